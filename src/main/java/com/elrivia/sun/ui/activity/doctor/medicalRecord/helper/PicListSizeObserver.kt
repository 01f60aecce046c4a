/*
 * Keeps the question's answer count equal to the picker's item count on every property change. It
 * also switches the picker layout when the count reaches the size limit.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.helper

import androidx.databinding.Observable
import com.elrivia.sun.R
import com.elrivia.sun.entity.Questions
import com.elrivia.sun.vm.ItemPickImages

/**
 * 图片列表长度变化回调
 */
class PicListSizeObserver(private val questions: Questions, private val pickerItem: ItemPickImages, private val size: Int) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(observable: Observable, propertyId: Int) {
        questions.answerCount = pickerItem.itemSize
        questions.notifyChange()
        // At exactly size items, item_pic is used; at any other count, item_pic_add is used.
        if (pickerItem.itemSize == size) {
            pickerItem.setItemLayoutId(R.layout.item_pic)
        } else {
            pickerItem.setItemLayoutId(R.layout.item_pic_add)
        }
    }
}
