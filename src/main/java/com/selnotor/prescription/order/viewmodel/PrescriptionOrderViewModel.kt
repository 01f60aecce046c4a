package com.selnotor.prescription.order.viewmodel

import androidx.lifecycle.MutableLiveData

import com.base.net.ApiRequestManager
import com.elrivia.sun.entity.AppointmentOrderDetail
import com.elrivia.sun.entity.InvoiceAndMedical
import com.elrivia.sun.entity.prescription.PrescriptionDrugDelaySendModel
import com.elrivia.sun.ui.activity.patient.pay.dialog.entity.LogisticsCompany
import com.selnotor.common.base.BaseViewModel
import com.selnotor.common.util.showToast
import com.selnotor.prescription.order.service.PrescriptionOrderService
import com.selnotor.prescription.order.vo.PrescriptionOrderDrugInfo
import com.selnotor.prescription.order.vo.PrescriptionOrderInfo
import com.selnotor.prescription.order.vo.PrescriptionRelationInfo

import io.ganguo.library.ui.LoadingHelper
import io.ganguo.library.util.ConvertUtils

import java.util.ArrayList
import java.util.HashMap

class PrescriptionOrderViewModel : BaseViewModel() {

    var orderInfo = MutableLiveData<PrescriptionOrderInfo>()

    var drugDelaySendTip = MutableLiveData<PrescriptionDrugDelaySendModel>()

    fun getPrescriptionOrder(orderId: Long, couponId: Long = 0L, notUseCoupon: Boolean = false) {
        val params = HashMap<String, Any?>().apply {
            put("order_id", orderId)
            put("not_use_coupon", notUseCoupon)
            // A couponId of 0 or less (the default) leaves coupon_id out of the request.
            // not_use_coupon is always sent.
            if (couponId > 0) {
                put("coupon_id", couponId)
            }
        }
        ApiRequestManager.request(PrescriptionOrderService::class.java,
                {
                    GetPrescriptionOrderRequest(params)(this)
                },
                {
                    // Every returned drug starts selected. localTakeNum is parsed from num and
                    // falls back to 0 when num can't be read as a number.
                    it.data?.drugDetail?.forEach { info ->
                        info.run {
                            localSelected = true
                            localTakeNum = ConvertUtils.toLong(num, 0L)
                        }
                    }
                    // On failure null is posted, so observers must handle a null order.
                    orderInfo.postValue(it.data)
                },
                { code, msg ->
                    orderInfo.postValue(null)
                    showToast(msg)
                })
    }

    fun patientChangeDrugOrderInfo(orderId: Long, couponId: Long = 0L, notUseCoupon: Boolean = false, item_list: List<PrescriptionOrderDrugInfo>?) {
        val params = HashMap<String, Any?>().apply {
            put("order_id", orderId)
            put("not_use_coupon", notUseCoupon)
            if (couponId > 0) {
                put("coupon_id", couponId)
            }
            // Quantities come from localTakeNum, the locally edited count, not from the server's
            // num. A null item_list sends an empty array.
            put("item_list", ArrayList<HashMap<String, Any?>>().also { list ->
                item_list?.forEach {
                    list.add(HashMap<String, Any?>().apply {
                        put("drug_statistics_id", it.drugStatisticsId)
                        put("drug_num", it.localTakeNum)
                    })
                }
            })
        }
        ApiRequestManager.request(PrescriptionOrderService::class.java,
                {
                    PatientChangeDrugOrderInfoRequest(params)(this)
                },
                {
                    it.data?.run {
                        val list = ArrayList<PrescriptionOrderDrugInfo>()
                        val originList = orderInfo.value?.drugDetail
                        // Copy the recalculated values onto the locally held drug entries
                        originList?.forEach { orginInfo ->
                            val info = it.data?.drugDetail?.find { newInfo ->
                                newInfo.drugStatisticsId == orginInfo.drugStatisticsId
                            }

                            if (info != null) {
                                orginInfo.drugNum = info.drugNum
                                orginInfo.sell_unit = info.sell_unit
                                orginInfo.notes = info.notes
                                orginInfo.money = info.money
                                orginInfo.price = info.price
                                orginInfo.priceAndNum = info.priceAndNum
                            }
                            list.add(orginInfo)
                        }
                        // The response's drug list is replaced by the locally held entries, so
                        // fields set here (localSelected, localTakeNum) survive the recalculation.
                        // Entries the response lacks keep their old values. If no order is held
                        // yet, drugDetail becomes null.
                        it.data?.drugDetail = originList
                        // The recommended drugs are carried over from the held order, not taken
                        // from this response.
                        it.data?.recommendDrugDetail = orderInfo.value?.recommendDrugDetail
                    }
                    // The agreement checkbox state is kept from the held order so a recalculation
                    // does not clear it. It defaults to false when no order is held.
                    it.data?.isThirdPartyAgreementChecked =
                            orderInfo.value?.isThirdPartyAgreementChecked
                            ?: false
                    orderInfo.postValue(it.data)
                    // The loading dialog is hidden on both success and failure, so callers can
                    // show it before calling.
                    LoadingHelper.hideMaterLoading()
                },
                { code, msg ->
                    orderInfo.postValue(null)
                    showToast(msg)
                    LoadingHelper.hideMaterLoading()
                })
    }


