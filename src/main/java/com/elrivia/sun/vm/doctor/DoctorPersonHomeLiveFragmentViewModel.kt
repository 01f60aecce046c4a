/*
 * Backs a paged list of live items. Each request asks the doctor live list endpoint for one page
 * of five entries, wraps every entry in an item view model and appends it to observableList, which
 * itemBinding binds to the item layout. Pull-to-refresh and an EventBus event with code 0 both
 * restart from page 1, while load-more advances page. onCreate loads the first page and registers
 * for events, and onDestroy unregisters. After every response the empty flags are recomputed and
 * the finish counters change.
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
import com.elrivia.sun.entity.doctor.DoctorPersonLiveInfo
import com.elrivia.sun.event.RefreshDoctorPersonHomeListEvent
import com.elrivia.sun.net.requestGetMap
import com.elrivia.sun.ui.handler.publishempty.PublishEmptyAware
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import me.tatarka.bindingcollectionadapter2.ItemBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DoctorPersonHomeLiveFragmentViewModel(application: Application) : BaseViewModel(application), PublishEmptyAware {
    /**
     * Holds the items of all pages loaded so far and is cleared only when a page-1 response
     * succeeds.
     */
    val observableList: ObservableArrayList<DoctorPersonHomeLiveItemViewModel> = ObservableArrayList()
    val itemBinding = ItemBinding.of<DoctorPersonHomeLiveItemViewModel>(BR.vm, R.layout.item_doctor_person_home_live)
    /**
     * Page size sent with every request, while page is 1-based and names the page being requested.
     */
    private var size = 5
    private var page = 1

    val empty = ObservableBoolean()
    val finishRefresh = ObservableInt()
    val finishLoadMore = ObservableInt()

    /**
     * Refresh keeps the old items until the response arrives, so a failed refresh leaves them on
     * screen.
     */
    val refreshListener = OnRefreshListener {
        page = 1
        getData()
    }
    /**
     * Load-more moves page forward before requesting, and the error branch steps it back.
     */
    val loadMoreListener = OnLoadMoreListener {
        page++
        getData()
    }

    override fun isDataEmpty(): Boolean {
        return observableList.isEmpty()
    }

    override var showPublishEmpty = ObservableBoolean(false)
    override var isClosePublishEmpty = false

    override fun onCreate() {
        super.onCreate()
        getData()
        EventBus.getDefault().register(this)
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Only event code 0 is handled, by reloading from page 1; other codes and a null event are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun patientUploadIdCardEvent(event: RefreshDoctorPersonHomeListEvent?) {
        event?.let {
            when (it.event) {
                0 -> {
                    page = 1
                    getData()
                }
            }
        }
    }

    fun getData() {
        val map = hashMapOf(
                "page" to page,
                "size" to size
        )
        // Both callbacks change the finish counters by one; ObservableInt notifies only when its
        // value differs, so each response is sure to produce a change observers can see.
        requestGetMap("java/doctor/homepage/client/doctor_live_list",
                map = map,
                success = {
                    if (page == 1) {
                        // Example: refreshing after three pages of five drops all fifteen items
                        // before adding the first page's items.
                        observableList.clear()
                    }
                    val result = JSON.parseObject(it, DoctorPersonLiveInfo::class.java)
                    for (bean in result.list) {
                        observableList.add(DoctorPersonHomeLiveItemViewModel(bean))
                    }
                    showPublishEmpty()
                    empty.set(observableList.isEmpty())
                    finishRefresh.set(finishRefresh.get() + 1)
                    finishLoadMore.set(finishRefresh.get() + 1)
                },
                error = {
                    if (page > 1) {
                        // Undoes the load-more increment. For example, a failed request for page 3
                        // leaves page at 2, so the next load-more asks for 3 again; page never
                        // drops below 1.
                        page--
                    }
                    showPublishEmpty()
                    empty.set(observableList.isEmpty())
                    finishRefresh.set(finishRefresh.get() - 1)
                    finishLoadMore.set(finishRefresh.get() - 1)
                }
        )
    }

}
