/*
 * Binding type for the item_question_upload_img_sample layout; it exposes the layout's
 * RecyclerView and holds one UploadImageSampleItem. Instances come from the static inflate or bind
 * methods. The concrete subclass implements setData, and getData returns the last stored item.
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
import androidx.recyclerview.widget.RecyclerView;

import com.selnotor.questionnaire.item.UploadImageSampleItem;
import com.elrivia.sun.R;

public abstract class ItemQuestionUploadImgSampleBinding extends ViewDataBinding {
    /**
     * Set once by the constructor and never reassigned, so callers can keep the reference for the
     * binding's lifetime.
     */
    @NonNull
    public final RecyclerView sampleRecyclerView;

    @Bindable
    protected UploadImageSampleItem mData;

    /**
     * Subclasses pass in the RecyclerView found in the inflated layout, and _localFieldCount is
     * the number of observable slots they register.
     */
    protected ItemQuestionUploadImgSampleBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView sampleRecyclerView
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sampleRecyclerView = sampleRecyclerView;
    }
    public abstract void setData(@Nullable UploadImageSampleItem Data);

    @Nullable
    public UploadImageSampleItem getData() {
        return mData;
    }

    /**
     * Both public overloads only add DataBindingUtil's default component before delegating.
     */
    @NonNull
    public static ItemQuestionUploadImgSampleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemQuestionUploadImgSampleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemQuestionUploadImgSampleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and no attach, the returned binding's root is not added to any container.
        return (ItemQuestionUploadImgSampleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_question_upload_img_sample, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemQuestionUploadImgSampleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemQuestionUploadImgSampleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_question_upload_img_sample,
                    root, attachToRoot, bindingComponent);
    }
    /**
     * Binds a view already inflated from item_question_upload_img_sample, using the default
     * component.
     */
    public static ItemQuestionUploadImgSampleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemQuestionUploadImgSampleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemQuestionUploadImgSampleBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_question_upload_img_sample);
    }
}
