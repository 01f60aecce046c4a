/*
 * Declares the typed view fields and the bindable adapter slot for the questionnaire template list
 * layout, plus static factories that either inflate that layout or attach to an already inflated
 * view. Each factory without a component argument passes DataBindingUtil's default component to
 * its deprecated overload, which calls into ViewDataBinding with
 * R.layout.fragment_questionnaire_template_list. A concrete subclass fills the final fields once
 * through the protected constructor and handles setAdapter; getAdapter just returns the last
 * stored value, null until one is set.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.R;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentQuestionnaireTemplateListBinding extends ViewDataBinding {
  @NonNull
  public final View addCustomQuestion;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final LinearLayout llBtnAdd;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDeleteSelected;

  @Bindable
  protected SortedListAdapter mAdapter;

  /**
   * _localFieldCount is how many observable fields the binding tracks; the view arguments must
   * arrive already cast and in this parameter order, which the subclass takes from its bindings
   * slots 1 to 8.
   */
  protected FragmentQuestionnaireTemplateListBinding(Object _bindingComponent, View _root, int _localFieldCount, View addCustomQuestion, LinearLayout emptyView, LinearLayout llBtnAdd, RecyclerView recyclerView, SmartRefreshLayout smartRefresh, TextView tvCancel, TextView tvDelete, TextView tvDeleteSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCustomQuestion = addCustomQuestion;
    this.emptyView = emptyView;
    this.llBtnAdd = llBtnAdd;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
    this.tvDeleteSelected = tvDeleteSelected;
  }

  /**
   * Implementations store the value, mark it changed and schedule a rebind, so getAdapter returns
   * it right after the call.
   */
  public abstract void setAdapter(@Nullable SortedListAdapter adapter);

  @Nullable
  public SortedListAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentQuestionnaireTemplateListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuestionnaireTemplateListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params. Either way the returned binding wraps the new layout.
    return ViewDataBinding.<FragmentQuestionnaireTemplateListBinding>inflateInternal(inflater, R.layout.fragment_questionnaire_template_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuestionnaireTemplateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuestionnaireTemplateListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the binding's root
    // view to a container itself.
    return ViewDataBinding.<FragmentQuestionnaireTemplateListBinding>inflateInternal(inflater, R.layout.fragment_questionnaire_template_list, null, false, component);
  }

  public static FragmentQuestionnaireTemplateListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuestionnaireTemplateListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree, such as one a fragment already inflated, instead of inflating a
    // new one; the cast relies on the view coming from this layout.
    return (FragmentQuestionnaireTemplateListBinding)bind(component, view, R.layout.fragment_questionnaire_template_list);
  }
}
