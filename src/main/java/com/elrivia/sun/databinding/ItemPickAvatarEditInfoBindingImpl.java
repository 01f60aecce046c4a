/*
 * Binds an ItemPickImage and a BaseViewHolder to the avatar row of an edit-info screen. The row
 * shows the data's image, a placeholder text while there is no image, and a text view visible only
 * while the data is enabled. A click on the root LinearLayout calls pickImage on the data with the
 * current holder, and the root is clickable only while enabled. Setters mark bits in mDirtyFlags
 * and request a rebind; executeBindings takes and clears the bits under a lock and refreshes every
 * view whenever the data bit or the static bit is set.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.elrivia.sun.BR;
import com.elrivia.sun.adapters.ViewUtils;
import com.elrivia.sun.generated.callback.ClickCallback;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.ui.widget.BezelImageView;
import com.elrivia.sun.vm.ItemPickImage;
import com.elrivia.sun.R;

public class ItemPickAvatarEditInfoBindingImpl extends ItemPickAvatarEditInfoBinding implements ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // llyAvatar is found by its id and stored in slot 4 of the five-slot array, instead of
        // through a binding tag.
        sViewsWithIds.put(R.id.llyAvatar, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback183;

    /**
     * The holder and data are read when the click happens, so replacing either one needs no
     * rebind. A null data object turns the click into a no-op.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vh
        BaseViewHolder vh = mVh;
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        ItemPickImage data = mData;



        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {



            data.pickImage(getRoot().getContext(), vh);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemPickAvatarEditInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPickAvatarEditInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is ivAvatar, slot 4 llyAvatar and slot 2 tvAvatar; slot 0 is the root
        // LinearLayout and slot 1 the text view gated by enabled. The 1 is the number of observed
        // local fields, taken by the data object.
        super(bindingComponent, root, 1
        , (BezelImageView) bindings[3]
        , (FrameLayout) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
        this.ivAvatar.setTag(null);
        this.mboundView0 = ( (android.widget.LinearLayout) bindings[0] ) ;
        this.mboundView0.setTag(null);
        this.mboundView1 = ( (android.widget.TextView) bindings[1] ) ;
        this.mboundView1.setTag(null);
        this.tvAvatar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback183 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is contained in the only mask executeBindings tests (0x5), so an invalidate
            // reruns every view update.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 133 selects setVh and 24 selects setData; any other id is reported as not set by
        // returning false.
        if (133 == variableId) {
            setVh((com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder) variable);
        }
        else if (24 == variableId) {
            setData((com.elrivia.sun.vm.ItemPickImage) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.elrivia.sun.vm.ItemPickImage Data) {
        // Starts observing the new object in local slot 0, so a BR._all notification from it
        // arrives in onChangeData.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder Vh) {
        // The holder is not observed, and bit 0x2 is outside the 0x5 mask, so this setter changes
        // no view; only the click handler uses mVh.
        this.mVh = Vh;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.elrivia.sun.vm.ItemPickImage) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.elrivia.sun.vm.ItemPickImage Data, int fieldId) {
        // BR._all alone marks the data dirty. Any single-property notification returns false and
        // leaves the views as they are until the object reports all properties or is replaced.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataGetImageToLoad = null;
        boolean dataHasImage = false;
        int tvAvatarandroidxDatabindingAdaptersViewBindingAdapterGetBackgroundTvAvatarAndroidBackgroundTintDataGetEnabledInt8InIntInt16Out = 0;
        boolean dataGetEnabled = false;
        com.elrivia.sun.vm.ItemPickImage data = mData;

        // Runs for the data bit or the static bit. Without data the defaults stay in place: no
        // image URL, hasImage false, enabled false.
        if ((dirtyFlags & 0x5L) != 0) {


                if(data != null) {
                    // read data.hasImage
                    dataHasImage = data.hasImage();
                    // read data.imageToLoad
                    dataGetImageToLoad = data.getImageToLoad();
                    // read data.enabled
                    dataGetEnabled = data.isEnabled();
                }
                if(dataGetEnabled) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }


                // read data.enabled ? 0 : 8
                tvAvatarandroidxDatabindingAdaptersViewBindingAdapterGetBackgroundTvAvatarAndroidBackgroundTintDataGetEnabledInt8InIntInt16Out = ((dataGetEnabled) ? (0) : (8));
        }
        // Example: enabled false and hasImage false. The root is set not clickable, mboundView1
        // gets 8 (View.GONE), and tvAvatar is shown as the placeholder. With enabled true,
        // mboundView1 gets 0 (View.VISIBLE) and clicks reach pickImage.
        if ((dirtyFlags & 0x5L) != 0) {

            ViewUtils.ViewBindingAdapters.loadImage(this.ivAvatar, dataGetImageToLoad);
            ViewBindingAdapter.setOnClick(this.mboundView0, mCallback183, dataGetEnabled);
            this.mboundView1.setVisibility(tvAvatarandroidxDatabindingAdaptersViewBindingAdapterGetBackgroundTvAvatarAndroidBackgroundTintDataGetEnabledInt8InIntInt16Out);
            ViewUtils.ViewBindingAdapters.visibility(this.tvAvatar, !dataHasImage);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): vh
        flag 2 (0x4L): static bindings
        flag 3 (0x8L): data.enabled is false
        flag 4 (0x10L): data.enabled is true
    flag mapping end*/
}
