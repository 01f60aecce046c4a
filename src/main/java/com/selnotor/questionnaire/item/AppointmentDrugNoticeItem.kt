package com.selnotor.questionnaire.item

import com.elrivia.sun.util.RichTextUtil
import com.elrivia.sun.vm.BaseItem
import com.selnotor.common.util.SharedPrefsUtils.getSpString

class AppointmentDrugNoticeItem : BaseItem() {

    override fun getLayoutId(): Int {
        return 2131559312
    }

    /**
     * The text is read again on every call, so it follows the stored string.
     */
    fun getContent(): CharSequence {
        return  RichTextUtil.parseHighLightOrRich(getSpString("COPYWRITERmedicine_policy"))
    }
}
