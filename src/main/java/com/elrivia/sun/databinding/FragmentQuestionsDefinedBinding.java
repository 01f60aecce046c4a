/*
 * Declares the typed binding for the fragment_questions_defined layout: seven view references
 * fixed at construction, plus two bindable variables, an adapter and a search item, whose setters
 * a subclass supplies. Callers get an instance from an inflate overload, which inflates the
 * layout, or from bind, which attaches to a view already inflated from that layout. Both paths
 * pass the layout id to ViewDataBinding, which builds the concrete subclass and fills the view
 * fields.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public abstract class FragmentQuestionsDefinedBinding extends ViewDataBinding {
  @NonNull
  public final TextView add;

  @NonNull
  public final CheckBox checkboxTitle;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView delete;

  @NonNull
  public final LinearLayout deleteAdd;

  @NonNull
  public final TextView goback;

  @NonNull
  public final LinearLayout questionDelete;

  /**
   * Holds the layout's adapter variable; getAdapter reads it and only the subclass's setAdapter
   * writes it.
   */
  @Bindable
  protected SortedListAdapter mAdapter;

  @Bindable
  protected ItemSearch mSearchItem;

  /**
   * Receives views the subclass has already located; _localFieldCount tells ViewDataBinding how
   * many observable slots to reserve for field-change listeners.
   */
  protected FragmentQuestionsDefinedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView add, CheckBox checkboxTitle, TextView confirm, TextView delete, LinearLayout deleteAdd,
      TextView goback, LinearLayout questionDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.checkboxTitle = checkboxTitle;
    this.confirm = confirm;
    this.delete = delete;
    this.deleteAdd = deleteAdd;
    this.goback = goback;
    this.questionDelete = questionDelete;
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
  public static FragmentQuestionsDefinedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default binding component, which is null unless one was installed
    // through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentQuestionsDefinedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQuestionsDefinedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout params, and a null root leaves the view detached.
    return ViewDataBinding.<FragmentQuestionsDefinedBinding>inflateInternal(inflater, R.layout.fragment_questions_defined, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentQuestionsDefinedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentQuestionsDefinedBinding>inflateInternal(inflater, R.layout.fragment_questions_defined, null, false, component);
  }

  public static FragmentQuestionsDefinedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuestionsDefinedBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view already inflated from fragment_questions_defined; the cast
    // assumes the view came from that layout.
    return (FragmentQuestionsDefinedBinding)bind(component, view, R.layout.fragment_questions_defined);
  }
}
