/*
 * Binds a group chat message that carries an appointment link. A TextMsg supplies the title,
 * content, description, text, type-based icon and button text, and an image grid, while a
 * MessageAdapter and view holder decide whether the timestamp shows and which avatar the included
 * name row uses. Setters and observed changes OR bits into mDirtyFlags and request a rebind;
 * executeBindings takes and clears those bits under a lock, reads only what the set bits need,
 * pushes the values into views, then runs the two included bindings. The observable image list is
 * registered as local field 0, so list changes re-trigger the image bindings. Taps and long
 * presses on the message body are forwarded to the static TextMsg.handler.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.BR;
import com.elrivia.sun.R;
import com.elrivia.sun.entity.im.MsgHandler;
import com.elrivia.sun.generated.callback.ClickCallback;
import com.elrivia.sun.generated.callback.LongClickCallback;

public class MsgGroupAppointLinkBindingImpl extends MsgGroupAppointLinkBinding implements ClickCallback.ClickListener, LongClickCallback.LongClickListener {

    /**
     * Slot 0 (the root) includes include_msg_time at binding index 12, and slot 2 includes
     * include_your_name at index 13; 14 is the total number of binding slots mapped from the view
     * tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[]{"include_msg_time"}, new int[]{12}, new int[]{R.layout.include_msg_time});
        sIncludes.setIncludes(2, new String[]{"include_your_name"}, new int[]{13}, new int[]{R.layout.include_your_name});
        // Null because no view is found by id alone; every one of the 14 slots comes from a tagged
        // view or one of the two includes.
        sViewsWithIds = null;
    }

    int _talking_data_codeless_plugin_modified;
    /**
     * Bits for pending changes: 0x1 image list contents, 0x2 tvName include, 0x4 tvMsgTime
     * include, 0x8 data, 0x10 vh, 0x20 adapter, 0x40 full refresh. It starts at -1, but the
     * constructor's invalidateAll call replaces that with 0x40. It is only read or written inside
     * synchronized (this).
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Shown or hidden from the negated adapter.timeVisible(vh) result.
     */
    @NonNull
    private final View mboundView1;
    /**
     * Parent of the included name row at binding index 13.
     */
    @NonNull
    private final LinearLayout mboundView2;
    /**
     * Shows the attachment's desc value.
     */
    @NonNull
    private final TextView mboundView11;
    /**
     * Shows the attachment's txt value, and its visibility is driven by whether that value is
     * non-null.
     */
    @NonNull
    private final TextView mboundView5;
    /**
     * Its visibility follows data.isShowAppointmentType().
     */
    @NonNull
    private final LinearLayout mboundView7;
    // callback
    @Nullable
    private final View.OnClickListener mCallback213;
    /**
     * Both listeners route back into this object's _internalCallback methods: click with source id
     * 1 and long click with source id 2. Neither callback method branches on the id.
     */
    @Nullable
    private final View.OnLongClickListener mCallback214;

    /**
     * Maps the inflated tree into 14 slots, including the two included bindings, and hands the
     * array to the private constructor.
     */
    public MsgGroupAppointLinkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private MsgGroupAppointLinkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 declares three observable local fields: 0 for the image list, 1 for tvName and 2
        // for tvMsgTime, matching the cases in onFieldChange. Slots 12 and 13 are included
        // bindings, not plain views.
        super(bindingComponent, root, 3
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.LinearLayout) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (android.widget.TextView) bindings[10]
                , (com.elrivia.sun.databinding.IncludeMsgTimeBinding) bindings[12]
                , (com.elrivia.sun.databinding.IncludeYourNameBinding) bindings[13]
                , (android.widget.TextView) bindings[9]
        );
        // The mapping tags are cleared now that each view is held in a field; setRootTag then
        // marks the root with this binding.
        this.contentMsg.setTag(null);
        this.ivRecord.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.msgContentView.setTag(null);
        this.recyclerTag.setTag(null);
        this.tvClick.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback213 = new ClickCallback(this, 1);
        mCallback214 = new LongClickCallback(this, 2);
        // Sets the full-refresh bit and schedules the first pass. The listeners must already exist
        // here, because only a full pass installs them on msgContentView.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock means a change arriving during the pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableArrayList<String> dataImages = null;
        java.lang.String appointmentClickText = null;
        java.lang.String dataAttachmentDataDesc = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding dataGroupImageItemBinding = null;
        com.elrivia.sun.entity.im.TextMsg data = mData;
        java.lang.String dataAttachmentDataContent = null;
        com.elrivia.sun.ui.adapter.MessageAdapter adapter = mAdapter;
        com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder vh = mVh;
        java.lang.String adapterYourAvatar = null;
        java.lang.String dataAttachmentDataTxt = null;
        int contentVisibility = 0;
        int appointmentIcon = 0;
        boolean hasImages = false;
        java.lang.String dataAttachmentDataAppointmentType = null;
        boolean hasTxt = false;
        boolean dataIsShowAppointmentType = false;
        androidx.recyclerview.widget.RecyclerView.LayoutManager dataGetLayoutManager = null;
        boolean dataAdapterTimeVisibleVh = false;
        java.lang.String dataAttachmentDataName = null;

        // 0x69 is full refresh, adapter, data or image-list change, which covers everything that
        // reads data or its images list.
        if ((dirtyFlags & 0x69L) != 0) {

            // 0x48 is full refresh or new data; the attachment strings are re-read only then. With
            // data null they stay null, yet the MsgHandler lookups and TextVisible still run on
            // those null values.
            if ((dirtyFlags & 0x48L) != 0) {

                if (data != null) {
                    // read data.attachmentData("desc")
                    dataAttachmentDataDesc = data.attachmentData("desc");
                    // read data.isShowAppointmentType()
                    dataIsShowAppointmentType = data.isShowAppointmentType();
                    // read data.attachmentData("appointment_type")
                    dataAttachmentDataAppointmentType = data.attachmentData("appointment_type");
                    // read data.attachmentData("content")
                    dataAttachmentDataContent = data.attachmentData("content");
                    // read data.attachmentData("txt")
                    dataAttachmentDataTxt = data.attachmentData("txt");
                    // read data.attachmentData("name")
                    dataAttachmentDataName = data.attachmentData("name");
                    // read data.getLayoutManager(recyclerTag)
                    dataGetLayoutManager = data.getLayoutManager(recyclerTag);
                }

                // read MsgHandler.getAppointmentClickText(data.attachmentData("appointment_type"))
                appointmentClickText = MsgHandler.getAppointmentClickText(dataAttachmentDataAppointmentType);
                // read MsgHandler.getAppointmentIcon(data.attachmentData("appointment_type"))
                appointmentIcon = MsgHandler.getAppointmentIcon(dataAttachmentDataAppointmentType);
                // read com.elrivia.sun.entity.im.TextMsg.handler.TextVisible(data.attachmentData("content"))
                contentVisibility = com.elrivia.sun.entity.im.TextMsg.handler.TextVisible(dataAttachmentDataContent);
                // read (data.attachmentData("txt")) != null
                hasTxt = (dataAttachmentDataTxt) != null;
            }

                // The list is re-read whenever the 0x69 group fires, so updateRegistration always
                // listens to the current list. Swapping data moves the listener to the new list,
                // and a null list simply drops it.
                if (data != null) {
                    // read data.images
                    dataImages = data.images;
                }
                updateRegistration(0, dataImages);

            // Example: a list of 3 URLs gives true; an empty or null list gives false, and that
            // value drives recyclerTag's visibility.
            if((dirtyFlags & 0x49L) != 0) {
                // read data.images.size() > 0
                hasImages = (dataImages != null ? dataImages.size() : 0) > 0;
            }
        }
        if ((dirtyFlags & 0x79L) != 0) {
            // Runs on a vh change, an adapter change or a full refresh. A null adapter leaves the
            // value false, and the negation turns it into true for mboundView1.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (adapter != null) {
                        // read adapter.timeVisible(vh)
                        dataAdapterTimeVisibleVh = adapter.timeVisible(vh);
                    }
                // read !(adapter.timeVisible(vh))
                dataAdapterTimeVisibleVh = !dataAdapterTimeVisibleVh;
            }
            // Avatar for the included name row; it stays null when adapter is null.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (adapter != null) {
                        // read adapter.getYourAvatar()
                        adapterYourAvatar = adapter.getYourAvatar();
                    }
            }
            // The item binding takes both data and adapter, so it is rebuilt when either changes;
            // it stays null when data is null.
            if ((dirtyFlags & 0x69L) != 0) {

                if (data != null) {
                    // read data.getGroupImageItemBinding(adapter)
                    dataGroupImageItemBinding = data.getGroupImageItemBinding(adapter);
                }
            }
        }

        // Pushes every data-derived value. The included rows receive data itself so they can bind
        // their own fields.
        if ((dirtyFlags & 0x48L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentMsg, dataAttachmentDataContent);
            this.contentMsg.setVisibility(contentVisibility);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.background(this.ivRecord, appointmentIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, dataAttachmentDataDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataAttachmentDataTxt);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView5, hasTxt);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView7, dataIsShowAppointmentType);
            com.elrivia.sun.binding.RecyclerViewBindings.setRecyclerViewLayoutManager(this.recyclerTag, dataGetLayoutManager);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClick, appointmentClickText);
            this.tvMsgTime.setData(data);
            this.tvName.setHandler(data);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataAttachmentDataName);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView1, dataAdapterTimeVisibleVh);
        }
        // Runs only on a full refresh. The click and long-click listeners and the static
        // TextMsg.handler are installed once here, so a handler assigned later reaches tvName only
        // after invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {

            this.msgContentView.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(mCallback213));
            this.msgContentView.setOnLongClickListener(mCallback214);
            this.tvName.setMsgHandler(com.elrivia.sun.entity.im.TextMsg.handler);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.recyclerTag, hasImages);
        }
        if ((dirtyFlags & 0x69L) != 0) {

            // Hands the current item binding and list to the RecyclerView; the four trailing nulls
            // leave the remaining adapter options unset.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerTag, dataGroupImageItemBinding, dataImages, null, null, null, null);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Runs on adapter change or full refresh: both includes get the adapter, and the name
            // row gets the avatar read above.
            this.tvMsgTime.setAdapter(adapter);
            this.tvName.setAdapter(adapter);
            this.tvName.setData(adapterYourAvatar);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.tvMsgTime.setVh(vh);
        }
        // The included bindings run their own pending work last, after receiving the values set
        // above. No branch above tests bits 0x2 or 0x4, so a pass started only by them reaches
        // just these two calls.
        executeBindingsOn(tvMsgTime);
        executeBindingsOn(tvName);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        com.elrivia.sun.entity.im.TextMsg data = mData;

        boolean callbackBoolean = false;

        // Does nothing unless both the static handler and data are non-null. The appointment-type
        // flag is read from data at click time, not taken from the last bound value.
        callbackBoolean = (com.elrivia.sun.entity.im.TextMsg.handler != null)&&(data != null);
        if (callbackBoolean) {
            // data.isShowAppointmentType()
            boolean dataIsShowAppointmentType = data.isShowAppointmentType();



            com.elrivia.sun.entity.im.TextMsg.handler.groupMessageClick(getRoot().getContext(), data, dataIsShowAppointmentType, true);
        }
    }
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View view) {
        com.elrivia.sun.entity.im.TextMsg data = mData;
        // com.elrivia.sun.entity.im.TextMsg.handler != null
        boolean handlerNotNull = (com.elrivia.sun.entity.im.TextMsg.handler != null);
        boolean callbackBoolean = false;
        callbackBoolean  = handlerNotNull;
        if (handlerNotNull) {
            callbackBoolean = com.elrivia.sun.entity.im.TextMsg.handler.showRevokeMessage(getRoot().getContext(), data, msgContentView);
        }
        return callbackBoolean;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also pending if either include still has work.
        if (tvMsgTime.hasPendingBindings()) {
            return true;
        }
        if (tvName.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: earlier bits are dropped because the 0x40 pass
            // recomputes every binding.
            mDirtyFlags = 0x40L;
        }
        tvMsgTime.invalidateAll();
        tvName.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 1 and 2 match the local fields declared in the constructor; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeDataImages((androidx.databinding.ObservableArrayList<String>) object, fieldId);
            case 1 :
                return onChangeTvName((com.elrivia.sun.databinding.IncludeYourNameBinding) object, fieldId);
            case 2 :
                return onChangeTvMsgTime((com.elrivia.sun.databinding.IncludeMsgTimeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataImages(androidx.databinding.ObservableArrayList<String> DataImages, int fieldId) {
        // Only a whole-object change notification sets the images bit; any other field id is
        // ignored and returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTvName(com.elrivia.sun.databinding.IncludeYourNameBinding TvName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTvMsgTime(com.elrivia.sun.databinding.IncludeMsgTimeBinding TvMsgTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each setter stores the value, sets its own bit, notifies its BR id (3 adapter, 24 data, 133
     * vh) and requests a rebind, so several sets before the next frame merge into one pass.
     */
    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.MessageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.elrivia.sun.entity.im.TextMsg Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is forwarded to both includes so their bindings follow the same
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        tvMsgTime.setLifecycleOwner(lifecycleOwner);
        tvName.setLifecycleOwner(lifecycleOwner);
    }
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

}
