/*
 * Remaps ids through a sparse table: intercept returns the id registered with put for that key, or
 * the input id itself when none is registered.
 */
package com.elrivia.sun.ui.adapter;

import android.util.SparseIntArray;

import com.elrivia.sun.ui.adapter.core.BaseListAdapter;

public class IdMapInterceptor implements BaseListAdapter.IdInterceptor {
    SparseIntArray ids = new SparseIntArray();

    @Override
    public int intercept(int id) {
        return ids.get(id, id);
    }

    public void put(int oldId, int newId) {
        ids.put(oldId, newId);
    }
}
