/*
 * Holds text snippets and settings, every one a String, that Jackson binds from and to a JSON
 * object. Most fields carry a @JsonProperty naming their snake_case JSON key. Jackson joins each
 * getter and setter to its field through the bean name taken from the accessor, for example
 * getImage_text_policy to image_text_policy, so the annotated key applies to the accessors too. A
 * few fields have no annotation and use their own name as the key, and two public fields have no
 * accessors. Every method reads or assigns one field, so no call order matters and no state is
 * shared outside an instance.
 */
package com.elrivia.sun.entity;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Jackson builds instances through the implicit no-argument constructor and then fills fields
 * through setters or annotated fields. Adding a constructor with parameters and no no-argument one
 * would stop deserialization unless a creator is annotated.
 */
public class SystemCopywriter {
	/**
	 * The key is the same as the field name. The explicit annotation keeps it fixed even if the
	 * mapper uses a naming strategy, because Jackson does not rename explicitly named properties
	 * by default.
	 */
	@JsonProperty("payment_instructions")
	private String payment_instructions;
	@JsonProperty("payment_instructions_dialog")
	private String payment_instructions_dialog;
	@JsonProperty("service_tel")
	private String service_tel;
	@JsonProperty("service_time")
	private String service_time;
	@JsonProperty("referral_recommend_msg")
	private String referral_recommend_msg;
	@JsonProperty("referral_union_msg")
	private String referral_union_msg;
	@JsonProperty("wx_bind_tips_patient")
	private String wx_bind_tips_patient;
	@JsonProperty("wx_bind_tips_doctor")
	private String wx_bind_tips_doctor;
	@JsonProperty("wx_follow_tips_patient")
	private String wx_follow_tips_patient;
	@JsonProperty("wx_follow_tips_doctor")
	private String wx_follow_tips_doctor;
	/**
	 * This field and the nine after it use keys ending in _v2, while the field and its accessors
	 * have no suffix. JSON must use the _v2 key; a payload keyed image_text_policy does not fill
	 * this field.
	 */
	@JsonProperty("image_text_policy_v2")
	private String image_text_policy;
	@JsonProperty("phone_policy_v2")
	private String phone_policy;
	@JsonProperty("video_policy_v2")
	private String video_policy;
	@JsonProperty("face_policy_v2")
	private String face_policy;
	@JsonProperty("medicine_policy_v2")
	private String medicine_policy;
	/**
	 * The five type_*_desc fields follow the same pattern as the policy fields above: the _v2
	 * suffix appears only in the JSON key.
	 */
	@JsonProperty("type_image_text_desc_v2")
	private String type_image_text_desc;
	@JsonProperty("type_phone_desc_v2")
	private String type_phone_desc;
	@JsonProperty("type_video_desc_v2")
	private String type_video_desc;
	@JsonProperty("type_face_desc_v2")
	private String type_face_desc;
	@JsonProperty("type_medicine_desc_v2")
	private String type_medicine_desc;
	@JsonProperty("scan_give_message_notice")
	private String scan_give_message_notice;
	/**
	 * This camelCase field and the two below it get snake_case keys from their annotations. Their
	 * accessors, for example getTipServiceTime, share the field's bean name, so Jackson writes
	 * them under the annotated key and not as tipServiceTime.
	 */
	@JsonProperty("tip_service_time")
	private String tipServiceTime;
	@JsonProperty("tip_add_to_contact_phone")
	private String tipAddToContactPhone;
	@JsonProperty("tip_add_to_contact_video")
	private String tipAddToContactVideo;
	@JsonProperty("medical_insurance_pay_title")
	private String medicalInsurancePayTitle;
	/**
	 * Starts as an empty string, so a payload without this key leaves "" here and not null. A JSON
	 * null is still passed to the setter under Jackson's defaults and replaces it.
	 */
	@JsonProperty("medical_insurance_pay_agreement")
	private String medical_insurance_pay_agreement = "";
	@JsonProperty("audio_msg_read_time")
	private String audio_msg_read_time;
	/**
	 * The key order_success maps to the camelCase field orderSuccess through the annotation. Its
	 * getter and setter keep the key in JSON output.
	 */
	@JsonProperty("order_success")
	private String orderSuccess;

	/**
	 * The three keys spelled drug_comfirm_* bind to fields spelled drugConfirm*. Jackson matches
	 * keys exactly and case-sensitively by default, so the annotated spelling must stay as it is
	 * for incoming JSON to bind.
	 */
	@JsonProperty("drug_comfirm_new")
	private String drugConfirmNew;
	@JsonProperty("drug_comfirm_lack")
	private String drugConfirmLack;
	@JsonProperty("drug_comfirm_stint")
	private String drugConfirmStint;
	/**
	 * Unlike the three fields above, this field and its accessors keep the comfirm spelling of the
	 * key in their own names.
	 */
	@JsonProperty("drug_comfirm_thirdparty")
	private String drugComfirmThirdparty;

	/**
	 * Its accessors are declared further down. Java member order does not affect how Jackson binds
	 * the field.
	 */
	@JsonProperty("pay_insurance_tip")
	private String pay_insurance_tip;

