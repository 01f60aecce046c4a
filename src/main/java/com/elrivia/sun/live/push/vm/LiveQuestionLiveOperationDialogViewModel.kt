/*
 * Backs a confirm dialog whose right action sends one moderation request for a live room: banning
 * or unbanning a user, shielding or restoring a question or message, or deleting a reply. Callers
 * set type, live_id, id, user_id, message and living before the right lambda runs, and type picks
 * both the endpoint and the key under which id is sent. On success the dialog closes and a toast
 * confirms the action; when not living, the current screen's comment and question view models are
 * also reloaded. On failure the dialog closes and the server's message is shown.
 */
package com.elrivia.sun.live.push.vm

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModelProvider
import com.elrivia.sun.base.BaseDialogViewModel
import com.elrivia.sun.base.isEmptyString
import com.elrivia.sun.base.isNoEmptyString
import com.elrivia.sun.live.finish.ui.LiveFinishActivity
import com.elrivia.sun.live.finish.vm.LiveFinishMessageFragmentViewModel
import com.elrivia.sun.live.finish.vm.LiveFinishQuestionFragmentViewModel
import com.elrivia.sun.live.pull.vm.LiveCommentViewModel
import com.elrivia.sun.live.pull.vm.LiveQuestionViewModel
import com.elrivia.sun.net.HttpThrowable
import com.elrivia.sun.net.requestGetMap
import com.elrivia.sun.util.KLog
import com.elrivia.sun.util.StringUtil
import com.elrivia.sun.util.ToastTips
import com.elrivia.sun.util.Utils
import io.ganguo.library.ActivityStack

class LiveQuestionLiveOperationDialogViewModel(application: Application) : BaseDialogViewModel(application) {

    /**
     * Selects the action from 1 to 5; any other value makes right send nothing.
     */
    var type = 0
    var live_id : Long = 0
    var id : String? = null
    var user_id : String? = null
    /**
     * For types 3 and 4, true sends id as message_id to the message endpoints, and false sends it
     * as question_id to the question endpoints.
     */
    var message = false
    //是否是正在直播
    var living = false

    val detail_text = ObservableField<String>()

    val right_text = ObservableField<String>()

    val left: () -> Unit = {
        close()
    }

    /**
     * live_id is always sent, while user_id is sent only when it is non-null.
     */
    val right: () -> Unit = {
        val paramsMap = HashMap<String, Any>()
        paramsMap["live_id"] = live_id
        user_id?.let { paramsMap["user_id"] = it }
        var url : String? = null
        when (type) {
            1-> url = "java/chat/ban_user"

            2-> url = "java/chat/no_ban_user"

            3-> {
                if (id != null) {
                    // The !! is needed because id is a mutable property, so Kotlin cannot
                    // smart-cast it after the null check.
                    paramsMap[if (!message) "question_id" else "message_id"] = id!!
                }
                url = if (!message) "java/chat/shield_question" else "java/chat/shield_message"
            }

            4-> {
                if (id != null) {
                    paramsMap[if (!message) "question_id" else "message_id"] = id!!
                }
                url = if (!message) "java/chat/recovery_question" else "java/chat/recovery_message"
            }

            // Type 5 ignores message and always sends id as reply_id.
            5-> {
                if (id != null) {
                    paramsMap["reply_id"] = id!!
                }
                url = "java/chat/delete_reply_question"
            }

        }
        if (!isEmptyString(url)) {
            requestGetMap(
                url!!, paramsMap, {
                    KLog.d(it)
                    close()

                    // The toast text follows the same type codes; for example, type 3 shows the
                    // shield-success text.
                    var tip = ""
                    when (type) {
                        1 -> tip = "禁言成功"

                        2 -> tip = "已取消禁言"

                        3 -> tip = "屏蔽留言成功"

                        4 -> tip = "已取消屏蔽"

                        5 -> tip = "删除成功"
                    }
                    // During a live broadcast nothing is reloaded here, and only the toast is
                    // shown.
                    if (!living) {
                        if (ActivityStack.currentActivity() is LiveFinishActivity) {
                            // With a ComponentActivity, the activity-scoped instance is fetched,
                            // so the refresh reaches the instance that screen observes; otherwise
                            // a new instance is made by reflection, and its refresh is not tied to
                            // any screen.
                            val msgViewModel = if (ActivityStack.currentActivity() is ComponentActivity) ViewModelProvider(
                                ActivityStack.currentActivity() as ComponentActivity,
                                ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApplication())
                            ).get(LiveFinishMessageFragmentViewModel::class.java) else {
                                LiveFinishMessageFragmentViewModel::class.java.newInstance()
                            }
                            msgViewModel.refreshMessage()

                            val quesViewModel = if (ActivityStack.currentActivity() is ComponentActivity) ViewModelProvider(
                                ActivityStack.currentActivity() as ComponentActivity,
                                ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApplication())
                            ).get(LiveFinishQuestionFragmentViewModel::class.java) else {
                                LiveFinishQuestionFragmentViewModel::class.java.newInstance()
                            }
                            quesViewModel.refreshQuestion()
                        } else {
                            val msgViewModel = if (ActivityStack.currentActivity() is ComponentActivity) ViewModelProvider(
                                ActivityStack.currentActivity() as ComponentActivity,
                                ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApplication())
                            ).get(LiveCommentViewModel::class.java) else {
                                LiveCommentViewModel::class.java.newInstance()
                            }
                            msgViewModel.refreshMessage()

                            val quesViewModel = if (ActivityStack.currentActivity() is ComponentActivity) ViewModelProvider(
                                ActivityStack.currentActivity() as ComponentActivity,
                                ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApplication())
                            ).get(LiveQuestionViewModel::class.java) else {
                                LiveQuestionViewModel::class.java.newInstance()
                            }
                            quesViewModel.refreshQuestion()
                        }
                    }

                    if (StringUtil.isNoEmpty(tip)) {
                        ToastTips.show(tip)
                    }
                }, {
                    // The dialog closes on failure too; only an HttpThrowable with a non-empty
                    // message is shown, and other errors close without a toast.
                    close()
                    if (it is HttpThrowable) {
                        if (isNoEmptyString(it.message)) ToastTips.show(it.message!!)
                    }
                }
            )
        }
    }
}
