package com.lanlaren.app.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;

public class BitmapUtils {

    /**
     * Encodes the bitmap as JPEG, starting at quality 100 and stepping down by 10 while the
     * result is larger than maxSize bytes, but never below minQuality. The last result is
     * returned even when it is still larger than maxSize.
     */
    public static byte[] compressBitmapToJpeg(Bitmap bitmap, int maxSize, int minQuality) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
        while (stream.size() > maxSize && quality - 10 >= minQuality) {
            quality -= 10;
            stream.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
        }
        return stream.toByteArray();
    }

    public static byte[] compressBitmap(Bitmap bitmap, int maxSize, int minQuality) {
        return compressBitmapToJpeg(bitmap, maxSize, minQuality);
    }

    public static byte[] compressImage(Bitmap bitmap, int maxSize, int minQuality) {
        return compressBitmapToJpeg(bitmap, maxSize, minQuality);
    }

    /**
     * Decodes the image, halving its size while both sides stay at least reqWidth x reqHeight.
     */
    public static Bitmap decodeSampledBitmap(byte[] data, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, options);
        int inSampleSize = 1;
        while (options.outWidth / (inSampleSize * 2) >= reqWidth
                && options.outHeight / (inSampleSize * 2) >= reqHeight) {
            inSampleSize *= 2;
        }
        options.inSampleSize = inSampleSize;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeByteArray(data, 0, data.length, options);
    }
}
