/*
 * Resolves host names through Alibaba HttpDNS, falling back to the system resolver. OkHttp calls
 * lookup for each connection, and preResolveHost asks HttpDNS to warm the base host. The init
 * block runs when the object is first used, before the lazy service is created, so the InitConfig
 * for the account is built first.
 */
package com.selnotor.common.net

import com.alibaba.sdk.android.httpdns.HttpDns
import com.alibaba.sdk.android.httpdns.HttpDnsService
import com.alibaba.sdk.android.httpdns.InitConfig
import app.config.ServerEnv
import com.selnotor.common.base.BaseApplication
import com.selnotor.common.log.ZyLog
import java.net.InetAddress
import okhttp3.Dns

object CustomDns : Dns {
    private const val ALI_ACCOUNT_ID = "YOUR_ALI_ACCOUNT_ID"

    // 1. 懒加载获取 HttpDNS 单例
    private val httpDns: HttpDnsService by lazy {
        HttpDns.getService(BaseApplication.sInstance, ALI_ACCOUNT_ID)
    }

    init {
        // 2. 配置 HttpDNS
        InitConfig.Builder()
            .setEnableHttps(true)
            .setEnableCacheIp(true)
            .setEnableExpiredIp(true)
            // 设置 HTTPDNS 超时时间 (毫秒)
            .setTimeout(5000)
            .buildFor(ALI_ACCOUNT_ID)
    }

    /**
     * Only one IP string is taken from HttpDNS. When that string is null or blank, or cannot be
     * parsed, the system resolver answers instead.
     */
    override fun lookup(hostname: String): List<InetAddress> {
        // 3. 使用 getIpByHostAsync 获取 HttpDNS 解析结果
        val result = httpDns.getIpByHostAsync(hostname)
        ZyLog.v("dns", "lookup $hostname result=$result")

        // 4. 结果处理
        if (!result.isNullOrBlank()) {
            // 成功获取到 IP
            return try {
                // The result is an IP literal, so getAllByName parses it and returns it as a
                // one-element list.
                InetAddress.getAllByName(result).toList()
            } catch (e: Exception) {
                ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
                Dns.SYSTEM.lookup(hostname)
            }
        } else {
            // 兜底：使用系统默认 DNS 解析
            return Dns.SYSTEM.lookup(hostname)
        }
    }

    fun preResolveHost() {
        // 1. 获取当前 URL
        val fullUrl = ServerEnv.baseHost

        // 2. 去除前8个字符 ("https://") 以及 /v03 之后的内容，得到域名
        val domain : String = fullUrl.substring(8, fullUrl.indexOf("/v03"))
        ZyLog.v("dns", "preResolveHost $domain")
        httpDns.setPreResolveHosts(arrayListOf("$domain"))
    }

}
