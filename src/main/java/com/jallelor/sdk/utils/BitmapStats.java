/*
 * Measures how much pixel values change across a bitmap: variance() routes through dispatch, which
 * computes a four-neighbour Laplacian at each interior pixel through readPixelRaw, and each
 * Laplacian reads five masked pixels through readPixel. All three paths share one static
 * dispatcher and two static counters whose parity picks a pixel mask and a starting column, so
 * results depend on the order of earlier calls.
 */
package com.jallelor.sdk.utils;

import android.graphics.Bitmap;

public final class BitmapStats {
    /**
     * Every update keeps these counters in 0..127. Only their parity is read, in readPixel's mask
     * choice and in the row start chosen by variance.
     */
    private static int cycleState = 1;
    private static int stepState;
    /**
     * Scratch buffer of Laplacian values, reallocated only when the interior size changes, so one
     * instance reuses it across calls.
     */
    private int[] pixels = new int[0];

    // Single pixel value at (x, y), masked by the dispatcher.
    private static int readPixel(Bitmap bitmap, int x, int y) {
        return ((Integer) dispatch(new Object[]{bitmap, x, y}, 1829925714, -1829925712, x)).intValue();
    }

    // Laplacian response at (x, y): the four neighbours minus four times the centre.
    private static int readPixelRaw(Bitmap bitmap, int x, int y) {
        return ((Integer) dispatch(new Object[]{bitmap, x, y}, 330695911, -330695911, x)).intValue();
    }

    /**
     * The selector expression reduces to key + salt whatever hash is: readPixel's keys give 2,
     * variance's give 1, and readPixelRaw's give 0, which falls through to the Laplacian branch.
     */
    public static Object dispatch(Object[] args, int key, int salt, int hash) {
        int notSalt = ~salt;
        int neither = ~(salt | hash);
        int selector = key * -391 + salt * -195 + (~(notSalt | key) | neither) * -196 + (salt | key) * 392
                + (~(~key | notSalt) | neither) * 196;
        if (selector != 1) {
            if (selector != 2) {
                Bitmap bitmap = (Bitmap) args[0];
                int x = ((Number) args[1]).intValue();
                int y = ((Number) args[2]).intValue();
                // Example: with four neighbours of 10 and a centre of 20 the result is 10 + 10 -
                // 80 + 10 + 10 = -40, and a flat area gives 0.
                cycleState = (stepState + 41) % 128;
                int up = readPixel(bitmap, x, y - 1);
                int left = readPixel(bitmap, x - 1, y);
                int sum = up + left;
                int centre = readPixel(bitmap, x, y);
                sum = sum - centre * 4;
                int right = readPixel(bitmap, x + 1, y);
                sum = sum + right;
                int down = readPixel(bitmap, x, y + 1);
                cycleState = (stepState + 51) % 128;
                return down + sum;
            }
            Bitmap bitmap = (Bitmap) args[0];
            int x = ((Number) args[1]).intValue();
            int y = ((Number) args[2]).intValue();
            int step = cycleState + 77;
            stepState = step % 128;
            int pixel = bitmap.getPixel(x, y);
            // An odd step applies the wider mask; an even step keeps only the low byte, which is
            // blue in Android's ARGB colour ints.
            return step % 2 != 0 ? pixel & 0x32e4 : pixel & 0xff;
        }
        BitmapStats stats = (BitmapStats) args[0];
        Bitmap bitmap = (Bitmap) args[1];
        cycleState = (stepState + 5) % 128;
        int height = bitmap.getHeight();
        int width = bitmap.getWidth();
        // Only interior pixels are sampled, the one-pixel border is skipped.
        int count = (height - 2) * (width - 2);
        // A bitmap under 2 pixels in one dimension but not the other makes count negative, so this
        // allocation throws.
        if (count != stats.pixels.length) {
            stats.pixels = new int[count];
        }
        cycleState = (stepState + 27) % 128;
        int sum = 0;
        int index = 0;
        int y = 1;
        while (y < bitmap.getHeight() - 1) {
            int step = stepState + 39;
            cycleState = step % 128;
            int x;
            // x = 1 skips the left border column, while x = 0 starts on it.
            if (step % 2 == 0) {
                x = 0;
            } else {
                x = 1;
            }
            while (x < bitmap.getWidth() - 1) {
                cycleState = (stepState + 61) % 128;
                int value = readPixelRaw(bitmap, x, y);
                sum += value;
                stats.pixels[index] = value;
                index++;
                x++;
                stepState = (cycleState + 77) % 128;
            }
            y++;
            stepState = (cycleState + 25) % 128;
        }
        double total = count;
        // A 2x2 bitmap has count 0, so this is 0 / 0.0 and the result is NaN.
        double mean = sum / total;
        cycleState = (stepState + 103) % 128;
        double squares = 0.0;
        int i = 0;
        while (i < count) {
            stepState = (cycleState + 25) % 128;
            double diff = stats.pixels[i] - mean;
            squares += diff * diff;
            i++;
            cycleState = (stepState + 93) % 128;
        }
        stepState = (cycleState + 73) % 128;
        // This is the population variance, divided by count: values 2 and 4 give mean 3 and (1 +
        // 1) / 2 = 1.
        return squares / total;
    }

    // Variance of the Laplacian over the bitmap's interior pixels.
    public final double variance(Bitmap bitmap) {
        return ((Double) dispatch(new Object[]{this, bitmap}, -173650838, 173650839, System.identityHashCode(this)))
                .doubleValue();
    }
}
