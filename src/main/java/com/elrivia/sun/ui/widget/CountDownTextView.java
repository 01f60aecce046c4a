/*
 * A text view with only the three standard constructors, so it behaves exactly like
 * AppCompatTextView; any countdown text must be set by its users.
 */
package com.elrivia.sun.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The time label of the appointment status bar (include_appointment_status, tvTime).
 */
public class CountDownTextView extends AppCompatTextView {

    public CountDownTextView(Context context) {
        super(context);
    }

    public CountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
