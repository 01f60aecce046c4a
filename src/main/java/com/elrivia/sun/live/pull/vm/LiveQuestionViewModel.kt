/*
 * Keeps the question list of a live room for a dialog. It loads questions for the room held in the
 * shared LiveCommonViewModel and stores the raw ChatMessage2 entries in questionEntityList. It
 * mirrors the visible entries as item view models in observableList for data binding.
 * refreshQuestion fills the raw list and calls initQuestion to rebuild the items. ban and shield
 * change flags on raw entries, then updateQuestion re-renders the items and recomputes showEmpty,
 * while addData appends one incoming message to both lists. Every public path does nothing while
 * roomTop is null.
 */
package com.elrivia.sun.live.pull.vm

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableList
import androidx.lifecycle.ViewModelProvider
import com.alibaba.fastjson.JSON
import com.elrivia.sun.BR
import com.elrivia.sun.R
import com.elrivia.sun.base.BaseDialogViewModel
import com.elrivia.sun.live.bean2.ChatMessage2
import com.elrivia.sun.live.bean2.LiveQuestionPageEntity
import com.elrivia.sun.live.pull.ui.LiveQuestionDialog
import com.elrivia.sun.net.requestGetMap
import com.elrivia.sun.util.Utils
import com.selnotor.common.log.ZyLog
import io.ganguo.library.ActivityStack
import me.tatarka.bindingcollectionadapter2.ItemBinding

