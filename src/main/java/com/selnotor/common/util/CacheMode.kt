package com.selnotor.common.util

/**
 * description: Caching mode description
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class CacheMode
