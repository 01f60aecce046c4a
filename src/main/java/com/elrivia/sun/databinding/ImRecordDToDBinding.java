/*
 * Declares the two views and two bindable variables of the im_record_d_to_d layout, a body layout
 * and a message-count text, along with static factories that inflate or bind that layout and cast
 * the result to this type. The overloads that take no component use
 * DataBindingUtil.getDefaultComponent(). The variable setters are abstract and left to a subclass.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;
import com.elrivia.sun.entity.ImRecordDTD;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;

public abstract class ImRecordDToDBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout body;

    @NonNull
    public final TextView tvMessageCount;

    /**
     * The record shown by the layout; getData returns this field as it stands, which is null until
     * it is set.
     */
    @Bindable
    protected ImRecordDTD mData;

    /**
     * Held alongside the record; getAdapter returns it as it stands, which is null until it is
     * set.
     */
    @Bindable
    protected SortedListAdapter mAdapter;

    /**
     * _localFieldCount tells the base class how many observed-field slots the subclass will
     * register.
     */
    protected ImRecordDToDBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout body, TextView tvMessageCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.body = body;
        this.tvMessageCount = tvMessageCount;
    }

    public abstract void setData(@Nullable ImRecordDTD Data);

    @Nullable
    public ImRecordDTD getData() {
        return mData;
    }

    public abstract void setAdapter(@Nullable SortedListAdapter Adapter);

    @Nullable
    public SortedListAdapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static ImRecordDToDBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ImRecordDToDBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ImRecordDToDBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object _bindingComponent) {
        // attachToRoot is passed through unchanged; with root null the inflated view is returned
        // unattached.
        return (ImRecordDToDBinding) ViewDataBinding.inflateInternal(inflater, R.layout.im_record_d_to_d, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ImRecordDToDBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        return (ImRecordDToDBinding) ViewDataBinding.inflateInternal(inflater, R.layout.im_record_d_to_d, null, false, _bindingComponent);
    }

    public static ImRecordDToDBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImRecordDToDBinding bind(@NonNull View view,
            @Nullable Object _bindingComponent) {
        // The view passed in is already inflated from this layout; this looks up its binding and
        // does not inflate it again.
        return (ImRecordDToDBinding)bind(_bindingComponent, view, R.layout.im_record_d_to_d);
    }
}
