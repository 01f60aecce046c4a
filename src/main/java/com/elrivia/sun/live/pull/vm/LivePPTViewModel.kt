/*
 * Drives the anchor-side slide pager of a live room: on create it fetches the room's slide pages
 * and keeps them three ways, as a flat list, as per-document groups for the picker dialogs and as
 * item view models for the bound pager, then selects the page the room currently shows. Pager
 * callbacks keep the current position, the previous/next flags and the "n/total" text in step. The
 * pre and next lambdas and dialog picks go through selectPpt, which, with action set, posts the
 * switch to the server before emitting eventPPTSelect.
 */
package com.elrivia.sun.live.pull.vm

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModelProvider
import com.alibaba.fastjson.JSON
import com.elrivia.sun.BR
import com.elrivia.sun.R
import com.elrivia.sun.base.BaseViewModel
import com.elrivia.sun.base.isEmptyString
import com.elrivia.sun.binding.ScrollBindingAdapter
import com.elrivia.sun.databinding.SingleLiveEvent
import com.elrivia.sun.databinding.ValueCallback2
import com.elrivia.sun.live.bean2.DocumentPage
import com.elrivia.sun.live.push.ui.LivePPTHorizontalDialog
import com.elrivia.sun.live.push.ui.LivePPTVerticalDialog
import com.elrivia.sun.live.push.vm.LiveItemViewModel
import com.elrivia.sun.live.views.LivePPTAdapter
import com.elrivia.sun.net.requestGetMap
import com.elrivia.sun.util.KLog
import com.elrivia.sun.util.Utils
import com.selnotor.common.log.ZyLog
import io.ganguo.library.ActivityStack
import me.tatarka.bindingcollectionadapter2.ItemBinding

class LivePPTViewModel(application: Application) : BaseViewModel(application) {

