/*
 * Fills one entry of a TracesBean progress list in a layout that adds title, phone, time and
 * detail texts beside the icon, station text, accept-time text and connecting line. setData stores
 * the bean and sets a dirty bit; executeBindings later reads and clears the bits and writes every
 * view in one pass. Nothing on the bean is observed, so only setData or invalidateAll schedules a
 * rebind.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrivia.sun.R;
import com.elrivia.sun.entity.TracesBean;
import com.elrivia.sun.adapters.ViewUtils;

public class PItemListviewMaterialsLvOfflineTakeBindingImpl extends PItemListviewMaterialsLvOfflineTakeBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // ll_offline_take carries an id but no bound value, so mapBindings finds it by id and puts it
    // in slot 9, after the eight bound views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_offline_take, 9);
  }
  @NonNull
  private final ConstraintLayout mboundView0;
  @NonNull
  private final TextView mboundView4;
  @NonNull
  private final TextView mboundView5;
  @NonNull
  private final TextView mboundView6;
  @NonNull
  private final TextView mboundView7;
  /**
   * -1 sets every bit until the constructor's invalidateAll narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public PItemListviewMaterialsLvOfflineTakeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Ten slots: the root at 0, bound views at 1 to 8 and the id-only container at 9.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private PItemListviewMaterialsLvOfflineTakeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The order is not by index: bindings[9] becomes llOfflineTake and bindings[8] becomes
      // vvLine.
      super(bindingComponent, root, 0
          , (ImageView) bindings[1]
          , (LinearLayout) bindings[9]
          , (TextView) bindings[2]
          , (TextView) bindings[3]
          , (View) bindings[8]
          );
      // Tags are cleared on every view that has a bound value; llOfflineTake is not among them.
      this.ivBelow.setTag(null);
      this.mboundView0 = (ConstraintLayout) bindings[0];
      this.mboundView0.setTag(null);
      this.mboundView4 = (TextView) bindings[4];
      this.mboundView4.setTag(null);
      this.mboundView5 = (TextView) bindings[5];
      this.mboundView5.setTag(null);
      this.mboundView6 = (TextView) bindings[6];
      this.mboundView6.setTag(null);
      this.mboundView7 = (TextView) bindings[7];
      this.mboundView7.setTag(null);
      this.tvContent.setTag(null);
      this.tvTipDetail.setTag(null);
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
          // 0x1 also passes the 0x3 mask, so each setData rewrites all eight bound views.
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
      synchronized(this) {
          // Copying and clearing under the lock means a setData during binding sets a new bit and
          // queues another pass.
          dirtyFlags = mDirtyFlags;
          mDirtyFlags = 0;
      }
      String data3Accept_station = null;
      String data3mTitle = null;
      TracesBean data = mData;
      boolean data3End = false;
      String data2AcceptTime = null;
      int data3Color = 0;
      String data3mPhone = null;
      String data3mDetail = null;
      int data3Img = 0;
      String data3mTime = null;
      boolean boolean2 = false;

      if ((dirtyFlags & 0x3L) != 0) {
          // With null data the texts are null, color and image are 0 and end is false, so the line
          // stays visible.
          if (data != null) {
              data3mDetail = data.getmDetail();
              data2AcceptTime = data.getAccept_time();
              // The root view's Context serves the bean's color and image lookups.
              data3Color = data.getProgressColor(getRoot().getContext());
              data3Img = data.getProgressImg(getRoot().getContext());
              data3Accept_station = data.getAccept_station();
              data3mTime = data.getmTime();
              data3End = data.isEnd();
              data3mPhone = data.getmPhone();
              data3mTitle = data.getmTitle();
          }
          // the connecting line is only shown below entries that are not the last one
          boolean2 = !data3End;
      }
      // Both blocks test the same mask, so values are computed and applied on the same passes.
      if ((dirtyFlags & 0x3L) != 0) {
          ViewUtils.ViewBindingAdapters.loadImage(this.ivBelow, data3Img);
          TextViewBindingAdapter.setText(this.mboundView4, data3mTitle);
          TextViewBindingAdapter.setText(this.mboundView5, data3mPhone);
          TextViewBindingAdapter.setText(this.mboundView6, data3mTime);
          TextViewBindingAdapter.setText(this.mboundView7, data3mDetail);
          TextViewBindingAdapter.setText(this.tvContent, data3Accept_station);
          // Only tvContent is tinted; tvTipDetail keeps the color it has in the layout.
          this.tvContent.setTextColor(data3Color);
          // tvTipDetail shows the accept time, while mboundView6 shows the separate mTime value.
          TextViewBindingAdapter.setText(this.tvTipDetail, data2AcceptTime);
          // Example: for the last entry end is true, so the adapter receives false.
          ViewUtils.ViewBindingAdapters.visibility(this.vvLine, boolean2);
      }
  }
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
  flag mapping end*/
}
