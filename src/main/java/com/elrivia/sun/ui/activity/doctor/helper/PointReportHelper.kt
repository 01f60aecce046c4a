/*
 * Sends click events through DataReportHelper.dataReport, each method with its own event code, the
 * "click" action, a page code and a parameter map. All methods except the patient one run only in
 * a doctor session and need a doctor profile, whose id is sent as doctor_id. The patient method
 * runs only when the session is not a doctor. Every call catches any exception and logs it at
 * verbose level, so reporting failures never reach the caller.
 */
package com.elrivia.sun.ui.activity.doctor.helper

import com.elrivia.sun.UserSession
import com.selnotor.common.log.ZyLog
import com.selnotor.manager.DoctorProfileManager
import com.selnotor.util.DataReportHelper

/**
 * description : 打点辅助类
 */
class PointReportHelper {

    companion object {

        @JvmStatic
        fun addPatientPointDJS00074(id: String?) {
            // Returns early for doctors, the reverse of the other methods; a null id is sent as an
            // empty tc_id.
            if (UserSession.isDoctor()) return

            try {
                val param = HashMap<String, String>()
                param["tc_id"] = id ?: ""

                DataReportHelper.dataReport("DJ00074", "click", "syym_001", param)
            } catch (e: Exception) {
                ZyLog.v("ZyLog", "safeInvoke exception=" + e.javaClass.simpleName + "}：" + e.message)
            }

        }

        @JvmStatic
        fun addPointDJS00001(id: String?, levelId: Long) {
            if (!UserSession.isDoctor()) return

            try {
                // Without a doctor profile the event is dropped silently rather than sent without
                // doctor_id.
                val user = DoctorProfileManager.getProfile() ?: return
                val param = HashMap<String, String>()
                param["tc_id"] = id ?: ""
                param["doctor_id"] = user.id.toString()

                // level_id is sent only for positive values: levelId 3 adds level_id=3, while 0 or
                // a negative value leaves the key out.
                if (levelId > 0)
                    param["level_id"] = levelId.toString()

                DataReportHelper.dataReport("DJS00001", "click", "syym_001", param)
            } catch (e: Exception) {
                ZyLog.v("ZyLog", "safeInvoke exception=" + e.javaClass.simpleName + "}：" + e.message)
            }

        }

        @JvmStatic
        fun addPointDJS00002(id: String?, levelId: Long) {
            if (!UserSession.isDoctor()) return

            try {
                val user = DoctorProfileManager.getProfile() ?: return
                val param = HashMap<String, String>()
                // Same shape as addPointDJS00001, but the id is reported under banner_id and with
                // event DJS00002.
                param["banner_id"] = id ?: ""
                param["doctor_id"] = user.id.toString()

                if (levelId > 0)
                    param["level_id"] = levelId.toString()

                DataReportHelper.dataReport("DJS00002", "click", "syym_001", param)
            } catch (e: Exception) {
                ZyLog.v("ZyLog", "safeInvoke exception=" + e.javaClass.simpleName + "}：" + e.message)
            }

        }

        @JvmStatic
        fun addPointDJS00003(id: String?, levelId: Long) {
            if (!UserSession.isDoctor()) return
            try {
                val user = DoctorProfileManager.getProfile() ?: return

                val param = HashMap<String, String>()
                // Here the id is reported under the plain key id.
                param["id"] = id ?: ""
                param["doctor_id"] = user.id.toString()

                if (levelId > 0)
                    param["level_id"] = levelId.toString()

                DataReportHelper.dataReport("DJS00003", "click", "syym_001", param)
            } catch (e: Exception) {
                ZyLog.v("ZyLog", "safeInvoke exception=" + e.javaClass.simpleName + "}：" + e.message)
            }

        }

        @JvmStatic
        fun addPointDJS00004() {
            if (!UserSession.isDoctor()) return
            try {
                val user = DoctorProfileManager.getProfile() ?: return

                val param = HashMap<String, String>()
                // This event carries only doctor_id, with no item or level fields.
                param["doctor_id"] = user.id.toString()

                DataReportHelper.dataReport("DJS00004", "click", "syym_001", param)
            } catch (e: Exception) {
                ZyLog.v("ZyLog", "safeInvoke exception=" + e.javaClass.simpleName + "}：" + e.message)
            }

        }

        @JvmStatic
        fun addPointDJS00005() {
            if (!UserSession.isDoctor()) return
            try {
                val user = DoctorProfileManager.getProfile() ?: return

                val param = HashMap<String, String>()
                param["doctor_id"] = user.id.toString()

                // Unlike the other events, this one uses page code wdym_001 instead of syym_001.
                DataReportHelper.dataReport("DJS00005", "click", "wdym_001", param)
            } catch (e: Exception) {
                ZyLog.v("ZyLog", "safeInvoke exception=" + e.javaClass.simpleName + "}：" + e.message)
            }


        }

    }

}
