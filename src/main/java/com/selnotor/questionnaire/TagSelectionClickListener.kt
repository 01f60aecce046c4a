/*
 * Handles debounced taps on a symptom tag by adding or removing its text in the dialog's shared
 * selectedTags collection. It keeps the item view's selected state in step with that collection
 * and allows at most five tags.
 */
package com.selnotor.questionnaire

import android.view.View
import com.selnotor.common.base.DebouncedClickListener
import com.selnotor.common.util.showToast

class TagSelectionClickListener(
    private val holder: SymptomTagSelectorDialog.TagAdapter.TagViewHolder,
    private val dialog: SymptomTagSelectorDialog
) : DebouncedClickListener() {
    override fun onSingleClick(v: View) {
        when {
            // The view's selected flag decides the branch, so it must match membership in
            // selectedTags.
            holder.itemView.isSelected -> {
                dialog.selectedTags.remove(holder.mTagText)
                holder.itemView.isSelected = false
            }
            // With exactly 5 tags already chosen, tapping an unselected tag only shows a toast.
            // The != test relies on the count never going past 5.
            dialog.selectedTags.size != 5 -> {
                dialog.selectedTags.add(holder.mTagText)
                holder.itemView.isSelected = true
            }
            else -> {
                showToast("最多选中5个症状标签哦")
            }
        }
    }
}
