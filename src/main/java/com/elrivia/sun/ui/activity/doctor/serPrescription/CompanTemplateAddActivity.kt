/*
 * Lets a user create a company medication template, or view and resave an existing one, depending
 * on the type extra read from the launching intent. In create mode it asks CompanTempViewModel for
 * the default questionnaire items and a suggested name. In detail mode it loads the saved template
 * and fills the name, fee, diagnosis, drug and remark inputs from it. Results come back through
 * LiveData observers set up in setupSubscribe, while drug lists and signing results arrive as
 * EventBus events keyed by this activity's hashCode. Saving validates the inputs and makes sure a
 * stored handwritten signature exists before it builds a SaveTemplateJson and submits it.
 */
package com.elrivia.sun.ui.activity.doctor.serPrescription

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.alibaba.fastjson.JSON
import com.elrivia.sun.R
import com.elrivia.sun.entity.Options
import com.elrivia.sun.entity.QuestionOrderList
import com.elrivia.sun.entity.QuestionnaireItemList
import com.elrivia.sun.entity.SaveTemplateJson
import com.elrivia.sun.entity.SeTempInfo
import com.elrivia.sun.global.ZyCustomViewModelActivity
import com.elrivia.sun.UserSession as UserRole
import com.elrivia.sun.immutables.Prescription
import com.elrivia.sun.ui.activity.NoticeOfReservationActivity
import com.elrivia.sun.ui.activity.doctor.serPrescription.action.CompanyDrugEvent
import com.elrivia.sun.ui.activity.doctor.serPrescription.view.CompanDrugInputView
import com.elrivia.sun.ui.activity.doctor.serPrescription.view.DiagnosisInputView
import com.elrivia.sun.ui.activity.doctor.serPrescription.vm.CompanTempViewModel
import com.elrivia.sun.web.CommonWebActivity
import com.selnotor.common.base.safeInvoke
import com.tendcloud.dot.DotOnclickListener
import com.selnotor.common.base.DebouncedClickListener
import com.selnotor.common.util.showToast
import com.selnotor.medicalRecord.view.RemarkView
import com.selnotor.util.AppUrls

import app.config.ServerEnv

import io.ganguo.library.util.ConvertUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 新增（修改，查看）企业模板 页面
 */
class CompanTemplateAddActivity : ZyCustomViewModelActivity<CompanTempViewModel>() {

    private val nameEt: EditText by lazy { findViewById<EditText>(R.id.nameEt) }

    private val diagnosisInput: DiagnosisInputView by lazy { findViewById<DiagnosisInputView>(R.id.diagnosisInput) }

    private val drugInput: CompanDrugInputView by lazy { findViewById<CompanDrugInputView>(R.id.drugInput) }

    private val remarkInput: RemarkView by lazy { findViewById<RemarkView>(R.id.remarkInput) }

    private val prescTv: TextView by lazy { findViewById<TextView>(R.id.prescTv) }

    private val feeInputEt: EditText by lazy { findViewById<EditText>(R.id.consultFeeEt) }

    private val freeDescriptionTv: ImageView by lazy { findViewById<ImageView>(R.id.freeDescriptionTv) }

    /**
     * Only type 2 gets the detail title; type 1, a missing type (read as -1) and any other value
     * all show the add title.
     */
    override fun getPageTitle(): String =
        if (inType == 2) "模板详情" else "新增模板"

    private val viewModel: CompanTempViewModel by lazy {
        ViewModelProvider(this).get(CompanTempViewModel::class.java)
    }

    /**
     * 是否已经点击提交按钮, 如果是提交按钮去拿数据，
     * 等数据返回后，在判断是否存在压感笔手写图片，有就提交数据，否则跳转签名页面
     */
    private var isToSubmit = false

    /**
     * 模板类型 1： 新增模板 2：查看详情
     */
    private var inType = 1

    /**
     * Id of the template being shown; it stays -1 in create mode, and save only sends it when it
     * is positive.
     */
    private var tempId = -1L

    /**
     * 企业id
     */
    private var companyId = -1L

