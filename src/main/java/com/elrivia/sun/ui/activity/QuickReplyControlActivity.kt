/*
 * Lets the user manage the saved quick-reply phrases of one chat session and, if they choose, send
 * one. On start, the phrase list is fetched through api and each phrase becomes an ItemTextInput2
 * row in a SortedListAdapter. Each row's tag callback routes the edit, remove, up and down
 * actions. Adding and editing go through a dialog whose buttons call replyClick, which checks the
 * text and then calls addPhrase or editPhrase. Every successful add, edit, delete or reorder sends
 * an ACTION_PHRASE_CHANGED broadcast, and the adapter, phraseSize and phrases fields are shared by
 * all these network callbacks.
 */
package com.elrivia.sun.ui.activity

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.base.ui.dialog.CommonDialog
import com.elrivia.sun.R
import com.elrivia.sun.entity.Phrase
import com.elrivia.sun.im.IMManager
import com.elrivia.sun.module.ImModule
import com.elrivia.sun.net.callback.SimpleApiCallback
import com.elrivia.sun.network.ApiClient
import com.elrivia.sun.ui.adapter.baseViewHolder.AdapterItem
import com.elrivia.sun.ui.adapter.core.SortedListAdapter
import com.elrivia.sun.ui.camera.DialogHelper
import com.elrivia.sun.util.SensitiveWordsUtils
import com.elrivia.sun.util.ToastUtils
import com.elrivia.sun.vm.ItemTextInput2
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.tendcloud.dot.DotOnclickListener
import com.selnotor.common.base.BaseViewModel
import com.elrivia.sun.global.ZyCustomViewModelActivity
import com.selnotor.common.base.DebouncedClickListener
import io.ganguo.library.AppConfig2
import io.ganguo.library.ui.LoadingHelper
import io.ganguo.library.util.ConvertUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class QuickReplyControlActivity : ZyCustomViewModelActivity<BaseViewModel>() {

    val rcList by lazy { findViewById<RecyclerView>(R.id.rcList) }
    val tvSave by lazy { findViewById<TextView>(R.id.tv_save) }

    private val api = ApiClient.of(ImModule::class.java)

    /**
     * Session id passed in by start; it becomes an empty string when the extra is missing.
     */
    val teamId: String by lazy {
        intent?.getStringExtra("teamId") ?: ""
    }

    /**
     * Falls back to SessionTypeEnum.Team when the extra is absent or is not a SessionTypeEnum.
     */
    val sessionType: SessionTypeEnum by lazy {
        intent?.getSerializableExtra("sessionType") as? SessionTypeEnum ?: SessionTypeEnum.Team
    }

    /**
     * Defaults to true both when the extra is absent and when there is no intent.
     */
    val enablePush: Boolean by lazy {
        intent?.getBooleanExtra("enablePush", true) ?: true
    }

    private var adapter: SortedListAdapter<ViewDataBinding>? = null

    /**
     * Number of rows. It is set from the fetched list and recomputed from adapter.size() right
     * before the limit check.
     */
    private var phraseSize = 0
    /**
     * Copy of the last fetched phrases. It stays null until the first response, is cleared on each
     * fetch, and is kept in step on delete and edit.
     */
    private var phrases: ArrayList<Phrase>? = null

    companion object {
        /**
         * Broadcast action sent after a successful add, edit, delete or reorder.
         */
        const val ACTION_PHRASE_CHANGED = "com.elrivia.sun.PHRASE_CHANGED"

        /**
         * The extra keys written here must match the ones the lazy properties read.
         */
        @JvmStatic
        fun start(context: Context,
                  teamId: String,
                  sessionTypeEnum: SessionTypeEnum,
                  enablePush: Boolean) {
            val intent = Intent(context,
                    QuickReplyControlActivity::class.java)
            intent.putExtra("teamId", teamId)
            intent.putExtra("sessionType", sessionTypeEnum)
            intent.putExtra("enablePush", enablePush)

            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_quick_reply_control
    }

    override fun getViewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    override fun initViews() {

        adapter = SortedListAdapter()
        rcList.adapter = adapter
        rcList.layoutManager = LinearLayoutManager(this)

        // The first fetch runs only after the adapter is attached to rcList, so the inserted rows
        // are shown.
        adapter?.let { insertPhrase(it) }

        tvSave.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                val phraseCount = AppConfig2.getInt("phrase_count", 20)
                // A configured value of 0 means the default. For example, phrase_count 0 gives a
                // limit of 20, and with 20 rows present the toast is shown and no dialog opens.
                val size = if (phraseCount != 0) phraseCount else 20
                // Recounted from the adapter so that rows deleted in this screen free a slot.
                phraseSize = adapter?.size() ?: 0
                if (phraseSize >= size) {
                    ToastUtils.makeText(this@QuickReplyControlActivity, "快捷回复最多只能设置${size}个", Toast.LENGTH_SHORT).show()
                    return
                }
                // Passing a null item opens the dialog in add mode.
                showQuickReplyDialog(null, adapter)
            }
        }))
    }

    @SuppressLint("CheckResult")
    private fun insertPhrase(adapter: SortedListAdapter<ViewDataBinding>) {
        // Each successful fetch inserts a row for every returned phrase and leaves the adapter's
        // existing rows in place.
        api.phraseList.enqueue(object : SimpleApiCallback<List<Phrase>>() {

            override fun handleResponse(data: List<Phrase>?) {
                if (phrases == null)
                    phrases = ArrayList()
                else
                    phrases?.clear()
                data?.forEach { item -> phrases?.add(item) }
                // A null or empty response inserts nothing, but phrases has still been cleared
                // above.
                if (data != null && data.isNotEmpty()) {
                    val length: Int = data.size
                    phraseSize = length
                    for (index in 0 until length) {
                        val phrase: Phrase = data[index]
                        val itemTextInput = ItemTextInput2(R.layout.item_quick_reply, phrase.value, "")
                        itemTextInput.setClickable(true)
                        // Position starts as the index in server order; changeItemIndex later
                        // swaps it between neighbours.
                        itemTextInput.position = ConvertUtils.toLong(index)
                        // The server id is kept as a string; delete, reorder and the edit lookup
                        // all read it back from here.
                        itemTextInput.itemId = phrase.id.toString()
                        itemTextInput.setOnClickListener { }
                        // Only the tags edit, remove, down and up act; a null or any other tag
                        // does nothing.
                        itemTextInput.setClickCallBack { _, view, tag ->
                            if (tag != null) {
                                when (tag) {
                                    "edit" -> {
                                        //编辑快捷回复
                                        showQuickReplyDialog(itemTextInput, adapter)
                                    }

                                    "remove" -> {
                                        // Confirmation dialog: the first lambda only closes it,
                                        // and the second closes it and sends the delete request.
                                        val cDialog = CommonDialog(view.context)
                                        DialogHelper.showCommonBaseDialog(cDialog, view.context,
                                                "提示",
                                                "您确认删除吗？",
                                                "取消", "确认",
                                                {
                                                    cDialog.dismiss()
                                                }, {
                                                    cDialog.dismiss()
                                                    val map = hashMapOf<String, Int>()
                                                    map["id"] = phrase.id
                                                    // The row is removed locally only after the server
                                                    // reports success, so a failed delete leaves the
                                                    // list unchanged.
                                                    api.deletePhrase(map).enqueue(object : SimpleApiCallback<String>() {

                                                        override fun handleResponse(response: String?) {
                                                            ToastUtils.makeText(this@QuickReplyControlActivity, "删除成功！！", Toast.LENGTH_SHORT).show()
                                                            adapter.removeItem(itemTextInput)
                                                            phrases?.remove(phrase)
                                                            sendBroadcast(Intent(ACTION_PHRASE_CHANGED))
                                                            adapter.notifyDataSetChanged()
                                                        }

                                                    })
                                                }
                                        )

                                    }

                                    "down" -> {
                                        changeItemIndex(adapter, itemTextInput, false)
                                    }

                                    "up" -> {
                                        changeItemIndex(adapter, itemTextInput, true)
                                    }
                                }
                            }
                        }
                        adapter.insert(itemTextInput)
                    }
                }
            }

        })
    }


    /**
     * Swaps a row with its neighbour above (isUp) or below, on the server first and then locally.
     */
    private fun changeItemIndex(adapter: SortedListAdapter<ViewDataBinding>,
                                itemTextInput: ItemTextInput2,
                                isUp: Boolean) {
        val fromIndex = adapter.indexOfImpl(itemTextInput)
        // Moving up from the first row, or from an item not found (index below 0), does nothing.
        if (isUp && fromIndex <= 0) {
            return
        }
        // Moving down from the last row does nothing.
        if (!isUp && fromIndex >= adapter.size() - 1) {
            return
        }

        val toIndex = if (isUp) fromIndex - 1 else fromIndex + 1
        val other = adapter[toIndex] as ItemTextInput2
        val fromId = itemTextInput.position
        val toId = other.position
        // The server receives phrase ids, not positions.
        val map = HashMap<String, Any>()
        map["from_id"] = ConvertUtils.toLong(itemTextInput.itemId)
        map["to_id"] = ConvertUtils.toLong(other.itemId)

        // The loading indicator is hidden on both the success path and the failure-code path.
        LoadingHelper.showSunLoading(this)
        api.getPhraseExchange(map).enqueue(object : SimpleApiCallback<String>() {
            override fun handleResponse(response: String?) {
                LoadingHelper.hideMaterLoading()
                // Rebuilds the list with the two position values swapped. For example, moving
                // index 2 up gives toIndex 1, fromId 2 and toId 1, so row 2 gets position 1 and
                // row 1 gets position 2.
                val temp = arrayListOf<AdapterItem>()
                val size = adapter.size()
                var i = 0
                while (i < size) {
                    val item = adapter[i] as ItemTextInput2
                    if (i == fromIndex) {
                        item.position = toId
                    } else if (i == toIndex) {
                        item.position = fromId
                    }
                    temp.add(adapter[i] as ItemTextInput2)
                    ++i
                }
                // Clearing and re-inserting makes the adapter take in the new position values.
                adapter.clear()
                adapter.insertAll(temp)
                sendBroadcast(Intent(ACTION_PHRASE_CHANGED))
            }

            override fun onFailureCode(code: Int, data: String?) {
                LoadingHelper.hideMaterLoading()
                super.onFailureCode(code, data)
            }

        })
    }

    /**
     * Opens the add/edit dialog, in edit mode when itemTextInput is given and in add mode when it
     * is null.
     */
    private fun showQuickReplyDialog(itemTextInput: ItemTextInput2?, adapter: SortedListAdapter<ViewDataBinding>?) {
        // Without an adapter no dialog is shown.
        adapter
                ?: return
        val dialog = Dialog(this, R.style.DialogStyle)
        val inflater = LayoutInflater.from(this)
        @SuppressLint("InflateParams")
        val inflate = inflater.inflate(R.layout.dialog_add_quick_reply, null)
        dialog.setContentView(inflate)
        // Touching outside does not close it; only the close and save paths dismiss it.
        dialog.setCanceledOnTouchOutside(false)
        DialogHelper.setWindowDegree(dialog, this, 0.8, -1.0)
        dialog.show()

        val et_quickReply = inflate.findViewById<EditText>(R.id.et_quickReply)
        val tv_title = inflate.findViewById<TextView>(R.id.tv_title)

        // A snapshot of the row's id and current title for edit mode; null means add mode in
        // replyClick.
        var phrase: Phrase? = null
        if (itemTextInput != null) {
            tv_title.text = "编辑快捷回复"
            et_quickReply.setText(itemTextInput.title)

            phrase = Phrase()
            phrase.id = ConvertUtils.toInt(itemTextInput.itemId)
            phrase.value = itemTextInput.title
        }

        val tv_save = inflate.findViewById<View>(R.id.save)
        tv_save.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                // Both buttons share replyClick; only the isSend flag differs.
                replyClick(phrase, et_quickReply, adapter, dialog, false)
            }

        }))

        val tv_save_send = inflate.findViewById<View>(R.id.save_send)
        tv_save_send.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                replyClick(phrase, et_quickReply, adapter, dialog, true)
            }

        }))

        val iv_close = inflate.findViewById<View>(R.id.close)
        iv_close.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                hideKeyBoard()
                dialog.dismiss()
            }
        }))
    }

    /**
     * Checks run in order: unchanged edit, blank text, sensitive words. The first that fails shows
     * a toast and stops before any request.
     */
    private fun replyClick(
            phrase: Phrase?,
            et_quickReply: EditText,
            adapter: SortedListAdapter<ViewDataBinding>,
            dialog: Dialog,
            isSend: Boolean
    ) {
        val content = et_quickReply.text.toString()
        // Comparing against the snapshot title rejects an edit that changes nothing.
        if (phrase != null && phrase.value == content) {
            ToastUtils.makeText(this, "该快捷回复未修改！", Toast.LENGTH_SHORT).show()
            return
        }

        // Text made only of whitespace is rejected, but untrimmed text is what gets saved.
        if (content.trim().isEmpty()) {
            ToastUtils.makeText(this, "请输入快捷回复内容！！", Toast.LENGTH_SHORT).show()
            return
        }

        if (SensitiveWordsUtils.contains(content)) {
            ToastUtils.makeText(this, "您输入的内容带有敏感词，请修改后再发送", Toast.LENGTH_LONG).show()
            return
        }
        if (phrase == null) {
            val map = hashMapOf<String, String>()
            map["value"] = content
            api.addPhrase(map).enqueue(object : SimpleApiCallback<String>() {

                override fun handleResponse(response: String?) {
                    dialog.dismiss()
                    hideKeyBoard()
                    ToastUtils.makeText(this@QuickReplyControlActivity, "添加成功", Toast.LENGTH_SHORT).show()
                    sendBroadcast(Intent(ACTION_PHRASE_CHANGED))
                    // After an add, the list is fetched again so the new phrase appears with its
                    // server id.
                    insertPhrase(adapter)
                }

            })
        }
        //编辑
        else {
            val temp = Phrase()
            temp.value = content
            temp.id = phrase.id
            api.editPhrase(temp).enqueue(object : SimpleApiCallback<String>() {

                override fun handleResponse(response: String?) {
                    dialog.dismiss()
                    hideKeyBoard()
                    ToastUtils.makeText(this@QuickReplyControlActivity, "修改成功！！", Toast.LENGTH_SHORT).show()
                    // The row is found by the phrase id string, the same value stored as itemId in
                    // insertPhrase; if no row matches, neither the row nor phrases is updated.
                    val item = adapter[phrase.id.toString()] as? ItemTextInput2
                    if (item != null) {
                        item.title = content
                        phrases?.let {
                            for (item2 in it) {
                                if (item2.id == phrase.id) {
                                    item2.value = content
                                    break
                                }
                            }
                        }
                    }
                    sendBroadcast(Intent(ACTION_PHRASE_CHANGED))
                }

            })
        }
        // The send runs right after the request is enqueued, without waiting for its response, and
        // uses the field's current text.
        if (isSend) {
            dialog.dismiss()
            sendReply(et_quickReply.text.toString())
        }

    }

    private fun sendReply(text: String) {
        //直接发送输入内容
        IMManager.getInstance().sentTextMsg(teamId, sessionType, text, enablePush)
        // Closes the screen one second after sending, on the main thread.
        GlobalScope.launch(Dispatchers.Main) {
            delay(1000)
            finish()
        }
    }

    private fun hideKeyBoard() {
        // Reassigns the existing adapter to rcList; does nothing while the adapter is null.
        adapter?.let { rcList.adapter = it }
    }

    override fun getPageTitle(): String {
        return "快捷回复管理"
    }

}
