/*
 * Opens read with the four extras a list card sends. It checks that the title, Hindi and English
 * labels show those extras and that the native ad template is visible with the background read
 * gives it. The read button must appear only after 1.5 s of main-looper time. Tapping that button
 * must start notes with the url and step the shared ad counter.
 */
package com.draradex.rajasthan_gk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The chapter screen shows its extras, a native ad, and after 1.5 s the read card. */
@RunWith(RobolectricTestRunner.class)
public class ReadTest {

    @Test
    public void showsTheChapterAndItsReadCardOpensNotes() {
        // Counter 4 with interval 3 is not due, so the read tap starts notes at once and the
        // counter ends at 5.
        global_data.adCounter = 4;
        global_data.adInterval = 3;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), read.class)
                .putExtra("hindi", "अध्याय  -  5").putExtra("english", "Chapter 5")
                .putExtra("title", "गुप्तकाल").putExtra("url", "https://example.org/5");
        read screen = Robolectric.buildActivity(read.class, intent).setup().get();

        assertEquals("गुप्तकाल", text(screen, R.id.title_text));
        assertEquals("अध्याय  -  5", text(screen, R.id.c_hindi));
        assertEquals("Chapter 5", text(screen, R.id.c_english));
        View template = screen.findViewById(R.id.my_template);
        assertEquals(View.VISIBLE, template.getVisibility());
        // The stub TemplateView takes its background from the style, so this is the transparent
        // white colour that read passes in.
        assertEquals(0x00FFFFFF, ((ColorDrawable) template.getBackground()).getColor());

        View readBtn = screen.findViewById(R.id.readBtn);
        // The button starts hidden and is revealed by a delayed task.
        assertEquals(View.INVISIBLE, readBtn.getVisibility());
        // Advancing the looper by 1500 ms runs that delayed reveal.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(View.VISIBLE, readBtn.getVisibility());

        readBtn.performClick();
        Intent notes = shadowOf(screen).getNextStartedActivity();
        assertEquals(notes.class.getName(), notes.getComponent().getClassName());
        assertEquals("https://example.org/5", notes.getStringExtra("url"));
        assertEquals(5, global_data.adCounter);
    }

    private static String text(read screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
