/*
 * Retrofit calls for patient referrals: sending referral reminders, reading the last referral
 * relation and the referral doctor list, an IM index by tid, and checks on whether a referral was
 * deleted or finished. All are GETs with query parameters, including the two send calls.
 */
package com.elrivia.sun.module;

import com.elrivia.sun.dto.ApiDTO;
import com.elrivia.sun.entity.ImRecordIndex;
import com.elrivia.sun.entity.PItemDoctor;
import com.elrivia.sun.entity.doctor.ReferralStatus;
import com.elrivia.sun.entity.patient.DoctorReferral;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ReferralModule {

    /**
     * The payload is typed Object, so the caller must cast it or ignore it.
     */
    @GET("java/patient/referral/remind/assistant/send")
    Call<ApiDTO<Object>> sendReferralMsg(
            @Query("appointment_id") long appointmentId);

    @GET("java/patient/relation/send_referral_consultant")
    Call<ApiDTO<Object>> sendDoctorReferralMsg(
            @Query("appointment_id") long appointmentId,
            @Query("doctor_id") long doctorId);

    @GET("java/patient/relation/get_last_referral_relation")
    Call<ApiDTO<PItemDoctor>> getLastReferral(
            @Query("doctor_id") long doctorId,
            @Query("patient_id") long patientId);

    @GET("java/client/patient/referral_doctor_list")
    Call<ApiDTO<List<DoctorReferral>>> referral_doctor_list(
            @Query("record_id") long record_id,
            @Query("doctor_id") long doctor_id);


    @GET("java/im/doctor/index")
    Call<ApiDTO<ImRecordIndex>> referral_doctor_index(
            @Query("tid") String tid);

    /**
     * referral_id is a String here, while the other ids in this file are longs.
     */
    @GET("java/doctor_record/check_referral_delete")
    Call<ApiDTO<Boolean>> check_referral_delete(@Query("referral_id") String referral_id);

    @GET("java/doctor_record/check_referral_finish")
    Call<ApiDTO<ReferralStatus>> check_referral_finish(@Query("referral_id") String referral_id);
}
