/*
 * Shows the page at the url extra in a WebView, behind a loading image, a progress bar and a text.
 * If there is no connection at start, it forwards the same url to no_internet and finishes instead
 * of building the WebView. Otherwise, the WebChromeClient swaps the loading views for the WebView
 * once progress reaches 100. The back key walks the WebView history before leaving the screen.
 */
package com.draradex.rajasthan_gk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class notes extends Activity {
    private WebView mywebView;

    private String modifiedUrl;
    private ProgressBar progressBar;

    TextView textView;
    ImageView imageView;

    String weburl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notes);

        MobileAds.initialize(this,getString(R.string.admob_app_id));
        textView = findViewById(R.id.text);
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //loading animation
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.bottom_animation);

        // getStringExtra returns null if the starting Intent has no url extra.
        weburl= getIntent().getStringExtra("url");

        // In the offline branch, mywebView and the loading views stay unbound, and finish closes
        // this screen so that only no_internet remains.
        if (!DetectConnection.checkInternetConnection(this)) {
            Intent intent = new Intent(notes.this, no_internet.class);
            intent.putExtra("url",weburl);
            startActivity(intent);

            finish();

        } else {
            progressBar = findViewById(R.id.progressbar);
            imageView = findViewById(R.id.loadingImage);
            imageView.setAnimation(animation);
            mywebView = findViewById(R.id.webView);
            mywebView.getSettings().setJavaScriptEnabled(true);
            mywebView.getSettings().setLoadWithOverviewMode(true);
            mywebView.getSettings().setUseWideViewPort(true);

            // A plain WebViewClient keeps link navigation inside this WebView instead of handing
            // it to another app.
            mywebView.setWebViewClient(new WebViewClient());


            mywebView.setWebChromeClient(new WebChromeClient() {

                @Override
                public void onProgressChanged(WebView view, int progress) {
                    super.onProgressChanged(view, progress);
                    progressBar.setProgress(progress);
                    // Progress 100 can be reported for each page that loads; setting the same
                    // visibilities again has no further effect.
                    if (progress == 100) {
                        textView.setVisibility(View.INVISIBLE);
                        imageView.setVisibility(View.GONE);
                        progressBar.setVisibility(View.GONE);
                        mywebView.setVisibility(View.VISIBLE);
                    }

                }
            });
            mywebView.loadUrl(weburl);

        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key only when the WebView has history; otherwise the default handling
        // closes the activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mywebView.canGoBack()) {
            mywebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
