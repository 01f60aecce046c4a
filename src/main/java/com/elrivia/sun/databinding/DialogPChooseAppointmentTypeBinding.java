/*
 * Holds typed references to the views of the dialog_p_choose_appointment_type layout, plus two
 * bindable values: a PItemDoctor and a selected type string. The dialog offers the option strings
 * FACE, IMAGE_TEXT, MEDICINE, PHONE and VIDEO. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. Those calls return
 * a binding whose constructor passes its looked-up views to the constructor here.
 * DialogPChooseAppointmentTypeBindingImpl implements setData and setSelectType: it stores the
 * values in mData and mSelectType and schedules a rebind. The getters here only read those two
 * fields back.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.entity.PItemDoctor;
import com.google.android.flexbox.FlexboxLayout;
import com.elrivia.sun.R;

public abstract class DialogPChooseAppointmentTypeBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout backBar;

    @NonNull
    public final LinearLayout backLy;

    @NonNull
    public final TextView backTv;

    /**
     * ConstraintLayout Group; the code here only stores the reference, so showing or hiding the
     * views it references is left to callers.
     */
    @NonNull
    public final Group faceGroup;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView rxTip;

    @NonNull
    public final ScrollView scrollView;

    /**
     * Flexbox container; like every view except the five option TextViews, it is only exposed and
     * is never written by executeBindings.
     */
    @NonNull
    public final FlexboxLayout tabLayout;

    @NonNull
    public final TextView tbTitle;

    @NonNull
    public final TextView tvDescription;

    /**
     * tvFace is one of the five option views, along with tvImageText, tvMedicine, tvPhone and
     * tvVideo. The subclass sets their text, enabled state, visibility and selection on each
     * rebind; the remaining TextViews are left as inflated.
     */
    @NonNull
    public final TextView tvFace;

    @NonNull
    public final TextView tvFaceAddressName;

    @NonNull
    public final TextView tvFaceAddressTimeName;

    @NonNull
    public final TextView tvFaceAddressTimeValue;

    @NonNull
    public final TextView tvFaceAddressValue;

    @NonNull
    public final TextView tvFee;

    @NonNull
    public final TextView tvImageText;

    @NonNull
    public final TextView tvMedicine;

    @NonNull
    public final TextView tvNextStep;

    @NonNull
    public final TextView tvPersonalDoctorTips;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvVideo;

    /**
     * Last PItemDoctor given to setData, or null. The subclass registers it as observable slot 0
     * and reads its handler field when rebinding.
     */
    @Bindable
    protected PItemDoctor mData;

    /**
     * Last value given to setSelectType. The subclass compares it with each option string to
     * choose which view is marked selected, so null leaves none selected.
     */
    @Bindable
    protected String mSelectType;

    /**
     * Receives views already looked up by the subclass. _localFieldCount is the number of
     * observable slots ViewDataBinding tracks; DialogPChooseAppointmentTypeBindingImpl passes 1,
     * for mData.
     */
    protected DialogPChooseAppointmentTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                  FrameLayout backBar, LinearLayout backLy, TextView backTv, Group faceGroup, ImageView ivClose,
                                                  TextView rxTip, ScrollView scrollView, FlexboxLayout tabLayout,
                                                  TextView tbTitle, TextView tvDescription, TextView tvFace,
                                                  TextView tvFaceAddressName, TextView tvFaceAddressTimeName,
                                                  TextView tvFaceAddressTimeValue, TextView tvFaceAddressValue,
                                                  TextView tvFee, TextView tvImageText, TextView tvMedicine,
                                                  TextView tvNextStep, TextView tvPersonalDoctorTips,
                                                  TextView tvPhone, TextView tvVideo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backBar = backBar;
        this.backLy = backLy;
        this.backTv = backTv;
        this.faceGroup = faceGroup;
        this.ivClose = ivClose;
        this.rxTip = rxTip;
        this.scrollView = scrollView;
        this.tabLayout = tabLayout;
        this.tbTitle = tbTitle;
        this.tvDescription = tvDescription;
        this.tvFace = tvFace;
        this.tvFaceAddressName = tvFaceAddressName;
        this.tvFaceAddressTimeName = tvFaceAddressTimeName;
        this.tvFaceAddressTimeValue = tvFaceAddressTimeValue;
        this.tvFaceAddressValue = tvFaceAddressValue;
        this.tvFee = tvFee;
        this.tvImageText = tvImageText;
        this.tvMedicine = tvMedicine;
        this.tvNextStep = tvNextStep;
        this.tvPersonalDoctorTips = tvPersonalDoctorTips;
        this.tvPhone = tvPhone;
        this.tvVideo = tvVideo;
    }

    /**
     * The implementation stores the value in mData, registers it for change notifications and
     * schedules a rebind; getData then returns it unchanged, including null.
     */
    public abstract void setData(@Nullable PItemDoctor data);

    @Nullable
    public PItemDoctor getData() {
        return mData;
    }

    /**
     * The implementation stores the value and triggers only the selection part of the rebind,
     * since a String cannot notify changes.
     */
    public abstract void setSelectType(@Nullable String selectType);

    @Nullable
    public String getSelectType() {
        return mSelectType;
    }

    /**
     * Supplies the process-wide default DataBindingComponent from DataBindingUtil and forwards to
     * the deprecated overload that names the layout.
     */
    @NonNull
    public static DialogPChooseAppointmentTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the returned root is detached and gets no layout params from a
     * container.
     */
    @NonNull
    public static DialogPChooseAppointmentTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from this layout, using the default component; the deprecated
     * overload casts the result to this type.
     */
    public static DialogPChooseAppointmentTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * All inflate overloads end here or in the next method, each with
     * R.layout.dialog_p_choose_appointment_type, so a layout change touches only these calls and
     * the bind overload.
     */
    @Deprecated
    @NonNull
    public static DialogPChooseAppointmentTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogPChooseAppointmentTypeBinding>inflateInternal(inflater, R.layout.dialog_p_choose_appointment_type, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogPChooseAppointmentTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogPChooseAppointmentTypeBinding>inflateInternal(inflater, R.layout.dialog_p_choose_appointment_type, null, false, component);
    }

    @Deprecated
    public static DialogPChooseAppointmentTypeBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogPChooseAppointmentTypeBinding)bind(component, view, R.layout.dialog_p_choose_appointment_type);
    }
}
