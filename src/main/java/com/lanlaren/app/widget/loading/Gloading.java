/*
 * Puts a status layer over a page and swaps it as loading proceeds. One of the three wrap methods
 * picks the ViewGroup that will hold the layer: the activity's content frame, the fragment's root,
 * or a new FrameLayout put in a view's place. It returns a Holder bound to that group. Each show
 * call goes through showLoadingStatus, which removes the previous status view and adds a spinner
 * for loading or a message with buttons for failure. backTask must be set before the failure view
 * is built, because it decides whether the back button exists; retryTask is only read when the
 * button is clicked.
 */
package com.lanlaren.app.widget.loading;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lanlaren.app.R;

/**
 * Lays a status view over a page: a spinner while loading, a message with a retry button (and,
 * when asked for, a back button) after a failure, and nothing once loaded or when the page has
 * no data of its own to wait for.
 */
public class Gloading {

    /**
     * Only loading and failure get a view of their own. Success and empty just clear the layer.
     */
    public static final int STATUS_LOADING = 1;
    public static final int STATUS_LOAD_SUCCESS = 2;
    public static final int STATUS_LOAD_FAILED = 3;
    public static final int STATUS_EMPTY_DATA = 4;

    /**
     * volatile makes the double-checked lock in getDefault publish a fully built instance to other
     * threads.
     */
    private static volatile Gloading defaultGloading;

    /**
     * Creates one shared instance lazily. The second null check inside the lock stops two threads
     * that both saw null from each creating an instance.
     */
    public static Gloading getDefault() {
        if (defaultGloading == null) {
            synchronized (Gloading.class) {
                if (defaultGloading == null) {
                    defaultGloading = new Gloading();
                }
            }
        }
        return defaultGloading;
    }

    /** Status views go over the activity's whole content. */
    public Holder wrap(Activity activity, boolean showBack) {
        // android.R.id.content is the frame that holds the activity's layout, so the layer lands
        // above the view given to setContentView.
        ViewGroup wrapper = activity.findViewById(android.R.id.content);
        return new Holder(activity, wrapper, showBack);
    }

    /** Status views go over the fragment's root view, which must be a view group. */
    public Holder wrap(Fragment fragment, boolean showBack) {
        // requireView throws if the fragment has no view yet, so call this after its view exists.
        // A root that is not a ViewGroup fails the cast.
        return new Holder(fragment.requireContext(), (ViewGroup) fragment.requireView(), showBack);
    }

    /** The view is moved into a new frame, in its place, and status views go over it. */
    public Holder wrap(View view, boolean showBack) {
        FrameLayout wrapper = new FrameLayout(view.getContext());
        // The frame takes over the view's layout params, so it fills the same slot the view had in
        // its parent.
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null) {
            wrapper.setLayoutParams(lp);
        }
        if (view.getParent() != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            // Reinserting the frame at the view's old index keeps the order of its siblings.
            int index = parent.indexOfChild(view);
            parent.removeView(view);
            parent.addView(wrapper, index);
        }
        wrapper.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return new Holder(view.getContext(), wrapper, showBack);
    }

    public static class Holder {
        private final Context context;
        private final ViewGroup wrapper;
        private final boolean showBack;
        private Runnable retryTask;
        private Runnable backTask;
        private View statusView;
        /**
         * status starts at 0, which matches no STATUS constant, so the first show call always
         * acts.
         */
        private int status;

        Holder(Context context, ViewGroup wrapper, boolean showBack) {
            this.context = context;
            this.wrapper = wrapper;
            this.showBack = showBack;
        }

        public Holder withRetry(Runnable retryTask) {
            this.retryTask = retryTask;
            return this;
        }

        /** backTask runs from the back button of the failure view. */
        public Holder withRetry(Runnable retryTask, Runnable backTask) {
            this.retryTask = retryTask;
            this.backTask = backTask;
            return this;
        }

        public void showLoading() {
            showLoadingStatus(STATUS_LOADING);
        }

        public void showLoadSuccess() {
            showLoadingStatus(STATUS_LOAD_SUCCESS);
        }

        public void showLoadFailed() {
            showLoadingStatus(STATUS_LOAD_FAILED);
        }

        public void showEmpty() {
            showLoadingStatus(STATUS_EMPTY_DATA);
        }

        private void showLoadingStatus(int status) {
            // A repeated call with the same status keeps the current view. For example, two
            // showLoading calls in a row do not rebuild the spinner.
            if (this.status == status) {
                return;
            }
            this.status = status;
            if (statusView != null) {
                wrapper.removeView(statusView);
                statusView = null;
            }
            if (status == STATUS_LOADING) {
                statusView = createLoadingView();
            } else if (status == STATUS_LOAD_FAILED) {
                statusView = createFailedView();
            }
            if (statusView != null) {
                statusView.setClickable(true);
                // Being clickable stops touches from reaching the page below. Maximum elevation
                // draws the layer above any children that have their own elevation.
                statusView.setElevation(Float.MAX_VALUE);
                wrapper.addView(statusView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }

        private View createLoadingView() {
            FrameLayout layout = new FrameLayout(context);
            layout.addView(new ProgressBar(context), new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            return layout;
        }

        private View createFailedView() {
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setGravity(Gravity.CENTER);
            TextView message = new TextView(context);
            message.setGravity(Gravity.CENTER);
            message.setText(R.string.error_connect);
            layout.addView(message);
            Button retry = new Button(context);
            retry.setText(R.string.error_connect2_btn);
            retry.setOnClickListener(v -> {
                // retryTask is read at click time, so a withRetry call made after the view was
                // shown still takes effect.
                if (retryTask != null) {
                    retryTask.run();
                }
            });
            layout.addView(retry);
            // The back button needs both the showBack flag given to wrap and a backTask that was
            // already set when this view is built.
            if (showBack && backTask != null) {
                Button back = new Button(context);
                back.setText(R.string.button_text_cancel);
                back.setOnClickListener(v -> backTask.run());
                layout.addView(back);
            }
            return layout;
        }
    }
}
