/*
 * Concrete binding for item_forum_list_notice_horizontal that resolves nine views by id once and
 * binds no data. The constructor maps the tree into a ten-slot array, casts slots 1 to 9 into the
 * parent's fields in parameter order, keeps slot 0 as the root LinearLayout, and marks itself
 * dirty. A single dirty flag, guarded by the instance lock, is the shared state. invalidateAll
 * sets it, executeBindings clears it, and hasPendingBindings reports it.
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

public class ItemForumListNoticeHorizontalBindingImpl extends ItemForumListNoticeHorizontalBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are no included layouts, so only the nine ids below are looked up.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.elrivia.sun.R.id.ivCover, 1);
    // The view with id tv_order fills slot 2, and the constructor passes slot 2 on as
    // tvAppointmentNow.
    sViewsWithIds.put(com.elrivia.sun.R.id.tv_order, 2);
    sViewsWithIds.put(com.elrivia.sun.R.id.tvLiveDes, 3);
    sViewsWithIds.put(com.elrivia.sun.R.id.tvLiveIcon, 4);
    sViewsWithIds.put(com.elrivia.sun.R.id.tvLiveStartTime, 5);
    sViewsWithIds.put(com.elrivia.sun.R.id.tvLiveStatus, 6);
    sViewsWithIds.put(com.elrivia.sun.R.id.tvLiveTitle, 7);
    sViewsWithIds.put(com.elrivia.sun.R.id.tvPayIcon, 8);
    sViewsWithIds.put(com.elrivia.sun.R.id.tvPrice, 9);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Begins with all bits set, so the binding is pending before invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public ItemForumListNoticeHorizontalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots hold the root at index 0 plus the nine mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ItemForumListNoticeHorizontalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow each slot's view type. For example, slot 4 is taken as an ImageView for
    // tvLiveIcon and slot 9 as a TextView for tvPrice.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.TextView) bindings[9]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's plain tag after mapping. setRootTag then ties this binding to the root
    // view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules its first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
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
    // Returns false for any variable id, so setting a variable never takes effect.
    boolean variableSet = true;
    variableSet = false;
    return variableSet;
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
      // Executing writes nothing to the views. It only resets the dirty flag, so
      // hasPendingBindings turns false.
      mDirtyFlags = 0;
    }
  }
}
