/*
 * Binds an ItemAddPrescription2 item to a row with three clickable views and two text views whose
 * visibility depends on the adapter. Setters set bits in mDirtyFlags (0x1 data, 0x4 adapter, 0x8
 * full refresh) and request a rebind. executeBindings later takes and clears those bits under the
 * lock and writes button texts, enabled state, visibility and click listeners only for the groups
 * whose bits are set. The item is observed in slot 0, so its own property changes also set the
 * data bit. A click on any of the three views calls the item's addDrug with the current adapter.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrivia.sun.adapters.ViewUtils;
import com.tendcloud.dot.DotOnclickListener;

public class ItemAddPrescription3BindingImpl extends ItemAddPrescription3Binding implements com.elrivia.sun.generated.callback.ClickCallback.ClickListener {
  int _talking_data_codeless_plugin_modified;

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // No included layouts and no id-only views, so mapBindings collects only the five tagged
    // views.
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.LinearLayout mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback87;
  @Nullable
  private final android.view.View.OnClickListener mCallback85;
  @Nullable
  private final android.view.View.OnClickListener mCallback86;

  public ItemAddPrescription3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 5 sizes the bindings array; slots 0 to 4 hold the tagged views in the order the
    // constructor casts them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemAddPrescription3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field slot, used by setData's updateRegistration to observe the data item.
    super(bindingComponent, root, 1
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Each view's binding tag is cleared once it has been captured.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    // listeners
    mCallback87 = new com.elrivia.sun.generated.callback.ClickCallback(this, 3);
    // Each ClickCallback carries a source id (mCallback85 is 1, mCallback86 is 2, mCallback87 is
    // 3) that _internalCallbackOnClick switches on.
    mCallback85 = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
    mCallback86 = new com.elrivia.sun.generated.callback.ClickCallback(this, 2);
    // Schedules the first pass, which fills every view group.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x8 is enough, because 0x8 is part of every mask that executeBindings tests
        // (0xd, 0x9 and 0x8).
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
    // Ids match the ones the setters pass to notifyPropertyChanged (3 for adapter, 24 for data);
    // any other id sets nothing and returns false.
    if (133 == variableId) {
      setVh((com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder) variable);
    }
    else if (3 == variableId) {
      setAdapter((com.elrivia.sun.ui.adapter.core.SortedListAdapter) variable);
    }
    else if (24 == variableId) {
      setData((com.elrivia.sun.vm.ItemAddPrescription2) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.core.SortedListAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      // Adapter bit 0x4 belongs only to mask 0xd. For example, setAdapter alone leaves dirty at
      // 0x4; 0x4 & 0xd = 4, so visibility is recomputed, while 0x4 & 0x9 = 0, so texts, enabled
      // state and listeners stay untouched.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }
  @Override
  public void setData(@Nullable com.elrivia.sun.vm.ItemAddPrescription2 Data) {
    // Moves the slot 0 observer to the new item, so later changes on the replaced item no longer
    // mark this binding dirty.
    updateRegistration(0, Data);
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }
  @Override
  public void setVh(@Nullable com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder Vh) {
    // Stores the holder without a dirty bit or a rebind request; no expression in executeBindings
    // reads it.
    this.mVh = Vh;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeData((com.elrivia.sun.vm.ItemAddPrescription2) object, fieldId);
    }
    return false;
  }
  private boolean onChangeData(com.elrivia.sun.vm.ItemAddPrescription2 Data, int fieldId) {
    // Only field id 0 sets the data bit and returns true; any other id returns false and schedules
    // nothing.
    if (fieldId == 0) {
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
      // Copying and clearing under the lock means a setter that runs during binding leaves fresh
      // bits for the next pass instead of losing them.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.elrivia.sun.ui.adapter.core.SortedListAdapter Adapter = mAdapter;
    java.lang.String dataAddStringAdd02 = null;
    boolean dataEnabled = false;
    com.elrivia.sun.vm.ItemAddPrescription2 Data = mData;
    java.lang.String dataAddStringAdd = null;
    java.lang.String dataAddStringAdd1 = null;
    boolean dataSizeLessThen1 = false;
    boolean dataSizeLessThen2 = false;

    if ((dirtyFlags & 0xdL) != 0) {



        // Texts and enabled state depend only on the item, hence mask 0x9. With a null item they
        // keep their defaults, so the views get null text and are disabled.
        if ((dirtyFlags & 0x9L) != 0 && Data != null) {
          // read data.getBtnString(0)
          dataAddStringAdd = Data.getBtnString(0);
          // read data.getBtnString(1)
          dataAddStringAdd1 = Data.getBtnString(1);
          // read data.enabled
          dataEnabled = Data.isEnabled();
          // read data.getBtnString(2)
          dataAddStringAdd02 = Data.getBtnString(2);
        }


        // Visibility depends on both the item and the adapter, so it is recomputed under 0xd. With
        // a null item both flags stay false.
        if (Data != null) {
          // read data.sizeLessThen(1, Adapter)
          dataSizeLessThen1 = Data.sizeLessThen(1, Adapter);
          // read data.sizeLessThen(2, Adapter)
          dataSizeLessThen2 = Data.sizeLessThen(2, Adapter);
        }
    }
    if ((dirtyFlags & 0x9L) != 0) {

        this.mboundView1.setEnabled(dataEnabled);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataAddStringAdd);
        this.mboundView2.setEnabled(dataEnabled);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataAddStringAdd1);
        this.mboundView3.setEnabled(dataEnabled);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataAddStringAdd02);
    }
    // Listeners are set only on a full refresh, because the callback objects are final and never
    // replaced.
    if ((dirtyFlags & 0x8L) != 0) {

        this.mboundView1.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback85));
        this.mboundView2.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback86));
        this.mboundView3.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback87));
    }
    if ((dirtyFlags & 0xdL) != 0) {

        // The first two text views receive sizeLessThen(1, adapter) and sizeLessThen(2, adapter)
        // through the ViewUtils visibility adapter.
        ViewUtils.ViewBindingAdapters.visibility(this.mboundView1, dataSizeLessThen1);
        ViewUtils.ViewBindingAdapters.visibility(this.mboundView2, dataSizeLessThen2);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // adapter
    com.elrivia.sun.ui.adapter.core.SortedListAdapter Adapter = mAdapter;
    // data
    com.elrivia.sun.vm.ItemAddPrescription2 Data = mData;
    // Data != null
    boolean dataJavaLangObjectNull = false;



    // All three source ids make the same call: if the item is non-null, addDrug runs with the root
    // view's context and the adapter read above; a null item makes the click do nothing.
    switch(sourceId) {
      case 1: {
        // Data != null
        dataJavaLangObjectNull = (Data) != (null);
        if (dataJavaLangObjectNull) {
            // read data.addDrug(getRoot().getContext(), adapter)
            Data.addDrug(getRoot().getContext(), Adapter);
        }
        break;
      }
      case 2: {
        // Data != null
        dataJavaLangObjectNull = (Data) != (null);
        if (dataJavaLangObjectNull) {
            // read data.addDrug(getRoot().getContext(), adapter)
            Data.addDrug(getRoot().getContext(), Adapter);
        }
        break;
      }
      case 3: {
        // Data != null
        dataJavaLangObjectNull = (Data) != (null);
        if (dataJavaLangObjectNull) {
            // read data.addDrug(getRoot().getContext(), adapter)
            Data.addDrug(getRoot().getContext(), Adapter);
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
