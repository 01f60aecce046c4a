/*
 * Declares the typed binding for the p_activity_pay_live_recommend_scale_fail layout, which has no
 * variables, only an included header binding and two text views, tvMain and tvRetry. The fields
 * are assigned once in the constructor. The static inflate and bind overloads resolve to
 * inflateInternal or bind with this layout id, using the default component when the caller gives
 * none.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;

public abstract class PActivityPayLiveRecommendScaleFailBinding extends ViewDataBinding {
  /**
   * This is the binding of the included include_header layout rather than a view, so header
   * content is set through it.
   */
  @NonNull
  public final IncludeHeaderBinding header;

  @NonNull
  public final TextView tvMain;

  @NonNull
  public final TextView tvRetry;

  protected PActivityPayLiveRecommendScaleFailBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeHeaderBinding header, TextView tvMain, TextView tvRetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.tvMain = tvMain;
    this.tvRetry = tvRetry;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static PActivityPayLiveRecommendScaleFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PActivityPayLiveRecommendScaleFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PActivityPayLiveRecommendScaleFailBinding>inflateInternal(inflater, R.layout.p_activity_pay_live_recommend_scale_fail, root, attachToRoot, component);
  }

  @NonNull
  public static PActivityPayLiveRecommendScaleFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PActivityPayLiveRecommendScaleFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the returned root is not in any hierarchy yet.
    return ViewDataBinding.<PActivityPayLiveRecommendScaleFailBinding>inflateInternal(inflater, R.layout.p_activity_pay_live_recommend_scale_fail, null, false, component);
  }

  /**
   * Expects a view that was inflated from this layout.
   */
  public static PActivityPayLiveRecommendScaleFailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PActivityPayLiveRecommendScaleFailBinding bind(@NonNull View view, @Nullable Object component) {
    return (PActivityPayLiveRecommendScaleFailBinding)bind(component, view, R.layout.p_activity_pay_live_recommend_scale_fail);
  }
}
