/*
 * Declares the typed binding for fragment_rapid_fee: twenty-two public view references assigned
 * once in the constructor and a single bindable variable, data, of type DiagnosisView, whose
 * setter a subclass implements. Instances come from the inflate overloads, which inflate the
 * layout through ViewDataBinding, or from bind on a view already inflated from it. The layout also
 * holds a DiagnosisView of its own in diagnosisView, a field separate from the data variable.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.R;
import com.elrivia.sun.ui.activity.doctor.serPrescription.view.DiagnosisView;
import com.elrivia.sun.ui.widget.LastInputEditText;

public abstract class FragmentRapidFeeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout confirmLy;

  @NonNull
  public final Button continuationConfirm;

  @NonNull
  public final LinearLayout continuationLy;

  /**
   * A view placed in the layout; it is a separate field from mData even though both have the
   * DiagnosisView type.
   */
  @NonNull
  public final DiagnosisView diagnosisView;

  @NonNull
  public final Button editOrderBtn;

  /**
   * Typed as LastInputEditText, so callers reach that widget's own methods without a cast.
   */
  @NonNull
  public final LastInputEditText etFee;

  @NonNull
  public final TextView greenTipsText;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final ImageView ivQuestion2;

  @NonNull
  public final LinearLayout llEditFee;

  @NonNull
  public final LinearLayout llTip;

  /**
   * Exposed so the caller can attach its own adapter and layout manager; this class sets neither.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlFee;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvFeeTip;

  @NonNull
  public final TextView tvFeeTitle;

  @NonNull
  public final TextView tvInventoryTip;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTipBlack;

  /**
   * Despite the tv prefix this is a LinearLayout, as is tvTipRed; casting either to TextView would
   * fail at run time.
   */
  @NonNull
  public final LinearLayout tvTipGreen;

  @NonNull
  public final LinearLayout tvTipRed;

  /**
   * Bindable variable written through setData; getData returns whatever was last stored, and null
   * before any set.
   */
  @Bindable
  protected DiagnosisView mData;

  /**
   * Stores each view as given; the views must come from a fragment_rapid_fee layout so that their
   * types match the declared fields.
   */
  protected FragmentRapidFeeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout confirmLy, Button continuationConfirm, LinearLayout continuationLy,
      DiagnosisView diagnosisView, Button editOrderBtn, LastInputEditText etFee, TextView greenTipsText,
      ImageView ivQuestion, ImageView ivQuestion2, LinearLayout llEditFee, LinearLayout llTip,
      RecyclerView recyclerView, RelativeLayout rlFee, TextView tvConfirm, TextView tvFee, TextView tvFeeTip,
      TextView tvFeeTitle, TextView tvInventoryTip, TextView tvTip, TextView tvTipBlack,
      LinearLayout tvTipGreen, LinearLayout tvTipRed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmLy = confirmLy;
    this.continuationConfirm = continuationConfirm;
    this.continuationLy = continuationLy;
    this.diagnosisView = diagnosisView;
    this.editOrderBtn = editOrderBtn;
    this.etFee = etFee;
    this.greenTipsText = greenTipsText;
    this.ivQuestion = ivQuestion;
    this.ivQuestion2 = ivQuestion2;
    this.llEditFee = llEditFee;
    this.llTip = llTip;
    this.recyclerView = recyclerView;
    this.rlFee = rlFee;
    this.tvConfirm = tvConfirm;
    this.tvFee = tvFee;
    this.tvFeeTip = tvFeeTip;
    this.tvFeeTitle = tvFeeTitle;
    this.tvInventoryTip = tvInventoryTip;
    this.tvTip = tvTip;
    this.tvTipBlack = tvTipBlack;
    this.tvTipGreen = tvTipGreen;
    this.tvTipRed = tvTipRed;
  }

  @Nullable
  public DiagnosisView getData() {
    return mData;
  }

  public abstract void setData(@Nullable DiagnosisView data);

  @NonNull
  public static FragmentRapidFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRapidFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRapidFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root or only takes its layout
    // params.
    return ViewDataBinding.<FragmentRapidFeeBinding>inflateInternal(inflater, R.layout.fragment_rapid_fee, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRapidFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent: the returned root is detached and has no parent layout params.
    return ViewDataBinding.<FragmentRapidFeeBinding>inflateInternal(inflater, R.layout.fragment_rapid_fee, null, false, component);
  }

  public static FragmentRapidFeeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRapidFeeBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view inflated from fragment_rapid_fee; the cast assumes the view
    // came from that layout.
    return (FragmentRapidFeeBinding)bind(component, view, R.layout.fragment_rapid_fee);
  }
}
