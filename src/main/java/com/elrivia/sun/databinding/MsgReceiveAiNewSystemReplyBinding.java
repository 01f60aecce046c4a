/*
 * Declares the binding for the new system-reply message layout. It exposes five views and three
 * bindable inputs (adapter, message and view holder), whose setters are left to a subclass. Static
 * factories either inflate that layout or bind an already inflated view of it.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public abstract class MsgReceiveAiNewSystemReplyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTopIcon;

  @NonNull
  public final LinearLayout lladd;

  @NonNull
  public final TextView tvAnswerTip;

  @NonNull
  public final TextView tvCenterRemind;

  @NonNull
  public final TextView tvTopTip;

  /**
   * The three inputs are plain fields; each getter returns what a subclass setter last stored, or
   * null before any set.
   */
  @Bindable
  protected MessageAdapter mAdapter;

  @Bindable
  protected TextMsg mData;

  @Bindable
  protected BaseViewHolder mVh;

  /**
   * _localFieldCount tells the base class how many observable fields a subclass tracks; the view
   * arguments are stored as given.
   */
  protected MsgReceiveAiNewSystemReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTopIcon, LinearLayout lladd, TextView tvAnswerTip, TextView tvCenterRemind,
      TextView tvTopTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTopIcon = ivTopIcon;
    this.lladd = lladd;
    this.tvAnswerTip = tvAnswerTip;
    this.tvCenterRemind = tvCenterRemind;
    this.tvTopTip = tvTopTip;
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
  public static MsgReceiveAiNewSystemReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; this overload lets the caller choose the parent and
    // whether to attach to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MsgReceiveAiNewSystemReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MsgReceiveAiNewSystemReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id for this row, so the result is always typed as this binding class.
    return ViewDataBinding.<MsgReceiveAiNewSystemReplyBinding>inflateInternal(inflater, R.layout.msg_receive_ai_new_system_reply, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MsgReceiveAiNewSystemReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MsgReceiveAiNewSystemReplyBinding>inflateInternal(inflater, R.layout.msg_receive_ai_new_system_reply, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one, again using the
   * default component.
   */
  public static MsgReceiveAiNewSystemReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgReceiveAiNewSystemReplyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MsgReceiveAiNewSystemReplyBinding)bind(component, view, R.layout.msg_receive_ai_new_system_reply);
  }
}
