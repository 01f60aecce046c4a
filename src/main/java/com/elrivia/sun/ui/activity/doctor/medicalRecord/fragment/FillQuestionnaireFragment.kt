/*
 * Runs the fill page on top of a sorted list. onCreate turns the arguments into the appointment
 * and a configured QuestionnaireModel. onViewCreated wires the helper subscriptions and loads
 * questions. When loading finishes, afterQuestionsLoaded runs a pending import or the carried-data
 * import, checks drug status and redraws the menu. The fragment stays registered on EventBus from
 * onStart to onDestroy. There it reacts to actions keyed to its host activity, to questions added
 * for the same appointment, and to the model's save result. That result either closes the page or
 * goes on through jumpSave.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.fragment

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.base.ui.dialog.CommonDialog
import com.elrivia.sun.R
import com.elrivia.sun.entity.AppointmentOrderDetail
import com.elrivia.sun.event.ActionEvent
import com.elrivia.sun.event.DoctorQuestionsAddedEvent
import com.elrivia.sun.event.FormImportEvent
import com.elrivia.sun.event.QuestionnaireEvent
import com.elrivia.sun.event.RecordSavedEvent
import com.elrivia.sun.model.QuestionnaireModel
import com.elrivia.sun.module.AppointmentModule
import com.elrivia.sun.network.ApiClient
import com.elrivia.sun.ui.activity.doctor.medicalRecord.helper.DrugCheckHelper
import com.elrivia.sun.ui.activity.doctor.medicalRecord.helper.FillQuestionnaireHelper
import com.elrivia.sun.ui.activity.doctor.medicalRecord.helper.FillQuestionnaireHelper2
import com.elrivia.sun.ui.activity.doctor.medicalRecord.helper.MedicalRecordNavigator
import com.elrivia.sun.ui.activity.doctor.medicalRecord.helper.QuestionnaireFillChecker
import com.elrivia.sun.ui.activity.doctor.medicalRecord.helper.RdBusinessHelper
import com.elrivia.sun.ui.activity.doctor.medicalRecord.helper.RdImportHelper
import com.elrivia.sun.ui.adapter.StringListAdapter
import com.elrivia.sun.ui.camera.DialogHelper
import com.elrivia.sun.ui.fragment.SortedListNoRefreshFragment
import com.elrivia.sun.vm.ItemAddGene
import com.elrivia.sun.vm.QuestionOptionList
import com.selnotor.common.util.showToast
import com.selnotor.medicalRecord.action.DrugEvent
import com.selnotor.medicalRecord.vm.FillQuestionnaireViewModel
import io.ganguo.library.AppConfig2
import io.ganguo.library.core.event.EventBus
import io.ganguo.library.ui.LoadingHelper
import com.squareup.otto.Subscribe

/**
 * The doctor's prescribing page: the record questionnaire with diagnosis, drugs, advice and fees.
 * Loading, import and checks live in the medicalRecord helpers, which call back into this page.
 */
class FillQuestionnaireFragment : SortedListNoRefreshFragment() {

    /**
     * Packs every option into the arguments Bundle. The import event is not put in the Bundle; it
     * is set directly on the new fragment's field.
     */
    companion object {
        @JvmStatic
        fun getInstance(appointment: AppointmentOrderDetail?, type: String?, event: FormImportEvent?, fromChat: Boolean, isDialog: Boolean,
                        seTempInfoStr: String?, tempOnlyRead: Boolean, isEditAppointment: Boolean, inType: String?, questionSortType: String?, from: Int): FillQuestionnaireFragment {
            val fragment = FillQuestionnaireFragment()
            val bundle = Bundle()
            bundle.putParcelable("DATA", appointment)
            bundle.putString("TYPE", type)
            bundle.putBoolean("fromChat", fromChat)
            bundle.putBoolean("IS_DIALOG", isDialog)
            bundle.putString("ContinuedData", seTempInfoStr)
            bundle.putBoolean("tempOnlyRead", tempOnlyRead)
            bundle.putBoolean("isEditAppointment", isEditAppointment)
            bundle.putString("inType", inType)
            bundle.putString("questionSortType", questionSortType)
            bundle.putInt("from", from)
            fragment.arguments = bundle
            fragment.importEvent = event
            return fragment
        }
    }

