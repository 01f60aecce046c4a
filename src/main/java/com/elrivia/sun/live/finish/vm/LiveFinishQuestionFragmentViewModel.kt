/*
 * Loads the questions asked in one live and exposes them as question items bound to
 * item_live_question, passing identify to every item it builds. The live id and identify must be
 * set before refreshQuestion is called.
 */
package com.elrivia.sun.live.finish.vm

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import com.alibaba.fastjson.JSON
import com.elrivia.sun.BR
import com.elrivia.sun.R
import com.elrivia.sun.base.BaseViewModel
import com.elrivia.sun.live.bean2.LiveQuestionPageEntity
import com.elrivia.sun.live.pull.vm.LiveQuestionItemViewModel
import com.elrivia.sun.net.requestGetMap
import com.elrivia.sun.util.KLog
import me.tatarka.bindingcollectionadapter2.ItemBinding

class LiveFinishQuestionFragmentViewModel(application: Application) : BaseViewModel(application) {

    private var live_id: Long = 0
    val observable_list: ObservableList<LiveQuestionItemViewModel> = ObservableArrayList()
    val item_binding: ItemBinding<LiveQuestionItemViewModel> = ItemBinding.of<LiveQuestionItemViewModel>(BR.vm, R.layout.item_live_question)

    private val question_size = 20
    private var question_page = 1
    private var question_total_page = -1

    private var identify: String? = null

    fun refreshQuestion() {
        val params = HashMap<String, Any>()
        params["live_id"] = live_id
        requestGetMap("java/live/client/chat/get_question", params, {
            KLog.v(it)
            // Each response replaces the whole list, so the list holds only the latest load.
            observable_list.clear()
            if (question_page == 1) observable_list.clear()
            val map = JSON.parseObject(it, LiveQuestionPageEntity::class.java)
            // Recorded from last_page after each load; it stays -1 until the first response.
            question_total_page = map.last_page
            for (item in map.list) {
                // Items keep the order of the response list. Each is built with type 1 and the
                // current identify, which is null if setIdentify was never called.
                observable_list.add(LiveQuestionItemViewModel.ItemBuilder(item).setType(1).setIdentity(identify).build())
            }
        })
    }

    fun setIdentify(identify: String) {
        this.identify = identify
    }

    fun setLive_id(live_id: Long) {
        this.live_id = live_id
    }
}
