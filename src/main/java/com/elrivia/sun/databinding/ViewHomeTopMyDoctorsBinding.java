/*
 * Declares the seven typed view handles of the view_home_top_my_doctors layout, among them a
 * CardView, a constraint Group and a ViewPager2, and the static factories that inflate or bind it.
 * The protected constructor stores each view once from a concrete subclass's super call, matched
 * only by position. The non-deprecated factories add DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated ones, which use R.layout.view_home_top_my_doctors.
 */
package com.elrivia.sun.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.elrivia.sun.R;

public abstract class ViewHomeTopMyDoctorsBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.cardview.widget.CardView bgView;

    /**
     * A ConstraintLayout Group applies its visibility to the views it references rather than
     * drawing anything itself.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group noDoctorGroup;

    @NonNull
    public final TextView tvAddDoctor;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTitleDes;

    @NonNull
    public final LinearLayout tvTopHeader;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Parameters are positional; tvAddDoctor, tvTitle and tvTitleDes share the TextView type, so
     * swapping them in a super call compiles but misassigns the fields.
     */
    protected ViewHomeTopMyDoctorsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView bgView
        , androidx.constraintlayout.widget.Group noDoctorGroup
        , TextView tvAddDoctor
        , TextView tvTitle
        , TextView tvTitleDes
        , LinearLayout tvTopHeader
        , ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgView = bgView;
        this.noDoctorGroup = noDoctorGroup;
        this.tvAddDoctor = tvAddDoctor;
        this.tvTitle = tvTitle;
        this.tvTitleDes = tvTitleDes;
        this.tvTopHeader = tvTopHeader;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ViewHomeTopMyDoctorsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewHomeTopMyDoctorsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewHomeTopMyDoctorsBinding bind(@NonNull View view) {
        // Binds an already inflated view against view_home_top_my_doctors using the default
        // component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewHomeTopMyDoctorsBinding inflate(
        @NonNull android.view.LayoutInflater inflater,
        @Nullable android.view.ViewGroup root,
        boolean attachToRoot,
        @Nullable Object component
    ) {
        return androidx.databinding.ViewDataBinding.<ViewHomeTopMyDoctorsBinding>inflateInternal(inflater, R.layout.view_home_top_my_doctors, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ViewHomeTopMyDoctorsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return androidx.databinding.ViewDataBinding.<ViewHomeTopMyDoctorsBinding>inflateInternal(inflater, R.layout.view_home_top_my_doctors, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ViewHomeTopMyDoctorsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the inherited bind returns ViewDataBinding.
        return (ViewHomeTopMyDoctorsBinding)bind(component, view, R.layout.view_home_top_my_doctors);
    }
}
