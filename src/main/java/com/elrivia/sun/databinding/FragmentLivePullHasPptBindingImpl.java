/*
 * Binds the live-pull layout variant that carries a PPT pager. The LinearLayout root, 56 id'd
 * views and an included pay-mask layout in slot 52 become typed superclass fields through
 * mapBindings. Its state is a single dirty-flag word guarded by the object lock: setVm ORs in 0x1
 * and invalidateAll assigns 0x2, and both then ask for a rebind. executeBindings reads nothing
 * from the view model; it only clears the flags and runs the pay-mask binding. Lifecycle owner
 * changes and pending-state checks also pass through to that included binding.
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

public class FragmentLivePullHasPptBindingImpl extends FragmentLivePullHasPptBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The table is sized to the 58 binding slots. setIncludes records that the root in slot 0
    // contains view_resource_pay_masks2, with its binding placed in slot 52.
    sIncludes = new ViewDataBinding.IncludedLayouts(58);
    sIncludes.setIncludes(0, new String[] {"view_resource_pay_masks2"}, new int[] {52}, new int[] {com.elrivia.sun.R.layout.view_resource_pay_masks2});
    // Maps each view id to a slot. Slot 0 is the root and slot 52 is the include, so the map jumps
    // from 51 to 53. An index changed here must match the cast order in the private constructor.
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
    sViewsWithIds.put(com.elrivia.sun.R.id.commentText, 11);
    sViewsWithIds.put(com.elrivia.sun.R.id.countBackground, 12);
    sViewsWithIds.put(com.elrivia.sun.R.id.countIcon, 13);
    sViewsWithIds.put(com.elrivia.sun.R.id.countText, 14);
    sViewsWithIds.put(com.elrivia.sun.R.id.durationText, 15);
    sViewsWithIds.put(com.elrivia.sun.R.id.follow_background, 16);
    sViewsWithIds.put(com.elrivia.sun.R.id.follow_icon, 17);
    sViewsWithIds.put(com.elrivia.sun.R.id.follow_layout, 18);
    sViewsWithIds.put(com.elrivia.sun.R.id.follow_text, 19);
    sViewsWithIds.put(com.elrivia.sun.R.id.full_screen_icon, 20);
    sViewsWithIds.put(com.elrivia.sun.R.id.full_screen_text, 21);
    sViewsWithIds.put(com.elrivia.sun.R.id.horizontal_interaction_layout, 22);
    sViewsWithIds.put(com.elrivia.sun.R.id.likeHorizontalIcon, 23);
    sViewsWithIds.put(com.elrivia.sun.R.id.likeIcon, 24);
    sViewsWithIds.put(com.elrivia.sun.R.id.livingAnchorIcon, 25);
    sViewsWithIds.put(com.elrivia.sun.R.id.motion, 26);
    sViewsWithIds.put(com.elrivia.sun.R.id.oneByOneHorizontalText, 27);
    sViewsWithIds.put(com.elrivia.sun.R.id.picInPicIcon, 28);
    sViewsWithIds.put(com.elrivia.sun.R.id.playIcon, 29);
    sViewsWithIds.put(com.elrivia.sun.R.id.positionText, 30);
    sViewsWithIds.put(com.elrivia.sun.R.id.pptViewPager, 31);
    sViewsWithIds.put(com.elrivia.sun.R.id.progressBar, 32);
    sViewsWithIds.put(com.elrivia.sun.R.id.punchCardEntryView, 33);
    sViewsWithIds.put(com.elrivia.sun.R.id.questionList, 34);
    sViewsWithIds.put(com.elrivia.sun.R.id.questionText, 35);
    sViewsWithIds.put(com.elrivia.sun.R.id.recommendGoodsIcon, 36);
    sViewsWithIds.put(com.elrivia.sun.R.id.recommendGoodsIconTip, 37);
    sViewsWithIds.put(com.elrivia.sun.R.id.redDot, 38);
    sViewsWithIds.put(com.elrivia.sun.R.id.rlQuestionReportGroup, 39);
    sViewsWithIds.put(com.elrivia.sun.R.id.seeCountLayout, 40);
    sViewsWithIds.put(com.elrivia.sun.R.id.shareIcon, 41);
    sViewsWithIds.put(com.elrivia.sun.R.id.speedList, 42);
    sViewsWithIds.put(com.elrivia.sun.R.id.speedText, 43);
    sViewsWithIds.put(com.elrivia.sun.R.id.tabLayout, 44);
    sViewsWithIds.put(com.elrivia.sun.R.id.tabLayoutMask, 45);
    sViewsWithIds.put(com.elrivia.sun.R.id.title, 46);
    sViewsWithIds.put(com.elrivia.sun.R.id.topBackground, 47);
    sViewsWithIds.put(com.elrivia.sun.R.id.touchBackground, 48);
    sViewsWithIds.put(com.elrivia.sun.R.id.tvBufferTooMoreRemind, 49);
    sViewsWithIds.put(com.elrivia.sun.R.id.tvQuestionReport, 50);
    sViewsWithIds.put(com.elrivia.sun.R.id.tvQuestionReportBg, 51);
    sViewsWithIds.put(com.elrivia.sun.R.id.vPicInPicRect, 53);
    sViewsWithIds.put(com.elrivia.sun.R.id.videoView, 54);
    sViewsWithIds.put(com.elrivia.sun.R.id.viewPager, 55);
    sViewsWithIds.put(com.elrivia.sun.R.id.viewPagerBackground, 56);
    sViewsWithIds.put(com.elrivia.sun.R.id.viewPagerLine, 57);
  }

  /**
   * The root view from slot 0, kept as a field so that its tag can be cleared during construction.
   */
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Every bit starts set. invalidateAll in the constructor narrows this to 0x2 before any pass
   * runs.
   */
  private long mDirtyFlags = -1L;

  public FragmentLivePullHasPptBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings searches the tree under root and places each view, or the include's binding,
    // into a 58-element array at the slot given by the two tables.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
  }

  private FragmentLivePullHasPptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 local observable slots: nothing here calls updateRegistration. A cast that disagrees with
    // the layout's view class throws ClassCastException at construction.
    super(bindingComponent, root, 0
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
        , (android.widget.ImageView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[17]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.view.View) bindings[22]
        , (android.widget.ImageView) bindings[23]
        , (android.widget.ImageView) bindings[24]
        , (android.widget.ImageView) bindings[25]
        , (com.elrivia.sun.live.views.LiveMotionLayout) bindings[26]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
        , (android.widget.ImageView) bindings[28]
        , (android.widget.ImageView) bindings[29]
        , (android.widget.TextView) bindings[30]
        , (com.elrivia.sun.ui.widget.ForumViewPager) bindings[31]
        , (android.widget.SeekBar) bindings[32]
        , (com.elrivia.sun.live.views.LivePunchCardEntryView) bindings[33]
        , (com.elrivia.sun.live.views.LiveQuestionView) bindings[34]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
        , (android.widget.ImageView) bindings[36]
        , (android.widget.TextView) bindings[37]
        , (android.view.View) bindings[38]
        , (android.widget.RelativeLayout) bindings[39]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
        , (android.widget.ImageView) bindings[41]
        , (androidx.recyclerview.widget.RecyclerView) bindings[42]
        , (android.widget.TextView) bindings[43]
        , (com.google.android.material.tabs.TabLayout) bindings[44]
        , (android.view.View) bindings[45]
        , (android.widget.TextView) bindings[46]
        , (android.widget.ImageView) bindings[47]
        , (android.view.View) bindings[48]
        , (android.widget.TextView) bindings[49]
        , (android.widget.TextView) bindings[50]
        , (android.widget.TextView) bindings[51]
        , (com.elrivia.sun.databinding.ViewResourcePayMasks2Binding) bindings[52]
        , (android.view.View) bindings[53]
        , (com.elrivia.sun.live.push.view.LiveVideoView) bindings[54]
        , (com.elrivia.sun.ui.widget.ForumViewPager) bindings[55]
        , (android.view.View) bindings[56]
        , (android.view.View) bindings[57]);
    // Links vPayMask as a child binding. This must follow super(), which sets the field.
    setContainedBinding(this.vPayMask);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Removes the layout tag that mapBindings relied on to find the root view.
    this.mboundView0.setTag(null);
    // Attaches this binding to the root so that DataBindingUtil.getBinding(root) returns it.
    setRootTag(root);
    // Makes the first pass a full one for this binding and its include.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Writing 0x2 outright discards any earlier bits. executeBindings only checks for nonzero,
      // so the outcome is the same.
      mDirtyFlags = 0x2L;
    }
    // The included binding is invalidated too, so its next pass rewrites everything it binds.
    vPayMask.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Read under the same lock as the writers so that a bit set on another thread is visible.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work inside the pay-mask layout also counts as pending here.
    if (vPayMask.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Accepts only BR.vm and returns false for other ids. A non-null value that is not a
    // LiveViewModel fails the cast with ClassCastException.
    if (com.elrivia.sun.BR.vm == variableId) {
      setVm((LiveViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable LiveViewModel Vm) {
    // Stores the view model for code that reads it through the superclass field. executeBindings
    // in this class does not read it.
    this.mVm = Vm;
    synchronized (this) {
      // 0x1 flags the new view model. OR-ing keeps any invalidate bit that is still pending.
      mDirtyFlags |= 0x1L;
    }
    // Tells property listeners on this binding that vm changed, then schedules the pass.
    notifyPropertyChanged(com.elrivia.sun.BR.vm);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on so that the included layout's observables share its lifecycle.
    vPayMask.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There is no registered observable to map, so every notification is declined.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Reset under the lock. A setter called during the pass sets new bits and requests another
      // pass.
      mDirtyFlags = 0;
    }
    // The included pay-mask binding does its own pending work within this pass.
    executeBindingsOn(vPayMask);
  }
}
