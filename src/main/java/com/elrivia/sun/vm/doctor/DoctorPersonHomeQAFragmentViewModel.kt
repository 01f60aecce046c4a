/*
 * Drives a question-and-answer screen made of a row of label tabs, fetched from label_list, and a
 * paged question list for the selected label, fetched from question_list. onCreate fetches the
 * tabs first. On success the first tab is selected and its first page is requested, so a list
 * request needs a selected position inside observableTabList. The refresh and load-more listeners
 * set page and then go through getTabListInfoData, which asks for the tabs again only while no tab
 * request has succeeded. Every request outcome changes the finishRefresh and finishLoadMore
 * counters and updates empty and the publish-empty state.
 */
package com.elrivia.sun.vm.doctor

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.alibaba.fastjson.JSON
import com.elrivia.sun.BR
import com.elrivia.sun.R
import com.elrivia.sun.UserSession
import com.elrivia.sun.base.BaseViewModel
import com.elrivia.sun.entity.doctor.DoctorPersonQAInfo
import com.elrivia.sun.event.RefreshDoctorPersonHomeListEvent
import com.elrivia.sun.net.requestGetMap
import com.elrivia.sun.ui.handler.publishempty.PublishEmptyAware
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import me.tatarka.bindingcollectionadapter2.ItemBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DoctorPersonHomeQAFragmentViewModel(application: Application) : BaseViewModel(application), PublishEmptyAware {

    /**
     * Set only after a successful label_list response. While it is false, getTabListInfoData
     * retries the tab request instead of reporting the current list state.
     */
    var isGetTabSucc = false
    var fileSize = 100
    val observableTabList: ObservableArrayList<DoctorPersonHomeQATabItemViewModel> = ObservableArrayList()
    val observableList: ObservableArrayList<DoctorPersonHomeQAItemViewModel> = ObservableArrayList()
    /**
     * The value -1 means no tab is selected. selectTab only stores an index that lies inside
     * observableTabList at the time of the call.
     */
    private var selectedPosition = -1

    val tabItemBinding: ItemBinding<DoctorPersonHomeQATabItemViewModel> = ItemBinding.of<DoctorPersonHomeQATabItemViewModel>(BR.vm, R.layout.item_doctor_person_home_qa_tab)
    val itemBinding = ItemBinding.of<DoctorPersonHomeQAItemViewModel>(BR.vm, R.layout.item_doctor_person_home_qa)

    val empty = ObservableBoolean()

    /**
     * Counters whose value changes whenever a request finishes, so observers see a new value even
     * when the list itself did not change.
     */
    val finishRefresh = ObservableInt()
    val finishLoadMore = ObservableInt()


    /**
     * Setting page to 1 makes the question_list success path clear observableList before it adds
     * the new rows.
     */
    val refreshListener = OnRefreshListener {
        page = 1
        getTabListInfoData()
    };

    /**
     * page advances before the request. If the request fails, getData steps page back while it is
     * above 1, so the next attempt asks for the same page again.
     */
    val loadMoreListener = OnLoadMoreListener {
        page += 1;
        getTabListInfoData()
    }

    /**
     * Sent as size with every question_list request.
     */
    private var size = 5
    private var page = 1


    /**
     * Returns null instead of throwing when nothing is selected or when the tab list has shrunk
     * below the stored position.
     */
    val selectedTab: DoctorPersonHomeQATabItemViewModel?
        get() {
            if (selectedPosition != -1 && selectedPosition < observableTabList.size) {
                return observableTabList[selectedPosition]
            }
            return null;
        }


    /**
     * Success replaces the tabs with one item per returned string, where index equals the item's
     * list position. It then selects the first tab and reloads page 1. Failure leaves the tabs
     * untouched and only reports the list state.
     */
    private fun getTabData() {
        val param = HashMap<String, Any>()
        val doctorId = UserSession.getVoipAccount();
        param["doctor_id"] = doctorId
        requestGetMap("java/client/interactive/qa/activity/label_list", param, { s ->
            observableTabList.clear()
            var index = 0;
            // A null parse result leaves the tab list empty while isGetTabSucc still becomes true,
            // so the following getTabListInfoData call takes its empty-state branch.
            JSON.parseObject<Array<String>>(s, Array<String>::class.java)?.forEach {
                observableTabList.add(DoctorPersonHomeQATabItemViewModel(this@DoctorPersonHomeQAFragmentViewModel, it, index))
                index++
            }
            if (observableTabList.size > 0) {
                this@DoctorPersonHomeQAFragmentViewModel.selectTab(0);
            }
            isGetTabSucc = true;

            getTabListInfoData(isRefresh = true);
        }, {
            showPublishEmpty()
            empty.set(observableList.isEmpty())
            finishRefresh.set(finishRefresh.get() + 1)
            finishLoadMore.set(finishLoadMore.get() + 1)
        })


    }


    /**
     * Loads one page for the given label. Page 1 replaces observableList and later pages append to
     * it.
     */
    fun getData(tab: String) {
        val param = HashMap<String, Any>()
        param["label"] = tab
        param["page"] = page
        param["size"] = size
        var doctorId = UserSession.getVoipAccount();
        param["doctor_id"] = doctorId

        requestGetMap("java/client/interactive/qa/activity/question_list", param, { s ->
            if (page == 1) {
                observableList.clear()
            }
            // Each parsed entry becomes a row view model that shares this parent.
            JSON.parseObject<DoctorPersonQAInfo>(s, DoctorPersonQAInfo::class.java).list.forEach {
                observableList.add(DoctorPersonHomeQAItemViewModel(this@DoctorPersonHomeQAFragmentViewModel, it))
            }
            showPublishEmpty()
            empty.set(observableList.isEmpty())
            finishRefresh.set(finishRefresh.get() + 1)
            finishLoadMore.set(finishRefresh.get() + 1)
        }, {
            if (page > 1) {
                page -= 1
            }
            showPublishEmpty()
            empty.set(observableList.isEmpty())
            finishRefresh.set(finishRefresh.get() - 1)
            finishLoadMore.set(finishRefresh.get() - 1)
        })
    }


    /**
     * 加载当前选中 tab 的问答列表，还没有 tab 时先获取 tab
     */
    fun getTabListInfoData(isRefresh: Boolean = false) {
        // Takes the tab branch when there are no tabs or when selectedPosition is at or past the
        // end, for example with 3 tabs and selectedPosition 3.
        if (observableTabList.isEmpty() || observableTabList.size <= selectedPosition) {
            if (!isGetTabSucc) {
                getTabData();
            } else {
                showPublishEmpty()
                empty.set(observableList.isEmpty())
                finishRefresh.set(finishRefresh.get() + 1)
                finishLoadMore.set(finishLoadMore.get() + 1)
            }
        } else {
            val selectedTab = observableTabList[selectedPosition];
            // isRefresh forces the request back to the first page.
            if (isRefresh) {
                page = 1
            }
            getData(selectedTab.item)
        }

    }

    override fun onCreate() {
        super.onCreate()
        getTabData()
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Returns false when the position is already selected. Otherwise it clears the old flag and
     * sets the new one, and calls updateItemAt on each changed tab so that list observers refresh
     * those two rows.
     */
    fun selectTab(position: Int): Boolean {
        if (position == selectedPosition) {
            return false
        }
        if (selectedPosition != -1 && selectedPosition < observableTabList.size) {
            observableTabList[selectedPosition].isSelected = false
            observableTabList.updateItemAt(selectedPosition)
        }
        if (position < observableTabList.size) {
            observableTabList[position].isSelected = true
            observableTabList.updateItemAt(position)
            selectedPosition = position
        }
        return true
    }


    /**
     * isDataEmpty looks only at the question list, not at the tabs.
     */
    override var showPublishEmpty: ObservableBoolean = ObservableBoolean(false)
    override var isClosePublishEmpty: Boolean = false
    override fun isDataEmpty(): Boolean =
        observableList.isEmpty()


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun patientUploadIdCardEvent(event: RefreshDoctorPersonHomeListEvent?) {
    }

}
