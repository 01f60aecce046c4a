/*
 * Describes the binding for the sent gene-recommendation message layout
 * R.layout.msg_sent_gene_recommend. It holds nine fields from that layout, one of them the nested
 * time binding tvMsgTime, plus bindable adapter, TextMsg data and view holder inputs whose setters
 * a subclass implements. The inflate overloads build the layout and the bind overloads wrap an
 * existing view. Overloads without a component use DataBindingUtil.getDefaultComponent(), and all
 * of them reach the base class with this one layout id.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.R;

public abstract class MsgSentGeneRecommendBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView contentMsg;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final LinearLayout msgContentView;

  @NonNull
  public final TextView tvClick;

  @NonNull
  public final TextView tvMsg2;

  /**
   * Unlike the other fields, this holds a binding rather than a view, so the time row is driven
   * through its own setters.
   */
  @NonNull
  public final IncludeMsgTimeBinding tvMsgTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Set by the subclass setters; the getters return the last value, which is null until set.
   */
  @Bindable
  protected MessageAdapter mAdapter;

  @Bindable
  protected TextMsg mData;

  @Bindable
  protected BaseViewHolder mVh;

  /**
   * The subclass resolves all nine arguments from the inflated layout before calling this.
   */
  protected MsgSentGeneRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, TextView contentMsg, ImageView ivRecord, LinearLayout msgContentView,
      TextView tvClick, TextView tvMsg2, IncludeMsgTimeBinding tvMsgTime, TextView tvName,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.contentMsg = contentMsg;
    this.ivRecord = ivRecord;
    this.msgContentView = msgContentView;
    this.tvClick = tvClick;
    this.tvMsg2 = tvMsg2;
    this.tvMsgTime = tvMsgTime;
    // Registering the include as a contained binding makes this binding treat it as a child.
    setContainedBinding(this.tvMsgTime);
    this.tvName = tvName;
    this.tvTitle = tvTitle;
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
  public static MsgSentGeneRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so binding adapters registered there apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MsgSentGeneRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsgSentGeneRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MsgSentGeneRecommendBinding>inflateInternal(inflater, R.layout.msg_sent_gene_recommend, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MsgSentGeneRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root unattached.
    return ViewDataBinding.<MsgSentGeneRecommendBinding>inflateInternal(inflater, R.layout.msg_sent_gene_recommend, null, false, component);
  }

  public static MsgSentGeneRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgSentGeneRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from msg_sent_gene_recommend.
    return (MsgSentGeneRecommendBinding)bind(component, view, R.layout.msg_sent_gene_recommend);
  }
}
