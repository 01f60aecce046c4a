/*
 * Binds the notice screen's eleven views (ten found by id, plus the root) and pushes two strings
 * into them: noMessage into tvBlankpage and title into tvTitle. Each setter ORs in its own bit and
 * requests a rebind. executeBindings snapshots and clears the bits, then updates only the text
 * views whose variable changed, or both after a full invalidation.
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

public class PActivityNoticeBindingImpl extends PActivityNoticeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Ids map to slots 1 to 10 in this order, and the constructor casts each slot to the type the
    // superclass expects.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.elrivia.sun.R.id.askService, 1);
    sViewsWithIds.put(com.elrivia.sun.R.id.ivBlankpage, 2);
    sViewsWithIds.put(com.elrivia.sun.R.id.llBlankpage, 3);
    sViewsWithIds.put(com.elrivia.sun.R.id.llView, 4);
    sViewsWithIds.put(com.elrivia.sun.R.id.refreshLayout, 5);
    sViewsWithIds.put(com.elrivia.sun.R.id.rvChat, 6);
    sViewsWithIds.put(com.elrivia.sun.R.id.tvBack, 7);
    sViewsWithIds.put(com.elrivia.sun.R.id.tvBlankpage, 8);
    sViewsWithIds.put(com.elrivia.sun.R.id.tvMore, 9);
    sViewsWithIds.put(com.elrivia.sun.R.id.tvTitle, 10);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Bits: 0x1 noMessage, 0x2 title, 0x4 full invalidation.
   */
  private long mDirtyFlags = -1L;

  public PActivityNoticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 covers the root at slot 0 plus the ten mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private PActivityNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.view.View) bindings[4]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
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
    // Both variables are Strings, so passing another type for either id fails at the cast.
    if (com.elrivia.sun.BR.noMessage == variableId) {
      setNoMessage((String) variable);
    }
    else if (com.elrivia.sun.BR.title == variableId) {
      setTitle((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setNoMessage(@Nullable String NoMessage) {
    this.mNoMessage = NoMessage;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.elrivia.sun.BR.noMessage);
    super.requestRebind();
  }

  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(com.elrivia.sun.BR.title);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // The snapshot is taken under the lock, so a setter running during this pass keeps its bit
      // for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // 0x5 means noMessage changed or a full invalidation. For example, after setTitle alone the
    // flags are 0x2: 0x2 & 0x5 is 0, so tvBlankpage is skipped, while 0x2 & 0x6 is 2, so tvTitle
    // is set.
    if ((dirtyFlags & 0x5L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBlankpage, mNoMessage);
    }
    // 0x6 means title changed or a full invalidation. Right after construction the flags are 0x4,
    // so both texts are written, null ones included.
    if ((dirtyFlags & 0x6L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, mTitle);
    }
  }
}
