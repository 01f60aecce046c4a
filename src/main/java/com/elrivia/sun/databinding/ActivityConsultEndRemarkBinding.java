/*
 * Typed handle for the activity_consult_end_remark layout. It exposes the emoticon button, the
 * input field, the included sticker binding and the confirm view as fields. It also holds three
 * bindable variables whose setters ActivityConsultEndRemarkBindingImpl supplies. Every static
 * inflate and bind method ends in ViewDataBinding's inflateInternal or bind with that layout id,
 * using the default binding component when none is given.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;

public abstract class ActivityConsultEndRemarkBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnEmoticon;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final IncludeStickerBinding sticker;

  @NonNull
  public final TextView tvConfirm;

  /**
   * The remark value. It can be any object, and the input shows its String.valueOf text.
   */
  @Bindable
  protected Object mData;

  @Bindable
  protected Integer mKeyboardType;

  @Bindable
  protected Object mMaxLengch;

  /**
   * Subclasses pass in the views already found in the layout. They are stored once in final fields
   * and never change.
   */
  protected ActivityConsultEndRemarkBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnEmoticon, EditText etInput, IncludeStickerBinding sticker, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEmoticon = btnEmoticon;
    this.etInput = etInput;
    this.sticker = sticker;
    this.tvConfirm = tvConfirm;
  }

  public abstract void setData(@Nullable Object data);

  @Nullable
  public Object getData() {
    return mData;
  }

  public abstract void setKeyboardType(@Nullable Integer keyboardType);

  @Nullable
  public Integer getKeyboardType() {
    return mKeyboardType;
  }

  public abstract void setMaxLengch(@Nullable Object maxLengch);

  @Nullable
  public Object getMaxLengch() {
    return mMaxLengch;
  }

  @NonNull
  public static ActivityConsultEndRemarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches the result to root only when attachToRoot is true, as LayoutInflater.inflate does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConsultEndRemarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConsultEndRemarkBinding>inflateInternal(inflater, R.layout.activity_consult_end_remark, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConsultEndRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConsultEndRemarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the layout_ attributes of the root element have no parent to
    // resolve against.
    return ViewDataBinding.<ActivityConsultEndRemarkBinding>inflateInternal(inflater, R.layout.activity_consult_end_remark, null, false, component);
  }

  public static ActivityConsultEndRemarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConsultEndRemarkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_consult_end_remark.
    return (ActivityConsultEndRemarkBinding)bind(component, view, R.layout.activity_consult_end_remark);
  }
}
