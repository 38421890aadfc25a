/*
 * Provides static helpers for clamping ints and doubles, picking the first non-null value, testing
 * for non-empty strings, Base64 encoding, posting work to the main thread, and reading the app's
 * version name and code. Each public method packs its arguments into an Object array and calls
 * dispatch with a selector and an offset whose sum picks the implementation. The implementations
 * read and rewrite the shared static counters guardState and guardCounter, so the parity branches
 * inside a call depend on the calls made before it in the process.
 */
package com.jallelor.sdk.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

public final class RuntimeUtils {
    /**
     * Bound to the main looper when the class loads, so runnables posted through it run on the
     * main thread whatever thread posts them.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    // Counters that drive the opaque branch predicates below.
    private static int guardState = 1;
    /**
     * Since -2 - ~x equals x - 1, this starts at (1 + 26) - 1 = 26.
     */
    private static int guardCounter = (-2 - ~(RuntimeUtils.guardState + 26)) % 128;

    public static int clampToByte(int i) {
        // The selector and offset sum to 6, which selects case 6 in dispatch; passing i as the
        // seed has no effect on that choice.
        return ((Integer) dispatch(new Object[]{Integer.valueOf(i)}, -149108828, 149108834, i)).intValue();
    }

    private static Object firstNonNullImpl(Object[] objArr) {
        Object obj = objArr[0];
        Object obj2 = objArr[1];
        int state = guardCounter;
        // (a & b) + (a | b) equals a + b, so this is guardCounter + 0x3d reduced modulo 128.
        int next = ((state & 0x3d) + (state | 0x3d)) % 128;
        guardState = next;
        // A non-null first argument is returned; otherwise the second is returned as is, even when
        // it is null too.
        if (obj != null) {
            int shared = next & 0x79;
            int doubled = (next ^ 0x79 | shared) << 1;
            int negated = -(~shared & (next | 0x79));
            int sum = (doubled ^ negated) + ((doubled & negated) << 1);
            guardCounter = sum % 128;
            if (sum % 2 != 0) {
                int unused = 44 / 0;
            }
            int common = next & 0x63;
            int carry = common + (next ^ 0x63 | common);
            guardCounter = carry % 128;
            if (carry % 2 != 0) {
                int unused = 19 / 0;
            }
            return obj;
        }
        // (a ^ b) + ((a & b) << 1) is again plain addition, giving next + 0x3d.
        guardCounter = ((next & ~0x3d | ~next & 0x3d) + ((next & 0x3d) << 1)) % 128;
        return obj2;
    }

    private static Object clampImpl(Object[] objArr) {
        double d = ((Number) objArr[0]).doubleValue();
        double d2 = ((Number) objArr[1]).doubleValue();
        double d3 = ((Number) objArr[2]).doubleValue();
        int next = guardCounter + 3;
        guardState = next % 128;
        Object valueOf;
        // Both arms compute the same value: d2 is the lower bound and d3 the upper, so clamp(5, 0,
        // 3) gives min(3, 5) = 3 and then max(0, 3) = 3. When the lower bound exceeds the upper,
        // the lower wins, as clamp(1, 4, 2) gives max(4, 1) = 4.
        if (next % 2 == 0) {
            valueOf = Double.valueOf(Math.max(d2, Math.min(d3, d)));
            int unused = 47 / 0;
        } else {
            valueOf = Double.valueOf(Math.max(d2, Math.min(d3, d)));
        }
        int state = guardCounter;
        guardState = ((state ^ 0x2d) + ((state & 0x2d) << 1)) % 128;
        return valueOf;
    }

    private static Object postToMainThreadImpl(Object[] objArr) {
        Runnable runnable = (Runnable) objArr[0];
        // -2 - ~(x + 122) equals x + 121.
        int next = -2 - ~(guardCounter + 122);
        guardState = next % 128;
        if (next % 2 == 0) {
            mainHandler.post(runnable);
            throw null;
        }
        // The runnable is only queued here, not run; the method returns null because the public
        // wrapper is void.
        mainHandler.post(runnable);
        int state = guardState;
        int shared = state & 0x2d;
        int combined = -(-(state | 0x2d));
        int sum = (shared & combined) + (combined | shared);
        guardCounter = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
        return null;
    }

    private static Object getVersionCodeImpl(Object[] objArr) {
        Context context = (Context) objArr[0];
        int state = guardCounter;
        // 2(a | b) - (a ^ b) equals a + b, so this is guardCounter + 0x62 - 1.
        int next = ((state | 0x62) << 1) - (state ^ 0x62) - 1;
        guardState = next % 128;
        int parity = next % 2;
        int versionCode;
        try {
            // Parity picks flag 1 or flag 0 for getPackageInfo, and only versionCode is read from
            // either result.
            versionCode = (parity == 0 ? context.getPackageManager().getPackageInfo(context.getPackageName(), 1)
                    : context.getPackageManager().getPackageInfo(context.getPackageName(), 0)).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // If the package manager does not know this app's own package name, the version code
            // is reported as 0.
            return 0;
        }
        return versionCode;
    }

