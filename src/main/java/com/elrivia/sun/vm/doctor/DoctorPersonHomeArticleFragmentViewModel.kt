/*
 * Loads the doctor's article list page by page from the homepage article endpoint into an
 * observable list, which a data-bound adapter renders with one item view model per entry.
 * Pull-to-refresh resets the page to 1 and load-more advances it. Both, along with the first load
 * in onCreate and an EventBus refresh event, go through getData. Each request takes a new sequence
 * number, so only the latest response or failure changes the list, the page and the empty flags.
 */
package com.elrivia.sun.vm.doctor

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.alibaba.fastjson.JSON
import com.elrivia.sun.BR
import com.elrivia.sun.R
import com.elrivia.sun.base.BaseViewModel
import com.elrivia.sun.entity.doctor.DoctorPersonArticleInfo
import com.elrivia.sun.event.RefreshDoctorPersonHomeListEvent
import com.elrivia.sun.net.requestGetMap
import com.elrivia.sun.ui.handler.publishempty.PublishEmptyAware
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import me.tatarka.bindingcollectionadapter2.ItemBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DoctorPersonHomeArticleFragmentViewModel(application: Application) : BaseViewModel(application), PublishEmptyAware {
    override var isClosePublishEmpty = false

    val observableList = ObservableArrayList<DoctorPersonHomeArticleItemViewModel>()
    val itemBinding = ItemBinding.of<DoctorPersonHomeArticleItemViewModel>(BR.vm, R.layout.item_doctor_person_home_article)

    val empty = ObservableBoolean()
    /**
     * ObservableInt notifies observers only when its value changes, so each completion moves the
     * number instead of setting a fixed flag.
     */
    val finishRefresh = ObservableInt()
    val finishLoadMore = ObservableInt()

    val refreshListener = OnRefreshListener { layout ->
        page = 1
        getData()
    }

    val loadMoreListener = OnLoadMoreListener { layout ->
        page++
        getData()
    }

    private var size = 5
    private var page = 1
    private var requestId = 0

    override var showPublishEmpty = ObservableBoolean(false)

    fun getData() {
        val params = HashMap<String, Any>()
        params["page"] = page
        params["size"] = size
        // Replies for an older id are dropped: if a refresh takes id 3 and a load-more then takes
        // id 4, the reply for 3 is ignored.
        val currentId = ++requestId
        requestGetMap("java/doctor/homepage/client/doctor_article_list", params, { result ->
            if (currentId != requestId) return@requestGetMap
            // Page 1 replaces the list and later pages append to it.
            if (page == 1) {
                observableList.clear()
            }
            val entity = JSON.parseObject(result, DoctorPersonArticleInfo::class.java)
            entity.list.forEach {
                observableList.add(DoctorPersonHomeArticleItemViewModel(it))
            }
            showPublishEmpty()
            empty.set(observableList.isEmpty())
            finishRefresh.set(finishRefresh.get() + 1)
            finishLoadMore.set(finishRefresh.get() + 1)
        }, {
            if (currentId != requestId) return@requestGetMap
            // Undoes the load-more increment so the next attempt asks for the same page again; for
            // example, a failed page 3 leaves page at 2.
            if (page > 1) page--
            showPublishEmpty()
            empty.set(observableList.isEmpty())
            finishRefresh.set(finishRefresh.get() - 1)
            finishLoadMore.set(finishRefresh.get() - 1)
        })
    }

    override fun isDataEmpty(): Boolean {
        return observableList.isEmpty()
    }

    override fun onCreate() {
        super.onCreate()
        getData()
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun patientUploadIdCardEvent(event: RefreshDoctorPersonHomeListEvent?) {
        // Only an event value of 1 reloads this list from the first page, and other values are
        // ignored here.
        if (event != null && event.event == 1) {
            page = 1
            getData()
        }
    }
}
