/*
 * Holds the app's server configuration as deserialized by Jackson. Most fields carry @JsonProperty
 * with their snake_case key, and the rest take their key from their name. Nearly all values are
 * read-only through getters. Only mute, before_time and after_time can be changed after loading,
 * and the two time strings have setters but no getters. Missing keys leave Java defaults: 0, false
 * or null.
 */
package com.elrivia.sun.entity;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Set;

public class ConfigEntity {
	/**
	 * Public fields with no annotation bind by their own names, logNetRequestResult and
	 * displayImUnFinishTag.
	 */
	public boolean logNetRequestResult;
	public boolean displayImUnFinishTag;
	/**
	 * Day, hour and count limits are plain ints; an absent key yields 0, so a caller reading a
	 * limit gets 0 rather than an error.
	 */
	@JsonProperty("auto_end_day")
	private int auto_end_day;
	@JsonProperty("cancel_hour")
	private int cancel_hour;
	@JsonProperty("chat_num")
	private int chat_num;
	@JsonProperty("chat_search_limit")
	private int chat_search_limit;
	@JsonProperty("doctor_visit_fee_duration_min")
	private int doctor_visit_fee_duration_min;
	@JsonProperty("drug_max_day")
	private int drug_max_day;
	@JsonProperty("drug_once_day")
	private int drug_once_day;
	@JsonProperty("free_chat_num")
	private int free_chat_num;
	@JsonProperty("give_chat_max_num")
	private int give_chat_max_num;
	@JsonProperty("give_chat_num")
	private int give_chat_num;
	@JsonProperty("necessary_max_day")
	private int necessary_max_day;
	@JsonProperty("patient_drug_apply_day")
	private int patient_drug_apply_day;
	@JsonProperty("phone_video_consult_days")
	private int phone_video_consult_days;
	@JsonProperty("phone_video_expect_days")
	private int phone_video_expect_days;
	@JsonProperty("phrase_count")
	private int phrase_count;
	/**
	 * An absent key also leaves this at 0.
	 */
	@JsonProperty("recognition_min_size")
	private int recognition_min_size;
	@JsonProperty("stint_max_day")
	private int stint_max_day;
	@JsonProperty("stint_necessary_max_day")
	private int stint_necessary_max_day;
	@JsonProperty("stint_once_bulk")
	private int stint_once_bulk;
	@JsonProperty("stint_once_day")
	private int stint_once_day;
	private int familyMedicineIllinessMax;
	private int familyMedicineMax;
	private int familyMedicineStoreMax;
	private int familyRecommendMedicineMax;
	private int prescriptionRemakeSize;
	/**
	 * String settings are null when the key is absent; callers must handle null before use.
	 */
	@JsonProperty("call_phone")
	private String call_phone;
	@JsonProperty("call_phone_show_list")
	private String call_phone_show_list;
	@JsonProperty("copywriter_uuid")
	private String copywriter_uuid;
	@JsonProperty("default_yunxin_accid")
	private String default_yunxin_accid;
	@JsonProperty("drug_default_unit")
	private String drug_default_unit;
	@JsonProperty("group_tid")
	private String group_tid;
	@JsonProperty("helper_working_time")
	private String helper_working_time;
	@JsonProperty("im_push_payload")
	private String im_push_payload;
	@JsonProperty("tutorial_top_image")
	private String tutorial_top_image;
	@JsonProperty("wangli_drug_id")
	private String wangli_drug_id;
	/**
	 * Kept as sets, so duplicate entries in the JSON array collapse into one.
	 */
	@JsonProperty("dose_unit")
	private Set<String> dose_unit;
	@JsonProperty("drug_unit")
	private Set<String> drug_unit;
	/**
	 * home and me carry no annotation, so their keys are home and me.
	 */
	private Set<String> home;
	private Set<String> me;
	/**
	 * Feature switches default to false when the key is absent, which leaves the feature off.
	 */
	@JsonProperty("ai_chat_query_open")
	private boolean ai_chat_query_open;
	@JsonProperty("apply_invoice_id_card_verify")
	private boolean apply_invoice_id_card_verify;
	@JsonProperty("auto_reply")
	private boolean auto_reply;
	@JsonProperty("can_fast_call_phone")
	private boolean can_fast_call_phone;
	@JsonProperty("id_card_verify")
	private boolean id_card_verify;
	@JsonProperty("open_image_limit")
	private boolean open_image_limit;
	@JsonProperty("pay_by_mini")
	private boolean pay_by_mini;
	@JsonProperty("report_button")
	private boolean report_button;
	@JsonProperty("report_id_card_verify")
	private boolean report_id_card_verify;
	@JsonProperty("show_click_num")
	private boolean show_click_num;
	@JsonProperty("show_collect_num")
	private boolean show_collect_num;
	@JsonProperty("show_image_guide")
	private boolean show_image_guide;
	@JsonProperty("show_like_num")
	private boolean show_like_num;
	@JsonProperty("show_live")
	private boolean show_live;
	@JsonProperty("show_transfer_customer_button")
	private boolean show_transfer_customer_button;
	/**
	 * Maps by its own name, medicalInsuranceOpen.
	 */
	private boolean medicalInsuranceOpen;

