/*
 * Typed holder for R.layout.activity_welcome with ten public final view fields, including a
 * ViewPager, a SlidingIndicator and a RecyclerView. It declares no bindable variables, so it
 * provides only view references and the inflate and bind entry points. The overloads without a
 * component supply DataBindingUtil.getDefaultComponent() and forward to the overloads that take
 * one.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elrivia.sun.R;
import com.elrivia.sun.ui.widget.SlidingIndicator;

public abstract class ActivityWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLlLogin;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final SlidingIndicator featuresIndicator;

  @NonNull
  public final ImageView ivGuideBackGround;

  @NonNull
  public final ImageView ivPf;

  @NonNull
  public final ViewPager ivVp;

  @NonNull
  public final ImageView ivWelcome;

  @NonNull
  public final LinearLayout llStartLogin;

  @NonNull
  public final RecyclerView rvGuide;

  /**
   * The views fill the fields in argument order, so a subclass must cast its binding slots in this
   * same sequence.
   */
  protected ActivityWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnLlLogin, TextView btnLogin, TextView btnNext, SlidingIndicator featuresIndicator, ImageView ivGuideBackGround, ImageView ivPf, ViewPager ivVp, ImageView ivWelcome, LinearLayout llStartLogin, RecyclerView rvGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLlLogin = btnLlLogin;
    this.btnLogin = btnLogin;
    this.btnNext = btnNext;
    this.featuresIndicator = featuresIndicator;
    this.ivGuideBackGround = ivGuideBackGround;
    this.ivPf = ivPf;
    this.ivVp = ivVp;
    this.ivWelcome = ivWelcome;
    this.llStartLogin = llStartLogin;
    this.rvGuide = rvGuide;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component the app registered, or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only provides layout parameters.
    return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view is detached and has no container layout
    // parameters.
    return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, null, false, component);
  }

  public static ActivityWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated activity_welcome view instead of creating a new tree.
    return (ActivityWelcomeBinding)bind(component, view, R.layout.activity_welcome);
  }
}
