/*
 * Binds an image-picking grid cell: the root FrameLayout's visibility follows whether the item's
 * span differs from 12, and clicks on the ImageView call onClick on the item with the adapter and
 * view holder. The item is registered as local field 0, so a whole-object change reported through
 * onFieldChange marks it dirty just as setData does. Each setter sets its own bit (data 0x1,
 * adapter 0x2, vh 0x4) and requests a rebind, and invalidateAll sets 0x8. The click handler reads
 * the fields at click time, not values captured during binding.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.BR;
import com.elrivia.sun.adapters.ViewUtils;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.vm.ItemPickImages;

public class ItemNewPatientImgAddBindingImpl extends ItemNewPatientImgAddBinding implements com.elrivia.sun.generated.callback.ClickCallback.ClickListener {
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
  private final FrameLayout mboundView0;

  @NonNull
  private final ImageView mboundView1;

  @Nullable
  private final View.OnClickListener mCallback331;

  public ItemNewPatientImgAddBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemNewPatientImgAddBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The count of 1 reserves local field slot 0, which setData fills through updateRegistration
    // and which onFieldChange dispatches on.
    super(bindingComponent, root, 1
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Built once with this binding and source id 1, then set on the image during the first binding
    // pass.
    mCallback331 = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    if (3 == variableId) {
      setAdapter((SortedListAdapter) variable);
    }
    else if (24 == variableId) {
      setData((ItemPickImages) variable);
    }
    else if (133 == variableId) {
      setVh((BaseViewHolder) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAdapter(@Nullable SortedListAdapter adapter) {
    this.mAdapter = adapter;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setData(@Nullable ItemPickImages data) {
    // Registers the new item in slot 0 before storing it, replacing whatever was registered there
    // for the previous item.
    updateRegistration(0, data);
    this.mData = data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }

  @Override
  public void setVh(@Nullable BaseViewHolder vh) {
    this.mVh = vh;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(133);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeData((ItemPickImages) object, fieldId);
    }
    return false;
  }

  private boolean onChangeData(ItemPickImages Data, int fieldId) {
    // Only a whole-object change counts; any other field id returns false and leaves the flags
    // unchanged.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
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
      mDirtyFlags = 0;
    }
    boolean viewGONEViewVISIBLEIntValue0xcBoo = false;
    int intValue0xc = 0;
    ItemPickImages data = mData;

    // Mask 0x9 covers the data bit and the invalidation bit, so a change to the adapter or the
    // view holder alone skips this work.
    if ((dirtyFlags & 0x9L) != 0) {



        if (data != null) {
          // read data.span
          intValue0xc = data.getSpan();
        }


        // read (data.span) != (0xc)
        viewGONEViewVISIBLEIntValue0xcBoo = (intValue0xc) != (0xc);
    }
    if ((dirtyFlags & 0x9L) != 0) {

      ViewUtils.ViewBindingAdapters.visibility(this.mboundView0, viewGONEViewVISIBLEIntValue0xcBoo);
    }
    // Only the full-invalidation bit sets the listener, so it is attached once after construction
    // and not again when the data, adapter or view holder change.
    if ((dirtyFlags & 0x8L) != 0) {

      this.mboundView1.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(mCallback331));
    }
  }

  /**
   * sourceId is ignored, since the only callback this binding builds uses id 1. The context comes
   * from the root view, and with data null the click does nothing.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    com.elrivia.sun.ui.adapter.core.SortedListAdapter adapter = mAdapter;
    // data != null
    boolean dataJavaLangObjectNull = false;
    // data
    com.elrivia.sun.vm.ItemPickImages data = mData;
    // vh
    com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder vh = mVh;



    dataJavaLangObjectNull = (data) != (null);
    if (dataJavaLangObjectNull) {


      data.onClick(this.getRoot().getContext(), adapter, vh);
    }
  }
}
