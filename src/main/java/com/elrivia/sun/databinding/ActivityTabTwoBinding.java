/*
 * Declares typed handles for the views of the activity_tab_two layout and one bindable
 * AppointmentOrderDetail, plus static factories that either inflate that layout or attach to a
 * view that already holds it. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_tab_two. The non-deprecated factories supply
 * DataBindingUtil.getDefaultComponent() as the component. A subclass passes each resolved view to
 * the protected constructor and implements setData, which is how a detail reaches mData and the
 * views.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.ui.CommonViewPager;
import com.elrivia.sun.entity.AppointmentOrderDetail;
import com.elrivia.sun.ui.widget.SlidingTabLayout;
import com.zhy.android.percent.support.PercentLinearLayout;
import com.elrivia.sun.R;

/**
 * The view fields are final and set once in the constructor, so callers can read them directly
 * after inflation without any lookup; mData is the only state that changes over the binding's
 * life.
 */
public abstract class ActivityTabTwoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomSpace;

  @NonNull
  public final LinearLayout bottomTipLy;

  @NonNull
  public final ImageView desc1;

  @NonNull
  public final ImageView desc2;

  @NonNull
  public final RelativeLayout dialog;

  @NonNull
  public final RelativeLayout dialogBg;

  @NonNull
  public final CheckBox dialogCheckbox;

  @NonNull
  public final TextView dialogConfirm;

  @NonNull
  public final TextView dialogNo;

  @NonNull
  public final TextView dialogTip;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final FrameLayout llDesc;

  @NonNull
  public final LinearLayout llHeadViews;

  @NonNull
  public final SlidingTabLayout pagerTabs;

  @NonNull
  public final FrameLayout pagerTabsContainer;

  @NonNull
  public final View showcase;

  @NonNull
  public final TextView tipBtn;

  @NonNull
  public final PercentLinearLayout tipN;

  @NonNull
  public final LinearLayout titleLy;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final CommonViewPager vp;

  @NonNull
  public final LinearLayout writeFillLy;

  @NonNull
  public final TextView writeFillTitle;

  /**
   * Holds the current detail as last written by the subclass's setData; it may be null, and
   * getData then returns null too.
   */
  @Bindable
  protected AppointmentOrderDetail mData;

  /**
   * _localFieldCount is the number of observable child objects the subclass tracks; the views must
   * arrive already resolved, in exactly this argument order, because each is assigned to its field
   * by position.
   */
  protected ActivityTabTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomSpace, LinearLayout bottomTipLy, ImageView desc1, ImageView desc2,
      RelativeLayout dialog, RelativeLayout dialogBg, CheckBox dialogCheckbox,
      TextView dialogConfirm, TextView dialogNo, TextView dialogTip, FrameLayout flContainer,
      FrameLayout flRoot, FrameLayout llDesc, LinearLayout llHeadViews, SlidingTabLayout pagerTabs,
      FrameLayout pagerTabsContainer, View showcase, TextView tipBtn, PercentLinearLayout tipN,
      LinearLayout titleLy, TextView tvName, CommonViewPager vp, LinearLayout writeFillLy,
      TextView writeFillTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSpace = bottomSpace;
    this.bottomTipLy = bottomTipLy;
    this.desc1 = desc1;
    this.desc2 = desc2;
    this.dialog = dialog;
    this.dialogBg = dialogBg;
    this.dialogCheckbox = dialogCheckbox;
    this.dialogConfirm = dialogConfirm;
    this.dialogNo = dialogNo;
    this.dialogTip = dialogTip;
    this.flContainer = flContainer;
    this.flRoot = flRoot;
    this.llDesc = llDesc;
    this.llHeadViews = llHeadViews;
    this.pagerTabs = pagerTabs;
    this.pagerTabsContainer = pagerTabsContainer;
    this.showcase = showcase;
    this.tipBtn = tipBtn;
    this.tipN = tipN;
    this.titleLy = titleLy;
    this.tvName = tvName;
    this.vp = vp;
    this.writeFillLy = writeFillLy;
    this.writeFillTitle = writeFillTitle;
  }

  /**
   * The implementation in ActivityTabTwoBindingImpl stores the detail and schedules a rebind; null
   * is accepted and leads to the no-data state, which hides the data-driven views.
   */
  public abstract void setData(@Nullable AppointmentOrderDetail data);

  /**
   * Returns whatever setData stored last, without copying it.
   */
  @Nullable
  public AppointmentOrderDetail getData() {
    return mData;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the returned binding's root
   * view is not added to it.
   */
  @NonNull
  public static ActivityTabTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view hierarchy that was already inflated from activity_tab_two instead of creating a
   * new one; root must be that layout's top view.
   */
  public static ActivityTabTwoBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until
   * someone attaches it.
   */
  @NonNull
  public static ActivityTabTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads let a caller pass a specific binding component; the cast holds only
   * if the binding class registered for activity_tab_two is this type.
   */
  @Deprecated
  @NonNull
  public static ActivityTabTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityTabTwoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_tab_two, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityTabTwoBinding bind(@NonNull View root, @Nullable Object component) {
    return (ActivityTabTwoBinding)ViewDataBinding.bind(component, root, R.layout.activity_tab_two);
  }

  @Deprecated
  @NonNull
  public static ActivityTabTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityTabTwoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_tab_two, null, false, component);
  }
}
