/*
 * Fetches the server configuration for a doctor or a patient session and copies its values into
 * the AppConfig2 key-value store, where other code reads them back by key. Each get method seeds a
 * default service-time text, then queues the config_java request; its callback hands the
 * ConfigEntity to the matching set method. The set method passes the entity to UserConfigManager,
 * writes the role's settings, and calls getCopyRight only when the stored COPYWRITER_UUID differs
 * from the server's. getCopyRight then queues config_map and writes the role's copy texts.
 * COPYWRITER_UUID is the shared state that decides whether this second request runs at all.
 */
package com.elrivia.sun.util;

import android.text.TextUtils;

import com.elrivia.sun.entity.ConfigEntity;
import com.elrivia.sun.entity.SystemCopywriter;
import com.elrivia.sun.module.ToolModule;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.selnotor.common.log.ZyLog;
import com.selnotor.util.UserConfigManager;

import io.ganguo.library.AppConfig2;

/**
 * Holds only static methods and no fields, so every piece of state it touches lives in AppConfig2
 * or UserConfigManager and is shared with the rest of the app.
 */
public class CopywriterUtil {
    /**
     * Entry point for a doctor session. It returns once the request is queued, and the stored
     * settings change later, inside the callback.
     */
    public static void getDoctorCopywriter() {
        // TextUtils.isEmpty treats null and "" alike, so the default is written both on first run
        // and whenever a stored value is empty. Because getCopyRight stores whatever
        // getService_time returns, an empty server value here is replaced by the default on the
        // next call.
        if (TextUtils.isEmpty(AppConfig2.getString("COPYWRITERservice_time"))) {
            // Seeds a built-in service-time text so screens that read COPYWRITERservice_time have
            // a value before any response arrives. getCopyRight overwrites it once the copy texts
            // are fetched.
            AppConfig2.putString("COPYWRITERservice_time", "客服工作时间：9：30~18：00\n客服电话：400-0000000");
        }
        // Same config_java endpoint as the patient flow. Only the callback decides which role's
        // keys get written.
        ApiClient.of(ToolModule.class).config_java().enqueue(new SimpleApiCallback<ConfigEntity>() {
            @Override
            protected void handleResponse(ConfigEntity entity) {
                // Delegates to the static setter so the same storage logic can also be run with an
                // entity obtained elsewhere.
                CopywriterUtil.setDoctorCopywriter(entity);
            }
        });
    }

    /**
     * Patient counterpart of getDoctorCopywriter. It seeds the same default and calls the same
     * endpoint, and differs only in routing the result to setPatientCopywriter.
     */
    public static void getPatientCopywriter() {
        // Same seeding rule as the doctor flow. A null or empty stored value is replaced by the
        // built-in text before the request is queued.
        if (TextUtils.isEmpty(AppConfig2.getString("COPYWRITERservice_time"))) {
            AppConfig2.putString("COPYWRITERservice_time", "客服工作时间：9：30~18：00\n客服电话：400-0000000");
        }
        // The request is queued, not awaited, so code running right after this call still sees the
        // previously stored settings.
        ApiClient.of(ToolModule.class).config_java().enqueue(new SimpleApiCallback<ConfigEntity>() {
            @Override
            protected void handleResponse(ConfigEntity entity) {
                // The entity may be null here; setPatientCopywriter checks for that and then
                // writes nothing.
                CopywriterUtil.setPatientCopywriter(entity);
            }
        });
    }

