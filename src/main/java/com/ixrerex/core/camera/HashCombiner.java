package com.ixrerex.core.camera;

/**
 * One step of the usual field-by-field hash: (hash so far + the value's hash) times the multiplier.
 */
public final class HashCombiner {
    public static int combine(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }
}
