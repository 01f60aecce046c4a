/*
 * Declares the typed binding for the msg_change_visiting_time layout. It exposes only the title
 * view and three bindable variables: message adapter, message data and view holder. The static
 * inflate and bind factories create or attach the binding through ViewDataBinding. The abstract
 * setters come from the concrete subclass, which turns them into view updates.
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

import com.elrivia.sun.R;
import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;

public abstract class MsgChangeVisitingTimeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  /**
   * Only the subclass setters write these fields; each getter returns the last value set, or null
   * before any set.
   */
  @Bindable
  protected MessageAdapter mAdapter;

  @Bindable
  protected TextMsg mData;

  @Bindable
  protected BaseViewHolder mVh;

  /**
   * Only tvTitle is passed up; the layout's other text views are held privately by the subclass.
   */
  protected MsgChangeVisitingTimeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  /**
   * Left abstract so the subclass can set its own dirty bit and request a rebind.
   */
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

  /**
   * Uses the default component; the deprecated overload below takes an explicit one.
   */
  @NonNull
  public static MsgChangeVisitingTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MsgChangeVisitingTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MsgChangeVisitingTimeBinding>inflateInternal(inflater, R.layout.msg_change_visiting_time, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach the view anywhere.
   */
  @NonNull
  public static MsgChangeVisitingTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MsgChangeVisitingTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MsgChangeVisitingTimeBinding>inflateInternal(inflater, R.layout.msg_change_visiting_time, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout; the returned value is cast to this type.
   */
  public static MsgChangeVisitingTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgChangeVisitingTimeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MsgChangeVisitingTimeBinding)bind(component, view, R.layout.msg_change_visiting_time);
  }
}
