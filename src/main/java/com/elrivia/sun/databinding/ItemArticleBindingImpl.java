/*
 * Shows an Article's title in a TextView and makes clicks on that TextView call the Article's
 * openUrl. setData stores the Article, sets a dirty bit and requests a rebind. executeBindings
 * later reads and clears the bits under a lock, then pushes the title and a click listener into
 * the views. Bit 0x1 marks a new Article and bit 0x2 marks a full invalidation.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.entity.Article;

public class ItemArticleBindingImpl extends ItemArticleBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  int _talking_data_codeless_plugin_modified;

  private OpenUrlClickListener mDataOpenUrlListener;

  @NonNull
  private final FrameLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  /**
   * Starts with all bits set; the constructor's invalidateAll then replaces it with 0x2.
   */
  private long mDirtyFlags = -1L;

  public ItemArticleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings collects the layout's 2 tagged views, the root frame and the title text, into
    // the bindings array by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemArticleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Forces the first executeBindings to update every view even though no Article has been set
    // yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x2 alone already passes the 0x3 mask in
        // executeBindings.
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
    // BR.data is the only id known here, so any other id returns false and the caller can tell the
    // value was not applied. A value that is not an Article makes the cast throw
    // ClassCastException.
    if (com.elrivia.sun.BR.data == variableId) {
      setData((Article) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable Article Data) {
    this.mData = Data;
    synchronized(this) {
      // Set under the same lock that executeBindings uses to read and clear the flags, so a change
      // made during a rebind is kept for the next pass.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dataTitle = null;
    com.elrivia.sun.databinding.ItemArticleBindingImpl.OpenUrlClickListener dataOpenUrlListener = null;
    com.elrivia.sun.entity.Article data = mData;

    // The 0x3 mask covers both a new Article (0x1) and invalidateAll (0x2).
    if ((dirtyFlags & 0x3L) != 0) {



        // With a null Article both locals stay null, so the TextView's text is set to null and
        // null is handed to getDotOnclickListener.
        if (data != null) {
            // read data.title
            dataTitle = data.getTitle();
            // read data::openUrl
            dataOpenUrlListener = (((mDataOpenUrlListener == null) ? (mDataOpenUrlListener = new com.elrivia.sun.databinding.ItemArticleBindingImpl.OpenUrlClickListener()) : mDataOpenUrlListener).setValue(data));
        }
    }
    // Views are touched only when the same mask matched, meaning the Article changed or a full
    // invalidation is pending.
    if ((dirtyFlags & 0x3L) != 0) {

        this.mboundView1.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(dataOpenUrlListener));
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataTitle);
    }
  }
  // Listener Stub Implementations
  public static class OpenUrlClickListener implements android.view.View.OnClickListener{
    /**
     * The Article a click is forwarded to. executeBindings reuses one instance across rebinds and
     * replaces this value each time.
     */
    private Article value;
    @Override
    public void onClick(android.view.View arg0) {
      // Reached through the instance that executeBindings attaches only after setValue has stored
      // a non-null Article.
      value.openUrl(arg0); 
    }

    public OpenUrlClickListener setValue(Article value) {
      this.value = value;
      // Returns null for a null Article, so no listener holding an empty value is handed out.
      return this.value == null ? null : this;
    }
  }

}
