/*
 * Holds one page of question records with paging counters; the list starts empty, not null.
 */
package com.elrivia.sun.entity.doctor

class DoctorPersonQAInfo {
    var current_page: Int = 0
    var last_page: Int = 0
    var list: List<DoctorPersonQAEntity>

    var count: Int = 0
    var per_page: Int = 0
    var total: Int = 0

    init {
        list = arrayListOf()
    }
}
