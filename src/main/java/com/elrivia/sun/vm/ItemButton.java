/*
 * Abstract base for button rows: subclasses supply onClick, and each item carries a label, a
 * background resource, a title color resource and a compact flag, with the styling fields kept out
 * of Jackson output by JsonIgnore.
 */
package com.elrivia.sun.vm;

import android.content.Context;
import android.view.View;

import com.elrivia.sun.R;
import com.fasterxml.jackson.annotation.JsonIgnore;

public abstract class ItemButton extends BaseItem {

    private String content;

    /**
     * Holds a drawable resource id by default, not a color value, and getBackgroundColor returns
     * it unresolved.
     */
    @JsonIgnore
    private int backgroundColor = R.drawable.bg_button_account;

    @JsonIgnore
    private int titleColor = R.color.text_white;

    @Override
    public String getValue() {
        return "ignored";
    }

    public ItemButton(int id, String content) {
        super(id);
        this.content = content;
    }

    public ItemButton(int id, String content, int backgroundColor, int titleColor) {
        super(id);
        this.content = content;
        this.backgroundColor = backgroundColor;
        this.titleColor = titleColor;
    }

    @JsonIgnore
    private boolean min = false;

    public boolean isMin() {
        return min;
    }

    public void setMin(boolean min) {
        this.min = min;
    }

    public abstract void onClick(View v);

    @Override
    public int getBackgroundColor() {
        return backgroundColor;
    }

    @Override
    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public String getContent() {
        return content;
    }

    @Override
    public int getTitleColor(Context context) {
        return context.getResources().getColor(titleColor);
    }

    @Override
    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }
}
