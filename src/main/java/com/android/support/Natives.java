/*
 * Declares static native hooks whose bodies come from native code.
 */
package com.android.support;

import android.graphics.Canvas;

public abstract class Natives
{

    public static native void LoadNativeLibPath(String libPath);

    public static native void OnDrawLoad(DrawView view, Canvas canvas);

}
