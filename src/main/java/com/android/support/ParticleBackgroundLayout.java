/*
 * Layout that paints a drifting field of 100 translucent, randomly coloured dots behind its
 * children. Each size change discards the old dots and scatters new ones within the new bounds.
 * Every onDraw moves each dot vertically by its own speed, wraps it past the top or bottom edge,
 * draws it, and schedules another frame about 16 ms later, so the animation keeps running while
 * the view draws.
 */
package com.android.support;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ParticleBackgroundLayout extends LinearLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Random rand = new Random();
    private final List<Particle> particles = new ArrayList<>();
    private Canvas canvas;

    public ParticleBackgroundLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A LinearLayout skips onDraw by default, so without this call the particles would never
        // be painted.
        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        generateParticles(w, h);
    }

    private void generateParticles(int w, int h) {
        particles.clear();
        for (int i = 0; i < 100; i++) {
            float x = rand.nextFloat() * w;
            float y = rand.nextFloat() * h;
            // Radius falls in [4, 8) pixels, and the alpha range [60, 140) keeps every dot partly
            // transparent.
            float radius = 4 + rand.nextFloat() * 4;
            int color = Color.argb(60 + rand.nextInt(80),
                    rand.nextInt(256), rand.nextInt(256), rand.nextInt(256));
            // speedY lies in [-0.5, 0.5), so a dot moves up or down by less than half a pixel per
            // frame.
            float speedY = -0.5f + rand.nextFloat();
            particles.add(new Particle(x, y, radius, color, speedY));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Particle p : particles) {
            p.y += p.speedY;
            // For example, a dot of radius 5 that rises above y = -5 reappears at height + 5, just
            // below the bottom edge, and the next line does the reverse.
            if (p.y < -p.radius) p.y = getHeight() + p.radius;
            if (p.y > getHeight() + p.radius) p.y = -p.radius;
            paint.setColor(p.color);
            canvas.drawCircle(p.x, p.y, p.radius, paint);
        }
        postInvalidateDelayed(16);
    }

    public int dpToPx(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.625 gives
        // 26.25 + 0.5 = 26.75, which becomes 26.
        return (int) (dp * density + 0.5f);
    }

    static class Particle {
        float x, y, radius, speedY;
        int color;

        Particle(float x, float y, float radius, int color, float speedY) {
            this.x = x;
            this.y = y;
            this.radius = radius;
            this.color = color;
            this.speedY = speedY;
        }
    }
}
