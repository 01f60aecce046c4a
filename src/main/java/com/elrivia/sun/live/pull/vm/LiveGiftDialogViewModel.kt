/*
 * Backs the gift picker dialog. init builds one item model per gift, and item_binding binds each
 * one to item_live_gift as variable vm. Clicking an item calls give_gift, which posts the gift's
 * behavior together with live_id. Only after a successful response is a live_gift_play event
 * posted, carrying the gift's dynamic_picture.
 */
package com.elrivia.sun.live.pull.vm

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import com.elrivia.sun.BR
import com.elrivia.sun.R
import com.elrivia.sun.base.BaseDialogViewModel
import com.elrivia.sun.event.EventPoster
import com.elrivia.sun.live.bean2.PosterMaterial
import com.elrivia.sun.net.requestPostBody
import com.elrivia.sun.util.StringUtil
import me.tatarka.bindingcollectionadapter2.ItemBinding

class LiveGiftDialogViewModel(application: Application) : BaseDialogViewModel(application) {

    val observable_list: ObservableList<LiveGiftDialogItemViewModel> = ObservableArrayList()
    val item_binding: ItemBinding<LiveGiftDialogItemViewModel> = ItemBinding.of(BR.vm, R.layout.item_live_gift)
    var live_id: Long = 0

    fun give_gift(item: PosterMaterial) {
        // close() runs before the request is sent, so the dialog is dismissed whether the request
        // succeeds or fails.
        close()
        val map = HashMap<String, Any>()
        map["behavior"] = item.behavioral
        map["live_id"] = this.live_id
        requestPostBody(
                url = "java/live/behavior/give_gift",
                map = map,
                success = {
                    EventPoster.getInstance().post("live_gift_play", item.dynamic_picture)
                }
        )
    }

    fun init(data: List<PosterMaterial>) {
        // When StringUtil.isNoEmpty rejects data, the method returns early and the existing list
        // is kept unchanged.
        if (StringUtil.isNoEmpty(data)) {
            observable_list.clear()
            data.forEach {
                observable_list.add(LiveGiftDialogItemViewModel(this, it))
            }
        }
    }

}
