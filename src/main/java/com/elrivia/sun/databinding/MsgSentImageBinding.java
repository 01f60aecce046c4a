/*
 * Declares the binding for the msg_sent_image row: it holds four views (body, checkbox, content,
 * tvName) and three bindable inputs, the message, the adapter and the view holder. The getters
 * return the stored fields, and subclasses implement the setters. The static inflate and bind
 * methods inflate or attach the msg_sent_image layout, using the default binding component when
 * none is given.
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

import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.R;

public abstract class MsgSentImageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout body;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected TextMsg mData;

  @Bindable
  protected MessageAdapter mAdapter;

  @Bindable
  protected BaseViewHolder mVh;

  /**
   * The views are passed in already resolved; _localFieldCount tells the base class how many
   * observed fields the subclass will register.
   */
  protected MsgSentImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout body, CheckBox checkbox, LinearLayout content, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.checkbox = checkbox;
    this.content = content;
    this.tvName = tvName;
  }

  /**
   * The concrete setter is expected to store the value in mData and schedule a rebind; getData
   * only returns the stored field.
   */
  public abstract void setData(@Nullable TextMsg data);

  @Nullable
  public TextMsg getData() {
    return mData;
  }

  public abstract void setAdapter(@Nullable MessageAdapter adapter);

  @Nullable
  public MessageAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setVh(@Nullable BaseViewHolder vh);

  @Nullable
  public BaseViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static MsgSentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MsgSentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the msg_sent_image layout into root and attaches it there only when attachToRoot is
    // true.
    return ViewDataBinding.<MsgSentImageBinding>inflateInternal(inflater, R.layout.msg_sent_image, root, attachToRoot, component);
  }

  @NonNull
  public static MsgSentImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MsgSentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the layout is inflated detached, so it is not attached anywhere.
    return ViewDataBinding.<MsgSentImageBinding>inflateInternal(inflater, R.layout.msg_sent_image, null, false, component);
  }

  public static MsgSentImageBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgSentImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from msg_sent_image.
    return (MsgSentImageBinding)bind(component, view, R.layout.msg_sent_image);
  }
}
