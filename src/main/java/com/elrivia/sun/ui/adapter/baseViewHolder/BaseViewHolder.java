package com.elrivia.sun.ui.adapter.baseViewHolder;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elrivia.sun.BR;

/**
 * The bound type T is kept so getBinding returns the generated binding class with no cast.
 */
public class BaseViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {

    private T mBinding;

    private boolean isBinding = true;

    public BaseViewHolder(T binding) {
        super(binding.getRoot());
        mBinding = binding;
    }

    /** A row whose layout has no binding (a fixed row such as a tip). */
    public BaseViewHolder(View view) {
        super(view);
    }

    public void bindTo(Object item) {
        // isBinding stays true while executePendingBindings runs, so callers can tell changes
        // fired during the bind from user changes.
        isBinding = true;
        // data binding variable ids for the item and the view holder
        mBinding.setVariable(BR.data, item);
        mBinding.setVariable(BR.vh, this);
        // This applies the new values now rather than on the next frame, so the row shows its new
        // item right away.
        mBinding.executePendingBindings();
        isBinding = false;
    }

    public T getBinding() {
        return mBinding;
    }

    public boolean isBinding() {
        return isBinding;
    }

    /**
     *
     * @return true if the adapter position is even (the first, third, fifth item)
     */
    public boolean isEven() {
        // With no adapter position (-1), -1 % 2 is -1 in Java, so this returns false.
        return getAdapterPosition() % 2 == 0;
    }
}
