/*
 * Lets the user pick a drug from server-provided lists, either by browsing classes on the left or
 * by typing a search, and reports the choice by broadcast before closing. initViews reads the
 * extras, registers an EventBus subscriber and a local broadcast receiver, wires the search box
 * and both lists, then asks the view model for all classes. The class observer fills the left list
 * and auto-selects the first class, which loads page 1 of that class; the class and search
 * observers then page results into their adapters. Tapping a row's add button broadcasts
 * "ChooseDrugName", which this activity's own receiver compares with the drug being edited and
 * rebroadcasts as "choose_drug_name" only when it differs, then finishes. The drug being edited is
 * shared state kept as JSON under AppConfig2 "drugName", written by the companion starters and
 * re-read on every access through drugSpecification.
 */
package com.selnotor.medicalRecord

import com.elrivia.sun.R

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.fastjson.JSON
import com.elrivia.sun.UserSession
import com.elrivia.sun.dto.PageDTO
import com.elrivia.sun.entity.DrugSpecification
import com.elrivia.sun.entity.Phrase
import com.elrivia.sun.entity.handler.PrescriptionHandler
import com.elrivia.sun.global.ZyCustomViewModelActivity
import com.elrivia.sun.immutables.DrugPrescriptions
import com.elrivia.sun.immutables.Prescription
import com.elrivia.sun.ui.activity.SingleFragmentActivity
import com.elrivia.sun.ui.activity.doctor.FillCustomMedicineActivity
import com.elrivia.sun.ui.activity.patient.MedicineStoreActivity
import com.elrivia.sun.ui.camera.DialogHelper
import com.elrivia.sun.ui.fragment.DrugPrescriptionDetailFragment
import com.elrivia.sun.util.ButtonUtils
import com.elrivia.sun.util.JacksonUtils
import com.tendcloud.dot.DotOnclickListener
import com.selnotor.common.log.ZyLog
import com.selnotor.common.util.showToast
import com.selnotor.medicalRecord.action.DrugEvent
import com.selnotor.medicalRecord.adapter.CmDrugClassAdapter
import com.selnotor.medicalRecord.adapter.CmDrugInfoListAdapter
import com.selnotor.medicalRecord.view.CmFootChooseNewDrugView
import com.selnotor.medicalRecord.vm.SlDrugViewModel
import com.selnotor.util.DataReportHelper
import com.selnotor.util.ScheduledTextWatcher
import io.ganguo.library.AppConfig2
import io.ganguo.library.util.Systems
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.HashMap

