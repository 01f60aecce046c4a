/*
 * Shows a paged, pull-to-refresh list of a company's templates. Each row can be deleted, opened in
 * detail, or, once approved, used to fetch a share code. onResume calls getData, which resets
 * start to 1 and requests the first page. Load-more requests whatever page start holds, and the
 * bindTempListResult observer replaces or appends rows and advances start. A confirmed delete goes
 * through delTemplate, and the bindDel observer reloads from page 1. A non-empty status result
 * opens a dialog that passes every listed template to the detail page.
 */
package com.elrivia.sun.ui.activity.doctor.serPrescription.fragment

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
import com.elrivia.sun.ui.activity.doctor.serPrescription.CompanTemplateAddActivity
import com.elrivia.sun.ui.activity.doctor.serPrescription.adapter.CompanTemplateListAdapter
import com.elrivia.sun.ui.activity.doctor.serPrescription.vm.CompanTempViewModel
import com.elrivia.sun.ui.camera.DialogHelper
import com.elrivia.sun.util.ButtonUtils
import com.elrivia.sun.util.ToastUtils
import com.tendcloud.dot.DotOnclickListener
import com.selnotor.common.base.BaseViewModelFragment
import com.selnotor.green.GreenDrugShareActivity
import com.selnotor.green.vm.GreenDrugRecordListViewModel

import io.ganguo.library.util.ConvertUtils
import io.ganguo.library.ui.LoadingHelper

class CompanTempListFragment: BaseViewModelFragment<CompanTempViewModel>() {

