/*
 * Binds a DoctorBase to the my-QR-code screen: the avatar and QR code images, the name and
 * description texts, and an auth icon whose image and visibility come from UserSession. A call to
 * setData, or a change reported by the observed DoctorBase, sets a dirty bit and requests a
 * rebind. executeBindings later takes a snapshot of the bits, updates only the views those bits
 * cover, and then rebinds the included header. Three bits are used: 0x1 for the header, 0x2 for
 * data and 0x4 for a full invalidation. Every method that touches them does so under the object's
 * lock.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.elrivia.sun.UserSession;
import com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters;
import com.elrivia.sun.entity.doctor.DoctorBase;
import com.elrivia.sun.ui.widget.BezelImageView;
import com.google.android.material.internal.BaselineLayout;
import com.elrivia.sun.R;

public class ActivityMyQrCodeBindingImpl extends ActivityMyQrCodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots: 0 is the root, 1 to 5 the views with bound expressions, 6 the included
        // header, and 7 to 16 views looked up only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"include_header"},
            new int[] {6},
            new int[] {R.layout.include_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.conPic, 7);
        sViewsWithIds.put(R.id.baseLine, 8);
        sViewsWithIds.put(R.id.llGroupTitle, 9);
        sViewsWithIds.put(R.id.tvGroupTitle, 10);
        sViewsWithIds.put(R.id.llGroupShow, 11);
        sViewsWithIds.put(R.id.ivGroupShow, 12);
        sViewsWithIds.put(R.id.tvText1, 13);
        sViewsWithIds.put(R.id.tvGroup, 14);
        sViewsWithIds.put(R.id.tvSave, 15);
        sViewsWithIds.put(R.id.tvShare, 16);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ImageView mboundView2;

    public ActivityMyQrCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityMyQrCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed, 0 for the header binding and 1 for the DoctorBase,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (BaselineLayout) bindings[8]
            , (ConstraintLayout) bindings[7]
            , (ImageView) bindings[12]
            , (BezelImageView) bindings[1]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[9]
            , (ImageView) bindings[5]
            , (IncludeHeaderBinding) bindings[6]
            , (TextView) bindings[14]
            , (TextView) bindings[10]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[13]
            );
        // Clears the binding tags on the root and on each bound view now that mapBindings has
        // resolved them.
        this.ivMe.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.qrcode.setTag(null);
        this.tvName.setTag(null);
        this.tvPosition.setTag(null);
        setRootTag(root);
        // Sets only the 0x4 bit. That is enough for executeBindings to read both UserSession and
        // the data on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 is the id that setData announces through notifyPropertyChanged. Any other id returns
        // false.
        if (24 == variableId) {
            setData((DoctorBase) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field id 0 from either source marks a bit. Every other field id returns false and
        // leaves the flags unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeToolBar((IncludeHeaderBinding) object, fieldId);
            case 1 :
                return onChangeData((DoctorBase) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBar(IncludeHeaderBinding ToolBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeData(DoctorBase Data, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setData(@Nullable DoctorBase Data) {
        // Moves the change listener from the previous DoctorBase to the new one before storing it,
        // so changes to the old object no longer mark this binding dirty.
        updateRegistration(1, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of property 24 on this binding, then schedules executeBindings
        // through the superclass.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock, so bits set while
            // views are being updated survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mData is read once, outside the lock. With null data, the four strings stay null and are
        // still pushed to the views.
        DoctorBase data = mData;
        int dataAuthIcon = 0;
        int dataAuthTagFromVisibleParameter = 0;
        String dataAvatar = null;
        String dataQrCode = null;
        String dataDesText = null;
        String dataName = null;

        // UserSession values are read only on a full invalidation, because no observed field
        // covers them. setData on its own leaves the auth icon untouched.
        if ((dirtyFlags & 0x4L) != 0) {
                // read UserSession.getDoctorAuthIcon()
                dataAuthIcon = UserSession.getDoctorAuthIcon();
                // read UserSession.authTagVisibility()
                dataAuthTagFromVisibleParameter = UserSession.authTagVisibility();
        }
        // 0x6 covers the data bit and the invalidate-all bit. After setData the flags are 0x2, and
        // 0x2 & 0x6 is 2, so texts and images update. 0x2 & 0x4 is 0, so the auth icon block is
        // skipped.
        if ((dirtyFlags & 0x6L) != 0) {
                if (data != null) {
                    // read data.avatar
                    dataAvatar = data.getAvatar();
                    // read data.qr_code
                    dataQrCode = data.getQr_code();
                    // read data.desText
                    dataDesText = data.getDesText();
                    // read data.name
                    dataName = data.getName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapters.loadImage(this.ivMe, dataAvatar);
            ViewBindingAdapters.loadImage(this.qrcode, dataQrCode);
            TextViewBindingAdapter.setText(this.tvName, dataName);
            TextViewBindingAdapter.setText(this.tvPosition, dataDesText);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Here loadImage receives an int from UserSession, whereas above it receives Strings
            // from the data.
            ViewBindingAdapters.loadImage(this.mboundView2, dataAuthIcon);
            this.mboundView2.setVisibility(dataAuthTagFromVisibleParameter);
        }
        // The header rebinds at the end of every pass, whatever bits were set.
        executeBindingsOn(toolBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBar
        flag 1 (0x2L): data
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
