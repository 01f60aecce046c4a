/*
 * Binds the live-pull layout variant without a PPT pager to a LiveViewModel. It has 43 id'd views,
 * including the video view in slot 44, and an included pay-mask layout in slot 43. executeBindings
 * reads the room title and share icon observables into local slots 0 and 1. It wires clicks on the
 * back icon, comment layout and share icon, attaches the comment list adapter, and sets the title
 * text and the share icon's visibility and image. Four dirty bits choose the work: 0x1 title
 * changed, 0x2 view model set, 0x4 invalidate, 0x8 share icon changed. onFieldChange and setVm
 * only raise bits, and the pass clears them.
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

import com.elrivia.sun.live.pull.vm.LiveViewModel;

public class FragmentLivePullNoPptBindingImpl extends FragmentLivePullNoPptBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The table is sized to 45 slots. The include sits in slot 43, so the id map below skips 43
    // and gives videoView slot 44.
    sIncludes = new ViewDataBinding.IncludedLayouts(45);
    sIncludes.setIncludes(0, new String[] {"view_resource_pay_masks2"}, new int[] {43}, new int[] {com.elrivia.sun.R.layout.view_resource_pay_masks2});
    // Slot 0 is the root LinearLayout. Each index must match the cast at the same position in the
    // private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.elrivia.sun.R.id.backIcon, 1);
    sViewsWithIds.put(com.elrivia.sun.R.id.bufferTooMoreRemind, 2);
    sViewsWithIds.put(com.elrivia.sun.R.id.bufferingPrompt, 3);
    sViewsWithIds.put(com.elrivia.sun.R.id.clarityList, 4);
    sViewsWithIds.put(com.elrivia.sun.R.id.clarityText, 5);
    sViewsWithIds.put(com.elrivia.sun.R.id.clickBackground, 6);
    sViewsWithIds.put(com.elrivia.sun.R.id.clinicSuspension, 7);
    sViewsWithIds.put(com.elrivia.sun.R.id.commentBackground, 8);
    sViewsWithIds.put(com.elrivia.sun.R.id.commentLayout, 9);
    sViewsWithIds.put(com.elrivia.sun.R.id.commentList, 10);
    sViewsWithIds.put(com.elrivia.sun.R.id.commentTextHorizontal, 11);
    sViewsWithIds.put(com.elrivia.sun.R.id.countIcon, 12);
    sViewsWithIds.put(com.elrivia.sun.R.id.countLayout, 13);
    sViewsWithIds.put(com.elrivia.sun.R.id.countText, 14);
    sViewsWithIds.put(com.elrivia.sun.R.id.durationText, 15);
    sViewsWithIds.put(com.elrivia.sun.R.id.horizontal_interaction_layout, 16);
    sViewsWithIds.put(com.elrivia.sun.R.id.interaction_layout, 17);
    sViewsWithIds.put(com.elrivia.sun.R.id.interaction_text, 18);
    sViewsWithIds.put(com.elrivia.sun.R.id.introduce_layout, 19);
    sViewsWithIds.put(com.elrivia.sun.R.id.introduce_text, 20);
    sViewsWithIds.put(com.elrivia.sun.R.id.likeHorizontalIcon, 21);
    sViewsWithIds.put(com.elrivia.sun.R.id.likeIcon, 22);
    sViewsWithIds.put(com.elrivia.sun.R.id.motion, 23);
    sViewsWithIds.put(com.elrivia.sun.R.id.oneByOneHorizontalText, 24);
    sViewsWithIds.put(com.elrivia.sun.R.id.oneByOneText, 25);
    sViewsWithIds.put(com.elrivia.sun.R.id.picInPicIcon, 26);
    sViewsWithIds.put(com.elrivia.sun.R.id.playIcon, 27);
    sViewsWithIds.put(com.elrivia.sun.R.id.positionText, 28);
    sViewsWithIds.put(com.elrivia.sun.R.id.progressBar, 29);
    sViewsWithIds.put(com.elrivia.sun.R.id.punchCardEntryView, 30);
    sViewsWithIds.put(com.elrivia.sun.R.id.questionList, 31);
    sViewsWithIds.put(com.elrivia.sun.R.id.questionText, 32);
    sViewsWithIds.put(com.elrivia.sun.R.id.questionTextHorizontal, 33);
    sViewsWithIds.put(com.elrivia.sun.R.id.recommendGoodsIcon, 34);
    sViewsWithIds.put(com.elrivia.sun.R.id.recommendGoodsIconTip, 35);
    sViewsWithIds.put(com.elrivia.sun.R.id.redDot, 36);
    sViewsWithIds.put(com.elrivia.sun.R.id.shareIcon, 37);
    sViewsWithIds.put(com.elrivia.sun.R.id.speedList, 38);
    sViewsWithIds.put(com.elrivia.sun.R.id.speedText, 39);
    sViewsWithIds.put(com.elrivia.sun.R.id.title, 40);
    sViewsWithIds.put(com.elrivia.sun.R.id.titleBackground, 41);
    sViewsWithIds.put(com.elrivia.sun.R.id.tvBufferTooMoreRemind, 42);
    sViewsWithIds.put(com.elrivia.sun.R.id.videoView, 44);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * All bits set until the constructor's invalidateAll replaces them with 0x4.
   */
  private long mDirtyFlags = -1L;

  public FragmentLivePullNoPptBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a 45-element array, placing each found view or included binding in the
    // slot the tables assign.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
  }

  private FragmentLivePullNoPptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 local observable slots: slot 0 for the title text and slot 1 for the share icon.
    super(bindingComponent, root, 2
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[6]
        , (com.elrivia.sun.live.views.LiveClinicView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (android.widget.ImageView) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.view.View) bindings[16]
        , (android.view.View) bindings[17]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
        , (com.elrivia.sun.live.views.LiveIntroduceView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.widget.ImageView) bindings[21]
        , (android.widget.ImageView) bindings[22]
        , (com.elrivia.sun.live.views.LiveMotionLayout) bindings[23]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
        , (android.widget.TextView) bindings[25]
        , (android.widget.ImageView) bindings[26]
        , (android.widget.ImageView) bindings[27]
        , (android.widget.TextView) bindings[28]
        , (android.widget.SeekBar) bindings[29]
        , (com.elrivia.sun.live.views.LivePunchCardEntryView) bindings[30]
        , (com.elrivia.sun.live.views.LiveQuestionView) bindings[31]
        , (android.widget.TextView) bindings[32]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
        , (android.widget.ImageView) bindings[34]
        , (android.widget.TextView) bindings[35]
        , (android.view.View) bindings[36]
        , (android.widget.ImageView) bindings[37]
        , (androidx.recyclerview.widget.RecyclerView) bindings[38]
        , (android.widget.TextView) bindings[39]
        , (android.widget.TextView) bindings[40]
        , (android.widget.ImageView) bindings[41]
        , (android.widget.TextView) bindings[42]
        , (com.elrivia.sun.databinding.ViewResourcePayMasks2Binding) bindings[43]
        , (com.elrivia.sun.live.push.view.LiveVideoView) bindings[44]);
    // Makes vPayMask a child so that its passes run from this binding's executeBindings.
    setContainedBinding(this.vPayMask);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Attaches this binding to the root view for later lookup through DataBindingUtil.getBinding.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 appears in all three masks (0x6, 0x7, 0xe), so the pass after invalidation redoes
      // every binding.
      mDirtyFlags = 0x4L;
    }
    // The included binding is invalidated as well, so its pass is also full.
    vPayMask.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the pay-mask layout counts as pending for this binding.
    if (vPayMask.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (com.elrivia.sun.BR.vm == variableId) {
      // Any id other than BR.vm returns false. A non-null value of the wrong class fails the cast
      // with ClassCastException.
      setVm((LiveViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable LiveViewModel Vm) {
    this.mVm = Vm;
    synchronized (this) {
      // 0x2 is in every mask. With setVm alone the flags are 0x2, and 0x2 & 0x6, 0x2 & 0x7 and 0x2
      // & 0xe are all nonzero, so clicks, adapter, title and share icon are all redone.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(com.elrivia.sun.BR.vm);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    vPayMask.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // 0: the room's title (vm.commonViewModel.titleText)
    if (localFieldId == 0 && fieldId == com.elrivia.sun.BR._all) {
      synchronized (this) {
        // 0x1 appears only in mask 0x7, so a title change rewrites the title text and skips the
        // click and adapter wiring.
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // 1: the share icon's picture (vm.operationViewModel.shareIcon), 0x8
    if (localFieldId == 1 && fieldId == com.elrivia.sun.BR._all) {
      synchronized (this) {
        // 0x8 appears only in mask 0xe, so a share icon change touches only the share icon's
        // visibility and image.
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    // Whole-object notifications (BR._all) from slots 0 and 1 are the only ones handled. Anything
    // else leaves the flags as they were.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Snapshot and clear happen together under the lock, so a change during the pass survives as
      // fresh bits for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LiveViewModel vm = mVm;
    // A null vm gives a null observable, which later becomes a null title text. When vm is
    // non-null, getCommonViewModel() is dereferenced directly.
    androidx.databinding.ObservableField<String> vmTitleText = vm == null ? null : vm.getCommonViewModel().getTitleText();
    // Each registration follows its read so the slot tracks the observable actually bound. Passing
    // null removes the slot's listener.
    updateRegistration(0, vmTitleText);
    androidx.databinding.ObservableInt vmShareIcon = vm == null ? null : vm.getOperationViewModel().getShareIcon();
    updateRegistration(1, vmShareIcon);
    // 0x6 means a new view model or invalidation. Click and adapter wiring depends only on which
    // view model is set, so it is redone only then, and only for a non-null vm.
    if ((dirtyFlags & 0x6L) != 0 && vm != null) {
      com.elrivia.sun.binding.ViewBindingAdapters.setClick(this.backIcon, vm.getCommonViewModel().getBack(), 0L);
      com.elrivia.sun.binding.ViewBindingAdapters.setClick(this.commentLayout, vm.getOperationViewModel().getCommentDialog(), 0L);
      com.elrivia.sun.binding.ViewBindingAdapters.setClick(this.shareIcon, vm.getOperationViewModel().getShare(), 0L);
      // The comment list gets its adapter from the comment view model's item binding and
      // observable list. The remaining null arguments leave the library's optional parameters
      // unset.
      me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.commentList, vm.getCommentViewModel().getItemBinding(), vm.getCommentViewModel().getObservableList(), null, null, null, null);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // For example, setting the title observable notifies slot 0, which raises 0x1. Since 0x1 &
      // 0x7 is nonzero, the title view is rewritten on the next pass.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, vmTitleText == null ? null : vmTitleText.get());
    }
    // Skipped entirely when there is no share icon observable, including when vm is null.
    if ((dirtyFlags & 0xeL) != 0 && vmShareIcon != null) {
      com.elrivia.sun.binding.ViewBindingAdapters.setShow(this.shareIcon, vmShareIcon.get());
      // The same int from the observable is passed to the visibility adapter and used as the
      // drawable resource id.
      this.shareIcon.setImageResource(vmShareIcon.get());
    }
    // Finishes by running the included pay-mask binding within this pass.
    executeBindingsOn(vPayMask);
  }
}
