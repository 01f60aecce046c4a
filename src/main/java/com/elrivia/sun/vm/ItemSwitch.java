/*
 * Holds the text, checked state and up to three click listeners for a switch-style row. Only
 * content, the checked state and the first listener raise change notifications when set. btn,
 * introduce, listener2 and listener3 are plain fields, so bound views see new values only after
 * some other notification fires.
 */
package com.elrivia.sun.vm;

import android.view.View;

import androidx.databinding.Bindable;
import com.elrivia.sun.BR;

public class ItemSwitch extends BaseItem {
    private String content;
    private String type;
    private String introduce;
    private String btn;
    private View.OnClickListener listener;
    private View.OnClickListener listener2;
    private View.OnClickListener listener3;

    public String getBtn() {
        return btn;
    }

    public void setBtn(String btn) {
        this.btn = btn;
    }
    private boolean isChecked = false;

    public ItemSwitch(int layoutId) {
        super(layoutId);
    }

    /**
     * type is only ever assigned here; with the one-argument constructor it and introduce stay
     * null until introduce is set.
     */
    public ItemSwitch(int layoutId, String type, String introduce) {
        super(layoutId);
        this.type = type;
        this.introduce = introduce;
    }

    @Bindable
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
        notifyPropertyChanged(BR.content);
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    @Bindable
    public boolean isChecked() {
        return isChecked;
    }

    /**
     * Notifies the isChecked property and then the whole object, so views bound to other
     * properties of this item also refresh when the switch flips.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
        notifyPropertyChanged(BR.isChecked);
        notifyChange();
    }

    @Bindable
    public View.OnClickListener getListener() {
        return listener;
    }

    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
        notifyPropertyChanged(BR.listener);
    }

    public View.OnClickListener getListener2() {
        return listener2;
    }

    public void setListener2(View.OnClickListener listener2) {
        this.listener2 = listener2;
    }

    public View.OnClickListener getListener3() {
        return listener3;
    }

    public void setListener3(View.OnClickListener listener3) {
        this.listener3 = listener3;
    }
}
