/*
 * Declares the quick-reply item binding: one ImageView field and three bindable variables, a
 * SortedListAdapter, an ItemTextInput2 and a BaseViewHolder, whose setters are abstract for the
 * concrete subclass. The static inflate and bind methods create instances for
 * R.layout.item_quick_reply. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated ones. Each getter returns what the matching setter last stored, or
 * null before it is called.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.vm.ItemTextInput2;
import com.elrivia.sun.R;

public abstract class ItemQuickReplyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRemoce;

  @Bindable
  protected SortedListAdapter mAdapter;

  @Bindable
  protected ItemTextInput2 mData;

  @Bindable
  protected BaseViewHolder mVh;

  /**
   * The constructor stores only the view; the three bindable variables stay null until their
   * setters run.
   */
  protected ItemQuickReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRemoce) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRemoce = ivRemoce;
  }

  @Nullable
  public SortedListAdapter getAdapter() {
    return mAdapter;
  }

  @Nullable
  public ItemTextInput2 getData() {
    return mData;
  }

  @Nullable
  public BaseViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static ItemQuickReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuickReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_quick_reply into root, attaches it only when attachToRoot is
    // true, and returns the binding for the new views.
    return ViewDataBinding.<ItemQuickReplyBinding>inflateInternal(inflater, R.layout.item_quick_reply, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuickReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuickReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and attachToRoot false, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<ItemQuickReplyBinding>inflateInternal(inflater, R.layout.item_quick_reply, null, false, component);
  }

  public static ItemQuickReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuickReplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_quick_reply.
    return (ItemQuickReplyBinding)bind(component, view, R.layout.item_quick_reply);
  }

  public abstract void setAdapter(@Nullable SortedListAdapter Adapter);

  public abstract void setData(@Nullable ItemTextInput2 Data);

  public abstract void setVh(@Nullable BaseViewHolder Vh);
}
