/*
 * Builds the extra payload map attached to outgoing NIM push messages, through a shared instance
 * that also holds the current mix-push token. formatNimPushPayload copies the caller's extension
 * map or starts empty, adds an hwField badge entry, then overlays keys parsed from the
 * im_push_payload config string using Hutool's BeanUtil.copyProperties. A parse failure is only
 * logged, and the locally built map is still returned. mixPushToken is read only by the two
 * push-type checks. The companion object holds per-role app ids, keys and certificate names, plus
 * the lazily created instance.
 */
package com.selnotor.im

import cn.hutool.core.bean.BeanUtil
import cn.hutool.core.bean.copier.CopyOptions
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import com.netease.nimlib.sdk.mixpush.model.MixPushToken
import com.netease.nimlib.sdk.mixpush.model.MixPushTypeEnum
import com.selnotor.common.base.BaseApplication
import com.selnotor.common.log.ZyLog
import io.ganguo.library.AppConfig2

class NimPushConfig private constructor() {

    /**
     * Null until set by a caller; while it is null, both type checks return false.
     */
    var mixPushToken: MixPushToken? = null

    /**
     * Subclassing TypeReference keeps the Map<String, Any> type argument at runtime, so Jackson's
     * readValue returns a typed map without an unchecked cast.
     */
    internal class PayloadTypeReference : TypeReference<Map<String, Any>>()

    /**
     * Compares the enum constant by identity; a null token falls through the elvis to false.
     */
    private fun checkNimPushTypeByOPPO(): Boolean = mixPushToken?.let { it.pushType === MixPushTypeEnum.OPPO }
            ?: false

    private fun checkNimPushTypeByXiaoMi(): Boolean = mixPushToken?.let { it.pushType === MixPushTypeEnum.XIAO_MI }
            ?: false

    private fun createHWNimPushPayload(): HashMap<String, Any> = hashMapOf<String, Any>().apply {
        // the package name is read but not used
        BaseApplication.sInstance.packageName
        // Each call returns a new map, so keys merged in by the later overlay never carry over
        // into the next payload.
        this["badge"] = hashMapOf<String, Any>("add_num" to 1, "class" to "com.elrivia.sun.ui.activity.WelcomeActivity")
    }

    private fun createHonnorNimPushPayload(): HashMap<String, Any> = hashMapOf<String, Any>().apply {
        this["notification"] = hashMapOf("badge" to hashMapOf<String, Any>("addNum" to 1, "badgeClass" to "com.elrivia.sun.ui.activity.WelcomeActivity"))
    }

    /***
     *格式化推送相关信息
     */
    fun formatNimPushPayload(objectExtension: Map<String, Any>?): Map<String, Any>? {
        //init data
        val tempObjectExtension = objectExtension?.toMutableMap()
        // XiaoMi and OPPO get no extra content here
        when {
            checkNimPushTypeByXiaoMi() -> {
            }
            checkNimPushTypeByOPPO() -> {
            }
        }
        // A null input gives a new empty HashMap; otherwise toMutableMap has already made a copy,
        // so the caller's map is never modified.
        val useMap = tempObjectExtension ?: hashMapOf()
        //init basic hw module
        useMap["hwField"] = createHWNimPushPayload()
        // payload provided by the service overrides the local values
        val payloadFromAppConfig2 = AppConfig2.getString("im_push_payload", "")
        // When the config value is empty, the overlay is skipped and the result holds only the
        // caller's entries plus hwField.
        if (payloadFromAppConfig2.isNotEmpty()) {
            try {
                // A new ObjectMapper is built on each call; malformed JSON throws and is handled
                // by the catch below.
                val servicePayload: Map<String, Any>? = ObjectMapper().readValue(payloadFromAppConfig2, PayloadTypeReference())
                // Copies each service key onto useMap, so a service hwField replaces the local
                // one; a JSON literal null parses to null and falls back to an empty map, which
                // copies nothing.
                BeanUtil.copyProperties(servicePayload ?: hashMapOf<String, Any>(), useMap, CopyOptions())
            } catch (e: Exception) {
                // After a failure, useMap is still returned and holds at least the caller's
                // entries and hwField.
                ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}\uff1a${e.message}")
                ZyLog.d("kNimServiceObserverTag", "formatServiceNimPushPayload servicePayload fail: $e${" "}servicePayload: $payloadFromAppConfig2")
            }
        }
        ZyLog.v("kNimServiceObserverTag", "useMap: $useMap")
        ZyLog.v("kNimServiceObserverTag",  useMap.toString())
        // Never null, even though the declared return type allows it.
        return useMap
    }

    companion object {

        const val HUAWEI_PATIENT_AppId = "YOUR_HUAWEI_PATIENT_APP_ID"
        const val XIAOMI_PATIENT_AppId = "YOUR_XIAOMI_PATIENT_APP_ID"
        const val XIAOMI_PATIENT_channelId = "117377"
        const val XIAOMI_PATIENT_AppKey = "YOUR_XIAOMI_PATIENT_APP_KEY"
        const val OPPO_PATIENT_AppKey = "YOUR_OPPO_PATIENT_APP_KEY"
        const val OPPO_PATIENT_AppSercet = "YOUR_OPPO_PATIENT_APP_SECRET"
        const val OPPO_PATIENT_AppId = "YOUR_OPPO_PATIENT_APP_ID"

        const val HUAWEI_DOCTOR_AppId = "YOUR_HUAWEI_DOCTOR_APP_ID"
        const val XIAOMI_DOCTOR_AppId = "YOUR_XIAOMI_DOCTOR_APP_ID"
        const val XIAOMI_DOCTOR_channelId = "117325"
        const val XIAOMI_DOCTOR_AppKey = "YOUR_XIAOMI_DOCTOR_APP_KEY"
        const val OPPO_DOCTOR_AppKey = "YOUR_OPPO_DOCTOR_APP_KEY"
        const val OPPO_DOCTOR_AppSercet = "YOUR_OPPO_DOCTOR_APP_SECRET"
        const val OPPO_DOCTOR_AppId = "YOUR_OPPO_DOCTOR_APP_ID"
        const val XIAOMI_Channel_Key = "channel_id"

        const val HUAWEI_DOCTOR_CertificateName = "doctor_release_huawei"
        const val HUAWEI_PATIENT_CertificateName = "patient_release_huawei"
        const val XIAOMI_DOCTOR_CertificateName = "doctor_release_xiaomi"
        const val XIAOMI_PATIENT_CertificateName = "patient_release_xiaomi"
        const val OPPO_DOCTOR_CertificateName = "doctor_release_oppo"
        const val OPPO_PATIENT_CertificateName = "patient_release_oppo"

        const val HONOR_DOCTOR_CertificateName = "doctor_release_honor"
        const val HONOR_PATIENT_CertificateName = "patient_release_honor"
        const val VIVO_DOCTOR_CertificateName = "doctor_release_vivo"
        const val VIVO_PATIENT_CertificateName = "patient_release_vivo"

        /**
         * Created on first access under a lock, so concurrent first calls share one instance; with
         * the private constructor, this is the only way to obtain one.
         */
        val instance: NimPushConfig by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { NimPushConfig() }
    }
}
