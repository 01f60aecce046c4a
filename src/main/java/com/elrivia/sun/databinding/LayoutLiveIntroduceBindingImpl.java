/*
 * Binds three live-screen view models to a constraint layout that holds a lecture list, a web
 * view, title and time texts, a hide icon and a question-report group. Setters and
 * observable-field callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later snapshots and clears those bits and pushes just the affected values into the views. Bits
 * 0–5 stand for observable fields read from the view models, bits 6–8 for the three variables, and
 * bit 9 for a full refresh. Each observable is registered under a fixed local slot, 0–5, so
 * onFieldChange can map a callback back to its bit.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrivia.sun.BR;
import com.elrivia.sun.binding.RecyclerViewBindings;
import com.elrivia.sun.binding2.WebViewBindingAdapter;
import com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import com.elrivia.sun.R;

/**
 * Concrete binding; the view fields it fills and the variable fields its setters assign are
 * declared in the superclass.
 */
public class LayoutLiveIntroduceBindingImpl extends LayoutLiveIntroduceBinding {

    /**
     * No included layouts, so mapBindings has nothing extra to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no binding expressions; they land in slots 8–11 of the bindings
     * array so the superclass still gets references to them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.introduce_title_text, 8);
        sViewsWithIds.put(R.id.anchorIntroduce, 9);
        sViewsWithIds.put(R.id.introduce_text, 10);
        sViewsWithIds.put(R.id.tvQuestionReportBg, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;

    /**
     * Pending-change bits, read and written only under the lock on this. It starts with every bit
     * set, though the constructor's invalidateAll replaces that with the full-refresh bit.
     */
    private  long mDirtyFlags = -1L;

