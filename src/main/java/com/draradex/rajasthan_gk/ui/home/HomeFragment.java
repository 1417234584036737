/*
 * Builds the first page of a chapter list. Ten cards each open read with that chapter's Hindi and
 * English labels, a title and a document link, and an eleventh card opens Page2. onCreateView
 * inflates the layout, starts the marquee, loads a banner and an interstitial, then binds each
 * card's click listener. Every card routes its Intent through nextActivity, which applies the same
 * gate as the read screen. It shows the interstitial when global_data.adCounter is a multiple of
 * adInterval and the ad is loaded. It calls global_data.update() after the ad closes, or at once
 * when no ad is due.
 */
package com.draradex.rajasthan_gk.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.draradex.rajasthan_gk.Page2;
import com.draradex.rajasthan_gk.R;
import com.draradex.rajasthan_gk.global_data;
import com.draradex.rajasthan_gk.read;

public class HomeFragment extends Fragment {

    /**
     * Card views bound from fragment_home in onCreateView. next leads to Page2; each of the others
     * leads to one chapter.
     */
    CardView
            c1,c2,c3,
            c4,c5,c6,
            c7,c8,c9,
            c10,next;
    /**
     * Read by nextActivity on every tap. It is created before any click listener is set, so a
     * listener never finds it null.
     */
    InterstitialAd mInterstitialAd;
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment adds the returned view to container itself.
        // With true, the view would already have a parent when the fragment tries to add it.
        ViewGroup root = (ViewGroup) inflater.inflate(R.layout.fragment_home,container,false);
        TextView textView = root.findViewById(R.id.marquee);
        textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // setSelected(true) is what makes the MARQUEE ellipsize actually scroll.
        textView.setSelected(true);
        MobileAds.initialize(getActivity(), getString(R.string.admob_app_id));
        //banner ad unit
        AdView adView  = root.findViewById(R.id.adView);
        // The banner loads asynchronously into the AdView declared in the layout.
        adView.loadAd(new AdRequest.Builder().build());
        //activate mInterstitialAd
        mInterstitialAd = new InterstitialAd(getContext());
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        c1= root.findViewById(R.id.c1);
        c2=root.findViewById(R.id.c2);
        c3=root.findViewById(R.id.c3);
        c4=root.findViewById(R.id.c4);
        c5=root.findViewById(R.id.c5);
        c6=root.findViewById(R.id.c6);
        c7=root.findViewById(R.id.c7);
        c8=root.findViewById(R.id.c8);
        c9=root.findViewById(R.id.c9);
        c10=root.findViewById(R.id.c10);
        next=root.findViewById(R.id.next);
        // Every chapter card follows one pattern: an Intent for read carrying hindi and english
        // labels, the title shown as the heading, and url, which read passes unchanged to notes. A
        // new card needs all four extras under these exact keys, because read looks them up by
        // these names.
        c1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), read.class);
                intent.putExtra("hindi","अध्याय  -  1");
                intent.putExtra("english","Chapter 1");
                intent.putExtra("title","सिंधु सभ्यता");
                intent.putExtra("url","https://drive.google.com/file/d/1GZgwix7_fVCT_hLiE6ygwdW4Kwd03WcN/view?usp=sharing");
                nextActivity(intent);
            }
        });
        c2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), read.class);
                intent.putExtra("hindi","अध्याय  -  2");
                intent.putExtra("english","Chapter 2");
                intent.putExtra("title","महाजनपद काल");
                intent.putExtra("url","https://drive.google.com/file/d/1f2VAKbFw085BpHUash2X8-MIFwibvSyc/view?usp=sharing");
                nextActivity(intent);
            }
        });
        c3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), read.class);
                intent.putExtra("hindi","अध्याय  -  3");
                intent.putExtra("english","Chapter 3");
                intent.putExtra("title","मौर्य काल");
                intent.putExtra("url","https://drive.google.com/file/d/1tdfYLkc6qwOrveA6KoujKojFhYwuTP8H/view?usp=sharing");
                nextActivity(intent);
            }
        });
        c4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), read.class);
                intent.putExtra("hindi","अध्याय  -  4");
                intent.putExtra("english","Chapter 4");
                intent.putExtra("title","मोर्योत्तर काल");
                intent.putExtra("url","https://drive.google.com/file/d/1KdrAmuWQVWrwndrLfEbs2mQ94SmFdteu/view?usp=sharing");
                nextActivity(intent);
            }
        });
        c5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), read.class);
                intent.putExtra("hindi","अध्याय  -  5");
                intent.putExtra("english","Chapter 5");
                intent.putExtra("title","गुप्तकाल");
                intent.putExtra("url","https://drive.google.com/file/d/1jmTppp6MyzxF7IkVyNIYvNv6ZydWdWV5/view?usp=sharing");
                nextActivity(intent);
            }
        });
        c6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), read.class);
                intent.putExtra("hindi","अध्याय  -  6");
                intent.putExtra("english","Chapter 6");
                intent.putExtra("title","गुप्तोत्तर काल");
                intent.putExtra("url","https://drive.google.com/file/d/1k1vfK1BPNbGNwRGWE5DgEfQlDcKKmM73/view?usp=sharing");
                nextActivity(intent);
            }
        });
        c7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), read.class);
                intent.putExtra("hindi","अध्याय  -  7");
                intent.putExtra("english","Chapter 7");
                // This title is written with Unicode escapes. The compiler turns them into
                // characters before parsing, so read receives an ordinary string, just as it does
                // for the literal titles.
                intent.putExtra("title","\u092e\u0947\u0935\u093e\u095c");
                intent.putExtra("url","https://drive.google.com/file/d/1SGxieTRijAmzbIBpeCXmJuewqOCYOSsE/view?usp=sharing");
                nextActivity(intent);
            }
        });
        c8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), read.class);
                intent.putExtra("hindi","अध्याय  -  8");
                intent.putExtra("english","Chapter 8");
                intent.putExtra("title","महाराणा प्रताप");
                intent.putExtra("url","https://drive.google.com/file/d/1POrljMMG-tVeuo-V6qy0OrvHis5gtm-c/view?usp=sharing");
                nextActivity(intent);
            }
        });
        c9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), read.class);
                intent.putExtra("hindi","अध्याय  -  9");
                intent.putExtra("english","Chapter 9");
                intent.putExtra("title","\u0930\u093e\u0920\u094c\u095c\u094b \u0915\u093e \u0907\u0924\u093f\u0939\u093e\u0938");
                intent.putExtra("url","https://drive.google.com/file/d/1-sVGwVjthTbd7pS4WlQNzmtRKn12j0_Z/view?usp=sharing");
                nextActivity(intent);
            }
        });
        c10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), read.class);
                intent.putExtra("hindi","अध्याय  -  10");
                intent.putExtra("english","Chapter 10");
                intent.putExtra("title","चौहानो का इतिहास");
                intent.putExtra("url","https://drive.google.com/file/d/1JC4z_PT7D3W0m0qxagbwcIYC3UpMHnUH/view?usp=sharing");
                nextActivity(intent);
            }
        });
        // The next card sends no extras but still goes through nextActivity, so it shares the same
        // adCounter gate as the chapter taps.
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Page2.class);
                nextActivity(intent);
            }
        });
        return root;
    }
    /**
     * All card navigation goes through here. With adInterval 5 and adCounter 10, 10 % 5 = 0, so an
     * ad is due: if the ad is loaded it is shown and both update() and startActivity wait for
     * onAdClosed; if not, the screen opens at once without update(). With adCounter 7, 7 % 5 = 2,
     * so update() runs and the screen opens immediately. intent is final so the listener can
     * capture it.
     */
    private void nextActivity(final Intent intent)
    {
        // There are no braces here: the inner if/else is the outer if's single statement. So "else
        // startActivity" belongs to the isLoaded() test and the braced else belongs to the counter
        // test. Adding a second statement under the outer if without braces would reattach that
        // else.
        if (global_data.adCounter% global_data.adInterval==0)
            if (mInterstitialAd.isLoaded())
            {
                mInterstitialAd.show();
                // Setting a listener replaces any earlier one on this ad, so when the ad closes
                // only the most recently passed intent is started.
                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        global_data.update();
                        // A shown InterstitialAd must be loaded again before it can show again, so
                        // the reload prepares it for the next due tap.
                        mInterstitialAd.loadAd(new AdRequest.Builder().build());
                        startActivity(intent);
                    }
                });
            }
            else startActivity(intent);
        else {
            global_data.update();
            startActivity(intent);
        }
    }
}
