/*
 * Loads a doctor's videos page by page and exposes them as item view models for a refreshable
 * list. Refresh resets page to 1 and load-more increments it, and both go through getData. On
 * success, getData clears the list only for page 1 and appends otherwise. The empty and
 * publish-empty states are recomputed after every response. Between onCreate and onDestroy, an
 * EventBus event with code 2 reloads the list from page 1.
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
import com.elrivia.sun.entity.doctor.DoctorPersonVideoInfo
import com.elrivia.sun.event.RefreshDoctorPersonHomeListEvent
import com.elrivia.sun.net.requestGetMap
import com.elrivia.sun.ui.handler.publishempty.PublishEmptyAware
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import me.tatarka.bindingcollectionadapter2.ItemBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DoctorPersonHomeVideoFragmentViewModel(
        application: Application) : BaseViewModel(application), PublishEmptyAware {

    override var isClosePublishEmpty: Boolean = false

    /**
     * Defaults to 100. Each item reads it when clicked, so a later change affects later opens.
     */
    var fileSize: Int = 100

    val observableList = ObservableArrayList<DoctorPersonHomeVideoItemViewModel>()

    val itemBinding: ItemBinding<DoctorPersonHomeVideoItemViewModel> = ItemBinding.of<DoctorPersonHomeVideoItemViewModel>(
        BR.vm,
        R.layout.item_doctor_person_home_video
    )

    val empty = ObservableBoolean()

    /**
     * This is a counter rather than a flag, because success adds 1 and error subtracts 1. Every
     * response therefore changes the value and notifies observers even when two responses end the
     * same way. For example, it goes from 0 to 1 on success, then back to 0 on error.
     */
    val finishRefresh: ObservableInt = ObservableInt()

    val finishLoadMore: ObservableInt = ObservableInt()

    val refreshListener: OnRefreshListener = OnRefreshListener {
        page = 1
        getData()
    }

    val loadMoreListener: OnLoadMoreListener = OnLoadMoreListener {
        page++
        getData()
    }

    /**
     * Every request asks for pages of 5 items.
     */
    private var size = 5;
    private var page = 1

    override var showPublishEmpty: ObservableBoolean = ObservableBoolean(false)

    fun getData() {
        // On failure, page steps back by one but never below 1, so the next load-more retries the
        // same page. The empty state is recomputed from the items still shown.
        requestGetMap("java/doctor/homepage/client/doctor_video_list", HashMap<String, Any>().also {
            it["page"] = page
            it["size"] = size
        }, success = {
            if (page == 1) {
                // Only a first-page load replaces the contents. If pages 1 to 3 are each full,
                // loading page 3 leaves 15 items.
                observableList.clear()
            }
            val doctorPersonVideoInfo = JSON.parseObject(it, DoctorPersonVideoInfo::class.java)
            for (entity in doctorPersonVideoInfo.list) {
                observableList.add(DoctorPersonHomeVideoItemViewModel(this, entity))
            }
            showPublishEmpty()
            empty.set(observableList.isEmpty())
            finishRefresh.set(finishRefresh.get() + 1)
            finishLoadMore.set(finishRefresh.get() + 1)
        }, error = {
            if (page > 1) page--
            showPublishEmpty()
            empty.set(observableList.isEmpty())
            finishRefresh.set(finishRefresh.get() - 1)
            finishLoadMore.set(finishRefresh.get() - 1)
        })
    }

    /**
     * Returns true while no video items are loaded.
     */
    override fun isDataEmpty(): Boolean {
        return observableList.isEmpty()
    }

    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun onCreate() {
        super.onCreate()
        getData()
        // This registration is paired with unregister in onDestroy, and the subscriber below only
        // receives events in between.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun patientUploadIdCardEvent(event: RefreshDoctorPersonHomeListEvent?) {
        event?.run {
            // Only event code 2 triggers a reload, and other codes are ignored.
            if (this.event == 2) {
                page = 1
                getData()
            }
        }
    }
}
