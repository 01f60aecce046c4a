/*
 * Tracks a radio selection as an index, set either from a clicked view's tag or directly, and
 * reports it as a string value. Both select and setSelectedItem forward the index to an optional
 * listener, passing null as the group, then call notifyChange so bound views refresh.
 */
package com.elrivia.sun.vm;

import android.view.View;
import android.widget.RadioGroup;

public class ItemRadioGroup extends BaseItem implements ItemLayoutProvider {
    /**
     * -1 means nothing is chosen; getValue turns it into an empty string and any other index into
     * its decimal text, so 2 becomes "2".
     */
    private int selectedItem = -1;
    private RadioGroup.OnCheckedChangeListener listener;
    private int layoutId;
    /**
     * Defaults to false, so the group reports itself hidden until setVisible(true) is called.
     */
    private boolean visible;

    public ItemRadioGroup(int itemLayoutId) {
        super(itemLayoutId);
        this.layoutId = itemLayoutId;
    }


    @Override
    public int getItemLayoutId() {
        return layoutId;
    }

    public RadioGroup.OnCheckedChangeListener getListener() {
        return listener;
    }

    public int getSelectedItem() {
        return selectedItem;
    }

    @Override
    public String getValue() {
        if (selectedItem == -1) {
            return "";
        }
        return String.valueOf(selectedItem);
    }

    @Override
    public boolean isVisible() {
        return visible;
    }

    /**
     * The view's tag must parse as an integer, such as "1"; a missing tag or non-numeric text
     * throws before the selection changes.
     */
    public void select(View v) {
        int index = Integer.parseInt(v.getTag().toString());
        selectedItem = index;
        if (this.listener != null) {
            listener.onCheckedChanged(null, index);
        }

        notifyChange();
    }

    public void setListener(RadioGroup.OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    public void setSelectedItem(int selected) {
        selectedItem = selected;
        if (this.listener != null) {
            listener.onCheckedChanged(null, selected);
        }
        notifyChange();
    }

    @Override
    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    private boolean showred;
    private String error;

    public boolean isShowred() {
        return showred;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
        notifyChange();
    }

    /**
     * The error shows once the user has touched the group and left it without a choice.
     */
    public boolean errorVisible(String error) {
        return userSelected && !isValid();
    }
}
