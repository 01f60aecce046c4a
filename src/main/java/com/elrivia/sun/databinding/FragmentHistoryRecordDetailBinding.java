/*
 * Gives typed access to the views of the fragment_history_record_detail layout through sixteen
 * non-null final references. They include two RecyclerViews, one LinearLayout and one
 * RelativeLayout, an ImageView and several TextViews. The abstract class only stores the views:
 * FragmentHistoryRecordDetailBindingImpl finds them in the inflated tree and hands them to the
 * protected constructor. Callers use the public inflate and bind factories. These fetch
 * DataBindingUtil's default component and forward to deprecated overloads that pass
 * R.layout.fragment_history_record_detail to ViewDataBinding's inflateInternal or bind helpers.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.R;

/**
 * The fields are final and set only in the constructor, so a binding instance always refers to the
 * views it was built from.
 */
public abstract class FragmentHistoryRecordDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView emptyIndicator;

    @NonNull
    public final ImageView ivAdviceCheck;

    @NonNull
    public final LinearLayout llAdvice;

    @NonNull
    public final LinearLayout llDiagnosis;

    @NonNull
    public final LinearLayout llPrescription;

    /**
     * Two lists share this layout: this one and recyclerViewDiagnosis, so callers must pick the
     * field that matches the data they attach.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView recyclerViewDiagnosis;

    @NonNull
    public final RelativeLayout rlPrescription;

    @NonNull
    public final TextView tvAdvice;

    @NonNull
    public final TextView tvAdvicePosition;

    @NonNull
    public final TextView tvChooseAll;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvDiagnosisPosition;

    @NonNull
    public final TextView tvError;

    @NonNull
    public final TextView tvPrescriptionPosition;

    @NonNull
    public final TextView tvRecordInfo;

    /**
     * Hands the component, root and observed-field count to ViewDataBinding, then stores the
     * sixteen views in declaration order. The subclass must pass its casted slots in this exact
     * parameter order, because several parameters share a type and a swap would still compile.
     */
    protected FragmentHistoryRecordDetailBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView emptyIndicator, ImageView ivAdviceCheck,
            LinearLayout llAdvice, LinearLayout llDiagnosis, LinearLayout llPrescription,
            RecyclerView recyclerView, RecyclerView recyclerViewDiagnosis,
            RelativeLayout rlPrescription, TextView tvAdvice, TextView tvAdvicePosition,
            TextView tvChooseAll, TextView tvConfirm, TextView tvDiagnosisPosition,
            TextView tvError, TextView tvPrescriptionPosition, TextView tvRecordInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyIndicator = emptyIndicator;
        this.ivAdviceCheck = ivAdviceCheck;
        this.llAdvice = llAdvice;
        this.llDiagnosis = llDiagnosis;
        this.llPrescription = llPrescription;
        this.recyclerView = recyclerView;
        this.recyclerViewDiagnosis = recyclerViewDiagnosis;
        this.rlPrescription = rlPrescription;
        this.tvAdvice = tvAdvice;
        this.tvAdvicePosition = tvAdvicePosition;
        this.tvChooseAll = tvChooseAll;
        this.tvConfirm = tvConfirm;
        this.tvDiagnosisPosition = tvDiagnosisPosition;
        this.tvError = tvError;
        this.tvPrescriptionPosition = tvPrescriptionPosition;
        this.tvRecordInfo = tvRecordInfo;
    }

    /**
     * Forwards with DataBindingUtil's default component, which may be null; the caller decides the
     * parent and whether to attach to it.
     */
    @NonNull
    public static FragmentHistoryRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes no parent and false for attaching, so the returned root has no layout params from a
     * parent until the caller adds it somewhere.
     */
    @NonNull
    public static FragmentHistoryRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * For a view already inflated from this layout: it wraps the view rather than creating a new
     * tree.
     */
    public static FragmentHistoryRecordDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every inflate path that supplies a parent ends here, with the layout id fixed to
     * fragment_history_record_detail.
     */
    @Deprecated
    @NonNull
    public static FragmentHistoryRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentHistoryRecordDetailBinding>inflateInternal(inflater, R.layout.fragment_history_record_detail, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentHistoryRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same helper as above with a null parent and attachToRoot false.
        return ViewDataBinding.<FragmentHistoryRecordDetailBinding>inflateInternal(inflater, R.layout.fragment_history_record_detail, null, false, component);
    }

    @Deprecated
    public static FragmentHistoryRecordDetailBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The inherited bind is typed as ViewDataBinding, hence the cast back to this class.
        return (FragmentHistoryRecordDetailBinding)bind(component, view, R.layout.fragment_history_record_detail);
    }
}
