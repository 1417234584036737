/*
 * Waits on a no-connection screen and closes itself once a connection appears. A Handler runnable
 * checks DetectConnection one second after onCreate and keeps re-checking. When connected, it
 * shows a green Connected Snackbar, and every dismiss event handled in the switch goes back and
 * finishes the activity. onDestroy clears the handler queue so that no check runs after the screen
 * is gone.
 */
package com.draradex.rajasthan_gk;

import android.os.Bundle;
import android.os.Handler;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;

public class no_internet extends AppCompatActivity {

    String weburl;
    RelativeLayout relativeLayout;
    /**
     * Created in onCreate; both the polling runnable and onDestroy use it.
     */
    Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_internet);

        relativeLayout = findViewById(R.id.relative_layout);

        handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!DetectConnection.checkInternetConnection(no_internet.this)) {
                    // Re-posting itself polls every 100 ms after the first 1 s delay. Once
                    // connected, nothing is re-posted, so polling stops after the Snackbar is
                    // shown; onDestroy stops it when the screen is left before that.
                    handler.postDelayed(this, 100);
                } else {
                    // Shown only once, because the connected branch does not re-post the runnable.
                    Snackbar.make(relativeLayout, "Connected", Snackbar.LENGTH_LONG).setCallback(new Snackbar.Callback() {
                        @Override
                        public void onDismissed(Snackbar transientBottomBar, int event) {
                            switch (event) {
                                case DISMISS_EVENT_SWIPE:
                                    //Swiped
                                    onBackPressed();
                                    finish();
                                    break;
                                case DISMISS_EVENT_ACTION:
                                    //action pressed
                                    onBackPressed();
                                    finish();
                                    break;
                                case DISMISS_EVENT_TIMEOUT:
                                    //Timeout
                                    onBackPressed();
                                    finish();
                                    break;
                                // MANUAL has no body and falls through to CONSECUTIVE, so both
                                // leave the screen the same way.
                                case DISMISS_EVENT_MANUAL:

                                case DISMISS_EVENT_CONSECUTIVE:
                                    //other
                                    onBackPressed();
                                    finish();
                                    break;
                            }

                        }
                    }).setTextColor(getResources().getColor(R.color.white)).setBackgroundTint(getResources().getColor(R.color.green)).setAction("Action", null).show();
                }
            }
        }, 1000);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending runnable and message on this handler.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
