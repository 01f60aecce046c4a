/*
 * Decides whether a request is filtered. It rebuilds the URL path from its segments and looks for
 * an exact match in filterList.
 */
package com.elrivia.sun.network

import android.text.TextUtils
import okhttp3.HttpUrl

object RequestFilter {
    @JvmField
    val filterList = listOf("java/test", "java/copywriter/map")

    /**
     * 校验自定义请求
     * 即请求路径（去掉开头的 v03）是否在过滤列表中
     *
     * @return true表示请求路径在过滤列表中，需要过滤, false 表示不用过滤
     */
    fun checkCustomRequestFilter(hUrl: HttpUrl): Boolean {
        val segments = hUrl.pathSegments
        val sb = StringBuilder()
        if (segments != null && !segments.isEmpty()) {
            for (i in 0..segments.size - 1) {
                // Only a leading v03 is dropped, and its separator is skipped too. Example:
                // /v03/java/test gives "java/test", which matches.
                if (i == 0 && segments[i] == "v03") {
                    continue
                } else {
                    sb.append(segments[i])
                }

                if (i != segments.size - 1) {
                    sb.append("/")
                }
            }
        }
        val url = sb.toString()
        // A root path yields an empty string, and that is never filtered.
        return if (!TextUtils.isEmpty(url)) {
            filterList.contains(url)
        } else {
            false
        }
    }
}
