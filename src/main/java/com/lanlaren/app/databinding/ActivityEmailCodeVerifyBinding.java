/*
 * Binds the views of the activity_email_code_verify layout into final fields: the email info text,
 * the split code input, the resend text and the included back button layout. inflate always
 * inflates without attaching, adds the root to the parent itself when asked, and then calls bind.
 * bind looks the four children up by ID in order and throws at the first missing one, naming it by
 * its resource name.
 */
package com.lanlaren.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.al.open.SplitEditTextView;
import com.lanlaren.app.R;

public final class ActivityEmailCodeVerifyBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final BackBtnLayoutBinding backBtnLayoutEcode;

    @NonNull
    public final TextView emailInfo;

    @NonNull
    public final SplitEditTextView emailcodeEdit;

    @NonNull
    public final TextView resendCode;

    /**
     * Stores each argument unchanged; bind calls it only after every lookup has returned a
     * non-null view.
     */
    public ActivityEmailCodeVerifyBinding(@NonNull FrameLayout rootView,
            @NonNull BackBtnLayoutBinding backBtnLayoutEcode, @NonNull TextView emailInfo,
            @NonNull SplitEditTextView emailcodeEdit, @NonNull TextView resendCode) {
        this.rootView = rootView;
        this.backBtnLayoutEcode = backBtnLayoutEcode;
        this.emailInfo = emailInfo;
        this.emailcodeEdit = emailcodeEdit;
        this.resendCode = resendCode;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEmailCodeVerifyBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEmailCodeVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach set to false keeps the parent's layout parameters while leaving
        // the attach step to the check below, so attachToParent set to true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_email_code_verify, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEmailCodeVerifyBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labelled block with id still set to that view's
        // ID, skipping the constructor call and falling through to the throw below.
        missingId: {
            id = R.id.back_btn_layout_ecode;
            View backBtnLayoutEcode = ViewBindings.findChildViewById(rootView, id);
            if (backBtnLayoutEcode == null) {
                break missingId;
            }
            BackBtnLayoutBinding _backBtnLayoutEcode = BackBtnLayoutBinding.bind(backBtnLayoutEcode);

            id = R.id.email_info;
            TextView emailInfo = ViewBindings.findChildViewById(rootView, id);
            if (emailInfo == null) {
                break missingId;
            }

            id = R.id.emailcode_edit;
            // The lookup result is cast to the variable's type, so a view of another class under
            // this ID fails with a ClassCastException rather than the missing-view error.
            SplitEditTextView emailcodeEdit = ViewBindings.findChildViewById(rootView, id);
            if (emailcodeEdit == null) {
                break missingId;
            }

            id = R.id.resend_code;
            TextView resendCode = ViewBindings.findChildViewById(rootView, id);
            if (resendCode == null) {
                break missingId;
            }

            // The root must be a FrameLayout for this cast to succeed.
            return new ActivityEmailCodeVerifyBinding((FrameLayout) rootView, _backBtnLayoutEcode, emailInfo,
                    emailcodeEdit, resendCode);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Missing views are reported as a NullPointerException, so callers that want to handle
        // them must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
