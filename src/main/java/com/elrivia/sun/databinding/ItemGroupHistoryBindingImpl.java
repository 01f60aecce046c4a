/*
 * Binds one group-history row to a GroupHistory object. setData stores the object, sets dirty bit
 * 0x1 and requests a rebind; invalidateAll sets 0x2. executeBindings copies and clears the flags
 * under the lock, then fills all five child views only when data is non-null. The GroupHistory is
 * not registered as an observable field, so changes inside it redraw nothing until setData or
 * invalidateAll is called again.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.entity.GroupHistory;
import com.tendcloud.dot.DotOnclickListener;

public class ItemGroupHistoryBindingImpl extends ItemGroupHistoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // With no id table, mapBindings finds all six views, the root and five children in slots 0 to
    // 5, by their binding tags alone.
    sViewsWithIds = null;
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.ImageView mboundView4;
  @NonNull
  private final android.widget.TextView mboundView5;

  private long mDirtyFlags = -1L;

  public ItemGroupHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root LinearLayout in slot 0 and the five bound child views in slots 1 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemGroupHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observer slots exist, which is why onFieldChange always
    // returns false.
    super(bindingComponent, root, 0);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.ImageView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Gives a full refresh its own bit, 0x2. Data uses 0x1, and executeBindings checks both with
      // the mask 0x3.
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
    // Only BR.data is handled. Any other id returns false and the row stays as it was.
    if (com.elrivia.sun.BR.data == variableId) {
      setData((GroupHistory) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable GroupHistory Data) {
    // Only the reference is stored; no observer is attached to the new object.
    this.mData = Data;
    synchronized (this) {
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
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final GroupHistory data = mData;
    // The row: when it was sent, to whom, its text (a long press copies it) or its picture, and the entry that sends it again.
    if ((dirtyFlags & 0x3L) != 0 && data != null) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, data.getCreate_time());
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, data.getRecordNames());
      // Non-text rows get an empty string, so a reused row does not keep text left over from an
      // earlier text message.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, data.typeIsText() ? data.getBody() : "");
      com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView3, data.typeIsText());
      // The long-click listener is set on every pass, even when the text view is hidden. Returning
      // true consumes the long press.
      this.mboundView3.setOnLongClickListener(v -> {
        data.copyMsg(v.getContext());
        return true;
      });
      com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView4, data.typeIsImage());
      // The image is loaded only for image messages. For other types the view is hidden and keeps
      // its old drawable.
      if (data.typeIsImage()) {
        com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.loadImage(this.mboundView4, data.getBody());
      }
      // data.clickImage() is called during binding and its result becomes the listener. The click
      // handling therefore belongs to the GroupHistory object.
      this.mboundView4.setOnClickListener(DotOnclickListener.getDotOnclickListener(data.clickImage()));
      // The resend handler receives the clicked view's Context, so it works from whichever screen
      // hosts the row.
      this.mboundView5.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> data.groupSend(v.getContext())));
    }
  }
}
