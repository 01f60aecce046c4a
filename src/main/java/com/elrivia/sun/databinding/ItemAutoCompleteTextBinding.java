/*
 * Declares the typed binding for the item_auto_complete_text layout. Six of its views are public
 * fields, and the bindable data (an ItemTextInput2) and adapter variables are held here, while a
 * subclass provides the setters and the view updates. inflate builds the views from that layout
 * and returns the binding, and bind wraps a view already inflated from it. Overloads without a
 * component delegate with DataBindingUtil's default component.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.vm.ItemTextInput2;

public abstract class ItemAutoCompleteTextBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llyRoot;

  @NonNull
  public final TextView rate;

  @NonNull
  public final TextView tvInput;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvOffsell;

  @NonNull
  public final TextView tvTitle;

  /**
   * Changed only through setData, which in the subclass also observes this object's property
   * changes; it may be null.
   */
  @Bindable
  protected ItemTextInput2 mData;

  /**
   * Exposed through getAdapter; its setter in the subclass only stores the value and triggers no
   * rebind.
   */
  @Bindable
  protected SortedListAdapter mAdapter;

  /**
   * Receives the views the subclass located in the inflated layout, in the order of these
   * parameters; _localFieldCount reserves the observable slots, and the subclass passes one, for
   * data.
   */
  protected ItemAutoCompleteTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llyRoot, TextView rate, TextView tvInput, TextView tvLevel, TextView tvOffsell,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llyRoot = llyRoot;
    this.rate = rate;
    this.tvInput = tvInput;
    this.tvLevel = tvLevel;
    this.tvOffsell = tvOffsell;
    this.tvTitle = tvTitle;
  }

  public abstract void setData(@Nullable ItemTextInput2 data);

  @Nullable
  public ItemTextInput2 getData() {
    return mData;
  }

  public abstract void setAdapter(@Nullable SortedListAdapter adapter);

  @Nullable
  public SortedListAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ItemAutoCompleteTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAutoCompleteTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root; when it is false, root still
    // supplies layout parameters.
    return ViewDataBinding.<ItemAutoCompleteTextBinding>inflateInternal(inflater, R.layout.item_auto_complete_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAutoCompleteTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAutoCompleteTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must add the returned root view itself.
    return ViewDataBinding.<ItemAutoCompleteTextBinding>inflateInternal(inflater, R.layout.item_auto_complete_text, null, false, component);
  }

  public static ItemAutoCompleteTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAutoCompleteTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from item_auto_complete_text; the layout id lets the library
    // pick the matching binding class.
    return (ItemAutoCompleteTextBinding)bind(component, view, R.layout.item_auto_complete_text);
  }
}
