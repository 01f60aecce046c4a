/*
 * Group tag read with fastjson through JSONField names; the two counters are Int from their 0
 * initializers, and the strings start empty but accept null.
 */
package com.elrivia.sun.entity

import com.alibaba.fastjson.annotation.JSONField

class SystemGroupTagList {
	/**
	 *系统标签的id
	 */
	@JSONField(name = "id")
	var id = 0

	/**
	 *标签下患者人数
	 */
	@JSONField(name = "record_count")
	var recordCount = 0
	@JSONField(name = "name")
	var name: String? = ""

	@JSONField(name = "record_names")
	var recordNames: String? = ""

	/**
	 *群二维码地址
	 */
	@JSONField(name = "qrcode_url")
	var qrcodeUrl: String? = ""

	/**
	 *群code
	 */
	@JSONField(name = "group_code")
	var groupCode: String? = ""
}
