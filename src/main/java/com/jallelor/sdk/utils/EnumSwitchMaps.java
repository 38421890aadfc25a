/*
 * Builds lookup tables, one per enum, that turn a constant's ordinal into a small case number
 * starting at 1. The static initializer fills the tables in a fixed order, and any slot it does
 * not name stays 0, which matches no case. Each assignment has its own try block, so a
 * NoSuchFieldError from an enum that lacks that constant skips only that entry. Two static
 * counters are rewritten after each entry and carry state from block to block.
 */
package com.jallelor.sdk.utils;

import com.jallelor.sdk.cameray.Orientation;
import com.jallelor.sdk.options.Sensors;

final class EnumSwitchMaps {
    /**
     * Indexed by BackgroundMode ordinal: BLUR gives 1, CLEAR gives 2, and any other constant gives
     * 0.
     */
    static final int[] backgroundModeSwitchMap;
    /**
     * Indexed by CameraSource ordinal: EXTERNAL gives 1, FRONT gives 2.
     */
    static final int[] cameraSourceSwitchMap;
    /**
     * Indexed by FilterStyle ordinal: CLASSIC gives 1, VIBRANT gives 2, SHADED gives 3.
     */
    static final int[] filterStyleSwitchMap;
    /**
     * Indexed by Orientation ordinal: LANDSCAPE 1, REVERSE_PORTRAIT 2, REVERSE_LANDSCAPE 3,
     * PORTRAIT 4.
     */
    static final int[] orientationSwitchMap;
    // Opaque counters that are only written by the arithmetic below and never used otherwise
    private static int hashSeed = 0;
    private static int hashState = 1;

    static {
        // Sizing by values().length gives one slot for each constant present at run time, so every
        // ordinal is a valid index.
        int[] iArr = new int[Sensors.CameraSource.values().length];
        cameraSourceSwitchMap = iArr;
        try {
            iArr[Sensors.CameraSource.EXTERNAL.ordinal()] = 1;
            int i = hashSeed;
            int i1 = i & 0x29;
            int i2 = i | 0x29;
            // The remainder by 128 keeps each counter below 128 in magnitude. Each block reads the
            // counter the previous one wrote, so reordering the blocks changes the values stored.
            hashState = ((i1 & i2) + (i2 | i1)) % 128;
        } catch (NoSuchFieldError unused) {
        }
        try {
            cameraSourceSwitchMap[Sensors.CameraSource.FRONT.ordinal()] = 2;
            int i = hashState;
            int i1 = i & 0x63;
            int i2 = i | 0x63;
            hashSeed = (((i1 | i2) << 1) - (i2 ^ i1)) % 128;
        } catch (NoSuchFieldError unused2) {
        }
        int[] iArr2 = new int[Orientation.values().length];
        orientationSwitchMap = iArr2;
        try {
            iArr2[Orientation.LANDSCAPE.ordinal()] = 1;
            int i = hashSeed;
            int i1 = i & 0x4d;
            int i2 = (i | 0x4d) & ~i1;
            // Negating twice leaves the value unchanged, so i3 is i1 shifted left by one.
            int i3 = -(-(i1 << 1));
            hashState = ((i2 ^ i3) + ((i2 & i3) << 1)) % 128;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            orientationSwitchMap[Orientation.REVERSE_PORTRAIT.ordinal()] = 2;
            int i = hashSeed;
            int i1 = i & 0x5f;
            int i2 = -(-(i ^ 0x5f | i1));
            hashState = ((i1 ^ i2) + ((i2 & i1) << 1)) % 128;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            orientationSwitchMap[Orientation.REVERSE_LANDSCAPE.ordinal()] = 3;
            int i = hashState;
            int i1 = i ^ 0x67;
            hashSeed = (((i & 0x67 | i1) << 1) - i1) % 128;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            orientationSwitchMap[Orientation.PORTRAIT.ordinal()] = 4;
            int i = hashState;
            hashSeed = ((i & ~0xf | ~i & 0xf) - ~-(-((i & 0xf) << 1)) - 1) % 128;
        } catch (NoSuchFieldError unused6) {
        }
        int[] iArr3 = new int[Sensors.BackgroundMode.values().length];
        backgroundModeSwitchMap = iArr3;
        try {
            iArr3[Sensors.BackgroundMode.BLUR.ordinal()] = 1;
            int i = hashState;
            int i1 = i & ~0x7d | ~i & 0x7d;
            int i2 = -(-((i & 0x7d) << 1));
            hashSeed = (((i1 | i2) << 1) - (i2 ^ i1)) % 128;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            backgroundModeSwitchMap[Sensors.BackgroundMode.CLEAR.ordinal()] = 2;
            int i = hashSeed;
            int i1 = (i | 0x7d) << 1;
            int i2 = -(~i & 0x7d | i & ~0x7d);
            hashState = ((i1 & i2) + (i2 | i1)) % 128;
        } catch (NoSuchFieldError unused8) {
        }
        int[] iArr4 = new int[Sensors.FilterStyle.values().length];
        filterStyleSwitchMap = iArr4;
        try {
            iArr4[Sensors.FilterStyle.CLASSIC.ordinal()] = 1;
            int i = hashState;
            int i1 = i & 0x49;
            int i2 = (i | 0x49) & ~i1;
            int i3 = i1 << 1;
            hashSeed = (((i2 | i3) << 1) - (i2 ^ i3)) % 128;
        } catch (NoSuchFieldError unused9) {
        }
        try {
            filterStyleSwitchMap[Sensors.FilterStyle.VIBRANT.ordinal()] = 2;
            int i = hashSeed;
            hashState = (((i ^ 0x65 | i & 0x65) << 1) - (~i & 0x65 | i & ~0x65)) % 128;
        } catch (NoSuchFieldError unused10) {
        }
        try {
            filterStyleSwitchMap[Sensors.FilterStyle.SHADED.ordinal()] = 3;
            int i = hashSeed;
            hashState = ((i & ~0x51 | ~i & 0x51) + ((i & 0x51) << 1)) % 128;
        } catch (NoSuchFieldError unused11) {
        }
    }
}
