/*
 * Shows a horizontal, scrollable row of action buttons under a chat and turns a click on a button
 * into the matching action for the current consultation. setButtons takes a JConsulting and keeps
 * it along with its appointment and handler. It then hands the button list to the inner
 * ButtonAdapter, which binds each ChatButton to an inflated item and attaches a
 * ButtonClickListener. That listener calls back into onButtonClick, which picks an action by
 * button_type using the stored consultation, the appointment, the user's role and the hosting
 * ChattingActivity. Clicks do little until setButtons has stored data, because many actions return
 * early when it is null.
 */
package com.elrivia.sun.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.elrivia.sun.R
import com.elrivia.sun.UserSession
import com.elrivia.sun.databinding.ItemButtonText20Binding
import com.elrivia.sun.entity.AppointmentOrderDetail
import com.elrivia.sun.entity.ChatButton
import com.elrivia.sun.entity.JAppointment
import com.elrivia.sun.entity.JConsulting
import com.elrivia.sun.entity.handler.AppointmentHandler
import com.elrivia.sun.entity.handler.ConsultingHandler
import com.elrivia.sun.net.callback.SimpleApiCallback
import com.elrivia.sun.ui.activity.doctor.ChattingActivity
import com.elrivia.sun.ui.activity.doctor.helper.CheckInRecordHelper
import com.elrivia.sun.ui.activity.doctor.medicalRecord.helper.EntryHandleHelper
import com.elrivia.sun.ui.activity.doctor.medicalRecord.helper.MedicalRecordNavigator
import com.elrivia.sun.web.CommonWebActivity
import com.selnotor.common.log.ZyLog
import com.selnotor.im.AppointmentDialog
import com.selnotor.util.AppUrls
import com.selnotor.util.DataReportHelper

import io.ganguo.library.ui.LoadingHelper

import java.lang.ref.WeakReference

