/*
 * Backs a dialog that offers camera, photo library and full-photo options. Each click method
 * forwards one of three string constants to handleUnit and does nothing while handleUnit is null.
 */
package com.elrivia.sun.vm.doctor

import android.app.Application
import com.elrivia.sun.base.BaseDialogViewModel

class DoctorUploadCertSelectDialogViewModel(
    application: Application) : BaseDialogViewModel(application) {

    companion object {
        /**
         * The callback tells the options apart by these string values.
         */
        const val UPLOAD_CERT_SELECT_TYPE_CAMERA = "camera"
        const val UPLOAD_CERT_SELECT_TYPE_PHOTO_LIBRARY = "photo_library"
        const val UPLOAD_CERT_SELECT_TYPE_SHOW_FULL_PHOTO = "show_full_photo"
    }

    /**
     * This is the single receiver of every choice, and it gets one of the constants above.
     */
    var handleUnit: ((String) -> Unit)? = null
    var fullPhotoItemShow = true

    fun clickHandleCamera() {
        handleUnit?.invoke(UPLOAD_CERT_SELECT_TYPE_CAMERA)
    }

    fun clickHandlePhotoLibrary() {
        handleUnit?.invoke(UPLOAD_CERT_SELECT_TYPE_PHOTO_LIBRARY)
    }

    fun clickHandleShowFullPhoto() {
        handleUnit?.invoke(UPLOAD_CERT_SELECT_TYPE_SHOW_FULL_PHOTO)
    }
}