    // Shares the activity-scoped instance when the current activity allows it
    val commonViewModel: LiveCommonViewModel = run {
        val activity = ActivityStack.currentActivity()
        if (activity is ComponentActivity) {
            ViewModelProvider(activity, ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApplication()))[LiveCommonViewModel::class.java]
        } else {
            // Outside a ComponentActivity a separate instance is created through its no-argument
            // constructor, so it shares no state with other view models.
            LiveCommonViewModel::class.java.newInstance()
        }
    }

    
    
    val livePPTAdapter: LivePPTAdapter
    
    val showPre: ObservableBoolean
    
    val showNext: ObservableBoolean

    
    /**
     * Scans every page for url, and the last match wins; with no match the old position stays.
     * With action set it always makes that page current and sends the switch through actionPpt.
     * Otherwise it updates the selection and emits eventPPTSelect only when url differs from the
     * current page, so re-selecting the same page emits nothing.
     */
    fun selectPpt(url: String, action: Boolean) {
        val size = observableListPpt.size
        if (size > 0) {
            for (i in 0 until size) {
                if (url == observableListPpt[i].item.url) {
                    pptSelectPosition = i
                }
            }
        }
        if (action) {
            pptSelect = observableListPpt[pptSelectPosition % observableListPpt.size].item
            actionPpt()
        } else {
            if (url != pptSelect?.url) {
                KLog.d("LIVE_TAG", "切换PPT url = $url")
                pptSelect = observableListPpt[pptSelectPosition % observableListPpt.size].item
                eventPPTSelect.value=pptSelectPosition
            }
        }
    }

    /**
     * Runs before the properties declared further down are initialized, so observableListPpt and
     * the later fields are not yet set while the adapter is being built.
     */
    init {
        livePPTAdapter = LivePPTAdapter(this)
        showPre = ObservableBoolean()
        showNext = ObservableBoolean()
    }

    
    

    override fun onCreate() {
        super.onCreate()
        commonViewModel.roomTop?.let { roomTop ->
            val map = HashMap<String, Any>()
            map["live_id"] = roomTop.id
            // Nothing happens without room data or with an empty response; otherwise every list is
            // cleared and rebuilt, so a repeated call replaces rather than appends.
            commonViewModel.requestGetMap("java/live/client/live_pic_list", map, {
                if (it.isEmptyString()) {
                    return@requestGetMap
                }
                pptDialogList.clear()
                val listItem = JSON.parseArray(it, DocumentPage::class.java)
                showNext.set(listItem.size > 1)
                pptList.clear()
                pptList.addAll(listItem)
                // Groups pages by document_id in first-seen order, each page joining the group
                // whose first page has its id: ids A, A, B, A give [[A, A, A], [B]].
                for (item in listItem) {
                    var isSave = false
                    for (listItemList in pptDialogList) {
                        if (listItemList[0].document_id == item.document_id) {
                            listItemList.add(item)
                            isSave = true
                            break
                        }
                    }
                    if (!isSave) {
                        val arrayList = ArrayList<DocumentPage>()
                        arrayList.add(item)
                        pptDialogList.add(arrayList)
                    }
                }
                observableListPpt.clear()
                listItem.forEach {
                    val livePPTItemViewModel = LiveItemViewModel(it)
                    observableListPpt.add(livePPTItemViewModel)
                }
                // Starts at page one, e.g. "1/5" for five pages, before the room's current page is
                // selected below.
                pageText.set("1/" + observableListPpt.size)
                for (i in 0..(observableListPpt.size - 1)) {
                    // Picks the page whose document and page number match what the room currently
                    // shows, without notifying the server because action is false.
                    if (roomTop.document_id == observableListPpt[i].item.document_id && roomTop.to_page == observableListPpt[i].item.page) {
                        selectPpt(observableListPpt[i].item.url, false)
                    }
                }
            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        livePPTAdapter.onDestroy()
    }

    val observableListPpt = ObservableArrayList<LiveItemViewModel>()
    val itemBindingPpt = ItemBinding.of<LiveItemViewModel>(BR.vm, R.layout.item_live_ppt_anchor)
    val pageText = ObservableField<String>()
    private var pptSelect: DocumentPage? = null
    val pptList = ArrayList<DocumentPage>()
    private val pptDialogList = ArrayList<ArrayList<DocumentPage>>()
    val onPageScrolledCommand: ValueCallback2<ScrollBindingAdapter.PageScrollState> = ValueCallback2 {
        // Failures are only logged so a paging callback never crashes the view
        try {
            val position = it.position
            // Position is zero-based, so position 2 of 5 shows "3/5" with both arrows visible.
            pptSelectPosition = it.position.toInt()
            showPre.set(position > 0)
            showNext.set(position < observableListPpt.size - 1)
            pageText.set((position + 1).toInt().toString() + "/" + observableListPpt.size)
        } catch (e: Exception) {
            ZyLog.v("ZyLog", "safeInvoke exception=" + e.javaClass.simpleName + "}：" + e.message)
        }
    }

    /**
     * Same bookkeeping as scrolling, applied to a settled page index.
     */
    val onPageSelectedCommand: ValueCallback2<Int> = ValueCallback2 {
        try {
            pptSelectPosition = it
            showPre.set(it > 0)
            showNext.set(it < observableListPpt.size - 1)
            pageText.set((pptSelectPosition + 1).toString() + "/" + observableListPpt.size)
        } catch (e: Exception) {
            ZyLog.v("ZyLog", "safeInvoke exception=" + e.javaClass.simpleName + "}：" + e.message)
        }
    }
    val eventPPTSelect: SingleLiveEvent<Int> = SingleLiveEvent()
    var pptSelectPosition = 0

    /**
     * Copies the selection into a local so both callbacks refer to the page that was sent. The
     * progress dialog is closed on success and on failure, but eventPPTSelect fires only on
     * success.
     */
    private fun actionPpt() {
        val pptSelect = pptSelect
        if (pptSelect != null) {
            showDialog()
            val map = HashMap<String, Any>()
            map["document_id"] = pptSelect.document_id
            map["to_page"] = pptSelect.page
            requestGetMap("java/live/client/action/create", map, {
                closeDialog()
                eventPPTSelect.value=pptSelectPosition
                KLog.d("LIVE_TAG", "主播端PPT切换成功url = " + pptSelect.url)
            }, {
                closeDialog()
                KLog.e("LIVE_TAG", "主播端PPT切换失败url = " + pptSelect.url + " 错误信息error = " + JSON.toJSONString(it))
            })
        }
    }

    /**
     * Steps back one page, never below zero, then commits that page to the server through
     * selectPpt.
     */
    val pre: () -> Unit = {
        pptSelectPosition -= 1
        if (pptSelectPosition < 1) {
            pptSelectPosition = 0
        }
        val pptSelect = observableListPpt[pptSelectPosition % observableListPpt.size].item
        selectPpt(pptSelect.url, true)
    }

    /**
     * Steps forward one page, clamped to the last index: with 5 pages, position 4 stays 4.
     */
    val next: () -> Unit = {
        pptSelectPosition += 1
        if (pptSelectPosition >= observableListPpt.size - 1) {
            pptSelectPosition = observableListPpt.size - 1
        }
        val pptSelect = observableListPpt[pptSelectPosition % observableListPpt.size].item
        selectPpt(pptSelect.url, true)
    }

    /**
     * Opens the grouped page picker, the horizontal dialog when screenStatus is set and the
     * vertical one otherwise, handing it this view model.
     */
    val pptDialog: () -> Unit = {
        if (commonViewModel.screenStatus.get()) {
            LivePPTHorizontalDialog().setData(pptDialogList).setPPTViewModel(this).show()
        } else {
            LivePPTVerticalDialog().setData(pptDialogList).setPPTViewModel(this).show()
        }
    }

}