	/**
	 * The key add_medical_record_duty_tips maps to a camelCase field, and
	 * getAddMedicalRecordDutyTips keeps that key in output.
	 */
	@JsonProperty("add_medical_record_duty_tips")
	private String addMedicalRecordDutyTips;

	/**
	 * This field and the four after it have no annotation. Jackson takes their keys from the
	 * accessor names with the first letter lowercased, for example getVisit_time_video_psychology
	 * gives visit_time_video_psychology.
	 */
	private String visit_time_video_psychology;
	private String visiting_time_phone_psychology;
	/**
	 * The key derived from this field's accessors keeps the double underscore exactly as written,
	 * visiting_time_face__psychology. A payload using one underscore does not bind here.
	 */
	private String visiting_time_face__psychology;
	private String psychology_template_desc;
	/**
	 * Held as a raw String like every other field. No check or conversion happens here, so callers
	 * that treat it as a switch must parse it themselves.
	 */
	private String psychology_switch;
	
	@JsonProperty("user_net_status_ignore")
	private String user_net_status_ignore;


	/**
	 * This field and the one below default to "", so a missing key yields an empty string instead
	 * of null.
	 */
	@JsonProperty("custom_diagnosis_tip")
	private String customDiagnosisTip = "";

	@JsonProperty("custom_all_diagnosis_tip")
	private String customAllDiagnosisTip = "";

	public String getUser_net_status_ignore() {
		return user_net_status_ignore;
	}

	public void setUser_net_status_ignore(String user_net_status_ignore) {
		this.user_net_status_ignore = user_net_status_ignore;
	}

	/**
	 * Returns a field declared further down. Java allows use before declaration for instance
	 * fields referenced inside methods.
	 */
	public String getStint_num_un_post_doctor() {
		return stint_num_un_post_doctor;
	}

	public void setStint_num_un_post_doctor(String stint_num_un_post_doctor) {
		this.stint_num_un_post_doctor = stint_num_un_post_doctor;
	}

	/**
	 * No annotation, so its key comes from getStint_num_un_post_doctor and is
	 * stint_num_un_post_doctor.
	 */
	private String stint_num_un_post_doctor;

	/**
	 * Unannotated like the field above. Its key stint_un_post_patient comes from the accessor pair
	 * that follows.
	 */
	private String stint_un_post_patient;

	public String getStint_un_post_patient() {
		return stint_un_post_patient;
	}

	public void setStint_un_post_patient(String stint_un_post_patient) {
		this.stint_un_post_patient = stint_un_post_patient;
	}

	public String getStint_un_post_doctor() {
		return stint_un_post_doctor;
	}

	public void setStint_un_post_doctor(String stint_un_post_doctor) {
		this.stint_un_post_doctor = stint_un_post_doctor;
	}

	/**
	 * Also unannotated. Its key stint_un_post_doctor comes from the getter and setter declared
	 * just above.
	 */
	private String stint_un_post_doctor;

	@JsonProperty("import_custom_drug")
	private String import_custom_drug;
	@JsonProperty("prescription_record_use_explain")
	private String prescriptionRecordUseExplain;
	@JsonProperty("visit_time_image_text_title")
	private String visit_time_image_text_title;
	@JsonProperty("visit_time_image_text_tip")
	private String visit_time_image_text_tip;
	@JsonProperty("visit_time_image_text")
	private String visit_time_image_text;
	@JsonProperty("doctor_edit_record_tip")
	private String doctor_edit_record_tip;
	/**
	 * Kept as a String even though it reads as a control value. Any parsing into a flag or number
	 * is up to the code that reads it.
	 */
	@JsonProperty("badge_code_all_new_control")
	private String badge_code_all_new_control;
	@JsonProperty("visit_time_patient_need_photo")
	private String visit_time_patient_need_photo;
	/**
	 * The key maps to a camelCase field. The detail text is held in the separate field that
	 * follows.
	 */
	@JsonProperty("patient_need_offline_take_tip_title")
	private String patientNeedOfflineTakeTipTitle;
	@JsonProperty("patient_need_offline_take_tip_detail")
	private String patientNeedOfflineTakeTipDetail;

	@JsonProperty("doctor_team_remind_tip")
	private String doctorTeamRemindTip;
	@JsonProperty("doctor_bank_card_remind_create_tip")
	private String doctorBankCardRemindCreateTip;

	@JsonProperty("doctor_template_desc")
	private String doctor_template_desc;
	@JsonProperty("doctor_questionnaire_state_text")
	private String doctorQuestionnaireStateText;

	/**
	 * The key visit_time_custom_order_gift_msg differs from the field name customOrderGiftMsg by
	 * more than case. Searches for the key will not find the field name.
	 */
	@JsonProperty("visit_time_custom_order_gift_msg")
	private String customOrderGiftMsg;

	@JsonProperty("doctor_setting_backup_desc")
	private String doctorSettingBackupDesc;
	@JsonProperty("patient_setting_backup_desc")
	private String patientSettingBackupDesc;

	@JsonProperty("gene_confirm_tip")
	private String gene_confirm_tip;

