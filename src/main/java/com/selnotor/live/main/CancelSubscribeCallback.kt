/*
 * Callback for a cancel-subscription request: it clears the item's subscribe flag and publishes
 * the item's list position so observers can refresh that row.
 */
package com.selnotor.live.main

import com.elrivia.sun.net.callback.SimpleApiCallback

class CancelSubscribeCallback(private val itemInfo: LiveItem, private val viewModel: LiveTabListViewModel, private val position: Int) : SimpleApiCallback<Any>() {
    override fun handleResponse(response: Any?) {
        //取消预约成功
        itemInfo.subscribe = false
        viewModel.subscribeStatusChanged.value = position
    }

    override fun onFailureCode(code: Int, message: String?) {
        // Only this failure code is handled like success; any other failure leaves the flag
        // unchanged.
        if (code == 6001019) {
            //已经取消预约了
            itemInfo.subscribe = false
            viewModel.subscribeStatusChanged.value = position
        }
    }
}
