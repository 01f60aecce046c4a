package com.elrivia.sun.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An input that tells its screen (when the screen is an InputListener) that the user closed the
 * soft keyboard with Back.
 */
public class ExtendedEditText extends AppCompatEditText {

    public interface InputListener {
        void onKeyboardDismiss();
    }

    public ExtendedEditText(Context context) {
        super(context);
    }

    public ExtendedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExtendedEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP
                && getContext() instanceof InputListener) {
            ((InputListener) getContext()).onKeyboardDismiss();
        }
        return super.onKeyPreIme(keyCode, event);
    }
}
