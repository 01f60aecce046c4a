/*
 * Backs the action menu for a live-room chat message or question. ObservableBooleans decide which
 * actions are visible. Each action reads messageEntity or questionEntity, which must be set before
 * the action runs. Quote and reply open LiveCommentDialog, while ban and shield stamp an
 * operation_type on the entity and open LiveQuestionOperationDialog. Copy writes the content to
 * the clipboard, and report sends it to java/im/report. Every action ends with close() except a
 * report whose content is empty.
 */
package com.elrivia.sun.live.pull.vm

import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.view.View
import androidx.activity.ComponentActivity
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModelProvider
import com.elrivia.sun.base.BaseDialogViewModel
import com.elrivia.sun.base.injectLifecycle
import com.elrivia.sun.base.initViewObservable
import com.elrivia.sun.base.isEmptyString
import com.elrivia.sun.base.isNoEmptyString
import com.elrivia.sun.live.pull.ui.LiveCommentDialog
import com.elrivia.sun.live.push.ui.LiveQuestionOperationDialog
import com.elrivia.sun.live.utils.LiveRoomUtils
import com.elrivia.sun.live.bean2.ChatMessage
import com.elrivia.sun.live.bean2.ChatMessage2
import com.elrivia.sun.net.requestGetMap
import com.elrivia.sun.util.ToastTips
import com.elrivia.sun.util.Utils
import com.selnotor.common.log.ZyLog
import io.ganguo.library.ActivityStack

class LiveBubbleDialogViewModel(application: Application) : BaseDialogViewModel(application) {
    /**
     * Passed to LiveCommentDialog.setIdentify when quoting; it stays AUDIENCE unless the caller
     * overwrites it.
     */
    var identity_self: String = "AUDIENCE"
    //引用
    val showQuote = ObservableBoolean()
    //回复
    val showReply = ObservableBoolean()
    //删除
    val showDelete = ObservableBoolean()
    //屏蔽
    val showShield = ObservableBoolean()
    //禁言
    val showBan = ObservableBoolean()
    //举报
    val showReport = ObservableBoolean()
    val showCopy = ObservableBoolean()
    //屏蔽名字
    val shieldText = ObservableField<String>()

    val banText = ObservableField<String>()
    val textColor = ObservableInt()

    /**
     * Only the exact string LIVING makes the dialogs treat the room as live; null, empty or any
     * other value gives false.
     */
    var living: String? = null

