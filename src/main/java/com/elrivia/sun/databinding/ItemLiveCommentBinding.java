/*
 * Binds one comment row of item_live_comment and holds fourteen view references, among them the
 * ConstraintLayouts clinicLayout, contentLayout and quoteLayout and the image, tag and time views.
 * It also declares one bindable LiveCommentItemViewModel. The factories inflate or bind that
 * layout with the default component. The concrete subclass receives the views through the
 * protected constructor and implements setVm, while getVm returns the stored model.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;
import com.elrivia.sun.live.pull.vm.LiveCommentItemViewModel;

public abstract class ItemLiveCommentBinding extends ViewDataBinding {
  @NonNull
  public final TextView clinicDetail;

  @NonNull
  public final TextView clinicInfo;

  @NonNull
  public final ConstraintLayout clinicLayout;

  @NonNull
  public final TextView contentQuote;

  @NonNull
  public final TextView clinicTitle;

  @NonNull
  public final TextView content;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView quoteImage;

  @NonNull
  public final ConstraintLayout quoteLayout;

  @NonNull
  public final TextView quoteName;

  @NonNull
  public final ImageView tagBackground;

  @NonNull
  public final AppCompatTextView tagText;

  @NonNull
  public final TextView time;

  /**
   * The row's view model: null until the subclass's setVm stores one, and read back by getVm.
   */
  @Bindable
  protected LiveCommentItemViewModel mVm;

  /**
   * Parameters are positional, and contentQuote comes before clinicTitle. Whoever calls this
   * constructor must follow that exact order rather than the way the fields group by name, or two
   * TextViews would be swapped without any compile error.
   */
  protected ItemLiveCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView clinicDetail, TextView clinicInfo, ConstraintLayout clinicLayout, TextView contentQuote, TextView clinicTitle, TextView content, ConstraintLayout contentLayout, ImageView image, ImageView quoteImage, ConstraintLayout quoteLayout, TextView quoteName, ImageView tagBackground, AppCompatTextView tagText, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clinicDetail = clinicDetail;
    this.clinicInfo = clinicInfo;
    this.clinicLayout = clinicLayout;
    this.contentQuote = contentQuote;
    this.clinicTitle = clinicTitle;
    this.content = content;
    this.contentLayout = contentLayout;
    this.image = image;
    this.quoteImage = quoteImage;
    this.quoteLayout = quoteLayout;
    this.quoteName = quoteName;
    this.tagBackground = tagBackground;
    this.tagText = tagText;
    this.time = time;
  }

  /**
   * Left abstract; the concrete subclass decides how the model reaches the views and when a rebind
   * is requested.
   */
  public abstract void setVm(@Nullable LiveCommentItemViewModel vm);

  @Nullable
  public LiveCommentItemViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemLiveCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands the layout id to inflateInternal together with the caller's root, attach flag and
    // component.
    return ViewDataBinding.<ItemLiveCommentBinding>inflateInternal(inflater, R.layout.item_live_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiveCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds the returned root view
    // wherever it is needed.
    return ViewDataBinding.<ItemLiveCommentBinding>inflateInternal(inflater, R.layout.item_live_comment, null, false, component);
  }

  public static ItemLiveCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from item_live_comment fits; the library's result is cast to this
    // binding type.
    return (ItemLiveCommentBinding)bind(component, view, R.layout.item_live_comment);
  }
}
