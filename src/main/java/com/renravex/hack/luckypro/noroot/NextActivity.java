/*
 * Second step of the flow: reads the USERNAME extra from GeneratorActivity and asks for a country
 * and a phone number. When both fields are non-empty it opens PrankActivity, carrying only the
 * username forward. The country and phone values are checked but not passed on. The ads follow the
 * same pattern as the other screens: a banner, plus an interstitial that is reloaded after every
 * close and shown on back when loaded.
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

public class NextActivity extends AppCompatActivity{
    InterstitialAd mInterstitialAd;
    public  Button generatebtn;
    boolean doubleBackToExitPressedOnce = false;
    public EditText etcountry;
    public EditText etphn;
    String deviceid = "";



    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_next);
        requestForBannerAd();
        requestFullScreenAd();

        // Final so the click listener can use it. It is null if the activity was started without
        // the extra, and that null is forwarded as is.
        final String string_from_firstactivity=getIntent().getStringExtra("USERNAME");



        generatebtn=findViewById(R.id.btn4generate);

        generatebtn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {

                // Both fields are read at click time, so the check sees whatever is typed when the
                // button is pressed.
                etcountry=findViewById(R.id.editText2);
                String country=etcountry.getText().toString();
                etphn=findViewById(R.id.editText3);
                String phn=etphn.getText().toString();

                // Both fields must hold at least one character. If either is blank, the toast
                // shows and the user stays on this screen.
                if (country != null && !country.isEmpty() && phn != null && !phn.isEmpty())
                {
                    Intent i = new Intent(NextActivity.this, PrankActivity.class);
                    i.putExtra("USERNAME",string_from_firstactivity);
                    startActivity(i);

                }
                else
                {
                    Toast.makeText(NextActivity.this, "Please fill country and your contact details", Toast.LENGTH_SHORT).show();

                }
            }
        });

    }

    @Override
    public void onBackPressed() {
        // The interstitial is shown only if its load has finished. The screen closes either way.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
        finish();}


    public  void requestFullScreenAd()
    {
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        requestNewInterstitial();
        // Reloading on close keeps an ad available for the next back press during this screen's
        // life.
        mInterstitialAd.setAdListener(new AdListener() {
            public void onAdClosed() {
                requestNewInterstitial();

            }

        });
    }
    private void requestForBannerAd()
    {

        MobileAds.initialize(this, "YOUR_BANNER_AD_UNIT_ID");
        AdView mAdView;
        // The banner view comes from adView1 in this screen's layout and is loaded with a plain
        // default request.
        mAdView = findViewById(R.id.adView1);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);
    }

    /**
     * Each request carries the two test-device entries, for the first load and for every reload.
     */
    private void requestNewInterstitial()
    {
        //testing devices
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("YOUR_TEST_DEVICE_ID")
                .addTestDevice(deviceid)
                .build();
        mInterstitialAd.loadAd(adRequest);

    }
}
