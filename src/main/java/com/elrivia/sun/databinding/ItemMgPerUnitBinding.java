/*
 * Declares the typed binding for the item_mg_per_unit layout. It exposes three of the layout's
 * views directly, plus three bindable variables: a SortedListAdapter, the MgPerUnitInput being
 * shown and a removed flag. The constructor receives the views and keeps them in public final
 * fields, so callers reach the input field and labels without lookups. The variable setters are
 * abstract, and the getters return the protected fields those setters are meant to fill. The
 * static inflate and bind methods forward default-component overloads to forms that pass this
 * layout id to ViewDataBinding.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.vm.MgPerUnitInput;
import com.elrivia.sun.R;

public abstract class ItemMgPerUnitBinding extends ViewDataBinding {
  /**
   * View references assigned once in the constructor and never replaced.
   */
  @NonNull
  public final LinearLayout btnTitle;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView rate;

  @Bindable
  protected SortedListAdapter mAdapter;

  @Bindable
  protected MgPerUnitInput mData;

  /**
   * A primitive, so getRemoved returns false until a value is set.
   */
  @Bindable
  protected boolean mRemoved;

  /**
   * The three views arrive already found in the layout, in the order btnTitle, etInput, rate.
   */
  protected ItemMgPerUnitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnTitle, EditText etInput, TextView rate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTitle = btnTitle;
    this.etInput = etInput;
    this.rate = rate;
  }

  public abstract void setAdapter(@Nullable SortedListAdapter adapter);

  public abstract void setData(@Nullable MgPerUnitInput data);

  public abstract void setRemoved(boolean removed);

  public boolean getRemoved() {
    return mRemoved;
  }

  @Nullable
  public SortedListAdapter getAdapter() {
    return mAdapter;
  }

  @Nullable
  public MgPerUnitInput getData() {
    return mData;
  }

  @NonNull
  public static ItemMgPerUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMgPerUnitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: the delegate passes a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMgPerUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMgPerUnitBinding>inflateInternal(inflater, R.layout.item_mg_per_unit, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemMgPerUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMgPerUnitBinding>inflateInternal(inflater, R.layout.item_mg_per_unit, root, attachToRoot, component);
  }

  public static ItemMgPerUnitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMgPerUnitBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating again.
    return (ItemMgPerUnitBinding)bind(component, view, R.layout.item_mg_per_unit);
  }
}
