/*
 * Declares the abstract binding for the dialog_live_comment layout. It holds final references to
 * fifteen of that layout's views and the bindable LiveCommentDialogViewModel, and it offers static
 * bind and inflate entry points. Each overload without a component argument fills in
 * DataBindingUtil's default component and forwards to a deprecated overload. That overload calls
 * ViewDataBinding's bind or inflateInternal with R.layout.dialog_live_comment and casts the
 * result. A subclass supplies setVm and the pass that pushes view-model values into the views.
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
import com.elrivia.sun.live.pull.vm.LiveCommentDialogViewModel;

/**
 * Callers obtain instances only through bind or inflate, which return the concrete subclass cast
 * to this type.
 */
public abstract class DialogLiveCommentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final View cancelQuoteView;

  @NonNull
  public final ViewPager emotionLayout;

  @NonNull
  public final View emptyBackground;

  @NonNull
  public final ImageView expressionIcon;

  @NonNull
  public final ConstraintLayout expressionLayout;

  @NonNull
  public final ImageView inputLayout;

  @NonNull
  public final EditText inputText;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView questionSelect;

  @NonNull
  public final TextView questionText;

  @NonNull
  public final ImageView quoteBackground;

  @NonNull
  public final ImageView quoteCloseIcon;

  @NonNull
  public final TextView quoteText;

  @NonNull
  public final TextView send;

  @Bindable
  protected LiveCommentDialogViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass registers listeners for. The
   * view arguments are stored unchanged, in the order the subclass resolved them from the layout.
   */
  protected DialogLiveCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout background, View cancelQuoteView, ViewPager emotionLayout,
      View emptyBackground, ImageView expressionIcon, ConstraintLayout expressionLayout,
      ImageView inputLayout, EditText inputText, View line, ImageView questionSelect,
      TextView questionText, ImageView quoteBackground, ImageView quoteCloseIcon, TextView quoteText,
      TextView send) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.cancelQuoteView = cancelQuoteView;
    this.emotionLayout = emotionLayout;
    this.emptyBackground = emptyBackground;
    this.expressionIcon = expressionIcon;
    this.expressionLayout = expressionLayout;
    this.inputLayout = inputLayout;
    this.inputText = inputText;
    this.line = line;
    this.questionSelect = questionSelect;
    this.questionText = questionText;
    this.quoteBackground = quoteBackground;
    this.quoteCloseIcon = quoteCloseIcon;
    this.quoteText = quoteText;
    this.send = send;
  }

  /**
   * Implementations store the model and schedule a rebind so the views pick up its values; null is
   * allowed.
   */
  public abstract void setVm(@Nullable LiveCommentDialogViewModel vm);

  @Nullable
  public LiveCommentDialogViewModel getVm() {
    return mVm;
  }

  /**
   * Wraps a view that is already inflated from this layout, using the default binding component.
   */
  public static DialogLiveCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLiveCommentBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast assumes that the layout id given here produces this binding type, so the view must
    // come from dialog_live_comment.
    return (DialogLiveCommentBinding)bind(_bindingComponent, view, R.layout.dialog_live_comment);
  }

  @NonNull
  public static DialogLiveCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLiveCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLiveCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // All inflate paths end here or in the overload below, both tied to the same layout id as
    // bind.
    return (DialogLiveCommentBinding)inflateInternal(inflater, R.layout.dialog_live_comment, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static DialogLiveCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Same as the overload above with a null root and attachToRoot false.
    return (DialogLiveCommentBinding)inflateInternal(inflater, R.layout.dialog_live_comment, null, false, _bindingComponent);
  }
}
