/*
 * Declares the binding for the include_input_layout_group layout: three views, the
 * InputLayoutViewGroupModel variable, and static inflate and bind helpers. The short helpers pass
 * DataBindingUtil's default component to the deprecated overloads, which inflate or bind against
 * R.layout.include_input_layout_group. A concrete subclass supplies setData.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;
import com.elrivia.sun.ui.widget.ExtendedEditText;
import com.elrivia.sun.vm.InputLayoutViewGroupModel;

public abstract class IncludeInputLayoutGroupBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCustomAction;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final ExtendedEditText inputText;

  @Bindable
  protected InputLayoutViewGroupModel mData;

  /**
   * _localFieldCount is the number of observable slots that the subclass registers objects in.
   */
  protected IncludeInputLayoutGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCustomAction, Button btnSend, ExtendedEditText inputText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCustomAction = btnCustomAction;
    this.btnSend = btnSend;
    this.inputText = inputText;
  }

  public abstract void setData(@Nullable InputLayoutViewGroupModel data);

  @Nullable
  public InputLayoutViewGroupModel getData() {
    return mData;
  }

  @NonNull
  public static IncludeInputLayoutGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeInputLayoutGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static IncludeInputLayoutGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeInputLayoutGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeInputLayoutGroupBinding>inflateInternal(inflater, R.layout.include_input_layout_group, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IncludeInputLayoutGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<IncludeInputLayoutGroupBinding>inflateInternal(inflater, R.layout.include_input_layout_group, null, false, component);
  }

  @Deprecated
  public static IncludeInputLayoutGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated view of this layout and casts the base class result to this type.
    return (IncludeInputLayoutGroupBinding)bind(component, view, R.layout.include_input_layout_group);
  }
}