    /**
     * Persists doctor-side settings from a ConfigEntity. A null entity is ignored entirely, so the
     * previously stored values stay in place.
     */
    public static void setDoctorCopywriter(ConfigEntity entity) {
        if (entity != null) {
            // Logs the entity's logNetRequestResult flag. Nothing is stored by this line.
            ZyLog.INSTANCE.d("get user config success! logAll=" + entity.logNetRequestResult);
            // Hands the whole entity to UserConfigManager before any AppConfig2 write. Code
            // reading from that manager and code reading AppConfig2 keys both get this response.
            UserConfigManager.INSTANCE.onGetUserConfig(entity);
            // Copywriting texts are reloaded only when the server reports a new uuid
            String uuid = entity.getCopywriter_uuid();
            // Example: with "a1" stored and "b2" from the server, the strings differ, so "b2" is
            // saved and the texts are fetched. The next response with "b2" matches and skips the
            // fetch. A null uuid never equals the stored string, so the fetch runs again.
            if (!AppConfig2.getString("COPYWRITER_UUID", "").equals(uuid)) {
                // The uuid is saved before the copy texts arrive. If that request yields no
                // SystemCopywriter, the next config response will not retry the fetch.
                AppConfig2.putString("COPYWRITER_UUID", uuid);
                // Passing true makes getCopyRight write the doctor key set and return before
                // reaching the patient keys.
                getCopyRight(true);
            }
            // This FREE_CHAT_NUM value does not survive the method, because the last write below
            // stores getChat_num under the same key.
            AppConfig2.putInt("FREE_CHAT_NUM", entity.getFree_chat_num());
            AppConfig2.putInt("DAY_LIMIT_NECESSARY", entity.getNecessary_max_day());
            AppConfig2.putInt("STINT_DAY_LIMIT_NECESSARY", entity.getStint_necessary_max_day());
            AppConfig2.putInt("STINT_ONCE_DAY", entity.getStint_once_day());
            AppConfig2.putInt("STINT_ONCE_BULK", entity.getStint_once_bulk());
            AppConfig2.putInt("STINT_MAX_DAY", entity.getStint_max_day());
            AppConfig2.putInt("DRUG_ONCE_DAY", entity.getDrug_once_day());
            AppConfig2.putInt("DRUG_MAX_DAY", entity.getDrug_max_day());
            AppConfig2.putInt("DOCTOR_VISIT_FEE_DURATION_MIN", entity.getDoctor_visit_fee_duration_min());
            AppConfig2.putInt("GIVE_CHAT_NUM", entity.getGive_chat_num());
            AppConfig2.putInt("AUTO_END_DAY", entity.getAuto_end_day());
            // String settings are written as received. A null from the entity goes straight to
            // AppConfig2 with no default substituted.
            AppConfig2.putString("DEFAULT_YUNXIN_ACCID", entity.getDefault_yunxin_accid());
            AppConfig2.putString("HELPER_WORKING_TIME", entity.getHelper_working_time());
            // The forbid lists and the unit lists below are stored as string sets under their own
            // keys, for readers to look up by membership.
            AppConfig2.putStringSet("FORBID_ME", entity.getMe());
            AppConfig2.putStringSet("FORBID_HOME", entity.getHome());
            AppConfig2.putString("CALL_PHONE", entity.getCall_phone());
            AppConfig2.putString("CALL_PHONE_SHOW_LIST", entity.getCall_phone_show_list());
            AppConfig2.putStringSet("DOSE_UNIT", entity.getDose_unit());
            AppConfig2.putStringSet("DRUG_UNIT", entity.getDrug_unit());
            // These boolean visibility flags use the same key names as the patient flow, so
            // whichever role's config was stored last decides them.
            AppConfig2.putBoolean("SHOW_LIKE_NUM", entity.isShow_like_num());
            AppConfig2.putBoolean("SHOW_CLICK_NUM", entity.isShow_click_num());
            AppConfig2.putBoolean("SHOW_COLLECT_NUM", entity.isShow_collect_num());
            AppConfig2.putBoolean("AUTO_REPLY", entity.isAuto_reply());
            AppConfig2.putBoolean("open_image_limit", entity.isOpen_image_limit());
            AppConfig2.putBoolean("show_image_guide", entity.isShow_image_guide());
            // Logs the report flag just before it is stored, so the log shows the value that
            // readers of report_button will see.
            KLog.d("report_button===" + entity.isReport_button());
            AppConfig2.putBoolean("report_button", entity.isReport_button());
            AppConfig2.putBoolean("show_live", entity.isShow_live());
            AppConfig2.putInt("phrase_count", entity.getPhrase_count());
            // Read directly from the public displayImUnFinishTag field instead of a getter. The
            // patient flow uses the same key.
            AppConfig2.putBoolean("display_unfinish_tag", entity.displayImUnFinishTag);
            AppConfig2.putInt("prescription_remake_size", entity.getPrescriptionRemakeSize());
            AppConfig2.putBoolean("medical_insurance_open", entity.isMedicalInsuranceOpen());
            AppConfig2.putString("tutorial_top_image", entity.getTutorial_top_image());
            // Image and chat limits are stored as ints. A missing value is stored as whatever the
            // getter returns, with no range check here.
            AppConfig2.putInt("recognition_min_size", entity.getRecognition_min_size());
            AppConfig2.putString("im_push_payload", entity.getIm_push_payload());
            AppConfig2.putInt("give_chat_max_num", entity.getGive_chat_max_num());
            AppConfig2.putInt("phone_video_consult_days", entity.getPhone_video_consult_days());
            AppConfig2.putBoolean("can_fast_call_phone", entity.isCan_fast_call_phone());
            AppConfig2.putInt("chat_search_limit", entity.getChat_search_limit());
            AppConfig2.putString("drug_default_unit", entity.getDrug_default_unit());
            // This is the last write to FREE_CHAT_NUM in this method, so after a doctor config the
            // key holds getChat_num and not getFree_chat_num.
            AppConfig2.putInt("FREE_CHAT_NUM", entity.getChat_num());
        }
    }

