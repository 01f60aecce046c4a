/*
 * Binds an ItemTextInput2 to a pickable row. It shows the model's title in one TextView and its
 * province in etOthers. The root FrameLayout is clickable according to the model's enabled flag,
 * and a click calls showAddressSelector. mDirtyFlags, guarded by synchronized(this), records
 * pending work: 0x1 is the data variable, 0x8 a title change and 0x10 a full invalidation. setData
 * and change notifications set bits and request a rebind; executeBindings takes and clears them,
 * then updates only the views whose mask matches. The adapter and vh setters only store their
 * values.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.BR;

public class ItemPickCityBindingImpl extends ItemPickCityBinding implements com.elrivia.sun.generated.callback.ClickCallback.ClickListener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback254;

  public ItemPickCityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects three views: index 0 is the root FrameLayout, 1 is the title TextView
    // and 2 is etOthers.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemPickCityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
      , (android.widget.TextView) bindings[2]
      );
    this.etOthers.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // listeners
    mCallback254 = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Invalidation sets only 0x10. Both the 0x11 and 0x19 masks contain it, so every view is
        // refreshed.
        mDirtyFlags = 0x10L;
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
    if (BR.adapter == variableId) {
      setAdapter((com.elrivia.sun.ui.adapter.core.BaseListAdapter) variable);
    }
    else if (com.elrivia.sun.BR.data == variableId) {
      setData((com.elrivia.sun.vm.ItemTextInput2) variable);
    }
    else if (com.elrivia.sun.BR.vh == variableId) {
      setVh((com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.core.BaseListAdapter Adapter) {
    // Only stores the value for getAdapter: no dirty bit is set and no rebind is requested.
    this.mAdapter = Adapter;
  }
  @Override
  public void setData(@Nullable com.elrivia.sun.vm.ItemTextInput2 Data) {
    // Observes the new model in slot 0, so its title notifications reach onChangeData.
    updateRegistration(0, Data);
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }
  @Override
  public void setVh(@Nullable com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder Vh) {
    // Like setAdapter, this only stores the value and leaves the views untouched.
    this.mVh = Vh;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeData((com.elrivia.sun.vm.ItemTextInput2) object, fieldId);
    }
    return false;
  }
  private boolean onChangeData(com.elrivia.sun.vm.ItemTextInput2 Data, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.title) {
      // A title change sets 0x8, which only the 0x19 mask contains. For flags 0x8, 0x8 & 0x19 =
      // 0x8, so the title text is rewritten; 0x8 & 0x11 = 0, so the province text and the click
      // state are left alone.
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copies and clears the bits under the lock, so changes arriving during this pass are kept
      // for the next one.
      mDirtyFlags = 0;
    }
    com.elrivia.sun.vm.ItemTextInput2 data = mData;
    java.lang.String dataTitle = null;
    boolean dataEnabled = false;
    java.lang.String dataProvince = null;

    if ((dirtyFlags & 0x19L) != 0) {


      if ((dirtyFlags & 0x11L) != 0) {

        // With null data, the province stays null and enabled stays false.
        if (data != null) {
          // read data.province
          dataProvince = data.getProvince();
          // read data.enabled
          dataEnabled = data.isEnabled();
        }
      }

      if (data != null) {
        // read data.title
        dataTitle = data.getTitle();
      }
    }
    // Runs when the model is replaced or the binding is invalidated. A null or disabled model
    // makes the root not clickable, although the listener is still set.
    if ((dirtyFlags & 0x11L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOthers, dataProvince);
      // setOnClick sets the listener and the clickable flag together, so the enabled value
      // controls whether taps reach the callback.
      androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView0, mCallback254, dataEnabled);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      // Runs on any 0x19 pass; a null model clears the title.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataTitle);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
    // localize variables for thread safety
    // data != null
    boolean dataNotNull = false;
    // data
    com.elrivia.sun.vm.ItemTextInput2 data = mData;



    // mData is read at click time, so the latest model is used. With no model, the click does
    // nothing.
    dataNotNull = (data) != (null);
    if (dataNotNull) {


      // The second argument to showAddressSelector is always true from this row.
      data.showAddressSelector(getRoot().getContext(), true);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): adapter
      flag 2 (0x3L): vh
      flag 3 (0x4L): data.title
      flag 4 (0x5L): null
    flag mapping end*/
}
