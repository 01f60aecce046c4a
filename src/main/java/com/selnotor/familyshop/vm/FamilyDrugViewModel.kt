/*
 * Loads and changes family-shop drug data over the network and hands results to the UI through
 * LiveData fields. Each query method builds a service proxy with ApiClient.of, enqueues an
 * asynchronous request, and in its callback posts the result to its own LiveData. Most callbacks
 * skip a null body. getCartListData, getAllClass, getDetail and getDrugDetail show a loading
 * indicator first, while the paged class and keyword queries run without one. The add, delete and
 * update requests use the small callback classes and report nothing back to observers.
 */
package com.selnotor.familyshop.vm

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.elrivia.sun.dto.FamilyPageDTO
import com.elrivia.sun.dto.PageDTO
import com.elrivia.sun.entity.JBSeTempList
import com.elrivia.sun.entity.Phrase
import com.elrivia.sun.entity.SeTempInfo
import com.elrivia.sun.immutables.FamilyDrugInfo
import com.elrivia.sun.network.ApiClient
import com.elrivia.sun.net.callback.SimpleApiCallback
import com.elrivia.sun.ui.activity.doctor.serPrescription.module.TemplateModule
import com.elrivia.sun.util.ToastTips
import com.selnotor.common.base.BaseViewModel
import com.selnotor.common.log.ZyLog
import com.selnotor.familyshop.module.FamilyDrugModule
import com.selnotor.medicalRecord.appointment.AppointmentFiller
import io.ganguo.library.ui.LoadingHelper

class FamilyDrugViewModel : BaseViewModel() {
    /**
     * Drug classes loaded by getAllClass.
     */
    val bindAllClass = MutableLiveData<List<Phrase>>()
    /**
     * A page for one class from getClassData; its first item carries the requested classId.
     */
    val bindClassData = MutableLiveData<PageDTO<FamilyDrugInfo>>()
    val bindSearchData = MutableLiveData<PageDTO<FamilyDrugInfo>>()
    val bindTempListData = MutableLiveData<JBSeTempList>()
    val bindHistroyListData = MutableLiveData<JBSeTempList>()
    /**
     * Template detail from getDetail.
     */
    val bindDrugData = MutableLiveData<SeTempInfo>()
    val bindShowLoading = MutableLiveData<String>()
    val bindHideLoading = MutableLiveData<String>()
    /**
     * Cart contents from getCartListData.
     */
    val bindCartList = MutableLiveData<FamilyPageDTO<FamilyDrugInfo>>()
    /**
     * getDrugDetail success and failure. The failure value is always an empty string, so observers
     * can react only to the emission, not to its text.
     */
    val bindDetailResult = MutableLiveData<FamilyDrugInfo>()
    val bindDetailFaile = MutableLiveData<String>()

    /**
     * Created on first access and then reused for the life of this view model.
     */
    val continueHelper: AppointmentFiller by lazy { AppointmentFiller() }

    /**
     * Shows the loading indicator, then fetches the cart list. The indicator is hidden on both
     * failure and success, before the null check.
     */
    fun getCartListData(context: Context) {
        val familyDrugModule = ApiClient.of(FamilyDrugModule::class.java)
        LoadingHelper.showSunLoading(context)
        familyDrugModule.drugList().enqueue(object : SimpleApiCallback<FamilyPageDTO<FamilyDrugInfo>>() {
            override fun onFailureCode(code: Int, message: String?) {
                super.onFailureCode(code, message)
                LoadingHelper.hideMaterLoading()
            }

            override fun handleResponse(result: FamilyPageDTO<FamilyDrugInfo>?) {
                LoadingHelper.hideMaterLoading()
                result?.let {
                    // postValue lets the callback post from any thread. If several posts land
                    // before the main thread runs, observers see only the last one.
                    bindCartList.postValue(it)
                }
            }
        })
    }

    /**
     * Follows the same loading pattern as getCartListData, for the full list of drug classes.
     */
    fun getAllClass(context: Context) {
        val familyDrugModule = ApiClient.of(FamilyDrugModule::class.java)
        LoadingHelper.showSunLoading(context)
        familyDrugModule.getAllClass().enqueue(object : SimpleApiCallback<List<Phrase>>() {
            override fun onFailureCode(code: Int, message: String?) {
                super.onFailureCode(code, message)
                LoadingHelper.hideMaterLoading()
            }

            override fun handleResponse(data: List<Phrase>?) {
                LoadingHelper.hideMaterLoading()
                data?.let {
                    bindAllClass.postValue(it)
                }
            }

        })
    }

