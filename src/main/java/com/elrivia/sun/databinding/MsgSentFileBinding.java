/*
 * Describes the binding for the sent-file message layout R.layout.msg_sent_file. It holds five
 * views from that layout as final fields and three bindable inputs: the message adapter, the
 * TextMsg data and the view holder, whose setters a subclass must implement. Instances come from
 * the inflate overloads, which build the layout, or from the bind overloads, which wrap an
 * existing view. Every overload without a component argument delegates with
 * DataBindingUtil.getDefaultComponent(), and all of them end in the base class's inflateInternal
 * or bind with the msg_sent_file layout id.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

public abstract class MsgSentFileBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout body;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  /**
   * The three bindable fields are assigned by the subclass setters; the getters below return the
   * last value set, which may be null.
   */
  @Bindable
  protected MessageAdapter mAdapter;

  @Bindable
  protected TextMsg mData;

  @Bindable
  protected BaseViewHolder mVh;

  /**
   * The subclass resolves each view before calling this, so the final view fields hold their views
   * from construction on.
   */
  protected MsgSentFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout body, CheckBox checkbox, LinearLayout content, ImageView ivIcon,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.checkbox = checkbox;
    this.content = content;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  public abstract void setAdapter(@Nullable MessageAdapter adapter);

  public abstract void setData(@Nullable TextMsg data);

  public abstract void setVh(@Nullable BaseViewHolder vh);

  @Nullable
  public MessageAdapter getAdapter() {
    return mAdapter;
  }

  @Nullable
  public TextMsg getData() {
    return mData;
  }

  @Nullable
  public BaseViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static MsgSentFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component, so any binding adapters registered there apply to this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MsgSentFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsgSentFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MsgSentFileBinding>inflateInternal(inflater, R.layout.msg_sent_file, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MsgSentFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is returned detached from any
    // parent.
    return ViewDataBinding.<MsgSentFileBinding>inflateInternal(inflater, R.layout.msg_sent_file, null, false, component);
  }

  public static MsgSentFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgSentFileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is msg_sent_file.
    return (MsgSentFileBinding)bind(component, view, R.layout.msg_sent_file);
  }
}
