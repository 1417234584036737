/*
 * Shows one chapter's heading screen and forwards the reader to the notes screen, with ads around
 * it. onCreate first checks the connection: when offline it opens no_internet and finishes without
 * any other setup; when online it starts a native ad and an interstitial loading, fills the
 * heading views from the launching Intent's extras, and reveals the read button 1.5 seconds later.
 * A tap on that button passes the url extra on to notes. When global_data.adCounter is a multiple
 * of adInterval, the tap first shows the interstitial if it is loaded, and global_data.update()
 * and the reload wait until the ad closes.
 */
package com.draradex.rajasthan_gk;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class read extends AppCompatActivity {

    /**
     * Taken from the launching Intent's extras of the same names. title, hindi and english are
     * shown; url is never shown, only forwarded to notes.
     */
    String url,title,hindi,english;
    TextView title_textview , c_hindi , c_english;
    CardView readBtn;
    /**
     * Created only on the online path, so it stays null when the activity finishes for lack of a
     * connection.
     */
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_read);
        MobileAds.initialize(this, getString(R.string.admob_app_id));
        // When offline, finish() removes this screen from the back stack, and nothing below runs.
        if (!DetectConnection.checkInternetConnection(this))
        {
            startActivity(new Intent(this,no_internet.class));
            finish();
        }else {
            MobileAds.initialize(this, getString(R.string.admob_app_id));
            //native ad unit
            AdLoader adLoader = new AdLoader.Builder(this, getString(R.string.native_advanced_ad_unit))
                    .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                        @Override
                        public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                            // transparent white background
                            ColorDrawable colorDrawable = new ColorDrawable(0xFFFFFF);
                            NativeTemplateStyle styles = new
                                    NativeTemplateStyle.Builder().withMainBackgroundColor(colorDrawable).build();
                            TemplateView template = findViewById(R.id.my_template);
                            template.setStyles(styles);
                            template.setNativeAd(unifiedNativeAd);
                        }
                    })
                    .withAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            TemplateView template = findViewById(R.id.my_template);
                            // GONE rather than INVISIBLE, so a failed native ad leaves no empty
                            // space in the layout.
                            template.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAdClicked() {
                        }
                    })
                    .build();

            adLoader.loadAd(new AdRequest.Builder().build());
            //interstitial ad unit
            mInterstitialAd = new InterstitialAd(this);
            mInterstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit));
            // Loaded in advance; the click handler shows it only if isLoaded() is true at the
            // moment of the tap.
            mInterstitialAd.loadAd(new AdRequest.Builder().build());

            TextView textView = findViewById(R.id.marquee);
            textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            // A marquee ellipsize only scrolls while the TextView is selected, so this call starts
            // the scrolling.
            textView.setSelected(true);

            url = getIntent().getStringExtra("url");
            title = getIntent().getStringExtra("title");
            hindi = getIntent().getStringExtra("hindi");
            english = getIntent().getStringExtra("english");

            title_textview = findViewById(R.id.title_text);
            c_hindi = findViewById(R.id.c_hindi);
            c_english = findViewById(R.id.c_english);

            title_textview.setText(title);
            c_hindi.setText(hindi);
            c_english.setText(english);
            readBtn=findViewById(R.id.readBtn);

            // The no-argument Handler binds to the current thread's looper, which is the main
            // thread in onCreate, so the Runnable may touch views.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Runs 1500 ms after onCreate reaches the postDelayed call.
                    readBtn.setVisibility(View.VISIBLE);
                }
            },1500);

            readBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final Intent intent = new Intent(read.this,notes.class);
                    intent.putExtra("url",url);
                    // The ad gate works like this: with adInterval 3, counter values 0, 3 and 6
                    // take this branch. Counter 4 gives 4 % 3 = 1, so the else branch calls
                    // update() and navigates at once.
                    if (global_data.adCounter%global_data.adInterval==0){
                        // If the ad has not finished loading, navigation goes ahead without
                        // update(), so this path leaves the counter unchanged and the next tap
                        // meets the same gate.
                        if (mInterstitialAd.isLoaded()) {
                            mInterstitialAd.show();
                            // The listener is set right after show() and captures this tap's
                            // intent, so notes only opens once the user dismisses the ad.
                            mInterstitialAd.setAdListener(new AdListener() {
                                @Override
                                public void onAdClosed() {
                                    global_data.update();
                                    //setting up new ad for next time
                                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                                    startActivity(intent);
                                }
                            });
                        } else {
                            startActivity(intent);
                        }
                    }else {
                            global_data.update();
                            startActivity(intent);
                    }
                }
            });
        }
    }
}
