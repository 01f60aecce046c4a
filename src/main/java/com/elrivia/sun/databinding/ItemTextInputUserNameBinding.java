/*
 * Declares the views and bindable variables for the item_text_input_user_name layout: an EditText,
 * an error TextView, an ItemTextInput2 item and a SortedListAdapter. The static inflate and bind
 * methods create instances, and setData and setAdapter are left for the implementing class.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elrivia.sun.R;

public abstract class ItemTextInputUserNameBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView tvError;

  /**
   * Set by the implementing class's setData; getData just returns it and may be null.
   */
  @Bindable
  protected com.elrivia.sun.vm.ItemTextInput2 mData;

  @Bindable
  protected com.elrivia.sun.ui.adapter.core.SortedListAdapter mAdapter;

  /**
   * The implementing class passes the views found in the layout, along with how many observable
   * fields it watches.
   */
  protected ItemTextInputUserNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInput, TextView tvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.tvError = tvError;
  }

  public abstract void setData(@Nullable com.elrivia.sun.vm.ItemTextInput2 data);

  @Nullable
  public com.elrivia.sun.vm.ItemTextInput2 getData() {
    return mData;
  }

  public abstract void setAdapter(@Nullable com.elrivia.sun.ui.adapter.core.SortedListAdapter adapter);

  @Nullable
  public com.elrivia.sun.ui.adapter.core.SortedListAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Uses the default binding component and attaches to root only when attachToRoot is true.
   */
  @NonNull
  public static ItemTextInputUserNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTextInputUserNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and never attaches, so the caller adds the returned root view itself.
   */
  @NonNull
  @Deprecated
  public static ItemTextInputUserNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemTextInputUserNameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_text_input_user_name, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemTextInputUserNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component
  ) {
    return (ItemTextInputUserNameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_text_input_user_name, root, attachToRoot, component);
  }

  /**
   * Wraps an already inflated view of this layout rather than inflating a new one.
   */
  public static ItemTextInputUserNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTextInputUserNameBinding bind(@NonNull View view, @Nullable Object component
  ) {
    return (ItemTextInputUserNameBinding)ViewDataBinding.bind(component, view, R.layout.item_text_input_user_name);
  }
}
