package com.base.net

/**
 * 接口所在的 Host，未配置时使用默认 Host
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class RequestHost(val host: String = "")