class ChattingBottomButtonView(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {


    private val adapter = ButtonAdapter()

    /**
     * Filled from the consultation's handler in setButtons; the click branches themselves go
     * through data?.handler.
     */
    private var handler: ConsultingHandler? = null

    private var data: JConsulting? = null

    private var appointment: JAppointment? = null

    /**
     * Returns 0L when no appointment is set, so callers that need a real id check appointment
     * first.
     */
    private fun getAppointmentId() = appointment?.id ?: 0L

    /**
     * Is null when the view is not hosted in a ChattingActivity, which turns every activity-based
     * action into a no-op.
     */
    private fun getChattingActivity() = context as? ChattingActivity

    private var recyclerView: RecyclerView? = null

    init {
        orientation = HORIZONTAL
        LayoutInflater.from(context).inflate(R.layout.recycler_view_button, this, true)

        recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView?.adapter = adapter
    }

    /**
     * Chooses the action by exact button_type string; a type that matches no branch does nothing.
     */
    internal fun onButtonClick(button: ChatButton) {

        when (button.button_type) {

            "CANCEL" -> {
                if (appointment == null) {
                    return
                }

                // The loading indicator stays up until the detail request answers in
                // handleResponse.
                LoadingHelper.showSunLoading(context)

                AppointmentHandler.getAppointmentDetail(getAppointmentId(), object : SimpleApiCallback<AppointmentOrderDetail>() {

                    override fun handleResponse(it: AppointmentOrderDetail?) {
                        LoadingHelper.hideMaterLoading()
                        // The reference is read when the response arrives, and the cancel dialog
                        // opens only if a context is still there.
                        if (weakContext.get() == null) {
                            return
                        }
                        AppointmentHandler.cancelDialog(weakContext.get(), it, -1)
                    }

                })
            }

            "END_APPOINTMENT" ->
                return data?.handler?.clickEnd(context) ?: return

            "FILL_ADVICE" -> EntryHandleHelper.writeAdvice(context, appointment?.id ?: return)

            "NOTIFY_COMPLETE_REPORT" -> {

                // The non-null local shadows the field, so the calls below need no null checks.
                val data = data ?: return

                // Doctors send a reminder through the activity's view model using the
                // consultation's tid; other users open the check-in record page.
                if (UserSession.isDoctor()) {
                    val chattingVM = getChattingActivity()?.mChattingViewModel ?: return
                    chattingVM.remindSupplementalRecordInfo(context, data.tid)
                } else {
                    CheckInRecordHelper.toCheckInRecordPage(context, data, false)
                }
            }

            "EVALUATE" -> {
                // Evaluation is only for non-doctors who have an appointment.
                if (appointment == null || UserSession.isDoctor()) {
                    return
                }
                LoadingHelper.showSunLoading(context)

                AppointmentHandler.getAppointmentDetail(getAppointmentId(), object : SimpleApiCallback<AppointmentOrderDetail>() {

                    // This parameter shadows the appointment field: it is the freshly fetched
                    // order detail that is passed to pComment.
                    override fun handleResponse(appointment: AppointmentOrderDetail?) {
                        LoadingHelper.hideMaterLoading()
                        if (weakContext.get() == null) {
                            return
                        }
                        AppointmentHandler.pComment(weakContext.get(), appointment)
                    }

                })
            }

            "APPOINTMENT" -> // 跳转医生详情
                return AppointmentHandler.doctorDetail(context, data?.doctor?.id ?: 0L, data?.record?.id ?: 0L)

            "FOLLOW_APPOINTMENT" -> {
                val activity = getChattingActivity() ?: return
                // Follows the activity's current appointment, whereas the plain FOLLOW branch
                // passes null.
                activity.follow(activity.current_appointment)
            }

            "FOLLOW" -> {
                getChattingActivity()?.follow(null)
            }

            "REFERRAL" -> getChattingActivity()?.onClickReferral()

            "SCALE" -> getChattingActivity()?.onClickScale()

            "INVITE_APPOINTMENT" -> getChattingActivity()?.invitatPatient()

            "END_FOLLOW" -> data?.handler?.clickFollowUpEnd(context)

            "NEW_PRESCRIPTION" -> {

                data ?: return
                // The record id comes from the consultation, and the appointment id falls back to
                // 0L when there is none.
                EntryHandleHelper.newPrescription(context, data!!.record.id, appointment?.id ?: 0L)
            }

            "FINISH_SERVICE" -> {
                // The dialog opens only if the consultation, its patient, its record and the
                // hosting activity are all present; otherwise the click is ignored.
                if (data != null && data!!.patient != null && data!!.record != null && getChattingActivity() != null) {
                    val dialog = AppointmentDialog(data!!.record.id, data!!.patient.id)
                    dialog.show(getChattingActivity()!!.supportFragmentManager, "")
                    // The report fires only after the dialog has been shown.
                    DataReportHelper.dataReport(context, "Ba47")
                }
            }

            "GENE_END", "GENE_FINISH" -> {
                data?.handler?.clickEndExplain(context)
            }
            "FILL_GENE_EXPLAIN", "GENE_EXPLAIN" -> {
                // Patients open the gene result by the button's relate_id, while doctors open it
                // by the appointment id and need an appointment.
                if (!UserSession.isDoctor()) {
                    CommonWebActivity.start(context, AppUrls.showGeneResultDetailUrl(button.relate_id, null, 1))
                } else {
                    if (appointment != null) {
                        CommonWebActivity.start(context, AppUrls.showGeneResultDetailUrl(null, getAppointmentId(), 1))
                    }
                }
            }

            "DOCTOR_ADVICE" -> //数据来自appointment_Id
                return MedicalRecordNavigator.toMedicalRecordPage(context, appointment?.id ?: return, true)

            "GENE_DOCTOR_ADVICE" -> {

                // Reads the appointment from the stored consultation rather than from the
                // appointment field.
                toGeneResultPage()
            }

            "GIVEAWAY" -> {
                getChattingActivity()?.clickGiveMsg()
            }
            "GENE_COMMEND" -> {
                getChattingActivity()?.onClickGeneCheck()
            }

            "SELECT_TIME" -> {

                if (button.button_type == "FILL_ADVICE") {
                    if (appointment == null) {
                        return
                    }
                    getChattingActivity()?.medicationViewModel?.toWriteFill(context, getAppointmentId()) ?: return
                } else {
                    // Without an appointment nothing happens; otherwise the question detail opens
                    // with its first flag false, unlike the QUESTIONNAIRE branch, which passes
                    // true.
                    appointment ?: return
                    AppointmentHandler.questionDetailTabId(context, false, getAppointmentId(), true)
                }
            }
            "DOCTOR_VOID" -> {
                // Only doctors with an appointment can make it free of charge.
                if (!UserSession.isDoctor()) {
                    return
                }

                appointment ?: return

                // The display type, money and id are taken from the stored appointment, and the
                // callback refreshes the button row through the activity.
                AppointmentHandler.FreeAppointment(context, appointment!!.display_type, appointment!!.money, appointment!!.id, object : SimpleApiCallback<List<ChatButton>>() {

                    override fun handleResponse(data: List<ChatButton>?) {
                        LoadingHelper.hideMaterLoading()
                        getChattingActivity()?.refreshButton()
                    }
                })
            }
            "QUESTIONNAIRE" -> {
                if (appointment == null) {
                    return
                }
                // Opens the question detail with the first flag true.
                AppointmentHandler.questionDetailTabId(context, true, getAppointmentId(), true)
            }
            "GENE" -> {
                // Works like the explain branch, but the URL is built without the third argument.
                if (UserSession.isDoctor()) {
                    appointment ?: return
                    CommonWebActivity.start(context, AppUrls.showGeneResultDetailUrl(null, getAppointmentId()))
                } else {
                    CommonWebActivity.start(context, AppUrls.showGeneResultDetailUrl(button.relate_id, null))
                }
            }
        }
    }

    private fun toGeneResultPage() {
        data ?: return
        if (null != data?.appointment) {
            // The 0L fallback cannot be reached here because the appointment was checked just
            // above.
            CommonWebActivity.start(context, AppUrls.showGeneResultDetailUrl(null, data?.appointment?.id
                    ?: 0L, 1))
        }
    }

    /**
     * Counts the items currently held by the adapter, not the views that are on screen.
     */
    fun getButtonCount() = adapter.itemCount

    /**
     * Returns null until an item of that type has been bound.
     */
    fun getViewByBtnType(type: String): View? {
        return adapter.getViewByBtnType(type)
    }

    /**
     * Each read wraps the view's current context in a new WeakReference.
     */
    val weakContext: WeakReference<Context> get() = WeakReference(context)

    fun scrollToBtnItem(type: String) {
        // Gives the index of the first button of that type. For example, with types [CANCEL,
        // EVALUATE, EVALUATE] and type EVALUATE the result is 1, and a type that is absent gives
        // -1, so no scroll happens.
        val pos = adapter.mButtons.filter { it.button_type == type }.map { adapter.mButtons.indexOf(it) }.firstOrNull()
                ?: -1

        if (pos != -1) {
            try {
                recyclerView?.scrollToPosition(pos)
            } catch (e: Exception) {
                // A failed scroll is only logged with the exception's class name and message.
                ZyLog.v("ZyLog", "safeInvoke exception=" + e.javaClass.simpleName + "}\uff1a" + e.message)
            }
        }
    }

    inner class ButtonAdapter : RecyclerView.Adapter<ButtonAdapter.ButtonViewHolder>() {

        /**
         * Holds the buttons currently shown, in display order, and is read directly by
         * scrollToBtnItem.
         */
        val mButtons = arrayListOf<ChatButton>()

        override fun getItemCount(): Int {
            return mButtons.size
        }

        /**
         * Maps each button_type to the root view most recently bound for it, so buttons that share
         * a type keep only the last one bound; setButtons does not clear it.
         */
        private val itemMap = HashMap<String, View>()

        fun getViewByBtnType(type: String) = itemMap[type]

        /**
         * Replaces the whole list and triggers a full rebind rather than per-item updates.
         */
        fun setButtons(buttons: List<ChatButton>) {
            mButtons.clear()
            mButtons.addAll(buttons)

            notifyDataSetChanged()
        }

        override fun onBindViewHolder(holder: ButtonViewHolder, position: Int) {
            holder.bind(mButtons[position])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ButtonViewHolder {
            // The item is inflated without attaching it, so the RecyclerView can add it itself.
            return ButtonViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_button_text20, parent, false))
        }

        inner class ButtonViewHolder(val itemBinding: ItemButtonText20Binding) : RecyclerView.ViewHolder(itemBinding.root) {


            /**
             * Each bind records the item view for its type and gives the ChatButton a new click
             * listener tied to this view and to that button.
             */
            fun bind(data: ChatButton) {
                itemBinding.data = data
                itemMap[data.button_type] = itemBinding.root
                data.clickListener = ButtonClickListener(this@ChattingBottomButtonView, data)
            }


        }
    }

    /**
     * The consultation is stored even when it is null, but appointment and handler are then left
     * at their earlier values.
     */
    fun setButtons(data: JConsulting?) {
        this.data = data

        data ?: return

        this.appointment = data.appointment
        this.handler = data.handler

        // When the buttons list is null the view keeps its current visibility and contents; an
        // empty list hides the view instead.
        if (data.buttons == null) {
            return
        }

        if (data.buttons == null || data.buttons.size == 0) {
            visibility = View.GONE
            return
        }


        visibility = View.VISIBLE

        adapter.setButtons(data.buttons)
    }


}
