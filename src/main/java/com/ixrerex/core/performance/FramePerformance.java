/*
 * Holds three immutable int frame-timing figures (mean, min and max) as a value object. Equality,
 * hashing and the text form all use all three fields.
 */
package com.ixrerex.core.performance;

import com.ixrerex.core.camera.HashCombiner;

public final class FramePerformance {
    public final int mean;
    public final int min;
    public final int max;

    /**
     * The no-argument constructor sets all three figures to zero.
     */
    public FramePerformance() {
        mean = 0;
        min = 0;
        max = 0;
    }

    @Override
    public final boolean equals(Object o) {
        // Two instances are equal only when mean, min and max all match, and any
        // non-FramePerformance argument, null included, gives false.
        if (this == o) {
            return true;
        } else if (o instanceof FramePerformance) {
            if (mean != ((FramePerformance) o).mean) {
                return false;
            } else if (min != ((FramePerformance) o).min) {
                return false;
            } else return max == ((FramePerformance) o).max;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mean times 31 is passed with min and 31 to HashCombiner.combine, and max is added to
        // that, so all three fields feed the hash and equal objects hash alike.
        int hashCode = Integer.hashCode(mean) * 31;
        int hashCode2 = HashCombiner.combine(min, hashCode, 31);
        return Integer.hashCode(max) + hashCode2;
    }

    @Override
    public final String toString() {
        return "FramePerformance(mean=" + mean + ", min=" + min + ", max=" + max + ")";
    }

    public FramePerformance(int mean, int min, int max) {
        this.mean = mean;
        this.min = min;
        this.max = max;
    }
}
