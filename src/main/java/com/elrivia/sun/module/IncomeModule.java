/*
 * Retrofit calls for a doctor's income: bill overview and month list, settlement records, and
 * receipt accounts, which can be added, edited, deleted, set as default and have their opening
 * bank read or changed.
 */
package com.elrivia.sun.module;

import com.elrivia.sun.dto.ApiDTO;
import com.elrivia.sun.dto.PageDTO;
import com.elrivia.sun.entity.InComeOverView;
import com.elrivia.sun.entity.MyReceipte;
import com.elrivia.sun.entity.ReceiptAccount;
import com.elrivia.sun.entity.ReceiptRealAccount;
import com.elrivia.sun.entity.SettlementRecord;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface IncomeModule {

    @GET("java/bill/get_doctor_bill")
    Call<ApiDTO<InComeOverView>> getMyIcome();

    @GET("java/bill/all_doctor_bill_month")
    Call<ApiDTO<ArrayList<String>>> getMonthList();

    @GET("java/upload/idcard_image")
    Call<ApiDTO<String>> idcard_image();

    /**
     * set_default and delete_account take Integer-valued maps, add_account takes String values and
     * edit_account Object values, and add and edit both return a ReceiptAccount.
     */
    @POST("java/receipt_account/set_default")
    Call<ApiDTO<String>> set_default(@Body HashMap<String, Integer> param);

    @POST("java/receipt_account/add")
    Call<ApiDTO<ReceiptAccount>> add_account(@Body HashMap<String, String> param);

    @POST("java/receipt_account/delete")
    Call<ApiDTO<String>> delete_account(@Body HashMap<String, Integer> param);

    @POST("java/receipt_account/update")
    Call<ApiDTO<ReceiptAccount>> edit_account(@Body HashMap<String, Object> param);

    @POST("java/receipt_account/get_bank_account")
    Call<ApiDTO<ReceiptRealAccount>> get_real_account(@Body HashMap<String, String> param);

    /**
     * As a GET, the account value is put in the URL query string rather than a body.
     */
    @GET("java/receipt_account/get_bank")
    Call<ApiDTO<String>> get_opening_bank(@Query("account") String account);

    @POST("java/receipt_account/edit_opening_bank")
    Call<ApiDTO<String>> edit_opening_bank(@Body HashMap<String, Object> param);

    @GET("java/bill/doctor_account")
    Call<ApiDTO<MyReceipte>> getAccount();

    @GET("java/bill/read_transfer_record")
    Call<ApiDTO<String>> read_transfer_record();

    /**
     * The payload is a PageDTO whose element type is itself a List of SettlementRecord.
     */
    @GET("java/bill/client/income/transfer-records")
    Call<ApiDTO<PageDTO<List<SettlementRecord>>>> settlementRecords(@Query("year_month") String yearMonth, @Query("page") int page, @Query("size") int size);

    /**
     * POST with no body parameter, so Retrofit sends an empty body.
     */
    @POST("java/protocol_sign/ignore")
    Call<ApiDTO<String>> protocolSignIgnore();

}
