/*
 * Declares the binding type for a received "intercept drug remark alert" message row. It exposes
 * the row's views as public final fields and holds the adapter, message and view holder as
 * bindable variables, whose setters are left to a subclass. The static inflate and bind methods
 * create or attach an instance for the msg_receive_intercept_drug_remark_alert layout.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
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

public abstract class MsgReceiveInterceptDrugRemarkAlertBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout body;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final IncludeYourAvatarBinding ivAvatar;

  @NonNull
  public final LinearLayout lladd;

  @NonNull
  public final TextView tvName;

  /**
   * Each of these variables keeps the last value its subclass setter stored, and its getter
   * returns that value unchanged.
   */
  @Bindable
  protected MessageAdapter mAdapter;

  @Bindable
  protected TextMsg mData;

  @Bindable
  protected BaseViewHolder mVh;

  protected MsgReceiveInterceptDrugRemarkAlertBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout body, CheckBox checkbox, IncludeYourAvatarBinding ivAvatar,
      LinearLayout lladd, TextView tvName) {
    // The subclass supplies views it has already located; ivAvatar is an include, so it is
    // registered as a contained binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.checkbox = checkbox;
    this.ivAvatar = ivAvatar;
    setContainedBinding(this.ivAvatar);
    this.lladd = lladd;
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
  public static MsgReceiveInterceptDrugRemarkAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The short overloads use the default binding component and delegate to the deprecated forms,
    // which take the component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MsgReceiveInterceptDrugRemarkAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MsgReceiveInterceptDrugRemarkAlertBinding>inflateInternal(inflater, R.layout.msg_receive_intercept_drug_remark_alert, root, attachToRoot, component);
  }

  @NonNull
  public static MsgReceiveInterceptDrugRemarkAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MsgReceiveInterceptDrugRemarkAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the row is inflated detached and is not attached to any root.
    return ViewDataBinding.<MsgReceiveInterceptDrugRemarkAlertBinding>inflateInternal(inflater, R.layout.msg_receive_intercept_drug_remark_alert, null, false, component);
  }

  public static MsgReceiveInterceptDrugRemarkAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgReceiveInterceptDrugRemarkAlertBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast presumes the view was inflated from this row's layout.
    return (MsgReceiveInterceptDrugRemarkAlertBinding)bind(component, view, R.layout.msg_receive_intercept_drug_remark_alert);
  }
}
