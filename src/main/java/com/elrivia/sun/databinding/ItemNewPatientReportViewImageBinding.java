/*
 * Declares the bindable state of a report image item: the same ItemPickImages, SortedListAdapter
 * and view holder trio. It also declares the static factories that create the item from the
 * item_new_patient_report_view_image layout. The setters are abstract, and the getters hand back
 * the protected fields unchanged. Each convenience overload fills in DataBindingUtil's default
 * component and calls the deprecated overload that accepts one, which in turn calls
 * ViewDataBinding's inflateInternal or bind with this layout id.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.vm.ItemPickImages;

public abstract class ItemNewPatientReportViewImageBinding extends ViewDataBinding {
  @Bindable
  protected ItemPickImages mData;

  @Bindable
  protected SortedListAdapter mAdapter;

  @Bindable
  protected BaseViewHolder mVh;

  protected ItemNewPatientReportViewImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable ItemPickImages data);

  @Nullable
  public ItemPickImages getData() {
    return mData;
  }

  public abstract void setAdapter(@Nullable SortedListAdapter adapter);

  @Nullable
  public SortedListAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setVh(@Nullable BaseViewHolder vh);

  @Nullable
  public BaseViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static ItemNewPatientReportViewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag; only the component is defaulted.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNewPatientReportViewImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates with no parent and attaches nothing.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemNewPatientReportViewImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewPatientReportViewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNewPatientReportViewImageBinding>inflateInternal(inflater, R.layout.item_new_patient_report_view_image, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemNewPatientReportViewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false returns the root unattached, sized without any parent
    // layout parameters.
    return ViewDataBinding.<ItemNewPatientReportViewImageBinding>inflateInternal(inflater, R.layout.item_new_patient_report_view_image, null, false, component);
  }

  @Deprecated
  public static ItemNewPatientReportViewImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind result is cast to this type for the layout id passed here.
    return (ItemNewPatientReportViewImageBinding)bind(component, view, R.layout.item_new_patient_report_view_image);
  }
}
