/*
 * Runs a family pharmacy screen with a class list on the left, a paged drug list for the selected
 * class on the right, a separate paged search list, and a local cart (carList) that both lists and
 * a cart dialog share. initViews wires the views and calls initData, which asks the view model for
 * the classes and the saved cart. The LiveData observers in setupSubscribers fill the adapters,
 * and the first class is selected automatically, which starts a page-1 load. Cart changes are made
 * in carList first and then sent to the view model as add, delete or bulk update calls.
 * FamilyDrugEvent messages from other screens can replace the cart or close the screen.
 */
package com.selnotor.familyshop

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elrivia.sun.AppContext
import com.elrivia.sun.entity.Phrase
import com.elrivia.sun.global.ZyCustomViewModelActivity
import com.elrivia.sun.immutables.FamilyDrugInfo
import com.elrivia.sun.ui.activity.patient.MedicineStoreActivity
import com.elrivia.sun.util.ButtonUtils
import com.tendcloud.dot.DotOnclickListener
import com.selnotor.common.base.DebouncedClickListener
import com.selnotor.common.base.isActivityInActive
import com.selnotor.common.log.ZyLog
import com.selnotor.common.util.showToast
import com.selnotor.familyshop.action.FamilyDrugEvent
import com.selnotor.familyshop.adapter.FamilyDrugClassAdapter
import com.selnotor.familyshop.adapter.FamilyDrugInfoAdapter
import com.selnotor.familyshop.dialog.FamilyDrugCarDialog
import com.selnotor.familyshop.dialog.FamilySelectNumDialog
import com.selnotor.familyshop.helper.FamilyDrugHelper
import com.selnotor.familyshop.view.FamilyLoadMoreView
import com.selnotor.familyshop.vm.FamilyDrugViewModel
import com.selnotor.medicalRecord.appointment.ArrivalNotices
import com.selnotor.util.ScheduledTextWatcher
import io.ganguo.library.AppConfig2
import ui.anim.fly.FlyAnimator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FamilyDrugListActivity :
    ZyCustomViewModelActivity<FamilyDrugViewModel>() {
    /**
     * Each view is looked up on first access, so it must not be touched before the layout is set,
     * and the !! throws if the id is missing from that layout.
     */
    private val leftRcy by lazy { findViewById<RecyclerView>(R.id.left_rcy)!! }
    private val rightRcy by lazy { findViewById<RecyclerView>(R.id.right_rcy)!! }
    private val swipeRefresh by lazy { findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)!! }
    private val nextBtn by lazy { findViewById<TextView>(R.id.next_btn)!! }
    private val classListLy by lazy { findViewById<LinearLayout>(R.id.class_list_ly)!! }
    private val searchListLy by lazy { findViewById<LinearLayout>(R.id.search_list_ly)!! }
    private val searchSwipeRefresh by lazy { findViewById<SwipeRefreshLayout>(R.id.search_swipe_refresh)!! }
    private val searchRcy by lazy { findViewById<RecyclerView>(R.id.search_rcy)!! }
    private val editInput by lazy { findViewById<EditText>(R.id.edit_input)!! }
    private val clearLy by lazy { findViewById<LinearLayout>(R.id.clear_ly)!! }
    private val histroyContainer by lazy { findViewById<FrameLayout>(R.id.container)!! }
    private val carIcon by lazy { findViewById<ImageView>(R.id.car_icon)!! }
    private val carBoxNum by lazy { findViewById<TextView>(R.id.car_box_num)!! }
    private val carBox by lazy { findViewById<ConstraintLayout>(R.id.car_box)!! }
    private val helpIconLy by lazy { findViewById<ConstraintLayout>(R.id.help_icon_ly)!! }
    private val carIconText by lazy { findViewById<TextView>(R.id.car_icon_text)!! }

    private var classAdapter: FamilyDrugClassAdapter? = null
    /**
     * Class whose drugs are shown; the class-data observer uses it to drop responses for a class
     * the user has already left.
     */
    private var slClassId: Int = 0
    private var infoListAdapter: FamilyDrugInfoAdapter? = null
    /**
     * Next page to request for the class list: it is reset to 1 on class change or pull-to-refresh
     * and becomes currentPage + 1 after each response.
     */
    private var page = 1
    private var searchPage = 1
    /**
     * A response with fewer items than this marks the end of paging for either list.
     */
    private var pageSize = 20
    private var layoutManager: LinearLayoutManager? = null
    private var searchLayoutManager: LinearLayoutManager? = null
    private var drugCarDialog: FamilyDrugCarDialog? = null
    /**
     * Local cart, shared by reference with both adapters and the cart dialog; addDrug inserts new
     * drugs at index 0.
     */
    private val carList = mutableListOf<FamilyDrugInfo>()
    private var searchListAdapter: FamilyDrugInfoAdapter? = null
    private var searchKey = ""
    /**
     * Add-to-cart button of the last tapped row; the dialog's startAnim callback moves it into
     * slViewList, whose first entry is where the fly animation starts.
     */
    private var slView: View? = null
    private val slViewList = mutableListOf<View>()

    private var appointmentId: Long = 0
    private var recordId: Long = 0

    // 来源
    private var from = 0
    private var evHashCode = 0
    private var thirdHeadView: View? = null
    /**
     * Cart capacity from config, defaulting to 30; addDrug refuses new drugs once carList.size
     * reaches it.
     */
    private val carMaxDrugCount = AppConfig2.getInt("family_medicine_store_max", 30)

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, FamilyDrugListActivity::class.java)
            context.startActivity(intent)
        }

        @JvmStatic
        fun start(context: Context, appointmentId: Long, recordId: Long, from: Int = 0) {
            val intent = Intent(context, FamilyDrugListActivity::class.java)
                .putExtra("appointment_id", appointmentId)
                .putExtra("record_id", recordId)
                .putExtra("from", from)
            context.startActivity(intent)
        }
    }

    override fun getPageTitle(): String {
        return "家庭药房"
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_family_drug_list
    }

    override fun getViewModelClass(): Class<FamilyDrugViewModel> {
        return FamilyDrugViewModel::class.java
    }

    fun getBundle() {
        // Missing extras, or a null intent, leave each value at 0.
        appointmentId = intent?.getLongExtra("appointment_id", 0) ?: 0
        recordId = intent?.getLongExtra("record_id", 0) ?: 0
        from = intent?.getIntExtra("from", 0) ?: 0
        evHashCode = intent?.getIntExtra("evHashCode", 0) ?: 0
    }

    @SuppressLint("ResourceAsColor")
    override fun setupSubscribers() {
        activityViewModel?.run {
            bindAllClass?.observe(this@FamilyDrugListActivity) {
                classAdapter?.setList(it)
                // 默认选
                initSelectClass(it)
            }

            bindClassData?.observe(this@FamilyDrugListActivity) {
                // 检查是否是当前的数据
                val newList = it.list
                if (!newList.isNullOrEmpty()) {
                    if (slClassId != (newList[0] as FamilyDrugInfo).classId.toInt()) return@observe
                }

                swipeRefresh.isRefreshing = false
                infoListAdapter?.loadMoreModule?.isEnableLoadMore = true
                // 还原刷新
                if (page != it.currentPage) page = it.currentPage
                // Page 1 replaces the list, so a refresh or class switch discards old rows; later
                // pages are appended.
                if (page == 1) {
                    infoListAdapter?.setList(newList)
                    // 隐藏历史搜索列表
                    thirdHeadView?.visibility = GONE
                } else {
                    if (newList != null && newList.size > 0) {
                        infoListAdapter?.addData(newList)
                    }
                }

                // For example, 12 items against a pageSize of 20 ends paging, while 20 items
                // leaves load-more armed for the next page.
                if (newList.size < pageSize) {
                    infoListAdapter?.loadMoreModule?.loadMoreEnd()
                } else {
                    infoListAdapter?.loadMoreModule?.loadMoreComplete()
                }
                // Passes the cart again so rows can show their in-cart state after the data
                // changes.
                infoListAdapter?.setCarList(carList)
                page++
            }

            // 搜索列表
            bindSearchData?.observe(this@FamilyDrugListActivity) {
                val newList = it.list
                searchSwipeRefresh.isRefreshing = false
                searchListAdapter?.loadMoreModule?.isEnableLoadMore = true

                // Same resync as the class list, but with its own searchPage counter, so the two
                // lists page independently.
                if (searchPage != it.currentPage) searchPage = it.currentPage
                if (searchPage == 1) {
                    searchListAdapter?.setList(newList)
                } else {
                    if (newList != null && newList.size > 0) {
                        searchListAdapter?.addData(newList)
                    }
                }

                if (newList.size < pageSize) {
                    searchListAdapter?.loadMoreModule?.loadMoreEnd()
                } else {
                    searchListAdapter?.loadMoreModule?.loadMoreComplete()
                }
                searchListAdapter?.setCarList(carList)
                searchPage++
            }

            // 购物车列表
            bindCartList?.observe(this@FamilyDrugListActivity) {
                // A response without drugInfo leaves the local cart as it is instead of clearing
                // it.
                if (it.drugInfo == null) return@observe
                carList.clear()
                carList.addAll(it.drugInfo!!)
                // Marks hook-listed drugs as selected before the dialog redraws from carList.
                setLastHockList()
                drugCarDialog?.refreshList(carList)
            }
        }
    }

    override fun initViews() {
        // Registers for FamilyDrugEvent first; onDestroy unregisters. The search and class lists
        // are built before initData so that the observers find their adapters.
        EventBus.getDefault().register(this)
        getBundle()
        initSearchView()
        initSearchList()
        initClasslist()
        initCarDialog()
        refreshBottomCarLayout()
        // The cart box and the next button both open the cart dialog; DebouncedClickListener
        // ignores rapid repeat taps.
        carBox.setOnClickListener(DotOnclickListener.getDotOnclickListener(object :
            DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                showDrugCar()
            }
        }))
        nextBtn.setOnClickListener(DotOnclickListener.getDotOnclickListener(object :
            DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                showDrugCar()
            }
        }))

        helpIconLy.setOnClickListener(DotOnclickListener.getDotOnclickListener(object :
            DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                startActivity(MedicineStoreActivity.intentForCustomerService(this@FamilyDrugListActivity))
            }
        }))
        initData()
    }

    fun initData() {
        // Classes and cart are requested independently; neither waits for the other.
        getData()
        getCartListData()
    }

    fun getData() {
        activityViewModel?.run {
            getAllClass(this@FamilyDrugListActivity)
        }
    }

    // 购物车信息
    private fun getCartListData() {
        activityViewModel?.run {
            getCartListData(this@FamilyDrugListActivity)
        }
    }

    fun initCarDialog() {
        // The dialog and its callbacks are created only once, so repeated calls keep the existing
        // instance.
        if (drugCarDialog == null) {
            drugCarDialog = FamilyDrugCarDialog()
            drugCarDialog!!.setOnDrugClickListener(object : FamilyDrugCarDialog.DrugClickListener {
                override fun onEdit(postion: Int) {
                    if (drugCarDialog == null) return
                    editDrug(carList[postion], postion, drugCarDialog!!)
                }

                // Refreshes the badge and both drug lists, since rows show their cart state from
                // the shared carList.
                override fun onRefreshCarLayout() {
                    refreshBottomCarLayout()
                    infoListAdapter?.notifyDataSetChanged()
                    searchListAdapter?.notifyDataSetChanged()
                }

                // Hands over the last tapped add button as the start point that initStartAnim
                // uses.
                override fun startAnim() {
                    if (slView != null) {
                        slViewList.add(slView!!)
                        slView = null
                    }
                }

                override fun onDel(postion: Int) {
                    // 删除列表商品
                    carList.removeAt(postion)
                    refreshBottomCarLayout()
                    infoListAdapter?.notifyDataSetChanged()
                    searchListAdapter?.notifyDataSetChanged()
                }

                override fun onNext() {
                    // 获取当前选中的药品
                    nextToShowDrugDialog()
                }
            })

            // Closing the dialog pushes every cart count to the server in one updateNetCarList
            // call.
            drugCarDialog?.onDismissListener = {
                // 关闭dialog时刷新数据
                updateNetCarList()
            }

            // 删除药品
            drugCarDialog?.onDelListener = {
                removeCarDrug(it)
            }

            // 刷新数据
            drugCarDialog?.onRefreshOutData = {
                carList.clear()
                if (!it.isNullOrEmpty()) {
                    carList.addAll(it)
                }
            }
        }
    }

    // 下一步，跳转记录列表
    private fun nextToShowDrugDialog() {
        // Only the drugs ticked in the dialog go forward, not the whole cart; a null selection
        // counts as empty and only shows a toast.
        var carList = drugCarDialog?.selectDrugs

        if (carList == null) {
            carList = mutableListOf()
        }
        if (carList.isEmpty()) {
            showToast("您还没有选择药品")
            return
        }

        FamilyRecordListActivity.start(this, carList)
    }

    // 展示药品上车管理弹出
    private fun showDrugCar() {
        // Does nothing if the dialog is already showing, so a second tap cannot add the fragment
        // twice; the dialog gets the current carList before it is shown.
        if (drugCarDialog == null) return
        val dialog = drugCarDialog?.dialog
        if (dialog?.isShowing == true) return
        drugCarDialog?.setData(carList)
        drugCarDialog?.show(supportFragmentManager, "FamilyDrugCarDialog")
    }

    private fun initSelectClass(list: List<Phrase>) {
        // For classes [A(id 7), B(id 9)] the first row is highlighted and class 7 is loaded; an
        // empty class list loads nothing.
        if (list.isEmpty()) return
        classAdapter?.setSelect(0)
        // 开始查药品列表
        slClassId = list[0].id
        getClassListData()
    }

    fun initClasslist() {
        val layoutManager = LinearLayoutManager(this)
        leftRcy.layoutManager = layoutManager
        classAdapter = FamilyDrugClassAdapter(mutableListOf())
        leftRcy.adapter = classAdapter

        // Tapping a class highlights it and reloads the right list from page 1 for that class.
        classAdapter!!.setOnItemClickListener { adapter, _, position ->
            classAdapter?.setSelect(position)
            val phrase = adapter.data[position] as Phrase
            slClassId = phrase.id
            getClassListData()
        }
    }

    private fun getClassListData() {
        // Page must be reset before the request. The history container is hidden, the adapter is
        // made sure to exist, the old rows are cleared and the spinner is shown, and only then is
        // page 1 requested.
        page = 1
        // 隐藏搜索
        setHistroyFragmentVisibility(false)
        // 配置药品列表
        initRightList()
        infoListAdapter?.setList(mutableListOf())
        swipeRefresh.isRefreshing = true
        getRightListData()
    }

    private fun getRightListData() {
        activityViewModel?.run {
            getClassData(this@FamilyDrugListActivity, slClassId, page)
        }
    }

    private fun initRightList() {
        // Load-more is turned off during pull-to-refresh so that a page-2 request cannot run
        // alongside the page-1 reload; the class-data observer turns it back on.
        swipeRefresh.setOnRefreshListener {
            // 禁止上拉加载
            infoListAdapter?.loadMoreModule?.isEnableLoadMore = false
            page = 1
            getRightListData()
        }
        swipeRefresh.setColorSchemeColors(
            resources.getColor(
                R.color.colorPrimaryDark
            )
        )
        // The adapter, header and click handling are built only once, while the refresh listener
        // and the adapter assignment run on every class switch.
        if (infoListAdapter == null) {
            if (layoutManager == null) {
                layoutManager = LinearLayoutManager(this)
                rightRcy.layoutManager = layoutManager
            }
            infoListAdapter = FamilyDrugInfoAdapter(mutableListOf())
            val inflater = LayoutInflater.from(this)
            // Search-history header, hidden from the start and hidden again whenever page 1
            // arrives.
            thirdHeadView = inflater.inflate(R.layout.item_medicine_search_histroy_list, null, true)
            thirdHeadView?.visibility = GONE
            infoListAdapter?.addHeaderView(thirdHeadView!!)

            // Requests whatever page the counter holds, which the observer has already moved past
            // the last page received.
            infoListAdapter?.loadMoreModule?.setOnLoadMoreListener {
                swipeRefresh.isRefreshing = false
                infoListAdapter?.loadMoreModule?.isEnableLoadMore = true
                getRightListData()
            }
            infoListAdapter?.loadMoreModule?.isAutoLoadMore = true
            // A first page that does not fill the screen does not trigger load-more by itself.
            infoListAdapter?.loadMoreModule?.isEnableLoadMoreIfNotFullPage = false
            infoListAdapter?.loadMoreModule?.loadMoreView =
                FamilyLoadMoreView()
            // 添加点击事件
            infoListAdapter?.run {
                addChildClickViewIds(R.id.to_info)
                addChildClickViewIds(R.id.add_car)
                addChildClickViewIds(R.id.add_close)
                addChildClickViewIds(R.id.add_come)
                setOnItemChildClickListener { adapter, view, position ->
                    if (ButtonUtils.isFastDoubleClick(view.id)) return@setOnItemChildClickListener
                    when (view.id) {
                        R.id.to_info -> {
                            val drugInfo = adapter.data[position] as FamilyDrugInfo
                            // Opening the detail screen also remembers this row's add button as
                            // the animation start point.
                            slView = view.findViewById(R.id.add_car)
                            drugDetail(view, drugInfo)
                        }
                        R.id.add_come -> {
                            val drugInfo = adapter.data[position] as FamilyDrugInfo
                            ArrivalNotices.familyArrivalNotice(
                                this@FamilyDrugListActivity,
                                drugInfo.id
                            )
                        }
                        R.id.add_car -> {
                            val drugInfo = adapter.data[position] as FamilyDrugInfo
                            slView = view
                            chooseDrug(view, drugInfo)
                        }
                        R.id.add_close -> {
                            val drugInfo = adapter.data[position] as FamilyDrugInfo
                            // Searches the cart for the row's drug by id; if the id appears more
                            // than once, the last match wins, and -1 means it is not in the cart.
                            var carShowIndex = -1
                            for (i in carList.indices) {
                                if (carList[i].id == drugInfo.id) {
                                    carShowIndex = i
                                }
                            }
                            if (carShowIndex != -1) {
                                // Removal goes through removeDrug only when the cart dialog
                                // exists, because that dialog is refreshed afterwards.
                                drugCarDialog?.let {
                                    removeDrug(carList[carShowIndex], carShowIndex, it)
                                }
                            }
                        }
                    }
                }
            }
        }
        rightRcy.adapter = infoListAdapter
    }

    private fun initSearchList() {
        // Same paging scheme as the class list, with searchPage and the search adapter, so the two
        // lists never share counters.
        searchSwipeRefresh.setOnRefreshListener {
            // 禁止上拉加载
            searchListAdapter?.loadMoreModule?.isEnableLoadMore = false
            searchPage = 1
            getSearchListData()
        }
        searchSwipeRefresh.setColorSchemeColors(
            resources.getColor(
                R.color.colorPrimaryDark
            )
        )
        if (searchListAdapter == null) {
            if (searchLayoutManager == null) {
                searchLayoutManager = LinearLayoutManager(this)
                searchRcy.layoutManager = searchLayoutManager
            }
            searchListAdapter = FamilyDrugInfoAdapter(mutableListOf())
            searchListAdapter?.loadMoreModule?.setOnLoadMoreListener {
                searchSwipeRefresh.isRefreshing = false
                searchListAdapter?.loadMoreModule?.isEnableLoadMore = true
                getSearchListData()
            }
            searchListAdapter?.loadMoreModule?.isAutoLoadMore = true
            searchListAdapter?.loadMoreModule?.isEnableLoadMoreIfNotFullPage = false

            // 底部view
            val inflater = LayoutInflater.from(this)
            // Footer for the end of the search results: the pickup row and count are hidden, and
            // the choose row and help link are shown.
            val footerView =
                inflater.inflate(R.layout.item_medicine_end_footer, null, true)
            val bottomLayout = footerView.findViewById<LinearLayout>(R.id.get_medicine_ly)!!
            val chooseLayout = footerView.findViewById<LinearLayout>(R.id.end_choose_ly)!!
            bottomLayout.visibility = GONE
            chooseLayout.visibility = VISIBLE
            val nownum = footerView.findViewById<TextView>(R.id.now_num)!!
            val helperIconTv = footerView.findViewById<TextView>(R.id.end_medicine_help)!!
            nownum.visibility = GONE
            helperIconTv.visibility = VISIBLE
            // The help link opens the same customer service screen as the help icon in the header
            // bar.
            helperIconTv.setOnClickListener(DotOnclickListener.getDotOnclickListener(object :
                DebouncedClickListener() {
                override fun onSingleClick(v: View) {
                    startActivity(MedicineStoreActivity.intentForCustomerService(this@FamilyDrugListActivity))
                }
            }))
            searchListAdapter?.setFooterView(footerView)
            searchListAdapter?.loadMoreModule?.loadMoreView =
                FamilyLoadMoreView()
            searchListAdapter?.run {
                addChildClickViewIds(R.id.to_info)
                addChildClickViewIds(R.id.add_car)
                addChildClickViewIds(R.id.add_close)
                addChildClickViewIds(R.id.add_come)
                // Same actions as the class list rows, but here each branch checks for fast double
                // clicks on its own.
                setOnItemChildClickListener { adapter, view, position ->
                    when (view.id) {
                        R.id.to_info -> {
                            if (ButtonUtils.isFastDoubleClick(view.id)) return@setOnItemChildClickListener
                            val drugInfo = adapter.data[position] as FamilyDrugInfo
                            slView = view.findViewById(R.id.add_car)
                            drugDetail(view, drugInfo)
                        }
                        R.id.add_come -> {
                            if (ButtonUtils.isFastDoubleClick(view.id)) return@setOnItemChildClickListener
                            val drugInfo = adapter.data[position] as FamilyDrugInfo
                            ArrivalNotices.familyArrivalNotice(
                                this@FamilyDrugListActivity,
                                drugInfo.id
                            )
                        }
                        R.id.add_car -> {
                            if (ButtonUtils.isFastDoubleClick(view.id)) return@setOnItemChildClickListener
                            val drugInfo = adapter.data[position] as FamilyDrugInfo
                            slView = view
                            chooseDrug(view, drugInfo)
                        }
                        R.id.add_close -> {
                            if (ButtonUtils.isFastDoubleClick(view.id)) return@setOnItemChildClickListener
                            val drugInfo = adapter.data[position] as FamilyDrugInfo
                            var carShowIndex = -1
                            for (i in carList.indices) {
                                if (carList[i].id == drugInfo.id) {
                                    carShowIndex = i
                                }
                            }
                            if (carShowIndex != -1) {
                                drugCarDialog?.let {
                                    removeDrug(carList[carShowIndex], carShowIndex, it)
                                }
                            }
                        }
                    }
                }
            }
        }
        searchRcy.adapter = searchListAdapter
    }

    private fun getSearchListData() {
        activityViewModel?.run {
            // Always sends the latest trimmed searchKey, so load-more continues the same query.
            getSearchData(searchKey, searchPage)
        }
    }

    private fun initSearchView() {
        // 输入停顿 500ms 后再触发搜索
        editInput.addTextChangedListener(ScheduledTextWatcher(500L, {
            searchKey = it.toString().trim()
            if (TextUtils.isEmpty(searchKey)) {
                clearLy.visibility = INVISIBLE
                // 显示搜索历史
                showSearchLayoutView(false)
            } else {
                clearLy.visibility = VISIBLE
                showSearchLayoutView(true)
            }
        }) {
            searchPage = 1
            // 开始搜索
            getSearchListData()
        })

        // 当监听EditText获取和失去焦点
        editInput.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    if (editInput.text.toString().trim() == "") {
                        showSearchLayoutView(false)
                    } else {
                        showSearchLayoutView(true);
                    }
                } else {
                    // 此处为失去焦点时的处理内容
                    showSearchLayoutView(false)
                }
            }
        // Clearing the text fires the text watcher, which hides the clear button and shows the
        // class list again.
        clearLy.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            editInput.setText("")
        })
    }

    // 让list选择历史搜索列表是否显示
    private fun showSearchLayoutView(isShow: Boolean) {
        if (isShow) {
            classListLy.visibility = GONE
            searchListLy.visibility = VISIBLE
        } else {
            classListLy.visibility = VISIBLE
            searchListLy.visibility = GONE
        }
    }

    private fun setHistroyFragmentVisibility(isShow: Boolean) {
        // The history container and the drug list take turns; INVISIBLE keeps their layout space,
        // so the screen does not jump when they switch.
        histroyContainer.visibility = if (isShow) VISIBLE else INVISIBLE
        swipeRefresh.visibility = if (isShow) INVISIBLE else VISIBLE
        rightRcy.visibility = if (isShow) INVISIBLE else VISIBLE
    }

    fun addDrug(
        drugPrescriptions: FamilyDrugInfo,
        drugCarDialog: FamilyDrugCarDialog
    ) {
        // 检测数量
        if (carList.size >= carMaxDrugCount) {
            showToast("药品清单已满")
            return
        }
        val drugNumDialog = FamilySelectNumDialog(this)
        drugNumDialog.setFamilyDrugInfo(drugPrescriptions)
        drugNumDialog.setConfirmClickListener {
            // On confirm, the chosen quantity is stored on the drug object itself, which is marked
            // selected and put at the front of the cart.
            drugPrescriptions.selectSize = it.toInt()
            drugPrescriptions.isSelected = true
            carList.add(0, drugPrescriptions)
            drugCarDialog.startAnim()
            // initStartAnim only animates if slViewList already holds a view, which the
            // DrugClickListener.startAnim callback adds from slView.
            initStartAnim()
            drugCarDialog.refreshList(carList)

            // 修改网络购物车数据
            val params = HashMap<String, Any>()
            params["drug_id"] = drugPrescriptions.id
            params["drug_count"] = drugPrescriptions.getSelectSize()
            activityViewModel?.run {
                addDrug(params)
            }
        }
        drugNumDialog.show()
    }

    fun editDrug(
        prescription: FamilyDrugInfo,
        postion: Int,
        drugCarDialog: FamilyDrugCarDialog
    ) {
        val carList: MutableList<FamilyDrugInfo?> = ArrayList()
        if (this.carList.isNotEmpty()) {
            carList.addAll(this.carList)
            carList.remove(prescription)
        }
    }

    private fun removeDrug(
        prescription: FamilyDrugInfo,
        postion: Int,
        drugCarDialog: FamilyDrugCarDialog
    ) {
        // An empty cart or an out-of-range position does nothing; removal itself goes by object,
        // not by position.
        if (carList.isNullOrEmpty()) return
        if (postion >= carList.size) return
        carList.remove(prescription)
        drugCarDialog.refreshList(carList)
        activityViewModel?.run {
            // 调用删除数据接口
            deleteDrug(hashMapOf<String, Any>("drug_ids" to intArrayOf(prescription.id.toInt())))
        }
    }

    private fun removeCarDrug(drugList: List<FamilyDrugInfo>) {
        // ids lines up with drugList: deleting drugs 11 and 12 sends [11, 12] while both are
        // removed from carList.
        val ids = IntArray(drugList.size)
        for (i in 0..drugList.size - 1) {
            ids[i] = drugList[i].id.toInt()
            carList.remove(drugList[i])
        }
        drugCarDialog?.refreshList(carList)

        activityViewModel?.run {
            // 调用删除数据接口
            deleteDrug(hashMapOf<String, Any>("drug_ids" to ids))
        }
    }

    private fun drugDetail(
        v: View,
        drugPrescriptions: FamilyDrugInfo
    ) {
        // Passes the current cart along with the drug id so the detail screen knows what is
        // already in the cart.
        FamilyDrugDetailActivity.start(
            v.context as Activity,
            drugPrescriptions.id,
            carList
        )
    }

    private fun chooseDrug(
        v: View,
        drugPrescriptions: FamilyDrugInfo
    ) {
        // If the cart dialog has not been created yet, the tap does nothing; initViews normally
        // creates it first.
        if (drugCarDialog != null) {
            addDrug(drugPrescriptions, drugCarDialog!!)
        }
    }

    override fun onBackPressed() {
        // Back closes the screen directly; the cart is kept in onDestroy.
        finish()
    }

    fun initStartAnim() {
        // Runs after each add and on every resume, and starts from the first queued view only.
        if (slViewList.isNullOrEmpty()) return
        startAnim(slViewList[0])
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun mainEvent(event: FamilyDrugEvent) {
        // Events name their target by hashCode, so other instances of this screen ignore them. The
        // event is handled only when isActivityInActive() returns true.
        if (hashCode() != event.keyCode) return
        if (!this.isActivityInActive()) return
        if (FamilyDrugEvent.RESULT_DATA == event.action) {
            // 回传数据
            val drugList = event.carList ?: return
            carList.clear()
            if (!drugList.isNullOrEmpty()) {
                carList.addAll(drugList)
            }
            drugCarDialog?.refreshList(carList)
        } else if (FamilyDrugEvent.FINISH == event.action) {
            finish()
        }
    }

    override fun onDestroy() {
        try {
            // Hands the cart to FamilyDrugHelper before teardown; any exception is only logged, so
            // super.onDestroy and unregistering still run.
            FamilyDrugHelper.setCurHockList(carList)
        } catch (e: Exception) {
            ZyLog.v("ZyLog",
                "safeInvoke exception=" + e.javaClass.simpleName + "}：" + e.message)
        }
        super.onDestroy()
        // Unregisters only if registered, so a second call does not throw.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onResume() {
        super.onResume()
        initStartAnim()
    }

    @SuppressLint("ResourceAsColor")
    fun refreshBottomCarLayout() {
        // An empty cart shows the grey icon and no badge; three drugs show the highlighted icon
        // and a badge of "3".
        if (carList.isNullOrEmpty()) {
            carIcon.setImageResource(R.drawable.family_shop_drug_car_no_select)
            carIconText?.setTextColor(resources.getColor(R.color.color_999999))
            carBoxNum.visibility = GONE
            nextBtn.setBackgroundResource(R.drawable.shape_family_next_btn)
        } else {
            carIcon.setImageResource(R.drawable.family_shop_drug_car_select)
            carIconText?.setTextColor(resources.getColor(R.color.colorPrimaryDark))
            carBoxNum.visibility = VISIBLE
            carBoxNum.text = carList.size.toString()
            nextBtn.setBackgroundResource(R.drawable.shape_family_next_btn)
        }
    }

    // 设置已有数据
    private fun setLastHockList() {
        // AppContext.carDrugHockList holds drug ids. Every cart item whose id is in it is marked
        // selected unless that drug is off shelf, and nothing is ever unmarked here.
        if (AppContext.carDrugHockList == null || AppContext.carDrugHockList.isEmpty()) return
        if (carList.isEmpty()) return
        for (info in carList) {
            for (l in AppContext.carDrugHockList) {
                if (info.id == l && !info.isOffShelf) {
                    info.isSelected = true
                }
            }
        }
    }

    // 修改购物车列表(关闭弹出时调用)
    private fun updateNetCarList() {
        // An empty cart sends nothing. Otherwise every item becomes a drug_id and drug_count map,
        // so two drugs give a shop_cart_list with two entries.
        if (carList.isNullOrEmpty()) return
        val updateList = mutableListOf<HashMap<String, Any>>()
        for (info in carList) {
            val map = HashMap<String, Any>()
            map["drug_id"] = info.id
            map["drug_count"] = info.getSelectSize()
            updateList.add(map)
        }
        val params = HashMap<String, Any>()
        params["shop_cart_list"] = updateList
        activityViewModel?.run {
            // 调用更新数据接口
            updateShopDrug(params)
        }
    }

    fun startAnim(v: View) {
        val animI = FlyAnimator()
        val location: IntArray = IntArray(2)
        val flyLocation: IntArray = IntArray(2)
        // Start and end points are window coordinates of the tapped view and the cart icon, so the
        // flight crosses the whole window.
        v.getLocationInWindow(location)
        carIcon.getLocationInWindow(flyLocation)
        // A tiny text-less TextView with a blue background serves as the flying dot.
        val tv = TextView(this)
        tv.text = ""
        tv.setTextColor(resources.getColor(R.color.white))
        tv.gravity = Gravity.CENTER
        tv.textSize = 2f
        tv.setBackgroundResource(R.drawable.stock_blue)
        animI.setAnim(this, tv, location, flyLocation)
        animI.setOnAnimListener(object : FlyAnimator.AnimListener {
            override fun setAnimBegin(animH: FlyAnimator) {}
            // Clears the queue when the flight ends, so the next add starts from its own button.
            override fun setAnimEnd(animator: FlyAnimator) {
                slViewList.clear()
            }
        })
    }
}
