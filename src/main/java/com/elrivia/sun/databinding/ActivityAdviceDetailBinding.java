/*
 * Declares the typed binding for activity_advice_detail. It exposes a TextView field named
 * etFeedback and holds a bindable Advice variable. The static inflate and bind helpers build the
 * concrete subclass through ViewDataBinding, and callers hand the record over through setData,
 * which the subclass implements.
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
import com.elrivia.sun.entity.Advice;

public abstract class ActivityAdviceDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView etFeedback;

  /**
   * Starts as null, so getData returns null until the subclass stores a record.
   */
  @Bindable
  protected Advice mData;

  /**
   * Stores the view located by the subclass. _localFieldCount is the number of observable fields
   * that the subclass tracks.
   */
  protected ActivityAdviceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView etFeedback) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etFeedback = etFeedback;
  }

  public abstract void setData(@Nullable Advice data);

  @Nullable
  public Advice getData() {
    return mData;
  }

  @NonNull
  public static ActivityAdviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAdviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_advice_detail and returns its binding, cast to this type.
    return ViewDataBinding.<ActivityAdviceDetailBinding>inflateInternal(inflater, R.layout.activity_advice_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAdviceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAdviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches the returned root.
    return ViewDataBinding.<ActivityAdviceDetailBinding>inflateInternal(inflater, R.layout.activity_advice_detail, null, false, component);
  }

  public static ActivityAdviceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdviceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree already inflated from activity_advice_detail instead of inflating a new
    // one.
    return (ActivityAdviceDetailBinding)bind(component, view, R.layout.activity_advice_detail);
  }
}
