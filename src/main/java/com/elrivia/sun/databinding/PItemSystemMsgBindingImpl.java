/*
 * Binds one SystemMsg to a list row. The unread notice count sets the row's label text and
 * selected state, and the count badge's text and visibility, while a click on the notice area goes
 * to the message's handler. setData registers the message in observed slot 0 and sets dirty bit
 * 0x1, and invalidateAll sets bit 0x2, which also attaches the click listener. executeBindings
 * takes a snapshot of the dirty bits under the object lock, clears them, then pushes values to the
 * views. The click path reads mData again when the click happens, so it uses whichever message was
 * set last.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.BR;
import com.elrivia.sun.R;
import com.elrivia.sun.entity.SystemMsg;
import com.elrivia.sun.ui.activity.patient.handler.SystemMsgHandler;
import com.tendcloud.dot.DotOnclickListener;

public class PItemSystemMsgBindingImpl extends PItemSystemMsgBinding implements com.elrivia.sun.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with IDs take binding slots 4 to 11, and slots 0 to 3 hold the root and the bound
        // views that the constructor reads directly.
        sViewsWithIds.put(R.id.layout_chat, 4);
        sViewsWithIds.put(R.id.layout_content, 5);
        sViewsWithIds.put(R.id.layout_notice, 6);
        sViewsWithIds.put(R.id.layout_number, 7);
        sViewsWithIds.put(R.id.layout_refer, 8);
        sViewsWithIds.put(R.id.layout_refer_desc, 9);
        sViewsWithIds.put(R.id.layout_refer_num, 10);
        sViewsWithIds.put(R.id.layout_refer_unit, 11);
    }
    int _talking_data_codeless_plugin_modified;
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback515;

    public PItemSystemMsgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count, one past the highest index used here and in the constructor's
        // casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PItemSystemMsgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed slots, and slot 0 tracks the SystemMsg passed to
        // setData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.noticeCount.setTag(null);
        this.noticeLy.setTag(null);
        this.systemMsg.setTag(null);
        setRootTag(root);
        // listeners
        mCallback515 = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
        // Runs last so the first pass binds both the data-driven views and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, and bit 0x2 alone still meets the 0x3 mask in
                // executeBindings, so the next pass rebinds every bound view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 is the data variable id, the same id notified in setData, and any other id returns
        // false so the caller knows the value was not taken.
        if (24 == variableId) {
            setData((SystemMsg) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable SystemMsg Data) {
        // Registering before storing the field moves slot 0 to the new message, so changes from an
        // earlier message stop reaching this binding.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((SystemMsg) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(SystemMsg Data, int fieldId) {
        // Only a whole-object change (BR._all) marks the data dirty, and single-property
        // notifications return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setData that arrives mid-pass sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrivia.sun.entity.SystemMsg data = mData;
        java.lang.String dataUnreadNoticeMsgCount1 = null;
        boolean systemMsgMsgHasUnreadNoticeMsg = false;
        boolean dataUnreadNoticeMsgCountJavaLangLongGTH3 = false;
        java.lang.String systemMsgMsgHasUnreadNoticeMsgSystemMsgMsg = null;
        long dataUnreadNoticeMsgCount0 = 0l;
        long dataUnreadNoticeMsgCount2 = 0l;

        if ((dirtyFlags & 0x3L) != 0) {

                // With null data both counts stay 0, so the badge shows "0" and is hidden, and the
                // label is unselected and gets the second of its two texts.
                if (data != null) {
                    // read data.unreadNoticeMsgCount
                    dataUnreadNoticeMsgCount0 = data.getUnreadNoticeMsgCount();
                    dataUnreadNoticeMsgCount2 = data.getUnreadNoticeMsgCount();
                }

                // read data.unreadNoticeMsgCount > 0
                dataUnreadNoticeMsgCountJavaLangLongGTH3 = dataUnreadNoticeMsgCount0 > 0;
                // Turns the count into text, so 12 becomes "12".
                dataUnreadNoticeMsgCount1 = "" + dataUnreadNoticeMsgCount2;
                systemMsgMsgHasUnreadNoticeMsg = dataUnreadNoticeMsgCount2 > 0;
                if((dirtyFlags & 0x3L) != 0) {
                    if(systemMsgMsgHasUnreadNoticeMsg) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // Picks one of two fixed label strings: the first when the count is above zero,
                // the second otherwise.
                systemMsgMsgHasUnreadNoticeMsgSystemMsgMsg = systemMsgMsgHasUnreadNoticeMsg ? "\u7cfb\u7edf\u516c\u544a\u6709\u65b0\u6d88\u606f\u5566" : "\u7cfb\u7edf\u516c\u544a\u5165\u53e3";
        }

        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, systemMsgMsgHasUnreadNoticeMsgSystemMsgMsg);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.selected(this.mboundView2, systemMsgMsgHasUnreadNoticeMsg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noticeCount, dataUnreadNoticeMsgCount1);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.noticeCount, dataUnreadNoticeMsgCountJavaLangLongGTH3);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Bound only on bit 0x2 because the callback does not depend on the data, so a plain
            // setData does not reattach it.
            this.noticeLy.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback515));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.elrivia.sun.entity.SystemMsg data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;



        // mData was copied to a local first, so a concurrent setData cannot make it null between
        // this check and the reads below.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {

            SystemMsgHandler handler = data.getHandler();
            if(handler!=null){
                // Nothing happens if the message or its handler is null. Otherwise the handler
                // gets the root view's context and whether the unread count is above zero, the
                // same test that picks the label.
                handler.NoticeMsg(getRoot().getContext(), data.getUnreadNoticeMsgCount()>0);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
