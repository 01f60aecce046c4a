/*
 * When an image URL arrives, hides the loading dialog, stores the URL on the picked item and
 * refreshes the activity's list adapter if one exists.
 */
package com.elrivia.sun.ui.activity.patient

import com.elrivia.sun.vm.ItemPickImages

import io.ganguo.library.ui.LoadingHelper

internal class PickImageUrlCallback(private val item: ItemPickImages, private val activity: PnewMedicalRecordActivity) : Function1<String, Unit> {
    override fun invoke(url: String) {

        LoadingHelper.hideMaterLoading()
        item.src = url
        activity.sortedListAdapter?.notifyDataSetChanged()
    }
}
