/*
 * Backs the live-room input dialog, which sends a plain chat line, a new question or a reply to a
 * question, chosen by type. send checks the text, then branches. Type 0 builds a NetEase chat-room
 * text message with a remote extension map and hands it to a LiveRoomUtils taken from the current
 * activity's view model store. Type 1 first saves the question over HTTP, then broadcasts a chat
 * message that carries the returned id. Type 2 posts a reply and then refreshes the question list
 * of the screen in front. The caller sets the plain vars (type, living, ids, quote fields) before
 * send runs, and the question and expression lambdas flip the observable UI state the layout binds
 * to.
 */
package com.elrivia.sun.live.pull.vm

import android.app.Application
import android.graphics.Color
import android.text.SpannableString
import android.view.View
import androidx.activity.ComponentActivity
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableList
import androidx.lifecycle.ViewModelProvider
import com.alibaba.fastjson.JSON
import com.elrivia.sun.BR
import com.elrivia.sun.R
import com.elrivia.sun.base.BaseDialogViewModel
import com.elrivia.sun.base.initViewObservable
import com.elrivia.sun.base.injectLifecycle
import com.elrivia.sun.base.isEmptyString
import com.elrivia.sun.base.isNoEmptyString
import com.elrivia.sun.databinding.SingleLiveEvent
import com.elrivia.sun.emoticon.EmoticonItem
import com.elrivia.sun.emoticon.EmoticonUtils
import com.elrivia.sun.live.bean2.ChatMessage2
import com.elrivia.sun.live.finish.ui.LiveFinishActivity
import com.elrivia.sun.live.finish.vm.LiveFinishQuestionFragmentViewModel
import com.elrivia.sun.live.utils.LiveRoomUtils
import com.elrivia.sun.net.HttpThrowable
import com.elrivia.sun.net.requestPostBody
import com.elrivia.sun.util.KLog
import com.elrivia.sun.util.SensitiveWordsUtils
import com.elrivia.sun.util.ToastTips
import com.elrivia.sun.util.Utils
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder
import com.selnotor.common.log.ZyLog
import io.ganguo.library.ActivityStack
import me.tatarka.bindingcollectionadapter2.ItemBinding

class LiveCommentDialogViewModel(application: Application) : BaseDialogViewModel(application) {
    //  0:聊天；1:问题；2:回答
    var type: Int = 0
    /**
     * Read only by the type 2 branch, and left out of the request body when null.
     */
    var questionId: String? = null
    /**
     * The quote_* fields below reach the message extension only in type 0, and only while this is
     * true and the quoteContentText check passes.
     */
    var quote: Boolean = false
    var quoteContent: String? = null
    var quoteIdentity: String? = null
    var quoteMessageId: String? = null
    var quoteUserId: String? = null
    var identify: String? = null
    var roomId: Long = 0
    var liveId: Long = 0
    /**
     * A value of 1 picks the night drawable and grey for the unselected question toggle.
     */
    var mode: Int = 0
    /**
     * Gates types 0 and 1: when false, type 0 only closes the dialog and type 1 does nothing, so
     * the dialog stays open.
     */
    var living: Boolean = false
    var quoteName: String? = null
    var quoteType: String? = null


    val showQuestion = ObservableBoolean()
    val isQuestion = ObservableBoolean()
    val questionIcon = ObservableInt()
    val questionColor = ObservableInt()
    val inputTextBackground = ObservableInt()

    /**
     * Toggles question mode and rewrites type from the new state, so turning it off always gives
     * 0. Example: with type 2 and isQuestion false, one tap sets isQuestion true and type 1,
     * dropping the reply mode.
     */
    val question = {
        isQuestion.set(!isQuestion.get())
        type = if (isQuestion.get()) 1 else 0
        questionIcon.set(when {
            isQuestion.get() -> R.drawable.new_chat_question_selected
            mode == 1 -> R.drawable.new_chat_question_normal_night
            else -> R.drawable.new_chat_question_normal
        })
        questionColor.set(Color.parseColor(when {
            isQuestion.get() -> "#26bfbf"
            mode == 1 -> "#898989"
            else -> "#666666"
        }))
    }



    val eventS = SingleLiveEvent<Int>()

