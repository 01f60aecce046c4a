/*
 * Renders a medical record screen as a list of mixed rows. Each TypedItem's itemType picks which
 * registered provider builds and binds its row, and the seven providers are registered once, in
 * init.
 */
package com.selnotor.familyshop.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.selnotor.familyshop.adapter.provider.medical.NumberedListProvider
import com.selnotor.familyshop.adapter.provider.medical.PlainTextProvider
import com.selnotor.familyshop.adapter.provider.medical.EmptyProvider
import com.selnotor.familyshop.adapter.provider.medical.DrugListProvider
import com.selnotor.familyshop.adapter.provider.medical.RecordInfoProvider
import com.selnotor.familyshop.adapter.provider.medical.HeaderTextProvider
import com.selnotor.familyshop.adapter.provider.medical.MedicalTitleProvider
import com.selnotor.familyshop.doctortime.AppointmentDetail
import com.selnotor.familyshop.doctortime.ChatMessage
import com.selnotor.familyshop.doctortime.TypedItem

class FamilyMedicalRecordAdapter : BaseProviderMultiAdapter<TypedItem>(null) {
    var onChooseListener: ((item: ChatMessage, result: String?) -> Unit)? = null
    private var chatData: AppointmentDetail? = null

    init {
        // Registration happens at construction, before any data arrives; every itemType that
        // appears in the data must be declared by one of these providers.
        addItemProvider(RecordInfoProvider())
        addItemProvider(MedicalTitleProvider())
        addItemProvider(NumberedListProvider())
        addItemProvider(DrugListProvider())
        addItemProvider(PlainTextProvider())
        addItemProvider(HeaderTextProvider())
        addItemProvider(EmptyProvider())
    }

    override fun getItemType(data: List<TypedItem>, position: Int): Int {
        // The item decides its own row type; a null entry falls back to type 0.
        return data[position]?.itemType ?: 0
    }
}
