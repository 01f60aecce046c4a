/*
 * Declares the typed view references and the bindable TracesBean for the
 * p_item_listview_materials_lv_offline_take layout, plus static entry points that inflate that
 * layout or attach to a view already built from it. Compared with the plain materials row it adds
 * an llOfflineTake container and a tvTipDetail text. A concrete subclass supplies setData and
 * rebinding; the overloads without a component argument pass DataBindingUtil's default component
 * to the ones that take it explicitly.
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

import com.elrivia.sun.R;
import com.elrivia.sun.entity.TracesBean;

public abstract class PItemListviewMaterialsLvOfflineTakeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBelow;

  @NonNull
  public final LinearLayout llOfflineTake;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTipDetail;

  @NonNull
  public final View vvLine;

  @Bindable
  protected TracesBean mData;

  protected PItemListviewMaterialsLvOfflineTakeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBelow, LinearLayout llOfflineTake, TextView tvContent,
      TextView tvTipDetail, View vvLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBelow = ivBelow;
    this.llOfflineTake = llOfflineTake;
    this.tvContent = tvContent;
    this.tvTipDetail = tvTipDetail;
    this.vvLine = vvLine;
  }

  public abstract void setData(@Nullable TracesBean mData);

  @Nullable
  public TracesBean getData() {
    return mData;
  }

  @NonNull
  public static PItemListviewMaterialsLvOfflineTakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root supplies layout parameters; the new view is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PItemListviewMaterialsLvOfflineTakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PItemListviewMaterialsLvOfflineTakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attach false, the view gets no parent layout parameters and is
    // returned unattached.
    return (PItemListviewMaterialsLvOfflineTakeBinding)inflateInternal(inflater, R.layout.p_item_listview_materials_lv_offline_take, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static PItemListviewMaterialsLvOfflineTakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (PItemListviewMaterialsLvOfflineTakeBinding)inflateInternal(inflater, R.layout.p_item_listview_materials_lv_offline_take, root, attachToRoot, bindingComponent);
  }

  public static PItemListviewMaterialsLvOfflineTakeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PItemListviewMaterialsLvOfflineTakeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Attaches to a view already inflated from this layout instead of inflating a new one.
    return (PItemListviewMaterialsLvOfflineTakeBinding)bind(bindingComponent, view, R.layout.p_item_listview_materials_lv_offline_take);
  }
}
