/*
 * Concrete binding for the article layout that holds a VideoPlayer. mapBindings fills a 5-slot
 * array from the id table, with slot 0 as the root LinearLayout. Slots 1 to 4 are passed to the
 * base constructor as a TextView, two LinearLayouts and a View. Bit 0x1 of mDirtyFlags tracks data
 * and 0x2 a full invalidation, both under synchronized(this). setData marks and requests a rebind,
 * and executeBindings clears the mask without touching the views.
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

import com.elrivia.sun.entity.VideoPlayer;

public class ActivityForumArticleWeb2BindingImpl extends ActivityForumArticleWeb2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Maps btn_wechat to slot 1. The constructor casts that slot to TextView, so the layout view
    // must be a TextView.
    sViewsWithIds.put(com.elrivia.sun.R.id.btn_wechat, 1);
    sViewsWithIds.put(com.elrivia.sun.R.id.llArticleAuthor, 2);
    sViewsWithIds.put(com.elrivia.sun.R.id.llWechat, 3);
    sViewsWithIds.put(com.elrivia.sun.R.id.otherArticle, 4);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Set to -1L, which means every bit is on before the first pass.
   */
  private long mDirtyFlags = -1L;

  public ActivityForumArticleWeb2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityForumArticleWeb2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.view.View) bindings[4]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Requests the first pass. hasPendingBindings stays true until it runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Overwrites the mask. A pending 0x1 from setData becomes 0x2, still nonzero.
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
      setData((VideoPlayer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable VideoPlayer Data) {
    this.mData = Data;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners for BR.data after marking the bit, then requests the rebind.
    notifyPropertyChanged(com.elrivia.sun.BR.data);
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
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
