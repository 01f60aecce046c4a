/*
 * Binds the live conference fragment layout, a LinearLayout root holding 47 id'd views and one
 * included pay-mask layout, to typed fields of the generated superclass. The constructor collects
 * every view through mapBindings, attaches the included binding, tags the root and marks
 * everything dirty. setVm and invalidateAll only set dirty bits and request a rebind.
 * executeBindings later clears those bits under the object lock and forwards the pass to the
 * pay-mask binding, so no view here reads anything from the view model. Lifecycle owner and
 * pending-state queries go to the same included binding.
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

public class FragmentLiveConferenceBindingImpl extends FragmentLiveConferenceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The table is sized to the 49 binding slots. setIncludes says the view in slot 0 holds one
    // include of view_resource_pay_masks2, and that include's binding is stored in slot 44.
    sIncludes = new ViewDataBinding.IncludedLayouts(49);
    sIncludes.setIncludes(0, new String[] {"view_resource_pay_masks2"}, new int[] {44}, new int[] {com.elrivia.sun.R.layout.view_resource_pay_masks2});
    // Each entry maps a view id to its slot in the bindings array. Slot 0 is the root and slot 44
    // is the include, so neither appears here. Changing an index here needs the cast at the same
    // position in the private constructor changed too.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.elrivia.sun.R.id.backIcon, 1);
    sViewsWithIds.put(com.elrivia.sun.R.id.bufferTooMoreRemind, 2);
    sViewsWithIds.put(com.elrivia.sun.R.id.clarityList, 3);
    sViewsWithIds.put(com.elrivia.sun.R.id.clarityText, 4);
    sViewsWithIds.put(com.elrivia.sun.R.id.clickBackground, 5);
    sViewsWithIds.put(com.elrivia.sun.R.id.clinicSuspension, 6);
    sViewsWithIds.put(com.elrivia.sun.R.id.commentBackground, 7);
    sViewsWithIds.put(com.elrivia.sun.R.id.commentLayout, 8);
    sViewsWithIds.put(com.elrivia.sun.R.id.commentList, 9);
    sViewsWithIds.put(com.elrivia.sun.R.id.commentText, 10);
    sViewsWithIds.put(com.elrivia.sun.R.id.countBackground, 11);
    sViewsWithIds.put(com.elrivia.sun.R.id.countIcon, 12);
    sViewsWithIds.put(com.elrivia.sun.R.id.countText, 13);
    sViewsWithIds.put(com.elrivia.sun.R.id.durationText, 14);
    sViewsWithIds.put(com.elrivia.sun.R.id.follow_background, 15);
    sViewsWithIds.put(com.elrivia.sun.R.id.follow_icon, 16);
    sViewsWithIds.put(com.elrivia.sun.R.id.follow_layout, 17);
    sViewsWithIds.put(com.elrivia.sun.R.id.follow_text, 18);
    sViewsWithIds.put(com.elrivia.sun.R.id.full_screen_icon, 19);
    sViewsWithIds.put(com.elrivia.sun.R.id.full_screen_text, 20);
    sViewsWithIds.put(com.elrivia.sun.R.id.horizontal_interaction_layout, 21);
    sViewsWithIds.put(com.elrivia.sun.R.id.likeHorizontalIcon, 22);
    sViewsWithIds.put(com.elrivia.sun.R.id.likeIcon, 23);
    sViewsWithIds.put(com.elrivia.sun.R.id.livingAnchorIcon, 24);
    sViewsWithIds.put(com.elrivia.sun.R.id.motion, 25);
    sViewsWithIds.put(com.elrivia.sun.R.id.oneByOneHorizontalText, 26);
    sViewsWithIds.put(com.elrivia.sun.R.id.playIcon, 27);
    sViewsWithIds.put(com.elrivia.sun.R.id.positionText, 28);
    sViewsWithIds.put(com.elrivia.sun.R.id.progressBar, 29);
    sViewsWithIds.put(com.elrivia.sun.R.id.punchCardEntryView, 30);
    sViewsWithIds.put(com.elrivia.sun.R.id.questionList, 31);
    sViewsWithIds.put(com.elrivia.sun.R.id.questionText, 32);
    sViewsWithIds.put(com.elrivia.sun.R.id.redDot, 33);
    sViewsWithIds.put(com.elrivia.sun.R.id.seeCountLayout, 34);
    sViewsWithIds.put(com.elrivia.sun.R.id.shareIcon, 35);
    sViewsWithIds.put(com.elrivia.sun.R.id.speedList, 36);
    sViewsWithIds.put(com.elrivia.sun.R.id.speedText, 37);
    sViewsWithIds.put(com.elrivia.sun.R.id.tabLayout, 38);
    sViewsWithIds.put(com.elrivia.sun.R.id.tabLayoutMask, 39);
    sViewsWithIds.put(com.elrivia.sun.R.id.title, 40);
    sViewsWithIds.put(com.elrivia.sun.R.id.topBackground, 41);
    sViewsWithIds.put(com.elrivia.sun.R.id.touchBackground, 42);
    sViewsWithIds.put(com.elrivia.sun.R.id.tvBufferTooMoreRemind, 43);
    sViewsWithIds.put(com.elrivia.sun.R.id.videoView, 45);
    sViewsWithIds.put(com.elrivia.sun.R.id.viewPager, 46);
    sViewsWithIds.put(com.elrivia.sun.R.id.viewPagerBackground, 47);
    sViewsWithIds.put(com.elrivia.sun.R.id.viewPagerLine, 48);
  }

  /**
   * The root LinearLayout from slot 0, held so the constructor can clear its tag.
   */
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts with every bit set. The constructor's invalidateAll then replaces this with the single
   * bit 0x2.
   */
  private long mDirtyFlags = -1L;

  public FragmentLiveConferenceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the tree under root and fills a 49-element array, using the id map and the
    // include table to choose each view's slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
  }

  private FragmentLiveConferenceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the count of local observable slots. This class never calls updateRegistration, so
    // onFieldChange has nothing to track. Each cast must match the view class declared in the
    // layout, or construction fails with ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[5]
        , (com.elrivia.sun.live.views.LiveClinicView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[16]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.view.View) bindings[21]
        , (android.widget.ImageView) bindings[22]
        , (android.widget.ImageView) bindings[23]
        , (android.widget.ImageView) bindings[24]
        , (com.elrivia.sun.live.views.LiveMotionLayout) bindings[25]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
        , (android.widget.ImageView) bindings[27]
        , (android.widget.TextView) bindings[28]
        , (android.widget.SeekBar) bindings[29]
        , (com.elrivia.sun.live.views.LivePunchCardEntryView) bindings[30]
        , (com.elrivia.sun.live.views.LiveQuestionView) bindings[31]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
        , (android.view.View) bindings[33]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
        , (android.widget.ImageView) bindings[35]
        , (androidx.recyclerview.widget.RecyclerView) bindings[36]
        , (android.widget.TextView) bindings[37]
        , (com.google.android.material.tabs.TabLayout) bindings[38]
        , (android.view.View) bindings[39]
        , (android.widget.TextView) bindings[40]
        , (android.widget.ImageView) bindings[41]
        , (android.view.View) bindings[42]
        , (android.widget.TextView) bindings[43]
        , (com.elrivia.sun.databinding.ViewResourcePayMasks2Binding) bindings[44]
        , (com.elrivia.sun.live.push.view.LiveVideoView) bindings[45]
        , (com.elrivia.sun.ui.widget.ForumViewPager) bindings[46]
        , (android.view.View) bindings[47]
        , (android.view.View) bindings[48]);
    // Registers vPayMask as a child so that its rebinds are driven by this binding. It has to come
    // after super() has assigned the field.
    setContainedBinding(this.vPayMask);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the layout tag that mapBindings used to locate this view.
    this.mboundView0.setTag(null);
    // Stores this binding on the root so that DataBindingUtil.getBinding(root) can find it later.
    setRootTag(root);
    // Marks this binding and the included one dirty so that the first pass runs in full.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 is the invalidate bit. Assigning it, rather than OR-ing it in, drops other pending
      // bits, which changes nothing because executeBindings treats any nonzero value the same way.
      mDirtyFlags = 0x2L;
    }
    // Invalidating the child here means executeBindingsOn later runs a full pass on it too.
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
    // Pending work in the pay-mask binding counts as pending for the whole binding.
    if (vPayMask.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.vm is accepted. Any other id returns false, which tells the caller that the variable
    // does not belong to this layout. A non-null value of another class fails the cast with
    // ClassCastException.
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
    this.mVm = Vm;
    synchronized (this) {
      // Bit 0x1 marks the view model as replaced. It is OR-ed in so that a pending invalidate bit
      // survives.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.elrivia.sun.BR.vm);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so that observables inside the pay-mask layout follow the same lifecycle owner.
    vPayMask.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no registered observables, no slot can ever report a change, so this always declines.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clears the flags under the same lock the setters use, so a setter running mid-pass sets
      // fresh bits and schedules another pass.
      mDirtyFlags = 0;
    }
    // Runs the included binding's pending bindings inside this pass.
    executeBindingsOn(vPayMask);
  }
}
