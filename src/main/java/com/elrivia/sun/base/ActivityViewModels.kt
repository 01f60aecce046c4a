package com.elrivia.sun.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import io.ganguo.library.ActivityStack

/**
 * The [T] the current activity holds, so view models of one screen share it.
 */
inline fun <reified T : ViewModel> currentActivity(): T =
    ViewModelProvider(ActivityStack.currentActivity() as ViewModelStoreOwner)[T::class.java]

inline fun <reified T : ViewModel> activityViewModel(): T = currentActivity()