    fun updateLogistics(logisticsId: Int, orderId: Int, logisticsPayWay: String, delayed: Boolean?, callback: () -> Unit) {
        val params = HashMap<String, Any?>().apply {
            put("logistics_id", logisticsId)
            put("order_id", orderId)
            put("logistics_pay_way", logisticsPayWay)
            // When delayed is null the key is left out rather than sent as null.
            if (delayed != null) {
                put("delayed", delayed)
            }
        }
        ApiRequestManager.request(PrescriptionOrderService::class.java,
                {
                    UpdateLogisticsRequest(params)(this)
                },
                {
                    callback()
                },
                { _, msg ->
                    showToast(msg)
                }
        )
    }

    fun getLogisticsCompany(orderId: Int, addressId: Long, afterMail: Boolean,
                            list: List<PrescriptionOrderDrugInfo>?, callback: (List<LogisticsCompany>) -> Unit, failCallBack: (() -> Unit)? = null) {
        val params = HashMap<String, Any?>().apply {
            put("address_id", addressId)
            put("order_id", orderId)
            put("after_mail", afterMail)
            // Same item shape as the drug-change requests: drugStatisticsId with the local
            // quantity.
            put("item_list", ArrayList<HashMap<String, Any?>>().apply {
                list?.forEach {
                    add(HashMap<String, Any?>().also { map ->
                        map["drug_statistics_id"] = it.drugStatisticsId
                        map["drug_num"] = it.localTakeNum
                    })
                }
            })
        }
        ApiRequestManager.request(PrescriptionOrderService::class.java,
                {
                    getLogisticsCompanyRequest(this, params)
                },
                {
                    // The callback runs only when data is non-null. failCallBack runs only on a
                    // request error, not on an empty response.
                    it.data?.let(callback)
                },
                { _, msg ->
                    showToast(msg)
                    failCallBack?.invoke()
                }
        )
    }

    fun updateFaPiaoInfo(orderId: Int, name: String?, successCallBack: (String) -> Unit = {}) {
        val params = HashMap<String, Any?>().apply {
            put("order_id", orderId)
            put("name", name)
        }
        ApiRequestManager.request(PrescriptionOrderService::class.java,
                {
                    UpdateFaPiaoInfoRequest(params)(this)
                },
                {
                    it.data?.let(successCallBack)
                },
                { _, msg ->
                    showToast(msg)
                }
        )
    }

    fun getFaPiaoHistory(recordId: Int, callback: (InvoiceAndMedical) -> Unit) {
        val params = HashMap<String, Int>().apply {
            put("record_id", recordId)
        }
        ApiRequestManager.request(PrescriptionOrderService::class.java,
                {
                    getFaPiaoHistoryRequest(this, params)
                },
                {
                    it.data?.let(callback)
                },
                { _, msg ->
                    showToast(msg)
                })
    }

    fun checkRelationOrderInfo(orderId: Long,
                               successCallBack: (PrescriptionRelationInfo) -> Unit = {},
                               failCallBack: () -> Unit = {}) {
        ApiRequestManager.request(PrescriptionOrderService::class.java,
                {
                    checkRelationOrderInfoRequest(this, orderId)
                },
                {
                    val data = it.data
                    // A successful response with no data goes to failCallBack. A request error
                    // only shows a toast and calls neither callback.
                    if (data != null) {
                        successCallBack(data)
                    } else {
                        failCallBack()
                    }
                },
                { _, msg ->
                    showToast(msg)
                }
        )
    }

