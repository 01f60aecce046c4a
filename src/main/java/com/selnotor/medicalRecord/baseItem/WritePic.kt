/*
 * Holds a picture item's state: read flags, a make time and a picture path; the layout depends on
 * isCancelRead, and refresh calls notifyChange.
 */
package com.selnotor.medicalRecord.baseItem

import com.elrivia.sun.R

import android.text.TextUtils
import com.elrivia.sun.vm.BaseItem

class WritePic : BaseItem() {
    override fun getItemLayoutId(): Int =
        if (isCancelRead) R.layout.item_write_pic_cancel_read else R.layout.item_write_pic
    var isRead = false
    var isCancelRead = false
    var makeTime = ""
    var picPath = ""
    fun isEmptyMakeTime(): Boolean {
        return TextUtils.isEmpty(makeTime)
    }

    fun refresh() {
        notifyChange()
    }
}
