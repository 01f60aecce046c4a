/*
 * Paging hook: subclasses implement onLoadMore; onFinishLoadMore does nothing by default.
 */
package com.elrivia.sun.ui.adapter.core;

public abstract class PagedLoader {

    protected abstract void onLoadMore();

    protected void onFinishLoadMore() {
    }

}
