/*
 * Declares the typed binding for the item_add_option_btn layout. It exposes nine views, including
 * a CheckBox and a FlexboxLayout, as final fields, plus three bindable values: a
 * SortedListAdapter, an ItemTextInput2 and a BaseViewHolder. Each value has an abstract setter
 * that a concrete subclass must implement and a plain getter that returns the protected field. The
 * static inflate and bind overloads all route into ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_add_option_btn, substituting the default
 * DataBindingComponent when none is given.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.vm.ItemTextInput2;
import com.google.android.flexbox.FlexboxLayout;
import com.elrivia.sun.R;

public abstract class ItemAddOptionBtnBinding extends ViewDataBinding {

    /**
     * Views arrive in this fixed order from a subclass and are stored as given. llAddOption is
     * typed as a FlexboxLayout, so the matching layout view must be of that type.
     */
    protected ItemAddOptionBtnBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView addOption, CheckBox checkboxTitle, FlexboxLayout llAddOption, LinearLayout llAddQuestion, LinearLayout llHeadAddQuestion, TextView ownOption, TextView previousStep, TextView saveQuestion, TextView tvSend) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addOption = addOption;
        this.checkboxTitle = checkboxTitle;
        this.llAddOption = llAddOption;
        this.llAddQuestion = llAddQuestion;
        this.llHeadAddQuestion = llHeadAddQuestion;
        this.ownOption = ownOption;
        this.previousStep = previousStep;
        this.saveQuestion = saveQuestion;
        this.tvSend = tvSend;
    }

    /**
     * getAdapter only returns mAdapter, which stays null unless a subclass writes it.
     */
    public abstract void setAdapter(@Nullable SortedListAdapter adapter);

    @Nullable
    public SortedListAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setData(@Nullable ItemTextInput2 itemTextInput2);

    @Nullable
    public ItemTextInput2 getData() {
        return mData;
    }

    /**
     * Same pattern as the other two setters: getVh returns mVh, which stays null until it is set.
     */
    public abstract void setVh(@Nullable BaseViewHolder baseViewHolder);

    @Nullable
    public BaseViewHolder getVh() {
        return mVh;
    }

    @NonNull
    public final TextView addOption;
    @NonNull
    public final CheckBox checkboxTitle;
    @NonNull
    public final FlexboxLayout llAddOption;
    @NonNull
    public final LinearLayout llAddQuestion;
    @NonNull
    public final LinearLayout llHeadAddQuestion;
    @NonNull
    public final TextView ownOption;
    @NonNull
    public final TextView previousStep;
    @NonNull
    public final TextView saveQuestion;
    @NonNull
    public final TextView tvSend;
    @Bindable
    protected SortedListAdapter mAdapter;
    @Bindable
    protected ItemTextInput2 mData;
    @Bindable
    protected BaseViewHolder mVh;

    @NonNull
    public static ItemAddOptionBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static ItemAddOptionBtnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAddOptionBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {

        // Detached inflation: no parent is given and attachToRoot is false.
        return (ItemAddOptionBtnBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_add_option_btn, null, false, bindingComponent);

    }


    @Deprecated
    @NonNull
    public static ItemAddOptionBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The three-argument inflate ends here. attachToRoot decides whether the new root is added
        // to root.
        return (ItemAddOptionBtnBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_add_option_btn, root, attachToRoot, bindingComponent);
    }


    public static ItemAddOptionBtnBinding bind(@NonNull View view) {
        // Binds an existing view with the default component; the result is cast to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ItemAddOptionBtnBinding bind(@NonNull View view, @Nullable Object bindingComponent) {

        return (ItemAddOptionBtnBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_add_option_btn);
    }

}
