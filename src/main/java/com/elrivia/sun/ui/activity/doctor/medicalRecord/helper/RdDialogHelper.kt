/*
 * Builds and shows the confirmation dialogs used around medical records and prescriptions, each
 * reachable as a static call on the companion object. Every method creates a new CommonDialog or
 * TextContentDialog and sets its text, button labels, colours and window animation. It then shows
 * the dialog and wires button listeners that run the caller's optional callback and dismiss the
 * dialog. Several buttons also send a DataReportHelper event whose map carries the button label.
 * The one network path is remindScale: the patient-scale prompt calls it to send a reminder
 * through AppointmentModule, and it opens the chat page with the returned value. No state is kept
 * between calls.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.helper

import android.content.Context
import android.graphics.Color
import android.view.View
import com.base.ui.dialog.CommonDialog
import com.elrivia.sun.R
import com.elrivia.sun.event.RemindScaleEvent
import com.elrivia.sun.module.AppointmentModule
import com.elrivia.sun.net.callback.SimpleApiCallback
import com.elrivia.sun.network.ApiClient
import com.elrivia.sun.ui.activity.doctor.ChattingActivity
import com.elrivia.sun.ui.activity.doctor.medicalRecord.dialog.TextContentDialog
import com.elrivia.sun.util.RichTextUtil
import com.selnotor.common.base.isActivityInActive
import com.selnotor.util.DataReportHelper
import io.ganguo.library.AppConfig2
import io.ganguo.library.ui.LoadingHelper
import io.ganguo.library.core.event.EventBus

/**
 * 处方单系列弹框
 */
