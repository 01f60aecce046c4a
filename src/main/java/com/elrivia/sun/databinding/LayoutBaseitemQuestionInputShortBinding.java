/*
 * Declares the abstract binding for the layout_baseitem_question_input_short layout. It holds the
 * EditText etOthers and three bindable variables (adapter, data item and view holder), and offers
 * static factories that inflate or bind that layout. The setters are abstract. In
 * LayoutBaseitemQuestionInputShortBindingImpl only setData schedules a rebind, while the getters
 * here just return the stored fields.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.vm.ItemTextInput2;

public abstract class LayoutBaseitemQuestionInputShortBinding extends ViewDataBinding {
    /**
     * The layout's text input, handed in by the subclass from its mapped views.
     */
    @NonNull
    public final EditText etOthers;
    // variables
    @Bindable
    protected SortedListAdapter mAdapter;
    @Bindable
    protected ItemTextInput2 mData;
    @Bindable
    protected BaseViewHolder mVh;

    /**
     * _localFieldCount is the number of observable fields the subclass registers.
     */
    protected LayoutBaseitemQuestionInputShortBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EditText etOthers
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etOthers = etOthers;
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
    public static LayoutBaseitemQuestionInputShortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the deprecated overload with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutBaseitemQuestionInputShortBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutBaseitemQuestionInputShortBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutBaseitemQuestionInputShortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding. With attachToRoot false,
        // root only supplies layout parameters and the view is not added to it.
        return ViewDataBinding.<LayoutBaseitemQuestionInputShortBinding>inflateInternal(inflater, R.layout.layout_baseitem_question_input_short, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static LayoutBaseitemQuestionInputShortBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and no attaching, so the returned binding's root stands alone.
        return ViewDataBinding.<LayoutBaseitemQuestionInputShortBinding>inflateInternal(inflater, R.layout.layout_baseitem_question_input_short, null, false, component);
    }

    @Deprecated
    public static LayoutBaseitemQuestionInputShortBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view. The cast assumes the view was inflated from this layout.
        return (LayoutBaseitemQuestionInputShortBinding) ViewDataBinding.bind(component, view, R.layout.layout_baseitem_question_input_short);
    }
}
