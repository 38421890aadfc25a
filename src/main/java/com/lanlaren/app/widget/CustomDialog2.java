/*
 * A dialog builder that collects a title, a message or custom view, up to three button captions
 * with listeners, and colours, then builds the dialog in create(). create() inflates a shared
 * layout and finds its views. It hides each title, button or divider whose value was never set and
 * wires each visible button to call its listener and then dismiss. The content comes from one of
 * three sources: the message text, the custom view placed inside the layout's content container,
 * or, when useCustomView is set, the custom view used as the whole dialog.
 */
package com.lanlaren.app.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanlaren.app.R;
import com.lanlaren.app.util.BankUtil;

/**
 * Holds no state of its own; its Builder does all the setup and passes the theme resource to this
 * constructor.
 */
public class CustomDialog2 extends Dialog {

    public CustomDialog2(Context context,int themeResId) {
        super(context, themeResId);

    }

    public static class Builder {
        public Context context;
        public DialogInterface.OnClickListener positiveListener,  negativeListener, neutralListener;
        public String title;
        public CharSequence content;
        public LinearLayout.LayoutParams contentLayoutParams;
        /**
         * Applied to the message TextView only, and only when a message is set.
         */
        public int gravity = Gravity.CENTER;
        public String positiveText,  negativeText, neutralText;
        public View positiveDivider;
        public View neutralDivider;
        public View bottomDivider;

        public Button positiveButton, negativeButton ,neutralButton;
        public TextView contentText,titleText;
        public View customView;
        public LayoutInflater inflater;
        /**
         * A value of 0 means "not set": create() then leaves the colour from the layout in place.
         */
        public int titleTextColor,positiveTextColor;
        public boolean useCustomView;
        /**
         * Shared by all three buttons: when false, a click runs the listener and leaves the dialog
         * open.
         */
        public boolean autoDismiss = true;

        public Builder(Context context) {
            this.context = context;
            this.inflater = (LayoutInflater) context.
                    getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }


        public CustomDialog2 create() {
            // A new dialog and a new layout are inflated on each call, so calling create() twice
            // gives two independent dialogs that share this Builder's settings.
            final CustomDialog2 dialog = new CustomDialog2(context, R.style.alert_dialog);
            @SuppressLint("InflateParams")
            View layout = inflater.inflate(R.layout.common_dialog_layout2, null);
            positiveDivider = layout.findViewById(R.id.common_dialog_divider);
            neutralDivider = layout.findViewById(R.id.common_dialog_divider1);
            bottomDivider = layout.findViewById(R.id.common_dialog_divider3);
            contentText = (TextView) layout.findViewById(R.id.common_dialog_content);
            positiveButton = (Button) layout.findViewById(R.id.common_dialog_positive);
            negativeButton = (Button) layout.findViewById(R.id.common_dialog_negitive);
            neutralButton = (Button) layout.findViewById(R.id.common_dialog_neture);
            titleText = (TextView) layout.findViewById(R.id.common_dialog_title);
            // This attaches the layout at once, but the setContentView call at the end of create()
            // replaces the dialog's content with either the layout or the custom view.
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            // An empty or null title hides both the title and the divider under it, so no blank
            // title bar is left.
            if (!TextUtils.isEmpty(title)) {
                titleText.setText(title);
                if (titleTextColor != 0) {
                    titleText.setTextColor(titleTextColor);
                }
            } else {
                titleText.setVisibility(View.GONE);
                layout.findViewById(R.id.common_title_divider).setVisibility(View.GONE);
            }
            // A null caption hides the button; an empty string still shows it.
            if (positiveText!= null) {
                positiveButton.setText(positiveText);
                if (positiveTextColor != 0) {
                    positiveButton.setTextColor(positiveTextColor);
                }
                positiveButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A button with a caption but no listener still works and only dismisses
                        // the dialog, provided autoDismiss is true.
                        if (positiveListener != null) {
                            positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                        }
                        if (autoDismiss) {
                            dialog.dismiss();
                        }
                    }
                });
            } else {
                positiveDivider.setVisibility(View.GONE);
                positiveButton.setVisibility(View.GONE);
            }
            if (negativeText != null) {
                negativeButton.setText(negativeText);
                negativeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (negativeListener != null) {
                            negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                        }
                        if (autoDismiss) {
                            dialog.dismiss();
                        }
                    }
                });
            } else {
                positiveDivider.setVisibility(View.GONE);
                negativeButton.setVisibility(View.GONE);
            }
            if (neutralText != null) {
                neutralButton.setText(neutralText);
                neutralButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (neutralListener != null) {
                            neutralListener.onClick(dialog, DialogInterface.BUTTON_NEUTRAL);
                        }
                        if (autoDismiss) {
                            dialog.dismiss();
                        }
                    }
                });
            } else {
                neutralDivider.setVisibility(View.GONE);
                neutralButton.setVisibility(View.GONE);
            }
            // With no buttons at all, the divider above the button row is hidden too.
            if (positiveText == null && negativeText == null && neutralText == null) {
                bottomDivider.setVisibility(View.GONE);
            }
            // A message takes priority: if both a message and a custom view are set, the custom
            // view is not used.
            if (content != null) {
                contentText.setText(content);
                contentText.setGravity(gravity);
            } else if (customView != null) {
                // Here the custom view is embedded: the container's default children are cleared
                // and the custom view is added in their place.
                if (!useCustomView) {
                    ((LinearLayout) layout.findViewById(R.id.common_dialog_con)).removeAllViews();
                    // A View can have only one parent, and addView throws if it already has one,
                    // so it is first detached from any earlier parent, such as the layout of a
                    // dialog created before.
                    if (customView.getParent() instanceof ViewGroup) {
                        ((ViewGroup) customView.getParent()).removeView(customView);
                    }
                    if (contentLayoutParams == null) {
                        // This local variable shadows the field, so the default 20dp side margins
                        // apply to this call only and the field stays null.
                        LinearLayout.LayoutParams contentLayoutParams = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.MATCH_PARENT);
                        contentLayoutParams.setMargins(BankUtil.dpToPx(context,20.0F), 0, BankUtil.dpToPx(context,20.0F), 0);
                        ((LinearLayout) layout.findViewById(R.id.common_dialog_con)).addView(customView, contentLayoutParams);
                    } else {
                        ((LinearLayout) layout.findViewById(R.id.common_dialog_con)).addView(customView, contentLayoutParams);
                    }


                }
            }
            // In this case the custom view becomes the whole dialog content, so the title, the
            // buttons and their listeners set up above are not shown.
            if (useCustomView && customView != null) {
                if (customView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) customView.getParent()).removeView(customView);
                }
                dialog.setContentView(customView);
            } else {
                dialog.setContentView(layout);
            }
            return dialog;
        }

        /**
         * Setting a message makes create() ignore any custom view.
         */
        public Builder setMessage(CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;

            return this;
        }

        /**
         * Where this view goes depends on useCustomView and on whether a message is set.
         */
        public Builder setCustomView(View customView) {
            this.customView = customView;
            return this;
        }

        /**
         * Passing a null caption hides the button even if a listener is given.
         */
        public Builder setPositiveButton(String positiveText,
                                         OnClickListener listener) {
            this.positiveText = positiveText;
            this.positiveListener = listener;
            return this;
        }
        public Builder setNegativeButton(String negativeText, OnClickListener listener) {
            this.negativeText = negativeText;
            this.negativeListener = listener;
            return this;
        }

    }
}
