/*
 * Renders a VideoForum into a four-view row and reacts to taps on it. setData stores the item,
 * marks it dirty and requests a rebind. executeBindings later takes and clears the dirty bits
 * under the lock, then copies cover, name and author into the image and the two text views. Only
 * on a full refresh does it attach the row's click listener.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.entity.VideoForum;
import com.elrivia.sun.ui.widget.BezelImageView;
import com.tendcloud.dot.DotOnclickListener;

/**
 * Shows the item's cover, name and author; a click on the row opens it as the item says (an article
 * of a list opens its page). Bit 0x1 means data changed and 0x2 a full refresh.
 */
public class ItemMainForumPic4BindingImpl extends ItemMainForumPic4Binding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final BezelImageView mboundView1;

  @NonNull
  private final TextView mboundView2;

  @NonNull
  private final TextView mboundView3;

  /**
   * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x2 before
   * any binding runs.
   */
  private long mDirtyFlags = -1L;

  public ItemMainForumPic4BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots, indexes 0 to 3, match the four private view fields; no ids or includes are
    // mapped.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemMainForumPic4BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clearing the tag removes the marker the layout used to locate this view during mapping.
    this.mboundView0.setTag(null);
    this.mboundView1 = (BezelImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // Schedules the first pass, which must carry the full-refresh bit so that the click listener
    // gets attached.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the data variable id is accepted; any other id returns false and changes nothing.
    if (com.elrivia.sun.BR.data == variableId) {
      setData((VideoForum) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable VideoForum Data) {
    this.mData = Data;
    synchronized(this) {
      // Flags change only under the lock because executeBindings reads and clears them under the
      // same lock.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.elrivia.sun.BR.data);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and zeroing the flags together means that a setData arriving during this pass sets
      // a fresh bit and triggers another pass rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    VideoForum data = mData;
    String dataCover = null;
    String dataName = null;
    String dataAuthor = null;

    // Runs when either bit is set. After construction the flags are 0x2, and a setData then makes
    // them 0x3, so both blocks run; a later setData alone gives 0x1, so only this block runs. With
    // null data, all three views receive null.
    if ((dirtyFlags & 0x3L) != 0) {
        if (data != null) {
            dataCover = data.getCover();
            dataName = data.getName();
            dataAuthor = data.getAuthor(data.isArticle());
        }
        com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.loadImage(this.mboundView1, dataCover);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataAuthor);
    }
    if ((dirtyFlags & 0x2L) != 0) {
        // The listener reads mData when clicked, so it is set once.
        this.mboundView0.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> {
            VideoForum item = mData;
            if (item != null) {
                item.onclick(getRoot().getContext(), item.isArticle(), item.isCollection(), item.isFromLive);
            }
        }));
    }
  }
}
