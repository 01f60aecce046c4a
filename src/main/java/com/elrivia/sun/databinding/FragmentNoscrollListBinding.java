/*
 * Declares the abstract binding for the fragment_noscroll_list layout and holds direct references
 * to twenty of its views: action buttons, several container LinearLayouts, a RecyclerView, the
 * FrameLayout flRoot, and text views for description, blank state and options. It declares no data
 * variables, so the binding only gives typed access to views. Static inflate and bind factories
 * produce the binding for that layout.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.R;

public abstract class FragmentNoscrollListBinding extends ViewDataBinding {

    @NonNull
    public final Button addTmpBtn;

    @NonNull
    public final Button btnModify;

    @NonNull
    public final Button commitDataBtn;

    @NonNull
    public final LinearLayout continuationLy;

    @NonNull
    public final Button creatOrderBtn;

    @NonNull
    public final TextView desc;

    @NonNull
    public final Button editOrderBtn;

    @NonNull
    public final TextView emptyIndicator;

    @NonNull
    public final FrameLayout flRoot;

    @NonNull
    public final LinearLayout llBlankpage;

    @NonNull
    public final LinearLayout llDesc;

    @NonNull
    public final LinearLayout llFootView;

    @NonNull
    public final LinearLayout llSafetyTag;

    @NonNull
    public final LinearLayout llTipMater;

    /**
     * This class binds no items to the list; it only exposes the view.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout refreshHead;

    @NonNull
    public final LinearLayout saveDataLy;

    @NonNull
    public final TextView tvBlankpage;

    @NonNull
    public final TextView tvDivider;

    @NonNull
    public final TextView tvOption;

    /**
     * Takes the views in alphabetical field order. A subclass must pass them in exactly this
     * order, because several arguments share a type (Button, LinearLayout, TextView) and a swap
     * among them would still compile.
     */
    protected FragmentNoscrollListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button addTmpBtn, Button btnModify, Button commitDataBtn, LinearLayout continuationLy,
            Button creatOrderBtn, TextView desc, Button editOrderBtn, TextView emptyIndicator,
            FrameLayout flRoot, LinearLayout llBlankpage, LinearLayout llDesc,
            LinearLayout llFootView, LinearLayout llSafetyTag, LinearLayout llTipMater,
            RecyclerView recyclerView, LinearLayout refreshHead, LinearLayout saveDataLy,
            TextView tvBlankpage, TextView tvDivider, TextView tvOption) {
        // _localFieldCount is passed through unchanged; with no variables declared here, the
        // subclass decides how many observable slots it needs.
        super(_bindingComponent, _root, _localFieldCount);
        this.addTmpBtn = addTmpBtn;
        this.btnModify = btnModify;
        this.commitDataBtn = commitDataBtn;
        this.continuationLy = continuationLy;
        this.creatOrderBtn = creatOrderBtn;
        this.desc = desc;
        this.editOrderBtn = editOrderBtn;
        this.emptyIndicator = emptyIndicator;
        this.flRoot = flRoot;
        this.llBlankpage = llBlankpage;
        this.llDesc = llDesc;
        this.llFootView = llFootView;
        this.llSafetyTag = llSafetyTag;
        this.llTipMater = llTipMater;
        this.recyclerView = recyclerView;
        this.refreshHead = refreshHead;
        this.saveDataLy = saveDataLy;
        this.tvBlankpage = tvBlankpage;
        this.tvDivider = tvDivider;
        this.tvOption = tvOption;
    }

    @NonNull
    public static FragmentNoscrollListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNoscrollListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent; the caller attaches the returned root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentNoscrollListBinding bind(@NonNull View view) {
        // Binds an existing view that was already inflated from fragment_noscroll_list.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentNoscrollListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the new view is not
        // added to it.
        return ViewDataBinding.<FragmentNoscrollListBinding>inflateInternal(inflater, R.layout.fragment_noscroll_list, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentNoscrollListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentNoscrollListBinding>inflateInternal(inflater, R.layout.fragment_noscroll_list, null, false, component);
    }

    @Deprecated
    public static FragmentNoscrollListBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result of the superclass bind for this layout id; the view must come from this
        // layout.
        return (FragmentNoscrollListBinding)bind(component, view, R.layout.fragment_noscroll_list);
    }
}
