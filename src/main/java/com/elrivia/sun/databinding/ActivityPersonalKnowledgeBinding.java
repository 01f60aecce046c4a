/*
 * Declares the binding for the activity_personal_knowledge layout. It exposes a tab layout, a
 * toolbar view and a ViewPager2, plus a bindable PersonalKnowledgeViewModel whose setter
 * subclasses implement. Static inflate and bind factories either take an explicit binding
 * component or fall back to DataBindingUtil's default component, then cast the result to this
 * type.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.elrivia.sun.vm.PersonalKnowledgeViewModel;
import com.google.android.material.tabs.TabLayout;
import com.elrivia.sun.R;

public abstract class ActivityPersonalKnowledgeBinding extends ViewDataBinding {

    @NonNull
    public final TabLayout tlTopTab;
    @NonNull
    public final View toolbar;
    @NonNull
    public final ViewPager2 vpMainVp;
    @Bindable
    protected PersonalKnowledgeViewModel mVm;

    /**
     * The views come from the subclass's mapped binding slots. localFieldCount is passed on to
     * ViewDataBinding unchanged.
     */
    protected ActivityPersonalKnowledgeBinding(Object bindingComponent, View root, int localFieldCount
            , TabLayout tlTopTab
            , View toolbar
            , ViewPager2 vpMainVp
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tlTopTab = tlTopTab;
        this.toolbar = toolbar;
        this.vpMainVp = vpMainVp;
    }

    @Nullable
    public PersonalKnowledgeViewModel getVm() {
        // Returns null until setVm has stored a model.
        return mVm;
    }

    public abstract void setVm(@Nullable PersonalKnowledgeViewModel vm);

    @NonNull
    public static ActivityPersonalKnowledgeBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and delegates to the component overload, which inflates
        // without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPersonalKnowledgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToParent false means the inflated root is returned unattached.
        return (ActivityPersonalKnowledgeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_personal_knowledge, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityPersonalKnowledgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        // The given parent and attach flag pass through unchanged, with the default component
        // added.
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPersonalKnowledgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
        return (ActivityPersonalKnowledgeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_personal_knowledge, root, attachToParent, bindingComponent);
    }

    public static ActivityPersonalKnowledgeBinding bind(@NonNull View view) {
        // Delegates to the component overload using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPersonalKnowledgeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must belong to activity_personal_knowledge. The result is cast to this type.
        return (ActivityPersonalKnowledgeBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_personal_knowledge);
    }
}
