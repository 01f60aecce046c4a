/*
 * Extends the sorted list adapter so that a row wrapping a QuestionnaireTopRecordInfoItem is shown
 * with its own record-info header holder. Each row is a QuestionOptionList that holds an inner
 * sortedListAdapter. A row whose inner first item is that header type gets HEAD_TYPE, is created
 * as PatientQuestionnaireListViewHolder, and is bound through topRecordInfoView. All other rows go
 * to the parent's view types and binding. On every bind the adapter also looks for the wrapped
 * save item and keeps it in followUpInfo for outside readers.
 */
package com.selnotor.questionnaire

import com.elrivia.sun.R

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.elrivia.sun.databinding.ItemQuestionHeadRecordInfoBinding
import com.elrivia.sun.entity.QuestionFollowUpInfo
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder
import com.elrivia.sun.ui.adapter.core.SortedListAdapter
import com.elrivia.sun.vm.QuestionOptionList
import com.selnotor.common.log.ZyLog

class PatientQuestionnaireListAdapter : SortedListAdapter<ViewDataBinding>() {
    /**
     * Stays null until a save row has been bound, and keeps the last match even if later binds
     * find none.
     */
    var followUpInfo: QuestionFollowUpInfo? = null

    private fun getRcySaveBtnQuestionLy(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
        // Any failure in the lookups or casts is logged and swallowed, leaving followUpInfo as it
        // was.
        try {
            if (get(position) is QuestionOptionList) {
                val optionList = get(position) as QuestionOptionList
                val sortedListAdapter = optionList.sortedListAdapter
                //最后保存对象 已经被包装过了
                if (sortedListAdapter.get("QuestionFollowUpInfo") is QuestionFollowUpInfo) {
                    //最后的保存动作的按钮 包装成了 基于questionoptionlist的 QuestionFollowUpInfo
                    val qfui = (get(position) as QuestionOptionList).sortedListAdapter.get("QuestionFollowUpInfo") as QuestionFollowUpInfo
                    //最后的保存 条目按钮
                    if (R.layout.questionnaire_right_bottom_save_question_ly == qfui.layoutId) {
                        // Only a QuestionFollowUpInfo whose layoutId is the bottom-right save
                        // layout is kept; other wrapped follow-up items are skipped.
                        followUpInfo = qfui
                    }
                }
            }
        } catch (e: Exception) {
            ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
        }
    }

    /**
     * Yields the inner first item only when the row is a QuestionOptionList whose inner index 0 is
     * a QuestionnaireTopRecordInfoItem, and null in every other case, so it also serves as the
     * header test.
     */
    private fun getRecordItemInfo(position: Int): QuestionnaireTopRecordInfoItem? =
        (get(position) as? QuestionOptionList)?.takeIf {
            it.sortedListAdapter?.let { adapter -> adapter[0] } is QuestionnaireTopRecordInfoItem
        }?.takeIf {
            it.sortedListAdapter?.get(0) is QuestionnaireTopRecordInfoItem
        }?.sortedListAdapter?.get(0) as? QuestionnaireTopRecordInfoItem

    /**
     * HEAD_TYPE here is what makes onCreateViewHolder build the header holder for this position.
     */
    override fun getItemViewType(position: Int): Int {
        //判断是否是顶部病历信息条目，如果不是，则使用父类默认的下标即可
        return if (getRecordItemInfo(position) != null) HEAD_TYPE else super.getItemViewType(position)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
        //尝试获取QuestionnaireTopRecordInfoItem，如果成功，走新holder逻辑
        val info = getRecordItemInfo(position)
        getRcySaveBtnQuestionLy(holder, position)  // 如果获取到了最后的保存对象，记录下来
        // The holder type check keeps a header item from being bound into a holder made by the
        // parent; in that case it falls back to normal binding.
        if (info != null && holder is PatientQuestionnaireListViewHolder) {
            holder.bindData(info)
        } else super.onBindViewHolder(holder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ViewDataBinding> =
        if (viewType == HEAD_TYPE) {
            // The binding is inflated with the parent passed for layout params but not attached,
            // as RecyclerView requires.
            PatientQuestionnaireListViewHolder(DataBindingUtil.inflate<ItemQuestionHeadRecordInfoBinding>(
                LayoutInflater.from(parent.context), R.layout.item_question_head_record_info, parent, false
            ))
        } else super.onCreateViewHolder(parent, viewType)

    inner class PatientQuestionnaireListViewHolder(binding: ItemQuestionHeadRecordInfoBinding) : BaseViewHolder<ViewDataBinding>(binding) {
        // Passes the item's fields straight to topRecordInfoView.bindData in the order it takes
        // them.
        fun bindData(item: QuestionnaireTopRecordInfoItem) {
            (binding as ItemQuestionHeadRecordInfoBinding).topRecordInfoView.bindData(item.doctorId, item.record,
                item.onlyRead, item.isTemplate, item.orderId,
                item.from, item.mReserveTransferRecordId)
        }
    }

    companion object {
        /**
         * The view type returned for header rows and checked again in onCreateViewHolder.
         */
        const val HEAD_TYPE = 16
    }
}
