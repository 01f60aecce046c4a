/*
 * Collects a patient's record details (relation, name, identity document, gender, birth month,
 * emergency contact, photos and vital signs) and submits them to create or edit a medical record.
 * Intent extras, written by the companion builders and read lazily, choose the flow and whether
 * identity verification is required. Input goes to PnewMedicalRecordViewModel, and its LiveData
 * results, observed in setupSubscribers, lock verified fields, reshape the layout or move on to
 * the next screen. Document recognition comes back as an EventBus event, so the registration in
 * onCreate is required and is undone in onDestroy. Confirm runs validations in a fixed order
 * before setRecord builds the request map.
 */
package com.elrivia.sun.ui.activity.patient

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import com.base.ui.dialog.CommonDialog
import com.elrivia.sun.R
import com.elrivia.sun.base.isEmptyString
import com.elrivia.sun.base.isNoEmptyString
import com.elrivia.sun.databinding.DialogPatientIdCardCleanBinding
import com.elrivia.sun.databinding.FragmentCreateNewRecordBinding
import com.elrivia.sun.dto.PageDTO
import com.elrivia.sun.entity.AiTokenResponse
import com.elrivia.sun.entity.AppointmentRecord
import com.elrivia.sun.entity.DoctorTid
import com.elrivia.sun.entity.IdCardInfoEntity
import com.elrivia.sun.entity.PItemDoctor
import com.elrivia.sun.entity.constans.PrimaryBusinessType
import com.elrivia.sun.entity.constans.SecondaryBusinessType
import com.elrivia.sun.entity.patient.PatientCreateUploadPicRequired
import com.elrivia.sun.event.PatientUploadIdCardEvent
import com.elrivia.sun.module.AppointmentModule
import com.elrivia.sun.module.ImModule
import com.elrivia.sun.module.ProfileModule
import com.elrivia.sun.network.ApiClient
import com.elrivia.sun.net.callback.SimpleApiCallback
import com.elrivia.sun.ui.activity.BaseFragmentActivity2
import com.elrivia.sun.ui.activity.doctor.helper.PatientInfoHelper
import com.elrivia.sun.ui.activity.patient.handler.AppointmentRecordHandler
import com.elrivia.sun.ui.adapter.baseViewHolder.AdapterItem
import com.elrivia.sun.ui.adapter.core.SortedListAdapter
import com.elrivia.sun.ui.camera.DialogHelper
import com.elrivia.sun.ui.widget.FullyGridLinearLayoutManager
import com.elrivia.sun.ui.widget.PatientIdCardErrorDialog
import com.elrivia.sun.ui.widget.PickImageDialog
import com.elrivia.sun.util.KLog
import com.elrivia.sun.util.RichTextUtil
import com.elrivia.sun.util.StringUtil
import com.elrivia.sun.util.ToastUtils
import com.elrivia.sun.util.UserIDCardUtil
import com.elrivia.sun.util.newupload.AppUploadFileHelper
import com.elrivia.sun.util.newupload.IdCardInfo
import com.elrivia.sun.vm.ItemPickImages
import com.elrivia.sun.vm.PnewMedicalRecordViewModel
import com.github.gzuliyujiang.dialog.DialogConfig
import com.github.gzuliyujiang.dialog.ModalDialog
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.selnotor.common.base.DebouncedClickListener
import com.selnotor.common.base.show
import com.selnotor.common.event.MessageEvent
import com.selnotor.common.log.ZyLog
import com.selnotor.familyshop.action.FamilyRecordEvent
import com.selnotor.main.MainActivity
import com.selnotor.questionnaire.QuestionRecordSelectedEvent
import com.selnotor.questionnaire.QuestionnaireHelper
import com.selnotor.questionnaire.WrappedSignInfo
import com.selnotor.util.DataReportHelper
import com.selnotor.util.PickerHelper

import io.ganguo.library.AppConfig2
import io.ganguo.library.ui.LoadingHelper
import io.ganguo.library.util.Systems

import java.lang.ref.WeakReference
import java.util.UUID

