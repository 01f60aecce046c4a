/*
 * Declares the binding for the activity_file_detail layout: it holds the download button, progress
 * row, seek bar and progress text, plus three bindable values (drawable, download state and size)
 * whose setters a generated subclass implements and uses to refresh the views. Static inflate and
 * bind methods either inflate that layout or attach to an existing view of it, returning this
 * type.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFileDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout btnDownload;

  @NonNull
  public final LinearLayout llDownloading;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvDownloading;

  /**
   * Drawable resource id that the subclass passes to the loadImage adapter.
   */
  @Bindable
  protected int mDrawable;

  /**
   * Chooses which of two fixed labels the subclass shows.
   */
  @Bindable
  protected boolean mIsDownload;

  @Bindable
  protected String mSize;

  /**
   * The subclass passes views it located by id; storing them as public fields lets callers use
   * them without findViewById.
   */
  protected ActivityFileDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout btnDownload, LinearLayout llDownloading, SeekBar seekBar,
      TextView tvDownloading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDownload = btnDownload;
    this.llDownloading = llDownloading;
    this.seekBar = seekBar;
    this.tvDownloading = tvDownloading;
  }

  public abstract void setDrawable(int drawable);

  public int getDrawable() {
    return mDrawable;
  }

  public abstract void setIsDownload(boolean isDownload);

  public boolean getIsDownload() {
    return mIsDownload;
  }

  public abstract void setSize(@Nullable String size);

  @Nullable
  public String getSize() {
    return mSize;
  }

  /**
   * Uses the default DataBindingComponent; attachToRoot decides whether the inflated view is added
   * to root.
   */
  @NonNull
  public static ActivityFileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root gets no parent-specific layout params.
   */
  @NonNull
  public static ActivityFileDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityFileDetailBinding)ViewDataBinding.inflateInternal(inflater, com.elrivia.sun.R.layout.activity_file_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityFileDetailBinding)ViewDataBinding.inflateInternal(inflater, com.elrivia.sun.R.layout.activity_file_detail, null, false, component);
  }

  /**
   * Attaches to an already inflated view of this layout instead of inflating a new one.
   */
  public static ActivityFileDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFileDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFileDetailBinding)bind(component, view, com.elrivia.sun.R.layout.activity_file_detail);
  }
}
