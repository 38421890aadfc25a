// Stand-in for PhilJay's MPAndroidChart (jitpack only, not served): maps chart values to pixels in the drawing area and back.
package com.github.mikephil.charting.utils;

public class Transformer {
    private final ViewPortHandler viewPortHandler;
    private float xMin;
    private float xRange = 1f;
    private float yMin;
    private float yRange = 1f;

    public Transformer(ViewPortHandler viewPortHandler) {
        this.viewPortHandler = viewPortHandler;
    }

    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        xMin = xChartMin;
        xRange = deltaX == 0 ? 1f : deltaX;
        yMin = yChartMin;
        yRange = deltaY == 0 ? 1f : deltaY;
    }

    /**
     * Values are mapped straight into the content area, whereas the library also applies its zoom
     * and pan matrix.
     */
    public MPPointD getPixelForValues(float x, float y) {
        float width = viewPortHandler.contentRight() - viewPortHandler.contentLeft();
        float height = viewPortHandler.contentBottom() - viewPortHandler.contentTop();
        return new MPPointD(viewPortHandler.contentLeft() + (x - xMin) / xRange * width,
                viewPortHandler.contentBottom() - (y - yMin) / yRange * height);
    }

    public MPPointD getValuesByTouchPoint(float x, float y) {
        float width = viewPortHandler.contentRight() - viewPortHandler.contentLeft();
        float height = viewPortHandler.contentBottom() - viewPortHandler.contentTop();
        return new MPPointD(xMin + (x - viewPortHandler.contentLeft()) / width * xRange,
                yMin + (viewPortHandler.contentBottom() - y) / height * yRange);
    }
}
