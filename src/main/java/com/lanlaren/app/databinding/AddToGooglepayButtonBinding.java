/*
 * bind null-checks a view and casts it to RelativeLayout, and the constructor keeps it in a final
 * field that getRoot returns.
 */
package com.lanlaren.app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class AddToGooglepayButtonBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    public AddToGooglepayButtonBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static AddToGooglepayButtonBinding bind(@NonNull View rootView) {
        // A null view throws here with a message naming rootView; a view that is not a
        // RelativeLayout fails at the cast with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new AddToGooglepayButtonBinding((RelativeLayout) rootView);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