    private static Object encodeBase64Impl(Object[] objArr) {
        byte[] bArr = (byte[]) objArr[0];
        int state = guardState;
        // The same add-by-bits pattern, giving guardState + 0x21.
        guardCounter = ((state ^ 0x21) + ((state & 0x21) << 1)) % 128;
        // Flag 2 is Base64.NO_WRAP, so the output is one line with no line breaks.
        String encodeToString = Base64.encodeToString(bArr, 2);
        int current = guardState;
        int shared = current & 0x6d;
        int sum = shared - ~-(-(current ^ 0x6d | shared)) - 1;
        guardCounter = sum % 128;
        if (sum % 2 != 0) {
            int unused = 19 / 0;
        }
        return encodeToString;
    }

    private static Object isValidStringImpl(Object[] objArr) {
        String str = (String) objArr[0];
        int state = guardCounter;
        int entryShared = state & 0x13;
        // Reduces to guardCounter + 0x13 modulo 128.
        guardState = (entryShared - ~(state ^ 0x13 | entryShared) - 1) % 128;
        check: {
            // Null and empty strings fall through to the FALSE exit. Every non-empty string returns
            // TRUE.
            if (str != null) {
                // Opaque predicate computed from the current time.
                int firstTime = (int) System.currentTimeMillis();
                // The whole chain below, up to the comparison, derives from two separate readings
                // of System.currentTimeMillis, so the branch taken can differ from one call to the
                // next.
                int firstInverted = ~firstTime;
                int mixed = firstInverted ^ 0x96e9c171 | firstInverted & 0x96e9c171;
                int overlap = mixed & 0x8e433d7c;
                int exclusive = (mixed | 0x8e433d7c) & ~overlap;
                int inverted = ~(exclusive & overlap | exclusive ^ overlap);
                int selected = ~inverted & 0x86410170 | 0x79befe8f & inverted;
                int masked = inverted & 0x86410170;
                int scaled = -(-((masked & selected | selected ^ masked) * 220));
                int low = 0x94466579 & scaled;
                int high = (scaled | 0x94466579) & ~low;
                int shiftedLow = low << 1;
                int partial = (high & shiftedLow) + (high | shiftedLow);
                int flipped = ~firstTime;
                int cleared = ~(flipped & 0x8e433d7c | flipped ^ 0x8e433d7c);
                int weighted = -(-((0x96e9c171 & cleared | 0x96e9c171 ^ cleared) * -440));
                int xored = partial ^ weighted;
                int carried = (weighted & partial) << 1;
                int running = (xored & carried) + (carried | xored);
                int blended = firstInverted & 0x9eebfd7d | 0x61140282 & firstTime;
                int overlapped = firstTime & 0x9eebfd7d;
                int extra = -(-((overlapped & blended | blended ^ overlapped) * 220));
                int left = ((running ^ extra | running & extra) << 1) - ~-(extra & ~running | ~extra & running) - 1;
                int secondTime = (int) System.currentTimeMillis();
                int complement = ~(0x3a4cf33a ^ secondTime | 0x3a4cf33a & secondTime);
                int product = (complement & 0x1a0cb012 | complement ^ 0x1a0cb012) * -502;
                int bits = 0x84348042 & product;
                int base = ((product | 0x84348042) & ~bits) - ~(bits << 1) - 1;
                int secondInverted = ~secondTime;
                int reduced = ~secondTime & (secondInverted | secondTime);
                int merged = reduced & 0x3a4cf33a | 0x3a4cf33a ^ reduced;
                int toggled = merged ^ 0xe1d14bed;
                int common = merged & 0xe1d14bed;
                int term = -(-(~(common & toggled | toggled ^ common) * -502));
                int both = base & term;
                int either = -(-(base ^ term | both));
                int total = (both ^ either) + ((either & both) << 1);
                int secondMixed = secondInverted & 0x1e2eb412 | 0xe1d14bed & secondTime;
                int secondMasked = secondTime & 0x1e2eb412;
                int factor = -(-((~(secondMasked & secondMixed | secondMixed ^ secondMasked) | 0x3a4cf33a) * 502));
                int totalOverlap = total & factor;
                int totalUnion = factor ^ total | totalOverlap;
                // isEmpty is read once before the time-based branch, so both arms test the same
                // answer.
                boolean empty = str.isEmpty();
                // Whichever arm runs, an empty string leaves the labelled block and reaches the
                // FALSE exit, so the time comparison never changes the returned value.
                if (left <= ((totalOverlap | totalUnion) << 1) - (totalUnion ^ totalOverlap)) {
                    int unused = 71 / 0;
                    if (empty) {
                        break check;
                    }
                } else if (empty) {
                    break check;
                }
                int current = guardState;
                int next = ((current | 0x43) << 1) - (current ^ 0x43);
                guardCounter = next % 128;
                if (next % 2 != 0) {
                    throw null;
                }
                return Boolean.TRUE;
            }
        }
        // Reached for a null string and for an empty one.
        int current = guardState;
        int exitShared = current & 0x17;
        int doubled = (current ^ 0x17 | exitShared) << 1;
        int negated = -((current | 0x17) & ~exitShared);
        int sum = (doubled & negated) + (negated | doubled);
        guardCounter = sum % 128;
        if (sum % 2 != 0) {
            int unused = 69 / 0;
            return Boolean.FALSE;
        }
        return Boolean.FALSE;
    }

