/*
 * Wraps the item_r_question_new layout in a typed handle that exposes three of its views as final
 * fields. It also holds three bindable variables: a SortedListAdapter, a Questions item and a
 * BaseViewHolder. Their setters are abstract, so a concrete subclass decides how each value
 * reaches the views. Every static inflate and bind method ends in a ViewDataBinding call with this
 * layout id and casts the result to this type.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;
import com.elrivia.sun.entity.Questions;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;

/**
 * Callers use this abstract type, and ItemRQuestionNewBindingImpl supplies the setters and the
 * work of pushing variable values into the views.
 */
public abstract class ItemRQuestionNewBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flIndex;

    @NonNull
    public final ImageView ivPosition;

    @NonNull
    public final CheckBox ivSelect;

    /**
     * The getters here read these fields, and the subclass setters write them and then schedule a
     * rebind; assigning a field directly would skip that rebind.
     */
    @Bindable
    protected SortedListAdapter mAdapter;

    @Bindable
    protected Questions mData;

    @Bindable
    protected BaseViewHolder mVh;

    /**
     * The subclass takes the view references from the inflated layout, and _localFieldCount tells
     * the base class how many observable variables it may track.
     */
    protected ItemRQuestionNewBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flIndex,
            ImageView ivPosition, CheckBox ivSelect) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flIndex = flIndex;
        this.ivPosition = ivPosition;
        this.ivSelect = ivSelect;
    }

    public abstract void setAdapter(@Nullable SortedListAdapter adapter);

    @Nullable
    public SortedListAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setData(@Nullable Questions data);

    @Nullable
    public Questions getData() {
        return mData;
    }

    public abstract void setVh(@Nullable BaseViewHolder vh);

    @Nullable
    public BaseViewHolder getVh() {
        return mVh;
    }

    /**
     * Uses the default binding component; with attachToRoot false the root only supplies layout
     * parameters and the new view is not added to it.
     */
    @NonNull
    public static ItemRQuestionNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRQuestionNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemRQuestionNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_r_question_new, root,
                attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent container, so the root view gets no layout parameters until it is
     * added to one.
     */
    @NonNull
    public static ItemRQuestionNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRQuestionNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (ItemRQuestionNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_r_question_new, null,
                false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from item_r_question_new instead of inflating a new one.
     */
    public static ItemRQuestionNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRQuestionNewBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (ItemRQuestionNewBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_r_question_new);
    }
}
