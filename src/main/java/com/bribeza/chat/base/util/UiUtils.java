package com.bribeza.chat.base.util;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import java.lang.reflect.Method;

public class UiUtils {

    private UiUtils() {}

    @Nullable
    public static String getClipboardText(Context context) {
        // Any failure, such as an empty clipboard, a null clip or an item without text, is caught
        // and turned into a null return.
        try {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        } catch (Throwable t) {
            t.printStackTrace();
            return null;
        }
    }

    /**
     * check whether navigation bar(soft buttons bar) is available
     */
    private static boolean hasNavigationBar(Context context) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("config_showNavigationBar", "bool", "android");
        boolean hasNavigationBar = false;
        if (id > 0) {
            hasNavigationBar = resources.getBoolean(id);
        }
        try {
            Class<?> systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method m = systemPropertiesClass.getMethod("get", String.class);
            // The emulator property overrides the resource value: "1" means hardware keys and so
            // no navigation bar, "0" forces one. If reflection fails, the resource value is kept.
            String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
            if ("1".equals(navBarOverride)) {
                hasNavigationBar = false;
            } else if ("0".equals(navBarOverride)) {
                hasNavigationBar = true;
            }
        } catch (Exception e) {

        }
        return hasNavigationBar;
    }

    /**
     *  set immersive mode flags when a navigation bar is present
     */
    public static void setImmersiveFlags(Context context, View decorView) {
        // The immersive sticky flag needs 4.4 (API 19), so older versions return unchanged.
        if (Build.VERSION.SDK_INT < 19) {
            return;
        }
        if (hasNavigationBar(context)) {
            decorView.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
    }

    public static int dpToPx(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP
            , dp, context.getResources().getDisplayMetrics());
    }

    public static void setTranslucentStatusBar(Window window, boolean translucent) {
        if (Build.VERSION.SDK_INT >= 21) {
            View layoutView = window.getDecorView();
            if (translucent) {
                layoutView.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
                    @Override
                    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
                    public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                        // The top system-window inset is replaced by 0 so the content lays out
                        // under the status bar, while the left, right and bottom insets are kept.
                        WindowInsets newInsets = v.onApplyWindowInsets(insets);
                        return newInsets.replaceSystemWindowInsets(
                                newInsets.getSystemWindowInsetLeft(),
                                0,
                                newInsets.getSystemWindowInsetRight(),
                                newInsets.getSystemWindowInsetBottom());
                    }
                });
            } else {
                layoutView.setOnApplyWindowInsetsListener(null);
            }
            ViewCompat.requestApplyInsets(layoutView);
        } else if (Build.VERSION.SDK_INT >= 19) {
            if (translucent) {
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            } else {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
            ViewCompat.requestApplyInsets(window.getDecorView());
        }
    }

    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        wm.getDefaultDisplay().getSize(point);
        return point.x;
    }

    public static void setStatusBarColor(final Window window, int color, boolean animated) {
        // A fullscreen window shows no status bar, so the colour is forced to transparent.
        if ((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == WindowManager.LayoutParams.FLAG_FULLSCREEN) {
            color = Color.TRANSPARENT;
        }
        if (Build.VERSION.SDK_INT >= 21) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (animated) {
                int startColor = window.getStatusBarColor();
                ValueAnimator valueAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), startColor, color);
                valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
                    public void onAnimationUpdate(ValueAnimator animation) {
                        int color = (Integer) animation.getAnimatedValue();
                        window.setStatusBarColor(color);
                    }
                });
                valueAnimator.setDuration(200).setStartDelay(0);
                valueAnimator.start();
            } else {
                window.setStatusBarColor(color);
            }
        } else if (Build.VERSION.SDK_INT >= 19) {
            ViewGroup decorView = (ViewGroup) window.getDecorView();
            // Before 5.0 there is no status bar colour API, so a tagged view is placed over the
            // bar area. The tag makes later calls reuse that view instead of adding another.
            View statusBarView = decorView.findViewWithTag("custom_status_bar_tag");
            if (statusBarView == null) {
                statusBarView = new View(window.getContext());
                statusBarView.setTag("custom_status_bar_tag");
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(window.getContext()));
                params.gravity = Gravity.TOP;
                statusBarView.setLayoutParams(params);
                decorView.addView(statusBarView);
            }
            if (animated) {
                Drawable drawable = statusBarView.getBackground();
                // Integer.MAX_VALUE marks "no previous ColorDrawable". In that case, such as the
                // first call, the colour is set without animating.
                int startColor = Integer.MAX_VALUE;
                if (drawable != null && drawable instanceof ColorDrawable) {
                    startColor = ((ColorDrawable) drawable).getColor();
                }
                if (startColor != Integer.MAX_VALUE) {
                    ValueAnimator valueAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), startColor, color);
                    final View finalStatusBarView = statusBarView;
                    valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            int color = (Integer) animation.getAnimatedValue();
                            finalStatusBarView.setBackground(new ColorDrawable(color));
                        }
                    });
                    valueAnimator.setDuration(200).setStartDelay(0);
                    valueAnimator.start();
                } else {
                    statusBarView.setBackground(new ColorDrawable(color));
                }
            } else {
                statusBarView.setBackground(new ColorDrawable(color));
            }
        }
    }

    /**
     *  android themed attr, resource id
      */
    public static int getResourceIdFromAttr(Context context, int attr) {
        TypedValue outValue = new TypedValue();
        TypedArray a = context.obtainStyledAttributes(outValue.data, new int[] {attr});
        int value = a.getResourceId(0, 0);
        a.recycle();
        return value;
    }

    private static int statusBarHeight = -1;

    public static int getStatusBarHeight(Context context){
        // The height is cached after the first successful lookup. If the resource is missing, -1
        // is returned and the lookup is retried on the next call.
        if (statusBarHeight != -1) {
            return statusBarHeight;
        }
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }
        return statusBarHeight;
    }

    public static void setStatusBarHidden(Window window, boolean hidden) {
        if (Build.VERSION.SDK_INT >= 19) {
            if (hidden) {
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            } else {
                window.addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        }
        if (Build.VERSION.SDK_INT == 19) {
            ViewGroup decorView = (ViewGroup) window.getDecorView();
            final View statusBarView = decorView.findViewWithTag("custom_status_bar_tag");
            if (statusBarView != null) {
                // The clickable flag records whether the custom bar is currently hidden. Returning
                // here avoids restarting the same animation.
                if (statusBarView.isClickable() == hidden) {
                    return;
                }
                if (hidden) {
                    // show -> hide
                    statusBarView.setClickable(true);
                    // The bar slides up by its own height to hide. Hiding waits 200 ms, but
                    // showing starts at once.
                    ObjectAnimator animator = ObjectAnimator.ofFloat(statusBarView, "y", - getStatusBarHeight(window.getContext()));
                    animator.setDuration(200);
                    animator.setStartDelay(200);
                    animator.start();
                } else {
                    // hide -> show
                    statusBarView.setClickable(false);
                    ObjectAnimator animator = ObjectAnimator.ofFloat(statusBarView, "y", 0);
                    animator.setDuration(200);
                    animator.start();
                }
            }
        }
    }

    public static void setLightStatusBar(Window window, boolean light) {
        if (Build.VERSION.SDK_INT >= 23) {
            View view = window.getDecorView();
            if (light) {
                // setSystemUiVisibility replaces every flag, so this also clears other flags set
                // earlier, such as the immersive ones.
                view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                view.setSystemUiVisibility(0);
            }
        }
    }

    /**
     *  android themed attr, dimension unit is px
     */
    public static int getDimenFromAttr(Context context, int attr) {
        TypedValue outValue = new TypedValue();
        TypedArray a = context.obtainStyledAttributes(outValue.data, new int[] {attr});
        int value = a.getDimensionPixelOffset(0, 0);
        a.recycle();
        return value;
    }

    /**
     *  weighted brightness of an RGB color, 0-255
     */
    public static int calculateBrightness(int color){

        int red = (color & 0xff0000) >> 16;
        int green = (color & 0x00ff00) >> 8;
        int blue = (color & 0x0000ff);

        // Weights 38 + 75 + 15 sum to 128, so shifting right by 7 divides by 128 and keeps the
        // result within 0-255. For white, 255 * 128 >> 7 = 255, and for pure red, 255 * 38 >> 7 =
        // 75. Alpha is ignored.
        return (red * 38 + green * 75 + blue * 15) >> 7;
    }

    public static boolean isColorDarkerThan(int color, int brightness) {
        return calculateBrightness(color) < brightness;
    }

    public static void setViewHeightNoStatusBarPadding(View view, int heightPx) {
        if (Build.VERSION.SDK_INT < 19) {
            return;
        }
        if (view == null) {
            return;
        }
        // Top padding is cleared, and the height is set without adding the status bar height.
        view.setPadding(view.getPaddingLeft(), 0, view.getPaddingRight(), view.getPaddingBottom());
        view.getLayoutParams().height = heightPx;
    }

    public static void setStatusBarPaddingAndHeight(View view, int height) {
        if (Build.VERSION.SDK_INT < 19) {
            return;
        }
        if (view == null) {
            return;
        }
        int statusBarHeight = getStatusBarHeight(view.getContext());
        view.setPadding(view.getPaddingLeft(), statusBarHeight, view.getPaddingRight(), view.getPaddingBottom());
        if (height > 0) {
            // A positive height gets the status bar height added, matching the top padding. Values
            // of zero or below, such as MATCH_PARENT, are passed through unchanged.
            view.getLayoutParams().height = statusBarHeight + height;
        } else {
            view.getLayoutParams().height = height;
        }
    }

    /**
     *  android themed attr, color
     */
    public static int getColorFromAttr(Context context, int attr) {
        TypedValue outValue = new TypedValue();
        TypedArray a = context.obtainStyledAttributes(outValue.data, new int[] {attr});
        int value = a.getColor(0, 0);
        a.recycle();
        return value;
    }

    public static void hideKeyboard(View view) {
        if (view == null || view.getContext() == null) {
            return;
        }
        InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
