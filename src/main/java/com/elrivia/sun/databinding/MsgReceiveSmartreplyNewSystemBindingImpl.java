/*
 * Binds one received text-message row to a TextMsg, a MessageAdapter and a BaseViewHolder, and
 * pushes derived values into the row's views and its three included layouts (time, avatar, name).
 * Each setter stores its value, ORs a bit into mDirtyFlags and requests a rebind. executeBindings
 * later snapshots and clears those bits, recomputes only the values whose inputs changed, writes
 * them to the views and then runs the included bindings. Two listeners carry changes the other
 * way: checking the checkbox writes the selection into the bound TextMsg, and long-pressing the
 * body hands the message to the static TextMsg.handler. Every read and write of mDirtyFlags
 * happens inside synchronized(this).
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrivia.sun.entity.im.MsgHandler;
import com.elrivia.sun.R;

public class MsgReceiveSmartreplyNewSystemBindingImpl extends MsgReceiveSmartreplyNewSystemBinding implements com.elrivia.sun.generated.callback.LongClickCallback.LongClickListener {

    /**
     * Maps 11 binding slots. The root (slot 0) hosts include_msg_time at slot 8, layout 1 hosts
     * the avatar include at slot 9, and layout 3 hosts the name include at slot 10. The included
     * binding objects appear at those indices in the array that mapBindings returns.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"include_msg_time"},
            new int[] {8},
            new int[] {R.layout.include_msg_time});
        sIncludes.setIncludes(1, 
            new String[] {"include_your_avatar"},
            new int[] {9},
            new int[] {R.layout.include_your_avatar});
        sIncludes.setIncludes(3, 
            new String[] {"include_your_name"},
            new int[] {10},
            new int[] {R.layout.include_your_name});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @Nullable
    private final com.elrivia.sun.databinding.IncludeMsgTimeBinding mboundView0;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback313;
    @NonNull
    private final android.view.View mboundView7;
    // listeners
    private androidx.databinding.InverseBindingListener checkboxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.userSelected
            boolean userSelected = checkbox.isChecked();
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.elrivia.sun.entity.im.TextMsg data = mData;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setUserSelected(((boolean) (userSelected)));
            }
        }
    };

    public MsgReceiveSmartreplyNewSystemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-entry array from the inflated views and includes, and the
        // private constructor then takes its fields from that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MsgReceiveSmartreplyNewSystemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, which onFieldChange numbers 0 (tvName) and
        // 1 (ivAvatar). The casts expect slots 4, 2, 9, 6, 5 and 10 to hold a FrameLayout, a
        // CheckBox, the avatar binding, a LinearLayout, a TextView and the name binding.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.CheckBox) bindings[2]
            , (com.elrivia.sun.databinding.IncludeYourAvatarBinding) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.elrivia.sun.databinding.IncludeYourNameBinding) bindings[10]
            );
        // Resets the tag of each bound view to null; setRootTag below then tags the root with this
        // binding.
        this.body.setTag(null);
        this.checkbox.setTag(null);
        this.lladd.setTag(null);
        this.mboundView0 = (com.elrivia.sun.databinding.IncludeMsgTimeBinding) bindings[8];
        // Registering the time include as contained routes its rebind requests through this
        // binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback313 = new com.elrivia.sun.generated.callback.LongClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Bit 0x20 alone is enough because every mask
                // tested in executeBindings (0x34, 0x24, 0x30, 0x28, 0x20) contains it, so the
                // next pass rewrites everything, including the one-time listener setup.
                mDirtyFlags = 0x20L;
        }
        // Included bindings keep their own dirty flags, so each one has to be invalidated
        // explicitly.
        mboundView0.invalidateAll();
        ivAvatar.invalidateAll();
        tvName.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if this binding has unread flags or if any of the three
            // included bindings still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id: 133 goes to setVh, 3 to setAdapter and 24 to setData. Any
        // other id returns false, telling the caller that this layout does not declare it. Each
        // cast throws ClassCastException when the value has the wrong type.
        boolean variableSet = true;
        if (133 == variableId) {
            setVh((com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder) variable);
        }
        else if (3 == variableId) {
            setAdapter((com.elrivia.sun.ui.adapter.MessageAdapter) variable);
        }
        else if (24 == variableId) {
            setData((com.elrivia.sun.entity.im.TextMsg) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.MessageAdapter Adapter) {
        // Bit 0x10 makes the next pass re-read isSystemAssistant, the link-styled body text and
        // the avatar string, and forward the adapter to all three includes.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.elrivia.sun.entity.im.TextMsg Data) {
        // Bit 0x4 falls inside masks 0x34 and 0x24, so the body text, alpha, selection state,
        // visibilities and include handlers are all refreshed. A null data leaves those locals at
        // their defaults (false, 0, null).
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder Vh) {
        // Bit 0x8 matches only mask 0x28, which forwards vh to the time include.
        this.mVh = Vh;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to each include so that their observers follow the same lifecycle as this row.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        ivAvatar.setLifecycleOwner(lifecycleOwner);
        tvName.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the name include and field 1 is the avatar include; any other id is
        // reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeTvName((com.elrivia.sun.databinding.IncludeYourNameBinding) object, fieldId);
            case 1 :
                return onChangeIvAvatar((com.elrivia.sun.databinding.IncludeYourAvatarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTvName(com.elrivia.sun.databinding.IncludeYourNameBinding TvName, int fieldId) {
        // Only field id 0 counts as a change: it marks the name include dirty and returns true so
        // a rebind is requested. Other field ids are ignored. The avatar handler below follows the
        // same rule with bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIvAvatar(com.elrivia.sun.databinding.IncludeYourAvatarBinding IvAvatar, int fieldId) {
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
        // The flags are copied and zeroed under the lock, so a setter that runs during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String adapterGetYourAvatar = null;
        int dataIsShowAutoReplyTitle = 0;
        boolean dataIsMultipleSelection = false;
        com.elrivia.sun.ui.adapter.MessageAdapter adapter = mAdapter;
        com.elrivia.sun.entity.im.TextMsg data = mData;
        int dataNewAddMsgLlAdd = 0;
        boolean dataIsMultipleSelectionBooleanFalseBooleanTrue = false;
        java.lang.CharSequence adapterToGetBaseWebLinkStyleTvContentBodyJavaLangStringNull = null;
        boolean dataIsUserSelected = false;
        com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder vh = mVh;
        boolean adapterIsSystemAssistantData = false;
        java.lang.String bodyJavaLangString = null;
        float bodyViewtintInvokeBodyJavaLangStringViewGetIdJavaLangClassDrawableViewGetIdHighLightJavaLangClassStringBodyViewGetContextColorBodyViewGetIdOnSystemLink = 0;

        // Runs when data, the adapter or a full refresh is pending (0x34 = 0x20|0x10|0x4). With a
        // null adapter the system-assistant flag stays false and the content text is null.
        if ((dirtyFlags & 0x34L) != 0) {



                // read data.attachmentData(@body)
                bodyJavaLangString = (data != null) ? data.attachmentData("body") : null;


            // Example: a non-null adapter whose isSystemAssistant(data) returns true gives alpha
            // 0.6. A false result, or no adapter at all, gives 1.0.
            if (adapter != null) {
                // read adapter.isSystemAssistant(data)
                adapterIsSystemAssistantData = adapter.isSystemAssistant(data);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (adapterIsSystemAssistantData) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


            // read adapter.toGetBaseWebLinkStyle(tvContent, body)
            adapterToGetBaseWebLinkStyleTvContentBodyJavaLangStringNull = (adapter != null) ? adapter.toGetBaseWebLinkStyle(tvContent, bodyJavaLangString) : null;


            // read (adapter.isSystemAssistant(data)) ? (0.6f) : (1f)
            bodyViewtintInvokeBodyJavaLangStringViewGetIdJavaLangClassDrawableViewGetIdHighLightJavaLangClassStringBodyViewGetContextColorBodyViewGetIdOnSystemLink = ((adapterIsSystemAssistantData) ? (0.6f) : (1f));
        }
        // Needs data or a full refresh (0x24). With data null, all four reads keep their defaults,
        // so both visibility ints are 0 and the negated multiple-selection flag becomes true.
        if (((dirtyFlags & 0x24L) != 0)) {



                if (data != null) {
                    // read data.isShowAutoReplyTitle()
                    dataIsShowAutoReplyTitle = data.isShowAutoReplyTitle();
                    // read data.newAddMsg(ll_add)
                    dataNewAddMsgLlAdd = data.newAddMsg(lladd);
                    // read data.isUserSelected()
                    dataIsUserSelected = data.isUserSelected();
                    // read data.isMultipleSelection()
                    dataIsMultipleSelection = data.isMultipleSelection();
                }


                // read (data.isMultipleSelection()) ? (false) : (true)
                dataIsMultipleSelectionBooleanFalseBooleanTrue = !dataIsMultipleSelection;
        }
        // The avatar string depends only on the adapter, so setData alone (0x4) does not re-read
        // it.
        if ((dirtyFlags & 0x30L) != 0) {
            if (adapter != null) {
                // read adapter.getYourAvatar()
                adapterGetYourAvatar = adapter.getYourAvatar();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x34L) != 0) {
            // api target 11

            if (getBuildSdkInt() >= 11) {

                // View.setAlpha needs API 11, which is why it sits behind this guard.
                body.setAlpha(bodyViewtintInvokeBodyJavaLangStringViewGetIdJavaLangClassDrawableViewGetIdHighLightJavaLangClassStringBodyViewGetContextColorBodyViewGetIdOnSystemLink);
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The text is the adapter's link styling of the body attachment, or null when no
            // adapter is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, adapterToGetBaseWebLinkStyleTvContentBodyJavaLangStringNull);
        }
        // Bit 0x20 is set only by invalidateAll. The long-click listener, the checkbox inverse
        // listener and the static TextMsg.handler are therefore attached on full refreshes, not on
        // every data change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.body.setOnLongClickListener(mCallback313);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkboxandroidCheckedAttrChanged);
            this.ivAvatar.setMsgHandler(com.elrivia.sun.entity.im.TextMsg.handler);
            this.tvName.setMsgHandler(com.elrivia.sun.entity.im.TextMsg.handler);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // The checkbox is shown according to multiple selection, while mboundView7 gets the
            // opposite boolean. tvContent and lladd take raw int visibilities computed from data.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, dataIsUserSelected);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.checkbox, dataIsMultipleSelection);
            this.ivAvatar.setHandler(data);
            this.lladd.setVisibility(dataNewAddMsgLlAdd);
            this.mboundView0.setData(data);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView7, dataIsMultipleSelectionBooleanFalseBooleanTrue);
            this.tvContent.setVisibility(dataIsShowAutoReplyTitle);
            this.tvName.setHandler(data);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.ivAvatar.setData(adapterGetYourAvatar);
            this.ivAvatar.setAdapter(adapter);
            this.mboundView0.setAdapter(adapter);
            this.tvName.setAdapter(adapter);
            this.tvName.setData(adapterGetYourAvatar);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.mboundView0.setVh(vh);
        }
        // The included bindings run after their inputs were set above, so they bind the fresh
        // values in the same pass.
        executeBindingsOn(mboundView0);
        executeBindingsOn(ivAvatar);
        executeBindingsOn(tvName);
    }

    // callback impls
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data.handler
        MsgHandler dataHandler = com.elrivia.sun.entity.im.TextMsg.handler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // data
        com.elrivia.sun.entity.im.TextMsg data = mData;



        // Reads the static TextMsg.handler, not a field of mData. With no handler the long click
        // is not consumed (false); otherwise mData is passed on as is, even when null. sourceId is
        // not checked because this class creates only one callback.
        handlerJavaLangObjectNull = (dataHandler) != (null);
        if (handlerJavaLangObjectNull) {


            return dataHandler.showRevokeMessage(getRoot().getContext(), data, this.body);
        }
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tvName
        flag 1 (0x2L): ivAvatar
        flag 2 (0x4L): data
        flag 3 (0x8L): vh
        flag 4 (0x10L): adapter
        flag 5 (0x20L): null
        flag 6 (0x40L): adapter.isSystemAssistant(data) ? (0.6f) : (1f) == false
        flag 7 (0x80L): adapter.isSystemAssistant(data) ? (0.6f) : (1f) == true
    flag mapping end
    */
}
