/*
 * Adds a caller-made view to an activity's content frame, or to a chosen group, and schedules its
 * removal on a main-thread handler after the configured duration. Every shown crouton stays in the
 * static SHOWING list until hide runs, which lets cancelAllCroutons remove them all at once. show
 * and hide add and remove views, so they belong on the main thread.
 */
package com.lanlaren.app.widget.crouton;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.List;

/**
 * A message view shown at the top of an activity (or of a given group) for a while, then removed.
 */
public class Crouton {

    /**
     * Shared main-looper handler, so the timed hide runs on the UI thread whichever thread posted
     * it.
     */
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static final List<Crouton> SHOWING = new ArrayList<>();

    private final Activity activity;
    private final View customView;
    private final ViewGroup viewGroup;
    private Configuration configuration = Configuration.DEFAULT;
    /**
     * One runnable per crouton, so removeCallbacks cancels exactly this crouton's pending timeout.
     */
    private final Runnable hideRunnable = this::hide;

    private Crouton(Activity activity, View customView, ViewGroup viewGroup) {
        this.activity = activity;
        this.customView = customView;
        this.viewGroup = viewGroup;
    }

    public static Crouton make(Activity activity, View customView) {
        return new Crouton(activity, customView, null);
    }

    public static Crouton makeInGroup(Activity activity, View customView, ViewGroup viewGroup) {
        return new Crouton(activity, customView, viewGroup);
    }

    public static void cancelAllCroutons() {
        // Iterates over a copy because each hide removes its crouton from SHOWING.
        for (Crouton crouton : new ArrayList<>(SHOWING)) {
            crouton.hide();
        }
    }

    public Crouton setConfiguration(Configuration configuration) {
        if (configuration != null) {
            this.configuration = configuration;
        }
        return this;
    }

    public void show() {
        // A view that already has a parent counts as already showing, so a second show does
        // nothing.
        if (activity.isFinishing() || customView.getParent() != null) {
            return;
        }
        ViewGroup parent = viewGroup != null ? viewGroup : (ViewGroup) activity.findViewById(android.R.id.content);
        if (parent == null) {
            return;
        }
        ViewGroup.LayoutParams params = customView.getLayoutParams();
        // Without params of its own, the view spans the parent's width and wraps its height.
        if (params == null) {
            params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        parent.addView(customView, params);
        SHOWING.add(this);
        // With DURATION_INFINITE the view stays until hide or cancelAllCroutons is called.
        if (configuration.durationInMilliseconds != Configuration.DURATION_INFINITE) {
            HANDLER.postDelayed(hideRunnable, configuration.durationInMilliseconds);
        }
    }

    public void hide() {
        // A second call does nothing: no timeout is pending, the list no longer holds this crouton
        // and the view has no parent.
        HANDLER.removeCallbacks(hideRunnable);
        SHOWING.remove(this);
        ViewParent parent = customView.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(customView);
        }
    }
}
