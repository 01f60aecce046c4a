/*
 * Backs the PPT picker dialog. It holds one row model for each group of document pages and
 * remembers the single chosen page. The sure lambda applies that choice to the linked
 * LivePPTViewModel and closes the dialog.
 */
package com.elrivia.sun.live.push.vm

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import com.elrivia.sun.BR
import com.elrivia.sun.R
import com.elrivia.sun.base.BaseDialogViewModel
import com.elrivia.sun.live.pull.vm.LivePPTViewModel
import com.elrivia.sun.live.bean2.DocumentPage
import com.selnotor.common.log.ZyLog
import me.tatarka.bindingcollectionadapter2.ItemBinding

class LivePPTDialogViewModel(application: Application) : BaseDialogViewModel(application) {

    private var ppt_view_model: LivePPTViewModel? = null
    private var select: DocumentPage? = null
    var observableList: ObservableList<LivePPTDialogListViewModel> = ObservableArrayList()
    var itemBinding: ItemBinding<LivePPTDialogListViewModel> = ItemBinding.of(BR.vm, R.layout.item_live_ppt_list)
    /**
     * Rebuilds the rows from scratch; null data leaves the list empty. The remembered selection is
     * not cleared here.
     */
    fun init(data: List<List<DocumentPage>>?) {
        observableList.clear()
        if (data != null) {
            for (list in data) {
                observableList.add(LivePPTDialogListViewModel(this, list))
            }
        }
    }

    fun setPPTViewModel(ppt_view_model: LivePPTViewModel?) {
        this.ppt_view_model = ppt_view_model
    }

    /**
     * Tiles match on document_id and page, not on identity, so every tile with the same pair
     * across all rows is highlighted. A tile whose comparison throws is shown as not selected.
     */
    fun setSelect(select: DocumentPage) {
        this.select = select
        for (list in observableList) {
            for (viewModel in list.observableList) {
                try {
                    viewModel.setSelect(viewModel.item.document_id == select.document_id && viewModel.item.page == select.page)
                } catch (e: Exception) {
                    ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
                    viewModel.setSelect(false)
                }
            }
        }
    }

    /**
     * With no page chosen, this does nothing, not even close. Each PPT item whose url equals the
     * chosen url triggers selectPpt, so duplicate urls cause repeated calls. The dialog closes
     * even when no PPT view model is linked.
     */
    val sure = {
        this.select?.let { select ->
            ppt_view_model?.let { model ->
                for (i in 0..model.observableListPpt.size - 1) {
                    if (select.url == (model.observableListPpt[i] as LiveItemViewModel).item.url) {
                        model.selectPpt(select.url, true)
                    }
                }
            }
            close()
        }
    }

}
