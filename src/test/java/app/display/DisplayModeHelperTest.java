/*
 * Checks under Robolectric that DisplayModeHelper copies the requested mode id into the window
 * layout params.
 */
package app.display;

import static org.junit.Assert.assertEquals;

import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DisplayModeHelperTest {

    @Test
    public void setsThePreferredModeIdOnTheParams() {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // The 3 set here must read back as preferredDisplayModeId 3.
        DisplayModeHelper.setPreferredDisplayMode(params, 3);
        assertEquals(3, params.preferredDisplayModeId);
    }
}
