/*
 * Crops and reorients Android bitmaps: cropBitmap packs its arguments into an Object array for
 * dispatch, which runs drawCroppedCopy or applyOrientationMirror depending on its two integer
 * arguments.
 */
package com.jallelor.sdk.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import androidx.annotation.Nullable;

import com.jallelor.sdk.cameray.Orientation;

public final class BitmapTransforms {

    /**
     * Rotates and mirrors bitmap data if the orientation has a rotation
     */
    @Nullable public static Bitmap applyOrientation( Bitmap bitmap, Orientation orientation ) {
        // A zero rotation returns the same bitmap instance, not a copy, and skips the mirroring
        // too.
        if ( orientation.eW != 0 ) {
            Matrix matrix = new Matrix();
            matrix.postRotate( orientation.eW );
            matrix.postScale( -1, 1, bitmap.getWidth() / 2f, bitmap.getHeight() / 2f ); // mirror
            return Bitmap.createBitmap( bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true );
        }
        return bitmap;
    }

    /**
     * Expects args to hold, in order, the bitmap and then left, top, width and height as Numbers.
     */
    private static Object drawCroppedCopy( Object[] args ) {
        Bitmap bitmap = (Bitmap) args[0];
        int left = ((Number) args[1]).intValue();
        int top = ((Number) args[2]).intValue();
        int width = ((Number) args[3]).intValue();
        int height = ((Number) args[4]).intValue();
        // The size is capped by the source size, not by what remains after the offset: a 100x80
        // source with width 50 and height 200 gives a 50x80 bitmap.
        Bitmap cropped = Bitmap.createBitmap( Math.min( width, bitmap.getWidth() ), Math.min( height, bitmap.getHeight() ), Bitmap.Config.ARGB_8888 );
        if ( cropped == null ) return null;
        Canvas canvas = new Canvas( cropped );
        // Drawing at negative offsets moves source pixel (left, top) to the output origin, and any
        // area past the source stays transparent.
        canvas.drawBitmap( bitmap, -left, -top, new Paint() );
        return cropped;
    }

    /**
     * Crops bitmap to the specified dimensions
     */
    @Nullable public static Bitmap cropBitmap( Bitmap bitmap, int left, int top, int width, int height ) {
        // Here the selector and complement add up to 1, so dispatch always takes the crop branch.
        return (Bitmap) dispatch(new Object[]{bitmap, Integer.valueOf(left), Integer.valueOf(top), Integer.valueOf(width), Integer.valueOf(height)}, -2060404981, 2060404982, left);
    }

    /**
     * The expression reduces to selector + complement: a sum of 1 selects the crop, anything else the orientation
     * transform. The noise value does not affect the result.
     */
    public static Object dispatch(Object[] args, int selector, int complement, int noise) {
        return (selector * 784) + (complement * -782) + ((~complement) * -783) + ((~((~selector) | (~noise) | complement)) * -783) + (((~selector) | (~(complement | (~noise)))) * 783) == 1 ? drawCroppedCopy(args) : applyOrientationMirror(args);
    }

    /**
     * Same rotate-and-mirror as applyOrientation, but it takes the bitmap from args[0] and the
     * Orientation from args[1].
     */
    private static Object applyOrientationMirror(Object[] args) {
        Bitmap bitmap = (Bitmap) args[0];
        Orientation orientation = (Orientation) args[1];
        int eW = orientation.eW;
        if (!(eW != 0)) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(orientation.eW);
        matrix.postScale(-1.0f, 1.0f, bitmap.getWidth() / 2.0f, bitmap.getHeight() / 2.0f);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
