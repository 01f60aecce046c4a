/*
 * Declares the views and bindable variables of the head_questionnaire_savebtn layout and the
 * static factories that create its binding, and leaves the variable setters to a subclass such as
 * HeadQuestionnaireSavebtnBindingImpl. The inflate overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() and end in ViewDataBinding.inflateInternal with this
 * layout id. bind resolves the binding for an already inflated view and casts it to this type.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;
import com.elrivia.sun.entity.QuestionFollowUpInfo;
import com.google.common.base.Strings;

public abstract class HeadQuestionnaireSavebtnBinding extends ViewDataBinding {
    @NonNull
    public final TextView questionProgressTv;

    @NonNull
    public final TextView questionRemindTv;

    @NonNull
    public final TextView questionSubmitBthTv;

    @NonNull
    public final LinearLayout saveBtnQuestionLy;

    /**
     * Set by setStings; the subclass only stores it and marks nothing dirty, so a new value does
     * not by itself refresh any view.
     */
    @Bindable
    protected Strings mStings;

    /**
     * The questionnaire item the views are built from; the subclass registers it for change
     * notification and rebinds when it changes.
     */
    @Bindable
    protected QuestionFollowUpInfo mData;

    /**
     * The view fields are final and assigned only here; the subclass passes in views taken from
     * its bindings array.
     */
    protected HeadQuestionnaireSavebtnBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView questionProgressTv, TextView questionRemindTv, TextView questionSubmitBthTv, LinearLayout saveBtnQuestionLy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.questionProgressTv = questionProgressTv;
        this.questionRemindTv = questionRemindTv;
        this.questionSubmitBthTv = questionSubmitBthTv;
        this.saveBtnQuestionLy = saveBtnQuestionLy;
    }

    public abstract void setStings(@Nullable Strings Stings);

    @Nullable
    public Strings getStings() {
        return mStings;
    }

    public abstract void setData(@Nullable QuestionFollowUpInfo Data);

    @Nullable
    public QuestionFollowUpInfo getData() {
        return mData;
    }

    @NonNull
    public static HeadQuestionnaireSavebtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeadQuestionnaireSavebtnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HeadQuestionnaireSavebtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object _bindingComponent) {
        // The cast holds only if the binding created for this layout resource is of this type.
        return (HeadQuestionnaireSavebtnBinding) ViewDataBinding.inflateInternal(inflater, R.layout.head_questionnaire_savebtn, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static HeadQuestionnaireSavebtnBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        return (HeadQuestionnaireSavebtnBinding) ViewDataBinding.inflateInternal(inflater, R.layout.head_questionnaire_savebtn, null, false, _bindingComponent);
    }

    public static HeadQuestionnaireSavebtnBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HeadQuestionnaireSavebtnBinding bind(@NonNull View view,
            @Nullable Object _bindingComponent) {
        // The view passed in is already inflated; this looks up its binding and does not inflate
        // the layout again.
        return (HeadQuestionnaireSavebtnBinding)bind(_bindingComponent, view, R.layout.head_questionnaire_savebtn);
    }
}
