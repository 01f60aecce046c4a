/*
 * Declares the abstract binding for the layout_baseitem_question_input_short_read layout. It
 * exposes no view fields, only bindable adapter, data item and view-holder variables with abstract
 * setters and plain getters. Its static factories inflate a new view from that layout or bind an
 * already inflated one, with the default component or one passed in.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.vm.ItemTextInput2;

public abstract class LayoutBaseitemQuestionInputShortReadBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected SortedListAdapter mAdapter;
    @Bindable
    protected ItemTextInput2 mData;
    @Bindable
    protected BaseViewHolder mVh;

    /**
     * No views are passed to the super constructor, so this binding offers none through fields.
     * _localFieldCount is the number of observable fields the subclass registers.
     */
    protected LayoutBaseitemQuestionInputShortReadBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setAdapter(@Nullable SortedListAdapter Adapter);

    @Nullable
    public SortedListAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setData(@Nullable ItemTextInput2 Data);

    @Nullable
    public ItemTextInput2 getData() {
        return mData;
    }

    public abstract void setVh(@Nullable BaseViewHolder Vh);

    @Nullable
    public BaseViewHolder getVh() {
        return mVh;
    }

    @NonNull
    public static LayoutBaseitemQuestionInputShortReadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the deprecated overload with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutBaseitemQuestionInputShortReadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutBaseitemQuestionInputShortReadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutBaseitemQuestionInputShortReadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return ViewDataBinding.<LayoutBaseitemQuestionInputShortReadBinding>inflateInternal(inflater, R.layout.layout_baseitem_question_input_short_read, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static LayoutBaseitemQuestionInputShortReadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and no attaching, so the returned binding's root stands alone.
        return ViewDataBinding.<LayoutBaseitemQuestionInputShortReadBinding>inflateInternal(inflater, R.layout.layout_baseitem_question_input_short_read, null, false, component);
    }

    @Deprecated
    public static LayoutBaseitemQuestionInputShortReadBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view. The cast assumes the view was inflated from this layout.
        return (LayoutBaseitemQuestionInputShortReadBinding) ViewDataBinding.bind(component, view, R.layout.layout_baseitem_question_input_short_read);
    }
}
