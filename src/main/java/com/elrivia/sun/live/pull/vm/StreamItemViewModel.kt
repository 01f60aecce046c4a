/*
 * Holds bindable state for one stream tile: the identity it shows, its SurfaceView, its camera,
 * mute and speaking flags, its volume values and its aspect ratio string.
 */
package com.elrivia.sun.live.pull.vm

import android.view.SurfaceView
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.elrivia.sun.base.BaseItemViewModel
import com.elrivia.sun.live.bean2.LiveIdentity

class StreamItemViewModel(item: LiveIdentity) : BaseItemViewModel() {
    var item: LiveIdentity
    var service: String? = null
    var type = 0
    val surfaceView = ObservableField<SurfaceView>()
    val is_no_camera = ObservableBoolean()
    val no_camera_image = ObservableField<String>()
    /**
     * With the defaults of height 16 and width 9, ratio for type -1 yields "9:16".
     */
    var height = 16
    var width = 9
    val is_mute = ObservableBoolean()
    val is_speak = ObservableBoolean()
    val status_image = ObservableField<Int>()
    var weight = 0
    val volume_speak = ObservableField<Int>()
    /**
     * volume_average starts at 0, while volume_speak and status_image start null.
     */
    val volume_average = ObservableField(0)
    val volume_array = ArrayList<Int>()
    var volume = 0
    var is_show_volumne = false
        private set

    /**
     * Only type -1 uses the width and height fields; every other type returns the fixed "9:16",
     * whatever those fields hold.
     */
    val ratio: String
        get() = if (type == -1) "$width:$height" else "9:16"

    init {
        this.item = item
    }

}
