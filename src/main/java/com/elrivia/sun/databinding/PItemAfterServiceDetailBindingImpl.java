/*
 * Binds a follow-up record to a single TextView. setData starts observing the FollowUpInfo as
 * local field 0, sets bit 0x1, notifies property 24 and requests a rebind, while the adapter and
 * view holder are only stored. With no id map, mapBindings fills a two-slot array holding the root
 * LinearLayout and its TextView. executeBindings takes the flags under the lock, reads createTime
 * when bit 0x1 or 0x8 is set, formats it with a string resource and passes the result to
 * ViewUtils' fromHtml adapter.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.elrivia.sun.entity.FollowUpInfo;
import com.elrivia.sun.adapters.ViewUtils;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.ui.adapter.core.BaseListAdapter;

public class PItemAfterServiceDetailBindingImpl extends PItemAfterServiceDetailBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    // dirty flag
    private  long mDirtyFlags = -1L;
    static {
        // No includes and no id map: the two bound views fill slots 0 and 1.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public PItemAfterServiceDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,  @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PItemAfterServiceDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Tags on the captured views are cleared after each view is stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Leaves bit 0x8 set, so the first bind pass formats the text even if setData is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside the 0x9 mask tested in executeBindings, so a full invalidate
                // always rebuilds the text.
                mDirtyFlags = 0x8L;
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
        if (3 == variableId) {
            setAdapter((BaseListAdapter) variable);
        }
        else if (24 == variableId) {
            setData((FollowUpInfo) variable);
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
    public void setAdapter(@Nullable BaseListAdapter Adapter) {
        this.mAdapter = Adapter;
    }
    @Override
    public void setData(@Nullable FollowUpInfo Data) {
        // Moves observation to the new record, so later property changes on it reach
        // onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 records that the data changed; executeBindings tests it through mask 0x9.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of property 24 before the rebind is queued.
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable BaseViewHolder Vh) {
        this.mVh = Vh;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((FollowUpInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(FollowUpInfo Data, int fieldId) {
        // Only property id 0 sets the data bit and reformats the text; any other id returns false.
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
            // Reading and clearing under one lock means a setData arriving during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataCreateTimeMboundView11 = null;
        java.lang.String dataCreateTime = null;
        // Read once, so the whole pass uses the same record.
        com.elrivia.sun.entity.FollowUpInfo data = mData;

        // 0x9 combines 0x1, data set or changed, with 0x8, full invalidate. For example, the
        // constructor's 0x8 gives 0x8 & 0x9 = 0x8, which is nonzero, so the text is built.
        if ((dirtyFlags & 0x9L) != 0) {
            // With null data, createTime stays null, yet the string is still formatted and shown.
            if (data != null) {
                dataCreateTime = data.createTime;
            }


            // The format resource takes two arguments in order: a fixed literal, then the time.
            dataCreateTimeMboundView11 = ((mboundView1.getResources()).getString(2131887341, "\u968f\u8bbf\u53d1\u8d77\u65f6\u95f4 ", dataCreateTime));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Uses the same mask, so the view is written only on passes that rebuilt the text;
            // otherwise the adapter would receive null.
            ViewUtils.ViewBindingAdapters.fromHtml(this.mboundView1, dataCreateTimeMboundView11);
        }
    }
}
