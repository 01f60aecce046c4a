/*
 * Gives typed access to the item_live_question layout and the LiveQuestionItemViewModel bound to
 * it. The layout's views are a background view, a content text, a nested moreList RecyclerView and
 * a tag text. Every inflate overload reaches inflateInternal with this layout resource, and bind
 * resolves an existing view against it, returning the concrete subclass the data-binding runtime
 * picks. The subclass implements setVm, and getVm reads back the stored model, which is null until
 * set.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.R;
import com.elrivia.sun.live.pull.vm.LiveQuestionItemViewModel;

public abstract class ItemLiveQuestionBinding extends ViewDataBinding {
  @NonNull
  public final View background;

  @NonNull
  public final TextView content;

  @NonNull
  public final RecyclerView moreList;

  @NonNull
  public final TextView tagText;

  /**
   * Model last given to setVm.
   */
  @Bindable
  protected LiveQuestionItemViewModel mVm;

  protected ItemLiveQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View background, TextView content, RecyclerView moreList, TextView tagText) {
    // _localFieldCount is the number of observables the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.content = content;
    this.moreList = moreList;
    this.tagText = tagText;
  }

  public abstract void setVm(@Nullable LiveQuestionItemViewModel vm);

  @Nullable
  public LiveQuestionItemViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemLiveQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLiveQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root is attached to only when non-null and attachToRoot is true.
    return ViewDataBinding.<ItemLiveQuestionBinding>inflateInternal(inflater, R.layout.item_live_question, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemLiveQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no parent layout params.
    return ViewDataBinding.<ItemLiveQuestionBinding>inflateInternal(inflater, R.layout.item_live_question, null, false, component);
  }

  public static ItemLiveQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from item_live_question.
    return (ItemLiveQuestionBinding)bind(component, view, R.layout.item_live_question);
  }
}
