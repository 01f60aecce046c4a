/*
 * Groups SharedPreferences file names (sp_name) and key strings per feature as interface
 * constants.
 */
package com.elrivia.sun.util;

public interface SPKey {

    interface PDoctorInfo {
        String sp_name = "p_doctor_info";
        String p_doctor_report_guide = "p_doctor_report_guide";
    }

    interface Live {
        String sp_name = "live_name";
        String url = "live_url";
        String position = "live_position";
    }

}
