/*
 * Binds the live-video layout. The constructor resolves four views, then invalidateAll marks the
 * whole binding dirty and schedules a rebind. mDirtyFlags records what changed: bit 0x1 for a new
 * image and bit 0x4 for a full refresh. It is only touched inside synchronized(this), so setters
 * and executeBindings see consistent values. executeBindings takes and clears the flags, then
 * loads mImage into backgroundImage through ImageBindingAdapters when either bit is set.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;
import com.elrivia.sun.binding.ImageBindingAdapters;
import com.elrivia.sun.live.push.view.LiveVideoViewGroup;
import com.google.android.exoplayer2.ui.PlayerView;

public class LayoutLiveVideoBindingImpl extends LayoutLiveVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; the root and background image have no
        // entry here and are found by their tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_view_group, 2);
        sViewsWithIds.put(R.id.replay_video, 3);
    }

    public LayoutLiveVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, one slot per view: 0 root, 1 background image, 2
        // and 3 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutLiveVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (PlayerView) bindings[3]
            , (LiveVideoViewGroup) bindings[2]
            );
        // Clears the tags mapBindings used to locate these two views.
        this.backgroundImage.setTag(null);
        this.parent.setTag(null);
        // Attaches this binding to the root view so DataBindingUtil can find it from that view
        // later.
        setRootTag(root);
        // Forces a first pass so backgroundImage is set even if setImage is never called; mImage
        // is then still null and the adapter receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; it replaces the initial all-ones value, so a fresh
                // binding reaches executeBindings with only this bit set.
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
        // Routes the numeric id to the matching setter; any other id returns false so the caller
        // knows this binding has no such variable. Passing null for id 77 throws
        // NullPointerException when the Boolean is unboxed.
        if (43 == variableId) {
            setImage((String) variable);
        }
        else if (77 == variableId) {
            setMultiplayer((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImage(@Nullable String Image) {
        this.mImage = Image;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 43, then asks for a rebind; the new image reaches the
        // view only when executeBindings runs.
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setMultiplayer(boolean Multiplayer) {
        this.mMultiplayer = Multiplayer;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter running during the pass sets
        // a fresh bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String image = mImage;
        // 0x5 covers the image bit 0x1 and the refresh bit 0x4. After setImage, 0x1 & 0x5 = 1, so
        // the adapter runs; after invalidateAll, 0x4 & 0x5 = 4 also runs it.
        if ((dirtyFlags & 0x5L) != 0) {
            ImageBindingAdapters.setImageResource(this.backgroundImage, image, null, 2, 0, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
