/*
 * One Retrofit POST whose body maps string keys to Long values and returns an unstarted Call of
 * DrugPriceInfo.
 */
package com.elrivia.sun.module

import com.elrivia.sun.dto.ApiDTO
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface DrugService {

    /**
     *  计算处方的价格
     */
    @POST("java/drug/drug_calculation_price")
    fun calculateDrugPrice(@Body ids: HashMap<String, Long>): Call<ApiDTO<DrugPriceInfo>>

}
