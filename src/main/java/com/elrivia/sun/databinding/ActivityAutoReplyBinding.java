/*
 * Declares typed view fields and two bindable values, a keyboard type and an AutoReply, for the
 * activity_auto_reply layout. The setters are left to a subclass, which turns them into view
 * updates. Every static inflate and bind helper goes through ViewDataBinding with that layout, and
 * the shorter forms pass DataBindingUtil's default component.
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
import com.elrivia.sun.entity.AutoReply;
import com.elrivia.sun.ui.widget.ExtendedEditText;

public abstract class ActivityAutoReplyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnEmoticon;

  @NonNull
  public final ExtendedEditText etInput;

  @NonNull
  public final LinearLayout llOpen;

  /**
   * Protected so the subclass can read it while building view state; getKeyboardType returns null
   * until a setter stores a value.
   */
  @Bindable
  protected Integer mKeyboardType;

  @Bindable
  protected AutoReply mData;

  @NonNull
  public final IncludeStickerBinding sticker;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTime;

  /**
   * Views arrive already resolved from the layout; this constructor only stores them.
   */
  protected ActivityAutoReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnEmoticon, ExtendedEditText etInput, LinearLayout llOpen,
      IncludeStickerBinding sticker, TextView tvConfirm, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEmoticon = btnEmoticon;
    this.etInput = etInput;
    this.llOpen = llOpen;
    this.sticker = sticker;
    // Registers the include as a child binding of this one; the subclass still invalidates, checks
    // and executes it explicitly.
    setContainedBinding(this.sticker);
    this.tvConfirm = tvConfirm;
    this.tvTime = tvTime;
  }

  @Nullable
  public Integer getKeyboardType() {
    return mKeyboardType;
  }

  /**
   * Abstract because a setter must also mark dirty state and request a rebind, not just store the
   * value.
   */
  public abstract void setKeyboardType(@Nullable Integer KeyboardType);

  @Nullable
  public AutoReply getData() {
    return mData;
  }

  public abstract void setData(@Nullable AutoReply Data);

  @NonNull
  public static ActivityAutoReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout is added to root or root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAutoReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ActivityAutoReplyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_auto_reply, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAutoReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAutoReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the layout's root gets no parent-derived
    // layout params.
    return (ActivityAutoReplyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_auto_reply, null, false, component);
  }

  public static ActivityAutoReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAutoReplyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view that was inflated from activity_auto_reply.
    return (ActivityAutoReplyBinding) ViewDataBinding.bind(component, view, R.layout.activity_auto_reply);
  }
}
