// Stand-in for PhilJay's MPAndroidChart (jitpack only, not served): a pixel position.
package com.github.mikephil.charting.utils;

public class MPPointD {
    public double x;
    public double y;

    public MPPointD(double x, double y) {
        this.x = x;
        this.y = y;
    }
}
