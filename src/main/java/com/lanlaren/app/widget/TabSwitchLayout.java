/*
 * Builds a two-tab switch from the tab_layout resource, with tab labels taken from the left_text
 * and right_text XML attributes. It restyles the tabs so the tapped one stands out. Each click
 * first updates the styling through selectLeftTab or selectRightTab, then forwards to an optional
 * ClickListener. No tab is styled as selected until one is clicked or a select method is called.
 */
package com.lanlaren.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lanlaren.app.R;
import com.lanlaren.app.util.ThemeManager;

public class TabSwitchLayout extends LinearLayout {

    /**
     * Kept for the theme color lookups in the select methods.
     */
    private Context context;

    private String leftText;

    private String rightText;

    private TextView leftTab;

    private TextView rightTab;

    private ClickListener clickListener;

    public TabSwitchLayout(Context context) {
        super(context);
        this.context = context;
        setupViews(context, null);
    }
    public TabSwitchLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setupViews(context, attrs);
    }

    public TabSwitchLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        setupViews(context, attrs);
    }

    public final void setupViews(Context context, @Nullable AttributeSet attrs) {
        // With null attrs, as from the one-argument constructor, no attributes are found and both
        // labels come back null.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TabSwitchLayout);
        leftText = typedArray.getString(R.styleable.TabSwitchLayout_left_text);
        rightText = typedArray.getString(R.styleable.TabSwitchLayout_right_text);
        typedArray.recycle();

        // The row is inflated without a parent, so its root layout params come only from the ones
        // given to addView below.
        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.tab_layout, null);
        leftTab = linearLayout.findViewById(R.id.left_tab);
        rightTab = linearLayout.findViewById(R.id.right_tab);
        leftTab.setText(leftText);
        rightTab.setText(rightText);

        // Styling is applied before the listener runs, so the listener already sees the new tab
        // highlighted.
        leftTab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                selectLeftTab();
                if(clickListener!=null){
                    clickListener.onLeftTabClick();
                }
            }
        });

        rightTab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                selectRightTab();
                if(clickListener!=null){
                    clickListener.onRightTabClick();
                }
            }
        });
        // Clears any existing children so this layout holds only the inflated tab row, filling it
        // in both directions (-1 is MATCH_PARENT).
        removeAllViews();
        addView(linearLayout, new LayoutParams(-1,-1));
    }

    public void selectLeftTab(){
        // Returns early when either tab has not been found yet.
        if(leftTab==null || rightTab==null){
            return;
        }
        // The selected tab gets the white rounded background and the color_m1_m1 theme color; the
        // other loses its background and uses color_m2_m2. selectRightTab mirrors this.
        leftTab.setBackground(getResources().getDrawable(R.drawable.rectangle_r16_white));
        leftTab.setTextColor(ThemeManager.getThemeColor(context,R.attr.color_m1_m1));
        rightTab.setBackground(null);
        rightTab.setTextColor(ThemeManager.getThemeColor(context,R.attr.color_m2_m2));
    }
    public void selectRightTab(){
        if(leftTab==null || rightTab==null){
            return;
        }
        rightTab.setBackground(getResources().getDrawable(R.drawable.rectangle_r16_white));
        rightTab.setTextColor(ThemeManager.getThemeColor(context,R.attr.color_m1_m1));
        leftTab.setBackground(null);
        leftTab.setTextColor(ThemeManager.getThemeColor(context,R.attr.color_m2_m2));
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ClickListener{
        void onLeftTabClick();
        void onRightTabClick();
    }


}
