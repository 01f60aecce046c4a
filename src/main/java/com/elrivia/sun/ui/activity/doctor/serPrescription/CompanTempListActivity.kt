/*
 * Shows one company's prescription templates in a paged, pull-to-refresh list, and lets the user
 * add, open or delete a template and fetch a QR code for a template whose status is PASS. The
 * companion start puts companyId and companyName extras, which initViews reads before it asks for
 * expired-template status and wires the adapter. Each onResume reloads page 1 through getData.
 * Results come back through LiveData observed in setupSubscribers. The start counter is shared by
 * the request methods and the list observer: requests send its value, and each accepted page
 * advances it.
 */
package com.elrivia.sun.ui.activity.doctor.serPrescription

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.base.ui.dialog.CommonDialog
import com.elrivia.sun.R
import com.elrivia.sun.entity.SeTempInfo
import com.elrivia.sun.global.ZyCustomViewModelActivity
import com.elrivia.sun.ui.activity.doctor.serPrescription.adapter.CompanTemplateListAdapter
import com.elrivia.sun.ui.activity.doctor.serPrescription.vm.CompanTempViewModel
import com.elrivia.sun.ui.camera.DialogHelper
import com.elrivia.sun.util.ButtonUtils
import com.elrivia.sun.util.ToastUtils
import com.tendcloud.dot.DotOnclickListener
import com.selnotor.green.GreenDrugShareActivity
import com.selnotor.green.vm.GreenDrugRecordListViewModel
import io.ganguo.library.ui.LoadingHelper
import io.ganguo.library.util.ConvertUtils

