/*
 * Declares the binding type for the laytou_dt_item_question_title_new_read layout. It holds the
 * six views the layout exposes and the three bindable variables adapter, data and vh, while a
 * concrete subclass implements the setters that push those values into the views. Callers get an
 * instance by inflating the layout through an inflate overload or by attaching to an existing view
 * with bind. Each overload ends in inflateInternal or bind with this layout's id, and uses the
 * default binding component when none is given.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;
import com.elrivia.sun.entity.Questions;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;

/**
 * The public view fields are fixed at construction, so callers can touch the views directly
 * without looking them up by id.
 */
public abstract class LaytouDtItemQuestionTitleNewReadBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flIndex;
    /**
     * Despite its prefix this is a TextView; the subclass writes data.getQuestionPosition() into
     * it.
     */
    @NonNull
    public final TextView ivIcon;
    @NonNull
    public final ImageView ivPosition;
    @NonNull
    public final CheckBox ivSelect;
    @NonNull
    public final TextView rightButton;
    @NonNull
    public final TextView tvQuestion;
    /**
     * The three variables stay null until their setters run, and the subclass reads them again at
     * each binding pass.
     */
    @Bindable
    protected SortedListAdapter mAdapter;
    @Bindable
    protected Questions mData;
    @Bindable
    protected BaseViewHolder mVh;

    /**
     * The subclass passes in the views it found in the inflated hierarchy, and _localFieldCount is
     * how many observable slots the base class tracks for it.
     */
    protected LaytouDtItemQuestionTitleNewReadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flIndex, TextView ivIcon, ImageView ivPosition, CheckBox ivSelect, TextView rightButton
        , TextView tvQuestion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flIndex = flIndex;
        this.ivIcon = ivIcon;
        this.ivPosition = ivPosition;
        this.ivSelect = ivSelect;
        this.rightButton = rightButton;
        this.tvQuestion = tvQuestion;
    }

    @NonNull
    public static LaytouDtItemQuestionTitleNewReadBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With no parent and attachToRoot false, the root is returned unattached and the caller must
     * add it to a hierarchy.
     */
    @NonNull
    public static LaytouDtItemQuestionTitleNewReadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public SortedListAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Implementations store the value and schedule a rebind rather than updating views at once.
     */
    public abstract void setAdapter(@Nullable SortedListAdapter adapter);

    @Nullable
    public Questions getData() {
        return mData;
    }

    public abstract void setData(@Nullable Questions data);

    @Nullable
    public BaseViewHolder getVh() {
        return mVh;
    }

    public abstract void setVh(@Nullable BaseViewHolder vh);

    /**
     * root may be null; when attachToRoot is true the inflated tree is added to root.
     */
    @Deprecated
    @NonNull
    public static LaytouDtItemQuestionTitleNewReadBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<LaytouDtItemQuestionTitleNewReadBinding>inflateInternal(inflater
            , R.layout.laytou_dt_item_question_title_new_read, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static LaytouDtItemQuestionTitleNewReadBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable Object bindingComponent) {
        return ViewDataBinding.<LaytouDtItemQuestionTitleNewReadBinding>inflateInternal(inflater
            , R.layout.laytou_dt_item_question_title_new_read, null, false, bindingComponent);
    }

    /**
     * The view must be the root of this layout, since bind looks it up by this layout's id and the
     * result is cast to this type.
     */
    public static LaytouDtItemQuestionTitleNewReadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LaytouDtItemQuestionTitleNewReadBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (LaytouDtItemQuestionTitleNewReadBinding)bind(bindingComponent, view, R.layout.laytou_dt_item_question_title_new_read);
    }
}
