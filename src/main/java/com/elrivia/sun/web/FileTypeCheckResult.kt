package com.elrivia.sun.web

/**
 * 文件类型的检查结果
 */
data class FileTypeCheckResult(val isVideo: Boolean, val isImage: Boolean, val mimeType: String)
