/*
 * Gives typed access to the item_live_ppt_item layout and the LivePPTDialogItemViewModel bound to
 * it. The layout's views are a page image, a mask image and a mask text. Every inflate overload
 * ends in inflateInternal with this layout resource, and bind resolves an existing view against
 * the same resource. The data-binding runtime returns the concrete subclass, whose setVm stores
 * the model that getVm reads back.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;
import com.elrivia.sun.live.push.vm.LivePPTDialogItemViewModel;

public abstract class ItemLivePptItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView liveLivingPptPageUnSelectMask;

  @NonNull
  public final TextView liveLivingPptPageUnSelectMaskText;

  @NonNull
  public final ImageView pptImage;

  @Bindable
  protected LivePPTDialogItemViewModel mVm;

  protected ItemLivePptItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView liveLivingPptPageUnSelectMask, TextView liveLivingPptPageUnSelectMaskText,
      ImageView pptImage) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks through
    // updateRegistration.
    super(_bindingComponent, _root, _localFieldCount);
    this.liveLivingPptPageUnSelectMask = liveLivingPptPageUnSelectMask;
    this.liveLivingPptPageUnSelectMaskText = liveLivingPptPageUnSelectMaskText;
    this.pptImage = pptImage;
  }

  public abstract void setVm(@Nullable LivePPTDialogItemViewModel vm);

  @Nullable
  public LivePPTDialogItemViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemLivePptItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLivePptItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLivePptItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the inflated view is added to root;
    // otherwise root only supplies layout params.
    return ViewDataBinding.<ItemLivePptItemBinding>inflateInternal(inflater, R.layout.item_live_ppt_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemLivePptItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates a detached view with no parent layout params.
    return ViewDataBinding.<ItemLivePptItemBinding>inflateInternal(inflater, R.layout.item_live_ppt_item, null, false, component);
  }

  public static ItemLivePptItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLivePptItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from item_live_ppt_item, because bind picks the
    // binding class from that layout id.
    return (ItemLivePptItemBinding)bind(component, view, R.layout.item_live_ppt_item);
  }
}
