/*
 * Declares the binding for an editable option row in R.layout.newq_item_edit_sign_options. It
 * holds four view references, the first-option text, the input field, the remaining text and the
 * option checkbox, plus two bindable variables: the Options row data and the SortedListAdapter.
 * The setters are abstract, so the implementation records which variable changed and schedules a
 * rebind; the getters return the stored fields. Static bind and inflate helpers route through
 * DataBindingUtil's default component into the deprecated overloads, which name the layout.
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

public abstract class NewqItemEditSignOptionsBinding extends ViewDataBinding {
  @NonNull
  public final TextView first;

  @NonNull
  public final EditText inputText;

  @NonNull
  public final TextView remaining;

  @NonNull
  public final CheckBox tvOption;

  /**
   * Read by the implementation's checkbox and text callbacks when they fire and forwarded to
   * Options; it may be null and is then passed on unchanged.
   */
  @Bindable
  protected SortedListAdapter mAdapter;

  /**
   * The row model; the implementation registers it as an observed field, so its change
   * notifications trigger partial rebinds.
   */
  @Bindable
  protected Options mData;

  protected NewqItemEditSignOptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView first, EditText inputText, TextView remaining,
      CheckBox tvOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.first = first;
    this.inputText = inputText;
    this.remaining = remaining;
    this.tvOption = tvOption;
  }

  /**
   * Implementations must store the value and request a rebind; views change only once bindings
   * execute.
   */
  public abstract void setAdapter(@Nullable SortedListAdapter adapter);

  @Nullable
  public SortedListAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Replacing the data also moves the observer registration to the new object in the
   * implementation.
   */
  public abstract void setData(@Nullable Options data);

  @Nullable
  public Options getData() {
    return mData;
  }

  public static NewqItemEditSignOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewqItemEditSignOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewqItemEditSignOptionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (NewqItemEditSignOptionsBinding)bind(component, view, R.layout.newq_item_edit_sign_options);
  }

  @Deprecated
  @NonNull
  public static NewqItemEditSignOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the option-row layout; root and attachToRoot behave as with LayoutInflater.
    return (NewqItemEditSignOptionsBinding)inflateInternal(inflater, R.layout.newq_item_edit_sign_options, root, attachToRoot, component);
  }

  @NonNull
  public static NewqItemEditSignOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewqItemEditSignOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the row view to its list
    // container.
    return (NewqItemEditSignOptionsBinding)inflateInternal(inflater, R.layout.newq_item_edit_sign_options, null, false, component);
  }
}
