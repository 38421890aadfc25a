// Stand-in for PhilJay's MPAndroidChart (jitpack only, not served): the chart's description text (drawn only when enabled; the app disables it).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
