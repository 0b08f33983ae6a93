/*
 * Displays the how-to-use layout with a banner ad and keeps one interstitial ad. The interstitial
 * is loaded on creation and reloaded after each close. The back key shows it only if it has
 * finished loading, then closes the screen in either case.
 */
package com.renravex.hack.luckypro.noroot;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class HowtouseActivity extends AppCompatActivity {
    InterstitialAd mInterstitialAd;
    boolean doubleBackToExitPressedOnce = false;
    String deviceid = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_howtouse);
        // requestFullScreenAd must run here because onBackPressed reads mInterstitialAd and would
        // hit null without it.
        requestForBannerAd();
        requestFullScreenAd();
    }


    private void requestForBannerAd() {

        MobileAds.initialize(this, "YOUR_BANNER_AD_UNIT_ID");

        AdView mAdView;
        mAdView = findViewById(R.id.adView1);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

    }


    @Override
    public void onBackPressed() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
        finish();
    }


    public void requestFullScreenAd() {
        // A new interstitial is created on each call and its first load starts before the close
        // listener is set.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        requestNewInterstitial();
        mInterstitialAd.setAdListener(new AdListener() {
            public void onAdClosed() {
                requestNewInterstitial();

            }

        });
    }

    /**
     * Builds every interstitial request with the two test-device entries, both for the first load
     * and for each reload after a close.
     */
    private void requestNewInterstitial() {
        //testing devices
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("YOUR_TEST_DEVICE_ID")
                .addTestDevice(deviceid)
                .build();
        mInterstitialAd.loadAd(adRequest);

    }

}
