/*
 * Callback that receives the clicked view together with its adapter and view holder.
 */
package com.elrivia.sun.ui.adapter.core;

import android.view.View;

import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;

public interface OnItemClickListener {
    void onItemClick(View view, BaseAdapter adapter, BaseViewHolder holder);
}
