/*
 * Holds the network calls for the company duty-pilot template screens, each paired with a
 * MutableLiveData that the screen observes. Every fetch builds a call through ApiClient.of and
 * enqueues it asynchronously. On success it posts the result with postValue, so observers receive
 * it on the main thread, and if several posts land before delivery only the last arrives; null
 * responses are never posted. Most methods that take a Context show the loading indicator before
 * enqueueing and hide it in both handleResponse and onFailureCode, so those two hides must stay
 * paired. The handwritten-signature check hands its result to SignStatusCallback, which writes
 * bindSignSuccess back on this model.
 */
package com.elrivia.sun.ui.activity.doctor.serPrescription.vm

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.elrivia.sun.entity.JBSeTempList
import com.elrivia.sun.entity.QuestionnaireItemList
import com.elrivia.sun.entity.SaveTemplateJson
import com.elrivia.sun.entity.SeTempInfo
import com.elrivia.sun.network.ApiClient
import com.elrivia.sun.net.callback.SimpleApiCallback
import com.elrivia.sun.ui.activity.doctor.serPrescription.model.NameItem
import com.elrivia.sun.ui.activity.doctor.serPrescription.module.CompanTemplateModule
import com.elrivia.sun.ui.activity.doctor.serPrescription.module.TemplateModule
import com.selnotor.common.base.BaseViewModel
import com.selnotor.common.util.showToast
import io.ganguo.library.ui.LoadingHelper
import java.util.HashMap

class CompanTempViewModel : BaseViewModel() {

    /*值班试点公司名称接口 -start*/
    val bindResult: MutableLiveData<List<NameItem>> = MutableLiveData()

    /**
     * There is no loading indicator and no failure override here, so a failed request leaves
     * bindResult unchanged and only the base callback's failure handling runs.
     */
    fun getCompanyList() {
        val module = ApiClient.of(CompanTemplateModule::class.java)
        val call = module.companyList
        call?.enqueue(object : SimpleApiCallback<List<NameItem>>() {
            override fun handleResponse(response: List<NameItem>) {
                bindResult.postValue(response)
            }
        })
    }
    /*值班试点公司名称接口 -end*/

    /*获取值班试点自定义问题 -start*/
    val bindQuestionItemResult: MutableLiveData<List<QuestionnaireItemList?>?> = MutableLiveData()

    fun getDefaultQuestionList(context: Context) {
        val module = ApiClient.of(CompanTemplateModule::class.java)
        LoadingHelper.showSunLoading(context)
        val call = module.defaultQuestionList
        call?.enqueue(object : SimpleApiCallback<List<QuestionnaireItemList?>?>() {
            // Calling super keeps the base callback's failure handling. The indicator shown above
            // must also be hidden here, or it stays on screen after an error.
            override fun onFailureCode(code: Int, msg: String?) {
                super.onFailureCode(code, msg)
                LoadingHelper.hideMaterLoading()
                showToast(msg)
            }

            override fun handleResponse(response: List<QuestionnaireItemList?>?) {
                LoadingHelper.hideMaterLoading()
                // A null response is ignored, leaving any previously posted list in place.
                if (response != null) {
                    bindQuestionItemResult.postValue(response)
                }
            }
        })
    }
    /*获取值班试点自定义问题 -end*/

    /*删除三方值班试点模板 -start*/
    val bindDel: MutableLiveData<Boolean> = MutableLiveData()

    fun delTemplate(context: Context, id: Long) {
        val module = ApiClient.of(CompanTemplateModule::class.java)
        LoadingHelper.showSunLoading(context)
        // The id is sent as a one-entry map under the key "id", so id 42 becomes {id=42}.
        val call = module.delTemplate(HashMap<String, Long>().apply {
            put("id", id)
        })
        call!!.enqueue(object : SimpleApiCallback<Boolean?>() {
            override fun onFailureCode(code: Int, msg: String?) {
                super.onFailureCode(code, msg)
                LoadingHelper.hideMaterLoading()
                showToast(msg)
            }

            override fun handleResponse(response: Boolean?) {
                LoadingHelper.hideMaterLoading()
                // A null body posts nothing, so observers of bindDel only react to a real true or
                // false from the server.
                if (response != null) {
                    bindDel.postValue(response)
                }
            }
        })
    }
    /*删除三方值班试点模板 -end*/

    /*点击模板获取名称-start*/
    val bindGetName: MutableLiveData<String> = MutableLiveData()

    /**
     * Looks up a template name through TemplateModule from the given name alone. getHintName below
     * instead asks CompanTemplateModule and also sends the company id; each method posts to its
     * own LiveData.
     */
    fun getName(context: Context, name: String) {
        val module = ApiClient.of(TemplateModule::class.java)
        LoadingHelper.showSunLoading(context)
        val call = module.getName(name)
        call?.enqueue(object : SimpleApiCallback<String?>() {
            override fun onFailureCode(code: Int, msg: String?) {
                super.onFailureCode(code, msg)
                LoadingHelper.hideMaterLoading()
                // Unlike getDefaultQuestionList and delTemplate, a null message is not toasted.
                if (msg != null) {
                    showToast(msg)
                }
            }

            override fun handleResponse(response: String?) {
                LoadingHelper.hideMaterLoading()
                if (response != null) {
                    bindGetName.postValue(response)
                }
            }
        })
    }
    /*点击模板获取名称-end*/

