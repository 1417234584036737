/*
 * Shows a menu of chapter cards 11 to 20 plus a next card, and sends every tap through one
 * navigation step that may show a full-screen ad first. onCreate builds the layout, starts the
 * marquee, initializes the ads library, loads a banner and preloads one interstitial. It then
 * wires each chapter card to an Intent for the read screen carrying four string extras, and the
 * next card to Page3. nextActivity checks the shared counter and interval in global_data to decide
 * whether a tap should try the ad; when an ad is shown, navigation waits until it is closed.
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

public class Page2 extends AppCompatActivity
{
    /**
     * The ten chapter cards and the next card are looked up once in onCreate; each id must exist
     * in activity_page2, otherwise findViewById gives null and the setOnClickListener call below
     * throws NullPointerException.
     */
    CardView c11, c12, c13, c14, c15, c16, c17, c18, c19, c20, next;
    /**
     * One interstitial object is kept for the activity's whole life; it is loaded in onCreate and
     * loaded again in onAdClosed so a later qualifying tap can show it.
     */
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page2);

        TextView marquee = findViewById(R.id.marquee);
        // A marquee only scrolls while its TextView is selected, so setSelected(true) is what
        // starts the text moving.
        marquee.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        marquee.setSelected(true);

        // Initializes the ads library with the app id before any banner or interstitial is
        // requested below.
        MobileAds.initialize(this, getString(R.string.admob_app_id));

        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Loading starts here so the ad may be ready by the first tap; until the load finishes,
        // isLoaded in nextActivity is false and a qualifying tap navigates without an ad.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());


        next = findViewById(R.id.next);

        c11 = findViewById(R.id.c11);
        c12 = findViewById(R.id.c12);
        c13 = findViewById(R.id.c13);
        c14 = findViewById(R.id.c14);
        c15 = findViewById(R.id.c15);
        c16 = findViewById(R.id.c16);
        c17 = findViewById(R.id.c17);
        c18 = findViewById(R.id.c18);
        c19 = findViewById(R.id.c19);
        c20 = findViewById(R.id.c20);


        c11.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Every chapter card follows this pattern: the read screen gets a Hindi label, an
                // English label, a title and a link under the same four keys, so a new card must
                // reuse these exact key strings. Here card 11 passes Chapter 11.
                Intent i = new Intent(Page2.this, read.class);
                i.putExtra("hindi", "अध्याय  -  11");
                i.putExtra("english", "Chapter 11");
                i.putExtra("title", "1857 की क्रांति");
                i.putExtra("url", "https://drive.google.com/file/d/1hqYBhkzpqUK0FvM4beLm5xVP314y-wbr/view?usp=sharing");
                nextActivity(i);
            }
        });

        c12.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Intent i = new Intent(Page2.this, read.class);
                i.putExtra("hindi", "अध्याय  -  12");
                i.putExtra("english", "Chapter 12");
                i.putExtra("title", "राजस्थान में किसान आंदोलन");
                i.putExtra("url", "https://drive.google.com/file/d/1MtMKTf5QHWe5b0_5x9wR4JrdcyXcP8pt/view?usp=sharing");
                nextActivity(i);
            }
        });


        c13.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Intent i = new Intent(Page2.this, read.class);
                i.putExtra("hindi", "अध्याय  -  13");
                i.putExtra("english", "Chapter 13");
                i.putExtra("title", "राजस्थान में प्रजामण्डल आंदोलन");
                i.putExtra("url", "https://drive.google.com/file/d/1-Q3NeOeC82xQuP3BQrTQZ2_2nQYAGue3/view?usp=sharing");
                nextActivity(i);
            }
        });

        c14.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Intent i = new Intent(Page2.this, read.class);
                i.putExtra("hindi", "अध्याय  -  14");
                i.putExtra("english", "Chapter 14");
                i.putExtra("title", "राजस्थान का एकीकरण");
                i.putExtra("url", "https://drive.google.com/file/d/10ulIDiw7XgsLQ33S4zkUtjo9p5SVm11d/view?usp=sharing");
                nextActivity(i);
            }
        });

        c15.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Intent i = new Intent(Page2.this, read.class);
                i.putExtra("hindi", "अध्याय  -  15");
                i.putExtra("english", "Chapter 15");
                i.putExtra("title", "राजस्थान के लोक देवता");
                i.putExtra("url", "https://drive.google.com/file/d/1a0jB4cah4Uo6DP28XX8ATuhxOr7pnJeV/view?usp=sharing");
                nextActivity(i);
            }
        });

        c16.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Intent i = new Intent(Page2.this, read.class);
                i.putExtra("hindi", "अध्याय  -  16");
                i.putExtra("english", "Chapter 16");
                i.putExtra("title", "राजस्थान की लोक देवियाँ");
                i.putExtra("url", "https://drive.google.com/file/d/1dN8ZQbsIUHYt_2l7WnXWEXYKsUi2rap0/view?usp=sharing");
                nextActivity(i);
            }
        });

        c17.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Intent i = new Intent(Page2.this, read.class);
                i.putExtra("hindi", "अध्याय  -  17");
                i.putExtra("english", "Chapter 17");
                i.putExtra("title", "राजस्थान के प्रमुख संत संप्रदाय");
                i.putExtra("url", "https://drive.google.com/file/d/1UdKVC_fmJ0ReRfCuuFM9eZKIyBj3wA15/view?usp=sharing");
                nextActivity(i);
            }
        });

        c18.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Intent i = new Intent(Page2.this, read.class);
                i.putExtra("hindi", "अध्याय  -  18");
                i.putExtra("english", "Chapter 18");
                i.putExtra("title", "राजस्थान की चित्रकला");
                i.putExtra("url", "https://drive.google.com/file/d/1Y-k0HrrA1KRJZ-IbmH55Pjv7X8kiFu3g/view?usp=sharing");
                nextActivity(i);
            }
        });

        c19.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Intent i = new Intent(Page2.this, read.class);
                i.putExtra("hindi", "अध्याय  -  19");
                i.putExtra("english", "Chapter 19");
                i.putExtra("title", "राजस्थान  के दुर्ग");
                i.putExtra("url", "https://drive.google.com/file/d/1-_LdEiiX07C8tNi1QkY_ZTAo3BQKn73u/view?usp=sharing");
                nextActivity(i);
            }
        });

        c20.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Intent i = new Intent(Page2.this, read.class);
                i.putExtra("hindi", "अध्याय  -  20");
                i.putExtra("english", "Chapter 20");
                i.putExtra("title", " राजस्थान की प्रमुख छतरियां");
                i.putExtra("url", "https://drive.google.com/file/d/1FP4S1c-qniqbThrvDL5DTQafhsAtgFvI/view?usp=sharing");
                nextActivity(i);
            }
        });

        next.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Opens the next page of chapters with no extras, through the same ad check as the
                // chapter cards.
                Intent i = new Intent(Page2.this, Page3.class);
                nextActivity(i);
            }
        });

    }

    /**
     * Takes an Intent that is already built and starts it either at once or after an interstitial
     * closes. For example, with adInterval 3, counters 3 and 6 try an ad, while 4 and 5 go
     * straight to the else branch.
     */
    private void nextActivity(final Intent intent)
    {
        // adInterval must not be zero, or the modulo throws ArithmeticException. When adCounter is
        // not a multiple of adInterval, no ad is tried.
        if (global_data.adCounter % global_data.adInterval == 0)
        {
            // An ad is only shown if its load has finished; otherwise the Intent starts right
            // away.
            if (mInterstitialAd.isLoaded())
            {
                // The listener is set right after show and replaces any earlier one; its
                // onAdClosed is what starts the activity, so the user only reaches the target
                // screen after dismissing the ad.
                mInterstitialAd.show();
                mInterstitialAd.setAdListener(new AdListener()
                {
                    @Override
                    public void onAdClosed()
                    {
                        // global_data.update runs here and in the final else, but not in the
                        // branch where an ad was due and not yet loaded.
                        global_data.update();
                        // A shown interstitial cannot be shown again, so a fresh request is made
                        // for the next qualifying tap before moving on.
                        mInterstitialAd.loadAd(new AdRequest.Builder().build());
                        startActivity(intent);
                    }
                });
            }
            else startActivity(intent);
        }
        else
        {
            global_data.update();
            startActivity(intent);
        }
    }
}
