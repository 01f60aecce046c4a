/*
 * Shows a confirmation screen for recommended add-on drugs in a prescription order. The launcher
 * serializes a PrescriptionOrderInfo to JSON in an intent extra. initViews parses it back, hands
 * it to the view model, and fills the patient line, diagnosis text, drug list and total price from
 * it and from the view model. The bottom button passes control to the view model's toNextComfirm.
 * Once bindCreateOrderData delivers a result with a positive appointmentId, the screen closes and
 * opens FamilyChatActivity for that appointment.
 */
package com.selnotor.prescription

import com.elrivia.sun.R

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elrivia.sun.global.ZyCustomViewModelActivity
import com.elrivia.sun.ui.activity.doctor.helper.PatientInfoHelper
import com.elrivia.sun.util.NumberUtils
import com.elrivia.sun.util.Utils
import com.google.gson.GsonBuilder
import com.tendcloud.dot.DotOnclickListener
import com.selnotor.common.base.fromJson
import com.selnotor.common.base.safeInvoke
import com.selnotor.familyshop.FamilyChatActivity
import com.selnotor.prescription.order.view.adapter.PrescriptionOrderOtherRecommendAdapter
import com.selnotor.prescription.order.viewmodel.PrescriptionDrugRecommendViewModel
import com.selnotor.prescription.order.vo.PrescriptionOrderInfo

class PrescriptionDrugRecommendDetailActivity : ZyCustomViewModelActivity<PrescriptionDrugRecommendViewModel>() {

    companion object {

        private const val KEY_ORDER_INFO = "order_info"

        @JvmStatic
        fun startToPrescriptionDrugRecommendDetailActivity(context: Context, info: PrescriptionOrderInfo?) {
            val intent = Intent(context, PrescriptionDrugRecommendDetailActivity::class.java)
            // A null info adds no extra, so toGetOrderInfo returns null and initViews sets only
            // the title and the button listener.
            info?.let {
                safeInvoke { intent.putExtra(KEY_ORDER_INFO, GsonBuilder().create().toJson(info)) }
            }
            context.startActivity(intent)
        }
    }

    /**
     * Each view is looked up on first use, and the !! throws if the layout lacks the id.
     */
    private val tvRecordName: TextView by lazy { findViewById<TextView>(R.id.tvRecordName)!! }
    private val tvDiagnosisListContext: TextView by lazy { findViewById<TextView>(R.id.tvDiagnosisListContext)!! }
    private val ryDrug: RecyclerView by lazy { findViewById<RecyclerView>(R.id.ryDrug)!! }
    private val tvTotalMoney: TextView by lazy { findViewById<TextView>(R.id.tvTotalMoney)!! }
    private val tvBottomApply: TextView by lazy { findViewById<TextView>(R.id.tvBottomApply)!! }

    override fun getLayoutId(): Int {
        return R.layout.activity_prescription_drug_recommend_detail
    }

    override fun getViewModelClass(): Class<out PrescriptionDrugRecommendViewModel> {
        return PrescriptionDrugRecommendViewModel::class.java
    }

    private val otherRecommendDrugAdapter: PrescriptionOrderOtherRecommendAdapter by lazy {
        return@lazy PrescriptionOrderOtherRecommendAdapter.toCreateAdapter(true)
    }

    override fun initViews() {
        findViewById<TextView>(R.id.tvTitle)!!.text = "搭配推荐药品确认"
        toGetOrderInfo()?.let {
            activityViewModel?.orderInfo = it
            // The dash stays when the order has no patient; otherwise it becomes, for example,
            // recordName（genderStr/45岁） with the age taken from patientInfo.
            tvRecordName.text = "-"
            it.patient?.let { patientInfo ->
                val genderStr = PatientInfoHelper.getGenderStr(patientInfo.gender.toString())
                tvRecordName.text = "${patientInfo.recordName}（${genderStr}/${patientInfo.age}岁）"
            }
            ryDrug.layoutManager = LinearLayoutManager(ryDrug.context)
            ryDrug.adapter = otherRecommendDrugAdapter
            // A missing view model or drug list shows an empty adapter instead of failing.
            otherRecommendDrugAdapter.setNewData(activityViewModel?.drugList ?: ArrayList())
            tvDiagnosisListContext.text = activityViewModel?.analysisDiagnosisInfo(it) ?: ""
            // Runs after setNewData, so the total sums the list just shown.
            getSelectMoney()
        }
        tvBottomApply.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            activityViewModel?.toNextComfirm(this)
        })
    }


    override fun setupSubscribers() {
        super.setupSubscribers()
        activityViewModel?.bindCreateOrderData?.observe(this, Observer {
            // Zero or negative ids leave the screen open. finish() only schedules the close, so
            // this activity can still start the chat screen.
            if (it.appointmentId > 0) {
                finish()
                FamilyChatActivity.start(this@PrescriptionDrugRecommendDetailActivity, it.appointmentId, false, true)
            }
        })
    }

    private fun toGetOrderInfo(): PrescriptionOrderInfo? {
        var info: PrescriptionOrderInfo? = null
        // The JSON is parsed inside safeInvoke; without the extra, info stays null.
        val infoStr = intent.getStringExtra(KEY_ORDER_INFO)
        safeInvoke {
            infoStr?.let {
                info = fromJson(it, PrescriptionOrderInfo::class.java)
            }
        }
        return info
    }

    /**
     * 获取选中的要购买的药品价格
     */
    @SuppressLint("SetTextI18n")
    fun getSelectMoney() {
        var total = 0.0
        otherRecommendDrugAdapter.getAllData().forEach {
            // A null recommendPrice counts as 0, and a price such as "12.5" with localTakeNum 2
            // adds 25.0.
            total += (it.recommendPrice ?: "0").toDouble() * it.localTakeNum
        }
        // For example, 25.0 plus "3" times 1 gives 28.0, shown as ￥28 when reported whole, while
        // 28.35 goes through NumberUtils.getTwoDecimals instead.
        val isIntTotal = Utils.checkNumberIsInteger(total)
        tvTotalMoney.text = "￥${if (isIntTotal) total.toInt().toString() else NumberUtils.getTwoDecimals(total).toString()}"
    }

}
