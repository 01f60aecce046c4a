/*
 * Wraps one article entity for its list row. It exposes the row corner radius, a tap handler that
 * opens the article's page in the web activity, and a handler that opens the operation dialog for
 * that article. Mock entities built through the companion render as rows but ignore both actions.
 */
package com.elrivia.sun.vm.doctor

import android.view.View
import com.elrivia.sun.R
import com.elrivia.sun.base.BaseItemViewModel
import com.elrivia.sun.entity.doctor.DoctorPersonArticleEntity
import com.elrivia.sun.ui.widget.doctor.DoctorPersonHomeOperationDialog
import com.elrivia.sun.util.Utils
import com.elrivia.sun.web.CommonWebActivity

class DoctorPersonHomeArticleItemViewModel(val item: DoctorPersonArticleEntity) : BaseItemViewModel() {
    val imageRadius = Utils.getApplication().resources.getDimensionPixelSize(R.dimen.dp_6)

    val itemClick = { view: View ->
        if (!item.isMockData) {
            val hfive_detail_url = item.hfive_detail_url
            if (hfive_detail_url != null) {
                val intent = CommonWebActivity.makeIntent(view.context, hfive_detail_url)
                intent.putExtra("interruptedBack", true)
                view.context.startActivity(intent)
            }
        }
    }

    val operation = {
        if (!item.isMockData) {
            DoctorPersonHomeOperationDialog()
                    .setOperationType(1)
                    .setOperationId(item.article_id)
                    .setOperationStick(item.stick)
                    .setOperationPass(item.status == "APPROVE")
                    .setOperationUrl(item.hfive_url)
                    .show()
        }
    }

    companion object {
        @JvmStatic
        fun mockItemVModels(): List<DoctorPersonHomeArticleItemViewModel> {
            val result = ArrayList<DoctorPersonHomeArticleItemViewModel>()
            // Each mock entity gets its own item view model, in the same order as the mock list.
            DoctorPersonArticleEntity.mockList().forEach { result.add(DoctorPersonHomeArticleItemViewModel(it)) }
            return result
        }
    }
}
