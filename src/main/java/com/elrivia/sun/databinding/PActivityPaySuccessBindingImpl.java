/*
 * Fills the parent binding's fields from the pay success layout and tracks pending rebinds for
 * itself and the included header. mapBindings walks the view tree into 23 slots: slot 0 is the
 * root, sIncludes puts the header binding at slot 4, and sViewsWithIds puts each other view at its
 * mapped slot. The private constructor casts the slots in order into the parent's fields, then
 * registers the header and schedules a first rebind. The dirty flag and the header share the
 * rebind state: invalidateAll sets both, hasPendingBindings checks both, and executeBindings
 * clears the flag and runs the header.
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

public class PActivityPaySuccessBindingImpl extends PActivityPaySuccessBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Sized 23 to match the binding array. The root's include_header is bound at slot 4, so the id
    // table skips that index.
    sIncludes = new ViewDataBinding.IncludedLayouts(23);
    sIncludes.setIncludes(0, new String[] {"include_header"}, new int[] {4}, new int[] {com.elrivia.sun.R.layout.include_header});
    // View id to slot table. For example, payAdList maps to 10, so bindings[10] is cast to
    // PayAdbannerListView in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.elrivia.sun.R.id.btnInput, 1);
    sViewsWithIds.put(com.elrivia.sun.R.id.consultTagTv, 2);
    sViewsWithIds.put(com.elrivia.sun.R.id.diagnbeforeLy, 3);
    sViewsWithIds.put(com.elrivia.sun.R.id.llAppointment, 5);
    sViewsWithIds.put(com.elrivia.sun.R.id.llDrugOrder, 6);
    sViewsWithIds.put(com.elrivia.sun.R.id.llSelectExpectTime, 7);
    sViewsWithIds.put(com.elrivia.sun.R.id.llSelectTime, 8);
    sViewsWithIds.put(com.elrivia.sun.R.id.nextTitleTv, 9);
    sViewsWithIds.put(com.elrivia.sun.R.id.payAdList, 10);
    sViewsWithIds.put(com.elrivia.sun.R.id.phoneSaveLy, 11);
    sViewsWithIds.put(com.elrivia.sun.R.id.serverTime, 12);
    sViewsWithIds.put(com.elrivia.sun.R.id.timePhoneTips, 13);
    sViewsWithIds.put(com.elrivia.sun.R.id.title, 14);
    sViewsWithIds.put(com.elrivia.sun.R.id.tvAppointmentTime, 15);
    sViewsWithIds.put(com.elrivia.sun.R.id.tv_ask_service, 16);
    sViewsWithIds.put(com.elrivia.sun.R.id.tvEndTime, 17);
    sViewsWithIds.put(com.elrivia.sun.R.id.tv_main_button, 18);
    sViewsWithIds.put(com.elrivia.sun.R.id.tvPhoneTips, 19);
    sViewsWithIds.put(com.elrivia.sun.R.id.tvSelectExpectTime, 20);
    sViewsWithIds.put(com.elrivia.sun.R.id.tvStartTime, 21);
    sViewsWithIds.put(com.elrivia.sun.R.id.tv_sub_button, 22);
  }

  /**
   * The root LinearLayout from slot 0, kept so its tag can be reset.
   */
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Begins as -1, meaning all bits are dirty, before invalidateAll in the constructor sets it to
   * 0x1; 0 means no rebind is due.
   */
  private long mDirtyFlags = -1L;

  public PActivityPaySuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The slot count of 23 must be one more than the highest index used, 22 for tv_sub_button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }

  private PActivityPaySuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast matches the view type at that slot. A layout change to a type or position must be
    // reflected here and in the parent constructor, or the cast throws at run time.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[3]
        , (com.elrivia.sun.databinding.IncludeHeaderBinding) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.view.View) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (com.elrivia.sun.ui.activity.patient.pay.PayAdbannerListView) bindings[10]
        , (android.view.View) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[22]);
    // Makes the header a child binding so it rebinds together with this one.
    setContainedBinding(this.header);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Resets the root's tag after mapBindings has used it.
    this.mboundView0.setTag(null);
    // Records this binding on the root view so a later bind on that view can find it.
    setRootTag(root);
    // Starts with everything dirty and a rebind scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // One bit is enough because no variables exist; the header gets its own invalidate call
      // below.
      mDirtyFlags = 0x1L;
    }
    header.invalidateAll();
    // Queues executeBindings instead of calling it directly.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Uses the same lock under which executeBindings clears the flag.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Returns true even with this flag clear if the header still has work.
    if (header.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables are declared, so any id returns false.
    boolean variableSet = true;
    variableSet = false;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the header the same owner for its observers.
    header.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (local field count 0), so a change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Cleared first, so an invalidate that arrives while the header runs marks the binding dirty
      // again instead of being dropped.
      mDirtyFlags = 0;
    }
    // Nothing in this layout needs evaluating; only the header's pending bindings run.
    executeBindingsOn(header);
  }
}
