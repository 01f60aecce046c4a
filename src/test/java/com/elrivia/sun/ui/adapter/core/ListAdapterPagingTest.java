/*
 * Runs a SimpleAdapter inside a RecyclerView under Robolectric and records the adapter's size each
 * time its PagedLoader calls onLoadMore. After each page is added and laid out, the test checks
 * the recorded sizes against the expected sequence. A second test checks that an IdMapInterceptor
 * set on the adapter replaces the view type that mapLayout gave a row.
 */
package com.elrivia.sun.ui.adapter.core;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.ui.adapter.IdMapInterceptor;
import com.elrivia.sun.ui.adapter.SimpleAdapter;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.vm.BaseItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * A paged list asks for page 1 when it is shown empty, for the next page when its last row is
 * shown, and for nothing more once the last page has come.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ListAdapterPagingTest {

    /** A row binding with no variables, so rows need no layout resource. */
    private static class RowBinding extends ViewDataBinding {
        RowBinding(View root) {
            // The cast picks the Object overload of the constructor, since a bare null would match
            // more than one. A local field count of 0 means there are no observed fields, so
            // onFieldChange is never given any.
            super((Object) null, root, 0);
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }

        @Override
        public boolean setVariable(int variableId, Object value) {
            return false;
        }

        @Override
        protected void executeBindings() {
        }

        @Override
        public void invalidateAll() {
        }

        @Override
        public boolean hasPendingBindings() {
            return false;
        }
    }

    /**
     * Holds the adapter size at each onLoadMore call, in order: 0 means page 1 was asked for, and
     * 3 means page 2 was asked for after three rows.
     */
    private final List<Integer> asked = new ArrayList<>();
    private RecyclerView list;

    private static List<BaseItem> page(int size) {
        List<BaseItem> rows = new ArrayList<>();
        for (int i = 0; i < size; i++) rows.add(new BaseItem(1));
        return rows;
    }

    /**
     * Idles the main looper both before and after measure and layout so that work posted by
     * notifications and by the paging callback runs. The 4000-pixel height fits every row (at most
     * five 40-pixel rows, 200 pixels), so each pass shows the current last row.
     */
    private void layOut() {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void asksPageByPageAndStopsAfterTheLast() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SimpleAdapter<BaseItem, ViewDataBinding> adapter = new SimpleAdapter<BaseItem, ViewDataBinding>() {
            @Override
            public BaseViewHolder<ViewDataBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView row = new TextView(parent.getContext());
                // A fixed row height keeps the arithmetic in layOut true.
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 40));
                return new BaseViewHolder<>(new RowBinding(row));
            }
        };
        adapter.setLoadMoreListener(new PagedLoader() {
            @Override
            protected void onLoadMore() {
                // Records the size rather than a page counter, so each assertion shows which rows
                // existed when the request came.
                asked.add(adapter.size());
            }
        });
        list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);

        layOut();
        assertEquals("page 1 is asked for while the list is empty", List.of(0), asked);

        adapter.addAll(page(3));
        // False says more pages remain, so showing the last row may ask again.
        adapter.onFinishLoadMore(false);
        layOut();
        assertEquals("the last row of page 1 asks for page 2", List.of(0, 3), asked);

        adapter.addAll(page(2));
        // True marks this page as the last one.
        adapter.onFinishLoadMore(true);
        layOut();
        // Rebinds every row, including the last, to check that a rebind after the last page still
        // asks for nothing.
        adapter.notifyDataSetChanged();
        layOut();
        assertEquals("nothing is asked for after the last page", List.of(0, 3), asked);

        // Clearing empties the list, so the next layout is expected to ask for page 1 again,
        // recording size 0.
        adapter.clear();
        layOut();
        assertEquals("a cleared list starts again at page 1", List.of(0, 3, 0), asked);
    }

    @Test
    public void aCallersInterceptorSwitchesMappedRows() {
        SimpleAdapter<BaseItem, ViewDataBinding> adapter = new SimpleAdapter<>();
        // The test expects the chain 1 → 2 from mapLayout, then 2 → 3 from the interceptor, so row
        // 0 reports view type 3.
        adapter.mapLayout(1, 2);
        adapter.add(new BaseItem(1));
        IdMapInterceptor deleteMode = new IdMapInterceptor();
        deleteMode.put(2, 3);
        adapter.setLayoutIdInterceptor(deleteMode);
        assertEquals("the row takes the delete mode's layout", 3, adapter.getItemViewType(0));
    }
}
