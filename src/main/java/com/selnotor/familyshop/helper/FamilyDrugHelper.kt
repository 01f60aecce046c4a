/*
 * Collects static entry points for the family drug shop. They record the selected cart drug ids,
 * store cart contents on the server, load held prescriptions, build tagged drug names and open
 * doctor, order and medicine screens. Most network helpers take the top activity from
 * AppStateManager, show loading and hand the reply to a callback class that hides it and routes
 * onward. They therefore do nothing when no activity is on top.
 */
package com.selnotor.familyshop.helper

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import androidx.core.content.res.ResourcesCompat
import com.elrivia.sun.AppContext
import com.elrivia.sun.UserSession
import com.elrivia.sun.immutables.FamilyDrugInfo
import com.elrivia.sun.immutables.Prescription
import com.elrivia.sun.module.AppointmentModule
import com.elrivia.sun.network.ApiClient
import com.elrivia.sun.ui.activity.FlutterFragmentActivity
import com.elrivia.sun.ui.activity.SingleFragmentActivity
import com.selnotor.main.doctor.search.SearchDoctorActivity2
import com.elrivia.sun.ui.fragment.EditPatientInfoFragment
import com.elrivia.sun.util.TimeUtils
import com.elrivia.sun.util.Utils
import com.elrivia.sun.web.CommonWebActivity
import com.selnotor.common.log.ZyLog
import com.selnotor.common.manager.AppStateManager
import com.selnotor.familyshop.doctortime.DoctorBo
import com.selnotor.familyshop.module.FamilyDrugModule
import com.selnotor.util.AppUrls
import io.ganguo.library.ui.LoadingHelper

