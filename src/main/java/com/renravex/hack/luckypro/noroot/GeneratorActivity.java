/*
 * Shows a username form along with a banner ad, a native ad and an interstitial ad. A non-empty
 * username is passed to NextActivity under the USERNAME extra. onCreate looks up the native ad
 * view before it starts the three ad requests, because requestfornativead loads into that field.
 * The interstitial is built once, loaded right away and reloaded after each close, so a back press
 * can show one when it is ready.
 */
package com.renravex.hack.luckypro.noroot;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.NativeExpressAdView;

public class GeneratorActivity extends AppCompatActivity {
    public EditText editText1;
    public Button nextbtn;
    /**
     * Static, so every instance of this activity shares it and it keeps the last entered username
     * after the screen closes. NextActivity gets the value through the intent extra, not through
     * this field.
     */
    public static String unamestring;

    InterstitialAd mInterstitialAd;

    boolean doubleBackToExitPressedOnce = false;
    String deviceid = "";

    public NativeExpressAdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_generator);
        nextbtn = findViewById(R.id.btn3next);
        // Must be assigned before requestfornativead runs, since that method loads its request
        // into this field.
        adView = findViewById(R.id.adView);

        requestForBannerAd();
        requestFullScreenAd();
        requestfornativead();

        nextbtn.setOnClickListener(new View.OnClickListener()

        {


            @Override
            public void onClick(View view) {
                // The field is looked up on each click, so it stays null until the button has been
                // pressed once.
                editText1 = findViewById(R.id.editText1);
                unamestring = editText1.getText().toString();
                // getText().toString() yields an empty string for an empty box, so the isEmpty
                // check is what rejects blank input. A name made only of spaces still passes.
                if (unamestring != null && !unamestring.isEmpty()) {

                    Intent i=new Intent(GeneratorActivity.this, NextActivity.class);
                    i.putExtra("USERNAME",unamestring);
                    startActivity(i);
                } else {
                    Toast.makeText(GeneratorActivity.this, "Please fill your username", Toast.LENGTH_SHORT).show();

                }
            }
        });

    }

    @Override
    public void onBackPressed() {
        // finish() runs whether or not an ad was shown, so the screen always closes on back.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
        finish();
    }

    public void requestFullScreenAd() {
        // Starts the first load before the listener is attached. After each close the listener
        // loads the next ad, so a later back press can find one ready.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        requestNewInterstitial();
        mInterstitialAd.setAdListener(new AdListener() {
            public void onAdClosed() {
                requestNewInterstitial();

            }

        });
    }


    private void requestForBannerAd() {

        // Initializes the ads SDK before the banner in adView1 is loaded with a default request.
        MobileAds.initialize(this, "YOUR_BANNER_AD_UNIT_ID");

        AdView mAdView;
        mAdView = findViewById(R.id.adView1);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

    }

    /**
     * Each request built here carries both test-device entries, including every reload after a
     * close.
     */
    private void requestNewInterstitial() {
        //testing devices
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("YOUR_TEST_DEVICE_ID")
                .addTestDevice(deviceid)
                .build();
        mInterstitialAd.loadAd(adRequest);

    }


    private void requestfornativead()

    {
        // Initializes the SDK again, then loads a default request into the native view that
        // onCreate found under R.id.adView.
        MobileAds.initialize(this, "YOUR_NATIVE_AD_UNIT_ID");
        AdRequest request = new AdRequest.Builder().build();

        adView.loadAd(request);
    }


}