    lateinit var data: AppointmentOrderDetail
    lateinit var model: QuestionnaireModel
    lateinit var appointmentModule: AppointmentModule
    private lateinit var fillViewModel: FillQuestionnaireViewModel
    private var importEvent: FormImportEvent? = null
    /**
     * DOCTOR is only the starting value; onCreate replaces it with the TYPE argument or the same
     * default.
     */
    private var questionType = "DOCTOR"

    var isFirstLoad = false
    /**
     * While true, a load without a pending import event runs the carried-data import.
     */
    var isFirstInLoad = true
    var isShowNoOldDrugDataTips = true
    var drugDataVersion = 0

    /**
     * Missing arguments count as not read-only.
     */
    fun getOnlyRead(): Boolean = arguments?.getBoolean("tempOnlyRead", false) ?: false

    /**
     * A record is new when it has no cache copy and the appointment is not being edited. Cache
     * copy id 0 without isEditAppointment gives true; an id of 5 gives false.
     */
    fun isNewWriteRecord(): Boolean = data.getmCacheCopyId() <= 0 && !(arguments?.getBoolean("isEditAppointment", false) ?: false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = requireArguments()
        // DATA must be present: a null appointment passed to getInstance makes this line throw.
        data = args.getParcelable("DATA")!!
        questionType = args.getString("TYPE") ?: "DOCTOR"
        appointmentModule = ApiClient.of(AppointmentModule::class.java)
        model = QuestionnaireModel(requireContext())
        // The model takes its source, entry type, sort type (default PRESCRIPTION) and read-only
        // flag before any question is loaded.
        model.from = args.getInt("from", 0)
        model.setInType(args.getString("inType") ?: "")
        model.setQuestionSortType(args.getString("questionSortType") ?: "PRESCRIPTION")
        model.setOnlyRead(getOnlyRead())
        model.setFillPageLoad(true)
        // The ViewModel is scoped to this fragment, and both helper subscriptions below share it.
        fillViewModel = ViewModelProvider(this).get(FillQuestionnaireViewModel::class.java)
        // Without this call onCreateOptionsMenu is not invoked, so the submit item would never
        // appear.
        setHasOptionsMenu(true)
    }

