/*
 * Holds one document entry that Gson maps from the JSON keys shown. The id defaults to 0, the
 * strings default to empty, and fileList defaults to null.
 */
package com.elrivia.sun.util.newupload

import com.google.gson.annotations.SerializedName

data class LiveDocument(
        @SerializedName("id") var id: Int = 0,
        @SerializedName("file_name") var fileName: String? = "",
        @SerializedName("url") var url: String? = "",
        @SerializedName("surface_plot") var surfacePlot: String? = "",
        @SerializedName("type") var type: String? = "",
        @SerializedName("file_page") var filePage: String? = "",
        @SerializedName("finish") var finish: String? = "",
        @SerializedName("file_list") var fileList: List<String>? = null
)