import kotlin.jvm.JvmStatic

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PnewMedicalRecordActivity : BaseFragmentActivity2() , View.OnClickListener{
    /**
     * The first access inflates the layout and installs it as the content view through
     * DataBindingUtil, so every later use of binding, including the one in onCreate, reuses that
     * same inflated hierarchy.
     */
    internal val binding by lazy { DataBindingUtil.setContentView<FragmentCreateNewRecordBinding>(this, R.layout.fragment_create_new_record) }
    /**
     * Scoped to this activity, so pending requests and their LiveData results survive
     * configuration changes while the activity is not finishing.
     */
    val viewModel by lazy { ViewModelProvider(this)[PnewMedicalRecordViewModel::class.java] }
    /**
     * Flow marker from the TYPE extra. A missing or empty extra becomes an empty string, so
     * comparisons against REPORT_CREATE_RECORD, CREATE_RECORD_GENE, RAPID_APPOINTMENT and
     * COMMON_APPOINTMENT all fall through to the default behaviour.
     */
    private val type by lazy {if (isNoEmptyString(intent.getStringExtra("TYPE")))intent.getStringExtra("TYPE") else "" }
    /**
     * Relation labels for showPopupWindow. The chosen label is converted by
     * AppointmentRecordHandler.getRelationshipToEnglish before submission.
     */
    private val relativeList by lazy { arrayOf("本人", "父亲", "母亲", "丈夫", "妻子", "儿子", "女儿", "姐姐", "妹妹", "哥哥", "弟弟", "其他亲友") }
    /**
     * Verification policy from the authentication extra, read only by needIdCard in report mode.
     * It is empty when the extra is not supplied.
     */
    private val authentication by lazy {  if (isNoEmptyString(intent.getStringExtra("authentication")))intent.getStringExtra("authentication") else "" }
    private val showDoctorInfo by lazy { intent.getBooleanExtra("SHOW_DOCTOR_INFO", false) }
    /**
     * When true, a successful report record goes to createSuccess, which binds the record to a
     * chat with doctorId instead of simply closing the page.
     */
    private val isToChat by lazy { intent.getBooleanExtra("IS_TO_CHAT", false) }
    /**
     * This is 0 when DATA_ID is absent, because intentFor omits it for the -1 sentinel. Only a
     * positive id loads doctor info in initView and adds doctor_id in setRecord.
     */
    val doctorId by lazy { intent.getLongExtra("DATA_ID", 0) }
    private val isReport by lazy { "REPORT_CREATE_RECORD" == type }
    /**
     * 页面来源，取值见 FROM_ 常量
     */
    private val pageFrom by lazy { intent.getIntExtra("FROM", 0) }
    /**
     * IS_DONE extra: 1 means a record for the user themselves already exists, so initListener
     * drops the self relation. The default -1 keeps every relation.
     */
    private val hasSelf by lazy { intent.getIntExtra("IS_DONE", -1) }
    /**
     * Business types travel as enum names and are resolved back with fromName. They are sent as
     * record_source and record_source_second, for new records only.
     */
    private val localPrimaryBusinessType by lazy { PrimaryBusinessType.fromName(intent.getStringExtra("PrimaryBusinessType")) }
    private val localSecondaryBusinessType by lazy { SecondaryBusinessType.fromName(intent.getStringExtra("SecondaryBusinessType")) }

    /**
     * 是否需要实名认证
     */
    private val needIdCard by lazy {
        // Decided once per activity. In report mode the authentication extra decides:
        // NOT_ELIGIBLE, FOREVER_NEED_AUTH and NEED_AUTH require an ID, FOREVER_NOT_NEED_AUTH and
        // NOT_NEED_AUTH do not, and any other value falls back to the REPORT_ID_CARD_VERIFY config
        // flag. Otherwise the ID_CARD_VERIFY flag applies, except in the gene-test flow, which
        // never requires an ID. Example: type REPORT_CREATE_RECORD with authentication NEED_AUTH
        // gives true whatever the config says.
        if (isReport) {
            if (type != CREATERECORDGENE) {
                when (authentication) {
                    "NOT_ELIGIBLE", "FOREVER_NEED_AUTH", "NEED_AUTH" -> true

                    "FOREVER_NOT_NEED_AUTH", "NOT_NEED_AUTH" -> false

                    else -> {
                        AppConfig2.getBoolean("REPORT_ID_CARD_VERIFY", false)
                    }
                }
            } else {
                false
            }
        } else {
            if (type != CREATERECORDGENE) AppConfig2.getBoolean("ID_CARD_VERIFY", false) else false
        }
    }
    /**
     * Relation labels actually offered, built in initListener from relativeList.
     */
    private val items: MutableList<String> = ArrayList()
    /**
     * Gender and certificate-type picker data, filled in initListener. The first certificate type
     * is the default, and it is restored whenever the relation changes.
     */
    private val genderItems: MutableList<String> = ArrayList()
    private val certificateTypeItems: MutableList<String> = ArrayList()
    /**
     * Set only by the confirm handler: 1 for the male label and 2 for any other non-empty gender
     * text. An empty field leaves the previous value, which is 0 before any choice, and 0 blocks
     * submission when gender is required.
     */
    private var gender = 0
    /**
     * Set after the AI assistant chat is launched, so that onResume checks once whether a record
     * was created meanwhile.
     */
    internal var enterPatientAssistant = false
    var sortedListAdapter: SortedListAdapter<ViewDataBinding>? = null
    /**
     * Snapshot of the form values taken on confirm. setRecord and the rapid-flow result broadcast
     * read it.
     */
    private var name: String? = null
    /**
     * True once the identity is verified or recognized. It locks name and ID number through
     * updateOnlyRead, and onClick then ignores taps on the gender and birth pickers.
     */
    private var onlyRead: Boolean = false
    /**
     * Result of document recognition. When present, its unmasked idCard and picUrl are submitted
     * instead of the masked text shown in the input.
     */
    private var photo: IdCardInfo? = null
    private var birthday: String? = null
    private var emergencyContactName: String? = null
    private var emergencyContactPhone: String? = null
    private var relation:String? = null
    /**
     * Set by hasIdCard and reset by clearAllInfo.
     */
    private var hasIdCard: Boolean = false

    companion object {
        const val CREATERECORDGENE = "CREATE_RECORD_GENE"

        /**
         * 默认来源
         */
        const val FROM_DEFAULT = 0

        /**
         * 注册后进入
         */
        const val FROM_REGISTER = 1

        /**
         * 问诊-选择就诊人界面
         */
        const val FROM_PATIENT_SELECT_RECORD = 2

        /**
         * 问诊-添加就诊人界面
         */
        const val FROM_PATIENT_ADD_RECORD = 3

        /**
         * 患者建档
         */
        const val FROM_PATIENT_REGISTER = 4
        /**
         * Maps isFromRegister to FROM_REGISTER or FROM_DEFAULT and forwards with no authentication
         * policy.
         */
        @JvmStatic
        fun intentFor(context: Context?, isFromRegister: Boolean, hasSelf: Int, type: String?,
                      dataId: Long, primaryBusinessType: PrimaryBusinessType, secondaryBusinessType:SecondaryBusinessType = SecondaryBusinessType.NONE): Intent {
            return intentFor(context, if (isFromRegister) 1 else 0, hasSelf, type, dataId, null, primaryBusinessType, secondaryBusinessType)
        }

        /**
         * Passes -1 as the data id, which the full builder treats as absent, so the activity
         * starts without a doctor.
         */
        @JvmStatic
        fun intentFor(context: Context?, isFromRegister: Boolean, hasSelf: Int, type: String?,
                      primaryBusinessType: PrimaryBusinessType, secondaryBusinessType:SecondaryBusinessType? = SecondaryBusinessType.NONE): Intent {
            return intentFor(context, if (isFromRegister) 1 else 0, hasSelf, type, -1, null, primaryBusinessType,  secondaryBusinessType)
        }

        /**
         * Does nothing when context is null.
         */
        @JvmStatic
        fun startActivity(context: Context?, fromWhere: Int, hasSelf: Int, type: String?, dataId: Long,
                          authentication: String? = null, primaryBusinessType: PrimaryBusinessType,
                          secondaryBusinessType:SecondaryBusinessType = SecondaryBusinessType.NONE) {
            context?.let {
                it.startActivity(intentFor(context, fromWhere, hasSelf, type, dataId, authentication, primaryBusinessType, secondaryBusinessType))
            }
        }

        /**
         * Full builder that every other entry point delegates to. Extras are written under the
         * same keys the lazy properties read. A dataId of -1 and a null authentication are left
         * out rather than stored, so the readers see their defaults of 0 and empty. A non-Activity
         * context needs FLAG_ACTIVITY_NEW_TASK for startActivity to succeed.
         */
        @JvmStatic
        fun intentFor(context: Context?, fromWhere: Int, hasSelf: Int, type: String?,
                      dataId: Long, authentication: String?, primaryBusinessType: PrimaryBusinessType,
                      secondaryBusinessType:SecondaryBusinessType? = SecondaryBusinessType.NONE): Intent {
            val intent = Intent(context, PnewMedicalRecordActivity::class.java)
            intent.putExtra("TYPE", type)
            intent.putExtra("FROM", fromWhere)
            intent.putExtra("IS_DONE", hasSelf)
            intent.putExtra("PrimaryBusinessType", primaryBusinessType.name)
            intent.putExtra("SecondaryBusinessType", secondaryBusinessType?.name ?: SecondaryBusinessType.NONE.name)
            if (dataId != -1L) {
                intent.putExtra("DATA_ID", dataId)
            }
            if(authentication != null){
                intent.putExtra("authentication", authentication)
            }
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            return intent
        }

        @JvmStatic
        fun intentFor(context: Context?, isManualCreate: Boolean, recordListSize: Int, createFrom: String?,
                      doctorUserId: Long, primaryBusinessType: PrimaryBusinessType): Intent {
            // recordListSize fills IS_DONE (-1: unknown), createFrom the TYPE and the doctor id DATA_ID.
            return intentFor(context, if (isManualCreate) 1 else 0, recordListSize, createFrom, doctorUserId, null, primaryBusinessType)
        }
    }
    /**
     * Drives automatic verification while the ID number is typed. Below 15 characters it restores
     * the default field visibility. At exactly 18 it hides the keyboard, clears focus and asks the
     * view model to verify the name plus the number. Lengths 15 to 17 and above 18 do nothing. It
     * is removed once verification or recognition succeeds, so writing the masked number later
     * does not start another lookup; clearAllInfo adds it back.
     */
    private val textWatcher = object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            // Exceptions are logged and swallowed, so a failure here cannot crash text entry.
            try {
                if (editable.toString().trim().length < 15) {
                    //不满15位时恢复默认显示
                    needIdCard(needIdCard)
                } else if (editable.toString().trim().length == 18) {
                    Systems.hideKeyboard(binding.patientUploadIdentityInput.context)
                    binding.llRoot.clearFocus()
                    viewModel.getIdCardInfo(
                        binding.etRecordName.text.toString().trim(),
                        binding.patientUploadIdentityInput.text.toString().trim()
                    )
                }
            }catch (e: Exception){
                ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
            }

        }

        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Touching binding here performs the lazy inflation, and setting its root again keeps the
        // same hierarchy.
        setContentView(binding.root)
        // Must be registered before PatientUploadIdCardActivity posts its recognition result. It
        // is balanced in onDestroy.
        EventBus.getDefault().register(this)
        // initData must run before initView, because initView copies the emergency contact values
        // into the inputs.
        initData()
        initView()
        initListener()
        setupSubscribers()
        updateOnlyRead()
        // Sets the confirm-button colour in the picker library's shared dialog colour settings
        // before any picker is shown.
        DialogConfig.getDialogColor().okTextColor(resources.getColor(R.color.blue))
        // At this point the LiveData sources are usually still empty, so the photo block stays
        // where it is. The observers call this again when data arrives.
        changeUploadPhotoViewShowIndex()
        // isOtherTipViewShow starts true, so this first call flips it to false, collapses the
        // optional section and labels the toggle to expand.
        changeOtherTipShow()
    }

    private fun initData() {
        intent?.let {
            emergencyContactPhone = it.getStringExtra("CALL_PHONE")
            emergencyContactName = it.getStringExtra("NAME")
            // Saved emergency contacts are fetched only when no phone came with the intent. The
            // urgentContacts observer then overwrites both fields.
            if (TextUtils.isEmpty(emergencyContactPhone)) {
                viewModel.urgentContacts()
            }
        }
    }

    private fun initListener() {
        //添加关系选项
        items.addAll(relativeList)
        //剔除本人关系
        if (items.isNotEmpty() && hasSelf == 1) items.remove("本人")
        genderItems.add("男")
        genderItems.add("女")
        certificateTypeItems.add("身份证")
        certificateTypeItems.add("港澳居民往来内地通行证")
        certificateTypeItems.add("台湾居民往来大陆通行证")

        // 默认证件类型为身份证
        binding.etTvPatientIdentityType.setText(
            certificateTypeItems.first().toString()
        )


        // Each clickable row and its inner field share onClick, so tapping either one opens the
        // same picker.
        binding.tvBack.setOnClickListener(this)
        binding.tvConfirm.setOnClickListener(this)
        binding.llCheckRelation.setOnClickListener(this)
        binding.etRelation.setOnClickListener(this)
        binding.llChooseDate.setOnClickListener(this)
        binding.etBirthday.setOnClickListener(this)
        binding.llGender.setOnClickListener(this)
        binding.etGender.setOnClickListener(this)
        binding.clear.setOnClickListener(this)
        binding.llPatientIdentityTypeLayout.setOnClickListener(this)
        binding.etTvPatientIdentityType.setOnClickListener(this)
        binding.patientUploadIdentityCameraIcon.setOnClickListener(this)
        binding.artificialLayout.setOnClickListener(this)
    }

    /**
     * Prefills name and relation when IS_NAME_RECORD is set. The same flag makes setRecord send an
     * edit with record_id instead of a create. A blank name leaves the field untouched, while the
     * relation is always written through PatientInfoHelper.
     */
    fun initNameRecord() {
        var isAddRecordCare = intent?.getBooleanExtra("IS_NAME_RECORD", false)

        var name = intent?.getStringExtra("patient_name")
        val relation = intent?.getStringExtra("relation")

        if (isAddRecordCare ?: false){
            //预填传入的患者姓名与关系
            if (!name.isNullOrBlank()){
                binding.etRecordName.setText(name)
            }
            binding.etRelation.setText(PatientInfoHelper.getRelationStr(relation))
        }
    }

    private fun initView() {
        // Only the registration flow gets a skip button, and onBackPressed handles back the same
        // way in that flow.
        if (pageFrom == FROM_REGISTER) {
            binding.tvBack.text = "跳过"
        } else {
            binding.tvBack.text = ""
        }
        binding.etEmergencyContactPhone.setText(emergencyContactPhone)
        binding.etEmergencyContactName.setText(emergencyContactName)

        // The pItemDoctor observer hides this loading indicator.
        if (doctorId > 0) {
            LoadingHelper.showSunLoading(this)
            viewModel.pItemDoctor(doctorId, isReport)
        }
        // The adapter must exist before parseUpImg inserts the header and before the span lookup
        // reads items.
        sortedListAdapter = SortedListAdapter()
        binding.recyclerView.adapter = sortedListAdapter
        binding.recyclerView.layoutManager = createLayoutManager()

        parseUpImg()

        binding.tvTip.text = "此信息仅您和医生可见。为了给您更准确的医疗服务，请您务必填写真实资料。"
        // Applies the initial visibility rules before any input is made.
        needIdCard(needIdCard)
        binding.patientUploadIdentityInput.addTextChangedListener(textWatcher)
        // Losing focus on either field runs verification again with the current name and number,
        // so fixing the name after typing all 18 digits still triggers a check. The idCardInfo
        // observer handles the result.
        binding.etRecordName.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                viewModel.getIdCardInfo(
                    binding.etRecordName.text.toString().trim(),
                    binding.patientUploadIdentityInput.text.toString().trim()
                )
            }
        }

        binding.patientUploadIdentityInput.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                viewModel.getIdCardInfo(
                    binding.etRecordName.text.toString().trim(),
                    binding.patientUploadIdentityInput.text.toString().trim()
                )
            }
        }

        // The vital-signs block starts without a required marker and with no prior data.
        binding.editSignView.hideMustTag()
        binding.editSignView.bindData("")

        initNameRecord()

        // Upload requirements are fetched only outside the gene-test flow. That flow instead hides
        // the document, confirmation and optional sections and retitles the form.
        if (type != CREATERECORDGENE) {
            viewModel.getrecordUploadPicRequired()
        }else{
            changeGeneSpecial()
            binding.title.text = "填写检测者信息"
            binding.tvEnterBaseInfoTitle.text = "填写检测者信息"
            binding.clOtherTipLayout.visibility = false.show
        }

        // Report mode keeps only the core fields, hiding the optional info, the extra contacts and
        // the tip toggle.
        if (isReport) {
            binding.llOtherInfo.isVisible = false
            binding.llOtherContact.isVisible = false
            binding.clOtherTipLayout.isVisible = false
        }

        binding.tvShowHidenOtherTip.setOnClickListener(object:DebouncedClickListener(){
            override fun onSingleClick(v: View) {
                changeOtherTipShow()
            }
        })

        // The assistant shortcut is offered only in report mode. A tap reports a click event, with
        // doctor_id when a doctor is set, and then requests an assistant token.
        // AiTokenResponseHandler opens the chat and sets enterPatientAssistant.
        binding.tvPatientToAssistantHelper.isVisible = isReport
        binding.tvPatientToAssistantHelper.setOnClickListener(object:DebouncedClickListener(){
            override fun onSingleClick(v: View) {

                val auditParam = HashMap<String, String>()
                if (doctorId > 0) {
                    auditParam["doctor_id"] = doctorId.toString()
                }
                DataReportHelper.dataReport("YSZS0001", "click", "bdy_001", auditParam)

                LoadingHelper.showSunLoading(this@PnewMedicalRecordActivity)
                ApiClient.of(ImModule::class.java).agentLotin("DOCTOR_ASSISTANT_FOR_PATIENT").enqueue(AiTokenResponseHandler(this@PnewMedicalRecordActivity))
            }
        })
    }

    /**
     * Twelve spans per row, with each item supplying its own span, so the span-4 header and image
     * items sit three to a row. A position with no item yields span 0.
     */
    fun createLayoutManager(): GridLayoutManager {
        return FullyGridLinearLayoutManager(this, 12, GridLayoutManager.VERTICAL, false).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int) =
                    sortedListAdapter?.get(position)?.span ?: 0

            }
        }
    }

    /**
     * Rewords the labels from patient to test subject and hides every identity-related view.
     * needIdCard also skips its document rules for this type.
     */
    private fun changeGeneSpecial(){
        binding.tvTip.text = "为确保检测结果真实可靠，请如实填写检测者信息。我们将同步生成病历，资料严格保密，仅供您和医生查阅以方便后续诊疗。"
        binding.llOtherInfo.visibility = false.show
        binding.llPatientIdentityTypeLayout.visibility = false.show//证件类型
        binding.patientUploadIdentityLayout.visibility = false.show//证件号输入框
        binding.artificialLayout.visibility = false.show //信息确认栏目
        binding.tvEnterBaseInfoTip.visibility = false.show
        binding.tvRelation2.text = "您是检测者的"
        binding.etRecordName2.text = "检测者姓名"
        binding.etRecordName.hint = "请输入检测者真实姓名"
        binding.etGender2.text = "检测者性别"
        binding.etBirthday2.text = "检测者出生年月"
    }

    /**
     * Whether the views after the tip layout are shown. The first changeOtherTipShow call in
     * onCreate turns it false.
     */
    private var isOtherTipViewShow = true
    /**
     * Does nothing unless the tip layout is visible. Otherwise it flips the flag, applies it to
     * every llRoot child after the tip layout, then updates the toggle text and arrow. Example:
     * with the tip at child 3 of 8, children 4 to 7 are hidden or shown together.
     */
    private fun changeOtherTipShow(){
        if (binding.clOtherTipLayout.visibility == View.VISIBLE){
            isOtherTipViewShow = !isOtherTipViewShow
            val index = binding.llRoot.indexOfChild(binding.clOtherTipLayout)
            if (index != -1) {
                for (i in index + 1 until binding.llRoot.childCount) {
                    binding.llRoot.getChildAt(i).isVisible = isOtherTipViewShow
                }
            }
            binding.tvShowHidenOtherTip.text = if (isOtherTipViewShow) "收起" else "展开"
            val topDrawable = ContextCompat.getDrawable(binding.tvShowHidenOtherTip.context, R.drawable.icon_arror_up)
            val bottomDrawable = ContextCompat.getDrawable(binding.tvShowHidenOtherTip.context, R.drawable.icon_more_arrow)
            binding.tvShowHidenOtherTip.setCompoundDrawablesWithIntrinsicBounds(null,null, if (isOtherTipViewShow) topDrawable else bottomDrawable,null)
        }
    }

    /**
     * 修改照片上传View 显示位置
     */
    private fun changeUploadPhotoViewShowIndex(){
        // In report mode the photo requirement comes from the doctor data, and otherwise from the
        // upload-requirement response. A missing value means not required.
        val uploadRequired = if (isReport){
            val item = viewModel.pItemDoctor.value as PItemDoctor?
            item?.isPatient_report_state ?: false
        }else{
            val item = viewModel.patientPicRequiredObservable.value as PatientCreateUploadPicRequired?
            item?.uploadPictureRequired ?: false
        }
        // The photo block is moved only while it is still inside llOtherInfo, so repeated calls
        // from the observers move it at most once. It goes to the tip layout's index when the tip
        // is visible, which places it above the tip and outside the collapsible section. Otherwise
        // it goes to llOtherInfo's index, except in the gene-test flow. Example: with the tip at
        // index 5, the photo block becomes child 5 and the tip shifts to 6.
        if (binding.llOtherInfo.indexOfChild(binding.llUserPhotoUpload) != -1 && uploadRequired) {
            var moveIndex = -1
            if (binding.clOtherTipLayout.visibility == View.VISIBLE){
                moveIndex = binding.llRoot.indexOfChild(binding.clOtherTipLayout)
            }
            if (moveIndex == -1 && type != CREATERECORDGENE) {
                moveIndex = binding.llRoot.indexOfChild(binding.llOtherInfo)
            }
            if (moveIndex != -1) {
                binding.llOtherInfo.removeView(binding.llUserPhotoUpload)
                binding.llRoot.addView(binding.llUserPhotoUpload, moveIndex)
            }
        }

        // In report mode the block is shown only while the required marker is shown, wherever it
        // sits.
        if (isReport){
            binding.llUserPhotoUpload.visibility = if (binding.reportRequired.isVisible) View.VISIBLE else View.GONE
        }
    }

    /**
     * Resets identity-derived state so a different document or relation can be entered. The text
     * watcher is added back because a successful verification removed it. Field visibility is
     * recomputed except for gene tests, and the fields are unlocked. The ID input is focusable
     * only for the ID-card type, since other types are entered through recognition by a click.
     * skipCleanUserName keeps the typed name.
     */
    private fun clearAllInfo(skipCleanUserName:Boolean = false) {
        photo = null
        hasIdCard = false
        binding.patientUploadIdentityInput.addTextChangedListener(textWatcher)
        binding.clear.visibility = View.GONE
        binding.etGender.setText("")
        if (!skipCleanUserName){
            binding.etRecordName.setText("")
        }
        binding.etBirthday.setText("")
        binding.patientUploadIdentityInput.setText("")
        binding.underAgeTips.visibility = false.show
        if (type != "CREATE_RECORD_GENE") {
            needIdCard(needIdCard)
        }
        onlyRead = false
        updateOnlyRead()
        binding.patientUploadIdentityInput.isFocusable = UserIDCardUtil.isTypeByIdCard(
            UserIDCardUtil.getTypeValueByKey(binding.etTvPatientIdentityType.text?.toString() ?: "")
        )
    }

    //检查是否小于十五
    private fun checkUnderAge(birthday:String){
        // Computes the age with PatientInfoHelper. At 14 or below, the configured notice is shown,
        // parsed as rich text.
        val year = PatientInfoHelper.birthdayToAge(birthday)
        val tips = AppConfig2.getString("COPYWRITERadd_medical_record_duty_tips","")
        binding.underAgeTips.text = RichTextUtil.parse(tips)
        //十四岁及以下 显示文案提示
        binding.underAgeTips.visibility = if (year <= 14) View.VISIBLE else View.GONE
    }

    /**
     * The picker currently open, if any. It is cleared on selection and dismissed when
     * verification succeeds, so a leftover picker cannot change locked fields.
     */
    private var myCacheListPopupWindow: ModalDialog? = null

    /**
     * 主动上传照片
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles only successful picks, and only once the adapter exists. The header item with id
        // 9999 from parseUpImg anchors the new item. With only the header present, itemCount is 1,
        // so the image gets position 0 and item size 0; after insertion, itemCount 2 passes the
        // confirm checks for at least one photo. The item is shown from its local file before the
        // upload finishes, and UploadSuccessCallback later stores the server address that
        // setRecord sends.
        if (resultCode == RESULT_OK) {
            sortedListAdapter?.let {
                val file = PickImageDialog.handleRequestNotCompressImage(this, data, requestCode)
                val uri =  "file://${file.absolutePath}"
                val pItemPickImages = it["9999"] as ItemPickImages
                // 已选图片项的布局
                val itemPickImages = ItemPickImages(R.layout.item_new_patient_report_view_image, "")
                itemPickImages.setPosition((it.itemCount - 1).toLong())
                itemPickImages.setSpan(4)
                itemPickImages.setItemSize(it.itemCount - 1)
                itemPickImages.setParentId(pItemPickImages.getParentId())
                itemPickImages.setItemId(UUID.randomUUID().toString())
                itemPickImages.setShowred(false)
                itemPickImages.pmedicalRecordIndex = true
                pItemPickImages.registerItemChangedListener(itemPickImages)
                it.insert(itemPickImages)
                itemPickImages.setLocalPath(uri)
                LoadingHelper.showMaterLoading(this, "正在上传图片")
                AppUploadFileHelper.uploadPhoto(
                    file,
                    "OTHER",
                    UploadSuccessCallback(itemPickImages, this),
                    UploadErrorCallback
                )
            }

        }
    }

    /**
     * Creates the single header item that later image items attach to. Its id 9999 is the key
     * onActivityResult looks up.
     */
    private fun parseUpImg() {
        //创建 主动上传照片
        val adapterItems: MutableList<AdapterItem> = ArrayList()
        val itemPickImages = ItemPickImages(R.layout.pmedical_record_header, "")
        itemPickImages.setSpan(4)
        itemPickImages.setItemSizeConstrain(9999)
        itemPickImages.setPosition(9999L)
        itemPickImages.setItemId("9999")
        adapterItems.add(itemPickImages)
        sortedListAdapter?.let {
            it.insertAll(adapterItems)
        }
    }

    /**
     * 清空用户资料
     */
    private fun showClearDialog() {
        // Confirm clears every identity-derived field through clearAllInfo, including the name.
        // Cancel only closes the dialog.
        val v = DataBindingUtil.inflate<DialogPatientIdCardCleanBinding>(LayoutInflater.from(this), R.layout.dialog_patient_id_card_clean, null, false)
        val dialog = Dialog(this, R.style.MenuPhotoSelectDialog)
        dialog.setContentView(v.root)
        v.cancel.setOnClickListener(object :DebouncedClickListener(){
            override fun onSingleClick(v: View) {
                dialog.dismiss()
            }
        })

        v.delete.setOnClickListener(object :DebouncedClickListener(){
            override fun onSingleClick(v: View) {
                clearAllInfo()
                dialog.dismiss()
            }
        })


        dialog.show()
    }
    private fun setupSubscribers() {
        // Rapid-flow result: broadcasts CREATE_SUCCESS with the submitted name and the new record
        // id, opens EditQuestionActivity for the doctor and closes. A null result is only logged,
        // so the form stays open.
        viewModel.appointmentOrderDetail.observe(this, Observer {
            LoadingHelper.hideMaterLoading()
            if (it != null) {
                val intent = Intent()
                intent.setAction("CREATE_SUCCESS")
                intent.putExtra("DATA", name)
                intent.putExtra("DATA_ID", it.record_id)
                sendBroadcast(intent)
                EditQuestionActivity.start(this, it, 2, it.doctor_id)
                finish()
            } else {
                KLog.d("appointment/patient/create_record_medicine或appointment/info返回空")
            }
        })

        viewModel.pItemDoctor.observe(this, Observer {
            LoadingHelper.hideMaterLoading()
            // Applying the stored upload requirement again here means the layout reflects both
            // responses, whichever arrives last.
            binding.data = it
            analysisPatientPicRequiredObservable(viewModel.mPatientCreateUploadPicRequired)
            // The star is coloured by finding its index and spanning exactly one character.
            // Example: free_chat_num 3 gives the free-message text containing 3 and a single
            // accent-coloured star.
            if (it != null && it.isFree_chat) {
                val freeChatNum = it.free_chat_num
                val text =
                    StringBuffer().append("您好，完善资料可享${freeChatNum}次免费留言机会，带").append("*")
                        .append("为必填项")
                text.append("。")
                val stringBuilder = SpannableString(text.toString())
                val index1 = stringBuilder.indexOf("*")
                stringBuilder.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            this,
                            R.color.textAccent
                        )
                    ), index1, index1 + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.tvDoctorTip.text = stringBuilder
            } else {
                val text =
                    StringBuilder().append("您好，请先填写患者资料，带").append("*").append("为必填项，提交后即可预约我咨询。")
                        .toString()
                val stringBuilder = SpannableString(text)
                val index1 = stringBuilder.indexOf("*")

                stringBuilder.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(this, R.color.textAccent)
                    ),
                    index1, index1 + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                binding.tvDoctorTip.text = stringBuilder
            }

            // Only the PRACTITIONER and CONSULT levels get a badge.
            val doctorLevel = it?.level
            if (doctorLevel == "PRACTITIONER") {
                binding.doctorLevelIcon.setImageResource(R.drawable.title_30_doctor_2)
                binding.doctorLevelIcon.visibility = View.VISIBLE
            } else if (doctorLevel == "CONSULT") {
                binding.doctorLevelIcon.setImageResource(R.drawable.title_20_doctor_2)
                binding.doctorLevelIcon.visibility = View.VISIBLE
            } else {
                binding.doctorLevelIcon.visibility = View.GONE
            }

            it?.let {
                // This only switches the required marker on and never off while doctor data
                // exists, so a marker already shown by the upload requirement stays. Null doctor
                // data hides it.
                if (binding.reportRequired.visibility == View.GONE) {
                    binding.reportRequired.visibility = if (it.isPatient_report_state) View.VISIBLE else View.GONE
                }
            } ?: run {
                binding.reportRequired.visibility = View.GONE
            }
            changeUploadPhotoViewShowIndex()
        });
        viewModel.appointmentRecord.observe(this, Observer {
            LoadingHelper.hideMaterLoading()
            // A null result is treated as a name and ID mismatch, and the error dialog shows what
            // was entered.
            if (it == null) {
                val IDCardNumber = binding.patientUploadIdentityInput.text.toString().trim()
                val name = binding.etRecordName.text.toString().trim()
                PatientIdCardErrorDialog().setIdName(name).setIdCardNumber(IDCardNumber).show()
            } else {
                // Routing after creation. Report flows either bind the record to a chat or notify
                // listeners and close. Otherwise the page source chooses the main screen, one of
                // the questionnaire events, or createSuccess.
                if (isReport) {
                    if (isToChat) {
                        LoadingHelper.showSunLoading(this)
                        createSuccess(it)
                        return@Observer
                    }
                    EventBus.getDefault().post(MessageEvent("REPORT_CREATE_RECORD"))
                    this.finish()
                } else {
                    if (pageFrom == FROM_REGISTER) {
                        showMain()
                    } else if (pageFrom == FROM_PATIENT_SELECT_RECORD) {
                        EventBus.getDefault().post(QuestionRecordSelectedEvent(it))
                        finish()
                    } else if (pageFrom == FROM_PATIENT_ADD_RECORD) {
                        EventBus.getDefault().post(QuestionnaireHelper())
                        finish()
                    } else {
                        createSuccess(it)
                    }
                }
            }
        })

        viewModel.urgentContacts.observe(this, Observer {
            LoadingHelper.hideMaterLoading()
            it?.let {
                emergencyContactPhone = it.urgent_contacts_phone
                emergencyContactName = it.urgent_contacts_name
                binding.etEmergencyContactPhone.setText(emergencyContactPhone)
                binding.etEmergencyContactName.setText(emergencyContactName)
            }
        })

        viewModel.idCardInfo.observe(this, Observer {
            // On success, gender and birth month come from the ID data and become read-only, and
            // the text watcher is dropped so no further lookups run. A failure unlocks the fields
            // only when no recognized photo exists, so a recognized document keeps them locked.
            if (it != null && it.isPass) {
                onlyRead = true
                binding.etGender.setText(PatientInfoHelper.getGenderStr(it.gender))
                binding.etBirthday.setText(it.birthday)
                binding.llGender.setVisibility(View.VISIBLE)
                binding.llChooseDate.setVisibility(View.VISIBLE)
                binding.patientUploadIdentityInput.removeTextChangedListener(textWatcher)
                hasIdCard()
                updateOnlyRead()
                myCacheListPopupWindow?.let {
                    if (it.isShowing) {
                        myCacheListPopupWindow?.dismiss()
                        myCacheListPopupWindow = null
                    }
                }
            } else if (photo == null) {
                onlyRead = false
                updateOnlyRead()
            }
        })

        viewModel.patientPicRequiredObservable.observe(this, Observer {
            analysisPatientPicRequiredObservable(it)
        })
    }

    /**
     * Ignored in report mode, where the doctor data decides instead. Otherwise the doctor header
     * is hidden, the configured tip shows when copyWritingRequired is set, the required marker
     * follows uploadPictureRequired, and the photo block is repositioned.
     */
    private fun analysisPatientPicRequiredObservable(it:PatientCreateUploadPicRequired?){
        if (it == null || isReport){
            return
        }
        val copyWriteRequired = AppConfig2.getString(
            "COPYWRITERnew_record_add_photo_tip", ""
        )
        binding.llDoctorTopInfo.visibility = View.GONE
        binding.clDoctorTopRemindTip.visibility = View.GONE
        binding.tvPhoneUploadTip.visibility = if (it.copyWritingRequired) View.VISIBLE else View.GONE
        binding.tvPhoneUploadTip.text = RichTextUtil.parseHighLightOrRich(copyWriteRequired)
        binding.reportRequired.isVisible = it.uploadPictureRequired

        changeUploadPhotoViewShowIndex()

    }
    /**
     * Choosing a relation resets the certificate type to ID card and clears all identity fields,
     * including the name.
     */
    fun showPopupWindow() {
        val picker = OptionPicker(this)
        picker.setTitle("选择关系")
        picker.titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
        picker.titleView.typeface = Typeface.DEFAULT_BOLD
        picker.setData(items)
        picker.setOnOptionPickedListener { position, item ->
            ZyLog.d("position = $position, item = $item")
            binding.etRelation.setText(items[position])
            myCacheListPopupWindow = null
            binding.etTvPatientIdentityType.setText(
                certificateTypeItems.first().toString()
            )
            clearAllInfo()
        }
        picker.wheelLayout.setSelectedTextBold(true)
        picker.show()
        myCacheListPopupWindow = picker
    }

    /**
     * 存在身份证识别成功的状态
     */
    private fun hasIdCard() {
        // Shows the gender, birth month and document rows and the clear button once an identity is
        // verified or recognized.
        hasIdCard = true
        binding.llGender.setVisibility(View.VISIBLE)
        binding.llChooseDate.setVisibility(View.VISIBLE)
        binding.llPatientIdentityTypeLayout.setVisibility(View.VISIBLE)
        binding.patientUploadIdentityLayout.setVisibility(View.VISIBLE)
        binding.clear.setVisibility(View.VISIBLE)
    }

    /**
     * Recomputes the identity section for the current mode. With need true, gender and birth month
     * stay hidden until an ID fills them, and the ID red dot shows. Outside report mode the
     * document rows stay visible even when no ID is needed. A type other than the ID card always
     * shows gender and birth month without red dots. Example: report mode, no ID needed, ID-card
     * type gives hidden document rows and visible gender and birth month.
     */
    private fun needIdCard(need: Boolean) {
        binding.clear.setVisibility(View.GONE)
        binding.llGender.setVisibility(if (need) View.GONE else View.VISIBLE)
        binding.llChooseDate.setVisibility(if (need) View.GONE else View.VISIBLE)
        binding.llGenderRedPoint.setVisibility(View.VISIBLE)
        binding.llChooseDateRedPoint.setVisibility(View.VISIBLE)

        if (type != "CREATE_RECORD_GENE") {
            binding.llPatientIdentityTypeLayout.setVisibility(if (need || !isReport) View.VISIBLE else View.GONE)
            binding.patientUploadIdentityLayout.setVisibility(if (need || !isReport) View.VISIBLE else View.GONE)
            binding.tvIdcardRedPoint.setVisibility(if (need) View.VISIBLE else View.GONE)
            binding.artificialLayout.setVisibility(if (need || !isReport) View.VISIBLE else View.GONE)
            if (!UserIDCardUtil.isTypeByIdCard(
                    UserIDCardUtil.getTypeValueByKey(
                        binding.etTvPatientIdentityType.text?.toString() ?: ""
                    )
                )
            ) {

                binding.llGender.setVisibility(View.VISIBLE)
                binding.llChooseDate.setVisibility(View.VISIBLE)
                binding.llGenderRedPoint.setVisibility(View.GONE)
                binding.llChooseDateRedPoint.setVisibility(View.GONE)
                binding.tvIdcardRedPoint.setVisibility(View.GONE)
            }
        }
    }

    private fun showGenderPopupWindow() {
        val picker = OptionPicker(this)
        picker.setTitle("性别")
        picker.titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
        picker.titleView.typeface = Typeface.DEFAULT_BOLD
        picker.setData(genderItems)
        picker.setOnOptionPickedListener { position, item ->
            ZyLog.d("position = $position, item = $item")
            binding.etGender.setText(genderItems[position])
            myCacheListPopupWindow = null
        }
        picker.wheelLayout.setSelectedTextBold(true)
        picker.show()
        myCacheListPopupWindow = picker
    }

    private fun showCertificatePopupWindow() {
        val picker = OptionPicker(this)
        picker.setTitle("选择证件类型")
        picker.titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
        picker.titleView.typeface = Typeface.DEFAULT_BOLD
        picker.setData(certificateTypeItems)

        picker.setDefaultValue(binding.etTvPatientIdentityType.text?.toString() ?: "")
        picker.setOnOptionPickedListener { position, item ->
            ZyLog.d("position = $position, certificateTypeItems = $item")

            // Switching to a different type discards identity data, while reselecting the same
            // type keeps it.
            if (!TextUtils.equals(
                    certificateTypeItems[position],
                    binding.etTvPatientIdentityType.text.toString()
                )
            ) {
                clearAllInfo()
            }

            binding.etTvPatientIdentityType.setText(
                certificateTypeItems[position]
            )
            // updateOnlyRead runs before the focusable assignment below, which then overrides the
            // ID input's focusability according to the type.
            updateOnlyRead()
            needIdCard(needIdCard)
            binding.patientUploadIdentityInput.isFocusable = UserIDCardUtil.isTypeByIdCard(
                UserIDCardUtil.getTypeValueByKey(certificateTypeItems[position])
            )
            binding.patientUploadIdentityInput.hint =
                if (binding.patientUploadIdentityInput.isFocusable) {
                    "请输入患者真实证件号码"
                } else {
                    "点击此处进行证件识别"
                }

            // For types other than the ID card, the input acts as a button routed through onClick
            // to recognition.
            binding.patientUploadIdentityInput.setOnClickListener(
                if (binding.patientUploadIdentityInput.isFocusable) {
                    null
                } else {
                    this
                }
            )

            myCacheListPopupWindow = null
        }
        picker.wheelLayout.setSelectedTextBold(true)
        picker.show()
        myCacheListPopupWindow = picker
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tvBack -> onBackPressed()
            R.id.etRelation,
            R.id.llCheckRelation -> {
                Systems.hideKeyboard(this)
                binding.llRoot.clearFocus()
                showPopupWindow()
            }
            R.id.patient_upload_identity_input,
            R.id.patient_upload_identity_camera_icon -> {
                PatientUploadIdCardActivity.start(
                    this,
                    binding.etRecordName.text.toString().trim(),
                    UserIDCardUtil.getTypeValueByKey(binding.etTvPatientIdentityType.text?.toString() ?: "")
                )
            }
            R.id.llPatientIdentityTypeLayout,
            R.id.etTvPatientIdentityType -> {
                Systems.hideKeyboard(this)
                binding.llRoot.clearFocus()
                showCertificatePopupWindow()
            }
            R.id.clear -> {
                showClearDialog()
            }
            R.id.llGender,
            R.id.et_gender -> {
                // Read-only after verification, so gender and birth month cannot contradict the
                // ID.
                if (onlyRead) {
                    return
                }
                Systems.hideKeyboard(this)
                binding.llRoot.clearFocus()
                showGenderPopupWindow()
            }
            R.id.llChooseDate,
            R.id.et_birthday -> {
                if (onlyRead) {
                    return
                }
                Systems.hideKeyboard(this)
                val inputDate = PickerHelper.zyFormatDefaultDate(binding.etBirthday.text.toString())
                val picker = PickerHelper.zyBaseDatePickerView(this, inputDate)
                picker.setTitle("选择年月")
                // Only year and month are kept, zero-padded: year 2010, month 3 becomes 2010-03,
                // and the same string is passed to checkUnderAge.
                picker.setOnDatePickedListener { year, month, day ->
                    if (month < 10) {
                        binding.etBirthday.setText(StringBuilder().append(year).append("-0").append(month).toString())
                    } else {
                        binding.etBirthday.setText(StringBuilder().append(year).append("-").append(month).toString())
                    }
                    checkUnderAge(
                        StringBuilder().append(year).append(if (month < 10) "-0" else "-").append(month)
                            .toString()
                    )

                    myCacheListPopupWindow = null
                }
                picker.show()
                myCacheListPopupWindow = picker
            }
            R.id.artificialLayout -> {
                v.context.startActivity(MedicineStoreActivity.intentForCustomerService(v.context))
            }
            // Validation runs in this order and stops at the first failure with a message:
            // required photos, relation, name, identity rules, emergency contact, doctor-required
            // photos, then vital signs. Only after all of them does setRecord submit.
            R.id.tvConfirm -> {
                val mPate = binding.etRelation.text.toString().trim { it <= ' ' }
                relation = AppointmentRecordHandler.getRelationshipToEnglish(mPate)

                val mName = binding.etRecordName.text.toString().trim { it <= ' ' }
                name = mName

                val mGender = binding.etGender.text.toString().trim { it <= ' ' }
                if (!TextUtils.isEmpty(mGender)) {
                    gender = if ("男" == mGender) 1 else 2
                }

                //                0=未知，1=男，2=女
                val mBirthday = binding.etBirthday.text.toString().trim { it <= ' ' }
                birthday = mBirthday

                val mEmergencyContactName = binding.etEmergencyContactName.text.toString().trim { it <= ' ' }
                emergencyContactName = mEmergencyContactName

                val mEmergencyContactPhone = binding.etEmergencyContactPhone.text.toString().trim { it <= ' ' }
                emergencyContactPhone = mEmergencyContactPhone

                // 必填上传图片
                viewModel.mPatientCreateUploadPicRequired?.let {
                    // itemCount includes the header, so a count above 1 means at least one picked
                    // image.
                    val isUploadPicNotEmpty = !isReport && it.uploadPictureRequired && !(sortedListAdapter?.let { it.itemCount > 1 } ?: run { false })
                    if (isUploadPicNotEmpty) {
                        val tip = "请上传患者的病历/用药建议/检查结果照片"
                        ToastUtils.makeText(this@PnewMedicalRecordActivity, tip, Toast.LENGTH_SHORT)
                            .show()
                        return
                    }
                }

                val guanxi = if (type == CREATERECORDGENE) "检测者" else "患者"
                // 必填项判断 - 前端
                if (TextUtils.isEmpty(relation)) {
                    ToastUtils.makeText(this@PnewMedicalRecordActivity, "请选择您与"+guanxi+"的关系" , Toast.LENGTH_SHORT).show()
                    return
                }
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.makeText(this@PnewMedicalRecordActivity, "请填写"+guanxi+"真实姓名", Toast.LENGTH_SHORT).show()
                    return
                }

                // When an ID is required, only the ID-card type needs a typed or recognized number
                // here. Gender and birth month are not checked in this branch.
                if (needIdCard) {//需要证件号码
                    if (UserIDCardUtil.isTypeByIdCard(
                            UserIDCardUtil.getTypeValueByKey(
                                binding.etTvPatientIdentityType.text?.toString()
                                    ?: ""
                            )
                        )
                    ) {
                        if (isEmptyString(binding.patientUploadIdentityInput.text?.toString()?.trim())) {
                            ToastUtils.makeText(this@PnewMedicalRecordActivity, "请认证患者的真实身份", Toast.LENGTH_SHORT).show()
                            return
                        }
                    }
                } else {
                    // A number that was typed but neither verified nor recognized is rejected with
                    // the mismatch dialog.
                    if (!isReport) {
                        if (!isEmptyString(
                                binding.patientUploadIdentityInput.text?.toString()?.trim()
                            )
                            && !(viewModel.cacheIdCardInfo?.isPass ?: false)
                            && photo == null
                        ) {
                            val IDCardNumber =
                                binding.patientUploadIdentityInput.text.toString().trim()
                            val name = binding.etRecordName.text.toString().trim()
                            PatientIdCardErrorDialog().setIdName(name).setIdCardNumber(IDCardNumber)
                                .show()
                            return
                        }
                    }
                    if (gender == 0) {
                        ToastUtils.makeText(this@PnewMedicalRecordActivity, "请选择${guanxi}性别", Toast.LENGTH_SHORT).show()
                        return
                    }
                    if (TextUtils.isEmpty(birthday)) {
                        ToastUtils.makeText(this@PnewMedicalRecordActivity, "请选择${guanxi}出生年月", Toast.LENGTH_SHORT).show()
                        return
                    }
                }
                // Contact name and phone must be given together, and a phone must be 11 characters
                // long. Example: a name with a 10-digit phone fails the length check.
                if (!TextUtils.isEmpty(emergencyContactName) && TextUtils.isEmpty(
                        emergencyContactPhone
                    )
                ) {
                    ToastUtils.makeText(
                        this@PnewMedicalRecordActivity,
                        "紧急联系人手机号未填写,请完善后再提交。",
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                } else if (TextUtils.isEmpty(emergencyContactName) && !TextUtils.isEmpty(
                        emergencyContactPhone
                    )
                ) {
                    ToastUtils.makeText(
                        this@PnewMedicalRecordActivity,
                        "紧急联系人未填写,请完善后再提交。",
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                } else if (!TextUtils.isEmpty(emergencyContactPhone) && emergencyContactPhone!!.length != 11) {
                    ToastUtils.makeText(
                        this@PnewMedicalRecordActivity,
                        "请输入正确的手机号码。",
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                // 患者接口返回需要上传图片  后端校验
                if (binding.data?.let { it.isPatient_report_state && !(sortedListAdapter?.let { it.itemCount > 1 } ?: run { false }) } ?: run { false }) { // 后端控制必填图片判断
                    ToastUtils.makeText(
                        this@PnewMedicalRecordActivity,
                        "请上传${guanxi}的病历/用药建议/检查结果照片",
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }

                if (viewModel.mPatientCreateUploadPicRequired != null) {
                    if (!isReport && viewModel.mPatientCreateUploadPicRequired!!.uploadPictureRequired && !(sortedListAdapter?.let { it.itemCount > 1 } ?: run { false })
                    ) { // 前端控制必填图片判断
                        ToastUtils.makeText(
                            this@PnewMedicalRecordActivity,
                            "请上传${guanxi}的病历/用药建议/检查结果照片",
                            Toast.LENGTH_SHORT
                        ).show()
                        return
                    }
                }
                // The vital-signs view runs its own validation and messages.
                if (!binding.editSignView.checkCanSave()) {
                    return
                }
                setRecord()
            }
        }
    }

    /**
     * Locks or unlocks the name and the ID number together. Both focusable flags are set, so touch
     * cannot refocus a locked field.
     */
    private fun updateOnlyRead() {
        if (onlyRead) {
            binding.etRecordName.setFocusable(false)
            binding.etRecordName.setFocusableInTouchMode(false)
            binding.patientUploadIdentityInput.setFocusable(false)
            binding.patientUploadIdentityInput.setFocusableInTouchMode(false)
        } else {
            binding.etRecordName.setFocusable(true)
            binding.etRecordName.setFocusableInTouchMode(true)
            binding.patientUploadIdentityInput.setFocusable(true)
            binding.patientUploadIdentityInput.setFocusableInTouchMode(true)
        }
    }

    fun setRecord() {

        // doctor_id is added only for a positive id, and only for the report, rapid or common
        // appointment types.
        val params: MutableMap<String, Any?> = HashMap()

        //医生详情
        if (doctorId > 0 && (isReport || ("RAPID_APPOINTMENT" == type) || ("COMMON_APPOINTMENT" == type))) {
            params.put("doctor_id", doctorId)
        }
        if (StringUtil.isNoEmpty(birthday)) {
            params["birthday"] = birthday
        }
        params["urgent_contacts_name"] = emergencyContactName
        params["urgent_contacts_phone"] = emergencyContactPhone
        if (gender != 0) {
            // 1 maps to MALE and 2 to FEMALE; an unknown gender is left out.
            params["gender"] = if (gender == 1) "MALE" else "FEMALE"
        }
        params["relation"] = relation
        // The address from the last verification result is included when it is not blank.
        val idCardInfoEntity: IdCardInfoEntity? = viewModel.idCardInfo.value
        idCardInfoEntity?.let {
            if (!it.address.isNullOrBlank()){
                params.put("address",it.address)
            }
        }
        val cardType = UserIDCardUtil.getTypeValueByKey(
            binding.etTvPatientIdentityType.text?.toString() ?: ""
        )
        params["id_card_type"] = cardType
        // The recognized photo's number is preferred, because the input shows a masked copy.
        // Outside report mode, a typed number is sent only when verification passed.
        if (needIdCard) { //需要证件号码
            val idCardStr = if (photo != null) photo!!.idCard ?: "" else binding.patientUploadIdentityInput.text?.toString()?.trim() ?: ""
            params["idcard"] = idCardStr
        } else if(!isReport) {
            if(photo != null){
                params["idcard"] = photo!!.idCard ?: ""
            } else if(viewModel.cacheIdCardInfo != null && viewModel.cacheIdCardInfo!!.isPass){
                val idCardStr = if (photo != null) photo!!.idCard ?: "" else binding.patientUploadIdentityInput.text?.toString()?.trim() ?: ""
                params["idcard"] = idCardStr
            }
        }
        if(needIdCard || !isReport) {
            if (photo != null) {
                params["idcard_url"] = photo!!.picUrl ?: ""
            }
        }

        // The rapid flow uses the key name; the other flows use record_name.
        val recordNameKey = if (type == "RAPID_APPOINTMENT") ("name") else ("record_name")
        params[recordNameKey] = name
        // Only enabled image items with an uploaded address are sent. Items whose upload failed or
        // is still running have no src and are left out.
        if (sortedListAdapter != null && sortedListAdapter!!.itemCount > 0) {
            val upImgs: MutableList<String> = ArrayList()
            for (i in 0 until sortedListAdapter!!.itemCount) {
                if (sortedListAdapter!![i] is ItemPickImages) {
                    val pickImages: ItemPickImages = sortedListAdapter!![i] as ItemPickImages
                    if (pickImages.isEnabled) {
                        val src: String? = pickImages.src
                        if (!src.isNullOrBlank()) {
                            upImgs.add(src)
                        }
                    }
                }
            }
            params["pics"] = upImgs
        }
        val isEdit = intent?.getBooleanExtra("IS_NAME_RECORD", false)
        val recordId = intent?.getLongExtra("record_id", 0)

        val msgNotify = intent?.getBooleanExtra("msgNotify", false)
        // Edits carry the record id and msg_notify from the intent.
        if (isEdit ?: false) {
            params.put("id", recordId)
            params.put("msg_notify",msgNotify)
        }

        val signInfoJson = binding.editSignView.getSignInfoJson()

        val weightInfo = binding.evWeight.text.toString().trim()

        // sign_info is sent when either vital signs or weight is present.
        if (signInfoJson.isNotBlank() || weightInfo.isNotBlank()) {
            val wrappedSignInfo = WrappedSignInfo()
            wrappedSignInfo.sign = signInfoJson
            wrappedSignInfo.weigh = weightInfo
            params["sign_info"] = wrappedSignInfo
        }

        // There are three endpoints: rapid creation through appointmentOrderDetail, editing
        // through editMedicalReport without record_source, and normal creation through
        // appointmentRecord. Each result comes back through its observer, which hides this loading
        // indicator.
        LoadingHelper.showSunLoading(this)
        //建立病历
        if (type == "RAPID_APPOINTMENT") { // 1.快捷提问流程，创建病历
            params["record_source"] = localPrimaryBusinessType
            if (localSecondaryBusinessType != SecondaryBusinessType.NONE){
                params["record_source_second"] = localSecondaryBusinessType
            }
            viewModel.appointmentOrderDetail(params as HashMap<String, Any>)
        } else {// 2.普通流程，创建或编辑病历
            if (isEdit ?: false){
                viewModel.editMedicalReport(params as HashMap<String, Any>)
            }else{
                params["record_source"] = localPrimaryBusinessType
                if (localSecondaryBusinessType != SecondaryBusinessType.NONE){
                    params["record_source_second"] = localSecondaryBusinessType
                }
                viewModel.appointmentRecord(params as HashMap<String, Any>)
            }
        }
    }

    private fun showSkipDialog() {
        val commonDialog = CommonDialog(this, null)
        commonDialog.setCanceledOnTouchOutside(false)
        // The warning about discarding input is added only when name, gender, birth month or
        // relation is non-empty. Skipping goes to the main screen.
        DialogHelper.showCommonBaseDialog(commonDialog,
            this@PnewMedicalRecordActivity,
            "建立病历是为了您在预约医生/心理师时可直接使用，建议您优先填写用户信息",
            if (!TextUtils.isEmpty(binding.etRecordName.text.toString().trim()) || !TextUtils.isEmpty(
                    binding.etGender.text.toString().trim()) || !TextUtils.isEmpty(
                    binding.etBirthday.text.toString().trim()) || !TextUtils.isEmpty(
                    binding.etRelation.text.toString().trim())) "（已检测到您所填内容有变动，跳过将清空所填信息）" else "",
            "跳过",
            "继续填写",
            {
                commonDialog.dismiss()
                showMain()
            },
            null)
    }

    /**
     * In the registration flow, back asks for confirmation before skipping to the main screen.
     */
    override fun onBackPressed() {
        if (pageFrom == FROM_REGISTER) {
            showSkipDialog()
        } else {
            super.onBackPressed()
        }
    }


    override fun onResume() {
        super.onResume()
        // Page visits are reported in the registration flow, and onStop sends the matching
        // page_end.
        if(pageFrom == FROM_PATIENT_REGISTER){
            DataReportHelper.dataReport("BG00008", "visit", "hzbd_001")

            DataReportHelper.dataReport("YM00001", "page_start", "hzbd_001")
        }

        // After returning from the assistant chat in report mode, the record list is fetched once.
        // Any record means one was created there, so listeners are notified and the page closes.
        if (isReport && enterPatientAssistant) {
            enterPatientAssistant = false

            val mApi = ApiClient.of(ProfileModule::class.java)

            LoadingHelper.showSunLoading(mContext)
            mApi.medicalRecordList( 1, 99999).enqueue(object : SimpleApiCallback<PageDTO<AppointmentRecord>>() {
                override fun onFailureCode(i: Int, msg: String?) {
                    super.onFailureCode(i, msg)
                    LoadingHelper.hideMaterLoading()
                }

                override fun handleResponse(apiBody: PageDTO<AppointmentRecord>?) {
                    LoadingHelper.hideMaterLoading()
                    val list = apiBody?.list
                    if (list?.isNotEmpty() ?: false){
                        EventBus.getDefault().post(MessageEvent("REPORT_CREATE_RECORD"))
                        finish()
                    }
                }
            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onStop() {
        super.onStop()
        if(pageFrom == FROM_PATIENT_REGISTER){
            DataReportHelper.dataReport("YM00001", "page_end", "hzbd_001")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun patientUploadIdCardEvent(event: PatientUploadIdCardEvent?) {
        // Fills the form from a recognized document. The watcher is removed first so writing the
        // masked number cannot start a lookup. The number keeps its first and last three
        // characters with twelve stars between them, so an 18-character number stays 18
        // characters. The fields are then locked.
        if (event != null && event.photo != null) {
            photo = event.photo
            binding.patientUploadIdentityInput.removeTextChangedListener(textWatcher)
            binding.etRecordName.setText(event.photo.name)
            binding.etGender.setText(PatientInfoHelper.getGenderStr(event.photo.gender))
            binding.etBirthday.setText(event.photo.birthday)
            var idCardNumber: String = event.photo.idCard ?: ""
            val sb = StringBuilder(idCardNumber)
            if ( sb.length > 3 ){
                sb.replace(3, (event.photo.idCard ?: "").length -3, "************" )
            }
            binding.patientUploadIdentityInput.setText(sb.toString())
            hasIdCard()
            onlyRead = true;
            updateOnlyRead()
        }
    }

    private fun createSuccess(recordResult: AppointmentRecord) {
        // Common appointments broadcast CREATE_SUCCESS with the new name and id, post a
        // FamilyRecordEvent, and close.
        if (type == "COMMON_APPOINTMENT") {
            val intent = Intent()
            intent.setAction("CREATE_SUCCESS")
            intent.putExtra("DATA", recordResult.record_name)
            intent.putExtra("DATA_ID", recordResult.id)
            sendBroadcast(intent)

            val event = FamilyRecordEvent(FamilyRecordEvent.RESULT_DATA, 0, recordResult.id)
            EventBus.getDefault().post(event)
            finish()
            return
        }


        // Chat flows request the chat tid bound to this record, and CreateSuccessCallback
        // continues from there. Otherwise listeners refresh through REFRESH_RECORD_1 and the page
        // closes.
        if (isToChat) {
            val module = ApiClient.of(AppointmentModule::class.java)
            val callback = CreateSuccessCallback(module, WeakReference(this))
            ApiClient.of(ImModule::class.java)
                .get_tid_and_bind_record_info(doctorId, recordResult.id)
                .enqueue(callback)
        } else {
            val intent = Intent()
            intent.setAction("REFRESH_RECORD_1")
            intent.putExtra("DATA_ID", recordResult.id)
            sendBroadcast(intent)
            finish()
        }
    }

    /**
     * Works both as an API callback and as a plain function, so the upload helper can call it
     * either way; invoke forwards to handleResponse. Success stores the returned address as the
     * item's src. Both outcomes hide the loading indicator and call setShowred(true).
     */
    private class UploadSuccessCallback(
        val finalPickImages: ItemPickImages,
        val activity: PnewMedicalRecordActivity): SimpleApiCallback<String>(), (String) -> Unit {
        override fun invoke(apiBody: String) = handleResponse(apiBody)

        override fun handleResponse(apiBody: String?) {


            LoadingHelper.hideMaterLoading()
            finalPickImages.src = apiBody
            finalPickImages.setShowred(true)
        }

        override fun onFailureCode(code: Int, e: String?) {
            LoadingHelper.hideMaterLoading()
            finalPickImages.setShowred(true)
        }
    }

    /**
     * Opens the assistant chat, with fallbacks for missing fields, then flags the activity so
     * onResume checks for a new record. A failure only hides the loading indicator.
     */
    class AiTokenResponseHandler(val activity:PnewMedicalRecordActivity): SimpleApiCallback<AiTokenResponse>(){
        override fun handleResponse(apiBody: AiTokenResponse?) {
            LoadingHelper.hideMaterLoading()
            MedicineStoreHelper.convert(
                context =activity,
                name = apiBody?.doctor_name ?: "AI慧问诊助手",
                token = apiBody?.token ?: "",
                robotAccountId = apiBody?.robotAccountId ?: "",
                messageAuditId = null,
            )

            activity.enterPatientAssistant = true
        }

        override fun onFailureCode(code: Int, e: String?) {
            LoadingHelper.hideMaterLoading()
        }
    }

    /**
     * Shared error handler without state. It only hides the loading indicator, which leaves the
     * inserted image without a src, so setRecord skips it.
     */
    private object UploadErrorCallback :SimpleApiCallback<String>(), (String) -> Unit {
        override fun invoke(e: String) = handleResponse(e)
        override fun handleResponse(apiBody: String?) {
            LoadingHelper.hideMaterLoading()
        }

        override fun onFailureCode(code: Int, e: String?) {
            LoadingHelper.hideMaterLoading()
        }
    }
    /**
     * Holds the activity weakly so a pending request does not keep a closed page alive; if the
     * activity is gone, nothing follows. With data, it requests rapidAnalysis with patient_name,
     * tid and agent_id, defaulting agent_id to 0, and ignores the reply.
     */
    private class CreateSuccessCallback(val module: AppointmentModule,
                                        val activity:WeakReference<PnewMedicalRecordActivity>) :SimpleApiCallback<DoctorTid>(){
        override fun handleResponse(apiBody: DoctorTid?) {
            LoadingHelper.hideMaterLoading()
            activity.get()?.run {
                apiBody?.let {
                    val map = HashMap<String, String>()
                    map["patient_name"] = it.patient_name
                    map["agent_id"] = apiBody.agent_id ?: "0"
                    map["tid"] = apiBody.tid

                    module.rapidAnalysis(map).enqueue(object : SimpleApiCallback<Any>() {
                        override fun handleResponse(data: Any?) {}
                    })
                }
            }
        }
    }

    /**
     * Opens the main screen, then finishes this activity and those below it with the same
     * affinity, so back does not return to the form.
     */
    internal fun showMain() {
        MainActivity.start(this)
        finishAffinity()
    }

}
