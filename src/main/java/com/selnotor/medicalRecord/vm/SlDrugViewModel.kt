/*
 * Fetches drug classes and paged drug lists from the DrugModule endpoints, and a template detail
 * from TemplateModule, then publishes the results through LiveData for observers. Each paged
 * request asks for kPageSize items, and its callback posts any non-null page to bindClassData
 * (class browsing) or bindSearchData (keyword search). The class list goes to bindAllClass.
 * Class-browsing results first get the requested class id written onto their first item by
 * getClassIdExtra. getAllClass and getDetail show a loading indicator before enqueueing, and their
 * callbacks hide it on both success and failure.
 */
package com.selnotor.medicalRecord.vm

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.elrivia.sun.UserSession
import com.elrivia.sun.dto.PageDTO
import com.elrivia.sun.entity.Phrase
import com.elrivia.sun.entity.SeTempInfo
import com.elrivia.sun.immutables.DrugPrescriptions
import com.elrivia.sun.module.DrugModule
import com.elrivia.sun.net.callback.SimpleApiCallback
import com.elrivia.sun.network.ApiClient
import com.elrivia.sun.ui.activity.doctor.serPrescription.module.TemplateModule
import com.elrivia.sun.util.ToastTips
import com.selnotor.common.base.BaseViewModel
import com.selnotor.common.log.ZyLog

import io.ganguo.library.ui.LoadingHelper

import java.util.Locale

