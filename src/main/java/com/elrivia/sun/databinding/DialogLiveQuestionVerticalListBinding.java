/*
 * Base binding for the vertical question-list dialog layout. It exposes a plain background view
 * and a LiveQuestionView, and it holds the bound LiveQuestionViewModel. Instances come from the
 * static inflate or bind factories, which resolve through ViewDataBinding against
 * R.layout.dialog_live_question_vertical_list. The view model can only be set through the abstract
 * setVm, which lets the subclass schedule a rebind.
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
import com.elrivia.sun.live.pull.vm.LiveQuestionViewModel;
import com.elrivia.sun.live.views.LiveQuestionView;

@SuppressWarnings("unchecked")
public abstract class DialogLiveQuestionVerticalListBinding extends ViewDataBinding {

    @NonNull
    public final View background;
    @NonNull
    public final LiveQuestionView questionList;

    @Bindable
    protected LiveQuestionViewModel mVm;

    /**
     * The subclass finds both views and passes them in, along with its count of observable fields.
     */
    protected DialogLiveQuestionVerticalListBinding(Object _bindingComponent, View _root,
            int _localFieldCount, View background, LiveQuestionView questionList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.questionList = questionList;
    }

    /**
     * The implementation stores the value, marks itself dirty and requests a rebind.
     */
    public abstract void setVm(@Nullable LiveQuestionViewModel vm);

    @Nullable
    public LiveQuestionViewModel getVm() {
        return mVm;
    }

    /**
     * Default component; attachToRoot chooses between adding to root and only borrowing its layout
     * parameters.
     */
    @NonNull
    public static DialogLiveQuestionVerticalListBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogLiveQuestionVerticalListBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent
    ) {
        return ViewDataBinding
                .<DialogLiveQuestionVerticalListBinding>inflateInternal(inflater, R.layout.dialog_live_question_vertical_list, root, attachToRoot,
                        bindingComponent);
    }

    /**
     * Inflates unattached, with no parent layout parameters.
     */
    @NonNull
    public static DialogLiveQuestionVerticalListBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogLiveQuestionVerticalListBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent
    ) {
        return ViewDataBinding
                .<DialogLiveQuestionVerticalListBinding>inflateInternal(inflater, R.layout.dialog_live_question_vertical_list, null, false,
                        bindingComponent);
    }

    /**
     * Binds a view that is expected to be the root of this layout.
     */
    public static DialogLiveQuestionVerticalListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogLiveQuestionVerticalListBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (DialogLiveQuestionVerticalListBinding) ViewDataBinding
                .bind(bindingComponent, view, R.layout.dialog_live_question_vertical_list);
    }
}
