/*
 * Concrete fab_import_answer binding. mapBindings walks the tree into 7 slots, with the
 * FrameLayout root in slot 0 and the six id-keyed views in slots 1 to 6, and the private
 * constructor casts them into the parent's fields. No variables or observed fields exist, so
 * mDirtyFlags only marks whether a rebind is pending.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;
import com.getbase.floatingactionbutton.FloatingActionButton;
import com.getbase.floatingactionbutton.FloatingActionsMenu;

public class FabImportAnswerBindingImpl extends FabImportAnswerBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots follow this id order, not the field order: btn_appointment_history is 1 and fab_advice
    // is 4. The highest slot, 6, is why mapBindings gets 7.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_appointment_history, 1);
    sViewsWithIds.put(R.id.fab_all, 2);
    sViewsWithIds.put(R.id.fab_diagnosis, 3);
    sViewsWithIds.put(R.id.fab_advice, 4);
    sViewsWithIds.put(R.id.fab_icon, 5);
    sViewsWithIds.put(R.id.fab_title, 6);
  }

  private long mDirtyFlags = -1L;

  public FabImportAnswerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FabImportAnswerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Parameter order differs from slot order; for example, fabAdvice reads slot 4 while fabAll
    // reads slot 2. A view of another class throws ClassCastException on its cast.
    super(bindingComponent, root, 0
        , (FloatingActionsMenu) bindings[1]
        , (FloatingActionButton) bindings[4]
        , (FloatingActionButton) bindings[2]
        , (FloatingActionButton) bindings[3]
        , (ImageView) bindings[5]
        , (TextView) bindings[6]
        , (FrameLayout) bindings[0]
        );
    // Clears the root's plain tag before the binding itself is attached to the root.
    this.flRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
