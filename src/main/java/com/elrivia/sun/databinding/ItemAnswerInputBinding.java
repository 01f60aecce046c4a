/*
 * Binds the item_answer_input layout to three variables (a list adapter, an ItemTextInput2 item
 * and a view holder) and exposes the input EditText as a final public field. The setters are
 * abstract and left to a concrete subclass, while the getters return the protected fields that
 * subclass writes. The static bind and inflate methods pass this layout id to the ViewDataBinding
 * base and cast the result, so callers receive this type without a lookup.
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

import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.ui.adapter.core.BaseListAdapter;
import com.elrivia.sun.vm.ItemTextInput2;
import com.elrivia.sun.R;

public abstract class ItemAnswerInputBinding extends ViewDataBinding {
    @NonNull
    public final EditText etInput;

    @Bindable
    protected BaseListAdapter mAdapter;

    @Bindable
    protected ItemTextInput2 mData;

    @Bindable
    protected BaseViewHolder mVh;

    /**
     * etInput is stored right after the base constructor runs, so it is set before any caller can
     * get the binding from bind or inflate.
     */
    protected ItemAnswerInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etInput = etInput;
    }

    /**
     * getAdapter returns only what a subclass has put in mAdapter, so it is null until then.
     */
    public abstract void setAdapter(@Nullable BaseListAdapter adapter);
    @Nullable
    public BaseListAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setData(@Nullable ItemTextInput2 data);
    @Nullable
    public ItemTextInput2 getData() {
        return mData;
    }

    public abstract void setVh(@Nullable BaseViewHolder vh);
    @Nullable
    public BaseViewHolder getVh() {
        return mVh;
    }

    public static ItemAnswerInputBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAnswerInputBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemAnswerInputBinding)bind(component, view, R.layout.item_answer_input);
    }

    /**
     * attachToRoot follows LayoutInflater: when true the inflated view is added to root.
     */
    @NonNull
    public static ItemAnswerInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAnswerInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemAnswerInputBinding)inflateInternal(inflater, R.layout.item_answer_input, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAnswerInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null root and false, so the view is inflated without parent layout params and left
     * detached.
     */
    @Deprecated
    @NonNull
    public static ItemAnswerInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemAnswerInputBinding)inflateInternal(inflater, R.layout.item_answer_input, null, false, component);
    }
}
