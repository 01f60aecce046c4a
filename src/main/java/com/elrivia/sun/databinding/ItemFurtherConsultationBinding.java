/*
 * Declares the binding for the item_further_consultation layout. It exposes the layout's four
 * radio buttons, two text views and one image view as final fields, and holds three bindable
 * variables: adapter, data and view holder. Their setters are abstract, so a subclass must store
 * each value in the protected field that the matching getter returns. Every static inflate
 * overload ends in inflateInternal with this layout id. Overloads given no component use
 * DataBindingUtil.getDefaultComponent, and bind does the same for a view that has already been
 * inflated.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.ui.adapter.core.ItemCollection;
import com.elrivia.sun.vm.FurtherConsultationVM;

public abstract class ItemFurtherConsultationBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton btnFour;

  @NonNull
  public final RadioButton btnOne;

  @NonNull
  public final RadioButton btnTwo;

  @NonNull
  public final RadioButton btnZero;

  @NonNull
  public final TextView etOthers;

  @NonNull
  public final TextView ivIcon;

  @NonNull
  public final ImageView ivPosition;

  /**
   * Written by the subclass's setAdapter and returned unchanged by getAdapter; it is null until
   * set.
   */
  @Bindable
  protected ItemCollection mAdapter;

  @Bindable
  protected FurtherConsultationVM mData;

  @Bindable
  protected BaseViewHolder mVh;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observable fields the subclass
   * tracks; the views are stored as given.
   */
  protected ItemFurtherConsultationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton btnFour, RadioButton btnOne, RadioButton btnTwo, RadioButton btnZero,
      TextView etOthers, TextView ivIcon, ImageView ivPosition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFour = btnFour;
    this.btnOne = btnOne;
    this.btnTwo = btnTwo;
    this.btnZero = btnZero;
    this.etOthers = etOthers;
    this.ivIcon = ivIcon;
    this.ivPosition = ivPosition;
  }

  public abstract void setAdapter(@Nullable ItemCollection Adapter);

  @Nullable
  public ItemCollection getAdapter() {
    return mAdapter;
  }

  public abstract void setData(@Nullable FurtherConsultationVM Data);

  @Nullable
  public FurtherConsultationVM getData() {
    return mData;
  }

  public abstract void setVh(@Nullable BaseViewHolder Vh);

  @Nullable
  public BaseViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static ItemFurtherConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, which passes the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFurtherConsultationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFurtherConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFurtherConsultationBinding>inflateInternal(inflater, R.layout.item_further_consultation, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemFurtherConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is not null, the inflated view is added to root.
    return ViewDataBinding.<ItemFurtherConsultationBinding>inflateInternal(inflater, R.layout.item_further_consultation, root, attachToRoot, component);
  }

  public static ItemFurtherConsultationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFurtherConsultationBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for a view inflated from this layout and casts it to this type.
    return (ItemFurtherConsultationBinding)bind(component, view, R.layout.item_further_consultation);
  }
}
