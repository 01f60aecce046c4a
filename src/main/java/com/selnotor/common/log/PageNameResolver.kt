/*
 * Keeps an ordered registry of PageNameProvider instances and asks them, in registration order,
 * for the page name of an Activity or Fragment. The first non-blank answer wins, and null means no
 * provider answered. Providers are added through register, and both resolve methods read the same
 * shared list.
 */
package com.selnotor.common.log

import android.app.Activity
import androidx.fragment.app.Fragment
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 页面名称解析器，统一维护页面名称提供者的注册与调用。
 */
object PageNameResolver {

    /**
     * A copy-on-write list lets register run while a resolve loop iterates; each loop sees a
     * snapshot of the list.
     */
    private val providers = CopyOnWriteArrayList<PageNameProvider>()

    /**
     * 注册新的页面名称提供者。已存在的实例不会被重复添加。
     */
    @JvmStatic
    fun register(provider: PageNameProvider) {
        providers.addIfAbsent(provider)
    }

    @JvmStatic
    fun resolveActivity(activity: Activity): String? {
        for (provider in providers) {
            // An exception from one provider counts as no answer, so later providers still get
            // asked.
            val result = try {
                provider.pageNameOfActivity(activity)
            } catch (_: Exception) {
                null
            }
            if (!result.isNullOrBlank()) {
                return result
            }
        }
        return null
    }

    @JvmStatic
    fun resolveFragment(fragment: Fragment): String? {
        for (provider in providers) {
            val result = try {
                provider.pageNameOfFragment(fragment)
            } catch (_: Exception) {
                null
            }
            if (!result.isNullOrBlank()) {
                return result
            }
        }
        return null
    }
}
