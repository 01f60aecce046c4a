/*
 * Wraps one question entity for a list row and copies its answers into an observable list that a
 * nested answer list binds to. Each answer row gets this view model as data along with its own
 * position. The row can therefore call moreClick with that index to open a dialog that shows the
 * full answer. The companion builds such wrappers for a given parent from the entity's mock list.
 */
package com.elrivia.sun.vm.doctor

import android.view.View
import androidx.databinding.ObservableArrayList
import com.elrivia.sun.BR
import com.elrivia.sun.R
import com.elrivia.sun.base.BaseItemViewModel
import com.elrivia.sun.entity.doctor.DoctorPersonQAEntity
import com.elrivia.sun.entity.doctor.DoctorPersonQAItemEntity
import com.elrivia.sun.ui.dialog.QaDetailDialog
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind

class DoctorPersonHomeQAItemViewModel constructor(viewModel: DoctorPersonHomeQAFragmentViewModel, val item: DoctorPersonQAEntity) : BaseItemViewModel() {


    val observableList: ObservableArrayList<DoctorPersonQAItemEntity> = ObservableArrayList()

    /**
     * A null answer_list leaves observableList empty, so the row shows no answers.
     */
    init {
        this.item.answer_list?.forEach {
            observableList.add(it)
        }
    }

    /**
     * Every answer uses the same layout. The data and position extras let that layout reach
     * moreClick and pass its own index.
     */
    val answerItemBinding: ItemBinding<DoctorPersonQAItemEntity?> = ItemBinding.of(OnItemBind<DoctorPersonQAItemEntity?> { itemBinding, position, item ->
        itemBinding.set(BR.vm, R.layout.item_doctor_person_home_qa_answer)
        itemBinding.bindExtra(BR.data, this@DoctorPersonHomeQAItemViewModel)
        itemBinding.bindExtra(BR.position, position)
    })

    val itemClick: (View) -> Unit = {
    }

    /**
     * index is the answer's position in item.answer_list. Nothing is shown when the view has no
     * context. A missing label, question or answer becomes an empty string, and both dialog
     * buttons only dismiss the dialog.
     */
    fun moreClick(view: View, index: Int) {
        if (view.context != null) {
            val dialog = QaDetailDialog(view.context, null)
            dialog.mTitle = ""
            dialog.tabTitle = item.label ?: ""
            dialog.contentTitle = item.question ?: ""
            dialog.detailMsg = item.answer_list?.get(index)?.answer ?: ""
            dialog.closeBtn = true
            // 只设置不显示按钮
            dialog.noControlButton = true
            dialog.leftBtnClickListener = {
                dialog.dismiss()
            }
            dialog.rightBtnClickListener = {
                dialog.dismiss()
            }
            dialog.show()
        }
    }


    companion object {
        @JvmStatic
        fun mockItemVModels(parentVModel: DoctorPersonHomeQAFragmentViewModel): List<DoctorPersonHomeQAItemViewModel> {
            val itemVModels = ArrayList<DoctorPersonHomeQAItemViewModel>()
            // Wraps each entity from DoctorPersonQAEntity.mockList() under the given parent,
            // keeping the order of the mock list.
            DoctorPersonQAEntity.mockList().forEach {
                itemVModels.add(DoctorPersonHomeQAItemViewModel(parentVModel, it))
            }
            return itemVModels
        }
    }


}
