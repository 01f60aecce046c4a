/*
 * Exposes the views of the mine layout (a floating ball container, a DragFloatingBall, a
 * HomeMineTopView and a text view) plus one bindable MeHandler variable. Every static inflate and
 * bind method resolves to R.layout.fragment_mine through ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, using the DataBindingUtil default component unless one is passed.
 * setHandler is left to a subclass, which has to store into mHandler for getHandler to return the
 * value.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;
import com.elrivia.sun.ui.activity.patient.handler.MeHandler;
import com.elrivia.sun.ui.widget.DragFloatingBall;
import com.selnotor.main.mine.HomeMineTopView;

public abstract class FragmentMineBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flFloatingBallContainer;

    @NonNull
    public final DragFloatingBall floatingBall;

    @NonNull
    public final HomeMineTopView homeMineTopView;

    @NonNull
    public final TextView tvPatientGene;

    /**
     * This is null until setHandler runs, and getHandler returns it without any check.
     */
    @Bindable
    protected MeHandler mHandler;

    protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout flFloatingBallContainer, DragFloatingBall floatingBall,
        HomeMineTopView homeMineTopView, TextView tvPatientGene) {
        // Each view is stored as passed. _localFieldCount tells the base class how many observable
        // slots the subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.flFloatingBallContainer = flFloatingBallContainer;
        this.floatingBall = floatingBall;
        this.homeMineTopView = homeMineTopView;
        this.tvPatientGene = tvPatientGene;
    }

    /**
     * The annotation allows null.
     */
    public abstract void setHandler(@Nullable MeHandler handler);

    @Nullable
    public MeHandler getHandler() {
        return mHandler;
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot true, the inflated tree is added to root before
        // the binding is returned.
        return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false, so the returned root is not attached to anything.
        return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
    }

    public static FragmentMineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast presumes the view was inflated from fragment_mine.
        return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
    }
}