class FamilyDrugHelper {
    companion object {
        @JvmStatic
        fun setCurHockList(carList: List<FamilyDrugInfo>) {
            val shoppingCarHositList = arrayListOf<Long>()
            if (carList.isEmpty()) {
                AppContext.carDrugHockList = shoppingCarHositList
            } else {
                carList.forEach {
                    if (it.isSelected && !it.isOffShelf) {
                        shoppingCarHositList.add(it.id)
                    }
                }
                AppContext.carDrugHockList = shoppingCarHositList
            }
        }

        @JvmStatic
        fun getTemporaryDrugInfo(onRequestListener: ((List<Prescription>?) -> Unit)? = null) {
            ApiClient.of(FamilyDrugModule::class.java).getTemporaryDrugInfo().enqueue(PrescriptionListCallback(onRequestListener))
        }

        @JvmStatic
        fun getMsgTime(time: Long): String {
            // Zero or negative timestamps count as unset and are never formatted.
            return if (time <= 0) {
                ""
            } else {
                TimeUtils.formatData(time)
            }
        }

        @JvmStatic
        fun getTagText(drugName: String?, drawable: Int) = SpannableString(SpannableStringBuilder("tag$drugName").apply {
            try {
                // the leading "tag" placeholder is replaced by the tag image
                ResourcesCompat.getDrawable(Utils.getApplication().resources, drawable, null)?.let {
                    // Indices 0 to 3 cover exactly the three placeholder characters. If the
                    // drawable is missing or loading it fails, the text keeps the literal prefix.
                    setSpan(DrugTagSpan(it), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            } catch (e: Exception) {
                ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
            }
        })

        @JvmStatic
        fun temporaryStorageDrugInfo(
            drugList: List<FamilyDrugInfo>,
            onRequestListener: (() -> Unit)? = null
        ) {
            // Without a top activity nothing is sent and the listener is never called.
            val activity = AppStateManager.topActivityRef?.get() ?: return
            val shoppingCarHositList = arrayListOf<Map<String, Any>>()
            drugList.forEach {
                val map = hashMapOf<String, Any>(
                    "drug_id" to it.id,
                    "drug_count" to it.selectSize
                )
                shoppingCarHositList.add(map)
            }
            // For example, two drugs give {shop_cart_list: [{drug_id: 7, drug_count: 2}, {drug_id:
            // 9, drug_count: 1}]}, with one entry per item in list order.
            val map = hashMapOf<String, Any>(
                "shop_cart_list" to shoppingCarHositList
            )
            val module = ApiClient.of(FamilyDrugModule::class.java)
            LoadingHelper.showSunLoading(activity)
            // ActivityStorageCallback hides the loading and invokes the listener only when the
            // activity passes its isActivityInActive() check.
            module.temporaryStorageDrugInfo(map).enqueue(ActivityStorageCallback(activity, onRequestListener))
        }

        @JvmStatic
        fun clickChatMeHeadIcon(context: Context, fromType: String?) {
            // Only the PATIENT type opens the profile editor. Any other value, including null,
            // does nothing.
            if ("PATIENT" == fromType) {
                context.startActivity(
                    SingleFragmentActivity.intentFor(
                        context, "我",
                        EditPatientInfoFragment.getArgs(UserSession.getPatientProfile())
                    )
                )
            }
        }

        @JvmStatic
        fun allDoctors(context: Context, type: String) {
            // PSYCHOLOGICAL opens the consultation web page. Every other type, such as RETURN from
            // RapidMedicineCallback, goes to the doctor search screen.
            if ("PSYCHOLOGICAL" == type) {
                CommonWebActivity.start(
                    context,
                    AppUrls.consultAppointmentUrl,
                    "",
                    true,
                    false
                )
            } else {
                context.startActivity(
                    SearchDoctorActivity2.makeIntent(
                        context,
                        type
                    )
                )
            }
        }
        @JvmStatic
        fun toTakeMedicine(id: Long) {
            val activity = AppStateManager.topActivityRef?.get() ?: return
            LoadingHelper.showSunLoading(activity)
            // OrderDetailCallback hides the loading and picks the destination screen from the
            // order detail.
            ApiClient.of(AppointmentModule::class.java).appointmentOrderDetail(id).enqueue(OrderDetailCallback(activity))
        }

        @JvmStatic
        fun toAppointMedicine(isShowLoading: Boolean) {
            val activity = AppStateManager.topActivityRef?.get() ?: return
            val module = ApiClient.of(AppointmentModule::class.java)
            // RapidMedicineCallback hides the loading on every response, whether or not it was
            // shown here.
            if (isShowLoading) {
                LoadingHelper.showSunLoading(activity)
            }
            module.can_appoint_medicine().enqueue(RapidMedicineCallback(activity))
        }

        @JvmStatic
        fun bgTemporaryStorageDrugInfo(
            drugList: List<FamilyDrugInfo>,
            onRequestListener: (() -> Unit)? = null
        ) {
            val activity = AppStateManager.topActivityRef?.get() ?: return
            val shoppingCarHositList = arrayListOf<Map<String, Any>>()
            drugList.forEach {
                val map = hashMapOf<String, Any>(
                    "drug_id" to it.id,
                    "drug_count" to it.selectSize
                )
                shoppingCarHositList.add(map)
            }
            val map = hashMapOf<String, Any>(
                "shop_cart_list" to shoppingCarHositList
            )
            val module = ApiClient.of(FamilyDrugModule::class.java)
            LoadingHelper.showSunLoading(activity)
            // Unlike temporaryStorageDrugInfo, this sends the same body through
            // TemporaryStorageCallback, which calls the listener without an activity check. A top
            // activity is still required here for the loading indicator.
            module.temporaryStorageDrugInfo(map).enqueue(TemporaryStorageCallback(onRequestListener))
        }
        @JvmStatic
        fun toFloorsMedicine(dtInfo: DoctorBo) {
            val activity = AppStateManager.topActivityRef?.get() ?: return
            val intent = FlutterFragmentActivity.makeIntent2(
                activity,
                "",
                "ApplyPrescriptionPage",
                "selnotor120.patient.apply.medicine"
            )
            // Opens the same Flutter page as a successful RapidMedicineCallback. It passes the
            // doctor id as a string instead of the has_self_record and TYPE extras.
            intent.putExtra("storage_medicine", true)
            intent.putExtra("medicine_doctor_id",dtInfo.id.toString())
            activity.startActivity(intent)
        }
    }

}
