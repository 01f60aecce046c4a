/*
 * Runs a paged diagnosis search and posts each non-null page into bindListData for the screen to
 * observe. No loading dialog is shown. On failure only the base class acts, so bindListData keeps
 * its last value.
 */
package com.selnotor.familyshop.vm

import androidx.lifecycle.MutableLiveData
import com.elrivia.sun.dto.PageDTO
import com.elrivia.sun.network.ApiClient
import com.elrivia.sun.net.callback.SimpleApiCallback
import com.selnotor.common.base.BaseViewModel
import com.selnotor.familyshop.doctortime.Diagnosis
import com.selnotor.familyshop.module.FamilyDrugModule

/**
 * @description 搜索诊断
 */
class FamilyDiagnosisViewModel : BaseViewModel() {

    /**
     * 诊断搜索结果
     */
    val bindListData = MutableLiveData<PageDTO<Diagnosis>>()

    /**
     * 搜索
     */
    fun searchDisease(searchKey: String?, page: Int, size: Int) {
        // searchKey may be null; it goes to the module unchanged, together with page and size.
        ApiClient.of(FamilyDrugModule::class.java).searchDisease(searchKey, page, size)
                .enqueue(object : SimpleApiCallback<PageDTO<Diagnosis>>() {
                    override fun onFailureCode(code: Int, msg: String?) {
                        super.onFailureCode(code, msg)
                    }

                    override fun handleResponse(response: PageDTO<Diagnosis>?) {
                        response?.let { bindListData.postValue(it) }
                    }
                })
    }
}
