/*
 * Plays a scripted series of status lines into a scroll view, one line per second. It then hides
 * the progress bar and shows a verification button and three message views. The button opens
 * CongoActivity with the username carried through. A background thread owns the timing and the row
 * counter, while each row is built in a Runnable posted to the UI thread, the only place views are
 * touched. onDestroy interrupts that thread so it posts no further rows.
 */
package com.renravex.hack.luckypro.noroot;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class PrankActivity extends AppCompatActivity implements ThreadCompleteListner{

    public TextView humanAuthenticationFailed, pleaseClick, unableToRecognize;
    public ThreadCompleteListner listener;
    public Button btnHumanverfication;
    public LinearLayout myLinearLayout;
    public int flag = 0;
    public ScrollView myscrollview;
    InterstitialAd mInterstitialAd;

    /**
     * N sizes myTextViews. The row indices stored into it run from 0 to 18, so 20 slots cover
     * them.
     */
    final int N = 20;
    final TextView[] myTextViews = new TextView[N]; // create an empty array
    /**
     * Cleared by the worker once the last row is queued, or when its sleep is interrupted.
     * onCreate starts the thread only while this is still true.
     */
    public Boolean running = true;
    String deviceid = "";

    Thread t;
    boolean doubleBackToExitPressedOnce = false;

    ProgressBar progress;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prank);
        // The activity acts as its own completion listener. onThreadComplete performs the same
        // reveal as the worker's final step.
        listener = this;
        myscrollview=findViewById(R.id.myScrollView);
        btnHumanverfication=findViewById(R.id.btnhumanverification);
        myLinearLayout = findViewById(R.id.myLinearLayout);
        // Clears any rows defined in the layout so the list starts empty.
        myLinearLayout.removeAllViews();


        humanAuthenticationFailed = findViewById(R.id.humanauthenticationfailed);
        pleaseClick = findViewById(R.id.pleaseclick);
        unableToRecognize = findViewById(R.id.unabletorecognize);

        progress = findViewById(R.id.marker_progress);


        // Final so the button listener can forward it. It is null if the extra is missing.
        final String username = getIntent().getStringExtra("USERNAME");


        requestFullScreenAd();


        btnHumanverfication.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                Intent i = new Intent(PrankActivity.this, CongoActivity.class);
                i.putExtra("USERNAME",username);
                startActivity(i);


            }


        });


        // prints one fake progress line per second, then shows the verification button
        t = new Thread() {

            // Row counter updated by the worker; each UI runnable reads its own copy.
            int i = 0;

            @Override
            public void run() {
                try {
                    while (running) {
                        while (!isInterrupted()) {
                            // Sleeps before each row, so the first row appears one second after
                            // start. An interrupt during the sleep throws and ends the worker
                            // through the catch.
                            Thread.sleep(1000);
                            // Copies the counter because the worker increments it right after
                            // posting, possibly before the Runnable runs. Without the copy, a row
                            // could read a later value.
                            final int row = i;
                            runOnUiThread(new Runnable() {
                                int i = row;

                                @Override
                                public void run() {

                                    final TextView rowTextView = new TextView(PrankActivity.this);
                                    rowTextView.setTextColor(getResources().getColor(R.color.colorAccent));

                                    // Odd rows 1, 3, 5, 7 and 9 get a status message, and other
                                    // odd rows such as 11 get no text. Each message also appends a
                                    // blank spacer through printnothing before the row itself is
                                    // added.
                                    if (i % 2 != 0)

                                    {



                                        if (i == 1)
                                        {
                                            rowTextView.setText("Connecting to servers..");printnothing();
                                        }

                                        if (i == 3)
                                        {
                                            rowTextView.setText("Downloading data...");printnothing();
                                        }
                                        if (i == 5) {
                                            rowTextView.setText("Validating your data>>>>");printnothing();


                                        }
                                        if (i == 7)
                                        {
                                            rowTextView.setText("Preparing port 5555");printnothing();


                                        }
                                        if (i == 9)
                                        {
                                            rowTextView.setText("Extracting your data...");printnothing();


                                        }


                                    }


                                    else if (i % 2 == 0)
                                    {

                                        // Every even row reads Please wait, except row 18, whose
                                        // text is replaced by the failure line. Row 18 is the last
                                        // row posted.
                                        rowTextView.setText("Please wait.....");
                                        printnothing();

                                        {
                                            if (i == 18) {
                                                rowTextView.setText("Sorry human validation failed ");
                                                printnothing();
                                            }


                                        }



                                    }


                                    myLinearLayout.addView(rowTextView);
                                    // Scrolls to the bottom after each add so the newest row stays
                                    // visible.
                                    myscrollview.fullScroll(ScrollView.FOCUS_DOWN);


                                    // Stores each row at its own index, 0 to 18. printnothing
                                    // writes only slot 0.
                                    myTextViews[i] = rowTextView; // add that TextView to the array






                                }


                            });
                            // Example: after row 18 is posted the counter becomes 19, which meets
                            // the limit, so 19 rows (0 to 18) appear in all.
                            i++;

                            // Posts the reveal after the last row so it runs after that row on the
                            // UI thread. It then stops the outer loop by clearing running and
                            // breaks out of the inner one.
                            if (i >= 19)
                            {
                                running = false;

                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {

                                        callvisibility();



                                    }
                                });


                                // Set to 1 only on the normal finish, not when the worker is
                                // interrupted.
                                flag = 1;
                                break;
                            }

                        }


                    }
                } catch (InterruptedException e) {
                    running = false;
                }
                finally {
                    Log.e("Finally executed", "sdfghjkl");
                    Log.d("Finally executed", "sdfghjkl");


                }
            }
        };

        // running is true on a fresh instance, so the worker starts once per onCreate.
        if (running) {
            t.start();
        }

    }


    /**
     * Loads the first interstitial at creation and reloads after each close, so onBackPressed can
     * show one when loaded.
     */
    public void requestFullScreenAd() {
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        requestNewInterstitial();
        mInterstitialAd.setAdListener(new AdListener() {
            public void onAdClosed() {
                requestNewInterstitial();

            }

        });
    }

    private void requestNewInterstitial() {
        //testing devices
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("YOUR_TEST_DEVICE_ID")
                .addTestDevice(deviceid)
                .build();
        mInterstitialAd.loadAd(adRequest);

    }


    /**
     * Must run on the UI thread. It hides the progress bar and makes the button and the three
     * message views visible.
     */
    public void callvisibility() {
        progress.setVisibility(View.INVISIBLE);
        btnHumanverfication.setVisibility(View.VISIBLE);

        Log.e("finally", "Visblity set");
        humanAuthenticationFailed.setVisibility(View.VISIBLE);
        pleaseClick.setVisibility(View.VISIBLE);
        unableToRecognize.setVisibility(View.VISIBLE);


    }

    @Override
    protected void onDestroy() {
        // Interrupting makes a pending sleep throw, so no more rows are posted to a destroyed
        // screen.
        t.interrupt();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
        finish();
    }

    /**
     * Appends one empty TextView as spacing, and the loop runs once. It adds a view, so it must be
     * called on the UI thread.
     */
    public void printnothing() {

        {
            for (int i = 0; i < 1; i++) {
                final TextView rowTextView = new TextView(PrankActivity.this);

                rowTextView.setTextColor(getResources().getColor(R.color.colorAccent));

                rowTextView.setText("");

                // add the textview to the linearlayout
                myLinearLayout.addView(rowTextView);

                // save a reference to the textview for later
                myTextViews[i] = rowTextView;
            }


        }
    }

    /**
     * The reveal it triggers touches views, so this callback must be invoked on the UI thread.
     */
    @Override

    public void onThreadComplete()
    {

        callvisibility();

    }

}
