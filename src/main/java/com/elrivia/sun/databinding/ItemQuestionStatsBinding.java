/*
 * Declares the binding type for the item_question_stats layout, which holds one QuestionStats for
 * a subclass to render. Callers obtain an instance through the static inflate or bind methods,
 * then pass data in through setData. getData returns whatever was last stored.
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

import com.elrivia.sun.entity.QuestionStats;
import com.elrivia.sun.R;

public abstract class ItemQuestionStatsBinding extends ViewDataBinding {
    @Bindable
    protected QuestionStats mData;

    protected ItemQuestionStatsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setData(@Nullable QuestionStats Data);

    @Nullable
    public QuestionStats getData() {
        return mData;
    }

    /**
     * The non-deprecated overloads only add DataBindingUtil's default component and delegate to
     * the deprecated ones, which do the actual inflation.
     */
    @NonNull
    public static ItemQuestionStatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemQuestionStatsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemQuestionStatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the root view takes no layout params
        // from a container.
        return (ItemQuestionStatsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_question_stats, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemQuestionStatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemQuestionStatsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_question_stats,
                    root, attachToRoot, bindingComponent);
    }
    /**
     * Ties a view already inflated from item_question_stats to a binding, using the default
     * component.
     */
    public static ItemQuestionStatsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemQuestionStatsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemQuestionStatsBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_question_stats);
    }
}
