/*
 * Gives typed access to the empty-state icon and the question list of the live question layout,
 * and carries the LiveQuestionViewModel that the layout binds to. The static inflate and bind
 * methods that take no component fill in DataBindingUtil's default component and delegate to the
 * deprecated overloads, which hand the fragment_live_question layout id to ViewDataBinding. setVm
 * is abstract, so the concrete subclass decides how the model is stored and when the views are
 * refreshed.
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

import com.elrivia.sun.R;
import com.elrivia.sun.live.pull.vm.LiveQuestionViewModel;

public abstract class FragmentLiveQuestionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final RecyclerView questionList;

  @Bindable
  protected LiveQuestionViewModel mVm;

  /**
   * The views arrive already located by the subclass and are only stored here; _localFieldCount is
   * the number of observables the subclass watches for changes.
   */
  protected FragmentLiveQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emptyIcon, RecyclerView questionList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyIcon = emptyIcon;
    this.questionList = questionList;
  }

  public abstract void setVm(@Nullable LiveQuestionViewModel vm);

  @Nullable
  public LiveQuestionViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentLiveQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root; root also supplies the
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLiveQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveQuestionBinding>inflateInternal(inflater, R.layout.fragment_live_question, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLiveQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveQuestionBinding>inflateInternal(inflater, R.layout.fragment_live_question, root, attachToRoot, component);
  }

  public static FragmentLiveQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated fragment_live_question layout.
    return (FragmentLiveQuestionBinding)bind(component, view, R.layout.fragment_live_question);
  }
}
