/*
 * Checks the native bridge: a DrawView shows what the native side paints, and LoadNativeLibPath
 * loads a library path or throws for a missing one.
 */
package com.android.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NativesTest {
    /**
     * Path of the native library, read from the natives.library system property.
     */
    private static final String LIBRARY = System.getProperty("natives.library");

    @Before
    public void loadStandIn() {
        // Loaded before each test, ahead of any call into Natives.
        System.load(LIBRARY);
    }

    @Test
    public void drawViewShowsWhatTheNativeSideDraws() {
        DrawView view = new DrawView(RuntimeEnvironment.getApplication());
        view.layout(0, 0, 40, 30);
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // Both corners have the expected colour, while the centre stays fully transparent.
        assertEquals(0xFF00C853, bitmap.getPixel(0, 0));
        assertEquals(0xFF00C853, bitmap.getPixel(39, 29));
        assertEquals(0, bitmap.getPixel(20, 15));
    }

    @Test
    public void loadNativeLibPathLoadsALibraryAndRejectsAMissingPath() {
        Natives.LoadNativeLibPath(LIBRARY);
        String missing = LIBRARY + ".missing";
        UnsatisfiedLinkError error =
                assertThrows(UnsatisfiedLinkError.class, () -> Natives.LoadNativeLibPath(missing));
        // The error message names the missing path.
        assertTrue(error.getMessage().contains(missing));
    }
}
