/*
 * Gives typed access to the views of the fragment_live_finish_question layout, an empty-state icon
 * and a question list, together with the view-model variable that drives them. Callers get an
 * instance in one of two ways: inflate builds the view tree from the layout resource, and bind
 * wraps a tree that is already inflated. The overloads without a component forward to the
 * component-taking ones with DataBindingUtil's default component. setVm is abstract, so the
 * concrete subclass decides how assigning a model schedules a rebind.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.live.finish.vm.LiveFinishQuestionFragmentViewModel;
import com.elrivia.sun.R;

public abstract class FragmentLiveFinishQuestionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final RecyclerView questionList;

  /**
   * Kept here so getVm works for any subclass, and only setVm in the subclass writes it, so it
   * stays null until a model is assigned.
   */
  @Bindable
  protected LiveFinishQuestionFragmentViewModel mVm;

  /**
   * The local field count tells the base class how many observable objects the subclass may
   * register listeners on.
   */
  protected FragmentLiveFinishQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emptyIcon, RecyclerView questionList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyIcon = emptyIcon;
    this.questionList = questionList;
  }

  @Nullable
  public LiveFinishQuestionFragmentViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable LiveFinishQuestionFragmentViewModel vm);

  @NonNull
  public static FragmentLiveFinishQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLiveFinishQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveFinishQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a given root still lends the XML's root layout parameters to the
    // new tree, but the tree is not added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_live_finish_question, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLiveFinishQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the returned tree is detached, and its root layout parameters from the XML
    // are not applied.
    return ViewDataBinding.<FragmentLiveFinishQuestionBinding>inflateInternal(inflater, R.layout.fragment_live_finish_question, null, false, component);
  }

  public static FragmentLiveFinishQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveFinishQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding class the base method builds for this view.
    return (FragmentLiveFinishQuestionBinding)bind(component, view, R.layout.fragment_live_finish_question);
  }
}
