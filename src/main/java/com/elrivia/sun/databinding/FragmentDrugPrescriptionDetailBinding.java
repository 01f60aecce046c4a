/*
 * Declares the views of the drug prescription detail layout, one bindable DrugPrescriptions value,
 * and static bind and inflate entry points. The overloads without a component use
 * DataBindingUtil's default component. Each one ends in bind or inflateInternal with
 * R.layout.fragment_drug_prescription_detail and casts the result to this type. getData returns
 * the protected mData field as it stands, and setData is left to the concrete class.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.elrivia.sun.R;
import com.elrivia.sun.immutables.DrugPrescriptions;

public abstract class FragmentDrugPrescriptionDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView editBtn;

  @NonNull
  public final TextView pageTv;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView selectBtn;

  @NonNull
  public final TextView stockTipsBtn;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final WebView webInfo;

  @Bindable
  protected DrugPrescriptions mData;

  protected FragmentDrugPrescriptionDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView editBtn, TextView pageTv, TextView price, TextView selectBtn,
      TextView stockTipsBtn, TextView tvLevel, ViewPager viewPager, WebView webInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editBtn = editBtn;
    this.pageTv = pageTv;
    this.price = price;
    this.selectBtn = selectBtn;
    // All six TextView parameters share one type, so the assignments depend on the caller passing
    // them in this exact order.
    this.stockTipsBtn = stockTipsBtn;
    this.tvLevel = tvLevel;
    this.viewPager = viewPager;
    this.webInfo = webInfo;
  }

  public static FragmentDrugPrescriptionDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDrugPrescriptionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDrugPrescriptionDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view against fragment_drug_prescription_detail, and the component argument
    // may be null.
    return (FragmentDrugPrescriptionDetailBinding)bind(component, view, R.layout.fragment_drug_prescription_detail);
  }

  @Deprecated
  @NonNull
  public static FragmentDrugPrescriptionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentDrugPrescriptionDetailBinding)inflateInternal(inflater, R.layout.fragment_drug_prescription_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDrugPrescriptionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDrugPrescriptionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: a null parent and attachToRoot false, so the result is not added to any
    // container.
    return (FragmentDrugPrescriptionDetailBinding)inflateInternal(inflater, R.layout.fragment_drug_prescription_detail, null, false, component);
  }

  @Nullable
  public DrugPrescriptions getData() {
    return mData;
  }

  /**
   * Abstract, so the concrete class decides how a new value is stored and when the views refresh.
   */
  public abstract void setData(@Nullable DrugPrescriptions data);
}
