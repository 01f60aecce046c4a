/*
 * A dot-row page indicator with a dot count and a selected index. setCount and onItemSelect keep
 * the index in range and trigger a redraw. onMeasure and onDraw share one width formula: a
 * selected pill three dots wide plus a dot and a gap for each other page. The row is centred in
 * the view's bounds.
 */
package com.elrivia.sun.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 翻页指示器：一排圆点，选中的一个拉长高亮
 */
public class SlidingIndicator extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dotSize;
    private final float gap;
    private int count;
    private int mCurrSelectPositon;

    public SlidingIndicator(Context context) {
        this(context, null);
    }

    public SlidingIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // Both sizes are 4 dp, converted with the screen density.
        dotSize = 4 * density;
        gap = 4 * density;
    }

    public void setCount(int count) {
        this.count = Math.max(0, count);
        // A shrinking count resets an out-of-range selection to the first dot.
        if (mCurrSelectPositon >= this.count) mCurrSelectPositon = 0;
        requestLayout();
        invalidate();
    }

    public int getmCurrSelectPositon() {
        return mCurrSelectPositon;
    }

    public void onItemSelect(int position) {
        // Out-of-range positions are ignored and the selection stays.
        if (position < 0 || position >= count) return;
        mCurrSelectPositon = position;
        invalidate();
    }

    private float selectedWidth() {
        return dotSize * 3;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With density 2 and count 3: 24 + 2 × (8 + 8) = 56 px, plus padding. A count of 0
        // measures zero width.
        int width = count == 0 ? 0 : (int) (selectedWidth() + (count - 1) * (dotSize + gap)) + getPaddingLeft() + getPaddingRight();
        int height = (int) dotSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A single page measures a width but draws nothing.
        if (count <= 1) return;
        float total = selectedWidth() + (count - 1) * (dotSize + gap);
        // Centres the row: 56 px inside 100 px starts at x = 22.
        float x = (getWidth() - total) / 2f;
        float top = (getHeight() - dotSize) / 2f;
        // A radius of half the height rounds unselected dots into circles and the selected one
        // into a pill.
        float radius = dotSize / 2f;
        for (int i = 0; i < count; i++) {
            boolean selected = i == mCurrSelectPositon;
            float w = selected ? selectedWidth() : dotSize;
            paint.setColor(selected ? Color.parseColor("#26BFBF") : Color.parseColor("#DDDDDD"));
            canvas.drawRoundRect(x, top, x + w, top + dotSize, radius, radius, paint);
            x += w + gap;
        }
    }
}
