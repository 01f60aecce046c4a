/*
 * Supplies the load-more footer for a BaseRecyclerViewAdapterHelper list. It uses the orange
 * footer layout as the root and maps each load state (loading, complete, end, failed) to its own
 * child view in that layout. The base class shows or hides these views as the state changes.
 */
package com.elrivia.sun.ui.activity.doctor.serPrescription.view

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.util.getItemView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrivia.sun.R

class PrescriptionLoadMoreView : BaseLoadMoreView() {
    override fun getRootView(parent: ViewGroup): View {
        return parent.getItemView(R.layout.view_load_more_orange)
    }

    override fun getLoadingView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_loading_view)
    }

    override fun getLoadComplete(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_load_complete_view)
    }

    override fun getLoadEndView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_load_end_view)
    }

    override fun getLoadFailView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_load_fail_view)

    }
}
