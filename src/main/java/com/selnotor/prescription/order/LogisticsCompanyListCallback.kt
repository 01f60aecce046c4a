/*
 * Receives the loaded logistics companies, hides loading and binds them into the dialog. The
 * previous company and method selections are bound with them.
 */
package com.selnotor.prescription.order

import com.elrivia.sun.ui.activity.patient.pay.dialog.ChooseLogisticsDialog
import com.elrivia.sun.ui.activity.patient.pay.dialog.entity.LogisticsCompany
import io.ganguo.library.ui.LoadingHelper

internal class LogisticsCompanyListCallback(private val afterMall: Boolean,
                                            private val dialig: ChooseLogisticsDialog,
                                            private val selectCompany: String?,
                                            private val selectMethod: String?) : (List<LogisticsCompany>) -> Unit {
    override fun invoke(logisticsCompanyList: List<LogisticsCompany>) {
        LoadingHelper.hideMaterLoading()
        // For delivery-cash orders, every method of every company gets priceTitle "预计"; other
        // orders keep their titles.
        if (afterMall) {
            logisticsCompanyList.forEach {
                it.method_list.forEach {
                    it.priceTitle = "预计"
                }
            }
        }
        // afterMall picks the key: "ORDER_LOGISTICS_KEY_DELIVERY_CASH" when true, otherwise
        // "ORDER_LOGISTICS_KEY_SEND".
        dialig.bindLogistics(logisticsCompanyList, selectCompany, selectMethod, if (afterMall) "ORDER_LOGISTICS_KEY_DELIVERY_CASH" else "ORDER_LOGISTICS_KEY_SEND")
    }
}