	/**
	 * Getters only return the stored value, with no fallback or range check.
	 */
	public int getAuto_end_day() {
		return auto_end_day;
	}

	public int getCancel_hour() {
		return cancel_hour;
	}

	public int getChat_num() {
		return chat_num;
	}

	public int getChat_search_limit() {
		return chat_search_limit;
	}

	public int getDoctor_visit_fee_duration_min() {
		return doctor_visit_fee_duration_min;
	}

	public int getDrug_max_day() {
		return drug_max_day;
	}

	public int getDrug_once_day() {
		return drug_once_day;
	}

	public int getFree_chat_num() {
		return free_chat_num;
	}

	public int getGive_chat_max_num() {
		return give_chat_max_num;
	}

	public int getGive_chat_num() {
		return give_chat_num;
	}

	public int getNecessary_max_day() {
		return necessary_max_day;
	}

	public int getPatient_drug_apply_day() {
		return patient_drug_apply_day;
	}

	public int getPhone_video_consult_days() {
		return phone_video_consult_days;
	}

	public int getPhone_video_expect_days() {
		return phone_video_expect_days;
	}

	public int getPhrase_count() {
		return phrase_count;
	}

	public int getRecognition_min_size() {
		return recognition_min_size;
	}

	public int getStint_max_day() {
		return stint_max_day;
	}

	public int getStint_necessary_max_day() {
		return stint_necessary_max_day;
	}

	public int getStint_once_bulk() {
		return stint_once_bulk;
	}

	public int getStint_once_day() {
		return stint_once_day;
	}

	public int getFamilyMedicineIllinessMax() {
		return familyMedicineIllinessMax;
	}

	public int getFamilyMedicineMax() {
		return familyMedicineMax;
	}

	public int getFamilyMedicineStoreMax() {
		return familyMedicineStoreMax;
	}

	public int getFamilyRecommendMedicineMax() {
		return familyRecommendMedicineMax;
	}

	public int getPrescriptionRemakeSize() {
		return prescriptionRemakeSize;
	}

	public String getCall_phone() {
		return call_phone;
	}

	public String getCall_phone_show_list() {
		return call_phone_show_list;
	}

	public String getCopywriter_uuid() {
		return copywriter_uuid;
	}

	public String getDefault_yunxin_accid() {
		return default_yunxin_accid;
	}

	public String getDrug_default_unit() {
		return drug_default_unit;
	}

	public String getGroup_tid() {
		return group_tid;
	}

	public String getHelper_working_time() {
		return helper_working_time;
	}

	public String getIm_push_payload() {
		return im_push_payload;
	}

	public String getTutorial_top_image() {
		return tutorial_top_image;
	}

	public String getWangli_drug_id() {
		return wangli_drug_id;
	}

	/**
	 * Returns the held set itself, so changes made by a caller show in this config.
	 */
	public Set<String> getDose_unit() {
		return dose_unit;
	}

	public Set<String> getDrug_unit() {
		return drug_unit;
	}

	public Set<String> getHome() {
		return home;
	}

	public Set<String> getMe() {
		return me;
	}

	public boolean isAi_chat_query_open() {
		return ai_chat_query_open;
	}

	public boolean isApply_invoice_id_card_verify() {
		return apply_invoice_id_card_verify;
	}

	public boolean isAuto_reply() {
		return auto_reply;
	}

	public boolean isCan_fast_call_phone() {
		return can_fast_call_phone;
	}

	public boolean isId_card_verify() {
		return id_card_verify;
	}

	public boolean isOpen_image_limit() {
		return open_image_limit;
	}

	public boolean isPay_by_mini() {
		return pay_by_mini;
	}

	public boolean isReport_button() {
		return report_button;
	}

	public boolean isReport_id_card_verify() {
		return report_id_card_verify;
	}

	public boolean isShow_click_num() {
		return show_click_num;
	}

	public boolean isShow_collect_num() {
		return show_collect_num;
	}

	public boolean isShow_image_guide() {
		return show_image_guide;
	}

	public boolean isShow_like_num() {
		return show_like_num;
	}

	public boolean isShow_live() {
		return show_live;
	}

	public boolean isShow_transfer_customer_button() {
		return show_transfer_customer_button;
	}

	public boolean isMedicalInsuranceOpen() {
		return medicalInsuranceOpen;
	}

	/**
	 * Grouped apart from the other settings because these three can be changed after loading.
	 */
	@JsonProperty("mute")
	private boolean mute;
	@JsonProperty("before_time")
	private String before_time;
	@JsonProperty("after_time")
	private String after_time;

	public boolean isMute() {
		return mute;
	}

	/**
	 * Changes only this in-memory copy; nothing here sends it back to the server.
	 */
	public void setMute(boolean mute) {
		this.mute = mute;
	}

	/**
	 * Write-only within this class: the values can be replaced, but no getter returns them.
	 */
	public void setBefore_time(String before_time) {
		this.before_time = before_time;
	}

	public void setAfter_time(String after_time) {
		this.after_time = after_time;
	}
}
