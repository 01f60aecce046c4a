/*
 * Receives the string reply to the backup-size save request and ignores it.
 */
package com.elrivia.sun.vm

import com.elrivia.sun.net.callback.SimpleApiCallback

class SaveUserBackupInfoCallback : SimpleApiCallback<String>() {
    override fun handleResponse(response: String?) {

    }
}
