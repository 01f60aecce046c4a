/*
 * Declares the typed view references and the vm variable for the article item layout, and the
 * static factories that inflate that layout or bind an existing view to it. The subclass passes
 * the located views to the constructor and implements setVm. The short inflate and bind overloads
 * supply DataBindingUtil's default component and forward to the deprecated overloads, which name
 * R.layout.item_doctor_person_home_article for inflateInternal or bind.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;
import com.elrivia.sun.vm.doctor.DoctorPersonHomeArticleItemViewModel;

public abstract class ItemDoctorPersonHomeArticleBinding extends ViewDataBinding {
  /**
   * The subclass's setVm assigns this field; getVm only reads it back.
   */
  @Bindable
  protected DoctorPersonHomeArticleItemViewModel mVm;

  @NonNull
  public final ImageView coverIcon;

  @NonNull
  public final ImageView coverLocal;

  @NonNull
  public final TextView examine;

  @NonNull
  public final TextView fail;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final TextView messageCount;

  @NonNull
  public final ImageView messageIcon;

  @NonNull
  public final ImageView operationIcon;

  @NonNull
  public final TextView payCount;

  @NonNull
  public final ImageView payIcon;

  @NonNull
  public final TextView seeCount;

  @NonNull
  public final ImageView seeIcon;

  @NonNull
  public final TextView stickText;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Each view is assigned from the parameter in the same position, so a caller must pass the views
   * in exactly this order or the fields end up pointing at the wrong widgets.
   */
  protected ItemDoctorPersonHomeArticleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView coverIcon, ImageView coverLocal, TextView examine,
      TextView fail, TextView likeCount, ImageView likeIcon, TextView messageCount,
      ImageView messageIcon, ImageView operationIcon, TextView payCount, ImageView payIcon,
      TextView seeCount, ImageView seeIcon, TextView stickText, TextView time, TextView title) {
    // _localFieldCount is the number of observable slots this binding may register; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.coverIcon = coverIcon;
    this.coverLocal = coverLocal;
    this.examine = examine;
    this.fail = fail;
    this.likeCount = likeCount;
    this.likeIcon = likeIcon;
    this.messageCount = messageCount;
    this.messageIcon = messageIcon;
    this.operationIcon = operationIcon;
    this.payCount = payCount;
    this.payIcon = payIcon;
    this.seeCount = seeCount;
    this.seeIcon = seeIcon;
    this.stickText = stickText;
    this.time = time;
    this.title = title;
  }

  /**
   * Implementations must store the vm and schedule a rebind; this class itself only declares it.
   */
  public abstract void setVm(@Nullable DoctorPersonHomeArticleItemViewModel vm);

  @Nullable
  public DoctorPersonHomeArticleItemViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemDoctorPersonHomeArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so any custom binding adapters come from whatever is registered
    // globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDoctorPersonHomeArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDoctorPersonHomeArticleBinding bind(@NonNull View view) {
    // view must already be the root of this layout; the cast in the deprecated overload fails
    // otherwise.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDoctorPersonHomeArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; root may be null only when
    // attachToRoot is false.
    return ViewDataBinding.<ItemDoctorPersonHomeArticleBinding>inflateInternal(inflater, R.layout.item_doctor_person_home_article, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemDoctorPersonHomeArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the root's layout params from the XML are not resolved
    // against any container.
    return ViewDataBinding.<ItemDoctorPersonHomeArticleBinding>inflateInternal(inflater, R.layout.item_doctor_person_home_article, null, false, component);
  }

  @Deprecated
  public static ItemDoctorPersonHomeArticleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed so bind can check the view against it; the result is cast to this
    // type.
    return (ItemDoctorPersonHomeArticleBinding)bind(component, view, R.layout.item_doctor_person_home_article);
  }
}
