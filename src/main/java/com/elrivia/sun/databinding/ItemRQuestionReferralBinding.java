/*
 * Gives typed access to the item_r_question_referral layout: four of its views are public final
 * fields, and three bindable variables (a SortedListAdapter, a FurtherConsultationVM and a
 * BaseViewHolder) are kept in protected fields. The setters are abstract, so the concrete subclass
 * must carry each assignment through to the views and trigger a rebind. The getters only return
 * the stored references. Each static inflate and bind overload delegates to ViewDataBinding with
 * this layout id and casts the result to this type.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.vm.FurtherConsultationVM;

/**
 * Unlike the question row, the data variable of this row is a FurtherConsultationVM rather than a
 * single Questions item.
 */
public abstract class ItemRQuestionReferralBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout itemDoctor;

    @NonNull
    public final FrameLayout itemDoctorP;

    @NonNull
    public final ImageView ivPosition;

    @NonNull
    public final TextView rbIntroduce;

    @Bindable
    protected SortedListAdapter mAdapter;

    /**
     * These fields stay null until the matching setter runs, so each getter returns null before
     * the first bind.
     */
    @Bindable
    protected FurtherConsultationVM mData;

    @Bindable
    protected BaseViewHolder mVh;

    /**
     * The subclass passes in the four views it found in the inflated layout, and _localFieldCount
     * tells the base class how many variables it observes.
     */
    protected ItemRQuestionReferralBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout itemDoctor, FrameLayout itemDoctorP, ImageView ivPosition, TextView rbIntroduce) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemDoctor = itemDoctor;
        this.itemDoctorP = itemDoctorP;
        this.ivPosition = ivPosition;
        this.rbIntroduce = rbIntroduce;
    }

    /**
     * Abstract so that an implementation can mark which views must refresh as well as store the
     * value.
     */
    public abstract void setAdapter(@Nullable SortedListAdapter adapter);

    @Nullable
    public SortedListAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setData(@Nullable FurtherConsultationVM data);

    @Nullable
    public FurtherConsultationVM getData() {
        return mData;
    }

    public abstract void setVh(@Nullable BaseViewHolder vh);

    @Nullable
    public BaseViewHolder getVh() {
        return mVh;
    }

    @NonNull
    public static ItemRQuestionReferralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default binding component; with attachToRoot false the root only supplies
        // layout parameters and the view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRQuestionReferralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // The non-deprecated overloads call this with DataBindingUtil.getDefaultComponent() as the
        // component.
        return (ItemRQuestionReferralBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_r_question_referral, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemRQuestionReferralBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent container, so the root view has no layout parameters until it is
        // added to one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRQuestionReferralBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (ItemRQuestionReferralBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_r_question_referral, null, false, bindingComponent);
    }

    public static ItemRQuestionReferralBinding bind(@NonNull View view) {
        // Wraps a view already inflated from item_r_question_referral instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRQuestionReferralBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (ItemRQuestionReferralBinding) ViewDataBinding.bind(bindingComponent, view,
                R.layout.item_r_question_referral);
    }
}
