/*
 * Keeps the views of a question-title list row in step with a Questions object, an adapter and a
 * view holder, and sends two kinds of click back to that object. Setters and property-change
 * callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits under the lock, then re-reads from the data only the values whose bits are
 * set. Click listeners are installed on a full invalidation and read mData at click time, so
 * swapping the data needs no new listeners.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;
import com.elrivia.sun.generated.callback.ClickCallback;

public class LaytouDtItemQuestionTitleBindingImpl extends LaytouDtItemQuestionTitleBinding implements ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have an id but no binding expression to slots in the bindings array:
     * fl_index goes to slot 12 and ll_basic_sign to slot 13, after the tagged views in slots 0 to
     * 11.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_index, 12);
        sViewsWithIds.put(R.id.ll_basic_sign, 13);
    }
    int _talking_data_codeless_plugin_modified;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Forwards clicks on the patient unpack record row to _internalCallbackOnClick with source id
     * 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    /**
     * Forwards right-button clicks to _internalCallbackOnClick with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback54;

    public LaytouDtItemQuestionTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an array of 14 views, which the private
        // constructor then casts to their types by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LaytouDtItemQuestionTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; only data is ever registered, as local
        // field 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags that inflation put on bound views, and setRootTag then links the root
        // view to this binding.
        this.ivIcon.setTag(null);
        this.ivPosition.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.rightButton.setTag(null);
        this.tvBasicSignTitle.setTag(null);
        this.tvQuestion.setTag(null);
        this.tvWeight.setTag(null);
        setRootTag(root);
        // listeners
        mCallback55 = new com.elrivia.sun.generated.callback.ClickCallback(this, 2);
        mCallback54 = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
        // Sets only the full-refresh bit, so the first executeBindings fills every view and
        // installs the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces the initial all-ones value and any other
                // pending bits. This is harmless because 0x10 passes every mask tested in
                // executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit 0x10, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 24, 133 and 3 select data, vh and adapter. Any other id returns false, and a value
        // of the wrong type fails the cast.
        if (24 == variableId) {
            setData((com.elrivia.sun.entity.Questions) variable);
        }
        else if (133 == variableId) {
            setVh((com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder) variable);
        }
        else if (3 == variableId) {
            setAdapter((com.elrivia.sun.ui.adapter.core.SortedListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.elrivia.sun.entity.Questions Data) {
        // Moves the property-change listener from the old data to the new one under local id 0, so
        // later changes reach onFieldChange. vh and adapter get no such listener, so changes
        // inside them show only after their setter is called again.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.core.SortedListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Returning true makes the base class schedule a rebind. An unknown local id
                // returns false and causes none.
                return onChangeData((com.elrivia.sun.entity.Questions) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.elrivia.sun.entity.Questions Data, int fieldId) {
        // Field id 0 means every property of data changed, so it sets the same bit as setData. Id
        // 92 sets a narrower bit that only refreshes the position text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 92) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means a setter that runs during this pass
        // sets fresh bits for the next pass, and none are lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrivia.sun.entity.Questions data = mData;
        com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder vh = mVh;
        com.elrivia.sun.ui.adapter.core.SortedListAdapter adapter = mAdapter;
        boolean dataIsRemind = false;
        boolean dataIsDrugOrGene = false;
        int dataQuestionContentRed = 0;
        boolean dataIsShowPrescriptionTips = false;
        int dataPositionDrawableRes = 0;
        java.lang.String dataQuestionPosition = null;
        boolean dataIsShowSignDetail = false;
        int dataPositionVisible = 0;
        boolean dataIsShowRightBtn = false;
        boolean dataIsShowSignItem = false;
        java.lang.String dataSignWeightText = null;
        boolean dataIsShowSignWeight = false;
        java.lang.String dataRightBtnText = null;
        java.lang.String dataSignItemText = null;
        boolean dataIsShowPatientUnpackRecord = false;
        boolean dataIsShowTherapeuticScheduleTips = false;
        boolean notDataIsDrugOrGene = false;
        boolean dataIsAnsweredAdapterVh = false;

        // 0x1f covers bits 0 to 4. When data is null, every local below keeps its default (false,
        // 0 or null), yet notDataIsDrugOrGene still becomes true.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x11 means the data was replaced, all its properties changed, or a full refresh;
            // these values depend only on the data object.
            if ((dirtyFlags & 0x11L) != 0) {
                if (data != null) {
                    // read data.isRemind()
                    dataIsRemind = data.isRemind();
                    // read data.isDrugOrGene()
                    dataIsDrugOrGene = data.isDrugOrGene();
                    // read data.isShowPrescriptionTips()
                    dataIsShowPrescriptionTips = data.isShowPrescriptionTips();
                    // read data.getPositionDrawableRes()
                    dataPositionDrawableRes = data.getPositionDrawableRes();
                    // read data.getQuestionContentRed(tvQuestion)
                    dataQuestionContentRed = data.getQuestionContentRed(tvQuestion);
                    // read data.isShowSignDetail()
                    dataIsShowSignDetail = data.isShowSignDetail();
                    // read data.positionVisible()
                    dataPositionVisible = data.positionVisible();
                    // read data.isShowRightBtn()
                    dataIsShowRightBtn = data.isShowRightBtn();
                    // read data.isShowSignItem()
                    dataIsShowSignItem = data.isShowSignItem();
                    // read data.getSignWeightText()
                    dataSignWeightText = data.getSignWeightText();
                    // read data.isShowSignWeight()
                    dataIsShowSignWeight = data.isShowSignWeight();
                    // read data.getRightBtnText()
                    dataRightBtnText = data.getRightBtnText();
                    // read data.getSignItemText()
                    dataSignItemText = data.getSignItemText();
                    // read data.isShowPatientUnpackRecord()
                    dataIsShowPatientUnpackRecord = data.isShowPatientUnpackRecord();
                    // read data.isShowTherapeuticScheduleTips()
                    dataIsShowTherapeuticScheduleTips = data.isShowTherapeuticScheduleTips();
                }

                // read !data.isDrugOrGene()
                notDataIsDrugOrGene = !dataIsDrugOrGene;
            }

            // 0x19 adds bit 3. For example, a change to property 92 gives flags 0x8, which
            // refreshes only the position text and leaves the other views alone.
            if ((dirtyFlags & 0x19L) != 0) {
                if (data != null) {
                    // read data.getQuestionPosition()
                    dataQuestionPosition = data.getQuestionPosition();
                }
            }
        }
        // isAnswered takes data, adapter and vh, so 0x17 fires on any of them or a full refresh.
        // For example, setVh alone gives 0x2, which skips the 0x11 and 0x19 blocks and only
        // recomputes the selected state.
        if ((dirtyFlags & 0x17L) != 0) {
            if (data != null) {
                // read data.isAnswered(adapter, vh)
                dataIsAnsweredAdapterVh = data.isAnswered(adapter, vh);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {
            // positionVisible and getQuestionContentRed return ints that go straight to
            // setVisibility, while the boolean flags go through ViewBindingAdapters.visibility.
            this.ivIcon.setVisibility(dataPositionVisible);
            this.ivPosition.setEnabled(dataIsRemind);
            // ivPosition gets the negation of the flag that mboundView1 gets, so the two views
            // always receive opposite values.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.ivPosition, notDataIsDrugOrGene);
            this.mboundView1.setEnabled(dataIsRemind);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.loadImage(this.mboundView1, dataPositionDrawableRes);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView1, dataIsDrugOrGene);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView6, dataIsShowPatientUnpackRecord);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView7, dataIsShowTherapeuticScheduleTips);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView8, dataIsShowPrescriptionTips);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView9, dataIsShowSignDetail);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.rightButton, dataIsShowRightBtn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightButton, dataRightBtnText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBasicSignTitle, dataSignItemText);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.tvBasicSignTitle, dataIsShowSignItem);
            this.tvQuestion.setVisibility(dataQuestionContentRed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeight, dataSignWeightText);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.tvWeight, dataIsShowSignWeight);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // ivIcon is a TextView, so the position string is set as its text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivIcon, dataQuestionPosition);
        }
        if ((dirtyFlags & 0x17L) != 0) {
            // Both position images take the answered state as their selected state.
            this.ivPosition.setSelected(dataIsAnsweredAdapterVh);
            this.mboundView1.setSelected(dataIsAnsweredAdapterVh);
        }
        // Only a full refresh reaches this block, so the listeners and the fixed reminder text are
        // set once per invalidateAll, not on every data change.
        if ((dirtyFlags & 0x10L) != 0) {
                // Installs whatever getDotOnclickListener returns for the callback, not the
                // callback itself.
                this.mboundView6.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(mCallback55));
            // The reminder text is read from AppConfig2.getString under a fixed key and is set as
            // HTML through setHtmlText.
            com.elrivia.sun.binding.TextViewBindings.setHtmlText(this.mboundView8, io.ganguo.library.AppConfig2.getString("COPYWRITERdoctor_record_prescription_remind"));
                this.rightButton.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(mCallback54));
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data
        com.elrivia.sun.entity.Questions data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;

        // Source ids match those given to the ClickCallbacks in the constructor. mData is read at
        // click time, and a null data makes either click do nothing.
        switch(sourceId) {
            case 1: {
                // data.rightBtnClick(getRoot().getContext())
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {
                    data.rightBtnClick(getRoot().getContext());
                }
                break;
            }
            case 2: {
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {
                    data.toPatientUnpackRecordPage(getRoot().getContext());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): vh
        flag 2 (0x4L): adapter
        flag 3 (0x8L): data property change
        flag 4 (0x10L): null
    flag mapping end*/
}
