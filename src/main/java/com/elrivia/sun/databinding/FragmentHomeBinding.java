/*
 * Gives typed access to the fragment_home layout. It holds thirteen view references and one nested
 * binding for the diagnose toolbar, plus a bindable HomeEntryHandler that the layout's expressions
 * can read. The abstract class stores these values and leaves setMainHandler to a concrete
 * subclass, which also supplies the views through the protected constructor. The public inflate
 * and bind factories fetch DataBindingUtil's default component and forward to deprecated
 * overloads. Those overloads pass R.layout.fragment_home to the inherited inflateInternal or bind
 * helpers.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;
import com.elrivia.sun.ui.handler.HomeEntryHandler;
import com.elrivia.sun.ui.widget.DragFloatingBall;
import com.selnotor.main.home.HomeBannerView;
import com.selnotor.main.home.HomeConversationListView;
import com.selnotor.main.home.HomeDoctorsView;
import com.selnotor.main.home.HomeFeaturesView;
import com.selnotor.main.home.HomeForumListView;
import com.selnotor.main.home.HomeTopView;
import com.selnotor.widget.SelnoTorNestedScrollView;

public abstract class FragmentHomeBinding extends ViewDataBinding {
    @NonNull
    public final View credentialEntryView;

    @NonNull
    public final FrameLayout flFloatingBallContainer;

    @NonNull
    public final DragFloatingBall floatingBall;

    @NonNull
    public final HomeBannerView homeBannerView;

    @NonNull
    public final HomeConversationListView homeConversationListView;

    /**
     * Holds the binding of an included layout rather than a plain view, so the toolbar's own views
     * are reached through this object's fields.
     */
    @NonNull
    public final ViewHomeDiagnoseToolbarBinding homeDiagnoseToolbar;

    @NonNull
    public final HomeDoctorsView homeDoctorsView;

    @NonNull
    public final HomeFeaturesView homeFeaturesView;

    @NonNull
    public final HomeForumListView homeForumListView;

    @NonNull
    public final ViewFlipper homeHeadLineView;

    @NonNull
    public final View homeTopBgView;

    @NonNull
    public final HomeTopView homeTopView;

    @NonNull
    public final SelnoTorNestedScrollView nestedScrollView;

    @NonNull
    public final View statusBarLine;

    @Bindable
    protected HomeEntryHandler mMainHandler;

    /**
     * Hands the component, root and observed-field count to ViewDataBinding and stores each
     * argument in order. Several parameters are plain Views, so a subclass passing them in the
     * wrong order would still compile.
     */
    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View credentialEntryView, FrameLayout flFloatingBallContainer,
            DragFloatingBall floatingBall, HomeBannerView homeBannerView,
            HomeConversationListView homeConversationListView,
            ViewHomeDiagnoseToolbarBinding homeDiagnoseToolbar, HomeDoctorsView homeDoctorsView,
            HomeFeaturesView homeFeaturesView, HomeForumListView homeForumListView,
            ViewFlipper homeHeadLineView, View homeTopBgView, HomeTopView homeTopView,
            SelnoTorNestedScrollView nestedScrollView, View statusBarLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.credentialEntryView = credentialEntryView;
        this.flFloatingBallContainer = flFloatingBallContainer;
        this.floatingBall = floatingBall;
        this.homeBannerView = homeBannerView;
        this.homeConversationListView = homeConversationListView;
        this.homeDiagnoseToolbar = homeDiagnoseToolbar;
        // Links the toolbar binding to this one as its container, so the data binding library runs
        // the toolbar's pending bindings as part of this binding's pass.
        setContainedBinding(this.homeDiagnoseToolbar);
        this.homeDoctorsView = homeDoctorsView;
        this.homeFeaturesView = homeFeaturesView;
        this.homeForumListView = homeForumListView;
        this.homeHeadLineView = homeHeadLineView;
        this.homeTopBgView = homeTopBgView;
        this.homeTopView = homeTopView;
        this.nestedScrollView = nestedScrollView;
        this.statusBarLine = statusBarLine;
    }

    /**
     * Returns the stored handler, or null if no handler has been set.
     */
    @Nullable
    public HomeEntryHandler getMainHandler() {
        return mMainHandler;
    }

    /**
     * Left to the concrete binding class, which decides how a new handler reaches the views.
     */
    public abstract void setMainHandler(@Nullable HomeEntryHandler mainHandler);

    /**
     * Forwards with DataBindingUtil's default component, which may be null; the caller chooses the
     * parent and whether to attach.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent and no attachment, so the caller must place the returned root view itself.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from fragment_home instead of inflating again.
     */
    public static FragmentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The inflate overloads that take a parent end here, with the layout id fixed to
        // fragment_home.
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same helper with a null parent and attachToRoot false.
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
    }

    @Deprecated
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The inherited bind returns the base ViewDataBinding, so the result is cast to
        // FragmentHomeBinding.
        return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
    }
}
