/*
 * Abstract binding for the msg_pay_finish_tip layout. It exposes no view fields and only holds the
 * adapter, message and view-holder variables that a generated subclass sets. The static inflate
 * and bind methods resolve to ViewDataBinding.inflateInternal or bind with this layout's id,
 * filling in the default component when none is passed.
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
import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;

public abstract class MsgPayFinishTipBinding extends ViewDataBinding {
  /**
   * Written only through the abstract setters; the getters return the last value set, or null
   * before any call.
   */
  @Bindable
  protected MessageAdapter mAdapter;

  @Bindable
  protected TextMsg mData;

  @Bindable
  protected BaseViewHolder mVh;

  /**
   * No views are passed up because the layout exposes none; _localFieldCount sizes the observable
   * slots.
   */
  protected MsgPayFinishTipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations mark the variable dirty and schedule a rebind rather than changing views
   * inside the setter.
   */
  public abstract void setAdapter(@Nullable MessageAdapter Adapter);

  @Nullable
  public MessageAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setData(@Nullable TextMsg Data);

  @Nullable
  public TextMsg getData() {
    return mData;
  }

  public abstract void setVh(@Nullable BaseViewHolder Vh);

  @Nullable
  public BaseViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static MsgPayFinishTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default binding component, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MsgPayFinishTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MsgPayFinishTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate: with attachToRoot false, root
    // only supplies layout parameters.
    return ViewDataBinding.<MsgPayFinishTipBinding>inflateInternal(inflater, R.layout.msg_pay_finish_tip, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MsgPayFinishTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view is detached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<MsgPayFinishTipBinding>inflateInternal(inflater, R.layout.msg_pay_finish_tip, null, false, component);
  }

  public static MsgPayFinishTipBinding bind(@NonNull View view) {
    // The view must be the root of an inflated msg_pay_finish_tip layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgPayFinishTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id mapping to this binding's generated subclass.
    return (MsgPayFinishTipBinding)bind(component, view, R.layout.msg_pay_finish_tip);
  }
}