    /**
     * Persists patient-side settings. It follows the same null check, manager hand-off and uuid
     * rule as the doctor setter, but writes a different key set.
     */
    public static void setPatientCopywriter(ConfigEntity entity) {
        if (entity != null) {
            ZyLog.INSTANCE.d("get user config success! logAll=" + entity.logNetRequestResult);
            UserConfigManager.INSTANCE.onGetUserConfig(entity);
            // Only positive values are stored. For example, 7 is written as 7, while 0 or a
            // negative number leaves the earlier DAY_LIMIT_RAPID unchanged, or absent if none was
            // stored.
            if (entity.getPatient_drug_apply_day() > 0) {
                AppConfig2.putInt("DAY_LIMIT_RAPID", entity.getPatient_drug_apply_day());
            }
            // Both ID-card flags are written on every response, so false from the server clears an
            // earlier true.
            AppConfig2.putBoolean("ID_CARD_VERIFY", entity.isId_card_verify());
            AppConfig2.putBoolean("REPORT_ID_CARD_VERIFY", entity.isReport_id_card_verify());
            // Copywriting texts are reloaded only when the server reports a new uuid
            String uuid = entity.getCopywriter_uuid();
            // Same rule as the doctor setter. The stored uuid is shared by both roles, so
            // switching roles with an unchanged uuid does not refetch the texts for the new role.
            if (!AppConfig2.getString("COPYWRITER_UUID", "").equals(uuid)) {
                AppConfig2.putString("COPYWRITER_UUID", uuid);
                // Passing false sends getCopyRight to the patient key set only.
                getCopyRight(false);
            }
            // On the patient side, FREE_CHAT_NUM is written once, from getFree_chat_num, and stays
            // that value.
            AppConfig2.putInt("FREE_CHAT_NUM", entity.getFree_chat_num());
            AppConfig2.putString("DEFAULT_YUNXIN_ACCID", entity.getDefault_yunxin_accid());
            AppConfig2.putString("HELPER_WORKING_TIME", entity.getHelper_working_time());
            // CANCEL_HOUR and the keys from PAY_MINI down to the last write are set only by the
            // patient flow. A doctor session leaves them as previously stored.
            AppConfig2.putInt("CANCEL_HOUR", entity.getCancel_hour());
            AppConfig2.putString("CALL_PHONE", entity.getCall_phone());
            AppConfig2.putString("CALL_PHONE_SHOW_LIST", entity.getCall_phone_show_list());
            AppConfig2.putBoolean("PAY_MINI", entity.isPay_by_mini());
            AppConfig2.putBoolean("SHOW_LIKE_NUM", entity.isShow_like_num());
            AppConfig2.putBoolean("SHOW_CLICK_NUM", entity.isShow_click_num());
            AppConfig2.putBoolean("SHOW_COLLECT_NUM", entity.isShow_collect_num());
            // GROUP_TID is stored as a string exactly as the entity returns it.
            AppConfig2.putString("GROUP_TID", entity.getGroup_tid());
            KLog.d("report_button===" + entity.isReport_button());
            AppConfig2.putBoolean("report_button", entity.isReport_button());
            AppConfig2.putBoolean("show_live", entity.isShow_live());
            AppConfig2.putInt("phrase_count", entity.getPhrase_count());
            AppConfig2.putBoolean("display_unfinish_tag", entity.displayImUnFinishTag);
            // The family-medicine limits are ints written unconditionally. Unlike DAY_LIMIT_RAPID,
            // a 0 from the server overwrites the earlier value.
            AppConfig2.putInt("family_medicine_max", entity.getFamilyMedicineMax());
            AppConfig2.putInt("family_medicine_store_max", entity.getFamilyMedicineStoreMax());
            AppConfig2.putInt("family_medicine_illiness_max", entity.getFamilyMedicineIllinessMax());
            AppConfig2.putInt("prescription_remake_size", entity.getPrescriptionRemakeSize());
            AppConfig2.putInt("family_recommend_medicine_max", entity.getFamilyRecommendMedicineMax());
            AppConfig2.putBoolean("medical_insurance_open", entity.isMedicalInsuranceOpen());
            AppConfig2.putString("tutorial_top_image", entity.getTutorial_top_image());
            AppConfig2.putInt("recognition_min_size", entity.getRecognition_min_size());
            AppConfig2.putBoolean("show_transfer_customer_button", entity.isShow_transfer_customer_button());
            AppConfig2.putString("im_push_payload", entity.getIm_push_payload());
            AppConfig2.putInt("phone_video_expect_days", entity.getPhone_video_expect_days());
            AppConfig2.putBoolean("apply_invoice_id_card_verify", entity.isApply_invoice_id_card_verify());
            // Final patient setting. Nothing after it depends on the order of these writes, since
            // each key is written once in this method.
            AppConfig2.putString("wangli_drug_id", entity.getWangli_drug_id());
        }
    }

