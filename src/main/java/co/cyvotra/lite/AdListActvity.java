package co.cyvotra.lite;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;

/**
 * Screen that shows seventeen native express ad slots from its layout, each loading its own
 * request as soon as the activity is created.
 */
public class AdListActvity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.allist_layout);
        // Each lookup expects the layout to declare a NativeExpressAdView under this id. If the id
        // is missing, findViewById returns null and the loadAd call throws.
        NativeExpressAdView Nad_view = findViewById(R.id.adViewN);
        Nad_view.loadAd(new AdRequest.Builder().build());

        NativeExpressAdView Nad_view1 = findViewById(R.id.adViewN1);
        Nad_view1.loadAd(new AdRequest.Builder().build());
         NativeExpressAdView Nad_view2 = findViewById(R.id.adViewN2);
        Nad_view2.loadAd(new AdRequest.Builder().build());
        // Views 3 to 16 are all looked up first and loaded below. Each slot still gets its own
        // fresh AdRequest.
        NativeExpressAdView Nad_view3 = findViewById(R.id.adViewN3);
        NativeExpressAdView Nad_view4 = findViewById(R.id.adViewN4);
        NativeExpressAdView Nad_view5 = findViewById(R.id.adViewN5);
        NativeExpressAdView Nad_view6 = findViewById(R.id.adViewN6);
        NativeExpressAdView Nad_view7 = findViewById(R.id.adViewN7);
        NativeExpressAdView Nad_view8 = findViewById(R.id.adViewN8);
        NativeExpressAdView Nad_view9 = findViewById(R.id.adViewN9);
        NativeExpressAdView Nad_view10 = findViewById(R.id.adViewN10);
        NativeExpressAdView Nad_view11 = findViewById(R.id.adViewN11);
        NativeExpressAdView Nad_view12 = findViewById(R.id.adViewN12);
        NativeExpressAdView Nad_view13 = findViewById(R.id.adViewN13);
        NativeExpressAdView Nad_view14 = findViewById(R.id.adViewN14);
        NativeExpressAdView Nad_view15 = findViewById(R.id.adViewN15);
        NativeExpressAdView Nad_view16 = findViewById(R.id.adViewN16);

        Nad_view3.loadAd(new AdRequest.Builder().build());
        Nad_view4.loadAd(new AdRequest.Builder().build());
        Nad_view5.loadAd(new AdRequest.Builder().build());
        Nad_view6.loadAd(new AdRequest.Builder().build());
        Nad_view7.loadAd(new AdRequest.Builder().build());
        Nad_view8.loadAd(new AdRequest.Builder().build());
        Nad_view9.loadAd(new AdRequest.Builder().build());
        Nad_view10.loadAd(new AdRequest.Builder().build());
        Nad_view11.loadAd(new AdRequest.Builder().build());
        Nad_view12.loadAd(new AdRequest.Builder().build());
        Nad_view13.loadAd(new AdRequest.Builder().build());
        Nad_view14.loadAd(new AdRequest.Builder().build());
        Nad_view15.loadAd(new AdRequest.Builder().build());
        Nad_view16.loadAd(new AdRequest.Builder().build());
    }
    @Override
    public void onBackPressed() {

            Intent In = new Intent(AdListActvity.this,MainActivity.class);
            In.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(In);
            finish();

         }


}
