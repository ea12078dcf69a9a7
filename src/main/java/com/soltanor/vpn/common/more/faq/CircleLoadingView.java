/*
 * Draws a spinner of eight dots on a circle whose sizes rise and fall in turn. A ValueAnimator
 * sweeps a phase from 0 to period every second and is restarted by a delayed post. onDraw reads
 * the phase and invalidates again whenever the animator is running, so frames keep coming. The
 * first onDraw starts the animation and fixes the geometry from the view's size.
 */
package com.soltanor.vpn.common.more.faq;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.soltanor.vpn.common.R;

public class CircleLoadingView extends View {
    private int period = 22;
    private ValueAnimator animator;
    private Paint paint;
    private int centerX, centerY;
    private boolean initialized = false;
    private float phase = 10f;
    //整个圆周
    private float fullAngle;
    private float radius;

    /**
     * Maps a phase to a dot radius that climbs from 0 to period/2 and back; with period 22 the
     * integer bounds are 11, 22 and 33, so 5 gives 5, 15 gives 7, 25 gives 3 and 36 gives 8.
     */
    private float triangleWave(float x) {
        if (x <= period / 2)
            return x;
        else if (x < period) {
            return period - x;
        } else if (x < period * 3 / 2) {
            return x - period;
        } else {
            return period * 2 - x;
        }
    }

    public CircleLoadingView(Context context) {
        super(context);
        initPaint(context);
    }

    public CircleLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint(context);
    }

    private void initPaint(Context context) {
        paint = new Paint();
        paint.setColor(context.getResources().getColor(R.color.color_00D981));
    }

    /**
     * Reuses the one animator after the first call and schedules itself again after the animator's
     * duration, so each second starts a fresh sweep from 0 to period.
     */
    private void startAnimation() {
        if (animator == null) {
            animator = ValueAnimator.ofFloat(0, period);
            animator.setInterpolator(new LinearInterpolator());
            animator.setDuration(1000);
            animator.start();
        } else {
            animator.start();
        }
        postDelayed(new Runnable() {
            @Override
            public void run() {
                startAnimation();
                invalidate();
            }
        }, animator.getDuration());
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!initialized) {
            initialized = true;
            startAnimation();
            centerX = getWidth() / 2;
            centerY = getHeight() / 2;
            fullAngle = (float) (2 * Math.PI);
            // Leaves a period-wide margin, so the left and right dots, at most period/2 in radius,
            // stay inside the width.
            radius = centerX - period;
        }
        // Dot k sits at angle k times 45 degrees, with sine for x and cosine for y, so dot 0 is
        // straight below the center and the rest go counterclockwise on screen. Each dot's phase
        // is offset by 2k, so at phase 0 the radii run 0, 2, 4, 6, 8, 10, 10, 8.
        canvas.drawCircle((float) (centerX + radius * Math.sin(fullAngle * 0 / 8)), (float) (centerY + radius * Math.cos(fullAngle * 0 / 8)), triangleWave(phase + 0f), paint);
        canvas.drawCircle((float) (centerX + radius * Math.sin(fullAngle / 8 * 1)), (float) (centerY + radius * Math.cos(fullAngle / 8 * 1)), triangleWave(phase + 2f), paint);
        canvas.drawCircle((float) (centerX + radius * Math.sin(fullAngle / 8 * 2)), (float) (centerY + radius * Math.cos(fullAngle / 8 * 2)), triangleWave(phase + 4f), paint);
        canvas.drawCircle((float) (centerX + radius * Math.sin(fullAngle / 8 * 3)), (float) (centerY + radius * Math.cos(fullAngle / 8 * 3)), triangleWave(phase + 6f), paint);
        canvas.drawCircle((float) (centerX + radius * Math.sin(fullAngle / 8 * 4)), (float) (centerY + radius * Math.cos(fullAngle / 8 * 4)), triangleWave(phase + 8f), paint);
        canvas.drawCircle((float) (centerX + radius * Math.sin(fullAngle / 8 * 5)), (float) (centerY + radius * Math.cos(fullAngle / 8 * 5)), triangleWave(phase + 10f), paint);
        canvas.drawCircle((float) (centerX + radius * Math.sin(fullAngle / 8 * 6)), (float) (centerY + radius * Math.cos(fullAngle / 8 * 6)), triangleWave(phase + 12f), paint);
        canvas.drawCircle((float) (centerX + radius * Math.sin(fullAngle / 8 * 7)), (float) (centerY + radius * Math.cos(fullAngle / 8 * 7)), triangleWave(phase + 14f), paint);
        if (animator.isRunning()) {
            phase = (float) animator.getAnimatedValue();
            invalidate();
        }
    }
}