    /**
     * These lazy lookups read mRootView with !!, so they must not run before the base fragment has
     * set its root view.
     */
    private val rcyList by lazy { mRootView!!.findViewById<RecyclerView>(R.id.rcy_list) }
    private val swipeRefresh by lazy { mRootView!!.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh) }
    private val addTv by lazy { mRootView!!.findViewById<TextView>(R.id.add_tv) }


    /**
     * Assigned in initViews; the refresh, load-more and result callbacks all touch it, so none may
     * run before initViews.
     */
    lateinit var mAdapter: CompanTemplateListAdapter

    private val viewModel: CompanTempViewModel by lazy {
        ViewModelProvider(this).get(CompanTempViewModel::class.java)
    }

    private val qrModel: GreenDrugRecordListViewModel by lazy {
        ViewModelProvider(this).get(GreenDrugRecordListViewModel::class.java)
    }

    private var data = ""
    private var appointment_id = ""
    /**
     * Next page number to request: 1 means a full reload, and each accepted result increments it.
     */
    private var start = 1
    /**
     * A result with fewer rows than this is treated as the last page.
     */
    private var pageSize = 10
    private var companyId = 0L
    private var emptyView: View? = null


    companion object {
        @JvmStatic
        fun newInstance(): CompanTempListFragment {
            return CompanTempListFragment()
        }
    }


    /**
     * Asks for confirmation first; only the "是" button dismisses the dialog and calls delTemplate,
     * whose result comes back through bindDel. Without a context nothing happens.
     */
    private fun del(data: SeTempInfo) {
        context?.let {
            val dialog = CommonDialog(it, null)
            DialogHelper.showCommonBaseDialog(dialog, it,
                    "",
                    "是否确认删除该模板？",
                    "否",
                    "是",
                    null,
                    {
                        dialog.dismiss()
                        viewModel.delTemplate(it, data.id)
                    }
            )
        }
    }


    /**
     * Both entry points open the same activity; type 1 here and type 2 in toDetailPage tell it
     * which mode to use.
     */
    private fun toAddPage() {
        context?.let {
            val intent = Intent(it, CompanTemplateAddActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("type", 1)
            bundle.putLong("companyId", companyId)
            intent.putExtras(bundle)
            it.startActivity(intent)
        }
    }


    /**
     * When stepChangeList is given, each id is converted to Int and passed with stepIndex, which
     * defaults to 0. For example, three expired templates become three ids, and the first template
     * is the one opened.
     */
    private fun toDetailPage(data: SeTempInfo, stepChangeList: List<SeTempInfo>? = null, stepIndex: Int? = null) {
        context?.let {
            val intent = Intent(it, CompanTemplateAddActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("type", 2)
            bundle.putLong("id", data.id)
            bundle.putLong("companyId", companyId)
            stepChangeList?.let { l ->
                val idList = ArrayList<Int>()
                l.forEach { temp ->
                    idList.add(ConvertUtils.toInt(temp.id))
                }
                bundle.putIntegerArrayList("stepChangeList" , idList)
                bundle.putInt("stepIndex", stepIndex ?: 0)
            }
            intent.putExtras(bundle)
            it.startActivity(intent)
        }
    }


    /**
     * Resets paging before requesting, so the result observer takes the setList branch instead of
     * appending.
     */
    fun getData() {
        start = 1
        swipeRefresh.isRefreshing = true
        context?.let {
            viewModel.getTemplateList(it, companyId, start, pageSize)
        }
    }

    /**
     * Does not touch start; it relies on the observer having already advanced it, e.g. to 2 after
     * page 1 was shown.
     */
    fun getMoreData() {
        context?.let {
            viewModel.getTemplateList(it, companyId, start, pageSize)
        }
    }


    fun getTempStatus() {
        context?.let {
            viewModel.getTemplateStatus(it, companyId)
        }
    }

    /**
     * Nothing happens on visibility changes; loading is driven by onResume instead.
     */
    override fun onVisible(firstVisible: Boolean) {

    }


    override fun initViews() {
        // Load-more is switched off during a pull refresh so a page request cannot run alongside
        // the reload; the result observer switches it back on.
        swipeRefresh.setOnRefreshListener {
            mAdapter.loadMoreModule.isEnableLoadMore = false
            getData()
        }
        swipeRefresh.setColorSchemeColors(resources.getColor(com.elrivia.sun.R.color.colorPrimaryDark))
        val manager = LinearLayoutManager(context)

        rcyList.layoutManager = manager
        mAdapter = CompanTemplateListAdapter(ArrayList())
        rcyList.adapter = mAdapter

        emptyView = LayoutInflater.from(context).inflate(R.layout.empty_layout, null, true)
        val emptyTxt = emptyView?.findViewById<TextView>(R.id.empty_txt)
        emptyTxt?.text = "您暂时没有用药模板哦～"
        // Stops the refresh spinner so only the load-more footer shows progress.
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            swipeRefresh.isRefreshing = false
            mAdapter.loadMoreModule.isEnableLoadMore = true
            getMoreData()
        }
        mAdapter.setEmptyView(emptyView!!)

        mAdapter.loadMoreModule.isAutoLoadMore = true
        // Auto load-more fires near the list end, but not when the first page does not fill the
        // screen.
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false

        // The add button only shows a toast; toAddPage is not reached from here.
        addTv.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            ToastUtils.showMessageWithCenter("请联系专属推广")
        })

        // Child views must be registered here, or the child click listener below never fires for
        // them.
        mAdapter.addChildClickViewIds(R.id.del_rl)
        mAdapter.addChildClickViewIds(R.id.go_share_rl)
        mAdapter.addChildClickViewIds(R.id.read_tv)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when(view.id) {
                R.id.del_rl -> {
                    del(adapter.data[position] as SeTempInfo)
                }
                R.id.read_tv -> {
                    toDetailPage(adapter.data[position] as SeTempInfo)
                }
                R.id.go_share_rl -> {
                    // Ignores a repeated tap on the same view id so two share requests are not
                    // started.
                    if (ButtonUtils.isFastDoubleClick(view.id)) return@setOnItemChildClickListener
                    val item = adapter.data[position] as SeTempInfo
                    // Only templates whose status is "PASS" get a share code; a tap on any other
                    // row does nothing.
                    if (item.status == "PASS") {
                        context?.let { mContext ->
                            LoadingHelper.showSunLoading(mContext)
                            // The callback hides the loader and opens the share screen; a null
                            // result is passed on as empty code and expiry strings.
                            qrModel.getGreenQrcode(item.id.toString(), {
                                LoadingHelper.hideMaterLoading()
                                GreenDrugShareActivity.toGreenDrugShareActivity(mContext, it?.qrcodeCode ?: "", it?.expireTime ?: "")
                            })
                        }
                    }
                }
            }
        }
    }

    /**
     * Reloading on every resume refreshes the list after returning from the add or detail page.
     */
    override fun onResume() {
        super.onResume()
        getData()
    }

    override fun setupSubscribers() {

        viewModel.bindTempListResult.observe(this, Observer {
            it ?: return@Observer
            // A later page asked for before a reload from page 1 may come back after the reload
            // started; it is dropped, so the reload's page 1 is not replaced by it.
            if (start == 1 && it.current_page > 1) return@Observer
            swipeRefresh.isRefreshing = false
            mAdapter.loadMoreModule.isEnableLoadMore = true
            val list = it.list
            // With start 1 the rows are replaced. With start 3 and 10 rows, they are appended,
            // loading completes and start becomes 4. With 4 rows, loadMoreEnd stops further
            // paging.
            if (start == 1) {
                mAdapter.setList(list)
            } else if (list.size > 0) {
                mAdapter.addData(list)
            }
            val size = list.size
            if (size < pageSize)
                mAdapter.loadMoreModule.loadMoreEnd()
            else
                mAdapter.loadMoreModule.loadMoreComplete()
            start++
            if (mAdapter.data.isEmpty()) {
                emptyView?.visibility = View.VISIBLE
            }else {
                emptyView?.visibility = View.GONE
            }
        })

        // After a successful delete, shows a toast and reloads from page 1 so the removed row
        // disappears.
        viewModel.bindDel.observe(this, Observer {
            context?.let {
                ToastUtils.makeText(it, "删除成功!", Toast.LENGTH_SHORT).show()
            }
            getData()
        })

        // Lists each expired template's name in brackets in one message. The apply button opens
        // the first template and passes the whole list as steps, starting at index 0.
        viewModel.bindTempStatusResult.observe(this, Observer {
            if (it.isNullOrEmpty()) {
                return@Observer
            }
            val sb = StringBuilder()
            sb.append("您的")
            it.forEach { temp ->
                sb.append("【${temp.name}】")
            }
            sb.append("处方模板已过期，是否重新申请")
            context?.let { context ->
                val dialog = CommonDialog(context)
                dialog.setContent(sb.toString())
                dialog.leftBtnText = "取消"
                dialog.rightBtnText = "去申请"
                dialog.rightBtnClickListener = {
                    val temp = it.first()

                    toDetailPage(temp, it, 0)
                    dialog.dismiss()
                }
                dialog.show()
            }

        })
    }

    /**
     * Layout inflated by the base fragment, which must contain the three view ids looked up above.
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_compan_temp_list
    }

    override fun getViewModelClass(): Class<CompanTempViewModel>? {
        return CompanTempViewModel::class.java
    }

}
