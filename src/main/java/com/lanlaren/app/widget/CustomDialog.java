/*
 * Dialog assembled by a nested Builder: the setters only store values, and build reads them once
 * to inflate a common layout with a title, a content area and up to three text buttons, then sizes
 * and places the window. Each button is shown only when its text is non-null, runs its listener
 * with the dialog and its button constant, and then dismisses if dismissOnClick is set. The
 * content area takes text first, else a custom view, else is hidden, and windowGravity picks both
 * the background drawable and whether the window spans the full width or 80 percent of the
 * display.
 */
package com.lanlaren.app.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanlaren.app.R;
import com.lanlaren.app.util.Utility;

public class CustomDialog extends Dialog {

    /**
     * The theme goes straight to Dialog; build always passes R.style.alert_dialog.
     */
    public CustomDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Every option is a public field with a default, so both the setters and direct field writes
     * feed build; nothing is checked until build runs.
     */
    public static class Builder {
        public Context context;
        public String title;
        public CharSequence content;
        public Drawable background;
        public String positiveText, negativeText, neutralText;
        public View firstDivider;
        public View secondDivider;
        public View bottomDivider;
        public TextView positiveButton;
        public TextView negativeButton;
        public TextView neutralButton;
        public OnClickListener positiveListener, negativeListener, neutralListener;
        public DialogInterface.OnKeyListener keyListener;
        public View customView;
        public LinearLayout.LayoutParams customLayoutParams;
        public LayoutInflater inflater;
        /**
         * Defaults: the back key and outside taps cancel, text is centered, the window sits at the
         * bottom, and any button click dismisses.
         */
        public boolean cancelable = true;
        public boolean canceledOnTouchOutside = true;
        public int contentGravity = Gravity.CENTER;
        public int windowGravity = Gravity.BOTTOM;
        public boolean dismissOnClick = true;

        public Builder(Context context) {
            this.context = context;
            // The inflater is fetched once here and used by each build call.
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }


        /**
         * A drawable set here replaces the gravity-based background in build, since it is applied
         * after it.
         */
        public Builder setBackground(Drawable drawable) {
            background = drawable;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean cancelable) {
            this.canceledOnTouchOutside = cancelable;
            return this;
        }

        public Builder setCustomView(View customView) {
            this.customView = customView;
            return this;
        }

        public Builder setWindowGravity(int windowGravity) {
            this.windowGravity = windowGravity;
            return this;
        }


        public Builder setContent(CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder setNegativeButton(String negativeButtonText,
                                         OnClickListener listener) {
            this.negativeText = negativeButtonText;
            this.negativeListener = listener;
            return this;
        }

        public Builder setPositiveButton(String positiveButtonText,
                                         OnClickListener listener) {
            this.positiveText = positiveButtonText;
            this.positiveListener = listener;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }


        /**
         * Every call creates a fresh dialog and layout and repoints the divider and button fields
         * at that newest layout.
         */
        public CustomDialog build() {
            final CustomDialog dialog = new CustomDialog(context, R.style.alert_dialog);
            final View layout = inflater.inflate(R.layout.common_dialog_layout, null);
            if (windowGravity == Gravity.BOTTOM) {
                layout.setBackgroundResource(R.drawable.pay_tl_tr_bg);
            } else {
                layout.setBackgroundResource(R.drawable.shape_corner);
            }
            if (background != null) {
                layout.setBackground(background);
            }
            firstDivider = layout.findViewById(R.id.common_dialog_divider);
            secondDivider = layout.findViewById(R.id.common_dialog_divider1);
            bottomDivider = layout.findViewById(R.id.common_dialog_divider3);
            positiveButton = layout.findViewById(R.id.common_dialog_positive);
            negativeButton = layout.findViewById(R.id.common_dialog_negitive);
            neutralButton = layout.findViewById(R.id.common_dialog_neture);

            // setContentView at the end of build installs this same layout again with the params
            // chosen there.
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            // TextUtils.isEmpty treats null and "" alike, so either one hides the title view.
            if (!TextUtils.isEmpty(title)) {
                ((TextView) layout.findViewById(R.id.common_dialog_title))
                        .setText(title);
            } else {
                layout.findViewById(R.id.common_dialog_title).setVisibility(
                        View.GONE);
            }
            if (keyListener != null) {
                dialog.setOnKeyListener(keyListener);
            }
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            // With a null positiveListener the button still works and only dismisses when
            // dismissOnClick is true.
            if (positiveText != null) {
                positiveButton.setText(positiveText);
                positiveButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (positiveListener != null) {
                            positiveListener.onClick(dialog, Dialog.BUTTON_POSITIVE);
                        }
                        if (dismissOnClick) {
                            dialog.dismiss();
                        }
                    }
                });
            } else {
                //如果没有这个按钮的文字，则这个button不显示
                firstDivider.setVisibility(View.GONE);
                positiveButton.setVisibility(View.GONE);
            }