class LiveQuestionViewModel(application: Application) : BaseDialogViewModel(application) {
    /**
     * Shared with the current activity when it is a ComponentActivity, so room state matches other
     * views of that activity; otherwise a separate, unshared instance is created by reflection.
     */
    val commonViewModel = if (ActivityStack.currentActivity() is ComponentActivity) ViewModelProvider(ActivityStack.currentActivity() as ComponentActivity, ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApplication())).get(LiveCommonViewModel::class.java) else LiveCommonViewModel::class.java.newInstance()
    val operationViewModel = if (ActivityStack.currentActivity() is ComponentActivity) ViewModelProvider(ActivityStack.currentActivity() as ComponentActivity, ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApplication())).get(LiveOperationViewModel::class.java) else LiveOperationViewModel::class.java.newInstance()
    /**
     * Raw entries, including banned and shielded ones; observableList holds only the entries the
     * current user was allowed to see when it was built.
     */
    val questionEntityList = mutableListOf<ChatMessage2>()
    /**
     * Set to the last index after each change so the bound list can scroll to the newest question;
     * it becomes -1 when the list is empty.
     */
    val scrollBottom = ObservableInt()
    val observableList: ObservableList<LiveQuestionItemViewModel> = ObservableArrayList<LiveQuestionItemViewModel>()
    val itemBinding = ItemBinding.of<LiveQuestionItemViewModel>(BR.vm, R.layout.item_live_question)//用于设置子项的布局
    val showEmpty = ObservableBoolean()
    val showRedDot = ObservableBoolean()
    private val questionSize = 20
    private var questionPage = 1
    private var questionTotalPage = -1

    /**
     * Assistants and lecturers see every entry, while others skip entries flagged as banned or
     * shielded. The item type is 1 when a PPT is shown and screenStatus is false, otherwise 2.
     */
    private fun initQuestion() {
        commonViewModel.roomTop?.let {
            val hasPermission = "ASSISTANT" == it.live_user_identity_enum || "LECTURER" == it.live_user_identity_enum
            observableList.clear()
            LiveQuestionItemViewModel.index = 0
            var type = if (commonViewModel.hasPpt.get() && !commonViewModel.screenStatus.get()) 1 else 2
            questionEntityList.forEach { entity ->
                if (hasPermission || (!entity.isBan && !entity.isShield)) {
                    observableList.add(LiveQuestionItemViewModel.ItemBuilder(entity).setType(type).setIdentity(it.live_user_identity_enum).build())
                }
            }
            scrollBottom.set(observableList.size - 1)
            updateQuestion()
        }
    }

    /**
     * For assistants and lecturers, the list is empty only when there are no raw entries. For
     * others, it is empty when every entry is hidden: for example, 3 entries with 3 banned or
     * shielded gives count 3 == size, so showEmpty becomes true.
     */
    private fun isEmpty() {
        try {
            commonViewModel.roomTop?.let {
                if ("ASSISTANT" == it.live_user_identity_enum || "LECTURER" == it.live_user_identity_enum) {
                    showEmpty.set(questionEntityList.isEmpty())
                } else {
                    var count = 0
                    questionEntityList.forEach { entity ->
                        if (entity.isBan || entity.isShield) {
                            count++
                        }
                    }
                    showEmpty.set(count == questionEntityList.size || questionEntityList.isEmpty())
                }
            }
        } catch (e: Exception) {
            ZyLog.v("ZyLog", "safeInvoke exception=" + e.javaClass.simpleName + "}\uff1a" + e.message)
        }
    }

    /**
     * Flags every entry from the user in map["user_id"]. Matching uses equals, so the map value
     * must have the same type as user_id. The item list is only refreshed afterwards, not rebuilt.
     */
    fun ban(map: Map<String, Any>, ban: Boolean) {
        val userId = map["user_id"]
        userId?.let {
            questionEntityList.forEach { entity ->
                if (userId == entity.user_id) {
                    entity.isBan = ban
                }
            }
            updateQuestion()
        }
    }

    /**
     * Unlike ban, this stops at the first entry whose id equals map["question_id"].
     */
    fun shield(map: Map<String, Any>, shield: Boolean) {
        (map["question_id"])?.let {
            for (entity in questionEntityList) {
                if (it == entity.id) {
                    entity.isShield = shield
                    break
                }
            }
            updateQuestion()
        }
    }

    /**
     * Loads only when room info is present. showEmpty starts true until the response arrives and
     * updateQuestion recomputes it.
     */
    override fun onCreate() {
        super.onCreate()
        if (commonViewModel.roomTop != null) {
            //第一次进入，需要获取一遍问答数据
            refreshQuestion()
            showEmpty.set(true)
            showRedDot.set(false)
        }
    }

    /**
     * Appends without the ban and shield filter used in initQuestion. The red dot is lit only
     * while the question list panel is not shown.
     */
    fun addData(data: ChatMessage2) {
        commonViewModel.roomTop?.let {
            try {
                data.live_id = it.id
                questionEntityList.add(data)
                observableList.add(LiveQuestionItemViewModel.ItemBuilder(data).setType(if (commonViewModel.hasPpt.get() && !commonViewModel.screenStatus.get()) 1 else 2).setIdentity(it.live_user_identity_enum).build())
                scrollBottom.set(observableList.size - 1)
                showRedDot.set(!operationViewModel.showQuestionList.get())
            } catch (e: Exception) {
                ZyLog.v("ZyLog", "safeInvoke exception=" + e.javaClass.simpleName + "}\uff1a" + e.message)
            }
        }
    }

    /**
     * Re-renders the existing items for the current layout type; it never adds or removes items.
     */
    fun updateQuestion() {
        try {
            commonViewModel.roomTop?.let {
                val type = if (commonViewModel.hasPpt.get() && !commonViewModel.screenStatus.get()) 1 else 2
                LiveQuestionItemViewModel.index = 0
                observableList.forEach {
                    it.refreshView(type)
                }
                scrollBottom.set(observableList.size - 1)
                isEmpty()
            }
        } catch (e: Exception) {
            ZyLog.v("ZyLog", "safeInvoke exception=" + e.javaClass.simpleName + "}\uff1a" + e.message)
        }
    }

    /**
     * On response, the raw list is cleared while the questionPage field is 1, then the page's list
     * is appended and all items are rebuilt.
     */
    fun refreshQuestion() {
        val liveRoomInfo = commonViewModel.roomTop
        liveRoomInfo?.let {
            val params = HashMap<String, Any?>()
            params["live_id"] = it.id
            requestGetMap("java/live/client/chat/get_question", params, {
                if (questionPage == 1) {
                    questionEntityList.clear()
                }
                // This local shadows the questionPage field; the check above reads the field.
                val questionPage = JSON.parseObject(it, LiveQuestionPageEntity::class.java)
                questionTotalPage = questionPage.last_page
                questionEntityList.addAll(questionPage.list)
                initQuestion()
            })
        }
    }

    /**
     * Clearing the dot and flagging the list as shown stops addData from lighting the dot while
     * the dialog is open.
     */
    val showQuestionDialog = {
        LiveQuestionDialog().show()
        showRedDot.set(false)
        operationViewModel.showQuestionList.set(true)
    }
}
