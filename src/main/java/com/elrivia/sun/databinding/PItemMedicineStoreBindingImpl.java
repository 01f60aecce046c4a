/*
 * Binds a MedicineStore to a row that shows an unread-message count and opens the store when
 * clicked. setData registers the bean as observed field 0, so a change notification with field id
 * 0 marks it dirty just as setData does, and executeBindings then rewrites the count text and its
 * visibility. Bit 0x2, set by invalidateAll, also triggers the work that does not depend on the
 * bean: installing the click listener and setting the fixed label. A click reads mData at that
 * moment, so the listener never has to be rebuilt when the bean changes.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrivia.sun.R;
import com.elrivia.sun.UserSession;
import com.elrivia.sun.adapters.ViewUtils;
import com.elrivia.sun.entity.MedicineStore;
import com.elrivia.sun.generated.callback.ClickCallback;
import com.tendcloud.dot.DotOnclickListener;

public class PItemMedicineStoreBindingImpl extends PItemMedicineStoreBinding implements ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_date and tv_tip have no bound expression, so they are found by id into slots 4 and 5
        // and keep their tags.
        sViewsWithIds.put(R.id.tv_date, 4);
        sViewsWithIds.put(R.id.tv_tip, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback261;

    public PItemMedicineStoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: four tagged views (0 to 3) and the two id-only text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PItemMedicineStoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.medicineStore.setTag(null);
        this.tvCount.setTag(null);
        setRootTag(root);
        // listeners
        mCallback261 = new ClickCallback(this, 1);
        // By this point mCallback261 exists, created with this binding as its listener and source
        // id 1, so the first executeBindings can wrap it and install it on mboundView1.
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
        if (24 == variableId) {
            setData((MedicineStore) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable MedicineStore Data) {
        // Registers the new bean at local field 0 so its change notifications reach onFieldChange;
        // passing null leaves nothing registered.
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
                return onChangeData((MedicineStore) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(MedicineStore Data, int fieldId) {
        // Only field id 0 sets the data bit; any other id returns false and schedules nothing.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MedicineStore data = mData;
        String dataUnReadMsgCountText = null;
        long dataUnReadMsgCount = 0;
        long dataUnReadMsgCountForVisibility = 0;
        boolean dataHasUnReadMsg = false;

        if ((dirtyFlags & 0x2L) != 0) {
                    if (!UserSession.isDoctor()) {
                        dirtyFlags |= 0x4L;
                    }
                    else {
                        dirtyFlags |= 0x8L;
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {


                if (data != null) {
                    // read data.unReadMsgCount()
                    dataUnReadMsgCount = data.unReadMsgCount();
                    dataUnReadMsgCountForVisibility = data.unReadMsgCount();
                }


                // Example: an unReadMsgCount() of 3 gives the text "3" and a visibility flag of
                // true; a null bean leaves the count at 0, giving "0" with the flag false.
                dataUnReadMsgCountText = "" + dataUnReadMsgCount;
                // read data.unReadMsgCount() > 0
                dataHasUnReadMsg = dataUnReadMsgCountForVisibility > 0L;
        }
        // Runs only after invalidateAll and not on setData, because the listener and the label do
        // not read the bean.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback261));
            // the label is the same whether or not the user is a doctor
            UserSession.isDoctor();
            TextViewBindingAdapter.setText(this.mboundView2, "客服助手");
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // tvCount gets both its text and its visibility from the same read of the count.
            TextViewBindingAdapter.setText(this.tvCount, dataUnReadMsgCountText);
            ViewUtils.ViewBindingAdapters.visibility(this.tvCount, dataHasUnReadMsg);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        MedicineStore data = mData;
        // data != null
        boolean dataNotNull = (data) != (null);
        if (dataNotNull) {

            // Uses the root view's Context; when the bean is null the click does nothing.
            data.medicineStore(getRoot().getContext());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): UserSession.isDoctor() is false
        flag 3 (0x8L): UserSession.isDoctor() is true
    flag mapping end*/
}
