/*
 * Abstract binding for dialog_pick_doctor_image that exposes six of its views as final fields: the
 * image frame, two image views, and the camera, gallery and cancel text views. It carries no
 * bindable variable, so the binding itself never writes to them. The static inflate and bind
 * methods without a component fetch DataBindingUtil's default component and delegate to the
 * deprecated overloads. Those overloads inflate or bind the layout resource through
 * ViewDataBinding.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogPickDoctorImageBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout flImg;
    @NonNull
    public final android.widget.ImageView srcIv;
    @NonNull
    public final android.widget.ImageView tipIv;
    @NonNull
    public final android.widget.TextView tvCamera;
    @NonNull
    public final android.widget.TextView tvCancel;
    @NonNull
    public final android.widget.TextView tvGallery;

    /**
     * Views arrive from the subclass's bindings array in field order. _localFieldCount is the
     * number of observable slots ViewDataBinding should reserve.
     */
    protected DialogPickDoctorImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flImg
        , android.widget.ImageView srcIv
        , android.widget.ImageView tipIv
        , android.widget.TextView tvCamera
        , android.widget.TextView tvCancel
        , android.widget.TextView tvGallery
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flImg = flImg;
        this.srcIv = srcIv;
        this.tipIv = tipIv;
        this.tvCamera = tvCamera;
        this.tvCancel = tvCancel;
        this.tvGallery = tvGallery;
    }
    @NonNull
    public static DialogPickDoctorImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the inflated tree is
        // not added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogPickDoctorImageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, because the overload below passes null
        // and false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DialogPickDoctorImageBinding bind(@NonNull android.view.View view) {
        // The view must be the root of a tree inflated from this layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogPickDoctorImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<DialogPickDoctorImageBinding>inflateInternal(inflater, com.elrivia.sun.R.layout.dialog_pick_doctor_image, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static DialogPickDoctorImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<DialogPickDoctorImageBinding>inflateInternal(inflater, com.elrivia.sun.R.layout.dialog_pick_doctor_image, null, false, bindingComponent);
    }
    @Deprecated
    public static DialogPickDoctorImageBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The layout id lets the library pick the binding class, and the result is cast to this
        // type.
        return (DialogPickDoctorImageBinding)bind(bindingComponent, view, com.elrivia.sun.R.layout.dialog_pick_doctor_image);
    }
}
