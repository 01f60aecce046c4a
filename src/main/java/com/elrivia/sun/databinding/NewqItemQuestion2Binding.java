/*
 * Abstract binding for a question block whose options appear in a RecyclerView. It holds that view
 * and a QuestionOptionList variable for a concrete subclass to bind. Static inflate and bind
 * helpers all target the newq_item_question2 layout, and the shorter forms pass the default
 * binding component on to the longer ones.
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

import com.elrivia.sun.vm.QuestionOptionList;

public abstract class NewqItemQuestion2Binding extends ViewDataBinding {
  // views
    @NonNull
    public final RecyclerView recyclerview;
    // variables
    @Bindable
    protected com.elrivia.sun.vm.QuestionOptionList mData;

    /**
     * _localFieldCount is the number of observable slots the subclass uses.
     */
    protected NewqItemQuestion2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerview
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerview = recyclerview;
    }

    //getters and abstract setters
    public abstract void setData(@Nullable QuestionOptionList Data);
    @Nullable
    public com.elrivia.sun.vm.QuestionOptionList getData() {
        // Returns the value last given to setData, or null before any data is set.
        return mData;
    }

    //static methods
    @NonNull
    public static NewqItemQuestion2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the layout is added to root; when false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NewqItemQuestion2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes the binding found for newq_item_question2 is of this type.
        return (NewqItemQuestion2Binding)ViewDataBinding.inflateInternal(inflater, com.elrivia.sun.R.layout.newq_item_question2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NewqItemQuestion2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no container supplies layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NewqItemQuestion2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (NewqItemQuestion2Binding)ViewDataBinding.inflateInternal(inflater, com.elrivia.sun.R.layout.newq_item_question2, null, false, bindingComponent);
    }
    public static NewqItemQuestion2Binding bind(@NonNull View view) {
        // Binds a view that was already inflated from newq_item_question2.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NewqItemQuestion2Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Returns whatever binding the base bind gives for the view and layout, cast to this type.
        return (NewqItemQuestion2Binding)bind(bindingComponent, view, com.elrivia.sun.R.layout.newq_item_question2);
    }
}
