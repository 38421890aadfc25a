package com.jallelor.sdk.cameray;

/**
 * How the camera picture is turned; eW is the clockwise rotation in degrees.
 */
public enum Orientation {
    PORTRAIT(0),
    LANDSCAPE(90),
    REVERSE_PORTRAIT(180),
    REVERSE_LANDSCAPE(270);

    public final int eW;

    Orientation(int degrees) {
        eW = degrees;
    }

    /**
     * The orientation nearest to a rotation in degrees, e.g. 100 gives LANDSCAPE and -90
     * REVERSE_LANDSCAPE.
     */
    public static Orientation fromRotation(int degrees) {
        int quarter = Math.round((((degrees % 360) + 360) % 360) / 90f) % 4;
        return values()[quarter];
    }
}
