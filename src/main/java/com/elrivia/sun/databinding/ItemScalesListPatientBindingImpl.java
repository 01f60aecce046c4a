/*
 * Binds one Scales item to a list row of text views and three clickable views, using a bitmask of
 * dirty flags to track what must be redrawn. setData observes the item, sets bit 0x1 and asks for
 * a rebind. The constructor's invalidateAll sets bit 0x4, and the first pass uses it both to write
 * every data value and to attach the click listeners. executeBindings reads and clears the flags
 * under the lock, reads every value from the item in one pass, then pushes them into the views.
 * Clicks return through _internalCallbackOnClick, which maps each ClickCallback id to a Scales
 * action called with the root view's Context.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.elrivia.sun.R;

import com.elrivia.sun.adapters.ViewUtils;

/**
 * Implementing ClickCallback.ClickListener lets the three ClickCallback objects built in the
 * constructor call back into this binding with ids 1, 2 and 3.
 */
public class ItemScalesListPatientBindingImpl extends ItemScalesListPatientBinding implements com.elrivia.sun.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only line1 is looked up by id and placed at slot 11 of the bindings array; it reaches
        // the superclass as a plain View and gets no bound value in this class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line1, 11);
    }
    /**
     * Views with bound values but no public field: slot 0 is the root, whose visibility follows
     * the item, and slots 8, 9 and 10 are the three clickable views.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * The id each callback carries is set in the constructor: mCallback320 gets 1 (fillInBtnClick
     * on view 8), mCallback321 gets 2 (toPayClick on view 9) and mCallback322 gets 3 (scaleResult
     * on view 10).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback320;
    @Nullable
    private final android.view.View.OnClickListener mCallback322;
    @Nullable
    private final android.view.View.OnClickListener mCallback321;

    public ItemScalesListPatientBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 12-slot array, putting tagged views at their
        // tag index and line1 at 11 through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemScalesListPatientBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 holds the Scales item registered by
        // setData. The array entries are handed to the superclass's view fields in its
        // constructor's parameter order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Each mapped view's tag is cleared once it is stored in a field, so the tags no longer
        // hold the binding markers used by mapBindings.
        this.copyWriting.setTag(null);
        this.llContent1.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.title.setTag(null);
        this.tvFinishTime.setTag(null);
        this.tvPrice.setTag(null);
        this.tvStartTime.setTag(null);
        this.tvStatus.setTag(null);
        // setRootTag ties this binding to the root view, so a later binding lookup on that view
        // can return this instance.
        setRootTag(root);
        // The callbacks must exist before invalidateAll schedules the first executeBindings,
        // because that pass hands them to setOnClickListener.
        mCallback320 = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
        mCallback322 = new com.elrivia.sun.generated.callback.ClickCallback(this, 3);
        mCallback321 = new com.elrivia.sun.generated.callback.ClickCallback(this, 2);
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x4. That bit passes both the 0x5 test that writes data
     * values and the 0x4 test that attaches listeners, so the whole row is redrawn.
     */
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

    /**
     * Id 24 routes to setData and id 3 to setAdapter. Any other id returns false, so the caller
     * can tell that the variable was not applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setData((com.elrivia.sun.entity.Scales) variable);
        }
        else if (3 == variableId) {
            setAdapter((com.elrivia.sun.ui.adapter.core.SortedListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(0, ...) moves the observer in local slot 0 to the new item, so later
     * property changes on it reach onFieldChange. Bit 0x1 then marks every data-driven view dirty.
     */
    @Override
    public void setData(@Nullable com.elrivia.sun.entity.Scales Data) {
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    /**
     * Only stores the adapter, with no flag and no rebind; executeBindings never reads mAdapter.
     */
    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.core.SortedListAdapter Adapter) {
        this.mAdapter = Adapter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.elrivia.sun.entity.Scales) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 is handled, and it marks all data-driven views dirty. Other field ids return
     * false and leave the flags unchanged.
     */
    private boolean onChangeData(com.elrivia.sun.entity.Scales Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reading and clearing the flags under one lock means a change that arrives during this pass
     * sets new bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataFillInBtnText = null;
        java.lang.String dataDisplay_status_desc = null;
        java.lang.String dataPrice = null;
        java.lang.String tvPricejavaLangStringDataPrice = null;
        int dataBottomLineIsVisible = 0;
        int dataIsDisplayDetailBtn = 0;
        java.lang.String dataFinish_time = null;
        com.elrivia.sun.entity.Scales data = mData;
        java.lang.String dataStart_time = null;
        boolean dataShowStartTime = false;
        int dataIsDisplayToPayBtn = 0;
        boolean dataFinishTimeIsEmpty = false;
        boolean dataScaleTitle = false;
        boolean dataIsVisible = false;
        int dataFillInBtnIsVisible = 0;
        int dataScaleStatusTextColor = 0;
        java.lang.String dataCopy_writing = null;

        // With a null item every local keeps its default: null text, false booleans and 0 ints. A
        // visibility int of 0 equals View.VISIBLE. The price label is built even then, and Java
        // concatenation turns a null price into the text "null" after the prefix.
        if ((dirtyFlags & 0x5L) != 0) {



                // getScaleTitle receives the title view itself and returns the boolean that later
                // drives that view's visibility.
                if (data != null) {
                    // read data.fillInBtnText
                    dataFillInBtnText = data.getFillInBtnText();
                    // read data.price
                    dataPrice = data.getPrice();
                    // read data.isVisible()
                    dataIsVisible = data.isVisible();
                    // read data.display_status_desc
                    dataDisplay_status_desc = data.getDisplay_status_desc();
                    // read data.showStartTime()
                    dataShowStartTime = data.showStartTime();
                    // read data.fillInBtnIsVisible()
                    dataFillInBtnIsVisible = data.fillInBtnIsVisible();
                    // read data.isDisplayToPayBtn()
                    dataIsDisplayToPayBtn = data.isDisplayToPayBtn();
                    // read data.bottomLineIsVisible()
                    dataBottomLineIsVisible = data.bottomLineIsVisible();
                    // read data.start_time
                    dataStart_time = data.getStart_time();
                    // read data.copy_writing
                    dataCopy_writing = data.getCopy_writing();
                    // read data.scaleStatusTextColor
                    dataScaleStatusTextColor = data.getScaleStatusTextColor();
                    // read data.finish_time
                    dataFinish_time = data.getFinish_time();
                    // read data.isDisplayDetailBtn()
                    dataIsDisplayDetailBtn = data.isDisplayDetailBtn();
                    // read data.getScaleTitle(title)
                    dataScaleTitle = data.getScaleTitle(title);
                    // read data.finishTimeIsEmpty()
                    dataFinishTimeIsEmpty = data.finishTimeIsEmpty();
                }


                // read ("量表单价:") + (data.price)
                tvPricejavaLangStringDataPrice = ("量表单价:") + (dataPrice);
        }
        // Two visibility paths are mixed here. ViewUtils.ViewBindingAdapters.visibility takes a
        // boolean, while setVisibility takes the int that the item returns directly.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.copyWriting, dataCopy_writing);
            this.llContent1.setVisibility(dataBottomLineIsVisible);
            ViewUtils.ViewBindingAdapters.visibility(this.mboundView0, dataIsVisible);
            this.mboundView10.setVisibility(dataIsDisplayDetailBtn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, dataFillInBtnText);
            this.mboundView8.setVisibility(dataFillInBtnIsVisible);
            this.mboundView9.setVisibility(dataIsDisplayToPayBtn);
            ViewUtils.ViewBindingAdapters.visibility(this.title, dataScaleTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFinishTime, dataFinish_time);
            // The finish time is shown only when finishTimeIsEmpty is false, so the flag is
            // negated.
            ViewUtils.ViewBindingAdapters.visibility(this.tvFinishTime, !dataFinishTimeIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, tvPricejavaLangStringDataPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartTime, dataStart_time);
            ViewUtils.ViewBindingAdapters.visibility(this.tvStartTime, dataShowStartTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, dataDisplay_status_desc);
            // The int is used as a color value, so a null item gives color 0, which is fully
            // transparent.
            this.tvStatus.setTextColor(dataScaleStatusTextColor);
        }
        // This block runs only on the 0x4 bit, so listeners are attached on a full refresh and not
        // on each data change. Each callback is wrapped by getDotOnclickListener before it is set.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView10.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(mCallback322));
            this.mboundView8.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(mCallback320));
            this.mboundView9.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(mCallback321));
        }
    }

    // sourceId is the id given to each ClickCallback in the constructor
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Each case reads mData at click time, so the click acts on whatever item is bound then.
        // With no item the click does nothing.
        switch (sourceId) {
            case 1: {
                com.elrivia.sun.entity.Scales data = mData;
                if (data != null) {
                    data.fillInBtnClick(getRoot().getContext());
                }
                break;
            }
            case 2: {
                com.elrivia.sun.entity.Scales data = mData;
                if (data != null) {
                    data.toPayClick(getRoot().getContext());
                }
                break;
            }
            case 3: {
                com.elrivia.sun.entity.Scales data = mData;
                if (data != null) {
                    data.scaleResult(getRoot().getContext());
                }
                break;
            }
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then overwrites it with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): adapter
        flag 2 (0x4L): null
    flag mapping end*/
}
