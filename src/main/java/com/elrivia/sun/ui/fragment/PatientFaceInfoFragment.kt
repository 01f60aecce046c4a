/*
 * Shows the questionnaire record for an appointment order, either its content and record time or
 * an empty placeholder. newInstance puts the order into the arguments, and initViews reads it back
 * into data. Whenever the fragment becomes visible while isLoading is false, loadInfo requests the
 * record by the order's id. A non-null response goes to refreshViewData, which switches between
 * the content layout and the empty layout.
 */
package com.elrivia.sun.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.elrivia.auto.Factory
import com.elrivia.sun.R
import com.elrivia.sun.entity.AppointmentOrderDetail
import com.elrivia.sun.entity.DoctorTeamPatientQuestionnaireInfo
import com.elrivia.sun.module.AppointmentModule
import com.elrivia.sun.network.ApiClient
import com.elrivia.sun.net.callback.SimpleApiCallback
import com.elrivia.sun.util.StringUtil
import com.elrivia.sun.vm.PatientFaceInfoFragmentViewModel
import com.selnotor.common.base.BaseViewModelFragment

/**
 * The id matches the FRAGMENT_NAME value that getArgs writes.
 */
@Factory(id = "PatientFaceInfoFragment", type = BaseFragment::class)
class PatientFaceInfoFragment : BaseViewModelFragment<PatientFaceInfoFragmentViewModel>() {


    private val llContentInfo: LinearLayout by lazy {
        mRootView!!.findViewById<LinearLayout>(R.id.ll_content_info)
    }
    private val tvTime: TextView by lazy { mRootView!!.findViewById<TextView>(R.id.tv_time) }
    private val tvContent: TextView by lazy { mRootView!!.findViewById<TextView>(R.id.tv_content) }
    private val llEmpty: LinearLayout by lazy {
        mRootView!!.findViewById<LinearLayout>(R.id.ll_empty)
    }
    /**
     * Filled from the arguments in initViews. While it is null, loadInfo sends no request.
     */
    var data: AppointmentOrderDetail? = null
    var isLoading = false

    private fun loadInfo() {
        // With no order the request is skipped, and the views keep their layout defaults.
        data?.let { data ->
            ApiClient.of(AppointmentModule::class.java)
                .questionnaireDoctorTeamPatientQInfo(data.id)
                .enqueue(object :
                    SimpleApiCallback<DoctorTeamPatientQuestionnaireInfo>() {
                    // A failure only reaches the base callback, so the views are not changed.
                    override fun onFailureCode(code: Int, msg: String?) {
                        super.onFailureCode(code, msg)
                    }

                    override fun handleResponse(response: DoctorTeamPatientQuestionnaireInfo?) {
                        // A null body leaves the current views as they are.
                        response?.let { refreshViewData(it) }

                    }

                })
        }


    }

    companion object {
        /**
         * The "DATA" key must match the key initViews reads, or data stays null.
         */
        fun getArgs(data: AppointmentOrderDetail?): Bundle {
            val args = Bundle()
            args.putString("FRAGMENT_NAME", "PatientFaceInfoFragment")
            args.putParcelable("DATA", data)
            return args
        }

        fun newInstance(data: AppointmentOrderDetail?): PatientFaceInfoFragment {
            val fragment = PatientFaceInfoFragment()
            fragment.arguments = getArgs(data)
            return fragment
        }
    }

    override fun initViews() {
        data = arguments?.getParcelable<AppointmentOrderDetail>("DATA")
    }

    override fun onVisible(firstVisible: Boolean) {
        // Runs on every visibility, not just the first, so the record is requested again each time
        // the page is shown.
        if (!isLoading) {
            loadInfo()
        }
    }

    fun refreshViewData(info: DoctorTeamPatientQuestionnaireInfo) {
        // If content passes StringUtil.isNoEmpty, the content block is shown. Otherwise only the
        // empty block shows, and the old time and content text stay unchanged.
        if (StringUtil.isNoEmpty(info.content)) {
            llContentInfo?.visibility = View.VISIBLE
            llEmpty?.visibility = View.GONE
            // The label prefix is followed by the record's create_time.
            tvTime?.text = "记录时间：${info.create_time}" ?: ""
            tvContent?.text = info.content
        } else {
            llContentInfo?.visibility = View.GONE
            llEmpty?.visibility = View.VISIBLE
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_patient_face_info


    override fun getViewModelClass(): Class<PatientFaceInfoFragmentViewModel> =
        PatientFaceInfoFragmentViewModel::class.java

}
