/*
 * Abstract binding for the msg_sent_avchat layout. It holds the four views the implementation maps
 * (body, checkbox, content, tvName) and the three bindable variables adapter, data and vh, which
 * the generated subclass turns into view updates. The static inflate and bind overloads without a
 * component pass the default DataBindingUtil component to their deprecated counterparts, and those
 * hand the work to ViewDataBinding.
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

public abstract class MsgSentAvchatBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout body;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected MessageAdapter mAdapter;

  @Bindable
  protected TextMsg mData;

  @Bindable
  protected BaseViewHolder mVh;

  protected MsgSentAvchatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout body, CheckBox checkbox, TextView content, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.checkbox = checkbox;
    this.content = content;
    this.tvName = tvName;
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

  public abstract void setVh(@Nullable BaseViewHolder vh);

  @Nullable
  public BaseViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static MsgSentAvchatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MsgSentAvchatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates msg_sent_avchat and returns its binding; attachToRoot decides whether the new view
    // is added to root.
    return ViewDataBinding.<MsgSentAvchatBinding>inflateInternal(inflater, R.layout.msg_sent_avchat, root, attachToRoot, component);
  }

  @NonNull
  public static MsgSentAvchatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MsgSentAvchatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view is neither attached nor given layout params from a parent.
    return ViewDataBinding.<MsgSentAvchatBinding>inflateInternal(inflater, R.layout.msg_sent_avchat, null, false, component);
  }

  public static MsgSentAvchatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgSentAvchatBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout and casts the result to this type.
    return (MsgSentAvchatBinding)bind(component, view, R.layout.msg_sent_avchat);
  }
}
