/*
 * Holds mutable share content (title, description, link, image and saved file name) with defaults,
 * plus the content type passed to ShareManager.
 */
package com.selnotor.share

data class ShareInfo(
        var title: String? = "【示例健康】一个专业的心理/精神科咨询平台",
        var desc: String? = "示例健康",
        var url: String? = "https://share.example/download",
        var imageUrl: String? = null,
        var saveImageName: String? = "shareSavePic.png",
        var shareType: ShareManager.ShareContentType = ShareManager.ShareContentType.URL
)
