/*
 * Lets a doctor pick one of their appointment records and recommend the gene test whose id comes
 * in the launching intent. GeneRecommendViewModel fills the list. Search text is debounced through
 * a main-thread handler into a page-1 request, and scrolling to the end asks for the next page.
 * The myRecord observer either replaces or extends the adapter. The recommend button asks the view
 * model whether the checked record qualifies; the canRecommend observer may then confirm through a
 * dialog before calling recommendGene, and each tidLiveData value opens the chat screen.
 */
package com.elrivia.sun.gene

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.base.ui.dialog.CommonDialog
import com.elrivia.sun.R
import com.elrivia.sun.entity.AppointmentRecord
import com.elrivia.sun.gene.vm.GeneRecommendViewModel
import com.elrivia.sun.ui.activity.BaseFragmentActivity2
import com.elrivia.sun.ui.activity.doctor.ChattingActivity
import com.elrivia.sun.ui.adapter.baseViewHolder.AdapterItem
import com.elrivia.sun.ui.adapter.core.ArrayListAdapter
import com.elrivia.sun.util.KLog
import com.elrivia.sun.util.ToastTips
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.selnotor.util.AppUrls
import com.selnotor.util.DataReportHelper
import io.ganguo.library.ActivityStack
import io.ganguo.library.ui.LoadingHelper
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.elrivia.sun.web.CommonWebActivity

class GeneRecommendActivity : BaseFragmentActivity2(), TextWatcher, OnLoadMoreListener, View.OnClickListener, View.OnFocusChangeListener {

    /**
     * Views are looked up on first use, so none may be touched before setContentView in onCreate;
     * initView and the observers run after it.
     */
    private val btnRecommend by lazy { findViewById<TextView>(R.id.btnRecommend) }
    private val etSearch by lazy { findViewById<EditText>(R.id.search_edit) }
    private val refreshLayout by lazy { findViewById<SmartRefreshLayout>(R.id.refresh_view) }
    private val recyclerView by lazy { findViewById<RecyclerView>(R.id.list_view) }
    private val ivEmpty by lazy { findViewById<ImageView>(R.id.empty_iv) }
    private val tvEmpty by lazy { findViewById<TextView>(R.id.empty_tv) }
    private val adapter = ArrayListAdapter<ViewDataBinding>()

    /**
     * Bound to the main looper, so the debounced search runs on the UI thread, and one
     * removeCallbacksAndMessages(null) cancels any pending search.
     */
    private val delayHandler = Handler(Looper.getMainLooper())
    /**
     * A single shared instance: its keyWord holds the latest search text, read both by the delayed
     * search and by onLoadMore.
     */
    private val delayRunnable = SearchKeywordRunnable()

    internal val geneRecommendViewModel by lazy { ViewModelProvider(this).get(GeneRecommendViewModel::class.java) }

    /**
     * Page of the last list the observer applied; onLoadMore increments it before requesting, and
     * the observer overwrites it with the page the response reports.
     */
    private var currentPage = 1


    /**
     * Returns the first checked AppointmentRecord in adapter order, or null when none is checked
     * or the list is null; items of other types are skipped.
     */
    private val checkedAppointmentRecord: AppointmentRecord?
        get() {
            adapter.mList?.forEach {
                if (it is AppointmentRecord && it.isChecked) {
                    return it
                }
            }
            return null
        }

    private fun hideEmptyView() {
        tvEmpty.visibility = View.GONE
        ivEmpty.visibility = View.GONE
    }

    private fun initView() {
        refreshLayout.setEnableRefresh(false)
        recyclerView.layoutManager = LinearLayoutManager(this)
        btnRecommend.setOnClickListener(this)
        recyclerView.adapter = adapter
        etSearch.addTextChangedListener(this)
        etSearch.onFocusChangeListener = this
        refreshLayout.setOnLoadMoreListener(this)

        adapter.mapLayout(R.layout.gene_doctor_item, R.layout.gene_activity_doctor_head_layout)
        // records bind as item_choose_record in the choosers; here they are picked with a check mark
        adapter.mapLayout(R.layout.item_choose_record, R.layout.list_item_appointment_record)
        // Clicks are ignored until the first list has arrived. After that, the clicked row becomes
        // the only checked record: clicking index 3 sets index 3 true and every other record
        // false.
        adapter.setOnItemClickListener { position, _ ->
            KLog.d("onItemClick$position")
            geneRecommendViewModel.myRecord.value ?: return@setOnItemClickListener
            adapter.mList.forEachIndexed { index, any ->
                if (any is AppointmentRecord) {
                    any.isChecked = position == index
                }
            }
        }
    }

