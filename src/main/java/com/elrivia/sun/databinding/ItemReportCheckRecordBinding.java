/*
 * Declares the binding for the item_report_check_record layout, which shows an AppointmentRecord
 * and responds to an isAdd switch. Callers obtain an instance through the static inflate and bind
 * factories, each of which passes this layout id to the data binding library. They then supply the
 * record and the flag through the abstract setters. Each getter returns whatever the last setter
 * stored.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;
import com.elrivia.sun.entity.AppointmentRecord;

public abstract class ItemReportCheckRecordBinding extends ViewDataBinding {
    /**
     * The container view exposed to callers; the subclass drives both its selection state and its
     * visibility through this field.
     */
    @NonNull
    public final LinearLayout itemCustom;

    @Bindable
    protected AppointmentRecord mData;
    /**
     * A primitive, so getIsAdd returns false rather than null until setIsAdd runs.
     */
    @Bindable
    protected boolean mIsAdd;

    /**
     * _localFieldCount is handed to ViewDataBinding and sets how many observable objects this
     * binding can watch.
     */
    protected ItemReportCheckRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout itemCustom
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemCustom = itemCustom;
    }

    public abstract void setData(@Nullable AppointmentRecord data);
    @Nullable
    public AppointmentRecord getData() {
        return mData;
    }

    public abstract void setIsAdd(boolean isAdd);
    public boolean getIsAdd() {
        return mIsAdd;
    }

    /**
     * Uses the library's default binding component; with attachToRoot false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static ItemReportCheckRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated overloads take an explicit binding component; the non-deprecated ones pass the
     * default.
     */
    @Deprecated
    @NonNull
    public static ItemReportCheckRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemReportCheckRecordBinding>inflateInternal(inflater, R.layout.item_report_check_record, root, attachToRoot, component);
    }
    @NonNull
    public static ItemReportCheckRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemReportCheckRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemReportCheckRecordBinding>inflateInternal(inflater, R.layout.item_report_check_record, null, false, component);
    }
    /**
     * The result is cast to this type, so the view must be the root of an inflated
     * item_report_check_record layout.
     */
    public static ItemReportCheckRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemReportCheckRecordBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemReportCheckRecordBinding)bind(component, view, R.layout.item_report_check_record);
    }
}
