/*
 * Builds request-body maps for importing questionnaire answers. The shorter
 * createImportQuestionsBody overloads forward to the seven-argument one, passing null for the
 * flags they omit. That method adds optional keys only when a value is given: ids only when
 * greater than 0, booleans only when non-null. Each call returns a new mutable HashMap, so callers
 * may add further keys.
 */
package com.elrivia.sun.model

class QuestionnaireModelUtils {
    companion object {
        /**
         * 一键填写所有问卷问题
         */
        @JvmStatic
        fun createImportAllQuestionsBody(): Map<String, Any> {
            val hashMap = hashMapOf<String, Any>()
            hashMap["import_all"] = true;
            return hashMap;
        }

        /**
         * @param appointmentId 预约id
         * @param historyAppointmentId 历史预约id，大于0时才传
         * @param importType 导入类别
         * @param prescriptionTemplateId 处方模板id，大于0时才传
         * @param isPrescription 是否处方
         */
        @JvmStatic
        fun createImportQuestionsBody(appointmentId: Long,
                                      historyAppointmentId: Long,
                                      importType: String,
                                      prescriptionTemplateId: Long,
                                      isPrescription: Boolean): HashMap<String, Any> {
            // Passes null for both optional flags, so neither has_doctor_advice nor
            // import_custom_drug appears in the map.
            return createImportQuestionsBody(appointmentId, historyAppointmentId, importType, prescriptionTemplateId, isPrescription, null, null)
        }

        /**
         * @param hasDoctorAdvice 是否导入医嘱
         */
        @JvmStatic
        fun createImportQuestionsBody(appointmentId: Long,
                                      historyAppointmentId: Long,
                                      importType: String,
                                      prescriptionTemplateId: Long,
                                      isPrescription: Boolean,
                                      hasDoctorAdvice: Boolean): HashMap<String, Any> {
            // hasDoctorAdvice is a non-null Boolean here, so has_doctor_advice is always sent as
            // true or false, while import_custom_drug is left out.
            return createImportQuestionsBody(appointmentId, historyAppointmentId, importType, prescriptionTemplateId, isPrescription, hasDoctorAdvice, null)
        }

        /**
         * @param hasDoctorAdvice 是否导入医嘱，为null时不传
         * @param importCustomDrug 是否导入自定义药物，为null时不传
         */
        @JvmStatic
        fun createImportQuestionsBody(appointmentId: Long,
                                      historyAppointmentId: Long,
                                      importType: String,
                                      prescriptionTemplateId: Long,
                                      isPrescription: Boolean,
                                      hasDoctorAdvice: Boolean?,
                                      importCustomDrug: Boolean?): HashMap<String, Any> {
            val hashMap = hashMapOf<String, Any>()
            hashMap["appointment_id"] = appointmentId;
            // Example: a historyAppointmentId of 0 or -1 omits the key, while 57 adds
            // history_appointment_id = 57. appointment_id has no such check and is sent even when
            // it is 0.
            if (historyAppointmentId > 0) {
                hashMap["history_appointment_id"] = historyAppointmentId
            }
            hashMap["import_type"] = importType
            if (prescriptionTemplateId > 0) {
                hashMap["prescription_template_id"] = prescriptionTemplateId
            }
            hashMap["is_prescription"] = isPrescription
            // A false value is still sent; only null leaves the key out.
            if (hasDoctorAdvice != null) {
                hashMap["has_doctor_advice"] = hasDoctorAdvice
            }
            if (importCustomDrug != null) {
                hashMap["import_custom_drug"] = importCustomDrug
            }
            return hashMap;
        }

    }
}
