/*
 * Single-method callback through which a request for more items is signalled.
 */
package com.selnotor.common.base.recyclerview

interface LoadMoreListener {
    fun onLoadMoreRequest()
}
