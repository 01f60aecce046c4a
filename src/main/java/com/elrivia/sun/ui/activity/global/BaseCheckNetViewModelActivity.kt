/*
 * Sends activity launches to a no-network screen when the network is down. Only the
 * startActivity(Intent?) overload is intercepted; any other launch path goes straight to the
 * framework.
 */
package com.elrivia.sun.ui.activity.global

import android.content.Intent

import com.selnotor.common.base.BaseViewModel
import com.selnotor.common.base.BaseViewModelActivity
import com.selnotor.common.base.GlobalNoNetActivity
import com.selnotor.common.util.NetworkStatusManager

abstract class BaseCheckNetViewModelActivity<T : BaseViewModel> : BaseViewModelActivity<T>() {

    override fun startActivity(intent: Intent?) {
        // A null intent skips the check and is passed to super unchanged. Only a non-null intent
        // can be wrapped.
        if (!NetworkStatusManager.isNetAvailable() && intent != null) {
            // The intent that GlobalNoNetActivity.start builds from the original is launched
            // instead, and the early return stops the original from also starting.
            super.startActivity(GlobalNoNetActivity.start(this, intent))
            return
        }
        super.startActivity(intent)
    }
}
