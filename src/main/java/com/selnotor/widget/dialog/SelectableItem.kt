/*
 * Generic holder pairing an item with a title, description and selection flag; toString labels it
 * EditDrugItem.
 */
package com.selnotor.widget.dialog

data class SelectableItem<T>(
        var title: String? = null,
        var desc: String? = null,
        var item: T? = null,
        var selected: Boolean = false) {
    override fun toString(): String {
        return "EditDrugItem(title=$title, desc=$desc, item=$item, selected=$selected)"
    }
}