	@JsonProperty("tip_prescription_check_verify_patient")
	private String tip_prescription_check_verify_patient;
	@JsonProperty("tip_prescription_check_verify")
	private String tip_prescription_check_verify;

	/**
	 * Unannotated. Its key wechat_account comes from getWechat_account.
	 */
	private String wechat_account;

	/**
	 * This field and the two after it use keys that differ from their camelCase field names. The
	 * third field's name spells one segment in capitals, but its accessors still derive the
	 * annotated key.
	 */
	@JsonProperty("android_mi_live_show")
	private String androidMiLiveShow;
	@JsonProperty("android_huawei_live_show")
	private String androidHuaweiLiveShow;
	@JsonProperty("android_oppo_live_show")
	private String androidOPPOLiveShow;

	/**
	 * Public and without accessors, so Jackson reads and writes this field directly under the
	 * annotated key.
	 */
	@JsonProperty("doctor_scale_package_declare")
	public String doctorScalePackageDeclare;
	/**
	 * Also public with no accessors. The key private_doctor_text binds to a field whose name
	 * differs from it by more than case, so renaming the field leaves the key unchanged.
	 */
	@JsonProperty("private_doctor_text")
	public String privateDoctorAppointmentText;

	@JsonProperty("family_medicine_rx_doctor_text")
	private String familyMedicineRxDoctorText;

	@JsonProperty("family_medicine_rx_text")
	private String familyMedicineRxText;
	@JsonProperty("recommend_drug_buy_tip")
	private String recommendDrugBuyTip;

	/**
	 * The seven fields starting here keep snake_case names equal to their keys. Their accessors
	 * are declared further down, not next to the fields.
	 */
	@JsonProperty("patient_auto_reply_dialog")
	private String patient_auto_reply_dialog;
	@JsonProperty("image_text_times")
	private String image_text_times;
	@JsonProperty("image_text_item")
	private String image_text_item;
	@JsonProperty("image_text_times_only")
	private String image_text_times_only;
	@JsonProperty("image_text_item_only")
	private String image_text_item_only;
	@JsonProperty("visit_time_image_text_num_title")
	private String visit_time_image_text_num_title;
	@JsonProperty("visit_time_image_text_num_tip")
	private String visit_time_image_text_num_tip;

	@JsonProperty("patient_set_visiting_time_tip")
	private String patient_set_visiting_time_tip;
	@JsonProperty("doctor_set_visiting_time_tip")
	private String doctor_set_visiting_time_tip;
	@JsonProperty("visiting_time_simple")
	private String visiting_time_simple;
	@JsonProperty("visiting_time_auto_reply")
	private String visiting_time_auto_reply;
	@JsonProperty("visiting_time_advice")
	private String visiting_time_advice;
	/**
	 * These four visiting-time type tips use camelCase fields with snake_case keys. Patient and
	 * doctor variants are separate fields, so setting one does not affect the other.
	 */
	@JsonProperty("patient_set_visiting_time_type_face_tip")
	private String patientSetVisitingTimeTypeFaceTip;
	@JsonProperty("patient_set_visiting_time_type_netcall_tip")
	private String patientSetVisitingTimeTypeNetcallTip;
	@JsonProperty("doctor_set_visiting_time_type_face_tip")
	private String doctorSetVisitingTimeTypeFaceTip;
	@JsonProperty("doctor_set_visiting_time_type_netcall_tip")
	private String doctorSetVisitingTimeTypeNetcallTip;
	@JsonProperty("doctor_change_bank_card_mobile_no_domestic_tip")
	private String doctorChangeBankCardMobileNoDomesticTip;

	@JsonProperty("doctor_list_policy")
	private String doctor_list_policy;
	@JsonProperty("new_record_add_photo_tip")
	private String newRecordAddPhotoTip;

	/**
	 * The key stint_un_post_medicinedetail binds to a camelCase field. It is distinct from the
	 * unannotated stint_* fields above.
	 */
	@JsonProperty("stint_un_post_medicinedetail")
	private String stintUnPostMedicinedetail;

	/**
	 * Exposes pay_insurance_tip. Jackson links it to the annotated field through the shared bean
	 * name.
	 */
	public String getPay_insurance_tip() {
		return pay_insurance_tip;
	}

	public void setPay_insurance_tip(String pay_insurance_tip) {
		this.pay_insurance_tip = pay_insurance_tip;
	}

	@JsonProperty("doctor_record_prescription_remind")
	private String doctorRecordPrescriptionRemind;

	/**
	 * This key starts with visit_time_ while the three after it start with visiting_time_. Each
	 * key must be kept exactly as annotated.
	 */
	@JsonProperty("visit_time_video")
	private String visit_time_video;
	@JsonProperty("visiting_time_face")
	private String visiting_time_face;
	@JsonProperty("visiting_time_medicine")
	private String visiting_time_medicine;
	@JsonProperty("visiting_time_phone")
	private String visiting_time_phone;

	@JsonProperty("visiting_time_free_chat")
	private String visiting_time_free_chat;

