/*
 * Exposes the seventeen id-bearing views of the dialog_live_bubble layout as final fields and
 * holds a LiveBubbleDialogViewModel under the variable name vm. inflate overloads create the
 * layout, and bind overloads wrap an existing tree; the short forms pass DataBindingUtil's default
 * component to the @Deprecated forms. The subclass supplies the views through the protected
 * constructor and implements setVm, while getVm reads the stored value back. Every view field is
 * assigned exactly once, in the constructor.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;
import com.elrivia.sun.live.pull.vm.LiveBubbleDialogViewModel;

public abstract class DialogLiveBubbleBinding extends ViewDataBinding {
  /**
   * Several fields, this one included, are typed as plain View, so only View methods are available
   * on them without a cast.
   */
  @NonNull
  public final View background;

  @NonNull
  public final TextView banText;

  /**
   * The one ConstraintLayout reference, which allows ConstraintLayout-specific calls on that view.
   */
  @NonNull
  public final ConstraintLayout bubbleLayout;

  @NonNull
  public final TextView copyText;

  @NonNull
  public final TextView deleteText;

  /**
   * line1 to line6 are six independent View references; each must be reached through its own
   * field.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final View line6;

  @NonNull
  public final View placeHolder;

  @NonNull
  public final TextView quoteText;

  @NonNull
  public final TextView replyText;

  @NonNull
  public final TextView reportText;

  @NonNull
  public final TextView shieldText;

  @NonNull
  public final View triangle;

  /**
   * The variable is named vm rather than viewModel, so setVariable callers must use the vm id.
   */
  @Bindable
  protected LiveBubbleDialogViewModel mVm;

  /**
   * Parameters run alphabetically by field name. The subclass has to pass the mapped views in this
   * same order, or views land in the wrong fields.
   */
  protected DialogLiveBubbleBinding(Object _bindingComponent, View _root, int _localFieldCount, View background, TextView banText, ConstraintLayout bubbleLayout, TextView copyText, TextView deleteText, View line1, View line2, View line3, View line4, View line5, View line6, View placeHolder, TextView quoteText, TextView replyText, TextView reportText, TextView shieldText, View triangle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.banText = banText;
    this.bubbleLayout = bubbleLayout;
    this.copyText = copyText;
    this.deleteText = deleteText;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.placeHolder = placeHolder;
    this.quoteText = quoteText;
    this.replyText = replyText;
    this.reportText = reportText;
    this.shieldText = shieldText;
    this.triangle = triangle;
  }

  public abstract void setVm(@Nullable LiveBubbleDialogViewModel vm);

  @Nullable
  public LiveBubbleDialogViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static DialogLiveBubbleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLiveBubbleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters; when true, the inflated tree
    // is added to it.
    return ViewDataBinding.<DialogLiveBubbleBinding>inflateInternal(inflater, R.layout.dialog_live_bubble, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLiveBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLiveBubbleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without any parent, so the result has no layout parameters until it is attached.
    return ViewDataBinding.<DialogLiveBubbleBinding>inflateInternal(inflater, R.layout.dialog_live_bubble, null, false, component);
  }

  public static DialogLiveBubbleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLiveBubbleBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, so view must be the root of a dialog_live_bubble tree.
    return (DialogLiveBubbleBinding)bind(component, view, R.layout.dialog_live_bubble);
  }
}
