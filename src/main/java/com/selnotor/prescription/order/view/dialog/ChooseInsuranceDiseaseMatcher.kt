/*
 * Returns whether an item's code equals the order's dise_code; TextUtils.equals counts two nulls
 * as equal.
 */
package com.selnotor.prescription.order.view.dialog

import android.text.TextUtils
import com.elrivia.sun.entity.PatientDiseListItem

internal class ChooseInsuranceDiseaseMatcher(private val payOrderDialog: PayOrderDialog) :
    (PatientDiseListItem?) -> Boolean {
    override fun invoke(item: PatientDiseListItem?): Boolean {
        return TextUtils.equals(payOrderDialog.orderInfo?.dise_code, item?.code)
    }
}
