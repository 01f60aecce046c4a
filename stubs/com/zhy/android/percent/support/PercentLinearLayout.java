// Stand-in for com.zhy.android.percent.support.PercentLinearLayout (percent-support-extends): a LinearLayout whose
// children may be sized in percent; the app's layouts give no percent sizes, so it lays out as a LinearLayout.
package com.zhy.android.percent.support;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class PercentLinearLayout extends LinearLayout {

    public PercentLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
