/*
 * Concrete binding for include_msg_time, a lone root TextView whose text is a message's relative
 * time and whose visibility the adapter decides per view holder. Setters record their variable and
 * mark one bit of mDirtyFlags before requesting a rebind. executeBindings swaps the bits out under
 * the lock and updates only what those bits reach: text for data, visibility for adapter or vh.
 * invalidateAll marks a bit that reaches both.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.BR;
import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;

public class IncludeMsgTimeBindingImpl extends IncludeMsgTimeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Neither included layouts nor separately id-tagged views exist here, so only the root gets
    // mapped.
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final TextView mboundView0;

  public IncludeMsgTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // A single mapped view, the root, lands in bindings[0].
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private IncludeMsgTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observable objects are tracked, matching the onFieldChange below that never reports a
    // change.
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (TextView) bindings[0];
    // The mapping tag is cleared before setRootTag attaches this binding to the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the 0x8 bit so the first pass sets both the text and the visibility.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigned, not ORed: 0x8 matches both the 0xa text mask and the 0xd visibility mask, so
        // nothing else is needed.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Pending means any bit still set; there are no nested bindings to check.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.adapter == variableId) {
      setAdapter((MessageAdapter) variable);
    }
    else if (BR.data == variableId) {
      setData((TextMsg) variable);
    }
    else if (BR.vh == variableId) {
      setVh((com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAdapter(@Nullable MessageAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      // Bit 0x1 is only in the visibility mask 0xd, so swapping adapters never touches the text.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.adapter);
    super.requestRebind();
  }
  @Override
  public void setData(@Nullable TextMsg Data) {
    this.mData = Data;
    synchronized(this) {
      // Bit 0x2 is only in the text mask 0xa, so new data never recomputes visibility.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }
  @Override
  public void setVh(@Nullable BaseViewHolder Vh) {
    this.mVh = Vh;
    synchronized(this) {
      // Bit 0x4 is only in the visibility mask 0xd, so rebinding to another holder re-runs
      // timeVisible.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.vh);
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
      // Swapping the flags to zero inside the lock keeps any bit set concurrently by a setter for
      // the following pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dataTime = null;
    com.elrivia.sun.ui.adapter.MessageAdapter adapter = mAdapter;
    com.elrivia.sun.entity.im.TextMsg data = mData;
    com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder vh = mVh;
    java.lang.Long dataTimeJavaLangObjectNull = null;
    boolean adapterTimeVisibleVhInt0 = false;
    long dataTimeJavaLangObjectLongnull = 0L;

    // 0xa covers data (0x2) and invalidation (0x8). Example: setVh alone leaves 0x4, and 0x4 & 0xa
    // is zero, so the time string is neither recomputed nor written.
    if ((dirtyFlags & 0xaL) != 0) {



        // A null message leaves the boxed time null; safeUnbox then gives 0, which getRelativeTime
        // formats like any other value.
        if (data != null) {
            // read data.time
            dataTimeJavaLangObjectNull = data.getTime();
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(data.time)
        dataTimeJavaLangObjectLongnull = androidx.databinding.ViewDataBinding.safeUnbox(dataTimeJavaLangObjectNull);


        // read com.elrivia.sun.entity.im.TextMsg.handler.getRelativeTime(androidx.databinding.ViewDataBinding.safeUnbox(data.time))
        dataTime = com.elrivia.sun.entity.im.TextMsg.handler.getRelativeTime(dataTimeJavaLangObjectLongnull);
    }
    // 0xd covers adapter (0x1), vh (0x4) and invalidation (0x8). Example: setAdapter gives 0x1,
    // and 0x1 & 0xd is nonzero, so visibility is reapplied.
    if ((dirtyFlags & 0xdL) != 0) {



        // Without an adapter, false is still applied to the view below.
        if (adapter != null) {
            // read adapter.timeVisible(vh)
            adapterTimeVisibleVhInt0 = adapter.timeVisible(vh);
        }
    }
    // batch finished
    if ((dirtyFlags & 0xaL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, dataTime);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView0, adapterTimeVisibleVhInt0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): adapter
      flag 1 (0x2L): data
      flag 2 (0x4L): vh
      flag 3 (0x8L): null
    flag mapping end*/
}
