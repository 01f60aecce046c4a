/*
 * Exposes the twelve views of dialog_app_update as public final fields, plus two bindable
 * variables: an AppUpdateEntity and a boolean auto flag. The inflate and bind overloads without a
 * component forward DataBindingUtil.getDefaultComponent() to the overloads that take one, which
 * pass the layout id to ViewDataBinding. setData and setAuto are abstract, so the concrete
 * subclass stores the values and decides how they reach the views.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.ui.TextProgressBar;
import com.elrivia.sun.R;
import com.elrivia.sun.ui.widget.ScrollTextView;
import com.selnotor.update.AppUpdateEntity;

public abstract class DialogAppUpdateBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  /**
   * Typed as plain View, so only View methods are reachable on it without a cast.
   */
  @NonNull
  public final View contentBg;

  @NonNull
  public final TextProgressBar forceUpdateProgress;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final TextProgressBar normalUpdateProgress;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final ScrollTextView tvContent;

  @NonNull
  public final TextView tvForceUpdate;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final LinearLayout updateButtonLayout;

  /**
   * Null until setData is called; getData returns it as stored.
   */
  @Bindable
  protected AppUpdateEntity mData;

  /**
   * Starts false, the Java default, until setAuto is called.
   */
  @Bindable
  protected boolean mAuto;

  /**
   * Several parameters share the TextView type, so a subclass that passes views out of this order
   * still compiles but wires the wrong view to each field.
   */
  protected DialogAppUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, View contentBg, TextProgressBar forceUpdateProgress, ImageView ivTopBg,
      TextProgressBar normalUpdateProgress, TextView tvClose, ScrollTextView tvContent,
      TextView tvForceUpdate, TextView tvRemind, TextView tvTitle, TextView tvUpdate,
      LinearLayout updateButtonLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.contentBg = contentBg;
    this.forceUpdateProgress = forceUpdateProgress;
    this.ivTopBg = ivTopBg;
    this.normalUpdateProgress = normalUpdateProgress;
    this.tvClose = tvClose;
    this.tvContent = tvContent;
    this.tvForceUpdate = tvForceUpdate;
    this.tvRemind = tvRemind;
    this.tvTitle = tvTitle;
    this.tvUpdate = tvUpdate;
    this.updateButtonLayout = updateButtonLayout;
  }

  public abstract void setData(@Nullable AppUpdateEntity data);

  /**
   * Takes a primitive boolean, so a caller going through setVariable must supply a non-null
   * Boolean.
   */
  public abstract void setAuto(boolean auto);

  @Nullable
  public AppUpdateEntity getData() {
    return mData;
  }

  public boolean getAuto() {
    return mAuto;
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated tree is added to root; with false,
    // root only supplies layout parameters.
    return ViewDataBinding.<DialogAppUpdateBinding>inflateInternal(inflater, R.layout.dialog_app_update, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAppUpdateBinding>inflateInternal(inflater, R.layout.dialog_app_update, null, false, component);
  }

  public static DialogAppUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAppUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of dialog_app_update.
    return (DialogAppUpdateBinding)bind(component, view, R.layout.dialog_app_update);
  }
}
