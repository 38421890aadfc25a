/*
 * Offers static info and error logging that puts the current thread's name before each tag and
 * passes tag and message to one shared DefaultLogSink. Public calls and the prefix lookup all go
 * through dispatch, where the key pair's sum picks the handler. The handlers cast args[0] and
 * args[1] to String. The enabled flag starts true and gates both write paths.
 */
package com.jallelor.sdk.logging;

import androidx.annotation.Keep;

@Keep
public class IPLog {
    private IPLog() {
    }

    private static boolean enabled = true;
    private static final LogSink sink = new DefaultLogSink();

    private static Object formatThreadPrefix(Object[] args) {
        // For a thread named main, this yields "£ [main] ", and the tag follows directly.
        return String.format("\u00a3 [%s] ", Thread.currentThread().getName());
    }

    private static Object logInfo(Object[] args) {
        String tag = (String) args[0];
        String msg = (String) args[1];
        if (enabled) {
            // The key pair sums to 2, so this dispatch returns the thread prefix; the time value
            // only fills salt.
            sink.writeInfo(new StringBuilder()
                    .append((String) dispatch(new Object[0], -1030566747, 1030566749, (int) System.currentTimeMillis()))
                    .append(tag).toString(), msg);
        }
        return null;
    }

    private static Object logError(Object[] args) {
        String tag = (String) args[0];
        String msg = (String) args[1];
        if (!enabled) {
            return null;
        }
        sink.writeError(new StringBuilder()
                .append((String) dispatch(new Object[0], -1030566747, 1030566749, (int) System.currentTimeMillis()))
                .append(tag).toString(), msg);
        return null;
    }

    public static void writeInfo(String tag, String msg) {
        // 2115305184 + -2115305183 = 1, routing to logInfo.
        dispatch(new Object[]{tag, msg}, 2115305184, -2115305183, (int) System.currentTimeMillis());
    }

    public static void writeError(String tag, String msg) {
        // The pair sums to 0, so the default branch runs logError.
        dispatch(new Object[]{tag, msg}, -1813282620, 1813282620, (int) System.currentTimeMillis());
    }

    private static String tagPrefix() {
        return (String) dispatch(new Object[0], -1030566747, 1030566749, (int) System.currentTimeMillis());
    }

    // Routes a call by the selector computed from the key pair:
    // 1 logs info, 2 builds the thread prefix, anything else logs an error.
    public static Object dispatch(Object[] args, int seed, int mask, int salt) {
        int notMask = ~mask;
        int notSalt = ~salt;
        int saltOnly = ~(notSalt | mask);
        int notSeed = ~seed;
        // For every salt, this value equals seed + mask mod 2^32, e.g. -1030566747 + 1030566749 =
        // 2.
        switch (seed * -515 + mask * 517 + (~(notMask | salt) | ~(notSalt | seed) | saltOnly) * -516
                + (~(salt | (notMask | notSeed)) | ~(notSeed | notSalt | mask)) * 516
                + (~(notSeed | mask) | saltOnly) * 516) {
            case 1:
                return logInfo(args);
            case 2:
                return formatThreadPrefix(args);
            default:
                return logError(args);
        }
    }

}
