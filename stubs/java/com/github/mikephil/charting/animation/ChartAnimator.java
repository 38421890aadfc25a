// Stand-in for PhilJay's MPAndroidChart (jitpack only, not served): the chart's animation phases; no animation runs, so both phases stay 1.
package com.github.mikephil.charting.animation;

public class ChartAnimator {
    private final float phaseY = 1f;

    public float getPhaseY() {
        return phaseY;
    }
}
