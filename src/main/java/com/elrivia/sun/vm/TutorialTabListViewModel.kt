/*
 * Loads tutorial data through ApiRequestManager with TutorialForumServiceModule. One overload
 * posts a tab's list to infoList and ignores errors. The other requests an item's detail, discards
 * the body and reports only the outcome to an optional callback.
 */
package com.elrivia.sun.vm

import androidx.lifecycle.MutableLiveData
import com.base.net.ApiRequestManager
import com.elrivia.sun.entity.tutorial.TutorialListModel
import com.elrivia.sun.entity.tutorial.TutorialTabModel
import com.elrivia.sun.module.TutorialForumServiceModule
import com.selnotor.common.base.BaseViewModel

class TutorialTabListViewModel : BaseViewModel() {

    val infoList = MutableLiveData<List<TutorialListModel>>()

    fun getTutorialList(tabInfo: TutorialTabModel?) {
        // A null tab makes no request and leaves infoList unchanged.
        tabInfo ?: return
        ApiRequestManager.request(TutorialForumServiceModule::class.java, {
            getTutorialList(tabInfo.id)
        }, {
            // An empty or missing data field still posts an empty list, so observers never receive
            // null from here.
            var list = ArrayList<TutorialListModel>()
            if (!it.data.isNullOrEmpty()) {
                list = ArrayList(it.data)
            }
            infoList.postValue(list)
        }, errorAction = { _, _ -> })
    }

    fun getTutorialList(itemInfo:TutorialListModel?, finishCallBack:((isSuccess:Boolean, code:Int, errMsg:String?) -> Unit?) ?=null){
        // A null item returns without calling finishCallBack, so the caller gets no result at all
        // in that case.
        itemInfo ?: return
        ApiRequestManager.request(TutorialForumServiceModule::class.java,{
            getTutorialItemDetail(itemInfo.id)
        },{
            finishCallBack?.invoke(true,0,null)
        },errorAction = { code, message ->
            finishCallBack?.invoke(false,code,message)
        })
    }
}
