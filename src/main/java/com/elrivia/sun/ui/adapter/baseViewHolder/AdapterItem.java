/*
 * Row contract: span, layout id, key, value and created timestamp.
 */
package com.elrivia.sun.ui.adapter.baseViewHolder;

public interface AdapterItem {

    int getSpan();

    int getLayoutId();

    String getKey();

    String getValue();

    long getCreated();
}
