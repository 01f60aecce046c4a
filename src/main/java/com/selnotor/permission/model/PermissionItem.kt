/*
 * Mutable holder for one permission row; fields start null, and isOpen starts false.
 */
package com.selnotor.permission.model

class PermissionItem {
    var title: String? = null
    var desc: String? = null
    var isOpen = false
    var type: String? = null
}