    private fun intObserver() {
        geneRecommendViewModel.run {
            myRecord.observe(this@GeneRecommendActivity, Observer { list ->
                if (list.currentPage != 1) {
                    refreshLayout.finishLoadMore()
                    adapter.insertAll(list.list as List<AdapterItem>)
                } else {
                    adapter.clear()
                    adapter.insertAll(list.list as List<AdapterItem>)
                }
                currentPage = list.currentPage
                // Paging stays on only while pages remain: page 2 of 3 keeps load-more enabled,
                // page 3 of 3 turns it off.
                refreshLayout.setEnableLoadMore(list.currentPage < list.lastPage)
                // Checked after the insert, so the empty state matches the rows actually shown.
                if (adapter.size() == 0) {
                    showEmptyView()
                } else {
                    hideEmptyView()
                }
            })

            canRecommend.observe(this@GeneRecommendActivity, Observer {
                // Uses whichever record is checked when the answer arrives; if none is checked by
                // then, the answer is dropped.
                val item = checkedAppointmentRecord ?: return@Observer
                // "ORDER" and "REPORT" each ask for confirmation with their own dialog and report
                // codes. Any other type recommends at once, with the same arguments the dialogs'
                // continue buttons pass.
                when (it.type) {
                    "ORDER" -> {
                        DataReportHelper.dataReport(this@GeneRecommendActivity,"Nc05")

                        // Hides the loading shown by onClick before the dialog appears; the
                        // continue button shows it again for the recommendGene call.
                        LoadingHelper.hideMaterLoading()
                        val dialog = CommonDialog(this@GeneRecommendActivity)
                        dialog.closeBtn = true
                        dialog.setContent("该咨询者已购买了基因检测套餐,建议您推荐前先进行沟通")
                        dialog.leftBtnText = "继续推荐"
                        dialog.rightBtnText = "与患者聊天"
                        dialog.rightBtnTextColor = Color.parseColor("#26BFBF")
                        dialog.leftBtnClickListener = {

                            val hashMap = HashMap<String, Any>()
                            hashMap["操作按钮"] = "继续推荐"
                            DataReportHelper.dataReport(this@GeneRecommendActivity,"Nc06",hashMap)

                            LoadingHelper.showSunLoading(this@GeneRecommendActivity)
                            recommendGene(geneId, item.id, it.tid, "INDEX_RECOMMEND")
                            dialog.dismiss()
                        }
                        // Opens the chat for the tid from the check result instead of
                        // recommending.
                        dialog.rightBtnClickListener = {
                            val hashMap = HashMap<String, Any>()
                            hashMap["操作按钮"] = "与患者聊天"
                            DataReportHelper.dataReport(this@GeneRecommendActivity,"Nc06",hashMap)

                            ChattingActivity.makeIntent(this@GeneRecommendActivity, it.tid)
                            dialog.dismiss()
                        }
                        dialog.show()
                    }
                    "REPORT" -> {

                        DataReportHelper.dataReport(this@GeneRecommendActivity,"Nc03")


                        LoadingHelper.hideMaterLoading()
                        val dialog = CommonDialog(this@GeneRecommendActivity)
                        dialog.closeBtn = true
                        dialog.setContent("该患者已有基因检测记录,是否要继续推荐？")
                        dialog.leftBtnText = "继续推荐"
                        dialog.rightBtnText = "查看详情"
                        dialog.rightBtnTextColor = Color.parseColor("#26BFBF")
                        dialog.leftBtnClickListener = {

                            val hashMap = HashMap<String, Any>()
                            hashMap["操作按钮"] = "继续推荐"
                            DataReportHelper.dataReport(this@GeneRecommendActivity,"Nc04",hashMap)

                            LoadingHelper.showSunLoading(this@GeneRecommendActivity)
                            recommendGene(geneId, item.id, it.tid, "INDEX_RECOMMEND")
                            dialog.dismiss()
                        }
                        // Opens the history page for the checked record's id instead of
                        // recommending.
                        dialog.rightBtnClickListener = {

                            val hashMap = HashMap<String, Any>()
                            hashMap["操作按钮"] = "查看详情"
                            DataReportHelper.dataReport(this@GeneRecommendActivity,"Nc04",hashMap)

                            CommonWebActivity.start(this@GeneRecommendActivity, AppUrls.geneDoctorHistoryDetectionHTML(item.id));
                            dialog.dismiss()
                        }
                        dialog.show()
                    }
                    else -> recommendGene(geneId, item.id, it.tid, "INDEX_RECOMMEND")
                }

            })

            // For each tid, any chat screen already on the activity stack is closed. Then, after a
            // 1000 ms wait with loading shown, a chat for that tid is opened.
            tidLiveData.observe(this@GeneRecommendActivity, Observer {
                LoadingHelper.showSunLoading(this@GeneRecommendActivity)

                ActivityStack.getActivity(ChattingActivity::class.java)?.finish()
                lifecycleScope.launch(Dispatchers.Main) {
                    delay(1000)
                    LoadingHelper.hideMaterLoading()
                    ChattingActivity.makeIntent(this@GeneRecommendActivity, it, false, false, null)
                }
            })
        }
    }

