/*
 * Declares the title view and four bindable inputs (a message, a prescription, an adapter and a
 * view holder) for the layout msg_custom_drug, plus static ways to inflate or bind it. A subclass
 * supplies the setters and the view updates. The getters return the last value stored, which is
 * null until set. The overloads without a component use DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated ones, which call the library with this layout id.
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
import com.elrivia.sun.immutables.Prescription;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.R;

public abstract class MsgCustomDrugBinding extends ViewDataBinding {
  /**
   * The only view handle, set once in the constructor.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Inputs are protected so a subclass setter can store them before updating the views.
   */
  @Bindable
  protected TextMsg mData;

  @Bindable
  protected Prescription mPrescription;

  @Bindable
  protected MessageAdapter mAdapter;

  @Bindable
  protected BaseViewHolder mVh;

  /**
   * _localFieldCount goes straight to the library and sets how many observable fields the subclass
   * may watch.
   */
  protected MsgCustomDrugBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  /**
   * The setters are abstract, so how a new value reaches the title view depends on the
   * implementation.
   */
  public abstract void setData(@Nullable TextMsg Data);

  @Nullable
  public TextMsg getData() {
    return mData;
  }

  public abstract void setPrescription(@Nullable Prescription Prescription);

  @Nullable
  public Prescription getPrescription() {
    return mPrescription;
  }

  public abstract void setAdapter(@Nullable MessageAdapter Adapter);

  @Nullable
  public MessageAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setVh(@Nullable BaseViewHolder Vh);

  @Nullable
  public BaseViewHolder getVh() {
    return mVh;
  }

  /**
   * Passes root and attachToRoot through unchanged and uses the default binding component.
   */
  @NonNull
  public static MsgCustomDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MsgCustomDrugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsgCustomDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MsgCustomDrugBinding>inflateInternal(inflater, R.layout.msg_custom_drug, null, false, component);
  }

  @NonNull
  @Deprecated
  public static MsgCustomDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MsgCustomDrugBinding>inflateInternal(inflater, R.layout.msg_custom_drug, root, attachToRoot, component);
  }

  /**
   * Binds a view that is already inflated; the cast assumes it came from msg_custom_drug.
   */
  public static MsgCustomDrugBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgCustomDrugBinding bind(@NonNull View view, @Nullable Object component) {
    return (MsgCustomDrugBinding)bind(component, view, R.layout.msg_custom_drug);
  }
}
