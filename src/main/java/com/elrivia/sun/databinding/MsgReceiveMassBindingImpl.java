/*
 * Binds one received-message row to a TextMsg, a MessageAdapter and a BaseViewHolder. The row
 * holds a checkbox, several text views, a service-text block, an image RecyclerView and three
 * included sub-bindings for time, avatar and name. Each setter records which input changed as a
 * bit in dirtyFlags and requests a rebind. executeBindings then takes a snapshot of the flags,
 * clears them under the lock, and writes only the view values whose bits are set. Clicks and long
 * clicks on body go through numbered callback objects to the static TextMsg.handler, and the
 * checkbox writes its state back into the message through an inverse listener.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.adapters.ViewUtils;
import com.elrivia.sun.binding.RecyclerViewBindings;
import com.elrivia.sun.entity.im.MsgHandler;
import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.generated.callback.ClickCallback;
import com.elrivia.sun.generated.callback.LongClickCallback;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.tendcloud.dot.DotOnclickListener;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import com.elrivia.sun.R;

/**
 * Implements both callback listener interfaces so the ClickCallback and LongClickCallback built in
 * the constructor call back into this instance with source ids 1 and 2.
 */
public class MsgReceiveMassBindingImpl extends MsgReceiveMassBinding implements LongClickCallback.LongClickListener, ClickCallback.ClickListener {

    /**
     * Table of the layouts included at each binding slot, filled in by the static block and read
     * by mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Null, so no view is looked up by id; every view reaches the bindings array through its tag.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;
    // views
    @Nullable
    private final IncludeMsgTimeBinding includeMsgTime;
    @NonNull
    private final LinearLayout linearLayout;
    @NonNull
    private final RelativeLayout relativeLayout;
    // listeners
    @Nullable
    private final View.OnLongClickListener longClickCallback;
    @Nullable
    private final View.OnClickListener clickCallback;
    // writes the checkbox state back into data.setUserSelected()
    private InverseBindingListener checkboxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.isUserSelected()
            boolean checkboxandroidChecked = checkbox.isChecked();
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            TextMsg data = mData;


            // When mData is null the new checked state is dropped and nothing is stored.
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                data.setUserSelected(((boolean) (checkboxandroidChecked)));
            }
        }
    };
    /**
     * Starts with all bits set until the constructor's invalidateAll replaces the value with 0x40.
     * Bits: 0x1 images list changed, 0x2 name include, 0x4 avatar include, 0x8 data, 0x10 adapter,
     * 0x20 vh, 0x40 full rebind.
     */
    private long dirtyFlags = -1L;
    static {
        // 14 slots, indices 0 to 13, matching the casts of bindings[] in the constructor.
        includes = new ViewDataBinding.IncludedLayouts(14);
        // The root at slot 0 includes the time layout, whose binding lands in slot 11.
        includes.setIncludes(0, new String[] {"include_msg_time"}, new int[] {11}, new int[] {R.layout.include_msg_time});
        // The RelativeLayout at slot 1 includes the avatar and name layouts, whose bindings land
        // in slots 12 and 13.
        includes.setIncludes(1, new String[] {"include_your_avatar", "include_your_name"}, new int[] {12, 13}, new int[] {R.layout.include_your_avatar, R.layout.include_your_name});
        viewsWithIds = null;
    }


