/*
 * Holds typed references to ten views of the fragment_edit_template layout and three bindable
 * variables (a SortedListAdapter, an AddTemplateScale and an ItemSearch), whose setters are left
 * abstract for a subclass to fill. The static inflate and bind overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the overloads that take one. Those
 * overloads call ViewDataBinding.inflateInternal or bind with R.layout.fragment_edit_template, so
 * every instance is tied to that single layout.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.entity.AddTemplateScale;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.vm.ItemSearch;
import com.elrivia.sun.R;

public abstract class FragmentEditTemplateBinding extends ViewDataBinding {
  @NonNull
  public final TextView add;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView delete;

  @NonNull
  public final LinearLayout deleteAdd;

  @NonNull
  public final TextView goback;

  @NonNull
  public final LinearLayout questionDelete;

  @NonNull
  public final EditText templateTitle;

  @NonNull
  public final TextView titleConfirm;

  @NonNull
  public final TextView tvCheckbox;

  @NonNull
  public final TextView tvDefault;

  /**
   * The setters in the concrete subclass write these three fields, and the getters below return
   * whatever was stored last, which may be null.
   */
  @Bindable
  protected SortedListAdapter mAdapter;

  @Bindable
  protected AddTemplateScale mData;

  @Bindable
  protected ItemSearch mSearchItem;

  /**
   * _localFieldCount tells ViewDataBinding how many observed objects this binding can track. The
   * view arguments are stored unchanged and never replaced afterwards.
   */
  protected FragmentEditTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView add, TextView confirm, TextView delete, LinearLayout deleteAdd, TextView goback,
      LinearLayout questionDelete, EditText templateTitle, TextView titleConfirm,
      TextView tvCheckbox, TextView tvDefault) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.confirm = confirm;
    this.delete = delete;
    this.deleteAdd = deleteAdd;
    this.goback = goback;
    this.questionDelete = questionDelete;
    this.templateTitle = templateTitle;
    this.titleConfirm = titleConfirm;
    this.tvCheckbox = tvCheckbox;
    this.tvDefault = tvDefault;
  }

  /**
   * Implementations decide whether storing a new adapter also schedules a rebind.
   */
  public abstract void setAdapter(@Nullable SortedListAdapter adapter);

  @Nullable
  public SortedListAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setData(@Nullable AddTemplateScale data);

  @Nullable
  public AddTemplateScale getData() {
    return mData;
  }

  public abstract void setSearchItem(@Nullable ItemSearch searchItem);

  @Nullable
  public ItemSearch getSearchItem() {
    return mSearchItem;
  }

  /**
   * The root and attachToRoot arguments are passed through unchanged, so with attachToRoot false
   * the inflated view is only sized against root and is not added to it.
   */
  @Deprecated
  @NonNull
  public static FragmentEditTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditTemplateBinding>inflateInternal(inflater, R.layout.fragment_edit_template, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent with attachToRoot false yields a detached view hierarchy that the caller must
   * add to a parent itself.
   */
  @Deprecated
  @NonNull
  public static FragmentEditTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditTemplateBinding>inflateInternal(inflater, R.layout.fragment_edit_template, null, false, component);
  }

  @NonNull
  public static FragmentEditTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from fragment_edit_template, because the layout id
   * passed here selects which binding class is built for it.
   */
  @Deprecated
  public static FragmentEditTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEditTemplateBinding) bind(component, view, R.layout.fragment_edit_template);
  }

  public static FragmentEditTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
