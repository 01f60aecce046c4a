/*
 * Declares the typed handle for the item_live_ppt_anchor layout, exposing its single image view
 * and the push-side LiveItemViewModel in mVm. ItemLivePptAnchorBindingImpl handles construction
 * and refresh. The static inflate and bind methods create the binding from this layout's id,
 * either with the default binding component or, in the deprecated overloads, with one passed in.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.live.push.vm.LiveItemViewModel;
import com.elrivia.sun.R;

public abstract class ItemLivePptAnchorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  /**
   * getVm returns this field, and only the subclass setVm assigns it.
   */
  @Bindable
  protected LiveItemViewModel mVm;

  /**
   * image arrives already cast from the subclass view lookup.
   */
  protected ItemLivePptAnchorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public abstract void setVm(@Nullable LiveItemViewModel vm);

  @Nullable
  public LiveItemViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemLivePptAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLivePptAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLivePptAnchorBinding>inflateInternal(inflater, R.layout.item_live_ppt_anchor, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLivePptAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the view is returned detached with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLivePptAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLivePptAnchorBinding>inflateInternal(inflater, R.layout.item_live_ppt_anchor, null, false, component);
  }

  public static ItemLivePptAnchorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLivePptAnchorBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this type because the layout id selects it.
    return (ItemLivePptAnchorBinding)bind(component, view, R.layout.item_live_ppt_anchor);
  }
}