    private fun showEmptyView() {
        tvEmpty.visibility = View.VISIBLE
        ivEmpty.visibility = View.VISIBLE
    }

    /**
     * Debounces typing: every edit cancels the pending search and schedules a new one 1000 ms
     * later. Typing "abc" quickly therefore yields one page-1 search for "abc", a second after the
     * last key. A null Editable only cancels.
     */
    override fun afterTextChanged(s: Editable?) {
        delayHandler.removeCallbacksAndMessages(null)
        s?.let {
            delayRunnable.keyWord = s.toString()
            delayHandler.postDelayed(delayRunnable, 1000)
        }

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {


    }


    /**
     * Asks for the page after the current one, using the keyword of the latest search.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Pre-increments, so from page 2 this requests page 3; the observer later sets currentPage
        // from the response.
        geneRecommendViewModel.getRecommendGenes(delayRunnable.keyWord, ++currentPage)
    }

    override fun getMidTitleString(): String {
        return "基因检测推荐"
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    /**
     * Always asks for page 1, so its result takes the replace branch of the myRecord observer;
     * keyWord starts empty, like the unfiltered load in onCreate.
     */
    inner class SearchKeywordRunnable : Runnable {
        var keyWord = ""
        override fun run() {
            geneRecommendViewModel.getRecommendGenes(keyWord, 1)
        }
    }

    /**
     * Only the recommend button is handled. Without a checked record it shows a toast and stops;
     * otherwise it shows loading and leaves the outcome to the canRecommend observer.
     */
    override fun onClick(v: View?) {
        if (v == btnRecommend) {

            DataReportHelper.dataReport(v.context,"Nc02")

            val item = checkedAppointmentRecord
            if (item == null) {
                ToastTips.show("请选择一个患者")
                return
            }

            LoadingHelper.showSunLoading(this)
            geneRecommendViewModel.canRecommendGene(geneId, item.id)
        }

    }

    /**
     * Read from the intent on every access; a launch without the extra gives 0, and launchActivity
     * is what sets it.
     */
    internal val geneId get() = intent.getLongExtra("geneId", 0)

    companion object {
        fun launchActivity(context: Context, geneId: Long) {
            val intent = Intent(context, GeneRecommendActivity::class.java)
            intent.putExtra("geneId", geneId)
            context.startActivity(intent)
        }
    }

    /**
     * The first request is sent before the observers are registered; LiveData hands an observer
     * its latest value when it becomes active, so an early response still reaches the list.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.gene_activity_doctor)
        LoadingHelper.showSunLoading(this)
        geneRecommendViewModel.getRecommendGenes("", 1)
        initView()
        intObserver()

    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels a search still queued by afterTextChanged so it cannot run after the screen is
        // destroyed.
        delayHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Reports on focus gain and loss alike, since hasFocus is not checked.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if(v==etSearch){

            DataReportHelper.dataReport(v.context,"Nc01")

        }
    }
}
