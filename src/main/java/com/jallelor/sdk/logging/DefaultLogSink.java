/*
 * Both writes go through dispatch to handlers that return null without reading the tag or message,
 * so nothing is output.
 */
package com.jallelor.sdk.logging;

public final class DefaultLogSink implements LogSink {
    private static Object ignoreInfo(Object[] args) {
        return null;
    }

    private static Object ignoreError(Object[] args) {
        return null;
    }

    @Override
    public final void writeInfo(String tag, String msg) {
        // The selector is seed plus mask: -1631072536 + 1631072537 = 1, which reaches ignoreInfo.
        dispatch(new Object[]{this, tag, msg}, -1631072536, 1631072537, System.identityHashCode(this));
    }

    @Override
    public final void writeError(String tag, String msg) {
        // -303383412 + 303383412 = 0, so the default branch runs ignoreError.
        dispatch(new Object[]{this, tag, msg}, -303383412, 303383412, System.identityHashCode(this));
    }

    // Routes a call by the selector computed from the key pair: 1 is info, anything else is error.
    public static Object dispatch(Object[] args, int seed, int mask, int salt) {
        int notSeed = ~seed;
        int notMask = ~mask;
        // The bitwise terms reduce to seed + mask with 32-bit wraparound, for any salt.
        switch (seed * -661 + mask * -661 + (~salt | ~(notSeed | notMask)) * 1324
                + (~(salt | mask) | ~(seed | salt)) * -1324
                + (~(seed | notMask) | ~(mask | notSeed)) * 662) {
            case 1:
                return ignoreInfo(args);
            default:
                return ignoreError(args);
        }
    }
}
