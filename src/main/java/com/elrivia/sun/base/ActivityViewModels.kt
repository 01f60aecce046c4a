package com.elrivia.sun.base

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import io.ganguo.library.ActivityStack

/**
 * The [T] the current activity holds, so view models of one screen share it; it follows the activity's lifecycle
 * (its onCreate runs once), as the view models a page fetches itself are injected.
 */
inline fun <reified T : ViewModel> currentActivity(): T =
    ViewModelProvider(ActivityStack.currentActivity() as ViewModelStoreOwner)[T::class.java].also {
        if (it is LifecycleObserver) injectLifecycle(it)
    }

inline fun <reified T : ViewModel> activityViewModel(): T = currentActivity()
