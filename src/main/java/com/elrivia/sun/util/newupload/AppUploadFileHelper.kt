/*
 * Uploads local files to Qiniu cloud storage through a server-driven flow. Each upload hashes the
 * file and asks the server for an upload token. Unless the server reports that the file already
 * exists, the bytes go up through Qiniu's UploadManager, and the resulting URL is then registered
 * with the server. The public entry points (photo, QR code, ID card) may compress images first,
 * and they chain a follow-up server check onto the final URL. Every result comes back through
 * success or failure callbacks, and the only shared state is the lazily created UploadManager.
 */
package com.elrivia.sun.util.newupload

import com.base.net.ApiRequestManager
import com.elrivia.sun.base.isNoEmptyString
import com.elrivia.sun.ui.widget.PickImageDialog
import com.qiniu.android.storage.UploadManager
import com.qiniu.android.storage.UploadOptions
import com.selnotor.common.log.ZyLog
import com.selnotor.common.util.md5
import java.io.File
import java.io.FileInputStream
import java.util.Locale

object AppUploadFileHelper {
    /**
     * Created on the first upload, then reused by every put call made from this object.
     */
    private val uploadManager by lazy { UploadManager() }

    /**
     * 上传二维码，并在失败时返回错误信息
     *
     * @param file      要上传的文件
     * @param success   成功的回调
     * @param fail      失败，返回错误信息
     */
    @JvmStatic
    fun checkQrcode(file: File,
                    success: ((Boolean) -> Unit),
                    fail: ((String) -> Unit) = {},
                    //为true时使用私有上传凭证
                    isPrivate: Boolean = false,
                    fileName: String? = null,
                    map: HashMap<String, String>? = null) {
        // Uploads without compression under business type "OTHER". The final URL is then handed to
        // the private overload, which asks the server whether the image holds a QR code.
        uploadFile(file, null, fileName, "OTHER", isPrivate, map = map,
                successCallback = {
                    checkQrcode(it, success, fail)
                }, failCallback = {
            fail(it)
        })
    }

    /**
     * Success fires only when the response carries data. If data is null, neither callback is
     * invoked.
     */
    private fun checkQrcode(file: String, success: (Boolean) -> Unit = {}, failCallback: ((String) -> Unit) = {}) {
        ApiRequestManager.request(NewUploadService::class.java, {
            uploadCheckQrcode(file)
        }, {
            it.data?.let { isQrcode ->
                success(isQrcode)
            }
        }, { _, msg ->
            ZyLog.d("upload/updatePhoto error! $msg")
            failCallback(msg)
        })
    }

    /**
     * 获取七牛云的上传信息
     *
     * @param hash 文件的hash值
     * @param success 成功的回调
     * @param failCallback 失败，返回错误信息
     */
    private fun getQiNiuToken(hash: String, filename: String, fileSize: String, businessType: String,
                              isPrivate: Boolean = false,
                              success: (UploadQiNiu) -> Unit = {},
                              failCallback: ((String) -> Unit) = {}) {
        // Public and private uploads call different token endpoints with the same four arguments:
        // hash, file name, size and business type.
        ApiRequestManager.request(NewUploadService::class.java, {
            if (isPrivate) {
                ZyLog.d("upload/getQiniuPrivateUploadToken invoke")
                getQiniuPrivateUploadToken(hash, filename, fileSize, businessType)
            } else {
                ZyLog.d("upload/getQiniuUploadToken invoke")
                getQiniuUploadToken(hash, filename, fileSize, businessType)
            }
        }, {
            // A null payload and a payload rejected by isNoEmptyString both end in
            // failCallback("token is empty"). So success only receives a token that passed that
            // check.
            it.data?.let { uploadInfo ->
                if (uploadInfo.isNoEmptyString()) {
                    ZyLog.d("upload/getQiNiuToken get token success!$uploadInfo")
                    success(uploadInfo)
                } else {
                    failCallback("token is empty")
                }
            } ?: failCallback("token is empty")

        }, { _, msg ->
            ZyLog.d("upload/getQiNiuToken error! $msg")
            failCallback(msg)
        })
    }

