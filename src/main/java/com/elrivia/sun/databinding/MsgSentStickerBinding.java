/*
 * Declares the binding for the sent-sticker row. It exposes the four id'd views (a body frame, a
 * selection checkbox, the sticker image and the name text) and holds the adapter, message and
 * view-holder variables whose setters the implementation supplies. The static inflate and bind
 * methods all resolve through the msg_sent_sticker layout; the variants without a component use
 * DataBindingUtil's default component.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

public abstract class MsgSentStickerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout body;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView tvName;

  /**
   * These are protected so the implementation can read them in executeBindings. The getters return
   * the last value given to a setter without triggering any binding.
   */
  @Bindable
  protected MessageAdapter mAdapter;

  @Bindable
  protected TextMsg mData;

  @Bindable
  protected BaseViewHolder mVh;

  /**
   * _localFieldCount is the number of observed fields; MsgSentStickerBindingImpl passes 0.
   */
  protected MsgSentStickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout body, CheckBox checkbox, ImageView imageView2, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.checkbox = checkbox;
    this.imageView2 = imageView2;
    this.tvName = tvName;
  }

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
  public static MsgSentStickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MsgSentStickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToParent, @Nullable Object component) {
    // The three-argument overload delegates here. attachToParent decides whether the inflated row
    // is added to root.
    return ViewDataBinding.<MsgSentStickerBinding>inflateInternal(inflater, R.layout.msg_sent_sticker, root, attachToParent, component);
  }

  @NonNull
  public static MsgSentStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MsgSentStickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The inflated row is not attached to any parent, and the null parent is also passed to
    // inflateInternal.
    return ViewDataBinding.<MsgSentStickerBinding>inflateInternal(inflater, R.layout.msg_sent_sticker, null, false, component);
  }

  public static MsgSentStickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgSentStickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a msg_sent_sticker layout.
    return (MsgSentStickerBinding)bind(component, view, R.layout.msg_sent_sticker);
  }
}
