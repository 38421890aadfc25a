/*
 * Provides static byte-array helpers that reverse one array, concatenate several arrays, or
 * concatenate a leading array with a list of arrays. Every public entry point routes through
 * dispatch, which turns two selector integers into a case number and runs the matching branch. The
 * list form builds a byte[][] and re-enters dispatch for the concatenation case, so both join
 * paths share one copying loop. Two static counters, mixState and mixIndex, are rewritten modulo
 * 128 in every branch and are shared by all calls.
 */
package com.jallelor.sdk.utils;

import java.util.ArrayList;
import java.util.List;

public final class ByteArrays {
    /**
     * Shared counter that every branch rewrites; in the concatenation case its parity decides the
     * starting values of the length-summing loop.
     */
    private static int mixState = 1;
    private static int mixIndex;

    /**
     * Returns a new array holding the bytes of the given array in reverse order.
     */
    public static byte[] copyBytes(byte[] bytes) {
        // The selector pair sums to 2, the reverse case; the fourth argument is the current time,
        // passed by every caller.
        return (byte[]) dispatch(new Object[]{bytes}, 135109348, -135109346, (int) System.currentTimeMillis());
    }

    /**
     * Returns one array holding first followed by each list element in list order; its selector
     * pair sums to 0, so it takes dispatch's default branch.
     */
    public static byte[] concatWithList(byte[] first, List<byte[]> list) {
        return (byte[]) dispatch(new Object[]{first, list}, 1895968454, -1895968454, (int) System.currentTimeMillis());
    }

    /**
     * The selector pair sums to 1, the concatenation case; the same pair is reused when the list
     * branch re-enters dispatch.
     */
    private static byte[] concatAll(byte[]... arrays) {
        return (byte[]) dispatch(new Object[]{arrays}, -170251056, 170251057, (int) System.currentTimeMillis());
    }