class CompanTempListActivity : ZyCustomViewModelActivity<CompanTempViewModel>() {
    private val companyNameTv: TextView by lazy { findViewById<TextView>(R.id.tvCompanyName) }
    private val rcyList: RecyclerView by lazy { findViewById<RecyclerView>(R.id.rcy_temp) }
    private val swipeRefresh: SwipeRefreshLayout by lazy { findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_temp) }
    private val addTv: TextView by lazy { findViewById<TextView>(R.id.add_prescription_template) }
    private val viewModel: CompanTempViewModel by lazy { ViewModelProvider(this).get(CompanTempViewModel::class.java) }
    /**
     * Separate view model used only to fetch the QR code for a PASS template.
     */
    private val qrModel: GreenDrugRecordListViewModel by lazy { ViewModelProvider(this).get(GreenDrugRecordListViewModel::class.java) }
    lateinit var mAdapter: CompanTemplateListAdapter
    private var emptyView: View? = null
    private var data = ""
    private var appointment_id = ""
    /**
     * Next page number to request; getData resets it to 1 and the list observer increments it
     * after each accepted page.
     */
    private var start = 1
    /**
     * Page size sent with every request; a page shorter than this marks the end of the list.
     */
    private var pageSize = 10
    private var companyId: Long = 0
    private var companyName: String = ""


    /**
     * Shows a confirmation dialog; only the confirming button dismisses it and asks the view model
     * to delete the template by id, and success arrives through bindDel.
     */
    private fun del(data: SeTempInfo) {
        val dialog = CommonDialog(this, null)
        DialogHelper.showCommonBaseDialog(dialog, this, "",
                "是否确认删除该模板？", "否", "是",
                null) {
            dialog.dismiss()
            viewModel.delTemplate(this@CompanTempListActivity, data.id)
        }
    }

    /**
     * Opens the template editor in add mode (type 1), carrying only the company id.
     */
    private fun toAddPage() {
        val intent = Intent(this@CompanTempListActivity, CompanTemplateAddActivity::class.java)
        val bundle = Bundle().apply {
            putInt("type", 1)
            putLong("companyId", companyId)
        }
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * Opens the editor for an existing template (type 2). When a step list is given, for example
     * expired templates with ids 5 and 9, the bundle also carries stepChangeList [5, 9] as ints
     * and stepIndex, which defaults to 0.
     */
    private fun toDetailPage(data: SeTempInfo, stepChangeList: List<SeTempInfo>? = null, stepIndex: Int? = null) {
        val intent = Intent(this@CompanTempListActivity, CompanTemplateAddActivity::class.java)
        val bundle = Bundle().apply {
            putInt("type", 2)
            putLong("id", data.id)
            putLong("companyId", companyId)
            if (stepChangeList != null) {
                val mList = mutableListOf<Int>()
                stepChangeList!!.forEach { mList.add(ConvertUtils.toInt(it.id)) }
                putIntegerArrayList("stepChangeList", ArrayList(mList))
                putInt("stepIndex", stepIndex ?: 0)
            }
        }
        intent.putExtras(bundle)
        startActivity(intent)
    }

    fun getBundle() {
        // Falls back to 0 when the extra is absent.
        companyId = this.intent?.getLongExtra("companyId", 0) ?: 0
        companyName = this.intent?.getStringExtra("companyName") ?: "false"

    }

    /**
     * Restarts paging at page 1 and shows the refresh spinner; the observer replaces the whole
     * list when start is 1.
     */
    fun getData() {
        start = 1
        swipeRefresh.isRefreshing = true
        viewModel.getTemplateList(this, companyId, start, pageSize)
    }

    /**
     * Requests whatever page start currently points to, which the observer advanced after the
     * previous page.
     */
    fun getMoreData() {
        viewModel.getTemplateList(this, companyId, start, pageSize)
    }

    fun getTempStatus() {
        viewModel.getTemplateStatus(this, companyId)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_se_temp_list
    }

    override fun getPageTitle(): String {
        return "扫码开方模板列表"
    }

    override fun initViews() {
        // getBundle must run first, so that the status request and the list requests carry the
        // real companyId.
        getBundle()
        getTempStatus()
        companyNameTv.text = companyName
        swipeRefresh.setOnRefreshListener {
            // Load-more is switched off while page 1 reloads; the list observer switches it back
            // on once a page arrives.
            mAdapter.loadMoreModule.isEnableLoadMore = false
            getData()
        }
        swipeRefresh.setColorSchemeColors(resources.getColor(R.color.colorPrimaryDark))

        val manager = LinearLayoutManager(this)
        rcyList.layoutManager = manager
        mAdapter = CompanTemplateListAdapter(mutableListOf())
        rcyList.adapter = mAdapter
        val inflater = LayoutInflater.from(this)
        emptyView = inflater.inflate(R.layout.empty_refresh, null, true)
        val view = emptyView?.findViewById<TextView>(R.id.tv_content_em)
        view?.text = "您暂时没有用药模板哦～"
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            // A load-more request stops any refresh spinner, so the two indicators do not show at
            // once.
            swipeRefresh.isRefreshing = false
            mAdapter.loadMoreModule.isEnableLoadMore = true
            getMoreData()
        }
        mAdapter.setEmptyView(emptyView!!)
        // Load-more fires automatically at the list end, but not when the first page is too short
        // to fill the screen.
        mAdapter.loadMoreModule.isAutoLoadMore = true
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        addTv.setOnClickListener(DotOnclickListener.getDotOnclickListener { toAddPage() })
        mAdapter.addChildClickViewIds(R.id.tv_sale_qrcode)
        mAdapter.addChildClickViewIds(R.id.tv_disabled)
        mAdapter.addChildClickViewIds(R.id.tvFood)
        mAdapter.addChildClickViewIds(R.id.ll_se_tmp)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tvFood -> {
                    // A repeated quick tap reported by isFastDoubleClick for this view id is
                    // ignored.
                    if (ButtonUtils.isFastDoubleClick(view.id)) {
                        return@setOnItemChildClickListener
                    }
                    val data = adapter.data[position] as SeTempInfo
                    // Templates whose status is not PASS get no QR code request, and the tap does
                    // nothing.
                    if (data.status == "PASS") {
                        LoadingHelper.showSunLoading(this@CompanTempListActivity)
                        qrModel.getGreenQrcode(data.id.toString()) { bean ->
                            LoadingHelper.hideMaterLoading()
                            // A null response still opens the share screen, with empty code and
                            // expiry strings.
                            val codeUrl = bean?.qrcodeCode ?: ""
                            val expireTime = bean?.expireTime ?: ""
                            GreenDrugShareActivity.toGreenDrugShareActivity(this, codeUrl, expireTime)
                        }
                    }
                }
                R.id.tv_disabled -> {
                    val data = adapter.data[position] as SeTempInfo
                    del(data)

                }
                R.id.ll_se_tmp -> {
                    if (ButtonUtils.isFastDoubleClick(view.id)) {
                        return@setOnItemChildClickListener
                    }
                    toDetailPage(adapter.data[position] as SeTempInfo)
                }
                R.id.tv_sale_qrcode -> {
                    toDetailPage(adapter.data[position] as SeTempInfo)
                }
            }
        }
    }

    override fun getViewModelClass(): Class<CompanTempViewModel>? {
        return CompanTempViewModel::class.java
    }

    override fun onResume() {
        super.onResume()
        getData()
    }

    override fun setupSubscribers() {
        viewModel.bindTempListResult.observe(this, Observer {
            it?.let {
                // A page answered after a refresh reset start is stale and dropped.
                if (it.current_page > 0 && it.current_page != start) return@let
                swipeRefresh.isRefreshing = false
                mAdapter.loadMoreModule.isEnableLoadMore = true
                val list = it.list
                if (start == 1) {
                    mAdapter.setList(list)
                } else {
                    // A later page that is empty adds nothing, and because 0 is below pageSize it
                    // also ends load-more.
                    if (list.size > 0) {
                        mAdapter.addData(list)
                    }
                }
                // Example: with pageSize 10, a page of 7 items ends load-more, while a page of 10
                // allows the next request.
                if (list.size < pageSize) {
                    mAdapter.loadMoreModule.loadMoreEnd()
                } else {
                    mAdapter.loadMoreModule.loadMoreComplete()
                }
                // After page 1 is shown, start becomes 2, so the next load-more asks for page 2.
                start++
                if (mAdapter.data.isNullOrEmpty()) {
                    emptyView?.visibility = View.VISIBLE
                } else {
                    emptyView?.visibility = View.VISIBLE
                }
            }
        })
        // After a delete succeeds, the list reloads from page 1 so that the removed template
        // disappears.
        viewModel.bindDel.observe(this, Observer {
            ToastUtils.makeText(this@CompanTempListActivity, "删除成功!", Toast.LENGTH_SHORT).show()
            getData()
        })

        // An empty or null status result shows nothing; otherwise every expired template name is
        // listed in brackets in a single dialog.
        viewModel.bindTempStatusResult.observe(this, {
            if (it.isNullOrEmpty()) {
                return@observe
            }
            val sb = StringBuilder()
            sb.append("您的")
            it.forEach {
                sb.append("【${it.name}】")
            }
            sb.append("处方模板已过期，是否重新申请")
            val dialog = CommonDialog(this)
            dialog.setContent(sb.toString())
            dialog.leftBtnText = "取消"
            dialog.rightBtnText = "去申请"
            // Confirming opens the first expired template and passes the whole expired list,
            // starting at index 0.
            dialog.rightBtnClickListener = {
                val t = it.first()
                toDetailPage(t, it, 0)
                dialog.dismiss()
            }
            dialog.show()
        })
    }

    companion object {
        @JvmStatic
        fun start(context: Context, id: Long, name: String?) {
            val intent = Intent(context, CompanTempListActivity::class.java)
                    .putExtra("companyId", id)
                    .putExtra("companyName", name ?: "")
            context.startActivity(intent)
        }
    }
}
