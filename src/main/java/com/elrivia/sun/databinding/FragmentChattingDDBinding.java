/*
 * Exposes the views of layout fragment_chatting_d_d as public final fields, three of them bindings
 * of included layouts, and holds two bindable variables: an ImRecordIndex and an
 * InputLayoutViewModel. The constructor stores each view and registers each included binding with
 * setContainedBinding right after assigning it, so this binding acts as their parent. The setters
 * are abstract; the shown FragmentChattingDDBindingImpl stores the value, marks it dirty and
 * requests a rebind, and the getters return whatever was last stored. Static inflate and bind
 * overloads reach the layout through inflateInternal or bind with its layout id, using
 * DataBindingUtil's default component when none is given.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elrivia.sun.R;
import com.elrivia.sun.entity.ImRecordIndex;
import com.elrivia.sun.vm.InputLayoutViewModel;

public abstract class FragmentChattingDDBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final RecyclerView customAction;

  @NonNull
  public final FrameLayout flAuto;

  @NonNull
  public final LinearLayout flContainer;

  /**
   * Binding of an included layout; the subclass forwards invalidation, lifecycle owner, pending
   * checks and rebinds to it.
   */
  @NonNull
  public final IncludeInputLayoutBinding input;

  @NonNull
  public final LinearLayout llNetwork;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final IncludeQuickReplyBinding quickReply;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewAuto;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final IncludeStickerBinding sticker;

  @NonNull
  public final TextView tvBroken;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvMore;

  /**
   * Stays null until setData runs; on each rebind the subclass then keeps default values for
   * everything it derives from the record.
   */
  @Bindable
  protected ImRecordIndex mData;

  /**
   * May be null; the subclass then treats the keyboard type as 0 and passes false to the sticker,
   * quick-reply and custom-action visibilities.
   */
  @Bindable
  protected InputLayoutViewModel mInputLayout;

  protected FragmentChattingDDBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnDelete, RecyclerView customAction, FrameLayout flAuto, LinearLayout flContainer,
      IncludeInputLayoutBinding input, LinearLayout llNetwork, ProgressBar progress,
      IncludeQuickReplyBinding quickReply, RecyclerView recyclerView,
      RecyclerView recyclerViewAuto, SwipeRefreshLayout refreshLayout, IncludeStickerBinding sticker,
      TextView tvBroken, TextView tvLoading, TextView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.customAction = customAction;
    this.flAuto = flAuto;
    this.flContainer = flContainer;
    this.input = input;
    // Registers the included binding as a child of this one; quickReply and sticker are registered
    // the same way below.
    setContainedBinding(this.input);
    this.llNetwork = llNetwork;
    this.progress = progress;
    this.quickReply = quickReply;
    setContainedBinding(this.quickReply);
    this.recyclerView = recyclerView;
    this.recyclerViewAuto = recyclerViewAuto;
    this.refreshLayout = refreshLayout;
    this.sticker = sticker;
    setContainedBinding(this.sticker);
    this.tvBroken = tvBroken;
    this.tvLoading = tvLoading;
    this.tvMore = tvMore;
  }

  /**
   * The subclass also notifies property id 24 and schedules a rebind, so assigning mData directly
   * would skip the view update.
   */
  public abstract void setData(@Nullable ImRecordIndex data);

  @Nullable
  public ImRecordIndex getData() {
    return mData;
  }

  /**
   * The subclass also moves observer slot 0 to the new model, so a whole-object change
   * notification from it marks the keyboard-dependent views dirty.
   */
  public abstract void setInputLayout(@Nullable InputLayoutViewModel inputLayout);

  @Nullable
  public InputLayoutViewModel getInputLayout() {
    return mInputLayout;
  }

  @NonNull
  public static FragmentChattingDDBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChattingDDBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects the root of a view inflated from fragment_chatting_d_d, since the deprecated overload
   * casts the library result to this type.
   */
  public static FragmentChattingDDBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChattingDDBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChattingDDBinding>inflateInternal(inflater, R.layout.fragment_chatting_d_d, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentChattingDDBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the tree without a parent and without attaching it, for callers that add the root
    // themselves.
    return ViewDataBinding.<FragmentChattingDDBinding>inflateInternal(inflater, R.layout.fragment_chatting_d_d, null, false, component);
  }

  @Deprecated
  public static FragmentChattingDDBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChattingDDBinding)bind(component, view, R.layout.fragment_chatting_d_d);
  }
}
