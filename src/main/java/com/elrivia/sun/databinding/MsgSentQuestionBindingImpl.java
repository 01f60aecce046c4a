/*
 * Binds one sent questionnaire-message row: a TextMsg, a MessageAdapter and a BaseViewHolder come
 * in through setData, setAdapter and setVh (or setVariable), each of which sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views that depend on the changed variables, deriving most text, icons and
 * visibilities through the static TextMsg.handler. Two included layouts, the message-time binding
 * and the avatar binding, are fed from the same variables and rebound at the end of each pass.
 * User input flows back through the checkbox inverse listener into data.userSelected, while clicks
 * and long clicks go to handler methods along with the current data.
 */
package com.elrivia.sun.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.elrivia.sun.entity.im.MsgHandler;
import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.generated.callback.ClickCallback;
import com.elrivia.sun.generated.callback.LongClickCallback;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.tendcloud.dot.DotOnclickListener;
import com.elrivia.sun.R;

public class MsgSentQuestionBindingImpl extends MsgSentQuestionBinding  implements LongClickCallback.LongClickListener, ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen bound slots: slot 0 (the root) includes the time layout into slot 14, and slot 2
        // (the avatar row) includes the avatar layout into slot 15, which is why the constructor
        // reads them from bindings[14] and bindings[15].
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"include_msg_time"},
            new int[] {14},
            new int[] {R.layout.include_msg_time});
        sIncludes.setIncludes(2, 
            new String[] {"include_my_avatar"},
            new int[] {15},
            new int[] {R.layout.include_my_avatar});
        // No views are looked up by id alone, so every bound view comes from the tagged slots.
        sViewsWithIds = null;
    }
    int _talking_data_codeless_plugin_modified;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final View topDivider;
    @NonNull
    private final LinearLayout avatarLayout;
    @Nullable
    private final IncludeMyAvatarBinding myAvatarBinding;
    @NonNull
    private final View bottomDivider;
    @NonNull
    private final TextView scaleNameView;
    @NonNull
    private final LinearLayout clickLayout;
    // variables
    @Nullable
    private final View.OnLongClickListener mCallback67;
    @Nullable
    private final View.OnClickListener mCallback68;
    // Inverse Binding Event Handlers
    private InverseBindingListener checkboxCheckedChanged = new InverseBindingListener() {
        // Copies the checkbox's current state into data.userSelected; if no TextMsg is bound yet,
        // the toggle is not written anywhere.
        @Override
        public void onChange() {
            // Inverse of data.userSelected
            //         is data.setUserSelected((boolean) callbackArg_0)
            boolean callbackArg_0 = checkbox.isChecked();
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            TextMsg data = mData;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                data.setUserSelected(((boolean) (callbackArg_0)));
            }
        }
    };

    /**
     * mapBindings walks the inflated root and fills a 16-element array indexed by the slot numbers
     * set up in the static block; the private constructor then casts each slot to its view type.
     */
    public MsgSentQuestionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private MsgSentQuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the included time binding, as local
        // field id 0, is watched, which onFieldChange relies on.
        super(bindingComponent, root, 1
            , (CheckBox) bindings[3]
            , (TextView) bindings[7]
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (IncludeMsgTimeBinding) bindings[14]
            , (TextView) bindings[5]
            , (TextView) bindings[11]
            );
        // Tags are cleared once the views are mapped, so the tags used for the lookup are not left
        // on the views.
        this.checkbox.setTag(null);
        this.contentMsg.setTag(null);
        this.ivRecord.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.topDivider = (View) bindings[1];
        this.topDivider.setTag(null);
        this.avatarLayout = (LinearLayout) bindings[2];
        this.avatarLayout.setTag(null);
        this.myAvatarBinding = (IncludeMyAvatarBinding) bindings[15];
        // Registers the included avatar binding as a child of this one; the time binding is handed
        // to the superclass constructor instead.
        setContainedBinding(this.myAvatarBinding);
        this.bottomDivider = (View) bindings[4];
        this.bottomDivider.setTag(null);
        this.scaleNameView = (TextView) bindings[8];
        this.scaleNameView.setTag(null);
        this.clickLayout = (LinearLayout) bindings[9];
        this.clickLayout.setTag(null);
        this.msgContentView.setTag(null);
        this.tvClick.setTag(null);
        this.tvMsg2.setTag(null);
        this.tvName.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback67 = new LongClickCallback(this, 1);
        // Source ids 1 and 2 are passed back to _internalCallbackOnLongClick and
        // _internalCallbackOnClick, which ignore them because each has only one source.
        mCallback68 = new ClickCallback(this, 2);
        // Marks everything dirty so the first executeBindings pass also installs the listeners and
        // the handler.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 16L is flag 4, the full-rebind bit; every mask tested in executeBindings
                // includes it, so all views are refreshed.
                mDirtyFlags = 16L;
        }
        // The included bindings hold their own dirty state, so they are invalidated separately.
        tvMsgTime.invalidateAll();
        myAvatarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work counts as pending if this binding or either included binding still has dirty
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tvMsgTime.hasPendingBindings()) {
            return true;
        }
        if (myAvatarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included time binding, is observed; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeTvMsgTime((IncludeMsgTimeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTvMsgTime(IncludeMsgTimeBinding TvMsgTime, int fieldId) {
        // Field id 0 means the whole observed object changed; the 0x1 bit makes hasPendingBindings
        // report true, and the included binding is refreshed by executeBindingsOn at the end of
        // executeBindings. Other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed to both included bindings so they observe with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        tvMsgTime.setLifecycleOwner(lifecycleOwner);
        myAvatarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids are the same ones each setter passes to notifyPropertyChanged; an unknown id
        // returns false, while a value of the wrong type for a known id throws ClassCastException
        // at the cast.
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
    public void setData(@Nullable TextMsg Data) {
        // Each setter stores the value, sets its own dirty bit under the lock, notifies the
        // property and schedules a rebind; data uses bit 0x2, vh 0x4 and adapter 0x8.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable BaseViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable MessageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter running during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // data
        TextMsg data = mData;
        // vh
        BaseViewHolder vh = mVh;
        // adapter
        MessageAdapter adapter = mAdapter;
        // data.userSelected
        boolean dataUserSelected = false;
        String questionnaireContent = null;
        String questionnaireScaleName = null;
        boolean scaleNameVisible = false;
        int questionMsgIcon = 0;
        boolean dataIsMultipleSelection = false;
        String stringOnClick = null;
        int contentMsgVisibility = 0;
        boolean notMultipleSelection = false;
        int titleVisibility = 0;
        String createdTime = null;
        // 0x12 means data changed or a full rebind. The handler getters run even when data is null
        // and receive null; the booleans then keep their false defaults, so with no data the
        // checkbox is unchecked and notMultipleSelection is true.
        if ((dirtyFlags & 0x12L) != 0) {
            String dataAttachmentDataAttachmentTYPE = null;
            String dataAttachmentDataUPDATEDAT = null;
            if (data != null) {
                // read data.isMultipleSelection()
                dataIsMultipleSelection = data.isMultipleSelection();
                // read data.attachmentData("attachment_type")
                dataAttachmentDataAttachmentTYPE = data.attachmentData("attachment_type");
                // read data.attachmentData("updated_at")
                dataAttachmentDataUPDATEDAT = data.attachmentData("updated_at");
                // read data.userSelected
                dataUserSelected = data.isUserSelected();
            }
            // tvTitle itself is handed to the handler, which returns the visibility applied to it
            // later in this pass.
            titleVisibility = TextMsg.handler.getQuestionnaireScaleTitle(tvTitle, data);
            questionnaireScaleName = TextMsg.handler.getQuestionnaireScaleName(data);
            questionMsgIcon = TextMsg.handler.getQuestionMsgIcon(data);
            questionnaireContent = TextMsg.handler.getQuestionnaireContent(data);
            stringOnClick = TextMsg.handler.getStringOnClick(dataAttachmentDataAttachmentTYPE, data);
            createdTime = TextMsg.handler.showCreatedTime(dataAttachmentDataUPDATEDAT);
            boolean scaleNameEmpty = TextUtils.isEmpty(questionnaireScaleName);
            contentMsgVisibility = TextMsg.handler.TextVisible(questionnaireContent);
            scaleNameVisible = !scaleNameEmpty;
            notMultipleSelection = !dataIsMultipleSelection;
        }
        // adapter.showingMyName
        String adapterShowingMyName = null;
        boolean tvNameVisible = false;
        // adapter.myAvatar
        String adapterMyAvatar = null;
        // !adapter.timeVisible(vh)
        boolean timeHidden = false;
        // 0x1c covers vh, adapter or full rebind. A null adapter counts as time not visible, so
        // timeHidden is true. Example: setVh alone gives flags 0x4, which passes here but fails
        // the 0x18 test, so only timeHidden is recomputed.
        if ((dirtyFlags & 0x1cL) != 0) {
            timeHidden = !(adapter != null ? adapter.timeVisible(vh) : false);
            // 0x18 means adapter changed or a full rebind; name and avatar depend only on the
            // adapter.
            if ((dirtyFlags & 0x18L) != 0) {
                if (adapter != null) {
                    adapterShowingMyName = adapter.getShowingMyName();
                    adapterMyAvatar = adapter.getMyAvatar();
                }
                // A null adapter leaves the name null, so tvNameVisible is false.
                tvNameVisible = !TextUtils.isEmpty(adapterShowingMyName);
            }
        }
        // Example: setData alone gives flags 0x2, so this block runs while the 0x1c, 0x18 and 0x14
        // blocks are skipped.
        if ((dirtyFlags & 0x12L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkbox, dataUserSelected);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.checkbox, dataIsMultipleSelection);
            TextViewBindingAdapter.setText(this.contentMsg, questionnaireContent);
            this.contentMsg.setVisibility(contentMsgVisibility);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.background(this.ivRecord, questionMsgIcon);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.bottomDivider, notMultipleSelection);
            TextViewBindingAdapter.setText(this.scaleNameView, questionnaireScaleName);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.scaleNameView, scaleNameVisible);
            TextViewBindingAdapter.setText(this.tvClick, stringOnClick);
            TextViewBindingAdapter.setText(this.tvMsg2, createdTime);
            // The included time binding receives the same TextMsg.
            this.tvMsgTime.setData(data);
            this.tvTitle.setVisibility(titleVisibility);
        }
        // Listeners and the handler are installed only on a full rebind, such as the first pass
        // after construction or after invalidateAll, since no variable bit feeds them.
        if ((dirtyFlags & 0x10L) != 0) {
            // No plain change listener is set; only the inverse listener runs, pushing user
            // toggles into data.userSelected.
            CompoundButtonBindingAdapter.setListeners(this.checkbox, (android.widget.CompoundButton.OnCheckedChangeListener) null, this.checkboxCheckedChanged);
            this.myAvatarBinding.setHandler(TextMsg.handler);
            // The click callback is wrapped by DotOnclickListener.getDotOnclickListener before
            // going on the click row; the long-click callback goes directly on the message body.
            this.clickLayout.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback68));
            this.msgContentView.setOnLongClickListener(mCallback67);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.topDivider, timeHidden);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.myAvatarBinding.setData(adapterMyAvatar);
            this.myAvatarBinding.setAdapter(adapter);
            this.tvMsgTime.setAdapter(adapter);
            TextViewBindingAdapter.setText(this.tvName, adapterShowingMyName);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.tvName, tvNameVisible);
        }
        // 0x14 means vh changed or a full rebind.
        if ((dirtyFlags & 0x14L) != 0) {
            this.tvMsgTime.setVh(vh);
        }
        // The included bindings run last so they see the values set on them earlier in this same
        // pass.
        executeBindingsOn(tvMsgTime);
        executeBindingsOn(myAvatarBinding);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // data
        TextMsg data = mData;
        // handler
        MsgHandler handler = TextMsg.handler;

        // A click with no handler is ignored; otherwise the current data, possibly null, is passed
        // with the root view's context.
        if (handler != null) {
            handler.showDoctorAdviceScale(getRoot().getContext(), data);
        }
    }
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // data
        TextMsg data = mData;
        // handler
        MsgHandler handler = TextMsg.handler;

        // The handler's result decides whether the long click is consumed; with no handler it is
        // not.
        if (handler != null) {
            return handler.showRevokeMessage(getRoot().getContext(), data, msgContentView);
        }
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tvMsgTime
        flag 1 (0x2L): data
        flag 2 (0x4L): vh
        flag 3 (0x8L): adapter
        flag 4 (0x10L): null
    flag mapping end*/
    // end

}
