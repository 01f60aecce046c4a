/*
 * Binds a live-push screen to a LiveViewModel and its anchor, operation, comment, question and
 * common child view models. It pushes their observable values into image, text, visibility, click
 * and list adapters on the layout's views. Each observable the layout reads is registered under a
 * local field id, and that id is also its bit in mDirtyFlags. A change sets that bit, setVm sets
 * bit 31 and invalidateAll sets bit 32. executeBindings takes and clears those bits under the
 * lock, rereads only the values behind the set bits, works out visibility from chains of booleans,
 * and then updates each view only when one of its bits was set.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.binding.ImageBindingAdapters;
import com.elrivia.sun.binding.RecyclerViewBindings;
import com.elrivia.sun.binding.TextViewBindings;
import com.elrivia.sun.binding.ViewBindingAdapters;
import com.elrivia.sun.live.pull.vm.LiveCommentViewModel;
import com.elrivia.sun.live.pull.vm.LiveCommonViewModel;
import com.elrivia.sun.live.pull.vm.LiveOperationViewModel;
import com.elrivia.sun.live.pull.vm.LiveQuestionViewModel;
import com.elrivia.sun.live.pull.vm.LiveViewModel;
import com.elrivia.sun.live.push.view.LiveVideoView;
import com.elrivia.sun.live.push.vm.LiveAnchorViewModel;
import com.elrivia.sun.live.views.LiveIntroduceView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import com.elrivia.sun.R;

/**
 * Adds the wiring for a single variable, vm, on top of the layout's binding class. The view fields
 * are assigned once in the private constructor. Within this class the views are changed only by
 * the constructor's tag clearing and by executeBindings, so all bound state is the vm reference
 * plus the pending bits in mDirtyFlags.
 */
public class FragmentLivePushNoPptBindingImpl extends FragmentLivePushNoPptBinding  {