	/**
	 * Its setter is declared much further down. Jackson still pairs both accessors with this
	 * annotated field by name.
	 */
	public String getDoctorRecordPrescriptionRemind() {
		return doctorRecordPrescriptionRemind;
	}

	public String getImport_custom_drug() {
		return import_custom_drug;
	}

	public String getPsychology_switch() {
		return psychology_switch;
	}

	public void setPsychology_switch(String psychology_switch) {
		this.psychology_switch = psychology_switch;
	}

	public String getVisit_time_video_psychology() {
		return visit_time_video_psychology;
	}

	public void setVisit_time_video_psychology(String visit_time_video_psychology) {
		this.visit_time_video_psychology = visit_time_video_psychology;
	}

	public String getVisiting_time_phone_psychology() {
		return visiting_time_phone_psychology;
	}

	public void setVisiting_time_phone_psychology(String visiting_time_phone_psychology) {
		this.visiting_time_phone_psychology = visiting_time_phone_psychology;
	}

	public String getVisiting_time_face__psychology() {
		return visiting_time_face__psychology;
	}

	public void setVisiting_time_face__psychology(String visiting_time_face__psychology) {
		this.visiting_time_face__psychology = visiting_time_face__psychology;
	}

	public String getPsychology_template_desc() {
		return psychology_template_desc;
	}

	public void setPsychology_template_desc(String psychology_template_desc) {
		this.psychology_template_desc = psychology_template_desc;
	}

	public String getAddMedicalRecordDutyTips() {
		return addMedicalRecordDutyTips;
	}

	public void setAddMedicalRecordDutyTips(String addMedicalRecordDutyTips) {
		this.addMedicalRecordDutyTips = addMedicalRecordDutyTips;
	}

	public String getPayment_instructions() {
		return payment_instructions;
	}

	public void setPayment_instructions(String payment_instructions) {
		this.payment_instructions = payment_instructions;
	}

	public String getPayment_instructions_dialog() {
		return payment_instructions_dialog;
	}

	public void setPayment_instructions_dialog(String payment_instructions_dialog) {
		this.payment_instructions_dialog = payment_instructions_dialog;
	}

	public String getService_tel() {
		return service_tel;
	}

	public void setService_tel(String service_tel) {
		this.service_tel = service_tel;
	}

	public String getService_time() {
		return service_time;
	}

	public void setService_time(String service_time) {
		this.service_time = service_time;
	}

	public String getReferral_recommend_msg() {
		return referral_recommend_msg;
	}

	public void setReferral_recommend_msg(String referral_recommend_msg) {
		this.referral_recommend_msg = referral_recommend_msg;
	}

	public String getReferral_union_msg() {
		return referral_union_msg;
	}

	public void setReferral_union_msg(String referral_union_msg) {
		this.referral_union_msg = referral_union_msg;
	}

	public String getWx_bind_tips_patient() {
		return wx_bind_tips_patient;
	}

	public void setWx_bind_tips_patient(String wx_bind_tips_patient) {
		this.wx_bind_tips_patient = wx_bind_tips_patient;
	}

	public String getWx_bind_tips_doctor() {
		return wx_bind_tips_doctor;
	}

	public void setWx_bind_tips_doctor(String wx_bind_tips_doctor) {
		this.wx_bind_tips_doctor = wx_bind_tips_doctor;
	}

	public String getWx_follow_tips_patient() {
		return wx_follow_tips_patient;
	}

	public void setWx_follow_tips_patient(String wx_follow_tips_patient) {
		this.wx_follow_tips_patient = wx_follow_tips_patient;
	}

	public String getWx_follow_tips_doctor() {
		return wx_follow_tips_doctor;
	}

	public void setWx_follow_tips_doctor(String wx_follow_tips_doctor) {
		this.wx_follow_tips_doctor = wx_follow_tips_doctor;
	}

	/**
	 * Named after the unsuffixed field, yet Jackson serializes it under image_text_policy_v2
	 * because it shares the field's bean name. Renaming the getter or the field alone would split
	 * them into two JSON properties.
	 */
	public String getImage_text_policy() {
		return image_text_policy;
	}

	public void setImage_text_policy(String image_text_policy) {
		this.image_text_policy = image_text_policy;
	}

	public String getPhone_policy() {
		return phone_policy;
	}

	public void setPhone_policy(String phone_policy) {
		this.phone_policy = phone_policy;
	}

	public String getVideo_policy() {
		return video_policy;
	}

	public void setVideo_policy(String video_policy) {
		this.video_policy = video_policy;
	}

	public String getFace_policy() {
		return face_policy;
	}

	public void setFace_policy(String face_policy) {
		this.face_policy = face_policy;
	}

	public String getMedicine_policy() {
		return medicine_policy;
	}

	public void setMedicine_policy(String medicine_policy) {
		this.medicine_policy = medicine_policy;
	}

	/**
	 * Serialized under type_image_text_desc_v2 by the same bean-name link to the annotated field.
	 */
	public String getType_image_text_desc() {
		return type_image_text_desc;
	}

	public void setType_image_text_desc(String type_image_text_desc) {
		this.type_image_text_desc = type_image_text_desc;
	}

