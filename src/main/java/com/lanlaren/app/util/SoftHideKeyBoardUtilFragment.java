/*
 * Resizes a fragment's root view as the soft keyboard opens and closes, in the same way as the
 * activity helper. The constructor needs the fragment's view to exist already. It registers a
 * global layout listener on that view and removes it when the view detaches from the window. Each
 * pass records the first positive view height and then calls adjustLayout. adjustLayout sets the
 * view's height to the visible bottom while the keyboard is shown, or back to MATCH_PARENT when it
 * is hidden. It notifies the translucent adapter on every shown pass, and the other adapter only
 * when the keyboard covers more than 40% of the root.
 */
package com.lanlaren.app.util;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

public class SoftHideKeyBoardUtilFragment {


    public int savedContentHeight;

    public interface LowPhoneAdapter {
        void onKeyboardHidden();
        void onKeyboardShown();
    }

    public interface TranlucentAdapter {
        void onKeyboardHidden();
        void onKeyboardShown();
    }


    public boolean needsLayoutCheck = true;

    public View contentView;
    public boolean keyboardShowing;
    public FrameLayout.LayoutParams contentLayoutParams;
    public int lastDisplayBottom;
    public LowPhoneAdapter adapter;
    public TranlucentAdapter translucentAdapter;

    /**
     * The LowPhoneAdapter is null here, so only translucent callbacks fire for instances created
     * this way.
     */
    public static void assistFragment(Fragment fragment, TranlucentAdapter translucentAdapter) {
        new SoftHideKeyBoardUtilFragment(fragment, null, translucentAdapter);
    }

    public SoftHideKeyBoardUtilFragment(Fragment fragment, LowPhoneAdapter adapter, TranlucentAdapter translucentAdapter) {
        this.adapter = adapter;
        this.translucentAdapter = translucentAdapter;
        // getView() is read once, so the fragment must already have created its view, and later
        // views are not tracked.
        contentView = (ViewGroup) fragment.getView();
        final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (needsLayoutCheck) {
                    savedContentHeight = contentView.getHeight();
                    if (savedContentHeight > 0) {
                        needsLayoutCheck = false;
                    }
                }
                adjustLayout();
            }
        };
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        // Removing the listener on detach stops layout passes from calling into a view that is no
        // longer on screen; it goes through v's tree observer.
        contentView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                v.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            }
        });

        // The cast requires the view's parent to give it FrameLayout.LayoutParams; other params
        // types throw ClassCastException.
        contentLayoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

    public final int getVisibleBottom() {
        Rect visibleArea = new Rect();
        contentView.getWindowVisibleDisplayFrame(visibleArea);
        // Unlike the activity helper, the status bar height is not subtracted here.
        return visibleArea.bottom;
    }

    public void adjustLayout() {
        int visibleBottom = getVisibleBottom();

        if (visibleBottom != lastDisplayBottom) {
            int rootHeight = contentView.getRootView().getHeight();
            int keyboardHeight = rootHeight - visibleBottom;

            // 假设当键盘高度大于根视图高度的四分之一时，认为键盘是显示状态
            if (keyboardHeight > rootHeight / 4) {
                // Example: with a root of 2000 and a visible bottom of 1100, keyboardHeight is
                // 900, above 500, so the height becomes 1100 and both adapters fire because 900 >
                // 800. A visible bottom of 1400 gives 600, which notifies only the translucent
                // adapter.
                contentLayoutParams.height = rootHeight - keyboardHeight;
                keyboardShowing = true;
                if (keyboardHeight > rootHeight * 0.4) {
                    if (adapter != null) {
                        adapter.onKeyboardShown();
                    }
                }
                if (translucentAdapter != null) {
                    translucentAdapter.onKeyboardShown();
                }
            } else {
                // -1 is MATCH_PARENT, so the view refills its parent rather than returning to a
                // measured height.
                contentLayoutParams.height = -1;
                // onKeyboardHidden on the LowPhoneAdapter can fire without a matching shown call
                // when the keyboard covered between 25% and 40% of the root.
                if (keyboardShowing) {
                    if (adapter != null) {
                        adapter.onKeyboardHidden();
                    }
                    if (translucentAdapter != null) {
                        translucentAdapter.onKeyboardHidden();
                    }
                }
                keyboardShowing = false;
            }

            contentView.requestLayout();
            lastDisplayBottom = visibleBottom;
        }
    }

}
