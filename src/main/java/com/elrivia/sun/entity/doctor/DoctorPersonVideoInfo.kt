/*
 * Holds one page of video entries with paging counters; the list starts empty, not null.
 */
package com.elrivia.sun.entity.doctor

class DoctorPersonVideoInfo {
    var current_page: Int = 0
    var last_page: Int = 0
    var list: List<DoctorPersonVideoEntity>
    var count: Int = 0
    var per_page: Int = 0
    var total: Int = 0

    init {
        this.list = arrayListOf()
    }
}
