/*
 * Tints the status bar, switches its icons to dark, and lets a layout sit under a see-through
 * status bar while one view is pushed down by the bar's height. Heights come from the platform's
 * own dimension resources. Many public methods only forward to setColor, setLightMode,
 * setRootViewFitsSystemWindows or setTranslucentForImageView, so a change to one of those reaches
 * all of its aliases. The offset is remembered on the view itself through a tag, so the layout
 * code can run again without adding the height twice.
 */
package com.lanlaren.app.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.view.WindowCompat;

public class StatusBarUtil {

    /**
     * View tag key holding Boolean true once a view has been moved down; only
     * setTranslucentForImageView reads and writes it.
     */
    private static final int TAG_KEY_HAVE_SET_OFFSET = -123;

    public static int getStatusBarHeight(Context context) {
        return getSystemDimension(context, "status_bar_height");
    }

    public static int getNavigationBarHeight(Context context) {
        return getSystemDimension(context, "navigation_bar_height");
    }

    /**
     * Despite the wider name, returns only the status bar height; the navigation bar is not added.
     */
    public static int getSystemBarHeight(Activity activity) {
        return getStatusBarHeight(activity);
    }

    /**
     * Looks up a dimension the platform defines by name. getIdentifier returns 0 when there is
     * none, and the height is then 0 instead of an error.
     */
    private static int getSystemDimension(Context context, String name) {
        int resourceId = context.getResources().getIdentifier(name, "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * Colours the status bar with color, darkened by statusBarAlpha (0 keeps the colour as is).
     */
    public static void setColor(Activity activity, int color, int statusBarAlpha) {
        Window window = activity.getWindow();
        // Translucent status has to be off and system bar backgrounds drawn, or setStatusBarColor
        // has no visible effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(calculateStatusColor(color, statusBarAlpha));
    }

    public static void setStatusBarColor(Activity activity, int color, int statusBarAlpha) {
        setColor(activity, color, statusBarAlpha);
    }

    public static void setStatusBarColor(Activity activity, int color) {
        setColor(activity, color, 0);
    }

    /** Dark status bar icons, for a light background. */
    public static void setLightMode(Activity activity) {
        Window window = activity.getWindow();
        // Only the icon appearance changes; the bar colour stays as setColor left it.
        WindowCompat.getInsetsController(window, window.getDecorView()).setAppearanceLightStatusBars(true);
    }

    public static void setStatusBarDarkText(Activity activity) {
        setLightMode(activity);
    }

    public static void setDarkStatusBarText(Activity activity) {
        setLightMode(activity);
    }

    public static void setDarkStatusBar(Activity activity) {
        setLightMode(activity);
    }

    public static void setLightStatusBar(Activity activity) {
        setLightMode(activity);
    }

    /** The given root view keeps its content clear of the status bar. */
    public static void setRootViewFitsSystemWindows(Activity activity, View rootView) {
        // A null root view is ignored. Clipping to padding keeps children from drawing into the
        // padding the system adds for the status bar.
        if (rootView != null) {
            rootView.setFitsSystemWindows(true);
            if (rootView instanceof ViewGroup) {
                ((ViewGroup) rootView).setClipToPadding(true);
            }
        }
    }

    public static void fitStatusBar(Activity activity, View rootView) {
        setRootViewFitsSystemWindows(activity, rootView);
    }

    public static void fitContentView(Activity activity, View rootView) {
        setRootViewFitsSystemWindows(activity, rootView);
    }

    public static void applyToContentView(Activity activity, View rootView) {
        setRootViewFitsSystemWindows(activity, rootView);
    }

    public static void setPaddingSmart(Activity activity, View rootView) {
        setRootViewFitsSystemWindows(activity, rootView);
    }

    public static void setRootViewPadding(Activity activity, View rootView) {
        setRootViewFitsSystemWindows(activity, rootView);
    }

    /**
     * Lays the window out under a see-through status bar (black at statusBarAlpha) and moves
     * needOffsetView down by the status bar height, once.
     */
    public static void setTranslucentForImageView(Activity activity, int statusBarAlpha, View needOffsetView) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Content now extends behind the status bar, and the colour set next is a black tint over
        // it: alpha 0 is fully clear and 255 is solid black.
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(Color.argb(statusBarAlpha, 0, 0, 0));
        if (needOffsetView != null) {
            Object haveSetOffset = needOffsetView.getTag(TAG_KEY_HAVE_SET_OFFSET);
            // A view already offset by an earlier call is left alone, so repeated calls don't add
            // the height twice.
            if (haveSetOffset != null && (Boolean) haveSetOffset) {
                return;
            }
            ViewGroup.LayoutParams params = needOffsetView.getLayoutParams();
            // Only margin-based params can be shifted. The top margin grows by the bar height; for
            // example, 8 px becomes 8 + 63 = 71 px with a 63 px bar.
            if (params instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) params;
                layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin + getStatusBarHeight(activity),
                        layoutParams.rightMargin, layoutParams.bottomMargin);
                needOffsetView.setLayoutParams(layoutParams);
            }
            // The flag is set even when the params had no margins, so such a view also stays where
            // it is on later calls.
            needOffsetView.setTag(TAG_KEY_HAVE_SET_OFFSET, true);
        }
    }

    public static void setTransparentForImageView(Activity activity, View needOffsetView) {
        setTranslucentForImageView(activity, 0, needOffsetView);
    }

    public static void setTranslucentForView(Activity activity, View needOffsetView) {
        setTranslucentForImageView(activity, 0, needOffsetView);
    }

    public static void setTransparentStatusBar(Activity activity, int statusBarAlpha, View needOffsetView) {
        setTranslucentForImageView(activity, statusBarAlpha, needOffsetView);
    }

    public static void setStatusBarPadding(Activity activity, int statusBarAlpha, View needOffsetView) {
        setTranslucentForImageView(activity, statusBarAlpha, needOffsetView);
    }

    public static void applyStatusBarPadding(Activity activity, int statusBarAlpha, View needOffsetView) {
        setTranslucentForImageView(activity, statusBarAlpha, needOffsetView);
    }

    /**
     * Darkens color toward black by alpha/255 and returns it opaque. With alpha 51 the factor is 1
     * - 0.2 = 0.8, so 0xFF3366CC gives red 51→41, green 102→82 and blue 204→163, which is
     * 0xFF2952A3. Adding 0.5 before the int cast rounds to the nearest value.
     */
    private static int calculateStatusColor(int color, int alpha) {
        // Zero returns the colour untouched, including its own alpha byte, while any other value
        // forces full opacity.
        if (alpha == 0) {
            return color;
        }
        float a = 1 - alpha / 255f;
        int red = (int) (((color >> 16) & 0xff) * a + 0.5);
        int green = (int) (((color >> 8) & 0xff) * a + 0.5);
        int blue = (int) ((color & 0xff) * a + 0.5);
        return 0xff << 24 | red << 16 | green << 8 | blue;
    }
}
