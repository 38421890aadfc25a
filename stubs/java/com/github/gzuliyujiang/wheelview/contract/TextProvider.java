// Stand-in for AndroidPicker's WheelView (gzu-liyujiang, jitpack only, not served): an item that
// gives its own text for the wheel.
package com.github.gzuliyujiang.wheelview.contract;

public interface TextProvider {
    String provideText();
}
