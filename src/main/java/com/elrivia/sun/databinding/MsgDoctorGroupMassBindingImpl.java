/*
 * Implements the mass-message row binding. The setters and the observed image list record what
 * changed as bits in mDirtyFlags, and executeBindings later pushes only the affected values into
 * the views and into the included include_msg_time2 binding. The row's content comes from the
 * message: attachment strings, an appointment-type icon and panel visibility, a layout manager,
 * and an image list with its item binding for recyclerTag. The image list is observed, so adding
 * or removing entries marks the row dirty without a setter call. The body's click listener is
 * built from a ClickCallback with id 1 and this binding as its listener, and the click path passes
 * the current message to the shared TextMsg.handler.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.generated.callback.ClickCallback;
import com.tendcloud.dot.DotOnclickListener;
import com.elrivia.sun.R;

public class MsgDoctorGroupMassBindingImpl extends MsgDoctorGroupMassBinding implements com.elrivia.sun.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots are used: indices 0 to 8 are views in this layout, and index 9 is the
        // included include_msg_time2 binding, which sits under the root view at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"include_msg_time2"},
            new int[] {9},
            new int[] {R.layout.include_msg_time2});
        sViewsWithIds = null;
    }
    int _talking_data_codeless_plugin_modified;
    // views
    @Nullable
    private final com.elrivia.sun.databinding.IncludeMsgTime2Binding mboundView0;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    @Nullable
    private final View.OnClickListener mboundView0androidViewViewOnClickListener;

    /**
     * mapBindings walks root and fills the ten slots, and the private constructor then casts each
     * slot to its view type.
     */
    public MsgDoctorGroupMassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * The slot order must match the layout: 1 body, 2 contentMsg, 3 tvContent, 4 recyclerTag, 5
     * layoutServiceText, 6 imageServiceText, 7 textServiceText, 8 textServiceTextDesc. The 1
     * passed up is the single observed field, data.images.
     */
    private MsgDoctorGroupMassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to find each view.
        this.body.setTag(null);
        this.contentMsg.setTag(null);
        this.imageServiceText.setTag(null);
        this.layoutServiceText.setTag(null);
        this.mboundView0 = (com.elrivia.sun.databinding.IncludeMsgTime2Binding) bindings[9];
        // Registers the included binding as a child of this one, so its rebind requests go through
        // this binding.
        setContainedBinding(this.mboundView0);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerTag.setTag(null);
        this.textServiceText.setTag(null);
        this.textServiceTextDesc.setTag(null);
        this.tvContent.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it from the view later.
        setRootTag(root);
        // listeners
        mboundView0androidViewViewOnClickListener = new ClickCallback(this, 1);
        // Leaves only flag 0x10 set, and every mask in executeBindings includes it, so the first
        // pass binds every view and installs the click listener.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x10 instead of ORing them in, and also invalidates the included
     * binding, so both do a full rebind on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work means dirty flags either here or in the included binding.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes variable ids 24 to setData, 133 to setVh and 3 to setAdapter. Any other id returns
     * false and sets nothing, and a value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setData((com.elrivia.sun.entity.im.TextMsg) variable);
        }
        else if (133 == variableId) {
            setVh((com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder) variable);
        }
        else if (3 == variableId) {
            setAdapter((com.elrivia.sun.ui.adapter.MessageAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the data.images list registered in executeBindings; changes reported for
     * any other slot are ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataImages((androidx.databinding.ObservableArrayList<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets 0x1. The next pass then re-reads the list, its size, recyclerTag's
     * visibility and the recycler adapter, but skips the data-only reads under mask 0x12.
     */
    private boolean onChangeDataImages(androidx.databinding.ObservableArrayList<java.lang.String> DataImages, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each setter stores its value and ORs its own bit under the lock (data 0x2, vh 0x4, adapter
     * 0x8). It then notifies listeners of the variable id and requests a rebind; the views change
     * only when executeBindings runs.
     */
    @Override
    public void setData(@Nullable com.elrivia.sun.entity.im.TextMsg Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.MessageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Copies and clears the flags under the lock, so a setter called during this pass sets fresh
     * bits and schedules another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrivia.sun.entity.im.TextMsg data = mData;
        com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder vh = mVh;
        com.elrivia.sun.ui.adapter.MessageAdapter adapter = mAdapter;
        java.lang.String datadesc = null;
        boolean dataIsShowAppointmentType = false;
        java.lang.String datacontent = null;
        java.lang.String datatxt = null;
        int dataAppointmentTypeDrawable = 0;
        int DataImagesSize = 0;
        boolean dataImagesSizeBiggerThan = false;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = null;
        int visibilityDataContent = 0;
        java.lang.String dataname = null;
        boolean dataTxtNotNull = false;
        androidx.databinding.ObservableArrayList<java.lang.String> dataImages = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<java.lang.String> groupImageItemBinding = null;

        // Mask 0x1b covers images, data, adapter and full invalidation, so a change to vh alone
        // (0x4) skips every read below.
        if ((dirtyFlags & 0x1bL) != 0) {
            // These reads depend only on data, so they run for 0x2 or 0x10. With a null message
            // the strings, drawable id, flag and layout manager keep their defaults (null, 0,
            // false, null), and TextVisible receives null.
            if ((dirtyFlags & 0x12L) != 0) {
                if (data != null) {
                    // read data.attachmentData("desc")
                    datadesc = data.attachmentData("desc");
                    // read data.isShowAppointmentType()
                    dataIsShowAppointmentType = data.isShowAppointmentType();
                    // read data.attachmentData("content")
                    datacontent = data.attachmentData("content");
                    // read data.attachmentData("txt")
                    datatxt = data.attachmentData("txt");
                    // read data.getAppointmentTypeDrawable()
                    dataAppointmentTypeDrawable = data.getAppointmentTypeDrawable();
                    // read data.attachmentData("name")
                    dataname = data.attachmentData("name");
                    // read data.getLayoutManager(recyclerTag)
                    layoutManager = data.getLayoutManager(recyclerTag);
                }
                // read TextMsg.handler.TextVisible(datacontent)
                visibilityDataContent = com.elrivia.sun.entity.im.TextMsg.handler.TextVisible(datacontent);
                // read datatxt != null
                dataTxtNotNull = (datatxt) != (null);
            }
            // The list and item binding are read whenever the outer block runs, because
            // recyclerTag's adapter is reset for adapter changes too. For example, setAdapter
            // alone gives 0x8: this skips the 0x12 reads but still fetches the images and the item
            // binding built with the new adapter.
            if(data != null) {
                // read data.images
                dataImages = data.images;
                // read data.getGroupImageItemBinding(adapter)
                groupImageItemBinding = data.getGroupImageItemBinding(adapter);
            }
            // Moves the slot-0 observer onto the current list, or drops it when the list is null,
            // so later edits to a newly set message's images reach onFieldChange.
            updateRegistration(0, dataImages);
            // Mask 0x13 is images, data or full invalidation. A null list counts as size 0, so
            // false is passed for recyclerTag's visibility.
            if((dirtyFlags & 0x13L) != 0) {
                // read dataImages.size()
                DataImagesSize = (dataImages) != null ? dataImages.size() : 0;
                // read dataImages.size() > 0
                dataImagesSizeBiggerThan = (DataImagesSize) > (0);
            }
        }
        // Set only on full invalidation, because the callback reads mData at click time rather
        // than at bind time.
        if ((dirtyFlags & 0x10L) != 0) {
            this.body.setOnClickListener(DotOnclickListener.getDotOnclickListener(mboundView0androidViewViewOnClickListener));
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentMsg, datacontent);
            this.contentMsg.setVisibility(visibilityDataContent);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.loadImage(this.imageServiceText, dataAppointmentTypeDrawable);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.layoutServiceText, dataIsShowAppointmentType);
            // Hands the message to the included time binding; its own views change when
            // executeBindingsOn runs at the end.
            this.mboundView0.setData(data);
            com.elrivia.sun.binding.RecyclerViewBindings.setRecyclerViewLayoutManager(this.recyclerTag, layoutManager);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textServiceText, dataname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textServiceTextDesc, datadesc);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.tvContent, dataTxtNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, datatxt);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView0.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.mboundView0.setVh(vh);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.recyclerTag, dataImagesSizeBiggerThan);
        }
        // Resets recyclerTag's adapter from the current item binding and list, with the four
        // trailing optional arguments left null.
        if ((dirtyFlags & 0x1bL) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerTag, groupImageItemBinding, dataImages, null, null, null, null);
        }
        // Runs the included binding last so it uses the data, adapter and vh set above in this
        // same pass.
        executeBindingsOn(mboundView0);
    }

    /**
     * Only callback id 1 exists, so sourceId is not checked. Nothing happens when TextMsg.handler
     * or the current message is null. Otherwise the handler receives the root's context, the
     * message, its appointment-type flag and false.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        com.elrivia.sun.entity.im.TextMsg data = mData;
        boolean dataJavaLangObjectNull = (data) != (null);
        if (TextMsg.handler != null && dataJavaLangObjectNull) {
            boolean dataIsShowAppointmentType = data.isShowAppointmentType();
            TextMsg.handler.groupMessageClick(getRoot().getContext(), data, dataIsShowAppointmentType, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.images
        flag 1 (0x2L): data
        flag 2 (0x4L): vh
        flag 3 (0x8L): adapter
        flag 4 (0x10L): null
    flag mapping end*/
}
