/*
 * Declares the typed binding for the include_input_layout layout. It holds nine view references
 * and three bindable variables: a read-only flag, an InputLayoutViewModel and a
 * RecordAudioViewModel. The constructor fills the view fields once from its arguments, in order.
 * Subclasses implement the three setters, and the getters return the stored fields, which read
 * false or null until set. The static inflate and bind helpers all target
 * R.layout.include_input_layout, with the overloads without a component supplying
 * DataBindingUtil's default component.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;
import com.elrivia.sun.ui.widget.ExtendedEditText;
import com.elrivia.sun.vm.InputLayoutViewModel;
import com.elrivia.sun.vm.RecordAudioViewModel;

public abstract class IncludeInputLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCustomAction;

  @NonNull
  public final TextView btnEmoticon;

  @NonNull
  public final Button btnSend;

  /**
   * Typed as the app's ExtendedEditText, so callers reach its own methods without a cast.
   */
  @NonNull
  public final ExtendedEditText inputText;

  @NonNull
  public final ImageView ivAuto;

  @NonNull
  public final ImageView includeInputLayoutV12;

  @NonNull
  public final TextView includeInputLayoutV14;

  @NonNull
  public final TextView includeInputLayoutV15;

  @NonNull
  public final TextView tvInputAudio;

  /**
   * A primitive, so it reads false until setOnlyRead is called.
   */
  @Bindable
  protected boolean mOnlyRead;

  /**
   * The model set through setData. It is null until then.
   */
  @Bindable
  protected InputLayoutViewModel mData;

  /**
   * The audio view model set through setAudioVM. It is null until then.
   */
  @Bindable
  protected RecordAudioViewModel mAudioVM;

  /**
   * The nine view arguments are stored into the fields of the same names. Several share the
   * TextView or ImageView type, so a subclass must pass them in exactly this order to attach each
   * field to its intended view.
   */
  protected IncludeInputLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnCustomAction, TextView btnEmoticon, Button btnSend, ExtendedEditText inputText, ImageView ivAuto, ImageView includeInputLayoutV12, TextView includeInputLayoutV14, TextView includeInputLayoutV15, TextView tvInputAudio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCustomAction = btnCustomAction;
    this.btnEmoticon = btnEmoticon;
    this.btnSend = btnSend;
    this.inputText = inputText;
    this.ivAuto = ivAuto;
    this.includeInputLayoutV12 = includeInputLayoutV12;
    this.includeInputLayoutV14 = includeInputLayoutV14;
    this.includeInputLayoutV15 = includeInputLayoutV15;
    this.tvInputAudio = tvInputAudio;
  }

  public abstract void setOnlyRead(@Nullable boolean onlyRead);

  @Nullable
  public boolean getOnlyRead() {
    return mOnlyRead;
  }

  public abstract void setData(@Nullable InputLayoutViewModel data);

  @Nullable
  public InputLayoutViewModel getData() {
    return mData;
  }

  public abstract void setAudioVM(@Nullable RecordAudioViewModel audioVM);

  @Nullable
  public RecordAudioViewModel getAudioVM() {
    return mAudioVM;
  }

  @NonNull
  public static IncludeInputLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeInputLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates include_input_layout into root, adding it only when attachToRoot is true.
    return ViewDataBinding.<IncludeInputLayoutBinding>inflateInternal(inflater, R.layout.include_input_layout, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeInputLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false return a detached view for the caller to place.
    return ViewDataBinding.<IncludeInputLayoutBinding>inflateInternal(inflater, R.layout.include_input_layout, null, false, component);
  }

  public static IncludeInputLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeInputLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind matching the view against the include_input_layout id.
    return (IncludeInputLayoutBinding)bind(component, view, R.layout.include_input_layout);
  }
}
