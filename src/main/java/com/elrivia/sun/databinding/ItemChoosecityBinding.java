/*
 * Abstract binding for a city-choice item. It holds two TextView references, etInput and tvError,
 * plus a bindable SortedListAdapter and ItemTextInput2, and builds itself from
 * R.layout.item_choosecity. Both view fields are fixed in the constructor, so callers reach those
 * views directly without lookups. The inflate overloads create new views, bind wraps existing
 * ones, and overloads without a component use DataBindingUtil's default. Subclasses implement the
 * setters, which store the value and rebind; the getters just return the fields.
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

import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.vm.ItemTextInput2;
import com.elrivia.sun.R;

public abstract class ItemChoosecityBinding extends ViewDataBinding {
  @NonNull
  public final TextView etInput;

  @NonNull
  public final TextView tvError;

  @Bindable
  protected SortedListAdapter mAdapter;

  @Bindable
  protected ItemTextInput2 mData;

  /**
   * The subclass passes the two views it found while mapping the layout, and after that they
   * cannot change.
   */
  protected ItemChoosecityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView etInput, TextView tvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.tvError = tvError;
  }

  public abstract void setAdapter(@Nullable SortedListAdapter adapter);

  @Nullable
  public SortedListAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setData(@Nullable ItemTextInput2 data);

  @Nullable
  public ItemTextInput2 getData() {
    return mData;
  }

  @NonNull
  public static ItemChoosecityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChoosecityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChoosecityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflated detached, with a null parent and attachToRoot false.
    return (ItemChoosecityBinding)inflateInternal(inflater, R.layout.item_choosecity, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemChoosecityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemChoosecityBinding)inflateInternal(inflater, R.layout.item_choosecity, root, attachToRoot, bindingComponent);
  }

  public static ItemChoosecityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChoosecityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Casts the generic result, so the view must come from item_choosecity.
    return (ItemChoosecityBinding)bind(bindingComponent, view, R.layout.item_choosecity);
  }
}
