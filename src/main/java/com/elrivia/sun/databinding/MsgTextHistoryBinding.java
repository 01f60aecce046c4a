/*
 * Declares the bindable adapter and message plus five view references for the msg_text_history
 * layout: an avatar, a divider and text views for content, name and time. It also offers static
 * factories that bind an existing view or inflate the layout. The setters are abstract and left to
 * a subclass, and the getters return the last stored value. Every factory uses DataBindingUtil's
 * default component unless one is passed in.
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

import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.elrivia.sun.ui.widget.BezelImageView;

public abstract class MsgTextHistoryBinding extends ViewDataBinding {
  @Bindable
  protected MessageAdapter mAdapter;

  @Bindable
  protected TextMsg mData;

  @NonNull
  public final BezelImageView avatar;

  @NonNull
  public final TextView divider;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Callers pass views already located in the inflated layout; _localFieldCount is the number of
   * observable fields the binding tracks.
   */
  protected MsgTextHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BezelImageView avatar, TextView divider, TextView tvContent, TextView tvName,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.divider = divider;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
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
  public static MsgTextHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static MsgTextHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from msg_text_history, whose layout id is passed so
    // the matching binding is built.
    return (MsgTextHistoryBinding)bind(component, view, com.elrivia.sun.R.layout.msg_text_history);
  }

  @NonNull
  public static MsgTextHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MsgTextHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static MsgTextHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return (MsgTextHistoryBinding)ViewDataBinding.inflateInternal(inflater, com.elrivia.sun.R.layout.msg_text_history, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static MsgTextHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root.
    return (MsgTextHistoryBinding)ViewDataBinding.inflateInternal(inflater, com.elrivia.sun.R.layout.msg_text_history, root, attachToRoot, component);
  }
}
