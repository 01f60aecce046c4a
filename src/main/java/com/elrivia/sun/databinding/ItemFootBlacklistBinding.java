/*
 * Holds final references to the four id-bearing views of the item_foot_blacklist layout and offers
 * the static entry points that create such a binding. The inflate overloads build a new view tree
 * from the layout, with or without a parent. The bind overloads wrap a tree already inflated from
 * that layout. Every path ends in ViewDataBinding, using the default component when the caller
 * supplies none. A subclass fills all four fields once in the constructor, so callers can read
 * them as soon as they get the binding back.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;

public abstract class ItemFootBlacklistBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBlackWhite;

  @NonNull
  public final View newAppointmentGroupSend;

  @NonNull
  public final View newGroupSend;

  @NonNull
  public final View newTextGroupSend;

  /**
   * The view fields are final and assigned only here, so a subclass must resolve all four views
   * before calling this constructor. _localFieldCount tells the base class how many observable
   * fields it has to track.
   */
  protected ItemFootBlacklistBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llBlackWhite, View newAppointmentGroupSend, View newGroupSend, View newTextGroupSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBlackWhite = llBlackWhite;
    this.newAppointmentGroupSend = newAppointmentGroupSend;
    this.newGroupSend = newGroupSend;
    this.newTextGroupSend = newTextGroupSend;
  }

  @NonNull
  public static ItemFootBlacklistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component. When attachToRoot is false, LayoutInflater
    // still uses root for layout parameters but does not add the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFootBlacklistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFootBlacklistBinding>inflateInternal(inflater, R.layout.item_foot_blacklist, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFootBlacklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFootBlacklistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root gets no layout parameters from
    // a container and is not attached anywhere.
    return ViewDataBinding.<ItemFootBlacklistBinding>inflateInternal(inflater, R.layout.item_foot_blacklist, null, false, component);
  }

  public static ItemFootBlacklistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFootBlacklistBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that was already inflated from item_foot_blacklist. The cast
    // holds only if the view really came from that layout id.
    return (ItemFootBlacklistBinding)bind(component, view, R.layout.item_foot_blacklist);
  }
}
