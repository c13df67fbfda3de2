/*
 * A plain View that hands its canvas to the native side every time it draws.
 */
package com.android.support;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

/**
 * A view whose content is drawn by the native library through Natives.OnDrawLoad.
 */
public class DrawView extends View {

    public DrawView(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Runs after the default View drawing, so the native output lands on top of it.
        Natives.OnDrawLoad(this, canvas);
    }
}
