/*
 * A ConstraintLayout-based chat bottom bar that holds an optional CustomActionViewModel and
 * accepts a nullable list of ChatBottomTabInfo through bindData.
 */
package com.selnotor.im

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.elrivia.sun.entity.ChatBottomTabInfo
import com.elrivia.sun.vm.CustomActionViewModel

class ChattingBottomTabView @JvmOverloads constructor(
    context: Context,
    attributes: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attributes, defStyle) {
    /**
     * Nullable, so code that reads it must handle a view model that has not been assigned yet.
     */
    var viewModel: CustomActionViewModel? = null

    fun bindData(list: List<ChatBottomTabInfo>?) {

    }
}
