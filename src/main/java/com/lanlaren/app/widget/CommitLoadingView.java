/*
 * Submit button built from an inflated label and progress bar: showLoading blanks the label and
 * shows the bar, and restoreButton hides the bar and puts back the label last given to
 * setCommitTextStr, kept as either a string or a resource id.
 */
package com.lanlaren.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.lanlaren.app.R;

public class CommitLoadingView extends FrameLayout {

    public TextView buttonCommit;
    public ProgressBar buttonProgress;
    public String commitText;
    /**
     * Zero means no resource label; restoreButton applies it before commitText, and each setter
     * clears the other so only the latest label survives.
     */
    public int commitTextResId;
    public Context context;
    public LayoutInflater inflater;
    public View contentView;

    public CommitLoadingView(@NonNull Context context) {
        super(context);
        this.context = context;
        inflater = LayoutInflater.from(context);
        // getLayout uses the inflater, so each constructor assigns it first.
        getLayout();
    }

    public CommitLoadingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflater = LayoutInflater.from(context);
        getLayout();
    }

    public CommitLoadingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        inflater = LayoutInflater.from(context);
        getLayout();
    }

    private void getLayout() {
        // Inflated with no parent, so layout_ attributes on the XML root are dropped and addView
        // gives the content the frame's default params.
        contentView = inflater.inflate(R.layout.commit_loading, null);
        buttonCommit = contentView.findViewById(R.id.button_commit);
        buttonProgress = contentView.findViewById(R.id.progress_commint);
        addView(contentView);
    }

    public void restoreButton() {
        if (buttonCommit != null) {
            // With no label ever set, both checks fail and the text stays empty after showLoading.
            if (commitTextResId != 0) {
                buttonCommit.setText(commitTextResId);
            }

            if (commitText != null) {
                buttonCommit.setText(commitText);
            }
        }

        if (buttonProgress != null) {
            buttonProgress.setVisibility(GONE);
        }
    }

    public void showLoading() {
        if (buttonCommit != null) {
            buttonCommit.setText("");
        }

        if (buttonProgress != null) {
            buttonProgress.setVisibility(VISIBLE);
        }
    }

    public TextView getButtonCommit() {
        return buttonCommit;
    }

    public View getButtonProgress() {
        return buttonProgress;
    }

    public void setCommitTextStr(String text) {
        // When the layout has no such button nothing is stored, so restoreButton has no label to
        // bring back.
        if (buttonCommit != null) {
            commitText = text;
            commitTextResId = 0;
            buttonCommit.setText(text);
        }
    }

    public void setCommitTextStr(@StringRes int intText) {
        if (buttonCommit != null) {
            commitText = null;
            commitTextResId = intText;
            buttonCommit.setText(intText);
        }
    }
}
