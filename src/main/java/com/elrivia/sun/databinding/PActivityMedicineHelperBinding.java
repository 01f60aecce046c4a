/*
 * Declares typed, non-null references to the views of the p_activity_medicine_helper layout, and
 * four of them are nested bindings for included layouts rather than plain views. It also holds
 * three bindable variables whose setters a subclass supplies and whose getters return the stored
 * value. Callers get an instance through the static inflate or bind methods, which all reach
 * ViewDataBinding with this layout's resource id.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elrivia.sun.ui.widget.MedicineStoreChattingBottomButtonView;
import com.elrivia.sun.vm.InputLayoutViewModel;
import com.selnotor.widget.notificationtip.ZYCommonNotificationTip;
import com.elrivia.sun.R;

/**
 * Abstract, so the view references live here while setter behaviour and rebinding come from a
 * subclass; every view field is final and assigned once in the constructor.
 */
public abstract class PActivityMedicineHelperBinding extends ViewDataBinding {
  @NonNull
  public final MedicineStoreChattingBottomButtonView bottomButton;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final RecyclerView customAction;

  @NonNull
  public final FrameLayout drawerLayout;

  @NonNull
  public final RelativeLayout flyPrescription;

  /**
   * A binding for an included layout, not a View; its own views are reached through that binding's
   * fields.
   */
  @NonNull
  public final IncludeInputLayoutBinding input;

  @NonNull
  public final ItemFabViewCustomerServiceBinding itemCustomerService;

  @NonNull
  public final LinearLayout llDrug;

  @NonNull
  public final View llView;

  @NonNull
  public final ZYCommonNotificationTip notificationTip;

  @NonNull
  public final IncludeQuickReplyBinding quickReply;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvChat;

  @NonNull
  public final RecyclerView rvPrescription;

  @NonNull
  public final IncludeStickerBinding sticker;

  @NonNull
  public final TextView tvAiStopBtn;

  @NonNull
  public final LinearLayout tvBack;

  @NonNull
  public final TextView tvDrug;

  @NonNull
  public final TextView tvHelper;

  @NonNull
  public final TextView tvIndicator;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleDoctor;

  @NonNull
  public final View vTitleSpace;

  @NonNull
  public final View waitListReminder;

  /**
   * Backing fields for the three bindable variables; the getters below read them directly and the
   * subclass setters write them.
   */
  @Bindable
  protected String mData;

  @Bindable
  protected InputLayoutViewModel mInputLayout;

  @Bindable
  protected boolean mIsEditing;

  /**
   * Receives views the caller has already located, in this exact parameter order; _localFieldCount
   * tells the base class how many observed fields the subclass tracks.
   */
  protected PActivityMedicineHelperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MedicineStoreChattingBottomButtonView bottomButton, TextView btnDelete,
      RecyclerView customAction, FrameLayout drawerLayout, RelativeLayout flyPrescription,
      IncludeInputLayoutBinding input, ItemFabViewCustomerServiceBinding itemCustomerService,
      LinearLayout llDrug, View llView, ZYCommonNotificationTip notificationTip,
      IncludeQuickReplyBinding quickReply, SwipeRefreshLayout refreshLayout, RecyclerView rvChat,
      RecyclerView rvPrescription, IncludeStickerBinding sticker, TextView tvAiStopBtn,
      LinearLayout tvBack, TextView tvDrug, TextView tvHelper, TextView tvIndicator,
      TextView tvTitle, TextView tvTitleDoctor, View vTitleSpace, View waitListReminder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomButton = bottomButton;
    this.btnDelete = btnDelete;
    this.customAction = customAction;
    this.drawerLayout = drawerLayout;
    this.flyPrescription = flyPrescription;
    this.input = input;
    // Each of the four include bindings is registered as contained by this binding right after it
    // is assigned; plain views need no such step.
    setContainedBinding(this.input);
    this.itemCustomerService = itemCustomerService;
    setContainedBinding(this.itemCustomerService);
    this.llDrug = llDrug;
    this.llView = llView;
    this.notificationTip = notificationTip;
    this.quickReply = quickReply;
    setContainedBinding(this.quickReply);
    this.refreshLayout = refreshLayout;
    this.rvChat = rvChat;
    this.rvPrescription = rvPrescription;
    this.sticker = sticker;
    setContainedBinding(this.sticker);
    this.tvAiStopBtn = tvAiStopBtn;
    this.tvBack = tvBack;
    this.tvDrug = tvDrug;
    this.tvHelper = tvHelper;
    this.tvIndicator = tvIndicator;
    this.tvTitle = tvTitle;
    this.tvTitleDoctor = tvTitleDoctor;
    this.vTitleSpace = vTitleSpace;
    this.waitListReminder = waitListReminder;
  }

  /**
   * Abstract; whether storing a value also refreshes any view is decided by the implementing
   * subclass.
   */
  public abstract void setData(@Nullable String Data);

  @Nullable
  public String getData() {
    return mData;
  }

  public abstract void setInputLayout(@Nullable InputLayoutViewModel InputLayout);

  @Nullable
  public InputLayoutViewModel getInputLayout() {
    return mInputLayout;
  }

  public abstract void setIsEditing(boolean IsEditing);

  public boolean getIsEditing() {
    return mIsEditing;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters and the result is not added to it.
   */
  @NonNull
  public static PActivityMedicineHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the hierarchy is unattached and gets no layout parameters from a
   * parent.
   */
  @NonNull
  public static PActivityMedicineHelperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PActivityMedicineHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PActivityMedicineHelperBinding>inflateInternal(inflater, R.layout.p_activity_medicine_helper, null, false, component);
  }

  @NonNull
  @Deprecated
  public static PActivityMedicineHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The other inflate overloads end here or in the no-root variant above, each passing this
    // layout's resource id.
    return ViewDataBinding.<PActivityMedicineHelperBinding>inflateInternal(inflater, R.layout.p_activity_medicine_helper, root, attachToRoot, component);
  }

  /**
   * The view must be the root of an inflated p_activity_medicine_helper layout, because the lookup
   * is keyed by that layout id.
   */
  public static PActivityMedicineHelperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PActivityMedicineHelperBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the binding is resolved for this layout id only.
    return (PActivityMedicineHelperBinding)bind(component, view, R.layout.p_activity_medicine_helper);
  }
}
