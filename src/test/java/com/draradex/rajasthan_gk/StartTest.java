/*
 * Resolves the launcher activity from the manifest as the platform would and builds it with the
 * launcher intent. It then checks the home screen: the selected marquee title, the banner AdView,
 * the ten chapter cards and next shown on screen, and the card corner radius.
 */
package com.draradex.rajasthan_gk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The README's start command: the manifest's launcher opens the home list. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherShowsHomeList() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(main, 0);
        // The class comes from the resolved manifest entry, so the test follows whichever activity
        // is declared as the launcher.
        Class<? extends Activity> type = Class.forName(launcher.activityInfo.name)
                .asSubclass(Activity.class);
        Activity home = Robolectric.buildActivity(type, main).setup().get();

        TextView marquee = home.findViewById(R.id.marquee);
        assertEquals("Rajasthan GK", marquee.getText().toString());
        // A TextView marquee scrolls only while it is selected, so the title must be selected to
        // move.
        assertTrue(marquee.isSelected());
        assertTrue(home.findViewById(R.id.adView) instanceof AdView);
        int[] cards = {R.id.c1, R.id.c2, R.id.c3, R.id.c4, R.id.c5, R.id.c6, R.id.c7, R.id.c8,
                R.id.c9, R.id.c10, R.id.next};
        for (int id : cards) {
            // isShown also requires every ancestor to be visible and attached, so it proves the
            // cards are really on screen.
            assertTrue(home.findViewById(id).isShown());
        }
        // The committed androidx.cardview.R must hold the real ids, or the radius is lost.
        CardView c1 = home.findViewById(R.id.c1);
        // The radius is 8 dp converted to pixels. At density 1 that is 8 px, and at density 2 it
        // is 16 px.
        assertEquals(8 * home.getResources().getDisplayMetrics().density, c1.getRadius(), 0.01);
    }
}
