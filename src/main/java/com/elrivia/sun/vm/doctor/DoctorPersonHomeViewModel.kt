/*
 * Backs a doctor's personal home screen: it loads the doctor's profile and content counts over
 * HTTP into observable fields for data binding, and feeds a tabbed pager of live, article, video
 * and Q&A page models. Each resume calls refresh and refreshCount, and a
 * RefreshDoctorPersonHomeListEvent on the event bus, registered between onCreate and onDestroy,
 * runs refreshCount again. refresh fills the name, title, level badge, specialty tags built by
 * getDisease and the introduction; refreshCount fills the four counters and appends the Q&A tab
 * once the server reports questions with qa_status set. Pager scrolls call selectTab to recolour
 * the tab labels and toggle the publish button.
 */
package com.elrivia.sun.vm.doctor

import android.app.Application
import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.View
import androidx.activity.ComponentActivity
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.alibaba.fastjson.JSON
import com.elrivia.sun.BR
import com.elrivia.sun.R
import com.elrivia.sun.UserSession
import com.elrivia.sun.base.BaseViewModel
import com.elrivia.sun.base.initViewObservable
import com.elrivia.sun.base.injectLifecycle
import com.elrivia.sun.base.isNoEmptyString
import com.elrivia.sun.databinding.SingleLiveEvent
import com.elrivia.sun.databinding.ValueCallback2
import com.elrivia.sun.entity.doctor.DoctorPersonInfoEntity
import com.elrivia.sun.entity.doctor.DoctorPersonMultiEntity
import com.elrivia.sun.event.RefreshDoctorPersonHomeListEvent
import com.elrivia.sun.net.HttpThrowable
import com.elrivia.sun.net.requestGet
import com.elrivia.sun.ui.widget.doctor.DoctorPersonHomeAuthDialog
import com.elrivia.sun.ui.widget.doctor.DoctorPersonHomeAuthErrorDialog
import com.elrivia.sun.ui.widget.doctor.DoctorPersonHomeAuthingDialog
import com.elrivia.sun.ui.widget.doctor.DoctorPersonHomeIssueDialog
import com.elrivia.sun.util.AuthUtils
import com.elrivia.sun.util.KLog
import com.elrivia.sun.util.ToastTips
import com.elrivia.sun.util.Utils
import com.selnotor.common.log.ZyLog
import com.selnotor.util.DataReportHelper
import io.ganguo.library.ActivityStack
import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter
import me.tatarka.bindingcollectionadapter2.ItemBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DoctorPersonHomeViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Guards the Q&A tab so it is appended at most once, since refreshCount runs on every resume
     * and every refresh event.
     */
    var hasAddQA = false
    /**
     * Last profile parsed by refresh; null until the first success, so issue hands null article
     * and video values to the dialog before then.
     */
    var doctorPersonInfo: DoctorPersonInfoEntity? = null
    /**
     * Number of failed refreshCount attempts, read by its failure branch to cap the retries.
     */
    private var initCount: Int = 0

    val showDoctorIcon = ObservableBoolean()
    val doctorVIcon = ObservableInt();
    val back: () -> Unit = {
        back()
    }

    val doctorIcon = ObservableField<String>()
    val doctorName = ObservableField<String>()
    val editDoctor: (View) -> Unit = {
        AuthUtils.toDoctorAuthPage(it.context, UserSession.getDoctorProfile())
        DataReportHelper.dataReport(it.context, "Ai02")
    }

    val doctorInfo = ObservableField<String>()
    val doctorDisease = ObservableField<SpannableString>()
    val doctorDetail = ObservableField<String>()
    val showDetailText = ObservableField<String>()
    val detailShow = ObservableBoolean()
    val eventShowDetail = SingleLiveEvent<Boolean>()
    /**
     * Nothing in this class changes isShowDetail, so unless the handler of eventShowDetail updates
     * it, every tap posts the same value.
     */
    var isShowDetail = false
    val showDetail: (View) -> Unit = {
        eventShowDetail.postValue(!isShowDetail)
        DataReportHelper.dataReport(it.context, "Ai03")
    }

    val titleList = arrayOf("直播", "文章", "视频", "科普问答")
    val liveCountText = ObservableField<String>()
    val articleCountText = ObservableField<String>()
    val videoCountText = ObservableField<String>()
    val QACountText = ObservableField<String>()
    /**
     * A nullable field rather than ObservableBoolean, so it stays null until the first successful
     * refreshCount; that is why it is compared with true.
     */
    val QACountTextShow = ObservableField<Boolean>()
    /**
     * Starts true to match the live tab, which selectTab(0) in init selects.
     */
    val issueShow = ObservableBoolean(true)

    //颜色改变
    val liveColor = ObservableInt()
    val articleColor = ObservableInt()
    val videoColor = ObservableInt()
    val QAColor = ObservableInt()

    /**
     * Carries the tapped tab index 0 to 3 for an observer outside this class; these clicks do not
     * call selectTab themselves, only onPagerScrollTab does.
     */
    val eventSelect = MutableLiveData<Int>()
    //Tab
    val observableListTab: ObservableList<BaseViewModel> = ObservableArrayList<BaseViewModel>()
    /**
     * Picks a page layout by the page model's class and binds, as BR.data, an empty-state helper
     * built from that same page model; an item of any other type matches no branch and gets no
     * layout.
     */
    val itemBindingTab = ItemBinding.of<BaseViewModel> { itemBinding: ItemBinding<*>, position: Int, item: BaseViewModel? ->
        when (item) {
            is DoctorPersonHomeLiveFragmentViewModel -> {
                itemBinding.set(BR.vm, R.layout.fragment_doctor_person_home_live)
                itemBinding.bindExtra(BR.data, DoctorPersonHomePublishLiveEmptyViewModel.create(item))
            }
            is DoctorPersonHomeArticleFragmentViewModel -> {
                itemBinding.set(BR.vm, R.layout.fragment_doctor_person_home_article)
                itemBinding.bindExtra(BR.data, DoctorPersonHomePublishArticleEmptyViewModel.create(item))
            }
            is DoctorPersonHomeVideoFragmentViewModel -> {
                itemBinding.set(BR.vm, R.layout.fragment_doctor_person_home_video)
                itemBinding.bindExtra(BR.data, DoctorPersonHomePublishVideoEmptyViewModel.create(item))
            }
            is DoctorPersonHomeQAFragmentViewModel -> {
                itemBinding.set(BR.vm, R.layout.fragment_doctor_person_home_qa)
                itemBinding.bindExtra(BR.data, DoctorPersonHomePublishQAEmptyViewModel.create(item))
            }
        }
    }
    /**
     * The title is looked up by position modulo 4, so any index maps to one of the four labels.
     */
    val pageTitlesTab = BindingViewPagerAdapter.PageTitles<BaseViewModel> { position, _ ->
        titleList[position % titleList.size]
    }

    val onPagerScrollTab = ValueCallback2<Int> {
        selectTab(it)
    }

    //Live
    val liveTab: (View) -> Unit = {
        eventSelect.postValue(0)
        DataReportHelper.dataReport(it.context, "Ai04")
    }
    //Article
    val articleTab: (View) -> Unit = {
        eventSelect.postValue(1)
        DataReportHelper.dataReport(it.context, "Ai05")
    }
    //Video
    val videoTab: (View) -> Unit = {
        eventSelect.postValue(2)
        DataReportHelper.dataReport(it.context, "Ai06")
    }
    //QA
    val QATab: (View) -> Unit = {
        eventSelect.postValue(3)
        DataReportHelper.dataReport(it.context, "Ai06")
    }
    //发布内容
    val issue: (View) -> Unit = {
        when (AuthUtils.getAuthMethod()) {
            "doctor_authed", "oldAuthed"
            -> {
                // Only the two authenticated states open the publish dialog. Pending, rejected and
                // unauthenticated states each show their own dialog, any other auth string shows
                // nothing, and the report call below runs in every case.
                val dialog: DoctorPersonHomeIssueDialog = DoctorPersonHomeIssueDialog()
                dialog.setArticle(doctorPersonInfo?.hfive_article)
                        .setVideo(doctorPersonInfo?.hfive_video)
                        .show()
            }
            "doctor_authing", "old_consultant_authing",
            "newAuth_0", "newAuth_1"
            -> DoctorPersonHomeAuthingDialog().show()
            "doctorAuth_reject", "old_consultant_auth_reject",
            "newAuth_2", "newAuth_3"
            -> DoctorPersonHomeAuthErrorDialog().show()
            "notAuth" -> DoctorPersonHomeAuthDialog().show()
        }
        DataReportHelper.dataReport(it.context, "Ai11")
    }

    /**
     * When the current activity is a ComponentActivity, the page model comes from its
     * ViewModelProvider, so a later lookup of this class on that activity returns this same
     * instance, with lifecycle and view observers attached. Otherwise it is a bare instance
     * without them. The other three page models follow the same pattern.
     */
    private val liveFragmentViewModel: DoctorPersonHomeLiveFragmentViewModel by lazy {
        val current = ActivityStack.currentActivity()
        if (current is ComponentActivity) {
            ViewModelProvider(current, ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApplication()))[DoctorPersonHomeLiveFragmentViewModel::class.java].apply {
                injectLifecycle(this, current)
                initViewObservable(this, current)
            }
        } else {
            DoctorPersonHomeLiveFragmentViewModel(Utils.getApplication())
        }
    }
    private val articleFragmentViewModel: DoctorPersonHomeArticleFragmentViewModel by lazy {
        val current = ActivityStack.currentActivity()
        if (current is ComponentActivity) {
            ViewModelProvider(current, ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApplication()))[DoctorPersonHomeArticleFragmentViewModel::class.java].apply {
                injectLifecycle(this, current)
                initViewObservable(this, current)
            }
        } else {
            DoctorPersonHomeArticleFragmentViewModel(Utils.getApplication())
        }
    }
    private val videoFragmentViewModel: DoctorPersonHomeVideoFragmentViewModel by lazy {
        val current = ActivityStack.currentActivity()
        if (current is ComponentActivity) {
            ViewModelProvider(current, ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApplication()))[DoctorPersonHomeVideoFragmentViewModel::class.java].apply {
                injectLifecycle(this, current)
                initViewObservable(this, current)
            }
        } else {
            DoctorPersonHomeVideoFragmentViewModel(Utils.getApplication())
        }
    }
    /**
     * Created only when refreshCount first appends the Q&A tab, because init leaves this page
     * model untouched.
     */
    private val QAFragmentViewModel: DoctorPersonHomeQAFragmentViewModel by lazy {
        val current = ActivityStack.currentActivity()
        if (current is ComponentActivity) {
            ViewModelProvider(current, ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApplication()))[DoctorPersonHomeQAFragmentViewModel::class.java].apply {
                injectLifecycle(this, current)
                initViewObservable(this, current)
            }
        } else {
            DoctorPersonHomeQAFragmentViewModel(Utils.getApplication())
        }
    }
    /**
     * Sets up the live, article and video pages and zeroed counters before any request returns.
     * The Q&A page is appended later by refreshCount.
     */
    init {
        showDetailText.set("展开")
        selectTab(0)
        observableListTab.clear()
        observableListTab.add(liveFragmentViewModel)
        observableListTab.add(articleFragmentViewModel)
        observableListTab.add(videoFragmentViewModel)

        liveCountText.set("0")
        articleCountText.set("0")
        videoCountText.set("0")
        QACountText.set("0")
    }

    /**
     * Builds the specialty line from label_list. For ["a","b"] the text becomes "  擅长    a、b、",
     * and trimming the last character gives "  擅长    a、b". An empty list yields "  擅长    暂未设置"
     * (not set yet).
     */
    private fun getDisease(list: List<String>): SpannableString {

        val builder = SpannableStringBuilder("  擅长  ")
        builder.append("  ")
        val span = if (list.isNullOrEmpty()) {
            builder.append("暂未设置")
            SpannableStringBuilder(builder.subSequence(0, builder.length).toString())
        } else {
            for (item in list) {
                builder.append(item)
                        .append("、")
            }
            // Drops the trailing "、" left by the loop. The empty case above takes the other
            // branch, so nothing real is cut.
            SpannableStringBuilder(builder.subSequence(0, builder.length - 1).toString())
        }

        try {
            val drawable = ResourcesCompat.getDrawable(Utils.getApplication().resources, R.drawable.bg_doctor_person_home_disease, null)
            // Characters 0 to 6 are exactly the six characters of "  擅长  ". TagImageSpan draws
            // that same text over the drawable in place of the plain characters.
            drawable?.let { span.setSpan(TagImageSpan("  擅长  ", it), 0, 6, Spanned.SPAN_INCLUSIVE_INCLUSIVE) }
        } catch (e: Exception) {
            // If the drawable cannot be loaded, the error is logged and the text is returned
            // without the tag span.
            ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
        }
        return SpannableString(span)
    }

    /**
     * Uses position modulo 4, so 5 selects the article tab, and 0 or any other remainder selects
     * live. The chosen label gets the darker colour and the rest stay grey.
     */
    private fun selectTab(position: Int) {
        when (position % 4) {
            1 -> {
                liveColor.set(Color.parseColor("#999999"))
                articleColor.set(Color.parseColor("#333333"))
                videoColor.set(Color.parseColor("#999999"))
                QAColor.set(Color.parseColor("#999999"))
                issueShow.set(true)
            }
            2 -> {
                liveColor.set(Color.parseColor("#999999"))
                articleColor.set(Color.parseColor("#999999"))
                videoColor.set(Color.parseColor("#333333"))
                QAColor.set(Color.parseColor("#999999"))
                issueShow.set(true)
            }
            3 -> {
                liveColor.set(Color.parseColor("#999999"))
                articleColor.set(Color.parseColor("#999999"))
                videoColor.set(Color.parseColor("#999999"))
                QAColor.set(Color.parseColor("#333333"))
                // The Q&A tab is the only one that hides the publish button.
                issueShow.set(false)
            }
            else -> {
                liveColor.set(Color.parseColor("#333333"))
                articleColor.set(Color.parseColor("#999999"))
                videoColor.set(Color.parseColor("#999999"))
                QAColor.set(Color.parseColor("#999999"))
                issueShow.set(true)
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Both requests rerun on every resume, so edits made on other screens show up when the user
     * returns.
     */
    override fun onResume() {
        super.onResume()
        refresh()
        refreshCount()
    }

    /**
     * Runs on the main thread because refreshCount may change observableListTab, which the pager
     * adapter observes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun patientUploadIdCardEvent(event: RefreshDoctorPersonHomeListEvent?) {
        refreshCount()
    }

    /**
     * Becomes true after the first successful profile load. refresh's failure branch reads it to
     * decide between closing the screen and only logging.
     */
    private var init = false
    fun refresh() {
        requestGet("java/doctor/homepage/client/doctor_info", {
            doctorPersonInfo = JSON.parseObject(it, DoctorPersonInfoEntity::class.java)
            doctorIcon.set(doctorPersonInfo?.head_image)
            doctorName.set(doctorPersonInfo?.doctor_name)
            doctorInfo.set("${doctorPersonInfo?.title}·${doctorPersonInfo?.hospital}")
            when (doctorPersonInfo?.doctor_level) {
                "CONSULT" -> {
                    doctorVIcon.set(R.drawable.ic_doctor_person_home_consult)
                    showDoctorIcon.set(true)
                }
                "PRACTITIONER" -> {
                    doctorVIcon.set(R.drawable.ic_doctor_person_home_practitioner)
                    showDoctorIcon.set(true)
                }
                else -> showDoctorIcon.set(false)
            }
            // A missing label_list becomes an empty list, which gives the "not set yet" text.
            doctorDisease.set(getDisease(doctorPersonInfo?.label_list ?: ArrayList()))
            val doctor_detail = if (isNoEmptyString(doctorPersonInfo?.introduce)) {
                doctorPersonInfo?.introduce
            } else {
                "暂未设置"
            }
            doctorDetail.set("个人简介：${doctor_detail}")
            // Shows the expand control when the introduction is longer than 30 characters or there
            // are at least 3 labels. A 31-character introduction shows it; a 10-character
            // introduction with 2 labels does not.
            detailShow.set((isNoEmptyString(doctorPersonInfo?.introduce) && (doctorPersonInfo?.introduce?.length ?: 0) > 30) || (doctorPersonInfo?.label_list?.size ?: 0) >= 3)
            // The video page gets the profile's video_size, or 100 when the field is null.
            videoFragmentViewModel.fileSize = doctorPersonInfo?.video_size ?: 100

            init = true
        }, {
            // A failure before any successful load closes the screen and shows the server's
            // message for an HttpThrowable, or a generic retry-later toast otherwise. After a
            // success, failures are only logged and the shown data is kept.
            if (!init) {
                finish()
                KLog.e("DoctorPersonHome", "DoctorPersonHomeViewModel.refresh初始化失败")
                if (it is HttpThrowable) {
                    ToastTips.show(it.response.message)
                } else {
                    ToastTips.show("初始化失败，请稍后重试")
                }
            } else {
                KLog.e("DoctorPersonHomeViewModel", "DoctorPersonHomeViewModel.refresh刷新失败" + "java/doctor/homepage/client/doctor_info")
            }
        })
    }

    fun refreshCount() {
        requestGet("java/doctor/homepage/client/doctor_multi_data", {
            val entity = JSON.parseObject(it, DoctorPersonMultiEntity::class.java)
            liveCountText.set(entity.live_num.toString())
            articleCountText.set(entity.article_num.toString())
            videoCountText.set(entity.video_num.toString())
            QACountText.set(entity.qa_num.toString())
            // The Q&A count is shown only when it is above zero.
            QACountTextShow.set(entity.qa_num > 0)
            if (QACountTextShow.get() == true && entity.qa_status && QACountTextShow.get() == true) {
                if (!hasAddQA) {
                    hasAddQA = true
                    // Appends the Q&A page as the fourth item, matching index 3 in titleList and
                    // selectTab.
                    observableListTab.add(QAFragmentViewModel)
                }
            }

            // past the retry limit, so later failures are only logged
            initCount = 11
        }, {
            // retry while fewer than 10 attempts have failed
            if (initCount < 10) {
                // Starting from 0, the failure branch retries at counts 0 through 9, so a request
                // that keeps failing is sent 11 times in total before the error is logged.
                initCount++
                refreshCount()
            } else {
                KLog.e("DoctorPersonHomeViewModel", "DoctorPersonHomeViewModel.refresh刷新失败" + "java/doctor/homepage/client/doctor_multi_data")
            }
        })
    }
}
