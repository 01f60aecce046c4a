/*
 * Declares the typed handle for the item_description_questionnaire layout, which holds only the
 * bound Description and no view fields. Each inflate or bind overload without a component passes
 * DataBindingUtil's default component to the matching overload, which gives the layout id to
 * ViewDataBinding. setData is left abstract for the concrete subclass.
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

import com.elrivia.sun.R;
import com.elrivia.sun.entity.Description;

public abstract class ItemDescriptionQuestionnaireBinding extends ViewDataBinding {
    @Bindable
    protected Description mData;
    protected ItemDescriptionQuestionnaireBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // Only the observer slot count is passed up, because no views of this layout are kept as
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setData(@Nullable com.elrivia.sun.entity.Description Data);
    @Nullable
    public com.elrivia.sun.entity.Description getData() {
        return mData;
    }
    @NonNull
    public static ItemDescriptionQuestionnaireBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDescriptionQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemDescriptionQuestionnaireBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attach set to false, returning an unattached root.
        return ViewDataBinding.<ItemDescriptionQuestionnaireBinding>inflateInternal(inflater, R.layout.item_description_questionnaire, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ItemDescriptionQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // When attachToParent is true, the inflated root is added to parent.
        return ViewDataBinding.<ItemDescriptionQuestionnaireBinding>inflateInternal(inflater, R.layout.item_description_questionnaire, parent, attachToParent, component);
    }
    public static ItemDescriptionQuestionnaireBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDescriptionQuestionnaireBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from this layout for the cast to succeed.
        return (ItemDescriptionQuestionnaireBinding)bind(component, view, R.layout.item_description_questionnaire);
    }
}
