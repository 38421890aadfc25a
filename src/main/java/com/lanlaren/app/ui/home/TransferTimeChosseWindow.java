/*
 * Bottom popup with one option wheel and cancel and confirm buttons. The constructor inflates the
 * layout, wires the buttons and fills the wheel from createDefaultItems. After that, setItems and
 * setDefaultPosition push their values straight into the wheel. Confirm passes the wheel's current
 * index and item to the OnOptionPickedListener, if one is set, and then dismisses. The popup
 * slides in from the bottom edge and slides back out the same way.
 */
package com.lanlaren.app.ui.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;

import com.lanlaren.app.R;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.Direction;
import razerdp.util.animation.TranslationConfig;

public class TransferTimeChosseWindow extends BasePopupWindow {

    public OptionWheelLayout wheelLayout;

    public List<?> items;
    public Object defaultValue;
    public int defaultPosition = -1;
    public OnOptionPickedListener optionPickedListener;
    /**
     * Set true inside initView. From then on the setters forward their values to wheelLayout
     * instead of only storing them.
     */
    public boolean initialized = false;

    public TransferTimeChosseWindow(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {

        View view = LayoutInflater.from(context).inflate(R.layout.transfer_time, null);
        wheelLayout = view.findViewById(R.id.option_wheel_layout);
        view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss(true);
            }
        });
        view.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (optionPickedListener != null) {
                    // The selection is read from the wheel view at the moment of the click, not
                    // from a stored value.
                    int index = wheelLayout.getWheelView().getCurrentPosition();
                    Object item = wheelLayout.getWheelView().getCurrentItem();
                    optionPickedListener.onOptionPicked(index, item);
                }
                dismiss(true);
            }
        });
        setContentView(view);
        // Set before the data is applied, so any later setter call goes straight to the layout.
        initialized = true;
        // At construction the fields still hold their initial values, so items is null here and
        // the first data always comes from createDefaultItems.
        if (items == null || items.size() == 0) {
            items = createDefaultItems();
        }
        wheelLayout.setData(items);
        // A null defaultValue and a defaultPosition of -1 mean "not set". Both are applied after
        // setData, so they refer to the loaded items.
        if (defaultValue != null) {
            wheelLayout.setDefaultValue(defaultValue);
        }
        if (defaultPosition != -1) {
            wheelLayout.setDefaultPosition(defaultPosition);
        }
    }

    @Override
    public Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation().withTranslation(new TranslationConfig()
                        .from(Direction.BOTTOM)
                        .to(Direction.IDLE))
                .toShow();
    }

    @Override
    public Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation().withTranslation(new TranslationConfig()
                        .from(Direction.IDLE)
                        .to(Direction.BOTTOM))
                .toDismiss();
    }

    @Override
    public boolean onOutSideTouch(MotionEvent e, boolean residentState, boolean isdown) {
        // Stores the item now shown as the layout's default value, then lets the base class handle
        // the touch; no listener is called.
        wheelLayout.setDefaultValue(wheelLayout.getWheelView().getCurrentItem());
        return super.onOutSideTouch(e, residentState, isdown);
    }

    @Override
    public void showPopupWindow() {
        super.showPopupWindow();
    }

    public final WheelView getWheelView() {
        return wheelLayout.getWheelView();
    }

    /**
     * Hook called once from the constructor; subclasses return the wheel's initial items here.
     */
    public List<?> createDefaultItems() {
        return null;
    }


    public void setItems(List<?> data) {
        this.items = data;
        if (initialized) {
            wheelLayout.setData(data);
        }
    }

    public void setDefaultPosition(int position) {
        this.defaultPosition = position;
        if (initialized) {
            wheelLayout.setDefaultPosition(defaultPosition);
        }
    }

    /**
     * A showing popup is dismissed without animation, resized from the two int arguments, and
     * shown again only when animate is true.
     */
    public void selectItem(int position, int duration, boolean animate) {
        boolean isShowing = isShowing();
        if (isShowing) {
            dismiss(false);
        }
        setWidth(position).setHeight(duration);
        if (animate) {
            showPopupWindow();
        }
    }

    public void setOnOptionPickedListener(OnOptionPickedListener optionPickedListener) {
        this.optionPickedListener = optionPickedListener;
    }
}
