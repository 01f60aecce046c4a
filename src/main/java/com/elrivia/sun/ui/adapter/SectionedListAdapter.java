/*
 * Flattens sections into ListView positions. Each section takes one slot for its header when
 * hasSectionHeaderView says so, followed by one slot per row from rowCounts. locate walks the
 * sections in order to map a position back to a section and row, and getItem, getItemViewType and
 * getView all use that walk, so each lookup costs time linear in the section count. Subclasses
 * supply the counts and views, and the two view types keep header views and row views from being
 * recycled into each other.
 */
package com.elrivia.sun.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * A ListView adapter of sections: each section's optional header row is followed by its rows.
 */
public abstract class SectionedListAdapter extends BaseAdapter {

    /**
     * View types must stay within 0 and getViewTypeCount() minus 1, as ListView requires.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ROW = 1;

    public abstract Object getRowItem(int sectionIndex, int rowIndex);

    public abstract int rowCounts(int sectionIndex);

    public abstract int sectionCounts();

    public abstract View getRowView(int sectionIndex, int rowIndex, View convertView, ViewGroup parent);

    public abstract boolean hasSectionHeaderView(int sectionIndex);

    public abstract View getSectionHeaderView(int sectionIndex, View convertView, ViewGroup parent);

    /**
     * {section, row} of a list position; row is -1 on a section header.
     */
    private int[] locate(int position) {
        // Example: section 0 has a header and 2 rows, and section 1 has no header and 3 rows.
        // Section 0 spans positions 0 to 2 and section 1 spans 3 to 5. Position 4 gives start 3,
        // header 0 and end 6, so the result is {1,1}; position 0 gives {0,-1}.
        int start = 0;
        for (int section = 0; section < sectionCounts(); section++) {
            int header = hasSectionHeaderView(section) ? 1 : 0;
            int end = start + header + rowCounts(section);
            if (position < end) {
                return new int[]{section, position - start - header};
            }
            start = end;
        }
        // A position past the end gives {-1,-1}, which callers read as a header slot; getItem
        // returns null for it.
        return new int[]{-1, -1};
    }

    @Override
    public int getCount() {
        int count = 0;
        for (int section = 0; section < sectionCounts(); section++) {
            count += (hasSectionHeaderView(section) ? 1 : 0) + rowCounts(section);
        }
        return count;
    }

    @Override
    public Object getItem(int position) {
        int[] at = locate(position);
        return at[1] < 0 ? null : getRowItem(at[0], at[1]);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids do not follow items when the data changes.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return locate(position)[1] < 0 ? TYPE_HEADER : TYPE_ROW;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int[] at = locate(position);
        if (at[1] < 0) {
            return getSectionHeaderView(at[0], convertView, parent);
        }
        return getRowView(at[0], at[1], convertView, parent);
    }
}
