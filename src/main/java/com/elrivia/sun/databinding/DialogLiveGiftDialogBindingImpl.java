/*
 * Binds a LiveGiftDialogViewModel to a dialog's views: a RecyclerView fed by the view model's
 * observable list and item binding, and a background view whose click runs the view model's close.
 * The list is registered as local field 0, so a change to it sets bit 0x1, while setVm sets 0x2
 * and invalidateAll sets 0x4. executeBindings copies and clears these bits and uses them to choose
 * which views to refresh. The layout manager is set only for bit 0x4, so it is applied on full
 * invalidation and not on list or view-model changes.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.BR;
import com.elrivia.sun.live.pull.vm.LiveGiftDialogItemViewModel;
import com.elrivia.sun.live.pull.vm.LiveGiftDialogViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.elrivia.sun.R;

public class DialogLiveGiftDialogBindingImpl extends DialogLiveGiftDialogBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // gift_layout has an id only, so mapBindings places it at slot 3; slots 0 to 2 hold the root,
    // the RecyclerView and the background view.
    sViewsWithIds.put(R.id.gift_layout, 3);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final RecyclerView mboundView1;

  private CloseAction mVmCloseKotlinJvmFunctionsFunction0;

  // dirty flag
  private long mDirtyFlags;

  public DialogLiveGiftDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private DialogLiveGiftDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (View) bindings[2]
        , (ConstraintLayout) bindings[3]
        );
    // Starts with every bit set, though invalidateAll a few lines below replaces this with 0x4.
    this.mDirtyFlags = -1L;
    this.background.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (RecyclerView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized (this) {
          // Bit 0x4 lies in every mask tested in executeBindings (0x7, 0x6 and 0x4), so it alone
          // reruns all three sections.
          mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only id 134 is accepted, the id setVm announces; any other id returns false.
    if (134 == variableId) {
      setVm((com.elrivia.sun.live.pull.vm.LiveGiftDialogViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * The view model is stored before bit 0x2 is set, so the rebind it requests reads the new one;
   * null is allowed and unbinds the list and the close handler.
   */
  public void setVm(@Nullable LiveGiftDialogViewModel Vm) {
    this.mVm = Vm;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(134);
    super.requestRebind();
  }

  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
      return onChangeVmObservableList((ObservableList<com.elrivia.sun.live.pull.vm.LiveGiftDialogItemViewModel>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeVmObservableList(
      ObservableList<LiveGiftDialogItemViewModel> VmObservableList, int fieldId) {
    // Only BR._all notifications mark the list dirty; any other field id returns false and
    // schedules nothing.
    if (fieldId == BR._all) {
      synchronized (this) {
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
      // Copying and clearing under the lock means a list change arriving during binding sets a
      // fresh bit and leads to another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ObservableList<com.elrivia.sun.live.pull.vm.LiveGiftDialogItemViewModel> vmObservableList = null;
    CloseAction vmCloseKotlinJvmFunctionsFunction0SetValuevmjavaLangNullViewModel = null;
    com.elrivia.sun.live.pull.vm.LiveGiftDialogViewModel vm = mVm;
    me.tatarka.bindingcollectionadapter2.ItemBinding vmItemBinding = null;

    // The list and the item binding are read for any bit. With a null vm both stay null and are
    // passed on as null to setAdapter.
    if ((dirtyFlags & 0x7L) != 0) {


      if (vm != null) {
        // read com.elrivia.sun.live.pull.vm.LiveGiftDialogViewModel.getObservable_list()
        vmObservableList = vm.getObservable_list();
        // read com.elrivia.sun.live.pull.vm.LiveGiftDialogViewModel.getItem_binding()
        vmItemBinding = vm.getItem_binding();
      }

      // Registering the list under id 0 lets its later notifications reach onFieldChange, and a
      // new vm moves the registration to that vm's list.
      updateRegistration(0, vmObservableList);
      // The close action depends only on vm, so it is refreshed for bits 0x2 or 0x4 and not for a
      // list change.
      if ((dirtyFlags & 0x6L) != 0) {

        if (vm != null) {
          // read vm::close
          CloseAction mVmCloseKotlinJvmFunctionsFunction0 = this.mVmCloseKotlinJvmFunctionsFunction0;
          // One CloseAction is created lazily and reused, with setValue repointing it at the
          // current vm.
          if (mVmCloseKotlinJvmFunctionsFunction0 == null) {
            mVmCloseKotlinJvmFunctionsFunction0 = new CloseAction();
            this.mVmCloseKotlinJvmFunctionsFunction0 = mVmCloseKotlinJvmFunctionsFunction0;
          }
          vmCloseKotlinJvmFunctionsFunction0SetValuevmjavaLangNullViewModel = mVmCloseKotlinJvmFunctionsFunction0.setValue(vm);
        }
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {

      com.elrivia.sun.binding.ViewBindingAdapters.setClick(this.background, vmCloseKotlinJvmFunctionsFunction0SetValuevmjavaLangNullViewModel, 0L);
    }
    if ((dirtyFlags & 0x4L) != 0) {

      // Runs only for bit 0x4, so swapping the view model leaves the layout manager in place.
      com.elrivia.sun.binding.RecyclerViewBindings.setRecyclerViewLayoutManager(this.mboundView1, 4);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // Runs for any bit, so a list change, a new vm or a full invalidation each re-set the
      // adapter with the current item binding and list; the four trailing arguments are passed as
      // null.
      me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView1, vmItemBinding, vmObservableList, null, null, null, null);
    }
  }
  // Listener Stub Implementations
  public static class CloseAction implements Function0<Unit> {
    /**
     * Holds the view model set by the last setValue; invoke calls close on it when the background
     * is clicked.
     */
    private LiveGiftDialogViewModel value;

    public CloseAction setValue(LiveGiftDialogViewModel value) {
      this.value = value;
      // A null view model yields null, so the background then gets no click handler.
      return (value == null) ? null : this;
    }

    public Unit invoke() {
      value.close();
      return null;
    }
  }

  /* flag mapping
      flag 0 (0x1L): vm.observable_list
      flag 1 (0x2L): vm
      flag 2 (0x4L): null
  flag mapping end*/
}
