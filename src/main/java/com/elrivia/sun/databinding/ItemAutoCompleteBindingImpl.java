/*
 * Pushes a title string into a TextView and a hint string into the AlwaysFilterTextView input. The
 * dirty bits are 0x1 for title, 0x2 for hint and 0x4 for a full invalidation. executeBindings
 * tests each view against its own mask, 0x5 for the title and 0x6 for the hint, so a change to one
 * string leaves the other view untouched.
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

public class ItemAutoCompleteBindingImpl extends ItemAutoCompleteBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  /**
   * Starts with all bits set; the constructor's invalidateAll overwrites it with 0x4.
   */
  private long mDirtyFlags = -1L;

  public ItemAutoCompleteBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Collects 3 views: root LinearLayout at 0, title TextView at 1 and etInput at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemAutoCompleteBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.elrivia.sun.ui.widget.AlwaysFilterTextView) bindings[2]
        );
    this.etInput.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Makes the first pass write both the hint and the title even if neither setter has been
    // called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the one bit shared by both masks, so it alone refreshes both views.
        mDirtyFlags = 0x4L;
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
    // Title is checked before hint. Both ids return true and any other id returns false; a
    // non-String value makes the cast throw.
    if (com.elrivia.sun.BR.title == variableId) {
      setTitle((String) variable);
    }
    else if (com.elrivia.sun.BR.hint == variableId) {
      setHint((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
      // Bit 0x1 matches only the 0x5 mask, so only the title TextView is rewritten.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.elrivia.sun.BR.title);
    super.requestRebind();
  }
  @Override
  public void setHint(@Nullable String Hint) {
    this.mHint = Hint;
    synchronized(this) {
      // Bit 0x2 matches only the 0x6 mask, so only the input's hint is rewritten.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(com.elrivia.sun.BR.hint);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and cleared under the lock, so a setter called mid-pass sets a fresh bit
    // for the next rebind.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String Title = mTitle;
    java.lang.String Hint = mHint;

    // Example: after only setTitle the flags are 0x1, and 0x1 & 0x6 is 0, so the hint is skipped.
    if ((dirtyFlags & 0x6L) != 0) {
        this.etInput.setHint(Hint);
    }
    // With the same 0x1 flags, 0x1 & 0x5 is 1, so the title is written, including a null title.
    if ((dirtyFlags & 0x5L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, Title);
    }
  }

}
