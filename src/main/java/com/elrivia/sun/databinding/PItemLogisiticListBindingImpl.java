/*
 * Binds one TracesBean to a logistics list row: the accept station and accept time go into two
 * text views, an int from getProgressImByLogistic sets the icon background, and isEnd decides the
 * connector line's visibility. setData and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock and writes all four
 * views when either bit is set. The bean itself is not observed, so edits made to it after setData
 * appear only after another setData or invalidateAll.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrivia.sun.R;
import com.elrivia.sun.adapters.ViewUtils;
import com.elrivia.sun.entity.TracesBean;

public class PItemLogisiticListBindingImpl extends PItemLogisiticListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no bound expression are found by id; mapBindings stores them at slots 5 and
        // 6, after the five tagged views at slots 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_below, 5);
        sViewsWithIds.put(R.id.v_bottom_line, 6);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public PItemLogisiticListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the five tagged views and the two id-only views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PItemLogisiticListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (FrameLayout) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (View) bindings[6]
            , (View) bindings[1]
            );
        // Clears the tags mapBindings used to find each bound view; llBelow and vBottomLine were
        // found by id and keep their tags.
        this.ivBelow.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvTime.setTag(null);
        this.vvLine.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than ORing into them, which drops the all-ones start
                // value; 0x2 alone still passes the 0x3 test in executeBindings.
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
        // Only variable id 24 is handled here; any other id returns false, so the caller knows
        // this layout has no such variable.
        if (24 == variableId) {
            setData((TracesBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable TracesBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TracesBean data = mData;
        int dataProgressImByLogistic = 0;
        String dataAccept_station = null;
        String dataAccept_time = null;
        boolean dataIsEnd = false;
        boolean dataIsNotEnd = false;

        // Example: a fresh binding given a bean has flags 0x2 | 0x1 = 0x3, so this block runs;
        // with a null bean the defaults stay, giving null texts, background value 0 and true for
        // the line.
        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                // read data.accept_time
                dataAccept_time = data.getAccept_time();
                // read data.accept_station
                dataAccept_station = data.getAccept_station();
                // read data.isEnd()
                dataIsEnd = data.isEnd();
                dataProgressImByLogistic = data.getProgressImByLogistic(getRoot().getContext());
            }
            // the connecting line is shown for every entry except the last one
            dataIsNotEnd = !dataIsEnd;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewUtils.ViewBindingAdapters.background(this.ivBelow, dataProgressImByLogistic);
            TextViewBindingAdapter.setText(this.tvContent, dataAccept_station);
            TextViewBindingAdapter.setText(this.tvTime, dataAccept_time);
            ViewUtils.ViewBindingAdapters.visibility(this.vvLine, dataIsNotEnd);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