	public String getType_phone_desc() {
		return type_phone_desc;
	}

	public void setType_phone_desc(String type_phone_desc) {
		this.type_phone_desc = type_phone_desc;
	}

	public String getType_video_desc() {
		return type_video_desc;
	}

	public void setType_video_desc(String type_video_desc) {
		this.type_video_desc = type_video_desc;
	}

	public String getType_face_desc() {
		return type_face_desc;
	}

	public void setType_face_desc(String type_face_desc) {
		this.type_face_desc = type_face_desc;
	}

	public String getType_medicine_desc() {
		return type_medicine_desc;
	}

	public void setType_medicine_desc(String type_medicine_desc) {
		this.type_medicine_desc = type_medicine_desc;
	}

	public String getScan_give_message_notice() {
		return scan_give_message_notice;
	}

	public void setScan_give_message_notice(String scan_give_message_notice) {
		this.scan_give_message_notice = scan_give_message_notice;
	}

	/**
	 * Serialized under tip_service_time, not tipServiceTime, because the getter and the annotated
	 * field share the bean name.
	 */
	public String getTipServiceTime() {
		return tipServiceTime;
	}

	public void setTipServiceTime(String tipServiceTime) {
		this.tipServiceTime = tipServiceTime;
	}

	public String getTipAddToContactPhone() {
		return tipAddToContactPhone;
	}

	public void setTipAddToContactPhone(String tipAddToContactPhone) {
		this.tipAddToContactPhone = tipAddToContactPhone;
	}

	public String getTipAddToContactVideo() {
		return tipAddToContactVideo;
	}

	public void setTipAddToContactVideo(String tipAddToContactVideo) {
		this.tipAddToContactVideo = tipAddToContactVideo;
	}

	public String getMedicalInsurancePayTitle() {
		return medicalInsurancePayTitle;
	}

	public void setMedicalInsurancePayTitle(String medicalInsurancePayTitle) {
		this.medicalInsurancePayTitle = medicalInsurancePayTitle;
	}

	/**
	 * Returns "" when the JSON had no such key, because of the field's initial value. It returns
	 * null only if null was set explicitly.
	 */
	public String getMedical_insurance_pay_agreement() {
		return medical_insurance_pay_agreement;
	}

	public String getAudio_msg_read_time() {
		return audio_msg_read_time;
	}

	public void setAudio_msg_read_time(String audio_msg_read_time) {
		this.audio_msg_read_time = audio_msg_read_time;
	}

	public String getOrderSuccess() {
		return orderSuccess;
	}

	public void setOrderSuccess(String orderSuccess) {
		this.orderSuccess = orderSuccess;
	}

	public String getPrescriptionRecordUseExplain() {
		return prescriptionRecordUseExplain;
	}

	/**
	 * Accepts null and stores it as given, replacing the empty-string default.
	 */
	public void setMedical_insurance_pay_agreement(String medical_insurance_pay_agreement) {
		this.medical_insurance_pay_agreement = medical_insurance_pay_agreement;
	}

	public String getDoctorTeamRemindTip() {
		return doctorTeamRemindTip;
	}

	public void setDoctorTeamRemindTip(String doctorTeamRemindTip) {
		this.doctorTeamRemindTip = doctorTeamRemindTip;
	}

	public String getDoctorBankCardRemindCreateTip() {
		return doctorBankCardRemindCreateTip;
	}

	public void setDoctorBankCardRemindCreateTip(String doctorBankCardRemindCreateTip) {
		this.doctorBankCardRemindCreateTip = doctorBankCardRemindCreateTip;
	}

	public String getCustomOrderGiftMsg() {
		return customOrderGiftMsg;
	}

	public void setCustomOrderGiftMsg(String customOrderGiftMsg) {
		this.customOrderGiftMsg = customOrderGiftMsg;
	}

	public String getDrugConfirmNew() {
		return drugConfirmNew;
	}

	public void setDrugConfirmNew(String drugConfirmNew) {
		this.drugConfirmNew = drugConfirmNew;
	}

	public String getDrugConfirmLack() {
		return drugConfirmLack;
	}

	public void setDrugConfirmLack(String drugConfirmLack) {
		this.drugConfirmLack = drugConfirmLack;
	}

	public String getDrugConfirmStint() {
		return drugConfirmStint;
	}

	public void setDrugConfirmStint(String drugConfirmStint) {
		this.drugConfirmStint = drugConfirmStint;
	}

	/**
	 * Pairs with the drugComfirmThirdparty field. The bean name matches the field, so the getter
	 * serializes under drug_comfirm_thirdparty.
	 */
	public String getDrugComfirmThirdparty() {
		return drugComfirmThirdparty;
	}

	public void setDrugComfirmThirdparty(String drugComfirmThirdparty) {
		this.drugComfirmThirdparty = drugComfirmThirdparty;
	}

	public String getVisit_time_patient_need_photo() {
		return visit_time_patient_need_photo;
	}

	public void setVisit_time_patient_need_photo(String visit_time_patient_need_photo) {
		this.visit_time_patient_need_photo = visit_time_patient_need_photo;
	}

