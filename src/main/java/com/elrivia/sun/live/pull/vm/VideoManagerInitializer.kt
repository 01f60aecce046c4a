/*
 * Supplies a VideoManager. When a ComponentActivity is on top of ActivityStack, it takes the
 * activity's ViewModelProvider instance and binds it to that activity; otherwise it builds one
 * from the application.
 */
package com.elrivia.sun.live.pull.vm

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import com.elrivia.sun.base.initViewObservable
import com.elrivia.sun.base.injectLifecycle
import com.elrivia.sun.live.pull.utils.VideoManager
import com.elrivia.sun.util.Utils
import io.ganguo.library.ActivityStack

internal object VideoManagerInitializer : () -> VideoManager {
    override fun invoke(): VideoManager {
        val videoManager: VideoManager
        if (ActivityStack.currentActivity() !is ComponentActivity) {
            // This instance is built with the application, skips lifecycle injection and view
            // observable setup, and belongs to no ViewModelStore.
            videoManager = VideoManager(Utils.getApplication())
        } else {
            val activity = ActivityStack.currentActivity() as ComponentActivity
            // Repeated calls while the same activity is on top return its stored manager, yet
            // injectLifecycle and initViewObservable run again each time.
            videoManager = ViewModelProvider(
                activity,
                ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApplication())
            ).get(VideoManager::class.java)
            videoManager.injectLifecycle(activity)
            videoManager.initViewObservable(activity)
        }
        return videoManager
    }
}
