/*
 * Declares the binding for the item_question_add layout: two public text views plus bindable
 * adapter, Questions item and view holder variables. The static inflate and bind methods go
 * through ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_question_add
 * and cast the result. The abstract setters are left to a concrete subclass, which stores the
 * values the getters return.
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

public abstract class ItemQuestionAddBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView ivIcon;
    @NonNull
    public final TextView ivIconCustom;
    // variables
    @Bindable
    protected SortedListAdapter mAdapter;
    @Bindable
    protected Questions mData;
    @Bindable
    protected BaseViewHolder mVh;

    /**
     * _localFieldCount tells the superclass how many observable slots the subclass will register.
     * The two views arrive already resolved from the inflated layout.
     */
    protected ItemQuestionAddBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView ivIcon, TextView ivIconCustom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.ivIconCustom = ivIconCustom;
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
    public static ItemQuestionAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemQuestionAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemQuestionAddBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_question_add, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemQuestionAddBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the returned root is detached and the
        // caller must add it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemQuestionAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemQuestionAddBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_question_add, null, false, bindingComponent);
    }
    public static ItemQuestionAddBinding bind(@NonNull View view) {
        // The view is expected to be the root inflated from item_question_add, since the binding
        // is created for that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemQuestionAddBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemQuestionAddBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_question_add);
    }
}