            // firstDivider is hidden when either the positive or the negative text is null; e.g.
            // positive "OK" with negative null shows one button and no firstDivider.
            if (negativeText != null) {
                negativeButton.setText(negativeText);
                negativeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (negativeListener != null) {
                            negativeListener.onClick(dialog, Dialog.BUTTON_NEGATIVE);
                        }
                        if (dismissOnClick) {
                            dialog.dismiss();
                        }
                    }
                });
            } else {
                //如果没有这个按钮的文字，则这个button不显示
                firstDivider.setVisibility(View.GONE);
                negativeButton.setVisibility(View.GONE);
            }

            // neutralText and neutralListener are read here straight from the public fields.
            if (neutralText != null) {
                neutralButton.setText(neutralText);
                neutralButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (neutralListener != null) {
                            neutralListener.onClick(dialog, Dialog.BUTTON_NEUTRAL);
                        }
                        if (dismissOnClick) {
                            dialog.dismiss();
                        }
                    }
                });
            } else {
                //如果没有这个按钮的文字，则这个button不显示
                secondDivider.setVisibility(View.GONE);
                neutralButton.setVisibility(View.GONE);
            }

            // With all three texts null this divider is hidden too, so none of the three dividers
            // or three buttons remain visible.
            if ((positiveText == null) && (negativeText == null) && (neutralText == null)) {
                bottomDivider.setVisibility(View.GONE);
            }

            // Text content takes precedence: when content is set, customView is ignored even if it
            // is also set.
            if (content != null) {
                ((TextView) layout.findViewById(R.id.common_dialog_content)).setText(content);
                ((TextView) layout.findViewById(R.id.common_dialog_content)).setGravity(contentGravity);

                ViewGroup.MarginLayoutParams marginLayoutParams;
                // These LinearLayout params with 20 dp side margins, converted by Utility.dp2px,
                // are stored on the root layout and reused by setContentView below.
                marginLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                marginLayoutParams.setMargins(Utility.dp2px(context, 20), 0, Utility.dp2px(context, 20), 0);
                layout.setLayoutParams(marginLayoutParams);
            } else if (customView != null) {
                ((LinearLayout) layout.findViewById(R.id.common_dialog_con)).removeAllViews();
                // A view can have only one parent and addView throws IllegalStateException
                // otherwise, so the custom view is first detached from any previous parent, such
                // as an earlier dialog built with it.
                if (customView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) customView.getParent()).removeView(customView);
                }
                if (customLayoutParams == null) {
                    // Without customLayoutParams the custom view fills the container with 20 dp
                    // side margins.
                    ViewGroup.MarginLayoutParams marginLayoutParams = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    marginLayoutParams.setMargins(Utility.dp2px(context, 20), 0, Utility.dp2px(context, 20), 0);
                    ((LinearLayout) layout.findViewById(R.id.common_dialog_con)).addView(customView, marginLayoutParams);
                } else {
                    ((LinearLayout) layout.findViewById(R.id.common_dialog_con)).addView(customView, customLayoutParams);
                }
            } else {
                // With neither text nor a custom view, the content container is hidden.
                layout.findViewById(R.id.common_dialog_con).setVisibility(View.GONE);
            }

            // Only the text case uses the margin params set above; otherwise the layout is
            // requested at MATCH_PARENT both ways.
            dialog.setContentView(layout, content != null ? layout.getLayoutParams()
                    : new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            Window win = dialog.getWindow();
            // Bottom gravity spans the full width and wraps the content height.
            if (windowGravity == Gravity.BOTTOM) {
                win.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Gated on API level 35; lower levels skip the navigation-bar change.
                if (Build.VERSION.SDK_INT >= 35) {
                    WindowInsetsController insetsController = win.getInsetsController();
                    if (insetsController != null) {
                        // 1. 隐藏底部导航栏
                        insetsController.hide(WindowInsets.Type.navigationBars());
                        // 2. 设置从边沿滑动时显示
                        insetsController.setSystemBarsBehavior(
                                WindowInsetsController.BEHAVIOR_DEFAULT
                        );
                    }
                }
            } else {
                // Other gravities keep the window height and set its width to 80 percent of the
                // default display, e.g. 1080 px wide gives 864.
                Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
                WindowManager.LayoutParams p = win.getAttributes();
                p.width = (int) (display.getWidth() * 0.8);
                win.setAttributes(p);
            }
            // Gravity is applied after sizing; any value other than BOTTOM, such as CENTER, has
            // taken the 80 percent branch above.
            win.setGravity(windowGravity);
            return dialog;
        }

        /**
         * These static accessors read the given builder's fields and return null for a listener
         * that was never set.
         */
        public static boolean isDismissOnClick(Builder builder) {
            return builder.dismissOnClick;
        }

        public static OnClickListener getNegativeListener(Builder builder) {
            return builder.negativeListener;
        }

        public static OnClickListener getNeutralListener(Builder builder) {
            return builder.neutralListener;
        }

        public static OnClickListener getPositiveListener(Builder builder) {
            return builder.positiveListener;
        }
    }
}