    private static Object getVersionNameImpl(Object[] objArr) {
        Context context = (Context) objArr[0];
        int state = guardCounter;
        int shared = state & 0x21;
        // (a & b) + (a | b) again, giving guardCounter + 0x21.
        int next = shared + (state ^ 0x21 | shared);
        guardState = next % 128;
        int parity = next % 2;
        String versionName;
        try {
            versionName = (parity == 0 ? context.getPackageManager().getPackageInfo(context.getPackageName(), 1)
                    : context.getPackageManager().getPackageInfo(context.getPackageName(), 0)).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package name yields an empty string rather than null.
            return "";
        }
        int after = guardCounter + 23;
        guardState = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return versionName;
    }

    // Selects the implementation from an arithmetic mix of the selector arguments.
    public static Object dispatch(Object[] objArr, int selector, int offset, int seed) {
        int notOffset = ~offset;
        int cleared = ~(seed | offset);
        // The arithmetic simplifies to selector + offset, and the seed cancels out. For example,
        // clamp passes 2106342576 and -2106342575, summing to 1 and reaching clampImpl; the other
        // public methods sum to 0, 2, 3, 4, 5, 6 and 7.
        switch (selector * -391 + offset * -195 + (~(notOffset | selector) | cleared) * -196 + (offset | selector) * 392
                + (~(~selector | notOffset) | cleared) * 196) {
            case 1:
                return clampImpl(objArr);
            case 2:
                return encodeBase64Impl(objArr);
            case 3:
                return getVersionCodeImpl(objArr);
            case 4:
                return postToMainThreadImpl(objArr);
            case 5:
                return getVersionNameImpl(objArr);
            case 6: {
                // Reached from clampToByte; the value is unboxed through Number, so any numeric
                // box works.
                int intValue = ((Number) objArr[0]).intValue();
                int state = guardCounter;
                int doubled = (state ^ 9 | state & 9) << 1;
                int negated = -(~state & 9 | state & ~9);
                int sum = (doubled ^ negated) + ((negated & doubled) << 1);
                guardState = sum % 128;
                // When the guard sum is odd the cap is 255, so 300 gives 255 and -5 gives 0.
                return Math.max(0, Math.min(sum % 2 == 0 ? 10691 : 255, intValue));
            }
            case 7:
                return isValidStringImpl(objArr);
            // firstNonNull's selector and offset sum to 0, which lands here, as does any other sum
            // that no case matches.
            default:
                return firstNonNullImpl(objArr);
        }
    }

    public static void postToMainThread(Runnable runnable) {
        // The time-based seed plays no part in choosing the case; the sum 4 routes to
        // postToMainThreadImpl.
        dispatch(new Object[]{runnable}, -680223489, 680223493, (int) System.currentTimeMillis());
    }

    public static <T> T firstNonNull(T t, T t2) {
        // The sum is 0, so the default branch runs; the unchecked cast returns whichever argument
        // it chose.
        return (T) dispatch(new Object[]{t, t2}, -1446073653, 1446073653, (int) System.currentTimeMillis());
    }

    public static boolean isValidString(String str) {
        // The sum 7 reaches isValidStringImpl, whose Boolean result is unboxed here.
        return ((Boolean) dispatch(new Object[]{str}, -1866742001, 1866742008, (int) System.currentTimeMillis())).booleanValue();
    }

    public static String encodeBase64(byte[] bArr) {
        // The sum 2 routes to encodeBase64Impl.
        return (String) dispatch(new Object[]{bArr}, 1370057001, -1370056999, (int) System.currentTimeMillis());
    }

    public static double clamp(double d, double d2, double d3) {
        // The three doubles are boxed for the array and the Double result is unboxed, with the
        // value first, then the lower bound, then the upper.
        return ((Double) dispatch(new Object[]{Double.valueOf(d), Double.valueOf(d2), Double.valueOf(d3)}, 2106342576, -2106342575, (int) System.currentTimeMillis())).doubleValue();
    }

    public static String getVersionName(Context context) {
        // The sum 5 routes to getVersionNameImpl.
        return (String) dispatch(new Object[]{context}, 914206331, -914206326, (int) System.currentTimeMillis());
    }

    public static int getVersionCode(Context context) {
        // The sum 3 routes to getVersionCodeImpl, whose int result is boxed and unboxed here.
        return ((Integer) dispatch(new Object[]{context}, 1445537652, -1445537649, (int) System.currentTimeMillis())).intValue();
    }
}
