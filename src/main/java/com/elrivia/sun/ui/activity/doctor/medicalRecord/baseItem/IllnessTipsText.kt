/*
 * A questionnaire list item whose only behavior is supplying the radio-group item layout.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.baseItem

import com.elrivia.sun.R
import com.elrivia.sun.vm.BaseItem

class IllnessTipsText : BaseItem() {
    override fun getItemLayoutId(): Int {
        return R.layout.item_query_radio_group;
    }


}
