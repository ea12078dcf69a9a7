package com.soltanor.vpn.common.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A dimmed layer over the screen that leaves the target view clear and shows a guide view beside
 * it.
 */
public class GuideView extends FrameLayout {

    public enum Direction {LEFT, TOP, RIGHT, BOTTOM}

    public enum MyShape {CIRCULAR, RECTANGULAR}

    private View targetView;
    private View hintView;
    private View customGuideView;
    private int offsetX, offsetY;
    private Direction direction = Direction.BOTTOM;
    private MyShape shape = MyShape.RECTANGULAR;
    private int radius;
    private boolean clickExit;
    private int bgColor;
    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private GuideView(Context context) {
        super(context);
        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    public void show() {
        if (getParent() == null) {
            ViewGroup decor = (ViewGroup) ((Activity) getContext()).getWindow().getDecorView();
            decor.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        View guide = customGuideView != null ? customGuideView : hintView;
        if (guide != null && guide.getParent() == null) {
            addView(guide, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        setOnClickListener(clickExit ? v -> hide() : null);
        // Touches on the layer never reach the screen below.
        setClickable(true);
        post(() -> placeGuide(guide));
    }

    public void hide() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    private RectF targetRect() {
        int[] target = new int[2];
        int[] self = new int[2];
        targetView.getLocationInWindow(target);
        getLocationInWindow(self);
        float left = target[0] - self[0];
        float top = target[1] - self[1];
        return new RectF(left, top, left + targetView.getWidth(), top + targetView.getHeight());
    }

    private void placeGuide(View guide) {
        if (guide == null || targetView == null) {
            return;
        }
        RectF rect = targetRect();
        switch (direction) {
            case LEFT:
                guide.setX(rect.left - guide.getWidth() + offsetX);
                guide.setY(rect.top + offsetY);
                break;
            case TOP:
                guide.setX(rect.left + offsetX);
                guide.setY(rect.top - guide.getHeight() + offsetY);
                break;
            case RIGHT:
                guide.setX(rect.right + offsetX);
                guide.setY(rect.top + offsetY);
                break;
            default:
                guide.setX(rect.left + offsetX);
                guide.setY(rect.bottom + offsetY);
                break;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(bgColor);
        if (targetView == null) {
            return;
        }
        RectF rect = targetRect();
        if (shape == MyShape.CIRCULAR) {
            canvas.drawCircle(rect.centerX(), rect.centerY(), Math.max(rect.width(), rect.height()) / 2, clearPaint);
        } else {
            canvas.drawRoundRect(rect, radius, radius, clearPaint);
        }
    }

    /**
     * Builds a GuideView: target, hint and guide views, offset, direction, shape, corner radius,
     * tap-to-close and the dim colour.
     */
    public static class EastCommonInfinity_2 {
        private final GuideView guideView;

        private EastCommonInfinity_2(Context context) {
            guideView = new GuideView(context);
        }

        public static EastCommonInfinity_2 BloodCountryCervical(Context context) {
            return new EastCommonInfinity_2(context);
        }

        public EastCommonInfinity_2 NowLegacyContained(View targetView) {
            guideView.targetView = targetView;
            return this;
        }

        public EastCommonInfinity_2 DidPassiveAcceptable(View hintView) {
            guideView.hintView = hintView;
            return this;
        }

        public EastCommonInfinity_2 NodeSensorTransformed(View customGuideView) {
            guideView.customGuideView = customGuideView;
            return this;
        }

        public EastCommonInfinity_2 RalbeZo(int offsetX, int offsetY) {
            guideView.offsetX = offsetX;
            guideView.offsetY = offsetY;
            return this;
        }

        public EastCommonInfinity_2 DalbeVel(Direction direction) {
            guideView.direction = direction;
            return this;
        }

        public EastCommonInfinity_2 WeakProtectVertically(MyShape shape) {
            guideView.shape = shape;
            return this;
        }

        public EastCommonInfinity_2 ModesFailureAssociated(int radius) {
            guideView.radius = radius;
            return this;
        }

        public EastCommonInfinity_2 TelleRix(boolean clickExit) {
            guideView.clickExit = clickExit;
            return this;
        }

        public EastCommonInfinity_2 EastCommonInfinity(int bgColor) {
            guideView.bgColor = bgColor;
            return this;
        }

        public GuideView TreeJumpedRectangular() {
            return guideView;
        }
    }
}
