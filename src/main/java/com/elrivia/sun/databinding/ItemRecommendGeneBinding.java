/*
 * Ties the item_recommend_gene layout to an AppointmentRecord. The static inflate and bind methods
 * create a binding for that layout or attach one to an existing view. The implementing subclass's
 * setData pushes the record's values into the three exposed views. Callers inflate or bind, then
 * call setData, and getData returns whatever was last stored in mData.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.entity.AppointmentRecord;
import com.elrivia.sun.R;

public abstract class ItemRecommendGeneBinding extends ViewDataBinding {
  @NonNull

  public final ImageView ivAvatar;

  @NonNull

  public final TextView tvName;

  @NonNull

  public final TextView tvRecordName;

  /**
   * Holds the current record, which may be null. It is written by setData in the implementing
   * subclass and read back by getData.
   */
  @Bindable
  protected AppointmentRecord mData;

  protected ItemRecommendGeneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, TextView tvName, TextView tvRecordName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.tvRecordName = tvRecordName;
  }

  @Nullable
  public AppointmentRecord getData() {
    return mData;
  }

  public abstract void setData(@Nullable AppointmentRecord data);

  @Deprecated
  @NonNull
  public static ItemRecommendGeneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is forwarded unchanged; when attachToRoot is false, root only
    // supplies layout parameters to the inflated view.
    return ViewDataBinding.<ItemRecommendGeneBinding>inflateInternal(inflater, R.layout.item_recommend_gene, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemRecommendGeneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecommendGeneBinding>inflateInternal(inflater, R.layout.item_recommend_gene, null, false, component);
  }

  @NonNull
  public static ItemRecommendGeneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads delegate with DataBindingUtil's default component, so they take
    // the same path as the deprecated ones given that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRecommendGeneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemRecommendGeneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecommendGeneBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from the item_recommend_gene layout.
    return (ItemRecommendGeneBinding)bind(component, view, R.layout.item_recommend_gene);
  }
}