    /**
     * Fetches the copy texts from config_map and stores them under keys that mostly start with
     * "COPYWRITER". isDoctor picks which of the two key sets is written, and the anonymous
     * callback captures it.
     */
    public static void getCopyRight(boolean isDoctor) {
        // This request is separate from config_java and runs only when a setter saw a changed
        // uuid, or when another caller invokes this method directly.
        ApiClient.of(ToolModule.class).config_map().enqueue(new SimpleApiCallback<SystemCopywriter>() {
            @Override
            protected void handleResponse(SystemCopywriter copywriter) {
                // A null response writes nothing, and UserConfigManager keeps its previous copy
                // config.
                if (copywriter != null) {
                    // The manager gets the full SystemCopywriter before the role split, so it
                    // receives every text whichever role is active.
                    UserConfigManager.INSTANCE.setCopyConfig(copywriter);
                    // The doctor branch ends with a return, so only one of the two key sets is
                    // ever written per response.
                    if (isDoctor) {
                        // Each text is stored verbatim under "COPYWRITER" plus a field-like
                        // suffix. Readers build the same key string to fetch it.
                        AppConfig2.putString("COPYWRITERhome_activity", copywriter.getHome_activity());
                        AppConfig2.putString("COPYWRITERdoctor_set_visiting_time_tip", copywriter.getDoctor_set_visiting_time_tip());
                        AppConfig2.putString("COPYWRITERpatient_set_visiting_time_tip", copywriter.getPatient_set_visiting_time_tip());
                        AppConfig2.putString("COPYWRITERvisiting_time_simple", copywriter.getVisiting_time_simple());
                        AppConfig2.putString("COPYWRITERvisit_time_image_text", copywriter.getVisit_time_image_text());
                        AppConfig2.putString("COPYWRITERvisiting_time_medicine", copywriter.getVisiting_time_medicine());
                        AppConfig2.putString("COPYWRITERvisiting_time_face", copywriter.getVisiting_time_face());
                        AppConfig2.putString("COPYWRITERvisiting_time_phone", copywriter.getVisiting_time_phone());
                        AppConfig2.putString("COPYWRITERvisit_time_video", copywriter.getVisit_time_video());
                        AppConfig2.putString("COPYWRITERvisiting_time_free_chat", copywriter.getVisiting_time_free_chat());
                        AppConfig2.putString("COPYWRITERvisit_time_patient_need_photo", copywriter.getVisit_time_patient_need_photo());
                        AppConfig2.putString("COPYWRITERvisiting_time_auto_reply", copywriter.getVisiting_time_auto_reply());
                        AppConfig2.putString("COPYWRITERvisit_time_image_text_num_tip", copywriter.getVisit_time_image_text_num_tip());
                        AppConfig2.putString("COPYWRITERvisit_time_image_text_num_title", copywriter.getVisit_time_image_text_num_title());
                        AppConfig2.putString("COPYWRITERvisit_time_image_text_tip", copywriter.getVisit_time_image_text_tip());
                        AppConfig2.putString("COPYWRITERvisit_time_image_text_title", copywriter.getVisit_time_image_text_title());
                        AppConfig2.putString("COPYWRITERbill_not_support_alipay", copywriter.getBill_not_support_alipay());
                        AppConfig2.putString("COPYWRITERbill_need_open_bank", copywriter.getBill_need_open_bank());
                        AppConfig2.putString("COPYWRITERbill_manage_not_support_alipay", copywriter.getBill_manage_not_support_alipay());
                        // Overwrites the default seeded by the get methods with the server's
                        // service-time text.
                        AppConfig2.putString("COPYWRITERservice_time", copywriter.getService_time());
                        AppConfig2.putString("COPYWRITERdoctor_edit_record_tip", copywriter.getDoctor_edit_record_tip());
                        AppConfig2.putString("COPYWRITERdoctor_template_desc", copywriter.getDoctor_template_desc());
                        AppConfig2.putString("COPYWRITERservice_tel", copywriter.getService_tel());
                        AppConfig2.putString("COPYWRITERtip_prescription_check_verify", copywriter.getTip_prescription_check_verify());
                        AppConfig2.putString("COPYWRITERreferral_union_msg", copywriter.getReferral_union_msg());
                        AppConfig2.putString("COPYWRITERreferral_recommend_msg", copywriter.getReferral_recommend_msg());
                        AppConfig2.putString("COPYWRITERaudio_msg_read_time", copywriter.getAudio_msg_read_time());
                        AppConfig2.putString("COPYWRITERgene_confirm_tip", copywriter.getGene_confirm_tip());
                        AppConfig2.putString("COPYWRITERpsychology_switch", copywriter.getPsychology_switch());
                        // The key suffix wechat_name differs from the getter name
                        // getWechat_account, so readers must use the key as written here.
                        AppConfig2.putString("COPYWRITERwechat_name", copywriter.getWechat_account());
                        AppConfig2.putString("COPYWRITERwx_bind_tips_doctor", copywriter.getWx_bind_tips_doctor());
                        AppConfig2.putString("COPYWRITERwx_follow_tips_doctor", copywriter.getWx_follow_tips_doctor());
                        AppConfig2.putString("COPYWRITERvisiting_time_phone_psychology", copywriter.getVisiting_time_phone_psychology());
                        AppConfig2.putString("COPYWRITERvisit_time_video_psychology", copywriter.getVisit_time_video_psychology());
                        // The key contains a double underscore, matching its getter. A reader
                        // spelling it with one underscore gets a different key.
                        AppConfig2.putString("COPYWRITERvisiting_time_face__psychology", copywriter.getVisiting_time_face__psychology());
                        AppConfig2.putString("COPYWRITERpsychology_template_desc", copywriter.getPsychology_template_desc());
                        AppConfig2.putString("COPYWRITERstint_un_post_doctor", copywriter.getStint_un_post_doctor());
                        AppConfig2.putString("COPYWRITERstint_num_un_post_doctor", copywriter.getStint_num_un_post_doctor());
                        AppConfig2.putString("COPYWRITERdoctor_questionnaire_state_text", copywriter.getDoctorQuestionnaireStateText());
                        AppConfig2.putString("COPYWRITERstint_un_post_medicinedetail", copywriter.getStintUnPostMedicinedetail());
                        AppConfig2.putString("COPYWRITERdoctor_record_prescription_remind", copywriter.getDoctorRecordPrescriptionRemind());
                        AppConfig2.putString("COPYWRITERprescription_record_use_explain", copywriter.getPrescriptionRecordUseExplain());
                        AppConfig2.putString("COPYWRITERtip_add_to_contact_phone", copywriter.getTipAddToContactPhone());
                        AppConfig2.putString("COPYWRITERtip_add_to_contact_video", copywriter.getTipAddToContactVideo());
                        AppConfig2.putString("COPYWRITERvisiting_time_advice", copywriter.getVisiting_time_advice());
                        AppConfig2.putString("COPYWRITERdrug_comfirm_stint", copywriter.getDrugConfirmStint());
                        AppConfig2.putString("COPYWRITERdrug_comfirm_new", copywriter.getDrugConfirmNew());
                        AppConfig2.putString("COPYWRITERdrug_comfirm_lack", copywriter.getDrugConfirmLack());
                        AppConfig2.putString("COPYWRITERdrug_comfirm_thirdparty", copywriter.getDrugComfirmThirdparty());
                        AppConfig2.putString("COPYWRITERadd_medical_record_duty_tips", copywriter.getAddMedicalRecordDutyTips());
                        // Read from the public doctorScalePackageDeclare field directly, with no
                        // getter.
                        AppConfig2.putString("COPYWRITERdoctor_scale_package_declare", copywriter.doctorScalePackageDeclare);
                        AppConfig2.putString("COPYWRITERdoctor_set_visiting_time_type_face_tip", copywriter.getDoctorSetVisitingTimeTypeFaceTip());
                        AppConfig2.putString("COPYWRITERdoctor_set_visiting_time_type_netcall_tip", copywriter.getDoctorSetVisitingTimeTypeNetcallTip());
                        AppConfig2.putString("COPYWRITERcustom_diagnosis_tip", copywriter.getCustomDiagnosisTip());
                        AppConfig2.putString("COPYWRITERcustom_all_diagnosis_tip", copywriter.getCustomAllDiagnosisTip());
                        AppConfig2.putString("COPYWRITERdoctor_setting_backup_desc", copywriter.getDoctorSettingBackupDesc());
                        AppConfig2.putString("COPYWRITERdoctor_change_bank_card_mobile_no_domestic_tip", copywriter.getDoctorChangeBankCardMobileNoDomesticTip());
                        AppConfig2.putString("COPYWRITERdoctor_bank_card_remind_create_tip", copywriter.getDoctorBankCardRemindCreateTip());
                        AppConfig2.putString("COPYWRITERimport_custom_drug", copywriter.getImport_custom_drug());
                        AppConfig2.putString("COPYWRITERbadge_code_all_new_control", copywriter.getBadge_code_all_new_control());
                        AppConfig2.putString("COPYWRITERandroid_mi_live_show", copywriter.getAndroidMiLiveShow());
                        // Key suffix net_status_ignore comes from getUser_net_status_ignore. The
                        // patient branch writes the same key.
                        AppConfig2.putString("COPYWRITERnet_status_ignore", copywriter.getUser_net_status_ignore());
                        AppConfig2.putString("COPYWRITERvisit_time_custom_order_gift_msg", copywriter.getCustomOrderGiftMsg());
                        // Ends the callback so the patient texts below are skipped for doctors.
                        return;
                    }
                    // Patient texts start here. Several keys, such as service time, service tel
                    // and audio read time, are shared with the doctor branch and hold whichever
                    // role's response came last.
                    AppConfig2.putString("COPYWRITERpatient_set_visiting_time_tip", copywriter.getPatient_set_visiting_time_tip());
                    AppConfig2.putString("COPYWRITERtype_image_text_desc", copywriter.getType_image_text_desc());
                    AppConfig2.putString("COPYWRITERtype_phone_desc", copywriter.getType_phone_desc());
                    AppConfig2.putString("COPYWRITERtype_video_desc", copywriter.getType_video_desc());
                    AppConfig2.putString("COPYWRITERtype_medicine_desc", copywriter.getType_medicine_desc());
                    AppConfig2.putString("COPYWRITERtype_face_desc", copywriter.getType_face_desc());
                    AppConfig2.putString("COPYWRITERimage_text_policy", copywriter.getImage_text_policy());
                    AppConfig2.putString("COPYWRITERimage_text_item", copywriter.getImage_text_item());
                    AppConfig2.putString("COPYWRITERimage_text_times", copywriter.getImage_text_times());
                    AppConfig2.putString("COPYWRITERimage_text_item_only", copywriter.getImage_text_item_only());
                    AppConfig2.putString("COPYWRITERimage_text_times_only", copywriter.getImage_text_times_only());
                    AppConfig2.putString("COPYWRITERphone_policy", copywriter.getPhone_policy());
                    AppConfig2.putString("COPYWRITERvideo_policy", copywriter.getVideo_policy());
                    AppConfig2.putString("COPYWRITERface_policy", copywriter.getFace_policy());
                    AppConfig2.putString("COPYWRITERmedicine_policy", copywriter.getMedicine_policy());
                    // Same key as in the doctor branch, replacing the seeded default with the
                    // server text.
                    AppConfig2.putString("COPYWRITERservice_time", copywriter.getService_time());
                    AppConfig2.putString("COPYWRITERservice_tel", copywriter.getService_tel());
                    AppConfig2.putString("COPYWRITERdoctor_list_policy", copywriter.getDoctor_list_policy());
                    AppConfig2.putString("COPYWRITERpayment_instructions", copywriter.getPayment_instructions());
                    AppConfig2.putString("COPYWRITERpayment_instructions_dialog", copywriter.getPayment_instructions_dialog());
                    AppConfig2.putString("COPYWRITERpatient_auto_reply_dialog", copywriter.getPatient_auto_reply_dialog());
                    AppConfig2.putString("COPYWRITERaudio_msg_read_time", copywriter.getAudio_msg_read_time());
                    AppConfig2.putString("COPYWRITERwx_bind_tips_patient", copywriter.getWx_bind_tips_patient());
                    AppConfig2.putString("COPYWRITERwx_follow_tips_patient", copywriter.getWx_follow_tips_patient());
                    // Stored under a plain key with no "COPYWRITER" prefix, so readers look up
                    // order_success exactly.
                    AppConfig2.putString("order_success", copywriter.getOrderSuccess());
                    AppConfig2.putString("COPYWRITERstint_un_post_patient", copywriter.getStint_un_post_patient());
                    // Also unprefixed and upper-case, and separate from the prefixed
                    // tip_prescription_check_verify key written next.
                    AppConfig2.putString("TIP_PRESCRIPTION_CHECK_VERIFY_PATIENT", copywriter.getTip_prescription_check_verify_patient());
                    AppConfig2.putString("COPYWRITERtip_prescription_check_verify", copywriter.getTip_prescription_check_verify());
                    AppConfig2.putString("COPYWRITERtip_add_to_contact_phone", copywriter.getTipAddToContactPhone());
                    AppConfig2.putString("COPYWRITERtip_add_to_contact_video", copywriter.getTipAddToContactVideo());
                    AppConfig2.putString("COPYWRITERtip_service_time", copywriter.getTipServiceTime());
                    AppConfig2.putString("COPYWRITERfamily_medicine_rx_text", copywriter.getFamilyMedicineRxText());
                    AppConfig2.putString("COPYWRITERfamily_medicine_rx_doctor_text", copywriter.getFamilyMedicineRxDoctorText());
                    AppConfig2.putString("COPYWRITERadd_medical_record_duty_tips", copywriter.getAddMedicalRecordDutyTips());
                    AppConfig2.putString("COPYWRITERpatient_set_visiting_time_type_netcall_tip", copywriter.getPatientSetVisitingTimeTypeNetcallTip());
                    AppConfig2.putString("COPYWRITERpatient_set_visiting_time_type_face_tip", copywriter.getPatientSetVisitingTimeTypeFaceTip());
                    AppConfig2.putString("COPYWRITERandroid_mi_live_show", copywriter.getAndroidMiLiveShow());
                    // The live-show texts for the other device brands are written only for
                    // patients. Doctors store just the android_mi_live_show one.
                    AppConfig2.putString("COPYWRITERandroid_oppo_live_show", copywriter.getAndroidOPPOLiveShow());
                    AppConfig2.putString("COPYWRITERandroid_huawei_live_show", copywriter.getAndroidHuaweiLiveShow());
                    AppConfig2.putString("COPYWRITERnew_record_add_photo_tip", copywriter.getNewRecordAddPhotoTip());
                    AppConfig2.putString("COPYWRITERmedical_insurance_pay_title", copywriter.getMedicalInsurancePayTitle());
                    AppConfig2.putString("COPYWRITERdoctor_team_remind_tip", copywriter.getDoctorTeamRemindTip());
                    AppConfig2.putString("COPYWRITERmedical_insurance_pay_agreement", copywriter.getMedical_insurance_pay_agreement());
                    AppConfig2.putString("COPYWRITERpatient_setting_backup_desc", copywriter.getPatientSettingBackupDesc());
                    AppConfig2.putString("COPYWRITERpatient_need_offline_take_tip_title", copywriter.getPatientNeedOfflineTakeTipTitle());
                    AppConfig2.putString("COPYWRITERpatient_need_offline_take_tip_detail", copywriter.getPatientNeedOfflineTakeTipDetail());
                    AppConfig2.putString("COPYWRITERpatient_express_custom_tip_detail", copywriter.getPatientExpressCustomTipDetail());
                    AppConfig2.putString("COPYWRITERrecommend_drug_buy_tip", copywriter.getRecommendDrugBuyTip());
                    AppConfig2.putString("COPYWRITERscan_give_message_notice", copywriter.getScan_give_message_notice());
                    AppConfig2.putString("COPYWRITERbadge_code_all_new_control", copywriter.getBadge_code_all_new_control());
                    AppConfig2.putString("COPYWRITERpay_insurance_tip", copywriter.getPay_insurance_tip());
                    // Last patient text. The callback ends here with no further state change.
                    AppConfig2.putString("COPYWRITERnet_status_ignore", copywriter.getUser_net_status_ignore());
                }
            }
        });
    }
}
