/*
 * Abstract binding for the item_description_choose_spec layout that exposes no views of its own,
 * only the Description being shown, and leaves setData to a subclass. Instances come from the
 * inflate and bind methods. The non-deprecated ones pass DataBindingUtil's default component, and
 * the deprecated ones give R.layout.item_description_choose_spec to inflateInternal or the base
 * bind.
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

import com.elrivia.sun.R;
import com.elrivia.sun.entity.Description;

public abstract class ItemDescriptionChooseSpecBinding extends ViewDataBinding {
  @Bindable
  protected Description mData;

  protected ItemDescriptionChooseSpecBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // _localFieldCount is the number of observable slots the base class sets up for
    // updateRegistration.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public Description getData() {
    return mData;
  }

  public abstract void setData(@Nullable Description data);

  @NonNull
  public static ItemDescriptionChooseSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDescriptionChooseSpecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDescriptionChooseSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.item_description_choose_spec, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemDescriptionChooseSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view has no parent layout parameters and is not attached
    // anywhere.
    return inflateInternal(inflater, R.layout.item_description_choose_spec, null, false, component);
  }

  public static ItemDescriptionChooseSpecBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDescriptionChooseSpecBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemDescriptionChooseSpecBinding)bind(component, view, R.layout.item_description_choose_spec);
  }
}
