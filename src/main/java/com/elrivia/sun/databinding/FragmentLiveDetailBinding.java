/*
 * Holds typed references to views of the live-detail fragment layout, including a constraint
 * Barrier and the binding of a nested pay-bottom layout, and provides inflate and bind factories
 * for R.layout.fragment_live_detail. The short overloads supply DataBindingUtil's default
 * component and forward to the deprecated ones, which call ViewDataBinding.inflateInternal or
 * bind. The view model is held in the protected mVm field. A subclass implements setVm, and getVm
 * returns whatever that field holds.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.live.detail.vm.LiveDetailFragmentViewModel;
import com.elrivia.sun.R;

/**
 * Abstract so that a concrete subclass can implement setVm. Its public final fields are fixed once
 * by the constructor.
 */
public abstract class FragmentLiveDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView anchorButton;
    /**
     * A ConstraintLayout helper that positions other views through constraints. It is exposed here
     * like any other view.
     */
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final View countDownBackground;
    @NonNull
    public final ConstraintLayout cover;
    @NonNull
    public final View coverBackground;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final ConstraintLayout coverSpace;
    @NonNull
    public final ImageView defaultCover;
    @NonNull
    public final View detailLayout;
    @NonNull
    public final ImageView followIcon;
    @NonNull
    public final LinearLayout followLayout;
    @NonNull
    public final AppCompatTextView followText;
    @NonNull
    public final WebView introduceLayout;
    @NonNull
    public final TextView introduceText;
    /**
     * A nested layout's binding rather than a view. The constructor registers it as contained
     * right after storing it.
     */
    @NonNull
    public final ViewResourcePayBottomLiveBinding lResourcePayBottom;
    @NonNull
    public final RecyclerView lectureLayout;
    @NonNull
    public final TextView lectureText;
    @NonNull
    public final TextView liveTime;
    @NonNull
    public final TextView liveTitle;
    @NonNull
    public final ImageView livingAnchorIcon;
    @NonNull
    public final ConstraintLayout questionSpace;
    @NonNull
    public final RelativeLayout rlQuestionReportGroup;
    @NonNull
    public final ImageView subscribeBackground;
    @NonNull
    public final ImageView subscribeIcon;
    @NonNull
    public final TextView subscribeText;
    @NonNull
    public final View tabBackground;
    @NonNull
    public final TextView tvQuestionReport;
    @NonNull
    public final TextView tvQuestionReportBg;
    @NonNull
    public final ImageView verticalCover;
    @NonNull
    public final ImageView verticalCoverSpace;
    /**
     * Written by the subclass in setVm and read by getVm. It stays null until then, since the
     * constructor leaves it unset.
     */
    @Bindable
    protected LiveDetailFragmentViewModel mVm;

    /**
     * Stores each argument in the field of the same name. The argument order must be kept exactly,
     * because runs of parameters share a type and a swap would compile silently.
     */
    protected FragmentLiveDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView anchorButton, Barrier barrier, ConstraintLayout bottomLayout, View countDownBackground, ConstraintLayout cover, View coverBackground, ImageView coverImage, ConstraintLayout coverSpace, ImageView defaultCover, View detailLayout, ImageView followIcon, LinearLayout followLayout, AppCompatTextView followText, WebView introduceLayout, TextView introduceText, ViewResourcePayBottomLiveBinding lResourcePayBottom, RecyclerView lectureLayout, TextView lectureText, TextView liveTime, TextView liveTitle, ImageView livingAnchorIcon, ConstraintLayout questionSpace, RelativeLayout rlQuestionReportGroup, ImageView subscribeBackground, ImageView subscribeIcon, TextView subscribeText, View tabBackground, TextView tvQuestionReport, TextView tvQuestionReportBg, ImageView verticalCover, ImageView verticalCoverSpace) {
        // The local field count tells the base class how many observed objects the subclass may
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.anchorButton = anchorButton;
        this.barrier = barrier;
        this.bottomLayout = bottomLayout;
        this.countDownBackground = countDownBackground;
        this.cover = cover;
        this.coverBackground = coverBackground;
        this.coverImage = coverImage;
        this.coverSpace = coverSpace;
        this.defaultCover = defaultCover;
        this.detailLayout = detailLayout;
        this.followIcon = followIcon;
        this.followLayout = followLayout;
        this.followText = followText;
        this.introduceLayout = introduceLayout;
        this.introduceText = introduceText;
        this.lResourcePayBottom = lResourcePayBottom;
        // Coordinates the nested pay-bottom binding with this one so the two are rebound together.
        // It has to come after the field is assigned.
        setContainedBinding(this.lResourcePayBottom);
        this.lectureLayout = lectureLayout;
        this.lectureText = lectureText;
        this.liveTime = liveTime;
        this.liveTitle = liveTitle;
        this.livingAnchorIcon = livingAnchorIcon;
        this.questionSpace = questionSpace;
        this.rlQuestionReportGroup = rlQuestionReportGroup;
        this.subscribeBackground = subscribeBackground;
        this.subscribeIcon = subscribeIcon;
        this.subscribeText = subscribeText;
        this.tabBackground = tabBackground;
        this.tvQuestionReport = tvQuestionReport;
        this.tvQuestionReportBg = tvQuestionReportBg;
        this.verticalCover = verticalCover;
        this.verticalCoverSpace = verticalCoverSpace;
    }

    /**
     * The subclass decides how the view model, which may be null, is kept and what it rebinds.
     */
    public abstract void setVm(@Nullable LiveDetailFragmentViewModel vm);

    /**
     * Returns mVm directly. It gives null until a view model has been set.
     */
    @Nullable
    public LiveDetailFragmentViewModel getVm() {
        return mVm;
    }

    /**
     * Supplies DataBindingUtil's default component and delegates to the four-argument overload.
     * With attachToRoot false, the parent only provides layout parameters.
     */
    @NonNull
    public static FragmentLiveDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates with the default component, inflating with no parent and no attachment.
     */
    @NonNull
    public static FragmentLiveDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false for attachToRoot to inflateInternal along with the detail
     * layout id.
     */
    @Deprecated
    @NonNull
    public static FragmentLiveDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_live_detail, null, false, component);
    }

    /**
     * Inflates R.layout.fragment_live_detail through inflateInternal and returns the binding made
     * for it.
     */
    @Deprecated
    @NonNull
    public static FragmentLiveDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_live_detail, root, attachToRoot, component);
    }

    /**
     * Binds an already inflated hierarchy using the default component.
     */
    public static FragmentLiveDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLiveDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of the base-class bind is cast to this type. The view has to belong to
        // fragment_live_detail for the cast to succeed.
        return (FragmentLiveDetailBinding)bind(component, view, R.layout.fragment_live_detail);
    }
}
