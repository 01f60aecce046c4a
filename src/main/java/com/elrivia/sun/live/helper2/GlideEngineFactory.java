/*
 * Plugs Glide into the picture selector's ImageEngine. One lazily created shared instance is
 * handed to each selection request, and every load method passes the URL straight to Glide for the
 * given view. Folder covers and grid cells are center-cropped. The two full-image loads ignore the
 * long-image view and the callback and load into the plain ImageView.
 */
package com.elrivia.sun.live.helper2;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * Loads the picture selector's images with Glide.
 */
public class GlideEngineFactory implements ImageEngine {

    private static GlideEngineFactory instance;

    /**
     * synchronized so that two threads calling at the same moment cannot each create their own
     * instance.
     */
    public static synchronized GlideEngineFactory createGlideEngine() {
        if (instance == null) {
            instance = new GlideEngineFactory();
        }
        return instance;
    }

    private GlideEngineFactory() {
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).centerCrop().into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).centerCrop().into(imageView);
    }
}