	public String getPatientNeedOfflineTakeTipTitle() {
		return patientNeedOfflineTakeTipTitle;
	}

	public void setPatientNeedOfflineTakeTipTitle(String patientNeedOfflineTakeTipTitle) {
		this.patientNeedOfflineTakeTipTitle = patientNeedOfflineTakeTipTitle;
	}

	public String getPatientNeedOfflineTakeTipDetail() {
		return patientNeedOfflineTakeTipDetail;
	}

	public void setPatientNeedOfflineTakeTipDetail(String patientNeedOfflineTakeTipDetail) {
		this.patientNeedOfflineTakeTipDetail = patientNeedOfflineTakeTipDetail;
	}

	public String getGene_confirm_tip() {
		return gene_confirm_tip;
	}

	public void setGene_confirm_tip(String gene_confirm_tip) {
		this.gene_confirm_tip = gene_confirm_tip;
	}

	public String getDoctor_template_desc() {
		return doctor_template_desc;
	}

	public void setDoctor_template_desc(String doctor_template_desc) {
		this.doctor_template_desc = doctor_template_desc;
	}

	public String getDoctorQuestionnaireStateText() {
		return doctorQuestionnaireStateText;
	}

	public void setDoctorQuestionnaireStateText(String doctorQuestionnaireStateText) {
		this.doctorQuestionnaireStateText = doctorQuestionnaireStateText;
	}

	public String getDoctorSettingBackupDesc() {
		return doctorSettingBackupDesc;
	}

	public void setDoctorSettingBackupDesc(String doctorSettingBackupDesc) {
		this.doctorSettingBackupDesc = doctorSettingBackupDesc;
	}

	public String getPatientSettingBackupDesc() {
		return patientSettingBackupDesc;
	}

	public void setPatientSettingBackupDesc(String patientSettingBackupDesc) {
		this.patientSettingBackupDesc = patientSettingBackupDesc;
	}

	public String getTip_prescription_check_verify_patient() {
		return tip_prescription_check_verify_patient;
	}

	public void setTip_prescription_check_verify_patient(String tip_prescription_check_verify_patient) {
		this.tip_prescription_check_verify_patient = tip_prescription_check_verify_patient;
	}

	public String getTip_prescription_check_verify() {
		return tip_prescription_check_verify;
	}

	public void setTip_prescription_check_verify(String tip_prescription_check_verify) {
		this.tip_prescription_check_verify = tip_prescription_check_verify;
	}

	/**
	 * Gives the key wechat_account, since the field has no annotation of its own.
	 */
	public String getWechat_account() {
		return wechat_account;
	}

	public void setWechat_account(String wechat_account) {
		this.wechat_account = wechat_account;
	}

	public void setPrescriptionRecordUseExplain(String prescriptionRecordUseExplain) {
		this.prescriptionRecordUseExplain = prescriptionRecordUseExplain;
	}

	public String getAndroidMiLiveShow() {
		return androidMiLiveShow;
	}

	public void setAndroidMiLiveShow(String androidMiLiveShow) {
		this.androidMiLiveShow = androidMiLiveShow;
	}

	public String getAndroidHuaweiLiveShow() {
		return androidHuaweiLiveShow;
	}

	public void setAndroidHuaweiLiveShow(String androidHuaweiLiveShow) {
		this.androidHuaweiLiveShow = androidHuaweiLiveShow;
	}

	public String getAndroidOPPOLiveShow() {
		return androidOPPOLiveShow;
	}

	public void setAndroidOPPOLiveShow(String androidOPPOLiveShow) {
		this.androidOPPOLiveShow = androidOPPOLiveShow;
	}

	/**
	 * Returns a field declared just below. Its annotation sets the key
	 * patient_express_custom_tip_detail for these accessors too.
	 */
	public String getPatientExpressCustomTipDetail() {
		return patientExpressCustomTipDetail;
	}

	public void setPatientExpressCustomTipDetail(String patientExpressCustomTipDetail) {
		this.patientExpressCustomTipDetail = patientExpressCustomTipDetail;
	}

	@JsonProperty("patient_express_custom_tip_detail")
	private String patientExpressCustomTipDetail;


	public String getDoctorChangeBankCardMobileNoDomesticTip() {
		return doctorChangeBankCardMobileNoDomesticTip;
	}

	public void setDoctorChangeBankCardMobileNoDomesticTip(String doctorChangeBankCardMobileNoDomesticTip) {
		this.doctorChangeBankCardMobileNoDomesticTip = doctorChangeBankCardMobileNoDomesticTip;
	}

	public String getDoctor_set_visiting_time_tip() {
		return doctor_set_visiting_time_tip;
	}

	public void setDoctor_set_visiting_time_tip(String doctor_set_visiting_time_tip) {
		this.doctor_set_visiting_time_tip = doctor_set_visiting_time_tip;
	}

	public String getPatient_set_visiting_time_tip() {
		return patient_set_visiting_time_tip;
	}

	public void setPatient_set_visiting_time_tip(String patient_set_visiting_time_tip) {
		this.patient_set_visiting_time_tip = patient_set_visiting_time_tip;
	}

