/*
 * Clips the image to the circle inscribed in the view. The clip path is rebuilt on each size
 * change and applied only around the normal image drawing.
 */
package com.elrivia.sun.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image clipped to the circle inscribed in the view, as avatars are shown.
 */
public class BezelImageView extends AppCompatImageView {

    private final Path clip = new Path();

    public BezelImageView(Context context) {
        super(context);
    }

    public BezelImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BezelImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        clip.reset();
        // The circle is centred in the view and its radius is half the shorter side. For 200×120
        // px the centre is (100, 60) and the radius 60, so the left and right ends are cut off.
        clip.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int save = canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        // Restoring the canvas keeps the clip from applying to anything drawn after the image.
        canvas.restoreToCount(save);
    }
}
