/*
 * Binds a sent group text message layout to a TextMsg, the MessageAdapter and a BaseViewHolder.
 * Each setter stores its variable, sets a dirty bit and requests a rebind. executeBindings later
 * reads the accumulated bits, derives values from the message and adapter, and pushes them into
 * the checkbox, the text views, the service block, the image recycler and two included bindings
 * for message time and own avatar. The message's images list is observed, so changes to it mark
 * bit 0x1 and refresh the image recycler. Body clicks and long clicks go back through the static
 * TextMsg.handler, and checkbox toggles are written back into the message.
 */
package com.elrivia.sun.databinding;

import android.text.TextUtils;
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
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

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

/**
 * Implements both callback listener interfaces so the body's click and long-click callbacks route
 * back into this binding.
 */
public class MsgSentMassBindingImpl extends MsgSentMassBinding implements ClickCallback.ClickListener, LongClickCallback.LongClickListener {

    @SuppressWarnings("unused")
    int _talking_data_codeless_plugin_modified;

    /**
     * Acts only when both the static handler and the current message exist. The third argument is
     * the negation of isShowAppointmentType, so a message showing its appointment block passes
     * false.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {

        // localize variables for thread safety
        final TextMsg data = mData;
        final MsgHandler handler = TextMsg.handler;
        final boolean dataNotNull = data != null;
        final boolean handlerNotNull = handler != null;
        if (handlerNotNull) {
            if (dataNotNull) {
                final boolean groupVisible = !(data.isShowAppointmentType());
                handler.groupMessageClick(getRoot().getContext(), data, groupVisible, true);
            }
        }
    }

    /**
     * Passes body as the view to the handler's revoke prompt and returns its result as the
     * consumed flag. With no handler it returns false, so the event is not consumed.
     */
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId, View view) {

        // localize variables for thread safety
        final TextMsg data = mData;
        final MsgHandler handler = TextMsg.handler;
        final boolean handlerNotNull = handler != null;
        if (handlerNotNull) {
            return handler.showRevokeMessage(getRoot().getContext(), data, body);
        }
        return false;
    }

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 14 slots hold views at indices 0 to 11 and the two included bindings at 12 and 13.
        // The time include sits under the root container (index 0) and the avatar include under
        // the avatar container (index 2).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"include_msg_time"},
            new int[] {12},
            new int[] {com.elrivia.sun.R.layout.include_msg_time});
        sIncludes.setIncludes(2, 
            new String[] {"include_my_avatar"},
            new int[] {13},
            new int[] {com.elrivia.sun.R.layout.include_my_avatar});
        // No views are looked up by id; every view comes from the mapped bindings array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout msgTimeContainer;
    @NonNull
    private final android.widget.RelativeLayout avatarContainer;
    @Nullable
    private final com.elrivia.sun.databinding.IncludeMsgTimeBinding msgTimeBinding;
    @Nullable
    private final com.elrivia.sun.databinding.IncludeMyAvatarBinding myAvatarBinding;
    // listeners
    @Nullable
    private final View.OnClickListener bodyClickCallback;
    @Nullable
    private final View.OnLongClickListener bodyLongClickCallback;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener checkboxCheckedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.userSelected
            boolean checked = checkbox.isChecked();
            // localize variables for thread safety
            com.elrivia.sun.entity.im.TextMsg data = mData;
            boolean dataNotNull = (data) != (null);
            if (dataNotNull) {
                data.setUserSelected(checked);
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x10, the
     * bit that every block in executeBindings tests.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.images
        flag 1 (0x2L): data
        flag 2 (0x4L): vh
        flag 3 (0x8L): adapter
        flag 4 (0x10L): null
    flag mapping end*/

    public MsgSentMassBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 14 tagged views and include bindings into the array that the
        // private constructor casts by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private MsgSentMassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 reserves one observed-field slot, which the images list uses as local field
        // id 0.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[4]
            , (CheckBox) bindings[1]
            , (TextView) bindings[5]
            , (ImageView) bindings[9]
            , (ConstraintLayout) bindings[8]
            , (RecyclerView) bindings[7]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[11]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            );
        // Clears the marker tags that mapBindings used to find these views.
        body.setTag(null);
        checkbox.setTag(null);
        contentMsg.setTag(null);
        imageServiceText.setTag(null);
        layoutServiceText.setTag(null);
        msgTimeBinding = (IncludeMsgTimeBinding) bindings[12];
        // Registers the time include as contained in this binding so it is driven together with
        // it.
        setContainedBinding(msgTimeBinding);
        msgTimeContainer = (LinearLayout) bindings[0];
        msgTimeContainer.setTag(null);
        avatarContainer = (RelativeLayout) bindings[2];
        avatarContainer.setTag(null);
        myAvatarBinding = (IncludeMyAvatarBinding) bindings[13];
        setContainedBinding(myAvatarBinding);
        recyclerTag.setTag(null);
        textServiceText.setTag(null);
        textServiceTextDesc.setTag(null);
        tvContent.setTag(null);
        tvName.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 come back as sourceId in the callbacks, which ignore them because
        // each callback kind has a single source.
        bodyClickCallback = new ClickCallback(this, 1);
        bodyLongClickCallback = new LongClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x10 rather than ORing it in, which is enough because every mask in
            // executeBindings includes 0x10; both included bindings are invalidated too.
            mDirtyFlags = 0x10L;
        }
        msgTimeBinding.invalidateAll();
        myAvatarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has dirty bits or if either include has pending
        // bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (msgTimeBinding.hasPendingBindings()) {
            return true;
        }
        if (myAvatarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // variable ids: 24 = data, 133 = vh, 3 = adapter
        boolean variableSet = true;
        if (24 == variableId) {
            setData((TextMsg) variable);
        }
        else if (133 == variableId) {
            setVh((BaseViewHolder) variable);
        }
        else if (3 == variableId) {
            setAdapter((MessageAdapter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable TextMsg data) {
        // Each setter stores the value, sets its bit under the lock, notifies the property id and
        // schedules a rebind. Bits accumulate until executeBindings runs.
        this.mData = data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setVh(@Nullable BaseViewHolder vh) {
        this.mVh = vh;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable MessageAdapter adapter) {
        this.mAdapter = adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        msgTimeBinding.setLifecycleOwner(lifecycleOwner);
        myAvatarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the images list registered in executeBindings, is observed; any
        // other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeDataImages((ObservableArrayList<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDataImages(ObservableArrayList<String> dataImages, int fieldId) {
        // Only fieldId 0 marks the list dirty and returns true to trigger a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a setter called during binding sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TextMsg data = mData;
        BaseViewHolder vh = mVh;
        MessageAdapter adapter = mAdapter;
        String dataDesc = null;
        boolean dataMultipleSelection = false;
        String dataName = null;
        int contentVisibility = 0;
        ObservableArrayList<String> dataImages = null;
        ItemBinding groupImageItemBinding = null;
        boolean hasImages = false;
        String myAvatar = null;
        boolean dataUserSelected = false;
        int appointmentTypeDrawable = 0;
        String showingMyName = null;
        RecyclerView.LayoutManager layoutManager = null;
        String dataContent = null;
        boolean showAppointmentType = false;
        boolean showMyName = false;
        boolean hasTxt = false;
        String dataTxt = null;

        // 0x1b covers images, data, adapter and the full-invalidate bit, so a vh-only change (0x4)
        // skips all value derivation. Example: setAdapter alone leaves 0x8, so this block runs but
        // the 0x12 sub-block is skipped. The images list and its item binding are still re-read,
        // because getGroupImageItemBinding takes the adapter.
        if ((dirtyFlags & 0x1bL) != 0) {

            if ((dirtyFlags & 0x12L) != 0) {
                if (data != null) {
                    dataDesc = data.attachmentData("desc");
                    dataMultipleSelection = data.isMultipleSelection();
                    showAppointmentType = data.isShowAppointmentType();
                    dataContent = data.attachmentData("content");
                    dataTxt = data.attachmentData("txt");
                    appointmentTypeDrawable = data.getAppointmentTypeDrawable();
                    dataName = data.attachmentData("name");
                    layoutManager = data.getLayoutManager(recyclerTag);
                    dataUserSelected = data.isUserSelected();
                }
                // With no message, dataContent stays null and the handler decides the content
                // visibility from null.
                contentVisibility = TextMsg.handler.TextVisible(dataContent);
                hasTxt = (dataTxt) != (null);
            }

            if (data != null) {
                dataImages = data.images;
                groupImageItemBinding = data.getGroupImageItemBinding(adapter);
            }
            // Re-registering on every pass moves the observer to the current message's list, or
            // drops it when there is no list.
            updateRegistration(0, dataImages);

            if ((dirtyFlags & 0x13L) != 0) {
                // A missing list counts as size 0, so the image recycler is hidden.
                hasImages = (dataImages != null ? dataImages.size() : 0) > 0;
            }

            if ((dirtyFlags & 0x18L) != 0) {
                if (adapter != null) {
                    showingMyName = adapter.getShowingMyName();
                    myAvatar = adapter.getMyAvatar();
                }
                // A null or empty name hides tvName.
                showMyName = !TextUtils.isEmpty(showingMyName);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            body.setOnClickListener(DotOnclickListener.getDotOnclickListener(bodyClickCallback));
            body.setOnLongClickListener(bodyLongClickCallback);
            CompoundButtonBindingAdapter.setListeners(checkbox, null, checkboxCheckedListener);
            myAvatarBinding.setHandler(TextMsg.handler);
        }
        // Each block pushes only the values whose inputs changed; for example, a vh-only change
        // runs just the 0x14 block.
        if ((dirtyFlags & 0x12L) != 0) {
            CompoundButtonBindingAdapter.setChecked(checkbox, dataUserSelected);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(checkbox, dataMultipleSelection);
            TextViewBindingAdapter.setText(contentMsg, dataContent);
            contentMsg.setVisibility(contentVisibility);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.loadImage(imageServiceText, appointmentTypeDrawable);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(layoutServiceText, showAppointmentType);
            msgTimeBinding.setData(data);
            RecyclerViewBindings.setRecyclerViewLayoutManager(recyclerTag, layoutManager);
            TextViewBindingAdapter.setText(textServiceText, dataName);
            TextViewBindingAdapter.setText(textServiceTextDesc, dataDesc);
            TextViewBindingAdapter.setText(tvContent, dataTxt);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(tvContent, hasTxt);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            msgTimeBinding.setAdapter(adapter);
            myAvatarBinding.setAdapter(adapter);
            myAvatarBinding.setData(myAvatar);
            TextViewBindingAdapter.setText(tvName, showingMyName);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(tvName, showMyName);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            msgTimeBinding.setVh(vh);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(recyclerTag, hasImages);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // Runs on an images, data or adapter change, handing the current list and item binding
            // to the recycler adapter.
            BindingRecyclerViewAdapters.setAdapter(recyclerTag, groupImageItemBinding, dataImages, null, null, null, null);
        }
        // The included bindings execute last, so they see the variables set above in this same
        // pass.
        executeBindingsOn(msgTimeBinding);
        executeBindingsOn(myAvatarBinding);
    }
}
