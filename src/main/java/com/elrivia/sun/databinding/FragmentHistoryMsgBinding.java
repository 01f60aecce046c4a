/*
 * Gives typed access to the views of the fragment_history_msg layout through fourteen non-null
 * final view references, each set once in the constructor. The class is abstract:
 * FragmentHistoryMsgBindingImpl finds the views and passes them up through the constructor. The
 * three public factories fetch DataBindingUtil's default component and forward to the deprecated
 * overloads that take an explicit component. Those overloads pass the fixed layout id to the
 * inherited inflateInternal or bind helpers.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.R;

public abstract class FragmentHistoryMsgBinding extends ViewDataBinding {
    @NonNull
    public final TextView emptyIndicator;

    @NonNull
    public final EditText etInput;

    @NonNull
    public final FrameLayout flList;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final LinearLayout llQuickSearch;

    @NonNull
    public final LinearLayout llSearch;

    @NonNull
    public final LinearLayout llSearchType;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvSearchAi;

    @NonNull
    public final TextView tvSearchManual;

    @NonNull
    public final TextView tvSearchMedia;

    @NonNull
    public final TextView tvSearchTime;

    @NonNull
    public final TextView tvSearchTitle;

    /**
     * Passes the component, root view and count of observed local fields to ViewDataBinding, then
     * stores each view argument in its field. The argument order must match the order in which the
     * subclass casts its bindings slots, or views land in the wrong fields.
     */
    protected FragmentHistoryMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView emptyIndicator, EditText etInput, FrameLayout flList, ImageView ivClear,
            LinearLayout llQuickSearch, LinearLayout llSearch, LinearLayout llSearchType,
            RecyclerView recyclerView, TextView tvCancel, TextView tvSearchAi,
            TextView tvSearchManual, TextView tvSearchMedia, TextView tvSearchTime,
            TextView tvSearchTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyIndicator = emptyIndicator;
        this.etInput = etInput;
        this.flList = flList;
        this.ivClear = ivClear;
        this.llQuickSearch = llQuickSearch;
        this.llSearch = llSearch;
        this.llSearchType = llSearchType;
        this.recyclerView = recyclerView;
        this.tvCancel = tvCancel;
        this.tvSearchAi = tvSearchAi;
        this.tvSearchManual = tvSearchManual;
        this.tvSearchMedia = tvSearchMedia;
        this.tvSearchTime = tvSearchTime;
        this.tvSearchTitle = tvSearchTitle;
    }

    /**
     * Uses whatever default component DataBindingUtil holds, which may be null, and leaves the
     * parent and the attach choice to the caller.
     */
    @NonNull
    public static FragmentHistoryMsgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment, so the caller must add the returned root view to
     * a container itself.
     */
    @NonNull
    public static FragmentHistoryMsgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static FragmentHistoryMsgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The other inflate overloads end here. The layout id is fixed, so only the parent, the attach
     * flag and the component vary.
     */
    @Deprecated
    @NonNull
    public static FragmentHistoryMsgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentHistoryMsgBinding>inflateInternal(inflater, R.layout.fragment_history_msg, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentHistoryMsgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentHistoryMsgBinding>inflateInternal(inflater, R.layout.fragment_history_msg, null, false, component);
    }

    @Deprecated
    public static FragmentHistoryMsgBinding bind(@NonNull View view, @Nullable Object component) {
        // The inherited bind returns the base ViewDataBinding, so the result is cast to this type.
        return (FragmentHistoryMsgBinding)bind(component, view, R.layout.fragment_history_msg);
    }
}
