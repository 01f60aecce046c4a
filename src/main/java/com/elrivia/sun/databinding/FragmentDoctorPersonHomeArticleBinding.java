/*
 * Declares the three view handles and two bindable variables of the doctor home article list
 * layout, along with the static ways to get a binding for it. The inflate overloads build a new
 * view tree from the layout and return its binding, while bind wraps a view that already holds the
 * layout. Overloads without a component fall back to DataBindingUtil's default component. Both
 * variables are set through abstract setters that a concrete subclass supplies, and the getters
 * return whatever those setters stored.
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
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.R;
import com.elrivia.sun.vm.doctor.DoctorPersonHomeArticleFragmentViewModel;
import com.elrivia.sun.vm.doctor.DoctorPersonHomePublishArticleEmptyViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentDoctorPersonHomeArticleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView articleRecyclerView;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final SmartRefreshLayout liveSmartRefreshLayout;

  /**
   * Written only by the subclass's setVm; it stays null until that setter is called.
   */
  @Bindable
  protected DoctorPersonHomeArticleFragmentViewModel mVm;

  /**
   * Written only by the subclass's setData; getData returns null before the first call.
   */
  @Bindable
  protected DoctorPersonHomePublishArticleEmptyViewModel mData;

  /**
   * The views have already been found in the inflated tree and are stored once; _localFieldCount
   * is the number of observable fields this binding tracks.
   */
  protected FragmentDoctorPersonHomeArticleBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView articleRecyclerView, ImageView emptyIcon, SmartRefreshLayout liveSmartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleRecyclerView = articleRecyclerView;
    this.emptyIcon = emptyIcon;
    this.liveSmartRefreshLayout = liveSmartRefreshLayout;
  }

  public abstract void setVm(@Nullable DoctorPersonHomeArticleFragmentViewModel vm);

  @Nullable
  public DoctorPersonHomeArticleFragmentViewModel getVm() {
    return mVm;
  }

  public abstract void setData(@Nullable DoctorPersonHomePublishArticleEmptyViewModel data);

  @Nullable
  public DoctorPersonHomePublishArticleEmptyViewModel getData() {
    return mData;
  }

  @NonNull
  public static FragmentDoctorPersonHomeArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which stays null unless one has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDoctorPersonHomeArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaches it only when attachToRoot is true,
    // and returns the binding for the new views.
    return ViewDataBinding.<FragmentDoctorPersonHomeArticleBinding>inflateInternal(inflater, R.layout.fragment_doctor_person_home_article, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDoctorPersonHomeArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDoctorPersonHomeArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the layout is inflated detached, so the caller must add the
    // binding's root view to a hierarchy itself.
    return ViewDataBinding.<FragmentDoctorPersonHomeArticleBinding>inflateInternal(inflater, R.layout.fragment_doctor_person_home_article, null, false, component);
  }

  public static FragmentDoctorPersonHomeArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDoctorPersonHomeArticleBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on the given view and casts it to this type.
    return (FragmentDoctorPersonHomeArticleBinding)bind(component, view, R.layout.fragment_doctor_person_home_article);
  }
}
