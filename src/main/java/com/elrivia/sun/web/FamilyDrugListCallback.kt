/*
 * Receives a family drug page, then opens the drug detail screen for drugId with that page's
 * drugs. The loading indicator is hidden on both success and failure.
 */
package com.elrivia.sun.web

import com.elrivia.sun.dto.FamilyPageDTO
import com.elrivia.sun.immutables.FamilyDrugInfo
import com.elrivia.sun.net.callback.SimpleApiCallback
import com.selnotor.familyshop.FamilyDrugDetailActivity
import io.ganguo.library.ui.LoadingHelper

class FamilyDrugListCallback(private val carList: MutableList<FamilyDrugInfo>, private val activity: CommonWebActivity, private val drugId: Long) : SimpleApiCallback<FamilyPageDTO<FamilyDrugInfo>>() {
    override fun onFailureCode(code: Int, msg: String?) {
        super.onFailureCode(code, msg)
        LoadingHelper.hideMaterLoading()
    }

    override fun handleResponse(dto: FamilyPageDTO<FamilyDrugInfo>?) {
        LoadingHelper.hideMaterLoading()
        dto?.let {
            // The shared list is cleared before it is filled, so it holds only this response's
            // entries, and that same list is passed to the detail screen. A null dto leaves the
            // list untouched and opens nothing.
            carList.clear()
            carList.addAll(it.drugInfo)
            FamilyDrugDetailActivity.start(activity, drugId, carList)
        }
    }
}
