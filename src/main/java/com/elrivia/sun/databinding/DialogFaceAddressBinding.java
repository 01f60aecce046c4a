/*
 * Gives typed access to the dialog_face_address layout, exposing an ImageView and a TextView as
 * final fields and an AppointmentOrderDetail as the bindable data variable. The static bind and
 * inflate methods resolve that layout through ViewDataBinding's bind and inflateInternal and cast
 * the result to this type. When the caller gives no component they use
 * DataBindingUtil.getDefaultComponent(). setData is abstract, so the concrete binding decides how
 * the detail reaches the views.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.entity.AppointmentOrderDetail;
import com.elrivia.sun.R;

public abstract class DialogFaceAddressBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivLogout;


    @NonNull
    public final TextView tvFaceAddress;

    /**
     * Null until setData runs; getData returns it as stored.
     */
    @Bindable
    protected AppointmentOrderDetail mData;

    /**
     * Stores the two views in the order passed; _localFieldCount is the number of observable
     * fields ViewDataBinding watches.
     */
    protected DialogFaceAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivLogout,
        TextView tvFaceAddress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLogout = ivLogout;
        this.tvFaceAddress = tvFaceAddress;
    }

    /**
     * Wraps a view already inflated from dialog_face_address, using the default binding component.
     */
    public static DialogFaceAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root may be null; with attachToRoot false it only supplies layout parameters.
     */
    @NonNull
    public static DialogFaceAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Nullable, so a caller may clear the data by passing null.
     */
    public abstract void setData(@Nullable AppointmentOrderDetail Data);

    @Nullable
    public AppointmentOrderDetail getData() {
        return this.mData;
    }

    @Deprecated
    public static DialogFaceAddressBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if the component yields a binding of another type for
        // this layout.
        return (DialogFaceAddressBinding)bind(component, view, R.layout.dialog_face_address);
    }

    @Deprecated
    @NonNull
    public static DialogFaceAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return (DialogFaceAddressBinding)inflateInternal(inflater, R.layout.dialog_face_address, root, attachToRoot,
            component);
    }

    @NonNull
    public static DialogFaceAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent view and without attaching, so the caller places the root
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogFaceAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument inflate with root null and attachToRoot false.
        return (DialogFaceAddressBinding)inflateInternal(inflater, R.layout.dialog_face_address, null, false,
            component);
    }
}
