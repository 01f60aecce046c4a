/*
 * Tests SortedListAdapter using BaseItem rows built with a key, a position and a title, reading
 * the adapter's order back as a list of keys. The checks cover ordering by position on single and
 * batch inserts, the in-between count, replacement by key with a change notification rather than
 * an insertion, reordering after update, removal, and insertion order when sorting is off.
 */
package com.elrivia.sun.ui.adapter.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.vm.BaseItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Form rows keep the order of their positions and a row with a known key replaces the old one in place. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SortedListAdapterTest {

    private static BaseItem row(String key, long position, String title) {
        BaseItem item = new BaseItem(1);
        item.setItemId(key);
        item.setPosition(position);
        item.setTitle(title);
        return item;
    }

    /**
     * Relies on getKey returning the value given to setItemId in row.
     */
    private static List<String> keys(SortedListAdapter<ViewDataBinding> adapter) {
        List<String> keys = new ArrayList<>();
        for (int i = 0; i < adapter.size(); i++) keys.add(adapter.get(i).getKey());
        return keys;
    }

    @Test
    public void rowsStaySortedByPosition() {
        SortedListAdapter<ViewDataBinding> adapter = new SortedListAdapter<>();
        adapter.insert(row("newPassword", 2, "新密码"));
        adapter.insert(row("password", 0, "旧密码"));
        adapter.insertAll(Arrays.asList(row("confirm", 3, "确认密码"), row("phone", 1, "手机号")));
        assertEquals(Arrays.asList("password", "phone", "newPassword", "confirm"), keys(adapter));
        // The expected 2 is the index difference 3 − 1 between phone and confirm, one more than
        // the single row, newPassword, that lies strictly between them.
        assertEquals(2, adapter.inBetweenItemCount("phone", "confirm"));
    }

    @Test
    public void sameKeyReplacesInPlaceAndNotifiesChange() {
        SortedListAdapter<ViewDataBinding> adapter = new SortedListAdapter<>();
        adapter.insert(row("a", 0, "A"));
        adapter.insert(row("b", 1, "B"));
        adapter.insert(row("c", 2, "C"));
        // One-element arrays let the anonymous observer write results, since it can only capture
        // effectively final locals.
        final int[] changed = {-1};
        final int[] inserted = {0};
        // Registered after the three inserts, so only the notifications from the replacement and
        // later calls are counted.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                changed[0] = positionStart;
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                inserted[0] += itemCount;
            }
        });

        BaseItem newB = row("b", 1, "B2");
        adapter.insert(newB);

        assertEquals(3, adapter.size());
        assertSame(newB, adapter.get("b"));
        assertSame(newB, adapter.get(1));
        assertEquals(1, changed[0]);
        // No insertion was notified, so the same key counted as a replacement and not as a fourth
        // row.
        assertEquals(0, inserted[0]);

        // A row moved to a later position moves with it.
        BaseItem a = (BaseItem) adapter.get("a");
        // Position 5 is above the other rows' 1 and 2, so after update row a is expected to sort
        // last.
        a.setPosition(5);
        adapter.update(a);
        assertEquals(Arrays.asList("b", "c", "a"), keys(adapter));

        adapter.removeItem(adapter.get("c"));
        assertNull(adapter.get("c"));
        assertEquals(Arrays.asList("b", "a"), keys(adapter));
    }

    @Test
    public void unsortedAdapterKeepsInsertionOrder() {
        // False turns sorting off, so position is ignored.
        SortedListAdapter<ViewDataBinding> adapter = new SortedListAdapter<>(false);
        adapter.insert(row("x", 9, "X"));
        adapter.insert(row("y", 1, "Y"));
        // Both null-key rows are expected to stay, so a null key is not treated as a duplicate
        // that replaces another row.
        adapter.insert(row(null, 0, "no key"));
        adapter.insert(row(null, 0, "no key either"));
        assertEquals(Arrays.asList("x", "y", null, null), keys(adapter));
    }
}