	public String getVisiting_time_simple() {
		return visiting_time_simple;
	}

	public void setVisiting_time_simple(String visiting_time_simple) {
		this.visiting_time_simple = visiting_time_simple;
	}

	public String getVisiting_time_auto_reply() {
		return visiting_time_auto_reply;
	}

	public void setVisiting_time_auto_reply(String visiting_time_auto_reply) {
		this.visiting_time_auto_reply = visiting_time_auto_reply;
	}

	public String getPatientSetVisitingTimeTypeFaceTip() {
		return patientSetVisitingTimeTypeFaceTip;
	}

	public void setPatientSetVisitingTimeTypeFaceTip(String patientSetVisitingTimeTypeFaceTip) {
		this.patientSetVisitingTimeTypeFaceTip = patientSetVisitingTimeTypeFaceTip;
	}

	public String getPatientSetVisitingTimeTypeNetcallTip() {
		return patientSetVisitingTimeTypeNetcallTip;
	}

	public void setPatientSetVisitingTimeTypeNetcallTip(String patientSetVisitingTimeTypeNetcallTip) {
		this.patientSetVisitingTimeTypeNetcallTip = patientSetVisitingTimeTypeNetcallTip;
	}

	public String getDoctorSetVisitingTimeTypeFaceTip() {
		return doctorSetVisitingTimeTypeFaceTip;
	}

	public void setDoctorSetVisitingTimeTypeFaceTip(String doctorSetVisitingTimeTypeFaceTip) {
		this.doctorSetVisitingTimeTypeFaceTip = doctorSetVisitingTimeTypeFaceTip;
	}

	public String getDoctorSetVisitingTimeTypeNetcallTip() {
		return doctorSetVisitingTimeTypeNetcallTip;
	}

	public void setDoctorSetVisitingTimeTypeNetcallTip(String doctorSetVisitingTimeTypeNetcallTip) {
		this.doctorSetVisitingTimeTypeNetcallTip = doctorSetVisitingTimeTypeNetcallTip;
	}

	public void setDoctorRecordPrescriptionRemind(String doctorRecordPrescriptionRemind) {
		this.doctorRecordPrescriptionRemind = doctorRecordPrescriptionRemind;
	}

	public void setImport_custom_drug(String import_custom_drug) {
		this.import_custom_drug = import_custom_drug;
	}

	public String getNewRecordAddPhotoTip() {
		return newRecordAddPhotoTip;
	}

	public void setNewRecordAddPhotoTip(String newRecordAddPhotoTip) {
		this.newRecordAddPhotoTip = newRecordAddPhotoTip;
	}

	public String getDoctor_list_policy() {
		return doctor_list_policy;
	}

	public void setDoctor_list_policy(String doctor_list_policy) {
		this.doctor_list_policy = doctor_list_policy;
	}

	public String getStintUnPostMedicinedetail() {
		return stintUnPostMedicinedetail;
	}

	public void setStintUnPostMedicinedetail(String stintUnPostMedicinedetail) {
		this.stintUnPostMedicinedetail = stintUnPostMedicinedetail;
	}

	/**
	 * The field this returns and its annotation come after the getter and setter. Declaration
	 * order does not change the key.
	 */
	public String getBill_not_support_alipay() {
		return bill_not_support_alipay;
	}

	public void setBill_not_support_alipay(String bill_not_support_alipay) {
		this.bill_not_support_alipay = bill_not_support_alipay;
	}

	@JsonProperty("bill_not_support_alipay")
	private String bill_not_support_alipay;

	/**
	 * Declared between the accessors of another field. Its own getter and setter come after the
	 * next field's declaration.
	 */
	@JsonProperty("bill_manage_not_support_alipay")
	private String bill_manage_not_support_alipay;

	public String getBill_need_open_bank() {
		return bill_need_open_bank;
	}

	public void setBill_need_open_bank(String bill_need_open_bank) {
		this.bill_need_open_bank = bill_need_open_bank;
	}

	@JsonProperty("bill_need_open_bank")
	private String bill_need_open_bank;

	public String getBill_manage_not_support_alipay() {
		return bill_manage_not_support_alipay;
	}

	public void setBill_manage_not_support_alipay(String bill_manage_not_support_alipay) {
		this.bill_manage_not_support_alipay = bill_manage_not_support_alipay;
	}

	/**
	 * Pairs with the annotated home_activity field declared right after its setter.
	 */
	public String getHome_activity() {
		return home_activity;
	}

	public void setHome_activity(String home_activity) {
		this.home_activity = home_activity;
	}

	@JsonProperty("home_activity")
	private String home_activity;

	public String getVisit_time_image_text_title() {
		return visit_time_image_text_title;
	}

	public void setVisit_time_image_text_title(String visit_time_image_text_title) {
		this.visit_time_image_text_title = visit_time_image_text_title;
	}

	public String getVisit_time_image_text_tip() {
		return visit_time_image_text_tip;
	}

	public void setVisit_time_image_text_tip(String visit_time_image_text_tip) {
		this.visit_time_image_text_tip = visit_time_image_text_tip;
	}

	public String getVisit_time_image_text() {
		return visit_time_image_text;
	}

