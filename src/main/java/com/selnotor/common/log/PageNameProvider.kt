/*
 * Declares how to get the reported page name for an activity or fragment, or null.
 */
package com.selnotor.common.log

import android.app.Activity
import androidx.fragment.app.Fragment

/**
 * 给定页面对象，返回上报用的页面名字。
 */
interface PageNameProvider {
    fun pageNameOfActivity(activity: Activity): String?
    fun pageNameOfFragment(fragment: Fragment): String?
}
