/*
 * Delete-drug request callback: failures get only the base handling, and successful responses are
 * ignored.
 */
package com.selnotor.familyshop.vm

import com.elrivia.sun.net.callback.SimpleApiCallback

internal class DeleteDrugCallback : SimpleApiCallback<Any>() {
    override fun onFailureCode(code: Int, message: String?) {
        super.onFailureCode(code, message)
    }

    override fun handleResponse(data: Any?) {
    }
}
