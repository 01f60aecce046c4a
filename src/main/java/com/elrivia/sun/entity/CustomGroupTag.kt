/*
 * Describes one custom group tag mapped by fastjson from snake_case keys. The record count arrives
 * as a string, and the text fields start empty rather than null.
 */
package com.elrivia.sun.entity

import com.alibaba.fastjson.annotation.JSONField

class CustomGroupTag {
    @JSONField(name = "id")
    var id: Int=0
    @JSONField(name = "name")
    var name: String? = ""
    @JSONField(name = "record_names")
    var recordNames: String? = ""
    @JSONField(name = "record_count")
    var recordCount: String? = ""
    @JSONField(name = "qrcode_url")
    var qrcodeUrl: String? = ""
    @JSONField(name = "group_code")
    var groupCode: String? = ""
}
