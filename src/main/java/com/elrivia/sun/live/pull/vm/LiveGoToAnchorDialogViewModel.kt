/*
 * Backs the dialog that offers to switch to the anchor side. change calls close() and finish(),
 * then starts LivePushActivity with delay set to true and the current live_id.
 */
package com.elrivia.sun.live.pull.vm

import android.app.Application
import android.content.Intent
import android.os.Bundle
import androidx.databinding.ObservableField
import com.elrivia.sun.base.BaseDialogViewModel
import com.elrivia.sun.live.push.ui.LivePushActivity
import com.elrivia.sun.util.Utils

class LiveGoToAnchorDialogViewModel(application: Application) : BaseDialogViewModel(application) {

    val content = ObservableField<String>()

    var live_id: Long = 0

    val change: () -> Unit = {
        close()
        finish()
        val intent = Intent(Utils.getApplication(), LivePushActivity::class.java)
        val extras = Bundle()
        extras.putBoolean("delay", true)
        extras.putLong("live_id", live_id)
        intent.putExtras(extras)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        Utils.getContext().startActivity(intent)
    }
}
