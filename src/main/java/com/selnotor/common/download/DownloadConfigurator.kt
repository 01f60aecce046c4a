/*
 * Sets up the process-wide OkDownload singleton so that every download uses one tuned OkHttp
 * client. The client waits 30 seconds to connect and five minutes on reads and writes, and it
 * retries failed connections.
 */
package com.selnotor.common.download

import com.liulishuo.okdownload.OkDownload
import com.liulishuo.okdownload.core.connection.DownloadOkHttp3Connection
import com.selnotor.common.base.BaseApplication
import com.selnotor.common.util.ThreadPools
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionPool
import okhttp3.Dispatcher
import okhttp3.OkHttpClient

object DownloadConfigurator {
    
    fun initDownload(){
        val factory: DownloadOkHttp3Connection.Factory = DownloadOkHttp3Connection.Factory()
        // The pool keeps at most three idle connections, each for 30 seconds. The dispatcher runs
        // calls on ThreadPools.netPools rather than on OkHttp's own executor.
        factory.setBuilder(OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(5, TimeUnit.MINUTES)
            .readTimeout(5, TimeUnit.MINUTES)
            .connectionPool(ConnectionPool(3, 30L, TimeUnit.SECONDS))
            .dispatcher(Dispatcher(ThreadPools.netPools))
            .retryOnConnectionFailure(true)
        )
        // Tasks only get this connection factory if this runs before OkDownload is first used.
        OkDownload.setSingletonInstance(OkDownload.Builder(BaseApplication.sInstance)
            .connectionFactory(factory).build())
    }
}
