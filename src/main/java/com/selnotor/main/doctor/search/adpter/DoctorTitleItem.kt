/*
 * Holds a titled list of strings plus a key, selection flag and id.
 */
package com.selnotor.main.doctor.search.adpter

data class DoctorTitleItem(
    var title: String = "",
    var items: MutableList<String> = mutableListOf(),
    var key: String = "",
    var selected: Boolean = false
) {
    var itemId: Long = 0
}
