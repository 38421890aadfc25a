/*
 * Resizes an activity's content view as the soft keyboard opens and closes. The constructor takes
 * the first child of the window's content frame and registers a global layout listener on it. Each
 * layout pass either resets state when the root view height changes, or records the content height
 * once, and then calls adjustLayout. adjustLayout compares the visible window bottom with the root
 * height to decide whether the keyboard is showing, sets the content height and notifies the
 * optional adapter. The static helpers do not keep the instance they create; the registered
 * listener holds it.
 */
package com.lanlaren.app.util;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class SoftHideKeyBoardUtil {

    /**
     * Content height measured while its layout height is negative (MATCH_PARENT or WRAP_CONTENT);
     * it is restored when the keyboard hides and stays 0 until it has been measured.
     */
    public int savedContentHeight;
    public boolean needsLayoutCheck = true;
    /**
     * Root view height at the moment savedContentHeight was captured, or -1 before that. A later
     * layout pass with a different root height triggers the reset branch.
     */
    public int keyboardBaseHeight = -1;
    public int originalHeight = -1;
    /**
     * Added to the computed height while the keyboard is shown; nothing here sets it, so it is 0
     * unless assigned from outside.
     */
    public int heightOffset;

    public interface LowPhoneAdapter {
        void onKeyboardHidden();
        void onKeyboardShown();
    }

    public Activity activity;
    public View contentView;
    public boolean keyboardShowing;
    public FrameLayout.LayoutParams contentLayoutParams;
    public int lastDisplayBottom;
    public LowPhoneAdapter adapter;

    public static void assistActivity(Activity activity) {
        new SoftHideKeyBoardUtil(activity, null,false);
    }

    public static void assistActivityWithAdapter(Activity activity, LowPhoneAdapter adapter) {
        new SoftHideKeyBoardUtil(activity, adapter,false);
    }

    /**
     * isFullScreenMode decides whether the status bar height is subtracted from the visible
     * bottom; both static helpers pass false.
     */
    public SoftHideKeyBoardUtil(Activity activity, LowPhoneAdapter adapter,Boolean isFullScreenMode) {
        this.activity = activity;
        this.adapter = adapter;
        FrameLayout content = activity.findViewById(android.R.id.content);
        contentView = content.getChildAt(0);
        contentLayoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
        if (contentLayoutParams != null) {
            originalHeight = contentLayoutParams.height;
        }
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int currentHeight = contentView.getRootView().getHeight();
                // On a root height change, the original layout height is restored and
                // lastDisplayBottom is cleared so the next adjustLayout cannot skip. The pass
                // returns early; the layout it requests runs the listener again, and that pass can
                // capture the height afresh.
                if (keyboardBaseHeight != -1 && currentHeight != keyboardBaseHeight) {
                    keyboardBaseHeight = currentHeight;
                    needsLayoutCheck = true;
                    lastDisplayBottom = 0;
                    contentLayoutParams.height = originalHeight;
                    contentView.requestLayout();
                    return;
                } else {
                    // A negative layout height means the view is not yet pinned to a
                    // keyboard-adjusted size, so its measured height is the full height. The
                    // capture completes only once that height is positive.
                    if (needsLayoutCheck && contentLayoutParams.height < 0) {
                        savedContentHeight = contentView.getHeight();
                        if (savedContentHeight > 0) {
                            needsLayoutCheck = false;
                            keyboardBaseHeight = currentHeight;
                        }
                    }
                }
                adjustLayout(isFullScreenMode);
            }
        });
        // Re-reads the layout params after the listener is registered; adjustLayout writes its
        // heights through this field.
        contentLayoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

    public final int getVisibleBottom(Boolean isFullScreenMode) {
        Rect visibleArea = new Rect();
        contentView.getWindowVisibleDisplayFrame(visibleArea);

        // 检查是否处于全屏模式
        boolean isFullScreen = isFullScreenMode;

        // 如果处于全屏模式，不减去状态栏高度
        return isFullScreen ? visibleArea.bottom : visibleArea.bottom - StatusBarUtil.getStatusBarHeight(contentView.getContext());
    }

    public void adjustLayout(Boolean isFullScreenMode) {
        int visibleBottom = getVisibleBottom(isFullScreenMode);
        if (visibleBottom != lastDisplayBottom) {
            int rootHeight = contentView.getRootView().getHeight();
            int keyboardHeight = rootHeight - visibleBottom;
            // Example: with a root of 2000 and a visible bottom of 1200 after the status bar is
            // removed, keyboardHeight is 800, which is above 500, so the keyboard counts as shown
            // and the content becomes 1200 + heightOffset. A visible bottom of 1950 gives 50,
            // which counts as hidden.
            if (keyboardHeight > rootHeight / 4) {
                keyboardShowing = true;
                if (adapter != null) {
                    adapter.onKeyboardShown();
                }
                // On API 35 and above, the system bar height is added on top of the visible
                // height.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM){
                    contentLayoutParams.height = rootHeight - keyboardHeight + heightOffset + StatusBarUtil.getSystemBarHeight(activity);
                }else{
                    contentLayoutParams.height = rootHeight - keyboardHeight + heightOffset;
                }
            } else {
                contentLayoutParams.height = savedContentHeight;
                // The hidden callback fires only on a transition from shown, not on every pass
                // with the keyboard closed.
                if (keyboardShowing) {
                    if (adapter != null) {
                        adapter.onKeyboardHidden();
                    }
                }
                keyboardShowing = false;
            }
            contentView.requestLayout();
            // Storing the bottom makes later layout passes with the same visible area do nothing,
            // including the pass caused by requestLayout above.
            lastDisplayBottom = visibleBottom;
        }
    }
}
