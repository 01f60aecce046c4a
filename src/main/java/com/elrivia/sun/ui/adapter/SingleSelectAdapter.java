/*
 * Adds single selection to SimpleAdapter through one selectedPosition, which isSelected compares
 * with each holder's adapter position. A click records the holder's position, reports it to the
 * listener and redraws the list. The select variants differ only in whether they take a holder or
 * a raw position and whether they call notifyDataSetChanged.
 */
package com.elrivia.sun.ui.adapter;

import android.view.View;

import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.ui.adapter.core.ListAdapter;

public class SingleSelectAdapter extends SimpleAdapter {
    private final OnSelectionChangeListener listener;
    /**
     * Row 0 is selected unless the constructor passes another position.
     */
    private int selectedPosition = 0;

    public SingleSelectAdapter(OnSelectionChangeListener listener, int selectedPosition) {
        this.listener = listener;
        this.selectedPosition = selectedPosition;
    }

    @Override
    public boolean isSelected(BaseViewHolder bvh) {
        return selectedPosition == bvh.getAdapterPosition();
    }

    public View.OnClickListener onItemClick(final ListAdapter adapter, final BaseViewHolder vh) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                select(vh, adapter);
                // select does not refresh any views, so the click handler redraws afterwards to
                // show both the old and the new selection.
                notifyDataSetChanged();
            }
        };
    }

    public void select(BaseViewHolder vh, ListAdapter adapter) {
        selectedPosition = vh.getAdapterPosition();

        if (listener != null)
            listener.onSelectionChange(adapter, selectedPosition);
    }

    /**
     * Changes the selection and redraws without telling the listener.
     */
    public void selectNoCallback(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    public void select(BaseViewHolder holder, ListAdapter adapter, boolean notify) {
        selectedPosition = holder.getAdapterPosition();
        if (listener != null)
            listener.onSelectionChange(adapter, selectedPosition);
        if (notify)
            notifyDataSetChanged();
    }

    /**
     * This variant does not redraw; the caller must notify the adapter for the change to show.
     */
    public void select(int position,ListAdapter adapter) {
        selectedPosition = position;
        if (listener != null)
            listener.onSelectionChange(adapter, selectedPosition);
    }

    public interface OnSelectionChangeListener {
        void onSelectionChange(ListAdapter adapter,int position);
    }
}
