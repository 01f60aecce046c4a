/*
 * Binds a PItemDoctor to the doctor info row. setData registers the item for change callbacks,
 * sets bit 0x1 and requests a rebind. executeBindings then copies the avatar, name, level, and the
 * handler's description and colour into the views. Bit 0x2, set by invalidateAll, is the only bit
 * that installs the root's click listener. That listener is a ClickCallback that calls back into
 * _internalCallbackOnClick, which forwards the tap to the item's handler.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.adapters.ViewUtils;
import com.elrivia.sun.generated.callback.ClickCallback;
import com.tendcloud.dot.DotOnclickListener;

public class ImReferralDoctorInfoBindingImpl extends ImReferralDoctorInfoBinding implements ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    int _talking_data_codeless_plugin_modified;
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Created once in the constructor with source id 1 and reused on every full pass; it routes
     * clicks to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback124;

    public ImReferralDoctorInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five tagged views: index 0 is the root, 1 the avatar, 2 the name, 3 the level and 4 the
        // description.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ImReferralDoctorInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (com.elrivia.sun.ui.widget.BezelImageView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.ivAvatar.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDescription.setTag(null);
        this.tvLevel.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the full pass it schedules can attach this callback to
        // the root.
        mCallback124 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 passes both the data mask 0x3 and the listener test, so a full invalidation
            // refreshes the views and reattaches the click listener.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (24 == variableId) {
            setData((com.elrivia.sun.entity.PItemDoctor) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.elrivia.sun.entity.PItemDoctor Data) {
        // Replaces the object observed in slot 0, so field changes on this item, not the previous
        // one, reach onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeData((com.elrivia.sun.entity.PItemDoctor) object, fieldId);
        }
        return false;
    }

    private boolean onChangeData(com.elrivia.sun.entity.PItemDoctor Data, int fieldId) {
        // Only field id 0 is handled; any other reported field returns false and leaves the views
        // unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes arriving during the pass set new bits
            // and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataAvatar = null;
        java.lang.String dataDisplayLevel = null;
        java.lang.String dataName = null;
        int behavioursLevelBackgroundColor = 0;
        java.lang.String behavioursDescription = null;
        com.elrivia.sun.entity.PItemDoctor data = mData;
        // The handler is re-read from data.handler on each pass; null data or a null handler
        // leaves colour 0 and description null.
        com.elrivia.sun.entity.handler.PItemDoctorHandler behaviours = data != null ? data.handler : null;

        if ((dirtyFlags & 0x3L) != 0) {


            if (data != null) {
                // read data.avatar
                dataAvatar = data.getAvatar();
                // read data.displayLevel
                dataDisplayLevel = data.getDisplay_level();
                // read data.name
                dataName = data.getName();
            }
            // read behaviours.levelBackgroundColor
            behavioursLevelBackgroundColor = behaviours != null ? behaviours.getLevelBackgroundColor() : 0;
            // read behaviours.description
            behavioursDescription = behaviours != null ? behaviours.getDescription() : null;
        }
        // setData alone (0x1) passes this test but skips the listener block below; the listener
        // needs no refresh because the callback reads mData only at click time.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewUtils.ViewBindingAdapters.loadImage(this.ivAvatar, dataAvatar, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivAvatar.getContext(), 2131231126));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, behavioursDescription);
            ViewUtils.ViewBindingAdapters.background(this.tvLevel, behavioursLevelBackgroundColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLevel, dataDisplayLevel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataName);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The callback is wrapped by DotOnclickListener.getDotOnclickListener before being set
            // on the root layout.
            this.mboundView0.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback124));
        }
    }

    /**
     * sourceId is not checked because only one callback exists. The tap is dropped when mData or
     * its handler is null; otherwise ChatDoctor receives the root view's context.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        com.elrivia.sun.entity.PItemDoctor data = mData;
        // behaviours
        com.elrivia.sun.entity.handler.PItemDoctorHandler behaviours = null;


        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {


            behaviours = data.handler;

            dataJavaLangObjectNull = (behaviours) != (null);
            if (dataJavaLangObjectNull) {

                behaviours.ChatDoctor(getRoot().getContext());
            }
        }
    }
}
