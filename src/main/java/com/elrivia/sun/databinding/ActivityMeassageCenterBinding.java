/*
 * Declares the binding for the activity_meassage_center layout. It exposes twelve views as final
 * fields and holds two MessageModel variables, data and snData. Their setters are left abstract
 * for the concrete binding, and the getters return the stored fields. Static inflate and bind
 * methods create or attach the concrete binding. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.ui.activity.message.MessageModel;
import com.elrivia.sun.R;

public abstract class ActivityMeassageCenterBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llActiveAssist;
    @NonNull
    public final LinearLayout llNotice;
    @NonNull
    public final LinearLayout llSeeDoctor;
    @NonNull
    public final LinearLayout serviceNoticeSeeDoctor;
    @NonNull
    public final TextView tvActiveTime;
    @NonNull
    public final TextView tvActivityTip;
    @NonNull
    public final TextView tvActivtityCount;
    @NonNull
    public final TextView tvMessageCount;
    @NonNull
    public final TextView tvNoticeTime;
    @NonNull
    public final TextView tvSeedoctorCount;
    @NonNull
    public final TextView tvSeedoctorTime;
    @NonNull
    public final TextView tvSeedoctorTip;

    @Bindable
    protected MessageModel mData;
    @Bindable
    protected MessageModel mSnData;

    /**
     * Only assigns the views. Both models stay null until their setters run.
     */
    protected ActivityMeassageCenterBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llActiveAssist, LinearLayout llNotice, LinearLayout llSeeDoctor, LinearLayout serviceNoticeSeeDoctor, TextView tvActiveTime, TextView tvActivityTip, TextView tvActivtityCount, TextView tvMessageCount, TextView tvNoticeTime, TextView tvSeedoctorCount, TextView tvSeedoctorTime, TextView tvSeedoctorTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llActiveAssist = llActiveAssist;
        this.llNotice = llNotice;
        this.llSeeDoctor = llSeeDoctor;
        this.serviceNoticeSeeDoctor = serviceNoticeSeeDoctor;
        this.tvActiveTime = tvActiveTime;
        this.tvActivityTip = tvActivityTip;
        this.tvActivtityCount = tvActivtityCount;
        this.tvMessageCount = tvMessageCount;
        this.tvNoticeTime = tvNoticeTime;
        this.tvSeedoctorCount = tvSeedoctorCount;
        this.tvSeedoctorTime = tvSeedoctorTime;
        this.tvSeedoctorTip = tvSeedoctorTip;
    }
    /**
     * Attaches the inflated layout to root only when attachToRoot is true.
     */
    @NonNull
    public static ActivityMeassageCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMeassageCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and no attachment.
     */
    @NonNull
    @Deprecated
    public static ActivityMeassageCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityMeassageCenterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_meassage_center, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ActivityMeassageCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityMeassageCenterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_meassage_center, root, attachToRoot, component);
    }
    /**
     * The view must come from activity_meassage_center, since that layout id is what
     * ViewDataBinding.bind is given.
     */
    public static ActivityMeassageCenterBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMeassageCenterBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMeassageCenterBinding) ViewDataBinding.bind(component, view, R.layout.activity_meassage_center);
    }
    /**
     * Abstract here. getData returns whatever mData holds, which is null until a setter assigns
     * it.
     */
    public abstract void setData(@Nullable MessageModel Data);
    @Nullable
    public MessageModel getData() {
        return mData;
    }
    /**
     * Same contract for the second model: getSnData returns mSnData, which is null until set.
     */
    public abstract void setSnData(@Nullable MessageModel SnData);
    @Nullable
    public MessageModel getSnData() {
        return mSnData;
    }
}
