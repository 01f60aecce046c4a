/*
 * Declares the typed binding for the p_activity_feedback layout: an included description input
 * exposed as its own binding, three rating bars and a confirm text, plus one bindable PItemDoctor.
 * The view fields are set once in the constructor and never change. The inflate and bind overloads
 * resolve to inflateInternal or bind with this layout id, using the default component when none is
 * given.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;
import com.elrivia.sun.entity.PItemDoctor;

public abstract class PActivityFeedbackBinding extends ViewDataBinding {
  /**
   * This is the binding of the included item_description_input layout, not a plain view, so that
   * layout's own variables and rebinds go through it.
   */
  @NonNull
  public final ItemDescriptionInputBinding comment;

  @NonNull
  public final RatingBar ratingBar0;

  @NonNull
  public final RatingBar ratingBar1;

  @NonNull
  public final RatingBar ratingBar2;

  @NonNull
  public final TextView tvConfirm;

  @Bindable
  protected PItemDoctor mData;

  /**
   * The view arguments arrive already cast from the bindings array in the implementation's
   * constructor, in the order declared here.
   */
  protected PActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount, ItemDescriptionInputBinding comment, RatingBar ratingBar0, RatingBar ratingBar1, RatingBar ratingBar2, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comment = comment;
    this.ratingBar0 = ratingBar0;
    this.ratingBar1 = ratingBar1;
    this.ratingBar2 = ratingBar2;
    this.tvConfirm = tvConfirm;
  }

  public abstract void setData(@Nullable PItemDoctor data);

  /**
   * Returns mData, which is null until setData stores a doctor.
   */
  @Nullable
  public PItemDoctor getData() {
    return mData;
  }

  @NonNull
  public static PActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated form where the caller supplies the binding component; the overloads above pass
    // the default one.
    return ViewDataBinding.<PActivityFeedbackBinding>inflateInternal(inflater, R.layout.p_activity_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static PActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PActivityFeedbackBinding>inflateInternal(inflater, R.layout.p_activity_feedback, null, false, component);
  }

  public static PActivityFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    return (PActivityFeedbackBinding)bind(component, view, R.layout.p_activity_feedback);
  }
}
