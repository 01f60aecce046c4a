/*
 * Fills one doctor row from a PItemDoctor: setData stores the item, marks it dirty and requests a
 * rebind, and executeBindings later copies the avatar, name, display title and hospital name into
 * the views and attaches the handler's detail listener. A bit mask in mDirtyFlags, guarded by
 * synchronized(this), records what changed: 0x1 for the item and 0x2 for a full invalidation, and
 * each pass clears it. Avatar taps go through a callback built once in the constructor, which
 * looks up the current item's handler at tap time.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tendcloud.dot.DotOnclickListener;

public class PItemMyDoctorBindingImpl extends PItemMyDoctorBinding implements com.elrivia.sun.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null because every bound view here is located by its binding tag, so
        // mapBindings needs no include or id table.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // Not read or written by this class
    int _talking_data_codeless_plugin_modified;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2 before
     * any pass runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Built once and reused, so the avatar listener only has to be attached on a full
     * invalidation.
     */
    @Nullable
    private final View.OnClickListener mCallback314;

    public PItemMyDoctorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array: index 0 is the root LinearLayout and 1 to 5 are the
        // views handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PItemMyDoctorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.elrivia.sun.ui.widget.BezelImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.ivAvatar.setTag(null);
        this.llDescription.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDescription.setTag(null);
        this.tvName.setTag(null);
        this.tvTitle.setTag(null);
        // Associates this binding with the root view so a later bind call on that view can return
        // it.
        setRootTag(root);
        // Source id 1 is passed along, but _internalCallbackOnClick never reads sourceId.
        mCallback314 = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is replaced; nothing is lost, because
                // the 0x3 mask in executeBindings rereads the item for either bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means the views lag behind the bound values.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 24 is accepted, the same id setData reports through
        // notifyPropertyChanged; any other id changes nothing and returns false.
        if (24 == variableId) {
            setData((com.elrivia.sun.entity.PItemDoctor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.elrivia.sun.entity.PItemDoctor Data) {
        // Observes the new item in local slot 0 so its change notifications reach onFieldChange,
        // replacing whatever was observed there before.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        // Schedules executeBindings instead of touching views here, so several changes in a row
        // cost one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot, and it holds mData.
                return onChangeData((com.elrivia.sun.entity.PItemDoctor) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.elrivia.sun.entity.PItemDoctor Data, int fieldId) {
        // Only fieldId 0 marks the item dirty; any other field id returns false and triggers no
        // rebind.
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
            // Copying and clearing under the lock lets a setter that runs during this pass set
            // fresh bits, which remain for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataAvatar = null;
        int androidxDatabindingViewDataBindingSafeUnboxDataHospital_nameIsNullViewINVISIBLEViewVISIBLE = 0;
        com.elrivia.sun.entity.PItemDoctor data = mData;
        android.view.View.OnClickListener dataHandlerViewDetail = null;
        java.lang.String dataHospital_name = null;
        java.lang.String dataDisplay_title = null;
        boolean dataHospital_nameIsNull = false;
        java.lang.String dataName = null;
        com.elrivia.sun.entity.handler.PItemDoctorHandler dataHandler = null;

        // Either 0x1 or 0x2 rereads the item. With a null item every string stays null,
        // hospital_name counts as null, and the detail listener stays null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.avatar
                    dataAvatar = data.getAvatar();
                    // read data.display_title
                    dataDisplay_title = data.getDisplay_title();
                    // read data.hospital_name
                    dataHospital_name = data.getHospital_name();
                    // read data.name
                    dataName = data.getName();
                    // read data.handler
                    dataHandler = data.handler;
                }


                // read data.hospital_name == null
                dataHospital_nameIsNull = (dataHospital_name) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(dataHospital_nameIsNull) {
                        // Records the chosen branch in the local copy only: 0x8 when hospital_name
                        // is null, 0x4 otherwise.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read data.handler != null
                boolean dataHandlerJavaLangObjectNull = (dataHandler) != (null);
                // Without a handler, dataHandlerViewDetail stays null and null is what reaches
                // getDotOnclickListener.
                if (dataHandlerJavaLangObjectNull) {


                    dataHandlerViewDetail = (data.handler).viewDetail();
                }


                // read data.hospital_name == null ? View.INVISIBLE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxDataHospital_nameIsNullViewINVISIBLEViewVISIBLE = ((dataHospital_nameIsNull) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only on a full invalidation because mCallback314 never changes; after a plain
            // setData (flags 0x1) the test 0x1 & 0x2 is zero and the existing listener stays.
            this.ivAvatar.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback314));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A drawable fetched from a fixed resource id is passed alongside the avatar value,
            // and a null dataAvatar is still passed to loadImage.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.loadImage(this.ivAvatar, dataAvatar, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivAvatar.getContext(), 2131231126));
            // Rebuilt from the current handler on every data pass, so a new item replaces the
            // previous item's detail listener.
            this.llDescription.setOnClickListener(DotOnclickListener.getDotOnclickListener(dataHandlerViewDetail));
            this.tvDescription.setVisibility(androidxDatabindingViewDataBindingSafeUnboxDataHospital_nameIsNullViewINVISIBLEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, dataHospital_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataDisplay_title);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data.handler
        com.elrivia.sun.entity.handler.PItemDoctorHandler dataHandler = null;
        // data
        com.elrivia.sun.entity.PItemDoctor data = mData;
        // data.handler != null
        boolean dataHandlerJavaLangObjectNull = false;



        // Reads mData at tap time, so the click acts on whichever item is bound then; a null item
        // or a null handler makes the tap do nothing.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {


            dataHandler = data.handler;

            dataHandlerJavaLangObjectNull = (dataHandler) != (null);
            if (dataHandlerJavaLangObjectNull) {




                // Uses the root view's context, not that of callbackArg_0.
                dataHandler.onClickImg(getRoot().getContext());
            }
        }
    }
}
