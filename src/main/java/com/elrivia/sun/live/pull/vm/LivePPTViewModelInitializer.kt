/*
 * Supplies a LivePPTViewModel to callers. When a ComponentActivity is on top of ActivityStack, the
 * instance comes from that activity's ViewModelProvider using the application's
 * AndroidViewModelFactory.
 */
package com.elrivia.sun.live.pull.vm

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import com.elrivia.sun.util.Utils
import io.ganguo.library.ActivityStack

/**
 * A ComponentActivity on top yields its shared LivePPTViewModel; otherwise each call creates a new
 * unscoped instance.
 */
internal object LivePPTViewModelInitializer : () -> LivePPTViewModel {
    override fun invoke(): LivePPTViewModel {
        val viewModel: LivePPTViewModel
        if (ActivityStack.currentActivity() !is ComponentActivity) {
            // This fallback is built directly with the application and lives outside any
            // ViewModelStore, so no screen clears it.
            viewModel = LivePPTViewModel(Utils.getApplication())
        } else {
            val activity = ActivityStack.currentActivity() as ComponentActivity
            // While the activity lives, get returns the same stored instance on every call.
            viewModel = ViewModelProvider(
                activity,
                ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApplication())
            ).get(LivePPTViewModel::class.java)
        }
        return viewModel
    }
}
