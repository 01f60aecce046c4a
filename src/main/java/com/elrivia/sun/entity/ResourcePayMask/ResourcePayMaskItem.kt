/*
 * Holds a resource's pay flags and price, and derives whether it is open to the user and a price
 * string for display.
 */
package com.elrivia.sun.entity.ResourcePayMask

import com.elrivia.sun.util.Utils
import com.elrivia.sun.vm.BaseItem

class ResourcePayMaskItem : BaseItem() {
    var payRecord = false
    var payPrice = 0.0
    var isFree = false

    /**
     * 是否部分资源需要付费
     */
    var partFree = false
    fun isFreeOrUserResourcePaid(): Boolean {
        return isFree || !isFree && payRecord
    }

    fun getFormatPayPrice(): String {
        //判断是否是整数
        val number = Utils.checkNumberIsInteger(payPrice)
        // Whole prices drop the decimal, so 12.0 shows as "12" while 12.5 stays "12.5".
        return if (number) payPrice.toInt().toString() else payPrice.toString()
    }
}
