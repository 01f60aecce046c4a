/*
 * Connects a DoctorPersonHomePublishVideoEmptyViewModel to ivClose, tvEmptyTitle, recyclerView and
 * the text view mboundView4. Five bits in mDirtyFlags track what must be re-read: one bit for each
 * of the ViewModel's three observables, one for the ViewModel itself and one for a full rebind.
 * setData and observable changes only set bits and schedule a rebind. executeBindings consumes the
 * bits, refreshes the registrations and updates just the affected views. Clicks on ivClose reach
 * the ViewModel's onClickClose through mCallback326.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.generated.callback.ClickCallback;
import com.elrivia.sun.vm.doctor.DoctorPersonHomePublishEmptyViewModel;
import com.tendcloud.dot.DotOnclickListener;

public class IncludeDoctorPersonPublishVideoEmptyBindingImpl extends IncludeDoctorPersonPublishVideoEmptyBinding implements ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null here means no view is looked up by id alone, and all five come from binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    /**
     * Created once with source id 1 in the constructor, before any bind runs, so it exists when
     * the 0x10 branch first attaches it.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback326;

    public IncludeDoctorPersonPublishVideoEmptyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of tagged views, root included, so bindings holds indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IncludeDoctorPersonPublishVideoEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Once a view has been mapped, its binding tag is no longer needed and is cleared.
        this.ivClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerView.setTag(null);
        this.tvEmptyTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback326 = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Because 0x10 belongs to masks 0x19, 0x1a and 0x1c, this one bit forces every
                // branch of executeBindings, including the listener and RecyclerView setup.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending; the bits are zeroed only at the start of executeBindings.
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
     * Id 24 is this binding's only variable; a mismatched id leaves mData untouched and returns
     * false, so a caller can tell that nothing was set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setData((com.elrivia.sun.vm.doctor.DoctorPersonHomePublishVideoEmptyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The ViewModel is stored first, then 0x8 is set under the lock and id 24 is notified, so the
     * rebind that follows already sees the new ViewModel.
     */
    @Override
    public void setData(@Nullable com.elrivia.sun.vm.doctor.DoctorPersonHomePublishVideoEmptyViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * The casts rely on each slot holding what executeBindings registered there: the item list in
     * 0, emptyText in 1 and sendHintText in 2.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataObservableList((androidx.databinding.ObservableArrayList<com.elrivia.sun.vm.doctor.DoctorPersonHomeVideoItemViewModel>) object, fieldId);
            case 1 :
                return onChangeDataEmptyText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDataSendHintText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataObservableList(androidx.databinding.ObservableArrayList<com.elrivia.sun.vm.doctor.DoctorPersonHomeVideoItemViewModel> DataObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x2 for an emptyText change; as in the other handlers, field ids other than 0 are
     * ignored.
     */
    private boolean onChangeDataEmptyText(androidx.databinding.ObservableField<java.lang.String> DataEmptyText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x4, which executeBindings turns into new text for mboundView4 only.
     */
    private boolean onChangeDataSendHintText(androidx.databinding.ObservableField<java.lang.String> DataSendHintText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Calls onClickClose on the ViewModel set when the click happens, not the one set when the
     * listener was attached; with none set, nothing happens.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg0) {
        DoctorPersonHomePublishEmptyViewModel data = mData;
        if (data != null) {
            data.onClickClose();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Zeroing here means that bits set by changes during this pass survive for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<com.elrivia.sun.vm.doctor.DoctorPersonHomeVideoItemViewModel> dataObservableList = null;
        java.lang.String dataEmptyTextGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.elrivia.sun.vm.doctor.DoctorPersonHomeVideoItemViewModel> dataItemBinding = null;
        java.lang.String dataSendHintTextGet = null;
        com.elrivia.sun.vm.doctor.DoctorPersonHomePublishVideoEmptyViewModel data = mData;
        androidx.databinding.ObservableField<java.lang.String> dataEmptyText = null;
        androidx.databinding.ObservableField<java.lang.String> dataSendHintText = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: after setData the snapshot is 0x8, and 0x8 & 0x19 is 0x8, so the list and
            // item binding are re-read and re-registered; the same holds for the other two masks.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (data != null) {
                        // read Data.observableList
                        dataObservableList = data.getObservableList();
                        // read Data.itemBinding
                        dataItemBinding = data.getItemBinding();
                    }
                    // Slot 0 ends up holding the current list or nothing, and passing null
                    // unregisters the previous one.
                    updateRegistration(0, dataObservableList);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (data != null) {
                        // read Data.emptyText
                        dataEmptyText = data.getEmptyText();
                    }
                    updateRegistration(1, dataEmptyText);


                    if (dataEmptyText != null) {
                        // read Data.emptyText.get()
                        dataEmptyTextGet = dataEmptyText.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (data != null) {
                        // read Data.sendHintText
                        dataSendHintText = data.getSendHintText();
                    }
                    updateRegistration(2, dataSendHintText);


                    // A null field leaves the text null, and setText receives that null.
                    if (dataSendHintText != null) {
                        // read Data.sendHintText.get()
                        dataSendHintTextGet = dataSendHintText.get();
                    }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener is wrapped by DotOnclickListener.getDotOnclickListener before being
            // set, and this happens only in a pass with bit 0x10.
            this.ivClose.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback326));
            com.elrivia.sun.binding.RecyclerViewBindings.setRecyclerViewHorizontal(this.recyclerView, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataSendHintTextGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Passes the item binding and list read under the same mask, with the other four
            // arguments null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, dataItemBinding, dataObservableList, null, null, null, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // tvEmptyTitle is refreshed only when bit 0x2, 0x8 or 0x10 was set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmptyTitle, dataEmptyTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
	int _talking_data_codeless_plugin_modified;
    /* flag mapping
        flag 0 (0x1L): data.observableList
        flag 1 (0x2L): data.emptyText
        flag 2 (0x4L): data.sendHintText
        flag 3 (0x8L): data
        flag 4 (0x10L): null
    flag mapping end*/
}