class SlDrugViewModel : BaseViewModel() {
    companion object {
        /**
         * Page size sent with every paged request, so page n covers items (n-1)*20 to n*20-1 if
         * the server pages from 1.
         */
        private const val kPageSize = 20
        /**
         * Log tag shared by both same-kind callbacks, so their success and failure lines can be
         * filtered together.
         */
        private const val kDrugShortageTag = "kDrugShortageTag"

        // Tags the first drug of the page with the class it was loaded for
        private fun getClassIdExtra(dto: PageDTO<DrugPrescriptions>, classId: Int) {
            // An exception while writing the field is logged at verbose level and swallowed, so
            // the caller still posts the page. Only index 0 changes, and the Int widens to Long:
            // classId 7 becomes 7L.
            try {
                // A null or empty list is left untouched, and the page is still posted.
                if (!dto.list.isNullOrEmpty()) {
                    dto.list!![0]!!.classId = classId.toLong()
                }
            } catch (e: Exception) {
                ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}\uff1a${e.message}")
            }
        }
    }

    /**
     * Filled by getClassData, getReplaceClassData, getSysClassData and getSameKindClassData.
     * Because postValue is used, observers may see only the last of several pages posted before
     * the main thread runs.
     */
    val bindClassData = MutableLiveData<PageDTO<DrugPrescriptions>>()
    /**
     * Filled by getSysSearchData, getSearchData, getReplaceSearchData and getSameKindSearchData.
     * No class id is stamped on these pages.
     */
    val bindSearchData = MutableLiveData<PageDTO<DrugPrescriptions>>()

    val bindAllClass = MutableLiveData<List<Phrase>>()
    /**
     * Read once, on the first same-kind request, and kept for the view model's lifetime. A later
     * session change is not picked up.
     */
    private val currentUserId by lazy { UserSession.getUserId() }
    /**
     * Always "PATIENT". Locale.ROOT keeps the uppercasing independent of the device language.
     */
    private val currentUserType by lazy { "patient".uppercase(Locale.ROOT) }

    private fun userType() = currentUserType

    fun getAllClass(context: Context, appointmentId: Long, isReplaceDrugModel: Boolean = false, drugId: Long = 0, showSameClass: Boolean = true) {
        // The loading indicator is shown inside apply, before the request is enqueued. Both
        // callback paths below hide it.
        val templatemodule = ApiClient.of(DrugModule::class.java).apply {
            LoadingHelper.showSunLoading(context)
        }
        val callback = object : SimpleApiCallback<List<Phrase>>() {
            override fun onFailureCode(code: Int, msg: String?) {
                super.onFailureCode(code, msg)
                LoadingHelper.hideMaterLoading()
            }

            override fun handleResponse(dto: List<Phrase>?) {
                LoadingHelper.hideMaterLoading()
                // A null body posts nothing, but the loading indicator has already been hidden.
                dto?.apply {
                    bindAllClass.postValue(dto)
                }

            }
        }
        // Parameters are added only when meaningful. With appointmentId 0, drugId 0 and
        // isReplaceDrugModel false, the map is empty. show_same_class is sent only in replace
        // mode, whatever its value.
        val queryMap = hashMapOf<String, Any>()
        if (appointmentId > 0) {
            queryMap["appointment_id"] = appointmentId
        }
        if (isReplaceDrugModel) {
            queryMap["show_same_class"] = showSameClass
        }
        if (drugId > 0) {
            queryMap["drug_id"] = drugId
        }

        templatemodule.getAllClass(queryMap).enqueue(callback)
    }

    fun getClassData(context: Context, classId: Int, page: Int) {
        // On success the page is stamped with classId and posted to bindClassData. On failure only
        // the base callback handling runs, and nothing is posted.
        ApiClient.of(DrugModule::class.java).searchDrug(classId, page, kPageSize)
                .enqueue(object : SimpleApiCallback<PageDTO<DrugPrescriptions>>() {
                    override fun onFailureCode(code: Int, msg: String?) {
                        super.onFailureCode(code, msg)
                    }

                    override fun handleResponse(dto: PageDTO<DrugPrescriptions>?) {
                        dto?.apply {
                            getClassIdExtra(dto, classId)
                            bindClassData.postValue(dto)
                        }
                    }
                })
    }

    fun getReplaceClassData(searchKey: String, classId: Int, page: Int) {
        // Uses the same keyword endpoint as getReplaceSearchData, but stamps classId and posts to
        // bindClassData instead of bindSearchData.
        ApiClient.of(DrugModule::class.java).replaceSearchDrugKey(searchKey, page, kPageSize)
                .enqueue(object : SimpleApiCallback<PageDTO<DrugPrescriptions>>() {
                    override fun onFailureCode(code: Int, msg: String?) {
                        super.onFailureCode(code, msg)
                    }

                    override fun handleResponse(dto: PageDTO<DrugPrescriptions>?) {
                        dto?.apply {
                            getClassIdExtra(dto, classId)
                            bindClassData.postValue(dto)
                        }
                    }
                })
    }

    fun getSysClassData(context: Context, classId: Int, page: Int) {
        // Same flow as getClassData, against the system drug list endpoint.
        ApiClient.of(DrugModule::class.java).sysDrugList(classId, page, kPageSize)
                .enqueue(object : SimpleApiCallback<PageDTO<DrugPrescriptions>>() {
                    override fun onFailureCode(code: Int, msg: String?) {
                        super.onFailureCode(code, msg)
                    }

                    override fun handleResponse(dto: PageDTO<DrugPrescriptions>?) {
                        dto?.apply {
                            getClassIdExtra(dto, classId)
                            bindClassData.postValue(dto)
                        }
                    }
                })
    }

    fun getSysSearchData(searchKey: String, page: Int) {
        // Keyword search over the system list. Results go to bindSearchData without a class id.
        ApiClient.of(DrugModule::class.java).sysDrugListByKey(searchKey, page, kPageSize)
                .enqueue(object : SimpleApiCallback<PageDTO<DrugPrescriptions>>() {
                    override fun onFailureCode(code: Int, msg: String?) {
                        super.onFailureCode(code, msg)
                    }

                    override fun handleResponse(dto: PageDTO<DrugPrescriptions>?) {
                        dto?.apply {
                            bindSearchData.postValue(dto)
                        }
                    }
                })
    }

    fun getSearchData(searchKey: String, page: Int) {
        ApiClient.of(DrugModule::class.java).searchDrugKey(searchKey, page, kPageSize)
                .enqueue(object : SimpleApiCallback<PageDTO<DrugPrescriptions>>() {
                    override fun onFailureCode(code: Int, msg: String?) {
                        super.onFailureCode(code, msg)
                    }

                    override fun handleResponse(dto: PageDTO<DrugPrescriptions>?) {
                        dto?.apply {
                            bindSearchData.postValue(dto)
                        }
                    }
                })
    }

    fun getReplaceSearchData(searchKey: String, page: Int) {
        ApiClient.of(DrugModule::class.java).replaceSearchDrugKey(searchKey, page, kPageSize)
                .enqueue(object : SimpleApiCallback<PageDTO<DrugPrescriptions>>() {
                    override fun onFailureCode(code: Int, msg: String?) {
                        super.onFailureCode(code, msg)
                    }

                    override  fun handleResponse(dto: PageDTO<DrugPrescriptions>?) {
                        dto?.apply {
                            bindSearchData.postValue(dto)
                        }
                    }
                })
    }

    //同类药品列表
    fun getSameKindClassData(drugId: Long, classId: Int, page: Int) {
        // An empty search key asks for the whole same-kind list for drugId, paged like the other
        // calls.
        ApiClient.of(DrugModule::class.java)
                .searchDrugSameKind(currentUserId, userType(), drugId, "", page, kPageSize)
                .enqueue(SameKindClassCallback(page, drugId, this, classId))
    }

    /**
     * Captures page, drugId and classId at enqueue time, so stamping and logging use the values of
     * this request even if another request is started meanwhile. It keeps the view model
     * referenced until the call completes.
     */
    private class SameKindClassCallback(private val page: Int,
                                        private val drugId: Long,
                                        private val viewModel: SlDrugViewModel,
                                        private val classId: Int) : SimpleApiCallback<PageDTO<DrugPrescriptions>>() {
        override fun onFailureCode(code: Int, msg: String?) {
            super.onFailureCode(code, msg)
            ZyLog.e(kDrugShortageTag, "drugShortage sameKindListFail, drugId=$drugId, code=$code, msg=$msg")
        }

        override  fun handleResponse(dto: PageDTO<DrugPrescriptions>?) {
            dto?.apply {
                getClassIdExtra(dto, classId)
                // Only the first page is logged. Page 1 with 12 items logs size=12, a null list
                // logs size=0, and later pages log nothing.
                if (page == 1) {
                    ZyLog.d(kDrugShortageTag, "drugShortage sameKindList, drugId=$drugId, size=${dto.list?.size ?: 0}")
                }
                viewModel.bindClassData.postValue(dto)
            }
        }
    }

    //同类药品关键词搜索
    fun getSameKindSearchData(drugId: Long, searchKey: String, page: Int) {
        ApiClient.of(DrugModule::class.java)
                .searchDrugSameKind(currentUserId, userType(), drugId, searchKey, page, kPageSize)
                .enqueue(SameKindSearchCallback(page, drugId, searchKey, this))
    }

    private class SameKindSearchCallback(private val page: Int,
                                         private val drugId: Long,
                                         private val searchKey: String,
                                         private val viewModel: SlDrugViewModel) : SimpleApiCallback<PageDTO<DrugPrescriptions>>() {
        override fun onFailureCode(code: Int, msg: String?) {
            super.onFailureCode(code, msg)
            // The failure log includes the page, so a failed later page can be told apart from an
            // empty first search.
            ZyLog.e(kDrugShortageTag, "drugShortage sameKindSearchFail, drugId=$drugId, page=$page, code=$code, msg=$msg")
        }

        override fun handleResponse(dto: PageDTO<DrugPrescriptions>?) {
            // Logged before the null check, so a null body on page 1 still produces a size=0 line.
            if (page == 1) {
                ZyLog.d(kDrugShortageTag, "drugShortage sameKindSearch, drugId=$drugId, searchKey=$searchKey, size=${dto?.list?.size ?: 0}")
            }
            dto?.apply {
                viewModel.bindSearchData.postValue(dto)
            }
        }
    }

    fun getDetail(context: Context, id: Long) {
        // Shows the loading indicator before enqueueing. DetailCallback hides it on both paths.
        val templatemodule = ApiClient.of(TemplateModule::class.java).apply {
            LoadingHelper.showSunLoading(context)
        }
        templatemodule.getDetail(id).enqueue(DetailCallback())
    }

    private class DetailCallback : SimpleApiCallback<SeTempInfo>() {
        override fun onFailureCode(code: Int, msg: String?) {
            super.onFailureCode(code, msg)
            LoadingHelper.hideMaterLoading()
            // A toast is shown only when the server sent a message. A null message leaves just the
            // base failure handling.
            msg?.apply {
                ToastTips.show(msg)
            }
        }

        /**
         * Success only ends the loading indicator started by getDetail.
         */
        override fun handleResponse(info: SeTempInfo?) {
            LoadingHelper.hideMaterLoading()

        }
    }
}
