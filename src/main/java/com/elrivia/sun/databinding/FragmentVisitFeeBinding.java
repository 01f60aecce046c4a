/*
 * Exposes the views of the fragment_visit_fee layout as typed final fields, plus inlandCellphone,
 * which is the binding of an included item_add_inland_cellphone layout and not a view. inflate
 * builds the tree from R.layout.fragment_visit_fee, and bind wraps an existing one. The
 * non-deprecated forms forward to the deprecated ones with DataBindingUtil's default component.
 * The protected constructor stores each view once and registers the included binding as a child of
 * this one.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.R;
import com.elrivia.sun.ui.widget.LastInputEditText;
import com.elrivia.sun.ui.widget.PriceModifyTipView;

public abstract class FragmentVisitFeeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAddTime;

  @NonNull
  public final LastInputEditText etImageText;

  /**
   * Typed as a binding, so callers reach the included layout's views through that binding's own
   * fields.
   */
  @NonNull
  public final ItemAddInlandCellphoneBinding inlandCellphone;

  @NonNull
  public final LinearLayout llIamgeText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final PriceModifyTipView tipView;

  @NonNull
  public final TextView tvAdvice;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvRuleContent;

  @NonNull
  public final TextView tvRuleTitle;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameters arrive already cast by the subclass. inlandCellphone must be non-null because
   * it is registered as a child right after being stored.
   */
  protected FragmentVisitFeeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAddTime, LastInputEditText etImageText,
      ItemAddInlandCellphoneBinding inlandCellphone, LinearLayout llIamgeText,
      RecyclerView recyclerView, PriceModifyTipView tipView, TextView tvAdvice, TextView tvError,
      TextView tvRuleContent, TextView tvRuleTitle, TextView tvService, TextView tvTip,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddTime = btnAddTime;
    this.etImageText = etImageText;
    this.inlandCellphone = inlandCellphone;
    // Records this binding as the container of the included one, so a rebind the child requests is
    // routed through this binding's scheduling.
    setContainedBinding(this.inlandCellphone);
    this.llIamgeText = llIamgeText;
    this.recyclerView = recyclerView;
    this.tipView = tipView;
    this.tvAdvice = tvAdvice;
    this.tvError = tvError;
    this.tvRuleContent = tvRuleContent;
    this.tvRuleTitle = tvRuleTitle;
    this.tvService = tvService;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentVisitFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVisitFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVisitFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root unattached, so the caller must add it
    // to a container.
    return ViewDataBinding.<FragmentVisitFeeBinding>inflateInternal(inflater, R.layout.fragment_visit_fee, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentVisitFeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVisitFeeBinding>inflateInternal(inflater, R.layout.fragment_visit_fee, root, attachToRoot, component);
  }

  public static FragmentVisitFeeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVisitFeeBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, so view is expected to be the root
    // of a fragment_visit_fee layout.
    return (FragmentVisitFeeBinding)ViewDataBinding.bind(component, view, R.layout.fragment_visit_fee);
  }
}
