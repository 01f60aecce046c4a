/*
 * Declares the typed binding for R.layout.layout_expression_input. It exposes nine of the layout's
 * views as public final fields and holds one bindable ExpressionViewModel in mVm. The constructor
 * receives every view from its subclass and stores each in its field, so callers can reach the
 * views directly once inflate or bind returns. The view model is supplied through the abstract
 * setVm, and getVm returns whatever is stored. Inflate and bind overloads without a component
 * argument forward to their deprecated twins with DataBindingUtil's default component.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.elrivia.sun.R;
import com.elrivia.sun.live.pull.vm.ExpressionViewModel;

public abstract class LayoutExpressionInputBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager emotionLayout;

  @NonNull
  public final ImageView expressionIcon;

  @NonNull
  public final ConstraintLayout expressionLayout;

  @NonNull
  public final ImageView inputLayout;

  @NonNull
  public final EditText inputText;

  @NonNull
  public final ImageView quoteBackground;

  @NonNull
  public final ImageView quoteCloseIcon;

  @NonNull
  public final TextView quoteText;

  @NonNull
  public final TextView send;

  /**
   * Protected so the subclass's setVm can write it; Bindable marks it as a property that can be
   * notified.
   */
  @Bindable
  protected ExpressionViewModel mVm;

  /**
   * Each view argument must be the matching view of this layout; the fields are final, so they are
   * fixed at construction and never reassigned.
   */
  protected LayoutExpressionInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager emotionLayout, ImageView expressionIcon,
      ConstraintLayout expressionLayout, ImageView inputLayout, EditText inputText,
      ImageView quoteBackground, ImageView quoteCloseIcon, TextView quoteText, TextView send) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emotionLayout = emotionLayout;
    this.expressionIcon = expressionIcon;
    this.expressionLayout = expressionLayout;
    this.inputLayout = inputLayout;
    this.inputText = inputText;
    this.quoteBackground = quoteBackground;
    this.quoteCloseIcon = quoteCloseIcon;
    this.quoteText = quoteText;
    this.send = send;
  }

  public abstract void setVm(@Nullable ExpressionViewModel vm);

  /**
   * Returns the stored view model, or null until one is stored.
   */
  @Nullable
  public ExpressionViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static LayoutExpressionInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutExpressionInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is only a source of layout parameters and the view is not
    // added to it.
    return ViewDataBinding.<LayoutExpressionInputBinding>inflateInternal(inflater, R.layout.layout_expression_input, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutExpressionInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutExpressionInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no container layout parameters are applied.
    return ViewDataBinding.<LayoutExpressionInputBinding>inflateInternal(inflater, R.layout.layout_expression_input, null, false, component);
  }

  public static LayoutExpressionInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutExpressionInputBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutExpressionInputBinding)bind(component, view, R.layout.layout_expression_input);
  }
}
