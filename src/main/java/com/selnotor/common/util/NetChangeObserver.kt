/*
 * Relays each observed Int change to NetworkStatusManager.onNetChanged, ignoring the value.
 */
package com.selnotor.common.util

import androidx.lifecycle.Observer

object NetChangeObserver : Observer<Int> {

    override fun onChanged(t: Int) {
        NetworkStatusManager.onNetChanged()
    }

}
