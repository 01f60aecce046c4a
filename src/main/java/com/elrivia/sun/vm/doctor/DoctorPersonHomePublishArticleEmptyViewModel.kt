/*
 * Builds the empty-state view model for the article publishing area. The create function reuses an
 * activity-scoped instance when possible, fills it with text, mock article items and a close
 * callback, and returns it. itemBinding tells the list adapter which layout and binding variable
 * to use for each article item.
 */
package com.elrivia.sun.vm.doctor

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import com.elrivia.sun.BR
import com.elrivia.sun.R
import com.elrivia.sun.base.injectLifecycle
import com.elrivia.sun.base.initViewObservable
import com.elrivia.sun.util.Utils
import io.ganguo.library.ActivityStack
import me.tatarka.bindingcollectionadapter2.ItemBinding

class DoctorPersonHomePublishArticleEmptyViewModel(application: Application) : DoctorPersonHomePublishEmptyViewModel<DoctorPersonHomeArticleItemViewModel>(
        application
) {
    companion object {
        fun create(parentVModel: DoctorPersonHomeArticleFragmentViewModel): DoctorPersonHomePublishArticleEmptyViewModel {
            // ViewModelProvider returns the same instance for repeated calls within one
            // ComponentActivity. Any other activity gets a fresh instance that no provider holds.
            return (if (ActivityStack.currentActivity() is ComponentActivity) {
                val activity = ActivityStack.currentActivity() as ComponentActivity
                ViewModelProvider(activity, ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApplication()))
                        .get(DoctorPersonHomePublishArticleEmptyViewModel::class.java)
                        .also {
                            // Only an instance from the provider is bound to the activity
                            // lifecycle and view observers. The fallback instance gets neither.
                            it.injectLifecycle(activity)
                            it.initViewObservable(activity)
                        }
            } else DoctorPersonHomePublishArticleEmptyViewModel(Utils.getApplication())).apply {
                setEmptyText(R.string.doctor_person_home_publish_article_empty_msg)
                setSendHintText(R.string.doctor_person_home_publish_article_send_hint)
                addItemViewModels(DoctorPersonHomeArticleItemViewModel.mockItemVModels())

                // Closing the empty state hides it through the parent fragment's flag, not through
                // this view model.
                setCloseCallback { parentVModel.showPublishEmpty.set(false) }
            }
        }
    }

    /**
     * Created on first access and shared afterwards. It binds each item to the vModel variable of
     * the article item layout.
     */
    val itemBinding by lazy {
        ItemBinding.of<DoctorPersonHomeArticleItemViewModel>(BR.vModel, R.layout.doctor_person_home_article_item)
    }
}
