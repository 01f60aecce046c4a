/*
 * Binds a TextMsg and a MessageAdapter onto a history row made of an avatar image and three text
 * views. Each setter stores its value, sets a dirty bit and requests a rebind. executeBindings
 * then takes and clears those bits under the lock and recomputes every shown value from the
 * current data and adapter. The message direction decides where the avatar and name come from. For
 * "RECEIVE" they come from the service avatar and the adapter's search-result nickname, and for
 * any other direction from the adapter's own avatar and name. The body text passes through the
 * adapter's search-key matcher, and the time view is rewritten only when data changed or
 * everything was invalidated.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;

import com.elrivia.sun.entity.im.TextMsg;

public class MsgTextHistoryBindingImpl extends MsgTextHistoryBinding {

    /**
     * This layout has no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the divider is registered by id, at slot 5. The other slots, 0 to 4, are views that
        // mapBindings finds through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public MsgTextHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a 6-slot array, and the private constructor casts
        // each slot to the view type it expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MsgTextHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable child objects are watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.elrivia.sun.ui.widget.BezelImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, and
        // setRootTag then ties the root to this binding.
        this.avatar.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // This sets only the 0x4 flag, but 0x4 lies inside both the 0x7 and 0x5 masks, so the
        // first pass writes every view even before data or adapter are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, because 0x4 alone already reaches every
                // branch of executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked, since this layout holds no child
            // bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 and 3 are the variable ids for data and adapter. Any other id leaves the binding
        // untouched and returns false.
        if (24 == variableId) {
            setData((com.elrivia.sun.entity.im.TextMsg) variable);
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
    public void setData(@Nullable com.elrivia.sun.entity.im.TextMsg Data) {
        this.mData = Data;
        synchronized(this) {
            // The OR keeps a pending adapter bit (0x2) set alongside the data bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.MessageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags inside the lock means that a setter called during
            // this pass sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataDirection = null;
        java.lang.String dataAvatar = null;
        // safeUnbox turns a null time, or a null data, into 0L, so getRelativeTime always receives
        // a number.
        long androidDatabindingViewDataBindingSafeUnboxDataTime = 0;
        com.elrivia.sun.entity.im.TextMsg data = mData;
        java.lang.String dataRelativeTime = null;
        android.text.SpannableString adapterMatcherSearchKeyTvContentDataBody = null;
        com.elrivia.sun.ui.adapter.MessageAdapter adapter = mAdapter;
        java.lang.String nameText = null;
        java.lang.String adapterYourAvatar = null;
        java.lang.String adapterMyAvatar = null;
        java.lang.String adapterGetSearchResultNickNameData = null;
        java.lang.String dataBody = null;
        boolean dataSender = false;
        int dataHelperDrawable = 0;
        boolean adapterIsFromChatAgent = false;
        java.lang.String dataAvatarByService = null;
        java.lang.String adapterMyName = null;
        java.lang.String avatarUrl = null;

        // 0x7 is data, adapter or full invalidation. Avatar, name and content depend on both
        // variables, so any of the three triggers this block.
        if ((dirtyFlags & 0x7L) != 0) {
            // The time depends only on data, so the mask is 0x5. A change to the adapter alone
            // leaves tvTime as it is.
            if ((dirtyFlags & 0x5L) != 0) {
                    // read safeUnbox(data.time)
                    androidDatabindingViewDataBindingSafeUnboxDataTime = androidx.databinding.ViewDataBinding.safeUnbox(data != null ? data.getTime() : null);
                    // read TextMsg.handler.getRelativeTime(safeUnbox(data.time))
                    dataRelativeTime = TextMsg.handler.getRelativeTime(androidDatabindingViewDataBindingSafeUnboxDataTime);
            }

                if (data != null) {
                    // read data.direction
                    dataDirection = data.getDirection();
                    // read data.body
                    dataBody = data.getBody();
                }
                if (adapter != null) {
                    // read adapter.yourAvatar
                    adapterYourAvatar = adapter.getYourAvatar();
                }
                // read ("RECEIVE").equals(data.direction)
                dataSender = ("RECEIVE").equals(dataDirection);
                // Bits 0x8 to 0x40 exist only in this local copy and choose which lookups run
                // below. For example, "RECEIVE" sets 0x10 and 0x40, so the service avatar and
                // search nickname are read, and the own-avatar and own-name reads (0x8, 0x20) are
                // skipped.
                if(dataSender) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                if (adapter != null) {
                    // read adapter.matcherSearchKey(tvContent, data.body, true)
                    adapterMatcherSearchKeyTvContentDataBody = adapter.matcherSearchKey(tvContent, dataBody, true);
                }
                if (data != null) {
                    // read data.getHelperDrawable(adapter.yourAvatar)
                    dataHelperDrawable = data.getHelperDrawable(adapterYourAvatar);
                }
        }
        // The mask 0x18 covers both branches because getAvatarByService and getAvatar both take
        // isFromChatAgent.
        if ((dirtyFlags & 0x18L) != 0) {
            if (adapter != null) {
                // read adapter.isFromChatAgent
                adapterIsFromChatAgent = adapter.isFromChatAgent();
            }
            if ((dirtyFlags & 0x10L) != 0 && data != null) {
                // read data.getAvatarByService(adapter.yourAvatar, adapter.isFromChatAgent)
                dataAvatarByService = data.getAvatarByService(adapterYourAvatar, adapterIsFromChatAgent);
            }
        }
        // The adapter receives data as it stands, which may be null.
        if ((dirtyFlags & 0x40L) != 0 && adapter != null) {
            // read adapter.searchResultNickName(data)
            adapterGetSearchResultNickNameData = adapter.getSearchResultNickName(data);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            if (adapter != null) {
                // read adapter.myAvatar
                adapterMyAvatar = adapter.getMyAvatar();
            }
            if (data != null) {
                // read data.getAvatar(adapter.myAvatar, adapter.isFromChatAgent)
                dataAvatar = data.getAvatar(adapterMyAvatar, adapterIsFromChatAgent);
            }
        }
        if ((dirtyFlags & 0x20L) != 0 && adapter != null) {
            // read adapter.myName
            adapterMyName = adapter.getMyName();
        }
        // dataSender re-selects the values that were fetched above. The other branch's locals stay
        // null but are never applied.
        if ((dirtyFlags & 0x7L) != 0) {
            if(dataSender) {
                avatarUrl = dataAvatarByService;
                nameText = adapterGetSearchResultNickNameData;
            }
            else {
                avatarUrl = dataAvatar;
                nameText = adapterMyName;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.loadAvatar(this.avatar, avatarUrl, dataHelperDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, adapterMatcherSearchKeyTvContentDataBody);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, nameText);
        }
        // The time view is written only under 0x5, matching the block that computed
        // dataRelativeTime.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, dataRelativeTime);
        }
    }
    /**
     * The field starts with all bits set, and the constructor's invalidateAll then replaces that
     * with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): adapter
        flag 2 (0x4L): null
    flag mapping end*/
}
