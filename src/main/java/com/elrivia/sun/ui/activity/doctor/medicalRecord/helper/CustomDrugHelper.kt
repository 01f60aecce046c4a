/*
 * Detects prescriptions whose id is zero or negative, either a single Prescription, a list of
 * them, or prescriptions stored as JSON inside imported DOCTOR_PRESCRIPTION answers. The checks
 * are stateless companion functions exposed to Java as statics, and each returns false for null or
 * empty input.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.helper

import com.alibaba.fastjson.JSON
import com.elrivia.sun.entity.ImportQuestions
import com.elrivia.sun.immutables.Prescription
import com.selnotor.common.log.ZyLog
import kotlin.jvm.JvmStatic

class CustomDrugHelper {
    companion object {
        /**
         * True only for a non-null prescription with id <= 0; for example, id 0 gives true and id
         * 15 gives false.
         */
        @JvmStatic
        fun isHasCustomDrug(onlyDrug: Prescription?): Boolean {
            return if (onlyDrug == null) {
                false
            } else {
                (onlyDrug.id <= 0)
            }
        }

        /**
         * Returns true as soon as one entry has id <= 0, so ids [12, 0, 7] stop at the second
         * entry. A list with no such entry, or an empty or null list, gives false.
         */
        @JvmStatic
        fun isAllHasCustomDrug(onlyDrugList: List<Prescription>?): Boolean {
            if (onlyDrugList == null) {
                return false
            } else {
                if (onlyDrugList.isEmpty()) {
                    return false
                } else {
                    onlyDrugList.forEach {
                        if ((it.id <= 0)) {
                            return true
                        }
                    }
                    return false
                }
            }
        }

        /**
         * Only DOCTOR_PRESCRIPTION entries are inspected. Each of their answers has its
         * answer_content parsed as a Prescription, and the scan returns true at the first parsed
         * id <= 0.
         */
        @JvmStatic
        fun isAllImportHasCustomDrug(onlyDrugList: List<ImportQuestions>?): Boolean {
            var isHasCustomDrug = false
            if (onlyDrugList != null) {
                if (onlyDrugList.isEmpty()) {
                    return false
                }
            } else {
                return false
            }

            try {
                onlyDrugList.forEach { item ->
                    if ("DOCTOR_PRESCRIPTION" == item.type) {
                        item.answer_list?.let {
                            it.forEach {
                                // A null parse result is skipped, and the scan moves on to the
                                // next answer.
                                val parse = JSON.parseObject(it.answer_content, Prescription::class.java)
                                parse?.let {
                                    if ((it.id <= 0)) {
                                        isHasCustomDrug = true
                                        return isHasCustomDrug
                                    }
                                }
                            }
                        }

                    }
                }
            } catch (e: Exception) {
                // A malformed answer_content ends the whole scan here. Any match would already
                // have returned, so the result is still false.
                ZyLog.v("ZyLog", "safeInvoke exception=" + e.javaClass.simpleName + "}\uff1a" + e.message)
            }

            return isHasCustomDrug
        }

    }
}
