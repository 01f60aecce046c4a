/*
 * Declares the typed holder for the p_item_recordlist layout, exposing nine view references and
 * three bindable values: an AppointmentRecord, a BaseListAdapter and a BaseViewHolder. The setters
 * are abstract and left to the concrete subclass, while the getters return the stored fields as
 * they are. Instances come from the static inflate and bind factories, which pass the layout id to
 * ViewDataBinding along with either a given or the default binding component.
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
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.ui.adapter.core.BaseListAdapter;
import com.elrivia.sun.R;

public abstract class PItemRecordlistBinding extends ViewDataBinding {
  @NonNull
  public final TextView ageText;

  @NonNull
  public final View line;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView patientRecordIdCardTagIcon;

  @NonNull
  public final TextView patientRecordIdCardTagText;

  @NonNull
  public final TextView patientRecordNoIdCardTagIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView selfText;

  @NonNull
  public final TextView sexText;

  /**
   * In PItemRecordlistBindingImpl only mData drives view updates; mAdapter and mVh are merely
   * stored.
   */
  @Bindable
  protected BaseListAdapter mAdapter;

  /**
   * May be null; getData returns null until setData has run.
   */
  @Bindable
  protected AppointmentRecord mData;

  @Bindable
  protected BaseViewHolder mVh;

  /**
   * Assigns the views in the order the subclass passes them; that call must keep the same order,
   * since swapping two TextView arguments would still compile.
   */
  protected PItemRecordlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ageText, View line, TextView name, ImageView patientRecordIdCardTagIcon,
      TextView patientRecordIdCardTagText, TextView patientRecordNoIdCardTagIcon, ImageView rightIcon,
      TextView selfText, TextView sexText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ageText = ageText;
    this.line = line;
    this.name = name;
    this.patientRecordIdCardTagIcon = patientRecordIdCardTagIcon;
    this.patientRecordIdCardTagText = patientRecordIdCardTagText;
    this.patientRecordNoIdCardTagIcon = patientRecordNoIdCardTagIcon;
    this.rightIcon = rightIcon;
    this.selfText = selfText;
    this.sexText = sexText;
  }

  /**
   * Whether setting a value triggers a rebind is up to the implementation: there, setData does,
   * while setAdapter and setVh do not.
   */
  public abstract void setAdapter(@Nullable BaseListAdapter adapter);

  public abstract void setData(@Nullable AppointmentRecord data);

  public abstract void setVh(@Nullable BaseViewHolder vh);

  @Nullable
  public BaseListAdapter getAdapter() {
    return mAdapter;
  }

  @Nullable
  public AppointmentRecord getData() {
    return mData;
  }

  @Nullable
  public BaseViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static PItemRecordlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the new row is added to root immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PItemRecordlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller adds getRoot() to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PItemRecordlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate path converges here with the p_item_recordlist layout id.
    return ViewDataBinding.<PItemRecordlistBinding>inflateInternal(inflater, R.layout.p_item_recordlist, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PItemRecordlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PItemRecordlistBinding>inflateInternal(inflater, R.layout.p_item_recordlist, null, false, component);
  }

  public static PItemRecordlistBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating one; the cast requires that the view came from
    // p_item_recordlist.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PItemRecordlistBinding bind(@NonNull View view, @Nullable Object component) {
    return (PItemRecordlistBinding)bind(component, view, R.layout.p_item_recordlist);
  }
}
