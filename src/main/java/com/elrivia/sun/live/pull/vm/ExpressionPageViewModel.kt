/*
 * Builds one page of the emoticon picker by taking the slice of emoticons for page index i and
 * wrapping each in an item view model that shares the comment dialog view model. After the
 * emoticons it appends one extra item built with null.
 */
package com.elrivia.sun.live.pull.vm

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import com.elrivia.sun.R
import com.elrivia.sun.base.BaseItemViewModel
import com.elrivia.sun.emoticon.EmoticonUtils
import me.tatarka.bindingcollectionadapter2.ItemBinding
import kotlin.math.min

class ExpressionPageViewModel(i: Int, viewModel: LiveCommentDialogViewModel) : BaseItemViewModel() {
    val observableList: ObservableList<ExpressionItemViewModel> = ObservableArrayList()
    val itemBinding = ItemBinding.of<ExpressionItemViewModel>(134, R.layout.item_expression_item)

    /**
     * For page 2 with a display count of 45, the slice starts at 40 and ends at min(60, 45) = 45.
     */
    init {
        observableList.clear()
        // 20 emoticons per page
        EmoticonUtils.getEmoticons(
            i * 20,
            min((i + 1) * 20, EmoticonUtils.getDisplayCount())
        ).forEach {
            observableList.add(ExpressionItemViewModel(it, viewModel))
        }

        // Because this item is always added, every page holds one more item than its emoticon
        // slice.
        observableList.add(ExpressionItemViewModel(null, viewModel))
    }
}
