/*
 * Builds, shows or prefills a prescription template made of a name plus diagnosis, drug, gene and
 * doctor-advice sections. The launch extra "type" picks the mode: 1 starts from the default
 * question list and a suggested name, 2 loads a saved template by "id", and 3 prefills from a JSON
 * "data" extra. Requests go to the view model, and its LiveData streams return the question items,
 * the detail, the suggested name, the name check and the save result. The shared diagnosisTitle
 * list holds the questionnaire items whose ids tag each saved section, and save refuses to run
 * until it is set.
 */
package com.elrivia.sun.ui.activity.doctor.serPrescription

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.fastjson.JSON
import com.elrivia.sun.R
import com.elrivia.sun.base.isNoEmptyString
import com.elrivia.sun.entity.DiagnosisInfo
import com.elrivia.sun.entity.Options
import com.elrivia.sun.entity.QuestionOrderList
import com.elrivia.sun.entity.QuestionnaireItemList
import com.elrivia.sun.entity.SaveTemplateJson
import com.elrivia.sun.entity.SeTempInfo
import com.elrivia.sun.global.ZyCustomViewModelActivity
import com.elrivia.sun.ui.activity.doctor.serPrescription.view.DiagnosisInputView
import com.elrivia.sun.ui.activity.doctor.serPrescription.view.DrugInputView
import com.elrivia.sun.ui.activity.doctor.serPrescription.vm.TemplateAddViewModel
import com.elrivia.sun.util.ToastTips
import com.elrivia.sun.util.ToastUtils
import com.tendcloud.dot.DotOnclickListener
import com.selnotor.medicalRecord.appointment.DiagnosisDialogs
import com.selnotor.medicalRecord.view.GeneView
import com.selnotor.medicalRecord.view.RemarkView
import io.ganguo.library.AppConfig2

class TemplateAddActivity : ZyCustomViewModelActivity<TemplateAddViewModel>() {

    companion object {

        /**
         * Only "type" and "id" are put, and getBundle reads them back into inType and tempId; mode
         * 3 also needs a "data" extra, which this helper does not add.
         */
        @JvmStatic
        fun start(context: Context, type: Int, appointmentId: Long) {
            val intent = Intent(context, TemplateAddActivity::class.java)
                .putExtra("type", type)
                .putExtra("id", appointmentId)
            context.startActivity(intent)
        }

    }

    private val nameEt: EditText by lazy { findViewById<EditText>(R.id.etTitle) }
    private val diagnosisInput: DiagnosisInputView by lazy { findViewById<DiagnosisInputView>(R.id.add_diagnosis) }
    private val drugInput: DrugInputView by lazy { findViewById<DrugInputView>(R.id.add_drug) }
    private val geneInput: GeneView by lazy { findViewById<GeneView>(R.id.mGeneView) }
    private val remarkInput: RemarkView by lazy { findViewById<RemarkView>(R.id.add_remark) }
    private val prescTv: TextView by lazy { findViewById<TextView>(R.id.templateTvPresc) }
    private val viewModel: TemplateAddViewModel by lazy { ViewModelProvider(this).get(TemplateAddViewModel::class.java) }


    /**
     * -1 means no existing template; save only copies the id into the payload when it is above
     * zero.
     */
    private var tempId: Long = -1
    /**
     * Holds 1 until getBundle runs; after that, a bundle without "type" makes it -1, which no
     * branch of getData handles.
     */
    private var inType = 1
    /**
     * Questionnaire items for the four sections: set from bindResult in modes 1 and 3, or from the
     * loaded detail in mode 2.
     */
    private var diagnosisTitle: MutableList<QuestionnaireItemList>? = null
    /**
     * Loaded detail, kept so the mode 2 name check can accept an unchanged name.
     */
    private var seTempInfo: SeTempInfo? = null

    override fun getPageTitle(): String {
        // Mode 2 gets the detail title; every other mode, including an unknown one, gets the
        // new-template title.
        return if (inType == 2) {
            "模板详情"
        } else {
            "新增模板"
        }
    }

    override fun getViewModelClass() = TemplateAddViewModel::class.java

