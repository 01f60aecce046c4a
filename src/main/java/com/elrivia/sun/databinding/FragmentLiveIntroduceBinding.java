/*
 * Holds typed references to the views of the fragment_live_introduce layout and to its
 * LiveIntroduceViewModel variable, and creates instances either by inflating that layout or by
 * binding to a view already inflated from it. Every static factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_live_introduce. The subclass that
 * matches that layout then fills the final view fields through the protected constructor. View
 * model values reach the views only after setVm stores a model, because the subclass reads every
 * bound value through mVm.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.R;
import com.elrivia.sun.live.pull.vm.LiveIntroduceViewModel;

public abstract class FragmentLiveIntroduceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView anchorList;

  @NonNull
  public final TextView livingAnchorIntroduce;

  @NonNull
  public final TextView livingIntroduceText;

  @NonNull
  public final TextView livingTime;

  @NonNull
  public final TextView livingTitle;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final WebView webInfo;

  /**
   * Backing field for getVm; the subclass's setVm is its only writer here, so getVm returns null
   * until setVm has run.
   */
  @Bindable
  protected LiveIntroduceViewModel mVm;

  /**
   * _localFieldCount goes to ViewDataBinding and sizes the observable registration slots the
   * subclass uses. Each view argument is stored unchanged in the final field of the same name.
   */
  protected FragmentLiveIntroduceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView anchorList, TextView livingAnchorIntroduce, TextView livingIntroduceText,
      TextView livingTime, TextView livingTitle, ConstraintLayout parent, WebView webInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchorList = anchorList;
    this.livingAnchorIntroduce = livingAnchorIntroduce;
    this.livingIntroduceText = livingIntroduceText;
    this.livingTime = livingTime;
    this.livingTitle = livingTitle;
    this.parent = parent;
    this.webInfo = webInfo;
  }

  /**
   * Abstract so the layout-specific subclass can mark its dirty bit and schedule a rebind along
   * with storing mVm; null is accepted.
   */
  public abstract void setVm(@Nullable LiveIntroduceViewModel vm);

  @Nullable
  public LiveIntroduceViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentLiveIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default DataBindingComponent. With attachToRoot false, the
    // container only supplies layout parameters to the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveIntroduceBinding>inflateInternal(inflater, R.layout.fragment_live_introduce, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root view gets no layout parameters from a parent and is
    // not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveIntroduceBinding>inflateInternal(inflater, R.layout.fragment_live_introduce, null, false, component);
  }

  public static FragmentLiveIntroduceBinding bind(@NonNull View view) {
    // Binds to an existing view tree inflated from fragment_live_introduce instead of inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveIntroduceBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLiveIntroduceBinding)bind(component, view, R.layout.fragment_live_introduce);
  }
}
