/*
 * Callback for a subscription request: it sets the item's subscribe flag and publishes its list
 * position. On a successful response only, it also publishes the item for a payment reminder.
 */
package com.selnotor.live.main

import com.elrivia.sun.net.callback.SimpleApiCallback

class SubscribeCallback(private val itemInfo: LiveItem, private val viewModel: LiveTabListViewModel, private val position: Int) : SimpleApiCallback<Any>() {

    override fun handleResponse(response: Any?) {
        //预约成功
        itemInfo.subscribe = true
        viewModel.subscribeStatusChanged.value = position
        if (!itemInfo.isPay_record && !itemInfo.free) {
            //非付费＆未购买，弹框提醒需要付费
            viewModel.toUserPayRemind.value = itemInfo
        }
    }

    override fun onFailureCode(code: Int, message: String?) {
        // This failure code updates the flag and the position like success does, but it never
        // triggers the payment reminder.
        if (code == 6001019) {
            //已经预约了
            itemInfo.subscribe = true
            viewModel.subscribeStatusChanged.value = position
        }
    }
}