    /**
     * Builds the payload in a fixed order (diagnosis, drug, optional gene, advice), each tagged
     * with its item id, then submits it. Passing false skips the insurance dialog check; the
     * dialog's callback uses this to re-run the whole build once the user confirms.
     */
    private fun save(checkDiagnosisModel: Boolean? = true) {
        if (null == diagnosisTitle) {
            ToastUtils.makeText(this, "数据异常,请重新打开页面!", ToastUtils.LENGTH_SHORT).show()
            return
        }
        val mTemplate = SaveTemplateJson()
        // 模板名称不能为空
        val tempName = nameEt.text.toString().trim().toString()
        if (TextUtils.isEmpty(tempName)) {
            ToastTips.show("请先输入模板名!")
            return
        }
        mTemplate.name = tempName
        mTemplate.question_order_list = arrayListOf()
        // 模板Id
        if (tempId > 0) {
            mTemplate.id = tempId
        }
        // 1:诊断
        var isCustom = false
        // With an empty item list no section is added, and the template is submitted with only its
        // name and possibly its id.
        if (!diagnosisTitle.isNullOrEmpty()) {
            val tmp = mTemplate.Data()
            tmp.answer_list = diagnosisInput.getJsonTextData()
            // 取诊断id
            var diagnosisId: Long = -1
            // The last item of the matching type wins; if none matches, the id sent stays -1.
            diagnosisTitle?.forEach {
                if ("DIAGNOSIS" == it.question_type) {
                    diagnosisId = it.id
                }
            }
            tmp.questionnaire_item_id = diagnosisId
            mTemplate.question_order_list.add(tmp)
            // Computed here and read by the drug step below, so the diagnosis step must run first.
            isCustom = diagnosisInput.isDiagnosAllCustom()
        }
        // 2:用药
        if (!diagnosisTitle.isNullOrEmpty()) {
            val tmp = mTemplate.Data()
            tmp.answer_list = drugInput.getJsonTextData()
            // 取用药id
            var drugId: Long = -1
            diagnosisTitle?.forEach {
                if ("DOCTOR_PRESCRIPTION" == it.question_type) {
                    drugId = it.id
                }
            }
            tmp.questionnaire_item_id = drugId
            mTemplate.question_order_list.add(tmp)
            // Example: drug answers are non-empty, every diagnosis is custom and
            // "medical_insurance_open" is true, so the dialog opens and nothing is submitted until
            // its callback calls save(false).
            if (true == checkDiagnosisModel) {
                // 是否询问诊断模块
                val showDiagnosis = AppConfig2.getBoolean("medical_insurance_open", false)
                if (tmp.answer_list.isNotEmpty() && isCustom && true == showDiagnosis) {
                    // 保存的用药不为空,并且诊断模块是自定义的:弹框询问用户
                    DiagnosisDialogs.showSelectCustomDiagnosisDialog(this) {
                        save(false)
                    }
                    // Returning here drops the partly built payload; the callback builds a fresh
                    // one.
                    return
                }
            }
        }
        // 3:基因
        if (!geneInput.isEmptyData) {
            if (!diagnosisTitle.isNullOrEmpty()) {
                val tmp = mTemplate.Data()
                tmp.answer_list = geneInput.jsonTextData
                // 取基因id
                var geneId: Long = -1
                diagnosisTitle?.forEach {
                    if ("GENE" == it.question_type) {
                        geneId = it.id
                    }
                }
                tmp.questionnaire_item_id = geneId
                mTemplate.question_order_list.add(tmp)
            }
        }
        // 4:医嘱
        if (!diagnosisTitle.isNullOrEmpty()) {
            val tmp = mTemplate.Data()
            tmp.answer_list = remarkInput.jsonTextData
            // 取医嘱id
            var remarkId: Long = -1
            diagnosisTitle?.forEach {
                if ("DOCTOR_ADVICE" == it.question_type) {
                    remarkId = it.id
                    // When the advice item has options, the first answer's answer_id is set to the
                    // first option's id.
                    val listOption = it.option_list
                    if (null != listOption && listOption.size > 0) {
                        val tmpChild = (tmp.answer_list[0] as SaveTemplateJson.Child)
                        tmpChild.answer_id = listOption[0].id
                    }
                }
            }
            tmp.questionnaire_item_id = remarkId
            mTemplate.question_order_list.add(tmp)
        }
        viewModel.submitData(this, mTemplate)
    }


