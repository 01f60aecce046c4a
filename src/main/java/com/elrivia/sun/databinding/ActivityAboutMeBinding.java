/*
 * Declares the typed binding for the activity_about_me layout. It exposes three of the layout's
 * views as final fields and holds one handler variable. Its static inflate and bind helpers hand
 * the layout id to ViewDataBinding, which builds the concrete subclass. Callers get an instance
 * from those helpers and then call setHandler, so that the subclass can wire the views to the
 * handler.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;
import com.elrivia.sun.ui.handler.SettingHandler;

public abstract class ActivityAboutMeBinding extends ViewDataBinding {
  /**
   * Stores the handler given to the subclass's setHandler. Reading it through getHandler never
   * starts a binding pass.
   */
  @Bindable
  protected SettingHandler mHandler;

  @NonNull
  public final ImageView ivNewVersionDot;

  @NonNull
  public final TextView tvNewVersionTitle;

  @NonNull
  public final LinearLayout updateLayout;

  /**
   * Receives views that the subclass has already located and stores them in the public fields.
   * _localFieldCount is the number of observable fields that the subclass tracks.
   */
  protected ActivityAboutMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNewVersionDot, TextView tvNewVersionTitle, LinearLayout updateLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNewVersionDot = ivNewVersionDot;
    this.tvNewVersionTitle = tvNewVersionTitle;
    this.updateLayout = updateLayout;
  }

  public abstract void setHandler(@Nullable SettingHandler handler);

  @Nullable
  public SettingHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivityAboutMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_about_me and returns its binding, cast to this type.
    return ViewDataBinding.<ActivityAboutMeBinding>inflateInternal(inflater, R.layout.activity_about_me, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches the root, so the caller places the returned root
    // view itself.
    return ViewDataBinding.<ActivityAboutMeBinding>inflateInternal(inflater, R.layout.activity_about_me, null, false, component);
  }

  public static ActivityAboutMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutMeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree already inflated from activity_about_me instead of inflating a new one.
    return (ActivityAboutMeBinding)bind(component, view, R.layout.activity_about_me);
  }
}
