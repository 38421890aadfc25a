/*
 * Glide bitmap transformation that rounds corners through TransformationUtils.roundedCorners,
 * converting the dp radius to pixels once, at construction. Equality, hashCode and the disk-cache
 * key all derive from ID plus radiusDp, so two transforms with the same dp radius share cached
 * results.
 */
package com.lanlaren.app.base.glide;

import android.content.res.Resources;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Rounds the image's corners with a radius given in dp.
 */
public class GlideRoundTransform extends BitmapTransformation {

    private static final String ID = "com.lanlaren.app.base.glide.GlideRoundTransform";

    private final int radiusDp;
    private final int radiusPx;

    public GlideRoundTransform(int radiusDp) {
        this.radiusDp = radiusDp;
        // Uses the system display density, so a density of 3.0 turns 8 dp into 24 px, while 1.5
        // and 5 dp give 7.5, which rounds to 8 px.
        this.radiusPx = Math.round(Resources.getSystem().getDisplayMetrics().density * radiusDp);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.roundedCorners(pool, toTransform, radiusPx);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radiusDp == radiusDp;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + radiusDp;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(StandardCharsets.UTF_8));
        // Appends radiusDp as four big-endian bytes, so transforms with different radii get
        // different disk keys.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radiusDp).array());
    }
}
