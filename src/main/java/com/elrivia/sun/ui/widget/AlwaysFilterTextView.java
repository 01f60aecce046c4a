package com.elrivia.sun.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

/**
 * An auto-complete input that shows its suggestions from the first character typed (and when
 * empty), not only after the usual threshold.
 */
public class AlwaysFilterTextView extends AppCompatAutoCompleteTextView {

    public AlwaysFilterTextView(Context context) {
        super(context);
    }

    public AlwaysFilterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AlwaysFilterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean enoughToFilter() {
        return true;
    }
}