class RdDialogHelper {
    /**
     * Holds no fields; each function builds its dialog from its arguments alone, so calls are
     * independent and can be repeated.
     */
    companion object {
        /**
         * 患者未完成量表填写,弹窗提示
         */
        @JvmStatic
        fun showPatientToSaleDialog(context: Context, appointmentId:Long,onSkip: (() -> Unit?)? = null) {
            // Doctor-side prompt for a patient who has not filled in the recommended scale; the
            // right button both requests a reminder and broadcasts RemindScaleEvent.
            var dialog = CommonDialog(context, null)
            dialog.setContent("患者未完成本服务推荐的量表，量表结果可辅助您诊断，建议您先提醒患者填写")
            dialog.leftBtnText = "暂不提醒"
            dialog.rightBtnText = "提醒填写"
            // Left uses the neutral colour and right the highlight colour; the same pair is
            // repeated in every two-button dialog here, so a palette change must be made in each
            // method.
            dialog.leftBtnTextColor = Color.parseColor("#323233")
            dialog.rightBtnTextColor = Color.parseColor("#26BFBF")
            // The close button has no listener attached here, so closing that way runs neither
            // onSkip nor any report.
            dialog.closeBtn = true
            dialog.window?.setWindowAnimations(R.style.dialog_anim)
            dialog.show()
            // Skipping runs onSkip first, then reports Ba27 with the button name, then dismisses;
            // a null onSkip just omits the callback.
            dialog.leftBtnClickListener = {
                onSkip?.invoke()
                var map = hashMapOf<String, Any>()
                map["按钮名"] = "暂不填写"
                DataReportHelper.dataReport(context, "Ba27", map)
                dialog.dismiss()
            }
            // remindScale starts an asynchronous request and returns at once, so RemindScaleEvent
            // is posted before the server answers and regardless of its outcome.
            dialog.rightBtnClickListener = {
                remindScale(context,appointmentId)
                EventBus.post(RemindScaleEvent())
                dialog.dismiss()
                var map = hashMapOf<String, Any>()
                map["按钮名"] = "提醒填写"
                DataReportHelper.dataReport(context, "Ba23", map)
            }
        }

        /**
         * 用户未完成量表填写,弹窗提示
         */
        @JvmStatic
        fun showSaleFillDialog(context: Context, appointmentId:Long,onSkip: (() -> Unit?)? = null) {
            // Same layout as the doctor-side prompt but addressed to the user who has not
            // completed the scale; the right button navigates instead of sending a reminder.
            var dialog = CommonDialog(context, null)
            dialog.setContent("您未完成本服务推荐的量表，量表结果可以辅助您诊断，建议您先完成量表填写")
            dialog.leftBtnText = "暂不填写"
            dialog.rightBtnText = "填量表"
            dialog.leftBtnTextColor = Color.parseColor("#323233")
            dialog.rightBtnTextColor = Color.parseColor("#26BFBF")
            dialog.closeBtn = true
            dialog.window?.setWindowAnimations(R.style.dialog_anim)
            dialog.show()
            // Shares event Ba27 and the "暂不填写" label with the other scale prompt, so reports from
            // both dialogs carry the same event and label.
            dialog.leftBtnClickListener = {
                onSkip?.invoke()
                var map = hashMapOf<String, Any>()
                map["按钮名"] = "暂不填写"
                DataReportHelper.dataReport(context, "Ba27", map)
                dialog.dismiss()
            }
            // Opens the scale tab for appointmentId through MedicalRecordNavigator, then dismisses
            // and reports Ba25.
            dialog.rightBtnClickListener = {
                MedicalRecordNavigator.toScaleTabPage(context,appointmentId)
                dialog.dismiss()
                var map = hashMapOf<String, Any>()
                map["按钮名"] = "填量表"
                DataReportHelper.dataReport(context, "Ba25", map)
            }
        }

        /**
         * 基因套餐价格更改
         */
        @JvmStatic
        fun showGenePriceChangeDialog(context: Context,message:String,yesUnit:(()->Unit?)?=null) {
            // Single-button notice for a changed gene package price; message is shown exactly as
            // passed.
            var dialog = CommonDialog(context, null)
            dialog.mTitle = "基因套餐价格更改"
            dialog.setContent(message)
            dialog.singleButton = true
            dialog.singleText = "返回查看"
            // No close button and no outside-touch cancel, so the single button is the only
            // on-screen way to close it.
            dialog.closeBtn = false
            dialog.setCanceledOnTouchOutside(false)
            dialog.window?.setWindowAnimations(R.style.dialog_anim)
            dialog.show()
            // yesUnit runs before dismiss; with a null yesUnit the button only closes the dialog.
            dialog.singleBtnClickListener = {
                yesUnit?.invoke()
                dialog.dismiss()
            }
        }

        /**
         * 导入/创建自定义药品弹框
         */
        @JvmStatic
        fun showImportCustomDrugDialog(context: Context, noUnit: (()->Unit?)?=null, yesUnit: (()->Unit?)?=null,closeUnit: (()->Unit?)?=null) {
            // Text is read from AppConfig2 under this key, falling back to the built-in sentence,
            // and the parsed result from RichTextUtil, not the raw string, becomes the content.
            var tip= AppConfig2.getString("COPYWRITERimport_custom_drug",
                    "检测到导入的处方含自定义药品，是否选择导入该处方上次对应的购买药品，如不导入，则继续创建对应的自定义药品")
            var content = RichTextUtil.parseHighLightOrRich(tip)
            var dialog = CommonDialog(context, null)
            dialog.mTitle = ""
            dialog.setContent(content)
            // Button mapping: left "全部导入" (import all) triggers noUnit and right "仅导库存药" (import
            // stock drugs only) triggers yesUnit, so callers must pass callbacks in that order.
            dialog.leftBtnText = "全部导入"
            dialog.rightBtnText = "仅导库存药"
            dialog.leftBtnTextColor = Color.parseColor("#323233")
            dialog.rightBtnTextColor = Color.parseColor("#26BFBF")
            dialog.closeBtn = true
            dialog.setCanceledOnTouchOutside(false)
            dialog.window?.setWindowAnimations(R.style.dialog_anim)
            dialog.show()
            dialog.leftBtnClickListener = {
                noUnit?.invoke()
                dialog.dismiss()
            }
            dialog.rightBtnClickListener = {
                yesUnit?.invoke()
                dialog.dismiss()
            }
            // The close button only forwards to closeUnit; unlike the other two buttons, this
            // listener does not call dismiss itself.
            dialog.closeBtnClickListener = {
                closeUnit?.invoke()
            }
        }

        /**
         * 患者无成功寄药记录,弹框提示
         */
        @JvmStatic
        fun showPatientWithoutOrderPaidDialog(context: Context,yesUnit:(()->Unit)?=null,noRemindUnit:(()->Unit)?=null) {
            // Warns that the patient has no successful drug-shipping record; the centre checkbox
            // lets the doctor stop this warning for the patient.
            var dialog=CommonDialog(context, null)
            dialog.mTitle = ""
            dialog.setContent("患者未有成功寄药记录，请仔细审核患者是否有既往的就诊记录凭据，如无法核实，请不要轻易处方。")
            dialog.singleButton = true
            dialog.singleText = "好的"
            dialog.closeBtn = false
            dialog.hasCenterCheckBox = true
            dialog.centerCheckBoxText = "此患者不再提示"
            dialog.setCanceledOnTouchOutside(false)
            dialog.window?.setWindowAnimations(R.style.dialog_anim)
            dialog.show()
            // A ticked box runs noRemindUnit before yesUnit, so an opt-out recorded there is in
            // place when yesUnit continues. Example: ticked gives noRemindUnit, yesUnit, dismiss;
            // unticked gives yesUnit, dismiss.
            dialog.singleBtnClickListener = {
                if (dialog.centerCheckBoxIsChecked())noRemindUnit?.invoke()
                yesUnit?.invoke()
                dialog.dismiss()
            }
        }

        /**
         * 导入是否覆盖病历记录弹框
         */
        @JvmStatic
        fun showImportIsCoverDialog(context: Context, drugUnit: (()->Unit?)? = null, allUnit: (()->Unit?)? = null ) {
            // Ba50 is reported as soon as the method is called, before the dialog shows, so it
            // counts openings whether or not a button is pressed.
            DataReportHelper.dataReport(context,"Ba50")
            var dialog = CommonDialog(context, null)
            dialog.mTitle = "温馨提醒"
            dialog.setContent("导入时会覆盖病历记录原有的内容，是否继续？")
            dialog.leftBtnText = "仅覆盖用药"
            dialog.rightBtnText = "覆盖全部"
            dialog.leftBtnTextColor = Color.parseColor("#323233")
            dialog.rightBtnTextColor = Color.parseColor("#26BFBF")
            dialog.closeBtn = true
            dialog.window?.setWindowAnimations(R.style.dialog_anim)
            dialog.show()
            // Both buttons report the same event Ba51 and differ only in the button-name value;
            // the report is sent before drugUnit (drugs only) or allUnit (everything) runs.
            dialog.leftBtnClickListener = {
                var map = hashMapOf<String, Any>()
                map["按钮名"] = "仅覆盖用药"
                DataReportHelper.dataReport(context, "Ba51", map)
                drugUnit?.invoke()
                dialog.dismiss()
            }
            dialog.rightBtnClickListener = {
                var map = hashMapOf<String, Any>()
                map["按钮名"] = "覆盖全部"
                DataReportHelper.dataReport(context, "Ba51", map)
                allUnit?.invoke()
                dialog.dismiss()
            }
        }

        /**
         * 可修改病历,是否新建病历弹框
         */
        @JvmStatic
        fun showCanEditRecordDialog(context: Context, editAppointmentId:Long,fromChat:Boolean,isDialog:Boolean,onNewPrescription: (()->Unit?)? = null,titleText:String="") {
            // Ba52 is reported on every call, before the dialog appears.
            DataReportHelper.dataReport(context,"Ba52")
            // titleText replaces the default prompt only when it differs from its default value; a
            // caller passing nothing gets the built-in question about starting a new order.
            var content=if(titleText==""){
                "您当前有可修改的记录,是否需要发起一张新的开药订单？"
            }else{
                titleText
            }
            var dialog = CommonDialog(context, null)
            dialog.setContent(content)
            dialog.leftBtnText = "发起新药单"
            dialog.rightBtnText = "修改记录"
            dialog.leftBtnTextColor = Color.parseColor("#323233")
            dialog.rightBtnTextColor = Color.parseColor("#26BFBF")
            dialog.closeBtn = true
            dialog.window?.setWindowAnimations(R.style.dialog_anim)
            dialog.show()
            // Left starts a new order: it reports Ba53 with its label, then runs
            // onNewPrescription.
            dialog.leftBtnClickListener = {
                var map = hashMapOf<String, Any>()
                map["按钮名"] = "发起新药单"
                DataReportHelper.dataReport(context, "Ba53", map)
                onNewPrescription?.invoke()
                dialog.dismiss()
            }
            // Right opens the edit page itself through MedicalRecordNavigator with
            // editAppointmentId, fromChat and isDialog, so callers get no callback for this
            // choice.
            dialog.rightBtnClickListener = {
                var map = hashMapOf<String, Any>()
                map["按钮名"] = "修改记录"
                DataReportHelper.dataReport(context, "Ba53", map)
                MedicalRecordNavigator.toEditRecordPage(context,editAppointmentId,fromChat,isDialog)
                dialog.dismiss()
            }
        }

        /**
         * 是否变更弹窗
         */
        @JvmStatic
        fun showBackTwoBtnSaveDialog(context: Context, content: String,leftText:String,rightText:String, noSave: (()->Unit?)? = null, yesSave: (()->Unit?)? = null) {
            // Generic two-button save prompt: all text comes from the caller, and left/right map
            // to noSave/yesSave.
            var dialog = CommonDialog(context, null)
            dialog.setContent(content)
            dialog.leftBtnText = leftText
            dialog.rightBtnText = rightText
            dialog.leftBtnTextColor = Color.parseColor("#323233")
            dialog.rightBtnTextColor = Color.parseColor("#26BFBF")
            dialog.closeBtn = false
            dialog.window?.setWindowAnimations(R.style.dialog_anim)
            // Unlike most dialogs here, a touch outside cancels it, and that path runs neither
            // noSave nor yesSave.
            dialog.setCanceledOnTouchOutside(true)
            dialog.show()
            dialog.leftBtnClickListener = {
                noSave?.invoke()
                dialog.dismiss()
            }
            dialog.rightBtnClickListener = {
                yesSave?.invoke()
                dialog.dismiss()
            }
        }
        /**
         * 是否变更弹窗
         */
        @JvmStatic
        fun showBackOneBtnSaveDialog(context: Context, content: String, rightText:String, yesSave: (()->Unit?)? = null) {
            // Single-button variant of the save prompt; rightText labels the only button, which
            // runs yesSave.
            var dialog = CommonDialog(context, null)
            dialog.setContent(content)
            dialog.singleButton = true
            dialog.singleText = rightText
            dialog.closeBtn = false
            dialog.window?.setWindowAnimations(R.style.dialog_anim)
            // Closing by outside touch skips yesSave.
            dialog.setCanceledOnTouchOutside(true)
            dialog.show()
            dialog.singleBtnClickListener = {
                yesSave?.invoke()
                dialog.dismiss()
            }
        }
        /**
         * 是否变更弹窗 三按钮
         */
        @JvmStatic
        fun showBackThreeBtnSaveDialog(context: Context, content: String, topText:String,centerText:String,bottomText:String, topSave: ((View)->Unit)? = null,centerSave:((View)->Unit)? = null,bottomSave: ((View)->Unit)? = null) {
            // Delegates with the top button in the highlight colour and the centre and bottom
            // buttons in the neutral colour; call the colour-taking variant to change them.
            showBackThreeBtnSaveHaveButtonColorDialog(context,content,topText,centerText,bottomText,Color.parseColor("#26BFBF"),Color.parseColor("#323233"),Color.parseColor("#323233"),topSave,centerSave,bottomSave)
        }

        /**
         * 是否变更弹窗 三按钮 可设置颜色
         */
        @JvmStatic
        fun showBackThreeBtnSaveHaveButtonColorDialog(context: Context, content: String,topText:String,centerText:String,bottomText:String,topColor:Int,centerColor:Int,bottomColor:Int, topSave: ((View)->Unit)? = null,centerSave:((View)->Unit)? = null,bottomSave: ((View)->Unit)? = null ) {
            // Uses TextContentDialog, whose three buttons pass the clicked View to the callbacks.
            var dialog = TextContentDialog(context, null)
            dialog.content = content
            dialog.topBtnText = topText
            dialog.centerBtnText = centerText
            dialog.bottomBtnText = bottomText
            dialog.topBtnTextColor = topColor
            dialog.centerBtnTextColor = centerColor
            dialog.bottomBtnTextColor = bottomColor
            dialog.closeBtn = false
            dialog.window?.setWindowAnimations(R.style.dialog_anim)
            // An outside touch cancels without calling any of the three callbacks.
            dialog.setCanceledOnTouchOutside(true)
            dialog.show()
            // Each listener forwards the clicked view to its callback before dismissing, so the
            // dialog closes right after the callback returns.
            dialog.topBtnClickListener = {
                topSave?.invoke(it)
                dialog.dismiss()
            }
            dialog.centerBtnClickListener = {
                centerSave?.invoke(it)
                dialog.dismiss()
            }
            dialog.bottomBtnClickListener = {
                bottomSave?.invoke(it)
                dialog.dismiss()
            }
        }

        /**
         * 导入内容为空确认弹框
         */
        @JvmStatic
        fun showImportEmptyConfirmDialog(context: Context,noUnit: (() -> Unit?)? = null, yesUnit: (() -> Unit?)? = null) {
            // Asks whether to continue an import that has nothing to bring in; the text tells the
            // user the draft stays unchanged.
            var dialog = CommonDialog(context, null)
            dialog.setContent("本次可导入的内容为空，导入后不会影响草稿数据，是否继续")
            dialog.leftBtnText = "否"
            dialog.rightBtnText = "是"
            dialog.leftBtnTextColor = Color.parseColor("#323233")
            dialog.rightBtnTextColor = Color.parseColor("#26BFBF")
            dialog.closeBtn = true
            dialog.window?.setWindowAnimations(R.style.dialog_anim)
            dialog.show()
            // "否" (no) runs noUnit and "是" (yes) runs yesUnit; each then dismisses.
            dialog.leftBtnClickListener = {
                noUnit?.invoke()
                dialog.dismiss()
            }
            dialog.rightBtnClickListener = {
                yesUnit?.invoke()
                dialog.dismiss()
            }
        }

        /**
         * 当前没有咨询服务,提示发起新药单
         */
        @JvmStatic
        fun showNewOrderRecordDialog(context: Context, onNewPrescription:(()->Unit?)?=null) {
            // Shown when the doctor has no active consultation for the patient; starting a new
            // order is the only action offered.
            var dialog = CommonDialog(context, null)
            dialog.mTitle = "温馨提醒"
            dialog.setContent("您当前没有为患者提供咨询服务，开药需要发起新药单")
            dialog.leftBtnText = "取消"
            dialog.rightBtnText = "发起新药单"
            dialog.leftBtnTextColor = Color.parseColor("#323233")
            dialog.rightBtnTextColor = Color.parseColor("#26BFBF")
            dialog.closeBtn = false
            dialog.window?.setWindowAnimations(R.style.dialog_anim)
            dialog.show()
            // Cancel only closes; no callback is exposed for it.
            dialog.leftBtnClickListener = {
                dialog.dismiss()
            }
            dialog.rightBtnClickListener = {
               onNewPrescription?.invoke()
                dialog.dismiss()
            }
        }

        /**
         * 跳转服务页或开药页
         */
        @JvmStatic
        fun showToServiceOrNewOrderDialog(context: Context,toService:(()->Unit?)?=null,toPrescription:(()->Unit?)?=null) {
            // Lets the doctor choose between continuing the booked service (toService) and writing
            // a prescription suggestion (toPrescription).
            var dialog = CommonDialog(context, null)
            dialog.setContent("您正为该咨询者提供预约服务，是否要为本次服务进行开药建议？")
            dialog.leftBtnText = "继续服务"
            dialog.rightBtnText = "开药建议"
            dialog.leftBtnTextColor = Color.parseColor("#323233")
            dialog.rightBtnTextColor = Color.parseColor("#26BFBF")
            dialog.closeBtn = true
            dialog.window?.setWindowAnimations(R.style.dialog_anim)
            dialog.show()
            dialog.leftBtnClickListener = {
                toService?.invoke()
                dialog.dismiss()
            }
            dialog.rightBtnClickListener = {
               toPrescription?.invoke()
                dialog.dismiss()
            }
        }

        /**
         * 患者咨询未开始,确认是否发起新药单
         */
        @JvmStatic
        fun showWaitVisitDialog(context: Context,unit:(()->Unit?)?=null) {
            // Confirms starting a new order before the patient's consultation has begun; cancel
            // only closes, and unit runs only on "继续发起".
            var dialog=CommonDialog(context, null)
            dialog.mTitle = "温馨提醒"
            dialog.setContent("该患者的咨询还未开始，您当前正在发起一张新的开药订单，是否确认继续发起")
            dialog.leftBtnText = "取消"
            dialog.rightBtnText = "继续发起"
            dialog.leftBtnTextColor = Color.parseColor("#323233")
            dialog.rightBtnTextColor = Color.parseColor("#26BFBF")
            dialog.closeBtn = false
            dialog.window?.setWindowAnimations(R.style.dialog_anim)
            dialog.show()
            dialog.leftBtnClickListener = {
                dialog.dismiss()
            }
            dialog.rightBtnClickListener = {
                unit?.invoke()
                dialog.dismiss()
            }
        }

        /**
         *  提示补充证明材料
         */
        @JvmStatic
        fun showPatientNeedRemindUploadPicDialog(context: Context,noUnit:(()->Unit?)?=null,yesUnit: (()->Unit)?=null) {
            // Unlike the import dialog, this text is taken wholly from AppConfig2 under this key
            // and passed through RichTextUtil before display.
            var tip= AppConfig2.getString("COPYWRITERnew_record_add_photo_tip",
                    "")
            var content = RichTextUtil.parseHighLightOrRich(tip)

            var dialog=CommonDialog(context, null)
            dialog.mTitle = ""
            dialog.setContent(content)
            dialog.leftBtnText = "取消"
            dialog.rightBtnText = "去补充证明"
            dialog.leftBtnTextColor = Color.parseColor("#323233")
            dialog.rightBtnTextColor = Color.parseColor("#26BFBF")
            dialog.closeBtn = false
            dialog.setCanceledOnTouchOutside(false)
            dialog.window?.setWindowAnimations(R.style.dialog_anim)
            dialog.show()
            // Cancel runs noUnit and "去补充证明" runs yesUnit; both dismiss afterward.
            dialog.leftBtnClickListener = {
                noUnit?.invoke()
                dialog.dismiss()
            }
            dialog.rightBtnClickListener = {
                yesUnit?.invoke()
                dialog.dismiss()
            }
        }

        /**
         * 提醒患者填写量表,成功后打开聊天页
         */
        @JvmStatic
        fun remindScale(context: Context, appointmentId:Long){
            // The AppointmentModule API object is obtained from ApiClient on each call.
            val module = ApiClient.of(AppointmentModule::class.java)

            // The loading indicator is shown before the request and hidden in handleResponse.
            LoadingHelper.showSunLoading(context)
            // The request is queued asynchronously, so this method returns before the answer and
            // callers cannot wait on it.
            module.remindScale(appointmentId).enqueue(object : SimpleApiCallback<String?>() {
                override fun handleResponse(response: String?) {
                    LoadingHelper.hideMaterLoading()
                    // A null response opens nothing; otherwise the chat intent is made with the
                    // response string, but only when context.isActivityInActive() returns true.
                    if (response != null){
                        if (context.isActivityInActive())
                        ChattingActivity.makeIntent(context,response)
                    }
                }
            })
        }
    }

}
