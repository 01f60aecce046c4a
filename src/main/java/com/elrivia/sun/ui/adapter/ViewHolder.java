/*
 * Concrete BaseViewHolder that passes a data binding straight to the base constructor and adds
 * nothing more.
 */
package com.elrivia.sun.ui.adapter;

import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;

public class ViewHolder extends BaseViewHolder {

    public ViewHolder(ViewDataBinding binding) {
        super(binding);
    }
}
