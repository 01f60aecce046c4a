/*
 * Declares the view handles and three bindable variables (adapter, message data and view holder)
 * for a sent plain-text message row, with the setters left abstract for a concrete subclass. The
 * static inflate and bind methods tie the class to the msg_sent_text layout, and the overloads
 * without a component pass DataBindingUtil's default one. It holds no included bindings, so the
 * constructor only stores the four views it is given.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;
import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;

public abstract class MsgSentTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView body;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView tvName;

  /**
   * The getters return the value from the last setter call, or null before any call.
   */
  @Bindable
  protected MessageAdapter mAdapter;

  @Bindable
  protected TextMsg mData;

  @Bindable
  protected BaseViewHolder mVh;

  protected MsgSentTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView body, CheckBox checkbox, LinearLayout content, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.checkbox = checkbox;
    this.content = content;
    this.tvName = tvName;
  }

  /**
   * Subclasses implement this to store the adapter and schedule a rebind of the views that depend
   * on it.
   */
  public abstract void setAdapter(@Nullable MessageAdapter adapter);

  @Nullable
  public MessageAdapter getAdapter() {
    return this.mAdapter;
  }

  public abstract void setData(@Nullable TextMsg data);

  @Nullable
  public TextMsg getData() {
    return this.mData;
  }

  public abstract void setVh(@Nullable BaseViewHolder vh);

  @Nullable
  public BaseViewHolder getVh() {
    return this.mVh;
  }

  @NonNull
  public static MsgSentTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MsgSentTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so the caller decides whether the inflated row is added to
    // root at once.
    return ViewDataBinding.<MsgSentTextBinding>inflateInternal(inflater, R.layout.msg_sent_text, root, attachToRoot, component);
  }

  @NonNull
  public static MsgSentTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MsgSentTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MsgSentTextBinding>inflateInternal(inflater, R.layout.msg_sent_text, null, false, component);
  }

  public static MsgSentTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgSentTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from msg_sent_text.
    return (MsgSentTextBinding)bind(component, view, R.layout.msg_sent_text);
  }
}
