/*
 * Declares the binding for the head_questionnaire layout: six views from that layout are exposed
 * as final fields, and two bindable variables are held, a FollowUpInfo and a Strings. Their
 * setters are abstract, so a subclass decides how values reach the views. The static inflate and
 * bind factories all end in ViewDataBinding with R.layout.head_questionnaire, and the overloads
 * without a component pass the default component.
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

import com.elrivia.sun.entity.FollowUpInfo;
import com.google.common.base.Strings;
import com.elrivia.sun.R;

public abstract class HeadQuestionnaireBinding extends ViewDataBinding {

  @NonNull
  public final TextView questionProgressTv;

  @NonNull
  public final TextView questionRemindTv;

  @NonNull
  public final TextView questionSubmitBthTv;

  @NonNull
  public final LinearLayout saveBtnQuestionLy;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvUser;

  /**
   * Holds the object read by getData; only a subclass setter writes it.
   */
  @Bindable
  protected FollowUpInfo mData;

  /**
   * Holds the value returned by getStings; only the abstract setStings writes it.
   */
  @Bindable
  protected Strings mStings;

  /**
   * The subclass passes in views already located in the inflated tree; _localFieldCount is the
   * number of observer slots the base class reserves.
   */
  protected HeadQuestionnaireBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView questionProgressTv, TextView questionRemindTv, TextView questionSubmitBthTv,
      LinearLayout saveBtnQuestionLy, TextView tvInfo, TextView tvUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.questionProgressTv = questionProgressTv;
    this.questionRemindTv = questionRemindTv;
    this.questionSubmitBthTv = questionSubmitBthTv;
    this.saveBtnQuestionLy = saveBtnQuestionLy;
    this.tvInfo = tvInfo;
    this.tvUser = tvUser;
  }

  /**
   * Implementations must store the value in mData and schedule a rebind for the views to change.
   */
  public abstract void setData(@Nullable FollowUpInfo data);

  @Nullable
  public FollowUpInfo getData() {
    return mData;
  }

  public abstract void setStings(@Nullable Strings stings);

  @Nullable
  public Strings getStings() {
    return mStings;
  }

  /**
   * attachToRoot has the usual inflater meaning: when true the new tree is added to root, and when
   * false root only supplies layout parameters.
   */
  @NonNull
  public static HeadQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeadQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is typed to this class, so R.layout.head_questionnaire must be the layout backed
    // by this binding.
    return ViewDataBinding.<HeadQuestionnaireBinding>inflateInternal(inflater, R.layout.head_questionnaire, root, attachToRoot, component);
  }

  @NonNull
  public static HeadQuestionnaireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeadQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This path inflates with no parent and without attaching, so the caller must add getRoot() to
    // a view tree.
    return ViewDataBinding.<HeadQuestionnaireBinding>inflateInternal(inflater, R.layout.head_questionnaire, null, false, component);
  }

  public static HeadQuestionnaireBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeadQuestionnaireBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a head_questionnaire layout.
    return (HeadQuestionnaireBinding)bind(component, view, R.layout.head_questionnaire);
  }
}
