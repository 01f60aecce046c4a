/*
 * Declares the typed handle for the item_pick_question_time layout. It exposes the layout's single
 * text view etOthers and an ItemPickTime data variable that the concrete subclass binds. Static
 * inflate and bind methods create the binding or attach it to an existing view. The short
 * overloads supply DataBindingUtil's default component and defer to the deprecated ones.
 */
package com.elrivia.sun.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;
import com.elrivia.sun.vm.ItemPickTime;

public abstract class ItemPickQuestionTimeBinding extends ViewDataBinding {
    @NonNull
    public final TextView etOthers;

    @Bindable
    protected ItemPickTime mData;

    protected ItemPickQuestionTimeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView etOthers
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etOthers = etOthers;
    }
    /**
     * The implementation also registers for change notifications from the new value, so later
     * changes to it redraw the row.
     */
    public abstract void setData(@Nullable ItemPickTime Data);
    @Nullable
    public ItemPickTime getData() {
        return mData;
    }
    @NonNull
    public static ItemPickQuestionTimeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPickQuestionTimeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemPickQuestionTimeBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemPickQuestionTimeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        // root may be null; when given, it is passed to the inflater together with attachToRoot.
        return (ItemPickQuestionTimeBinding)androidx.databinding.ViewDataBinding.<ItemPickQuestionTimeBinding>inflateInternal(inflater, R.layout.item_pick_question_time, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemPickQuestionTimeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        return (ItemPickQuestionTimeBinding)androidx.databinding.ViewDataBinding.<ItemPickQuestionTimeBinding>inflateInternal(inflater, R.layout.item_pick_question_time, null, false, bindingComponent);
    }
    @Deprecated
    public static ItemPickQuestionTimeBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object bindingComponent) {
        // Binds a view already inflated from item_pick_question_time; the layout id selects the
        // binding class.
        return (ItemPickQuestionTimeBinding)bind(bindingComponent, view, R.layout.item_pick_question_time);
    }
}
