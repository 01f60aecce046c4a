/*
 * Gives typed access to the msg_none layout binding. The bind and inflate overloads without a
 * component argument fetch DataBindingUtil's default component and forward to the deprecated
 * overloads. Those hand R.layout.msg_none to ViewDataBinding's bind or inflateInternal and cast
 * the result. The class itself declares no view fields or variables.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;

public abstract class MsgNoneBinding extends ViewDataBinding {
  protected MsgNoneBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static MsgNoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MsgNoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgNoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (MsgNoneBinding)bind(component, view, R.layout.msg_none);
  }

  @Deprecated
  @NonNull
  public static MsgNoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (MsgNoneBinding)inflateInternal(inflater, R.layout.msg_none, root, attachToRoot, component);
  }

  @NonNull
  public static MsgNoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MsgNoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the inflated view comes back detached and
    // the caller must add it to a hierarchy itself.
    return (MsgNoneBinding)inflateInternal(inflater, R.layout.msg_none, null, false, component);
  }
}
