package com.selnotor.common.base.recyclerview

import android.view.View
import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Contract for a load-more footer: it holds the current status and exposes the view to attach.
 */
interface ILoadMoreView {

    /**
     * return current load more status
     *
     * @return current load status
     */
    @ILoadMoreView.Companion.LoadMoreStatus
    var loadMoreStatus: Int

    /**
     * get the view of load more
     * return loadMoreView
     */
    val view: View

    /**
     * Valid values for loadMoreStatus. The LoadMoreStatus annotation has source retention, so it
     * is checked by lint only, not at runtime.
     */
    companion object {
        const val STATUS_IDLE = 0
        const val STATUS_LOADING = 1
        const val STATUS_FAILED = 2
        const val STATUS_NO_MORE = 3

        /**
         * __@IntDef__ is suggested to make sure that only those four status is valid input parameters
         */
        @IntDef(STATUS_IDLE, STATUS_LOADING, STATUS_FAILED, STATUS_NO_MORE)
        @Retention(AnnotationRetention.SOURCE)
        annotation class LoadMoreStatus
    }
}
