/*
 * Data Binding adapters that set up a RecyclerView from XML attributes: layout managers (linear,
 * grid or supplied), item decorations, scroll listeners, a pager snap helper and a scroll
 * position. Generated binding code calls each static method when its attribute's value changes.
 * The adapters that add decorations or listeners stack them up on repeated bindings. The ones that
 * set a layout manager replace the one already there.
 */
package com.elrivia.sun.binding;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.util.KLog;
import com.elrivia.sun.util.StringUtil;

public class RecyclerViewBindings {

    @BindingAdapter("recyclerView_horizontal")
    public static void setRecyclerViewHorizontal(@NonNull RecyclerView recyclerView, boolean isHorizontal) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()
                , isHorizontal ? LinearLayoutManager.HORIZONTAL : LinearLayoutManager.VERTICAL
                , false));
    }

    @BindingAdapter("recycler_view_scroll_to_position")
    public static void scrollBottom(@NonNull RecyclerView recyclerView, int toPosition) {
        try{
            // Negative positions are clamped to 0, so -1 scrolls to the top. Any exception from
            // the scroll is logged, not rethrown.
            recyclerView.scrollToPosition(Math.max(toPosition, 0));
        } catch (Exception e) {
            KLog.e(e);
        }
    }


    @BindingAdapter("itemDecoration")
    public static void setItemDecoration(@NonNull RecyclerView recyclerView, RecyclerView.ItemDecoration itemDecoration) {
        recyclerView.addItemDecoration(itemDecoration);
    }

    @BindingAdapter("recyclerView_layout_manager")
    public static void setRecyclerViewLayoutManager(@NonNull RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager) {
        // The object itself goes through StringUtil.isNoEmpty. When that check fails, a default
        // vertical LinearLayoutManager is installed.
        if (StringUtil.isNoEmpty(layoutManager)) {
            recyclerView.setLayoutManager(layoutManager);
        } else {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        }
    }

    @BindingAdapter("pagerSnapHelper")
    public static void setPagerSnapHelper(@NonNull RecyclerView recyclerView, @NonNull PagerSnapHelper pagerSnapHelper) {
        pagerSnapHelper.attachToRecyclerView(recyclerView);
    }

    @BindingAdapter("recyclerViewLayoutManagers")
    public static void setRecyclerViewLayoutManagers(@NonNull RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager) {
        // Unlike recyclerView_layout_manager, this passes the value through with no fallback.
        recyclerView.setLayoutManager(layoutManager);
    }

    @BindingAdapter("onScrollListener")
    public static void setOnScrollListener(@NonNull RecyclerView recyclerView, RecyclerView.OnScrollListener onScrollListener) {
        recyclerView.addOnScrollListener(onScrollListener);
    }

    /**
     * Shares the recyclerView_layout_manager attribute with the LayoutManager overload, and the
     * binding compiler picks this one for an int value. For example, 3 gives a three-column grid,
     * while 0 or a negative count falls back to a vertical list.
     */
    @BindingAdapter("recyclerView_layout_manager")
    public static void setRecyclerViewLayoutManager(@NonNull RecyclerView recyclerView, int spanCount) {
        if (spanCount > 0) {
            recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), spanCount));
        } else {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        }
    }

}
