/*
 * Builds the empty view for the published Q&A list and ties its close action to the owning
 * fragment view model. create obtains an instance, sets the empty and send-hint texts, adds the
 * items that DoctorPersonHomeQAItemViewModel.mockItemVModels builds from the parent, and registers
 * a callback that hides the empty view through setShowPublishEmpty(false).
 */
package com.elrivia.sun.vm.doctor

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import com.elrivia.sun.R
import com.elrivia.sun.base.initViewObservable
import com.elrivia.sun.base.injectLifecycle
import com.elrivia.sun.util.Utils
import io.ganguo.library.ActivityStack
import me.tatarka.bindingcollectionadapter2.ItemBinding

/**
 * 首页->发布的问答列表空列表视图
 */
class DoctorPersonHomePublishQAEmptyViewModel(application: Application) :
        DoctorPersonHomePublishEmptyViewModel<DoctorPersonHomeQAItemViewModel>(application) {

    companion object {
        fun create(parentVModel: DoctorPersonHomeQAFragmentViewModel): DoctorPersonHomePublishQAEmptyViewModel {
            // An activity-scoped instance is shared by every create call from the same activity,
            // so its list grows on each call and only the last callback is kept; without a
            // ComponentActivity a standalone instance is built with no lifecycle hookup.
            val viewModel: DoctorPersonHomePublishQAEmptyViewModel = if (ActivityStack.currentActivity() is ComponentActivity) {
                val activity = ActivityStack.currentActivity() as ComponentActivity
                ViewModelProvider(activity, ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApplication())).get(DoctorPersonHomePublishQAEmptyViewModel::class.java).also {
                    it.injectLifecycle(activity)
                    it.initViewObservable(activity)
                }
            } else {
                DoctorPersonHomePublishQAEmptyViewModel(Utils.getApplication())
            }
            viewModel.setEmptyText(R.string.doctor_person_home_publish_qa_empty)
            viewModel.setSendHintText(R.string.doctor_person_home_publish_qa_empty_send_hint)
            viewModel.addItemViewModels(DoctorPersonHomeQAItemViewModel.mockItemVModels(parentVModel))

            viewModel.setCloseCallback {
                // The callback keeps a reference to parentVModel for as long as this view model
                // lives.
                parentVModel.setShowPublishEmpty(false)
            }

            return viewModel
        }
    }

    // 134: data binding variable id of the item layout
    val itemBinding: ItemBinding<DoctorPersonHomeQAItemViewModel> by lazy {
        ItemBinding.of<DoctorPersonHomeQAItemViewModel>(134, R.layout.doctor_person_home_qa_item)
    }
}
