/*
 * Wraps one LiveDocument as a PPT list row. A click opens its file_list in a LivePictureDialog,
 * but only once isFinish is true.
 */
package com.elrivia.sun.live.detail.vm

import com.elrivia.sun.base.BaseItemViewModel
import com.elrivia.sun.live.bean.LiveDocument
import com.elrivia.sun.live.bean.LivePictureDialog

class LiveInfoPPTItemViewModel(val livePPTEntity: LiveDocument) : BaseItemViewModel() {

    val itemClick: () -> Unit = {
        if(livePPTEntity.isFinish){
            LivePictureDialog().setData(livePPTEntity.file_list).show()
        }
    }
}