    /**
     * Selects the operation from the two selector values: 1 concatenates a byte[][],
     * 2 reverses a byte[], anything else prepends a byte[] to a list of byte[] and concatenates them.
     */
    public static Object dispatch(Object[] args, int selectorA, int selectorB, int noise) {
        int notA = ~selectorA;
        int notB = ~selectorB;
        int notNoise = ~noise;
        // Folds both selectors and the time value into one int, which is compared against 1 and 2
        // below; any other result falls through to the list branch.
        int selector = selectorA * 69 + selectorB * -67 + (~(selectorA | selectorB) | ~(notA | notB | notNoise) | ~(noise | selectorB)) * -68 + ~(notA | notNoise | selectorB) * -68
                + (~(notB | notNoise) | notA) * 68;
        int index = 0;
        if (selector != 1) {
            if (selector != 2) {
                // The list branch expects args[0] to be a byte[] and args[1] a List of byte[]; a
                // null first array is still added to the list and only fails later, when its
                // length is read during concatenation.
                byte[] first = (byte[]) args[0];
                List rest = (List) args[1];
                Object[] concatArgs = new Object[1];
                List all = new ArrayList<>();
                all.add(first);
                all.addAll(rest);
                // The sized toArray call yields a byte[][] whose first element is the leading
                // array, keeping its bytes first in the output.
                concatArgs[0] = (byte[][]) all.toArray(new byte[all.size()][]);
                // Recurses with the concatenation selectors, so lengths are summed and bytes
                // copied by the case-1 code, not here.
                byte[] result = (byte[]) dispatch(concatArgs, -170251056, 170251057, (int) System.currentTimeMillis());
                int state = mixState;
                mixIndex = ((state
                        & 0x6d) + (0x6d | state)) % 128;
                return result;
            }
            byte[] source = (byte[]) args[0];
            int i8 = mixIndex + 41;
            int i9 = i8 % 128;
            mixState = i9;
            int parity = i8 % 2;
            // The output has exactly the source length; an empty source skips the loop and yields
            // a new empty array.
            byte[] reversed = new byte[source.length];
            int i11 = i9 & ~0x73 | ~i9 & 0x73;
            int i12 = -(-((i9 & 0x73) << 1));
            mixIndex = ((i11 & i12)
                    + (i11 | i12)) % 128;
            while (index < source.length) {
                int i13 = mixState;
                int i14 = i13 & 0xd;
                mixIndex = (((i13
                        ^ 0xd | i14) << 1) - ~-((i13 | 0xd) & ~i14) - 1) % 128;
                int length = source.length;
                // Evaluates to 1 - index, since -~x is x + 1; with length and the -1 on the next
                // line, i16 becomes length - index, the value the target-index expression below
                // reduces by one.
                int i15 = -~-index;
                int i16 = (length ^ i15) + ((length & i15) << 1) - 1;
                int i17 = (int) System.currentTimeMillis();
                int i18 = 1528 - ~(i16 * -764);
                int i19 = ~i16;
                int i20 = ~i17;
                int i21 = i20 | i17;
                int i22 = ~(~i17 & i21 | i19);
                int i23 = i16 | i17;
                int i24 = (i23 | ~i23) & ~i23;
                int i25 = i22 & i24 | i22 ^ i24;
                int i26 = ~i19;
                int i27 = i26 & i19 | i26 ^ i19;
                int i28 = i27 & i17;
                int i29 = (i27 | i17) & ~i28;
                int i30 = i29 & i28 | i29 ^ i28;
                int i31 = (i30 | ~i30) & ~i30;
                int i32 = i25 & i31;
                int i33 = -(-(((i25 | i31) & ~i32 | i32) * 765));
                int i34 = i18 & i33;
                int i35 = i34 + (i18 ^ i33 | i34);
                int i36 = ~i19 & (~i19 | i19);
                int i37 = ~(~i17 & i21);
                int i38 = i36 & i37;
                int i39 = (i36 | i37) & ~i38;
                int i40 = -(-((i39 & i38 | i39 ^ i38) * 1530));
                int i41 = ~i40 & i35 | ~i35 & i40;
                int i42 = -(-((i40 & i35) << 1));
                int i43 = (i41 ^ i42) + ((i42 & i41) << 1);
                int i44 = ~i17;
                int i45 = ~i16 & (i16 | i19) | i20;
                int i46 = i45 | ~i45;
                int i47 = (i46 | ~i46) & ~i46;
                int i48 = ~i47 & i44 | ~i44 & i47;
                int i49 = i44 & i47;
                int i50 = (i49 & i48 | i48 ^ i49) * 765;
                int i51 = i43 & i50;
                // target position is length - index - 1
                reversed[((i50 | i43) & ~i51) + (i51 << 1)] = source[index];
                int i52 = (index ^ 1) + ((index & 1) << 1) - 1;
                int i53 = i52 ^ 1;
                int i54 = (i52 & 1 | i53) << 1;
                int i55 = -i53;
                // Net effect of the four lines above is index + 1; for example index 2 gives i53 =
                // 3, i54 = 6, i55 = -3, so index becomes 3.
                index = (i54 ^ i55) + ((i54 & i55) << 1);
                int i56 = mixIndex;
                int i57 = (i56 | 0x47) << 1;
                int i58 = -(~i56 & 0x47 | i56 & ~0x47);
                mixState = ((i57
                        & i58) + (i58 | i57)) % 128;
            }
            int i13 = mixState;
            mixIndex = (-2
                    - ~(((i13 | 0x2e) << 1) - (i13 ^ 0x2e))) % 128;
            return reversed;
        }
        // Expects a byte[][]; a null element makes reading its length throw before anything is
        // allocated.
        byte[][] arrays = (byte[][]) args[0];
        int i8 = mixState + 73;
        mixIndex = i8 % 128;
        int count;
        int total;
        if (i8 % 2 != 0) {
            count = arrays.length;
            total = 1;
        } else {
            count = arrays.length;
            total = 0;
        }
        int position = total;
        // sum up the lengths of all parts
        while (position < count) {
            int i11 = mixState;
            int i12 = i11 & 0x5f;
            int i13 = i11 ^ 0x5f | i12;
            mixIndex = (((i12
                    | i13) << 1) - (i13 ^ i12)) % 128;
            int arrayLength = arrays[position].length;
            int i14 = (int) System.currentTimeMillis();
            int i15 = arrayLength * 714;
            int i16 = -(-(total * -712));
            int i17 = i15 ^ i16;
            int i18 = ((i15 & i16 | i17) << 1) - i17;
            int i19 = ~arrayLength;
            int i20 = ~i14;
            int i21 = ~(i19 ^ i20 | i19 & i20);
            int i22 = ~total;
            int i23 = i19 & i22 | ~i19 & total;
            int i24 = i19 & total;
            int i25 = ~(i24 & i23 | i23 ^ i24);
            int i26 = i21 ^ i25;
            int i27 = i25 & i21;
            int i28 = i27 & i26 | i26 ^ i27;
            int i29 = i22 | arrayLength;
            int i30 = i29 & i14 | i29 ^ i14;
            int i31 = (i30 | ~i30) & ~i30;
            int i32 = i28 ^ i31;
            int i33 = i28 & i31;
            int i34 = -(-((i33 & i32 | i32 ^ i33) * -713));
            int i35 = ((i18 ^ i34 | i18 & i34) << 1) - (~i18 & i34 | ~i34 & i18);
            int i36 = ~total;
            int i37 = i36 ^ arrayLength;
            int i38 = arrayLength & i36;
            int i39 = i38 & i37 | i37 ^ i38 | i14;
            int i40 = ((i39 | ~i39) & ~i39) * 1426;
            int i41 = i35 & i40;
            int i42 = ((i40 | i35) & ~i41) - ~-(-(i41 << 1)) - 1;
            int i43 = (total | i22) & ~total;
            int i44 = (i14 | ~i14) & i20;
            int i45 = -(-(~(i43 & i44 | (~i44 & i43 | ~i43 & i44)) * 713));
            total = ((i42 | i45) << 1) - (i45 ^ i42);
            position++;
            int i46 = mixIndex;
            int i47 = i46 & 0x17;
            int i48 = (i46 | 0x17) & ~i47;
            int i49 = i47 << 1;
            mixState = (((i48
                    | i49) << 1) - (i48 ^ i49)) % 128;
        }
        // Allocated with the summed length, so every part must fit at its running offset without
        // overlap.
        byte[] result = new byte[total];
        int copyCount = arrays.length;
        int i11 = mixIndex;
        int i12 = i11 & 0x4d;
        mixState = (i12
                + (i11 ^ 0x4d | i12)) % 128;
        int current = 0;
        int offset = 0;
        while (current < copyCount) {
            int i15 = mixState;
            mixIndex = (((i15
                    ^ 0x6d | i15 & 0x6d) << 1) - (~i15 & 0x6d | i15 & ~0x6d)) % 128;
            byte[] part = arrays[current];
            int partLength = part.length;
            // Parts are copied in array order, each starting where the previous one ended, so the
            // result is their plain concatenation.
            System.arraycopy(part, 0, result, offset, partLength);
            offset += partLength;
            current += 2;
            // -2 - ~current equals current - 1, so together with the += 2 above the loop advances
            // one element per pass, for example 0 to 2 to 1.
            current = -2 - ~current;
            int i16 = mixState;
            mixIndex = (-2
                    - ~((i16 ^ 0x1a) + ((i16 & 0x1a) << 1))) % 128;
        }
        // Final counter update before returning; it does not change the result array.
        int i15 = mixIndex;
        int i16 = i15 & 0x65;
        int i17 = (i15 | 0x65) & ~i16;
        int i18 = i16 << 1;
        mixState = ((i17 & i18)
                + (i17 | i18)) % 128;
        return result;
    }
}
