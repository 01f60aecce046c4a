/*
 * Declares the binding for an option row in R.layout.newq_item_options. It keeps final references
 * to the first-option text, the input field, the remaining text and the option checkbox, and two
 * bindable variables: the Options row and the SortedListAdapter. The setters are abstract, so a
 * concrete subclass stores each value, marks what changed and schedules a rebind; the getters just
 * return the fields. Static bind and inflate helpers pass DataBindingUtil's default component to
 * the deprecated overloads, which name the layout and call ViewDataBinding.bind or
 * inflateInternal.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;
import com.elrivia.sun.entity.Options;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;

public abstract class NewqItemOptionsBinding extends ViewDataBinding {
  @NonNull
  public final TextView first;

  @NonNull
  public final EditText inputText;

  @NonNull
  public final TextView remaining;

  @NonNull
  public final CheckBox tvOption;

  /**
   * Kept for subclasses to hand to code that runs when the row's views report user actions; may be
   * null.
   */
  @Bindable
  protected SortedListAdapter mAdapter;

  /**
   * The row model whose values the bound views display; may be null.
   */
  @Bindable
  protected Options mData;

  /**
   * Views arrive already located; _localFieldCount tells the base class how many observed slots
   * the subclass will use.
   */
  protected NewqItemOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView first, EditText inputText, TextView remaining, CheckBox tvOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.first = first;
    this.inputText = inputText;
    this.remaining = remaining;
    this.tvOption = tvOption;
  }

  /**
   * Assigning it alone changes no view until bindings execute.
   */
  public abstract void setAdapter(@Nullable SortedListAdapter adapter);

  @Nullable
  public SortedListAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * A subclass must store the value and request a rebind for the views to reflect it.
   */
  public abstract void setData(@Nullable Options data);

  @Nullable
  public Options getData() {
    return mData;
  }

  public static NewqItemOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewqItemOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewqItemOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewqItemOptionsBinding)bind(component, view, R.layout.newq_item_options);
  }

  @Deprecated
  @NonNull
  public static NewqItemOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the binding is looked up by this layout id.
    return (NewqItemOptionsBinding)inflateInternal(inflater, R.layout.newq_item_options, root, attachToRoot, component);
  }

  @NonNull
  public static NewqItemOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewqItemOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the row view to a
    // container.
    return (NewqItemOptionsBinding)inflateInternal(inflater, R.layout.newq_item_options, null, false, component);
  }
}
