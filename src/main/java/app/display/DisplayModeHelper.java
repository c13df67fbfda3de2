package app.display;

import android.view.WindowManager;

/**
 * Helper class for setting display mode on WindowManager.LayoutParams.
 */
public final class DisplayModeHelper {

    /**
     * Sets the preferred display mode ID for the window.
     *
     * @param params The WindowManager.LayoutParams to modify
     * @param modeId The display mode ID to prefer
     */
    public static void setPreferredDisplayMode(WindowManager.LayoutParams params, int modeId) {
        // Takes effect only once these params are applied to the window; 0 means no preferred
        // mode.
        params.preferredDisplayModeId = modeId;
    }
}
