/*
 * Declares the view holder for popup_audio, which has a Chronometer, a count-down text view and a
 * bindable RecordAudioViewModel set through the abstract setData. Its static factories inflate or
 * bind the layout with the default binding component unless one is passed in.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;
import com.elrivia.sun.vm.RecordAudioViewModel;

public abstract class PopupAudioBinding extends ViewDataBinding {
  @NonNull
  public final Chronometer time;

  @NonNull
  public final TextView tvCountDown;

  /**
   * Holds the view model last stored by setData, and getData returns it, which may be null.
   */
  @Bindable
  protected RecordAudioViewModel mData;

  protected PopupAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Chronometer time, TextView tvCountDown) {
    // _localFieldCount is the number of observed slots the concrete binding asks for.
    super(_bindingComponent, _root, _localFieldCount);
    this.time = time;
    this.tvCountDown = tvCountDown;
  }

  public abstract void setData(@Nullable RecordAudioViewModel Data);

  @Nullable
  public RecordAudioViewModel getData() {
    return mData;
  }

  @NonNull
  public static PopupAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<PopupAudioBinding>inflateInternal(inflater, R.layout.popup_audio, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static PopupAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Every inflate overload ends here or on the overload above, which fixes the layout to
    // popup_audio.
    return ViewDataBinding.<PopupAudioBinding>inflateInternal(inflater, R.layout.popup_audio, root, attachToRoot, bindingComponent);
  }

  public static PopupAudioBinding bind(@NonNull View view) {
    // Binds an existing view inflated from popup_audio rather than creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupAudioBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (PopupAudioBinding)bind(bindingComponent, view, R.layout.popup_audio);
  }
}
