/*
 * Typed view holder for the item_record_button layout, exposing four TextViews and one bindable
 * QusRecordButton variable. Every static bind and inflate overload ends in ViewDataBinding's bind
 * or inflateInternal with R.layout.item_record_button and casts the result to this type. When the
 * caller gives no component, DataBindingUtil's default component is used. A concrete subclass
 * supplies setData, while getData only reads the field it stores.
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

import com.elrivia.sun.entity.QusRecordButton;
import com.elrivia.sun.R;

public abstract class ItemRecordButtonBinding extends ViewDataBinding {
  @NonNull
  public final TextView btn0;

  @NonNull
  public final TextView btn1;

  @NonNull
  public final TextView btn2;

  @NonNull
  public final TextView btn3;

  @Bindable
  protected QusRecordButton mData;

  /**
   * The four views are final and assigned once here; _localFieldCount is passed unchanged to
   * ViewDataBinding as the number of observed objects the subclass tracks.
   */
  protected ItemRecordButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btn0, TextView btn1, TextView btn2, TextView btn3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn0 = btn0;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
  }

  public static ItemRecordButtonBinding bind(@NonNull View view) {
    // Same as the deprecated overload called with DataBindingUtil.getDefaultComponent().
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecordButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemRecordButtonBinding)bind(component, view, R.layout.item_record_button);
  }

  @NonNull
  public static ItemRecordButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRecordButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecordButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with a null parent and attachToRoot false, so the returned root is
    // detached and the caller must add it to a parent.
    return (ItemRecordButtonBinding)inflateInternal(inflater, R.layout.item_record_button, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemRecordButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemRecordButtonBinding)inflateInternal(inflater, R.layout.item_record_button, root, attachToRoot, component);
  }

  public abstract void setData(@Nullable QusRecordButton data);

  @Nullable
  public QusRecordButton getData() {
    // Returns whatever setData last stored, or null before any call.
    return mData;
  }
}
