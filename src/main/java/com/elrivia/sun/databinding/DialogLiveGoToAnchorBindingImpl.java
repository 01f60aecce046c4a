/*
 * Binds a view model to the go-to-anchor dialog. The model's observable content string goes to the
 * content view, the left text runs the model's close, and the right text runs its change callback.
 * setVm and the observable's notifications only record bits in mDirtyFlags under the object lock:
 * 0x1 for content, 0x2 for the model and 0x4 for a full invalidation. executeBindings later takes
 * and clears those bits and updates only the views whose bits are set.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.BR;
import com.elrivia.sun.R;
import com.elrivia.sun.live.pull.vm.LiveGoToAnchorDialogViewModel;

public class DialogLiveGoToAnchorBindingImpl extends DialogLiveGoToAnchorBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // background and tips have ids but no binding expressions, so they are found by id into slots
    // 4 and 5, after the tagged slots 0 to 3.
    sViewsWithIds.put(R.id.background, 4);
    sViewsWithIds.put(R.id.tips, 5);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // listeners

  private CloseAction mVmCloseAction;

  // runtime flags (dirty flags)
  private long mDirtyFlags = -1L;
  public DialogLiveGoToAnchorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array of 6 holds the root at index 0, the three bound text views at 1 to 3 and the
    // id-only views at 4 and 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private DialogLiveGoToAnchorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observable slots; only the content field uses slot 0.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        );
    this.content.setTag(null);
    this.leftText.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rightText.setTag(null);
    setRootTag(root);
    // Replaces the all-ones starting value with the full-invalidation bit so the first pass fills
    // every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    if (BR.vm == variableId) {
      setVm((LiveGoToAnchorDialogViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable LiveGoToAnchorDialogViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // Bit 0x2 lies inside both the 0x7 and 0x6 masks, so a new model rereads content and
      // rebuilds both click handlers.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeVmContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmContent(androidx.databinding.ObservableField<java.lang.String> VmContent, int fieldId) {
    // Only a whole-field notification marks the text dirty; returning true tells the base class a
    // rebind is needed.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taking and zeroing the flags in one locked step lets a change that arrives during this
      // pass set fresh bits for the next pass.
      mDirtyFlags = 0;
    }
    java.lang.String vmContentGet = null;
    com.elrivia.sun.live.pull.vm.LiveGoToAnchorDialogViewModel vm = mVm;
    kotlin.jvm.functions.Function0<kotlin.Unit> vmChange = null;
    com.elrivia.sun.databinding.DialogLiveGoToAnchorBindingImpl.CloseAction vmCloseActionValue = null;
    androidx.databinding.ObservableField<java.lang.String> vmContent = null;
    com.elrivia.sun.live.pull.vm.LiveGoToAnchorDialogViewModel vmValue = null;

    if ((dirtyFlags & 0x7L) != 0) {



        if (vm != null) {
          vmContent = vm.getContent();
        }
        // Registering even a null field drops any listener still on a previous model's content.
        updateRegistration(0, vmContent);


        if (vmContent != null) {
          vmContentGet = vmContent.get();
        }
    }
    // Example: after only content changes the flags are 0x1; 0x1 & 0x7 is nonzero so the text is
    // set, but 0x1 & 0x6 is 0 so the click handlers stay as they were.
    if ((dirtyFlags & 0x6L) != 0) {



        if (vm != null) {
          // read vm.change
          vmChange = vm.getChange();
        }


        // read vm.close()
        vmValue = vm;
        if (vmValue != null) {
          if (mVmCloseAction == null) {
            mVmCloseAction = new CloseAction();
          }
          vmCloseActionValue = mVmCloseAction;
          // One CloseAction is reused across models and setValue points it at the current one.
          vmCloseActionValue = vmCloseActionValue.setValue(vmValue);
        }
    }
    // batch finished
    if ((dirtyFlags & 0x7L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, vmContentGet);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      com.elrivia.sun.binding.ViewBindingAdapters.setClick(this.leftText, vmCloseActionValue, 0L);
      com.elrivia.sun.binding.ViewBindingAdapters.setClick(this.rightText, vmChange, 0L);
    }
  }
  // Listener Stub Implementations
  public static class CloseAction implements kotlin.jvm.functions.Function0<kotlin.Unit>{
    private com.elrivia.sun.live.pull.vm.LiveGoToAnchorDialogViewModel value;
    public CloseAction setValue(com.elrivia.sun.live.pull.vm.LiveGoToAnchorDialogViewModel value) {
      this.value = value;
      // Returning null for a null model means no handler without a model is handed out.
      return value == null ? null : this;
    }
    @Override
    public kotlin.Unit invoke() {
      value.close();
      return null;
    }
  }
  // dirty flag
  /* flag mapping
      flag 0 (0x1L): vm.content
      flag 1 (0x2L): vm
      flag 2 (0x4L): null
  flag mapping end*/
}
