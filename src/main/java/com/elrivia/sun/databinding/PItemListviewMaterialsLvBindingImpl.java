/*
 * Fills one entry of a list of TracesBean progress entries: an icon, a station text and a time
 * text tinted with the entry's progress color, and a connecting line under the entry. setData
 * stores the bean and sets a dirty bit; executeBindings later reads and clears the bits and writes
 * every view in one pass. No observable field is registered, so only setData or invalidateAll can
 * schedule a rebind.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrivia.sun.entity.TracesBean;
import com.elrivia.sun.adapters.ViewUtils;

public class PItemListviewMaterialsLvBindingImpl extends PItemListviewMaterialsLvBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final RelativeLayout mboundView0;
  /**
   * -1 sets every bit until the constructor's invalidateAll narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public PItemListviewMaterialsLvBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Five slots: the root RelativeLayout at 0, then the icon, content, time and line views at 1
      // to 4, in the order the super constructor receives them.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private PItemListviewMaterialsLvBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // A local field count of 0 means nothing on the bean is observed.
      super(bindingComponent, root, 0
          , (ImageView) bindings[1]
          , (TextView) bindings[2]
          , (TextView) bindings[3]
          , (View) bindings[4]
          );
      this.ivBelow.setTag(null);
      this.mboundView0 = (RelativeLayout) bindings[0];
      this.mboundView0.setTag(null);
      this.tvContent.setTag(null);
      this.tvTime.setTag(null);
      this.vvLine.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
          // 0x2 alone passes the 0x3 test in executeBindings, which gives a full refresh.
          mDirtyFlags = 0x2L;
      }
      requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
      // Only id 24 is accepted; any other id returns false.
      if (24 == variableId) {
          setData((TracesBean) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void setData(@Nullable TracesBean Data) {
      this.mData = Data;
      synchronized(this) {
          // 0x1 also passes the 0x3 mask, so each setData rewrites every view, not just changed
          // ones.
          mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(24);
      super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // The switch is empty because no local field is registered, so every callback returns false.
      switch (localFieldId) {
      }
      return false;
  }

  @Override
  protected void executeBindings() {
      long dirtyFlags = 0;
      // Copying and clearing under the lock means a setData during binding sets a new bit and
      // queues another pass.
      synchronized(this) {
          dirtyFlags = mDirtyFlags;
          mDirtyFlags = 0;
      }
      boolean data3End = false;
      int data3Color = 0;
      String data0AcceptTime = null;
      String data0AcceptStation = null;
      TracesBean data = mData;
      int data3Img = 0;
      boolean boolean1 = false;

      if ((dirtyFlags & 0x3L) != 0) {
          // With null data every value keeps its default: null texts, color 0, image 0 and end
          // false, so the line stays visible.
          if (data != null) {
              data3End = data.isEnd();
              data0AcceptTime = data.getAccept_time();
              // Both texts use this one color; the root view's Context serves the bean's resource
              // lookups.
              data3Color = data.getProgressColor(getRoot().getContext());
              data3Img = data.getProgressImg(getRoot().getContext());
              data0AcceptStation = data.getAccept_station();
          }
          // the connecting line is only shown below entries that are not the last one
          boolean1 = !data3End;
      }
      // Both blocks test the same mask, so values are computed and applied on exactly the same
      // passes.
      if ((dirtyFlags & 0x3L) != 0) {
          ViewUtils.ViewBindingAdapters.loadImage(this.ivBelow, data3Img);
          TextViewBindingAdapter.setText(this.tvContent, data0AcceptStation);
          this.tvContent.setTextColor(data3Color);
          TextViewBindingAdapter.setText(this.tvTime, data0AcceptTime);
          this.tvTime.setTextColor(data3Color);
          // Example: for the last entry end is true, so the adapter receives false.
          ViewUtils.ViewBindingAdapters.visibility(this.vvLine, boolean1);
      }
  }
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
  flag mapping end*/
}
