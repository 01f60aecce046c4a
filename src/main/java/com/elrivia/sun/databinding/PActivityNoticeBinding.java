/*
 * Declares typed references to the ten views of the p_activity_notice layout and two bindable
 * strings, with getters that return the last stored value and setters left abstract for a
 * subclass. The static inflate and bind methods reach ViewDataBinding with that layout's resource
 * id; the no-root inflate variants return an unattached hierarchy.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.elrivia.sun.R;

/**
 * Every view field is final and set once in the constructor; none is a nested include binding.
 */
public abstract class PActivityNoticeBinding extends ViewDataBinding {
  @NonNull
  public final TextView askService;

  @NonNull
  public final ImageView ivBlankpage;

  @NonNull
  public final LinearLayout llBlankpage;

  @NonNull
  public final View llView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvChat;

  @NonNull
  public final LinearLayout tvBack;

  @NonNull
  public final TextView tvBlankpage;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  /**
   * Backing fields for the two bindable strings; the getters return them directly and the subclass
   * setters write them.
   */
  @Bindable
  protected String mNoMessage;

  @Bindable
  protected String mTitle;

  /**
   * Only stores the views it is given; since no field is an include binding, no
   * setContainedBinding call is needed.
   */
  protected PActivityNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView askService, ImageView ivBlankpage, LinearLayout llBlankpage, View llView,
      SwipeRefreshLayout refreshLayout, RecyclerView rvChat, LinearLayout tvBack,
      TextView tvBlankpage, TextView tvMore, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.askService = askService;
    this.ivBlankpage = ivBlankpage;
    this.llBlankpage = llBlankpage;
    this.llView = llView;
    this.refreshLayout = refreshLayout;
    this.rvChat = rvChat;
    this.tvBack = tvBack;
    this.tvBlankpage = tvBlankpage;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract; whether setting the text refreshes any view is up to the implementing subclass.
   */
  public abstract void setNoMessage(@Nullable String NoMessage);

  @Nullable
  public String getNoMessage() {
    return mNoMessage;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static PActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the result is unattached.
   */
  @NonNull
  public static PActivityNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PActivityNoticeBinding>inflateInternal(inflater, R.layout.p_activity_notice, null, false, component);
  }

  @NonNull
  @Deprecated
  public static PActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The other inflate overloads end here or in the no-root variant above, each passing the
    // notice layout id.
    return ViewDataBinding.<PActivityNoticeBinding>inflateInternal(inflater, R.layout.p_activity_notice, root, attachToRoot, component);
  }

  /**
   * The view must be the root of an inflated p_activity_notice layout, because the lookup is keyed
   * by that id.
   */
  public static PActivityNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PActivityNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    return (PActivityNoticeBinding)bind(component, view, R.layout.p_activity_notice);
  }
}
