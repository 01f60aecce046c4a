/*
 * Abstract binding for dialog_paysuccess_saveaddr_dialog that exposes its cancel, confirm and
 * contentTv text views as final fields. It declares no bindable variable, so nothing in the
 * binding writes to these views. The static inflate and bind methods without a component fetch
 * DataBindingUtil's default component and delegate to the deprecated overloads, which inflate or
 * bind the layout resource through ViewDataBinding.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogPaysuccessSaveaddrDialogBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView cancel;
    @NonNull
    public final android.widget.TextView confirm;
    @NonNull
    public final android.widget.TextView contentTv;

    /**
     * The subclass passes the views it found in the inflated tree. _localFieldCount is the number
     * of observable slots, which the subclass gives as zero.
     */
    protected DialogPaysuccessSaveaddrDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView cancel
        , android.widget.TextView confirm
        , android.widget.TextView contentTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.confirm = confirm;
        this.contentTv = contentTv;
    }
    @NonNull
    public static DialogPaysuccessSaveaddrDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the new view is not
        // added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogPaysuccessSaveaddrDialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, as the overload below passes null and
        // false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DialogPaysuccessSaveaddrDialogBinding bind(@NonNull android.view.View view) {
        // The view must be the root of a tree inflated from this layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogPaysuccessSaveaddrDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<DialogPaysuccessSaveaddrDialogBinding>inflateInternal(inflater, com.elrivia.sun.R.layout.dialog_paysuccess_saveaddr_dialog, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static DialogPaysuccessSaveaddrDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<DialogPaysuccessSaveaddrDialogBinding>inflateInternal(inflater, com.elrivia.sun.R.layout.dialog_paysuccess_saveaddr_dialog, null, false, bindingComponent);
    }
    @Deprecated
    public static DialogPaysuccessSaveaddrDialogBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The layout id lets the library pick the binding class, and the result is cast to this
        // type.
        return (DialogPaysuccessSaveaddrDialogBinding)bind(bindingComponent, view, com.elrivia.sun.R.layout.dialog_paysuccess_saveaddr_dialog);
    }
}
