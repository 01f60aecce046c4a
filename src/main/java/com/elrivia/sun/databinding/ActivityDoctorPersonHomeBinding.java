/*
 * Exposes the doctor home screen's views as typed fields and keeps the bound
 * DoctorPersonHomeViewModel in mVm. It also offers static bind and inflate entry points for
 * R.layout.activity_doctor_person_home. The constructor receives all twenty-three views at once
 * and stores each in a final field. setVm is abstract, so a subclass decides how a new view model
 * is stored and how it triggers a rebind. getVm simply returns whatever was last stored. Factory
 * overloads without a component argument supply DataBindingUtil's default and forward to the
 * overloads that take one, which cast the library helper's result.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.elrivia.sun.R;
import com.elrivia.sun.vm.doctor.DoctorPersonHomeViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityDoctorPersonHomeBinding extends ViewDataBinding {
  /**
   * The field name starts with capitals, unlike the other fields; callers must use it exactly as
   * spelled.
   */
  @NonNull
  public final TextView QACountText;

  @NonNull
  public final TextView articleCountText;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView doctorDetail;

  @NonNull
  public final TextView doctorDisease;

  @NonNull
  public final ImageView doctorIcon;

  @NonNull
  public final TextView doctorInfo;

  @NonNull
  public final TextView doctorName;

  @NonNull
  public final ImageView doctorVIcon;

  @NonNull
  public final ImageView editIcon;

  /**
   * Typed as a plain View because only its generic View behavior is exposed, not a widget
   * subclass.
   */
  @NonNull
  public final View issueBackground;

  @NonNull
  public final ImageView issueIcon;

  /**
   * The three ConstraintLayout fields are containers within the screen, exposed so callers can
   * reach them directly.
   */
  @NonNull
  public final ConstraintLayout issueLayout;

  @NonNull
  public final TextView issueText;

  @NonNull
  public final TextView liveCountText;

  @NonNull
  public final TextView showDetailText;

  @NonNull
  public final ImageView sunIcon;

  /**
   * tab is the TabLayout widget itself, while tabLayout further down is a ConstraintLayout; the
   * two names are easy to confuse.
   */
  @NonNull
  public final TabLayout tab;

  @NonNull
  public final ConstraintLayout tabLayout;

  @NonNull
  public final View topBackground;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView videoCountText;

  /**
   * Exposed as a ViewPager; callers set its adapter and may link it with tab.
   */
  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected DoctorPersonHomeViewModel mVm;

  /**
   * The parameter order must match what a subclass passes, because consecutive parameters of the
   * same type, such as TextView, would not be flagged by the compiler if swapped.
   */
  protected ActivityDoctorPersonHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView QACountText, TextView articleCountText, ImageView backIcon,
      TextView doctorDetail, TextView doctorDisease, ImageView doctorIcon, TextView doctorInfo,
      TextView doctorName, ImageView doctorVIcon, ImageView editIcon, View issueBackground,
      ImageView issueIcon, ConstraintLayout issueLayout, TextView issueText, TextView liveCountText,
      TextView showDetailText, ImageView sunIcon, TabLayout tab, ConstraintLayout tabLayout,
      View topBackground, ConstraintLayout topLayout, TextView videoCountText, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.QACountText = QACountText;
    this.articleCountText = articleCountText;
    this.backIcon = backIcon;
    this.doctorDetail = doctorDetail;
    this.doctorDisease = doctorDisease;
    this.doctorIcon = doctorIcon;
    this.doctorInfo = doctorInfo;
    this.doctorName = doctorName;
    this.doctorVIcon = doctorVIcon;
    this.editIcon = editIcon;
    this.issueBackground = issueBackground;
    this.issueIcon = issueIcon;
    this.issueLayout = issueLayout;
    this.issueText = issueText;
    this.liveCountText = liveCountText;
    this.showDetailText = showDetailText;
    this.sunIcon = sunIcon;
    this.tab = tab;
    this.tabLayout = tabLayout;
    this.topBackground = topBackground;
    this.topLayout = topLayout;
    this.videoCountText = videoCountText;
    this.viewPager = viewPager;
  }

  /**
   * Left abstract: the subclass stores vm in mVm and requests the rebind that updates expressions
   * depending on it. A null vm is accepted.
   */
  public abstract void setVm(@Nullable DoctorPersonHomeViewModel vm);

  @Nullable
  public DoctorPersonHomeViewModel getVm() {
    return mVm;
  }

  /**
   * Attaches to an existing tree of activity_doctor_person_home instead of inflating a new one.
   */
  public static ActivityDoctorPersonHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDoctorPersonHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDoctorPersonHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id selecting this binding type.
    return (ActivityDoctorPersonHomeBinding)bind(component, view, R.layout.activity_doctor_person_home);
  }

  @Deprecated
  @NonNull
  public static ActivityDoctorPersonHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, as in LayoutInflater.
    return (ActivityDoctorPersonHomeBinding)inflateInternal(inflater, R.layout.activity_doctor_person_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDoctorPersonHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDoctorPersonHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return (ActivityDoctorPersonHomeBinding)inflateInternal(inflater, R.layout.activity_doctor_person_home, null, false, component);
  }
}