    // 提交 in the host's bar unless the page is read-only; refreshMenu redraws the bar
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        if (!getOnlyRead()) {
            inflater.inflate(R.menu.menu_7f0e0008, menu)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The menu submit saves with its first flag true and its third false, the reverse of the
        // save in saveCheckGenoDrug.
        if (item.itemId == R.id.menu_apply) {
            model.saveAnswer(true, adapter, false, "")
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The model gets the list view, and both helpers subscribe, before loadQuestions starts.
        model.recyclerView = binding.recyclerView
        RdBusinessHelper.setupSubscribe(this, fillViewModel)
        RdImportHelper.setupSubscribe(this, fillViewModel, model)
        loadQuestions()
    }

    // registered while the page lives: the drug picker and the drug editor post to it while they cover it
    override fun onStart() {
        super.onStart()
        EventBus.register(this)
    }

    override fun onDestroy() {
        EventBus.unregister(this)
        super.onDestroy()
    }

    @Subscribe
    fun onActionEvent(event: ActionEvent) {
        // Only events keyed with the host activity's hashCode are handled. With no activity the
        // key is 0, so only events keyed 0 would match.
        if (event.key != (activity?.hashCode() ?: 0)) return
        // Actions not listed here are ignored.
        when (event.action) {
            "Result_For_EditSignInformation" -> RdImportHelper.importEditSignInformation(this, event.data ?: "")
            "GetAllDrugCheckStatus" -> RdImportHelper.getDrugCheckStatus(this)
            "refreshList" -> DrugCheckHelper.refreshDrugList(this, event)
            "fill_to_add_drug_prescription" -> DrugCheckHelper.getPrescriptionJsonToCheckDrug(this, event, data)
            "addGene" -> FillQuestionnaireHelper.addGene(this)
        }
    }

    // the questions 添加题目 → 确认添加 added to this consult join the form at its add button; being the consult's own items now,
    // they show as a reopened form shows them
    @Subscribe
    fun onQuestionsAdded(event: DoctorQuestionsAddedEvent) {
        // Events for another appointment, or with a null or empty list, are ignored.
        if (event.appointmentId != data.id || event.questions.isNullOrEmpty()) return
        model.DoctorAddQuestion(event.questions, adapter)
        event.questions.forEach { it.isNew = false }
    }

    /**
     * The model's answer to this page's save, as RapidFeeFragment.onSaveAnswerSuccess does: a draft (what 1) closes the page;
     * a submit reminds how long the record stays editable, then goes on to the chat.
     */
    @Subscribe
    fun onSaveAnswerSuccess(event: QuestionnaireEvent) {
        // Save results meant for another activity are dropped, using the same hashCode key as
        // onActionEvent.
        if (event.evHashCode != (activity?.hashCode() ?: 0)) return
        // Both buses are told of the save before branching, so drafts and submits alike notify
        // listeners.
        EventBus.post(RecordSavedEvent())
        org.greenrobot.eventbus.EventBus.getDefault().post(DrugEvent(DrugEvent.FINISH, "Submitted", 0L))
        if (event.what == 1) {
            showToast("保存问卷成功")
            activity?.finish()
            return
        }
        // The reminder's key follows the drug list. If drugs were filled, showHasDrug is used,
        // otherwise showNoDrug, so each variant can be silenced on its own.
        val hasDrug = !QuestionnaireFillChecker.isDrugEmpty(this)
        val key = if (hasDrug) "showHasDrug" else "showNoDrug"
        // The reminder is only for a submitted record that is neither finished nor a diagnosis
        // record. Every other save shows a toast and moves on.
        if (!data.isFinish && !data.isDiagnosis_record && event.isSubmit) {
            // The stored flag defaults to true. Once the checkbox has stored false for this key,
            // the reminder is skipped.
            if (!AppConfig2.getBoolean(key, true, activity)) {
                jumpSave()
                return
            }
            val dialog = Dialog(requireContext(), R.style.custom_dialog)
            val view = LayoutInflater.from(activity).inflate(R.layout.dialog_show_can_update_case, null)
            dialog.setContentView(view)
            DialogHelper.setWindowDegree(dialog, activity, 0.8, -1.0)
            // The dialog cannot be cancelled, so tv_ok is the only way on to jumpSave.
            dialog.setCancelable(false)
            view.findViewById<TextView>(R.id.tv_text).text = if (hasDrug) "药品寄出前，您可对该病历进行修改" else "24小时内，您可以对该病历进行修改"
            view.findViewById<View>(R.id.tv_ok).setOnClickListener {
                if (view.findViewById<CheckBox>(R.id.checkbox).isChecked) AppConfig2.putBoolean(key, false, activity)
                dialog.dismiss()
                jumpSave()
            }
            dialog.show()
        } else {
            showToast("保存问卷成功")
            jumpSave()
        }
    }

    // a visiting image-text consult asks whether to go on with the patient or end it; otherwise back to the chat
    private fun jumpSave() {
        // The host activity is captured once, so the dialog callbacks below use it even after the
        // fragment detaches.
        val host = activity ?: return
        if (!data.isVisiting || !data.isImageText) {
            MedicalRecordNavigator.clearStackToImPage(host, data.tid)
            return
        }
        val dialog = CommonDialog(host, null)
        // The dialog can be closed only through one of its two choices.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        // The lambda dismisses the dialog and returns to the chat; FinishImageTextCallback handles
        // the other choice.
        DialogHelper.showCommonBaseDialog(dialog, host, "", "病历记录已经保存成功，您是否要继续和患者进行咨询？", "继续沟通", "结束咨询", {
            dialog.dismiss()
            MedicalRecordNavigator.clearStackToImPage(host, data.tid)
        }, FinishImageTextCallback(this, dialog))
    }

    private fun loadQuestions() {
        val args = requireArguments()
        // The loaded items are ignored; only the completion matters.
        model.questions(args.getBoolean("fromChat", false), adapter, data, questionType, args.getBoolean("IS_DIALOG", false)) { _ ->
            afterQuestionsLoaded()
        }
    }

    private fun afterQuestionsLoaded() {
        // Nothing more runs once the page is finishing.
        if (isFinish) return
        val event = importEvent
        // The import event is consumed once: it is cleared before the import dialog opens, so a
        // later reload does not import it again.
        if (event?.importQuestions != null && event.importQuestions.isNotEmpty()) {
            importEvent = null
            RdImportHelper.dialogImportOrderListData(this, data.getmCacheCopyId(), event.importQuestions, true, model, questionType)
        } else if (isFirstInLoad) {
            RdImportHelper.importCarryData(this, model, questionType, model.inType ?: "")
        }
        // Drug-check status and a delayed menu refresh run after every load, whichever import was
        // chosen.
        RdImportHelper.getDrugCheckStatus(this)
        refreshMenu(false, true)
    }

    /**
     * forceRefresh skips the isAdded check, but an activity is still required. With delay, the
     * redraw is posted 300 ms later on the view, does nothing when there is no view, and rechecks
     * isFinish when it runs.
     */
    fun refreshMenu(forceRefresh: Boolean, delay: Boolean) {
        val host = activity ?: return
        if (!forceRefresh && !isAdded) return
        if (delay) {
            view?.postDelayed({ if (!isFinish) host.invalidateOptionsMenu() }, 300)
        } else {
            host.invalidateOptionsMenu()
        }
    }

    fun hideSunLoading() {
        LoadingHelper.hideMaterLoading()
    }

    fun showMedicineNameCheckList(list: List<*>) {
        val context = context ?: return
        // Nothing is shown when the fragment has no context.
        MaterialDialog.Builder(context).positiveText("我知道了").adapter(StringListAdapter(list), LinearLayoutManager(context)).show()
    }

    fun saveCheckGenoDrug(checkGeno: Boolean) {
        // isGenEmpty is false without a gene item too: ask only when the form has one that was filled
        val hasGene = (0 until adapter.size()).any { (adapter[it] as? QuestionOptionList)?.sortedListAdapter?.get("1") is ItemAddGene }
        // The question is asked only when checkGeno is true and a filled gene item exists. 取消 has
        // no action, and 确定 hands on to SaveWithoutGenoDrugCheckCallback. Otherwise the save runs
        // at once.
        if (checkGeno && hasGene && !QuestionnaireFillChecker.isGenEmpty(this)) {
            DialogHelper.showCommonBaseDialog(CommonDialog(requireContext(), null), requireContext(), "", "已添加基因检测，是否确认保存？", "取消", "确定", null, SaveWithoutGenoDrugCheckCallback(this))
            return
        }
        model.saveAnswer(false, adapter, true, "")
    }

    /**
     * An empty intent is the host's back press: leave when nothing was filled, else offer to save
     * the draft or to finish the image-text consult.
     */
    fun onParentReceive(intent: Intent) {
        if (intent.action == null) {
            // Read-only pages, or pages with nothing filled in, close without asking.
            if (getOnlyRead() || QuestionnaireFillChecker.hasNoInputData(this)) {
                activity?.finish()
                return
            }
            val dialog = CommonDialog(requireContext(), null)
            DialogHelper.showCommonBaseDialog(dialog, requireContext(), "", "是否保存已填写的内容？", "不保存", "保存", {
                dialog.dismiss()
                activity?.finish()
            }, {
                dialog.dismiss()
                // Saving from the back-press prompt goes through the gene check.
                saveCheckGenoDrug(true)
            })
        } else if (data.isImageText()) {
            val dialog = CommonDialog(requireContext(), null)
            DialogHelper.showCommonBaseDialog(dialog, requireContext(), "", "是否结束本次图文问诊？", "取消", "确定", null, FinishImageTextCallback(this, dialog))
        } else {
            FillQuestionnaireHelper2.scrollToCanClosePosition(this, binding.recyclerView)
        }
    }
}
