package com.lanlaren.app.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanlaren.app.R;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.util.SmartUtil;

import org.jetbrains.annotations.NotNull;

/**
 * Pull-to-refresh header that shows one centred line of text. Every drag, state and colour
 * callback below leaves it unchanged.
 */
public class ImageHeader extends LinearLayout implements RefreshHeader {

    /**
     * All three constructors end in initView, so whichever one the inflater uses, exactly one
     * TextView is added.
     */
    public ImageHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public ImageHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ImageHeader(Context context) {
        super(context);
        initView(context);
    }

    /**
     * Builds the only child, an 11sp centred TextView. The method is public and final, and each
     * further call adds another TextView.
     */
    public final void initView(Context context) {
        setGravity(Gravity.CENTER);
        setOrientation(LinearLayout.VERTICAL);
        TextView textView = new TextView(context);
        textView.setTextColor(context.getResources().getColor(R.color.color_p6_EAEAEA));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,11);
        textView.setText(R.string.main_home_2);
        textView.setGravity(Gravity.CENTER);
        addView(textView);
        this.setMinimumHeight(SmartUtil.dp2px(90.0F));
    }


    /**
     * 获取当前View，这个是必须实现的
     */
    @NonNull
    @NotNull
    public View getView(){
        return this;
    };

    /**
     * 获取实际拉伸样式
     */
    @NonNull
    @NotNull
    public SpinnerStyle getSpinnerStyle(){
        return SpinnerStyle.FixedFront;
    };

    /**
     * 设置主题颜色
     *
     * @param colors 主题颜色
     */
    public void setPrimaryColors(int... colors){

    };

    /**
     * 尺寸定义完成
     *
     * @param kernel  RefreshKernel
     * @param height  Header真实高度
     * @param maxDragHeight  最大拉伸高度
     */
    public void onInitialized(@NonNull @NotNull RefreshKernel kernel, int height, int maxDragHeight){

    };

    /**
     * Horizontal drag callback; the header ignores it.
     */
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax){

    };

    /**
     * Always returns false.
     */
    public boolean isSupportHorizontalDrag() {
        return false;
    }
    /**
     * 手指拖动下拉（会连续多次调用）
     *
     * @param isDragging 是否正在拖动
     * @param percent 下拉的百分比
     * @param offset 下拉的高度
     * @param height Header的高度
     * @param maxDragHeight 最大拖动高度
     */
    public void onMoving(boolean isDragging,float percent,int offset,int height,int maxDragHeight){
    
    };
    /**
     * 刷新结束
     *
     * @param layout SmartRefreshLayout
     * @param isSuccess 是否成功
     * @return 固定返回 500
     */
    public int onFinish(@NonNull @NotNull RefreshLayout layout,boolean isSuccess){
        return 500;
    };

    /**
     * 状态改变事件
     *
     * @param refreshLayout 刷新布局
     * @param oldState      原状态
     * @param newState      新状态
     */
    public void onStateChanged(@NonNull @NotNull RefreshLayout refreshLayout, @NonNull @NotNull RefreshState oldState,@NonNull @NotNull RefreshState newState){

    };

    /**
     * Header 开始动画（开始刷新或者回弹过程中）
     *
     * @param refreshLayout RefreshLayout
     * @param headerHeight  Header的高度
     * @param maxDragHeight 最大拖动高度
     */
    @Override
    public void onStartAnimator(@NonNull @NotNull RefreshLayout refreshLayout, int headerHeight, int maxDragHeight) {

    }

    /**
     * Like onStartAnimator, this callback leaves the header as it is.
     */
    @Override
    public void onReleased(@NonNull @NotNull RefreshLayout refreshLayout, int headerHeight, int maxDragHeight) {

    }

    /**
     * The header does not open itself; refreshing starts only from a pull.
     */
    @Override
    public boolean autoOpen(int duration, float dragRate, boolean animationOnly) {
        return false;
    }

}
