/*
 * Paging wrapper for live sessions; list defaults to empty, not null.
 */
package com.elrivia.sun.entity.doctor

class DoctorPersonLiveInfo {
    var total = 0
    var per_page = 0
    var current_page = 0
    var last_page = 0
    var count = 0
    var list: List<DoctorPersonLiveEntity> = ArrayList()
}