    int _talking_data_codeless_plugin_modified;
    public MsgReceiveMassBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 14-entry array by tag, using the
        // includes table for the nested bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includes, viewsWithIds));
    }


    private MsgReceiveMassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local observable fields; ids 0 to 2 are the cases dispatched in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (LinearLayout) bindings[3]
            , (CheckBox) bindings[2]
            , (TextView) bindings[4]
            , (ImageView) bindings[8]
            , (IncludeYourAvatarBinding) bindings[12]
            , (ConstraintLayout) bindings[7]
            , (RecyclerView) bindings[6]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[10]
            , (TextView) bindings[5]
            , (IncludeYourNameBinding) bindings[13]
            );
        // Tags were only needed by mapBindings to find the views; clearing them leaves the views
        // without binding tags.
        this.body.setTag(null);
        this.checkbox.setTag(null);
        this.contentMsg.setTag(null);
        this.imageServiceText.setTag(null);
        this.layoutServiceText.setTag(null);
        this.includeMsgTime = (IncludeMsgTimeBinding) bindings[11];
        // Ties the included time binding to this parent so it joins the parent's binding passes.
        setContainedBinding(this.includeMsgTime);
        this.linearLayout = (LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        this.relativeLayout = (RelativeLayout) bindings[1];
        this.relativeLayout.setTag(null);
        this.recyclerTag.setTag(null);
        this.textServiceText.setTag(null);
        this.textServiceTextDesc.setTag(null);
        this.tvContent.setTag(null);
        // Stores this binding on root so a later bind or lookup on the same view finds it.
        setRootTag(root);
        // listeners
        longClickCallback = new LongClickCallback(this, 2);
        clickCallback = new ClickCallback(this, 1);
        // Sets the 0x40 bit so the first executeBindings pass writes every view and listener.
        invalidateAll();
    }

    /**
     * Acts only when both TextMsg.handler and mData are non-null, passing the context, the
     * message, its appointment flag and true to groupMessageClick.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // mData
        TextMsg data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;
        // TextMsg.handler
        MsgHandler dataHandler3 = null;
        // data.isShowAppointmentType()
        boolean dataIsShowAppointmentType = false;


        if (TextMsg.handler != null) {
            // read handler
            dataHandler3 = TextMsg.handler;


            // data != null
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataIsShowAppointmentType = data.isShowAppointmentType();

                dataHandler3.groupMessageClick(getRoot().getContext(), data, dataIsShowAppointmentType, true);
            }
        }
    }

    /**
     * Returns the handler's result as the long-click outcome. The result is false when
     * TextMsg.handler is null, and mData is passed even if it is null.
     */
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // data
        TextMsg data = mData;
        // TextMsg.handler
        MsgHandler dataHandler = null;


        dataHandler = TextMsg.handler;
        boolean dataHandlerNullValueBindingVmMessageItemGetRootGetContextDataBinding = false;
        if (dataHandler != null) {


            dataHandlerNullValueBindingVmMessageItemGetRootGetContextDataBinding = dataHandler.showRevokeMessage(getRoot().getContext(), data, body);
        }
        return dataHandlerNullValueBindingVmMessageItemGetRootGetContextDataBinding;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and reset under the lock: a setter running during this pass sets fresh bits and
        // schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field/local variables
        TextMsg data = mData;
        MessageAdapter adapter = this.mAdapter;
        BaseViewHolder vh = this.mVh;
        boolean dataIsUserSelected = false;
        int contentMsgVisibility = 0;
        ItemBinding groupImageItemBinding = null;
        String attachmentDataContent = null;
        boolean hasImages = false;
        ObservableArrayList<String> dataImages = null;
        boolean dataIsMultipleSelection = false;
        RecyclerView.LayoutManager dataLayoutManager = null;
        boolean dataIsShowAppointmentType = false;
        String attachmentDataDesc = null;
        int dataAppointmentTypeDrawable = 0;
        String attachmentDataName = null;
        float bodyAlpha = 0.0F;
        boolean hasTxt = false;
        String attachmentDataTxt = null;
        String yourAvatar = null;

        // 0x59 covers the images list, data, adapter and full-rebind bits, which are every input
        // read in this block.
        if ((dirtyFlags & 0x59L) != 0) {


            // 0x48 means data changed or a full rebind; every value read here comes from data.
            if ((dirtyFlags & 0x48L) != 0) {


                // With null data, every value keeps its default (false, 0 or null), so, for
                // example, the checkbox is hidden and the texts are cleared.
                if (data != null) {
                    // read attachmentData("desc")
                    attachmentDataDesc = data.attachmentData("desc");
                    // read data.isMultipleSelection()
                    dataIsMultipleSelection = data.isMultipleSelection();
                    // read attachmentData("content")
                    attachmentDataContent = data.attachmentData("content");
                    // read attachmentData("name")
                    attachmentDataName = data.attachmentData("name");
                    // read data.getLayoutManager(recyclerTag)
                    dataLayoutManager = data.getLayoutManager(recyclerTag);
                    // read data.isUserSelected()
                    dataIsUserSelected = data.isUserSelected();
                    // read data.isShowAppointmentType()
                    dataIsShowAppointmentType = data.isShowAppointmentType();
                    // read attachmentData("txt")
                    attachmentDataTxt = data.attachmentData("txt");
                    // read data.getAppointmentTypeDrawable()
                    dataAppointmentTypeDrawable = data.getAppointmentTypeDrawable();
                }
                // the message handler decides the visibility of the content text
                contentMsgVisibility = TextMsg.handler.TextVisible(attachmentDataContent);
                // tvContent is shown whenever the "txt" attachment is non-null, so an empty string
                // still counts as present.
                hasTxt = attachmentDataTxt != null;
            }
            boolean adapterIsSystemAssistant = false;
            // images and the item binding are read on any 0x59 bit because the RecyclerView
            // adapter set at the end needs both.
            if (data != null) {
                // read data.images
                dataImages = data.images;
                // read data.getGroupImageItemBinding(adapter)
                groupImageItemBinding = data.getGroupImageItemBinding(adapter);
            }
            // Points local field 0 at the current images list, so later list changes reach
            // onChangeDataImages and set bit 0x1.
            updateRegistration(0, dataImages);
            if ((dirtyFlags & 0x49L) != 0) {
                // read data.images.size() > 0
                hasImages = (dataImages != null ? dataImages.size() : 0) > 0;
            }
            // With a null adapter, yourAvatar stays null.
            if ((dirtyFlags & 0x50L) != 0 && adapter != null) {


                // read adapter.getYourAvatar()
                yourAvatar = adapter.getYourAvatar();
            }
            // 0x58 covers data, adapter and full rebind, because isSystemAssistant depends on
            // both.
            if ((dirtyFlags & 0x58L) != 0) {


                if (adapter != null) {
                    // read adapter.isSystemAssistant(data)
                    adapterIsSystemAssistant = adapter.isSystemAssistant(data);
                }
                if (adapterIsSystemAssistant) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }

                // messages of the system assistant are shown dimmed
                bodyAlpha = adapterIsSystemAssistant ? 0.6F : 1.0F;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x58L) != 0) {
            // View.setAlpha exists only from API 11 on, so older builds keep full opacity.
            if (getBuildSdkInt() >= 11) {
                this.body.setAlpha(bodyAlpha);
            }
        }
        // Listeners and handler references are attached only on a full rebind, not on every data
        // change.
        if ((dirtyFlags & 0x40L) != 0) {
            this.body.setOnClickListener(DotOnclickListener.getDotOnclickListener(clickCallback));
            this.body.setOnLongClickListener(longClickCallback);
            CompoundButtonBindingAdapter.setListeners(this.checkbox, null, checkboxandroidCheckedAttrChanged);
            this.ivAvatar.setMsgHandler(TextMsg.handler);
            this.tvName.setMsgHandler(TextMsg.handler);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            ViewUtils.ViewBindingAdapters.visibility(this.checkbox, dataIsMultipleSelection);
            CompoundButtonBindingAdapter.setChecked(this.checkbox, dataIsUserSelected);
            TextViewBindingAdapter.setText(this.contentMsg, attachmentDataContent);
            this.contentMsg.setVisibility(contentMsgVisibility);
            ViewUtils.ViewBindingAdapters.loadImage(this.imageServiceText, dataAppointmentTypeDrawable);
            this.ivAvatar.setHandler(data);
            ViewUtils.ViewBindingAdapters.visibility(this.layoutServiceText, dataIsShowAppointmentType);
            this.includeMsgTime.setData(data);
            RecyclerViewBindings.setRecyclerViewLayoutManager(this.recyclerTag, dataLayoutManager);
            TextViewBindingAdapter.setText(this.textServiceText, attachmentDataName);
            TextViewBindingAdapter.setText(this.textServiceTextDesc, attachmentDataDesc);
            TextViewBindingAdapter.setText(this.tvContent, attachmentDataTxt);
            ViewUtils.ViewBindingAdapters.visibility(this.tvContent, hasTxt);
            this.tvName.setHandler(data);
        }
        // The avatar and name includes receive the same yourAvatar string.
        if ((dirtyFlags & 0x50L) != 0) {
            this.ivAvatar.setAdapter(adapter);
            this.ivAvatar.setData(yourAvatar);

            this.includeMsgTime.setAdapter(adapter);
            this.tvName.setAdapter(adapter);
            this.tvName.setData(yourAvatar);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.includeMsgTime.setVh(vh);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            ViewUtils.ViewBindingAdapters.visibility(this.recyclerTag, hasImages);
        }
        // The image adapter is refreshed on a list, data, adapter or full change, so added or
        // removed URLs reach the RecyclerView.
        if ((dirtyFlags & 0x59L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.recyclerTag, groupImageItemBinding, dataImages, null, null, null, null);
        }
        // Runs pending changes of the included bindings in the same pass, after their inputs were
        // set above.
        executeBindingsOn(includeMsgTime);
        executeBindingsOn(ivAvatar);
        executeBindingsOn(tvName);
    }

    /**
     * True if this binding or any of its three included bindings still has unwritten changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includeMsgTime.hasPendingBindings()) {
            return true;
        }
        if (ivAvatar.hasPendingBindings()) {
            return true;
        }
        if (tvName.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces all bits with 0x40 rather than adding to them, then cascades to the includes before
     * scheduling a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x40L;
        }
        includeMsgTime.invalidateAll();
        ivAvatar.invalidateAll();
        tvName.invalidateAll();
        requestRebind();
    }

    /**
     * A true result means the change needs a rebind; unknown local ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataImages((ObservableArrayList<String>) object, fieldId);
            case 1 :
                return onChangeTvName((IncludeYourNameBinding) object, fieldId);
            case 2 :
                return onChangeIvAvatar((IncludeYourAvatarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0x1; other field ids return false and cause no rebind.
     */
    private boolean onChangeDataImages(ObservableArrayList<String> DataImages, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTvName(IncludeYourNameBinding TvName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIvAvatar(IncludeYourAvatarBinding IvAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeMsgTime.setLifecycleOwner(lifecycleOwner);
        ivAvatar.setLifecycleOwner(lifecycleOwner);
        tvName.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Each id equals the one its setter passes to notifyPropertyChanged. Unknown ids return false,
     * telling the caller the layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setData((TextMsg) variable);
        }
        else if (3 == variableId) {
            setAdapter((MessageAdapter) variable);
        }
        else if (133 == variableId) {
            setVh((BaseViewHolder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Views are not touched here: bit 0x8 makes the next executeBindings re-read every
     * data-dependent value.
     */
    @Override
    public void setData(@Nullable TextMsg Data) {
        this.mData = Data;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable MessageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Bit 0x20 only makes the next pass hand vh to the included time binding.
     */
    @Override
    public void setVh(@Nullable BaseViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }
}
