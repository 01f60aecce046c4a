/*
 * Holds the view references and the bound LiveClinicViewModel for the dialog_live_clinic_vertical
 * layout, and leaves setVm to a concrete subclass. The static inflate and bind methods go through
 * ViewDataBinding with the default DataBindingComponent unless one is given, then cast the result
 * to this type.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.live.pull.vm.LiveClinicViewModel;
import com.elrivia.sun.live.views.LiveClinicProgressView;

public abstract class DialogLiveClinicVerticalBinding extends ViewDataBinding {


     @Bindable
     protected LiveClinicViewModel mVm;
     @NonNull
     public final ImageView background;
     @NonNull
     public final ImageView canSign;
     @NonNull
     public final ImageView contentBackground;
     @NonNull
     public final WebView detail;
     @NonNull
     public final NestedScrollView detailLayout;
     @NonNull
     public final LiveClinicProgressView progress;
     @NonNull
     public final TextView progressInfo;
     @NonNull
     public final TextView signText;
     @NonNull
     public final ImageView signTextBackground;
     @NonNull
     public final ConstraintLayout statusLayout;
     @NonNull
     public final TextView statusText;
     @NonNull
     public final TextView title;
     @NonNull
     public final ImageView topBackground;

    /**
     * A subclass calls this with the views it found in the layout; _localFieldCount is the number
     * of observables that subclass can watch.
     */
    protected DialogLiveClinicVerticalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView background
        , ImageView canSign
        , ImageView contentBackground
        , WebView detail
        , NestedScrollView detailLayout
        , LiveClinicProgressView progress
        , TextView progressInfo
        , TextView signText
        , ImageView signTextBackground
        , ConstraintLayout statusLayout
        , TextView statusText
        , TextView title
        , ImageView topBackground
    ) {
        // The base constructor must run first; after it, each view field is assigned once and
        // never changes.
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.canSign = canSign;
        this.contentBackground = contentBackground;
        this.detail = detail;
        this.detailLayout = detailLayout;
        this.progress = progress;
        this.progressInfo = progressInfo;
        this.signText = signText;
        this.signTextBackground = signTextBackground;
        this.statusLayout = statusLayout;
        this.statusText = statusText;
        this.title = title;
        this.topBackground = topBackground;
    }



    public abstract void setVm(@Nullable LiveClinicViewModel Vm);

    @Nullable
    public LiveClinicViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static DialogLiveClinicVerticalBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the inflated root view comes back unattached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogLiveClinicVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // inflateInternal chooses the binding class for this layout id, and the cast expects it to
        // be this type.
        return (DialogLiveClinicVerticalBinding)ViewDataBinding.inflateInternal(inflater, com.elrivia.sun.R.layout.dialog_live_clinic_vertical, null, false, bindingComponent);
    }

    @NonNull
    public static DialogLiveClinicVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When a root is given, attachToRoot decides whether the inflated view is added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogLiveClinicVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DialogLiveClinicVerticalBinding)ViewDataBinding.inflateInternal(inflater, com.elrivia.sun.R.layout.dialog_live_clinic_vertical, root, attachToRoot, bindingComponent);
    }

    /**
     * Binds a view of this layout that has already been inflated, instead of inflating a new one.
     */
    public static DialogLiveClinicVerticalBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogLiveClinicVerticalBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id is passed so the library can check that the view belongs to this layout
        // before the cast.
        return (DialogLiveClinicVerticalBinding)ViewDataBinding.bind(bindingComponent, view, com.elrivia.sun.R.layout.dialog_live_clinic_vertical);
    }

}