    public LayoutLiveIntroduceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bootstrap, @NonNull View root) {
        // 12 is the size of the bindings array: slot 0 is the root, slots 1–7 carry bindings and
        // slots 8–11 are the id-only views above.
        this(bootstrap, root, mapBindings(bootstrap, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutLiveIntroduceBindingImpl(androidx.databinding.DataBindingComponent bootstrap, View root, Object[] bindings) {
        // 6 is the count of observed local slots, matching the six cases in onFieldChange; the
        // casts must follow the superclass constructor's parameter order.
        super(bootstrap, root, 6
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.webkit.WebView) bindings[5]
            );
        // Clears each bound view's tag once mapping has located it.
        this.anchorList.setTag(null);
        this.hideIcon.setTag(null);
        this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootConstraintLayout.setTag(null);
        this.rlQuestionReportGroup.setTag(null);
        this.time.setTag(null);
        this.title.setTag(null);
        this.tvQuestionReport.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass fills every view, including the one-time
        // horizontal setting on anchorList.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 9 alone matches every mask checked in
                // executeBindings, so any earlier bits add nothing.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, that is, until executeBindings has taken its snapshot.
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
        // The ids 49, 85 and 93 are the same ones each setter passes to notifyPropertyChanged; a
        // value of the wrong type for a matched id throws ClassCastException.
        if (49 == variableId) {
            setIntroduce((com.elrivia.sun.live.pull.vm.LiveIntroduceViewModel) variable);
        }
        else if (85 == variableId) {
            setOperation((com.elrivia.sun.live.pull.vm.LiveOperationViewModel) variable);
        }
        else if (93 == variableId) {
            setQuestionReportViewModel((com.elrivia.sun.live.pull.vm.LiveQuestionReportViewModel) variable);
        }
        else {
            // False tells the caller this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIntroduce(@Nullable com.elrivia.sun.live.pull.vm.LiveIntroduceViewModel Introduce) {
        this.mIntroduce = Introduce;
        synchronized(this) {
            // Bit 6 makes the next pass re-read all four introduce-derived values and re-register
            // their observables, so listeners follow the new model.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(49);
        // Null is allowed: every read in executeBindings checks introduce for null, so the views
        // then get null texts, a null url and a null list.
        super.requestRebind();
    }
    @Override
    public void setOperation(@Nullable com.elrivia.sun.live.pull.vm.LiveOperationViewModel Operation) {
        this.mOperation = Operation;
        synchronized(this) {
            // Bit 7 only drives the hide icon's click handler.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    @Override
    public void setQuestionReportViewModel(@Nullable com.elrivia.sun.live.pull.vm.LiveQuestionReportViewModel QuestionReportViewModel) {
        this.mQuestionReportViewModel = QuestionReportViewModel;
        synchronized(this) {
            // Bit 8 refreshes both the report title and the group's visibility.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, 0 to 5; any
        // other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIntroduceIntroduceText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeIntroduceTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeQuestionReportViewModelQuestionReportItemTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeIntroduceTimeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeIntroduceObservableListLecture((androidx.databinding.ObservableArrayList<com.elrivia.sun.live.pull.vm.LiveLectureItemViewModel>) object, fieldId);
            case 5 :
                return onChangeQuestionReportViewModelShowQuestionReportItem((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only whole-object notifications (BR._all) mark the bit; any other fieldId returns false and
     * changes nothing. For example, the introduce text field firing sets 0x1, which matches only
     * the 0x241 checks, so only the web view is rewritten. The five handlers below follow the same
     * pattern with bits 0x2 to 0x20.
     */
    private boolean onChangeIntroduceIntroduceText(androidx.databinding.ObservableField<java.lang.String> IntroduceIntroduceText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIntroduceTitleText(androidx.databinding.ObservableField<java.lang.String> IntroduceTitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQuestionReportViewModelQuestionReportItemTitle(androidx.databinding.ObservableField<java.lang.String> QuestionReportViewModelQuestionReportItemTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIntroduceTimeText(androidx.databinding.ObservableField<java.lang.String> IntroduceTimeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIntroduceObservableListLecture(androidx.databinding.ObservableArrayList<com.elrivia.sun.live.pull.vm.LiveLectureItemViewModel> IntroduceObservableListLecture, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQuestionReportViewModelShowQuestionReportItem(androidx.databinding.ObservableBoolean QuestionReportViewModelShowQuestionReportItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change arriving mid-pass sets fresh
        // bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String introduceIntroduceTextGet = null;
        // The variables are read once into locals so the whole pass works from one set of models.
        com.elrivia.sun.live.pull.vm.LiveIntroduceViewModel introduce = mIntroduce;
        com.elrivia.sun.live.pull.vm.LiveOperationViewModel operation = mOperation;
        androidx.databinding.ObservableField<java.lang.String> questionReportViewModelQuestionReportItemTitle = null;
        java.lang.String introduceTitleTextGet = null;
        java.lang.String questionReportViewModelQuestionReportItemTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> introduceTitleText = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> operationHide = null;
        boolean questionReportViewModelShowQuestionReportItemGet = false;
        ItemBinding<com.elrivia.sun.live.pull.vm.LiveLectureItemViewModel> introduceItemBindingLecture = null;
        androidx.databinding.ObservableArrayList<com.elrivia.sun.live.pull.vm.LiveLectureItemViewModel> introduceObservableListLecture = null;
        androidx.databinding.ObservableField<java.lang.String> introduceIntroduceText = null;
        java.lang.String introduceTimeTextGet = null;
        androidx.databinding.ObservableBoolean questionReportViewModelShowQuestionReportItem = null;
        androidx.databinding.ObservableField<java.lang.String> introduceTimeText = null;
        com.elrivia.sun.live.pull.vm.LiveQuestionReportViewModel questionReportViewModel = mQuestionReportViewModel;

        // 0x25b is the union of the introduce bit, its four field bits and bit 9. After
        // setIntroduce alone the flags are 0x40, which passes this check and each of the four
        // inner ones, so all four introduce values are re-read. Because 0x40 & 0x280 is 0, the
        // hide click is left alone.
        if ((dirtyFlags & 0x25bL) != 0) {
            if ((dirtyFlags & 0x250L) != 0) {
                if (introduce != null) {
                    // read introduce.itemBinding_lecture
                    introduceItemBindingLecture = introduce.getItemBindingLecture();
                    // read introduce.observableList_lecture
                    introduceObservableListLecture = introduce.getObservableListLecture();
                }
                // Registers the current list under local slot 4, replacing whatever was watched
                // there before; when introduce is null, null is registered.
                updateRegistration(4, introduceObservableListLecture);
            }
            if ((dirtyFlags & 0x241L) != 0) {
                if (introduce != null) {
                    // read introduce.introduceText
                    introduceIntroduceText = introduce.getIntroduceText();
                }
                // Slots 0, 1 and 3 follow the same register-then-read pattern; a missing model or
                // field yields a null string.
                updateRegistration(0, introduceIntroduceText);
                // read introduce.introduceText.get()
                introduceIntroduceTextGet = introduceIntroduceText != null ? introduceIntroduceText.get() : null;
            }
            if ((dirtyFlags & 0x242L) != 0) {
                if (introduce != null) {
                    // read introduce.titleText
                    introduceTitleText = introduce.getTitleText();
                }
                updateRegistration(1, introduceTitleText);
                // read introduce.titleText.get()
                introduceTitleTextGet = introduceTitleText != null ? introduceTitleText.get() : null;
            }
            if ((dirtyFlags & 0x248L) != 0) {
                if (introduce != null) {
                    // read introduce.timeText
                    introduceTimeText = introduce.getTimeText();
                }
                updateRegistration(3, introduceTimeText);
                // read introduce.timeText.get()
                introduceTimeTextGet = introduceTimeText != null ? introduceTimeText.get() : null;
            }
        }
        // 0x280 is bit 9 or bit 7, so the click handler is rebound only on a full refresh or a new
        // operation model; a null operation leaves operationHide null.
        if ((dirtyFlags & 0x280L) != 0) {
                if (operation != null) {
                    // read operation.hide
                    operationHide = operation.getHide();
                }
        }
        // 0x324 groups the report model bit with its two field bits and bit 9.
        if ((dirtyFlags & 0x324L) != 0) {
            if ((dirtyFlags & 0x304L) != 0) {
                if (questionReportViewModel != null) {
                    // read questionReportViewModel.questionReportItemTitle
                    questionReportViewModelQuestionReportItemTitle = questionReportViewModel.getQuestionReportItemTitle();
                }
                updateRegistration(2, questionReportViewModelQuestionReportItemTitle);
                // read questionReportViewModel.questionReportItemTitle.get()
                questionReportViewModelQuestionReportItemTitleGet = questionReportViewModelQuestionReportItemTitle != null ? questionReportViewModelQuestionReportItemTitle.get() : null;
            }
            if ((dirtyFlags & 0x320L) != 0) {
                if (questionReportViewModel != null) {
                    // read questionReportViewModel.showQuestionReportItem
                    questionReportViewModelShowQuestionReportItem = questionReportViewModel.getShowQuestionReportItem();
                }
                // A missing model or field makes the visibility value false.
                updateRegistration(5, questionReportViewModelShowQuestionReportItem);
                // read questionReportViewModel.showQuestionReportItem.get()
                questionReportViewModelShowQuestionReportItemGet = questionReportViewModelShowQuestionReportItem != null ? questionReportViewModelShowQuestionReportItem.get() : false;
            }
        }
        // Bit 9 only: the list's horizontal setting is applied on the first pass and after
        // invalidateAll, not on ordinary changes.
        if ((dirtyFlags & 0x200L) != 0) {
            RecyclerViewBindings.setRecyclerViewHorizontal(this.anchorList, false);
        }
        if ((dirtyFlags & 0x250L) != 0) {
            // The item binding and list come from the same introduce model and are passed
            // together, so a new list or model resets the adapter; null is passed for the
            // remaining arguments.
            BindingRecyclerViewAdapters.setAdapter(this.anchorList, introduceItemBindingLecture, introduceObservableListLecture, null, null, null, null);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            com.elrivia.sun.binding.ViewBindingAdapters.setClick(this.hideIcon, operationHide, 0L);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            com.elrivia.sun.binding.ViewBindingAdapters.setShow(this.rlQuestionReportGroup, questionReportViewModelShowQuestionReportItemGet);
        }
        if ((dirtyFlags & 0x248L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, introduceTimeTextGet);
        }
        if ((dirtyFlags & 0x242L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, introduceTitleTextGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            // The report title goes through the HTML-to-text adapter rather than a plain setText.
            ViewBindingAdapters.fromHtmlToText(this.tvQuestionReport, questionReportViewModelQuestionReportItemTitleGet);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            // The introduce text is handed to the web view adapter as its url argument and is
            // rewritten only when bit 0, 6 or 9 is set.
            WebViewBindingAdapter.setWebViewUrl(this.webView, introduceIntroduceTextGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): introduce.introduceText
        flag 1 (0x2L): introduce.titleText
        flag 2 (0x4L): questionReportViewModel.questionReportItemTitle
        flag 3 (0x8L): introduce.timeText
        flag 4 (0x10L): introduce.observableList_lecture
        flag 5 (0x20L): questionReportViewModel.showQuestionReportItem
        flag 6 (0x40L): introduce
        flag 7 (0x80L): operation
        flag 8 (0x100L): questionReportViewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
