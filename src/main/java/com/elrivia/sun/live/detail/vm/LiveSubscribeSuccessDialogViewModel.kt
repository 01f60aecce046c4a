/*
 * Backs the dialog shown after subscribing to a live session. One action flips a saved boolean
 * preference and swaps the checkbox drawable to match. The other follows the first lecturer of the
 * introduce view model's current entity, then copies the callback's follow status into the common
 * view model's room data and closes. Both helper view models are resolved lazily from the current
 * activity's ViewModelStore, so they hold the same state as that activity's screens.
 */
package com.elrivia.sun.live.detail.vm

import android.app.Application
import android.view.View

import androidx.activity.ComponentActivity
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModelProvider

import com.elrivia.sun.R
import com.elrivia.sun.base.BaseDialogViewModel
import com.elrivia.sun.live.pull.vm.LiveCommonViewModel
import com.elrivia.sun.live.pull.vm.LiveIntroduceViewModel
import com.elrivia.sun.util.Utils

import io.ganguo.library.ActivityStack
import io.ganguo.library.AppConfig2

class LiveSubscribeSuccessDialogViewModel(application: Application) : BaseDialogViewModel(application) {
    // Toggles the stored "live_subscribe" preference and updates the checkbox icon
    val noLonger = {
        noLongerValue = !noLongerValue
        AppConfig2.putBoolean("live_subscribe", noLongerValue)
        noLongerIcon.set(if (noLongerValue) R.drawable.live_correct else R.drawable.live_correct_normal)
    }
    /**
     * Starts false on each new instance, whatever is already stored, so the first toggle always
     * writes true.
     */
    private var noLongerValue = false
    /**
     * Holds a drawable resource id; it stays 0 until the first toggle sets one.
     */
    val noLongerIcon = ObservableInt()

    // Shares the view model of the current activity when there is one, otherwise uses a fresh instance
    val introduceViewModel: LiveIntroduceViewModel by lazy {
        (if (ActivityStack.currentActivity() is ComponentActivity) {
            val viewModelStoreOwner: ComponentActivity = ActivityStack.currentActivity() as ComponentActivity
            ViewModelProvider(viewModelStoreOwner,
                    ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApplication()))
                    .get(LiveIntroduceViewModel::class.java)
        } else {
            // With no ComponentActivity on top, reflection calls the public no-arg constructor,
            // and the instance shares no state with any screen.
            LiveIntroduceViewModel::class.java.newInstance()
        })
    }

    /**
     * Resolved the same way as introduceViewModel, so the room data updated in follow is the
     * activity's own copy.
     */
    val commonViewModel: LiveCommonViewModel by lazy {
        (if (ActivityStack.currentActivity() is ComponentActivity) {
            val viewModelStoreOwner: ComponentActivity = ActivityStack.currentActivity() as ComponentActivity
            ViewModelProvider(viewModelStoreOwner,
                    ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApplication()))
                    .get(LiveCommonViewModel::class.java)
        } else {
            LiveCommonViewModel::class.java.newInstance()
        })
    }

    val follow: (View) -> Unit = {
        val liveIntroduceEntity = introduceViewModel.liveIntroduceEntity
        if (liveIntroduceEntity != null) {
            showDialog()
            // Follows only the lecturer at index 0; an empty lecturer list throws
            // IndexOutOfBoundsException here.
            introduceViewModel.follow(it, with(liveIntroduceEntity.sys_users_to_lecturer_bo_list[0]) { id }, true) {
                // The safe call skips the update when roomTop is null, but the dialog still
                // closes.
                commonViewModel.roomTop?.isFollow_status = it
                closeDialog()
                close()
            }
        }

    }
}
