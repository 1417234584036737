/*
 * Checks how taps on Page2 share the interstitial counter in global_data with the stubbed
 * InterstitialAd. Setup puts the counter at 4 with interval 3, which is not due, while 6 is due.
 * The tests cover three cases. When no ad is due, the counter steps and the screen opens at once.
 * When an ad is due and loaded, both the step and the opening wait for the onAdClosed that the
 * stub posts to the main looper. When an ad is due but none is loaded, the screen opens at once
 * and the counter stays.
 */
package com.draradex.rajasthan_gk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The interstitial cadence that every list page and read share through global_data. */
@RunWith(RobolectricTestRunner.class)
public class CadenceTest {

    private Page2 page;

    @Before
    public void openPage2() {
        // Static fields outlive each test, so every run resets them before the page is built.
        global_data.adCounter = 4;
        global_data.adInterval = 3;
        // setup() drives Page2 through create, start and resume, so its cards have click listeners
        // before any tap.
        page = Robolectric.buildActivity(Page2.class).setup().get();
    }

    @Test
    public void notDueStepsTheCounterAndOpensAtOnce() {
        page.findViewById(R.id.c11).performClick();
        // The counter was 4 and not due, so this tap stepped it to 5 and started read without
        // showing an ad.
        assertEquals(5, global_data.adCounter);
        assertEquals(read.class.getName(), startedScreen());
    }

    @Test
    public void dueAndLoadedOpensOnlyOnceTheAdCloses() {
        global_data.adCounter = 6;
        page.findViewById(R.id.next).performClick();
        // The stub posts onAdClosed instead of calling it, so nothing has started and the counter
        // is unchanged until the looper runs.
        assertNull(shadowOf(page).getNextStartedActivity());
        assertEquals(6, global_data.adCounter);

        // Running the posted onAdClosed steps the counter from 6 to 7 and only then starts Page3.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(7, global_data.adCounter);
        assertEquals(Page3.class.getName(), startedScreen());
    }

    @Test
    public void dueButNotLoadedOpensAtOnceAndKeepsTheCounter() {
        global_data.adCounter = 6;
        // The first tap shows the loaded ad; until it closes, none is loaded for the second.
        page.findViewById(R.id.c11).performClick();
        // show() cleared loaded and the first close is still queued, so this due tap finds no ad,
        // opens chapter 12 at once and leaves 6 untouched.
        page.findViewById(R.id.c12).performClick();
        assertEquals(6, global_data.adCounter);
        assertEquals("Chapter 12", shadowOf(page).getNextStartedActivity().getStringExtra("english"));
    }

    private String startedScreen() {
        Intent started = shadowOf(page).getNextStartedActivity();
        return started.getComponent().getClassName();
    }
}
