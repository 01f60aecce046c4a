/*
 * Shows one stream's video tile by inflating the layout_live_item_video binding into itself. It
 * generates its own id so a parent ConstraintSet can place it, and bindData feeds the binding its
 * multiplayer flag and the stream view model.
 */
package com.elrivia.sun.live.push.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.elrivia.sun.AppContext
import com.elrivia.sun.R
import com.elrivia.sun.databinding.LayoutLiveItemVideoBinding
import com.elrivia.sun.live.pull.vm.StreamItemViewModel
import kotlin.jvm.JvmOverloads

class LiveItemVideoView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Attached to this view on inflation, so the tile's content lives inside it.
     */
    private val binding: LayoutLiveItemVideoBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_live_item_video, this, true)

    constructor(context: AppContext, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    constructor(context: AppContext) : this(context, null, 0)

    init {
        id = generateViewId()
    }

    /**
     * Sets both binding variables; the layout's binding expressions read them to fill the tile.
     */
    fun bindData(multiplayer: Boolean, item: StreamItemViewModel) {
        with(binding) {
            setMultiplayer(multiplayer)
            data = item
        }
    }

}
