/*
 * Holds the seven views of the fab_import_answer layout: a FloatingActionsMenu, three
 * FloatingActionButtons, an ImageView, a TextView and the FrameLayout root. It also provides
 * static methods that inflate that layout or attach to an existing instance of it. Calls without a
 * component argument pass DataBindingUtil.getDefaultComponent(), and both paths end in the base
 * class's bind or inflateInternal with R.layout.fab_import_answer.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.getbase.floatingactionbutton.FloatingActionButton;
import com.getbase.floatingactionbutton.FloatingActionsMenu;
import com.elrivia.sun.R;

public abstract class FabImportAnswerBinding extends ViewDataBinding {
  /**
   * Typed as a FloatingActionsMenu, not a single button, despite the btn prefix.
   */
  @NonNull
  public final FloatingActionsMenu btnAppointmentHistory;

  @NonNull
  public final FloatingActionButton fabAdvice;

  @NonNull
  public final FloatingActionButton fabAll;

  @NonNull
  public final FloatingActionButton fabDiagnosis;

  @NonNull
  public final ImageView fabIcon;

  @NonNull
  public final TextView fabTitle;

  @NonNull
  public final FrameLayout flRoot;

  /**
   * fabAdvice, fabAll and fabDiagnosis share one type and sit next to each other, so swapping them
   * compiles and crosses the fields; subclasses must follow this order.
   */
  protected FabImportAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionsMenu btnAppointmentHistory, FloatingActionButton fabAdvice,
      FloatingActionButton fabAll, FloatingActionButton fabDiagnosis, ImageView fabIcon,
      TextView fabTitle, FrameLayout flRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAppointmentHistory = btnAppointmentHistory;
    this.fabAdvice = fabAdvice;
    this.fabAll = fabAll;
    this.fabDiagnosis = fabDiagnosis;
    this.fabIcon = fabIcon;
    this.fabTitle = fabTitle;
    this.flRoot = flRoot;
  }

  /**
   * Binds a view already inflated from fab_import_answer rather than inflating a new one.
   */
  public static FabImportAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FabImportAnswerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FabImportAnswerBinding)bind(component, view, R.layout.fab_import_answer);
  }

  @NonNull
  public static FabImportAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FabImportAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, root layout_ attributes are dropped and the caller adds the
    // view itself.
    return (FabImportAnswerBinding)inflateInternal(inflater, R.layout.fab_import_answer, null, false, component);
  }

  @NonNull
  public static FabImportAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A root with attachToRoot false supplies layout params only.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FabImportAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FabImportAnswerBinding)inflateInternal(inflater, R.layout.fab_import_answer, root, attachToRoot, component);
  }
}
