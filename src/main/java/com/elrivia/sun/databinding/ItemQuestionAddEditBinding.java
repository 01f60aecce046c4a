/*
 * Declares the binding for the item_question_add_edit layout: one public text view, ivIcon, plus
 * bindable adapter, Questions item and view holder variables. The static inflate and bind methods
 * go through ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_question_add_edit and cast the result. A concrete subclass supplies the abstract
 * setters that fill the fields the getters read.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.entity.Questions;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.R;

public abstract class ItemQuestionAddEditBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView ivIcon;
    // variables
    @Bindable
    protected SortedListAdapter mAdapter;
    @Bindable
    protected Questions mData;
    @Bindable
    protected BaseViewHolder mVh;

    /**
     * _localFieldCount is the number of observable slots the subclass will register. ivIcon
     * arrives already resolved from the inflated layout.
     */
    protected ItemQuestionAddEditBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView ivIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
    }
    //getters
    @Nullable
    public SortedListAdapter getAdapter() {
        return mAdapter;
    }
    @Nullable
    public Questions getData() {
        return mData;
    }
    @Nullable
    public BaseViewHolder getVh() {
        return mVh;
    }
    //getters end
    //setters
    public abstract void setAdapter(@Nullable SortedListAdapter Adapter);
    public abstract void setData(@Nullable Questions Data);
    public abstract void setVh(@Nullable BaseViewHolder Vh);
    //setters end
    @NonNull
    public static ItemQuestionAddEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemQuestionAddEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemQuestionAddEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_question_add_edit, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemQuestionAddEditBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and attachToRoot false, so the caller must attach the returned root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemQuestionAddEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemQuestionAddEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_question_add_edit, null, false, bindingComponent);
    }
    public static ItemQuestionAddEditBinding bind(@NonNull View view) {
        // Expects the root view of an item_question_add_edit layout, since the binding is created
        // for that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemQuestionAddEditBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemQuestionAddEditBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_question_add_edit);
    }
}
