/*
 * Concrete add-questions binding that locates nine views, one of them an included
 * item_search_question binding, and keeps three variables: adapter, num and searchItem. Each
 * setter stores its value, sets one bit in mDirtyFlags and requests a rebind: 0x1 for adapter, 0x2
 * for num and 0x4 for searchItem. invalidateAll sets 0x8 and cascades to the included binding.
 * executeBindings snapshots the bits under the lock, rewrites the count text only when num or a
 * full invalidation is pending, then runs the included binding.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.vm.ItemSearch;

public class FragmentAddQuestionsBindingImpl extends FragmentAddQuestionsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    // The include sits under the view in slot 0 and takes slot 4, which the constructor casts to
    // ItemSearchQuestionBinding.
    sIncludes.setIncludes(0, new String[] {"item_search_question"}, new int[] {4}, new int[] {com.elrivia.sun.R.layout.item_search_question});
    // Maps view ids to slots 1-3 and 5-7. Slot 8, the count text, is absent from this map and is
    // kept only as mboundView8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.elrivia.sun.R.id.add_custom_question, 1);
    sViewsWithIds.put(com.elrivia.sun.R.id.emptyIndicator, 2);
    sViewsWithIds.put(com.elrivia.sun.R.id.fl_choose_ques, 3);
    sViewsWithIds.put(com.elrivia.sun.R.id.llEmptyIndicator, 5);
    sViewsWithIds.put(com.elrivia.sun.R.id.recyclerView, 6);
    sViewsWithIds.put(com.elrivia.sun.R.id.tv_next_step, 7);
  }

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final android.widget.TextView mboundView8;

  private long mDirtyFlags = -1L;

  public FragmentAddQuestionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: the root at 0, six id-mapped views, the include at 4 and the count text at 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentAddQuestionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.FrameLayout) bindings[3]
        , (com.elrivia.sun.databinding.ItemSearchQuestionBinding) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.TextView) bindings[7]);
    // Links the included binding to this one, which invalidateAll, hasPendingBindings and
    // executeBindings below also drive explicitly.
    setContainedBinding(this.layoutSearch);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView8 = (android.widget.TextView) bindings[8];
    this.mboundView8.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x8L;
    }
    // Cascades so the included search row is rebound as well on a full refresh.
    layoutSearch.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding also counts, so the answer covers both bindings.
    if (layoutSearch.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (com.elrivia.sun.BR.adapter == variableId) {
      setAdapter((SortedListAdapter) variable);
    }
    else if (com.elrivia.sun.BR.num == variableId) {
      // A null value is accepted; a value that is not an Integer throws ClassCastException.
      setNum((Integer) variable);
    }
    else if (com.elrivia.sun.BR.searchItem == variableId) {
      setSearchItem((ItemSearch) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAdapter(@Nullable SortedListAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.elrivia.sun.BR.adapter);
    super.requestRebind();
  }

  @Override
  public void setNum(@Nullable Integer Num) {
    this.mNum = Num;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(com.elrivia.sun.BR.num);
    super.requestRebind();
  }

  @Override
  public void setSearchItem(@Nullable ItemSearch SearchItem) {
    this.mSearchItem = SearchItem;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(com.elrivia.sun.BR.searchItem);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    layoutSearch.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // 0xa is 0x2 (num) plus 0x8 (invalidateAll). After setNum(3) the flags are 0x2, and 0x2 & 0xa
    // = 0x2, so the text is rewritten. After setAdapter alone the flags are 0x1, and 0x1 & 0xa =
    // 0, so the text is skipped. Changes to adapter and searchItem update no view in this method.
    if ((dirtyFlags & 0xaL) != 0) {
      // safeUnbox turns a null num into 0, so the text shows 0 between the two fixed literals
      // instead of causing a NullPointerException.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, "已选" + androidx.databinding.ViewDataBinding.safeUnbox(mNum) + "题");
    }
    // Runs after this binding's own work so the included row is bound in the same pass.
    executeBindingsOn(layoutSearch);
  }
}
