/*
 * Holds typed references to the views of the doctor-search layout and offers static entry points
 * that build or attach a binding for that layout. Every inflate and bind overload ends in the base
 * class's inflateInternal or bind with the activity_search_doctor layout id. When no component is
 * given, the overload substitutes the default binding component from DataBindingUtil, then casts
 * the result back to this type. A concrete subclass must find the views and pass them to the
 * protected constructor, which stores each one once in a final field.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.nelson.libraries.FreeSwipeRefreshLayout;

public abstract class ActivitySearchDoctorBinding extends ViewDataBinding {
  /**
   * Each view field is public, final and marked non-null, so a subclass must supply a real view
   * for every one of them from the inflated layout.
   */
  @NonNull
  public final TextView bg;

  @NonNull
  public final CheckBox cbFaceType;

  @NonNull
  public final CheckBox cbImageTextType;

  @NonNull
  public final CheckBox cbMedicineType;

  @NonNull
  public final CheckBox cbPhoneType;

  @NonNull
  public final CheckBox cbVideoType;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView confirmArea;

  @NonNull
  public final TextView emptyIndicator;

  @NonNull
  public final FrameLayout flSearch;

  @NonNull
  public final TextView genderFemale;

  @NonNull
  public final TextView genderMale;

  @NonNull
  public final FlexboxLayout layoutFlexBox;

  @NonNull
  public final LinearLayout llArea;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final LinearLayout llSysTip;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewCity;

  @NonNull
  public final RecyclerView recyclerViewProvince;

  @NonNull
  public final FreeSwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView reset;

  @NonNull
  public final TextView resetArea;

  @NonNull
  public final EditText search;

  @NonNull
  public final TextView searchArea;

  @NonNull
  public final TextView searchFilter;

  @NonNull
  public final TextView searchSort;

  @NonNull
  public final LinearLayout svFilter;

  @NonNull
  public final TextView titleAssociateChiefPhysician;

  @NonNull
  public final TextView titleChiefPhysician;

  @NonNull
  public final TextView titlePhysician;

  @NonNull
  public final TextView titlePhysicianInCharge;

  @NonNull
  public final TextView titleTherapist;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvAscSort;

  @NonNull
  public final TextView tvDefaultSort;

  @NonNull
  public final TextView tvDescSort;

  @NonNull
  public final TextView tvIcArea;

  @NonNull
  public final TextView tvIcFilter;

  @NonNull
  public final TextView tvIcSort;

  @NonNull
  public final TextView tvInput;

  @NonNull
  public final TextView tvSystemTip;

  /**
   * The first three arguments go straight to the base class before any field is set. The subclass
   * passes 0 for the local field count because it tracks no observable fields. Views are stored in
   * parameter order, and many parameters share the TextView type. A swapped argument therefore
   * still compiles but lands silently in the wrong field, for example reset and resetArea.
   */
  protected ActivitySearchDoctorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bg, CheckBox cbFaceType, CheckBox cbImageTextType, CheckBox cbMedicineType,
      CheckBox cbPhoneType, CheckBox cbVideoType, TextView confirm, TextView confirmArea,
      TextView emptyIndicator, FrameLayout flSearch, TextView genderFemale, TextView genderMale,
      FlexboxLayout layoutFlexBox, LinearLayout llArea, LinearLayout llFilter, LinearLayout llSort,
      LinearLayout llSysTip, RecyclerView recyclerView, RecyclerView recyclerViewCity,
      RecyclerView recyclerViewProvince, FreeSwipeRefreshLayout refreshLayout, TextView reset,
      TextView resetArea, EditText search, TextView searchArea, TextView searchFilter,
      TextView searchSort, LinearLayout svFilter, TextView titleAssociateChiefPhysician,
      TextView titleChiefPhysician, TextView titlePhysician, TextView titlePhysicianInCharge,
      TextView titleTherapist, Toolbar toolBar, TextView tvAscSort, TextView tvDefaultSort,
      TextView tvDescSort, TextView tvIcArea, TextView tvIcFilter, TextView tvIcSort,
      TextView tvInput, TextView tvSystemTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.cbFaceType = cbFaceType;
    this.cbImageTextType = cbImageTextType;
    this.cbMedicineType = cbMedicineType;
    this.cbPhoneType = cbPhoneType;
    this.cbVideoType = cbVideoType;
    this.confirm = confirm;
    this.confirmArea = confirmArea;
    this.emptyIndicator = emptyIndicator;
    this.flSearch = flSearch;
    this.genderFemale = genderFemale;
    this.genderMale = genderMale;
    this.layoutFlexBox = layoutFlexBox;
    this.llArea = llArea;
    this.llFilter = llFilter;
    this.llSort = llSort;
    this.llSysTip = llSysTip;
    this.recyclerView = recyclerView;
    this.recyclerViewCity = recyclerViewCity;
    this.recyclerViewProvince = recyclerViewProvince;
    this.refreshLayout = refreshLayout;
    this.reset = reset;
    this.resetArea = resetArea;
    this.search = search;
    this.searchArea = searchArea;
    this.searchFilter = searchFilter;
    this.searchSort = searchSort;
    this.svFilter = svFilter;
    this.titleAssociateChiefPhysician = titleAssociateChiefPhysician;
    this.titleChiefPhysician = titleChiefPhysician;
    this.titlePhysician = titlePhysician;
    this.titlePhysicianInCharge = titlePhysicianInCharge;
    this.titleTherapist = titleTherapist;
    this.toolBar = toolBar;
    this.tvAscSort = tvAscSort;
    this.tvDefaultSort = tvDefaultSort;
    this.tvDescSort = tvDescSort;
    this.tvIcArea = tvIcArea;
    this.tvIcFilter = tvIcFilter;
    this.tvIcSort = tvIcSort;
    this.tvInput = tvInput;
    this.tvSystemTip = tvSystemTip;
  }

  /**
   * Binds a view that already holds this layout, using the default component; the real lookup
   * happens in the deprecated two-argument overload.
   */
  public static ActivitySearchDoctorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToParent false, the parent only supplies layout params and the caller must add the
   * returned root itself. With true, LayoutInflater adds the root to parent.
   */
  @NonNull
  public static ActivitySearchDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the base class returns a binding made for activity_search_doctor, which holds
   * when view is the root of that layout.
   */
  @Deprecated
  public static ActivitySearchDoctorBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySearchDoctorBinding)bind(component, view, com.elrivia.sun.R.layout.activity_search_doctor);
  }

  /**
   * All inflate overloads that take a parent end here. The component may be null, and the layout
   * id is fixed to activity_search_doctor.
   */
  @Deprecated
  @NonNull
  public static ActivitySearchDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ActivitySearchDoctorBinding)inflateInternal(inflater, com.elrivia.sun.R.layout.activity_search_doctor, parent, attachToParent, component);
  }

  /**
   * No parent is given, so the root comes back detached and without container layout params.
   */
  @NonNull
  public static ActivitySearchDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToParent, matching the one-argument inflate.
    return (ActivitySearchDoctorBinding)inflateInternal(inflater, com.elrivia.sun.R.layout.activity_search_doctor, null, false, component);
  }
}
