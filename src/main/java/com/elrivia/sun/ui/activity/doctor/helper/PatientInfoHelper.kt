/*
 * Turns stored patient fields into display values: a year-month birthday becomes whole years of
 * age, and gender and relation codes become Chinese labels. Each method returns 0 or an empty
 * string for blank, unparseable or unknown input.
 */
package com.elrivia.sun.ui.activity.doctor.helper

import com.selnotor.common.log.ZyLog
import java.text.SimpleDateFormat
import java.util.Calendar

class PatientInfoHelper {
    companion object {

        @JvmStatic
        fun birthdayToAge(birthday: String): Int {
            if (birthday.isBlank()) return 0
            val date = Calendar.getInstance()
            try {
                // Only year and month are parsed, so the birthday's day of month is 1; a parse
                // failure is logged and gives age 0.
                date.time = SimpleDateFormat("yyyy-MM").parse(birthday)
            } catch (e: Exception) {
                ZyLog.e("RecordHelper birthdayToAge error " + e.message)
                return 0
            }
            val cal = Calendar.getInstance()
            val yearAge: Int = cal.get(Calendar.YEAR) - date.get(Calendar.YEAR)
            val monthAge: Int = (cal.get(Calendar.MONTH) + 1) - (date.get(Calendar.MONTH) + 1)
            // With the birthday day fixed at 1, dayAge is never negative, so a birthday month
            // equal to the current month counts as already reached.
            val dayAge: Int = cal.get(Calendar.DAY_OF_MONTH) - date.get(Calendar.DAY_OF_MONTH)
            // Example: born in month 5 and checked in month 3 of a year 34 years later gives
            // yearAge 34 and monthAge -2, so the result is 33. A birth year equal to or after the
            // current year returns 0.
            if (yearAge > 0) {
                return if (monthAge < 0 || monthAge == 0 && dayAge < 0) {
                    yearAge - 1
                } else {
                    yearAge
                }
            }
            return 0
        }

        @JvmStatic
        fun getGenderStr(genderStr: String?): String {
            if (genderStr == null || genderStr.isBlank()) {
                return ""
            }
            // Both numeric codes and their enum names are accepted and map to the same label; "0"
            // and "ALL" give a dash rather than an empty string.
            return when (genderStr) {
                "0", "ALL" -> "-"
                "1", "MALE" -> "男"
                "2", "FEMALE" -> "女"
                else -> ""
            }
        }

        @JvmStatic
        fun getRelationStr(relation: String?): String {
            if (relation == null || relation.isBlank()) {
                return ""
            }
            return when (relation) {
                "MYSELF" -> "本人"
                "FATHER" -> "父亲"
                "MOTHER" -> "母亲"
                "ELDER_BROTHER" -> "哥哥"
                "ELDER_SISTER" -> "姐姐"
                "YOUNGER_BROTHER" -> "弟弟"
                "YOUNGER_SISTER" -> "妹妹"
                "HUSBAND" -> "丈夫"
                "WIFE" -> "妻子"
                "SON" -> "儿子"
                "DAUGHTER" -> "女儿"
                "OTHER_RELATIVES" -> "其他亲友"
                else -> ""
            }
        }
    }

}
