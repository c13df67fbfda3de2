/*
 * Checks that ParticleBackgroundLayout animates, scheduling its next frame and drawing something
 * different each time, and that dpToPx rounds by screen density.
 */
package com.android.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ParticleBackgroundLayoutTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void drawsParticlesFrameAfterFrame() {
        ParticleBackgroundLayout layout =
                new ParticleBackgroundLayout(activity, Robolectric.buildAttributeSet().build());
        activity.setContentView(layout);
        // Runs pending main-looper work so the layout is attached and sized before it is drawn.
        shadowOf(Looper.getMainLooper()).idle();
        // Copies of one empty bitmap let each frame be compared against a blank one.
        Bitmap blank = Bitmap.createBitmap(layout.getWidth(), layout.getHeight(), Bitmap.Config.ARGB_8888);
        Bitmap first = blank.copy(Bitmap.Config.ARGB_8888, true);
        layout.draw(new Canvas(first));
        // Drawing schedules the next frame 16 ms ahead on the main looper.
        assertEquals(SystemClock.uptimeMillis() + 16,
                shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis());
        Bitmap second = blank.copy(Bitmap.Config.ARGB_8888, true);
        layout.draw(new Canvas(second));
        assertFalse(first.sameAs(blank));
        // The two frames differ, so the particles moved between draws.
        assertFalse(first.sameAs(second));
    }

    @Test
    @Config(qualifiers = "hdpi")
    public void dpToPxRoundsToTheNearestPixel() {
        // hdpi density is 1.5, so 3 dp is 4.5 px, which rounds to 5.
        assertEquals(5, new ParticleBackgroundLayout(activity, null).dpToPx(activity, 3));
    }
}
