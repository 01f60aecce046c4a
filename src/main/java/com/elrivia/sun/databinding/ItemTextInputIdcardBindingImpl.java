/*
 * Binds an ItemTextInput2 model to an ID-card row with a title, a subtitle, error text, two labels
 * that receive opposite isShowred flags, and a click handler on the row root. Changes come in
 * through setData or onFieldChange as bits in mDirtyFlags. executeBindings takes and clears these
 * bits, reads only the values whose masks match, and writes them to the views. Binding runs one
 * way only, since nothing here writes view changes back into the model.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.vm.ItemTextInput2;
import com.tendcloud.dot.DotOnclickListener;

public class ItemTextInputIdcardBindingImpl extends ItemTextInputIdcardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Bits: 0x1 means the model was set or all of its properties changed, 0x4, 0x8 and 0x10 are
   * single properties, and 0x20 is full invalidation; the initial all-ones value is replaced with
   * 0x20 by the constructor's invalidateAll.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  @NonNull
  private final TextView mboundView2;

  @NonNull
  private final TextView mboundView4;

  @NonNull
  private final TextView mboundView5;

  int _talking_data_codeless_plugin_modified;

  public ItemTextInputIdcardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six views, indexed 0 to 5, are collected from the layout, and index 3 goes to the superclass
    // as tvError.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemTextInputIdcardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
      , (TextView) bindings[3]
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.tvError.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x20 is included in every mask of executeBindings, so this single bit forces a full
      // refresh.
      mDirtyFlags = 0x20L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (3 == variableId) {
      setAdapter((com.elrivia.sun.ui.adapter.core.SortedListAdapter) variable);
    }
    else if (24 == variableId) {
      setData((com.elrivia.sun.vm.ItemTextInput2) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAdapter(@Nullable SortedListAdapter Adapter) {
    // Only stored; executeBindings never reads mAdapter, so no view update follows.
    this.mAdapter = Adapter;
  }

  @Override
  public void setData(@Nullable ItemTextInput2 Data) {
    // Registers Data in observer slot 0, so that its property changes come back through
    // onFieldChange.
    updateRegistration(0, Data);
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeData((com.elrivia.sun.vm.ItemTextInput2) object, fieldId);
    }
    return false;
  }
  /**
   * Example: field id 119 sets 0x10, and only the 0x31 mask includes it, so only the subtitle text
   * in mboundView4 is rewritten. Ids other than 0, 123, 35 and 119 return false and cause no
   * rebind.
   */
  private boolean onChangeData(ItemTextInput2 Data, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 123) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 35) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 119) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying and clearing under the lock means changes made during the pass set new bits and
    // schedule another pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dataTitle = null;
    boolean dataIsShowred = false;
    boolean dataNotShowred = false;
    java.lang.String dataSubTitle = null;
    com.elrivia.sun.vm.ItemTextInput2 data = mData;
    java.lang.String dataError = null;
    java.lang.Boolean dataCanSkip = null;
    View.OnClickListener dataOnClickListener = null;
    boolean dataCanSkipUnboxed = false;

    // 0x3d covers every bit that leads to a model read.
    if ((dirtyFlags & 0x3dL) != 0) {

      if ((dirtyFlags & 0x25L) != 0) {

        if(data != null) {
          // read data.title
          dataTitle = data.getTitle();
        }
      }
      if ((dirtyFlags & 0x31L) != 0) {

        if(data != null) {
          // read data.subTitle
          dataSubTitle = data.getSubTitle();
        }
      }
      if ((dirtyFlags & 0x29L) != 0) {

        if(data != null) {
          // read data.error
          dataError = data.getError();
        }
      }
      // The click listener, the skip flag and isShowred have no per-property bit, so they refresh
      // only on 0x1 or 0x20.
      if ((dirtyFlags & 0x21L) != 0) {

        if(data != null) {
          // read data.checkIsCanSkip()
          dataCanSkip = data.checkIsCanSkip();
          // read data.onClickListener
          dataOnClickListener = data.getOnClickListener();
          // read data.isShowred
          dataIsShowred = data.isShowred();
        }

        // safeUnbox turns a null Boolean into false, including the null left when data is null; in
        // that case dataNotShowred becomes true.
        dataCanSkipUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(dataCanSkip);

        // read !data.isShowred
        dataNotShowred = !dataIsShowred;
      }
    }
    // mboundView4 receives both the inverse isShowred flag here and the subtitle text further
    // down.
    if ((dirtyFlags & 0x21L) != 0) {

      // The model's listener is passed through DotOnclickListener.getDotOnclickListener before it
      // is set on the row root; with null data, the wrapper receives null.
      this.mboundView0.setOnClickListener(DotOnclickListener.getDotOnclickListener(dataOnClickListener));
      com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView1, dataCanSkipUnboxed);
      com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView4, dataNotShowred);
      com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView5, dataIsShowred);
    }
    if ((dirtyFlags & 0x25L) != 0) {

      TextViewBindingAdapter.setText(this.mboundView2, dataTitle);
    }
    if ((dirtyFlags & 0x31L) != 0) {

      TextViewBindingAdapter.setText(this.mboundView4, dataSubTitle);
    }
    if ((dirtyFlags & 0x29L) != 0) {

      TextViewBindingAdapter.setText(this.tvError, dataError);
    }
  }

}
