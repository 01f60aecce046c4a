/*
 * Returns a disease item's name; a null name throws NullPointerException through the !! assertion.
 */
package com.selnotor.prescription.order.view.dialog

import com.elrivia.sun.entity.PatientDiseListItem

internal object ChooseInsuranceItemNameMapper :
    (PatientDiseListItem) -> String {

    override fun invoke(item: PatientDiseListItem): String {
        return item.name!!
    }
}
