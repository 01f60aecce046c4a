/*
 * Exposes the views of the fragment_add_questions layout, including an included search layout that
 * has its own binding, plus three bindable values: a SortedListAdapter, an Integer count and an
 * ItemSearch. The setters are abstract and left to the subclass. The getters return the stored
 * fields directly, so each is null until its setter runs. Static factories either inflate the
 * layout or attach to a view that is already inflated.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.R;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.vm.ItemSearch;

public abstract class FragmentAddQuestionsBinding extends ViewDataBinding {
  @NonNull
  public final TextView addCustomQuestion;

  @NonNull
  public final TextView emptyIndicator;

  @NonNull
  public final FrameLayout flChooseQues;

  /**
   * This is the binding of the included search layout. It is a separate ViewDataBinding with its
   * own variables and its own pending bindings.
   */
  @NonNull
  public final ItemSearchQuestionBinding layoutSearch;

  @NonNull
  public final LinearLayout llEmptyIndicator;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvNextStep;

  @Bindable
  protected SortedListAdapter mAdapter;

  /**
   * Being a boxed Integer, the value can be null, which stays distinct from 0 until setNum is
   * called.
   */
  @Bindable
  protected Integer mNum;

  @Bindable
  protected ItemSearch mSearchItem;

  protected FragmentAddQuestionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addCustomQuestion, TextView emptyIndicator, FrameLayout flChooseQues,
      ItemSearchQuestionBinding layoutSearch, LinearLayout llEmptyIndicator,
      RecyclerView recyclerView, TextView tvNextStep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCustomQuestion = addCustomQuestion;
    this.emptyIndicator = emptyIndicator;
    this.flChooseQues = flChooseQues;
    this.layoutSearch = layoutSearch;
    // Registers the included binding as a child. Its rebind requests are then routed through this
    // binding and run with this binding's pending bindings.
    setContainedBinding(this.layoutSearch);
    this.llEmptyIndicator = llEmptyIndicator;
    this.recyclerView = recyclerView;
    this.tvNextStep = tvNextStep;
  }

  /**
   * The subclass implements this and decides how the adapter reaches the views. getAdapter only
   * returns the stored field.
   */
  public abstract void setAdapter(@Nullable SortedListAdapter adapter);

  @Nullable
  public SortedListAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setNum(@Nullable Integer num);

  @Nullable
  public Integer getNum() {
    return mNum;
  }

  public abstract void setSearchItem(@Nullable ItemSearch searchItem);

  @Nullable
  public ItemSearch getSearchItem() {
    return mSearchItem;
  }

  @NonNull
  public static FragmentAddQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component. When attachToRoot is true, the inflated
    // tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentAddQuestionsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_questions, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the inflated root comes back detached, and its layout parameters are not
    // resolved against a container.
    return (FragmentAddQuestionsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_questions, null, false, component);
  }

  public static FragmentAddQuestionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddQuestionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from fragment_add_questions instead of inflating a new one.
    return (FragmentAddQuestionsBinding)bind(component, view, R.layout.fragment_add_questions);
  }
}
