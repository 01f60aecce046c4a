/*
 * Binds a VideoPlayer and an ItemRecordIm to the views of the record screen and forwards the
 * VideoPlayer to an included player-control binding. Setters and change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits under
 * the object lock, reads the getters of whichever inputs are marked, and pushes the values into
 * views through binding adapters. Bit 0x8 comes from invalidateAll, and every branch mask contains
 * it, so a full invalidation refreshes all views; the doctor check from UserSession is read only
 * in that case. The child binding is invalidated, queried and executed alongside this one.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.UserSession;
import com.elrivia.sun.entity.VideoPlayer;
import com.elrivia.sun.R;

public class ActivityRecordVodBindingImpl extends ActivityRecordVodBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 34 is the size of the bindings array. Slots 0 to 17 hold views carrying expressions,
        // slot 18 holds the included layout found inside slot 1, and slots 19 to 33 hold views
        // found only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        sIncludes.setIncludes(1, 
            new String[] {"player_control_layout"},
            new int[] {18},
            new int[] {R.layout.player_control_layout});
        // Maps each id-only view to its slot, so mapBindings places it at the index the private
        // constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlVideo, 19);
        sViewsWithIds.put(R.id.renderLayout, 20);
        sViewsWithIds.put(R.id.liveTexture, 21);
        sViewsWithIds.put(R.id.stateBarView, 22);
        sViewsWithIds.put(R.id.llCarpter, 23);
        sViewsWithIds.put(R.id.listview, 24);
        sViewsWithIds.put(R.id.scrollView, 25);
        sViewsWithIds.put(R.id.llRecordMedia, 26);
        sViewsWithIds.put(R.id.llVod, 27);
        sViewsWithIds.put(R.id.llAuthor, 28);
        sViewsWithIds.put(R.id.llExpand, 29);
        sViewsWithIds.put(R.id.ivExpand, 30);
        sViewsWithIds.put(R.id.llTakeUp, 31);
        sViewsWithIds.put(R.id.ivTakeUp, 32);
        sViewsWithIds.put(R.id.addView, 33);
    }
    int _talking_data_codeless_plugin_modified;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final com.elrivia.sun.ui.widget.BezelImageView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ActivityRecordVodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 34-slot array, which the private constructor then
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityRecordVodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots: 0 for data, 1 for the included binding and 2 for
        // recordData, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[33]
            , (com.elrivia.sun.ui.widget.BezelImageView) bindings[2]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ListView) bindings[24]
            , (com.netease.neliveplayer.playerkit.sdk.view.AdvanceTextureView) bindings[21]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[27]
            , (com.elrivia.sun.databinding.PlayerControlLayoutBinding) bindings[18]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.ScrollView) bindings[25]
            , (android.view.View) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // Each stored view has its tag cleared once it is held in a field.
        this.ivAvatar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.elrivia.sun.ui.widget.BezelImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvExpand.setTag(null);
        this.tvSource.setTag(null);
        this.tvSourceTakeUp.setTag(null);
        this.tvTakeUp.setTag(null);
        // setRootTag links the root back to this binding, and invalidateAll schedules the first
        // full pass. Both run last because that pass reads every field assigned above.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, and it replaces the all-ones starting value.
                // 0x8 alone already selects every branch in executeBindings, because each branch
                // mask (0x8, 0x9, 0xc) contains that bit.
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated too, so a full refresh also rebuilds the player controls.
        playerControlLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock the setters use, so a bit set by another
            // thread is seen. The child is asked only when this binding has nothing pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (playerControlLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 and 94 are the same variable ids the matching setters pass to notifyPropertyChanged.
        // Any other id leaves the binding untouched and returns false.
        if (24 == variableId) {
            setData((VideoPlayer) variable);
        }
        else if (94 == variableId) {
            setRecordData((com.elrivia.sun.entity.ItemRecordIm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable VideoPlayer Data) {
        // Slot 0 is moved to the new VideoPlayer so that its later change notifications arrive
        // through onChangeData.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 later selects the 0x9 branch. The views are updated when requestRebind's
            // scheduled pass runs, not inside this call.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setRecordData(@Nullable com.elrivia.sun.entity.ItemRecordIm RecordData) {
        // Slot 2 and bit 0x4 play the same part for recordData, selecting the 0xc branch.
        updateRegistration(2, RecordData);
        this.mRecordData = RecordData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so that the included layout uses the same lifecycle as this
        // binding.
        this.playerControlLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. A true result reports that a
        // rebind is needed, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeData((VideoPlayer) object, fieldId);
            case 1 :
                return onChangePlayerControlLayout((PlayerControlLayoutBinding) object, fieldId);
            case 2 :
                return onChangeRecordData((com.elrivia.sun.entity.ItemRecordIm) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(VideoPlayer Data, int fieldId) {
        // Only fieldId 0, which signals a change of the whole object, marks the data dirty. A
        // notification about a single property returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayerControlLayout(PlayerControlLayoutBinding PlayerControlLayout, int fieldId) {
        // A whole-object change in the child sets bit 0x2, which no branch of executeBindings
        // tests. The child still refreshes itself through executeBindingsOn at the end of the
        // pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordData(com.elrivia.sun.entity.ItemRecordIm RecordData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass sets its bit again and causes another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String data$deployTimeJavaLangString = null;
        boolean isDoctor = false;
        boolean isNotDoctor = false;
        java.lang.String dataCollectedText = null;
        java.lang.String recordDataMediaTime = null;
        java.lang.String recordDataShowRecordName = null;
        java.lang.String dataAvatar = null;
        java.lang.String dataDeployTime = null;
        java.lang.String dataLikeNumber = null;
        java.lang.String data$lecturerNameJavaLangString = null;
        java.lang.String dataVideoName = null;
        java.lang.String recordDataShowName = null;
        boolean dataIsLike = false;
        android.view.View.OnClickListener dataClickCollectedTrue = null;
        android.view.View.OnClickListener dataClickLikeTrue = null;
        java.lang.String dataDescString = null;
        boolean dataIsCollected = false;
        java.lang.String recordDataUserAvatar = null;
        java.lang.String dataLecturerName = null;
        java.lang.String dataSourceString = null;

        // The doctor check runs only on a full invalidation. A later change in UserSession does
        // not reach the views until invalidateAll is called again.
        if ((dirtyFlags & 0x8L) != 0) {
                // read UserSession.isDoctor()
                isDoctor = UserSession.isDoctor();
                isNotDoctor = !isDoctor;
        }
        // 0x9 means data changed or a full refresh was requested. If mData is null, every local
        // keeps its default: texts and listeners become null and selection false. The two label
        // strings are built outside the null check, so a null deployTime gives the label followed
        // by the text null.
        if ((dirtyFlags & 0x9L) != 0) {



                if (mData != null) {
                    // read data.isCollected()
                    dataIsCollected = mData.isCollected();
                    // read data.videoName
                    dataVideoName = mData.getVideo_name();
                    // read data.deployTime
                    dataDeployTime = mData.getDeploy_time();
                    // read data.clickCollected(true)
                    dataClickCollectedTrue = mData.clickCollected(true);
                    // read data.avatar
                    dataAvatar = mData.getAvatar();
                    // read data.descString
                    dataDescString = mData.getDescString();
                    // read data.clickLike(true)
                    dataClickLikeTrue = mData.clickLike(true);
                    // read data.likeNumber
                    dataLikeNumber = mData.getLike_number();
                    // read data.collectedText
                    dataCollectedText = mData.getCollectedText();
                    // read data.lecturerName
                    dataLecturerName = mData.getLecturer_name();
                    // read data.sourceString
                    dataSourceString = mData.getSourceString();
                    // read data.isLike()
                    dataIsLike = mData.isLike();
                }


                // read ("上架时间:") + (data.deployTime)
                data$deployTimeJavaLangString = ("上架时间:") + (dataDeployTime);
                // read ("讲师：") + (data.lecturerName)
                data$lecturerNameJavaLangString = ("讲师：") + (dataLecturerName);
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // If mRecordData is null, all four values stay null and their views are cleared.
                if (mRecordData != null) {
                    // read recordData.showName()
                    recordDataShowName = mRecordData.showName();
                    // read recordData.mediaTime
                    recordDataMediaTime = mRecordData.getMediaTime();
                    // read recordData.showRecordName()
                    recordDataShowRecordName = mRecordData.showRecordName();
                    // read recordData.user_avatar
                    recordDataUserAvatar = mRecordData.getUser_avatar();
                }
        }

        if ((dirtyFlags & 0x8L) != 0) {

                // ivAvatar and mboundView3 receive opposite flags from the same isDoctor read.
                com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.ivAvatar, isNotDoctor);
                com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView3, isDoctor);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // ivAvatar is also handled by the 0x8 branch above, so a recordData-only change
            // updates its image but not its visibility. The third argument is a drawable resolved
            // from a fixed resource id in the view's own context.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.loadImage(this.ivAvatar, recordDataUserAvatar, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivAvatar.getContext(), 2131231126));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, recordDataShowName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, recordDataShowRecordName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, recordDataMediaTime);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // dataVideoName feeds both mboundView12 and mboundView9. Further down, dataDescString
            // and dataSourceString each feed two views, so one change reaches both copies in the
            // same pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, dataVideoName);
            // The listener from clickCollected(true) is passed through
            // DotOnclickListener.getDotOnclickListener before it is set. The selected state
            // mirrors isCollected, and the like view below follows the same pattern.
            this.mboundView15.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(dataClickCollectedTrue));
            this.mboundView15.setSelected(dataIsCollected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, dataCollectedText);
            this.mboundView16.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(dataClickLikeTrue));
            this.mboundView16.setSelected(dataIsLike);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, dataLikeNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, data$deployTimeJavaLangString);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.loadImage(this.mboundView7, dataAvatar, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView7.getContext(), 2131231126));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, data$lecturerNameJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, dataVideoName);
            // The child receives the same VideoPlayer instance, but only in this branch, so it
            // gets a new value whenever data is marked dirty.
            this.playerControlLayout.setData(mData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExpand, dataDescString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSource, dataSourceString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSourceTakeUp, dataSourceString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTakeUp, dataDescString);
        }
        // This runs unconditionally, so the included layout applies its own pending changes in the
        // same pass, whatever bits were set here.
        executeBindingsOn(playerControlLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): playerControlLayout
        flag 2 (0x4L): recordData
        flag 3 (0x8L): null
    flag mapping end*/
}
