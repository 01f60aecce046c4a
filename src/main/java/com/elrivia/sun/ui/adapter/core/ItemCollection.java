/*
 * Minimal collection contract: bulk insert, size query and clearing.
 */
package com.elrivia.sun.ui.adapter.core;

import java.util.List;

public interface ItemCollection<T> {

    void insertAll(List<T> sources);

    int size();

    void clear();
}
