/*
 * Binds ivClose, tvEmptyTitle, recyclerView and the text view mboundView4 to a
 * DoctorPersonHomePublishLiveEmptyViewModel. setData stores the ViewModel and sets a dirty bit.
 * The ViewModel's observable list and its two ObservableField texts are registered under local
 * field ids 0 to 2, and a change reported by any of them sets its own bit in mDirtyFlags.
 * executeBindings takes and clears those bits under the lock, re-reads only the values whose bits
 * are set and pushes them into the views. A click on ivClose goes through mCallback170 to
 * _internalCallbackOnClick, which forwards it to whichever ViewModel is set at that moment.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.generated.callback.ClickCallback;
import com.elrivia.sun.vm.doctor.DoctorPersonHomePublishEmptyViewModel;
import com.tendcloud.dot.DotOnclickListener;

public class IncludeDoctorPersonPublishLiveEmptyBindingImpl extends IncludeDoctorPersonPublishLiveEmptyBinding implements ClickCallback.ClickListener {

    /**
     * Both tables are null because the layout has no included layouts and no id-only views, so
     * mapBindings finds all five views through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    /**
     * Click listener with source id 1, built once in the constructor and attached to ivClose only
     * in a pass where bit 0x10 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback170;

    public IncludeDoctorPersonPublishLiveEmptyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 is the number of local observables, matching slots 0, 1 and 2 in onFieldChange;
     * indices 2, 3 and 1 become ivClose, recyclerView and tvEmptyTitle.
     */
    private IncludeDoctorPersonPublishLiveEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.ivClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerView.setTag(null);
        this.tvEmptyTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback170 = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
        // Scheduling a full first bind here gives the views their values and ivClose its listener
        // even if setData is never called.
        invalidateAll();
    }

    /**
     * The flags are overwritten with 0x10 instead of ORed; 0x10 is inside every mask tested in
     * executeBindings, so narrower pending bits add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
     * Only variable id 24 is accepted, the same id setData announces through
     * notifyPropertyChanged; any other id stores nothing and returns false, and a value of the
     * wrong type fails on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setData((com.elrivia.sun.vm.doctor.DoctorPersonHomePublishLiveEmptyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The ViewModel itself is not registered as an observable, only its fields are. Bit 0x8 lies
     * in all three masks 0x19, 0x1a and 0x1c, so the list, item binding and both texts are
     * re-read, but the click listener (0x10) is not re-attached.
     */
    @Override
    public void setData(@Nullable com.elrivia.sun.vm.doctor.DoctorPersonHomePublishLiveEmptyViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * The base class calls this when an observable registered through updateRegistration reports a
     * change; localFieldId is the slot it was registered under, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataObservableList((androidx.databinding.ObservableArrayList<com.elrivia.sun.vm.doctor.DoctorPersonHomeLiveItemViewModel>) object, fieldId);
            case 1 :
                return onChangeDataEmptyText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDataSendHintText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported with field id 0 sets the bit and returns true, which makes the base
     * class request a rebind; any other id returns false and schedules nothing.
     */
    private boolean onChangeDataObservableList(androidx.databinding.ObservableArrayList<com.elrivia.sun.vm.doctor.DoctorPersonHomeLiveItemViewModel> DataObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataEmptyText(androidx.databinding.ObservableField<java.lang.String> DataEmptyText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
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
     * sourceId is not checked because mCallback170 is the only callback routed here. mData is
     * copied to a local before the null test; with no ViewModel set, the click is dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg0) {
        DoctorPersonHomePublishEmptyViewModel data = mData;
        if (data != null) {
            data.onClickClose();
        }
    }

    /**
     * The bits are read and zeroed under the lock, so a change reported while the views are being
     * updated sets a fresh bit and is handled in the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<com.elrivia.sun.vm.doctor.DoctorPersonHomeLiveItemViewModel> dataObservableList = null;
        java.lang.String dataEmptyTextGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.elrivia.sun.vm.doctor.DoctorPersonHomeLiveItemViewModel> dataItemBinding = null;
        java.lang.String dataSendHintTextGet = null;
        com.elrivia.sun.vm.doctor.DoctorPersonHomePublishLiveEmptyViewModel data = mData;
        androidx.databinding.ObservableField<java.lang.String> dataEmptyText = null;
        androidx.databinding.ObservableField<java.lang.String> dataSendHintText = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10 | 0x8 | 0x1, so a full rebind, a new ViewModel or a list change
            // re-reads the list and the item binding together, because the adapter needs both.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (data != null) {
                        // read Data.observableList
                        dataObservableList = data.getObservableList();
                        // read Data.itemBinding
                        dataItemBinding = data.getItemBinding();
                    }
                    // This runs even when data is null; registering null in slot 0 drops the
                    // listener on the previous list, so that list no longer triggers rebinds.
                    updateRegistration(0, dataObservableList);
            }
            // 0x1a is 0x10 | 0x8 | 0x2. Example: if only emptyText changes, dirtyFlags is 0x2, so
            // this branch and the tvEmptyTitle update run while the list and sendHintText branches
            // are skipped.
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


                    if (dataSendHintText != null) {
                        // read Data.sendHintText.get()
                        dataSendHintTextGet = dataSendHintText.get();
                    }
            }
        }
        // Bit 0x10 comes from invalidateAll, so the listener wrapped by DotOnclickListener and the
        // setRecyclerViewHorizontal call with false happen on full rebinds, not on data changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.ivClose.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback170));
            com.elrivia.sun.binding.RecyclerViewBindings.setRecyclerViewHorizontal(this.recyclerView, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataSendHintTextGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, dataItemBinding, dataObservableList, null, null, null, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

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
