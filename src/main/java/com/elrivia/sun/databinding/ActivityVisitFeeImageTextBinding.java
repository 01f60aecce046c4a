/*
 * Holds typed, non-null references to the views of the visit-fee image-text layout and offers
 * factories that inflate that layout or bind an existing view to it. Five of the fields are
 * LastInputEditText, the app's own input widget, and the rest are plain framework views. Each
 * factory resolves to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_visit_fee_image_text. The overloads without a component argument use
 * DataBindingUtil's default component. The constructor only stores what it receives, so a subclass
 * must supply the views in the declared order.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.ui.widget.LastInputEditText;

public abstract class ActivityVisitFeeImageTextBinding extends ViewDataBinding {

    /**
     * Each field is assigned once in the constructor. Its declared type has to match the cast the
     * subclass applies to the mapped view, or construction fails with ClassCastException.
     */
    @NonNull
  public final RelativeLayout bgGuide;

    @NonNull
  public final TextView btnConfirm;

    @NonNull
  public final TextView btnSave;

    /**
     * These five input fields are typed as LastInputEditText, so callers can use that widget's own
     * API without casting.
     */
    @NonNull
  public final LastInputEditText etImageText;

    @NonNull
  public final LastInputEditText etImageTextNumTime;

    @NonNull
  public final LastInputEditText etImageTextTime;

    @NonNull
  public final LastInputEditText etMoney;

    @NonNull
  public final LastInputEditText etNum;

    @NonNull
  public final LinearLayout llIamgeTextNum;

    @NonNull
  public final LinearLayout llRule;

    @NonNull
  public final TextView tvBg1;

    @NonNull
  public final TextView tvBg2;

    @NonNull
  public final TextView tvBgRule;

    @NonNull
  public final TextView tvCountTip;

    @NonNull
  public final TextView tvCountTitle;

    @NonNull
  public final TextView tvDividerRule;

    @NonNull
  public final TextView tvError;

    @NonNull
  public final TextView tvNumTip;

    @NonNull
  public final TextView tvNumTitle;

    @NonNull
  public final TextView tvRuleContent;

    @NonNull
  public final TextView tvRuleTitle;

    @NonNull
  public final TextView tvService;

  /**
   * Parameters are positional, and many share the TextView type, so a reordering here must be
   * repeated in every subclass call or the fields will point at the wrong views.
   */
  protected ActivityVisitFeeImageTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout bgGuide, TextView btnConfirm, TextView btnSave,
      LastInputEditText etImageText, LastInputEditText etImageTextNumTime,
      LastInputEditText etImageTextTime, LastInputEditText etMoney, LastInputEditText etNum,
      LinearLayout llIamgeTextNum, LinearLayout llRule, TextView tvBg1, TextView tvBg2,
      TextView tvBgRule, TextView tvCountTip, TextView tvCountTitle, TextView tvDividerRule,
      TextView tvError, TextView tvNumTip, TextView tvNumTitle, TextView tvRuleContent,
      TextView tvRuleTitle, TextView tvService) {
    // The base class receives the count of observable fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgGuide = bgGuide;
    this.btnConfirm = btnConfirm;
    this.btnSave = btnSave;
    this.etImageText = etImageText;
    this.etImageTextNumTime = etImageTextNumTime;
    this.etImageTextTime = etImageTextTime;
    this.etMoney = etMoney;
    this.etNum = etNum;
    this.llIamgeTextNum = llIamgeTextNum;
    this.llRule = llRule;
    this.tvBg1 = tvBg1;
    this.tvBg2 = tvBg2;
    this.tvBgRule = tvBgRule;
    this.tvCountTip = tvCountTip;
    this.tvCountTitle = tvCountTitle;
    this.tvDividerRule = tvDividerRule;
    this.tvError = tvError;
    this.tvNumTip = tvNumTip;
    this.tvNumTitle = tvNumTitle;
    this.tvRuleContent = tvRuleContent;
    this.tvRuleTitle = tvRuleTitle;
    this.tvService = tvService;
  }

  @NonNull
  public static ActivityVisitFeeImageTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent; the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVisitFeeImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root detached and without parent-based
    // layout parameters.
    return ViewDataBinding.<ActivityVisitFeeImageTextBinding>inflateInternal(inflater, com.elrivia.sun.R.layout.activity_visit_fee_image_text, null, false, component);
  }

  @NonNull
  public static ActivityVisitFeeImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, keeping the caller's choice of parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVisitFeeImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated views are added to root, and the binding covers those
    // added views.
    return ViewDataBinding.<ActivityVisitFeeImageTextBinding>inflateInternal(inflater, com.elrivia.sun.R.layout.activity_visit_fee_image_text, root, attachToRoot, component);
  }

  public static ActivityVisitFeeImageTextBinding bind(@NonNull View view) {
    // Binds a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVisitFeeImageTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of activity_visit_fee_image_text; the cast assumes the binding
    // returned is for that layout.
    return (ActivityVisitFeeImageTextBinding)ViewDataBinding.bind(component, view, com.elrivia.sun.R.layout.activity_visit_fee_image_text);
  }
}
