/*
 * Concrete binding for a screen that embeds another layout. The IncludedLayouts table places
 * include_input_layout_group at slot 2 of a 5-slot array, and the id table places the other views
 * at slots 1, 3 and 4. The constructor hands the child binding at slot 2 to the base class as
 * input and registers it with setContainedBinding. Invalidation, pending checks, lifecycle owner
 * and executeBindings are all passed on to that child. The own mask uses 0x1 for inputLayout and
 * 0x2 for a full invalidation.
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

import com.elrivia.sun.vm.InputLayoutViewGroupModel;

public class ActivityGroupSendMsgBindingImpl extends ActivityGroupSendMsgBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The size of 5 matches the count given to mapBindings. Slot 0 is the root that contains the
    // include.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // The include under root 0 is recorded at slot 2, so slot 2 is left out of sViewsWithIds. The
    // slots holding RecyclerView, ScrollTextView and TextView are 1, 3 and 4.
    sIncludes.setIncludes(0, new String[] {"include_input_layout_group"}, new int[] {2}, new int[] {com.elrivia.sun.R.layout.include_input_layout_group});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.elrivia.sun.R.id.customAction, 1);
    sViewsWithIds.put(com.elrivia.sun.R.id.tvNames, 3);
    sViewsWithIds.put(com.elrivia.sun.R.id.tvTitle, 4);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ActivityGroupSendMsgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityGroupSendMsgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (com.elrivia.sun.databinding.IncludeInputLayoutGroupBinding) bindings[2]
        , (com.elrivia.sun.ui.widget.ScrollTextView) bindings[3]
        , (android.widget.TextView) bindings[4]);
    // Registers input as a child after the base constructor has stored it, so the child is tied to
    // this binding before the first pass.
    setContainedBinding(this.input);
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
    // The child is invalidated too, so a full rebind covers the included layout as well.
    input.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the child counts as pending here, even when this binding's own mask is 0.
    if (input.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.inputLayout is accepted. Its value must be an InputLayoutViewGroupModel or the cast
    // throws ClassCastException.
    if (com.elrivia.sun.BR.inputLayout == variableId) {
      setInputLayout((InputLayoutViewGroupModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setInputLayout(@Nullable InputLayoutViewGroupModel InputLayout) {
    // Writes mInputLayout, sets 0x1, notifies BR.inputLayout listeners and requests a rebind.
    this.mInputLayout = InputLayout;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.elrivia.sun.BR.inputLayout);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the included binding follows the same lifecycle.
    input.setLifecycleOwner(lifecycleOwner);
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
    // After this binding's mask is cleared, the child's pending bindings are run in the same pass.
    executeBindingsOn(input);
  }
}
