/*
 * Binds the live-push-with-slides fragment layout. The static table maps 50 view ids to slots 1 to
 * 50 of the array that mapBindings fills by walking the inflated tree, and the private constructor
 * hands those slots to the superclass as typed view fields, with the root LinearLayout in slot 0.
 * One variable, vm, is accepted through setVariable or setVm; each call sets a dirty bit and
 * requests a rebind. executeBindings writes no view, so a rebind only clears the dirty bits.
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

public class FragmentLivePushHasPptBindingImpl extends FragmentLivePushHasPptBinding {

  /**
   * There are no included layouts, so mapBindings gets null here and resolves every view from the
   * id table or the root.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Keys are resource ids and values are slot indexes in the bindings array. The largest value,
   * 50, is why the public constructor asks mapBindings for 51 slots. Adding a view with an id
   * means adding an entry here, raising that count and adding a matching cast in the private
   * constructor.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.elrivia.sun.R.id.backIcon, 1);
    sViewsWithIds.put(com.elrivia.sun.R.id.blurIcon, 2);
    sViewsWithIds.put(com.elrivia.sun.R.id.changeCameraIcon, 3);
    sViewsWithIds.put(com.elrivia.sun.R.id.changeCameraText, 4);
    sViewsWithIds.put(com.elrivia.sun.R.id.changePptIcon, 5);
    sViewsWithIds.put(com.elrivia.sun.R.id.changePptText, 6);
    sViewsWithIds.put(com.elrivia.sun.R.id.clickBackground, 7);
    sViewsWithIds.put(com.elrivia.sun.R.id.commentLayout, 8);
    sViewsWithIds.put(com.elrivia.sun.R.id.commentList, 9);
    sViewsWithIds.put(com.elrivia.sun.R.id.commentText, 10);
    sViewsWithIds.put(com.elrivia.sun.R.id.countBackground, 11);
    sViewsWithIds.put(com.elrivia.sun.R.id.countDownText, 12);
    sViewsWithIds.put(com.elrivia.sun.R.id.countIcon, 13);
    sViewsWithIds.put(com.elrivia.sun.R.id.countText, 14);
    sViewsWithIds.put(com.elrivia.sun.R.id.exit_icon, 15);
    sViewsWithIds.put(com.elrivia.sun.R.id.exit_text, 16);
    sViewsWithIds.put(com.elrivia.sun.R.id.full_screen_icon, 17);
    sViewsWithIds.put(com.elrivia.sun.R.id.full_screen_layout, 18);
    sViewsWithIds.put(com.elrivia.sun.R.id.horizontal_interaction_layout, 19);
    sViewsWithIds.put(com.elrivia.sun.R.id.likeIcon, 20);
    sViewsWithIds.put(com.elrivia.sun.R.id.microphoneIcon, 21);
    sViewsWithIds.put(com.elrivia.sun.R.id.microphoneText, 22);
    sViewsWithIds.put(com.elrivia.sun.R.id.motion, 23);
    sViewsWithIds.put(com.elrivia.sun.R.id.nextIcon, 24);
    sViewsWithIds.put(com.elrivia.sun.R.id.pageText, 25);
    sViewsWithIds.put(com.elrivia.sun.R.id.pictureIcon, 26);
    sViewsWithIds.put(com.elrivia.sun.R.id.pptViewPager, 27);
    sViewsWithIds.put(com.elrivia.sun.R.id.preIcon, 28);
    sViewsWithIds.put(com.elrivia.sun.R.id.questionList, 29);
    sViewsWithIds.put(com.elrivia.sun.R.id.questionText, 30);
    sViewsWithIds.put(com.elrivia.sun.R.id.recommendGoodsIcon, 31);
    sViewsWithIds.put(com.elrivia.sun.R.id.redDot, 32);
    sViewsWithIds.put(com.elrivia.sun.R.id.rlQuestionReportGroup, 33);
    sViewsWithIds.put(com.elrivia.sun.R.id.seeCountLayout, 34);
    sViewsWithIds.put(com.elrivia.sun.R.id.shareIcon, 35);
    sViewsWithIds.put(com.elrivia.sun.R.id.startText, 36);
    sViewsWithIds.put(com.elrivia.sun.R.id.startTime, 37);
    sViewsWithIds.put(com.elrivia.sun.R.id.startTipText, 38);
    sViewsWithIds.put(com.elrivia.sun.R.id.startTitle, 39);
    sViewsWithIds.put(com.elrivia.sun.R.id.switchCameraIcon, 40);
    sViewsWithIds.put(com.elrivia.sun.R.id.switchCameraText, 41);
    sViewsWithIds.put(com.elrivia.sun.R.id.tabLayout, 42);
    sViewsWithIds.put(com.elrivia.sun.R.id.topBackground, 43);
    sViewsWithIds.put(com.elrivia.sun.R.id.topLayout, 44);
    sViewsWithIds.put(com.elrivia.sun.R.id.tvQuestionReport, 45);
    sViewsWithIds.put(com.elrivia.sun.R.id.tvQuestionReportBg, 46);
    sViewsWithIds.put(com.elrivia.sun.R.id.videoView, 47);
    sViewsWithIds.put(com.elrivia.sun.R.id.viewPager, 48);
    sViewsWithIds.put(com.elrivia.sun.R.id.viewPagerBackground, 49);
    sViewsWithIds.put(com.elrivia.sun.R.id.viewPagerLine, 50);
  }

  /**
   * Holds the layout root so its binding tag can be cleared; no expression writes to it.
   */
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Bit 0x1 marks vm as changed and bit 0x2 marks a full invalidation. Starting at -1 makes
   * hasPendingBindings true until the first executeBindings clears it.
   */
  private long mDirtyFlags = -1L;

  public FragmentLivePushHasPptBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root and returns the 51-slot array of views that the private constructor
    // consumes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
  }

  private FragmentLivePushHasPptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 tells the base class there are no observable local fields, which is why onFieldChange
    // never reports a change. Each cast must match the view type declared in the layout, or
    // construction fails with a ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (android.view.View) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.ImageView) bindings[15]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[18]
        , (android.view.View) bindings[19]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.ImageView) bindings[21]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
        , (com.elrivia.sun.live.views.LiveMotionLayout) bindings[23]
        , (android.widget.ImageView) bindings[24]
        , (android.widget.TextView) bindings[25]
        , (android.widget.ImageView) bindings[26]
        , (com.elrivia.sun.ui.widget.ForumViewPager) bindings[27]
        , (android.widget.ImageView) bindings[28]
        , (com.elrivia.sun.live.views.LiveQuestionView) bindings[29]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
        , (android.widget.ImageView) bindings[31]
        , (android.view.View) bindings[32]
        , (android.widget.RelativeLayout) bindings[33]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
        , (android.widget.ImageView) bindings[35]
        , (android.widget.TextView) bindings[36]
        , (android.widget.TextView) bindings[37]
        , (android.widget.TextView) bindings[38]
        , (android.widget.TextView) bindings[39]
        , (android.widget.ImageView) bindings[40]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
        , (com.google.android.material.tabs.TabLayout) bindings[42]
        , (android.widget.ImageView) bindings[43]
        , (android.view.View) bindings[44]
        , (android.widget.TextView) bindings[45]
        , (android.widget.TextView) bindings[46]
        , (com.elrivia.sun.live.push.view.LiveVideoView) bindings[47]
        , (androidx.viewpager.widget.ViewPager) bindings[48]
        , (android.view.View) bindings[49]
        , (android.view.View) bindings[50]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clearing the tag drops the marker string the layout used to locate this view during
    // mapBindings.
    this.mboundView0.setTag(null);
    // setRootTag stores this binding on the root view so a later bind on that view can find this
    // instance.
    setRootTag(root);
    // Forces a first pass of executeBindings even before any vm is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This is an assignment, not an OR: any earlier 0x1 bit is replaced, since 0x2 already
      // stands for everything being stale.
      mDirtyFlags = 0x2L;
    }
    // requestRebind schedules executeBindings for a later frame rather than running it now, so
    // several changes in a row collapse into one pass.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any set bit counts, including the initial -1.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // BR.vm is the only id this binding knows. For any other id the method returns false, so the
    // caller can tell the variable was not applied.
    if (com.elrivia.sun.BR.vm == variableId) {
      // The cast throws ClassCastException if the object passed for vm is not a LiveViewModel.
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
      // OR keeps a pending 0x2 invalidation bit, so 0x1 | 0x2 = 0x3 still covers both reasons.
      mDirtyFlags |= 0x1L;
    }
    // Notifies property-change listeners on this binding that vm changed, before the rebind is
    // scheduled.
    notifyPropertyChanged(com.elrivia.sun.BR.vm);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 no observable is registered, so there is never a field change
    // to act on.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Only the flags are cleared; no view is written from vm in this pass.
      mDirtyFlags = 0;
    }
  }
}
