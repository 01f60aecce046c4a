/*
 * Abstract binding for include_sticker that exposes five views, two RecyclerViews, a LinearLayout,
 * a ViewPager and a plain View, along with two variables, a boolean rootVisibility and a
 * StickerViewModel. The constructor receives the views a subclass has already located and keeps
 * them in public final fields, so callers reach them without findViewById. The setters are
 * abstract, and the getters read the protected fields the subclass writes. The static inflate and
 * bind overloads go through ViewDataBinding helpers for R.layout.include_sticker.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elrivia.sun.R;
import com.elrivia.sun.vm.StickerViewModel;

public abstract class IncludeStickerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView categoryTab;

  @NonNull
  public final LinearLayout emojiLayout;

  @NonNull
  public final RecyclerView pageIndicator;

  @NonNull
  public final ViewPager scrPlugin;

  @NonNull
  public final View vEmojiLayoutInput;

  /**
   * A primitive, so it is false until set.
   */
  @Bindable
  protected boolean mRootVisibility;

  @Bindable
  protected StickerViewModel mData;

  /**
   * The arguments must match the order in which a subclass passes its mapped views. categoryTab
   * and pageIndicator share the RecyclerView type, so swapping them would still compile and fill
   * the wrong fields.
   */
  protected IncludeStickerBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView categoryTab, LinearLayout emojiLayout, RecyclerView pageIndicator, ViewPager scrPlugin, View vEmojiLayoutInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryTab = categoryTab;
    this.emojiLayout = emojiLayout;
    this.pageIndicator = pageIndicator;
    this.scrPlugin = scrPlugin;
    this.vEmojiLayoutInput = vEmojiLayoutInput;
  }

  public abstract void setRootVisibility(@Nullable boolean rootVisibility);

  @Nullable
  public boolean getRootVisibility() {
    return mRootVisibility;
  }

  public abstract void setData(@Nullable StickerViewModel data);

  @Nullable
  public StickerViewModel getData() {
    return mData;
  }

  @NonNull
  public static IncludeStickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeStickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the view joins root; root also supplies the layout parameters.
    return ViewDataBinding.<IncludeStickerBinding>inflateInternal(inflater, R.layout.include_sticker, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeStickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IncludeStickerBinding>inflateInternal(inflater, R.layout.include_sticker, null, false, component);
  }

  public static IncludeStickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeStickerBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view whose layout is include_sticker.
    return (IncludeStickerBinding)bind(component, view, R.layout.include_sticker);
  }
}
