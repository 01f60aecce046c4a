/*
 * Gives typed access to the main bottom-tab layout: eleven final view references (a divider, five
 * tab labels, four tab counts and an unread count) set once in the constructor, plus static bind
 * and inflate entry points. The non-deprecated overloads pass DataBindingUtil's default component
 * to the deprecated ones, which supply the fixed view_main_bottom_tab layout id to
 * ViewDataBinding. No bindable variables are declared, so callers work only with the view fields.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewMainBottomTabBinding extends ViewDataBinding {
    @NonNull
    public final View topDivider;

    @NonNull
    public final TextView tvFiveTab;

    @NonNull
    public final TextView tvFiveTabCount;

    @NonNull
    public final TextView tvFourTab;

    @NonNull
    public final TextView tvFourTabCount;

    @NonNull
    public final TextView tvOneTab;

    @NonNull
    public final TextView tvThreeTab;

    @NonNull
    public final TextView tvThreeTabCount;

    @NonNull
    public final TextView tvTwoTab;

    @NonNull
    public final TextView tvTwoTabCount;

    @NonNull
    public final TextView tvUnreadMsgCount;

    /**
     * The view arguments come in this fixed order, and a subclass must cast its slot array entries
     * into the matching positions. _localFieldCount is forwarded unchanged.
     */
    protected ViewMainBottomTabBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View topDivider, TextView tvFiveTab, TextView tvFiveTabCount, TextView tvFourTab
            , TextView tvFourTabCount, TextView tvOneTab, TextView tvThreeTab, TextView tvThreeTabCount
            , TextView tvTwoTab, TextView tvTwoTabCount, TextView tvUnreadMsgCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topDivider = topDivider;
        this.tvFiveTab = tvFiveTab;
        this.tvFiveTabCount = tvFiveTabCount;
        this.tvFourTab = tvFourTab;
        this.tvFourTabCount = tvFourTabCount;
        this.tvOneTab = tvOneTab;
        this.tvThreeTab = tvThreeTab;
        this.tvThreeTabCount = tvThreeTabCount;
        this.tvTwoTab = tvTwoTab;
        this.tvTwoTabCount = tvTwoTabCount;
        this.tvUnreadMsgCount = tvUnreadMsgCount;
    }

    /**
     * Same as the two-argument overload with the default component.
     */
    public static ViewMainBottomTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewMainBottomTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewMainBottomTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewMainBottomTabBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if the binding found for the view is of another type.
        return (ViewMainBottomTabBinding) bind(component, view, com.elrivia.sun.R.layout.view_main_bottom_tab);
    }

    @Deprecated
    @NonNull
    public static ViewMainBottomTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here with the same layout id. The single-argument path
        // passes a null root and attachToRoot false.
        return inflateInternal(inflater, com.elrivia.sun.R.layout.view_main_bottom_tab, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ViewMainBottomTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(inflater, com.elrivia.sun.R.layout.view_main_bottom_tab, null, false, component);
    }
}
