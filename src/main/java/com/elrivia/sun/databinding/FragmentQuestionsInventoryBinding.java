/*
 * Declares the typed binding for fragment_questions_inventory: nine public view references, one of
 * them the nested ItemSearchQuestionBinding for the included search layout, plus adapter and
 * search-item variables whose setters a subclass supplies. Instances come from the inflate
 * overloads, which inflate the layout through ViewDataBinding, or from bind on a view already
 * inflated from that layout.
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

import com.elrivia.sun.R;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.vm.ItemSearch;

public abstract class FragmentQuestionsInventoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView addCustomQuestion;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final FrameLayout flSearch;

  /**
   * Binding of the included item_search_question layout rather than a plain view; the constructor
   * links it as a contained binding.
   */
  @NonNull
  public final ItemSearchQuestionBinding layoutSearch;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llBtnAdd;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  @Bindable
  protected SortedListAdapter mAdapter;

  /**
   * Read back by getSearchItem; the concrete setter also registers a change listener on it.
   */
  @Bindable
  protected ItemSearch mSearchItem;

  protected FragmentQuestionsInventoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addCustomQuestion, TextView confirm, FrameLayout flSearch, ItemSearchQuestionBinding layoutSearch,
      LinearLayout llBtn, LinearLayout llBtnAdd, TextView tvCancel, TextView tvDelete, TextView tvEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCustomQuestion = addCustomQuestion;
    this.confirm = confirm;
    this.flSearch = flSearch;
    this.layoutSearch = layoutSearch;
    // Marks this binding as the parent of layoutSearch, so a rebind that the included binding
    // requests is routed through this one.
    setContainedBinding(this.layoutSearch);
    this.llBtn = llBtn;
    this.llBtnAdd = llBtnAdd;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
  }

  @Nullable
  public SortedListAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setAdapter(@Nullable SortedListAdapter adapter);

  @Nullable
  public ItemSearch getSearchItem() {
    return mSearchItem;
  }

  public abstract void setSearchItem(@Nullable ItemSearch searchItem);

  @NonNull
  public static FragmentQuestionsInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentQuestionsInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQuestionsInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root or only takes its layout
    // params.
    return ViewDataBinding.<FragmentQuestionsInventoryBinding>inflateInternal(inflater, R.layout.fragment_questions_inventory, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentQuestionsInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view is not attached and gets no parent layout
    // params.
    return ViewDataBinding.<FragmentQuestionsInventoryBinding>inflateInternal(inflater, R.layout.fragment_questions_inventory, null, false, component);
  }

  public static FragmentQuestionsInventoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuestionsInventoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view that was inflated from
    // fragment_questions_inventory.
    return (FragmentQuestionsInventoryBinding)bind(component, view, R.layout.fragment_questions_inventory);
  }
}
