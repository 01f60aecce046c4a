/*
 * A menu row whose clicks go to listeners set from outside; each setter calls notifyChange so that
 * bound views pick up the new listener or check state at once.
 */
package com.elrivia.sun.vm;

import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;

/**
 * Menu entry that runs the listener it is given; listener2 serves a second action on the same row
 * (for example delete).
 */
public class ClickMenu extends BaseMenu {

    private View.OnClickListener listener;
    private View.OnClickListener listener2;
    private boolean check;

    public ClickMenu(@LayoutRes int itemLayoutId, @DrawableRes int icon, String title) {
        super(itemLayoutId, icon, title);
    }

    public ClickMenu(@LayoutRes int itemLayoutId, @DrawableRes int icon, String title, View.OnClickListener listener) {
        super(itemLayoutId, icon, title);
        this.listener = listener;
    }

    /**
     * Null when the three-argument constructor was used and setListener has not been called since.
     */
    @Override
    public View.OnClickListener itemClick() {
        return listener;
    }

    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
        notifyChange();
    }

    public View.OnClickListener getListener2() {
        return listener2;
    }

    public void setListener2(View.OnClickListener listener2) {
        this.listener2 = listener2;
        notifyChange();
    }

    public boolean isCheck() {
        return check;
    }

    /**
     * check is a plain flag with no exclusivity among menus, so clearing it on other rows is left
     * to the caller.
     */
    public void setCheck(boolean check) {
        this.check = check;
        notifyChange();
    }
}
