/*
 * Declares the binding for the live introduce layout: it exposes eleven views as public final
 * fields and three optional view models (introduce, operation and question report) with getters
 * and abstract setters. A subclass constructor passes in the mapped views and implements the
 * setters. Callers get instances through the static bind and inflate factories, which all resolve
 * to R.layout.layout_live_introduce and use DataBindingUtil's default component when none is
 * given.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.R;
import com.elrivia.sun.live.pull.vm.LiveIntroduceViewModel;
import com.elrivia.sun.live.pull.vm.LiveOperationViewModel;
import com.elrivia.sun.live.pull.vm.LiveQuestionReportViewModel;

public abstract class LayoutLiveIntroduceBinding extends ViewDataBinding {
  /**
   * Each view field is annotated non-null and is set once in the constructor, so callers can use
   * it directly once the binding exists.
   */
  @NonNull
  public final TextView anchorIntroduce;

  @NonNull
  public final RecyclerView anchorList;

  @NonNull
  public final ImageView hideIcon;

  @NonNull
  public final TextView introduceText;

  @NonNull
  public final TextView introduceTitleText;

  @NonNull
  public final RelativeLayout rlQuestionReportGroup;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvQuestionReport;

  @NonNull
  public final TextView tvQuestionReportBg;

  @NonNull
  public final WebView webView;

  /**
   * The three view models start null and are assigned only through a subclass's setters; each
   * getter returns whatever was last set.
   */
  @Bindable
  protected LiveIntroduceViewModel mIntroduce;

  @Bindable
  protected LiveOperationViewModel mOperation;

  @Bindable
  protected LiveQuestionReportViewModel mQuestionReportViewModel;

  /**
   * The view arguments are assigned by position, so a subclass must pass them in exactly this
   * order; _localFieldCount is the number of observable slots that subclass tracks.
   */
  protected LayoutLiveIntroduceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView anchorIntroduce, RecyclerView anchorList, ImageView hideIcon, TextView introduceText,
      TextView introduceTitleText, RelativeLayout rlQuestionReportGroup, TextView time,
      TextView title, TextView tvQuestionReport, TextView tvQuestionReportBg, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchorIntroduce = anchorIntroduce;
    this.anchorList = anchorList;
    this.hideIcon = hideIcon;
    this.introduceText = introduceText;
    this.introduceTitleText = introduceTitleText;
    this.rlQuestionReportGroup = rlQuestionReportGroup;
    this.time = time;
    this.title = title;
    this.tvQuestionReport = tvQuestionReport;
    this.tvQuestionReportBg = tvQuestionReportBg;
    this.webView = webView;
  }

  /**
   * Abstract, so how setting this model marks views for refresh is decided by the subclass; the
   * same holds for the other two setters.
   */
  public abstract void setIntroduce(@Nullable LiveIntroduceViewModel introduce);

  @Nullable
  public LiveIntroduceViewModel getIntroduce() {
    return mIntroduce;
  }

  public abstract void setOperation(@Nullable LiveOperationViewModel operation);

  @Nullable
  public LiveOperationViewModel getOperation() {
    return mOperation;
  }

  public abstract void setQuestionReportViewModel(
      @Nullable LiveQuestionReportViewModel questionReportViewModel);

  @Nullable
  public LiveQuestionReportViewModel getQuestionReportViewModel() {
    return mQuestionReportViewModel;
  }

  /**
   * Binds an existing view of this layout using the default component.
   */
  public static LayoutLiveIntroduceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLiveIntroduceBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutLiveIntroduceBinding)bind(component, view, R.layout.layout_live_introduce);
  }

  @NonNull
  public static LayoutLiveIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLiveIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLiveIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the inflated root comes back detached.
    return (LayoutLiveIntroduceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_live_introduce, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutLiveIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the root is added to the given parent, and this binding is still what
    // is returned.
    return (LayoutLiveIntroduceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_live_introduce, root, attachToRoot, component);
  }
}