    /*公司和名称联动获取处方模板名称-start*/
    val bindHintName: MutableLiveData<String> = MutableLiveData()

    fun getHintName(context: Context, companyId: Long, name: String) {
        val module = ApiClient.of(CompanTemplateModule::class.java)
        LoadingHelper.showSunLoading(context)
        val call = module.getName(companyId, name)
        call?.enqueue(object : SimpleApiCallback<String?>() {
            override fun onFailureCode(code: Int, msg: String?) {
                super.onFailureCode(code, msg)
                LoadingHelper.hideMaterLoading()
                if (msg != null) {
                    showToast(msg)
                }
            }

            override fun handleResponse(response: String?) {
                LoadingHelper.hideMaterLoading()
                if (response != null) {
                    bindHintName.postValue(response)
                }
            }
        })
    }
    /*公司和名称联动获取处方模板名称-end*/

    /*添加三方值班试点模板-start*/
    val bindSubmitTempSuccess: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * @param mapData 提交的数据
     */
    fun submitData(context: Context, mapData: SaveTemplateJson) {
        val module = ApiClient.of(CompanTemplateModule::class.java)
        LoadingHelper.showSunLoading(context)
        // The SaveTemplateJson is passed to saveTemplate as the caller built it.
        // bindSubmitTempSuccess receives the server's Boolean, so a false result still notifies
        // observers.
        val call = module.saveTemplate(mapData)
        call?.enqueue(object : SimpleApiCallback<Boolean?>() {
            override fun onFailureCode(code: Int, msg: String?) {
                super.onFailureCode(code, msg)
                LoadingHelper.hideMaterLoading()
                showToast(msg)
            }

            override fun handleResponse(response: Boolean?) {
                LoadingHelper.hideMaterLoading()
                if (response!=null){
                    bindSubmitTempSuccess.postValue(response)
                }
            }
        })
    }
    /*添加三方值班试点模板-end*/

    /*值班试点模板列表-start*/
    val bindTempListResult: MutableLiveData<JBSeTempList?> = MutableLiveData()

    /**
     * Requests one page by page number and size and shows no loading indicator; only a non-null
     * page is posted to bindTempListResult.
     */
    fun getTemplateList(context: Context, companyId: Long, page: Int, size: Int) {
        val module = ApiClient.of(CompanTemplateModule::class.java)
        val call = module.getTemplateList(page, size)
        call?.enqueue(object : SimpleApiCallback<JBSeTempList?>() {
            override fun handleResponse(response: JBSeTempList?) {
                if (response != null) {
                    bindTempListResult.postValue(response)
                }
            }
        })
    }
    /*值班试点模板列表-end*/

    /*根据公司Id 查询过期模板 start*/
    val bindTempStatusResult: MutableLiveData<List<SeTempInfo>?> = MutableLiveData()

    fun getTemplateStatus(context: Context, companyId: Long) {
        val module = ApiClient.of(CompanTemplateModule::class.java)
        val call = module.getExpiredTemplateList(companyId)
        call?.enqueue(object : SimpleApiCallback<List<SeTempInfo?>?>() {
            override fun handleResponse(response: List<SeTempInfo?>?) {
                if (response != null) {
                    // Null entries are dropped before posting, so [a, null, b] is delivered as [a,
                    // b] and observers always get non-null SeTempInfo items.
                    bindTempStatusResult.postValue(response.filterNotNull())
                }
            }
        })
    }
    /*根据公司Id 查询过期模板 end*/

    /*获取模板详细信息 start*/
    val bindGetDetail: MutableLiveData<SeTempInfo?> = MutableLiveData()

    fun getDetail(context: Context, id: Long) {
        val module = ApiClient.of(CompanTemplateModule::class.java)
        LoadingHelper.showSunLoading(context)
        val call = module.getDetail(id)
        call?.enqueue(object : SimpleApiCallback<SeTempInfo?>() {
            override fun onFailureCode(code: Int, msg: String?) {
                super.onFailureCode(code, msg)
                LoadingHelper.hideMaterLoading()
                if (msg != null) {
                    showToast(msg)
                }
            }

            override fun handleResponse(response: SeTempInfo?) {
                LoadingHelper.hideMaterLoading()
                if (response != null) {
                    bindGetDetail.postValue(response)
                }
            }
        })
    }
    /*获取模板详细信息 end*/

    /*是否存在当前处方手写签名 start*/
    val bindSignSuccess: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * A null context skips showing the indicator here, and SignStatusCallback then skips hiding it
     * too, which allows a check with no spinner.
     */
    fun isExistsHangWritePic(context: Context?) {
        val module = ApiClient.of(CompanTemplateModule::class.java)
        if (context != null) {
            // 为null不弹菊花
            LoadingHelper.showSunLoading(context)
        }
        val any = module.isExistsHangWritePic()
        // The result reaches bindSignSuccess only through SignStatusCallback, which holds this
        // model and posts true or false.
        any!!.enqueue(SignStatusCallback(context, this))
    }
    /*是否存在当前处方手写签名 end*/

}
