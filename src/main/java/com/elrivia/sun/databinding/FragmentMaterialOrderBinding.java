/*
 * Holds direct references to the views of the material order layout and to its two variables, a
 * MaterialOrderFragment and an onlyRead flag. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_material_order,
 * and uses DataBindingUtil.getDefaultComponent() unless a component is passed in. Subclasses
 * supply setData and setOnlyRead, and those setters must store into mData and mOnlyRead, because
 * the getters here return those two fields.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.R;
import com.elrivia.sun.ui.fragment.doctor.MaterialOrderFragment;

public abstract class FragmentMaterialOrderBinding extends ViewDataBinding {
    @NonNull
    public final TextView confirmApply;

    @NonNull
    public final LinearLayout llAddress;

    @NonNull
    public final LinearLayout llRecordMaterial;

    @NonNull
    public final RadioGroup rgQrcodeGroup;

    @NonNull
    public final RelativeLayout rlUpdate;

    @NonNull
    public final RecyclerView rvGroup;

    @NonNull
    public final TextView tvAddAddress;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvApplyTime;

    @NonNull
    public final TextView tvChange;

    @NonNull
    public final TextView tvGroupName;

    @NonNull
    public final TextView tvMark;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvQrcodeGroupTitle;

    @Bindable
    protected MaterialOrderFragment mData;

    @Bindable
    protected boolean mOnlyRead;

    protected FragmentMaterialOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView confirmApply, LinearLayout llAddress, LinearLayout llRecordMaterial,
        RadioGroup rgQrcodeGroup, RelativeLayout rlUpdate, RecyclerView rvGroup, TextView tvAddAddress,
        TextView tvAddress, TextView tvApplyTime, TextView tvChange, TextView tvGroupName,
        TextView tvMark, TextView tvName, TextView tvPhone, TextView tvQrcodeGroupTitle) {
        // _localFieldCount tells the base class how many observable slots the subclass will
        // register. Each view argument is stored unchanged in its final field.
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmApply = confirmApply;
        this.llAddress = llAddress;
        this.llRecordMaterial = llRecordMaterial;
        this.rgQrcodeGroup = rgQrcodeGroup;
        this.rlUpdate = rlUpdate;
        this.rvGroup = rvGroup;
        this.tvAddAddress = tvAddAddress;
        this.tvAddress = tvAddress;
        this.tvApplyTime = tvApplyTime;
        this.tvChange = tvChange;
        this.tvGroupName = tvGroupName;
        this.tvMark = tvMark;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvQrcodeGroupTitle = tvQrcodeGroupTitle;
    }

    /**
     * A null argument is allowed by the annotation, and implementations store it in mData before
     * scheduling a rebind.
     */
    public abstract void setData(@Nullable MaterialOrderFragment data);

    @Nullable
    public MaterialOrderFragment getData() {
        return mData;
    }

    public abstract void setOnlyRead(boolean onlyRead);

    public boolean getOnlyRead() {
        return mOnlyRead;
    }

    @NonNull
    public static FragmentMaterialOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null, and attachToRoot only has an effect when a parent is supplied.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMaterialOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMaterialOrderBinding>inflateInternal(inflater, R.layout.fragment_material_order, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMaterialOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller has to add getRoot() to a
        // view tree itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMaterialOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentMaterialOrderBinding>inflateInternal(inflater, R.layout.fragment_material_order, null, false, component);
    }

    public static FragmentMaterialOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMaterialOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated. The cast presumes the view came from
        // fragment_material_order.
        return (FragmentMaterialOrderBinding)bind(component, view, R.layout.fragment_material_order);
    }
}
