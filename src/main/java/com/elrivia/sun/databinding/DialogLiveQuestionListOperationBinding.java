/*
 * Base binding for the question-list operation dialog layout. It exposes the background container,
 * the detail text and the left and right text views, and it holds the
 * LiveQuestionLiveOperationDialogViewModel that drives them. Instances come from the static
 * inflate or bind factories, which all resolve through ViewDataBinding against
 * R.layout.dialog_live_question_list_operation. The view model is stored here, but it can only be
 * set through the abstract setVm, which the subclass uses to mark itself dirty and rebind.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;
import com.elrivia.sun.live.push.vm.LiveQuestionLiveOperationDialogViewModel;

@SuppressWarnings("unchecked")
public abstract class DialogLiveQuestionListOperationBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout background;
    @NonNull
    public final TextView detail;
    @NonNull
    public final TextView left;
    @NonNull
    public final TextView right;

    @Bindable
    protected LiveQuestionLiveOperationDialogViewModel mVm;

    /**
     * Views are looked up by the subclass and handed in. _localFieldCount is the number of
     * observable fields the subclass registers.
     */
    protected DialogLiveQuestionListOperationBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout background, TextView detail, TextView left,
            TextView right) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.detail = detail;
        this.left = left;
        this.right = right;
    }

    /**
     * Subclasses must both store the value and schedule a rebind.
     */
    public abstract void setVm(@Nullable LiveQuestionLiveOperationDialogViewModel vm);

    @Nullable
    public LiveQuestionLiveOperationDialogViewModel getVm() {
        return mVm;
    }

    /**
     * Uses the default component; attachToRoot decides whether the layout is added to root or root
     * only lends layout parameters.
     */
    @NonNull
    public static DialogLiveQuestionListOperationBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogLiveQuestionListOperationBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent
    ) {
        return ViewDataBinding
                .<DialogLiveQuestionListOperationBinding>inflateInternal(inflater, R.layout.dialog_live_question_list_operation, root, attachToRoot,
                        bindingComponent);
    }

    /**
     * No parent: the result is unattached and has no container layout parameters.
     */
    @NonNull
    public static DialogLiveQuestionListOperationBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogLiveQuestionListOperationBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent
    ) {
        return ViewDataBinding
                .<DialogLiveQuestionListOperationBinding>inflateInternal(inflater, R.layout.dialog_live_question_list_operation, null, false,
                        bindingComponent);
    }

    /**
     * Binds an existing view that is expected to be the root of this layout, using the default
     * component.
     */
    public static DialogLiveQuestionListOperationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogLiveQuestionListOperationBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (DialogLiveQuestionListOperationBinding) ViewDataBinding
                .bind(bindingComponent, view, R.layout.dialog_live_question_list_operation);
    }
}
