/*
 * Retrofit interface with one POST call that sends a caller-built map as the body and returns an
 * unstarted Call of DrugPriceNumInfo.
 */
package com.elrivia.sun.module

import com.elrivia.sun.dto.ApiDTO
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface BoxInputDrugService {

    /**
     * 药材推算金额，数量
     */
    @POST("java/drug/drug_calculation_price_and_num")
    fun drugCalculationPriceAndNum(@Body hashMap: HashMap<String,Any>): Call<ApiDTO<DrugPriceNumInfo>>

}
