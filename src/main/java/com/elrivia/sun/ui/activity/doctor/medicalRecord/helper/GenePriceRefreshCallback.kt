/*
 * Updates the price of each text-input item whose input, read as a long, equals the id of a gene
 * check state, then notifies that item of the change.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.helper

import com.elrivia.sun.entity.GeneCheckState
import com.elrivia.sun.vm.BaseItem
import com.elrivia.sun.vm.ItemTextInput
import io.ganguo.library.util.ConvertUtils

/**
 * 替换基因筛查价格
 */
class GenePriceRefreshCallback(private val items: ArrayList<BaseItem>) : (List<GeneCheckState?>?) -> Unit {
    override fun invoke(geneCheckStates: List<GeneCheckState?>?) {
        if (geneCheckStates.isNullOrEmpty()) return
        for (index in items.indices) {
            for (geneCheckState in geneCheckStates) {
                val state = items[index] as? ItemTextInput ?: continue
                // A null state is compared against id 0, and its price falls back to "0".
                if (ConvertUtils.toLong(state.input) == geneCheckState?.id ?: 0L) {
                    state.price = geneCheckState?.price ?: "0"
                    state.notifyChange()
                }
            }
        }
    }

}
