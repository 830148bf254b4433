/*
 * Stand-in for Google's native express ad view (an ad service, not rebuilt here): an ad slot that
 * loads like the banner stand-in, AdView.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;

public class NativeExpressAdView extends AdView {

    public NativeExpressAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