    /**
     * 引用
     */
    val quote = { view: View ->
        if (isNoEmptyString(messageEntity)) {
            messageEntity?.let {
                // Marks the message as being quoted before it is handed to the comment dialog with
                // setQuote(true).
                it.operation_type = 9
                val dialog = LiveCommentDialog()
                        .setMode(type)
                        .setLive_id(it.live_id)
                        .setType(0)
                        .setIs_living(if (isNoEmptyString(living)) "LIVING" == living else false)
                // Use the room model scoped to the current activity when there is one
                val roomUtils = if (ActivityStack.currentActivity() is ComponentActivity) {
                    // The model comes from ViewModelProvider, so repeated quotes in one activity
                    // share one LiveRoomUtils. It gets the activity's lifecycle and observers
                    // wired before getRoomId is read.
                    val activity = ActivityStack.currentActivity() as ComponentActivity
                    val model = ViewModelProvider(activity, ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApplication()))
                            .get(LiveRoomUtils::class.java)
                    injectLifecycle(model, activity)
                    initViewObservable(model, activity)
                    model
                } else {
                    // Without a ComponentActivity on the stack, a new instance is made by
                    // reflection and is tied to no activity.
                    LiveRoomUtils::class.java.newInstance()
                }
                dialog.setRoom_id(roomUtils.getRoomId())
                        .setIdentify(identity_self)
                        .setQuote(true)
                        .setLiveMessageEntity(it)
                        .show(view.context)
            }
        }
        close()
    }
    /**
     * 回复
     */
    val reply = {
        LiveCommentDialog()
                .setMode(type)
                .setLive_id(live_id)
                .setType(2)
                .setQuestionText(questionText)
                .setQuestion_id(questionEntity?.id)
                .show()
        close()
    }
    /**
     * 删除
     */
    val delete = {
        LiveQuestionOperationDialog()
                .setData(questionEntity)
                .show()
        close()
    }
    val copy = { view: View ->
        if (isNoEmptyString(messageEntity)) {
            messageEntity?.let {
                try {
                    // The clipboard lookup can return null, hence the safe call. Any exception
                    // while copying is only logged, and the menu still closes.
                    val clipboard = ContextCompat.getSystemService(view.context, ClipboardManager::class.java)
                    val clip = ClipData.newPlainText("Label", it.content)
                    clipboard?.setPrimaryClip(clip)
                } catch (e: Exception) {
                    ZyLog.v("ZyLog", "safeInvoke exception=" + e.javaClass.simpleName + "}：" + e.message)
                }
            }
        }
        close()
    }
    /**
     * 禁言解禁
     */
    val forbidden = fun(view: View) {
        if (isNoEmptyString(messageEntity)) {
            messageEntity?.let {
                // An entity already banned gets 2 and any other gets 1, so the same action both
                // bans and lifts a ban.
                it.operation_type = if (it?.isBan == true) 2 else 1
            }
            LiveQuestionOperationDialog()
                    .setLiving(if (isNoEmptyString(living)) "LIVING" == living else false)
                    .setData(messageEntity)
                    .show(view.context)
        }
        // This check is separate from the message check, so if both entities are set, two
        // operation dialogs open one after the other.
        if (isNoEmptyString(questionEntity)) {
            questionEntity?.let {
                it.operation_type = if (it?.isBan == true) 2 else 1
            }
            LiveQuestionOperationDialog()
                    .setLiving(if (isNoEmptyString(living)) "LIVING" == living else false)
                    .setData(questionEntity)
                    .show(view.context)
        }
        close()
    }

    /**
     * 屏蔽解除
     */
    val shield = fun(view: View) {
        if (isNoEmptyString(messageEntity)) {
            messageEntity?.let {
                // Same pattern as banning: 4 when isShield is already true, otherwise 3.
                it.operation_type = if (it?.isShield == true) 4 else 3
            }
            LiveQuestionOperationDialog()
                    .setLiving(if (isNoEmptyString(living)) "LIVING" == living else false)
                    .setData(messageEntity)
                    .show(view.context)
        }
        if (isNoEmptyString(questionEntity)) {
            questionEntity?.let {
                it.operation_type = if (it?.isShield == true) 4 else 3
            }
            LiveQuestionOperationDialog()
                    .setLiving(if (isNoEmptyString(living)) "LIVING" == living else false)
                    .setData(questionEntity)
                    .show(view.context)
        }
        close()
    }
    /**
     * 举报
     */
    val report = fun() {
        var comment: String? = null
        if (isNoEmptyString(messageEntity)) messageEntity?.let { comment = it.content }
        // When both entities are set, the question's content replaces the message's.
        if (isNoEmptyString(questionEntity)) comment = questionEntity?.content
        // Returning here skips close(), so the menu stays open for empty content.
        if (isEmptyString(comment)) {
            return
        }
        // The toast appears before the request is sent, and the request's result is not waited on.
        ToastTips.show("举报成功，我们将尽快核实")
        val params = hashMapOf(
                "report" to comment!!
        )
        requestGetMap("java/im/report", params)
        close()
    }

    /**
     * Set by the caller for chat messages; quote and copy act only on this entity.
     */
    var messageEntity: ChatMessage? = null

    /**
     * Set by the caller for questions; reply and delete read it directly, while ban, shield and
     * report check it as well.
     */
    var questionEntity: ChatMessage2? = null

    /**
     * 课程ID
     */
    var live_id: Long = 0
    var questionText: String? = null
    var type : Int = 0


}
