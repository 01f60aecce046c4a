// Stand-in for com.zhy.android.percent.support.PercentFrameLayout (percent-support-extends): a FrameLayout whose
// children may be sized in percent; the app's layouts give no percent sizes, so it lays out as a FrameLayout.
package com.zhy.android.percent.support;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PercentFrameLayout extends FrameLayout {

    public PercentFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