class SystemDrugListActivity : ZyCustomViewModelActivity<SlDrugViewModel>() {
    /**
     * Views are looked up lazily with findViewById and !!, so they must not be touched before the
     * layout from getLayoutId is set, and a missing id throws on first access.
     */
    private val leftRcy by lazy { findViewById<RecyclerView>(R.id.left_rcy)!! }
    private val rightRcy by lazy { findViewById<RecyclerView>(R.id.rcy_list)!! }
    private val swipeRefresh by lazy { findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)!! }
    private val classListLy by lazy { findViewById<LinearLayout>(R.id.class_list_ly)!! }
    private val searchListLy by lazy { findViewById<LinearLayout>(R.id.search_list_ly)!! }
    private val searchSwipeRefresh by lazy { findViewById<SwipeRefreshLayout>(R.id.cm_swipe_refresh)!! }
    private val searchRcy by lazy { findViewById<RecyclerView>(R.id.cm_search_rcy)!! }
    private val editInput by lazy { findViewById<EditText>(R.id.edit_input)!! }
    private val clearLy by lazy { findViewById<LinearLayout>(R.id.clear_ly)!! }
    private val searchFooterView by lazy { CmFootChooseNewDrugView(this) }
    private val histroyContainer by lazy { findViewById<FrameLayout>(R.id.container)!! }
    private val topTipsText by lazy { findViewById<TextView>(R.id.text_shop_tips)!! }
    /**
     * Header added once to the class-list adapter; it stays hidden except while the selected class
     * id is -3, when it shows the first item's detail_remark.
     */
    private var thirdHeadView: View? = null
    /**
     * Holds the add button of the last tapped row; both the detail tap and the add tap set it.
     */
    private var slView: View? = null
    /**
     * Next class-list page to request: reset to 1 on class change or refresh, replaced by the
     * server's currentPage and incremented after each accepted response.
     */
    private var page = 1
    /**
     * Same role as page, but for the search list, driven by bindSearchData.
     */
    private var searchPage = 1
    /**
     * A response with fewer items than this marks the list as ended; a full page keeps load-more
     * open.
     */
    private var pageSize = 20
    /**
     * Prescriptions from the PRESCRIPTION_LIST extra; handed to whichever adapter just received
     * data, after every response.
     */
    private var carList = mutableListOf<Prescription>()
    private var classAdapter: CmDrugClassAdapter? = null
    private var infoListAdapter: CmDrugInfoListAdapter? = null
    private var searchListAdapter: CmDrugInfoListAdapter? = null
    private var appointmentId = 0L               // 预约Id
    private var recordId = 0L                     // 病历Id
    /**
     * From the "from" extra, defaulting to 0; onBackPressed broadcasts "go_back" when it is 0.
     */
    private var from = 0
    private var inType = -1
    private var isSubmit = false
    /**
     * Selected class id: sent with every class request and used to drop class responses whose
     * items belong to another class.
     */
    private var slClassId: Int = 0
    /**
     * Trimmed search-box text; also prefills the drug-name dialog in footClick.
     */
    private var searchKey = ""
    private var layoutManager: LinearLayoutManager? = null
    private var searchLayoutManager: LinearLayoutManager? = null
    private var slViewList: MutableList<View> = mutableListOf()
    private var evHashCode: Int = 0
    private var singleTaskTag = 0L
    /**
     * Guards both register and unregister, so the receiver is registered at most once and
     * unregistered only while marked registered.
     */
    private var isReceiverRegistered = false

    /**
     * From API 33 the receiver is registered with RECEIVER_NOT_EXPORTED; below that, a permission
     * string built from the package name is passed as the broadcast permission. The flag is set
     * after either branch, so a second call does nothing.
     */
    private fun Context.activityRegisterReceiver(receiver: BroadcastReceiver, filter: IntentFilter) {
        if (!isReceiverRegistered) {
            if (Build.VERSION.SDK_INT >= 33) {
                this.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
            } else {
                this.registerReceiver(receiver, filter, "$packageName.DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null)
            }
            isReceiverRegistered = true
        }
    }

    /**
     * unregisterReceiver throws if the receiver is not registered; that exception is caught and
     * logged, and the flag then stays true.
     */
    private fun Context.activityUnregisterReceiver(receiver: BroadcastReceiver?) {
        if (isReceiverRegistered && receiver != null) {
            try {
                this.unregisterReceiver(receiver)
                isReceiverRegistered = false
            } catch (e: Exception) {
                ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
                ZyLog.e(
                    "kTryCatchTag",
                    "activityUnregisterReceiver safeInvoke exception=${e.javaClass.simpleName}}：${e.message}"
                )
            }
        }
    }

    /**
     * Receives the "ChooseDrugName" broadcast that chooseDrug sends from this same activity, plus
     * "CustomMedicine"; each handled action ends by finishing.
     */
    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "ChooseDrugName" -> {
                    // The cast throws if the extra is missing or of another type.
                    val drugName = intent.getSerializableExtra("DrugSpecification") as DrugSpecification
                    val intent1 = Intent()
                    intent1.action = "choose_drug_name"
                    intent1.putExtra("drugName", drugName)
                    // Each drugSpecification access re-reads and re-parses AppConfig2, so every !!
                    // below works on a fresh parse.
                    if (drugSpecification == null) {
                        sendBroadcast(intent1)
                    } else {
                        if (TextUtils.isEmpty(drugSpecification!!.drug_name)) {
                            sendBroadcast(intent1)
                        } else if (drugSpecification!!.drug_name != drugName.drug_name) {
                            sendBroadcast(intent1)
                        } else if (drugSpecification!!.spec != drugName.spec) {
                            sendBroadcast(intent1)
                        }
                    }
                    finish()
                }
                "CustomMedicine" -> {
                    finish()
                }

            }
        }
    }


    override fun getPageTitle(): String {
        return "药品信息"
    }

    /**
     * Three outcomes: a prescription type opens FillCustomMedicineActivity, a non-doctor opens
     * MedicineStoreActivity, and a doctor gets a dialog for typing a drug name.
     */
    private fun footClick() {
        if (typeIsPrescription()) {
            startActivity(FillCustomMedicineActivity.getArgs(this))
        } else {
            if (!UserSession.isDoctor()) {
                startActivity(MedicineStoreActivity.intentForCustomerService(this))
            } else {
                // The dialog is built by hand from dg_slxfs_hint and sized through DialogHelper;
                // it cannot be dismissed by touching outside.
                val dialog = Dialog(this, R.style.dialog_normal)
                val view = LayoutInflater.from(this).inflate(R.layout.dg_slxfs_hint, null)
                dialog.setContentView(view)
                DialogHelper.setWindowDegree(dialog, this, 0.8, -1.0)
                dialog.show()
                dialog.setCanceledOnTouchOutside(false)
                val etDrugName = view.findViewById<EditText>(R.id.edittext_input)!!
                val ivClear = view.findViewById<ImageView>(R.id.iv_clear)!!
                val tvTips1 = view.findViewById<TextView>(R.id.tv_tips1)!!
                val tvTips2 = view.findViewById<TextView>(R.id.tv_tips2)!!
                val btnCancel = view.findViewById<TextView>(R.id.btn_cancel)!!
                val btnConfirm = view.findViewById<TextView>(R.id.btn_confirm)!!
                // Starts from the current search text so the user does not retype it.
                etDrugName.setText(searchKey)
                if (typeIsPrescription()) {
                    tvTips1.visibility = View.VISIBLE
                    tvTips2.visibility = View.VISIBLE
                } else {
                    tvTips1.visibility = View.GONE
                    tvTips2.visibility = View.GONE
                }
                ivClear.setOnClickListener(DotOnclickListener.getDotOnclickListener(View.OnClickListener {
                    etDrugName.setText("")
                }))
                btnCancel.setOnClickListener(DotOnclickListener.getDotOnclickListener(View.OnClickListener {
                    dialog.dismiss()
                }))
                // A blank trimmed name shows a toast and keeps the dialog open. If the stored drug
                // has the same name and a blank spec, the activity finishes without broadcasting,
                // since nothing would change. Otherwise a name-only DrugSpecification is broadcast
                // as "choose_drug_name" and the activity finishes; e.g. stored "A" with spec ""
                // and typed "A" just closes, while typed "B" broadcasts "B".
                btnConfirm.setOnClickListener(DotOnclickListener.getDotOnclickListener(View.OnClickListener {
                    val etStr = etDrugName.text.toString().trim()
                    if (TextUtils.isEmpty(etStr)) {
                        showToast("请填写药名")
                        return@OnClickListener
                    }
                    if (drugSpecification != null) {
                        if (drugSpecification == null) {
                            finish()
                            return@OnClickListener
                        }
                        if (!TextUtils.isEmpty(drugSpecification!!.drug_name)) {
                            if (drugSpecification!!.drug_name == etStr) {
                                if (TextUtils.isEmpty(drugSpecification!!.spec)) {
                                    finish()
                                    return@OnClickListener
                                }
                            }

                        }
                    }
                    // spec is set to "" so receivers get a drug with a name but no specification.
                    val drugList = DrugSpecification()
                    drugList.drug_name = etStr
                    drugList.spec = ""
                    val intent = Intent()
                    intent.action = "choose_drug_name"
                    intent.putExtra("drugName", drugList)
                    sendBroadcast(intent)
                    finish()
                }))
            }
        }
    }

    /**
     * Runs on each class selection: page is reset to 1, the history container is hidden, the
     * adapter is set up on first use, old rows are cleared and the spinner shows while page 1
     * loads.
     */
    private fun getClassListData() {
        page = 1
        setHistroyFragmentVisibility(false)
        initRightList()
        infoListAdapter?.setList(mutableListOf())
        swipeRefresh.isRefreshing = true
        getRightListData()
    }

    /**
     * Reads the JSON stored under "drugName" by the companion starters; an empty stored string
     * means no drug is being edited and yields null.
     */
    private val drugSpecification: DrugSpecification?
        get() {
            val drugString = AppConfig2.getString("drugName")
            return if (!TextUtils.isEmpty(drugString)) {
                JacksonUtils.fromJson(drugString, DrugSpecification::class.java)
            } else {
                null
            }

        }

    /**
     * Sends the selected class and current page; the result comes back through the bindClassData
     * observer in setupSubscribers.
     */
    private fun getRightListData() {
        activityViewModel?.getSysClassData(this, slClassId, page)
    }

    /**
     * The result comes back through the bindSearchData observer, and page handling mirrors the
     * class list.
     */
    private fun getSearchListData() {

        activityViewModel?.getSysSearchData(searchKey, searchPage)
    }

    /**
     * Called on every class change: the refresh listener is set again each time, but the adapter,
     * header and load-more wiring are created only while infoListAdapter is still null.
     */
    private fun initRightList() {
        swipeRefresh.setOnRefreshListener {
            // Load-more is turned off during pull-to-refresh so it cannot fire alongside the
            // page-1 request; the observer turns it back on.
            infoListAdapter?.loadMoreModule?.isEnableLoadMore = false
            page = 1
            getRightListData()
        }
        swipeRefresh.setColorSchemeColors(resources.getColor(R.color.colorPrimaryDark))

        if (infoListAdapter == null) {
            if (layoutManager == null) {
                layoutManager = LinearLayoutManager(this)
                rightRcy.layoutManager = layoutManager
            }
            infoListAdapter = CmDrugInfoListAdapter(mutableListOf())
            infoListAdapter?.hideSelect = true
            thirdHeadView = LayoutInflater.from(this).inflate(R.layout.slxfs_third_head_view, null, true)
            thirdHeadView?.let {
                it.visibility = View.GONE
                infoListAdapter?.addHeaderView(it)
            }

            // Load-more asks for the current page value, which the observer has already moved one
            // past the last page it received.
            infoListAdapter?.loadMoreModule?.setOnLoadMoreListener {
                swipeRefresh.isRefreshing = false
                infoListAdapter?.loadMoreModule?.isEnableLoadMore = true
                getRightListData()
            }
            infoListAdapter?.loadMoreModule?.isAutoLoadMore = true
            // No automatic load-more when the first page does not fill the screen.
            infoListAdapter?.loadMoreModule?.isEnableLoadMoreIfNotFullPage = false
            infoListAdapter?.addChildClickViewIds(R.id.image_name)
            infoListAdapter?.addChildClickViewIds(R.id.btn_add_electronic_prescription)
            infoListAdapter?.addChildClickViewIds(R.id.select_icon)
            // image_name opens the detail screen and the add button chooses the drug; each tap is
            // dropped if it comes too fast after a previous one on the same view id.
            infoListAdapter?.setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.image_name -> {
                        if (ButtonUtils.isFastDoubleClick(view.id)) return@setOnItemChildClickListener
                        // Assumes every row in this adapter is a DrugPrescriptions; another type
                        // would throw here.
                        val prescriptions = adapter.data[position] as DrugPrescriptions
                        slView = view.findViewById<View>(R.id.btn_add_electronic_prescription)
                        drugDetail(prescriptions)
                    }

                    R.id.btn_add_electronic_prescription -> {
                        if (ButtonUtils.isFastDoubleClick(view.id)) return@setOnItemChildClickListener
                        val prescriptions = adapter.data[position] as DrugPrescriptions
                        slView = view
                        chooseDrug(prescriptions)

                    }
                }
            }

        }
        // Set on every call, but after the first call it is the same adapter instance.
        rightRcy.adapter = infoListAdapter
    }

    /**
     * When the stored drug has a name, it prefills the search box, switches to the search layout,
     * shows the keyboard and fetches search page 1.
     */
    private fun initNameSearch() {
        if (drugSpecification != null && !TextUtils.isEmpty(drugSpecification!!.drug_name)) {
            // A name made only of spaces becomes an empty key, which keeps the class layout
            // visible while the search request is still sent.
            searchKey = drugSpecification?.drug_name?.trim()!!
            editInput.setText(searchKey)
            if (TextUtils.isEmpty(searchKey)) {
                clearLy.visibility = View.INVISIBLE
                showSearchLayoutView(false)
            } else {
                clearLy.visibility = View.VISIBLE
                showSearchLayoutView(true)
            }
            Systems.showKeyboard(editInput)

            searchPage = 1
            getSearchListData()
        }
    }


    override fun getLayoutId(): Int {

        return R.layout.slxfs_activity
    }


    override fun getViewModelClass(): Class<SlDrugViewModel> {
        return SlDrugViewModel::class.java
    }

    /**
     * Copies name, spec, old name and id into a DrugSpecification and broadcasts it as
     * "ChooseDrugName"; this activity's receiver then decides whether to forward it and finishes.
     */
    fun chooseDrug(drugPrescriptions: DrugPrescriptions) {
        val drugName = DrugSpecification()
        drugName.drug_name = drugPrescriptions.drug_name
        drugName.spec = drugPrescriptions.spec
        drugName.old_drug_name = drugPrescriptions.old_drug_name
        try {
            // The id goes through toString().toInt(); a value that does not parse as an Int, such
            // as one beyond the Int range, is printed and the id keeps its default.
            drugName.id = drugPrescriptions.id.toString().toInt()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The click is reported with the drug id only for users who are not doctors.
        if (!UserSession.isDoctor()) {
            val eventParam = HashMap<String, String>()
            eventParam["drug_id"] = drugPrescriptions.id.toString()
            DataReportHelper.dataReport("DJ00061", "click", "ksky_001", eventParam)
        }
        val intent = Intent().apply {
            action = "ChooseDrugName"
            putExtra(
                "DrugSpecification",
                drugName
            )
        }
        sendBroadcast(intent)
    }

    /**
     * Serializes the row with fastjson and parses it back, so the detail screen gets a separate
     * object; an empty serialization or a parse failure returns without opening anything.
     */
    fun drugDetail(drugPrescriptions: DrugPrescriptions) {
        val da = JSON.toJSONString(drugPrescriptions)
        val de = if (!TextUtils.isEmpty(da)) {
            try {
                com.alibaba.fastjson.JSON.parseObject(da, DrugPrescriptions::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        } else {
            null
        }
        de ?: return
        val args = DrugPrescriptionDetailFragment.getArgs(de)
        // "look" is passed as inType to the detail fragment.
        args.putString("inType", "look")
        startActivity(
            SingleFragmentActivity.intentFor(
                this,
                "药品详情",
                args
            )
        )

    }


    /**
     * getBundle runs first so carList and from are set before any list exists. The receiver is
     * registered before any row can be tapped, and the class adapter exists before initData
     * requests the classes that fill it.
     */
    override fun initViews() {
        EventBus.getDefault().register(this)
        getBundle()
        val intentFilter = IntentFilter()
        intentFilter.addAction("ChooseDrugName")
        intentFilter.addAction("CustomMedicine")
        activityRegisterReceiver(receiver, intentFilter)

        initSearchView()
        initSearchList()
        initClasslist()
        initData()

    }

    /**
     * Missing extras fall back to 0, or to an empty list for the prescriptions.
     */
    fun getBundle() {
        appointmentId = intent?.getLongExtra("appointment_id", 0) ?: 0L
        recordId = intent?.getLongExtra("record_id", 0) ?: 0L
        from = intent?.getIntExtra("from", 0) ?: 0
        evHashCode = intent?.getIntExtra("evHashCode", 0) ?: 0
        carList = intent?.getParcelableArrayListExtra<Prescription>("PRESCRIPTION_LIST")?.toMutableList() ?: mutableListOf()

    }

    /**
     * The class list comes back through the bindAllClass observer, which also auto-selects the
     * first class.
     */
    fun getData() {
        activityViewModel?.getAllClass(this, appointmentId)
    }

    /**
     * Tapping a class marks it selected, stores its id and reloads the right list from page 1.
     */
    fun initClasslist() {
        val manager = LinearLayoutManager(this)
        leftRcy.layoutManager = manager
        classAdapter = CmDrugClassAdapter(mutableListOf())
        leftRcy.adapter = classAdapter
        classAdapter?.setOnItemClickListener { adapter, _, i ->
            classAdapter?.setSelect(i)
            val phrase = adapter.data[i] as Phrase
            slClassId = phrase.id
            getClassListData()
        }
    }

    fun initData() {
        getData()
    }

    /**
     * Same setup as initRightList, but for the search list; the adapter is built once and has no
     * header.
     */
    fun initSearchList() {
        searchSwipeRefresh.setOnRefreshListener {
            searchListAdapter?.loadMoreModule?.isEnableLoadMore = false
            searchPage = 1
            getSearchListData()
        }
        searchSwipeRefresh.setColorSchemeColors(resources.getColor(R.color.colorPrimaryDark))

        if (searchListAdapter == null) {
            if (searchLayoutManager == null) {
                searchLayoutManager = LinearLayoutManager(this)
                searchRcy.layoutManager = searchLayoutManager
            }
            searchListAdapter = CmDrugInfoListAdapter(mutableListOf())
            searchListAdapter?.hideSelect = true

            searchListAdapter?.loadMoreModule?.setOnLoadMoreListener {
                searchSwipeRefresh.isRefreshing = false
                searchListAdapter?.loadMoreModule?.isEnableLoadMore = true

                getSearchListData()
            }
            searchListAdapter?.loadMoreModule?.isAutoLoadMore = true
            searchListAdapter?.loadMoreModule?.isEnableLoadMoreIfNotFullPage = false
            searchListAdapter?.addChildClickViewIds(R.id.image_name)
            searchListAdapter?.addChildClickViewIds(R.id.btn_add_electronic_prescription)
            searchListAdapter?.addChildClickViewIds(R.id.select_icon)
            searchListAdapter?.setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.image_name -> {
                        if (ButtonUtils.isFastDoubleClick(view.id)) return@setOnItemChildClickListener
                        val prescriptions = adapter.data[position] as DrugPrescriptions
                        slView = view.findViewById<View>(R.id.btn_add_electronic_prescription)
                        drugDetail(prescriptions)
                    }

                    R.id.btn_add_electronic_prescription -> {
                        if (ButtonUtils.isFastDoubleClick(view.id)) return@setOnItemChildClickListener
                        val prescriptions = adapter.data[position] as DrugPrescriptions
                        slView = view
                        chooseDrug(prescriptions)

                    }


                }
            }
        }
        searchRcy.adapter = searchListAdapter
    }


    /**
     * ScheduledTextWatcher gets 500 and two callbacks: the first stores the trimmed key and
     * switches between class and search layouts, the second resets searchPage and requests page 1.
     */
    fun initSearchView() {
        editInput.addTextChangedListener(ScheduledTextWatcher(500,
            {
                searchKey = it.toString().trim()
                if (TextUtils.isEmpty(searchKey)) {
                    clearLy.visibility = View.INVISIBLE
                    showSearchLayoutView(false)
                } else {
                    clearLy.visibility = View.VISIBLE
                    showSearchLayoutView(true)
                }
            },
            {
                searchPage = 1
                getSearchListData()
            }))
        // On focus the search layout shows only if the box holds non-blank text; losing focus
        // always returns to the class layout.
        editInput.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                if (editInput.text.toString().trim() == "") {
                    showSearchLayoutView(false)
                } else {
                    showSearchLayoutView(true)
                }
            } else {
                showSearchLayoutView(false)
            }
        }

        // Setting empty text fires the text-changed listener registered above, which handles the
        // key and layout.
        clearLy.setOnClickListener(DotOnclickListener.getDotOnclickListener(View.OnClickListener {
            editInput.setText("")
        }))


    }

    /**
     * Auto-selects the first class once classes arrive; an empty list leaves the right side
     * untouched.
     */
    fun initSelectClass(phraseList: List<Phrase>) {
        if (phraseList.isEmpty()) {
            return
        }
        classAdapter?.setSelect(0)
        slClassId = phraseList[0].id
        getClassListData()
    }


    /**
     * "go_back" is broadcast when the IS_DONE extra is true or from is 0, and normal back handling
     * follows in both cases.
     */
    override fun onBackPressed() {
        if (isAdd() || from == 0) {
            val intent = Intent().apply {
                action = "go_back"
            }
            sendBroadcast(intent)
        }
        super.onBackPressed()
    }


    /**
     * EventBus unregister is guarded by isRegistered, and receiver removal by the registration
     * flag, so a repeated or partial setup does not throw here.
     */
    override fun onDestroy() {

        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        activityUnregisterReceiver(receiver)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun mainEvent(event: DrugEvent) {
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * IS_DONE is set by the makeIntent overload that takes isAdd and by start with isAdd.
     */
    private fun isAdd() = intent.getBooleanExtra("IS_DONE", false)

    /**
     * The tip is hidden first and shown again only when the response summary has a non-blank
     * title, so a response without one clears an older tip.
     */
    private fun isShopTopTipsBox(response: PageDTO<DrugPrescriptions>?) {
        topTipsText.visibility = View.GONE
        if (response?.summary == null || response.summary?.title.isNullOrBlank()) {
        } else {
            topTipsText.text = response?.summary?.title
            topTipsText.visibility = View.VISIBLE
        }
    }

    /**
     * The history container and the class list always have opposite visibility.
     */
    fun setHistroyFragmentVisibility(isShow: Boolean) {
        histroyContainer.visibility = if (isShow) View.VISIBLE else View.INVISIBLE
        swipeRefresh.visibility = if (isShow) View.INVISIBLE else View.VISIBLE
        rightRcy.visibility = if (isShow) View.INVISIBLE else View.VISIBLE
    }

    override fun setupSubscribers() {
        // Fills the left list, then auto-selects its first entry, which triggers the first
        // class-data request.
        activityViewModel?.bindAllClass?.observe(this, androidx.lifecycle.Observer { data ->
            classAdapter?.setList(data)
            initSelectClass(data)
        })
        activityViewModel?.bindClassData?.observe(this, androidx.lifecycle.Observer {
            // Ignore responses that belong to a class other than the selected one
            if (it.list == null || it.list.isEmpty() || slClassId == it.list.get(0).classId.toInt()) {
                swipeRefresh.isRefreshing = false
                infoListAdapter?.loadMoreModule?.isEnableLoadMore = true
                // page takes the server's currentPage; page 1 replaces the rows, later pages
                // append. Example: currentPage 2 with 20 items is appended, load-more stays open
                // and page becomes 3; with 7 items the list is marked ended.
                if (page != it.currentPage) {
                    page = it.currentPage
                }
                if (page == 1) {
                    infoListAdapter?.setList(it.list)

                    // Only for class -3 and a non-empty first page, the header text comes from the
                    // first item's detail_remark.
                    if ((slClassId == -3)
                        && (it.list?.size ?: 0) > 0
                    ) {
                        thirdHeadView?.findViewById<TextView>(R.id.temp_name)?.text = it.list[0].detail_remark

                    }

                    thirdHeadView?.visibility = if (slClassId == -3) View.VISIBLE else View.GONE

                    isShopTopTipsBox(it)
                } else {
                    if (it.list != null && it.list.size > 0) {
                        infoListAdapter?.addData(it.list)
                    }
                }
                if ((it.list?.size ?: 0) < pageSize) {
                    infoListAdapter?.loadMoreModule?.loadMoreEnd()
                } else {
                    infoListAdapter?.loadMoreModule?.loadMoreComplete()
                }
                infoListAdapter?.setCarList(carList)
                page++
            }

        })
        // Search responses are not checked against the current key, so any response that arrives
        // is applied to the search list.
        activityViewModel?.bindSearchData?.observe(this, androidx.lifecycle.Observer {
            searchSwipeRefresh.isRefreshing = false
            searchListAdapter?.loadMoreModule?.isEnableLoadMore = true
            if (searchPage != it.currentPage) {
                searchPage = it.currentPage
            }
            if (searchPage == 1) {
                searchListAdapter?.setList(it.list)


                isShopTopTipsBox(it)
            } else {
                if (it.list != null && it.list.size > 0) {
                    searchListAdapter?.addData(it.list)
                }
            }
            if ((it.list?.size ?: 0) < pageSize) {
                searchListAdapter?.loadMoreModule?.loadMoreEnd()
            } else {
                searchListAdapter?.loadMoreModule?.loadMoreComplete()
            }
            searchListAdapter?.setCarList(carList)
            searchPage++
        })

    }

    /**
     * The class layout and the search layout are never visible at the same time.
     */
    fun showSearchLayoutView(isShow: Boolean) {
        if (isShow) {
            classListLy.visibility = View.GONE
            searchListLy.visibility = View.VISIBLE
        } else {
            classListLy.visibility = View.VISIBLE
            searchListLy.visibility = View.GONE
        }
    }

    /**
     * With no stored drug the type is an empty string; PrescriptionHandler.isPrescription makes
     * the decision.
     */
    fun typeIsPrescription(): Boolean {
        val type = if (drugSpecification == null) {
            ""
        } else {
            drugSpecification!!.questionType
        }
        return PrescriptionHandler.isPrescription(type)
    }

    companion object {

        /**
         * Leaves AppConfig2 "drugName" untouched, so drugSpecification sees whatever was stored
         * last.
         */
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, SystemDrugListActivity::class.java)
            context.startActivity(intent)
        }

        /** The drug to replace goes through AppConfig2 "drugName", where drugSpecification reads it. */
        @JvmStatic
        fun makeIntent(context: Context, spec: DrugSpecification?, questionType: String?, isAdd: Boolean): Intent? {
            // A null spec returns null and stores nothing.
            spec ?: return null
            // questionType is written onto the caller's own spec object before it is serialized.
            spec.questionType = questionType
            AppConfig2.putString("drugName", JacksonUtils.toJson(spec))
            return Intent(context, SystemDrugListActivity::class.java).putExtra("IS_DONE", isAdd)
        }

        @JvmStatic
        fun makeIntent(context: Context, spec: DrugSpecification?, questionType: String?, editDrugName: String?): Intent {
            if (spec != null) {
                spec.questionType = questionType
                // A non-empty editDrugName overwrites the name on the caller's spec before it is
                // stored.
                if (!editDrugName.isNullOrEmpty()) spec.drug_name = editDrugName
                AppConfig2.putString("drugName", JacksonUtils.toJson(spec))
            } else {
                // Stores an empty string, which drugSpecification reads as no drug.
                AppConfig2.putString("drugName", "")
            }
            return Intent(context, SystemDrugListActivity::class.java)
        }

        @JvmStatic
        fun start(context: Context, drugName: String?, from: Int, isAdd: Boolean, prescriptions: List<Prescription>?) {
            // The string is stored as-is and later parsed as DrugSpecification JSON by
            // drugSpecification; null is stored as an empty string, meaning no drug.
            AppConfig2.putString("drugName", drugName ?: "")
            val intent = Intent(context, SystemDrugListActivity::class.java)
                .putExtra("from", from)
                .putExtra("IS_DONE", isAdd)
                .putParcelableArrayListExtra("PRESCRIPTION_LIST", ArrayList(prescriptions ?: emptyList()))
            context.startActivity(intent)
        }
    }


}