    /**
     * Null because this layout includes no sub-layouts that carry their own bindings, so
     * mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expressions. mapBindings finds them by id and stores each
     * one at the slot number given here, after slots 0 to 26, which hold the 27 expression-bound
     * views whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.anchorBackground, 27);
        sViewsWithIds.put(R.id.videoView, 28);
        sViewsWithIds.put(R.id.titleBackground, 29);
        sViewsWithIds.put(R.id.countLayout, 30);
        sViewsWithIds.put(R.id.countIcon, 31);
        // Slot 32 is the highest index, which is why the public constructor asks mapBindings for
        // 33 slots.
        sViewsWithIds.put(R.id.centerLine, 32);
    }

    /**
     * mapBindings walks the root's view tree once and returns an array of 33 entries, one per
     * tagged view plus one per id in sViewsWithIds. The private constructor then casts those
     * entries into the typed view fields.
     */
    public FragmentLivePushNoPptBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentLivePushNoPptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 31 is the number of observable local fields this binding can register, matching ids 0 to
        // 30 in onFieldChange; bits 31 and 32 are not observables and need no slot. The casts
        // follow the superclass constructor's parameter order, not slot order, so each slot index
        // must stay paired with the view type found at that position in the layout, or the cast
        // throws at inflation.
        super(bindingComponent, root, 31
            , (ImageView) bindings[27]
            , (ImageView) bindings[15]
            , (ConstraintLayout) bindings[14]
            , (Guideline) bindings[32]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (View) bindings[9]
            , (RecyclerView) bindings[17]
            , (TextView) bindings[22]
            , (ImageView) bindings[31]
            , (ConstraintLayout) bindings[30]
            , (TextView) bindings[13]
            , (ImageView) bindings[7]
            , (TextView) bindings[8]
            , (AppCompatTextView) bindings[16]
            , (LiveIntroduceView) bindings[10]
            , (ImageView) bindings[20]
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[21]
            , (TextView) bindings[12]
            , (ImageView) bindings[18]
            , (View) bindings[26]
            , (ImageView) bindings[19]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[11]
            , (ImageView) bindings[29]
            , (LiveVideoView) bindings[28]
            );
        // Clears the tags that mapBindings used to find the expression-bound views, so none of
        // them keeps a leftover tag. Views found only by id through sViewsWithIds are not in this
        // list.
        this.blurIcon.setTag(null);
        this.blurLayout.setTag(null);
        this.changeCameraIcon.setTag(null);
        this.changeCameraText.setTag(null);
        this.clickBackground.setTag(null);
        this.commentList.setTag(null);
        this.commentText.setTag(null);
        this.countText.setTag(null);
        this.exitIcon.setTag(null);
        this.exitText.setTag(null);
        this.interactionText.setTag(null);
        this.introduceLayout.setTag(null);
        this.likeIcon.setTag(null);
        this.microphoneIcon.setTag(null);
        this.microphoneText.setTag(null);
        this.motion.setTag(null);
        this.pictureIcon.setTag(null);
        this.questionText.setTag(null);
        this.recommendGoodsIcon.setTag(null);
        this.redDot.setTag(null);
        this.shareIcon.setTag(null);
        this.startCountDownTimeText.setTag(null);
        this.startText.setTag(null);
        this.startTipText.setTag(null);
        this.switchCameraIcon.setTag(null);
        this.switchCameraText.setTag(null);
        this.title.setTag(null);
        // Ties this binding to the root view, so that looking up the binding from the root returns
        // this object.
        setRootTag(root);
        // Schedules the first full bind. Until executeBindings runs, no view shows any view model
        // data and no observable is registered.
        invalidateAll();
    }

    /**
     * Replaces every pending bit with bit 32 alone instead of adding it. That is enough for a
     * complete rebind because every mask tested in executeBindings contains 0x100000000. Each
     * value is therefore reread and each view written, including commentList's horizontal setting,
     * which depends on bit 32 only.
     */
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against change callbacks that may set bits from another
        // thread while executeBindings is reading and clearing them.
        synchronized(this) {
                mDirtyFlags = 0x100000000L;
        }
        // Called outside the lock; requestRebind schedules executeBindings for later instead of
        // running it in this call.
        requestRebind();
    }

    /**
     * Reports pending work whenever any bit is set, including bits 31 and 32. A newly built
     * binding answers true until its first executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 134, the id that setVm also notifies, and passes the value to
     * setVm. Any other id leaves the binding untouched and returns false, so the caller can tell
     * the variable does not belong to this layout. A non-null value that is not a LiveViewModel
     * throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (134 == variableId) {
            setVm((com.elrivia.sun.live.pull.vm.LiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model before setting bit 31, so the pass this call schedules reads the
     * new reference. Bit 31 appears in every value mask, so every observable, click handler and
     * derived visibility is reread from it. Null is accepted: every read then falls back to null,
     * false or 0, and the click setters receive null handlers.
     */
    @Override
    public void setVm(@Nullable com.elrivia.sun.live.pull.vm.LiveViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x80000000L;
        }
        // Lets listeners on this binding learn that property 134 changed; scheduling the rebind is
        // a separate step that follows.
        notifyPropertyChanged(134);
        // The pass scheduled here finds bit 31 set and reloads everything from the vm stored
        // above.
        super.requestRebind();
    }

    /**
     * Sends a change callback from a registered observable to the handler for its local field id.
     * Each id is the number passed to updateRegistration in executeBindings and also the bit
     * position in mDirtyFlags. For example, case 20 leads to bit 0x100000, which is 1 << 20, for
     * showCommentList. A true result makes the base class request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmAnchorViewModelSendImageIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeVmQuestionViewModelShowRedDot((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmCommentViewModelObservableList((androidx.databinding.ObservableArrayList<com.elrivia.sun.live.pull.vm.LiveCommentItemViewModel>) object, fieldId);
            case 3 :
                return onChangeVmCommonViewModelIsAssistant((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmAnchorViewModelExitText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmOperationViewModelButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmOperationViewModelShowIntroduceDialog((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeVmAnchorViewModelSwitchCameraIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeVmAnchorViewModelOpenCamera((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeVmAnchorViewModelOpenBlurIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeVmAnchorViewModelMicrophoneIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeVmAnchorViewModelMicrophoneText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeVmAnchorViewModelChangeCameraText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeVmCommonViewModelLiving((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeVmCommonViewModelReadyStatus((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeVmAnchorViewModelMicrophoneTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 16 :
                return onChangeVmOperationViewModelRecommendGoodsIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 17 :
                return onChangeVmAnchorViewModelStartCountDownTimeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeVmAnchorViewModelShowCountDown((androidx.databinding.ObservableBoolean) object, fieldId);
            case 19 :
                return onChangeVmCommonViewModelHasAssistant((androidx.databinding.ObservableBoolean) object, fieldId);
            case 20 :
                return onChangeVmOperationViewModelShowCommentList((androidx.databinding.ObservableBoolean) object, fieldId);
            case 21 :
                return onChangeVmOperationViewModelShowVerticalButton((androidx.databinding.ObservableBoolean) object, fieldId);
            case 22 :
                return onChangeVmCommonViewModelIsInit((androidx.databinding.ObservableBoolean) object, fieldId);
            case 23 :
                return onChangeVmCommentViewModelScrollBottom((androidx.databinding.ObservableInt) object, fieldId);
            case 24 :
                return onChangeVmOperationViewModelShowQuestionList((androidx.databinding.ObservableBoolean) object, fieldId);
            case 25 :
                return onChangeVmOperationViewModelRecommendGoodsShow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 26 :
                return onChangeVmCommonViewModelTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 27 :
                return onChangeVmOperationViewModelLikeIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 28 :
                return onChangeVmOperationViewModelShareIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 29 :
                return onChangeVmAnchorViewModelChangeCameraIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 30 :
                return onChangeVmOperationViewModelSeeCountText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Ids outside 0 to 30 are never registered by this binding, so they return false and
        // schedule no rebind.
        return false;
    }
    /**
     * Sets bit 0x1 when the send-image icon reports a whole-value change, which ObservableInt
     * signals with field id 0. Any other field id returns false and leaves the flags alone. The
     * next pass rereads the icon and reapplies pictureIcon's image resource.
     */
    private boolean onChangeVmAnchorViewModelSendImageIcon(androidx.databinding.ObservableInt VmAnchorViewModelSendImageIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2 for the question red-dot flag. Only redDot's visibility depends on it, through
     * the mask made of bits 32, 31 and 1.
     */
    private boolean onChangeVmQuestionViewModelShowRedDot(androidx.databinding.ObservableBoolean VmQuestionViewModelShowRedDot, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4 when the comment list reports a change. The next pass rereads both the list and
     * its item binding and hands them to commentList's adapter again.
     */
    private boolean onChangeVmCommentViewModelObservableList(androidx.databinding.ObservableArrayList<com.elrivia.sun.live.pull.vm.LiveCommentItemViewModel> VmCommentViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8 for isAssistant. This bit drives no view directly. It sits in the start-tip
     * mask 0x180084008 and the start-text mask 0x180486008, so it forces the ready, has-assistant
     * and is-init chains to be recomputed, and those decide startTipText and startText.
     */
    private boolean onChangeVmCommonViewModelIsAssistant(androidx.databinding.ObservableBoolean VmCommonViewModelIsAssistant, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10 so the next pass rereads the exit label and rewrites exitText's text.
     */
    private boolean onChangeVmAnchorViewModelExitText(androidx.databinding.ObservableField<java.lang.String> VmAnchorViewModelExitText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x20. interactionText's text is rewritten from the operation view model's button
     * text, while its visibility is governed by a separate mask.
     */
    private boolean onChangeVmOperationViewModelButtonText(androidx.databinding.ObservableField<java.lang.String> VmOperationViewModelButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x40, which affects only introduceLayout's visibility.
     */
    private boolean onChangeVmOperationViewModelShowIntroduceDialog(androidx.databinding.ObservableBoolean VmOperationViewModelShowIntroduceDialog, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x80 for switchCameraIcon's image resource. That image setter is the only one here
     * called with 3 as its fourth argument.
     */
    private boolean onChangeVmAnchorViewModelSwitchCameraIcon(androidx.databinding.ObservableInt VmAnchorViewModelSwitchCameraIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x100. openCamera decides whether blurLayout is shown. The blur layout's click
     * handler is not tied to this bit and changes only with a new vm or a full invalidation.
     */
    private boolean onChangeVmAnchorViewModelOpenCamera(androidx.databinding.ObservableBoolean VmAnchorViewModelOpenCamera, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x200 so blurIcon's image resource is reapplied.
     */
    private boolean onChangeVmAnchorViewModelOpenBlurIcon(androidx.databinding.ObservableInt VmAnchorViewModelOpenBlurIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x400 for microphoneIcon's image resource.
     */
    private boolean onChangeVmAnchorViewModelMicrophoneIcon(androidx.databinding.ObservableInt VmAnchorViewModelMicrophoneIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x800. Only the text of microphoneText is rewritten; its color is tracked
     * separately by bit 0x8000.
     */
    private boolean onChangeVmAnchorViewModelMicrophoneText(androidx.databinding.ObservableField<java.lang.String> VmAnchorViewModelMicrophoneText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x1000 for the text shown on changeCameraText.
     */
    private boolean onChangeVmAnchorViewModelChangeCameraText(androidx.databinding.ObservableField<java.lang.String> VmAnchorViewModelChangeCameraText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2000 for living. Besides driving questionText's visibility, living is combined
     * with the negated ready status into notReadyAndLiving. When isInit is false it also helps
     * decide startText, which is why this bit appears in several derived masks.
     */
    private boolean onChangeVmCommonViewModelLiving(androidx.databinding.ObservableBoolean VmCommonViewModelLiving, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4000 for readyStatus, the input shared most widely. It sits in the masks for
     * commentList, the four action views, interactionText, startTipText and startText.
     */
    private boolean onChangeVmCommonViewModelReadyStatus(androidx.databinding.ObservableBoolean VmCommonViewModelReadyStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8000 so microphoneText's color is reapplied through
     * TextViewBindings.setTextColor.
     */
    private boolean onChangeVmAnchorViewModelMicrophoneTextColor(androidx.databinding.ObservableInt VmAnchorViewModelMicrophoneTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10000 for recommendGoodsIcon's image. The icon's visibility follows bit 0x2000000
     * instead.
     */
    private boolean onChangeVmOperationViewModelRecommendGoodsIcon(androidx.databinding.ObservableInt VmOperationViewModelRecommendGoodsIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x20000 so startCountDownTimeText shows the new countdown string.
     */
    private boolean onChangeVmAnchorViewModelStartCountDownTimeText(androidx.databinding.ObservableField<java.lang.String> VmAnchorViewModelStartCountDownTimeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x40000, which shows or hides startCountDownTimeText independently of its text.
     */
    private boolean onChangeVmAnchorViewModelShowCountDown(androidx.databinding.ObservableBoolean VmAnchorViewModelShowCountDown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x80000 for hasAssistant. Like isAssistant, it feeds only the start-tip and
     * start-text chains.
     */
    private boolean onChangeVmCommonViewModelHasAssistant(androidx.databinding.ObservableBoolean VmCommonViewModelHasAssistant, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x100000 for showCommentList. In negated form it drives clickBackground's
     * visibility, and combined with the negated ready status it drives commentList's visibility.
     */
    private boolean onChangeVmOperationViewModelShowCommentList(androidx.databinding.ObservableBoolean VmOperationViewModelShowCommentList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x200000 for showVerticalButton. The value matters only while the screen is living
     * and not ready, and the next pass reads it only when that condition holds.
     */
    private boolean onChangeVmOperationViewModelShowVerticalButton(androidx.databinding.ObservableBoolean VmOperationViewModelShowVerticalButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x400000 for isInit. While isInit is true, every pass that writes startText hides
     * it, whatever the other inputs are.
     */
    private boolean onChangeVmCommonViewModelIsInit(androidx.databinding.ObservableBoolean VmCommonViewModelIsInit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x800000. The new integer is handed to RecyclerViewBindings.scrollBottom for
     * commentList.
     */
    private boolean onChangeVmCommentViewModelScrollBottom(androidx.databinding.ObservableInt VmCommentViewModelScrollBottom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x1000000 for showQuestionList. While the screen is living and not ready, a true
     * value hides commentText, likeIcon, pictureIcon and shareIcon together.
     */
    private boolean onChangeVmOperationViewModelShowQuestionList(androidx.databinding.ObservableBoolean VmOperationViewModelShowQuestionList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2000000, which controls only recommendGoodsIcon's visibility.
     */
    private boolean onChangeVmOperationViewModelRecommendGoodsShow(androidx.databinding.ObservableBoolean VmOperationViewModelRecommendGoodsShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4000000 so title's text is rewritten. title's click handler does not depend on
     * this bit.
     */
    private boolean onChangeVmCommonViewModelTitleText(androidx.databinding.ObservableField<java.lang.String> VmCommonViewModelTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8000000 for likeIcon's image resource.
     */
    private boolean onChangeVmOperationViewModelLikeIcon(androidx.databinding.ObservableInt VmOperationViewModelLikeIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10000000 for shareIcon's image resource.
     */
    private boolean onChangeVmOperationViewModelShareIcon(androidx.databinding.ObservableInt VmOperationViewModelShareIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x20000000 for changeCameraIcon's image. That icon is the only view reading this
     * value.
     */
    private boolean onChangeVmAnchorViewModelChangeCameraIcon(androidx.databinding.ObservableInt VmAnchorViewModelChangeCameraIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x40000000 so countText shows the new see-count string.
     */
    private boolean onChangeVmOperationViewModelSeeCountText(androidx.databinding.ObservableField<java.lang.String> VmOperationViewModelSeeCountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in two phases. First it computes every needed value from the vm,
     * registering each observable it reads so later changes come back through onFieldChange. Then
     * it writes only the views whose mask bits are set. Bits 0 to 32 come from mDirtyFlags. Bits
     * 33 to 54 exist only in the local copy and record which way each derived boolean went, so
     * later steps read an observable only when its value can change the result.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags under the lock. A change that arrives while this pass runs
        // sets a fresh bit in mDirtyFlags and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The vm is read once, so every read in this pass uses the same view model even if setVm
        // replaces it meanwhile; that replacement sets bit 31 for a later pass.
        LiveViewModel vm = mVm;
        ObservableBoolean vmCommonViewModelIsAssistant = null;
        int vmOperationViewModelShareIconGet;
        ItemBinding vmCommentViewModelItemBinding;
        boolean vmQuestionViewModelShowRedDotGet;
        boolean notVmCommonViewModelIsInitGet;
        Function0<Unit> vmAnchorViewModelStartLiving;
        int vmAnchorViewModelSendImageIconGet;
        int vmAnchorViewModelSwitchCameraIconGet;
        int vmAnchorViewModelOpenBlurIconGet;
        int vmAnchorViewModelMicrophoneIconGet;
        boolean vmAnchorViewModelShowCountDownGet;
        String vmOperationViewModelButtonTextGet;
        boolean vmOperationViewModelShowIntroduceDialogGet;
        boolean vmOperationViewModelRecommendGoodsShowGet;
        Function1<View, Unit> vmOperationViewModelLike;
        boolean notVmOperationViewModelShowCommentListGet;
        String vmOperationViewModelSeeCountTextGet;
        boolean vmCommonViewModelReadyStatusGet;
        Function1<View, Unit> vmAnchorViewModelExit;
        Function0<Unit> vmAnchorViewModelChangeBlur;
        Function0<Unit> vmAnchorViewModelChangeCamera;
        int vmAnchorViewModelMicrophoneTextColorGet;
        int vmAnchorViewModelChangeCameraIconGet;
        LiveOperationViewModel operationViewModel;
        LiveCommonViewModel commonViewModel;
        Function0<Unit> vmOperationViewModelShowIntroduce;
        Function1<View, Unit> vmOperationViewModelShare;
        ObservableBoolean vmCommonViewModelReadyStatus;
        boolean vmAnchorViewModelOpenCameraGet;
        String vmAnchorViewModelChangeCameraTextGet;
        ObservableBoolean vmOperationViewModelShowCommentList;
        boolean vmOperationViewModelShowCommentListGet;
        Function1<View, Unit> vmOperationViewModelShowOrHide;
        Function0<Unit> vmOperationViewModelHide;
        boolean notVmCommonViewModelReadyStatusGet;
        int vmOperationViewModelLikeIconGet;
        int vmOperationViewModelRecommendGoodsIconGet;
        Function0<Unit> vmOperationViewModelCommentDialog;
        ObservableBoolean vmCommonViewModelLiving;
        String vmAnchorViewModelMicrophoneTextGet;
        int vmCommentViewModelScrollBottomGet;
        ObservableArrayList vmCommentViewModelObservableList;
        String vmAnchorViewModelExitTextGet;
        Function0<Unit> vmQuestionViewModelShowQuestionDialog;
        Function1<View, Unit> vmOperationViewModelRecommendGoodsFunc;
        Function1<View, Unit> vmAnchorViewModelSendImage;
        Function0<Unit> vmAnchorViewModelMicrophone;
        Function0<Unit> vmAnchorViewModelSwitchCamera;
        boolean vmCommonViewModelLivingGet;
        String vmCommonViewModelTitleTextGet;
        String vmAnchorViewModelStartCountDownTimeTextGet;

        // 0x1ffffffffL covers bits 0 to 32, every bit the handlers, setVm and invalidateAll can
        // set. If none is set, every value takes its null, false or 0 default in the final else
        // branch.
        if ((dirtyFlags & 0x1ffffffffL) != 0) {


            // Operation group. 0x1da110060 is bits 32, 31, 30, 28, 27, 25, 20, 16, 6 and 5, one
            // for each operation observable read here. showVerticalButton (bit 21) and
            // showQuestionList (bit 24) are left out because they are read later, only when the
            // derived notReadyAndLiving result needs them.
            if ((dirtyFlags & 0x1da110060L) != 0) {
                    // read vm.operationViewModel
                    if (vm != null) {
                        operationViewModel = vm.getOperationViewModel();
                    } else {
                        operationViewModel = null;
                    }


                    // Click handlers are plain getters, not observables, so they are read only on
                    // bit 31 or bit 32. A change inside the operation view model alone never
                    // updates the handlers bound to the views.
                    if (((dirtyFlags & 0x180000000L) != 0) && (operationViewModel != null)) {
                        vmOperationViewModelCommentDialog = operationViewModel.getCommentDialog();
                        vmOperationViewModelLike = operationViewModel.getLike();
                        vmOperationViewModelRecommendGoodsFunc = operationViewModel.getRecommendGoodsFunc();
                        vmOperationViewModelShowOrHide = operationViewModel.getShowOrHide();
                        vmOperationViewModelHide = operationViewModel.getHide();
                        vmOperationViewModelShowIntroduce = operationViewModel.getShowIntroduce();
                        vmOperationViewModelShare = operationViewModel.getShare();
                    } else {
                        vmOperationViewModelCommentDialog = null;
                        vmOperationViewModelLike = null;
                        vmOperationViewModelRecommendGoodsFunc = null;
                        vmOperationViewModelShowOrHide = null;
                        vmOperationViewModelHide = null;
                        vmOperationViewModelShowIntroduce = null;
                        vmOperationViewModelShare = null;
                    }


                    // Each observable read below follows the same steps. It fetches the observable
                    // from the child view model and passes it to updateRegistration under its
                    // field id, so this binding listens to the current instance. Then it takes the
                    // value, falling back to null, false or 0 when either the observable or its
                    // owner is null.
                    if (((dirtyFlags & 0x180000020L) != 0)) {
                            ObservableField<String> vmOperationViewModelButtonText;
                            if (operationViewModel != null) {
                                vmOperationViewModelButtonText = operationViewModel.getButtonText();
                            } else {
                                vmOperationViewModelButtonText = null;
                            }

                            // updateRegistration moves the listener for id 5 onto this instance.
                            // If the view model swaps in a new ObservableField, the old one stops
                            // triggering rebinds and the new one starts.
                            updateRegistration(5, vmOperationViewModelButtonText);


                            if (vmOperationViewModelButtonText != null) {
                                vmOperationViewModelButtonTextGet = vmOperationViewModelButtonText.get();
                            } else {
                                vmOperationViewModelButtonTextGet = null;
                            }
                    } else {
                        vmOperationViewModelButtonTextGet = null;
                    }
                    if (((dirtyFlags & 0x180000040L) != 0)) {
                            ObservableBoolean vmOperationViewModelShowIntroduceDialog;
                            if (operationViewModel != null) {
                                vmOperationViewModelShowIntroduceDialog = operationViewModel.getShowIntroduceDialog();
                            } else {
                                vmOperationViewModelShowIntroduceDialog = null;
                            }

                            updateRegistration(6, vmOperationViewModelShowIntroduceDialog);


                            if (vmOperationViewModelShowIntroduceDialog != null) {
                                vmOperationViewModelShowIntroduceDialogGet = vmOperationViewModelShowIntroduceDialog.get();
                            } else {
                                vmOperationViewModelShowIntroduceDialogGet = false;
                            }
                    } else {
                        vmOperationViewModelShowIntroduceDialogGet = false;
                    }
                    if (((dirtyFlags & 0x180010000L) != 0)) {
                            ObservableInt vmOperationViewModelRecommendGoodsIcon;
                            if (operationViewModel != null) {
                                vmOperationViewModelRecommendGoodsIcon = operationViewModel.getRecommendGoodsIcon();
                            } else {
                                vmOperationViewModelRecommendGoodsIcon = null;
                            }

                            updateRegistration(16, vmOperationViewModelRecommendGoodsIcon);


                            if (vmOperationViewModelRecommendGoodsIcon != null) {
                                vmOperationViewModelRecommendGoodsIconGet = vmOperationViewModelRecommendGoodsIcon.get();
                            } else {
                                vmOperationViewModelRecommendGoodsIconGet = 0;
                            }
                    } else {
                        vmOperationViewModelRecommendGoodsIconGet = 0;
                    }
                    // The observable itself is kept, not just its value, because the not-ready
                    // step in the second phase falls back to it when operationViewModel is null
                    // there.
                    if (((dirtyFlags & 0x180100000L) != 0)) {

                            if (operationViewModel != null) {
                                vmOperationViewModelShowCommentList = operationViewModel.getShowCommentList();
                            } else {
                                vmOperationViewModelShowCommentList = null;
                            }

                            updateRegistration(20, vmOperationViewModelShowCommentList);


                            if (vmOperationViewModelShowCommentList != null) {
                                vmOperationViewModelShowCommentListGet = vmOperationViewModelShowCommentList.get();
                            } else {
                                vmOperationViewModelShowCommentListGet = false;
                            }


                            // read !vm.operationViewModel.showCommentList.get()
                            notVmOperationViewModelShowCommentListGet = !vmOperationViewModelShowCommentListGet;
                    } else {
                        // With bits 20, 31 and 32 all clear, the clickBackground write below is
                        // skipped, so these false values are never applied to a view.
                        vmOperationViewModelShowCommentList = null;
                        vmOperationViewModelShowCommentListGet = false;
                        notVmOperationViewModelShowCommentListGet = false;
                    }
                    if (((dirtyFlags & 0x182000000L) != 0)) {
                            ObservableBoolean vmOperationViewModelRecommendGoodsShow;
                            if (operationViewModel != null) {
                                vmOperationViewModelRecommendGoodsShow = operationViewModel.getRecommendGoodsShow();
                            } else {
                                vmOperationViewModelRecommendGoodsShow = null;
                            }

                            updateRegistration(25, vmOperationViewModelRecommendGoodsShow);


                            if (vmOperationViewModelRecommendGoodsShow != null) {
                                vmOperationViewModelRecommendGoodsShowGet = vmOperationViewModelRecommendGoodsShow.get();
                            } else {
                                vmOperationViewModelRecommendGoodsShowGet = false;
                            }
                    } else {
                        vmOperationViewModelRecommendGoodsShowGet = false;
                    }
                    if (((dirtyFlags & 0x188000000L) != 0)) {
                            ObservableInt vmOperationViewModelLikeIcon;
                            if (operationViewModel != null) {
                                vmOperationViewModelLikeIcon = operationViewModel.getLikeIcon();
                            } else {
                                vmOperationViewModelLikeIcon = null;
                            }

                            updateRegistration(27, vmOperationViewModelLikeIcon);


                            if (vmOperationViewModelLikeIcon != null) {
                                vmOperationViewModelLikeIconGet = vmOperationViewModelLikeIcon.get();
                            } else {
                                vmOperationViewModelLikeIconGet = 0;
                            }
                    } else {
                        vmOperationViewModelLikeIconGet = 0;
                    }
                    if (((dirtyFlags & 0x190000000L) != 0)) {
                            ObservableInt vmOperationViewModelShareIcon;
                            if (operationViewModel != null) {
                                vmOperationViewModelShareIcon = operationViewModel.getShareIcon();
                            } else {
                                vmOperationViewModelShareIcon = null;
                            }

                            updateRegistration(28, vmOperationViewModelShareIcon);


                            if (vmOperationViewModelShareIcon != null) {
                                vmOperationViewModelShareIconGet = vmOperationViewModelShareIcon.get();
                            } else {
                                vmOperationViewModelShareIconGet = 0;
                            }
                    } else {
                        vmOperationViewModelShareIconGet = 0;
                    }
                    if (((dirtyFlags & 0x1c0000000L) != 0)) {
                            ObservableField<String> vmOperationViewModelSeeCountText;
                            if (operationViewModel != null) {
                                vmOperationViewModelSeeCountText = operationViewModel.getSeeCountText();
                            } else {
                                vmOperationViewModelSeeCountText = null;
                            }

                            updateRegistration(30, vmOperationViewModelSeeCountText);


                            if (vmOperationViewModelSeeCountText != null) {
                                vmOperationViewModelSeeCountTextGet = vmOperationViewModelSeeCountText.get();
                            } else {
                                vmOperationViewModelSeeCountTextGet = null;
                            }
                    } else {
                        vmOperationViewModelSeeCountTextGet = null;
                    }
            } else {
                // No operation bit is set, so operationViewModel stays null here. Later steps that
                // need it reload it from the vm instead of relying on this null.
                vmOperationViewModelSeeCountTextGet = null;
                operationViewModel = null;
                vmOperationViewModelCommentDialog = null;
                vmOperationViewModelButtonTextGet = null;
                vmOperationViewModelShowCommentList = null;
                vmOperationViewModelLike = null;
                vmOperationViewModelRecommendGoodsFunc = null;
                vmOperationViewModelShowOrHide = null;
                vmOperationViewModelHide = null;
                vmOperationViewModelShowIntroduce = null;
                vmOperationViewModelShare = null;
                vmOperationViewModelShareIconGet = 0;
                vmOperationViewModelShowIntroduceDialogGet = false;
                vmOperationViewModelLikeIconGet = 0;
                vmOperationViewModelRecommendGoodsIconGet = 0;
                vmOperationViewModelRecommendGoodsShowGet = false;
                vmOperationViewModelShowCommentListGet = false;
                notVmOperationViewModelShowCommentListGet = false;
            }
            // Question group, bits 32, 31 and 1. The red-dot flag is always read here, but the
            // show-question-dialog handler is read only on bits 31 or 32.
            if (((dirtyFlags & 0x180000002L) != 0)) {
                    LiveQuestionViewModel vmQuestionViewModel;
                    // read vm.questionViewModel
                    if (vm != null) {
                        vmQuestionViewModel = vm.getQuestionViewModel();
                    } else {
                        vmQuestionViewModel = null;
                    }

                    ObservableBoolean vmQuestionViewModelShowRedDot;
                    if (vmQuestionViewModel != null) {
                        vmQuestionViewModelShowRedDot = vmQuestionViewModel.getShowRedDot();
                    } else {
                        vmQuestionViewModelShowRedDot = null;
                    }
                    updateRegistration(1, vmQuestionViewModelShowRedDot);



                    if (vmQuestionViewModelShowRedDot != null) {
                        vmQuestionViewModelShowRedDotGet = vmQuestionViewModelShowRedDot.get();
                    } else {
                        vmQuestionViewModelShowRedDotGet = false;
                    }
                if (((dirtyFlags & 0x180000000L) != 0) && (vmQuestionViewModel != null)) {
                        vmQuestionViewModelShowQuestionDialog = vmQuestionViewModel.getShowQuestionDialog();
                } else {
                    vmQuestionViewModelShowQuestionDialog = null;
                }
            } else {
                vmQuestionViewModelShowQuestionDialog = null;
                vmQuestionViewModelShowRedDotGet = false;
            }
            // Comment group, bits 32, 31, 23 and 2. The list and its item binding are read
            // together because the adapter call needs both, while scrollBottom is read
            // independently.
            if (((dirtyFlags & 0x180800004L) != 0)) {
                    LiveCommentViewModel commentViewModel;
                    // read vm.commentViewModel
                    if (vm != null) {
                        commentViewModel = vm.getCommentViewModel();
                    } else {
                        commentViewModel = null;
                    }


                    if (((dirtyFlags & 0x180000004L) != 0)) {

                            if (commentViewModel != null) {
                                vmCommentViewModelObservableList = commentViewModel.getObservableList();
                                vmCommentViewModelItemBinding = commentViewModel.getItemBinding();
                            } else {
                                vmCommentViewModelObservableList = null;
                                vmCommentViewModelItemBinding = null;
                            }

                            // Only the list is registered. The item binding is read as a plain
                            // value, so it is refreshed only when bit 2, 31 or 32 is set.
                            updateRegistration(2, vmCommentViewModelObservableList);
                    } else {
                        vmCommentViewModelObservableList = null;
                        vmCommentViewModelItemBinding = null;
                    }
                    if (((dirtyFlags & 0x180800000L) != 0)) {
                            ObservableInt vmCommentViewModelScrollBottom;
                            if (commentViewModel != null) {
                                vmCommentViewModelScrollBottom = commentViewModel.getScrollBottom();
                            } else {
                                vmCommentViewModelScrollBottom = null;
                            }

                            updateRegistration(23, vmCommentViewModelScrollBottom);



                            if (vmCommentViewModelScrollBottom != null) {
                                vmCommentViewModelScrollBottomGet = vmCommentViewModelScrollBottom.get();
                            } else {
                                vmCommentViewModelScrollBottomGet = 0;
                            }
                    } else {
                        vmCommentViewModelScrollBottomGet = 0;
                    }
            } else {
                vmCommentViewModelObservableList = null;
                vmCommentViewModelItemBinding = null;
                vmCommentViewModelScrollBottomGet = 0;
            }
            // Common group. 0x185786008 also contains bits 20, 21 and 24, the comment-list,
            // vertical-button and question-list flags. Each of these combines with the ready
            // status, so readyStatus must be reread when any of them changes.
            if (((dirtyFlags & 0x185786008L) != 0)) {

                    // read vm.commonViewModel
                    if (vm != null) {
                        commonViewModel = vm.getCommonViewModel();
                    } else {
                        commonViewModel = null;
                    }


                    // living is fetched here only on bits 13, 31 or 32. When a derived result
                    // needs it for another reason, the living step in the second phase reloads it.
                    if (((dirtyFlags & 0x180002000L) != 0)) {

                            if (commonViewModel != null) {
                                vmCommonViewModelLiving = commonViewModel.getLiving();
                            } else {
                                vmCommonViewModelLiving = null;
                            }

                            updateRegistration(13, vmCommonViewModelLiving);


                            if (vmCommonViewModelLiving != null) {
                                vmCommonViewModelLivingGet = vmCommonViewModelLiving.get();
                            } else {
                                vmCommonViewModelLivingGet = false;
                            }
                    } else {
                        vmCommonViewModelLiving = null;
                        vmCommonViewModelLivingGet = false;
                    }
                    // readyStatus is read for any input of a chain that starts from it: bits 3 and
                    // 19 for the start tip and start text, and bits 13, 20, 21 and 24 for the
                    // visibility chains that use the negated status.
                    if (((dirtyFlags & 0x181386008L) != 0)) {

                            if (commonViewModel != null) {
                                vmCommonViewModelReadyStatus = commonViewModel.getReadyStatus();
                            } else {
                                vmCommonViewModelReadyStatus = null;
                            }

                            updateRegistration(14, vmCommonViewModelReadyStatus);


                            if (vmCommonViewModelReadyStatus != null) {
                                vmCommonViewModelReadyStatusGet = vmCommonViewModelReadyStatus.get();
                            } else {
                                vmCommonViewModelReadyStatusGet = false;
                            }
                        // When bit 37 (0x2000000000) is set, the ready value picks bit 44
                        // (0x100000000000) if true or bit 43 if false. Bit 44 later leads to the
                        // hasAssistant read on the startText path.
                        if((dirtyFlags & 0x2000000000L) != 0) {
                            if(vmCommonViewModelReadyStatusGet) {
                                    dirtyFlags |= 0x100000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x80000000000L;
                            }
                        }
                        if((dirtyFlags & 0x180084008L) != 0) {
                            // Under the start-tip mask, a true readyStatus picks bit 48
                            // (281474976710656, which is 1 << 48) and a false one picks bit 47.
                            // Bit 48 later makes the hasAssistant observable worth reading for
                            // startTipText.
                            dirtyFlags |= vmCommonViewModelReadyStatusGet ? 281474976710656L : 140737488355328L;
                        }
                        // The negated status is needed only for the commentList and living chains,
                        // so this mask leaves out bits 3 and 19, which belong to the start-tip
                        // chain.
                        if ((dirtyFlags & 0x181306000L) != 0) {
                            // read !vm.commonViewModel.readyStatus.get()
                            notVmCommonViewModelReadyStatusGet = !vmCommonViewModelReadyStatusGet;

                            // For commentList (bits 32, 31, 20 and 14), not-ready picks bit 42,
                            // which later triggers a fresh read of showCommentList. Ready picks
                            // bit 41, and nothing more is read.
                            if((dirtyFlags & 0x180104000L) != 0) {
                                if(notVmCommonViewModelReadyStatusGet) {
                                        dirtyFlags |= 0x40000000000L;
                                }
                                else {
                                        dirtyFlags |= 0x20000000000L;
                                }
                            }
                            // For the living chain, not-ready picks bit 50 (1 << 50), which later
                            // triggers a living reread. Ready picks bit 49, which ends the chain.
                            if((dirtyFlags & 0x181206000L) != 0) {
                                dirtyFlags |= notVmCommonViewModelReadyStatusGet ? 1125899906842624L : 562949953421312L;
                            }
                        } else {
                            notVmCommonViewModelReadyStatusGet = false;
                        }
                    } else {
                        vmCommonViewModelReadyStatus = null;
                        vmCommonViewModelReadyStatusGet = false;
                        notVmCommonViewModelReadyStatusGet = false;
                    }
                    // isInit matters only for startText, so its mask (bits 32, 31, 22, 19, 14, 13
                    // and 3) covers every input of that result. The same value later decides
                    // whether startText is written at all.
                    long isInitFlags = dirtyFlags & 0x180486008L;
                    if (isInitFlags != 0) {
                            ObservableBoolean vmCommonViewModelIsInit;
                            if (commonViewModel != null) {
                                vmCommonViewModelIsInit = commonViewModel.isInit();
                            } else {
                                vmCommonViewModelIsInit = null;
                            }

                            updateRegistration(22, vmCommonViewModelIsInit);


                        // read !vm.commonViewModel.isInit.get()
                        notVmCommonViewModelIsInitGet = !(vmCommonViewModelIsInit != null ? vmCommonViewModelIsInit.get() : false);
                    // A missing isInit observable counts as false, so notIsInit is true and picks
                    // bit 52 (0x10000000000000). Bit 52 later causes living to be reread for
                    // startText, while bit 51 ends that chain.
                    if(isInitFlags != 0) {
                        if(notVmCommonViewModelIsInitGet) {
                                dirtyFlags |= 0x10000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000000000L;
                        }
                    }
                    } else {
                        notVmCommonViewModelIsInitGet = false;
                    }
                    // Title text, read on bits 32, 31 and 26.
                    if (((dirtyFlags & 0x184000000L) != 0)) {
                            ObservableField<String> vmCommonViewModelTitleText;
                            if (commonViewModel != null) {
                                vmCommonViewModelTitleText = commonViewModel.getTitleText();
                            } else {
                                vmCommonViewModelTitleText = null;
                            }

                            updateRegistration(26, vmCommonViewModelTitleText);


                            if (vmCommonViewModelTitleText != null) {
                                vmCommonViewModelTitleTextGet = vmCommonViewModelTitleText.get();
                            } else {
                                vmCommonViewModelTitleTextGet = null;
                            }
                    } else {
                        vmCommonViewModelTitleTextGet = null;
                    }
            } else {
                // With no common bit set, the derived steps start from false. They reload
                // commonViewModel from the vm themselves whenever a derived bit requires it.
                vmCommonViewModelTitleTextGet = null;
                commonViewModel = null;
                vmCommonViewModelLiving = null;
                vmCommonViewModelReadyStatus = null;
                notVmCommonViewModelIsInitGet = false;
                vmCommonViewModelLivingGet = false;
                notVmCommonViewModelReadyStatusGet = false;
                vmCommonViewModelReadyStatusGet = false;
            }
            // Anchor group. 0x1a0069f91 is bits 32, 31, 29, 18, 17, 15, 12, 11, 10, 9, 8, 7, 4 and
            // 0, one for each anchor observable.
            if (((dirtyFlags & 0x1a0069f91L) != 0)) {
                    LiveAnchorViewModel anchorViewModel;
                    // read vm.anchorViewModel
                    if (vm != null) {
                        anchorViewModel = vm.getAnchorViewModel();
                    } else {
                        anchorViewModel = null;
                    }


                    if (((dirtyFlags & 0x180000001L) != 0)) {
                            ObservableInt vmAnchorViewModelSendImageIcon;
                            if (anchorViewModel != null) {
                                vmAnchorViewModelSendImageIcon = anchorViewModel.getSendImageIcon();
                            } else {
                                vmAnchorViewModelSendImageIcon = null;
                            }

                            updateRegistration(0, vmAnchorViewModelSendImageIcon);


                            if (vmAnchorViewModelSendImageIcon != null) {
                                vmAnchorViewModelSendImageIconGet = vmAnchorViewModelSendImageIcon.get();
                            } else {
                                vmAnchorViewModelSendImageIconGet = 0;
                            }
                    } else {
                        vmAnchorViewModelSendImageIconGet = 0;
                    }
                    // Anchor click handlers, like the operation ones, are refreshed only with a
                    // new vm or a full invalidation.
                    if (((dirtyFlags & 0x180000000L) != 0) && (anchorViewModel != null)) {
                                vmAnchorViewModelSwitchCamera = anchorViewModel.getSwitchCamera();
                                vmAnchorViewModelExit = anchorViewModel.getExit();
                                vmAnchorViewModelSendImage = anchorViewModel.getSendImage();
                                vmAnchorViewModelChangeBlur = anchorViewModel.getChangeBlur();
                                vmAnchorViewModelStartLiving = anchorViewModel.getStartLiving();
                                vmAnchorViewModelChangeCamera = anchorViewModel.getChangeCamera();
                                vmAnchorViewModelMicrophone = anchorViewModel.getMicrophone();
                    } else {
                        vmAnchorViewModelSwitchCamera = null;
                        vmAnchorViewModelExit = null;
                        vmAnchorViewModelSendImage = null;
                        vmAnchorViewModelChangeBlur = null;
                        vmAnchorViewModelStartLiving = null;
                        vmAnchorViewModelChangeCamera = null;
                        vmAnchorViewModelMicrophone = null;
                    }
                    if (((dirtyFlags & 0x180000010L) != 0)) {
                            ObservableField<String> vmAnchorViewModelExitText;
                            if (anchorViewModel != null) {
                                vmAnchorViewModelExitText = anchorViewModel.getExitText();
                            } else {
                                vmAnchorViewModelExitText = null;
                            }

                            updateRegistration(4, vmAnchorViewModelExitText);


                            if (vmAnchorViewModelExitText != null) {
                                vmAnchorViewModelExitTextGet = vmAnchorViewModelExitText.get();
                            } else {
                                vmAnchorViewModelExitTextGet = null;
                            }
                    } else {
                        vmAnchorViewModelExitTextGet = null;
                    }
                    if (((dirtyFlags & 0x180000080L) != 0)) {
                            ObservableInt vmAnchorViewModelSwitchCameraIcon;
                            if (anchorViewModel != null) {
                                vmAnchorViewModelSwitchCameraIcon = anchorViewModel.getSwitchCameraIcon();
                            } else {
                                vmAnchorViewModelSwitchCameraIcon = null;
                            }

                            updateRegistration(7, vmAnchorViewModelSwitchCameraIcon);


                            if (vmAnchorViewModelSwitchCameraIcon != null) {
                                vmAnchorViewModelSwitchCameraIconGet = vmAnchorViewModelSwitchCameraIcon.get();
                            } else {
                                vmAnchorViewModelSwitchCameraIconGet = 0;
                            }
                    } else {
                        vmAnchorViewModelSwitchCameraIconGet = 0;
                    }
                    if (((dirtyFlags & 0x180000100L) != 0)) {
                            ObservableBoolean vmAnchorViewModelOpenCamera;
                            if (anchorViewModel != null) {
                                vmAnchorViewModelOpenCamera = anchorViewModel.getOpenCamera();
                            } else {
                                vmAnchorViewModelOpenCamera = null;
                            }

                            updateRegistration(8, vmAnchorViewModelOpenCamera);


                            if (vmAnchorViewModelOpenCamera != null) {
                                vmAnchorViewModelOpenCameraGet = vmAnchorViewModelOpenCamera.get();
                            } else {
                                vmAnchorViewModelOpenCameraGet = false;
                            }
                    } else {
                        vmAnchorViewModelOpenCameraGet = false;
                    }
                    if (((dirtyFlags & 0x180000200L) != 0)) {
                            ObservableInt vmAnchorViewModelOpenBlurIcon;
                            if (anchorViewModel != null) {
                                vmAnchorViewModelOpenBlurIcon = anchorViewModel.getOpenBlurIcon();
                            } else {
                                vmAnchorViewModelOpenBlurIcon = null;
                            }

                            updateRegistration(9, vmAnchorViewModelOpenBlurIcon);


                            if (vmAnchorViewModelOpenBlurIcon != null) {
                                vmAnchorViewModelOpenBlurIconGet = vmAnchorViewModelOpenBlurIcon.get();
                            } else {
                                vmAnchorViewModelOpenBlurIconGet = 0;
                            }
                    } else {
                        vmAnchorViewModelOpenBlurIconGet = 0;
                    }
                    if (((dirtyFlags & 0x180000400L) != 0)) {
                            ObservableInt vmAnchorViewModelMicrophoneIcon;
                            if (anchorViewModel != null) {
                                vmAnchorViewModelMicrophoneIcon = anchorViewModel.getMicrophoneIcon();
                            } else {
                                vmAnchorViewModelMicrophoneIcon = null;
                            }

                            updateRegistration(10, vmAnchorViewModelMicrophoneIcon);


                            if (vmAnchorViewModelMicrophoneIcon != null) {
                                vmAnchorViewModelMicrophoneIconGet = vmAnchorViewModelMicrophoneIcon.get();
                            } else {
                                vmAnchorViewModelMicrophoneIconGet = 0;
                            }
                    } else {
                        vmAnchorViewModelMicrophoneIconGet = 0;
                    }
                    if (((dirtyFlags & 0x180000800L) != 0)) {
                            ObservableField<String> vmAnchorViewModelMicrophoneText;
                            if (anchorViewModel != null) {
                                vmAnchorViewModelMicrophoneText = anchorViewModel.getMicrophoneText();
                            } else {
                                vmAnchorViewModelMicrophoneText = null;
                            }

                            updateRegistration(11, vmAnchorViewModelMicrophoneText);


                            if (vmAnchorViewModelMicrophoneText != null) {
                                vmAnchorViewModelMicrophoneTextGet = vmAnchorViewModelMicrophoneText.get();
                            } else {
                                vmAnchorViewModelMicrophoneTextGet = null;
                            }
                    } else {
                        vmAnchorViewModelMicrophoneTextGet = null;
                    }
                    if (((dirtyFlags & 0x180001000L) != 0)) {
                            ObservableField<String> vmAnchorViewModelChangeCameraText;
                            if (anchorViewModel != null) {
                                vmAnchorViewModelChangeCameraText = anchorViewModel.getChangeCameraText();
                            } else {
                                vmAnchorViewModelChangeCameraText = null;
                            }

                            updateRegistration(12, vmAnchorViewModelChangeCameraText);


                            if (vmAnchorViewModelChangeCameraText != null) {
                                vmAnchorViewModelChangeCameraTextGet = vmAnchorViewModelChangeCameraText.get();
                            } else {
                                vmAnchorViewModelChangeCameraTextGet = null;
                            }
                    } else {
                        vmAnchorViewModelChangeCameraTextGet = null;
                    }
                    if (((dirtyFlags & 0x180008000L) != 0)) {
                            ObservableInt vmAnchorViewModelMicrophoneTextColor;
                            if (anchorViewModel != null) {
                                vmAnchorViewModelMicrophoneTextColor = anchorViewModel.getMicrophoneTextColor();
                            } else {
                                vmAnchorViewModelMicrophoneTextColor = null;
                            }

                            updateRegistration(15, vmAnchorViewModelMicrophoneTextColor);


                            if (vmAnchorViewModelMicrophoneTextColor != null) {
                                vmAnchorViewModelMicrophoneTextColorGet = vmAnchorViewModelMicrophoneTextColor.get();
                            } else {
                                vmAnchorViewModelMicrophoneTextColorGet = 0;
                            }
                    } else {
                        vmAnchorViewModelMicrophoneTextColorGet = 0;
                    }
                    if (((dirtyFlags & 0x180020000L) != 0)) {
                            ObservableField<String> vmAnchorViewModelStartCountDownTimeText;
                            if (anchorViewModel != null) {
                                vmAnchorViewModelStartCountDownTimeText = anchorViewModel.getStartCountDownTimeText();
                            } else {
                                vmAnchorViewModelStartCountDownTimeText = null;
                            }

                            updateRegistration(17, vmAnchorViewModelStartCountDownTimeText);


                            if (vmAnchorViewModelStartCountDownTimeText != null) {
                                vmAnchorViewModelStartCountDownTimeTextGet = vmAnchorViewModelStartCountDownTimeText.get();
                            } else {
                                vmAnchorViewModelStartCountDownTimeTextGet = null;
                            }
                    } else {
                        vmAnchorViewModelStartCountDownTimeTextGet = null;
                    }
                    if (((dirtyFlags & 0x180040000L) != 0)) {
                            ObservableBoolean vmAnchorViewModelShowCountDown;
                            if (anchorViewModel != null) {
                                vmAnchorViewModelShowCountDown = anchorViewModel.getShowCountDown();
                            } else {
                                vmAnchorViewModelShowCountDown = null;
                            }

                            updateRegistration(18, vmAnchorViewModelShowCountDown);


                            if (vmAnchorViewModelShowCountDown != null) {
                                vmAnchorViewModelShowCountDownGet = vmAnchorViewModelShowCountDown.get();
                            } else {
                                vmAnchorViewModelShowCountDownGet = false;
                            }
                    } else {
                        vmAnchorViewModelShowCountDownGet = false;
                    }
                    // 0x1a0000000 is bits 32, 31 and 29. Bit 29 is the change-camera icon, the
                    // highest anchor bit, which is why it sets the leading digits of the group
                    // mask.
                    if (((dirtyFlags & 0x1a0000000L) != 0)) {
                            ObservableInt vmAnchorViewModelChangeCameraIcon;
                            if (anchorViewModel != null) {
                                vmAnchorViewModelChangeCameraIcon = anchorViewModel.getChangeCameraIcon();
                            } else {
                                vmAnchorViewModelChangeCameraIcon = null;
                            }

                            updateRegistration(29, vmAnchorViewModelChangeCameraIcon);


                            if (vmAnchorViewModelChangeCameraIcon != null) {
                                vmAnchorViewModelChangeCameraIconGet = vmAnchorViewModelChangeCameraIcon.get();
                            } else {
                                vmAnchorViewModelChangeCameraIconGet = 0;
                            }
                    } else {
                        vmAnchorViewModelChangeCameraIconGet = 0;
                    }
            } else {
                vmAnchorViewModelChangeCamera = null;
                vmAnchorViewModelExit = null;
                vmAnchorViewModelChangeBlur = null;
                vmAnchorViewModelSendImage = null;
                vmAnchorViewModelSwitchCamera = null;
                vmAnchorViewModelStartLiving = null;
                vmAnchorViewModelChangeCameraIconGet = 0;
                vmAnchorViewModelSendImageIconGet = 0;
                vmAnchorViewModelSwitchCameraIconGet = 0;
                vmAnchorViewModelOpenBlurIconGet = 0;
                vmAnchorViewModelMicrophoneIconGet = 0;
                vmAnchorViewModelMicrophoneTextColorGet = 0;
                vmAnchorViewModelShowCountDownGet = false;
                vmAnchorViewModelStartCountDownTimeTextGet = null;
                vmAnchorViewModelOpenCameraGet = false;
                vmAnchorViewModelMicrophone = null;
                vmAnchorViewModelChangeCameraTextGet = null;
                vmAnchorViewModelMicrophoneTextGet = null;
                vmAnchorViewModelExitTextGet = null;
            }
        } else {
            // Nothing in bits 0 to 32 is set, so every value takes its default. Every view write
            // below tests a mask containing bit 32, so none of them runs in this case.
            vmAnchorViewModelChangeCamera = null;
            vmAnchorViewModelExit = null;
            vmQuestionViewModelShowQuestionDialog = null;
            vmAnchorViewModelChangeBlur = null;
            vmAnchorViewModelSendImage = null;
            vmAnchorViewModelMicrophone = null;
            vmOperationViewModelCommentDialog = null;
            vmOperationViewModelLike = null;
            vmOperationViewModelHide = null;
            vmOperationViewModelShowOrHide = null;
            vmOperationViewModelRecommendGoodsFunc = null;
            operationViewModel = null;
            vmCommonViewModelTitleTextGet = null;
            vmOperationViewModelShowCommentList = null;
            commonViewModel = null;
            vmAnchorViewModelStartCountDownTimeTextGet = null;
            vmCommentViewModelItemBinding = null;
            vmAnchorViewModelMicrophoneTextGet = null;
            vmAnchorViewModelExitTextGet = null;
            vmCommentViewModelObservableList = null;
            vmCommonViewModelLiving = null;
            vmCommonViewModelReadyStatus = null;
            vmAnchorViewModelChangeCameraTextGet = null;
            vmOperationViewModelShowIntroduce = null;
            vmAnchorViewModelSwitchCamera = null;
            vmAnchorViewModelStartLiving = null;
            vmOperationViewModelShare = null;
            vmOperationViewModelSeeCountTextGet = null;
            vmOperationViewModelButtonTextGet = null;
            vmAnchorViewModelOpenCameraGet = false;
            vmOperationViewModelLikeIconGet = 0;
            vmOperationViewModelRecommendGoodsIconGet = 0;
            vmOperationViewModelShowCommentListGet = false;
            vmOperationViewModelShareIconGet = 0;
            vmQuestionViewModelShowRedDotGet = false;
            vmCommentViewModelScrollBottomGet = 0;
            vmCommonViewModelLivingGet = false;
            notVmCommonViewModelReadyStatusGet = false;
            vmCommonViewModelReadyStatusGet = false;
            notVmCommonViewModelIsInitGet = false;
            vmAnchorViewModelChangeCameraIconGet = 0;
            vmAnchorViewModelSendImageIconGet = 0;
            vmAnchorViewModelSwitchCameraIconGet = 0;
            vmAnchorViewModelOpenBlurIconGet = 0;
            vmAnchorViewModelMicrophoneIconGet = 0;
            vmAnchorViewModelMicrophoneTextColorGet = 0;
            vmAnchorViewModelShowCountDownGet = false;
            vmOperationViewModelShowIntroduceDialogGet = false;
            vmOperationViewModelRecommendGoodsShowGet = false;
            notVmOperationViewModelShowCommentListGet = false;
        }
        // The second phase rereads observables that the first phase skipped. A derived bit set
        // above means the value now decides a visible result, even if its own change bit is clear.
        boolean notVmCommonViewModelLivingGet;
        // 0x14040000000000 is bits 52, 50 and 42. Bit 42 means not ready under the commentList
        // mask, so showCommentList is needed. Bits 52 and 50 mean living is needed, either for
        // startText or for notReadyAndLiving.
        if ((dirtyFlags & 0x14040000000000L) != 0) {
            if ((dirtyFlags & 0x40000000000L) != 0) {
                // operationViewModel may still be null here because the operation group does not
                // run for bit 14. Without this reload, a readyStatus change alone would find no
                // view model.
                if (vm != null) {
                    operationViewModel = vm.getOperationViewModel();
                }
                ObservableBoolean showCommentListObservable = operationViewModel != null ? operationViewModel.getShowCommentList()
                        : vmOperationViewModelShowCommentList;
                updateRegistration(20, showCommentListObservable);
                if (showCommentListObservable != null) {
                    // If the observable is null, the value from the first phase is kept.
                    vmOperationViewModelShowCommentListGet = showCommentListObservable.get();
                }
            }
            // living is reread because the common group fetched it only for bits 13, 31 and 32.
            if ((dirtyFlags & 0x14000000000000L) != 0) {
                if (vm != null) {
                    commonViewModel = vm.getCommonViewModel();
                }
                ObservableBoolean livingObservable = commonViewModel != null ? commonViewModel.getLiving() : vmCommonViewModelLiving;
                updateRegistration(13, livingObservable);
                if (livingObservable != null) {
                    vmCommonViewModelLivingGet = livingObservable.get();
                }
                // When bit 52 (isInit false) is set, not-living picks bit 38 and living picks bit
                // 37. Bit 37 later triggers a readyStatus reread, because startText then depends
                // on the ready status.
                long notLivingFlags = dirtyFlags & 0x10000000000000L;
                if (notLivingFlags != 0) {
                    notVmCommonViewModelLivingGet = !vmCommonViewModelLivingGet;
                    if (notLivingFlags != 0) {
                        if (notVmCommonViewModelLivingGet) {
                            dirtyFlags |= 0x4000000000L;
                        } else {
                            dirtyFlags |= 0x2000000000L;
                        }
                    }
                } else {
                    notVmCommonViewModelLivingGet = false;
                }
            } else {
                notVmCommonViewModelLivingGet = false;
            }
        } else {
            notVmCommonViewModelLivingGet = false;
        }
        // comment list is shown only before the ready status and while the list is open
        boolean commentListVisible;
        // Example: readyStatus false and showCommentList true give notReady true, so the list is
        // shown. Once readyStatus turns true, the result is false whatever the list flag says.
        if ((dirtyFlags & 0x180104000L) != 0) {
            commentListVisible = !notVmCommonViewModelReadyStatusGet ? false : vmOperationViewModelShowCommentListGet;
        } else {
            commentListVisible = false;
        }
        boolean notReadyAndLiving;
        // notReadyAndLiving is true only when readyStatus is false and living is true. With
        // readyStatus true, the living value is never consulted.
        if ((dirtyFlags & 0x181206000L) != 0) {
            if (notVmCommonViewModelReadyStatusGet) {
                notReadyAndLiving = vmCommonViewModelLivingGet;
            } else {
                notReadyAndLiving = false;
            }
            // Under the interactionText mask, a true result picks bit 46 and a false one picks bit
            // 45. Bit 46 later makes showVerticalButton worth reading.
            if ((dirtyFlags & 0x180206000L) != 0) {
                dirtyFlags |= notReadyAndLiving ? 70368744177664L : 35184372088832L;
            }
            // Under the action-views mask, a true result picks bit 54 (18014398509481984) and a
            // false one picks bit 53. Bit 54 later triggers the showQuestionList read.
            if ((dirtyFlags & 0x181006000L) != 0) {
                dirtyFlags |= notReadyAndLiving ? 18014398509481984L : 9007199254740992L;
            }
        } else {
            notReadyAndLiving = false;
        }
        boolean vmOperationViewModelShowVerticalButtonGet;
        boolean notVmOperationViewModelShowQuestionListGet;
        // 0x40402000000000 is bits 54, 46 and 37, the three derived bits that call for observables
        // not yet read in this pass.
        if ((dirtyFlags & 0x40402000000000L) != 0) {
            if ((dirtyFlags & 0x40400000000000L) != 0) {
                // Reloaded because the operation group never runs for bits 13, 14, 21 or 24, so
                // operationViewModel can still be null at this point.
                if (vm != null) {
                    operationViewModel = vm.getOperationViewModel();
                }
                // showVerticalButton is read and registered only while bit 46 holds, that is,
                // while the screen is not ready and living.
                if ((dirtyFlags & 0x400000000000L) != 0) {
                    ObservableBoolean vmOperationViewModelShowVerticalButton;
                    if (operationViewModel != null) {
                        vmOperationViewModelShowVerticalButton = operationViewModel.getShowVerticalButton();
                    } else {
                        vmOperationViewModelShowVerticalButton = null;
                    }
                    updateRegistration(21, vmOperationViewModelShowVerticalButton);
                    if (vmOperationViewModelShowVerticalButton != null) {
                        vmOperationViewModelShowVerticalButtonGet = vmOperationViewModelShowVerticalButton.get();
                    } else {
                        vmOperationViewModelShowVerticalButtonGet = false;
                    }
                } else {
                    vmOperationViewModelShowVerticalButtonGet = false;
                }
                // A null showQuestionList counts as false, so in that case the action views are
                // shown whenever notReadyAndLiving is true.
                if ((dirtyFlags & 0x40000000000000L) != 0) {
                    ObservableBoolean vmOperationViewModelShowQuestionList;
                    if (operationViewModel != null) {
                        vmOperationViewModelShowQuestionList = operationViewModel.getShowQuestionList();
                    } else {
                        vmOperationViewModelShowQuestionList = null;
                    }
                    updateRegistration(24, vmOperationViewModelShowQuestionList);
                    // read !vm.operationViewModel.showQuestionList.get()
                    notVmOperationViewModelShowQuestionListGet = !(vmOperationViewModelShowQuestionList != null ? vmOperationViewModelShowQuestionList.get() : false);
                } else {
                    notVmOperationViewModelShowQuestionListGet = false;
                }
            } else {
                notVmOperationViewModelShowQuestionListGet = false;
                vmOperationViewModelShowVerticalButtonGet = false;
            }
            // Bit 37 (living while isInit is false) makes readyStatus relevant to startText.
            // readyStatus is therefore reread here and sorted again into bit 44 or 43, and, under
            // the start-tip mask, into bit 48 or 47.
            long readyStatusFlags = dirtyFlags & 0x2000000000L;
            if (readyStatusFlags != 0) {
                if (vm != null) {
                    commonViewModel = vm.getCommonViewModel();
                }
                ObservableBoolean readyStatusObservable = commonViewModel != null ? commonViewModel.getReadyStatus() : vmCommonViewModelReadyStatus;
                updateRegistration(14, readyStatusObservable);
                if (readyStatusObservable != null) {
                    vmCommonViewModelReadyStatusGet = readyStatusObservable.get();
                }
                if (readyStatusFlags != 0) {
                    if (vmCommonViewModelReadyStatusGet) {
                        dirtyFlags |= 0x100000000000L;
                    } else {
                        dirtyFlags |= 0x80000000000L;
                    }
                }
                if ((dirtyFlags & 0x180084008L) != 0) {
                    dirtyFlags |= vmCommonViewModelReadyStatusGet ? 281474976710656L : 140737488355328L;
                }
            }
        } else {
            vmOperationViewModelShowVerticalButtonGet = false;
            notVmOperationViewModelShowQuestionListGet = false;
        }
        // interactionText is visible only when the screen is not ready, is living and
        // showVerticalButton is true. Outside its mask the computed false is never written.
        boolean interactionTextVisible = (dirtyFlags & 0x180206000L) != 0 ? !notReadyAndLiving ? false : vmOperationViewModelShowVerticalButtonGet : false;
        boolean actionsVisible;
        // Example: living true, readyStatus false and showQuestionList false give
        // notReadyAndLiving true and actionsVisible true. Setting showQuestionList to true then
        // hides all four action views.
        if ((dirtyFlags & 0x181006000L) != 0) {
            actionsVisible = !notReadyAndLiving ? false : notVmOperationViewModelShowQuestionListGet;
        } else {
            actionsVisible = false;
        }
        boolean vmCommonViewModelHasAssistantGet;
        // 0x1100000000000 is bits 48 and 44. hasAssistant is read when readyStatus is true, either
        // under the start-tip mask or on the bit 37 startText path.
        if ((dirtyFlags & 0x1100000000000L) != 0) {
            if (vm != null) {
                commonViewModel = vm.getCommonViewModel();
            }
            ObservableBoolean vmCommonViewModelHasAssistant;
            if (commonViewModel != null) {
                vmCommonViewModelHasAssistant = commonViewModel.getHasAssistant();
            } else {
                vmCommonViewModelHasAssistant = null;
            }
            updateRegistration(19, vmCommonViewModelHasAssistant);
            if (vmCommonViewModelHasAssistant != null) {
                vmCommonViewModelHasAssistantGet = vmCommonViewModelHasAssistant.get();
            } else {
                vmCommonViewModelHasAssistantGet = false;
            }
            // On the startText path, a true hasAssistant picks bit 34, which leads to the
            // isAssistant read, and a false one picks bit 33.
            if ((dirtyFlags & 0x100000000000L) != 0) {
                dirtyFlags |= vmCommonViewModelHasAssistantGet ? 17179869184L : 8589934592L;
            }
        } else {
            vmCommonViewModelHasAssistantGet = false;
        }
        // readyAndHasAssistant needs both values; with readyStatus false, hasAssistant is not
        // consulted. A true result picks bit 36, which also leads to the isAssistant read, and a
        // false one picks bit 35.
        long readyAndHasAssistantFlags = dirtyFlags & 0x180084008L;
        boolean readyAndHasAssistant;
        if (readyAndHasAssistantFlags != 0) {
            if (vmCommonViewModelReadyStatusGet) {
                readyAndHasAssistant = vmCommonViewModelHasAssistantGet;
            } else {
                readyAndHasAssistant = false;
            }
            if (readyAndHasAssistantFlags != 0) {
                dirtyFlags |= readyAndHasAssistant ? 68719476736L : 34359738368L;
            }
        } else {
            readyAndHasAssistant = false;
        }
        boolean vmCommonViewModelIsAssistantGet;
        boolean startTipVisible;
        // 0x1400000000 is bits 36 and 34. commonViewModel is already loaded here: bit 36 needs the
        // start-tip mask, which lies inside the common group's mask, and bit 34 needs bit 44,
        // which passes through the hasAssistant reload.
        if ((dirtyFlags & 0x1400000000L) != 0) {
            ObservableBoolean isAssistantObservable = commonViewModel != null ? commonViewModel.isAssistant() : vmCommonViewModelIsAssistant;
            updateRegistration(3, isAssistantObservable);
            if (isAssistantObservable != null) {
                vmCommonViewModelIsAssistantGet = isAssistantObservable.get();
            } else {
                vmCommonViewModelIsAssistantGet = false;
            }
            // With bit 36 set, the tip's value is the negated isAssistant, taken before the
            // adjustment below.
            if ((dirtyFlags & 0x1000000000L) != 0) {
                startTipVisible = !vmCommonViewModelIsAssistantGet;
            } else {
                startTipVisible = false;
            }
        } else {
            vmCommonViewModelIsAssistantGet = false;
            startTipVisible = false;
        }
        // On the startText path, isAssistant counts only when hasAssistant is true. The adjusted
        // value picks bit 40 if true or bit 39 if false.
        long hasAssistantFlags = dirtyFlags & 0x100000000000L;
        if (hasAssistantFlags != 0) {
            if (!vmCommonViewModelHasAssistantGet) {
                vmCommonViewModelIsAssistantGet = false;
            }
            if (hasAssistantFlags != 0) {
                dirtyFlags |= vmCommonViewModelIsAssistantGet ? 1099511627776L : 549755813888L;
            }
        } else {
            vmCommonViewModelIsAssistantGet = false;
        }
        long startTipFlags = dirtyFlags & 0x180084008L;
        // Net result for startTipText: readyStatus and hasAssistant must be true and isAssistant
        // false. Example: ready true, hasAssistant true and isAssistant false give
        // readyAndHasAssistant true and bit 36, isAssistant reads false, and the tip is shown.
        if (startTipFlags == 0 || !readyAndHasAssistant) {
            startTipVisible = false;
        }
        // The next steps fold a chain into startTextVisible. First comes not hasAssistant or
        // isAssistant, gated by readyStatus. That is forced true when living is false, and finally
        // cleared when isInit is true. The net result is !isInit and (!living or (ready and
        // (!hasAssistant or isAssistant))).
        boolean startTextVisible = (dirtyFlags & 0x8000000000L) != 0 ? !vmCommonViewModelHasAssistantGet : false;
        if ((dirtyFlags & 0x100000000000L) != 0) {
            if (vmCommonViewModelIsAssistantGet) {
                startTextVisible = true;
            }
        } else {
            startTextVisible = false;
        }
        // Example: isInit false, living true, ready true, hasAssistant true, isAssistant false.
        // Bit 39 gives not hasAssistant, which is false, and isAssistant does not raise it. Ready
        // passes, and living keeps it false, so startText is hidden while the start tip from the
        // same inputs is shown.
        if ((dirtyFlags & 0x2000000000L) == 0 || !vmCommonViewModelReadyStatusGet) {
            startTextVisible = false;
        }
        // Bit 52 means isInit is false. With living also false, startText is shown regardless of
        // the ready and assistant values.
        if ((dirtyFlags & 0x10000000000000L) != 0) {
            if (notVmCommonViewModelLivingGet) {
                startTextVisible = true;
            }
        } else {
            startTextVisible = false;
        }
        // Kept in a local because this mask also decides further down whether startText is written
        // at all.
        long startTextFlags = 0x180486008L & dirtyFlags;
        if (startTextFlags == 0 || !notVmCommonViewModelIsInitGet) {
            startTextVisible = false;
        }
        // View writes begin here. Each write is guarded by the mask of the values it uses, so a
        // view is touched only when one of its inputs, the vm or a full invalidation is pending.
        if ((0x180000200L & dirtyFlags) != 0) {
            ImageBindingAdapters.setImageResource(this.blurIcon, vmAnchorViewModelOpenBlurIconGet, null, 0, 0, 0);
        }
        if ((0x180000100L & dirtyFlags) != 0) {
            ViewBindingAdapters.setShow(this.blurLayout, vmAnchorViewModelOpenCameraGet);
        }
        // Click handlers are rebound only with a new vm or a full invalidation, matching when they
        // were read. Paired views such as the exit icon and exit text share one handler.
        if ((dirtyFlags & 0x180000000L) != 0) {
            ViewBindingAdapters.setClick(this.blurLayout, vmAnchorViewModelChangeBlur, 0L);
            ViewBindingAdapters.setClick(this.changeCameraIcon, vmAnchorViewModelChangeCamera, 0L);
            ViewBindingAdapters.setClick(this.changeCameraText, vmAnchorViewModelChangeCamera, 0L);
            ViewBindingAdapters.setClick(this.clickBackground, vmOperationViewModelHide, 0L);
            ViewBindingAdapters.setClick(this.commentText, vmOperationViewModelCommentDialog, 0L);
            ViewBindingAdapters.setClick(this.exitIcon, vmAnchorViewModelExit, 0L);
            ViewBindingAdapters.setClick(this.exitText, vmAnchorViewModelExit, 0L);
            ViewBindingAdapters.setClick(this.interactionText, vmOperationViewModelShowOrHide, 0L);
            ViewBindingAdapters.setClick(this.likeIcon, vmOperationViewModelLike, 0L);
            ViewBindingAdapters.setClick(this.microphoneIcon, vmAnchorViewModelMicrophone, 0L);
            ViewBindingAdapters.setClick(this.microphoneText, vmAnchorViewModelMicrophone, 0L);
            ViewBindingAdapters.setClick(this.pictureIcon, vmAnchorViewModelSendImage, 0L);
            ViewBindingAdapters.setClick(this.questionText, vmQuestionViewModelShowQuestionDialog, 0L);
            ViewBindingAdapters.setClick(this.recommendGoodsIcon, vmOperationViewModelRecommendGoodsFunc, 0L);
            ViewBindingAdapters.setClick(this.shareIcon, vmOperationViewModelShare, 0L);
            ViewBindingAdapters.setClick(this.startText, vmAnchorViewModelStartLiving, 0L);
            ViewBindingAdapters.setClick(this.switchCameraIcon, vmAnchorViewModelSwitchCamera, 0L);
            ViewBindingAdapters.setClick(this.switchCameraText, vmAnchorViewModelSwitchCamera, 0L);
            ViewBindingAdapters.setClick(this.title, vmOperationViewModelShowIntroduce, 0L);
        }
        if ((0x1a0000000L & dirtyFlags) != 0) {
            ImageBindingAdapters.setImageResource(this.changeCameraIcon, vmAnchorViewModelChangeCameraIconGet, null, 0, 0, 0);
        }
        if ((0x180001000L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.changeCameraText, vmAnchorViewModelChangeCameraTextGet);
        }
        if ((0x180100000L & dirtyFlags) != 0) {
            ViewBindingAdapters.setShow(this.clickBackground, notVmOperationViewModelShowCommentListGet);
        }
        // Bit 32 alone. commentList's horizontal setting is the constant false, so it is applied
        // on a full invalidation but not on a vm change.
        if ((0x100000000L & dirtyFlags) != 0) {
            RecyclerViewBindings.setRecyclerViewHorizontal(this.commentList, false);
        }
        if ((0x180800000L & dirtyFlags) != 0) {
            // The scroll value is passed as a plain int whenever bit 23, 31 or 32 is set, even if
            // the number itself did not change.
            RecyclerViewBindings.scrollBottom(this.commentList, vmCommentViewModelScrollBottomGet);
        }
        if ((dirtyFlags & 0x180104000L) != 0) {
            ViewBindingAdapters.setShow(this.commentList, commentListVisible);
        }
        // The adapter receives the item binding and the observable list together. Both are null
        // when the vm or its comment view model is null.
        if ((0x180000004L & dirtyFlags) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.commentList, vmCommentViewModelItemBinding, vmCommentViewModelObservableList, null, null, null, null);
        }
        // The four action views share a single visibility value, actionsVisible.
        if ((dirtyFlags & 0x181006000L) != 0) {
            ViewBindingAdapters.setShow(this.commentText, actionsVisible);
            ViewBindingAdapters.setShow(this.likeIcon, actionsVisible);
            ViewBindingAdapters.setShow(this.pictureIcon, actionsVisible);
            ViewBindingAdapters.setShow(this.shareIcon, actionsVisible);
        }
        if ((0x1c0000000L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.countText, vmOperationViewModelSeeCountTextGet);
        }
        if ((0x180000010L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.exitText, vmAnchorViewModelExitTextGet);
        }
        if ((dirtyFlags & 0x180000020L) != 0) {
            TextViewBindingAdapter.setText(this.interactionText, vmOperationViewModelButtonTextGet);
        }
        // interactionText's visibility and text use separate masks, so changing one input does not
        // rewrite the other property.
        if ((dirtyFlags & 0x180206000L) != 0) {
            ViewBindingAdapters.setShow(this.interactionText, interactionTextVisible);
        }
        if ((0x180000040L & dirtyFlags) != 0) {
            ViewBindingAdapters.setShow(this.introduceLayout, vmOperationViewModelShowIntroduceDialogGet);
        }
        if ((0x188000000L & dirtyFlags) != 0) {
            ImageBindingAdapters.setImageResource(this.likeIcon, vmOperationViewModelLikeIconGet, null, 0, 0, 0);
        }
        if ((0x180000400L & dirtyFlags) != 0) {
            ImageBindingAdapters.setImageResource(this.microphoneIcon, vmAnchorViewModelMicrophoneIconGet, null, 0, 0, 0);
        }
        if ((0x180000800L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.microphoneText, vmAnchorViewModelMicrophoneTextGet);
        }
        if ((0x180008000L & dirtyFlags) != 0) {
            TextViewBindings.setTextColor(this.microphoneText, vmAnchorViewModelMicrophoneTextColorGet);
        }
        if ((0x180000001L & dirtyFlags) != 0) {
            ImageBindingAdapters.setImageResource(this.pictureIcon, vmAnchorViewModelSendImageIconGet, null, 0, 0, 0);
        }
        // questionText follows living directly, without the ready-status gating used for the other
        // views.
        if ((0x180002000L & dirtyFlags) != 0) {
            ViewBindingAdapters.setShow(this.questionText, vmCommonViewModelLivingGet);
        }
        if ((0x182000000L & dirtyFlags) != 0) {
            ViewBindingAdapters.setShow(this.recommendGoodsIcon, vmOperationViewModelRecommendGoodsShowGet);
        }
        if ((0x180010000L & dirtyFlags) != 0) {
            ImageBindingAdapters.setImageResource(this.recommendGoodsIcon, vmOperationViewModelRecommendGoodsIconGet, null, 0, 0, 0);
        }
        if ((dirtyFlags & 0x180000002L) != 0) {
            ViewBindingAdapters.setShow(this.redDot, vmQuestionViewModelShowRedDotGet);
        }
        if ((0x190000000L & dirtyFlags) != 0) {
            ImageBindingAdapters.setImageResource(this.shareIcon, vmOperationViewModelShareIconGet, null, 0, 0, 0);
        }
        if ((0x180020000L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.startCountDownTimeText, vmAnchorViewModelStartCountDownTimeTextGet);
        }
        if ((0x180040000L & dirtyFlags) != 0) {
            ViewBindingAdapters.setShow(this.startCountDownTimeText, vmAnchorViewModelShowCountDownGet);
        }
        // startText and startTipText reuse the masks saved in locals, and their values come from
        // the derivation chains above.
        if (startTextFlags != 0) {
            ViewBindingAdapters.setShow(this.startText, startTextVisible);
        }
        if (startTipFlags != 0) {
            ViewBindingAdapters.setShow(this.startTipText, startTipVisible);
        }
        if ((0x180000080L & dirtyFlags) != 0) {
            ImageBindingAdapters.setImageResource(this.switchCameraIcon, vmAnchorViewModelSwitchCameraIconGet, null, 3, 0, 0);
        }
        // Title text, written on bits 32, 31 and 26.
        if ((dirtyFlags & 0x184000000L) != 0) {
            TextViewBindingAdapter.setText(this.title, vmCommonViewModelTitleTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.anchorViewModel.sendImageIcon
        flag 1 (0x2L): vm.questionViewModel.showRedDot
        flag 2 (0x4L): vm.commentViewModel.observableList
        flag 3 (0x8L): vm.commonViewModel.isAssistant
        flag 4 (0x10L): vm.anchorViewModel.exitText
        flag 5 (0x20L): vm.operationViewModel.buttonText
        flag 6 (0x40L): vm.operationViewModel.showIntroduceDialog
        flag 7 (0x80L): vm.anchorViewModel.switchCameraIcon
        flag 8 (0x100L): vm.anchorViewModel.openCamera
        flag 9 (0x200L): vm.anchorViewModel.openBlurIcon
        flag 10 (0x400L): vm.anchorViewModel.microphoneIcon
        flag 11 (0x800L): vm.anchorViewModel.microphoneText
        flag 12 (0x1000L): vm.anchorViewModel.changeCameraText
        flag 13 (0x2000L): vm.commonViewModel.living
        flag 14 (0x4000L): vm.commonViewModel.readyStatus
        flag 15 (0x8000L): vm.anchorViewModel.microphoneTextColor
        flag 16 (0x10000L): vm.operationViewModel.recommendGoodsIcon
        flag 17 (0x20000L): vm.anchorViewModel.startCountDownTimeText
        flag 18 (0x40000L): vm.anchorViewModel.showCountDown
        flag 19 (0x80000L): vm.commonViewModel.hasAssistant
        flag 20 (0x100000L): vm.operationViewModel.showCommentList
        flag 21 (0x200000L): vm.operationViewModel.showVerticalButton
        flag 22 (0x400000L): vm.commonViewModel.isInit
        flag 23 (0x800000L): vm.commentViewModel.scrollBottom
        flag 24 (0x1000000L): vm.operationViewModel.showQuestionList
        flag 25 (0x2000000L): vm.operationViewModel.recommendGoodsShow
        flag 26 (0x4000000L): vm.commonViewModel.titleText
        flag 27 (0x8000000L): vm.operationViewModel.likeIcon
        flag 28 (0x10000000L): vm.operationViewModel.shareIcon
        flag 29 (0x20000000L): vm.anchorViewModel.changeCameraIcon
        flag 30 (0x40000000L): vm.operationViewModel.seeCountText
        flag 31 (0x80000000L): vm
        flag 32 (0x100000000L): null
    flag mapping end*/
}
