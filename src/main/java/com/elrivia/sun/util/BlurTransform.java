/*
 * A Glide bitmap transformation that blurs each image with RxImageTool.fastBlur and keys its
 * cached output by a fixed string.
 */
package com.elrivia.sun.util;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.vondear.rxtool.RxImageTool;

import java.security.MessageDigest;

public class BlurTransform extends BitmapTransformation {

    private static final String ID = "com.psytap.module_base.util.BlurTransform";
    private static final byte[] ID_BYTES = ID.getBytes(Key.CHARSET);

    /**
     * All instances count as equal because none carries settings; the fixed ID gives them one
     * shared cache key.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof BlurTransform;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Ignores pool, outWidth and outHeight; if fastBlur throws, the unblurred input is
        // returned.
        try {
            return RxImageTool.fastBlur(toTransform, 0.1f, 200f);
        } catch (Exception e) {
            return toTransform;
        }
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }
}
