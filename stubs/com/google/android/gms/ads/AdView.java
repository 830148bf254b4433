/*
 * Stand-in for Google's banner ad view (an ad service, not rebuilt here): loadAd reaches no network.
 * It keeps the request as the view's tag and fills the slot with a plain placeholder colour, so the
 * screen shows where the ad goes.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        setTag(request);
        setBackgroundColor(0xFFB0BEC5);
    }
}
