/*
 * Concrete binding for the record-video row. It caches the ten views found by mapBindings, records
 * which inputs changed in the mDirtyFlags bitmask, and in executeBindings pushes values from the
 * ItemRecordIm and SimpleAdapter into those views. Setters and observed-field callbacks only set
 * bits and request a rebind. executeBindings takes and clears the bits under the lock, then
 * recomputes only the view groups whose mask intersects them. Clicks on the root LinearLayout go
 * through a ClickCallback back into _internalCallbackOnClick, which passes the context and adapter
 * to the row data.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrivia.sun.UserSession;
import com.elrivia.sun.entity.ItemRecordIm;
import com.elrivia.sun.generated.callback.ClickCallback;
import com.elrivia.sun.ui.adapter.SimpleAdapter;
import com.elrivia.sun.ui.adapter.core.BaseListAdapter;
import com.tendcloud.dot.DotOnclickListener;

public class ItemRecordVideoBindingImpl extends ItemRecordVideoBinding implements ClickCallback.ClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    int _talking_data_codeless_plugin_modified;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;
    /**
     * Created once in the constructor with source id 1; a click on it calls back into
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback409;
    /**
     * Bit meanings: 0x1 means the data was replaced or changed as a whole, 0x2 the adapter was
     * replaced, 0x4 data field 130 changed, and 0x8 a full invalidation. The field starts at -1
     * (all bits set), but the constructor's invalidateAll overwrites it with 0x8.
     */
    private long mDirtyFlags = -1;

    public ItemRecordVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, indices 0 to 9. Slot 2 is the avatar handed to the base constructor; the
        // other slots become the mboundView fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemRecordVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local objects: only mData, tracked as local field 0.
        super(bindingComponent, root, 1
            , (com.elrivia.sun.ui.widget.BezelImageView) bindings[2]
        );
        this.ivAvatar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback409 = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
        // Makes the first executeBindings run every branch that tests bit 0x8, which includes
        // installing the click listener and reading UserSession.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: pending bits are replaced by 0x8, which every
                // mask in executeBindings (0x8, 0x9, 0xa, 0xd) includes, so everything is
                // recomputed.
                mDirtyFlags = 0x8L;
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
        // Only ids 3 and 24 are handled; any other id changes nothing and returns false.
        if (3 == variableId) {
            setAdapter((com.elrivia.sun.ui.adapter.SimpleAdapter) variable);
        }
        else if (24 == variableId) {
            setData((com.elrivia.sun.entity.ItemRecordIm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.SimpleAdapter Adapter) {
        // The adapter is not registered for change notifications, so changes inside it do not
        // rebind. Replacing it sets 0x2, which only refreshes the edit-mode visibility of
        // mboundView1.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.elrivia.sun.entity.ItemRecordIm Data) {
        // Registers the new object as local field 0, so its property notifications arrive in
        // onFieldChange with localFieldId 0.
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
                // Only local field 0 exists, so every other id returns false.
                return onChangeData((com.elrivia.sun.entity.ItemRecordIm) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.elrivia.sun.entity.ItemRecordIm Data, int fieldId) {
        // fieldId 0 means all properties changed and maps to the same bit as replacing the data.
        // fieldId 130 sets 0x4, which only the 0xd mask covers, so only the selection state is
        // re-read and applied.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 130) {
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
        synchronized(this) {
            // The bits are snapshotted and cleared under the lock, so bits set during this pass
            // are kept for the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both fields are copied to locals, so the whole pass works on one pair even if a setter
        // runs during it.
        SimpleAdapter adapter = mAdapter;
        ItemRecordIm data = mData;
        boolean userDoctor = false;
        boolean notUserDoctor = false;
        boolean adapterIsEditMode = false;
        boolean dataIsVideo = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataIsVideo1 = false;
        boolean dataEnabled = false;
        boolean notDataEnabled = false;
        boolean dataIsUserSelected = false;
        java.lang.String user_avatarGetUser_avatar = null;
        java.lang.String stringValueUserName = null;
        java.lang.String stringValueVoice = null;
        java.lang.String stringValueTime1 = null;
        java.lang.String stringValueTime = null;

        // UserSession is read only on a full invalidation, so a change in its result shows up only
        // after invalidateAll runs again.
        if ((dirtyFlags & 0x8L) != 0) {
            // read com.elrivia.sun.UserSession.isDoctor()
            userDoctor = UserSession.isDoctor();
            notUserDoctor = !userDoctor;
        }
        // Example: after setAdapter, dirtyFlags is 0x2, and 0x2 & 0xa is nonzero, so edit mode is
        // read. A null adapter leaves it false.
        if ((dirtyFlags & 0xaL) != 0 && adapter != null) {
            adapterIsEditMode = adapter.getBoolean(6);
        }
        // With null data every string stays null and every boolean false, so the negations below
        // make notDataEnabled and the not-video flag true.
        if ((dirtyFlags & 0xdL) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                if (data != null) {
                    // read data.showName()
                    stringValueUserName = data.showName();
                    // read data.isVideo()
                    dataIsVideo = data.isVideo();
                    // read data.showRecordName()
                    stringValueVoice = data.showRecordName();
                    // read data.mediaTime
                    stringValueTime1 = data.getMediaTime();
                    // read data.during
                    stringValueTime = data.getDuring();
                    // read data.enabled
                    dataEnabled = data.isEnabled();
                    // read data.user_avatar
                    user_avatarGetUser_avatar = data.getUser_avatar();
                }
                // read !(data.isVideo())
                androidxDatabindingViewDataBindingSafeUnboxDataIsVideo1 = !(dataIsVideo);
                notDataEnabled = !dataEnabled;
            }
            if (data != null) {
                dataIsUserSelected = data.isUserSelected();
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The avatar gets notUserDoctor and mboundView3 gets userDoctor, so exactly one of the
            // two is passed true.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.ivAvatar, notUserDoctor);
            this.mboundView0.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback409));
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView3, userDoctor);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The drawable is resolved from the avatar's own context each time bit 0x1 or 0x8 is
            // set.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.loadImage(this.ivAvatar, user_avatarGetUser_avatar, AppCompatResources.getDrawable(this.ivAvatar.getContext(), 2131231126));
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.selected(this.mboundView1, notDataEnabled);
            TextViewBindingAdapter.setText(this.mboundView4, stringValueUserName);
            TextViewBindingAdapter.setText(this.mboundView5, stringValueTime);
            TextViewBindingAdapter.setText(this.mboundView6, stringValueVoice);
            TextViewBindingAdapter.setText(this.mboundView7, stringValueTime1);
            // mboundView8 gets isVideo and mboundView9 gets its negation, so exactly one of the
            // pair is passed true.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView8, dataIsVideo);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView9, androidxDatabindingViewDataBindingSafeUnboxDataIsVideo1);
        }
        if ((dirtyFlags & 0xaL) != 0) {
                // mboundView1 takes its visibility from the adapter's edit flag but its selected
                // state from the data, so each can change without the other.
                com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView1, adapterIsEditMode);
        }
        if ((dirtyFlags & 0xdL) != 0) {
                // Runs on data replacement, on a field-130 change or on a full invalidation. For
                // example, dirtyFlags 0x4 reaches only this block and skips the text and avatar
                // updates.
                com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.selected(this.mboundView4, dataIsUserSelected);
                com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.selected(this.mboundView5, dataIsUserSelected);
                com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.selected(this.mboundView9, dataIsUserSelected);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // data != null
        boolean dataJavaLangObjectNull = false;
        // adapter
        SimpleAdapter adapter = mAdapter;
        // data
        com.elrivia.sun.entity.ItemRecordIm data = mData;

        // The data and adapter are read at click time rather than bind time, so the current row
        // gets the click. sourceId is not checked, and a null adapter is passed on unchanged.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {
            data.onclick(getRoot().getContext(), adapter);
        }
    }
}
