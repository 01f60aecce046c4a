/*
 * Keeps a question row in sync with a Questions item and a SortedListAdapter. The setters record
 * what changed as bits in mDirtyFlags and request a rebind, and executeBindings later reads only
 * the getters those bits cover and pushes the results into the views. Bit 0x1 marks a new or
 * wholly changed item, 0x4 a new adapter, 0x8 a change reported under field id 130, and 0x10 a
 * full refresh from invalidateAll. The checkbox also writes back: ticking it calls setUserSelected
 * on the bound item, through an inverse listener that executeBindings attaches only on a full
 * refresh.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.vm.BaseItem;

public class ItemRScaleQuestionBindingImpl extends ItemRScaleQuestionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the flow layout is found by id; it lands in slot 5 of the array mapBindings fills,
        // and the private constructor casts that slot to FlowLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.elrivia.sun.R.id.flow_Layout, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 4 of the mapped views; executeBindings sets only its visibility, from
     * isShowScaleReadModelNoAnswer.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    private InverseBindingListener ivSelectandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the checkbox's checked state changes and copies that state into the bound
        // item; while no item is bound, the new state is dropped. mData is held as BaseItem here,
        // so the Questions passed to setData must be a BaseItem.
        @Override
        public void onChange() {
            // Inverse of data.isUserSelected()
            //         is data.setUserSelected((boolean) callbackArg_0)
            boolean callbackArg_0 = ivSelect.isChecked();
            // localize variables for thread safety
            // data
            BaseItem data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setUserSelected(((boolean) (callbackArg_0)));
            }
        }
    };

    public ItemRScaleQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array of views, which the private constructor below
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemRScaleQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 is the one setData registers the item
        // in.
        super(bindingComponent, root, 1
            , (org.apmem.tools.layouts.FlowLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // These views were located through their tags, which are cleared once the views are held
        // in fields.
        this.ivQuestionImg.setTag(null);
        this.ivSelect.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvQuestion.setTag(null);
        setRootTag(root);
        // Ends construction with a full refresh, so the first executeBindings sets every view and
        // attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone meets every mask in executeBindings (0x19,
                // 0x11, 0x14 and 0x10), and it replaces the all-ones start value.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its setter; an unknown id returns false, while a value of the
        // wrong type for a known id fails in the cast.
        if (133 == variableId) {
            setVh((com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder) variable);
        }
        else if (3 == variableId) {
            setAdapter((com.elrivia.sun.ui.adapter.core.SortedListAdapter) variable);
        }
        else if (24 == variableId) {
            setData((com.elrivia.sun.entity.Questions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVh(@Nullable com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder Vh) {
        // Stores the view holder only; it sets no dirty bit and executeBindings never reads it, so
        // changing it alone triggers no rebind.
        this.mVh = Vh;
    }
    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.core.SortedListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read getBoolean(0) and reset the checkbox visibility.
            // The adapter itself is not registered for changes, so later changes inside it show
            // only after setAdapter or invalidateAll.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.elrivia.sun.entity.Questions data) {
        // Registering in slot 0 moves the change listener from the old item to the new one, so
        // field changes on it arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, data);
        this.mData = data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other id returns false and nothing is rebound.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.elrivia.sun.entity.Questions) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.elrivia.sun.entity.Questions Data, int fieldId) {
        // Field id 0 marks a change to the whole item and re-reads everything drawn from it; id
        // 130 sets bit 0x8, which only the isUserSelected read and setChecked use. Returning true
        // lets the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 130) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the bits and zeroing them in one locked step means a setter running during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        boolean adapterGetBoolean0 = false;
        com.elrivia.sun.entity.Questions data = mData;
        boolean dataIsUserSelected = false;
        int dataQuestionTitleImgShowIvQuestionImg = 0;
        int dataIsShowScaleReadModelNoAnswer = 0;
        com.elrivia.sun.ui.adapter.core.SortedListAdapter adapter = mAdapter;
        int dataQuestionContentScaleRedTvQuestion = 0;

        // Each read runs only when one of its bits is set. With no item bound the defaults stay,
        // so the box is unchecked and all three visibilities become 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x19L) != 0) {

                if (data != null) {
                    // read data.isUserSelected()
                    dataIsUserSelected = data.isUserSelected();
                }
        }
        if ((dirtyFlags & 0x11L) != 0) {

                if (data != null) {
                    // read data.getQuestionTitleImgShow(ivQuestionImg)
                    dataQuestionTitleImgShowIvQuestionImg = data.getQuestionTitleImgShow(ivQuestionImg);
                    // read data.isShowScaleReadModelNoAnswer()
                    dataIsShowScaleReadModelNoAnswer = data.isShowScaleReadModelNoAnswer();
                    // read data.getQuestionContentScaleRed(tvQuestion)
                    dataQuestionContentScaleRedTvQuestion = data.getQuestionContentScaleRed(tvQuestion);
                }
        }
        // Example: after only setAdapter, dirtyFlags is 0x4, so 0x4 & 0x14 is nonzero and
        // getBoolean(0) is read, while 0x4 & 0x19 and 0x4 & 0x11 are zero and the item's views are
        // left as they were.
        if ((dirtyFlags & 0x14L) != 0) {

                if (adapter != null) {
                    // read adapter.getBoolean(0)
                    adapterGetBoolean0 = adapter.getBoolean(0);
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.ivSelect, adapterGetBoolean0);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.ivSelect, dataIsUserSelected);
        }
        // The inverse listener and text colour are applied only on a full refresh; ordinary item
        // or adapter changes leave them as set.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.ivSelect, (null), ivSelectandroidCheckedAttrChanged);
            this.tvQuestion.setTextColor(-13421773);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Each getter was handed the view it governs, and its int result goes straight to
            // setVisibility.
            this.ivQuestionImg.setVisibility(dataQuestionTitleImgShowIvQuestionImg);
            this.mboundView4.setVisibility(dataIsShowScaleReadModelNoAnswer);
            this.tvQuestion.setVisibility(dataQuestionContentScaleRedTvQuestion);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
