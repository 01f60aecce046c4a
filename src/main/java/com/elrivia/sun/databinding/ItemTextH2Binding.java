/*
 * Typed binding for the second-level heading item. It holds the layout's single title TextView and
 * the ItemTextInput2 model that a concrete subclass binds to it. inflate builds the views from
 * R.layout.item_text_h2, and bind wraps a view already inflated from that layout. Each short
 * overload fills in the default binding component and ends in ViewDataBinding.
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

import com.elrivia.sun.R;
import com.elrivia.sun.vm.ItemTextInput2;

public abstract class ItemTextH2Binding extends ViewDataBinding {
  /**
   * The title view, fixed once the constructor has run.
   */
  @NonNull
  public final TextView title;

  /**
   * Set only by the subclass setData; getData returns it as is, so it is null until then.
   */
  @Bindable
  protected ItemTextInput2 mData;

  protected ItemTextH2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  public abstract void setData(@Nullable ItemTextInput2 data);

  @Nullable
  public ItemTextInput2 getData() {
    return mData;
  }

  /**
   * attachToRoot follows LayoutInflater: true adds the views to root, while false uses root only
   * for layout parameters.
   */
  @NonNull
  public static ItemTextH2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTextH2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTextH2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTextH2Binding>inflateInternal(inflater, R.layout.item_text_h2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemTextH2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTextH2Binding>inflateInternal(inflater, R.layout.item_text_h2, null, false, component);
  }

  /**
   * The view has to be the root of an item_text_h2 layout, or the cast in the two-argument
   * overload fails.
   */
  public static ItemTextH2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTextH2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTextH2Binding)bind(component, view, R.layout.item_text_h2);
  }
}
