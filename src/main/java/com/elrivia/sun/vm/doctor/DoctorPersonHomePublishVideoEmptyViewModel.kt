/*
 * Builds the empty view for the published video list and connects its close action to the owning
 * fragment view model. create resolves an instance, sets the empty and send-hint texts, adds the
 * items DoctorPersonHomeVideoItemViewModel.mockItemVModels returns for the parent, and registers a
 * callback that hides the empty view via the parent.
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
 * 首页->发布的视频列表空列表视图
 */
class DoctorPersonHomePublishVideoEmptyViewModel(application: Application) :
        DoctorPersonHomePublishEmptyViewModel<DoctorPersonHomeVideoItemViewModel>(application) {

    companion object {
        fun create(parentVModel: DoctorPersonHomeVideoFragmentViewModel): DoctorPersonHomePublishVideoEmptyViewModel {
            // With a ComponentActivity current, ViewModelProvider returns the instance already
            // stored for that activity if one exists, so repeated calls append items again and
            // overwrite the callback; otherwise a new instance is created that skips
            // injectLifecycle and initViewObservable.
            val viewModel: DoctorPersonHomePublishVideoEmptyViewModel = if (ActivityStack.currentActivity() is ComponentActivity) {
                val activity = ActivityStack.currentActivity() as ComponentActivity
                ViewModelProvider(activity, ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApplication())).get(DoctorPersonHomePublishVideoEmptyViewModel::class.java).also {
                    it.injectLifecycle(activity)
                    it.initViewObservable(activity)
                }
            } else {
                DoctorPersonHomePublishVideoEmptyViewModel(Utils.getApplication())
            }
            viewModel.setEmptyText(R.string.doctor_person_home_publish_video_empty)
            viewModel.setSendHintText(R.string.doctor_person_home_publish_video_empty_send_hint)
            viewModel.addItemViewModels(DoctorPersonHomeVideoItemViewModel.mockItemVModels(parentVModel))

            viewModel.setCloseCallback {
                // Runs only when onClickClose is triggered.
                parentVModel.setShowPublishEmpty(false)
            }

            return viewModel
        }
    }

    // 134: data binding variable id of the item layout
    val itemBinding: ItemBinding<DoctorPersonHomeVideoItemViewModel> by lazy {
        // Created lazily on first read, then the same binding is returned.
        ItemBinding.of<DoctorPersonHomeVideoItemViewModel>(134, R.layout.doctor_person_home_video_item)
    }
}