    /**
     * Fetches one page of drugs in a class, with a fixed 20 as the last argument and no loading
     * indicator. The context parameter is not used.
     */
    fun getClassData(context: Context, classId: Int, page: Int) {
        val familyDrugModule = ApiClient.of(FamilyDrugModule::class.java)
        familyDrugModule.searchDrug(classId, page, 20).enqueue(object : SimpleApiCallback<PageDTO<FamilyDrugInfo>?>() {
            override fun onFailureCode(code: Int, message: String?) {
                super.onFailureCode(code, message)
            }

            override fun handleResponse(pdto: PageDTO<FamilyDrugInfo>?) {
                pdto?.let {
                    // Tag the first item with the class it was loaded for
                    try {
                        // A null or empty list is posted untagged. Any exception while tagging is
                        // only logged, and the page is still posted afterwards.
                        val list = pdto.getList()
                        if (list != null && list.isNotEmpty()) {
                            // Only index 0 is tagged, so a page loaded for classId 5 arrives with
                            // list[0].classId == 5L and the other items unchanged.
                            pdto.list.get(0).classId = classId.toLong()
                        }
                    } catch (e: Exception) {
                        ZyLog.v("ZyLog", "safeInvoke exception=" + e.javaClass.simpleName + "}\uff1a" + e.message)
                    }

                    bindClassData.postValue(it)
                }
            }
        })
    }

    /**
     * Keyword search with the same fixed 20 and no loading indicator. Results go to
     * bindSearchData, a separate field, so class pages and search pages don't overwrite each
     * other.
     */
    fun getSearchData(searchKey: String, page: Int) {
        val familyDrugModule = ApiClient.of(FamilyDrugModule::class.java)
        familyDrugModule.searchDrugKey(searchKey, page, 20).enqueue(object : SimpleApiCallback<PageDTO<FamilyDrugInfo>?>() {
            override fun onFailureCode(code: Int, message: String?) {
                super.onFailureCode(code, message)
            }

            override fun handleResponse(data: PageDTO<FamilyDrugInfo>?) {
                data?.let {
                    bindSearchData.postValue(it)
                }
            }
        })
    }

    /**
     * Loads a template detail through TemplateModule rather than FamilyDrugModule. On failure, the
     * server message, if any, is also shown as a toast.
     */
    fun getDetail(context: Context, id: Long) {
        val templateModule = ApiClient.of(TemplateModule::class.java)
        LoadingHelper.showSunLoading(context)
        templateModule.getDetail(id).enqueue(object : SimpleApiCallback<SeTempInfo>() {
            override fun onFailureCode(code: Int, message: String?) {
                super.onFailureCode(code, message)
                LoadingHelper.hideMaterLoading()
                message?.let { ToastTips.show(it) }
            }

            override fun handleResponse(info: SeTempInfo?) {
                LoadingHelper.hideMaterLoading()
                info?.let {
                    bindDrugData.postValue(it)
                }
            }
        })
    }

    /**
     * Sends the map as given and enqueues AddDrugCallback. The outcome is not posted to any field
     * here.
     */
    fun addDrug(hashMap: HashMap<String,Any>) {
        val familyDrugModule = ApiClient.of(FamilyDrugModule::class.java)
        familyDrugModule.addDrug(hashMap).enqueue(AddDrugCallback())
    }

    /**
     * Works like addDrug, but with DeleteDrugCallback; nothing is posted on success or failure.
     */
    fun deleteDrug(hashMap: HashMap<String,Any>) {
        val familyDrugModule = ApiClient.of(FamilyDrugModule::class.java)
        familyDrugModule.deleteDrug(hashMap).enqueue(DeleteDrugCallback())
    }

    /**
     * Shows the loading indicator and loads one drug. A failure code or a null success body both
     * post an empty string to bindDetailFaile.
     */
    fun getDrugDetail(context: Context,id: Long) {
        val familyDrugModule = ApiClient.of(FamilyDrugModule::class.java)
        LoadingHelper.showSunLoading(context)
        familyDrugModule.getDrugDetail(id).enqueue(object : SimpleApiCallback<FamilyDrugInfo>() {
            override fun onFailureCode(code: Int, message: String?) {
                bindDetailFaile.postValue("")
            }

            override fun handleResponse(data: FamilyDrugInfo?) {
                LoadingHelper.hideMaterLoading()
                // A null body posts the failure and then skips the let below, so exactly one of
                // the two fields is set per response.
                if (data==null){
                    bindDetailFaile.postValue("")
                }
                data?.let {
                    bindDetailResult.postValue(it)
                }
            }
        })
    }

    /**
     * Works like addDrug, but with UpdateShopDrugCallback; observers get no result.
     */
    fun updateShopDrug(hashMap: HashMap<String,Any>) {
        val familyDrugModule = ApiClient.of(FamilyDrugModule::class.java)
        familyDrugModule.updateShopDrug(hashMap).enqueue(UpdateShopDrugCallback())
    }

}
