/*
 * Abstract binding for the msg_sent_audio layout. It holds the seven views the layout exposes, the
 * three bindable variables (adapter, data, vh) with their getters, and static inflate and bind
 * entry points. The setters are abstract, so storing a value and scheduling a rebind is left to a
 * subclass. The inflate overloads that take no component fill in DataBindingUtil's default
 * component, and all of them end in inflateInternal with R.layout.msg_sent_audio.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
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

public abstract class MsgSentAudioBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout body;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView messageItemAudioDuration;

  @NonNull
  public final ImageView messageItemAudioPlayingAnimation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTextConversionContent;

  @Bindable
  protected MessageAdapter mAdapter;

  @Bindable
  protected TextMsg mData;

  @Bindable
  protected BaseViewHolder mVh;

  /**
   * The views arrive already mapped from the layout, and this constructor only stores them.
   * _localFieldCount sets how many observable fields the parent class tracks.
   */
  protected MsgSentAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout body, CheckBox checkbox, LinearLayout content, TextView messageItemAudioDuration,
      ImageView messageItemAudioPlayingAnimation, TextView tvName,
      TextView tvTextConversionContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.checkbox = checkbox;
    this.content = content;
    this.messageItemAudioDuration = messageItemAudioDuration;
    this.messageItemAudioPlayingAnimation = messageItemAudioPlayingAnimation;
    this.tvName = tvName;
    this.tvTextConversionContent = tvTextConversionContent;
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
  public static MsgSentAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup,
      boolean attachToParent) {
    // Uses the default component and then takes the four-argument path.
    return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MsgSentAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MsgSentAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching, so the root gets no layout params from a
    // container.
    return ViewDataBinding.<MsgSentAudioBinding>inflateInternal(inflater, R.layout.msg_sent_audio, null, false, component);
  }

  @Deprecated
  @NonNull
  public static MsgSentAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the inflated root is added to viewGroup.
    return ViewDataBinding.<MsgSentAudioBinding>inflateInternal(inflater, R.layout.msg_sent_audio, viewGroup, attachToParent, component);
  }

  public static MsgSentAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgSentAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view, which must be the root of an inflated msg_sent_audio layout, and
    // casts the result to this type.
    return (MsgSentAudioBinding)bind(component, view, R.layout.msg_sent_audio);
  }
}
