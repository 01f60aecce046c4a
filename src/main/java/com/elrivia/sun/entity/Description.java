package com.elrivia.sun.entity;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.elrivia.sun.vm.BaseItem;

/**
 * A text row of a form or list with its own layout: the text (content), a second text
 * (subContent), an optional click and icon, and the record-header state (verify, bottom text).
 */
public class Description extends BaseItem {
    private String content;
    private String subContent;
    private View.OnClickListener click;
    private Drawable icon;
    private boolean showred;
    private boolean verify;
    private String patient_bottom_content;

    public Description(int layoutId) {
        super(layoutId);
    }

    public Description(int layoutId, String content) {
        super(layoutId);
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
        notifyChange();
    }

    public String getSubContent() {
        return subContent;
    }

    public void setSubContent(String subContent) {
        this.subContent = subContent;
        notifyChange();
    }

    public View.OnClickListener getClick() {
        return click;
    }

    public void setClick(View.OnClickListener click) {
        this.click = click;
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
        notifyChange();
    }

    public boolean isShowred() {
        return showred;
    }

    public void setShowred(boolean showred) {
        this.showred = showred;
        notifyChange();
    }

    public boolean isVerify() {
        return verify;
    }

    public void setVerify(boolean verify) {
        this.verify = verify;
        notifyChange();
    }

    /**
     * The link to the identity check shows while the record is not verified.
     */
    public boolean showAuthText() {
        return !verify;
    }

    public String getPatient_bottom_content() {
        return patient_bottom_content;
    }

    public void setPatient_bottom_content(String patient_bottom_content) {
        this.patient_bottom_content = patient_bottom_content;
        notifyChange();
    }

    /**
     * Puts subContent on the button; the button shows only when there is such a text.
     */
    public boolean getBtnString(TextView button) {
        if (TextUtils.isEmpty(subContent)) {
            return false;
        }
        if (button != null) {
            button.setText(subContent);
            button.setOnClickListener(click);
        }
        return true;
    }
}
