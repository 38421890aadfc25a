package com.lanlaren.app.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration

/**
 * 短按抬起时直接触发点击，长按等其余事件交给父类处理（如选择文本）
 */
class SelectableTextView : androidx.appcompat.widget.AppCompatTextView {
    /**
     * Set on ACTION_DOWN and compared with the long-press timeout on ACTION_UP.
     */
    private var touchDownTime: Long = 0;

    constructor(context: Context) : super(context) {

    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {

    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // A null event matches no branch and goes to super.
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                touchDownTime = System.currentTimeMillis();
            }
            MotionEvent.ACTION_MOVE -> {

            }
            MotionEvent.ACTION_UP -> {
                // An UP that arrives before the long-press timeout counts as a tap. The click
                // fires and the event is consumed, so super never sees this UP: the long press
                // super armed on DOWN and its pressed state are ended here. Longer presses fall
                // through to super, which keeps text selection working.
                if (System.currentTimeMillis() - touchDownTime < ViewConfiguration.getLongPressTimeout()) {
                    this.onVisibilityChanged(this, GONE);
                    cancelLongPress();
                    setPressed(false);
                    callOnClick();//点击事件处理
                    return true;
                }
            }

        }

        return super.onTouchEvent(event);
    }

}
