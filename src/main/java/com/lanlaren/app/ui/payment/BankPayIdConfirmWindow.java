/*
 * Slide-up confirmation popup that shows a payee name and PayID, a tips message whose {{...}}
 * parts are highlighted, and a match-status banner colored from a BoltCheckPayIdBean. The
 * constructor stores its inputs and then builds every view in initView. Tips containing {{ go
 * through appendTips, which splits them recursively and styles the pieces with buildPrimarySpan
 * and buildSecondarySpan. The confirm button posts a CheckResult carrying nextStep on the event
 * bus and closes the window; the left button only closes it.
 */
package com.lanlaren.app.ui.payment;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;

import androidx.core.content.res.ResourcesCompat;

import com.lanlaren.app.R;
import com.lanlaren.app.base.BusFactory;
import com.lanlaren.app.databinding.ActivityBoltCop2ConfirmBinding;
import com.lanlaren.app.model.transfer.BoltCheckPayIdBean;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.Direction;
import razerdp.util.animation.TranslationConfig;

import unnamed.TypefaceSpanFactory;
import unnamed.TypefaceSpanSupport;

public class BankPayIdConfirmWindow extends BasePopupWindow {

    public String             title;
    public String             subtitle;
    public BoltCheckPayIdBean payIdInfo = null;

    public ActivityBoltCop2ConfirmBinding binding     = null;
    /**
     * Sent in CheckResult on confirm; stays true unless payIdInfo has a non-empty match result, in
     * which case it takes payIdInfo.getNext().
     */
    public boolean                        nextStep    = true;

    public BankPayIdConfirmWindow(Context context, String title, String subtitle, BoltCheckPayIdBean payIdInfo) {
        super(context);
        this.title = title;
        this.subtitle = subtitle;
        this.payIdInfo = payIdInfo;
        // initView reads title, subtitle and payIdInfo, so all three must be assigned before this
        // call.
        initView(context);
    }

