/*
 * Binds one sent-message row: an avatar image, a body text and a status text, fed by two
 * variables, a MessageAdapter and a TextMsg. Each setter stores its value, sets its own bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * lock, and updates only the views whose inputs changed. The adapter drives the avatar and the
 * status visibility, while the message drives the body text. Instances come from the static
 * inflate and bind factories, which check the root view's tag before constructing.
 */
package com.elrivia.sun.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.sun.R;
import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.elrivia.sun.ui.binding.CustomBinding;
import com.elrivia.sun.ui.widget.BezelImageView;

public class  ItemMessageSendBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final BezelImageView avatar;
    public final TextView body;
    private final RelativeLayout rootLayout;
    private final TextView statusText;
    // variables
    private MessageAdapter mAdapter;
    private TextMsg mData;

    public ItemMessageSendBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 tells the base class that no observable objects are tracked, which is why
        // onFieldChange below ignores every notification.
        super(bindingComponent, root, 0);
        // Collects the 4 layout views into an array by layout index: 0 is the root, 1 the status
        // text, 2 the body and 3 the avatar. The casts below depend on that order, and each mapped
        // view then has its tag cleared.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.avatar = (BezelImageView) bindings[3];
        this.avatar.setTag(null);
        this.body = (TextView) bindings[2];
        this.body.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusText = (TextView) bindings[1];
        this.statusText.setTag(null);
        // Attaches this binding to the root view.
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the "null" flag in the mapping. Both masks used in executeBindings (0x5
                // and 0x6) include it, so setting only this bit makes every block run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a rebind has been requested but executeBindings has not yet
            // consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 1 routes to the adapter and id 4 to the message. Any other id returns false so the caller
     * knows this layout has no such variable, and a value of the wrong type fails on the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 1 :
                setAdapter((MessageAdapter) variable);
                break;
            case 4 :
                setData((TextMsg) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setAdapter(MessageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public MessageAdapter getAdapter() {
        return mAdapter;
    }
    public void setData(TextMsg Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }
    public TextMsg getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter running during the bind sets a fresh bit
        // for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String appDataSharedPreferencesUserAvatar = null;
        com.elrivia.sun.ui.adapter.MessageAdapter adapter = mAdapter;
        boolean adapterFinished = false;
        java.lang.String dataBody = null;
        com.elrivia.sun.entity.im.TextMsg data = mData;

        // 0x5 is the adapter bit 0x1 or the full-invalidate bit 0x4. For example, after setAdapter
        // alone the flags are 0x1: 0x1 & 0x5 is non-zero, so the avatar and status rebind, while
        // 0x1 & 0x6 is zero, so the body is left alone.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null adapter the avatar string stays null and finished stays false, and
                // both defaults are still pushed to the views below.
                if (adapter != null) {
                    // read adapter.myAvatar
                    appDataSharedPreferencesUserAvatar = adapter.getMyAvatar();
                    // read adapter.finished
                    adapterFinished = adapter.isFinished();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                if (data != null) {
                    // read data.body
                    dataBody = data.getBody();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // The default_avatar drawable is looked up from the root's resources on each run of
            // this block and passed together with the avatar string.
            CustomBinding.loadImage(this.avatar, appDataSharedPreferencesUserAvatar, getRoot().getResources().getDrawable(R.drawable.default_avatar));
            CustomBinding.visibility(this.statusText, adapterFinished);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null message leaves dataBody null, so the body text is set to null.
            this.body.setText(dataBody);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/

    public static ItemMessageSendBinding inflate(LayoutInflater inflater) {
        // Uses the app-wide default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMessageSendBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check there still
        // applies.
        return bind(inflater.inflate(R.layout.item_message_send, null, false), bindingComponent);
    }
    public static ItemMessageSendBinding inflate(LayoutInflater inflater
            , ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMessageSendBinding inflate(LayoutInflater inflater
            , ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates with a parent; attachToRoot decides whether the row is added to root.
        return DataBindingUtil.<ItemMessageSendBinding>inflate(inflater, R.layout.item_message_send, root, attachToRoot, bindingComponent);
    }
    public static ItemMessageSendBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMessageSendBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view whose tag equals this layout's root tag is accepted. A different or null tag
        // throws, which stops a view from another layout being bound here.
        if (!"layout/item_message_send_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMessageSendBinding(bindingComponent, view);
    }

}
