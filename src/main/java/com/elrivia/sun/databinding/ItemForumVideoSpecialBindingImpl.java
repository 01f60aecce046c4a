/*
 * Binds a VideoForum to a layout of five views: a cover image, a name text, a count text built
 * from the size, and two click targets. setData stores the object, sets dirty bit 0x1 and
 * schedules a rebind, while invalidateAll sets bit 0x2. executeBindings later takes and clears the
 * bits under the lock and updates only the views whose bits were set. Both clicks pass through
 * ClickCallback objects into _internalCallbackOnClick, which reads mData when the click happens,
 * not when the views were bound.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tendcloud.dot.DotOnclickListener;

public class ItemForumVideoSpecialBindingImpl extends ItemForumVideoSpecialBinding implements com.elrivia.sun.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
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
    private final com.elrivia.sun.ui.widget.BezelImageView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    // OnClickListener
    @Nullable
    private final android.view.View.OnClickListener mCallback274;
    @Nullable
    private final android.view.View.OnClickListener mCallback275;

    public ItemForumVideoSpecialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Looks up five views, slots 0 to 4, from root before the private constructor stores them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemForumVideoSpecialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one local field slot, which setData uses through updateRegistration(0, ...) to
        // observe the data object.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, now that the view is stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.elrivia.sun.ui.widget.BezelImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Links root to this binding so that a later bind or getBinding on root finds it.
        setRootTag(root);
        // listeners
        mCallback274 = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
        mCallback275 = new com.elrivia.sun.generated.callback.ClickCallback(this, 2);
        // Forces the first full pass, which is also the pass that installs the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than OR-ing them: bit 0x2 alone still passes both 0x3
                // masks in executeBindings, so every view is refreshed.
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
        // 24 is the variable id of data
        if (24 == variableId) {
            setData((com.elrivia.sun.entity.VideoForum) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.elrivia.sun.entity.VideoForum Data) {
        // Starts observing the new object in slot 0 so that its change notifications reach
        // onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under variable id 24, the same id that setVariable accepts.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.elrivia.sun.entity.VideoForum) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.elrivia.sun.entity.VideoForum Data, int fieldId) {
        // Only fieldId 0, a change of the whole object, marks the item dirty; a change to a single
        // property returns false and leaves the views as they are.
        if (fieldId == 0) {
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
            // Copying and clearing the bits under the lock means a change that lands while views
            // are being written sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrivia.sun.entity.VideoForum data = mData;
        java.lang.String dataGetCover = null;
        java.lang.String dataNameJavaLangString = null;
        java.lang.String dataSizeAndroidDatabindingInflateInternalStringVideo = null;
        int dataSize = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.size
                    dataSize = data.getSize();
                    // read data.cover
                    dataGetCover = data.getCover();
                    // read data.name
                    dataNameJavaLangString = data.getName();
                }

                // read "含" + data.size + "视频"
                dataSizeAndroidDatabindingInflateInternalStringVideo = "含" + dataSize + "视频";
        }
        // Listeners are set only on a full pass because they read mData when clicked, so a new
        // data object needs no new listener.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback274));
            this.mboundView2.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback275));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: setData alone leaves 0x1, which passes the 0x3 mask and refreshes the image
            // and both texts but skips the listener block above.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.loadImage(this.mboundView1, dataGetCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataNameJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataSizeAndroidDatabindingInflateInternalStringVideo);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        switch(sourceId) {
            case 1: {
                // data.onclickImg(context,data.getCover())
                {
                    com.elrivia.sun.entity.VideoForum data = mData;
                    boolean dataJavaLangObjectNull = false;
                    // data != null
                    dataJavaLangObjectNull = (data) != (null);
                    // A click while no data is bound does nothing.
                    if (dataJavaLangObjectNull) {

                        data.onclickImg(((this.getRoot()).getContext()), data.getCover());
                    }
                }
                break;
            }
            case 2: {
                // data.onclickSpecial(this.getRoot().getContext())
                {
                    // data
                    com.elrivia.sun.entity.VideoForum data = mData;
                    boolean dataJavaLangObjectNull = false;
                    // data != null
                    dataJavaLangObjectNull = (data) != (null);
                    if (dataJavaLangObjectNull) {

                        data.onclickSpecial(((this.getRoot()).getContext()));
                    }
                }
                break;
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
