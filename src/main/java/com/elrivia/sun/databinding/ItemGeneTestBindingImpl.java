/*
 * Binds one gene-test package row to an ItemTextInput and the SimpleAdapter that lists it. Each
 * setter stores its value, sets its own dirty bit and asks for a rebind. executeBindings then
 * copies the flags, clears them under the lock, and fills the views only when data is non-null.
 * The data object is registered as observable field 0, so its change events also mark the row
 * dirty. Adapter changes are not observed; a new adapter is picked up only when setAdapter is
 * called again.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.ui.adapter.SimpleAdapter;
import com.elrivia.sun.vm.ItemTextInput;
import com.tendcloud.dot.DotOnclickListener;

public class ItemGeneTestBindingImpl extends ItemGeneTestBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the background view and the picture are found by id, in slots 5 and 6. Slots 0 to 4
    // hold the root and the four tagged text views.
    sViewsWithIds.put(com.elrivia.sun.R.id.bg, 5);
    sViewsWithIds.put(com.elrivia.sun.R.id.iv_image, 6);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;

  /**
   * Dirty bits: 0x1 is data, 0x2 is adapter, and 0x4 is invalidateAll. executeBindings tests all
   * three through the mask 0x7.
   */
  private long mDirtyFlags = -1L;

  public ItemGeneTestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemGeneTestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count, which reserves observer slot 0 for the data object. The two
    // casts pass the slot-5 background and the slot-6 picture to the parent's fields.
    super(bindingComponent, root, 1, (View) bindings[5], (android.widget.ImageView) bindings[6]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Uses a bit of its own, so a full refresh passes the 0x7 test even when neither variable
      // has been set since.
      mDirtyFlags = 0x4L;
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
    // Returns true only for BR.data or BR.adapter. Any other id leaves the row unchanged and
    // reports false.
    if (com.elrivia.sun.BR.data == variableId) {
      setData((ItemTextInput) variable);
    }
    else if (com.elrivia.sun.BR.adapter == variableId) {
      setAdapter((SimpleAdapter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable ItemTextInput Data) {
    // Moves the observer in slot 0 from the previous data object to this one. That lets
    // onFieldChange hear about later changes to this data object.
    updateRegistration(0, Data);
    this.mData = Data;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.elrivia.sun.BR.data);
    super.requestRebind();
  }

  @Override
  public void setAdapter(@Nullable SimpleAdapter Adapter) {
    // Unlike data, the adapter gets no observer. Only this setter marks it dirty.
    this.mAdapter = Adapter;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(com.elrivia.sun.BR.adapter);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The package (its title after a removal above it, or the whole row) changed: the row is drawn again.
    if (localFieldId == 0) {
      // The lock matches the one executeBindings holds while it takes and clears the flags, so
      // this bit cannot be lost between those two steps.
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      // Returning true tells the base class to schedule a rebind. Any other field id returns false
      // and changes nothing.
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // The flags are copied and reset together, so a setter that runs during binding sets a fresh
      // bit that leads to the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final ItemTextInput data = mData;
    final SimpleAdapter adapter = mAdapter;
    // The package row: its background, picture, "检测套餐N:", the package's name and price; 删除 (while the form may be written)
    // takes it out of the list.
    if ((dirtyFlags & 0x7L) != 0 && data != null) {
      this.bg.setBackgroundResource(data.getBackground());
      // With a null data object this whole block is skipped, so the views keep whatever the
      // previous pass wrote.
      com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.loadImage(this.ivImage, data.getImage());
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, data.getTitle());
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, data.getResult());
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, data.getFormatPrice());
      // Visibility depends on the raw price, not the formatted one: an empty or null price hides
      // the price view.
      com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView3, !android.text.TextUtils.isEmpty(data.getPrice()));
      com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView4, data.isEnabled());
      // The lambda captures the data and adapter read at the start of this pass. A later
      // setAdapter takes effect on the click only after the next pass rebuilds the listener.
      this.mboundView4.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> data.removeThis(adapter, v.getContext())));
    }
  }
}
