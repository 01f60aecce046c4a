/*
 * Draws indicator items for a ViewPager. The count is set from outside, every position uses
 * vp_indicator_item_view, and the selected item is the one whose holder position equals
 * selectedPosition.
 */
package com.elrivia.sun.ui.adapter;

import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.vm.DefaultLayoutProvider;
import com.elrivia.sun.vm.ItemLayoutProvider;

public class VpIndicatorAdapter extends SimpleAdapter<ItemLayoutProvider, ViewDataBinding> {

    private int itemCount = 0;
    private int selectedPosition = 0;

    public VpIndicatorAdapter() {
        onFinishLoadMore(true);
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public boolean isSelected(BaseViewHolder bvh) {
        return selectedPosition == bvh.getAdapterPosition();
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.vp_indicator_item_view;
    }


    /**
     * Neither setter notifies the adapter, so callers must refresh it for a new count or selection
     * to show.
     */
    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }


    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public ItemLayoutProvider get(int i) {
        // Each position gets a new DefaultLayoutProvider, so items carry no data of their own.
        return new DefaultLayoutProvider();
    }

}