    /**
     * 将上传成功的文件信息返回给服务器
     *
     * @param url    文件在七牛云的地址
     * @param successCallback 成功的回调
     * @param failCallback 失败，返回错误信息
     */
    fun updatePhoto(url: String, successCallback: (String) -> Unit = {}, failCallback: (String) -> Unit = {},
                    isPrivate: Boolean = false,
                    isAddWatermark: Boolean? = false) {
        // "url" is always sent. "add_watermark" is sent only when isAddWatermark is exactly true,
        // so both null and false leave the key out.
        val param = hashMapOf<String, Any?>()
        param["url"] = url
        if (isAddWatermark == true) {
            param["add_watermark"] = true
        }
        ApiRequestManager.request(NewUploadService::class.java, {
            uploadPhoto(param)
        }, {
            // For private uploads the server's returned data replaces the URL, falling back to the
            // given url when data is null. Public uploads always get back the url that was passed
            // in.
            successCallback(if (isPrivate) (it.data ?: url) else url)
        }, { _, msg ->
            ZyLog.d("upload/updatePhoto error! $msg")
            failCallback(msg)
        })
    }

    /**
     * 上传图片的统一入口
     *
     * @param baseFile        要上传的文件
     * @param businessType    业务类型
     * @param successCallback 成功的回调
     * @param failCallback    失败，返回错误信息
     */

    @JvmStatic
    fun uploadFile(baseFile: File, compressFile: File?, fileName: String? = null, businessType: String? = "OTHER",
                   //为true时使用私有上传凭证
                   isPrivate: Boolean = false,
                   isAddWatermark: Boolean? = false,
                   map: HashMap<String, String>? = null,
                   successCallback: ((String) -> Unit) = {},
                   failCallback: ((String) -> Unit) = {}) {
        // The hash sent to the server is the md5 of the original file. If md5 comes back empty,
        // the decimal hashCode of the File object is used instead, e.g. "48213577". Locale.UK
        // keeps the digits ASCII on any device locale.
        val key = baseFile.md5().let {
            if (it.isEmpty()) String.format(Locale.UK, "%d", baseFile.hashCode()) else it
        }

        // When a compressed copy exists, it is the file that gets named, measured and uploaded,
        // while the hash above still comes from baseFile.
        val newFile = compressFile ?: baseFile
        // For example, fileName "avatar" with upload file "tmp_1.jpg" gives "avatar.jpg", and
        // without fileName it gives "tmp_1.jpg". A file with no extension keeps a trailing dot,
        // e.g. "notes.".
        val keyName = "${fileName ?: newFile.nameWithoutExtension}.${newFile.extension}"

        // The size is sent as the decimal byte length of the file actually uploaded. A null
        // businessType falls back to "OTHER".
        getQiNiuToken(key, keyName, String.format(Locale.UK, "%d", newFile.length()), businessType ?: "OTHER", isPrivate, success = { niu ->
            if (niu.exist == true) {
                // When the server already holds this file, the Qiniu upload is skipped and niu.url
                // (or "" when null) goes straight to registration.
                updatePhoto(niu.url ?: "", successCallback, failCallback, isPrivate, isAddWatermark)
            } else {
                //上传七牛云
                uploadFileToQiNiu(niu, newFile, fileName, map, {
                    //更新服务端
                    updatePhoto(it, successCallback, failCallback, isPrivate, isAddWatermark)
                }, {
                    // Failures from the Qiniu upload and from the token request both pass their
                    // message through unchanged.
                    failCallback(it)
                })
            }
        }, failCallback = {
            failCallback(it)
        })

    }

