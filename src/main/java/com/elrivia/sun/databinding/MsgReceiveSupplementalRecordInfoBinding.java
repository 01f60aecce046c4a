/*
 * Declares the binding for a received supplemental-record message row. It exposes the row's views
 * and three included sub-bindings as final fields. It also holds the message, adapter and view
 * holder as bindable variables, whose setters are left to a subclass. The static inflate and bind
 * methods are the ways to obtain an instance; they resolve the concrete subclass through the data
 * binding framework using the msg_receive_supplemental_record_info layout. Callers set the
 * variables after obtaining the binding, and a pending rebind then pushes them into the views.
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
import com.elrivia.sun.ui.widget.BezelImageView;
import com.elrivia.sun.R;

public abstract class MsgReceiveSupplementalRecordInfoBinding extends ViewDataBinding {

  @NonNull
  public final CheckBox checkbox;
  @NonNull
  public final TextView contentMsg;
  @NonNull
  public final TextView ctMsg1;
  @NonNull
  public final IncludeYourAvatarBinding ivAvatar;
  @NonNull
  public final LinearLayout msgContentView;
  @NonNull
  public final BezelImageView recordHead;
  @NonNull
  public final TextView tvClick;
  @NonNull
  public final TextView tvMsg3;
  @NonNull
  public final IncludeMsgTimeBinding tvMsgTime;
  @NonNull
  public final IncludeYourNameBinding tvName;

  /**
   * These bindable variables are read during the subclass's binding pass. Getters return them
   * directly, while each setter is abstract so the subclass can mark its own dirty bit and request
   * a rebind.
   */
  @Bindable
  protected MessageAdapter mAdapter;
  @Bindable
  protected TextMsg mData;
  @Bindable
  protected BaseViewHolder mVh;

  /**
   * Receives views already located by the subclass. Each included binding is registered with
   * setContainedBinding right after assignment, so it is treated as a child of this binding.
   */
  protected MsgReceiveSupplementalRecordInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
    CheckBox checkbox, TextView contentMsg, TextView ctMsg1, IncludeYourAvatarBinding ivAvatar,
    LinearLayout msgContentView, BezelImageView recordHead, TextView tvClick, TextView tvMsg3,
    IncludeMsgTimeBinding tvMsgTime, IncludeYourNameBinding tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.contentMsg = contentMsg;
    this.ctMsg1 = ctMsg1;
    this.ivAvatar = ivAvatar;
    setContainedBinding(this.ivAvatar);
    this.msgContentView = msgContentView;
    this.recordHead = recordHead;
    this.tvClick = tvClick;
    this.tvMsg3 = tvMsg3;
    this.tvMsgTime = tvMsgTime;
    setContainedBinding(this.tvMsgTime);
    this.tvName = tvName;
    setContainedBinding(this.tvName);
  }

  @Nullable
  public MessageAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setAdapter(@Nullable MessageAdapter adapter);

  @Nullable
  public TextMsg getData() {
    return mData;
  }

  public abstract void setData(@Nullable TextMsg data);

  @Nullable
  public BaseViewHolder getVh() {
    return mVh;
  }

  public abstract void setVh(@Nullable BaseViewHolder vh);

  @NonNull
  public static MsgReceiveSupplementalRecordInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the four-argument overload it delegates to is
    // deprecated, so this is the form to call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsgReceiveSupplementalRecordInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MsgReceiveSupplementalRecordInfoBinding>inflateInternal(inflater, R.layout.msg_receive_supplemental_record_info, root, attachToRoot, component);
  }

  @NonNull
  public static MsgReceiveSupplementalRecordInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsgReceiveSupplementalRecordInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied;
    // attach the returned root yourself.
    return ViewDataBinding.<MsgReceiveSupplementalRecordInfoBinding>inflateInternal(inflater, R.layout.msg_receive_supplemental_record_info, null, false, component);
  }

  public static MsgReceiveSupplementalRecordInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgReceiveSupplementalRecordInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to an already inflated view; the cast requires that the view was inflated from this
    // same layout.
    return (MsgReceiveSupplementalRecordInfoBinding)bind(component, view, R.layout.msg_receive_supplemental_record_info);
  }
}
