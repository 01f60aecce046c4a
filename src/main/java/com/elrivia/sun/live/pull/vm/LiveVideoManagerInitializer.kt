/*
 * Supplies a LiveVideoManager. When a ComponentActivity is on top of ActivityStack, the manager
 * comes from the activity's ViewModelProvider and is then bound to that activity. Otherwise a bare
 * instance is created.
 */
package com.elrivia.sun.live.pull.vm

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import com.elrivia.sun.base.initViewObservable
import com.elrivia.sun.base.injectLifecycle
import com.elrivia.sun.live.push.utils.LiveVideoManager
import com.elrivia.sun.util.Utils
import io.ganguo.library.ActivityStack

internal object LiveVideoManagerInitializer : () -> LiveVideoManager {
    override fun invoke(): LiveVideoManager {
        val videoManager: LiveVideoManager
        if (ActivityStack.currentActivity() !is ComponentActivity) {
            // Reflective newInstance needs a public no-argument constructor. This instance gets no
            // lifecycle injection or view observable setup.
            videoManager = LiveVideoManager::class.java.newInstance()
        } else {
            val activity = ActivityStack.currentActivity() as ComponentActivity
            videoManager = ViewModelProvider(
                activity,
                ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApplication())
            ).get(LiveVideoManager::class.java)
            // These two calls run on every invoke, even when get returned a manager already stored
            // for this activity.
            videoManager.injectLifecycle(activity)
            videoManager.initViewObservable(activity)
        }
        return videoManager
    }
}
