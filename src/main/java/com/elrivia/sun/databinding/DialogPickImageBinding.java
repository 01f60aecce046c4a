/*
 * Gives typed access to the views of the dialog_pick_image layout through five public final view
 * fields, which are filled once in the constructor. Static factories either inflate the layout or
 * attach to an existing view tree. Every factory ends in the library's bind or inflateInternal
 * with this layout id and casts the result to this type, so the subclass the library creates
 * supplies the actual views. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take one.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elrivia.sun.R;

public abstract class DialogPickImageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentBox;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final View tvCameraLine;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGallery;

  /**
   * The subclass must pass the views in the alphabetical order of the field names, whatever slot
   * order its own view lookup uses.
   */
  protected DialogPickImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentBox, TextView tvCamera, View tvCameraLine, TextView tvCancel,
      TextView tvGallery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentBox = contentBox;
    this.tvCamera = tvCamera;
    this.tvCameraLine = tvCameraLine;
    this.tvCancel = tvCancel;
    this.tvGallery = tvGallery;
  }

  /**
   * Only valid for a view tree inflated from dialog_pick_image, because the overload below casts
   * the result to this type.
   */
  public static DialogPickImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPickImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPickImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogPickImageBinding)bind(component, view, R.layout.dialog_pick_image);
  }

  @Deprecated
  @NonNull
  public static DialogPickImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogPickImageBinding)inflateInternal(inflater, R.layout.dialog_pick_image, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static DialogPickImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPickImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogPickImageBinding)inflateInternal(inflater, R.layout.dialog_pick_image, null, false, component);
  }
}
