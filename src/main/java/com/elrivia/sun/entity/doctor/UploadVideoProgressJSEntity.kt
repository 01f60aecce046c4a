/*
 * Carries an upload's progress, status, object and file names; progress defaults to 0, others
 * null.
 */
package com.elrivia.sun.entity.doctor

class UploadVideoProgressJSEntity {
    /**
     * 上传进度
     */
    var progress: Int = 0

    /**
     * 上传状态
     */
    var status: String? = null

    var objectName: String? = null

    var fileName: String? = null
}
