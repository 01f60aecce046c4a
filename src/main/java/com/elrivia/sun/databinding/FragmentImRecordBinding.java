/*
 * Abstract binding for the fragment_im_record layout that exposes its search field, list and title
 * as final fields and offers static bind and inflate helpers. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() on to the deprecated ones, which cast the
 * binding produced for that layout.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elrivia.sun.R;

public abstract class FragmentImRecordBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views are supplied by the subclass constructor; the local field count tells the base how
   * many observed fields to track.
   */
  protected FragmentImRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, RecyclerView recyclerView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Deprecated
  public static FragmentImRecordBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view tree was inflated from fragment_im_record.
    return (FragmentImRecordBinding)bind(bindingComponent, view, R.layout.fragment_im_record);
  }

  @Deprecated
  @NonNull
  public static FragmentImRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FragmentImRecordBinding)inflateInternal(inflater, R.layout.fragment_im_record, root, attachToRoot, bindingComponent);
  }

  public static FragmentImRecordBinding bind(@NonNull View view) {
    // Delegates to the deprecated overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentImRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentImRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // The two-argument overload it calls inflates with no parent and attachToRoot false, so the
    // caller must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentImRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (FragmentImRecordBinding)inflateInternal(inflater, R.layout.fragment_im_record, null, false, bindingComponent);
  }
}
