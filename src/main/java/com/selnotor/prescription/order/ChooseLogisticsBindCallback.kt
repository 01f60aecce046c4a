/*
 * When the logistics dialog binds, shows loading and requests the order's logistics companies.
 * Either LogisticsCompanyListCallback or HideLoadingCallback clears the loading indicator.
 */
package com.selnotor.prescription.order

import com.elrivia.sun.ui.activity.patient.pay.dialog.ChooseLogisticsDialog
import com.selnotor.prescription.order.vo.PrescriptionOrderDrugInfo
import com.selnotor.prescription.order.vo.PrescriptionOrderInfo
import io.ganguo.library.ui.LoadingHelper

internal class ChooseLogisticsBindCallback(private val activity: PrescriptionOrderDetailActivity, private val info: PrescriptionOrderInfo) : (ChooseLogisticsDialog, String?, String?, Boolean) -> Unit {
    override fun invoke(dialig: ChooseLogisticsDialog, selectCompany: String?, selectMethod: String?, afterMall: Boolean) {
        LoadingHelper.showSunLoading(activity)
        // Sends a missing address id as 0 and only the drug lines marked localSelected. When
        // drugDetail is null, the list itself is null.
        activity.activityViewModel?.getLogisticsCompany(info.orderId,
                info.orderLogistics?.addressId ?: 0,
                afterMall,
                info.drugDetail?.filter { it.localSelected }?.toMutableList(), LogisticsCompanyListCallback(afterMall, dialig, selectCompany, selectMethod), HideLoadingCallback)
    }
}
