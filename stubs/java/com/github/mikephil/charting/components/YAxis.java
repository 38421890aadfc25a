// Stand-in for PhilJay's MPAndroidChart (jitpack only, not served): a y axis.
package com.github.mikephil.charting.components;

public class YAxis extends ComponentBase {

    public enum AxisDependency {
        LEFT, RIGHT
    }
}
