// Stand-in for PhilJay's MPAndroidChart (jitpack only, not served): the chart's legend (the app disables it).
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