    fun checkAddressList(callback: (Boolean) -> Unit) {
        ApiRequestManager.request(PrescriptionOrderService::class.java,
                {
                    CheckAddressListRequest()(this)
                },
                {
                    // A null result counts as false.
                    callback(it.data == true)
                },
                { _, msg ->
                    showToast(msg)
                })
    }

    fun checkOrSetPrescriptionInsuranceDay(orderId: Long, isReset: Boolean, successCallBack: (() -> Unit)?, failCallBack: ((String) -> Unit)?) {
        val params = HashMap<String, Any?>().apply {
            put("order_id", orderId)
            put("is_reset", isReset)
        }
        ApiRequestManager.request(PrescriptionOrderService::class.java,
                {
                    InsuranceDayRequest(params)(this)
                },
                {
                    // successCallBack runs only for a reset. A successful check-only call reports
                    // nothing, and any error goes to failCallBack with the message.
                    if (isReset) {
                        successCallBack?.invoke()
                    }
                },
                { _, msg ->
                    failCallBack?.invoke(msg)
                }
        )
    }

    fun cancelOrder(orderId: Long, successCallBack: (AppointmentOrderDetail?) -> Unit = {}) {
        ApiRequestManager.request(PrescriptionOrderService::class.java,
                {
                    CancelOrderDetailRequest(orderId)(this)
                },
                {
                    // data may be null even on success.
                    successCallBack(it.data)
                },
                { _, msg ->
                    showToast(msg)
                })
    }

    fun cancelOrderInject(drugOrderId: Long, drugStatisticsId: Long, successCallBack: (Boolean) -> Unit = {}) {
        val params = HashMap<String, Any?>().apply {
            put("drug_order_id", drugOrderId)
            put("drug_statistics_id", drugStatisticsId)
        }
        ApiRequestManager.request(PrescriptionOrderService::class.java,
                {
                    CancelOrderInjectRequest(params)(this)
                },
                {
                    // Reports true on success and false after the error toast, so the caller
                    // always gets exactly one result.
                    successCallBack(true)
                },
                { _, msg ->
                    showToast(msg)
                    successCallBack(false)
                })
    }

    fun patientToPayChangeDrugDetail(orderId: Long, couponId: Long = 0L, notUseCoupon: Boolean = false, list: List<PrescriptionOrderDrugInfo>?, callBack: (Boolean) -> Unit) {
        val params = HashMap<String, Any?>().apply {
            put("order_id", orderId)
            put("not_use_coupon", notUseCoupon)
            if (couponId > 0) {
                put("coupon_id", couponId)
            }
            put("item_list", ArrayList<HashMap<String, Any?>>().also { list2 ->
                list?.forEach {
                    list2.add(HashMap<String, Any?>().apply {
                        put("drug_statistics_id", it.drugStatisticsId)
                        put("drug_num", it.localTakeNum)
                    })
                }
            })
        }
        ApiRequestManager.request(PrescriptionOrderService::class.java,
                {
                    PatientToPayChangeDrugDetailRequest(params)(this)
                },
                {
                    // Like cancelOrderInject, this reports a single Boolean on either outcome.
                    // orderInfo is not updated here.
                    callBack(true)
                },
                { _, msg ->
                    showToast(msg)
                    callBack(false)
                }
        )
    }

    fun getDrugDelaySendTip(orderId: Long) {
        ApiRequestManager.request(PrescriptionOrderService::class.java,
                {
                    getDrugDelaySendTipRequest(this, orderId)
                },
                {
                    drugDelaySendTip.postValue(it.data)
                }, { code, msg ->
            showToast(msg)
            // Null is posted on failure so observers stop waiting for a tip.
            drugDelaySendTip.postValue(null)
        }
        )
    }

    fun getDrugDelaySendUserAlertChoose(orderId: Long, delayed: Boolean, finishCallBack: (() -> Unit)?) {
        val params = HashMap<String, Any?>().apply {
            put("order_id", orderId)
            put("delayed", delayed)
        }
        ApiRequestManager.request(PrescriptionOrderService::class.java,
                {
                    getDrugDelaySendUserAlertChooseRequest(this, params)
                },
                {
                    // The popup flag is changed on the held tip and reposted so observers see it
                    // hidden. With no held tip nothing is posted, but finishCallBack still runs.
                    // On failure finishCallBack is not called.
                    drugDelaySendTip.value?.also {
                        it.show_popup = false
                        drugDelaySendTip.postValue(it)
                    }
                    finishCallBack?.invoke()
                },
                { _, msg ->
                    showToast(msg)
                }
        )
    }
}
