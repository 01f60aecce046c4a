/*
 * Lists drug orders for one order status, optionally filtered by a keyword, and fetches each page
 * through the inherited PageCallback.
 */
package com.elrivia.sun.ui.fragment;

import android.os.Bundle;

import com.elrivia.sun.module.DrugModule;
import com.elrivia.sun.net.callback.PageCallback;
import com.elrivia.sun.network.ApiClient;

/**
 * 药品订单列表，一个订单状态一页；keyword 非空时按关键字搜索
 */
public class DrugListFragment extends RefreshListFragment {

    private static final String ARG_STATUS = "ORDER_STATUS";
    private static final String ARG_KEYWORD = "KEYWORD";
    private static final int PAGE_SIZE = 20;

    public static DrugListFragment newInstance(String status, String keyword) {
        Bundle args = new Bundle();
        args.putString(ARG_STATUS, status);
        args.putString(ARG_KEYWORD, keyword);
        DrugListFragment fragment = new DrugListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void loadMore() {
        super.loadMore();
        PageCallback pageCallback = getPageCallback();
        Bundle args = getArguments();
        // Missing arguments or a null stored value fall back to status ALL and an empty keyword,
        // so newInstance(status, null) searches without a keyword.
        String status = args == null ? "ALL" : args.getString(ARG_STATUS, "ALL");
        String keyword = args == null ? "" : args.getString(ARG_KEYWORD, "");
        // The same PageCallback supplies the page number and receives the reply, so no paging
        // state is kept in this class.
        ApiClient.of(DrugModule.class).order_list(status, keyword, pageCallback.getPage(), PAGE_SIZE).enqueue(pageCallback);
    }

    @Override
    protected String getEmptyIndicatorText() {
        return "暂无订单";
    }
}
