/*
 * Retrofit callback for an ApiDTO<String> call made from MyIncomeActivity. Both onResponse and
 * onFailure do nothing, so the outcome of the request has no effect on the screen.
 */
package com.elrivia.sun.ui.activity.doctor;

import com.elrivia.sun.dto.ApiDTO;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class EmptyApiCallback implements Callback<ApiDTO<String>> {
    final MyIncomeActivity myIncomeActivity;

    EmptyApiCallback(MyIncomeActivity myIncomeActivity) {
        this.myIncomeActivity = myIncomeActivity;
    }

    public void onFailure(Call<ApiDTO<String>> call, Throwable throwable) {
    }

    public void onResponse(Call<ApiDTO<String>> call, Response<ApiDTO<String>> response) {
    }
}
