/*
 * Binds one Scales item to the doctor-side list row. setData registers the item for change notices
 * and schedules a rebind, and executeBindings later copies the item's texts, colours, visibilities
 * and checked state onto the views. A long of dirty bits records what must be refreshed: 0x1 a new
 * or wholly changed item, 0x4 the item's field id 4, and 0x8 a full invalidation. Bits 0x10 and
 * 0x20 only record, within one pass, which way the bottom-line test went. Six click callbacks,
 * numbered 1 to 6, are attached on full invalidation and routed through _internalCallbackOnClick,
 * which forwards each click to the current item only when one is set.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrivia.sun.BR;
import com.tendcloud.dot.DotOnclickListener;

/**
 * Passed as the listener to each of the six ClickCallback objects built in the constructor, so
 * their clicks arrive in _internalCallbackOnClick.
 */
public class ItemScalesListDoctorBindingImpl extends ItemScalesListDoctorBinding implements com.elrivia.sun.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    int _talking_data_codeless_plugin_modified;
    static {
        // Both stay null, so mapBindings in the constructor has no included layouts and no id-only
        // views to map.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Checkbox whose checked state shows isAllowPatientToView(); clicking it toggles that value
     * through callback id 4.
     */
    @NonNull
    private final android.widget.CheckBox mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback415;
    @Nullable
    private final android.view.View.OnClickListener mCallback419;
    @Nullable
    private final android.view.View.OnClickListener mCallback420;
    @Nullable
    private final android.view.View.OnClickListener mCallback416;
    @Nullable
    private final android.view.View.OnClickListener mCallback417;
    @Nullable
    private final android.view.View.OnClickListener mCallback418;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemScalesListDoctorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the 17 tagged views of the inflated layout into an array indexed 0 to 16, which the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemScalesListDoctorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means only the Scales item is observed, as local field 0. The
        // array slots fix which view each public handle names; for example, slot 1 is title and
        // slot 2 is tvStatus.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags on each bound view once mapping is done. setRootTag then ties this
        // binding to the root view.
        this.line1.setTag(null);
        this.line2.setTag(null);
        this.llContent1.setTag(null);
        this.llContent2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (android.widget.CheckBox) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.title.setTag(null);
        this.tvFinishTime.setTag(null);
        this.tvPrice.setTag(null);
        this.tvStartTime.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        // listeners
        mCallback415 = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
        mCallback419 = new com.elrivia.sun.generated.callback.ClickCallback(this, 5);
        mCallback420 = new com.elrivia.sun.generated.callback.ClickCallback(this, 6);
        mCallback416 = new com.elrivia.sun.generated.callback.ClickCallback(this, 2);
        mCallback417 = new com.elrivia.sun.generated.callback.ClickCallback(this, 3);
        mCallback418 = new com.elrivia.sun.generated.callback.ClickCallback(this, 4);
        // Replaces the all-ones start value with 0x8 and requests a rebind, so the first pass
        // writes every value and attaches the listeners.
        invalidateAll();
    }

    /**
     * Assigns exactly 0x8 rather than OR-ing it. That bit passes every guard in executeBindings
     * (it lies inside both 0x9 and 0xd), so the next pass rewrites all views and reattaches the
     * click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Returns true from any change until the executeBindings pass that clears the bits.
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
     * Routes variable ids to setters: 24 is the data variable, the same id setData passes to
     * notifyPropertyChanged, and 3 is the adapter. A non-Scales value under 24 throws
     * ClassCastException at the cast, while a wrong type under 3 becomes null. Any other id
     * returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setData((com.elrivia.sun.entity.Scales) variable);
        }
        else if (3 == variableId) {
            setAdapter(variable instanceof com.elrivia.sun.ui.adapter.core.SortedListAdapter ? (com.elrivia.sun.ui.adapter.core.SortedListAdapter) variable : null);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the adapter. No dirty bit is set and no rebind is requested, and executeBindings
     * never reads mAdapter.
     */
    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.core.SortedListAdapter Adapter) {
        this.mAdapter = Adapter;
    }
    @Override
    public void setData(@Nullable com.elrivia.sun.entity.Scales Data) {
        // Moves the change observer to the new item as local field 0, dropping the previous one,
        // so the item's later property changes reach onFieldChange. Passing null just unregisters.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 makes the next pass re-read every property of the item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the Scales item, is observed. Returning true asks the base class for
        // a rebind; false leaves the views as they are.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.elrivia.sun.entity.Scales) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.elrivia.sun.entity.Scales Data, int fieldId) {
        // BR._all means the whole item changed and maps to 0x1, a full re-read. Field id 4 maps to
        // 0x4. Example: a change to field 4 gives dirty 0x4; 0x4 & 0xd is non-zero but 0x4 & 0x9
        // is zero, so only isAllowPatientToView() is re-read. Any other field id returns false and
        // triggers nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock. A change that arrives mid-pass then sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.elrivia.sun.entity.Scales data = mData;
        // These defaults apply when data is null: ints stay 0, which equals View.VISIBLE, booleans
        // stay false and strings stay null.
        int dataBottomLineIsVisible = 0;
        boolean dataBottomLineIsVisibleIntVISIBLE = false;
        java.lang.String dataStart_time = null;
        boolean dataStartTimeIsEmpty = false;
        boolean dataFinishTimeIsEmpty = false;
        int dataScaleStatusTextColor = 0;
        int dataFillInBtnIsVisible = 0;
        java.lang.String dataFillInBtnText = null;
        java.lang.String dataFinish_time = null;
        int dataIsDisplayToPayBtn = 0;
        java.lang.String dataDisplay_status_desc = null;
        int dataIsDisplayDetailBtn = 0;
        java.lang.String dataCopy_writing = null;
        boolean dataIsVisi = false;
        boolean dataIsVisible = false;
        boolean dataAllowPatientLook = false;
        java.lang.String dataPrice = null;
        int dataResultTextColor = 0;
        boolean dataIsAllowPatientToView = false;
        java.lang.String dataPricePriceTvString = null;
        boolean dataShow_cancel_button = false;
        int dataBottomContentVisible = 0;
        boolean dataScaleTitle = false;
        boolean line1Visible = false;

        // 0xd covers a new item (0x1), field 4 (0x4) and full invalidation (0x8).
        if ((dirtyFlags & 0xdL) != 0) {
                // 0x9 leaves out 0x4, so a change of field 4 alone skips all of these reads.
                if ((dirtyFlags & 0x9L) != 0) {
                        if (data != null) {
                            dataFinishTimeIsEmpty = data.finishTimeIsEmpty();
                            dataFillInBtnText = data.getFillInBtnText();
                            dataResultTextColor = data.getResultTextColor();
                            dataDisplay_status_desc = data.getDisplay_status_desc();
                            dataFillInBtnIsVisible = data.fillInBtnIsVisible();
                            dataIsDisplayToPayBtn = data.isDisplayToPayBtn();
                            dataStart_time = data.getStart_time();
                            dataScaleStatusTextColor = data.getScaleStatusTextColor();
                            dataFinish_time = data.getFinish_time();
                            dataScaleTitle = data.getScaleTitle(title);
                            dataAllowPatientLook = data.allowPatientLook();
                            dataBottomContentVisible = data.bottomContentVisible();
                            dataPrice = data.getPrice();
                            dataIsVisible = data.isVisible();
                            dataShow_cancel_button = data.isShow_cancel_button();
                            dataBottomLineIsVisible = data.bottomLineIsVisible();
                            dataCopy_writing = data.getCopy_writing();
                            dataIsDisplayDetailBtn = data.isDisplayDetailBtn();
                            dataStartTimeIsEmpty = data.startTimeIsEmpty();
                        }


                        // read ("量表单价:")
                        dataPricePriceTvString = ("量表单价:") + (dataPrice);
                        // read !(dataFinishTimeIsEmpty)
                        dataFinishTimeIsEmpty = !dataFinishTimeIsEmpty;
                        // bottom line shown only when bottomLineIsVisible() is VISIBLE
                        dataBottomLineIsVisibleIntVISIBLE = dataBottomLineIsVisible == android.view.View.VISIBLE;
                        // read !(dataStartTimeIsEmpty)
                        dataStartTimeIsEmpty = !dataStartTimeIsEmpty;
                        // Records the branch in bit 0x20 (bottom line VISIBLE) or 0x10
                        // (otherwise), on the local copy only, so isVisi() below is read only when
                        // it can matter. With a null item, bottomLineIsVisible stays 0, which is
                        // View.VISIBLE, so 0x20 is set. isVisi() is still skipped and line1 gets
                        // false.
                        if((dirtyFlags & 0x9L) != 0) {
                            if(dataBottomLineIsVisibleIntVISIBLE) {
                                    dirtyFlags |= 0x20L;
                            }
                            else {
                                    dirtyFlags |= 0x10L;
                            }
                        }
                }
                // Read under 0xd rather than 0x9, so a field 4 change refreshes this value without
                // the other reads.
                if (data != null) {
                    // read data.isAllowPatientToView()
                    dataIsAllowPatientToView = data.isAllowPatientToView();
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {
                if (data != null) {
                    // read data.isVisi()
                    dataIsVisi = data.isVisi() == android.view.View.VISIBLE;
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
                // Example: bottomLineIsVisible() returning VISIBLE and isVisi() returning VISIBLE
                // gives true. Any other bottom-line value gives false, whatever isVisi() says.
                line1Visible = dataBottomLineIsVisibleIntVISIBLE ? dataIsVisi : false;
        }

        // Int getters go straight to setVisibility, while boolean getters go through
        // ViewBindingAdapters.visibility. line2 and llContent2 share bottomContentVisible, and
        // mboundView14 and mboundView15 share allowPatientLook.
        if ((dirtyFlags & 0x9L) != 0) {
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.line1, line1Visible);
            this.line2.setVisibility(dataBottomContentVisible);
            this.llContent1.setVisibility(dataBottomLineIsVisible);
            this.llContent2.setVisibility(dataBottomContentVisible);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView0, dataIsVisible);
            this.mboundView10.setVisibility(dataIsDisplayToPayBtn);
            this.mboundView11.setVisibility(dataIsDisplayDetailBtn);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView14, dataAllowPatientLook);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView15, dataAllowPatientLook);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView16, dataShow_cancel_button);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, dataCopy_writing);
            this.mboundView8.setTextColor(dataResultTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, dataFillInBtnText);
            this.mboundView9.setVisibility(dataFillInBtnIsVisible);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.title, dataScaleTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFinishTime, dataFinish_time);
            // Passes the negated flag, so the finish time view gets true when finishTimeIsEmpty()
            // returns false. The start time view follows the same pattern below.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.tvFinishTime, dataFinishTimeIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, dataPricePriceTvString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartTime, dataStart_time);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.tvStartTime, dataStartTimeIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, dataDisplay_status_desc);
            this.tvStatus.setTextColor(dataScaleStatusTextColor);
        }
        // Listeners are attached only under 0x8, that is, after invalidateAll. setData does not
        // reattach them, which works because each callback reads mData at click time. Each is
        // wrapped by DotOnclickListener.getDotOnclickListener before being set.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView10.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback416));
            this.mboundView11.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback417));
            this.mboundView14.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback418));
            this.mboundView15.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback419));
            this.mboundView16.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback420));
            this.mboundView9.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback415));
        }
        // Guarded by 0xd rather than 0x9, so a field 4 change updates the checked state on its
        // own.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView14, dataIsAllowPatientToView);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mData when the click happens and does nothing if no item is set.
        switch(sourceId) {
            // Id 1 comes from mboundView9 and passes the root view's Context to fillInBtnClick.
            case 1: {
                // data.fillInBtnClick(getRoot().getContext())
                com.elrivia.sun.entity.Scales data = mData;
                // data != null
                boolean dataJavaLangObjectNull = false;



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {


                    data.fillInBtnClick(getRoot().getContext());
                }
                break;
            }
            // Id 2 comes from mboundView10, the view whose visibility follows isDisplayToPayBtn().
            case 2: {
                // model.toPayClick(getRoot().getContext())
                com.elrivia.sun.entity.Scales model = mData;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.toPayClick(getRoot().getContext());
                }
                break;
            }
            // Id 3 comes from mboundView11, the view whose visibility follows
            // isDisplayDetailBtn().
            case 3: {
                // model.scaleResult(getRoot().getContext())
                com.elrivia.sun.entity.Scales model = mData;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.scaleResult(getRoot().getContext());
                }
                break;
            }
            // Ids 4 and 5, from the checkbox mboundView14 and the text mboundView15, run the same
            // toggle. Example: isAllowPatientToView() true leads to
            // changAllowPatientToView(false).
            case 4: {
                // changAllowPatientToView(!data.isAllowPatientToView())
                com.elrivia.sun.entity.Scales data = mData;
                // data != null
                boolean dataJavaLangObjectNull = false;
                // !(data.isAllowPatientToView())
                boolean dataIsAllowPatientToView = false;



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {


                    dataIsAllowPatientToView = !data.isAllowPatientToView();


                    data.changAllowPatientToView(dataIsAllowPatientToView);
                }
                break;
            }
            case 5: {
                // changAllowPatientToView(!data.isAllowPatientToView())
                com.elrivia.sun.entity.Scales data = mData;
                // data != null
                boolean dataJavaLangObjectNull = false;
                // !(data.isAllowPatientToView())
                boolean dataIsAllowPatientToView = false;



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {


                    dataIsAllowPatientToView = !data.isAllowPatientToView();


                    data.changAllowPatientToView(dataIsAllowPatientToView);
                }
                break;
            }
            // Id 6 comes from mboundView16 and passes the clicked view itself plus the item's
            // questionnaire_id to cancelOrder.
            case 6: {
                // data.cancelOrder(view, data.questionnaire_id)
                com.elrivia.sun.entity.Scales data = mData;
                // data != null
                boolean dataJavaLangObjectNull = false;



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {


                    data.cancelOrder(callbackArg_0, data.questionnaire_id);
                }
                break;
            }
        }
    }
}
