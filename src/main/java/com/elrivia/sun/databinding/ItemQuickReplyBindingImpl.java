/*
 * Binds one quick-reply row to an ItemTextInput2 and a SortedListAdapter. The row has a title
 * TextView, a remove ImageView (ivRemoce) and three more ImageViews. Setters and observed field
 * changes OR bits into mDirtyFlags under this object's lock and request a rebind. executeBindings
 * later takes and clears those bits and refreshes only the views whose inputs changed. Bit 0x1
 * marks the data object, 0x4 the adapter, 0x8 the data's field 123 and 0x10 a full invalidation,
 * which also attaches the four click listeners. Clicks come back through _internalCallbackOnClick,
 * which passes an action word to the data's itemClick.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrivia.sun.generated.callback.ClickCallback;
import com.tendcloud.dot.DotOnclickListener;

public class ItemQuickReplyBindingImpl extends ItemQuickReplyBinding implements ClickCallback.ClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    int _talking_data_codeless_plugin_modified;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    /**
     * Each callback carries a source id that _internalCallbackOnClick switches on; executeBindings
     * attaches id 1 to ivRemoce, id 2 to mboundView3, id 3 to mboundView4 and id 4 to mboundView5.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback486;
    @Nullable
    private final android.view.View.OnClickListener mCallback485;
    @Nullable
    private final android.view.View.OnClickListener mCallback488;
    @Nullable
    private final android.view.View.OnClickListener mCallback487;
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x10.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemQuickReplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's six views into an array indexed 0 to 5, which the
        // private constructor casts to typed fields; index 1 goes to the base class as ivRemoce.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));


    }

    private ItemQuickReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed field slots; slot 0 is the one setData registers the
        // data object in.
        super(bindingComponent, root, 1

                , (android.widget.ImageView) bindings[1]

        );
        // Each view's tag is cleared once the view is captured, and setRootTag then ties the root
        // view to this binding.
        this.ivRemoce.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback486 = new com.elrivia.sun.generated.callback.ClickCallback(this, 2);
        mCallback485 = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
        mCallback488 = new com.elrivia.sun.generated.callback.ClickCallback(this, 4);
        mCallback487 = new com.elrivia.sun.generated.callback.ClickCallback(this, 3);
        // invalidateAll runs last, after the callbacks exist, because the 0x10 pass in
        // executeBindings is what attaches them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the bits rather than ORing them: 0x10 alone matches every mask tested
            // in executeBindings (0x1d, 0x19, 0x11, 0x15 and 0x10), so every view is refreshed.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, whether it came from a setter, a field change or
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids not handled here return false, so the caller can tell that the variable does not
        // belong to this layout.
        if (133 == variableId) {
            setVh((com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder) variable);
        } else if (3 == variableId) {
            setAdapter((com.elrivia.sun.ui.adapter.core.SortedListAdapter) variable);
        } else if (24 == variableId) {
            setData((com.elrivia.sun.vm.ItemTextInput2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVh(@Nullable com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder Vh) {
        // The holder is only stored, with no dirty bit and no rebind, so changing the view holder
        // alone refreshes no view.
        this.mVh = Vh;
    }

    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.core.SortedListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            // Bit 0x4 feeds only the 0x15 branch, so a new adapter recomputes the up and down
            // backgrounds and nothing else.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable com.elrivia.sun.vm.ItemTextInput2 Data) {
        // This registers the new object in observed slot 0, so its property changes arrive in
        // onFieldChange; it runs before mData is stored.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeData((com.elrivia.sun.vm.ItemTextInput2) object, fieldId);
        }
        return false;
    }

    private boolean onChangeData(com.elrivia.sun.vm.ItemTextInput2 Data, int fieldId) {
        // Field id 0 stands for a change to the whole object and marks everything derived from
        // data. Field 123 sets 0x8, which only the title branch (mask 0x19) and the outer 0x1d
        // check test. Returning true reports that the change affects this layout.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 123) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Bits are copied and cleared under the lock, so a setter that runs during binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrivia.sun.ui.adapter.core.SortedListAdapter adapter = mAdapter;
        // These locals keep their defaults when data is null: clickable stays false, and the title
        // and listener stay null. Both background values stay 0.
        int dataReplyItemUpAndDownImgComDoctorSunUiAdapterCoreSortedListAdapterTrueInt0 = 0;
        com.elrivia.sun.vm.ItemTextInput2 data = mData;
        int dataReplyItemUpAndDownImgComDoctorSunUiAdapterCoreSortedListAdapterTrue = 0;
        java.lang.String dataTitle = null;
        int dataReplyItemUpAndDownImgComDoctorSunUiAdapterCoreSortedListAdapterFalseInt0 = 0;
        boolean dataClickable = false;
        android.view.View.OnClickListener dataGetOnClickListener = null;
        int dataReplyItemUpAndDownImgComDoctorSunUiAdapterCoreSortedListAdapterFalse = 0;

        // Example: after setAdapter alone the bits are 0x4, so 0x1d and 0x15 match but 0x19 and
        // 0x11 do not. Only replyItemUpAndDownImg is called, and only the two backgrounds are set.
        if ((dirtyFlags & 0x1dL) != 0) {


            if (((dirtyFlags & 0x19L) != 0) && (data) != null) {
                // read data.title
                dataTitle = data.getTitle();
            }

            if (((dirtyFlags & 0x11L) != 0) && (data) != null) {
                // read data.clickable
                dataClickable = data.getClickable();
                // read data.OnClickListener
                dataGetOnClickListener = data.getOnClickListener();
            }
            // replyItemUpAndDownImg is asked twice with the same adapter, true for mboundView4 and
            // false for mboundView5, and each int result goes to the background binding adapter.
            if (((dirtyFlags & 0x15L) != 0) && (data) != null) {
                // read data.replyItemUpAndDownImg(adapter, true)
                dataReplyItemUpAndDownImgComDoctorSunUiAdapterCoreSortedListAdapterTrue = data.replyItemUpAndDownImg(adapter, true);
                dataReplyItemUpAndDownImgComDoctorSunUiAdapterCoreSortedListAdapterTrueInt0 = (dataReplyItemUpAndDownImgComDoctorSunUiAdapterCoreSortedListAdapterTrue);
                // read data.replyItemUpAndDownImg(adapter, false)
                dataReplyItemUpAndDownImgComDoctorSunUiAdapterCoreSortedListAdapterFalse = data.replyItemUpAndDownImg(adapter, false);
                dataReplyItemUpAndDownImgComDoctorSunUiAdapterCoreSortedListAdapterFalseInt0 = (dataReplyItemUpAndDownImgComDoctorSunUiAdapterCoreSortedListAdapterFalse);
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // One clickable flag sets the visibility of the remove icon and the three other icons
            // together; the title's own click listener comes from the data.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.ivRemoce, dataClickable);
            this.mboundView2.setOnClickListener(DotOnclickListener.getDotOnclickListener(dataGetOnClickListener));
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView3, dataClickable);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView4, dataClickable);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView5, dataClickable);
        }
        // Only invalidateAll sets 0x10, so the four fixed callbacks are attached on the first bind
        // and after each full invalidation; each is wrapped by
        // DotOnclickListener.getDotOnclickListener before it is set.
        if ((dirtyFlags & 0x10L) != 0) {

            this.ivRemoce.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback485));
            this.mboundView3.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback486));
            this.mboundView4.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback487));
            this.mboundView5.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback488));
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataTitle);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.background(this.mboundView4, dataReplyItemUpAndDownImgComDoctorSunUiAdapterCoreSortedListAdapterTrueInt0);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.background(this.mboundView5, dataReplyItemUpAndDownImgComDoctorSunUiAdapterCoreSortedListAdapterFalseInt0);
        }
    }

    // source ids: 1 remove, 2 edit, 3 up, 4 down
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            // Each case reads mData at click time, so a click after setData(null) does nothing;
            // otherwise it passes ivRemoce and an action word to itemClick.
            case 1: {
                com.elrivia.sun.vm.ItemTextInput2 data = mData;
                if (data != null) {
                    data.itemClick(ivRemoce, "remove");
                }
                break;
            }
            case 2: {
                com.elrivia.sun.vm.ItemTextInput2 data = mData;
                if (data != null) {
                    data.itemClick(ivRemoce, "edit");
                }
                break;
            }
            case 3: {
                com.elrivia.sun.vm.ItemTextInput2 data = mData;
                if (data != null) {
                    data.itemClick(ivRemoce, "up");
                }
                break;
            }
            case 4: {
                com.elrivia.sun.vm.ItemTextInput2 data = mData;
                if (data != null) {
                    data.itemClick(ivRemoce, "down");
                }
                break;
            }
        }
    }
}
