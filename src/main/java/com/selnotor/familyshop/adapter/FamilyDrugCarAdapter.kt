/*
 * Shows the drug cart through a custom item view and forwards its check, count and input events to
 * caller callbacks by position. In edit mode the checked state is read from delHockList, indexed
 * like data, instead of each item's isSelected, so a delete selection stays apart from the
 * purchase selection. setIsEdit and setIsBuyDialog only store flags; refresh must be called to
 * redraw.
 */
package com.selnotor.familyshop.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrivia.sun.immutables.FamilyDrugInfo
import com.selnotor.familyshop.view.FamilyDrugInfoView

class FamilyDrugCarAdapter(data: MutableList<FamilyDrugInfo>? = null) : BaseQuickAdapter<FamilyDrugInfo, BaseViewHolder>(2131559497, data), LoadMoreModule {

    var hockChangeListener: ((pos: Int) -> Unit)? = null
    var delHockChangeListener: ((pos: Int) -> Unit)? = null
    var inputClickListener: ((Int) -> Unit)? = null
    var countChangeListener: ((Int, String) -> Unit)? = null
    var isEdit: Boolean = false
        private set
    val delHockList = mutableListOf<Boolean>()
    private var isBuyDialog: Boolean = false

    fun refresh() {
        notifyDataSetChanged()
    }
    /**
     * Copies the given flags, so later changes to the caller's list are not seen here.
     */
    fun setDelHockList(list: MutableList<Boolean>) {
        delHockList.clear()
        if (!list.isEmpty()) {
            delHockList.addAll(list)
        }
    }
    fun setIsBuyDialog(isBuy: Boolean) {
        isBuyDialog = isBuy
    }
    fun setIsEdit(edit: Boolean) {
        isEdit = edit
    }
    override fun convert(holder: BaseViewHolder, item: FamilyDrugInfo) {
        var ownItem: FamilyDrugInfoView = holder.getView(2131362626)
        val pos = holder.layoutPosition
        val isLast = holder.layoutPosition == data.size - 1
        var isChecked=item.isSelected
        if (isEdit) {
            // When delHockList is non-empty it needs an entry for every bound position, since pos
            // indexes it directly.
            if (!delHockList.isEmpty()) {
            isChecked = delHockList[pos]
            }
        }
        ownItem.renderView(
            item, pos,
            isLast, isChecked, isBuyDialog, isEdit
        )
        // pos is captured at bind time; in edit mode a click flips that entry and redraws all rows
        // before notifying, otherwise the purchase callback gets pos.
        ownItem.hockClickListener = {
            if (isEdit && !delHockList.isEmpty()) {
                delHockList[pos] = !delHockList[pos]
                notifyDataSetChanged()
                if (delHockChangeListener != null) delHockChangeListener?.invoke(pos)
            } else {
                if (hockChangeListener != null) hockChangeListener?.invoke(pos)
            }

        }
        ownItem.countChangeListener = {
            if (countChangeListener != null) countChangeListener?.invoke(pos, it)
        }
        ownItem.inputClickListener = {
            if (inputClickListener != null) inputClickListener?.invoke(it)
        }
    }

}
