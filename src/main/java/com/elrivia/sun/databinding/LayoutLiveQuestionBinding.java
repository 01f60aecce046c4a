/*
 * Declares the view references and three bindable view models for the live question panel, plus
 * factories that inflate the layout R.layout.layout_live_question or bind to a view already
 * inflated from it. Callers use inflate or bind, which go through ViewDataBinding with the default
 * DataBindingComponent unless one is given. The concrete subclass supplies the setters and decides
 * how the models drive the views.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.R;
import com.elrivia.sun.live.pull.vm.LiveCommonViewModel;
import com.elrivia.sun.live.pull.vm.LiveOperationViewModel;
import com.elrivia.sun.live.pull.vm.LiveQuestionViewModel;

/**
 * The views are final and non-null, fixed at construction; the model fields stay null until a
 * subclass setter runs.
 */
public abstract class LayoutLiveQuestionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final ImageView hideIcon;

  @NonNull
  public final RecyclerView questionRecyclerView;

  @NonNull
  public final TextView questionTitleText;

  /**
   * The getters return these fields directly, so they reflect the last value set and are null by
   * default.
   */
  @Bindable
  protected LiveCommonViewModel mCommon;

  @Bindable
  protected LiveOperationViewModel mOperation;

  @Bindable
  protected LiveQuestionViewModel mQuestion;

  /**
   * _localFieldCount sizes the table of observable listeners that the subclass registers by slot.
   */
  protected LayoutLiveQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emptyIcon, ImageView hideIcon, RecyclerView questionRecyclerView,
      TextView questionTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyIcon = emptyIcon;
    this.hideIcon = hideIcon;
    this.questionRecyclerView = questionRecyclerView;
    this.questionTitleText = questionTitleText;
  }

  public abstract void setCommon(@Nullable LiveCommonViewModel common);

  @Nullable
  public LiveCommonViewModel getCommon() {
    return mCommon;
  }

  public abstract void setOperation(@Nullable LiveOperationViewModel operation);

  @Nullable
  public LiveOperationViewModel getOperation() {
    return mOperation;
  }

  public abstract void setQuestion(@Nullable LiveQuestionViewModel question);

  @Nullable
  public LiveQuestionViewModel getQuestion() {
    return mQuestion;
  }

  /**
   * Uses the app-wide default component, so callers need not pass one.
   */
  @NonNull
  public static LayoutLiveQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLiveQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLiveQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<LayoutLiveQuestionBinding>inflateInternal(inflater, R.layout.layout_live_question, root, attachToRoot, _bindingComponent);
  }

  /**
   * With no parent, the root is inflated detached, and layout attributes that depend on a parent
   * are not applied.
   */
  @Deprecated
  @NonNull
  public static LayoutLiveQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<LayoutLiveQuestionBinding>inflateInternal(inflater, R.layout.layout_live_question, null, false, _bindingComponent);
  }

  /**
   * Use this for a view already inflated from this layout; nothing new is inflated.
   */
  public static LayoutLiveQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLiveQuestionBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast relies on this layout id producing a binding of this type.
    return (LayoutLiveQuestionBinding) bind(_bindingComponent, view, R.layout.layout_live_question);
  }
}
