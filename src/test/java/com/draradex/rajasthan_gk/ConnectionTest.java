/*
 * Drives Robolectric's shadow ConnectivityManager to test DetectConnection and the no_internet
 * screen. Robolectric starts with an active, connected network, so tests clear it with
 * setNetwork(null) and restore a saved instance to reconnect. Time moves only when the main looper
 * is idled, which runs no_internet's polling and its delayed close after the snackbar. The last
 * tests check that polling stops once the screen is left, and that read and notes hand over to
 * no_internet and finish when offline.
 */
package com.draradex.rajasthan_gk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;

/** DetectConnection, and no_internet with the screens that hand over to it. */
@RunWith(RobolectricTestRunner.class)
public class ConnectionTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void connectedOnlyWithAnActiveConnectedNetwork() {
        // Robolectric's default active network is connected, so this holds without any setup.
        assertTrue(DetectConnection.checkInternetConnection(context));

        setNetwork(null);
        assertFalse(DetectConnection.checkInternetConnection(context));

        // A network that exists but is DISCONNECTED must also count as offline, so the check looks
        // at its state as well as at null.
        setNetwork(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        assertFalse(DetectConnection.checkInternetConnection(context));
    }

    @Test
    public void noInternetPollsUntilConnectedThenClosesAfterTheSnackbar() {
        // The default connected instance is saved before clearing, so it can be restored later to
        // simulate reconnecting.
        NetworkInfo connected = connectivity().getActiveNetworkInfo();
        setNetwork(null);
        Activity screen = Robolectric.buildActivity(no_internet.class).setup().get();
        // After 3 s offline no snackbar exists, so polling runs silently while disconnected.
        idle(3000);
        assertNull(snackbarText(screen));

        setNetwork(connected);
        // A short idle is enough for the next poll to see the restored network.
        idle(100);
        TextView text = snackbarText(screen);
        assertEquals("Connected", text.getText().toString());
        assertEquals(0xFFFFFFFF, text.getCurrentTextColor());
        // The screen stays open while the "Connected" snackbar is showing and closes only later.
        assertFalse(screen.isFinishing());

        // Ten seconds covers the snackbar and the delayed finish that follows it.
        idle(10000);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void noInternetStopsPollingWhenLeftOffline() {
        setNetwork(null);
        ActivityController<no_internet> controller = Robolectric.buildActivity(no_internet.class).setup();
        idle(1500);
        // The screen is left while still offline, partway into polling, and then fully destroyed.
        controller.get().onBackPressed();
        controller.pause().stop().destroy();
        idle(100);
        // A zero next-task time means nothing is left on the main looper, so no poll is still
        // scheduled after destroy.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }

    @Test
    public void readAndNotesHandOverToNoInternetWithoutConnection() {
        setNetwork(null);
        // read is built with no extras, which shows that the connection check comes before
        // anything is read from them.
        Activity read = Robolectric.buildActivity(read.class).setup().get();
        assertEquals(no_internet.class.getName(), started(read).getComponent().getClassName());
        assertTrue(read.isFinishing());

        Intent intent = new Intent(context, notes.class).putExtra("url", "https://example.org/n");
        Activity notes = Robolectric.buildActivity(notes.class, intent).setup().get();
        Intent handedOver = started(notes);
        assertEquals(no_internet.class.getName(), handedOver.getComponent().getClassName());
        // notes passes its url on, so no_internet receives the page to go back to.
        assertEquals("https://example.org/n", handedOver.getStringExtra("url"));
        assertTrue(notes.isFinishing());
    }

    private ConnectivityManager connectivity() {
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    private void setNetwork(NetworkInfo network) {
        shadowOf(connectivity()).setActiveNetworkInfo(network);
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static TextView snackbarText(Activity screen) {
        return screen.findViewById(com.google.android.material.R.id.snackbar_text);
    }

    private static Intent started(Activity screen) {
        return shadowOf(screen).getNextStartedActivity();
    }
}
