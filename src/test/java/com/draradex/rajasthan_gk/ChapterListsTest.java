/*
 * Walks the whole chapter list, starting from the home screen in MainActivity and moving on to
 * Page2, Page3 and Page4. Each later page is built from the intent that the previous page's next
 * card started. On every page, each chapter card must start read with that chapter's English name
 * and non-null hindi, title and url extras. The next card must start the following page.
 */
package com.draradex.rajasthan_gk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Home, Page2, Page3 and Page4 list chapters 1 to 34, each card opening read. */
@RunWith(RobolectricTestRunner.class)
public class ChapterListsTest {

    @Test
    public void everyCardOpensReadAndNextOpensTheNextPage() {
        Activity page = Robolectric.buildActivity(MainActivity.class).setup().get();
        Class<?>[] nextPages = {Page2.class, Page3.class, Page4.class};
        int chapter = 1;
        for (int p = 0; p < 4; p++) {
            // The first three pages hold ten chapters each and the last holds the rest. For
            // example, p=1 starts at chapter 11 and gives last = 20, while p=3 runs from 31 to 34.
            int last = p == 3 ? 34 : chapter + 9;
            // chapter is not reset, so each page continues from where the previous one stopped.
            for (; chapter <= last; chapter++) {
                Intent read = tap(page, "c" + chapter, read.class);
                assertEquals("Chapter " + chapter, read.getStringExtra("english"));
                assertNotNull(read.getStringExtra("hindi"));
                assertNotNull(read.getStringExtra("title"));
                assertNotNull(read.getStringExtra("url"));
            }
            if (p < 3) {
                Intent next = tap(page, "next", nextPages[p]);
                // The page is built from the intent that next actually started, just as the app
                // would open it.
                page = Robolectric.buildActivity(nextPages[p].asSubclass(Activity.class), next)
                        .setup().get();
            }
        }
    }

    /** Taps a card when no interstitial is due and returns the screen it starts. */
    private static Intent tap(Activity page, String card, Class<?> expected) {
        // A counter of 1 is taken as not due, so the click starts its screen at once instead of
        // waiting on a posted ad close. It is reset on every tap because each tap steps it.
        global_data.adCounter = 1;
        // Cards are looked up by their resource name, such as "c7" or "next", so one loop covers
        // all pages.
        int id = page.getResources().getIdentifier(card, "id", page.getPackageName());
        page.findViewById(id).performClick();
        Intent started = shadowOf(page).getNextStartedActivity();
        // The card name is the failure message, so a broken card is named in the report.
        assertEquals(card, expected.getName(), started.getComponent().getClassName());
        return started;
    }
}
