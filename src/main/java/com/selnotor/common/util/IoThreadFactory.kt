/*
 * Names each thread it creates ZyIO- followed by a counter, giving ZyIO-0, then ZyIO-1 and so on.
 */
package com.selnotor.common.util

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

class IoThreadFactory : ThreadFactory {

    val count = AtomicInteger(0)

    override fun newThread(runnable: Runnable?): Thread {
        return Thread(runnable, "ZyIO-${count.getAndIncrement()}")
    }

}
