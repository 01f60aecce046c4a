/*
 * Declares the bindable adapter and message and three view references for the msg_text_auto
 * layout, plus static factories that bind an existing view or inflate the layout. The setters are
 * abstract, so a subclass decides how each change is marked for rebinding, while the getters
 * return the last stored value. Every factory falls back to DataBindingUtil's default component
 * when none is passed.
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

import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.ui.adapter.MessageAdapter;

public abstract class MsgTextAutoBinding extends ViewDataBinding {
  @Bindable
  protected MessageAdapter mAdapter;

  @Bindable
  protected TextMsg mData;

  @NonNull
  public final TextView divider;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final TextView tvContent;

  /**
   * Callers pass views already located in the inflated layout; _localFieldCount is the number of
   * observable fields the binding tracks.
   */
  protected MsgTextAutoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView divider, ImageView ivExpand, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.ivExpand = ivExpand;
    this.tvContent = tvContent;
  }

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

  /**
   * Uses the process-wide default component, which is null unless one has been set.
   */
  public static MsgTextAutoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static MsgTextAutoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from msg_text_auto, whose layout id is passed so the
    // matching binding is built.
    return (MsgTextAutoBinding)bind(component, view, com.elrivia.sun.R.layout.msg_text_auto);
  }

  @NonNull
  public static MsgTextAutoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MsgTextAutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static MsgTextAutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return (MsgTextAutoBinding)ViewDataBinding.inflateInternal(inflater, com.elrivia.sun.R.layout.msg_text_auto, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static MsgTextAutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root.
    return (MsgTextAutoBinding)ViewDataBinding.inflateInternal(inflater, com.elrivia.sun.R.layout.msg_text_auto, root, attachToRoot, component);
  }
}
