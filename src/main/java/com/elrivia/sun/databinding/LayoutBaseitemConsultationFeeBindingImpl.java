/*
 * Binds a ConsultationFee to a fee row made of a fee input, a patient name, a fee tip text, a
 * clickable icon and several sections whose visibility comes from ConsultationFee flags. setData
 * registers the object for change notifications and marks bit 0x1. executeBindings then reads
 * every value from the object and updates all data-driven views in one block. The input's text
 * watcher and the icon's click listener are attached only on the full refresh that invalidateAll
 * starts in the constructor. Edits and clicks come back through mCallback48 and mCallback49 and
 * are forwarded to the current ConsultationFee.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrivia.sun.generated.callback.AfterTextChanged;
import com.elrivia.sun.generated.callback.ClickCallback;
import com.tendcloud.dot.DotOnclickListener;

public class LayoutBaseitemConsultationFeeBindingImpl extends LayoutBaseitemConsultationFeeBinding  implements ClickCallback.ClickListener, AfterTextChanged.AfterTextChangedListener {

    int _talking_data_codeless_plugin_modified;


    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback48;
    /**
     * Bit 0x1 marks a data change and 0x2 a full refresh. Higher bits are set only on
     * executeBindings' local copy, to record which side of each condition was taken.
     */
    private long mDirtyFlags = -1L;

    public LayoutBaseitemConsultationFeeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine views are collected; index 5 is the fee EditText handed to the superclass, and
        // index 6 is the clickable icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutBaseitemConsultationFeeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[5]
            );
        this.inputEt.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new com.elrivia.sun.generated.callback.ClickCallback(this, 2);
        this.mCallback48 = new com.elrivia.sun.generated.callback.AfterTextChanged(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 24 is accepted; other ids return false, and a value that is not a
        // ConsultationFee fails at the cast.
        if (24 == variableId) {
            setData((com.selnotor.medicalRecord.baseItem.ConsultationFee) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.selnotor.medicalRecord.baseItem.ConsultationFee Data) {
        // Registers the new object in local slot 0 so its change notifications reach
        // onFieldChange, and detaches the previous object from this binding.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.selnotor.medicalRecord.baseItem.ConsultationFee) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.selnotor.medicalRecord.baseItem.ConsultationFee Data, int fieldId) {
        // Only fieldId 0 schedules a rebind, so every refresh rereads the whole object rather than
        // a single property.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a setData during this pass
            // schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selnotor.medicalRecord.baseItem.ConsultationFee data = mData;
        boolean dataEditEnabled = false;
        java.lang.String dataPatientName = null;
        boolean dataIsFollowJavaLangObjectNull = false;
        boolean dataIsFeeShow = false;
        boolean dataIsEditEnabled = false;
        java.lang.String dataFeeText = null;
        int dataFeeTip = 0;
        boolean dataIsVisible = false;
        int dataBackground = 0;
        boolean dataIsPeopleShow = false;
        boolean dataIsHaveMedicine = false;
        boolean dataShowFee = false;
        boolean dataIsFeeShowDataShowFee = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // With data null every value keeps its default: null texts, zero tip and background,
            // and every visibility flag false, including the one for mboundView0.
            if(data!=null) {
                // read data.editEnabled
                dataEditEnabled = data.isEditEnabled();
                // read data.patientName
                dataPatientName = data.getPatientName();
                // read data.feeText
                dataFeeText = data.getFeeText();
                // read data.feeTip
                dataFeeTip = data.getFeeTip();
                // read data.isVisible
                dataIsVisible = data.isVisible();
                // read data.background
                dataBackground = data.getBackground();
                // read data.isPeopleShow
                dataIsPeopleShow = data.isPeopleShow();
                // read data.isFollow
                dataIsFollowJavaLangObjectNull = data.isFollow();
                // read data.isFeeShow
                dataIsFeeShow = data.isFeeShow();
            }
            // These branch bits let the blocks below call only the getters a condition actually
            // needs: bit 0x8 when editing is off, and bit 0x20 when isFeeShow is true.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataIsFollowJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x83L) != 0) {
                if(dataIsFeeShow) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(!dataEditEnabled) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read data.editEnabled ? false : true
                dataIsEditEnabled = (dataEditEnabled) ? (false) : (true);
        }

        // isHaveMedicine is read only when editEnabled is false, and showFee only when isFeeShow
        // is true; otherwise both stay false without their getters being called.
        if ((dirtyFlags & 0x28L) != 0) {
            if ((dirtyFlags & 0x8L) != 0) {
                if(data!=null) {
                    // read data.isHaveMedicine
                    dataIsHaveMedicine = data.isHaveMedicine();
                }
            }
            if ((dirtyFlags & 0x20L) != 0) {
                if(data!=null) {
                    // read data.showFee
                    dataShowFee = data.getShowFee();
                }
            }
        }

        // dataIsEditEnabled holds the negation of editEnabled, despite its name. mboundView8 is
        // therefore visible only when editing is off and medicine is present; with editEnabled
        // true it is hidden.
        boolean dataIsEditEnabledDataIsHaveMedicine = false;
        boolean dataIsFollowDataIsFeeShowDataShowFee = false;
        if ((dirtyFlags & 0x3L) != 0) {
                // read !data.editEnabled ? data.isHaveMedicine : false
                dataIsEditEnabledDataIsHaveMedicine = (dataIsEditEnabled) ? (dataIsHaveMedicine) : (false);
        }
        // With isFollow, isFeeShow and showFee all true, both mboundView4 and mboundView7 are
        // visible. With isFollow false only mboundView4 remains, and with isFeeShow false neither
        // shows.
        if ((dirtyFlags & 0x83L) != 0) {
                // read data.isFeeShow ? data.showFee : false
                dataIsFeeShowDataShowFee = (dataIsFeeShow) ? (dataShowFee) : (false);
            if ((dirtyFlags & 0x3L) != 0) {
                // read data.isFollow ? (data.isFeeShow ? data.showFee : false) : false
                dataIsFollowDataIsFeeShowDataShowFee = (dataIsFollowJavaLangObjectNull) ? (dataIsFeeShowDataShowFee) : (false);
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // On the first pass this text is set before the watcher is attached below. On later
            // passes a changed text also reaches afterInputChanged through mCallback48.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEt, dataFeeText);
            this.inputEt.setEnabled(dataEditEnabled);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView0, dataIsVisible);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.background(this.mboundView1, dataBackground);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView2, dataIsPeopleShow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataPatientName);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView4, dataIsFeeShowDataShowFee);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView7, dataIsFollowDataIsFeeShowDataShowFee);
            // feeTip goes to the int overload of setText, so it is used as a string resource id
            // and not shown as a number.
            this.mboundView8.setText(dataFeeTip);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView8, dataIsEditEnabledDataIsHaveMedicine);
        }
        // The text watcher and click listener are attached only on the full refresh started by the
        // constructor's invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback48, (androidx.databinding.InverseBindingListener)null);
            this.mboundView6.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback49));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        com.selnotor.medicalRecord.baseItem.ConsultationFee data = mData;



        // The click is dropped when no ConsultationFee is set; otherwise the root view's Context
        // is passed to reeDescription.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {
            // getRoot()
            android.view.View getRoot = getRoot();
            // getRoot().getContext()
            android.content.Context getRootGetContext = getRoot.getContext();


            data.reeDescription(getRootGetContext);
        }
    }
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable editable) {
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        com.selnotor.medicalRecord.baseItem.ConsultationFee data = mData;



        // mData is read at edit time and receives the live inputEt along with the Editable; with
        // no data the edit is ignored.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {
            data.afterInputChanged(editable, inputEt);
        }
    }
}
