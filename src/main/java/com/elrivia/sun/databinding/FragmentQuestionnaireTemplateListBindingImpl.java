/*
 * Concrete binding for the questionnaire template list layout: it locates the root and eight
 * id-mapped views once and tracks one variable, the SortedListAdapter, through a two-bit dirty
 * mask. Bit 0x1 marks a changed adapter and bit 0x2 a full invalidation. setVariable routes
 * BR.adapter to setAdapter, which stores the value, sets its bit, notifies property observers and
 * requests a rebind. executeBindings writes nothing to the views and clears the mask, which is
 * what hasPendingBindings reads.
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

import com.elrivia.sun.ui.adapter.core.SortedListAdapter;

public class FragmentQuestionnaireTemplateListBindingImpl extends FragmentQuestionnaireTemplateListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers 1 to 8 must match the bindings[] indices cast in the private constructor; index
    // 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.elrivia.sun.R.id.add_custom_question, 1);
    sViewsWithIds.put(com.elrivia.sun.R.id.emptyView, 2);
    sViewsWithIds.put(com.elrivia.sun.R.id.llBtnAdd, 3);
    sViewsWithIds.put(com.elrivia.sun.R.id.recyclerView, 4);
    sViewsWithIds.put(com.elrivia.sun.R.id.smartRefresh, 5);
    sViewsWithIds.put(com.elrivia.sun.R.id.tv_cancel, 6);
    sViewsWithIds.put(com.elrivia.sun.R.id.tv_delete, 7);
    sViewsWithIds.put(com.elrivia.sun.R.id.tv_delete_selected, 8);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentQuestionnaireTemplateListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 slots: the root plus the eight ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentQuestionnaireTemplateListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the invalidate bit and asks for a first rebind, so a fresh binding reports pending
    // bindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigning rather than OR-ing drops a pending 0x1 bit, but 0x2 alone still counts as
      // pending.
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
    // Only BR.adapter is accepted; for any other id nothing is stored and false tells the caller
    // the variable is not part of this layout. A value of another type throws ClassCastException
    // at the cast.
    if (com.elrivia.sun.BR.adapter == variableId) {
      setAdapter((SortedListAdapter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAdapter(@Nullable SortedListAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized (this) {
      // OR keeps an earlier 0x2, so a setAdapter right after construction leaves the mask at 0x3
      // until the next rebind.
      mDirtyFlags |= 0x1L;
    }
    // Observers registered for the adapter property hear of the change before the rebind is
    // requested.
    notifyPropertyChanged(com.elrivia.sun.BR.adapter);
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
      // Clearing the mask ends the pending state; a later setAdapter sets 0x1 again.
      mDirtyFlags = 0;
    }
  }
}
