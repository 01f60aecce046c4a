/*
 * Exposes the GSLB lookup as static calls that each forward to the GslbManager singleton, except
 * init, which hands the context to GslbInitializer. Callers set the result validity, request URL
 * and pull URLs, then ask for results. The two query methods wrap the caller's listener in an
 * adapter that turns internal GslbNode data into the public NELPGslbResult and
 * NELPGslbDetailResult types before passing it on. The object each query returns comes straight
 * from the manager and is the kind of token that cancelQuery takes.
 */
package com.netease.gslb.sdk;

import android.content.Context;

import com.netease.gslb.core.GslbManager;
import com.netease.gslb.core.GslbNode;
import com.netease.gslb.core.GslbQueryListener;
import com.netease.gslb.core.GslbQueryResult;
import com.netease.gslb.core.QueryCallback;
import com.netease.gslb.core.init.GslbInitializer;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * gslb sdk入口类
 */
@SuppressWarnings("unused")
public class NELPGslb {
    
    /**
     * 初始化
     *
     * @param context android context
     */
    public static void init(Context context) {
        // Only this method touches GslbInitializer; every other method here goes through
        // GslbManager.getInstance().
        GslbInitializer.init(context);
    }
    
    /**
     * 设置dns结果有效期
     *
     * @param validSeconds 有效期
     */
    public static void setResultValidity(int validSeconds) {
        GslbManager.getInstance().setResultValidity(validSeconds);
    }
    
    /**
     * 设置gslb请求地址
     *
     * @param url 请求地址
     */
    public static void setGslbRequestUrl(String url) {
        GslbManager.getInstance().setGslbRequestUrl(url);
    }
    
    /**
     * 添加拉流Urls
     *
     * @param urls String集合
     */
    public static void addPullUrls(List<String> urls) {
        GslbManager.getInstance().addPullUrls(urls);
    }
    
    /**
     * 移除拉流Urls
     *
     * @param urls String集合
     */
    public static void removePullUrls(List<String> urls) {
        GslbManager.getInstance().removePullUrls(urls);
    }
    
    /**
     * 移除全部拉流Urls
     */
    public static void removeAllPullUrls() {
        GslbManager.getInstance().removeAllPullUrls();
    }
    
    /**
     * 触发一次dns查询
     */
    public static void refresh() {
        GslbManager.getInstance().refresh();
    }
    
    /**
     * 获取dns查询结果。
     *
     * @param url      需要查询的url
     * @param listener 回调接口，查询失败或无结果时回调null
     * @return 本次查询对象
     */
    @SuppressWarnings("UnusedReturnValue")
    public static Object queryResult(String url, NELPGslbQueryResultListener listener) {
        // listener is called inside the callback without a null check, so callers must pass a
        // non-null one.
        return GslbManager.getInstance()
                .queryResult(url, new QueryCallback() {
                    @Override
                    public void onResult(final String originalUrl, final List<GslbNode> nodes) {
                        // Null and empty lists are both reported as null, so the listener never
                        // gets an empty list from this path.
                        if (nodes == null || nodes.isEmpty()) {
                            listener.onResult(originalUrl, null);
                        } else {
                            // Each node becomes a new NELPGslbResult carrying only url and
                            // cdnType, while priority and weight keep their defaults, unlike in
                            // queryDetailResult; for example, two nodes yield a two-element list
                            // in the same order.
                            List<NELPGslbResult> results = new LinkedList<>();
                            for (GslbNode node : nodes) {
                                NELPGslbResult result = new NELPGslbResult();
                                result.url = node.url;
                                result.cdnType = node.cdnType;
                                results.add(result);
                            }
                            // originalUrl is the one the manager passes to the callback, not the
                            // url argument of queryResult.
                            listener.onResult(originalUrl, results);
                        }
                    }
                });
    }
    
    /**
     * 获取dns查询的详细结果。
     *
     * @param url      需要查询的url
     * @param listener 回调接口，查询失败或无结果时回调null
     * @return 本次查询对象
     */
    @SuppressWarnings("UnusedReturnValue")
    public static Object queryDetailResult(String url,
            NELPGslbQueryDetailResultListener listener) {
        return GslbManager.getInstance().queryDetailResult(url, new GslbQueryListener() {
            @Override
            public void onResult(final String originalUrl, final GslbQueryResult gslbQueryResult) {
                // Only a null result or a null node list gives null; an empty node list still
                // yields a detail result with an empty gslbResults list, which is not what
                // queryResult does.
                if (gslbQueryResult == null || gslbQueryResult.nodes == null) {
                    listener.onResult(originalUrl, null);
                    return;
                }
                NELPGslbDetailResult result = new NELPGslbDetailResult();
                result.gslbResults = new LinkedList<>();
                for (GslbNode gslbNode : gslbQueryResult.nodes) {
                    NELPGslbResult gslbResult = new NELPGslbResult();
                    gslbResult.url = gslbNode.url;
                    gslbResult.cdnType = gslbNode.cdnType;
                    // Unlike queryResult, each node here also keeps its priority and weight.
                    gslbResult.priority = gslbNode.priority;
                    gslbResult.weight = gslbNode.weight;
                    result.gslbResults.add(gslbResult);
                }
                // The remaining fields are copied one to one, passing timings, response code, sort
                // flag, exception and raw JSON through unchanged.
                result.originalUrl = gslbQueryResult.originalUrl;
                result.httpResponseCode = gslbQueryResult.httpResponseCode;
                result.taskAddTime = gslbQueryResult.taskAddTime;
                result.taskStartTime = gslbQueryResult.taskStartTime;
                result.taskEndTime = gslbQueryResult.taskEndTime;
                result.gslbHttpStartTime = gslbQueryResult.gslbHttpStartTime;
                result.gslbHttpEndTime = gslbQueryResult.gslbHttpEndTime;
                result.urlSorted = gslbQueryResult.urlSorted;
                result.urlSortStartTime = gslbQueryResult.urlSortStartTime;
                result.urlSortEndTime = gslbQueryResult.urlSortEndTime;
                result.exception = gslbQueryResult.exception;
                result.responseJson = gslbQueryResult.responseJson;
                // The listener's first argument is the callback's originalUrl, while
                // result.originalUrl comes from the query result object; the two are set
                // separately.
                listener.onResult(originalUrl, result);
            }
        });
    }
    
    /**
     * 取消查询任务
     *
     * @param token 要取消的查询
     */
    public static void cancelQuery(Object token) {
        // Takes any Object; the value to pass is one returned by queryResult or queryDetailResult.
        GslbManager.getInstance().cancelQuery(token);
    }
    
    /**
     * 获取当前状态
     */
    public static Map<String, NELPGslbState> queryState() {
        // Returns the manager's map as it is, adding no copy of its own.
        return GslbManager.getInstance().queryState();
    }
}
