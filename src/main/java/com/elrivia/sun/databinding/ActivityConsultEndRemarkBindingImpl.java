/*
 * Implements the remark screen binding. It maps the inflated views and the included sticker layout
 * into fields and records which variables changed as bits in mDirtyFlags. On each rebind it writes
 * the remark into the input. A listener on the input writes typed text back into the data
 * variable, which makes data and the EditText a two-way pair. Lifecycle owner, invalidation and
 * pending-binding checks are passed on to the sticker binding.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityConsultEndRemarkBindingImpl extends ActivityConsultEndRemarkBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Five binding slots: 0 is the root, 1, 2 and 4 are the views with ids listed below, and 3 is
    // the include_sticker layout.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, new String[] {"include_sticker"}, new int[] {3}, new int[] {com.elrivia.sun.R.layout.include_sticker});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.elrivia.sun.R.id.btnEmoticon, 1);
    sViewsWithIds.put(com.elrivia.sun.R.id.etInput, 2);
    sViewsWithIds.put(com.elrivia.sun.R.id.tvConfirm, 4);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ActivityConsultEndRemarkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree once and fills an array of five entries indexed by those
    // slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityConsultEndRemarkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (com.elrivia.sun.databinding.IncludeStickerBinding) bindings[3]
        , (android.widget.TextView) bindings[4]);
    // Registers the sticker as a child binding, so it is rebound together with this one.
    setContainedBinding(this.sticker);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x8 is the full-refresh bit. It sits above the per-variable bits: 0x1 for data, 0x2 for
      // keyboardType and 0x4 for maxLengch.
      mDirtyFlags = 0x8L;
    }
    sticker.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (sticker.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (com.elrivia.sun.BR.data == variableId) {
      setData((Object) variable);
    }
    else if (com.elrivia.sun.BR.keyboardType == variableId) {
      setKeyboardType((Integer) variable);
    }
    else if (com.elrivia.sun.BR.maxLengch == variableId) {
      setMaxLengch((Object) variable);
    }
    else {
      // An unknown id returns false, so the caller can try another binding. A keyboardType that is
      // not an Integer throws ClassCastException at the cast.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable Object Data) {
    this.mData = Data;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.elrivia.sun.BR.data);
    super.requestRebind();
  }

  @Override
  public void setKeyboardType(@Nullable Integer KeyboardType) {
    this.mKeyboardType = KeyboardType;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(com.elrivia.sun.BR.keyboardType);
    super.requestRebind();
  }

  @Override
  public void setMaxLengch(@Nullable Object MaxLengch) {
    this.mMaxLengch = MaxLengch;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(com.elrivia.sun.BR.maxLengch);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    sticker.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Copying and clearing under the lock means a setter that runs during this pass sets its bit
      // for the next pass instead of losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // the remark is bound both ways to the input (android:text="@={data}")
    if ((dirtyFlags & 0x9L) != 0) {
      // Runs when data changed or on a full refresh (0x1 or 0x8). For example, data 42 shows "42",
      // and null empties the text.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInput, mData == null ? null : String.valueOf(mData));
    }
    if ((dirtyFlags & 0x8L) != 0) {
      // The text watcher is attached only on a full refresh, not on every data change.
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInput, null, null, null, etInputandroidTextAttrChanged);
    }
    executeBindingsOn(sticker);
  }

  private androidx.databinding.InverseBindingListener etInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // setData sets bit 0x1 and requests a rebind. TextViewBindingAdapter.setText skips the write
      // when the text is unchanged, so the round trip stops there. After typing, data holds a
      // String even if it was first set to another type.
      setData(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInput));
    }
  };
}
