/*
 * Typed view holder for the item_record_video layout, exposing the BezelImageView avatar and two
 * bindable variables: a SimpleAdapter and an ItemRecordIm row. Every bind and inflate overload
 * ends in ViewDataBinding's bind or inflateInternal with R.layout.item_record_video.
 * DataBindingUtil's default component is substituted when the caller gives none.
 * ItemRecordVideoBindingImpl implements the abstract setters by storing into mAdapter and mData
 * and scheduling a rebind; the getters here only read those fields.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.entity.ItemRecordIm;
import com.elrivia.sun.ui.adapter.SimpleAdapter;
import com.elrivia.sun.ui.widget.BezelImageView;
import com.elrivia.sun.R;

public abstract class ItemRecordVideoBinding extends ViewDataBinding {
  @NonNull
  public final BezelImageView ivAvatar;

  /**
   * Read by the row for its edit-mode flag and passed to the row's click handler. A null value is
   * allowed: edit mode then reads as false and null is handed on at click time.
   */
  @Bindable
  protected SimpleAdapter mAdapter;

  @Bindable
  protected ItemRecordIm mData;

  protected ItemRecordVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BezelImageView ivAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
  }

  public static ItemRecordVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecordVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemRecordVideoBinding)bind(component, view, R.layout.item_record_video);
  }

  @NonNull
  public static ItemRecordVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRecordVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecordVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with a null parent and attachToRoot false, so the root comes back
    // detached.
    return (ItemRecordVideoBinding)inflateInternal(inflater, R.layout.item_record_video, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemRecordVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemRecordVideoBinding)inflateInternal(inflater, R.layout.item_record_video, root, attachToRoot, component);
  }

  public abstract void setAdapter(@Nullable SimpleAdapter adapter);

  @Nullable
  public SimpleAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setData(@Nullable ItemRecordIm data);

  @Nullable
  public ItemRecordIm getData() {
    // Returns the last value given to setData, or null before any call.
    return mData;
  }
}