    /**
     * 上传文件到七牛云
     *
     * @param niu             七牛提供的上传信息
     * @param file            要上传的文件
     * @param successCallback 成功的回调
     * @param failCallback    失败，返回错误信息
     */
    private fun uploadFileToQiNiu(niu: UploadQiNiu, file: File,
                                  fileName: String? = null,
                                  map: HashMap<String, String>? = null,
                                  successCallback: (String) -> Unit = {},
                                  failCallback: (String) -> Unit = {}) {

        // The logged "from params" value is true when no custom upload parameters were given.
        ZyLog.d("upload/uploadFileToQiNiu start! path=${file.path}, from params=${map == null}")

        // Custom parameters are attached only when the map is non-null and non-empty. The other
        // arguments pass an empty mime type, no CRC check and no progress or cancellation
        // handlers.
        val im = if (map != null && map.isNotEmpty()) UploadOptions(map, "", false, null, null) else null
        // The whole file is read into memory, so its length must fit in an Int.
        val bytes = ByteArray(file.length().toInt())
        val input = FileInputStream(file)
        input.use { it.read(bytes) }

        // put runs asynchronously and reports back through this handler, which receives the key,
        // the ResponseInfo (named isOk here) and the JSON response.
        uploadManager.put(bytes, niu.key, niu.uploadToken, { key, isOk, response ->
            ZyLog.d("upload/uploadImage finished! key=$key, isOk=${isOk.isOK}, " +
                    "error=${isOk.error},info=$isOk,response=$response")

            if (isOk.isOK) {
                // This is the fallback URL: niu.uploadUrl plus fileName, or plus Qiniu's returned
                // "hash" when fileName is null. For example, uploadUrl "base/" and hash "Fh3" give
                // "base/Fh3".
                val safeName = niu.uploadUrl + (fileName ?: response.getString("hash"))
                ZyLog.d("upload/uploadImage image url=$safeName, uploadInfo.url" + niu.url)
                // A server-provided niu.url always wins over the constructed name.
                successCallback(niu.url ?: safeName)
            } else {
                // Every non-OK result collapses into one fixed user-facing message, and Qiniu's
                // error detail appears only in the log above.
                failCallback("上传图片失败，请稍后再上传")
            }
        }, im)
    }

    /**
     * 上传身份证，提需要传入File文件
     *
     */
    @JvmStatic
    fun uploadIDCard(file: File, success: (IdCardInfo) -> Unit,
                     fail: (String) -> Unit,
                     //为true时使用私有上传凭证
                     isPrivate: Boolean = true,
                     fileName: String? = null,
                     map: HashMap<String, String>? = null) {

        // Compresses only when the path ends in an image extension. It uploads under "USER"
        // (private by default), then sends the URL for ID card recognition with no watermark and
        // no card type.
        uploadFile(file, if (isImageFileType(file.path)) {
            // 1. 压缩图片
            PickImageDialog.compressImage(file)
        } else null, fileName,
                "USER", isPrivate, map = map,
                successCallback = {
                    // 2.校验图片
                    uploadIDCard(it, false, null, success, fail)
                },

                failCallback = {
                    fail(it)
                })
    }

    /**
     * 上传照片，提需要传入File文件
     *
     */
    @JvmStatic
    fun uploadPhoto(file: File, businessType: String? = "OTHER",
                    success: ((String) -> Unit),
                    fail: ((String) -> Unit) = {},
                    //为true时使用私有上传凭证
                    isPrivate: Boolean = false,
                    fileName: String? = null,
                    map: HashMap<String, String>? = null) {
        // Delegates with compression enabled and the watermark off.
        uploadPhoto(file, businessType, false, success, fail, isPrivate, false, fileName, map)
    }

    /**
     * 上传照片，提需要传入File文件
     * skipCompress true: 跳过压缩
     */
    @JvmStatic
    fun uploadPhoto(file: File, businessType: String? = "OTHER", skipCompress: Boolean,
                    success: ((String) -> Unit),
                    fail: ((String) -> Unit) = {},
                    //为true时使用私有上传凭证
                    isPrivate: Boolean = false,
                    isAddWatermark: Boolean? = false,
                    fileName: String? = null,
                    map: HashMap<String, String>? = null) {

        // Compression is skipped when skipCompress is true or the extension is not an image type.
        // The registered URL is passed straight through to success.
        uploadFile(file, if (!skipCompress && isImageFileType(file.path)) {
            // 1. 压缩图片
            PickImageDialog.compressImage(file)
        } else null, fileName, businessType,
                isPrivate = isPrivate, isAddWatermark = isAddWatermark, map = map,
                successCallback = {
                    success(it)
                }, failCallback = {
            fail(it)
        })
    }

