/*
 * Declares the binding for the chat screen layout. It exposes its many views and five nested
 * layout bindings (appointment status, header, input, quick reply and sticker) as public final
 * fields. Two bindable variables, a consultation entity and an input-layout view model, are held
 * in protected fields. Their setters are abstract and left to a concrete subclass, while the
 * getters return the field as it stands. The constructor registers each nested binding with
 * setContainedBinding, and the bind and inflate overloads end in ViewDataBinding helpers for this
 * layout's resource id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elrivia.sun.entity.JConsulting;
import com.elrivia.sun.ui.widget.ChattingBottomButtonView;
import com.elrivia.sun.ui.widget.ChattingTipRollView;
import com.elrivia.sun.vm.InputLayoutViewModel;
import com.selnotor.im.ChattingBottomTabView;
import com.selnotor.im.ChattingTopTagView;
import com.elrivia.sun.R;

public abstract class ActivityChattingBinding extends ViewDataBinding {

  /**
   * Holds a nested binding for an included layout rather than a view; the constructor registers it
   * as a contained binding.
   */
  @NonNull
  public final IncludeAppointmentStatusBinding appointmentStatus;

  @NonNull
  public final ChattingBottomButtonView bottomButton;

  @NonNull
  public final TextView btnAutoReply;

  @NonNull
  public final TextView btnCopy;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final ChattingBottomTabView chatBottomTabView;

  @NonNull
  public final ChattingTopTagView chatTopTagView;

  @NonNull
  public final RecyclerView customAction;

  @NonNull
  public final FrameLayout flAuto;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout flGuideAutoReply;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final IncludeHeaderBinding header;

  @NonNull
  public final IncludeInputLayoutBinding input;

  @NonNull
  public final LinearLayout llChatterInfo;

  @NonNull
  public final LinearLayout llMultipleSelection;

  @NonNull
  public final LinearLayout llNetwork;

  @NonNull
  public final LinearLayout llUserMask;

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

  /**
   * This field is not necessarily the view passed as _root; the binding's top view is available
   * from getRoot().
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final IncludeStickerBinding sticker;

  @NonNull
  public final TextView topFreeText;

  @NonNull
  public final TextView tvBroken;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChsTopName;

  @NonNull
  public final TextView tvDivider;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPatientInfo;

  @NonNull
  public final TextView tvReferral;

  @NonNull
  public final TextView tvUnreadTips;

  @NonNull
  public final ConstraintLayout unReadTipLayout;

  @NonNull
  public final ChattingTipRollView vfMarqueeView;

  /**
   * Stays null until something assigns it; getData returns it as is.
   */
  @Bindable
  protected JConsulting mData;

  /**
   * Backs getInputLayout in the same way and starts out null.
   */
  @Bindable
  protected InputLayoutViewModel mInputLayout;

  /**
   * Arguments are positional and ordered alphabetically by field name. Views of the same type,
   * such as the many TextViews, RecyclerViews and LinearLayouts, would compile but land in the
   * wrong fields if passed out of order.
   */
  protected ActivityChattingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeAppointmentStatusBinding appointmentStatus, ChattingBottomButtonView bottomButton,
      TextView btnAutoReply, TextView btnCopy, TextView btnDelete,
      ChattingBottomTabView chatBottomTabView, ChattingTopTagView chatTopTagView,
      RecyclerView customAction, FrameLayout flAuto, FrameLayout flContainer,
      FrameLayout flGuideAutoReply, FrameLayout flRoot, IncludeHeaderBinding header,
      IncludeInputLayoutBinding input, LinearLayout llChatterInfo,
      LinearLayout llMultipleSelection, LinearLayout llNetwork, LinearLayout llUserMask,
      ProgressBar progress, IncludeQuickReplyBinding quickReply, RecyclerView recyclerView,
      RecyclerView recyclerViewAuto, SwipeRefreshLayout refreshLayout, LinearLayout root,
      IncludeStickerBinding sticker, TextView topFreeText, TextView tvBroken, TextView tvCancel,
      TextView tvChsTopName, TextView tvDivider, TextView tvLoading, TextView tvName,
      TextView tvPatientInfo, TextView tvReferral, TextView tvUnreadTips,
      ConstraintLayout unReadTipLayout, ChattingTipRollView vfMarqueeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appointmentStatus = appointmentStatus;
    // Registering right after assignment makes the nested binding report to this one. The same is
    // done for header, input, quickReply and sticker, but never for plain views.
    setContainedBinding(this.appointmentStatus);
    this.bottomButton = bottomButton;
    this.btnAutoReply = btnAutoReply;
    this.btnCopy = btnCopy;
    this.btnDelete = btnDelete;
    this.chatBottomTabView = chatBottomTabView;
    this.chatTopTagView = chatTopTagView;
    this.customAction = customAction;
    this.flAuto = flAuto;
    this.flContainer = flContainer;
    this.flGuideAutoReply = flGuideAutoReply;
    this.flRoot = flRoot;
    this.header = header;
    setContainedBinding(this.header);
    this.input = input;
    setContainedBinding(this.input);
    this.llChatterInfo = llChatterInfo;
    this.llMultipleSelection = llMultipleSelection;
    this.llNetwork = llNetwork;
    this.llUserMask = llUserMask;
    this.progress = progress;
    this.quickReply = quickReply;
    setContainedBinding(this.quickReply);
    this.recyclerView = recyclerView;
    this.recyclerViewAuto = recyclerViewAuto;
    this.refreshLayout = refreshLayout;
    this.root = root;
    this.sticker = sticker;
    setContainedBinding(this.sticker);
    this.topFreeText = topFreeText;
    this.tvBroken = tvBroken;
    this.tvCancel = tvCancel;
    this.tvChsTopName = tvChsTopName;
    this.tvDivider = tvDivider;
    this.tvLoading = tvLoading;
    this.tvName = tvName;
    this.tvPatientInfo = tvPatientInfo;
    this.tvReferral = tvReferral;
    this.tvUnreadTips = tvUnreadTips;
    this.unReadTipLayout = unReadTipLayout;
    this.vfMarqueeView = vfMarqueeView;
  }

  /**
   * Abstract: the concrete subclass decides how a new consultation is stored and applied; the
   * annotation allows null.
   */
  public abstract void setData(@Nullable JConsulting Data);

  @Nullable
  public JConsulting getData() {
    return mData;
  }

  /**
   * Also abstract, for the input-layout view model; null is allowed.
   */
  public abstract void setInputLayout(@Nullable InputLayoutViewModel InputLayout);

  @Nullable
  public InputLayoutViewModel getInputLayout() {
    return mInputLayout;
  }

  public static ActivityChattingBinding bind(@NonNull View view) {
    // Binds an already-inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChattingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChattingBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the mapper's result for this layout id to the chat binding type.
    return (ActivityChattingBinding)ViewDataBinding.bind(component, view, R.layout.activity_chatting);
  }

  @NonNull
  public static ActivityChattingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChattingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; the binding is returned
    // either way.
    return (ActivityChattingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_chatting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityChattingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, which matches the four-argument form called with null and
    // false.
    return (ActivityChattingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_chatting, null, false, component);
  }
}
