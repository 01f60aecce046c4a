package com.elrivia.sun.net.callback;

import com.elrivia.sun.dto.ApiDTO;
import com.elrivia.sun.dto.PageDTO;
import com.elrivia.sun.ui.adapter.SimpleAdapter;

import java.util.List;

import retrofit2.Call;

/**
 * Fills a {@link SimpleAdapter} page by page: page 1 replaces the rows, later pages are appended,
 * and the adapter stops asking for more after the last page.
 */
public class PageCallback<T> extends ApiCallback<PageDTO<T>> {

    private SimpleAdapter adapter;
    private int page = 1;
    private int totalNum;

    public PageCallback(SimpleAdapter adapter) {
        this.adapter = adapter;
    }

    public SimpleAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(SimpleAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * The page to ask for next; an empty list always starts again at page 1.
     */
    public int getIntPage() {
        return adapter != null && adapter.isEmpty() ? 1 : page;
    }

    public int getPage() {
        return getIntPage();
    }

    public void setPage(int page) {
        this.page = page;
    }

    /**
     * Rows received since page 1.
     */
    public int getTotalNum() {
        return totalNum;
    }

    @Override
    protected void handleResponse(PageDTO<T> data) {
        response = data;
        List<T> list = data.getList();
        int size = list == null ? 0 : list.size();
        // A reply without current_page is taken as the page that was asked for.
        int current = data.getCurrentPage() > 0 ? data.getCurrentPage() : getIntPage();
        if (current <= 1) {
            totalNum = 0;
            if (adapter != null) adapter.clear();
        }
        totalNum += size;
        if (current <= 1) onInitHeader();
        if (adapter != null && size > 0) adapter.addAll(list);
        boolean last = size == 0 || data.getLastPage() <= current;
        page = current + 1;
        if (last) insertFooter();
        if (adapter != null) adapter.onFinishLoadMore(last);
        onFinishRefresh();
    }

    /**
     * Status 200 without data counts as an empty page.
     */
    @Override
    protected void handleApi(ApiDTO<PageDTO<T>> response) {
        handleResponse(new PageDTO<>());
    }

    @Override
    public void onFailure(Call<ApiDTO<PageDTO<T>>> call, Throwable t) {
        super.onFailure(call, t);
        // The same page is asked for again when the last row is shown next time.
        if (adapter != null) adapter.onFinishLoadMore(false);
        onFinishRefresh();
    }

    @Override
    public void onFailureCode(int httpCode, String message) {
        super.onFailureCode(httpCode, message);
        if (adapter != null) adapter.onFinishLoadMore(false);
        onFinishRefresh();
    }

    /**
     * Called on page 1, after the old rows are cleared and before the new ones are added.
     */
    public void onInitHeader() {
    }

    /**
     * Called after the last page.
     */
    public void insertFooter() {
    }

    /**
     * Called after every reply, successful or not.
     */
    public void onFinishRefresh() {
    }

    private PageDTO<T> response;

    /**
     * The last page received, or null before the first reply.
     */
    public PageDTO<T> getResponse() {
        return response;
    }

    public void resetPage() {
        page = 1;
    }
}