    /**
     * 上传照片，提需要传入文件的路径
     *
     */
    @JvmStatic
    fun uploadPhoto(fileUrl: String, businessType: String? = "OTHER",
                    success: ((String) -> Unit),
                    fail: ((String) -> Unit) = {},
                    //为true时使用私有上传凭证
                    isPrivate: Boolean = false,
                    fileName: String? = null,
                    map: HashMap<String, String>? = null) {

        // This path-based variant never compresses and never requests a watermark.
        uploadFile(File(fileUrl), null, fileName, businessType,
                isPrivate = isPrivate, map = map,
                successCallback = {
                    success(it)
                }, failCallback = {
            fail(it)
        })
    }

    /**
     * 上传身份证，提需要传入文件的路径
     *
     */
    @JvmStatic
    fun uploadIDCard(fileUrl: String, success: (IdCardInfo) -> Unit,
                     fail: (String) -> Unit,
                     //为true时使用私有上传凭证
                     isPrivate: Boolean = true,
                     fileName: String? = null,
                     map: HashMap<String, String>? = null) {
        // Delegates with no uploadPhoto callback.
        uploadIDCard(fileUrl, success, fail, null, isPrivate, fileName, map)
    }

    /**
     * 上传身份证，提需要传入文件的路径
     *
     * @param fileUrl       文件路径
     * @param success       上传成功并识别的结果
     * @param fail          失败回调
     */
    @JvmStatic
    fun uploadIDCard(fileUrl: String, success: (IdCardInfo) -> Unit,
                     fail: (String) -> Unit,
                     uploadPhoto: ((String) -> Unit)? = null,
                     //为true时使用私有上传凭证
                     isPrivate: Boolean = true,
                     fileName: String? = null,
                     map: HashMap<String, String>? = null) {
        val file = File(fileUrl)
        uploadFile(file, if (isImageFileType(file.path)) {
            // 1. 压缩图片
            PickImageDialog.compressImage(file)
        } else null, fileName,
                "USER", isPrivate, map = map,
                successCallback = {
                    uploadPhoto?.invoke(it)
                    // 2.校验图片
                    val idCardType = map?.get("id_card_type")
                    uploadIDCard(it, false, idCardType, success, fail)
                }, failCallback = {
            fail(it)
        })
    }

    /**
     * Asks the server to recognize an ID card at an uploaded URL, with an optional card type. It
     * calls success only when the response carries data.
     */
    private fun uploadIDCard(url: String,
                             isAddWatermark: Boolean? = false,
                             idCardType: String?,
                             success: (IdCardInfo) -> Unit = {},
                             failCallback: (String) -> Unit = {}) {
        val param = hashMapOf<String, Any?>()
        param["url"] = url
        if (isAddWatermark == true) {
            param["add_watermark"] = true
        }
        ApiRequestManager.request(NewUploadService::class.java, {
            // A URL rejected by isNoEmptyString throws inside the request block before any
            // endpoint is called.
            if (!url.isNoEmptyString()) throw Exception("QiNiu url is empty")

            // A null or empty type selects the one-argument endpoint. On the other branch the type
            // is already non-empty, so the elvis only satisfies the nullable type.
            if (idCardType.isNullOrEmpty()) {
                checkIDCardInfo(url)
            } else {
                checkIDCardInfo(url, idCardType ?: "")
            }
        }, {
            // A response with null data invokes neither callback.
            it.data?.let { info ->
                success(info)
            }
        }, { _, msg ->
            ZyLog.d("upload/updatePhoto error! $msg")
            failCallback(msg)
        })
    }

    /**
     * Returns the text after the last dot, lowercased with the default locale, e.g. "/a/IMG.JPG"
     * gives "jpg" and a path with no dot gives "". Because only the last dot counts, "/a.b/file"
     * gives "b/file".
     */
    fun getFileType(path: String): String {
        val lastDot = path.lastIndexOf(".")
        if (lastDot < 0) return ""
        else {
            return path.substring(lastDot + 1).lowercase(Locale.getDefault())
        }
    }

    /**
     * Matches exactly six extensions. The result decides whether compressImage runs before upload.
     */
    fun isImageFileType(path: String): Boolean {
        val fileType = getFileType(path)
        return fileType == "bmp"
                || fileType == "gif"
                || fileType == "jpeg"
                || fileType == "jpg"
                || fileType == "png"
                || fileType == "heic"
    }
}
