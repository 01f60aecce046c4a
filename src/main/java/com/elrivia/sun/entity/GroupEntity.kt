/*
 * Groups the custom and system tag lists that fastjson decodes with the incomplete tag's id, which
 * is 0 when absent.
 */
package com.elrivia.sun.entity

import com.alibaba.fastjson.annotation.JSONField

class GroupEntity {
    @JSONField(name = "custom_group_tag_list")
    var customGroupTagList: List<CustomGroupTag>? = null
    @JSONField(name = "incomplete_tag_id")
    var incompleteTagId: Int=0
    @JSONField(name = "system_group_tag_list")
    var systemGroupTagList: List<SystemGroupTagList>? = null

}
