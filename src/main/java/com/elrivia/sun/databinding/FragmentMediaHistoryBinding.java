/*
 * Exposes the empty indicator and recycler view of the media history layout. Every static inflate
 * and bind method passes R.layout.fragment_media_history to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The layout declares no variables, so the class has no setters or getters
 * beyond the two view fields.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.R;

public abstract class FragmentMediaHistoryBinding extends ViewDataBinding {
    @NonNull
    public final TextView emptyIndicator;

    @NonNull
    public final RecyclerView recyclerView;

    protected FragmentMediaHistoryBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView emptyIndicator, RecyclerView recyclerView) {
        // The view references are stored as passed, and the subclass passes 0 as the field count
        // because nothing observable is bound.
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyIndicator = emptyIndicator;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentMediaHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null, and attachToRoot only has an effect when a parent is supplied.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMediaHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMediaHistoryBinding>inflateInternal(inflater, R.layout.fragment_media_history, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMediaHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent, so the caller has to add getRoot() to its container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMediaHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentMediaHistoryBinding>inflateInternal(inflater, R.layout.fragment_media_history, null, false, component);
    }

    public static FragmentMediaHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMediaHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast presumes the view came from fragment_media_history.
        return (FragmentMediaHistoryBinding)bind(component, view, R.layout.fragment_media_history);
    }
}
