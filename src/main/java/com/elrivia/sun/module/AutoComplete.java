/*
 * Declares Retrofit endpoints for lookups that offer candidate values: question-bank search
 * values, diagnosis entries, tags, departments and hospital names. It also declares one call that
 * reads a single order's drug data. Each method returns an unexecuted Call, and the converter of
 * the Retrofit instance that creates the interface decodes the ApiDTO wrapper.
 */
package com.elrivia.sun.module;

import com.elrivia.sun.dto.ApiDTO;
import com.elrivia.sun.dto.PageDTO;
import com.elrivia.sun.entity.DepartmentTag;
import com.elrivia.sun.entity.Quality;
import com.elrivia.sun.entity.QuestionnaireSearchList;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AutoComplete {
    @GET("java/question_bank/search/search_value")
    Call<ApiDTO<PageDTO<QuestionnaireSearchList>>> getSearchList( @Query("search_key_id") int search_key_id, @Query("search_value") String search_value);

    @GET("java/question_bank/search/list_icd")
    Call<ApiDTO<PageDTO<QuestionnaireSearchList>>> getDiagnosis( @Query("search_value") String search_key);

    @GET("java/tag/terminal/simplesearch")
    Call<ApiDTO<List<DepartmentTag>>> searchTag(@Query("name") String name);

    /**
     * Uses the same path as searchTag but sends no name query. searchDepartmentAll mirrors
     * searchDepartment in the same way.
     */
    @GET("java/tag/terminal/simplesearch")
    Call<ApiDTO<List<DepartmentTag>>> searchTagAll();

    @GET("java/dept/terminal/search")
    Call<ApiDTO<PageDTO<DepartmentTag>>> searchDepartment(@Query("name") String name);

    @GET("java/dept/terminal/search")
    Call<ApiDTO<PageDTO<DepartmentTag>>> searchDepartmentAll();

    @GET("java/appointment/doctor/patient/drug")
    Call<ApiDTO<Quality>> getPatientDose(@Query("order_id") long order_id);

    @GET("java/client/doctor/hospital_name_list")
    Call<ApiDTO<List<String>>> hospital_name_list(@Query("key_word") String key_word);
}
