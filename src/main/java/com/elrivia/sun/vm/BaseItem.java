package com.elrivia.sun.vm;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.elrivia.sun.BR;
import com.elrivia.sun.ui.adapter.baseViewHolder.AdapterItem;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.HashMap;

/**
 * A row of a form or list: its layout, its key (itemId) and place (position) in a
 * SortedListAdapter, its grid span out of 12, and the answer it holds (result).
 * Entities read from the server extend it too, so only view state is kept out of JSON.
 */
public class BaseItem extends BaseObservable implements AdapterItem, ItemLayoutProvider {

    @JsonIgnore
    protected int itemLayoutId;
    protected String itemId;
    protected long position;
    @JsonIgnore
    protected int span = 12;
    protected String title;
    protected String subTitle;
    @JsonIgnore
    protected int titleColor = android.R.color.black;
    @JsonIgnore
    protected int backgroundColor;
    protected boolean enabled = true;
    protected boolean visible = true;
    @JsonIgnore
    protected boolean userSelected;
    protected String result;
    @JsonIgnore
    protected View.OnClickListener onClickListener;
    @JsonIgnore
    public SortedListAdapter sortedListAdapter;

    public BaseItem() {
    }

    public BaseItem(int itemLayoutId) {
        this.itemLayoutId = itemLayoutId;
    }

    @JsonIgnore
    @Override
    public int getItemLayoutId() {
        return itemLayoutId;
    }

    public void setItemLayoutId(int itemLayoutId) {
        this.itemLayoutId = itemLayoutId;
    }

    @JsonIgnore
    @Override
    public int getLayoutId() {
        return getItemLayoutId();
    }

    @Override
    public String getKey() {
        return itemId;
    }

    @Override
    public String getValue() {
        return getResult();
    }

    @JsonIgnore
    @Override
    public int getSpan() {
        return span;
    }

    public void setSpan(int span) {
        this.span = span;
    }

    @Override
    public long getCreated() {
        return position;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public long getPosition() {
        return position;
    }

    public void setPosition(long position) {
        this.position = position;
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(BR.title);
    }

    @Bindable
    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
        notifyPropertyChanged(BR.subTitle);
    }

    public int getTitleColor(Context context) {
        return ContextCompat.getColor(context, titleColor);
    }

    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
        notifyChange();
    }

    @JsonIgnore
    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        notifyChange();
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        notifyChange();
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        notifyChange();
    }

    @Bindable
    public boolean isUserSelected() {
        return userSelected;
    }

    public void setUserSelected(boolean userSelected) {
        this.userSelected = userSelected;
        notifyPropertyChanged(BR.userSelected);
    }

    @Bindable
    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
        notifyPropertyChanged(BR.result);
    }

    @JsonIgnore
    public View.OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * An answer is required only of visible, enabled rows.
     */
    public boolean isValid() {
        return canResultEmpty || !visible || !enabled || !TextUtils.isEmpty(getResult());
    }

    /**
     * The row's answer keyed by its itemId; rows without an id add nothing.
     */
    public HashMap<String, Object> toJson(SortedListAdapter adapter) {
        HashMap<String, Object> map = new HashMap<>();
        if (itemId != null) map.put(itemId, getValue());
        return map;
    }

    public void removeThis(SortedListAdapter adapter) {
        if (adapter != null) adapter.removeItem(this);
    }

    /**
     * A red mark on the row (required, or new since the last look).
     */
    private boolean showred;

    public boolean isShowred() {
        return showred;
    }

    public void setShowred(boolean showred) {
        this.showred = showred;
        notifyChange();
    }

    /**
     * Set on rows hidden by the current mode: an empty answer no longer makes them invalid.
     */
    private boolean canResultEmpty;

    public boolean resultCanEmpty() {
        return canResultEmpty;
    }

    public void setCanResultEmpty() {
        canResultEmpty = true;
    }

    /**
     * Kotlin callers read these as the properties userSelected and visible.
     */
    public boolean getUserSelected() {
        return userSelected;
    }

    public boolean getVisible() {
        return visible;
    }
}
