/*
 * Lists chapters 31 to 34 as cards, with a banner ad and an interstitial ad; unlike Page3, there
 * is no card leading further. Each card builds an Intent for the read activity with the same four
 * extras Page3 uses and routes it through nextActivity. nextActivity shares the static counter in
 * global_data with Page3, so the click count keeps going across both screens rather than
 * restarting here.
 */
package com.draradex.rajasthan_gk;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class Page4 extends AppCompatActivity {

    /**
     * Bound to ids c31 to c34 in onCreate and null until then.
     */
    CardView chapterCard31, chapterCard32, chapterCard33, chapterCard34;

    /**
     * Created and loaded in onCreate, then shown and reloaded in nextActivity; each new Page4
     * starts with its own instance that has not loaded yet.
     */
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must provide marquee, adView and c31 to c34, since each lookup is used
        // directly.
        setContentView(R.layout.activity_page4);

        TextView marquee = findViewById(R.id.marquee);
        // Selecting the TextView is what starts the marquee scrolling.
        marquee.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        marquee.setSelected(true);

        MobileAds.initialize(this,getString(R.string.admob_app_id));
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //initialize the interstitial ad
        mInterstitialAd = new InterstitialAd(this);
        // Set before the load request below.
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit));

        //load ad
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        //find the chapter cards
        chapterCard31 = findViewById(R.id.c31);
        chapterCard32 = findViewById(R.id.c32);
        chapterCard33 = findViewById(R.id.c33);
        chapterCard34 = findViewById(R.id.c34);

        // The chapter listeners differ only in their extras; each hands navigation to
        // nextActivity.
        chapterCard31.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Page4.this,read.class);
                //data which want to pass
                intent.putExtra("hindi","अध्याय  -  31");
                // Same keys as the listeners in Page3.
                intent.putExtra("english","Chapter 31");
                intent.putExtra("title","राजस्थान के संस्कार / संस्कृति ");
                intent.putExtra("url","https://drive.google.com/file/d/1OzLBaPPrwkmDZ_YouS5M5etUGPtz0w5_/view?usp=sharing");
                nextActivity(intent);
            }
        });

        chapterCard32.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Page4.this,read.class);
                //data which want to pass
                intent.putExtra("hindi","अध्याय  -  32");
                intent.putExtra("english","Chapter 32");
                intent.putExtra("title","राजस्थान में सामंती व्यवस्था");
                intent.putExtra("url","https://drive.google.com/file/d/1sszPOW8UAJ5q2KyAMhSutTaGAIwuAVyi/view?usp=sharing");
                nextActivity(intent);
            }
        });

        chapterCard33.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Page4.this,read.class);
                //data which want to pass
                intent.putExtra("hindi","अध्याय  -  33");
                intent.putExtra("english","Chapter 33");
                intent.putExtra("title","राजस्थान के लोक देवता");
                intent.putExtra("url","https://drive.google.com/file/d/1a0jB4cah4Uo6DP28XX8ATuhxOr7pnJeV/view?usp=sharing");
                nextActivity(intent);
            }
        });

        chapterCard34.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Page4.this,read.class);
                //data which want to pass
                intent.putExtra("hindi","अध्याय  -  34");
                intent.putExtra("english","Chapter 34");
                intent.putExtra("title","राजस्थान की लोक देवियाँ");
                intent.putExtra("url","https://drive.google.com/file/d/1dN8ZQbsIUHYt_2l7WnXWEXYKsUi2rap0/view?usp=sharing");
                nextActivity(intent);
            }
        });

    }

    //function to move on next activity
    private void nextActivity(final Intent intent){

        // Same rule as in Page3. For example, arriving from Page3 with the counter at 7, the first
        // click here sees 7%3=1 and goes on without an ad.
        if (global_data.adCounter%global_data.adInterval==0){
            // When no ad is loaded there is no update, so the following click tries the ad turn
            // again.
            if (mInterstitialAd.isLoaded()){
                mInterstitialAd.show();
                // The chapter opens only from onAdClosed, after the counter has moved past the
                // multiple.
                mInterstitialAd.setAdListener(new AdListener(){
                    @Override
                    public void onAdClosed(){
                        global_data.update();
                        // Reloads so that a later ad turn on this screen has an ad ready.
                        mInterstitialAd.loadAd(new AdRequest.Builder().build());
                        // start new activity
                        startActivity(intent);
                    }
                });
            }
            else{
                //start the activity if the ad is not loaded
                startActivity(intent);
            }
        }
        else {
            //if the ad counter is not a multiple of the ad interval update the value and move on to the next activity
            global_data.update();
            // Advances the counter, then opens the chapter right away.
            startActivity(intent);
        }

    }
}
