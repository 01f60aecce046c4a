/*
 * Declares the view handles and the FurtherConsultationVM variable for the item_question_referral
 * layout, plus static factories that either inflate that layout or bind a view already inflated
 * from it. Every inflate overload ends in ViewDataBinding.inflateInternal, and every bind overload
 * ends in ViewDataBinding.bind, with the layout id. When the caller passes no component,
 * DataBindingUtil's default component is used. A subclass supplies setData and the logic that
 * keeps the views in step with the view model.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;
import com.elrivia.sun.vm.FurtherConsultationVM;

/**
 * The public view fields are final and set once by the constructor, so only the view model
 * variable changes after creation.
 */
public abstract class ItemQuestionReferralBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout itemDoctor;

  @NonNull
  public final FrameLayout itemDoctorTogether;

  @NonNull
  public final TextView ivIcon;

  @NonNull
  public final ImageView ivPosition;

  @NonNull
  public final CheckBox rbIntroduce;

  @NonNull
  public final CheckBox rbTogether;

  @NonNull
  public final RelativeLayout rlTogether;

  @NonNull
  public final TextView tvYellowTip;

  /**
   * This is the bound view model. The subclass's setData assigns it and getData reads it back, and
   * it stays null until a view model is set.
   */
  @Bindable
  protected FurtherConsultationVM mData;

  protected ItemQuestionReferralBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        FrameLayout itemDoctor, FrameLayout itemDoctorTogether, TextView ivIcon,
                                        ImageView ivPosition, CheckBox rbIntroduce, CheckBox rbTogether,
                                        RelativeLayout rlTogether, TextView tvYellowTip) {
    // _localFieldCount is the number of observable slots that the subclass tracks, and the
    // subclass numbers those slots in onFieldChange.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDoctor = itemDoctor;
    this.itemDoctorTogether = itemDoctorTogether;
    this.ivIcon = ivIcon;
    this.ivPosition = ivPosition;
    this.rbIntroduce = rbIntroduce;
    this.rbTogether = rbTogether;
    this.rlTogether = rlTogether;
    this.tvYellowTip = tvYellowTip;
  }

  /**
   * null is accepted here, and the implementation must register the object for change tracking as
   * well as store it.
   */
  public abstract void setData(@Nullable FurtherConsultationVM data);

  @Nullable
  public FurtherConsultationVM getData() {
    return mData;
  }

  @NonNull
  public static ItemQuestionReferralBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so that callers without a custom DataBindingComponent still get a
    // working binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemQuestionReferralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuestionReferralBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view hierarchy itself.
    return ViewDataBinding.<ItemQuestionReferralBinding>inflateInternal(inflater, R.layout.item_question_referral, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemQuestionReferralBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot,
                                                    @Nullable Object component) {
    // The other inflate overloads delegate either here or to the two-argument variant above, and
    // both are keyed to the same layout.
    return ViewDataBinding.<ItemQuestionReferralBinding>inflateInternal(inflater, R.layout.item_question_referral, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemQuestionReferralBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_question_referral, which is the layout id
    // passed to bind.
    return (ItemQuestionReferralBinding)bind(component, view, R.layout.item_question_referral);
  }

  public static ItemQuestionReferralBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