	public void setVisit_time_image_text(String visit_time_image_text) {
		this.visit_time_image_text = visit_time_image_text;
	}

	public String getDoctor_edit_record_tip() {
		return doctor_edit_record_tip;
	}

	public void setDoctor_edit_record_tip(String doctor_edit_record_tip) {
		this.doctor_edit_record_tip = doctor_edit_record_tip;
	}

	/**
	 * Returns the raw String. No value is checked or parsed.
	 */
	public String getBadge_code_all_new_control() {
		return badge_code_all_new_control;
	}

	public void setBadge_code_all_new_control(String badge_code_all_new_control) {
		this.badge_code_all_new_control = badge_code_all_new_control;
	}


	public String getFamilyMedicineRxDoctorText() {
		return familyMedicineRxDoctorText;
	}

	public void setFamilyMedicineRxDoctorText(String familyMedicineRxDoctorText) {
		this.familyMedicineRxDoctorText = familyMedicineRxDoctorText;
	}

	public String getFamilyMedicineRxText() {
		return familyMedicineRxText;
	}

	public void setFamilyMedicineRxText(String familyMedicineRxText) {
		this.familyMedicineRxText = familyMedicineRxText;
	}

	public String getRecommendDrugBuyTip() {
		return recommendDrugBuyTip;
	}

	public void setRecommendDrugBuyTip(String recommendDrugBuyTip) {
		this.recommendDrugBuyTip = recommendDrugBuyTip;
	}



	public String getPatient_auto_reply_dialog() {
		return patient_auto_reply_dialog;
	}

	public void setPatient_auto_reply_dialog(String patient_auto_reply_dialog) {
		this.patient_auto_reply_dialog = patient_auto_reply_dialog;
	}

	public String getImage_text_times_only() {
		return image_text_times_only;
	}

	public void setImage_text_times_only(String image_text_times_only) {
		this.image_text_times_only = image_text_times_only;
	}

	public String getVisit_time_image_text_num_title() {
		return visit_time_image_text_num_title;
	}

	public void setVisit_time_image_text_num_title(String visit_time_image_text_num_title) {
		this.visit_time_image_text_num_title = visit_time_image_text_num_title;
	}

	public String getVisit_time_image_text_num_tip() {
		return visit_time_image_text_num_tip;
	}

	public void setVisit_time_image_text_num_tip(String visit_time_image_text_num_tip) {
		this.visit_time_image_text_num_tip = visit_time_image_text_num_tip;
	}


	public String getImage_text_item_only() {
		return image_text_item_only;
	}

	public void setImage_text_item_only(String image_text_item_only) {
		this.image_text_item_only = image_text_item_only;
	}

	public String getImage_text_times() {
		return image_text_times;
	}

	public void setImage_text_times(String image_text_times) {
		this.image_text_times = image_text_times;
	}

	public String getImage_text_item() {
		return image_text_item;
	}

	public void setImage_text_item(String image_text_item) {
		this.image_text_item = image_text_item;
	}

	public String getVisiting_time_advice() {
		return visiting_time_advice;
	}

	public void setVisiting_time_advice(String visiting_time_advice) {
		this.visiting_time_advice = visiting_time_advice;
	}

	public String getVisiting_time_medicine() {
		return visiting_time_medicine;
	}

	public void setVisiting_time_medicine(String visiting_time_medicine) {
		this.visiting_time_medicine = visiting_time_medicine;
	}

	public String getVisiting_time_phone() {
		return visiting_time_phone;
	}

	public void setVisiting_time_phone(String visiting_time_phone) {
		this.visiting_time_phone = visiting_time_phone;
	}

	public String getVisit_time_video() {
		return visit_time_video;
	}

	public void setVisit_time_video(String visit_time_video) {
		this.visit_time_video = visit_time_video;
	}

	public String getVisiting_time_face() {
		return visiting_time_face;
	}

	public void setVisiting_time_face(String visiting_time_face) {
		this.visiting_time_face = visiting_time_face;
	}

	/**
	 * Declared before its getter, which is the reverse of most pairs here. Jackson pairs them by
	 * name, not by order.
	 */
	public void setVisiting_time_free_chat(String visiting_time_free_chat) {
		this.visiting_time_free_chat = visiting_time_free_chat;
	}

	public String getVisiting_time_free_chat() {
		return visiting_time_free_chat;
	}

	/**
	 * Returns "" unless a value or an explicit null was set, because the field starts as an empty
	 * string.
	 */
	public String getCustomDiagnosisTip() {
		return customDiagnosisTip;
	}

	public void setCustomDiagnosisTip(String customDiagnosisTip) {
		this.customDiagnosisTip = customDiagnosisTip;
	}

	/**
	 * Like getCustomDiagnosisTip, this returns the empty-string default when the key was absent
	 * from the JSON.
	 */
	public String getCustomAllDiagnosisTip() {
		return customAllDiagnosisTip;
	}

	public void setCustomAllDiagnosisTip(String customAllDiagnosisTip) {
		this.customAllDiagnosisTip = customAllDiagnosisTip;
	}
}