    /**
     * Fills the views from a template: each section's title comes from its questionnaire item, and
     * its answers come from the order entry whose questionnaire_item_id matches that item's id.
     * Any exception is printed, so a failure leaves the sections after it unfilled.
     */
    private fun setDetailData(data: SeTempInfo?) {
        if (data == null) {
            return
        }
        try {
            nameEt.setText(data.name)
            // 遍历获取问诊模板列表的标题
            // 1:诊断
            if (data.questionnaire_item_list.isNotEmpty()) {
                var diagnosisId: Long = -1
                data.questionnaire_item_list.forEach {
                    if ("DIAGNOSIS" == it.question_type) {
                        diagnosisId = it.id
                        diagnosisInput.setTitle(it.question_content)
                    }
                }
                val diagnosis: QuestionOrderList? =
                    data.question_order_list.find { diagnosisId == it.questionnaire_item_id }
                if (null != diagnosis) {
                    diagnosisInput.setConvertJsonData(diagnosis.answer_list)
                }
            }
            // 2:用药
            if (3 != inType) {
                if (data.questionnaire_item_list.isNotEmpty()) {
                    data.questionnaire_item_list.forEach {
                        if ("DOCTOR_PRESCRIPTION" == it.question_type) {
                            drugInput.setTitle(it.question_content)
                        }
                    }
                }
            }
            // The outer loop repeats the same lookup once per order entry, each time loading the
            // same matching drug answers.
            data.question_order_list.forEach {
                var drugId: Long = -1
                data.questionnaire_item_list.forEach {
                    if ("DOCTOR_PRESCRIPTION" == it.question_type) {
                        drugId = it.id
                    }
                }
                for (order in data.question_order_list) {
                    if (drugId == order.questionnaire_item_id) {
                        drugInput.setConvertJsonData(order.answer_list)
                        break
                    }
                }
            }
            // 3:基因
            if (data.questionnaire_item_list.isNotEmpty()) {
                var geneId: Long = -1
                data.questionnaire_item_list.forEach {
                    if ("GENE" == it.question_type) {
                        geneId = it.id
                        geneInput.setTitle(it.question_content)
                    }
                }
                val gene = data.question_order_list.find { geneId == it.questionnaire_item_id }
                // The gene view is made visible only when the template has saved gene answers.
                gene?.let {
                    geneInput.setConvertJsonData(it.answer_list)
                    geneInput.visibility = View.VISIBLE
                }
            }

            // 4:医嘱
            if (data.questionnaire_item_list.isNotEmpty()) {
                var remarkId: Long = -1
                data.questionnaire_item_list.forEach {
                    if ("DOCTOR_ADVICE" == it.question_type) {
                        remarkId = it.id
                        remarkInput.setTitle(it.question_content)
                        val listOption = it.option_list
                        // Options are set and the view refreshed before the saved answers are
                        // applied.
                        if (null != listOption && listOption.isNotEmpty()) {
                            remarkInput.setOptionList(listOption)
                            remarkInput.refreshView()
                        }
                    }
                }
                val remark = data.question_order_list.find { remarkId == it.questionnaire_item_id }
                    ?: return
                remarkInput.setConvertJsonData(remark.answer_list)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * LiveData hands each observer its latest value when it becomes active, so results requested
     * in initData before these observers attach are still delivered, though only the latest value
     * per stream.
     */
    private fun setupSubscribe() {
        // 诊断/用药/基因/医嘱模块初始化数据
        viewModel.bindResult.observe(this, Observer<List<QuestionnaireItemList>?> { t ->
            if (t == null) return@Observer
            // Mode 2 ignores this list because its items come from the loaded detail.
            if (inType == 1 || inType == 3) {
                diagnosisTitle = t as MutableList<QuestionnaireItemList>
                t.forEach {
                    if ("DIAGNOSIS" == it.question_type) {
                        diagnosisInput.setTitle(it.question_content)
                    }
                }
                t.forEach {
                    if ("DOCTOR_PRESCRIPTION" == it.question_type) {
                        drugInput.setTitle(it.question_content)
                    }
                }
                t.forEach {
                    if ("GENE" == it.question_type) {
                        geneInput.setTitle(it.question_content)
                    }
                }
                t.forEach {
                    if ("DOCTOR_ADVICE" == it.question_type) {
                        it.option_list?.let { list ->
                            remarkInput.setOptionList(list as MutableList<Options>)
                        }
                        remarkInput.refreshView()
                        remarkInput.setTitle(it.question_content)
                    }
                }
            }
        })
        // 保存成功
        viewModel.bindSuccess.observe(this, Observer {
            ToastUtils.makeText(this, "保存成功!", ToastUtils.LENGTH_SHORT).show()
            finish()
        })
        // 保存 模板名称验证
        viewModel.bindGetName.observe(this, Observer {
            val tempName = nameEt.text.toString().trim().toString()
            // 新增模板
            if (inType == 1) {
                if (tempName != it) {
                    ToastUtils.makeText(this, "您已有同名的模版,请修改后再保存!", ToastUtils.LENGTH_SHORT).show()
                    return@Observer
                }
            } else if (inType == 2) { // 模板详情
                if (null == seTempInfo || TextUtils.isEmpty(seTempInfo?.name)) {
                    ToastUtils.makeText(this, "数据异常,请重新打开页面!", ToastUtils.LENGTH_SHORT).show()
                    return@Observer
                }
                // Errors only when the name differs from the loaded one and also from the value
                // sent back; keeping the original name always passes.
                if (!(seTempInfo?.name).equals(tempName) && tempName != it) {
                    ToastUtils.makeText(this, "您已有同名的模版,请修改后再保存!", ToastUtils.LENGTH_SHORT).show()
                    return@Observer
                }
            } else if (inType == 3) {
                if (tempName != it) {
                    ToastUtils.makeText(this, "您已有同名的模版,请修改后再保存!", ToastUtils.LENGTH_SHORT).show()
                    return@Observer
                }
            }
            save()
        })

        // 模板详情
        viewModel.bindGetDetail.observe(this, Observer {
            // seTempInfo must be set here because the mode 2 name check reads it. diagnosisTitle
            // is taken from the same detail so save can tag sections.
            this.seTempInfo = it
            setDetailData(seTempInfo)
            diagnosisTitle = it.questionnaire_item_list
        })
        // 默认模板名
        viewModel.bindHintName.observe(this, Observer {
            try {
                nameEt.setText(it)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })
    }

    /**
     * Called from onCreate before super and again from initViews; both read the same extras.
     */
    fun getBundle() {
        val bundle = intent.extras
        if (bundle != null) {
            inType = bundle.getInt("type", -1)
            tempId = bundle.getLong("id", -1)
        }
    }

    /**
     * Mode 1 requests the default questions and a suggested name, mode 2 requests the detail by
     * tempId, and mode 3 parses the "data" extra itself and then asks for the questions.
     */
    fun getData() {
        val defaultName = "我的新用药模板"
        when {
            inType == 1 -> {
                viewModel.getDefaultQuestionList(this)
                viewModel.getHintName(this, defaultName)
            }
            inType == 2 -> {     // 详情
                viewModel.getDetail(this, tempId)
            }
            inType == 3 -> {
                intent.extras?.let {
                    // Without a "data" extra an empty string is parsed.
                    val gson: String = it.getString("data", "")
                    val info: SeTempInfo = JSON.parseObject(gson, SeTempInfo::class.java)
                    setDetailData(info)
                    // 获取诊断问题ID
                    var diagnosisAnswerId: Long = -1
                    try {
                        info.questionnaire_item_list.forEach {
                            if ("DIAGNOSIS" == it.question_type) {
                                diagnosisAnswerId = it.id
                            }
                        }
                        // The diagnosis name comes from the first answer of the first order entry
                        // tied to the diagnosis item whose answer list is not empty; its
                        // answer_content is parsed as DiagnosisInfo.
                        var diagnosisName: String = ""
                        for (order in info.question_order_list) {
                            if (diagnosisAnswerId == order.questionnaire_item_id && order.answer_list.isNotEmpty()) {
                                diagnosisName = JSON.parseObject(
                                    order.answer_list[0].answer_content,
                                    DiagnosisInfo::class.java
                                ).diagnosis
                                break
                            }
                        }
                        // customDiagnose is always empty, so the title depends only on
                        // diagnosisName.
                        val customDiagnose = ""
                        var drugTitle = ""
                        // 没有自定义名称时使用诊断名称
                        if (TextUtils.isEmpty(customDiagnose) && !TextUtils.isEmpty(diagnosisName)) {
                            // Example: diagnosis "Asthma" gives "Asthma用药模板"; with no diagnosis
                            // name the default name is requested instead.
                            drugTitle = "${diagnosisName}用药模板"
                        }
                        viewModel.getHintName(this, if (isNoEmptyString(drugTitle)) drugTitle else defaultName)

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // Outside the try block, so the question list is requested even when building
                    // the name throws.
                    viewModel.getDefaultQuestionList(this@TemplateAddActivity)
                }
            }
        }
    }

    fun initData() {
        getData()
    }

    fun initView() {
        // 新增并保存
        prescTv.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            save()
        })
    }


    /**
     * Requests go out before the observers attach; the replay noted in setupSubscribe covers any
     * results that arrive early.
     */
    override fun initViews() {
        getBundle()
        initView()
        initData()
        setupSubscribe()
    }

    override fun getLayoutId() = R.layout.add_template_activity

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so that inType and tempId already hold the launch values
        // during base-class creation.
        getBundle()
        super.onCreate(savedInstanceState)
    }

}
