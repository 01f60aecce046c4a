/*
 * Abstract view binding for the activity_group_send_msg layout: it holds a RecyclerView, two text
 * views, and the binding of an included input layout, and it declares one bindable variable of
 * type InputLayoutViewGroupModel. A subclass implements setInputLayout, and getInputLayout returns
 * whatever value was last stored in mInputLayout. The static factories resolve to
 * ViewDataBinding.bind or inflateInternal with R.layout.activity_group_send_msg.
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
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.ui.widget.ScrollTextView;
import com.elrivia.sun.vm.InputLayoutViewGroupModel;
import com.elrivia.sun.R;

public abstract class ActivityGroupSendMsgBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView customAction;

  /**
   * The binding of an included layout rather than a view; it is registered as a contained binding
   * in the constructor.
   */
  @NonNull
  public final IncludeInputLayoutGroupBinding input;

  /**
   * Read by getInputLayout and written only through the subclass's setInputLayout.
   */
  @Bindable
  protected InputLayoutViewGroupModel mInputLayout;

  @NonNull
  public final ScrollTextView tvNames;

  @NonNull
  public final TextView tvTitle;

  protected ActivityGroupSendMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView customAction, IncludeInputLayoutGroupBinding input, ScrollTextView tvNames,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customAction = customAction;
    this.input = input;
    // Registering input as a child makes its pending bindings run together with this binding's.
    setContainedBinding(this.input);
    this.tvNames = tvNames;
    this.tvTitle = tvTitle;
  }

  public static ActivityGroupSendMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGroupSendMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The subclass stores the model and requests a rebind; null is allowed by the annotation.
   */
  public abstract void setInputLayout(@Nullable InputLayoutViewGroupModel inputLayout);

  @Nullable
  public InputLayoutViewGroupModel getInputLayout() {
    return mInputLayout;
  }

  @Deprecated
  public static ActivityGroupSendMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because ViewDataBinding.bind creates the binding registered for
    // R.layout.activity_group_send_msg.
    return (ActivityGroupSendMsgBinding)bind(component, view, R.layout.activity_group_send_msg);
  }

  @Deprecated
  @NonNull
  public static ActivityGroupSendMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityGroupSendMsgBinding)inflateInternal(inflater, R.layout.activity_group_send_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupSendMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupSendMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated view is returned unattached, and it has no layout
    // params from a parent.
    return (ActivityGroupSendMsgBinding)inflateInternal(inflater, R.layout.activity_group_send_msg, null, false, component);
  }
}
