/*
 * Binds the live detail fragment layout to a LiveDetailFragmentViewModel and an included
 * pay-bottom layout held in slot 16. executeBindings reads five observables from the view model
 * and registers each in local slots 0–4 through updateRegistration. It then pushes click handlers,
 * visibility and text into the anchor button, subscribe text, live time and live title views.
 * Dirty bits tie this together: slots 0–4 own bits 0x1–0x10 set by onFieldChange, setVm sets 0x20,
 * and invalidateAll sets 0x40. Each view update runs only when its mask meets one of those bits,
 * and every pass ends by running the included binding.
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

import com.elrivia.sun.live.detail.vm.LiveDetailFragmentViewModel;

public class FragmentLiveDetailBindingImpl extends FragmentLiveDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The table is sized to the 32 binding slots. The include occupies slot 16, which is why the
    // id map below skips from 15 to 17.
    sIncludes = new ViewDataBinding.IncludedLayouts(32);
    sIncludes.setIncludes(0, new String[] {"view_resource_pay_bottom_live"}, new int[] {16}, new int[] {com.elrivia.sun.R.layout.view_resource_pay_bottom_live});
    // Slot 0 is the root LinearLayout. Every index here must line up with the cast at the same
    // position in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.elrivia.sun.R.id.anchorButton, 1);
    sViewsWithIds.put(com.elrivia.sun.R.id.barrier, 2);
    sViewsWithIds.put(com.elrivia.sun.R.id.bottomLayout, 3);
    sViewsWithIds.put(com.elrivia.sun.R.id.countDownBackground, 4);
    sViewsWithIds.put(com.elrivia.sun.R.id.cover, 5);
    sViewsWithIds.put(com.elrivia.sun.R.id.coverBackground, 6);
    sViewsWithIds.put(com.elrivia.sun.R.id.coverImage, 7);
    sViewsWithIds.put(com.elrivia.sun.R.id.coverSpace, 8);
    sViewsWithIds.put(com.elrivia.sun.R.id.defaultCover, 9);
    sViewsWithIds.put(com.elrivia.sun.R.id.detailLayout, 10);
    sViewsWithIds.put(com.elrivia.sun.R.id.follow_icon, 11);
    sViewsWithIds.put(com.elrivia.sun.R.id.follow_layout, 12);
    sViewsWithIds.put(com.elrivia.sun.R.id.follow_text, 13);
    sViewsWithIds.put(com.elrivia.sun.R.id.introduce_layout, 14);
    sViewsWithIds.put(com.elrivia.sun.R.id.introduce_text, 15);
    sViewsWithIds.put(com.elrivia.sun.R.id.lectureLayout, 17);
    sViewsWithIds.put(com.elrivia.sun.R.id.lectureText, 18);
    sViewsWithIds.put(com.elrivia.sun.R.id.liveTime, 19);
    sViewsWithIds.put(com.elrivia.sun.R.id.liveTitle, 20);
    sViewsWithIds.put(com.elrivia.sun.R.id.livingAnchorIcon, 21);
    sViewsWithIds.put(com.elrivia.sun.R.id.questionSpace, 22);
    sViewsWithIds.put(com.elrivia.sun.R.id.rlQuestionReportGroup, 23);
    sViewsWithIds.put(com.elrivia.sun.R.id.subscribeBackground, 24);
    sViewsWithIds.put(com.elrivia.sun.R.id.subscribeIcon, 25);
    sViewsWithIds.put(com.elrivia.sun.R.id.subscribeText, 26);
    sViewsWithIds.put(com.elrivia.sun.R.id.tabBackground, 27);
    sViewsWithIds.put(com.elrivia.sun.R.id.tvQuestionReport, 28);
    sViewsWithIds.put(com.elrivia.sun.R.id.tvQuestionReportBg, 29);
    sViewsWithIds.put(com.elrivia.sun.R.id.verticalCover, 30);
    sViewsWithIds.put(com.elrivia.sun.R.id.verticalCoverSpace, 31);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * All bits stay set only until the constructor's invalidateAll replaces them with 0x40.
   */
  private long mDirtyFlags = -1L;

  public FragmentLiveDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
  }

  private FragmentLiveDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 5 is the number of local observable slots, matching the five updateRegistration calls in
    // executeBindings.
    super(bindingComponent, root, 5
        , (android.widget.TextView) bindings[1]
        , (androidx.constraintlayout.widget.Barrier) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.view.View) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (android.view.View) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.view.View) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.LinearLayout) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (android.webkit.WebView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (com.elrivia.sun.databinding.ViewResourcePayBottomLiveBinding) bindings[16]
        , (androidx.recyclerview.widget.RecyclerView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.widget.ImageView) bindings[21]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
        , (android.widget.RelativeLayout) bindings[23]
        , (android.widget.ImageView) bindings[24]
        , (android.widget.ImageView) bindings[25]
        , (android.widget.TextView) bindings[26]
        , (android.view.View) bindings[27]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[29]
        , (android.widget.ImageView) bindings[30]
        , (android.widget.ImageView) bindings[31]);
    // Makes lResourcePayBottom a child binding so that its passes run from executeBindings here.
    setContainedBinding(this.lResourcePayBottom);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x40 is the invalidate bit. All six masks in executeBindings contain it, so the next pass
      // refreshes every bound view.
      mDirtyFlags = 0x40L;
    }
    lResourcePayBottom.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending pass in the pay-bottom layout makes the whole binding report pending work.
    if (lResourcePayBottom.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (com.elrivia.sun.BR.vm == variableId) {
      // A non-null value of another class makes this cast throw ClassCastException. Any id other
      // than BR.vm returns false.
      setVm((LiveDetailFragmentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable LiveDetailFragmentViewModel Vm) {
    this.mVm = Vm;
    synchronized (this) {
      // Bit 0x20 marks the view model as replaced. Every mask in executeBindings includes it, so a
      // new view model rewires the clicks, re-registers the observables and rewrites all four
      // views.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(com.elrivia.sun.BR.vm);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Lets observables in the included layout follow the same lifecycle owner.
    lResourcePayBottom.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // 0 vm.showButtonAnchor, 1 vm.showButton, 2 vm.buttonText, 3 vm.liveCountDownTime, 4 vm.commonViewModel.titleText
    if (fieldId == com.elrivia.sun.BR._all) {
      synchronized (this) {
        // Slot n maps to bit 1L << n. For example, a liveCountDownTime change arrives as slot 3,
        // sets 0x8, and on the next pass only the 0x68 block runs, updating liveTime alone.
        mDirtyFlags |= 1L << localFieldId;
      }
      // Returning true asks for a rebind. Any fieldId other than BR._all falls through and leaves
      // the flags untouched.
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Taking a snapshot and clearing under the lock means a change that arrives during the pass
      // sets fresh bits for a later pass instead of being wiped out.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Reading mVm once keeps the entire pass on a single view model instance.
    LiveDetailFragmentViewModel vm = mVm;
    // With a null vm every observable is null, which the checks below turn into hidden buttons and
    // null texts.
    androidx.databinding.ObservableBoolean vmShowButtonAnchor = vm == null ? null : vm.getShowButtonAnchor();
    androidx.databinding.ObservableBoolean vmShowButton = vm == null ? null : vm.getShowButton();
    androidx.databinding.ObservableField<String> vmButtonText = vm == null ? null : vm.getButtonText();
    androidx.databinding.ObservableField<String> vmLiveCountDownTime = vm == null ? null : vm.getLiveCountDownTime();
    androidx.databinding.ObservableField<String> vmTitleText = vm == null ? null : vm.getCommonViewModel().getTitleText();
    // Each call moves the listener in that slot to the observable just read, or drops it when that
    // observable is null. The slot index is what later reaches onFieldChange.
    updateRegistration(0, vmShowButtonAnchor);
    updateRegistration(1, vmShowButton);
    updateRegistration(2, vmButtonText);
    updateRegistration(3, vmLiveCountDownTime);
    updateRegistration(4, vmTitleText);
    // 0x60 means either a new view model or invalidation. Both click handlers use the subscribe
    // action and are set only when vm is non-null.
    if ((dirtyFlags & 0x60L) != 0 && vm != null) {
      com.elrivia.sun.binding.ViewBindingAdapters.setClick(this.anchorButton, vm.getSubscribe(), 0L);
      com.elrivia.sun.binding.ViewBindingAdapters.setClick(this.subscribeText, vm.getSubscribe(), 0L);
    }
    if ((dirtyFlags & 0x61L) != 0) {
      // The anchor button is shown only when its observable exists and holds true. The 0x1 bit
      // alone is enough to reach this block.
      com.elrivia.sun.binding.ViewBindingAdapters.setShow(this.anchorButton, vmShowButtonAnchor != null && vmShowButtonAnchor.get());
    }
    if ((dirtyFlags & 0x62L) != 0) {
      com.elrivia.sun.binding.ViewBindingAdapters.setShow(this.subscribeText, vmShowButton != null && vmShowButton.get());
    }
    if ((dirtyFlags & 0x64L) != 0) {
      // The subscribe label gets null when the button-text observable is absent.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subscribeText, vmButtonText == null ? null : vmButtonText.get());
    }
    if ((dirtyFlags & 0x68L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.liveTime, vmLiveCountDownTime == null ? null : vmLiveCountDownTime.get());
    }
    if ((dirtyFlags & 0x70L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.liveTitle, vmTitleText == null ? null : vmTitleText.get());
    }
    // Runs the included pay-bottom binding last, within the same pass.
    executeBindingsOn(lResourcePayBottom);
  }
}
