/*
 * Base type for the reply-row binding: it holds the row's content TextView and the bound
 * LiveQuestionReplyItemViewModel, and offers static factories that inflate or bind the
 * item_live_question_reply layout. Every factory without a component argument passes
 * DataBindingUtil's default component to its deprecated overload, which does the actual inflate or
 * bind and casts the result to this type.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.live.pull.vm.LiveQuestionReplyItemViewModel;

/**
 * The base class for the auto-generated data bindings.
 */
public abstract class ItemLiveQuestionReplyBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
        public final android.widget.TextView content;
    @Bindable
        protected LiveQuestionReplyItemViewModel mVm;
    public abstract void setVm(@Nullable LiveQuestionReplyItemViewModel Vm);
    @Nullable
    public LiveQuestionReplyItemViewModel getVm() {
        return mVm;
    }
    protected ItemLiveQuestionReplyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView content
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
    }
    @NonNull
    public static com.elrivia.sun.databinding.ItemLiveQuestionReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows the LayoutInflater rule: when true the row is added to root,
        // otherwise root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static com.elrivia.sun.databinding.ItemLiveQuestionReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (com.elrivia.sun.databinding.ItemLiveQuestionReplyBinding) ViewDataBinding.inflateInternal(inflater, com.elrivia.sun.R.layout.item_live_question_reply, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.elrivia.sun.databinding.ItemLiveQuestionReplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static com.elrivia.sun.databinding.ItemLiveQuestionReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and never attaches, so the caller must add the root view
        // itself.
        return (com.elrivia.sun.databinding.ItemLiveQuestionReplyBinding) ViewDataBinding.inflateInternal(inflater, com.elrivia.sun.R.layout.item_live_question_reply, null, false, bindingComponent);
    }
    public static com.elrivia.sun.databinding.ItemLiveQuestionReplyBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static com.elrivia.sun.databinding.ItemLiveQuestionReplyBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view of this layout; the cast holds only when the view came
        // from item_live_question_reply.
        return (com.elrivia.sun.databinding.ItemLiveQuestionReplyBinding)bind(bindingComponent, view, com.elrivia.sun.R.layout.item_live_question_reply);
    }
}
