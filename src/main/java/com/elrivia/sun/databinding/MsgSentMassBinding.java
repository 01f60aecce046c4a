/*
 * Declares the views and the bindable message, view holder and adapter variables for the
 * msg_sent_mass layout. It also offers static inflate and bind factories that return the binding
 * created for that layout. Because the class is abstract, a subclass implements the three setters
 * and the actual binding; the getters only return the last value set.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.R;

public abstract class MsgSentMassBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout body;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView contentMsg;

  @NonNull
  public final ImageView imageServiceText;

  @NonNull
  public final ConstraintLayout layoutServiceText;

  @NonNull
  public final RecyclerView recyclerTag;

  @NonNull
  public final AppCompatTextView textServiceText;

  @NonNull
  public final AppCompatTextView textServiceTextDesc;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  /**
   * These fields back the getters and are written by the subclass setters; they stay null until
   * set.
   */
  @Bindable
  protected TextMsg mData;

  @Bindable
  protected BaseViewHolder mVh;

  @Bindable
  protected MessageAdapter mAdapter;

  /**
   * The views arrive already resolved and cast by the caller; _localFieldCount tells the base
   * class how many observable fields the subclass tracks.
   */
  protected MsgSentMassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout body, CheckBox checkbox, TextView contentMsg, ImageView imageServiceText,
      ConstraintLayout layoutServiceText, RecyclerView recyclerTag,
      AppCompatTextView textServiceText, AppCompatTextView textServiceTextDesc, TextView tvContent,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.checkbox = checkbox;
    this.contentMsg = contentMsg;
    this.imageServiceText = imageServiceText;
    this.layoutServiceText = layoutServiceText;
    this.recyclerTag = recyclerTag;
    this.textServiceText = textServiceText;
    this.textServiceTextDesc = textServiceTextDesc;
    this.tvContent = tvContent;
    this.tvName = tvName;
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

  public abstract void setAdapter(@Nullable MessageAdapter adapter);

  @Nullable
  public MessageAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static MsgSentMassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MsgSentMassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates msg_sent_mass and returns its binding; with attachToRoot false,
    // root only supplies layout parameters and the row is not added to it.
    return ViewDataBinding.<MsgSentMassBinding>inflateInternal(inflater, R.layout.msg_sent_mass, root, attachToRoot, component);
  }

  @NonNull
  public static MsgSentMassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MsgSentMassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row's root layout parameters are not resolved against any container,
    // unlike the overload that takes root.
    return ViewDataBinding.<MsgSentMassBinding>inflateInternal(inflater, R.layout.msg_sent_mass, null, false, component);
  }

  public static MsgSentMassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgSentMassBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from msg_sent_mass; the cast relies on that layout mapping to
    // this binding type.
    return (MsgSentMassBinding)bind(component, view, R.layout.msg_sent_mass);
  }
}
