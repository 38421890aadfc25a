/*
 * Maps camera orientation to fixed texture-coordinate tables. orientationOf adds two rotation
 * angles, reduces the sum modulo 360 and passes it to Orientation.fromRotation. coordsFor returns
 * one of four eight-float arrays for a given orientation.
 */
package com.jallelor.sdk.utils;

import com.jallelor.sdk.cameray.Orientation;

public final class OrientationCoords {

    /**
     * Each table holds four (u, v) pairs. The arrays are returned as they are, so writing into one
     * changes every later lookup.
     */
    private static float[] uvPortrait = new float[] {0f, 1f, 1f, 1f, 0f, 0f, 1f, 0f};
    private static float[] uvLandscape = new float[] {1f, 1f, 1f, 0f, 0f, 1f, 0f, 0f};
    private static float[] uvReversePortrait = new float[] {1f, 0f, 0f, 0f, 1f, 1f, 0f, 1f};
    private static float[] uvReverseLandscape = new float[] {0f, 0f, 0f, 1f, 1f, 0f, 1f, 1f};

    public static Orientation orientationOf(Integer num, Integer num2) {
        // The keys sum to 0, so dispatch takes the angle branch.
        return (Orientation) dispatch(new Object[] {num, num2}, 1398391246, -1398391246, (int) System.currentTimeMillis());
    }

    public static float[] coordsFor(Orientation orientation) {
        // The keys sum to 1, so dispatch returns a coordinate table.
        return (float[]) dispatch(new Object[] {orientation}, -820321079, 820321080, (int) System.currentTimeMillis());
    }

    private static Object orientationCoords(Object[] objArr) {
        switch ((Orientation) objArr[0]) {
            case PORTRAIT:
                return uvPortrait;
            case LANDSCAPE:
                return uvLandscape;
            case REVERSE_PORTRAIT:
                return uvReversePortrait;
            case REVERSE_LANDSCAPE:
                return uvReverseLandscape;
            // Any other enum value gets the reverse-landscape table.
            default:
                return uvReverseLandscape;
        }
    }

    public static Object dispatch(Object[] objArr, int i, int i2, int i3) {
        // The sum of the two keys selects the operation: 1 looks up texture coordinates,
        // anything else derives an orientation from the sum of the two angles.
        if (i + i2 != 1) {
            Integer num = (Integer) objArr[0];
            Integer num2 = (Integer) objArr[1];
            // For example, 270 + 180 = 450, and 450 % 360 = 90. A negative sum keeps its sign, so
            // -90 + 0 gives -90.
            return Orientation.fromRotation((num.intValue() + num2.intValue()) % 360);
        }
        return orientationCoords(objArr);
    }
}
