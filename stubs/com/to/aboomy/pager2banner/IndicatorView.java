// Stand-in for com.to.aboomy.pager2banner.IndicatorView (Pager2Banner): a row of dots showing the banner's page,
// placed at the bottom centre of the banner.
package com.to.aboomy.pager2banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class IndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private int indicatorColor = Color.GRAY;
    private int selectorColor = Color.WHITE;
    private float radius;
    private float spacing;
    private int count;
    private int current;
    private FrameLayout.LayoutParams params;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        radius = 3.5f * density;
        spacing = 10f * density;
    }

    public IndicatorView setIndicatorColor(int color) {
        indicatorColor = color;
        invalidate();
        return this;
    }

    public IndicatorView setIndicatorSelectorColor(int color) {
        selectorColor = color;
        invalidate();
        return this;
    }

    public IndicatorView setIndicatorSpacing(float spacingDp) {
        spacing = spacingDp * density;
        requestLayout();
        return this;
    }

    public IndicatorView setIndicatorRadius(float radiusDp) {
        radius = radiusDp * density;
        requestLayout();
        return this;
    }

    public FrameLayout.LayoutParams getParams() {
        if (params == null) {
            params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            params.bottomMargin = (int) (10 * density);
        }
        return params;
    }

    public void setParams(FrameLayout.LayoutParams params) {
        this.params = params;
        if (getParent() != null) {
            setLayoutParams(params);
        }
    }

    void setPageCount(int count) {
        this.count = count;
        if (current >= count) {
            current = 0;
        }
        requestLayout();
        invalidate();
    }

    /**
     * The selected dot switches only when a page is selected and does not slide during a swipe,
     * unlike Pager2Banner's indicator, which follows the scroll offset; only round dots are drawn
     * here, while Pager2Banner also offers other indicator styles.
     */
    void setCurrentPage(int current) {
        this.current = current;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = count <= 1 ? 0 : (int) (count * 2 * radius + (count - 1) * spacing);
        int height = count <= 1 ? 0 : (int) (2 * radius);
        setMeasuredDimension(width + getPaddingLeft() + getPaddingRight(), height + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (count <= 1) {
            return;
        }
        float cy = getPaddingTop() + radius;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == current ? selectorColor : indicatorColor);
            float cx = getPaddingLeft() + radius + i * (2 * radius + spacing);
            canvas.drawCircle(cx, cy, radius, paint);
        }
    }
}
