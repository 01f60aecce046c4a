/*
 * Abstract base for the after-service detail item layout, which exposes no views and carries three
 * bindable variables: the list adapter, the FollowUpInfo record and the view holder. Each setter
 * is left to the subclass, which controls observation and rebinding, while the getters return the
 * stored fields. Every inflate and bind helper resolves through ViewDataBinding against
 * p_item_after_service_detail. The overloads without a component use DataBindingUtil's default
 * component.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.entity.FollowUpInfo;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.ui.adapter.core.BaseListAdapter;
import com.elrivia.sun.R;

public abstract class PItemAfterServiceDetailBinding extends ViewDataBinding {
  // variables
  @Bindable protected BaseListAdapter mAdapter;
  @Bindable protected FollowUpInfo mData;
  @Bindable protected BaseViewHolder mVh;
  /**
   * Only the field count is forwarded, because the subclass keeps its bound views private.
   */
  protected  PItemAfterServiceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
  ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  public abstract void setAdapter(@Nullable BaseListAdapter adapter);
  @Nullable
  public BaseListAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * The subclass decides whether setting the record refreshes the view.
   */
  public abstract void setData(@Nullable FollowUpInfo data);
  @Nullable
  public FollowUpInfo getData() {
    return mData;
  }

  public abstract void setVh(@Nullable BaseViewHolder vh);
  @Nullable
  public BaseViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static PItemAfterServiceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component with the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static PItemAfterServiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static PItemAfterServiceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (PItemAfterServiceDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.p_item_after_service_detail, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static PItemAfterServiceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the view is added to root, and root is the view returned.
    return (PItemAfterServiceDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.p_item_after_service_detail, root, attachToRoot, bindingComponent);
  }
  public static PItemAfterServiceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static PItemAfterServiceDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds an existing view; the cast assumes that the view was inflated from
    // p_item_after_service_detail.
    return (PItemAfterServiceDetailBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.p_item_after_service_detail);
  }
}
