/*
 * Lists chapters 21 to 30 as cards, plus one card that leads on to Page4, with a banner ad and an
 * interstitial ad. Each chapter card builds an Intent for the read activity carrying four string
 * extras: hindi and english chapter labels, a title and a url. Every navigation goes through
 * nextActivity. nextActivity reads and advances the static counter in global_data, so the ad
 * rhythm carries on across Page3, Page4 and any other screen that calls update. The interstitial
 * is created and loaded in onCreate, so onCreate must run before any click reaches nextActivity.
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

/**
 * Activity screen whose view fields are bound in onCreate and stay null until then.
 */
public class Page3 extends AppCompatActivity {

    /**
     * Bound to layout ids c21 to c30 in onCreate; each card gets its own listener with fixed
     * extras.
     */
    CardView chapterCard21, chapterCard22, chapterCard23, chapterCard24, chapterCard25, chapterCard26;
    CardView chapterCard27, chapterCard28, chapterCard29, chapterCard30;

    /**
     * Card that opens Page4; it also passes through nextActivity, so it counts toward the ad
     * rhythm just like a chapter card.
     */
    CardView next;

    /**
     * Shared by onCreate, which creates it and makes the first load, and nextActivity, which shows
     * it and reloads it after each close.
     */
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain marquee, adView, next and c21 to c30, because each findViewById
        // result is used without a null check.
        setContentView(R.layout.activity_page3);

        TextView marquee = findViewById(R.id.marquee);
        // Marquee scrolling only runs while the TextView is selected, so setting the ellipsize
        // mode alone would not animate the text.
        marquee.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        marquee.setSelected(true);

        // Initializes the Mobile Ads SDK with the app id from resources before any ad request is
        // made.
        MobileAds.initialize(this,getString(R.string.admob_app_id));
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner loads on its own and does not depend on the interstitial or on the ad
        // counter.
        mAdView.loadAd(adRequest);

