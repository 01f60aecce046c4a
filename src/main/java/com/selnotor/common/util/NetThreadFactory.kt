/*
 * Names each thread it creates Net- followed by a per-factory counter, giving Net-0, then Net-1
 * and so on.
 */
package com.selnotor.common.util

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

class NetThreadFactory : ThreadFactory {

    val count = AtomicInteger(0)

    override fun newThread(runnable: Runnable?): Thread {
        return Thread(runnable,"Net-${count.getAndIncrement()}")
    }

}
