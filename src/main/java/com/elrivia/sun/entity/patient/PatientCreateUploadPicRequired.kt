/*
 * Two JSON flags saying whether a picture upload and a text are required; both default to false
 * and have private setters.
 */
package com.elrivia.sun.entity.patient

import com.fasterxml.jackson.annotation.JsonProperty

class PatientCreateUploadPicRequired {

    /**
     * 上传图片是否必填
     */
    @JsonProperty("upload_picture_required")
    var uploadPictureRequired: Boolean = false
        private set

    /**
     * 文案是否必填
     */
    @JsonProperty("copy_writing_required")
    var copyWritingRequired: Boolean = false
        private set
}
