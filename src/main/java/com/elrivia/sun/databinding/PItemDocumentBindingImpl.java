/*
 * Binds a PItemDoctor to a selectable list row. Tapping the row runs the handler's detail
 * listener, an included p_item_doctor binding shows the doctor, and ivSelect shows and toggles
 * selection through the handler using the adapter and vh variables. Each setter sets its own dirty
 * bit, and executeBindings masks those bits so that, for example, a new vh only recomputes the
 * selected state. The nested doctorItem binding is invalidated, checked for pending work, given
 * the lifecycle owner and run together with this one. A click on ivSelect reads the current fields
 * at click time and calls the handler's select.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.elrivia.sun.entity.PItemDoctor;
import com.elrivia.sun.adapters.ViewUtils;
import com.elrivia.sun.ui.adapter.SimpleAdapter;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.tendcloud.dot.DotOnclickListener;
import com.elrivia.sun.R;

public class PItemDocumentBindingImpl extends PItemDocumentBinding implements com.elrivia.sun.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Room for 4 bound views: the include named p_item_doctor sits inside bound view 1,
        // contentLayout, and its binding lands at index 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1
            , new String[] {"p_item_doctor"}
            , new int[] {3}
            , new int[] {R.layout.p_item_doctor});
        sViewsWithIds = null;
    }
    int _talking_data_codeless_plugin_modified;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout contentLayout;
    @Nullable
    private final PItemDoctorBinding doctorItem;
    @Nullable
    private final View.OnClickListener mCallback;

    /**
     * Starts with all bits set, so pending bindings are reported until the first executeBindings
     * clears them.
     */
    private long mDirtyFlags = -1L;

    public PItemDocumentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PItemDocumentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 2 is ivSelect, 0 the root, 1 the content layout and 3 the included binding; one
        // observable slot is reserved for data.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            );
        this.ivSelect.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.doctorItem = (com.elrivia.sun.databinding.PItemDoctorBinding) bindings[3];
        setContainedBinding(this.doctorItem);

        setRootTag(root);
        // listeners
        mCallback = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
        // Sets 0x8, so the first pass also installs the ivSelect click callback, which only a full
        // rebind does.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The included row is invalidated too, so a full rebind redraws both parts.
        doctorItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work waiting only in the included binding still counts as pending.
        if (doctorItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 3, 24 and 133 map to adapter, data and vh; any other id returns false and changes
        // nothing.
        if (3 == variableId) {
            setAdapter((SimpleAdapter) variable);
        }
        else if (24 == variableId) {
            setData((PItemDoctor) variable);
        }
        else if (133 == variableId) {
            setVh((BaseViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable SimpleAdapter Adapter) {
        // Unlike data, the adapter is not registered for change notices, so changes inside it show
        // only after another setter or invalidateAll.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable PItemDoctor Data) {
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable BaseViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so both follow the same lifecycle.
        doctorItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((PItemDoctor) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(PItemDoctor Data, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // dirty bits: 0x1 data, 0x2 adapter, 0x4 vh, 0x8 full rebind
        // localize variables for thread safety
        // data.handler.isSelected(adapter, vh)
        boolean dataHandlerIsSelectedAdapterVh = false;
        // adapter
        com.elrivia.sun.ui.adapter.SimpleAdapter adapter = mAdapter;
        // data.handler
        com.elrivia.sun.entity.handler.PItemDoctorHandler dataHandler = null;
        // data
        com.elrivia.sun.entity.PItemDoctor data = mData;
        // vh
        com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder vh = mVh;
        // data.handler::viewDetail
        android.view.View.OnClickListener dataHandlerViewDetailAndroidViewViewOnClickListener = null;
        // data.handler.isVisible(adapter)
        int dataHandlerIsVisibleAdapter = 0;

        // 0xf is any bit. isSelected is recomputed on any change, isVisible (0xb) only when data,
        // adapter or a full rebind is dirty, and the detail listener (0x9) only on data or a full
        // rebind. Example: setVh alone gives 0x4, and both 0x4 & 0xb and 0x4 & 0x9 are 0, so only
        // the selected state is refreshed.
        if ((dirtyFlags & 0xfL) != 0) {
            if (data != null) {
                // read data.handler
                dataHandler = data.handler;
            }
            if (dataHandler != null) {
                // read data.handler.isSelected(adapter, vh)
                dataHandlerIsSelectedAdapterVh = dataHandler.isSelected(adapter, vh);
            }
            if ((dirtyFlags & 0xbL) != 0 && dataHandler != null) {
                // read data.handler.isVisible(adapter)
                dataHandlerIsVisibleAdapter = dataHandler.isVisible(adapter);
            }
            if ((dirtyFlags & 0x9L) != 0 && dataHandler != null) {
                // read data.handler::viewDetail
                dataHandlerViewDetailAndroidViewViewOnClickListener = dataHandler.viewDetail();
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Installed only on a full rebind, since mCallback stays the same for the binding's
            // life and reads its data when clicked.
            this.ivSelect.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback));
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // The handler's int is used directly as the View visibility; with no handler it stays
            // 0, which is View.VISIBLE.
            this.ivSelect.setVisibility(dataHandlerIsVisibleAdapter);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            ViewUtils.ViewBindingAdapters.selected(this.ivSelect, dataHandlerIsSelectedAdapterVh);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.rootLayout.setOnClickListener(DotOnclickListener.getDotOnclickListener(dataHandlerViewDetailAndroidViewViewOnClickListener));
            // The included binding receives the same data object, but only on a data change or a
            // full rebind.
            this.doctorItem.setData(data);
        }
        // Runs the included binding's pending work now, after its data was set above, so both
        // parts update in the same pass.
        ViewDataBinding.executeBindingsOn(doctorItem);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // adapter
        com.elrivia.sun.ui.adapter.SimpleAdapter adapter = mAdapter;
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data.handler != null
        boolean dataHandlerJavaLangObjectNull = false;
        // data
        com.elrivia.sun.entity.PItemDoctor data = mData;
        // vh
        com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder vh = mVh;
        // data.handler
        com.elrivia.sun.entity.handler.PItemDoctorHandler dataHandler = null;


        dataJavaLangObjectNull = (data) != (null);
        // Nothing happens when data or its handler is null.
        if (dataJavaLangObjectNull) {


            dataHandler = data.handler;
            dataHandlerJavaLangObjectNull = (dataHandler) != (null);
            if (dataHandlerJavaLangObjectNull) {



                dataHandler.select(adapter, vh);
            }
        }
    }
}
