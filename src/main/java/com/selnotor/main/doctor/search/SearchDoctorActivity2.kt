/*
 * Runs a doctor search screen. A text field sets the view model's search key, and three drop-down
 * tabs (sort, area, filter) write query parameters into the view model; each change calls
 * refreshData, which resets the list and requests the first page. Results come back through
 * bindResult and are bound to the list, and isRefresh decides whether they replace or extend it.
 * The TYPE extra decides the request flags, whether the policy tip shows, where item clicks lead
 * and which report codes are sent. menuTabColor stores each tab's highlight color so the tab
 * titles can be repainted whenever the menu state changes.
 */
package com.selnotor.main.doctor.search

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.elrivia.sun.R
import com.elrivia.sun.UserSession
import com.elrivia.sun.entity.PItemDoctor
import com.elrivia.sun.global.ZyCustomViewModelActivity
import com.elrivia.sun.ui.activity.patient.ToDetailActivity
import com.elrivia.sun.util.RichTextUtil
import com.selnotor.main.MainActivity
import com.selnotor.main.doctor.search.view.ContentSearchView
import com.selnotor.main.doctor.search.view.MenuSearchAreaView
import com.selnotor.main.doctor.search.view.MenuSearchFilterView
import com.selnotor.main.doctor.search.view.MenuSearchSortView
import com.selnotor.main.doctor.search.vm.SearchDoctorViewModel2
import com.selnotor.util.DataReportHelper
import com.selnotor.widget.menu.DropDownMenuView
import com.selnotor.widget.text.AutoScrollTextView
import io.ganguo.library.AppConfig2
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SearchDoctorActivity2 : ZyCustomViewModelActivity<SearchDoctorViewModel2>() {

    private var city: String? = null
    private var province: String? = null

    private lateinit var tabs: List<String>
    private lateinit var menus: List<View>
    /**
     * Created lazily on first access, which happens in bindView when the menus list is built.
     */
    private val sortMenuView: MenuSearchSortView by lazy { MenuSearchSortView(this) }
    private val areaMenuView: MenuSearchAreaView by lazy { MenuSearchAreaView(this) }
    private val filterMenuView: MenuSearchFilterView by lazy { MenuSearchFilterView(this) }
    private val listContentView: ContentSearchView by lazy { ContentSearchView(this) }

    /**
     * The !! throws a NullPointerException if the id is not found in the content view at first
     * access.
     */
    private val tipLayout: LinearLayout by lazy { findViewById(R.id.ll_tip)!! }
    private val searchEditView: AppCompatEditText by lazy { findViewById(R.id.search_edit_view)!! }
    private val searchClearImageView: ImageView by lazy { findViewById(R.id.iv_search_clear)!! }
    private val autoScrollTextView: AutoScrollTextView by lazy { findViewById(R.id.auto_tv)!! }
    private val dropDownMenuView: DropDownMenuView by lazy { findViewById(R.id.drop_down_view)!! }
    /**
     * ViewModelProvider(this) scopes the instance to this activity, so it survives configuration
     * changes.
     */
    private val viewModel: SearchDoctorViewModel2 by lazy { ViewModelProvider(this).get(SearchDoctorViewModel2::class.java) }

    /**
     * Gates the one-time initial refresh in onResume.
     */
    private var isFirstLoad = true
    /**
     * Set just before each request and read by the bindResult observer when the data arrives, so
     * it must match the request that was last issued.
     */
    private var isRefresh: Boolean = false
    private var keyword: String = ""
    /**
     * Keyed by tab title, so the keys must match the strings in tabs exactly.
     */
    private var menuTabColor = mutableMapOf<String, Int>()

    override fun getLayoutId(): Int {
        return R.layout.activity_search_doctor
    }

    override fun getViewModelClass(): Class<SearchDoctorViewModel2>? {
        return SearchDoctorViewModel2::class.java
    }

    /**
     * bindView must run before initData, because initData sets tab text colors on the drop-down.
     * The KEYWORD text is set before setupSubscribe, but LiveData hands its latest value to an
     * observer once the activity starts, so that keyword still triggers a refresh.
     */
    override fun initViews() {
        bindView()
        initData()
        initListener()
        intent.getStringExtra("KEYWORD")?.let { searchEditView.setText(it) }
        setupSubscribe()
    }

    private fun bindView() {
        // Positions 0, 1 and 2 pair with the menus list below. The same titles are used as
        // menuTabColor keys and in getTabPosition lookups.
        tabs = listOf("默认排序", "地区", "筛选")
        menus = listOf(sortMenuView, areaMenuView, filterMenuView)
        dropDownMenuView.setDropDownMenu(tabs, menus, listContentView)
    }

    private fun initData() {
        // Turns the configured rich-text policy copy into plain text. An empty result hides the
        // tip.
        val tipAuto = RichTextUtil.toPlainText(AppConfig2.getString("COPYWRITERdoctor_list_policy", ""))
        // A null type passes this check, so the tip shows for every type except the three listed
        // here.
        if (!TextUtils.isEmpty(tipAuto) && (type != "RETURN" && type != "RAPID" && type != "PSYCHOLOGICAL")) {
            tipLayout.visibility = View.VISIBLE
            autoScrollTextView.text = tipAuto
            autoScrollTextView.startScroll()
        } else {
            tipLayout.visibility = View.GONE
        }

        // Receives the filter selections the menu starts with for this type. Any non-empty list or
        // a gender other than "ALL" highlights the filter tab straight away.
        filterMenuView.initMenuStatus(type) { titleList, visitList, tagsList, gender ->
            if (titleList.isNotEmpty() || visitList.isNotEmpty() || tagsList.isNotEmpty() || gender != "ALL") {
                menuTabColor["筛选"] = if (titleList.isEmpty() && visitList.isEmpty() && tagsList.isEmpty() && gender == "ALL") {
                    Color.parseColor("#323233")
                } else {
                    Color.parseColor("#26BFBF")
                }
                dropDownMenuView.setTextColor(
                        menuTabColor.getValue("筛选"),
                        "筛选"
                )
            }

        }
        // The result arrives later through the areaList observer, which fills the area menu.
        viewModel.getSearchArea(this)
        viewModel.type = type ?: ""
    }

    /**
     * Leaves isRefresh false so the observer adds the page to the list; the call passes true where
     * refreshData passes false.
     */
    private fun loadMoreData() {
        isRefresh = false
        viewModel.getDoctorList(this, true, checkAddType(type), checkPsychologicalType(type))
    }

    /**
     * Clears and scrolls the list before the request, so the replacement page starts at the top.
     */
    private fun refreshData() {
        listContentView.refresh()
        listContentView.scrollToTop()
        isRefresh = true
        viewModel.getDoctorList(this, false, checkAddType(type), checkPsychologicalType(type))
    }

    private fun setupSubscribe() {
        viewModel.bindResult.observe(this) {
            // Stops the refresh indicator before the null check, so it also stops when the result
            // is null.
            listContentView.stopRefresh()
            // The last-page state is read when the result is delivered, not when it was requested.
            val hasNext = !viewModel.isLastPage()
            if (it != null) {
                listContentView.bindList(it, isRefresh, hasNext, keyword)
            }
        }
        viewModel.searchKey.observe(this) {
            refreshData()
        }
        viewModel.areaList.observe(this) {
            areaMenuView.bindData(it)
        }
    }

    override fun initListener() {

        // Gaining focus closes any open menu. Losing focus toggles the soft keyboard with
        // HIDE_NOT_ALWAYS while the input method is active.
        searchEditView.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                dropDownMenuView.closeMenu()
            } else {
                val imm = v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                if (imm.isActive) {
                    imm.toggleSoftInput(InputMethodManager.RESULT_UNCHANGED_SHOWN,
                            InputMethodManager.HIDE_NOT_ALWAYS)
                }
            }
        }

        searchEditView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Text made only of spaces is non-empty, so the trimmed key becomes "" but the clear
            // icon stays visible.
            override fun afterTextChanged(s: Editable?) {
                if (null != s) {
                    if (s.isNotEmpty()) {
                        // Setting the LiveData value fires the searchKey observer, so every edit
                        // issues a new first-page request.
                        viewModel.searchKey.value = s.trim().toString()
                        keyword = s.trim().toString()
                        searchClearImageView.visibility = View.VISIBLE
                    } else {
                        viewModel.searchKey.value = ""
                        keyword = ""
                        searchClearImageView.visibility = View.GONE
                    }
                }
            }
        })

        searchClearImageView.setOnClickListener {
            searchEditView.text?.clear()
            viewModel.searchKey.setValue("")
        }

        // Taking focus away here goes through the focus listener above, which toggles the
        // keyboard.
        dropDownMenuView.setOnTabClickListener(object : DropDownMenuView.TabClickListener {
            override fun onTabClick(v: DropDownMenuView, tab: String, position: Int) {
                if (searchEditView.hasFocus()) {
                    searchEditView.clearFocus()
                }
            }
        })

        dropDownMenuView.setOnMenuStatusListener(object : DropDownMenuView.MenuStatusListener {
            override fun menuStatueChange(dropDownMenuView: DropDownMenuView, tabPosition: Int, currentPosition: Int, isOpen: Boolean) {
                // Repaints every tab title from the stored colors on each open or close, so colors
                // recorded by the confirm and reset handlers get shown.
                for (entry in menuTabColor.entries) {
                    val tabTitle = entry.key
                    val tabColor = entry.value
                    this@SearchDoctorActivity2.dropDownMenuView.setTextColor(tabColor, tabTitle)
                }
                // A position of -1 still repaints the colors but skips the filter rollback.
                if (tabPosition == -1) {
                    return
                }
                // Opening rolls back only when the previously open tab is the filter tab. A close
                // always rolls back.
                if (isOpen) {
                    if (tabPosition == dropDownMenuView.getTabPosition("筛选")) {
                        filterMenuView.rollbackFiller()
                    }
                } else {
                    filterMenuView.rollbackFiller()
                }
            }
        })

        // For each known status, the status is stored on the view model before refreshData so the
        // new request uses it. An unrecognised status triggers no request and only sets an empty
        // title with the neutral color.
        sortMenuView.bindClickSort { tabTitle, sortStatus ->
            val text: String
            val tabColor: Int
            when (sortStatus) {
                MenuSearchSortView.DEFAULT -> {
                    this@SearchDoctorActivity2.viewModel.sortStatus = MenuSearchSortView.DEFAULT
                    refreshData()
                    text = resources.getText(R.string.string_default_sort) as String
                    tabColor = Color.parseColor("#323233")
                }
                MenuSearchSortView.POINT_ASC -> {
                    this@SearchDoctorActivity2.viewModel.sortStatus = MenuSearchSortView.POINT_ASC
                    refreshData()
                    text = resources.getText(R.string.string_point) as String
                    tabColor = Color.parseColor("#26BFBF")
                }
                MenuSearchSortView.POINT_DESC -> {
                    this@SearchDoctorActivity2.viewModel.sortStatus = MenuSearchSortView.POINT_DESC
                    refreshData()
                    text = resources.getText(R.string.string_sort_from_high_to_low) as String
                    tabColor = Color.parseColor("#26BFBF")
                }
                else -> {
                    text = ""
                    tabColor = Color.parseColor("#323233")
                }
            }
            menuTabColor["默认排序"] = tabColor
            dropDownMenuView.setText(text)
            dropDownMenuView.closeMenu()
        }

        // The area is stored before refreshData so the request includes it; an empty value
        // restores the tab title "地区".
        areaMenuView.bindAffirm { it ->
            viewModel.area = it
            refreshData()
            menuTabColor["地区"] = Color.parseColor(if (it == "地区") "#323233" else "#26BFBF")
            dropDownMenuView.setText(if (it.isEmpty()) "地区" else it)
            dropDownMenuView.closeMenu()
        }

        // Each list is cleared before addAll, so a confirm replaces earlier selections. The view
        // model is updated before refreshData so the request carries the new filters.
        filterMenuView.bindAffirm { titleList, visitList, tags, gender ->
            viewModel.filterTitleParamList.clear()
            viewModel.filterTitleParamList.addAll(titleList)
            viewModel.filterVisitParamList.clear()
            viewModel.filterVisitParamList.addAll(visitList)
            viewModel.filterTagsParamList.clear()
            viewModel.filterTagsParamList.addAll(tags)
            viewModel.filterGender = gender
            refreshData()
            menuTabColor["筛选"] = if (titleList.isEmpty() && visitList.isEmpty() && tags.isEmpty() && gender == "ALL") {
                Color.parseColor("#323233")
            } else {
                Color.parseColor("#26BFBF")
            }
            dropDownMenuView.closeMenu()
        }

        // Restores the defaults that mean no filter, meaning empty lists and gender "ALL", and
        // refreshes. This handler does not close the menu.
        filterMenuView.bindReset {
            viewModel.filterTitleParamList.clear()
            viewModel.filterVisitParamList.clear()
            viewModel.filterTagsParamList.clear()
            viewModel.filterGender = "ALL"
            refreshData()
            menuTabColor["筛选"] = Color.parseColor("#323233")
        }

        listContentView.bindRefresh {
            refreshData()
        }

        listContentView.bindLoadMore {
            loadMoreData()
        }

        // Only non-doctor users get any action. ADD and FIRST open the detail page with category
        // 100, RETURN with 200, and any other type opens nothing but is still passed to
        // reportItemClick.
        listContentView.bindItemClick { it ->
            if (searchEditView.hasFocus()) {
                searchEditView.clearFocus()
            }
            if (!UserSession.isDoctor()) {
                val pageCategory = when (type) {
                    "ADD", "FIRST" -> {
                        100
                    }
                    "RETURN" -> {
                        200
                    }
                    else -> {
                        0
                    }
                }
                if (pageCategory != 0) {
                    ToDetailActivity.launchActivity(this, it.id, false, 0, "", 0, 0, pageCategory)
                }

                reportItemClick(it)
            }
        }
    }

    /**
     * Supplies the last flag of getDoctorList.
     */
    private fun checkPsychologicalType(type: String?): Boolean {
        return "PSYCHOLOGICAL" == type
    }

    /**
     * Supplies the third argument of getDoctorList.
     */
    private fun checkAddType(type: String?): Boolean {
        return "ADD" == type
    }

    /**
     * When isBackHome is true, back opens MainActivity and finishes this screen instead of the
     * default back handling.
     */
    override fun onBackPressed() {
        /**
         * isBackHome 为 true 时返回首页
         */
        if (intent?.getBooleanExtra("isBackHome", false) == true) {
            MainActivity.start(this, 0, 0)
            finish()
            return
        }
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()

        // The flag is copied before it is cleared, so the visit report below can tell the first
        // resume from later ones.
        val firstLoad = isFirstLoad
        if (isFirstLoad) {
            refreshData()
            isFirstLoad = false
        }

        /**上传医生列表页浏览事件*/
        if (firstLoad) {
            // On the first resume the visit report waits 1000 ms after the initial refresh is
            // issued. The coroutine is tied to lifecycleScope and is cancelled if the activity is
            // destroyed first.
            lifecycleScope.launch {
                delay(1000)
                reportPageVisit()
            }
        } else {
            reportPageVisit()
        }

        /**上传页面停留时长*/
        reportPageStayTime(true)
    }

    override fun onStop() {
        super.onStop()
        /**上传页面停留时长*/
        reportPageStayTime(false)
    }

    /**
     * Nothing is sent when the type has no report code. A blank string of visible item ids is sent
     * as a null map instead of an empty id.
     */
    private fun reportPageVisit() {
        val reportInfo = getReportInfo(0)
        if (reportInfo.first.isBlank()) {
            return
        }

        val doctorId = listContentView.getVisibleItemIds().let {
            if (it.isBlank()) {
                null
            } else {
                HashMap<String, String>(1).apply {
                    put("doctor_id", it)
                }
            }
        }
        DataReportHelper.dataReport(reportInfo.first, "visit", reportInfo.second, doctorId)
    }

    private fun reportItemClick(doctor: PItemDoctor) {
        val reportInfo = getReportInfo(1)
        if (reportInfo.first.isBlank()) {
            return
        }

        // Sends the id of the clicked doctor as doctor_id.
        val doctorInfo = HashMap<String, String>(1).apply {
            put("doctor_id", doctor.id.toString())
        }
        DataReportHelper.dataReport(reportInfo.first, "click", reportInfo.second, doctorInfo)
    }

    /**
     * true sends "page_start" and false sends "page_end", using the same codes as the other
     * reports.
     */
    private fun reportPageStayTime(start: Boolean) {
        val reportInfo = getReportInfo(2)
        if (reportInfo.first.isBlank()) {
            return
        }

        val action = if (start) {
            "page_start"
        } else {
            "page_end"
        }
        DataReportHelper.dataReport(reportInfo.first, action, reportInfo.second)
    }

    // action: 0 浏览, 1 点击, 其他为页面停留时长
    private fun getReportInfo(action: Int): Pair<String, String> {
        // Only FIRST and RETURN map to codes, and action picks the first value of the pair. Every
        // other type returns two empty strings, which each report method treats as "send nothing".
        var sCode = ""
        val eCode: String
        when (type) {
            "FIRST" -> {
                sCode = when (action) {
                    0 -> {
                        "BG00003"
                    }
                    1 -> {
                        "DJ00002"
                    }
                    else -> {
                        "YM00016"
                    }
                }
                eCode = "scys_001"
            }
            "RETURN" -> {
                sCode = when (action) {
                    0 -> {
                        "BG00004"
                    }
                    1 -> {
                        "DJ00003"
                    }
                    else -> {
                        "YM00018"
                    }
                }
                eCode = "fscy_001"
            }
            else -> {
                eCode = ""
            }
        }
        return Pair(sCode, eCode)
    }


    /**
     * Read from the intent on every access. It is null when absent, and makeIntent never stores an
     * empty TYPE, so "" from there becomes null.
     */
    val type: String?
        get() = intent.extras?.getString("TYPE")


    companion object {
        // Empty type or keyword values are left out of the intent, so the activity sees them as
        // absent.
        fun makeIntent(context: Context, type: String = "", keyword: String = ""): Intent {
            val intent = Intent(context, SearchDoctorActivity2::class.java)
            if (type.isNotEmpty()) {
                intent.putExtra("TYPE", type)
            }
            if (keyword.isNotEmpty()) {
                intent.putExtra("KEYWORD", keyword)
            }
            return intent
        }
    }

}
