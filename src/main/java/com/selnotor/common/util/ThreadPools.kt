/*
 * Holds two thread pools and a coroutine dispatcher over each. A pool is built on first use of it
 * or of its dispatcher, and each dispatcher runs on its pool's threads.
 */
package com.selnotor.common.util

import kotlinx.coroutines.asCoroutineDispatcher
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

object ThreadPools {
    /**
     * 网络线程池
     * 该线程池缓存队列为128，超过该队列后采用额外线程处理任务
     */
    val netPools: ThreadPoolExecutor by lazy {
        // The core size is the smaller of 2 and the processor count, and the maximum is
        // processors*2+1. On 4 cores that gives 2 threads, then 128 queued tasks, then up to 9
        // threads before tasks are rejected.
        ThreadPoolExecutor(
            if (Runtime.getRuntime().availableProcessors() > 2) 2 else Runtime.getRuntime()
                .availableProcessors(),
            Runtime.getRuntime().availableProcessors() * 2 + 1,
            30L, TimeUnit.SECONDS,
            LinkedBlockingQueue(128), NetThreadFactory()
        )
    }

    /**
     * IO线程池，任务不进入队列，直接交给线程执行
     * 不需要进行等待，空闲线程5秒后回收
     */
    val ioPools: ThreadPoolExecutor by lazy {
        // SynchronousQueue holds no tasks, so each submit reuses an idle thread or starts a new
        // one, with no upper bound.
        ThreadPoolExecutor(
            0,
            Int.MAX_VALUE,
            5L,
            TimeUnit.SECONDS,
            SynchronousQueue(),
            IoThreadFactory()
        )
    }
    val netCoroutineDispatcher by lazy {
        netPools.asCoroutineDispatcher()
    }
    val ioCoroutineDispatcher by lazy {
        ioPools.asCoroutineDispatcher()
    }
}
