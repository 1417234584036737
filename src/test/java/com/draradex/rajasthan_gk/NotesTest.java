/*
 * Opens notes with a url extra and inspects its WebView through Robolectric's shadow. The page
 * must load that url with JavaScript on and stay hidden behind a progress bar until the chrome
 * client reports 100. After that, the back key must step back through the page history before it
 * closes the screen.
 */
package com.draradex.rajasthan_gk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** notes loads its url in a WebView and shows it at full progress. */
@RunWith(RobolectricTestRunner.class)
public class NotesTest {

    private static final String URL = "https://example.org/notes";
    private notes screen;
    private WebView web;

    @Before
    public void openNotes() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), notes.class)
                .putExtra("url", URL);
        screen = Robolectric.buildActivity(notes.class, intent).setup().get();
        // The WebView shadow records loads and history and exposes the chrome client that notes
        // installed.
        web = screen.findViewById(R.id.webView);
    }

    @Test
    public void loadsTheUrlAndShowsThePageAtFullProgress() {
        assertEquals(URL, shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        ProgressBar progress = screen.findViewById(R.id.progressbar);
        // The client that notes registered is called directly to imitate a page loading, since no
        // real page loads under Robolectric.
        WebChromeClient chrome = shadowOf(web).getWebChromeClient();

        // At 60 the bar follows the value while the page stays hidden.
        chrome.onProgressChanged(web, 60);
        assertEquals(60, progress.getProgress());
        assertEquals(View.INVISIBLE, web.getVisibility());

        // At 100 the page is shown, the text becomes invisible, and the loading image and bar are
        // removed from layout.
        chrome.onProgressChanged(web, 100);
        assertEquals(View.VISIBLE, web.getVisibility());
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.text).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.loadingImage).getVisibility());
        assertEquals(View.GONE, progress.getVisibility());
    }

    @Test
    public void backStepsThroughThePageHistoryBeforeClosing() {
        // The page was opened, then a link in it was followed.
        shadowOf(web).pushEntryToHistory(URL);
        // Two entries put the WebView on the second page with one step back available.
        shadowOf(web).pushEntryToHistory("https://example.org/notes/2");
        // The first back press returns to the first page and leaves the screen open.
        pressBack();
        assertEquals(URL, web.getUrl());
        assertFalse(screen.isFinishing());

        // With no earlier page left, back now finishes the screen.
        pressBack();
        assertTrue(screen.isFinishing());
    }

    /**
     * Sends a full press, down then up, because the platform Activity starts tracking back on the
     * down and acts on the up.
     */
    private void pressBack() {
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }
}
