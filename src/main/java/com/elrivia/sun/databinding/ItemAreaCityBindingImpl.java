/*
 * Fills the tvContent label of an area-city row from an AreaCity. Its area name becomes the text,
 * its userSelected flag drives the selected state, and its click listener is passed through
 * DotOnclickListener before being attached. setData marks bit 0x1 and invalidateAll marks bit 0x2,
 * and executeBindings clears the bits and reapplies all three properties when either is set. The
 * AreaCity is not observed, so toggling its selection takes effect only once setData or
 * invalidateAll runs again.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.entity.AreaCity;
import com.tendcloud.dot.DotOnclickListener;

public class ItemAreaCityBindingImpl extends ItemAreaCityBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  int _talking_data_codeless_plugin_modified;

  /**
   * The initial -1 keeps the binding pending until the constructor narrows the bits to 0x2; after
   * that, 0x1 means new data and 0x2 a full refresh.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayout mboundView0;

  public ItemAreaCityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemAreaCityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 1 is the label handed to the parent as tvContent, and slot 0 is the root.
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[1]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvContent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Variable id 24 is the only one handled; any other id returns false.
    if (24 == variableId) {
      setData((AreaCity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable AreaCity Data) {
    this.mData = Data;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is registered for observation, so this is never the source of a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean dataUserSelected = false;
    android.view.View.OnClickListener dataClickListener = null;
    java.lang.String dataAreaName = null;
    com.elrivia.sun.entity.AreaCity data = mData;

    if ((dirtyFlags & 0x3L) != 0) {

      // With no data, all three values keep their defaults: the wrapper receives a null listener,
      // the text gets null and the selected flag is false.
      if (data != null) {
        // read data.userSelected
        dataUserSelected = data.isUserSelected();
        // read data.clickListener
        dataClickListener = data.getClickListener();
        // read data.areaName
        dataAreaName = data.getAreaName();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The item's listener is handed to DotOnclickListener.getDotOnclickListener, and whatever
      // that returns is what the label holds.
      this.tvContent.setOnClickListener(DotOnclickListener.getDotOnclickListener(dataClickListener));
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, dataAreaName);
      com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.selected(this.tvContent, dataUserSelected);
    }
  }
}
