/*
 * Binds a VideoPlayer and an ItemRecordIm onto the views of the vod screen and keeps them current.
 * Setters and change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the object lock and refreshes only the view groups whose
 * bits are set. Bit 0x2 belongs to the video data and 0x8 to the record data, while 0x1 and 0x4
 * are set by change events from the two included bindings. 0x10 marks a full invalidation, which
 * also re-reads UserSession.isDoctor(); both included bindings are invalidated, given the
 * lifecycle owner and executed together with this one.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.elrivia.sun.UserSession;
import com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters;
import com.elrivia.sun.entity.ItemRecordIm;
import com.elrivia.sun.entity.VideoPlayer;
import com.elrivia.sun.ui.widget.BezelImageView;
import com.elrivia.sun.R;
import com.tendcloud.dot.DotOnclickListener;

public class ActivityVodBindingImpl extends ActivityVodBinding {
  /**
   * Describes which included layouts fill which view slots during mapBindings; only the
   * constructor path reads it.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 33 is the total slot count and matches the size passed to mapBindings. Slot 0 (the root)
    // includes view_resource_pay_bottom as slot 19, and slot 1 (rlVideo) includes
    // player_control_layout as slot 18.
    sIncludes = new ViewDataBinding.IncludedLayouts(33);
    sIncludes.setIncludes(0, 
        new String[] {"view_resource_pay_bottom"},
        new int[] {19},
        new int[] {R.layout.view_resource_pay_bottom});
    sIncludes.setIncludes(1, 
        new String[] {"player_control_layout"},
        new int[] {18},
        new int[] {R.layout.player_control_layout});
    // Maps view ids to the fixed slots 20 to 32; the remaining slots 0 to 17 are the views whose
    // tags the constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.renderLayout, 20);
    sViewsWithIds.put(R.id.liveTexture, 21);
    sViewsWithIds.put(R.id.llCarpter, 22);
    sViewsWithIds.put(R.id.listview, 23);
    sViewsWithIds.put(R.id.scrollView, 24);
    sViewsWithIds.put(R.id.llRecordMedia, 25);
    sViewsWithIds.put(R.id.llVod, 26);
    sViewsWithIds.put(R.id.llAuthor, 27);
    sViewsWithIds.put(R.id.llExpand, 28);
    sViewsWithIds.put(R.id.ivExpand, 29);
    sViewsWithIds.put(R.id.llTakeUp, 30);
    sViewsWithIds.put(R.id.ivTakeUp, 31);
    sViewsWithIds.put(R.id.addView, 32);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Views with bound content but no id field, named by slot index; for example, mboundView12 is
   * slot 12 and receives the video name.
   */
  @NonNull
  private final TextView mboundView12;

  @NonNull
  private final TextView mboundView15;

  @NonNull
  private final TextView mboundView16;

  @NonNull
  private final TextView mboundView17;

  @NonNull
  private final ImageView mboundView3;

  @NonNull
  private final TextView mboundView4;

  @NonNull
  private final TextView mboundView5;

  @NonNull
  private final TextView mboundView6;

  @NonNull
  private final BezelImageView mboundView7;

  @NonNull
  private final TextView mboundView8;

  @NonNull
  private final TextView mboundView9;

  int _talking_data_codeless_plugin_modified;
  /**
   * Starts with every bit set. Bits 0x1 to 0x8 follow local fields 0 to 3, and 0x10 means full
   * invalidation.
   */
  private long mDirtyFlags = -1L;

  public ActivityVodBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree and fills a 33-slot array using the two static tables;
    // the private constructor then casts each slot.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
  }

  private ActivityVodBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 4 is the number of observed local fields, with ids 0 to 3 as used by updateRegistration and
    // onFieldChange. The slot indices below must stay in step with the tables in the static block.
    super(bindingComponent, root, 4
        , (android.widget.LinearLayout) bindings[32]
        , (com.elrivia.sun.ui.widget.BezelImageView) bindings[2]
        , (android.widget.ImageView) bindings[29]
        , (android.widget.ImageView) bindings[31]
        , (com.elrivia.sun.databinding.ViewResourcePayBottomBinding) bindings[19]
        , (android.widget.ListView) bindings[23]
        , (com.netease.neliveplayer.playerkit.sdk.view.AdvanceTextureView) bindings[21]
        , (android.widget.LinearLayout) bindings[27]
        , (android.widget.LinearLayout) bindings[22]
        , (android.widget.LinearLayout) bindings[28]
        , (android.widget.LinearLayout) bindings[25]
        , (android.widget.LinearLayout) bindings[30]
        , (android.widget.LinearLayout) bindings[26]
        , (com.elrivia.sun.databinding.PlayerControlLayoutBinding) bindings[18]
        , (android.widget.FrameLayout) bindings[20]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.ScrollView) bindings[24]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        );
    // Clears the view tag now that the view is held in a field.
    this.ivAvatar.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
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
    this.rlVideo.setTag(null);
    this.tvExpand.setTag(null);
    this.tvSource.setTag(null);
    this.tvSourceTakeUp.setTag(null);
    this.tvTakeUp.setTag(null);
    // Tags the root with this binding, which lets the base class find it from the view later.
    setRootTag(root);
    // Schedules the first full bind, so every view is filled even if no setter is ever called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, yet 0x10 alone satisfies every mask tested in executeBindings
        // (0x10, 0x12, 0x18), so no pending change is lost.
        mDirtyFlags = 0x10L;
    }
    // Included bindings keep their own dirty flags, so they are invalidated separately.
    playerControlLayout.invalidateAll();
    lResourcePayBottom.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (playerControlLayout.hasPendingBindings()) {
        return true;
    }
    if (lResourcePayBottom.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids 24 and 94 are the same ids the setters pass to notifyPropertyChanged. Any other id
    // returns false, telling the caller the variable does not belong to this layout.
    if (24 == variableId) {
      setData((VideoPlayer) variable);
    }
    else if (94 == variableId) {
      setRecordData((ItemRecordIm) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setData(@Nullable VideoPlayer Data) {
    // Moves the change listener from the previous VideoPlayer to the new one under local field 1,
    // so later changes inside it reach onChangeData.
    updateRegistration(1, Data);
    this.mData = Data;
    synchronized(this) {
      // Only marks the data bit; the views change on the next executeBindings, not here.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }

  @Override
  public void setRecordData(@Nullable ItemRecordIm RecordData) {
    // Same pattern as setData, using local field 3 and bit 0x8.
    updateRegistration(3, RecordData);
    this.mRecordData = RecordData;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(94);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Passes the owner on so the included bindings observe with the same lifecycle as this one.
    super.setLifecycleOwner(lifecycleOwner);
    playerControlLayout.setLifecycleOwner(lifecycleOwner);
    lResourcePayBottom.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId selects the observed slot: 0 and 2 are the included bindings, 1 the video data
    // and 3 the record data. A true result makes the base class request a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeLResourcePayBottom((com.elrivia.sun.databinding.ViewResourcePayBottomBinding) object, fieldId);
      case 1 :
        return onChangeData((VideoPlayer) object, fieldId);
      case 2 :
        return onChangePlayerControlLayout((com.elrivia.sun.databinding.PlayerControlLayoutBinding) object, fieldId);
      case 3 :
        return onChangeRecordData((ItemRecordIm) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLResourcePayBottom(ViewResourcePayBottomBinding LResourcePayBottom, int fieldId) {
    // Only field id 0 sets the bit; any other field id returns false and triggers nothing here.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeData(VideoPlayer Data, int fieldId) {
    // Any other field id of VideoPlayer is ignored, so only field id 0 leads to a rebind of the
    // video views.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePlayerControlLayout(PlayerControlLayoutBinding PlayerControlLayout, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeRecordData(ItemRecordIm RecordData, int fieldId) {
    // Same rule as the other handlers, setting the record bit 0x8.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    String dataSourceString = null;
    boolean dataFreeOrUserResourcePaid = false;
    android.view.View.OnClickListener DataClickCollected = null;
    String recordDataShowName = null;
    String DataDeployTime = null;
    String RecordDataMediaTime = null;
    android.view.View.OnClickListener DataClickLike = null;
    String recordDataShowRecordName = null;
    boolean doctorUserSessionIsDoctor = false;
    boolean notDoctor = false;
    String RecordDataUser_avatar = null;
    String DataVideo_name = null;
    String DataCollectedText = null;
    String DataDescString = null;
    String Data_avatar = null;
    String Data_lecturer_name = null;
    boolean DataIsLike = false;
    boolean dataIsCollected = false;
    String DataLike_number = null;
    String deployTimeText = null;
    String lecturerText = null;
    boolean payBottomVisible = false;
    // Takes and clears the bits in one locked step, so a setter running during this pass sets
    // fresh bits for the next pass instead of having them wiped.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Reads each variable once, so the whole pass works on one consistent pair of objects.
    com.elrivia.sun.entity.VideoPlayer data = mData;
    com.elrivia.sun.entity.ItemRecordIm recordData = mRecordData;

    // The doctor state is re-read only on full invalidation; setData or setRecordData alone leave
    // the avatar visibility as it was.
    if ((dirtyFlags & 0x10L) != 0) {
        doctorUserSessionIsDoctor = UserSession.isDoctor();
        notDoctor = !doctorUserSessionIsDoctor;
    }

    // 0x12 combines data bit 0x2 with full bit 0x10. For example, after setData alone the flags
    // are 0x2, so this block runs while the 0x18 and 0x10 blocks are skipped.
    if ((dirtyFlags & 0x12L) != 0) {
        // With null data the getters are skipped and every value keeps its default, which makes
        // payBottomVisible true.
        if (data != null) {
            dataIsCollected = data.isCollected();
            DataVideo_name = data.getVideo_name();
            DataDeployTime = data.getDeploy_time();
            DataClickCollected = data.clickCollected(true);
            Data_avatar = data.getAvatar();
            DataDescString = data.getDescString();
            DataClickLike = data.clickLike(true);
            DataLike_number = data.getLike_number();
            DataCollectedText = data.getCollectedText();
            dataFreeOrUserResourcePaid = data.isFreeOrUserResourcePaid();
            Data_lecturer_name = data.getLecturer_name();
            dataSourceString = data.getSourceString();
            DataIsLike = data.isLike();
        }
        // Each label is a fixed prefix joined to the raw value from the getter above.
        deployTimeText = "\u4e0a\u67b6\u65f6\u95f4:" + DataDeployTime;
        lecturerText = "\u8bb2\u5e08\uff1a" + Data_lecturer_name;
        // the pay bar shows only while the resource is neither free nor paid
        payBottomVisible = !dataFreeOrUserResourcePaid;
    }

    // 0x18 combines record bit 0x8 with full bit 0x10. With null recordData the locals stay null,
    // and the views below are set from those nulls.
    if ((dirtyFlags & 0x18L) != 0 && recordData != null) {
        recordDataShowName = recordData.showName();
        RecordDataMediaTime = recordData.getMediaTime();
        recordDataShowRecordName = recordData.showRecordName();
        RecordDataUser_avatar = recordData.getUser_avatar();
    }

    if ((dirtyFlags & 0x10L) != 0) {
        // ivAvatar gets the negated doctor flag and mboundView3 the flag itself, so the two always
        // receive opposite values.
        ViewBindingAdapters.visibility(this.ivAvatar, notDoctor);
        ViewBindingAdapters.visibility(this.mboundView3, doctorUserSessionIsDoctor);
    }
    if ((dirtyFlags & 0x18L) != 0) {
        // ivAvatar's image comes from the record's user, while mboundView7 below loads the video's
        // avatar; both get the same drawable argument.
        ViewBindingAdapters.loadImage(this.ivAvatar, RecordDataUser_avatar,
                AppCompatResources.getDrawable(this.ivAvatar.getContext(), 2131231126));
        TextViewBindingAdapter.setText(this.mboundView4, recordDataShowName);
        TextViewBindingAdapter.setText(this.mboundView5, recordDataShowRecordName);
        TextViewBindingAdapter.setText(this.mboundView6, RecordDataMediaTime);
    }
    if ((dirtyFlags & 0x12L) != 0) {
        // The pay bar and both included bindings receive the same data object as this screen.
        ViewBindingAdapters.visibility(this.lResourcePayBottom.getRoot(), payBottomVisible);
        this.lResourcePayBottom.setData(data);
        TextViewBindingAdapter.setText(this.mboundView12, DataVideo_name);
        // The collect and like controls each take their listener, selected state and text from the
        // same VideoPlayer, and each listener is wrapped by DotOnclickListener first.
        this.mboundView15.setOnClickListener(DotOnclickListener.getDotOnclickListener(DataClickCollected));
        this.mboundView15.setSelected(dataIsCollected);
        TextViewBindingAdapter.setText(this.mboundView15, DataCollectedText);
        this.mboundView16.setOnClickListener(DotOnclickListener.getDotOnclickListener(DataClickLike));
        this.mboundView16.setSelected(DataIsLike);
        TextViewBindingAdapter.setText(this.mboundView16, DataLike_number);
        TextViewBindingAdapter.setText(this.mboundView17, deployTimeText);
        ViewBindingAdapters.loadImage(this.mboundView7, Data_avatar,
                AppCompatResources.getDrawable(this.mboundView7.getContext(), 2131231126));
        TextViewBindingAdapter.setText(this.mboundView8, lecturerText);
        TextViewBindingAdapter.setText(this.mboundView9, DataVideo_name);
        this.playerControlLayout.setData(data);
        // The description and the source each feed two views, and both copies are set in the same
        // pass.
        TextViewBindingAdapter.setText(this.tvExpand, DataDescString);
        TextViewBindingAdapter.setText(this.tvSource, dataSourceString);
        TextViewBindingAdapter.setText(this.tvSourceTakeUp, dataSourceString);
        TextViewBindingAdapter.setText(this.tvTakeUp, DataDescString);
    }
    // Runs the included bindings on every pass, even when no bit of this binding was set, so their
    // own pending changes are applied here.
    executeBindingsOn(playerControlLayout);
    executeBindingsOn(lResourcePayBottom);
  }
}
