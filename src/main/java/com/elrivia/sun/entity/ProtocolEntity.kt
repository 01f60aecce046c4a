/*
 * Agreement record mapped from JSON with Jackson; as a data class it compares, hashes and copies
 * by all seven properties, and every parameter has a default.
 */
package com.elrivia.sun.entity

import com.fasterxml.jackson.annotation.JsonProperty

data class ProtocolEntity(
				@JsonProperty("id")
				var id: Int = 0,
				@JsonProperty("agreement_name")
				var agreementName: String? = "",
				@JsonProperty("content")
				var content: String? = "",
				@JsonProperty("create_time")
				var createTime: String? = "",
				@JsonProperty("update_time")
				var updateTime: String? = "",
				@JsonProperty("agreement_type")
				var agreementType: String? = "",
				@JsonProperty("version")
				var version: String? = "") {
}