    /**
     * Questionnaire items used by save to look up the item id for each answer block; it is filled
     * from the default list in type 1 or from the detail in type 2, and save refuses to run while
     * it is null.
     */
    private var diagnosisTitle: List<QuestionnaireItemList>? = null

    /**
     * 查询完是否真的有压感笔图片
     */
    private var isExistsHangWritePic = false

    /**
     * 是否查询完有无图片
     */
    private var isGetHangWritePic = false

    /**
     * Ordered template ids that the user steps through; after a successful save the next one is
     * opened in detail mode.
     */
    private var stepChangeList: ArrayList<Int>? = null

    /**
     * Position of the current template inside stepChangeList, or -1 when the intent carries none.
     */
    private var stepIndex = -1

    /**
     * Last template detail delivered by bindGetDetail.
     */
    private var seTempInfo: SeTempInfo? = null


    override fun getLayoutId(): Int =
        R.layout.activity_custom_company_template_add

    override fun getViewModelClass(): Class<CompanTempViewModel>? =
        CompanTempViewModel::class.java


    /**
     * 获取bundle
     */
    fun getBundle() {
        // Missing keys fall back to the defaults given here. start() puts no companyId, so pages
        // opened through it keep companyId at -1.
        val bundle = intent.extras

        if (bundle != null) {
            inType = bundle.getInt("type", -1)
            tempId = bundle.getLong("id", -1L)
            companyId = bundle.getLong("companyId", -1)
            stepChangeList = bundle.getIntegerArrayList("stepChangeList")
            stepIndex = bundle.getInt("stepIndex", -1)
        }
    }

    /**
     * Only types 1 and 2 trigger a load; any other type leaves the form empty, and diagnosisTitle
     * then stays null, which blocks saving.
     */
    fun getData() {
        if (inType == 1) {
            viewModel.getDefaultQuestionList(this)
            viewModel.getHintName(this, companyId, "我的新用药模板")
        } else if (inType == 2) {
            viewModel.getDetail(this, tempId)
        }
    }

    override fun initViews() {
        // initView must run before initData: it registers with EventBus and gives drugInput the
        // companyId before any data is requested.
        initView()
        initData()
        setupSubscribe()
    }

    fun initData() {
        getData()
        // Checks for a signature picture up front so that save usually already knows the answer;
        // the null argument differs from the call in save, which passes this activity.
        viewModel.isExistsHangWritePic(null)
    }

