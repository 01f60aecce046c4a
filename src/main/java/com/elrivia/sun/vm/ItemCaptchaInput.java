package com.elrivia.sun.vm;

import android.view.View;

/**
 * The captcha field with its "get captcha" button; subTitle is the button's text.
 */
public class ItemCaptchaInput extends ItemTextInput2 {
    private View.OnClickListener listener;

    public ItemCaptchaInput(int layoutId, String title, String hint) {
        super(layoutId, title, hint);
    }

    public View.OnClickListener getListener() {
        return listener;
    }

    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
    }
}
