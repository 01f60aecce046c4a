/*
 * Holds the state of the comment input bar. The emoji toggle flips isExpression and swaps
 * inputIcon to match. The quote preview is shown through showQuote and quoteContent, and
 * cancelQuote clears both. Emoticon pages go in observableList, each bound to the layout through
 * its BR.vm variable.
 */
package com.elrivia.sun.live.pull.vm

import android.app.Application
import android.text.SpannableString
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableList
import com.elrivia.sun.BR
import com.elrivia.sun.R
import com.elrivia.sun.base.BaseViewModel
import com.elrivia.sun.databinding.ValueCallback2
import com.elrivia.sun.emoticon.EmoticonUtils
import me.tatarka.bindingcollectionadapter2.ItemBinding

class ExpressionViewModel(application: Application) : BaseViewModel(application) {
    val observableList: ObservableList<ExpressionPageViewModel> = ObservableArrayList()
    /**
     * Each ExpressionPageViewModel is set as the vm variable of one item_expression_list row.
     */
    val itemBinding = ItemBinding.of<ExpressionPageViewModel>(BR.vm, R.layout.item_expression_list)

    val isExpression = ObservableBoolean()
    /**
     * The set happens before the get, so the icon follows the new state: false to true shows
     * live_submit_btn_presed, and true to false goes back to ic_emoj.
     */
    val expression = {
        isExpression.set(!isExpression.get())
        if (isExpression.get()) inputIcon.set(R.mipmap.live_submit_btn_presed) else inputIcon.set(R.mipmap.ic_emoj)
    }

    val showQuote = ObservableBoolean()
    val quoteContent = ObservableField<SpannableString>()
    /**
     * Starts as ic_emoj while isExpression starts false; the first toggle sets isExpression to
     * true, which switches to live_submit_btn_presed.
     */
    val inputIcon = ObservableInt().apply {  this.set(R.mipmap.ic_emoj) }
    /**
     * Setting quoteContent to null as well keeps a later showQuote from showing the previous
     * quote.
     */
    val cancelQuote = {
        showQuote.set(false)
        quoteContent.set(null)
    }
    val sendTextColor = ObservableInt()
    var send: ValueCallback2<View>? = null
    var type: Int = 0

    init {
        val count = EmoticonUtils.getPageCount()
        if (count > 0) {
            for (i in 1 until count) {
            }
        }

    }
}
