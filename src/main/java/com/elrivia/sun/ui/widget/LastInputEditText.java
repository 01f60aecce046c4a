/*
 * Moves a collapsed caret from the start of the text to the end each time the selection lands
 * there, so focusing or tapping the field resumes typing after the last character.
 */
package com.elrivia.sun.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 选择光标总是处于文字最后
 */
public class LastInputEditText extends AppCompatEditText {

    public LastInputEditText(Context context) {
        super(context);
    }

    public LastInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LastInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // A caret at 0 is always moved, so the user cannot keep the cursor before the first
        // character, while a range selection that starts at 0 is left alone.
        if (selStart == 0 && selStart == selEnd) {    //判断是处于第一位，并且没有选中文字
            setSelection(getText().length());// 将光标置为最后
        }
    }
}
