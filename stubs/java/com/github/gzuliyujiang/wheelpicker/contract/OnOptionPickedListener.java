// Stand-in for AndroidPicker's WheelPicker (gzu-liyujiang, jitpack only, not served): told which
// option was picked.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnOptionPickedListener {
    void onOptionPicked(int position, Object item);
}
