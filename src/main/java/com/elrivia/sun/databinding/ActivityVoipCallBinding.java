/*
 * Binds the activity_voip_call layout to an Avatar. The avatar's image address goes into a
 * BezelImageView through CustomBinding.loadImage, together with a default avatar drawable, and the
 * name goes into a text view. setData stores the value, sets dirty bit 0x1 and requests a rebind;
 * executeBindings reads the Avatar and writes both views when that bit or the full-rebind bit 0x2
 * is set. The Avatar is not observed, so a change made inside an Avatar that is already bound
 * shows only after setData is called again or the binding is invalidated. The status and tvRelease
 * text views are exposed to callers but not bound here.
 */
package com.elrivia.sun.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.sun.R;
import com.elrivia.sun.entity.Avatar;
import com.elrivia.sun.ui.binding.CustomBinding;
import com.elrivia.sun.ui.widget.BezelImageView;

public class ActivityVoipCallBinding extends ViewDataBinding {
    private Avatar mData;
    /**
     * This layout has no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // status and tv_release are found by id into slots 3 and 4; slots 0 to 2 hold the tagged
        // root, image and name views.
        sViewsWithIds.put(R.id.status, 3);
        sViewsWithIds.put(R.id.tv_release, 4);
    }
    public final TextView status;
    public final TextView tvRelease;
    private final TextView mboundView2;
    private final LinearLayout mboundView0;
    private final BezelImageView mboundView1;
    /**
     * Bit 0x1 means the data changed and 0x2 a full rebind. The field starts with all bits set
     * until the constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityVoipCallBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, so nothing here registers for property changes.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (BezelImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.status = (TextView) bindings[3];
        this.tvRelease = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable) {
        // Only id 4 is accepted; any other id returns false.
        boolean variableSet = true;
        switch(variableId) {
            case 4 :
                setData((Avatar)variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setData(Avatar Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public Avatar getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataName = null;
        final Avatar data = mData;
        String dataAvatar = null;

        // When data is null both values stay null. The image then gets a null address along with
        // the default drawable, and the name view shows empty text.
        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                    // read data.avatar
                    dataAvatar = data.getAvatar();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The default drawable is loaded from the resources on every pass that reaches this
            // line.
            CustomBinding.loadImage(this.mboundView1, dataAvatar, getRoot().getResources().getDrawable(R.drawable.default_avatar));
            this.mboundView2.setText(dataName);
        }
    }
    public static ActivityVoipCallBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityVoipCallBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityVoipCallBinding)DataBindingUtil.<ActivityVoipCallBinding>inflate(inflater, com.elrivia.sun.R.layout.activity_voip_call, root, attachToRoot, bindingComponent);
    }
    public static ActivityVoipCallBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityVoipCallBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.elrivia.sun.R.layout.activity_voip_call, null, false), bindingComponent);
    }
    public static ActivityVoipCallBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityVoipCallBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Any view whose tag is not this layout's tag is rejected with a RuntimeException.
        if (!"layout/activity_voip_call_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityVoipCallBinding(bindingComponent, view);
    }
}
