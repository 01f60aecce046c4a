/*
 * Binds a sent record-style chat message layout to a TextMsg, a MessageAdapter and a
 * BaseViewHolder. Each setter stores its value, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views tied
 * to the changed inputs, then runs the two included bindings, tvMsgTime and mboundView21. Bit 0x10
 * means a full refresh; invalidateAll sets it, and the constructor calls invalidateAll, so the
 * first pass fills every view and attaches the listeners. Clicks, long clicks and checkbox toggles
 * read mData when they fire, then call the shared TextMsg.handler or write the selection back.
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

import com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters;
import com.elrivia.sun.entity.im.MsgHandler;
import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.generated.callback.ClickCallback;
import com.elrivia.sun.generated.callback.LongClickCallback;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.tendcloud.dot.DotOnclickListener;
import com.elrivia.sun.R;

/**
 * Implementing both callback listener interfaces lets the ClickCallback and LongClickCallback
 * objects built in the constructor route events back into the _internalCallback methods below.
 */
public class MsgSentRecordBindingImpl extends MsgSentRecordBinding implements LongClickCallback.LongClickListener, ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // There are 21 slots for bound objects. The time include sits under view 0 and fills slot
        // 19, and the avatar include sits under view 2 and fills slot 20.
        INCLUDES = new ViewDataBinding.IncludedLayouts(21);
        INCLUDES.setIncludes(0, new String[]{"include_msg_time"}, new int[]{19}, new int[]{R.layout.include_msg_time});
        INCLUDES.setIncludes(2, new String[]{"include_my_avatar"}, new int[]{20}, new int[]{R.layout.include_my_avatar});
        VIEWS_WITH_IDS = null;
    }

    int _talking_data_codeless_plugin_modified;

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @Nullable
    private final IncludeMyAvatarBinding mboundView21;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    @Nullable
    private final View.OnLongClickListener mCallback468;
    @Nullable
    private final View.OnClickListener mCallback469;

    /**
     * mapBindings walks the root once and fills the 21-slot array that the private constructor
     * then unpacks.
     */
    public MsgSentRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, INCLUDES, VIEWS_WITH_IDS));
    }

    private MsgSentRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means only tvMsgTime is observed, as local field id 0, which is
        // the only case onFieldChange handles.
        super(bindingComponent, root, 1
                , (android.widget.CheckBox) bindings[3]
                , (android.widget.TextView) bindings[8]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[14]
                , (com.elrivia.sun.databinding.IncludeMsgTimeBinding) bindings[19]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[11]);
        // Clearing each tag after mapBindings has used it to locate the view leaves the view with
        // no binding tag.
        this.checkbox.setTag(null);
        this.contentMsg.setTag(null);
        this.ivRecord.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (IncludeMyAvatarBinding) bindings[20];
        // Registering the avatar include as a contained binding makes it a child of this one,
        // alongside tvMsgTime, which the superclass registers.
        setContainedBinding(this.mboundView21);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.msgContentView.setTag(null);
        this.tvClick.setTag(null);
        this.tvMsg1.setTag(null);
        this.tvMsg2.setTag(null);
        this.tvMsg3.setTag(null);
        this.tvName.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback468 = new LongClickCallback(this, 1);
        mCallback469 = new ClickCallback(this, 2);
        // This replaces the all-ones initial value of mDirtyFlags with 0x10, so the first
        // executeBindings runs every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing loses nothing, because every block in executeBindings
            // also tests 0x10.
            mDirtyFlags = 0x10L;
        }
        // The includes are invalidated as well, so a full refresh reaches their views too.
        tvMsgTime.invalidateAll();
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The binding's own flags are checked first, under the lock; the two includes are asked
        // after that.
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // These ids match the ones each setter passes to notifyPropertyChanged; any other id
        // returns false, so the caller knows the variable was not taken.
        if (24 == variableId) {
            setData((com.elrivia.sun.entity.im.TextMsg) variable);
        } else if (3 == variableId) {
            setAdapter((com.elrivia.sun.ui.adapter.MessageAdapter) variable);
        } else if (133 == variableId) {
            setVh((com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.elrivia.sun.entity.im.TextMsg Data) {
        // The field is written first and the flag is set under the lock, so the snapshot in
        // executeBindings sees both; requestRebind then schedules a pass.
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.MessageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setVh(@Nullable com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder Vh) {
        this.mVh = Vh;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tvMsgTime.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTvMsgTime((com.elrivia.sun.databinding.IncludeMsgTimeBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTvMsgTime(com.elrivia.sun.databinding.IncludeMsgTimeBinding TvMsgTime, int fieldId) {
        // Any change in the time include sets bit 0x1 and returns true, and that bit alone makes
        // hasPendingBindings report work.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags inside the lock means a setter that runs during this pass
        // sets bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the three variables once keeps every view in this pass consistent, even if a
        // setter replaces one midway.
        com.elrivia.sun.entity.im.TextMsg data = mData;
        com.elrivia.sun.ui.adapter.MessageAdapter adapter = mAdapter;
        com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder vh = mVh;
        java.lang.String dataBottomContent = null;
        java.lang.String stringOnClick = null;
        boolean bottomContentVisible = false;
        boolean dataUserSelected = false;
        java.lang.String questionnaireTitle = null;
        int contentVisibility = 0;
        boolean notMultipleSelection = false;
        java.lang.String createdTime = null;
        int questionMsgTitleIcon = 0;
        java.lang.String dataContent = null;
        int questionMsgIcon = 0;
        java.lang.String dataDoctorName = null;
        java.lang.String recordNameText = null;
        boolean dataIsMultipleSelection = false;
        java.lang.String showingMyName = null;
        java.lang.String myAvatar = null;
        boolean showingMyNameVisible = false;
        boolean timeHidden = false;

        // data changed
        if ((dirtyFlags & 0x12L) != 0) {
            java.lang.String dataRecordName = null;
            java.lang.String dataUpdatedAt = null;
            java.lang.String dataTitle = null;
            java.lang.String dataQuestionnaire = null;
            java.lang.String dataAttachmentType = null;

            // With null data every attachment string stays null and every boolean stays false, but
            // the handler calls below still run with the null values.
            if (data != null) {
                dataIsMultipleSelection = data.isMultipleSelection();
                dataRecordName = data.attachmentData("record_name");
                dataContent = data.attachmentData("content");
                dataUpdatedAt = data.attachmentData("updated_at");
                dataTitle = data.attachmentData("title");
                dataQuestionnaire = data.attachmentData("data");
                dataUserSelected = data.isUserSelected();
                dataDoctorName = data.attachmentData("doctor_name");
                dataBottomContent = data.attachmentData("bottom_content");
                dataAttachmentType = data.attachmentData("attachment_type");
            }
            questionMsgIcon = TextMsg.handler.getQuestionMsgIcon(data);
            questionMsgTitleIcon = TextMsg.handler.getQuestionMsgTitleIcon(data);
            notMultipleSelection = !dataIsMultipleSelection;
            // String concatenation turns a record name "A" into the prefix followed by "A", and a
            // null name into the prefix followed by "null".
            recordNameText = "病历：" + dataRecordName;
            contentVisibility = TextMsg.handler.TextVisible(dataContent);
            createdTime = TextMsg.handler.showCreatedTime(dataUpdatedAt);
            questionnaireTitle = TextMsg.handler.getQuestionnaireTitle(dataQuestionnaire, dataTitle);
            // A null or empty bottom content gives bottomContentVisible false, and that one value
            // drives mboundView16, mboundView17 and mboundView18.
            boolean bottomContentEmpty = TextUtils.isEmpty(dataBottomContent);
            stringOnClick = TextMsg.handler.getStringOnClick(dataAttachmentType, data);
            bottomContentVisible = !bottomContentEmpty;
        }

        // adapter or vh changed
        if ((dirtyFlags & 0x1cL) != 0) {
            // The name and avatar depend only on the adapter, so a vh change alone skips them;
            // they are also applied only under 0x14 below.
            if ((dirtyFlags & 0x14L) != 0) {
                if (adapter != null) {
                    showingMyName = adapter.getShowingMyName();
                    myAvatar = adapter.getMyAvatar();
                }
                showingMyNameVisible = !TextUtils.isEmpty(showingMyName);
            }
            // A null adapter counts as time not visible, which gives timeHidden true; otherwise
            // adapter.timeVisible(vh) decides.
            timeHidden = !(adapter != null ? adapter.timeVisible(vh) : false);
        }

        if ((dirtyFlags & 0x12L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkbox, dataUserSelected);
            ViewBindingAdapters.visibility(this.checkbox, dataIsMultipleSelection);
            TextViewBindingAdapter.setText(this.contentMsg, dataContent);
            this.contentMsg.setVisibility(contentVisibility);
            ViewBindingAdapters.background(this.ivRecord, questionMsgIcon);
            ViewBindingAdapters.visibility(this.mboundView16, bottomContentVisible);
            ViewBindingAdapters.visibility(this.mboundView17, bottomContentVisible);
            TextViewBindingAdapter.setText(this.mboundView18, dataBottomContent);
            ViewBindingAdapters.visibility(this.mboundView18, bottomContentVisible);
            ViewBindingAdapters.visibility(this.mboundView4, notMultipleSelection);
            ViewBindingAdapters.loadImage(this.mboundView7, questionMsgTitleIcon);
            TextViewBindingAdapter.setText(this.tvClick, stringOnClick);
            TextViewBindingAdapter.setText(this.tvMsg1, recordNameText);
            TextViewBindingAdapter.setText(this.tvMsg2, createdTime);
            TextViewBindingAdapter.setText(this.tvMsg3, dataDoctorName);
            this.tvMsgTime.setData(data);
            TextViewBindingAdapter.setText(this.tvTitle, questionnaireTitle);
        }

        // Listeners do not depend on any variable, so they are attached once per full refresh.
        // Wiring checkboxAndroidCheckedAttrChanged makes user toggles write back into data.
        if ((dirtyFlags & 0x10L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.checkbox, null, checkboxAndroidCheckedAttrChanged);
            this.mboundView21.setHandler(TextMsg.handler);
            // The click listener is wrapped by DotOnclickListener.getDotOnclickListener before it
            // is set, while the long-click listener is set directly.
            this.mboundView9.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback469));
            this.msgContentView.setOnLongClickListener(mCallback468);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            ViewBindingAdapters.visibility(this.mboundView1, timeHidden);
        }
        // Only adapter-derived values are applied here: the avatar string and the adapter go to
        // the avatar include, and the adapter also goes to the time include.
        if ((dirtyFlags & 0x14L) != 0) {
            this.mboundView21.setData(myAvatar);
            this.mboundView21.setAdapter(adapter);
            this.tvMsgTime.setAdapter(adapter);
            TextViewBindingAdapter.setText(this.tvName, showingMyName);
            ViewBindingAdapters.visibility(this.tvName, showingMyNameVisible);
        }
        // Bit 0x18 covers a vh change or a full refresh, and vh is forwarded only to the time
        // include.
        if ((dirtyFlags & 0x18L) != 0) {
            this.tvMsgTime.setVh(vh);
        }
        // The includes run after this binding has pushed new values into them, so they render in
        // the same pass.
        executeBindingsOn(tvMsgTime);
        executeBindingsOn(mboundView21);
    }

    // callback impls
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId, android.view.View callbackArg_0) {
        // If TextMsg.handler is null this returns false, which leaves the long click unconsumed;
        // sourceId is not read, because only one long-click listener exists.
        com.elrivia.sun.entity.im.TextMsg data = mData;
        MsgHandler handler = TextMsg.handler;
        return handler != null ? handler.showRevokeMessage(this.getRoot().getContext(), data, msgContentView) : false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        com.elrivia.sun.entity.im.TextMsg data = mData;
        MsgHandler handler = TextMsg.handler;
        if (handler != null) {
            handler.showDoctorAdvice(this.getRoot().getContext(), data);
        }
    }

    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener checkboxAndroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.isUserSelected()
            //         is data.setUserSelected((callbackArg_0))
            boolean checkboxAndroidChecked = checkbox.isChecked();
            com.elrivia.sun.entity.im.TextMsg data = mData;
            if (data != null) {
                data.setUserSelected(checkboxAndroidChecked);
            }
        }
    };

    // dirty flag
    private /*final*/ long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tvMsgTime
        flag 1 (0x2L): data
        flag 2 (0x4L): adapter
        flag 3 (0x8L): vh
        flag 4 (0x10L): null
    flag mapping end*/
}
