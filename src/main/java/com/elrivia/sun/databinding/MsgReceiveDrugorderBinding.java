/*
 * Declares the views and bindable variables for bindings of the msg_receive_drugorder layout: a
 * body frame, a selection checkbox, and included avatar and name bindings, plus adapter, message
 * and view-holder variables. Static factories either inflate the layout or bind a view already
 * inflated from it. They fall back to DataBindingUtil's default component when none is given. The
 * setters are left to a subclass, and the getters only return the stored fields.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;

/**
 * The class is abstract, so the code that pushes values into views lives in a subclass while
 * callers use these public fields and accessors.
 */
public abstract class MsgReceiveDrugorderBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout body;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final IncludeYourAvatarBinding ivAvatar;

  @NonNull
  public final IncludeYourNameBinding tvName;

  @Bindable
  protected MessageAdapter mAdapter;

  @Bindable
  protected TextMsg mData;

  @Bindable
  protected BaseViewHolder mVh;

  /**
   * Both included bindings are registered as contained child bindings of this one.
   */
  protected MsgReceiveDrugorderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout body, CheckBox checkbox, IncludeYourAvatarBinding ivAvatar,
      IncludeYourNameBinding tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.checkbox = checkbox;
    this.ivAvatar = ivAvatar;
    setContainedBinding(this.ivAvatar);
    this.tvName = tvName;
    setContainedBinding(this.tvName);
  }

  /**
   * Each setter is abstract because the implementation must set its dirty bit and request a
   * rebind.
   */
  public abstract void setAdapter(@Nullable MessageAdapter adapter);

  @Nullable
  public MessageAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setData(@Nullable TextMsg data);

  @Nullable
  public TextMsg getData() {
    return mData;
  }

  public abstract void setVh(@Nullable BaseViewHolder vh);

  @Nullable
  public BaseViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static MsgReceiveDrugorderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the component-taking overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MsgReceiveDrugorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsgReceiveDrugorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are handed to the inflater unchanged, so a null root gives a detached
    // view.
    return ViewDataBinding.<MsgReceiveDrugorderBinding>inflateInternal(inflater, com.elrivia.sun.R.layout.msg_receive_drugorder, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MsgReceiveDrugorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MsgReceiveDrugorderBinding>inflateInternal(inflater, com.elrivia.sun.R.layout.msg_receive_drugorder, null, false, component);
  }

  /**
   * The view must come from msg_receive_drugorder, and the default component is used.
   */
  public static MsgReceiveDrugorderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgReceiveDrugorderBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast because the shared bind helper returns a general binding type.
    return (MsgReceiveDrugorderBinding)bind(component, view, com.elrivia.sun.R.layout.msg_receive_drugorder);
  }
}
