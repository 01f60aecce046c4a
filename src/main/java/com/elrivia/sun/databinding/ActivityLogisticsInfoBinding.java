/*
 * Declares the binding for the activity_logistics_info layout. It exposes the tab strip, its
 * container, a showcase view and the ViewPager as final fields. Its static inflate and bind
 * methods create or attach the concrete binding through ViewDataBinding. Each overload without a
 * component argument delegates using DataBindingUtil.getDefaultComponent().
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.elrivia.sun.R;

public abstract class ActivityLogisticsInfoBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout pagerTabsContainer;
    @NonNull
    public final View showcase;
    @NonNull
    public final ViewPager vp;

    @NonNull
    public final com.elrivia.sun.ui.widget.SlidingTabLayout pagerTabs;

    /**
     * _localFieldCount goes straight to the base class; the subclass passes 0.
     */
    protected ActivityLogisticsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, com.elrivia.sun.ui.widget.SlidingTabLayout pagerTabs, FrameLayout pagerTabsContainer, View showcase, ViewPager vp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pagerTabs = pagerTabs;
        this.pagerTabsContainer = pagerTabsContainer;
        this.showcase = showcase;
        this.vp = vp;
    }
    /**
     * Attaches the inflated layout to root only when attachToRoot is true.
     */
    @NonNull
    public static ActivityLogisticsInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLogisticsInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and no attachment, so the root view gets no layout params from a
     * parent.
     */
    @NonNull
    @Deprecated
    public static ActivityLogisticsInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityLogisticsInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_logistics_info, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ActivityLogisticsInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityLogisticsInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_logistics_info, root, attachToRoot, component);
    }
    /**
     * The view must come from activity_logistics_info, since that layout id is what
     * ViewDataBinding.bind is given.
     */
    public static ActivityLogisticsInfoBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLogisticsInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityLogisticsInfoBinding) ViewDataBinding.bind(component, view, R.layout.activity_logistics_info);
    }
}
