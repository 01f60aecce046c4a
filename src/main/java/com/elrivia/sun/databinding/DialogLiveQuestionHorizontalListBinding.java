/*
 * Base binding for the horizontal question-list dialog layout. It exposes the layout's background
 * container, empty-state icon, question RecyclerView and prompt text, and it holds the
 * LiveQuestionListViewModel they show. Callers get an instance from one of the static inflate or
 * bind factories. Each factory ends in ViewDataBinding and is tied to
 * R.layout.dialog_live_question_horizontal_list. This class only stores the view model. Setting it
 * goes through the abstract setVm, so the concrete subclass decides how a new value leads to
 * rebinding.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.R;
import com.elrivia.sun.live.pull.vm.LiveQuestionListViewModel;

@SuppressWarnings("unchecked")
public abstract class DialogLiveQuestionHorizontalListBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout background;
    @NonNull
    public final ImageView emptyIcon;
    @NonNull
    public final RecyclerView questionList;
    @NonNull
    public final TextView questionText;

    @Bindable
    protected LiveQuestionListViewModel mVm;

    /**
     * The subclass locates the views and passes them in. _localFieldCount tells ViewDataBinding
     * how many observable fields the subclass will register.
     */
    protected DialogLiveQuestionHorizontalListBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout background, ImageView emptyIcon,
            RecyclerView questionList, TextView questionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.emptyIcon = emptyIcon;
        this.questionList = questionList;
        this.questionText = questionText;
    }

    /**
     * Abstract so the concrete binding can mark itself dirty and schedule a rebind, not just store
     * the value.
     */
    public abstract void setVm(@Nullable LiveQuestionListViewModel vm);

    @Nullable
    public LiveQuestionListViewModel getVm() {
        return mVm;
    }

    /**
     * Uses the default DataBindingComponent. When attachToRoot is true the inflated layout is
     * added to root; otherwise root only supplies layout parameters.
     */
    @NonNull
    public static DialogLiveQuestionHorizontalListBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogLiveQuestionHorizontalListBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent
    ) {
        return ViewDataBinding
                .<DialogLiveQuestionHorizontalListBinding>inflateInternal(inflater, R.layout.dialog_live_question_horizontal_list, root, attachToRoot,
                        bindingComponent);
    }

    /**
     * Inflates with no parent, so the new root view is neither attached nor given a container's
     * layout parameters.
     */
    @NonNull
    public static DialogLiveQuestionHorizontalListBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogLiveQuestionHorizontalListBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent
    ) {
        return ViewDataBinding
                .<DialogLiveQuestionHorizontalListBinding>inflateInternal(inflater, R.layout.dialog_live_question_horizontal_list, null, false,
                        bindingComponent);
    }

    /**
     * Wraps a view that has already been inflated. The view is expected to be the root of this
     * dialog layout.
     */
    public static DialogLiveQuestionHorizontalListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogLiveQuestionHorizontalListBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (DialogLiveQuestionHorizontalListBinding) ViewDataBinding
                .bind(bindingComponent, view, R.layout.dialog_live_question_horizontal_list);
    }
}
