/*
 * Ties a VideoPlayer to the collection and praise image views. Their click listeners come from
 * data.clickCollected(true) and data.clickLike(true), and their selected states come from
 * isCollected and isLike. It also owns the included pay-mask binding: it invalidates that binding
 * along with itself, gives it the lifecycle owner, counts its pending work and runs it at the end
 * of each pass. Two observed slots feed a three-bit dirty mask, with 0x1 for the included binding,
 * 0x2 for data and 0x4 for full invalidation, and only 0x2 and 0x4 rebind the two image views.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.BR;
import com.elrivia.sun.R;
import com.elrivia.sun.entity.VideoPlayer;
import com.tendcloud.dot.DotOnclickListener;

public class PlayerControlLayoutBindingImpl extends PlayerControlLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 28 matches the slot count given to mapBindings, and the included layout sits under the
        // root at index 0 and lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(0, 
            new String[] {"view_resource_pay_masks"},
            new int[] {3},
            new int[] {R.layout.view_resource_pay_masks});
        // Views with IDs take slots 4 to 27, and slots 1 and 2 are the collection and praise views
        // read in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.playToolbar, 4);
        sViewsWithIds.put(R.id.playerExit, 5);
        sViewsWithIds.put(R.id.file_name, 6);
        sViewsWithIds.put(R.id.bufferingPrompt, 7);
        sViewsWithIds.put(R.id.llPaly, 8);
        sViewsWithIds.put(R.id.mediacontrollerPlayPause, 9);
        sViewsWithIds.put(R.id.mediacontrollerTimeCurrent, 10);
        sViewsWithIds.put(R.id.mediacontrollerSeekbar, 11);
        sViewsWithIds.put(R.id.mediacontrollerTimeTotal, 12);
        sViewsWithIds.put(R.id.mediacontrollerChapter, 13);
        sViewsWithIds.put(R.id.mediacontrollerSpeed, 14);
        sViewsWithIds.put(R.id.mediacontrollerDefinition, 15);
        sViewsWithIds.put(R.id.picInPicIcon, 16);
        sViewsWithIds.put(R.id.videoPlayerFull, 17);
        sViewsWithIds.put(R.id.llReplay, 18);
        sViewsWithIds.put(R.id.ivReplay, 19);
        sViewsWithIds.put(R.id.llNetwork, 20);
        sViewsWithIds.put(R.id.ivFlow, 21);
        sViewsWithIds.put(R.id.llRefresh, 22);
        sViewsWithIds.put(R.id.ivRefresh, 23);
        sViewsWithIds.put(R.id.llNetworkNo, 24);
        sViewsWithIds.put(R.id.tvRefresh, 25);
        sViewsWithIds.put(R.id.bufferTooMoreRemind, 26);
        sViewsWithIds.put(R.id.tvBufferTooMoreRemind, 27);
    }
    int _talking_data_codeless_plugin_modified;

    public PlayerControlLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private PlayerControlLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed slots: slot 0 is the included binding, and slot 1 is the VideoPlayer from
        // setData.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.SeekBar) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (com.elrivia.sun.databinding.ViewResourcePayMasksBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[17]
            );
        this.collection.setTag(null);
        this.praise.setTag(null);
        this.rlRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls inside the 0x6 mask in executeBindings, so an invalidation rebinds
                // both image views. The included binding keeps its own flags, so it is invalidated
                // separately.
                mDirtyFlags = 0x4L;
        }
        resourcePayMasks.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because executeBindings
        // runs it.
        if (resourcePayMasks.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 is the data variable id, the same one notified in setData, and other ids return
        // false.
        if (24 == variableId) {
            setData((VideoPlayer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable VideoPlayer Data) {
        // Slot 1 belongs to data, which leaves slot 0 to the included binding.
        updateRegistration(1, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding watches lifecycle-aware data under the same
        // owner.
        resourcePayMasks.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeResourcePayMasks((com.elrivia.sun.databinding.ViewResourcePayMasksBinding) object, fieldId);
            case 1 :
                return onChangeData((VideoPlayer) object, fieldId);
        }
        return false;
    }
    private boolean onChangeResourcePayMasks(com.elrivia.sun.databinding.ViewResourcePayMasksBinding ResourcePayMasks, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 is outside the 0x6 mask, so a change reported by the included
                    // binding only reruns that binding at the end of executeBindings and leaves
                    // the two image views alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData(VideoPlayer Data, int fieldId) {
        // Only a whole-object change (BR._all) marks data dirty, and single-property notifications
        // return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        com.elrivia.sun.entity.VideoPlayer data = mData;
        boolean dataIsLike6 = false;
        boolean dataIsCollected5 = false;
        android.view.View.OnClickListener dataClickLikeJavaLangBooleanTrueAndDataClickPraise7 = null;
        android.view.View.OnClickListener dataClickCollected0 = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // With null data both listeners stay null and both views are unselected. With
                // isCollected true and isLike false, only the collection view is selected.
                if (data != null) {
                    // read data.isCollected
                    dataIsCollected5 = data.isCollected();
                    // read data.clickCollected(true)
                    dataClickCollected0 = data.clickCollected(true);
                    // read data.isLike
                    dataIsLike6 = data.isLike();
                    // read data.clickLike(true)
                    dataClickLikeJavaLangBooleanTrueAndDataClickPraise7 = data.clickLike(true);
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // Each data pass installs whatever clickCollected(true) and clickLike(true) returned
            // during that pass, wrapped by DotOnclickListener.getDotOnclickListener, and the null
            // listeners from null data go through the same call.
            this.collection.setOnClickListener(DotOnclickListener.getDotOnclickListener(dataClickCollected0));
            this.collection.setSelected(dataIsCollected5);
            this.praise.setOnClickListener(DotOnclickListener.getDotOnclickListener(dataClickLikeJavaLangBooleanTrueAndDataClickPraise7));
            this.praise.setSelected(dataIsLike6);
        }
        // Runs on every pass, whatever this binding's flags are, after the local views are
        // updated.
        executeBindingsOn(resourcePayMasks);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): resourcePayMasks
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
