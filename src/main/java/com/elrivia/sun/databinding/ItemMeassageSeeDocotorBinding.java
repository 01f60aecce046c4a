/*
 * Declares the typed handle for the see-doctor message row. Its public final fields expose four
 * named views, and mData holds the ItemMessageModel that the row shows. The static bind methods
 * wrap a view tree already built from R.layout.item_meassage_see_docotor, and the inflate methods
 * build that tree first. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms that take one.
 * setData is abstract, so the concrete binding decides how a new model is registered and when the
 * views are refreshed.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.ui.activity.message.ItemMessageModel;
import com.elrivia.sun.R;

public abstract class ItemMeassageSeeDocotorBinding extends ViewDataBinding {
    protected ItemMeassageSeeDocotorBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout llSeeDoctor, TextView tvSeedoctorCount, TextView tvSeedoctorTime, TextView tvSeedoctorTip) {
        super(bindingComponent, root, localFieldCount);
        this.llSeeDoctor = llSeeDoctor;
        this.tvSeedoctorCount = tvSeedoctorCount;
        this.tvSeedoctorTime = tvSeedoctorTime;
        this.tvSeedoctorTip = tvSeedoctorTip;
    }

    /**
     * The view must be the root of a tree inflated from the see-doctor row layout, because the
     * two-argument form looks up the binding by that layout id.
     */
    public static ItemMeassageSeeDocotorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMeassageSeeDocotorBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemMeassageSeeDocotorBinding)(bind(component, view, R.layout.item_meassage_see_docotor));
    }

    @NonNull
    public static ItemMeassageSeeDocotorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMeassageSeeDocotorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMeassageSeeDocotorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent, @Nullable Object component) {
        return (ItemMeassageSeeDocotorBinding)inflateInternal(inflater, R.layout.item_meassage_see_docotor, parent,
                attachToParent, component);
    }

    @NonNull
    @Deprecated
    public static ItemMeassageSeeDocotorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and with attachToParent false, so the caller must add the
        // returned root to a hierarchy itself.
        return (ItemMeassageSeeDocotorBinding)inflateInternal(inflater, R.layout.item_meassage_see_docotor, null,
                false, component);
    }

    /**
     * The concrete binding stores the model, marks it dirty and schedules a rebind; null is
     * accepted and leaves the views in their empty state.
     */
    public abstract void setData(@Nullable ItemMessageModel data);

    @Nullable
    public ItemMessageModel getData() {
        return mData;
    }

    @Bindable
    protected ItemMessageModel mData;
    @NonNull
    public final LinearLayout llSeeDoctor;
    @NonNull
    public final TextView tvSeedoctorCount;
    @NonNull
    public final TextView tvSeedoctorTime;
    @NonNull
    public final TextView tvSeedoctorTip;
}
