/*
 * Wraps one video entity as a list row and supplies its image corner radius. A click opens the
 * entity's detail URL in a web activity, and the operation lambda shows an operation dialog for
 * the video. Both actions do nothing for mock entities, and both read the parent's fileSize at the
 * moment they run.
 */
package com.elrivia.sun.vm.doctor

import android.view.View
import com.elrivia.sun.R
import com.elrivia.sun.base.BaseItemViewModel
import com.elrivia.sun.entity.doctor.DoctorPersonVideoEntity
import com.elrivia.sun.ui.widget.doctor.DoctorPersonHomeOperationDialog
import com.elrivia.sun.util.Utils
import com.elrivia.sun.web.CommonWebActivity

class DoctorPersonHomeVideoItemViewModel(
    viewModel: DoctorPersonHomeVideoFragmentViewModel,
    val item: DoctorPersonVideoEntity
) : BaseItemViewModel() {
    companion object {
        @JvmStatic
        fun mockItemVModels(
            parentVModel: DoctorPersonHomeVideoFragmentViewModel
        ): List<DoctorPersonHomeVideoItemViewModel> {
            return ArrayList<DoctorPersonHomeVideoItemViewModel>().apply {
                // Creates one view model per entity from mockList, and all of them share the given
                // parent.
                DoctorPersonVideoEntity.mockList().forEach {
                    add(DoctorPersonHomeVideoItemViewModel(parentVModel, it))
                }
            }
        }
    }

    /**
     * Read once per item from the application resources, in pixels.
     */
    val imageRadius = (Utils.getApplication().resources.getDimensionPixelSize(R.dimen.dp_6))

    /**
     * Does nothing when hfive_detail_url is null, because apply only runs on a non-null value.
     */
    val itemClick: (View) -> Unit = {
        if (!item.isMockData) item.hfive_detail_url?.apply {
            val intent = CommonWebActivity.makeIntent(it.context, this)
            intent.putExtra("interruptedBack", true)
            intent.putExtra("videoMaxSize", viewModel.fileSize)
            it.context.startActivity(intent)
        }
    }

    /**
     * Builds the dialog with type 2, the video id, the stick flag, the hfive_url and a pass flag
     * that is true only when status equals APPROVE. The trailing Unit keeps the lambda's type as
     * () -> Unit whichever if branch runs.
     */
    val operation = {
        if (!item.isMockData) DoctorPersonHomeOperationDialog()
            .setOperationType(2)
            .setOperationId(item.video_id)
            .setOperationStick(item.stick)
            .setOperationPass(item.status == "APPROVE")
            .setOperationUrl(item.hfive_url)
            .setFileSize(viewModel.fileSize)
            .show()
        Unit
    }
}
