/*
 * Base type for the row bound to the item_r_text_doctor_advice layout. It holds the one TextView,
 * etOthers, and three bindable values, leaves their setters to a subclass, and supplies static
 * factories that inflate or bind that layout. The overloads without a component fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads, which hand the
 * layout id to ViewDataBinding.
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

import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.vm.ItemTextInput2;

public abstract class ItemRTextDoctorAdviceBinding extends ViewDataBinding {
  @NonNull
  public final TextView etOthers;

  /**
   * The fields are protected so subclass setters can assign them; the getters below only return
   * them.
   */
  @Bindable
  protected BaseViewHolder mVh;

  @Bindable
  protected SortedListAdapter mAdapter;

  @Bindable
  protected ItemTextInput2 mData;

  protected ItemRTextDoctorAdviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView etOthers) {
    // _localFieldCount is the number of observable slots the subclass will register, passed
    // straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.etOthers = etOthers;
  }

  /**
   * Whether each setter marks the binding dirty and requests a rebind is left to the subclass.
   */
  public abstract void setVh(@Nullable BaseViewHolder vh);

  public abstract void setAdapter(@Nullable SortedListAdapter adapter);

  public abstract void setData(@Nullable ItemTextInput2 data);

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
  public static ItemRTextDoctorAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRTextDoctorAdviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * bind wraps a view already inflated from this layout rather than inflating a new one.
   */
  public static ItemRTextDoctorAdviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRTextDoctorAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the fixed layout id; root and attachToRoot keep their
    // LayoutInflater meaning, and the two-argument form passes null and false so nothing is
    // attached.
    return ViewDataBinding.<ItemRTextDoctorAdviceBinding>inflateInternal(inflater, com.elrivia.sun.R.layout.item_r_text_doctor_advice, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemRTextDoctorAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRTextDoctorAdviceBinding>inflateInternal(inflater, com.elrivia.sun.R.layout.item_r_text_doctor_advice, null, false, component);
  }

  @Deprecated
  public static ItemRTextDoctorAdviceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRTextDoctorAdviceBinding)bind(component, view, com.elrivia.sun.R.layout.item_r_text_doctor_advice);
  }
}
