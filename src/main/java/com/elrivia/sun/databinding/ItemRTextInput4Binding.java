/*
 * Base type for a row bound to the item_r_text_input4 layout. It holds etOthers, a ScrollTextView,
 * and three bindable values (a view holder, an adapter and an ItemTextInput2), leaves their
 * setters to a subclass, and provides static inflate and bind factories. Overloads without a
 * component fill in DataBindingUtil's default component and forward to the deprecated overloads,
 * which pass the layout id to ViewDataBinding.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.ui.widget.ScrollTextView;
import com.elrivia.sun.vm.ItemTextInput2;
import com.elrivia.sun.R;

public abstract class ItemRTextInput4Binding extends ViewDataBinding {
  @NonNull
  public final ScrollTextView etOthers;

  @Bindable
  protected BaseViewHolder mVh;

  @Bindable
  protected SortedListAdapter mAdapter;

  @Bindable
  protected ItemTextInput2 mData;

  /**
   * Sets up ViewDataBinding with the component, root and number of observable slots before storing
   * the view.
   */
  protected ItemRTextInput4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollTextView etOthers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etOthers = etOthers;
  }

  /**
   * Whether each setter marks the binding dirty and requests a rebind is left to the subclass.
   */
  public abstract void setVh(@Nullable BaseViewHolder vh);

  public abstract void setAdapter(@Nullable SortedListAdapter adapter);

  public abstract void setData(@Nullable ItemTextInput2 data);

  /**
   * The getters return the fields as stored and read nothing from the views.
   */
  @Nullable
  public BaseViewHolder getVh() {
    return mVh;
  }

  @Nullable
  public SortedListAdapter getAdapter() {
    return mAdapter;
  }

  @Nullable
  public ItemTextInput2 getData() {
    return mData;
  }

  @NonNull
  public static ItemRTextInput4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRTextInput4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemRTextInput4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRTextInput4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the layout id; root and attachToRoot keep their
    // LayoutInflater meaning.
    return ViewDataBinding.<ItemRTextInput4Binding>inflateInternal(inflater, R.layout.item_r_text_input4, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemRTextInput4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRTextInput4Binding>inflateInternal(inflater, R.layout.item_r_text_input4, null, false, component);
  }

  @Deprecated
  public static ItemRTextInput4Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view from this layout instead of inflating, casting the result to this
    // type.
    return (ItemRTextInput4Binding)bind(component, view, R.layout.item_r_text_input4);
  }
}
