// Stand-in for PhilJay's MPAndroidChart (jitpack only, not served): a line's points and look.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;

public interface ILineDataSet {
    String getLabel();

    int getEntryCount();

    Entry getEntryForIndex(int index);

    /** The entry whose x is closest to xValue. */
    Entry getEntryForXValue(float xValue, float closestToY);

    YAxis.AxisDependency getAxisDependency();

    int getColor();

    float getLineWidth();

    boolean isDrawCirclesEnabled();

    boolean isHorizontalBezier();

    boolean isHighlightEnabled();

    int getHighLightColor();

    float getHighlightLineWidth();
}
