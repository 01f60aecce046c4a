/*
 * Binds a received-message row to a TextMsg, a BaseViewHolder and a MessageAdapter. It fills a
 * checkbox, texts, an icon and visibilities, and passes values into three included bindings:
 * message time, avatar and name. Setters store a variable, OR a bit into mDirtyFlags and request a
 * rebind. executeBindings later copies and clears the flags under the lock, derives values mostly
 * through the static TextMsg.handler, and applies only the groups whose bits are set. The checkbox
 * writes its state back into the TextMsg, and the row's click and long-click callbacks forward to
 * TextMsg.handler.
 */
package com.elrivia.sun.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.elrivia.sun.entity.im.MsgHandler;
import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.tendcloud.dot.DotOnclickListener;
import com.elrivia.sun.R;

/**
 * Implements both callback interfaces so that mCallback388 and mCallback387 can call back into
 * _internalCallbackOnClick and _internalCallbackOnLongClick on this binding.
 */
public class MsgReceiveTimeDoctorsetBindingImpl extends MsgReceiveTimeDoctorsetBinding implements com.elrivia.sun.generated.callback.ClickCallback.ClickListener, com.elrivia.sun.generated.callback.LongClickCallback.LongClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static  {
        // Seventeen slots match the count passed to mapBindings. Each setIncludes call says that
        // the view in slot 0, 2 or 4 hosts one included layout, whose binding lands in slot 14, 15
        // or 16. The private constructor casts those slots to the included binding types.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, new String[] {"include_msg_time"}, new int[] {14}, new int[] {R.layout.include_msg_time});
        sIncludes.setIncludes(2, new String[] {"include_your_avatar"}, new int[] {15}, new int[] {R.layout.include_your_avatar});
        sIncludes.setIncludes(4, new String[] {"include_your_name"}, new int[] {16}, new int[] {R.layout.include_your_name});
        // With no id-only views, every view reached here comes from a tagged slot filled by
        // mapBindings.
        sViewsWithIds = null;
    }

    /**
     * Click listener with source id 2. It is attached to the view in slot 7 only when the all-flag
     * 0x40 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback388;
    /**
     * Long-click listener with source id 1 for msgContentView. Neither callback looks at its
     * source id; each is told apart by which callback method it calls.
     */
    @Nullable
    private final android.view.View.OnLongClickListener mCallback387;

    int _talking_data_codeless_plugin_modified;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.view.View mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;
    // Inverse Binding Event Handlers

        private androidx.databinding.InverseBindingListener checkboxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
            // Runs when the checkbox's checked state changes and copies it into the current
            // TextMsg, so the model follows user taps. With no TextMsg bound, the new state is
            // dropped.
            @Override
            public void onChange() {
                // Inverse of data.isUserSelected()
                boolean userSelected = checkbox.isChecked();
                @Nullable
                final TextMsg dataObject = mData;
                // data != null
                boolean dataJavaLangObjectNullLocal = false;
                dataJavaLangObjectNullLocal = (dataObject != null);
                if (dataJavaLangObjectNullLocal) {
                    dataObject.setUserSelected(userSelected);
                }
            }
        };
    // flags: 0x1 tvName, 0x2 ivAvatar, 0x4 tvMsgTime, 0x8 data, 0x10 vh, 0x20 adapter, 0x40 all
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root's view tree into 17 slots, using sIncludes, before the private
     * constructor casts them.
     */
    public MsgReceiveTimeDoctorsetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private MsgReceiveTimeDoctorsetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields. These are the included bindings that
        // onFieldChange handles as ids 0 to 2.
        super(bindingComponent, root, 3
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.elrivia.sun.databinding.IncludeYourAvatarBinding) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (com.elrivia.sun.databinding.IncludeMsgTimeBinding) bindings[14]
            , (com.elrivia.sun.databinding.IncludeYourNameBinding) bindings[16]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tags that mapBindings used to find these views; setRootTag then links the
        // root view back to this binding.
        this.checkbox.setTag(null);
        this.contentMsg.setTag(null);
        this.ivRecord.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView13 = (android.view.View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.msgContentView.setTag(null);
        this.tvClick.setTag(null);
        this.tvMsg2.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback388 = new com.elrivia.sun.generated.callback.ClickCallback(this, 2);
        mCallback387 = new com.elrivia.sun.generated.callback.LongClickCallback(this, 1);
        // Marks everything dirty, so the first executeBindings fills all views and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x40 is enough, because every mask tested in executeBindings (0x68,
                // 0x48, 0x70, 0x78, 0x60, 0x40, 0x50) contains that bit, so each branch runs.
                mDirtyFlags = 0x40L;
        }
        // The included bindings are invalidated too, so their views refresh when executeBindingsOn
        // runs for them.
        tvMsgTime.invalidateAll();
        ivAvatar.invalidateAll();
        tvName.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags under the lock first. Pending work in any included binding also
            // counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tvMsgTime.hasPendingBindings()) {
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
        boolean variableSet = true;
        // Routes by variable id: 24 goes to setData, 133 to setVh and 3 to setAdapter. Any other
        // id returns false. A value of the wrong type for a known id throws ClassCastException at
        // the cast.
        if (24 == variableId) {
            setData((TextMsg) variable);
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
    public void setData(@Nullable TextMsg Data) {
        // Stores the model before raising bit 0x8, so the rebind that follows reads the new value;
        // notifyPropertyChanged(24) then informs property observers.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable BaseViewHolder Vh) {
        // Same pattern as setData, using bit 0x10 and id 133.
        this.mVh = Vh;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable MessageAdapter Adapter) {
        // Same pattern as setData, using bit 0x20 and id 3. Adapter changes feed the avatar, name,
        // time-visibility and nickname values.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner to all three included bindings, so their lifecycle-aware updates
        // follow this row's owner.
        super.setLifecycleOwner(lifecycleOwner);
        tvMsgTime.setLifecycleOwner(lifecycleOwner);
        ivAvatar.setLifecycleOwner(lifecycleOwner);
        tvName.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the order 0 tvName, 1 ivAvatar, 2 tvMsgTime. Only fieldId 0 sets
        // that include's bit and returns true; any other field change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeTvName((com.elrivia.sun.databinding.IncludeYourNameBinding) object, fieldId);
            case 1 :
                return onChangeIvAvatar((com.elrivia.sun.databinding.IncludeYourAvatarBinding) object, fieldId);
            case 2 :
                return onChangeTvMsgTime((com.elrivia.sun.databinding.IncludeMsgTimeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTvName(com.elrivia.sun.databinding.IncludeYourNameBinding TvName, int fieldId) {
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
    private boolean onChangeTvMsgTime(com.elrivia.sun.databinding.IncludeMsgTimeBinding TvMsgTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step. A setter that runs during this pass
        // sets a fresh bit and causes another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so the whole pass uses one consistent set of
        // values.
        com.elrivia.sun.entity.im.TextMsg data = mData;
        com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder vh = mVh;
        com.elrivia.sun.ui.adapter.MessageAdapter adapter = mAdapter;
        // data or adapter changed
        boolean dataOrAdapterDirty = (dirtyFlags & 0x68L) != 0;
        boolean dataIsMultipleSelection;
        String questionnaireScaleName;
        int questionMsgIcon;
        String questionnaireContent;
        String stringOnClick;
        int contentMsgVisibility;
        boolean scaleNameVisible;
        String createdTime;
        boolean notMultipleSelection;
        int titleVisibility;
        boolean dataIsUserSelected;
        // Data-derived values are computed only when data or everything changed. For example, with
        // flags 0x20 alone, dataOrAdapterDirty is true but 0x20 & 0x48 is 0, so the defaults are
        // taken; they are never applied, because the apply block also tests 0x48.
        if (dataOrAdapterDirty && (dirtyFlags & 0x48L) != 0) {
            String attachmentType;
            String updatedAt;
            // A null TextMsg gives false for both selection flags and null attachment fields; the
            // handler calls below still receive the null data.
            if (data != null) {
                dataIsMultipleSelection = data.isMultipleSelection();
                attachmentType = data.attachmentData("attachment_type");
                updatedAt = data.attachmentData("updated_at");
                dataIsUserSelected = data.isUserSelected();
            } else {
                dataIsMultipleSelection = false;
                attachmentType = null;
                updatedAt = null;
                dataIsUserSelected = false;
            }
            // Passes tvTitle to the handler and keeps the returned visibility, which is applied
            // later through tvTitle.setVisibility.
            titleVisibility = TextMsg.handler.getQuestionnaireScaleTitle(this.tvTitle, data);
            questionnaireScaleName = TextMsg.handler.getQuestionnaireScaleName(data);
            questionMsgIcon = TextMsg.handler.getQuestionMsgIcon(data);
            questionnaireContent = TextMsg.handler.getQuestionnaireContent(data);
            stringOnClick = TextMsg.handler.getStringOnClick(attachmentType, data);
            createdTime = TextMsg.handler.showCreatedTime(updatedAt);
            // TextUtils.isEmpty treats both null and empty as empty, so the scale-name view gets
            // false in either case.
            boolean scaleNameEmpty = TextUtils.isEmpty(questionnaireScaleName);
            contentMsgVisibility = TextMsg.handler.TextVisible(questionnaireContent);
            scaleNameVisible = !scaleNameEmpty;
            // The view in slot 13 gets the inverse of the checkbox's visibility flag.
            notMultipleSelection = !dataIsMultipleSelection;
        } else {
            stringOnClick = null;
            notMultipleSelection = false;
            dataIsMultipleSelection = false;
            scaleNameVisible = false;
            questionMsgIcon = 0;
            questionnaireContent = null;
            dataIsUserSelected = false;
            questionnaireScaleName = null;
            contentMsgVisibility = 0;
            titleVisibility = 0;
            createdTime = null;
        }
        // vh or adapter changed
        boolean timeDirty = (dirtyFlags & 0x70L) != 0;
        boolean nickNameVisible;
        String adapterYourAvatar;
        boolean timeHidden;
        // 0x78 covers data, vh, adapter and all, and each value below is further gated by its own
        // narrower mask.
        if ((dirtyFlags & 0x78L) != 0) {
            // The avatar string comes from the adapter only when the adapter or everything
            // changed; a null adapter gives null.
            if ((dirtyFlags & 0x60L) != 0 && adapter != null) {
                adapterYourAvatar = adapter.getYourAvatar();
            } else {
                adapterYourAvatar = null;
            }
            // Holds the negation of adapter.timeVisible(vh), and is true when no adapter is set.
            // It is passed to the visibility adapter for mboundView1.
            timeHidden = timeDirty ? !(adapter != null ? adapter.timeVisible(vh) : false) : false;
            if (dataOrAdapterDirty) {
                // True only when an adapter exists and returns a non-empty custom nickname for
                // this data.
                nickNameVisible = !TextUtils.isEmpty(adapter != null ? adapter.getCustomYourNickName(data) : null);
            } else {
                nickNameVisible = false;
            }
        } else {
            adapterYourAvatar = null;
            timeHidden = false;
            nickNameVisible = false;
        }
        // Pushes the data-derived values into the views and include bindings when data or
        // everything changed (0x48).
        if ((dirtyFlags & 0x48L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, dataIsUserSelected);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.checkbox, dataIsMultipleSelection);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentMsg, questionnaireContent);
            this.contentMsg.setVisibility(contentMsgVisibility);
            this.ivAvatar.setHandler(data);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.background(this.ivRecord, questionMsgIcon);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView13, notMultipleSelection);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, questionnaireScaleName);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView9, scaleNameVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClick, stringOnClick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMsg2, createdTime);
            this.tvMsgTime.setData(data);
            this.tvName.setHandler(data);
            this.tvTitle.setVisibility(titleVisibility);
        }
        // Listeners and the static handler do not depend on any variable, so they are attached
        // only under the all-flag.
        if ((dirtyFlags & 0x40L) != 0) {
            // Installing checkboxandroidCheckedAttrChanged is what makes checkbox taps write back
            // into the TextMsg; no separate OnCheckedChangeListener is set.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkboxandroidCheckedAttrChanged);
            this.ivAvatar.setMsgHandler(TextMsg.handler);
            // The click callback is wrapped by DotOnclickListener.getDotOnclickListener before it
            // is attached.
            this.mboundView7.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback388));
            this.msgContentView.setOnLongClickListener(mCallback387);
            this.tvName.setMsgHandler(TextMsg.handler);
        }
        // 0x60 is adapter | all; the same avatar string goes to both the avatar and name bindings.
        if ((dirtyFlags & 0x60L) != 0) {
            this.ivAvatar.setAdapter(adapter);
            this.ivAvatar.setData(adapterYourAvatar);
            this.tvMsgTime.setAdapter(adapter);
            this.tvName.setAdapter(adapter);
            this.tvName.setData(adapterYourAvatar);
        }
        // Applied only when vh, adapter or everything changed; otherwise the default timeHidden is
        // never used.
        if (timeDirty) {
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView1, timeHidden);
        }
        // 0x50 is vh | all.
        if ((dirtyFlags & 0x50L) != 0) {
            this.tvMsgTime.setVh(vh);
        }
        if (dataOrAdapterDirty) {
            // Sets the visibility on the included name layout's root view as a whole.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.tvName.getRoot(), nickNameVisible);
        }
        // The included bindings run after values were pushed into them above, so they show the new
        // values in this same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(tvMsgTime);
        androidx.databinding.ViewDataBinding.executeBindingsOn(ivAvatar);
        androidx.databinding.ViewDataBinding.executeBindingsOn(tvName);
    }
    // callback impls
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mData at click time, not at bind time. With no static handler it returns false, so
        // the long click is not consumed.
        com.elrivia.sun.entity.im.TextMsg callbackArg_1 = mData;
        MsgHandler handler = TextMsg.handler;
        return handler != null ? handler.showRevokeMessage(getRoot().getContext(), callbackArg_1, msgContentView) : false;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The click does nothing while TextMsg.handler is null.
        com.elrivia.sun.entity.im.TextMsg callbackArg_1 = mData;
        MsgHandler handler = TextMsg.handler;
        if (handler != null) {
            handler.showDoctorAdviceScale(getRoot().getContext(), callbackArg_1);
        }
    }
}
