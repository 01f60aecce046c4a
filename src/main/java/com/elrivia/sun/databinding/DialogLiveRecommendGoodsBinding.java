/*
 * Holds typed references to the sixteen views of the dialog_live_recommend_goods layout and the
 * view model variable that drives them, and offers static factories that create an instance. Each
 * inflate overload fills in the default binding component when none is given, and all of them end
 * in inflateInternal with the same layout resource. The bind overloads wrap a view that was
 * already inflated from that layout. setVm is left to subclasses, and getVm only returns mVm, so
 * it reflects whatever the subclass stored there.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.live.common.vm.LiveRecommendGoodsDialogViewModel;
import com.elrivia.sun.R;

public abstract class DialogLiveRecommendGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottomCartAndPayControl;

  @NonNull
  public final ConstraintLayout clSearchEmptyView;

  @NonNull
  public final ConstraintLayout clTopLineTitleView;

  @NonNull
  public final ConstraintLayout clTopSearchGoodsView;

  @NonNull
  public final EditText evSearchGoods;

  @NonNull
  public final ConstraintLayout liveRecommendGoodsBg;

  @NonNull
  public final RecyclerView rcRecommendGoods;

  @NonNull
  public final TextView tvRecommendFooterPrice;

  @NonNull
  public final TextView tvRecommendFooterPriceTitle;

  @NonNull
  public final TextView tvRecommendFooterSelected;

  @NonNull
  public final TextView tvRecommendFooterSelectedCount;

  @NonNull
  public final TextView tvRecommendFooterToPay;

  @NonNull
  public final TextView tvSearchGoodsTitle;

  @NonNull
  public final TextView tvTopSearchBack;

  @NonNull
  public final TextView tvTopSearchCount;

  /**
   * Declared as an ImageView despite its tv prefix, so callers get only ImageView methods on it.
   */
  @NonNull
  public final ImageView tvTopTitleLineSearch;

  /**
   * Read by getVm and written by the subclass's setVm; it stays null until a model is set.
   */
  @Bindable
  protected LiveRecommendGoodsDialogViewModel mVm;

  /**
   * Each view argument is stored unchanged into its final field, and the caller resolves the views
   * from the inflated layout. Parameters that share a type, such as the ConstraintLayouts or the
   * TextViews, compile in any order, so a caller that swaps two of them binds the wrong views
   * without any error. _localFieldCount tells the base class how many observable registration
   * slots to reserve.
   */
  protected DialogLiveRecommendGoodsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBottomCartAndPayControl,
      ConstraintLayout clSearchEmptyView, ConstraintLayout clTopLineTitleView,
      ConstraintLayout clTopSearchGoodsView, EditText evSearchGoods,
      ConstraintLayout liveRecommendGoodsBg, RecyclerView rcRecommendGoods,
      TextView tvRecommendFooterPrice, TextView tvRecommendFooterPriceTitle,
      TextView tvRecommendFooterSelected, TextView tvRecommendFooterSelectedCount,
      TextView tvRecommendFooterToPay, TextView tvSearchGoodsTitle, TextView tvTopSearchBack,
      TextView tvTopSearchCount, ImageView tvTopTitleLineSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottomCartAndPayControl = clBottomCartAndPayControl;
    this.clSearchEmptyView = clSearchEmptyView;
    this.clTopLineTitleView = clTopLineTitleView;
    this.clTopSearchGoodsView = clTopSearchGoodsView;
    this.evSearchGoods = evSearchGoods;
    this.liveRecommendGoodsBg = liveRecommendGoodsBg;
    this.rcRecommendGoods = rcRecommendGoods;
    this.tvRecommendFooterPrice = tvRecommendFooterPrice;
    this.tvRecommendFooterPriceTitle = tvRecommendFooterPriceTitle;
    this.tvRecommendFooterSelected = tvRecommendFooterSelected;
    this.tvRecommendFooterSelectedCount = tvRecommendFooterSelectedCount;
    this.tvRecommendFooterToPay = tvRecommendFooterToPay;
    this.tvSearchGoodsTitle = tvSearchGoodsTitle;
    this.tvTopSearchBack = tvTopSearchBack;
    this.tvTopSearchCount = tvTopSearchCount;
    this.tvTopTitleLineSearch = tvTopTitleLineSearch;
  }

  public abstract void setVm(@Nullable LiveRecommendGoodsDialogViewModel vm);

  @Nullable
  public LiveRecommendGoodsDialogViewModel getVm() {
    return mVm;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters, which is standard LayoutInflater behaviour.
   */
  @NonNull
  public static DialogLiveRecommendGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root element's layout parameters are not resolved against any
   * container.
   */
  @NonNull
  public static DialogLiveRecommendGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload funnels into this one; component may be null and is passed through to
   * inflateInternal as is.
   */
  @NonNull
  @Deprecated
  public static DialogLiveRecommendGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLiveRecommendGoodsBinding>inflateInternal(inflater, R.layout.dialog_live_recommend_goods, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogLiveRecommendGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLiveRecommendGoodsBinding>inflateInternal(inflater, R.layout.dialog_live_recommend_goods, null, false, component);
  }

  /**
   * The view must be the root of a dialog_live_recommend_goods layout, because the overload below
   * casts the result to this type.
   */
  public static DialogLiveRecommendGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLiveRecommendGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLiveRecommendGoodsBinding)bind(component, view, R.layout.dialog_live_recommend_goods);
  }
}
