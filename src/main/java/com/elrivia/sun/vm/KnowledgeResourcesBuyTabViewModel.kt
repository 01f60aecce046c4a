/*
 * Builds the fixed list of purchase-history tabs in the order video, article, live, and posts it
 * to tabList.
 */
package com.elrivia.sun.vm

import androidx.lifecycle.MutableLiveData
import com.elrivia.sun.ui.fragment.ResourcesBuyTabType
import com.selnotor.common.base.BaseViewModel

class KnowledgeResourcesBuyTabViewModel : BaseViewModel() {

    val tabList = MutableLiveData<List<ResourcesBuyTabType>?>()

    fun getKnowledgeResourcesTabList() {
        // This local list shadows the field, so the field is reached through this.
        val tabList = mutableListOf<ResourcesBuyTabType>()
        tabList.add(0, ResourcesBuyTabType.VIDEO)
        tabList.add(1, ResourcesBuyTabType.ARTICLE)
        tabList.add(2, ResourcesBuyTabType.LIVE)
        this.tabList.postValue(tabList)
    }
}
