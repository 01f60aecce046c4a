/*
 * Concrete binding for dialog_pick_image with no bound variables and no observed fields, so its
 * update cycle only tracks and clears a dirty flag. The constructor walks the inflated tree once
 * with mapBindings and hands the views it finds to the parent class by array slot. It then marks
 * everything dirty and requests a rebind. executeBindings only resets the flags and writes nothing
 * to the views.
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
import com.elrivia.sun.R;

public class DialogPickImageBindingImpl extends DialogPickImageBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 1 to 4 are found by view id. Slot 0 is the root, found by its layout tag, which is why
    // 5 slots are mapped below.
    sViewsWithIds.put(R.id.dialog_pick_image_v1, 1);
    sViewsWithIds.put(R.id.tvCameraLine, 2);
    sViewsWithIds.put(R.id.tvGallery, 3);
    sViewsWithIds.put(R.id.tv_cancel, 4);
  }

  /**
   * Starts with all bits set, so hasPendingBindings is true even before the constructor's
   * invalidateAll narrows it to 0x1.
   */
  private long mDirtyFlags = -1L;

  public DialogPickImageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private DialogPickImageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Array slots are not in parameter order: slot 1 (id dialog_pick_image_v1) becomes tvCamera,
    // slot 4 becomes tvCancel and slot 3 becomes tvGallery. Changing the id map above means
    // updating these indices too.
    super(bindingComponent, root, 0,
        (LinearLayout) bindings[0],
        (TextView) bindings[1],
        (View) bindings[2],
        (TextView) bindings[4],
        (TextView) bindings[3]
        );
    // Clears the layout tag on the root after lookup. setRootTag then records this binding on the
    // root view.
    this.contentBox.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The lock guards the flags because invalidation can come from any thread, while
        // requestRebind runs outside it.
        mDirtyFlags = 0x1L;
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
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
