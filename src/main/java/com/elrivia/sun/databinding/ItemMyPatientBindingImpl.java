/*
 * Fills a patient list row from a MyPatient: the patient name, a record label, an intro type and
 * the news time go into five TextViews. The news value decides a boolean that is handed to
 * ViewUtils for one view's visibility. setData sets bit 0x4 and requests a rebind, invalidateAll
 * sets bit 0x8, and executeBindings clears both under the lock before reading the data. setVh and
 * setAdapter only store their values; they set no flag and request no rebind, so a change to them
 * alone leaves the views as they are.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.entity.MyPatient;
import com.elrivia.sun.adapters.ViewUtils;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.ui.adapter.core.BaseListAdapter;

public class ItemMyPatientBindingImpl extends ItemMyPatientBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  @NonNull
  private final TextView mboundView2;

  @NonNull
  private final TextView mboundView3;

  @NonNull
  private final TextView mboundView4;

  @NonNull
  private final TextView mboundView5;

  public ItemMyPatientBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // With no id map, mapBindings fills six slots: slot 0 is the root LinearLayout and slots 1 to
    // 5 are the bound TextViews.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemMyPatientBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces every flag, including the all-ones starting value, so the first pass runs the
      // bindings behind mask 0xc.
      mDirtyFlags = 0x8L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Of the three accepted ids, only 24 leads to a rebind, because setVh and setAdapter store
    // their values without touching the dirty flags.
    if (133 == variableId) {
      setVh((BaseViewHolder) variable);
    }
    else if (3 == variableId) {
      setAdapter((BaseListAdapter) variable);
    }
    else if (24 == variableId) {
      setData((MyPatient) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVh(@Nullable BaseViewHolder vh) {
    this.mVh = vh;
  }

  @Override
  public void setAdapter(@Nullable BaseListAdapter adapter) {
    this.mAdapter = adapter;
  }

  @Override
  public void setData(@Nullable MyPatient data) {
    this.mData = data;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String datahandlerLabel = null;
    int dataHasNews = 0;
    String dataNewTime = null;
    String dataHandlerMyPatientName = null;
    com.elrivia.sun.entity.handler.MyPatientHandler dataHandler = null;
    String dataHandlerIntroType = null;
    boolean viewGONEViewVISIBLEDataHasNews = false;
    MyPatient data = mData;
    String dataHandlerReordName = null;

    // Mask 0xc is the data bit 0x4 plus the invalidation bit 0x8. With data null every read is
    // skipped and news stays 0, so the boolean is false and all texts are null.
    if ((dirtyFlags & 0xcL) != 0) {



        if (data != null) {
          // read data.news
          dataHasNews = data.getNews();
          // read data.newTime
          dataNewTime = data.getNewTime();
          // read data.handler
          dataHandler = data.getHandler();
        }


        // read data.news == 1
        viewGONEViewVISIBLEDataHasNews = (dataHasNews) == (1);


        if (dataHandler != null) {
          // read data.handler.MyPatientName
          dataHandlerMyPatientName = dataHandler.getMyPatientName();
          // read data.handler.ReordName
          dataHandlerReordName = dataHandler.getReordName();
          // read data.handler.introType
          dataHandlerIntroType = dataHandler.getIntroType();
        }


        // read ("病历：") + (data.handler.ReordName)
        datahandlerLabel = (("病历：") + (dataHandlerReordName));
    }
    if ((dirtyFlags & 0xcL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataHandlerMyPatientName);
      ViewUtils.ViewBindingAdapters.visibility(this.mboundView2, viewGONEViewVISIBLEDataHasNews);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, datahandlerLabel);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataHandlerIntroType);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataNewTime);
    }
  }
}