    private void initView(Context context) {
        binding = ActivityBoltCop2ConfirmBinding.inflate(LayoutInflater.from(getContext()));
        // The title fills both name and accName, and the subtitle is shown as the PayID.
        binding.name.setText(title);
        binding.accName.setText(title);
        binding.payId.setText(subtitle);
        binding.btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes without posting a CheckResult, so event bus listeners get no result from
                // this button.
                dismiss(true);
            }
        });


        StringBuffer stringBuffer = new StringBuffer();
        // A null payIdInfo or empty tips leaves msg as the layout set it.
        String text = payIdInfo == null ? null : payIdInfo.getTips();
        if (!TextUtils.isEmpty(text)) {
            // Only text with an opening {{ needs highlighting; anything else is shown as one plain
            // string.
            if (text.contains("{{")) {
                appendTips(text);
            } else {
                binding.msg.setText(stringBuffer.append(text).toString());
            }

        }
        // The risk tip, nextStep and banner colors are applied only when a match result is
        // present; otherwise the layout defaults stay and nextStep keeps true.
        if (payIdInfo != null && !TextUtils.isEmpty(payIdInfo.getMatch_result())) {
            // An empty risk description hides the tip view instead of showing blank text.
            if (TextUtils.isEmpty(payIdInfo.getRisk_desc())) {
                binding.tip.setVisibility(View.GONE);
            } else {
                binding.tip.setText(payIdInfo.getRisk_desc());
                binding.tip.setVisibility(View.VISIBLE);
            }
            nextStep = payIdInfo.getNext();
            switch (payIdInfo.getMatch_result()) {
                case "MATCH":// 成功
                    binding.stateImg.setImageResource(R.drawable.cop_match);
                    binding.rectBg.setBackgroundColor(getContext().getColor(R.color.bolt_color_green_light));
                    binding.rectLine.setBackgroundColor(getContext().getColor(R.color.bolt_color_green_strong));
                    break;
                case "PARTIAL_MATCH":// 不确定
                    binding.stateImg.setImageResource(R.drawable.cop_weak_match);
                    binding.rectBg.setBackgroundColor(getContext().getColor(R.color.bolt_color_amber_light));
                    binding.rectLine.setBackgroundColor(getContext().getColor(R.color.bolt_color_amber_strong));
                    break;
                case "NO_MATCH":// 失败
                    binding.stateImg.setImageResource(R.drawable.cop_error);
                    binding.rectBg.setBackgroundColor(getContext().getColor(R.color.bolt_color_red_light));
                    binding.rectLine.setBackgroundColor(getContext().getColor(R.color.bolt_color_red_strong));
                    break;
                // Any match result other than the three known values is styled the same as
                // PARTIAL_MATCH.
                default:
                    binding.stateImg.setImageResource(R.drawable.cop_weak_match);
                    binding.rectBg.setBackgroundColor(getContext().getColor(R.color.bolt_color_amber_light));
                    binding.rectLine.setBackgroundColor(getContext().getColor(R.color.bolt_color_amber_strong));
            }
        }
        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts nextStep before closing so the listener learns whether the flow should go
                // on.
                BusFactory.getEventBus().post(new CheckResult(nextStep));
                dismiss();
            }
        });
        setContentView(binding.getRoot());
    }

    /**
     * Colors the whole text, from 0 to text.length(), with the primary text color and returns the
     * builder for appending; for "Alice" the span covers 0 to 5.
     */
    public SpannableStringBuilder buildPrimarySpan(String text) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(getContext().getColor(R.color.bolt_color_text_primary)), 0, text.length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        try {
            // The typeface span is attempted only from API 28 up; on older devices, a null font,
            // or any exception (printed), the caller still gets the color-only text.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                Typeface typeface = ResourcesCompat.getFont(getContext(), R.font.inter_medium);
                if (typeface != null) {
                    TypefaceSpanSupport.prepare();
                    spannableStringBuilder.setSpan(TypefaceSpanFactory.create(typeface), 0, text.length(),
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return spannableStringBuilder;
    }

    /**
     * Same steps as buildPrimarySpan, but with the secondary text color and the inter_regular
     * font.
     */
    public SpannableStringBuilder buildSecondarySpan(String text) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(getContext().getColor(R.color.bolt_color_text_secondary)), 0, text.length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                Typeface typeface = ResourcesCompat.getFont(getContext(), R.font.inter_regular);
                if (typeface != null) {
                    TypefaceSpanSupport.prepare();
                    spannableStringBuilder.setSpan(TypefaceSpanFactory.create(typeface), 0, text.length(),
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return spannableStringBuilder;
    }

    // Appends the tips text, highlighting every "{{...}}" segment with the primary style
    public final void appendTips(String text) {
        // Splits at the first {{: the prefix goes in first, the text up to the next }} is appended
        // in the primary style, and the rest is appended in the secondary style or, if it holds
        // another {{, passed to a recursive call. Example: "Pay {{Alice}} now" on an empty msg
        // sets "Pay ", appends "Alice" primary, then " now" secondary.
        if (!text.contains("{{")) {
            return;
        }
        int firstIndex = text.indexOf("{{");
        // An empty msg takes the prefix as plain text through setText; a non-empty msg, as in
        // recursive calls, gets it appended in the secondary style. Text starting with {{ gives an
        // empty prefix.
        if (TextUtils.isEmpty(binding.msg.getText())) {
            binding.msg.setText(text.substring(0, firstIndex));

        } else {
            binding.msg.append(buildSecondarySpan(text.substring(0, firstIndex)));
        }

        // temp starts just after the {{, so lastIndex is measured from there, and the + 2 skips
        // the two brace characters.
        String temp = text.substring(firstIndex + 2);
        int lastIndex = temp.indexOf("}}");
        // An unclosed {{ is put back and the whole remainder is shown in the secondary style, so
        // "a {{b" ends as "a " followed by "{{b".
        if (lastIndex < 0) {
            binding.msg.append(buildSecondarySpan("{{" + temp));
        } else {
            String bold = temp.substring(0, lastIndex);
            binding.msg.append(buildPrimarySpan(bold));
            // Everything after the closing }}, possibly empty, is what remains to be styled.
            String end = temp.substring(lastIndex + 2);
            if (end.contains("{{")) {
                appendTips(end);
            } else {
                binding.msg.append(buildSecondarySpan(end));
            }
        }
    }

    @Override
    public Animation onCreateShowAnimation() {
        // Slides the window up from the bottom edge to its resting place when shown.
        return AnimationHelper.asAnimation().withTranslation(new TranslationConfig()
                        .from(Direction.BOTTOM)
                        .to(Direction.IDLE)
                )
                .toShow();
    }

    @Override
    public Animation onCreateDismissAnimation() {
        // Slides the window back down below the bottom edge when dismissed.
        return AnimationHelper.asAnimation().withTranslation(new TranslationConfig()
                        .from(Direction.IDLE)
                        .to(Direction.BOTTOM)
                )
                .toDismiss();
    }

    @Override
    public void showPopupWindow() {
        super.showPopupWindow();
    }
}
