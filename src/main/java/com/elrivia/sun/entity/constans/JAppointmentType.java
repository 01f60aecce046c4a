/*
 * String codes for appointment kinds. Every value matches its field name except
 * PHYSICAL_EXAMINATION, so code that builds a value from a field name, or the reverse, must handle
 * that one separately.
 */
package com.elrivia.sun.entity.constans;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface JAppointmentType {
    String IMAGE_TEXT = "IMAGE_TEXT";
    String FOLLOW = "FOLLOW";
    String PHONE = "PHONE";
    String SCALE = "SCALE";
    String VIDEO = "VIDEO";
    String FACE = "FACE";
    String EXPLAIN = "EXPLAIN";
    String SIMPLE = "SIMPLE";
    /**
     * PHONE and PHONE_REMIND_SETTING are distinct codes, and a prefix match on PHONE would catch
     * both.
     */
    String PHONE_REMIND_SETTING = "PHONE_REMIND_SETTING";
    String MEDICINE = "MEDICINE";
    String PRESCRIPTION = "PRESCRIPTION";
    String VIP = "VIP";
    String ADVANCE = "ADVANCE";
    String PRIVATE_DOCTOR = "PRIVATE_DOCTOR";
    String SCAN_MEDICINE = "SCAN_MEDICINE";
    /**
     * The stored text is PHYSICAL_EXAMINATION_PACKAGE, so comparing against the literal
     * PHYSICAL_EXAMINATION will not match; use the constant.
     */
    String PHYSICAL_EXAMINATION = "PHYSICAL_EXAMINATION_PACKAGE";
    String FREE_CHAT = "FREE_CHAT";
    String DOCTOR_ASSISTANT = "DOCTOR_ASSISTANT";
    String DOCTOR_ASSISTANT_FOR_PATIENT = "DOCTOR_ASSISTANT_FOR_PATIENT";
    String AUTO_REPLY = "AUTO_REPLY";
    String GENE_SERVICE = "GENE_SERVICE";
    String PATIENT_REPORT_AND_UPLOAD_PHOTOS = "PATIENT_REPORT_AND_UPLOAD_PHOTOS";
    String PURCHASE_MEDICINE_INQUIRY = "PURCHASE_MEDICINE_INQUIRY";
    String CUSTOM_ORDER_GIFT_MSG = "CUSTOM_ORDER_GIFT_MSG";
    String CONSULT_END_REMARK = "CONSULT_END_REMARK";
}
