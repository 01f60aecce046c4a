/*
 * Declares the typed binding for the item_add_inland_cellphone layout, giving direct final
 * references to its eleven views. These are three TextView buttons, two EditText inputs, two
 * LinearLayout containers, a RelativeLayout and three more TextViews. It declares no bindable
 * variables, so callers drive these views themselves through the public fields. The static inflate
 * and bind overloads all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_add_inland_cellphone, falling back to the default DataBindingComponent.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elrivia.sun.R;

public abstract class ItemAddInlandCellphoneBinding extends ViewDataBinding {

    /**
     * Parameter order matters: the Impl constructor passes views from its bindings array in
     * exactly this sequence. Each argument is stored in the field of the same name.
     */
    protected ItemAddInlandCellphoneBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnEdit, TextView btnGetCode, TextView btnSave, EditText etInlandCellphone, EditText etVerificationCode, LinearLayout llEditPhone, LinearLayout llRoot, RelativeLayout rlSavePhone, TextView tvInlandCellphone, TextView tvPhone, TextView tvVerificationCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnEdit = btnEdit;
        this.btnGetCode = btnGetCode;
        this.btnSave = btnSave;
        this.etInlandCellphone = etInlandCellphone;
        this.etVerificationCode = etVerificationCode;
        this.llEditPhone = llEditPhone;
        this.llRoot = llRoot;
        this.rlSavePhone = rlSavePhone;
        this.tvInlandCellphone = tvInlandCellphone;
        this.tvPhone = tvPhone;
        this.tvVerificationCode = tvVerificationCode;
    }

    @NonNull
    public final TextView btnEdit;
    @NonNull
    public final TextView btnGetCode;
    @NonNull
    public final TextView btnSave;
    @NonNull
    public final EditText etInlandCellphone;
    @NonNull
    public final EditText etVerificationCode;
    @NonNull
    public final LinearLayout llEditPhone;
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final RelativeLayout rlSavePhone;
    @NonNull
    public final TextView tvInlandCellphone;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvVerificationCode;
    @NonNull
    public static ItemAddInlandCellphoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component; the four-argument overload does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static ItemAddInlandCellphoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAddInlandCellphoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {

        // Inflates with no parent and attachToRoot false, so the returned root is detached until
        // the caller adds it to a hierarchy.
        return (ItemAddInlandCellphoneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_add_inland_cellphone, null, false, bindingComponent);

    }


    @Deprecated
    @NonNull
    public static ItemAddInlandCellphoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemAddInlandCellphoneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_add_inland_cellphone, root, attachToRoot, bindingComponent);
    }


    public static ItemAddInlandCellphoneBinding bind(@NonNull View view) {
        // Wraps a view already inflated from item_add_inland_cellphone, cast to this binding type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ItemAddInlandCellphoneBinding bind(@NonNull View view, @Nullable Object bindingComponent) {

        return (ItemAddInlandCellphoneBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_add_inland_cellphone);
    }

}
