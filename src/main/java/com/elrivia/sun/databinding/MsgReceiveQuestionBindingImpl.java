/*
 * Binds a received questionnaire message to its row layout, using the message (`TextMsg`), its
 * view holder and the `MessageAdapter`. The row holds three included sub-bindings: time, avatar
 * and name. Each setter stores its variable, ORs in a dirty bit and requests a rebind.
 * `executeBindings` then takes and clears those bits under a lock, recomputes only the values
 * whose inputs changed, and pushes them into views and the included bindings before running those.
 * Checkbox toggles flow back into the message through an inverse listener. Clicks and long-clicks
 * go through numbered callbacks to the static `TextMsg.handler`. `mDirtyFlags` is the shared
 * state, always read or changed inside `synchronized(this)`.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MsgReceiveQuestionBindingImpl extends MsgReceiveQuestionBinding implements com.elrivia.sun.generated.callback.ClickCallback.ClickListener, com.elrivia.sun.generated.callback.LongClickCallback.LongClickListener {

    /**
     * Describes 17 binding slots. Slots 14, 15 and 16 hold the included time, avatar and name
     * layouts, nested under the views in slots 0, 2 and 4.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 17 must equal the slot count passed to `mapBindings`, or the included bindings would
        // fall outside the array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"include_msg_time"},
            new int[] {14},
            new int[] {com.elrivia.sun.R.layout.include_msg_time});
        sIncludes.setIncludes(2, 
            new String[] {"include_your_avatar"},
            new int[] {15},
            new int[] {com.elrivia.sun.R.layout.include_your_avatar});
        sIncludes.setIncludes(4, 
            new String[] {"include_your_name"},
            new int[] {16},
            new int[] {com.elrivia.sun.R.layout.include_your_name});
        // Null means no extra views are looked up by id; every view used here arrives through a
        // numbered slot.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.view.View mboundView13;
    /**
     * Built in the constructor: the click callback with source id 2 and the long-click callback
     * with source id 1. Neither callback implementation reads the id, since each handles only one
     * view.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback16;
    // listeners
    private androidx.databinding.InverseBindingListener checkboxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the checkbox state changes and copies the checked state into
        // `data.setUserSelected`, so the model follows the view. It does nothing while no message
        // is bound.
        @Override
        public void onChange() {
            // Inverse of data.isUserSelected()
            //         is data.setUserSelected(((boolean) callbackArg_0))
            boolean callbackArg_0 = checkbox.isChecked();
            // localize variables for thread safety
            // data
            com.elrivia.sun.entity.im.TextMsg data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setUserSelected(((boolean) callbackArg_0));
            }
        }
    };

    /**
     * `mapBindings` walks `root` and fills a 17-slot array, indexed as set up in `sIncludes`. The
     * private constructor casts each slot to its view or included binding.
     */
    public MsgReceiveQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private MsgReceiveQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the local field count: the three included bindings watched through `onFieldChange`
        // ids 0 to 2. The order of the cast slots must match the parameter order of the superclass
        // constructor.
        super(bindingComponent, root, 3
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.elrivia.sun.databinding.IncludeYourAvatarBinding) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.elrivia.sun.databinding.IncludeMsgTimeBinding) bindings[14]
            , (com.elrivia.sun.databinding.IncludeYourNameBinding) bindings[16]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags that `mapBindings` used to locate each view, so they do not linger on
        // the views.
        this.checkbox.setTag(null);
        this.contentMsg.setTag(null);
        this.ivRecord.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView13 = (android.view.View) bindings[13];
        this.mboundView13.setTag(null);
        this.msgContentView.setTag(null);
        this.tvClick.setTag(null);
        this.tvMsg2.setTag(null);
        this.tvTitle.setTag(null);
        // Ties this binding to `root` so a later lookup on the same view finds it instead of
        // binding again.
        setRootTag(root);
        // listeners
        mCallback17 = new com.elrivia.sun.generated.callback.ClickCallback(this, 2);
        mCallback16 = new com.elrivia.sun.generated.callback.LongClickCallback(this, 1);
        // Forces the first pass to bind everything and attach listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x40, the full-refresh bit. Every mask tested in
                // `executeBindings` (0x48, 0x50, 0x60, 0x68, 0x70, 0x78) includes 0x40, so all
                // groups run.
                mDirtyFlags = 0x40L;
        }
        // The included bindings are refreshed along with this one so the whole row redraws.
        tvMsgTime.invalidateAll();
        ivAvatar.invalidateAll();
        tvName.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work counts if this binding or any of the three included bindings still has
            // dirty state.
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
        // The BR id selects the setter. An unknown id returns false and leaves the binding
        // untouched.
        if (com.elrivia.sun.BR.data == variableId) {
            setData((com.elrivia.sun.entity.im.TextMsg) variable);
        }
        else if (com.elrivia.sun.BR.vh == variableId) {
            setVh((com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder) variable);
        }
        else if (com.elrivia.sun.BR.adapter == variableId) {
            setAdapter((com.elrivia.sun.ui.adapter.MessageAdapter) variable);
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
            // 0x8 marks the message: it reruns the 0x48, 0x68 and 0x78 groups in
            // `executeBindings`.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.elrivia.sun.BR.data);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            // 0x10 marks the view holder: it feeds the time visibility (0x70) and
            // `tvMsgTime.setVh` (0x50).
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.elrivia.sun.BR.vh);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.MessageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x20 marks the adapter: it feeds the avatar and name data (0x60), time visibility
            // (0x70) and the nickname (0x68).
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.elrivia.sun.BR.adapter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included bindings get the same lifecycle owner so any lifecycle-aware data inside
        // them is observed too.
        super.setLifecycleOwner(lifecycleOwner);
        tvMsgTime.setLifecycleOwner(lifecycleOwner);
        ivAvatar.setLifecycleOwner(lifecycleOwner);
        tvName.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0, 1 and 2 are the name, avatar and time includes; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeTvName(((com.elrivia.sun.databinding.IncludeYourNameBinding) object), fieldId);
            case 1 :
                return onChangeIvAvatar(((com.elrivia.sun.databinding.IncludeYourAvatarBinding) object), fieldId);
            case 2 :
                return onChangeTvMsgTime(((com.elrivia.sun.databinding.IncludeMsgTimeBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeTvName(com.elrivia.sun.databinding.IncludeYourNameBinding TvName, int fieldId) {
        // Only a whole-object change (`BR._all`) sets a bit and reports true; other field ids are
        // ignored.
        if (fieldId == com.elrivia.sun.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIvAvatar(com.elrivia.sun.databinding.IncludeYourAvatarBinding IvAvatar, int fieldId) {
        if (fieldId == com.elrivia.sun.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTvMsgTime(com.elrivia.sun.databinding.IncludeMsgTimeBinding TvMsgTime, int fieldId) {
        if (fieldId == com.elrivia.sun.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock. A setter that runs during this pass then
        // sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence adapterCustomYourNickName = null;
        java.lang.String questionnaireScaleName = null;
        boolean userSelected = false;
        boolean multipleSelection = false;
        java.lang.String attachmentData = null;
        int textVisibilityTextVisible = 0;
        java.lang.String showCreatedTimeTextVisible = null;
        int questionMsgIconT = 0;
        boolean questionnaireScaleNameIsEmpty = false;
        boolean booleanVisibility = false;
        boolean adapterDataIsPresent = false;
        java.lang.String questionMsgName = null;
        boolean questionnaireScaleNameIsEmptyBooleanVisibility = false;
        java.lang.String attachmentTypeData = null;
        java.lang.String dataGetUpdatedAtShowCreatedTimeTextVisible = null;
        java.lang.String adapterGetYourAvatar = null;
        boolean adapterTimeVisible = false;
        boolean adapterTimeInvisible = false;
        // Reads the variables once so a concurrent setter cannot mix old and new values within one
        // pass.
        com.elrivia.sun.entity.im.TextMsg data = mData;
        com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder vh = mVh;
        com.elrivia.sun.ui.adapter.MessageAdapter adapter = mAdapter;
        int questionnaireScaleTitle = 0;

        // Message-derived values are computed only if the message or a full refresh is dirty. For
        // example, `setData` alone gives 0x8: 0x8&0x68 and 0x8&0x48 are both nonzero, so they
        // recompute. `setAdapter` alone gives 0x20: 0x20&0x48 is 0, so this group is skipped.
        if ((dirtyFlags & 0x68L) != 0) {
            if ((dirtyFlags & 0x48L) != 0) {
                // With no message, these reads keep their defaults (false or null), but the
                // handler calls below still run and receive null.
                if (data != null) {
                    // read data.isMultipleSelection()
                    multipleSelection = data.isMultipleSelection();
                    // read data.attachmentData("attachment_type")
                    attachmentData = data.attachmentData("attachment_type");
                    // read data.attachmentData("updated_at")
                    dataGetUpdatedAtShowCreatedTimeTextVisible = data.attachmentData("updated_at");
                    // read data.isUserSelected()
                    userSelected = data.isUserSelected();
                }
                // read TextMsg.handler.getQuestionnaireScaleTitle(tvTitle,data)
                questionnaireScaleTitle = com.elrivia.sun.entity.im.TextMsg.handler.getQuestionnaireScaleTitle(this.tvTitle, data);
                // read TextMsg.handler.getQuestionnaireScaleName(data)
                questionnaireScaleName = com.elrivia.sun.entity.im.TextMsg.handler.getQuestionnaireScaleName(data);
                // read TextMsg.handler.getQuestionMsgIcon(data)
                questionMsgIconT = com.elrivia.sun.entity.im.TextMsg.handler.getQuestionMsgIcon(data);
                // read TextMsg.handler.getQuestionnaireContent(data)
                questionMsgName = com.elrivia.sun.entity.im.TextMsg.handler.getQuestionnaireContent(data);
                // read TextMsg.handler.getStringOnClick(attachment,data)
                attachmentTypeData = com.elrivia.sun.entity.im.TextMsg.handler.getStringOnClick(attachmentData, data);
                // read TextMsg.handler.showCreatedTime(data.attachmentData("updated_at"))
                showCreatedTimeTextVisible = com.elrivia.sun.entity.im.TextMsg.handler.showCreatedTime(dataGetUpdatedAtShowCreatedTimeTextVisible);
                // read TextUtils.isEmpty(questionnaireScaleName)
                questionnaireScaleNameIsEmpty = android.text.TextUtils.isEmpty(questionnaireScaleName);
                // read TextMsg.handler.TextVisible(questionMsgName)
                textVisibilityTextVisible = com.elrivia.sun.entity.im.TextMsg.handler.TextVisible(questionMsgName);
                // The scale name view is shown only when the name is non-empty.
                if (questionnaireScaleNameIsEmpty) {
                    questionnaireScaleNameIsEmptyBooleanVisibility = false;
                }
                else {
                    questionnaireScaleNameIsEmptyBooleanVisibility = true;
                }
                // read !(data.isMultipleSelection())
                booleanVisibility = !(multipleSelection);
            }
        }
        // Adapter and view-holder values. For example, `setVh` alone (0x10) passes the 0x78 and
        // 0x70 tests but not 0x60 or 0x68, so only the time visibility is recomputed.
        if ((dirtyFlags & 0x78L) != 0) {
            if ((dirtyFlags & 0x60L) != 0) {
                if (adapter != null) {
                    // read adapter.getYourAvatar()
                    adapterGetYourAvatar = adapter.getYourAvatar();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                // With no adapter, `adapterTimeVisible` stays false, so `adapterTimeInvisible`
                // becomes true.
                if (adapter != null) {
                    // read adapter.timeVisible(vh)
                    adapterTimeVisible = adapter.timeVisible(vh);
                }
                // read !adapter.timeVisible(vh)
                adapterTimeInvisible = !(adapterTimeVisible);
            }
            // The nickname needs both the adapter and the message. A null adapter leaves it null,
            // which makes `adapterDataIsPresent` false and hides the name include.
            if ((dirtyFlags & 0x68L) != 0) {
                if (adapter != null) {
                    // read adapter.getCustomYourNickName(data)
                    adapterCustomYourNickName = adapter.getCustomYourNickName(data);
                }
                // read !TextUtils.isEmpty(adapter.getCustomYourNickName(data))
                adapterDataIsPresent = !android.text.TextUtils.isEmpty(adapterCustomYourNickName);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x48L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, userSelected);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.checkbox, multipleSelection);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentMsg, questionMsgName);
            // The handler returns a View visibility int, which is passed straight to
            // `setVisibility`.
            this.contentMsg.setVisibility(textVisibilityTextVisible);
            this.ivAvatar.setHandler(data);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.background(this.ivRecord, questionMsgIconT);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView13, booleanVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, questionnaireScaleName);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView7, questionnaireScaleNameIsEmptyBooleanVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClick, attachmentTypeData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMsg2, showCreatedTimeTextVisible);
            this.tvMsgTime.setData(data);
            this.tvName.setHandler(data);
            // The title's visibility int comes from `getQuestionnaireScaleTitle`, which also
            // receives the title view itself.
            this.tvTitle.setVisibility(questionnaireScaleTitle);
        }
        // Runs only on a full refresh (0x40), so listeners and handlers are attached once rather
        // than on every data change.
        if ((dirtyFlags & 0x40L) != 0) {
            // No plain change listener is set. The inverse listener carries checkbox toggles back
            // into the message.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox, null, checkboxandroidCheckedAttrChanged);
            this.ivAvatar.setMsgHandler(com.elrivia.sun.entity.im.TextMsg.handler);
            // The click listener is `mCallback17` wrapped by `getDotOnclickListener`. Clicks end
            // up in `_internalCallbackOnClick`.
            this.mboundView8.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(mCallback17));
            this.msgContentView.setOnLongClickListener(mCallback16);
            this.tvName.setMsgHandler(com.elrivia.sun.entity.im.TextMsg.handler);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.ivAvatar.setAdapter(adapter);
            this.ivAvatar.setData(adapterGetYourAvatar);
            this.tvMsgTime.setAdapter(adapter);
            this.tvName.setAdapter(adapter);
            this.tvName.setData(adapterGetYourAvatar);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // `mboundView1` is shown exactly when the adapter reports that the time should not be
            // shown.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView1, adapterTimeInvisible);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.tvMsgTime.setVh(vh);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // The name include's root view is hidden when the adapter returns no nickname for this
            // message.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.tvName.getRoot(), adapterDataIsPresent);
        }
        // After values are pushed into the includes, their own pending bindings run immediately so
        // the row is complete in one pass.
        executeBindingsOn(tvMsgTime);
        executeBindingsOn(ivAvatar);
        executeBindingsOn(tvName);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // data
        com.elrivia.sun.entity.im.TextMsg data = mData;


        // The handler is a static field checked on each click. If it is null, the click does
        // nothing.
        handlerJavaLangObjectNull = (com.elrivia.sun.entity.im.TextMsg.handler) != (null);
        if (handlerJavaLangObjectNull) {




            // Opens the scale using the root view's context and the message bound at click time,
            // which may be null.
            com.elrivia.sun.entity.im.TextMsg.handler.showDoctorAdviceScale(getRoot().getContext(), data);
        }
    }
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // data
        com.elrivia.sun.entity.im.TextMsg data = mData;
        // handler.showRevokeMessage(getRoot().getContext(),data,msgContentView)
        boolean handlerShowRevokeMessageGetRootGetContextDataMsgContentView = false;


        // Returns false when the handler is null, so the long-click is reported as not consumed.
        handlerJavaLangObjectNull = (com.elrivia.sun.entity.im.TextMsg.handler) != (null);
        if (handlerJavaLangObjectNull) {





            // read handler.showRevokeMessage(getRoot().getContext(),data,msgContentView)
            handlerShowRevokeMessageGetRootGetContextDataMsgContentView = com.elrivia.sun.entity.im.TextMsg.handler.showRevokeMessage(getRoot().getContext(), data, msgContentView);
        }
        return handlerShowRevokeMessageGetRootGetContextDataMsgContentView;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
