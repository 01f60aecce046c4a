/*
 * Shows two phone-call tip settings, "INTERNET_PHONE" and "PRIVATE_PHONE", each with a switch and
 * a preview panel, and saves changes through the view model. At start both switches are marked
 * selected and the settings are requested. The bindResult observer then copies each setting's open
 * flag and reason into its switch, panel visibility and preview text. Clicking a switch toggles it
 * and goes through localSaveDoctorServicePhoneCallTipSetting, which saves at once when opening and
 * asks for a reason in a dialog when closing.
 */
package com.elrivia.sun.ui.activity

import android.content.Context
import android.content.Intent
import android.widget.LinearLayout
import android.widget.TextView

import com.base.ui.dialog.CustomDrugChecker
import com.elrivia.sun.R
import com.elrivia.sun.global.ZyCustomViewModelActivity
import com.elrivia.sun.ui.dialog.ServicePhoneCallTipSettingDialogHelper
import com.elrivia.sun.util.StringUtil
import com.elrivia.sun.util.ToastUtils
import com.elrivia.sun.vm.DoctorServicePhoneCallTipSettingViewModel
import com.selnotor.common.base.show
import io.ganguo.library.ui.LoadingHelper

import kotlin.jvm.JvmStatic

class DoctorServicePhoneCallTipSettingActivity : ZyCustomViewModelActivity<DoctorServicePhoneCallTipSettingViewModel>() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, DoctorServicePhoneCallTipSettingActivity::class.java))
        }
    }

    /*网络电话*/
    private val tvNetworkCallSwitch: TextView? by lazy { findViewById<TextView>(R.id.tv_network_call_switch) }
    private val llNetworkCallPreview: LinearLayout? by lazy { findViewById<LinearLayout>(R.id.ll_network_call_preview) }
    private val tvNetworkCallPreview: TextView? by lazy { findViewById<TextView>(R.id.tv_network_call_preview) }

    /*安全网络电话*/
    private val tvNetworkSafeCallSwitch: TextView? by lazy { findViewById<TextView>(R.id.tv_network_safe_call_switch) }
    private val llNetworkSafeCallPreview: LinearLayout? by lazy { findViewById<LinearLayout>(R.id.ll_network_safe_call_preview) }
    private val tvNetworkSafeCallPreview: TextView? by lazy { findViewById<TextView>(R.id.tv_network_safe_call_preview) }

    /**
     * Both switches start selected, so both preview panels take the visibility derived from a
     * selected switch until the stored settings arrive and the observer overwrites them.
     */
    override fun initViews() {
        tvNetworkCallSwitch?.isSelected = true
        tvNetworkSafeCallSwitch?.isSelected = true
        llNetworkCallPreview?.visibility = (!(tvNetworkCallSwitch?.isSelected ?: true)).show
        llNetworkSafeCallPreview?.visibility = (!(tvNetworkSafeCallSwitch?.isSelected ?: true)).show
        initData()
    }

    /**
     * The loading state shown here is hidden again by the bindResult observer when the settings
     * arrive.
     */
    private fun initData() {
        with(LoadingHelper) {
            showSunLoading()
            activityViewModel?.getDoctorServicePhoneCallTipSettingInfo()
        }
    }


    /**
     * Opening saves at once with the stored reason. Closing with isNeedReasonDialog asks for a
     * reason first. Closing without it saves the stored reason unchanged. A missing setting gives
     * an empty reason.
     */
    private fun localSaveDoctorServicePhoneCallTipSetting(isNeedReasonDialog: Boolean, typeSet: String, isOpen: Boolean) {
        val doctorServicePhoneCallTipSetting = activityViewModel?.getDoctorServicePhoneCallTipSettingTypeInfo(typeSet)
        val reason = doctorServicePhoneCallTipSetting?.reason ?: ""
        if (isOpen) {
            toStepSaveDoctorServicePhoneCallTipSetting(typeSet, true, reason, null)
        } else if (isNeedReasonDialog) {
            ServicePhoneCallTipSettingDialogHelper.showDoctorServiceRemindTipDialog(this@DoctorServicePhoneCallTipSettingActivity, reason, { mDialog, updateReason ->
                activityViewModel?.let {
                    // The dialog is passed on so it closes only after a successful save; without a
                    // view model it is simply dismissed.
                    toStepSaveDoctorServicePhoneCallTipSetting(typeSet, false, updateReason, mDialog)
                } ?: mDialog.dismiss()
            }, { mDialog ->
                activityViewModel?.let {
                    // Reposting the current value runs the observer again, which resets the switch
                    // to the stored open flag and so undoes the toggle made before the dialog
                    // opened.
                    it.bindResult?.postValue(it.bindResult?.value)
                }
                mDialog.dismiss()
            })
        } else {
            toStepSaveDoctorServicePhoneCallTipSetting(typeSet, false, reason, null)
        }
    }

    private fun toStepSaveDoctorServicePhoneCallTipSetting(typeSet: String, isOpen: Boolean, reason: String, dialog: CustomDrugChecker?) {
        with(LoadingHelper) {
            showSunLoading()
            activityViewModel?.saveDoctorServicePhoneCallTipSettingInfo(typeSet, isOpen, reason) {
                hideMaterLoading()
                // The dialog is dismissed only when the callback reports true; hideMaterLoading
                // runs in both cases.
                if (it) {
                    dialog?.dismiss()
                }
            }
        }
    }


    override fun initListener() {
        super.initListener()
        // Each emission rereads both settings; a missing setting leaves its switch, panel and
        // preview text untouched.
        activityViewModel?.bindResult?.observe(this, androidx.lifecycle.Observer {
            LoadingHelper.hideMaterLoading()
            val doctorServicePhoneCallTipNetworkCallSetting = activityViewModel?.getDoctorServicePhoneCallTipSettingTypeInfo("INTERNET_PHONE")
            val doctorServicePhoneCallTipNetworkSecurityCallSetting = activityViewModel?.getDoctorServicePhoneCallTipSettingTypeInfo("PRIVATE_PHONE")
            doctorServicePhoneCallTipNetworkCallSetting?.let {
                tvNetworkCallSwitch?.isSelected = it.open
                llNetworkCallPreview?.visibility = (!(tvNetworkCallSwitch?.isSelected ?: true)).show
                // The reason leads the text and is joined by a full-width comma only when
                // StringUtil.isNoEmpty accepts it. Reason "A" gives "A，您预约…", while an empty
                // reason gives the fixed sentence alone.
                tvNetworkCallPreview?.text = "${it.reason}${if (StringUtil.isNoEmpty(it.reason)) "，" else ""}您预约的医生将通过网络电话与您进行咨询，请提前下载【示例健康APP】，如您已下载APP，请按约定时间登录平台，拨打/接听医生的电话。"
            }
            doctorServicePhoneCallTipNetworkSecurityCallSetting?.let {
                tvNetworkSafeCallSwitch?.isSelected = it.open
                llNetworkSafeCallPreview?.visibility = (!(tvNetworkSafeCallSwitch?.isSelected ?: true)).show
                tvNetworkSafeCallPreview?.text = "${it.reason}${if (StringUtil.isNoEmpty(it.reason)) "，" else ""}您预约的医生将通过网络电话与您进行咨询，请提前下载【示例健康APP】，如您已下载APP，请按约定时间登录平台，拨打/接听医生的电话。"
            }
        })


        tvNetworkCallSwitch?.setOnClickListener LISTENER@{
            // Rejects the click with a toast while the other switch is unselected, so these
            // listeners never leave both switches unselected.
            if (tvNetworkSafeCallSwitch != null && !tvNetworkSafeCallSwitch!!.isSelected()) {
                ToastUtils.showMessage("电话咨询服务需要保留其中一个选项")
                return@LISTENER
            }
            tvNetworkCallSwitch?.let {
                it.isSelected = !it.isSelected()
                // After the toggle, a now-unselected switch passes (true, type, false) and opens
                // the reason dialog. A now-selected switch passes (false, type, true) and saves
                // directly.
                localSaveDoctorServicePhoneCallTipSetting(!it.isSelected(), "INTERNET_PHONE", it.isSelected())
            }
        }

        tvNetworkSafeCallSwitch?.setOnClickListener LISTENER@{
            if (tvNetworkCallSwitch != null && !tvNetworkCallSwitch!!.isSelected()) {
                ToastUtils.showMessage("电话咨询服务需要保留其中一个选项")
                return@LISTENER
            }
            tvNetworkSafeCallSwitch?.let {
                it.isSelected = !it.isSelected()
                localSaveDoctorServicePhoneCallTipSetting(!it.isSelected(), "PRIVATE_PHONE", it.isSelected())
            }
        }

        // Tapping the preview of a closed option opens the reason dialog again, so the reason can
        // be edited while the option stays closed.
        llNetworkCallPreview?.setOnClickListener {
            localSaveDoctorServicePhoneCallTipSetting(true, "INTERNET_PHONE", false)
        }

        llNetworkSafeCallPreview?.setOnClickListener {
            localSaveDoctorServicePhoneCallTipSetting(true, "PRIVATE_PHONE", false)
        }

    }


    override fun getViewModelClass(): Class<DoctorServicePhoneCallTipSettingViewModel>? {
        return DoctorServicePhoneCallTipSettingViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_doctor_by_phone_call_tip_setting
    }

    override fun getPageTitle(): String {
        return "服务设置"
    }
}
