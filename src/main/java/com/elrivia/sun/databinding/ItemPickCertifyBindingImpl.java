/*
 * Fills one certify row from an ItemPickModel. It loads two images into ivImg and ivImgWater,
 * writes the model's title into the TextView, and makes vvBelow call pickWaterImage with the
 * current model and view holder when clicked. mDirtyFlags, guarded by synchronized(this), decides
 * what executeBindings refreshes: 0x1 is the data variable, 0x2 the vh variable, 0x4 a title
 * change and 0x8 a full invalidation. setData and title notifications set bits and request a
 * rebind; executeBindings takes and clears them, then updates only the views whose mask matches.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.BR;

public class ItemPickCertifyBindingImpl extends ItemPickCertifyBinding implements com.elrivia.sun.generated.callback.ClickCallback.ClickListener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  int _talking_data_codeless_plugin_modified;
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView4;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback332;

  public ItemPickCertifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects five views: index 0 is the root LinearLayout, 1 is ivImg, 2 is
    // ivImgWater, 3 is vvBelow and 4 is the title TextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemPickCertifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot count 1: only the ItemPickModel is observed for changes.
    super(bindingComponent, root, 1
      , (android.widget.ImageView) bindings[1]
      , (android.widget.ImageView) bindings[2]
      , (android.view.View) bindings[3]
      );
    this.ivImg.setTag(null);
    this.ivImgWater.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.vvBelow.setTag(null);
    setRootTag(root);
    // listeners
    mCallback332 = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Invalidation sets only 0x8. The 0x9 and 0xd masks both contain it, so every view is
        // refreshed and the click listener is installed.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (com.elrivia.sun.BR.data == variableId) {
      setData((com.elrivia.sun.vm.ItemPickModel) variable);
    }
    else if (com.elrivia.sun.BR.vh == variableId) {
      setVh((com.elrivia.sun.ui.adapter.CertifyAdapter.ViewHolder) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable com.elrivia.sun.vm.ItemPickModel Data) {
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
  public void setVh(@Nullable com.elrivia.sun.ui.adapter.CertifyAdapter.ViewHolder Vh) {
    this.mVh = Vh;
    synchronized(this) {
      // No mask in executeBindings tests bit 0x2. The vh value matters only when the click handler
      // reads it.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.vh);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeData((com.elrivia.sun.vm.ItemPickModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeData(com.elrivia.sun.vm.ItemPickModel Data, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.title) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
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
    com.elrivia.sun.vm.ItemPickModel data = mData;
    int dataImageWaterToLoad = 0;
    java.lang.String dataTitle = null;
    java.lang.String dataImageToLoad = null;

    if ((dirtyFlags & 0xdL) != 0) {


      if ((dirtyFlags & 0x9L) != 0) {

        // With null data, the image path stays null and the int stays 0; these values are still
        // passed to loadImage.
        if (data != null) {
          // read data.getImageWaterToLoad()
          dataImageWaterToLoad = data.getImageWaterToLoad();
          // read data.imageToLoad
          dataImageToLoad = data.getImageToLoad();
        }
      }

      // The title is read on any 0xd pass, which includes data replacement and invalidation as
      // well as title notifications.
      if (data != null) {
        // read data.title
        dataTitle = data.getTitle();
      }
    }
    if ((dirtyFlags & 0x8L) != 0) {

      // Runs only when 0x8 is set, so the listener is attached after construction or
      // invalidateAll, not on each data change. The callback is passed through a wrapping listener
      // factory before being set.
      this.vvBelow.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(mCallback332));
    }
    if ((dirtyFlags & 0x9L) != 0) {

      // Both images share the 0x9 condition, so replacing the model or invalidating reloads them
      // together.
      com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.loadImage(this.ivImg, dataImageToLoad);
      com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.loadImage(this.ivImgWater, dataImageWaterToLoad);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      // Also runs on 0x9 passes; a null model clears the text.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataTitle);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
    // localize variables for thread safety
    // data != null
    boolean dataNotNull = false;
    // data
    com.elrivia.sun.vm.ItemPickModel data = mData;
    // vh
    com.elrivia.sun.ui.adapter.CertifyAdapter.ViewHolder vh = mVh;



    // mData and mVh are read at click time, so the handler always uses the latest variables. A
    // click with no model does nothing, and vh may be null when passed.
    dataNotNull = (data) != (null);
    if (dataNotNull) {


      data.pickWaterImage(getRoot().getContext(), vh);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): vh
      flag 2 (0x3L): data.title
      flag 3 (0x4L): null
    flag mapping end*/
}
