/*
 * Binds an ItemSearch to the search row in both directions. setData registers the value in slot 0,
 * sets flag 0x1 and asks for a rebind. Notices from the value for keyword, or with id 0, set that
 * flag again. executeBindings pushes the hint and keyword into the search view. On a full refresh
 * (0x2) it also installs a watcher that copies every edit back through setKeyword.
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

import com.elrivia.sun.vm.ItemSearch;

public class ItemSearchQuestionBindingImpl extends ItemSearchQuestionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 3 hold flRoot, ivClear and search, found by these ids. Slot 0 is the root.
    sViewsWithIds.put(com.elrivia.sun.R.id.flRoot, 1);
    sViewsWithIds.put(com.elrivia.sun.R.id.ivClear, 2);
    sViewsWithIds.put(com.elrivia.sun.R.id.search, 3);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ItemSearchQuestionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  // the typed word goes into data.keyword
  private final androidx.databinding.InverseBindingListener searchandroidTextAttrChanged = () -> {
    ItemSearch data = mData;
    if (data != null) {
      data.setKeyword(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(search));
    }
  };

  private ItemSearchQuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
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
    if (com.elrivia.sun.BR.data == variableId) {
      setData((ItemSearch) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable ItemSearch Data) {
    updateRegistration(0, Data);
    this.mData = Data;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.elrivia.sun.BR.data);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // A keyword change made by the watcher comes back here and requests a rebind.
    // TextViewBindingAdapter.setText skips text equal to what is already shown, so the round trip
    // ends there.
    if (localFieldId == 0 && (fieldId == 0 || fieldId == com.elrivia.sun.BR.keyword)) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ItemSearch data = mData;
    // Bit 0x2 is set only by invalidateAll, so the watcher is installed at construction and on
    // later full refreshes, never on a plain data change.
    if ((dirtyFlags & 0x2L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.search, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, searchandroidTextAttrChanged);
    }
    // An item with a hint and keyword shows both. After setData(null) the else branch clears the
    // hint and text instead of leaving the previous item's values.
    if ((dirtyFlags & 0x3L) != 0 && data != null) {
      this.search.setHint(data.getHint());
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.search, data.getKeyword());
    } else if ((dirtyFlags & 0x3L) != 0) {
      this.search.setHint((CharSequence) null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.search, (CharSequence) null);
    }
  }
}
