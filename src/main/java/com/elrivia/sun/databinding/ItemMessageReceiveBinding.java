/*
 * Binds a received-message row: the body of a TextMsg goes into a text view, and the avatar image
 * is loaded from the adapter's yourAvatar through CustomBinding.loadImage, with a default avatar
 * drawable as the fallback argument. Dirty bits are 0x1 adapter, 0x2 data and 0x4 full invalidate.
 * Masks 0x5 and 0x6 keep the avatar and body updates independent. The avatar comes from the
 * adapter, not the message, so each row of one adapter gets the same avatar source.
 */
package com.elrivia.sun.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.sun.R;
import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.elrivia.sun.ui.binding.CustomBinding;
import com.elrivia.sun.ui.widget.BezelImageView;

public class ItemMessageReceiveBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final BezelImageView avatar;
    private final LinearLayout mboundView0;
    private final TextView mboundView2;
    // variables
    private MessageAdapter mAdapter;
    private TextMsg mData;
    // dirty flag
    private long mDirtyFlags = -1L;
    public ItemMessageReceiveBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 3 bound views: root layout at index 0, avatar at 1, body text at 2.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.avatar = (BezelImageView) bindings[1];
        this.avatar.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is inside both masks, so the first pass loads the avatar and sets the body.
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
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
            // Only this bit (or invalidate) triggers an avatar reload; message changes do not.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a setter called during this pass queue its own later
            // pass.
            mDirtyFlags = 0;
        }
        java.lang.String adapterYourAvatar = null;
        MessageAdapter adapter = mAdapter;
        java.lang.String dataBody = null;
        TextMsg data = mData;

        // 0x5 is adapter or invalidate.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null adapter leaves the avatar string null, and loadImage still receives the
                // default drawable.
                if (adapter != null) {
                    // read adapter.yourAvatar
                    adapterYourAvatar = adapter.getYourAvatar();
                }
        }
        // 0x6 is data or invalidate; a null message clears the body text.
        if ((dirtyFlags & 0x6L) != 0) {

                if (data != null) {
                    // read data.body
                    dataBody = data.getBody();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The default drawable is fetched from resources on every avatar rebind and passed
            // along as the fallback.
            CustomBinding.loadImage(this.avatar, adapterYourAvatar, getRoot().getResources().getDrawable(R.drawable.default_avatar));
        }
        // Example: setData(m) alone gives flags 0x2; 0x2 & 0x5 is 0, so the avatar is left alone,
        // while 0x2 & 0x6 is nonzero, so only the body is set.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView2.setText(dataBody);
        }
    }
    public static ItemMessageReceiveBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMessageReceiveBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemMessageReceiveBinding)DataBindingUtil.inflate(inflater, R.layout.item_message_receive, root, attachToRoot, bindingComponent);
    }
    public static ItemMessageReceiveBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMessageReceiveBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent, then bind checks the root tag of item_message_receive.
        return bind(inflater.inflate(R.layout.item_message_receive, null, false), bindingComponent);
    }
    public static ItemMessageReceiveBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMessageReceiveBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view that is not this layout's root is rejected with a RuntimeException.
        if (!"layout/item_message_receive_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMessageReceiveBinding(bindingComponent, view);
    }
}
