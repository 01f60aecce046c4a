/*
 * List item that shows the medicine policy notice. The text is read from shared preferences under
 * a fixed key and parsed into highlighted or rich text.
 */
package com.selnotor.questionnaire.item

import com.elrivia.sun.util.RichTextUtil
import com.elrivia.sun.vm.BaseItem
import com.selnotor.common.util.SharedPrefsUtils.getSpString
import com.elrivia.sun.R

class AppointmentDrugNoticeItem : BaseItem() {

    override fun getLayoutId(): Int {
        return R.layout.item_question_appointment_drug_tips
    }

    fun getContent(): CharSequence {
        return  RichTextUtil.parseHighLightOrRich(getSpString("COPYWRITERmedicine_policy"))
    }
}