    /**
     * Posts the picked emoticon to eventModify so an observer of that event can act on it.
     */
    fun modify(item: EmoticonItem){
        eventModify.value = item
    }
    var content: String? = null
    /**
     * Click handler; empty or null content is ignored silently, and the check is what lets
     * content!! go through.
     */
    val send =  { v:View ->
        if (isNoEmptyString(content)){
            send(v, content!!)
        }
    }
    /**
     * Exceptions thrown in this body are only logged at the end, so a failure leaves the dialog
     * open with no toast.
     */
    fun send(view: View, content: String)  {
        try {
            if (isEmptyString(content)) {
                ToastTips.show("不能发送空消息")
                return
            }

            // Runs before the type switch, so chat, questions and replies are all blocked on a
            // sensitive word.
            if (SensitiveWordsUtils.contains(content)) {
                ToastTips.show("您输入的内容带有敏感词，请修改后再发送")
                return
            }
            when(type){
                0->{
                    if (living) {
                        val message = ChatRoomMessageBuilder.createChatRoomTextMessage(roomId.toString(), content)
                        val extension: HashMap<String, Any?> = HashMap()
                        extension["type"] = identify
                        extension["answer"] = false
                        // The quote payload is added only when both the quote flag and the
                        // isNoEmptyString check on quoteContentText hold, so a cancelled quote
                        // sends quote=false and no quote_* keys.
                        extension["quote"] = quote && isNoEmptyString(quoteContentText)
                        if (extension["quote"] == true){
                            extension["quote_content"] = quoteContent
                            extension["quote_identity"] = quoteIdentity
                            extension["quote_message_id"] = quoteMessageId
                            extension["quote_user_id"] = quoteUserId
                            extension["quote_name"] = quoteName
                            extension["quote_type"] = quoteType
                        }
                        message.remoteExtension = extension as Map<String, Any?>?
                        val liveRoomUtils = if (ActivityStack.currentActivity() is ComponentActivity) {
                            // Fetching through the activity's ViewModelProvider returns the
                            // instance already stored for that activity, and injectLifecycle and
                            // initViewObservable bind it to that activity again on every send;
                            // without a ComponentActivity in front a bare instance is made by
                            // reflection with no such binding.
                            val componentActivity = ActivityStack.currentActivity() as ComponentActivity
                            val viewModel = ViewModelProvider(componentActivity,
                                    ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApplication()))
                                    .get(LiveRoomUtils::class.java)
                            injectLifecycle(viewModel, componentActivity)
                            initViewObservable(viewModel, componentActivity)
                            viewModel
                        } else {
                            LiveRoomUtils::class.java.newInstance()
                        }
                        liveRoomUtils.sendMessage(view.context, message, null)
                    }
                    // Runs whether or not the room is live, so type 0 always dismisses the dialog.
                    close()
                }
                1->{
                    if (living) {
                        val requestBody = hashMapOf<String, Any?>()
                        requestBody["live_id"] = liveId
                        requestBody["content"] = content
                        requestBody["question"] = true
                        requestBody["msg_type"] = "TEXT"
                        // Questions never quote, so this key is always sent empty.
                        requestBody["quote_message_id"] = ""
                        requestPostBody("java/live/client/chat/save_message_or_question", requestBody, {
                            KLog.v(it)

                            // The saved record's id is sent as question_id in the broadcast, tying
                            // the chat message to the stored question; here answer is true and
                            // quote false.
                            val chatMessage = JSON.parseObject(it, ChatMessage2::class.java)
                            val message = ChatRoomMessageBuilder.createChatRoomTextMessage(roomId.toString(), content)
                            val extension2: HashMap<String, Any?> = HashMap()
                            extension2["type"] = identify
                            extension2["answer"] = true
                            extension2["quote"] = false
                            extension2["question_id"] = chatMessage.id
                            message.remoteExtension = extension2 as Map<String, Any?>?
                            val liveRoomUtils = if (ActivityStack.currentActivity() is ComponentActivity) {
                                val componentActivity = ActivityStack.currentActivity() as ComponentActivity
                                val viewModel = ViewModelProvider(componentActivity,
                                        ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApplication()))
                                        .get(LiveRoomUtils::class.java)
                                injectLifecycle(viewModel, componentActivity)
                                initViewObservable(viewModel, componentActivity)
                                viewModel
                            } else {
                                LiveRoomUtils::class.java.newInstance()
                            }
                            liveRoomUtils.sendMessage(view.context, message, null)
                            // On success the dialog closes after the broadcast; on failure it
                            // closes first, then shows the server response message.
                            close()
                        }, {
                            close()
                            if (it is HttpThrowable){
                                ToastTips.show(it.response.message)
                            }
                             } )
                    }
                }
                2->{
                    val requestBody  = hashMapOf<String, Any?>()
                    requestBody["live_id"] = liveId
                    // Without a questionId the reply is posted with only live_id and content.
                    if (questionId != null) {
                        requestBody["question_id"] = questionId
                    }
                    requestBody["content"] = content
                    requestPostBody("java/live/client/chat/reply_question", requestBody, {
                        KLog.v(it)

                        close()
                        // The refresh target depends on the front screen: the finish screen
                        // reloads its question fragment model, any other screen reloads
                        // LiveQuestionViewModel. The dialog is closed before this refresh.
                        if (ActivityStack.currentActivity() is LiveFinishActivity) {
                            val finishViewModel = if (ActivityStack.currentActivity() is ComponentActivity) {
                                val componentActivity = ActivityStack.currentActivity() as ComponentActivity
                                ViewModelProvider(componentActivity,
                                        ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApplication()))
                                        .get(LiveFinishQuestionFragmentViewModel::class.java)
                            } else {
                                // A reflected instance belongs to no screen, so refreshing it
                                // changes nothing that is shown.
                                LiveFinishQuestionFragmentViewModel::class.java.newInstance()
                            }
                            finishViewModel.refreshQuestion()
                        } else {
                            val questionViewModel = if (ActivityStack.currentActivity() is ComponentActivity) {
                                val componentActivity = ActivityStack.currentActivity() as ComponentActivity
                                ViewModelProvider(componentActivity,
                                        ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApplication()))
                                        .get(LiveQuestionViewModel::class.java)
                            } else {
                                LiveQuestionViewModel::class.java.newInstance()
                            }
                            questionViewModel.refreshQuestion()
                        }

                    }, {
                        // Unlike type 1, a failed reply leaves the dialog open, and a toast
                        // appears only when the throwable carries a non-empty message.
                        if (it is HttpThrowable && isNoEmptyString(it.message)) {
                            ToastTips.show(it.message!!)
                        }
                    })
                }
                else->{
                    // Any type other than 0, 1 or 2 just dismisses the dialog.
                    close()
                }
            }
        } catch (e: Exception) {
            ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
        }
    }


    /**
     * Filled once in the second init block, one page view model per emoticon page.
     */
    val observableList: ObservableList<ExpressionPageViewModel> = ObservableArrayList()
    val itemBinding = ItemBinding.of<ExpressionPageViewModel>(BR.vm, R.layout.item_expression_list)
    val isExpression = ObservableBoolean()
    val showQuote = ObservableBoolean()
    /**
     * Preview of the quoted message; cancelQuote sets it back to null.
     */
    val quoteContentText = ObservableField<SpannableString>()

    val inputIcon = ObservableInt()
    val sendTextColor = ObservableInt()

    val eventKeyBoard = SingleLiveEvent<Boolean>()
    val eventModify = SingleLiveEvent<EmoticonItem>()
    /**
     * Flips the emoticon panel and emits the opposite value on eventKeyBoard, so showing the panel
     * asks for the keyboard to hide and hiding it asks for the keyboard back.
     */
    val expression = {
        isExpression.set(!isExpression.get())

        eventKeyBoard.value = !isExpression.get()

        inputIcon.set(if (isExpression.get()) {
            R.drawable.input_expression_selected
        } else {
            R.drawable.input_expression_normal
        })

    }

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so inputIcon,
     * declared above, already exists here.
     */
    init {
        inputIcon.set(R.drawable.input_expression_normal)
    }

    /**
     * Only the flag, preview and text are reset; the other quote fields keep their values but are
     * not sent while quote is false.
     */
    val cancelQuote = {
        quote= false
        showQuote.set(false)
        quoteContentText.set(null)
    }

    /**
     * Each page gets its index (0 until pageCount) and this view model, which lets it call modify;
     * a page count of 0 leaves the pager empty. This block follows the declaration of
     * observableList, so the list is already created.
     */
    init {
        val pageCount = EmoticonUtils.getPageCount()
        (0 until pageCount).forEach {
            observableList.add(ExpressionPageViewModel(it, this))
        }
    }
}
