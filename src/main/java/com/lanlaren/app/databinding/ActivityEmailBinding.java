/*
 * Binds the views of the activity_email layout into typed final fields, so callers reach the email
 * field, its clear icon, the save control and the rest without their own lookups. Callers either
 * inflate the layout, which then hands the new root to bind, or pass an existing root straight to
 * bind. bind looks up each required child by ID in a fixed order and stops at the first one
 * absent, throwing with that ID's resource name. The back button subtree is wrapped in its own
 * BackBtnLayoutBinding, and the root view must be a FrameLayout.
 */
package com.lanlaren.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlaren.app.R;
import com.lanlaren.app.widget.CommitLoadingView2;

public final class ActivityEmailBinding implements ViewBinding {
    /**
     * Top-level view of the layout, returned by getRoot; bind casts whatever view it was given to
     * this type.
     */
    @NonNull
    public final FrameLayout rootView;

    /**
     * Nested binding for the included back button layout, built from the child found under
     * back_btn_layout_email rather than holding the raw view.
     */
    @NonNull
    public final BackBtnLayoutBinding backBtnLayoutEmail;

    @NonNull
    public final TextView contentEmail;

    @NonNull
    public final ConstraintLayout email99;

    @NonNull
    public final ImageView emailClear;

    @NonNull
    public final EditText emailEdit;

    /**
     * Typed only as a plain View, so callers need a cast to use any subclass-specific methods.
     */
    @NonNull
    public final View pLayout;

    @NonNull
    public final CommitLoadingView2 saveButton1;

    @NonNull
    public final ScrollView scrollV;

    @NonNull
    public final AppCompatTextView titleEmail;

    /**
     * Each argument is stored unchanged in a final field; bind calls this only after all of its
     * null checks have passed.
     */
    public ActivityEmailBinding(@NonNull FrameLayout rootView, @NonNull BackBtnLayoutBinding backBtnLayoutEmail,
            @NonNull TextView contentEmail, @NonNull ConstraintLayout email99, @NonNull ImageView emailClear,
            @NonNull EditText emailEdit, @NonNull View pLayout, @NonNull CommitLoadingView2 saveButton1,
            @NonNull ScrollView scrollV, @NonNull AppCompatTextView titleEmail) {
        this.rootView = rootView;
        this.backBtnLayoutEmail = backBtnLayoutEmail;
        this.contentEmail = contentEmail;
        this.email99 = email99;
        this.emailClear = emailClear;
        this.emailEdit = emailEdit;
        this.pLayout = pLayout;
        this.saveButton1 = saveButton1;
        this.scrollV = scrollV;
        this.titleEmail = titleEmail;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static ActivityEmailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed so the inflater can build matching layout parameters, while
        // attaching is left to the step below; a caller passing true for attachToParent must
        // therefore also pass a non-null parent.
        View root = inflater.inflate(R.layout.activity_email, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEmailBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up at each step, so a failed lookup that breaks out of the
        // block still knows which view was missing.
        int id;
        missingId: {
            id = R.id.back_btn_layout_email;
            View backBtnLayoutEmail = ViewBindings.findChildViewById(rootView, id);
            if (backBtnLayoutEmail == null) {
                break missingId;
            }
            // The included layout is wrapped in its own binding as soon as its root is found,
            // before the remaining views of this layout are looked up.
            BackBtnLayoutBinding _backBtnLayoutEmail = BackBtnLayoutBinding.bind(backBtnLayoutEmail);

            id = R.id.content_email;
            TextView contentEmail = ViewBindings.findChildViewById(rootView, id);
            if (contentEmail == null) {
                break missingId;
            }

            id = R.id.email_99;
            ConstraintLayout email99 = ViewBindings.findChildViewById(rootView, id);
            if (email99 == null) {
                break missingId;
            }

            id = R.id.email_clear;
            ImageView emailClear = ViewBindings.findChildViewById(rootView, id);
            if (emailClear == null) {
                break missingId;
            }

            id = R.id.email_edit;
            EditText emailEdit = ViewBindings.findChildViewById(rootView, id);
            if (emailEdit == null) {
                break missingId;
            }

            id = R.id.p_layout;
            View pLayout = ViewBindings.findChildViewById(rootView, id);
            if (pLayout == null) {
                break missingId;
            }

            id = R.id.save_button1;
            CommitLoadingView2 saveButton1 = ViewBindings.findChildViewById(rootView, id);
            if (saveButton1 == null) {
                break missingId;
            }

            id = R.id.scroll_v;
            ScrollView scrollV = ViewBindings.findChildViewById(rootView, id);
            if (scrollV == null) {
                break missingId;
            }

            id = R.id.title_email;
            AppCompatTextView titleEmail = ViewBindings.findChildViewById(rootView, id);
            if (titleEmail == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the cast requires the root to be a
            // FrameLayout, otherwise a ClassCastException is thrown here.
            return new ActivityEmailBinding((FrameLayout) rootView, _backBtnLayoutEmail, contentEmail, email99,
                    emailClear, emailEdit, pLayout, saveButton1, scrollV, titleEmail);
        }
        // Example: if email_clear is absent, id still equals R.id.email_clear, getResourceName
        // yields a name of the form com.lanlaren.app:id/email_clear, and the message ends with it;
        // views after it are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
