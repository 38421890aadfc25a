// Stand-in for PhilJay's MPAndroidChart (jitpack only, not served): the x axis; a set maximum fixes the right end of the x range.
package com.github.mikephil.charting.components;

public class XAxis extends ComponentBase {
    private boolean customAxisMax;
    private float axisMaximum;

    public void setAxisMaximum(float max) {
        customAxisMax = true;
        axisMaximum = max;
    }

    public boolean isAxisMaxCustom() {
        return customAxisMax;
    }

    public float getAxisMaximum() {
        return axisMaximum;
    }
}