        //initialize the interstitial ad
        mInterstitialAd = new InterstitialAd(this);
        // The ad unit id has to be set before loadAd is called below.
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit));

        //load ad
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        next = findViewById(R.id.next);

        //find the chapter cards
        chapterCard21 = findViewById(R.id.c21);
        chapterCard22 = findViewById(R.id.c22);
        chapterCard23 = findViewById(R.id.c23);
        chapterCard24 = findViewById(R.id.c24);
        chapterCard25 = findViewById(R.id.c25);
        chapterCard26 = findViewById(R.id.c26);
        chapterCard27 = findViewById(R.id.c27);
        chapterCard28 = findViewById(R.id.c28);
        chapterCard29 = findViewById(R.id.c29);
        chapterCard30 = findViewById(R.id.c30);

        // Each chapter listener below follows the same pattern: a new Intent to read, then the
        // extras, then nextActivity instead of startActivity so that the ad check runs.
        chapterCard21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Page3.this,read.class);
                //data which want to pass
                intent.putExtra("hindi","अध्याय  -  21");
                // All ten chapter cards use these same four keys, and Page4 uses them too, so
                // renaming a key means changing it in every listener.
                intent.putExtra("english","Chapter 21");
                intent.putExtra("title","राजस्थान की जनजातियाँ");
                intent.putExtra("url","https://drive.google.com/file/d/12XOZyPIjj-zMND5a2ZxKucRSXUF67eop/view?usp=sharing");
                nextActivity(intent);
            }
        });

        chapterCard22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Page3.this,read.class);
                //data which want to pass
                intent.putExtra("hindi","अध्याय  -  22");
                intent.putExtra("english","Chapter 22");
                intent.putExtra("title","राजस्थान की हस्तकलाएं");
                intent.putExtra("url","https://drive.google.com/file/d/1ozKUuxyQODOucSfFjEi1WSHxSYjvw7ly/view?usp=sharing");
                nextActivity(intent);
            }
        });

        chapterCard23.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Page3.this,read.class);
                //data which want to pass
                intent.putExtra("hindi","अध्याय  -  23");
                intent.putExtra("english","Chapter 23");
                intent.putExtra("title","राजस्थान के त्यौहार ");
                intent.putExtra("url","https://drive.google.com/file/d/1l6X1_fIIWcAUXhj9Mn54F6BupHAxYh2W/view?usp=sharing");
                nextActivity(intent);
            }
        });

        chapterCard24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Page3.this,read.class);
                //data which want to pass
                intent.putExtra("hindi","अध्याय  -  24");
                intent.putExtra("english","Chapter 24");
                intent.putExtra("title","राजस्थान के लोक नृत्य");
                intent.putExtra("url","https://drive.google.com/file/d/1yx68c0tP0OCDAndbwXLSAqk9jILjetUT/view?usp=sharing");
                nextActivity(intent);
            }
        });

        chapterCard25.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Page3.this,read.class);
                //data which want to pass
                intent.putExtra("hindi","अध्याय  -  25");
                intent.putExtra("english","Chapter 25");
                intent.putExtra("title","आधुनिक राजस्थानी साहित्य");
                intent.putExtra("url","https://drive.google.com/file/d/1x7jUyaEMFf4tMf8KP-1G8Eu5LLY6dBpP/view?usp=sharing");
                nextActivity(intent);
            }
        });

        chapterCard26.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Page3.this,read.class);
                //data which want to pass
                intent.putExtra("hindi","अध्याय  -  26");
                intent.putExtra("english","Chapter 26");
                intent.putExtra("title","राजस्थान के लोकगीत");
                intent.putExtra("url","https://drive.google.com/file/d/1fpf8hXaS1aw6LER2s7nlev-E7bSNyQWg/view?usp=sharing");
                nextActivity(intent);
            }
        });

        chapterCard27.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Page3.this,read.class);
                //data which want to pass
                intent.putExtra("hindi","अध्याय  -  27");
                intent.putExtra("english","Chapter 27");
                intent.putExtra("title","राजस्थान के लोक नाट्य");
                intent.putExtra("url","https://drive.google.com/file/d/17PLiSwlOIbVkC9RX9Ysh6T4-B6OPwUu-/view?usp=sharing");
                nextActivity(intent);
            }
        });

        chapterCard28.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Page3.this,read.class);
                //data which want to pass
                intent.putExtra("hindi","अध्याय  -  28");
                intent.putExtra("english","Chapter 28");
                intent.putExtra("title"," रजस्थान के प्रमुख मंदिर");
                intent.putExtra("url","https://drive.google.com/file/d/1henyqMBfyjGi722MiCWliEHcJrpJ1Tdw/view?usp=sharing");
                nextActivity(intent);
            }
        });

        chapterCard29.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Page3.this,read.class);
                //data which want to pass
                intent.putExtra("hindi","अध्याय  -  29");
                intent.putExtra("english","Chapter 29");
                intent.putExtra("title"," राजस्थान की मस्जिद व मजारे");
                intent.putExtra("url","https://drive.google.com/file/d/1n14Pk_mB41JUJK5v-RcHzb1HcunLgzLs/view?usp=sharing");
                nextActivity(intent);
            }
        });

        chapterCard30.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Page3.this,read.class);
                //data which want to pass
                intent.putExtra("hindi","अध्याय  -  30");
                intent.putExtra("english","Chapter 30");
                intent.putExtra("title","राजस्थान के प्रमुख मेले");
                intent.putExtra("url","https://drive.google.com/file/d/14JHIF_cH3ERGC89clGz5Osz_YB4V-W2b/view?usp=sharing");
                nextActivity(intent);
            }
        });

        // The Page4 card carries no extras.
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Page3.this, Page4.class);
                nextActivity(intent);
            }
        });

    }

    //function to move on next activity
    private void nextActivity(final Intent intent){

        // It is an ad turn when the shared counter is a multiple of adInterval; adInterval must be
        // non-zero, or the modulo throws ArithmeticException. With the start values 4 and 3: click
        // 1 sees 4 (4%3=1) and goes straight on, leaving the counter at 5; click 2 sees 5 and
        // moves it to 6; click 3 sees 6 (6%3=0) and tries the ad.
        if (global_data.adCounter%global_data.adInterval==0){
            // If no interstitial has loaded yet, the counter is not advanced, so the next click
            // lands on an ad turn again until an ad is ready.
            if (mInterstitialAd.isLoaded()){
                // While the ad shows, the target activity is not started; navigation waits for
                // onAdClosed.
                mInterstitialAd.show();
                mInterstitialAd.setAdListener(new AdListener(){
                    @Override
                    public void onAdClosed(){
                        // The counter advances only once the ad is closed, for example from 6 to
                        // 7, so the next two clicks (7 and 8) skip the ad.
                        global_data.update();
                        // Reloads so that isLoaded can be true again at the next ad turn.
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
            // Off an ad turn, the counter advances first and the activity then starts at once.
            startActivity(intent);
        }

    }
}