    fun initView() {
        EventBus.getDefault().register(this)
        diagnosisInput.openRedDot()
        drugInput.openRedDot()
        drugInput.companyId = companyId

        prescTv.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            save()
        })

        feeInputEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable) {
            }
        })

        // The fee help icon opens a policy page on the current server host, with the click passed
        // through the debounced listener.
        freeDescriptionTv.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                freeDescription(this@CompanTemplateAddActivity)
            }
        }))
    }

    private fun freeDescription(context: Context) {
        val intent = NoticeOfReservationActivity.intentFor(context,
                ServerEnv.baseHost + "tool/diagnostic-money-policy",
                "费用说明")
        context.startActivity(intent)
    }

    /**
     * 保存模板
     */
    private fun save() {

        // Runs first because every answer block below needs the questionnaire items; in type 2
        // they are set only when the detail has arrived.
        if (diagnosisTitle == null) {
            "数据异常,请重新打开页面!".showToast()
            return
        }

        val data: SaveTemplateJson = SaveTemplateJson()
        val nameStr: String = nameEt.text.toString().trim()
        if (TextUtils.isEmpty(nameStr)) {
            "请先输入模板名!".showToast()
            return
        }

        val feeStr :String = feeInputEt.text.toString().trim()
        if (TextUtils.isEmpty(feeStr)) {
            "费用未填写，请补充!".showToast()
            return
        }

        if (diagnosisInput.isEmpty()) {
            "诊断建议未填写，请补充!".showToast()
            return
        }

        if (drugInput.isEmpty) {
            "用药建议未填写，请补充!".showToast()
            return
        }

        // A drug counts as having zero days when take_medicine_days is null, blank or exactly "0";
        // for example "0" and "  " are rejected, but "00" passes this check.
        var isZero = false
        drugInput.dataList.forEach {
            if (it.take_medicine_days == null || it.take_medicine_days.isBlank() || it.take_medicine_days == "0")
                isZero = true
        }

        if (isZero) {
            "存在药品天数为0，请修改!".showToast()
            return
        }

        // Signature gate. If the check has not returned yet, save asks again and marks isToSubmit,
        // so that the bindSignSuccess observer calls save again or opens the signing page once the
        // answer arrives. If the check has returned and no picture exists, the user goes straight
        // to signing.
        if (!isGetHangWritePic) {
            viewModel.isExistsHangWritePic(this)
            isToSubmit = true
            return
        } else if (!isExistsHangWritePic) {
            toSignPic()
            return
        }

        data.name = nameStr

        data.consultation_fee = feeStr

        data.company_id = companyId

        // Entries are appended in a fixed order: diagnosis, then drugs, then remarks. When
        // diagnosisTitle is empty, the list is sent empty.
        data.question_order_list = ArrayList()

        if (tempId > 0L) {
            data.id = tempId
        }

        if (diagnosisTitle!!.isNotEmpty()) {

            val diagnosisData: SaveTemplateJson.Data =
                    data.Data()

            diagnosisData.answer_list = diagnosisInput.getJsonTextData()

            var diagnosisId = -1L

            // The item id is written on every pass, so it ends as the id of the last DIAGNOSIS
            // item, or -1 if there is none.
            diagnosisTitle?.forEach {
                if ("DIAGNOSIS" == it.question_type) {
                    diagnosisId = it.id
                }
                diagnosisData.questionnaire_item_id = diagnosisId
            }

            data.question_order_list!!.add(diagnosisData)
        }

        if (diagnosisTitle!!.isNotEmpty()) {
            val medData: SaveTemplateJson.Data =
                    data.Data()
            medData.answer_list = drugInput.jsonTextData

            var medId = -1L

            diagnosisTitle?.forEach {
                if ("DOCTOR_PRESCRIPTION" == it.question_type) {
                    medId = it.id
                }
            }
            medData.questionnaire_item_id = medId

            data.question_order_list!!.add(medData)
        }

        if (diagnosisTitle!!.isNotEmpty()) {
            val remarkData: SaveTemplateJson.Data =
                    data.Data()

            remarkData.answer_list = remarkInput.jsonTextData

            var remarkId = -1L

            // When the DOCTOR_ADVICE item has options, the first option's id is written into the
            // first remark answer. This relies on remarkInput.jsonTextData holding at least one
            // element.
            diagnosisTitle?.forEach {
                if ("DOCTOR_ADVICE" == it.question_type) {
                    remarkId = it.id
                    if (it.option_list?.isNotEmpty() == true) {
                        val jsonData: SaveTemplateJson.Child = remarkData.answer_list[0]
                        jsonData.answer_id = it.option_list[0].id
                    }
                }
            }

            remarkData.questionnaire_item_id = remarkId

            data.question_order_list!!.add(remarkData)
        }

        // The view model reports success through bindSubmitTempSuccess, whose observer shows a
        // toast, may open the next step and finishes this page.
        viewModel.submitData(this, data)
    }

    /**
     * 回显模板详情数据
     */
    private fun setDetailData(data: SeTempInfo?) {
        // A null detail leaves the form unchanged. The observer still sets diagnosisTitle to null,
        // so saving stays blocked.
        if (data == null)
            return

        safeInvoke {
            nameEt.setText(data.name)

            val consultFee = data.consultation_fee
            // A null or blank fee leaves the field untouched rather than clearing it.
            if (!consultFee.isNullOrBlank()) {
                feeInputEt.setText(data.consultation_fee)
            }

            if (!data.questionnaire_item_list.isEmpty()) {
                var diagnosisId = -1L
                data.questionnaire_item_list.forEach {
                    if ("DIAGNOSIS" == it.question_type) {
                        diagnosisId = it.id
                        diagnosisInput.setTitle(it.question_content)
                    }
                }
                // Only the first saved answer block whose item id matches the diagnosis item is
                // loaded; if no item is typed DIAGNOSIS, the id stays -1 and normally nothing
                // matches.
                val diagnosisData: QuestionOrderList? = data.question_order_list.find { item ->
                    diagnosisId == item.questionnaire_item_id
                }
                if (diagnosisData != null) {
                    diagnosisInput.setConvertJsonData(diagnosisData.answer_list)
                }
            }

            // The drug title is set for every type except 3.
            if (inType != 3) {
                if (!data.questionnaire_item_list.isEmpty()) {
                    data.questionnaire_item_list.forEach {
                        if ("DOCTOR_PRESCRIPTION" == it.question_type) {
                            drugInput.setTitle(it.question_content)
                        }
                    }
                }
            }

            // The drug lookup runs once for each entry of question_order_list, and each pass loads
            // the same first matching entry again; with no entries, no drug data is loaded.
            data.question_order_list.forEach { _ ->
                var drugId = -1L
                data.questionnaire_item_list.forEach {
                    if ("DOCTOR_PRESCRIPTION" == it.question_type) {
                        drugId = it.id
                    }
                }

                intLoop@ for (list in data.question_order_list) {
                    if (drugId == list.questionnaire_item_id) {
                        drugInput.setConvertJsonData(list.answer_list)
                        break@intLoop
                    }
                }
            }

            if (!data.questionnaire_item_list.isEmpty()) {
                var remarkId = -1L
                data.questionnaire_item_list.forEach {
                    if ("DOCTOR_ADVICE" == it.question_type) {
                        remarkId = it.id

                        remarkInput.setTitle(it.question_content)

                        // Options are set before the remark view is refreshed, so the refresh
                        // draws the new options.
                        if (it != null && !it.option_list.isNullOrEmpty()) {
                            remarkInput.setOptionList(it.option_list)
                            remarkInput.refreshView()
                        }
                    }
                }

                val remarkData: QuestionOrderList? = data.question_order_list.find { item ->
                    remarkId == item.questionnaire_item_id
                }

                if (remarkData != null) {
                    remarkInput.setConvertJsonData(remarkData.answer_list)
                }
            }
        }
   }

    private fun setupSubscribe() {
        viewModel.bindQuestionItemResult.observe(this, Observer { list ->
            if (list == null)
                return@Observer

            // The default item list is only acted on in create mode; in detail mode,
            // diagnosisTitle comes from the loaded template instead.
            if (inType == 1) {
                diagnosisTitle = list as MutableList<QuestionnaireItemList>

                if (!list.isEmpty()) {
                    list.forEach {
                        if ("DIAGNOSIS" == it.question_type) {
                            diagnosisInput.setTitle(it.question_content)
                        }
                    }
                }

                if (!list.isEmpty()) {
                    list.forEach {
                        if ("DOCTOR_PRESCRIPTION" == it.question_type) {
                            drugInput.setTitle(it.question_content)
                        }
                    }
                }

                if (!list.isEmpty()) {
                    list.forEach {
                        if ("DOCTOR_ADVICE" == it.question_type) {
                            if (it.option_list != null) {
                                remarkInput.setOptionList(it.option_list as MutableList<Options>)
                                remarkInput.refreshView()
                            }
                            remarkInput.setTitle(it.question_content)
                        }
                    }
                }

                // Starts the new template with one blank diagnosis row after the titles are set.
                diagnosisInput.addOneEmptyItem()
            }
        })

        viewModel.bindSubmitTempSuccess.observe(this, Observer {
            "保存成功!".showToast()
            // 如果有步骤信息，需要 + 1 到跳转到下一步
            if (stepChangeList != null) {
                // Worked example: stepChangeList [11, 12, 13] with stepIndex 0 gives size 2. Since
                // 0 lies in 0 until 2, template 12 opens with stepIndex 1. At stepIndex 2, the
                // last one, nothing opens. The page finishes in every case.
                val size = stepChangeList!!.size - 1
                if (stepIndex in 0 until size) {
                    val nextIndex = stepIndex + 1
                    // The stored Int is converted to a Long, with 0L passed as the fallback.
                    val id = ConvertUtils.toLong(stepChangeList!![nextIndex], 0L)
                    toDetailPage(id, stepChangeList, nextIndex)
                }
            }
            finish()
        })

        viewModel.bindGetDetail.observe(this, Observer {
            seTempInfo = it
            setDetailData(it)
            // Set after the form is filled, so save can find the item ids of the loaded template.
            diagnosisTitle = it?.questionnaire_item_list
        })

        viewModel.bindHintName.observe(this, Observer {
            // A failure while setting the suggested name is only printed and does not stop the
            // page.
            try {
                nameEt.setText(it)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })

        viewModel.bindSignSuccess.observe(this, Observer {
            // These flags are recorded even when no submit is pending, so a later save can use
            // them without a new request.
            isExistsHangWritePic = it
            isGetHangWritePic = true
            if (isToSubmit) {
                if (it) {
                    save()
                } else {
                    toSignPic()
                }
            }
        })
    }


    /**
     * Always opens detail mode, type 2, for the given id with this page's companyId. If a step
     * list is passed and stepIndex is null, the position becomes 0.
     */
    private fun toDetailPage(id: Long, stepChangeList: ArrayList<Int>? = null, stepIndex: Int? = null) {
        val intent = Intent(this, CompanTemplateAddActivity::class.java)
        val bundle = Bundle()
        bundle.putInt("type", 2)
        bundle.putLong("id", id)
        bundle.putLong("companyId", companyId)
        if (stepChangeList != null) {
            bundle.putIntegerArrayList("stepChangeList", stepChangeList)
            bundle.putInt("stepIndex", stepIndex ?: 0)
        }
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * 跳转到签名页面
     */
    private fun toSignPic() {
        // Nothing happens for users who are not doctors, so for them save ends here without
        // submitting. The hashCode sent along becomes the key that mainEvent matches when the
        // signing result comes back.
        if (UserRole.isDoctor()) {
            val url = AppUrls.signIndexUrl
            CommonWebActivity.start(this, url, "", true, false, this.hashCode(), 17)
        }
    }

    /**
     * EventBus 回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun mainEvent(event: CompanyDrugEvent) {
        // Events whose key is another instance's hashCode are ignored, so two open copies of this
        // page do not react to each other's results.
        if (hashCode() != event.key) return
        if (CompanyDrugEvent.ADD_RESULT_DATA == event.action) {
            val data = event.data
            if (TextUtils.isEmpty(data)) return
            safeInvoke {
                // The event data is parsed as a JSON array of Prescription, and the list replaces
                // the drug input's prescriptions.
                val list: List<Prescription> = JSON.parseArray(data, Prescription::class.java)
                drugInput.setPrescriptionList(list)
            }
        } else if (CompanyDrugEvent.SIGN_RESULT_DATA == event.action) {
            val data = event.data
            if (TextUtils.isEmpty(data)) return
            // A non-empty signing result counts as proof that a picture now exists, so save skips
            // the signature gate this time.
            isExistsHangWritePic = true
            save()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so that inType, tempId, companyId and the step data are
        // already read from the intent when the base class setup runs.
        getBundle()
        super.onCreate(savedInstanceState)
    }


    override fun onDestroy() {
        super.onDestroy()
        // Registration happens in initView, so the isRegistered check keeps unregister from
        // running on an instance that never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    companion object {
        /**
         * type 1： 新增模板    2：查看详情
         */
        @JvmStatic
        fun start(context: Context, type: Int, appointmentId: Long) {
            // Puts only type and id; companyId and step extras are left out, so getBundle reads
            // their defaults.
            val intent = Intent(context, CompanTemplateAddActivity::class.java)
                            .putExtra("type", type)
                            .putExtra("id", appointmentId)
            context.startActivity(intent)
        }
    }
}
