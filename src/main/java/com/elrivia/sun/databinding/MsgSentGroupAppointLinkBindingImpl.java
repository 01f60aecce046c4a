/*
 * Binds a sent group-message row that shows an appointment link, optional image grid, selection
 * checkbox, sender name and avatar to one TextMsg, one MessageAdapter and one BaseViewHolder. Each
 * setter stores its value, sets a bit in mDirtyFlags and asks for a rebind. executeBindings then
 * takes those bits and refreshes only the views that depend on the changed inputs. Two nested
 * include bindings, one for the message time and one for the avatar, are handed the same inputs
 * and executed after the parent. Clicks and long clicks on msgContentView go through two callback
 * objects into the static TextMsg.handler.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.entity.im.MsgHandler;
import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.generated.callback.ClickCallback;
import com.elrivia.sun.generated.callback.LongClickCallback;
import com.elrivia.sun.R;

/**
 * Receives clicks and long clicks from its own callback objects, which call back into the two
 * _internalCallbackOn methods below.
 */
public class MsgSentGroupAppointLinkBindingImpl extends MsgSentGroupAppointLinkBinding implements ClickCallback.ClickListener, LongClickCallback.LongClickListener {

    /**
     * Describes the two included layouts: the time view at slot 15 and the avatar at slot 16, out
     * of 17 binding slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final View mboundView1;
    @NonNull
    private final LinearLayout mboundView10;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final LinearLayout mboundView2;
    /**
     * Avatar include found at slot 16 of the bindings array; it is registered as a contained
     * binding so it follows this binding's lifecycle.
     */
    @Nullable
    private final IncludeMyAvatarBinding mboundView21;
    @NonNull
    private final View mboundView4;
    @NonNull
    private final TextView mboundView8;
    /**
     * Click callback built with source id 1; the click handler below does not read the id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback108;
    /**
     * Long-click callback built with source id 2; it leads to _internalCallbackOnLongClick.
     */
    @Nullable
    private final android.view.View.OnLongClickListener mCallback109;
    /**
     * Two-way binding for the checkbox: when the user toggles it, the new checked state is written
     * back into the current message, and nothing is written while no message is set.
     */
    private InverseBindingListener checkboxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.userSelected
            //         is data.setUserSelected((boolean) callbackArg_0)
            boolean callbackArg_0 = checkbox.isChecked();
            // localize variables for thread safety
            // data
            com.elrivia.sun.entity.im.TextMsg data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setUserSelected(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Bits: 0x1 images list changed, 0x2 time include changed, 0x4 data, 0x8 adapter, 0x10 vh,
     * 0x20 full rebind; starting at -1 marks every bit pending until the constructor's
     * invalidateAll replaces it with 0x20.
     */
    private long mDirtyFlags = -1L;
    int _talking_data_codeless_plugin_modified;

static {
    // 17 is the total number of binding slots, the same count passed to mapBindings below.
    sIncludes = new ViewDataBinding.IncludedLayouts(17);
    // Slot 0 is the root layout, and it hosts the time include stored at slot 15.
    sIncludes.setIncludes(0, 
            new String[] {"include_msg_time"},
            new int[] {15},
            new int[] {R.layout.include_msg_time});
    // Slot 2 is the avatar row layout, and it hosts the avatar include stored at slot 16.
    sIncludes.setIncludes(2, 
            new String[] {"include_my_avatar"},
            new int[] {16},
            new int[] {R.layout.include_my_avatar});
    sViewsWithIds = null;
}
    public MsgSentGroupAppointLinkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and fills a 17-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private MsgSentGroupAppointLinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: 0 for data.images and 1 for the time
        // include.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (com.elrivia.sun.databinding.IncludeMsgTimeBinding) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the binding tags so these views are not mistaken for unbound ones later.
        this.checkbox.setTag(null);
        this.contentMsg.setTag(null);
        this.ivRecord.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.elrivia.sun.databinding.IncludeMyAvatarBinding) bindings[16];
        setContainedBinding(this.mboundView21);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.msgContentView.setTag(null);
        this.recyclerTag.setTag(null);
        this.tvClick.setTag(null);
        this.tvName.setTag(null);
        this.tvTitle.setTag(null);
        // Tags the root so the binding can later be found from its view.
        setRootTag(root);
        // listeners
        mCallback108 = new ClickCallback(this, 1);
        mCallback109 = new LongClickCallback(this, 2);
        // Forces the first executeBindings to refresh every view, because 0x20 is part of every
        // mask it tests.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment rather than an OR is enough, since 0x20 alone already passes
                // every dirty-mask test.
                mDirtyFlags = 0x20L;
        }
        // The nested bindings are invalidated too, so a full refresh also reaches the time and
        // avatar views.
        tvMsgTime.invalidateAll();
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work counts for this binding and for each include, so the checks go from
            // outer to inner.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tvMsgTime.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match those passed to notifyPropertyChanged by setData (24), setAdapter (3) and
        // setVh (133); any other id returns false.
        if (24 == variableId) {
            setData((com.elrivia.sun.entity.im.TextMsg) variable);
        }
        else if (3 == variableId) {
            setAdapter((com.elrivia.sun.ui.adapter.MessageAdapter) variable);
        }
        else if (133 == variableId) {
            setVh((com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.elrivia.sun.entity.im.TextMsg Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read every data-driven field, the images list and the
            // group item binding.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of the data property that it changed before the rebind is scheduled.
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.MessageAdapter adapter) {
        this.mAdapter = adapter;
        synchronized(this) {
            // Bit 0x8 refreshes the name, avatar, time adapter, group item binding and the
            // time-visibility divider.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder vh) {
        this.mVh = vh;
        synchronized(this) {
            // Bit 0x10 refreshes the divider visibility through adapter.timeVisible(vh) and passes
            // vh to the time include.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is passed down to both includes so that their own observations
        // follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        tvMsgTime.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the updateRegistration slots: 0 is data.images, 1 is the time
        // include; anything else is reported as not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeDataImages((androidx.databinding.ObservableArrayList<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTvMsgTime((com.elrivia.sun.databinding.IncludeMsgTimeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataImages(androidx.databinding.ObservableArrayList<java.lang.String> DataImages, int fieldId) {
        // Only fieldId 0 counts as a change; it sets bit 0x1, which matches masks 0x25 and 0x2d,
        // so the grid visibility and the grid adapter are refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTvMsgTime(com.elrivia.sun.databinding.IncludeMsgTimeBinding TvMsgTime, int fieldId) {
        // Sets bit 0x2 on a change in the time include; returning true marks the change as
        // handled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass sets fresh bits and starts another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataAttachmentDataStringAppointmentType = null;
        int dataAppointmentIcon = 0;
        androidx.recyclerview.widget.RecyclerView.LayoutManager dataGetLayoutManagerRecyclerTag = null;
        java.lang.String adapterMyAvatar = null;
        com.elrivia.sun.entity.im.TextMsg data = mData;
        com.elrivia.sun.ui.adapter.MessageAdapter adapter = mAdapter;
        boolean dataAttachmentDataContentNull = false;
        java.lang.String dataAttachmentDataDesc = null;
        boolean dataMultipleSelection = false;
        me.tatarka.bindingcollectionadapter2.ItemBinding dataGetGroupImageItemBindingAdapter = null;
        boolean adapterTimeVisibleVhInvBoolean0 = false;
        boolean adapterShowingNameTextUtilsIsEmptyAdapterShowingName = false;
        java.lang.String dataAttachmentDataContent = null;
        boolean adapterShowingNameTextUtilsIsEmptyAdapterShowingNameBoolean0 = false;
        boolean dataUserSelected = false;
        java.lang.String adapterShowingName = null;
        com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder vh = mVh;
        int dataTextVisibleDataAttachmentDataContent = 0;
        boolean dataIsShowAppointmentType = false;
        boolean dataAttachmentDataTxtNull = false;
        java.lang.String dataAppointmentClickText = null;
        java.lang.String dataAttachmentDataName = null;
        java.lang.String dataAttachmentDataTxt = null;
        androidx.databinding.ObservableArrayList<java.lang.String> dataImages = null;
        boolean vhInvBoolean0IntVhInvBoolean0 = false;
        int dataImagesSizeInt0 = 0;
        boolean dataImagesSizeInt0BooleanDataImagesSizeInt0 = false;

        // 0x2d covers images, data, adapter or full rebind; for example, after only setAdapter
        // (0x8) this block runs and skips the 0x24 data reads, but still reads data.images.
        if ((dirtyFlags & 0x2dL) != 0) {


                if ((dirtyFlags & 0x24L) != 0) {


                        // With a null message every field stays at its default: null strings,
                        // false flags and icon 0.
                        if (data != null) {
                            // read data.attachmentData[desc]
                            dataAttachmentDataDesc = data.attachmentData("desc");
                            // read data.multipleSelection
                            dataMultipleSelection = data.isMultipleSelection();
                            // read data.attachmentData[content]
                            dataAttachmentDataContent = data.attachmentData("content");
                            // read data.attachmentData[name]
                            dataAttachmentDataName = data.attachmentData("name");
                            // read data.layoutManager[recyclerTag]
                            dataGetLayoutManagerRecyclerTag = data.getLayoutManager(recyclerTag);
                            // read data.userSelected
                            dataUserSelected = data.isUserSelected();
                            // read data.showAppointmentType
                            dataIsShowAppointmentType = data.isShowAppointmentType();
                            // read data.attachmentData[appointment_type]
                            dataAttachmentDataStringAppointmentType = data.attachmentData("appointment_type");
                            // read data.attachmentData[txt]
                            dataAttachmentDataTxt = data.attachmentData("txt");
                        }


                        // read !data.multipleSelection
                        dataAttachmentDataContentNull = !dataMultipleSelection;
                        // read TextMsg.handler.TextVisible(data.attachmentData[content])
                        dataTextVisibleDataAttachmentDataContent = TextMsg.handler.TextVisible(dataAttachmentDataContent);
                        // read MsgHandler.getAppointmentClickText(data.attachmentData[appointment_type])
                        dataAppointmentClickText = MsgHandler.getAppointmentClickText(dataAttachmentDataStringAppointmentType);
                        // read MsgHandler.getAppointmentIcon(data.attachmentData[appointment_type])
                        dataAppointmentIcon = MsgHandler.getAppointmentIcon(dataAttachmentDataStringAppointmentType);


                        // read data.attachmentData[txt] != null
                        dataAttachmentDataTxtNull = (dataAttachmentDataTxt) != (null);
                }

                // The images list is read outside the 0x24 check, so an images-only change (0x1)
                // also picks it up.
                if (data != null) {
                    // read data.images
                    dataImages = data.images;
                }
                // Observes the current list in local field 0 so that its changes reach
                // onChangeDataImages; passing null when there is no message ends the earlier
                // observation.
                updateRegistration(0, dataImages);


                // A null list counts as size 0, so the grid's visibility flag is false.
                if ((dirtyFlags & 0x25L) != 0) {
                    // read data.images.size()
                    dataImagesSizeInt0 = (dataImages) != null ? (dataImages.size()) : (0);


                    // read data.images.size() > 0
                    dataImagesSizeInt0BooleanDataImagesSizeInt0 = (dataImagesSizeInt0) > (0);
                }
        }
        if ((dirtyFlags & 0x3dL) != 0) {

                if ((dirtyFlags & 0x28L) != 0) {

                        // With a null adapter the name stays null, so TextUtils.isEmpty gives true
                        // and the name-visibility flag becomes false.
                        if (adapter != null) {
                            // read adapter.showingMyName
                            adapterShowingName = adapter.getShowingMyName();
                            // read adapter.myAvatar
                            adapterMyAvatar = adapter.getMyAvatar();
                        }


                        // read TextUtils.isEmpty(adapter.showingMyName)
                        adapterShowingNameTextUtilsIsEmptyAdapterShowingName = android.text.TextUtils.isEmpty(adapterShowingName);
                        // read !TextUtils.isEmpty(adapter.showingMyName)
                        adapterShowingNameTextUtilsIsEmptyAdapterShowingNameBoolean0 = !adapterShowingNameTextUtilsIsEmptyAdapterShowingName;
                }

                // The item binding depends on both message and adapter, so it is rebuilt whenever
                // images, data, adapter or a full rebind is pending, and stays null without a
                // message.
                if ((dirtyFlags & 0x2dL) != 0 && data != null) {
                    // read data.getGroupImageItemBinding(adapter)
                    dataGetGroupImageItemBindingAdapter = data.getGroupImageItemBinding(adapter);
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {

                // With a null adapter timeVisible stays false, so the inverted flag is true and
                // the divider's visibility flag is set.
                if (adapter != null) {
                    // read adapter.timeVisible(vh)
                    adapterTimeVisibleVhInvBoolean0 = adapter.timeVisible(vh);
                }


                // read !adapter.timeVisible(vh)
                vhInvBoolean0IntVhInvBoolean0 = !adapterTimeVisibleVhInvBoolean0;
        }
        // Applies every data-driven value read above; it runs when setData was called or on a full
        // rebind.
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, dataUserSelected);
            // The checkbox visibility follows multipleSelection, while its checked state follows
            // userSelected.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.checkbox, dataMultipleSelection);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentMsg, dataAttachmentDataContent);
            // The content view takes whatever visibility int the handler returned for the content
            // text.
            this.contentMsg.setVisibility(dataTextVisibleDataAttachmentDataContent);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.background(this.ivRecord, dataAppointmentIcon);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView10, dataIsShowAppointmentType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, dataAttachmentDataDesc);
            // mboundView4 gets the inverse of multipleSelection, so its flag is false exactly when
            // the checkbox's flag is true.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView4, dataAttachmentDataContentNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, dataAttachmentDataTxt);
            // The txt view's visibility flag is true whenever the txt attachment is non-null, even
            // if it is empty.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView8, dataAttachmentDataTxtNull);
            com.elrivia.sun.binding.RecyclerViewBindings.setRecyclerViewLayoutManager(this.recyclerTag, dataGetLayoutManagerRecyclerTag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClick, dataAppointmentClickText);
            // The time include gets the same message; its own views refresh when it is executed at
            // the end.
            this.tvMsgTime.setData(data);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataAttachmentDataName);
        }
        // The listeners are set only on a full rebind, because they do not depend on any bound
        // value.
        if ((dirtyFlags & 0x20L) != 0) {

            // Leaves the plain change listener null and registers only the inverse listener that
            // writes back into the message.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkboxandroidCheckedAttrChanged);
            this.mboundView21.setHandler(TextMsg.handler);
            // The click callback is wrapped before it is attached; the long-click callback below
            // is attached directly.
            this.msgContentView.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(mCallback108));
            this.msgContentView.setOnLongClickListener(mCallback109);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The divider is shown according to the inverted time visibility: its flag is true
            // when the adapter reports that the time is not visible.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView1, vhInvBoolean0IntVhInvBoolean0);
        }
        // Adapter-driven values: the avatar URL, the adapter for both includes, and the sender
        // name, which is shown only if it is not empty.
        if ((dirtyFlags & 0x28L) != 0) {

            this.mboundView21.setData(adapterMyAvatar);
            this.mboundView21.setAdapter(adapter);
            this.tvMsgTime.setAdapter(adapter);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, adapterShowingName);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.tvName, adapterShowingNameTextUtilsIsEmptyAdapterShowingNameBoolean0);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // Runs on images, data or full rebind; for example, a list changed from 0 to 3 items
            // sets bit 0x1 and turns the grid flag from false to true.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.recyclerTag, dataImagesSizeInt0BooleanDataImagesSizeInt0);
        }
        if ((dirtyFlags & 0x2dL) != 0) {

            // The list and its item binding are set together so the grid adapter never gets a list
            // without its matching item layout.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerTag, dataGetGroupImageItemBindingAdapter, dataImages, null, null, null, null);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Only vh or a full rebind passes the view holder to the time include.
            this.tvMsgTime.setVh(vh);
        }
        // Includes are executed after the parent so that the values set on them above are already
        // in place.
        executeBindingsOn(tvMsgTime);
        executeBindingsOn(mboundView21);
    }
    /**
     * Forwards a content click to the static handler with the root context, the message and its
     * showAppointmentType flag; nothing happens unless both the handler and the message are
     * non-null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data
        com.elrivia.sun.entity.im.TextMsg data = mData;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // data != null
        boolean dataJavaLangObjectNull = false;
        // getRoot().getContext()
        android.content.Context rootGetContext = null;
        // data.isShowAppointmentType()
        boolean dataIsShowAppointmentType = false;
        android.view.View root = null;


        handlerJavaLangObjectNull = com.elrivia.sun.entity.im.TextMsg.handler != null;
        dataJavaLangObjectNull = (data) != (null);
        if ((handlerJavaLangObjectNull) && (dataJavaLangObjectNull)) {
            dataIsShowAppointmentType = data.isShowAppointmentType();
            root = getRoot();
            rootGetContext = root.getContext();

            com.elrivia.sun.entity.im.TextMsg.handler.groupMessageClick(rootGetContext, data, dataIsShowAppointmentType, true);
        }
    }
    /**
     * The long-click result comes from showRevokeMessage; data may be null here, because only the
     * handler is checked.
     */
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data
        com.elrivia.sun.entity.im.TextMsg data = mData;
        // handler
        com.elrivia.sun.entity.im.MsgHandler handler = TextMsg.handler;
        // getRoot().getContext()
        android.content.Context rootGetContext = null;
        // handler.showRevokeMessage(getRoot().getContext(), data, msgContentView)
        boolean handlerShowRevokeMessageGetRootGetContextDataMsgContentView = false;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        android.view.View root = null;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            root = getRoot();
            rootGetContext = root.getContext();

            handlerShowRevokeMessageGetRootGetContextDataMsgContentView = handler.showRevokeMessage(rootGetContext, data, msgContentView);
        }
        // Returns false when no handler is set, so the long click is reported as not consumed.
        return handlerShowRevokeMessageGetRootGetContextDataMsgContentView;
    }
}
