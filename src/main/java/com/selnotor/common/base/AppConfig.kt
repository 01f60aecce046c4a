/*
 * Holds app-wide settings in one singleton: build flags, app identity, analytics keys, the current
 * user and token, device id, install channel and screen metrics. initConfig() fills them in order.
 * It reads the token from AppConfig2, resolves the server environment, reads the channel and loads
 * display metrics from BaseApplication.sInstance, so that instance must already be set.
 * getCurrentEnv() decides the environment: release packages are fixed at 0, and other builds read
 * a stored value that setEnvSwitchStatus() writes and also pushes into ServerEnv.appEnv.
 */
package com.selnotor.common.base

import android.util.DisplayMetrics
import app.config.ServerEnv
import com.tencent.vasdolly.helper.ChannelReaderUtil
import com.selnotor.common.entity.CommonDomain
import com.selnotor.common.log.ZyLog
import com.selnotor.common.util.SharedPrefsUtils
import io.ganguo.library.AppConfig2

/**
 * 应用一些基本配置(misc 设置)
 */
object AppConfig : IProguardKeep {
    /**
     * Set when the object is first initialised. If ServerEnv.serverUrl is non-null, it builds a
     * CommonDomain whose six listed keys all map to that same URL. Otherwise it is null.
     */
    var baseCommonDomain: CommonDomain? = ServerEnv.serverUrl?.let { url ->
        CommonDomain().apply { initWithMap(listOf("base_h5wechat_doctor", "base_html", "base_img", "base_patient_h5", "base_patient_uni_h5", "base_selnotor_shop").associateWith { url }) }
    }

    /**
     * Nothing in this object writes it, so it stays false unless set from outside.
     */
    var isGrayEnv: Boolean = false

    //是否为正式release包
    var isReleasePackage = true

    //app名称
    var appName: String = "AppName"

    //app版本号名称
    var appVersionName: String = ""

    //bug report key
    var buglyKey = ""

    //友盟统计key
    var umKey = ""

    //用户类型
    var userType: String = ""

    //用户ID
    var userId: Long = 0L

    //用户名
    var userName: String = ""

    //token
    var token: String = ""

    /**
     * Default values until assigned. initConfig() replaces channel with the result of
     * getChannelCode().
     */
    var deviceId: String = "default"
    var channel: String = "official"

    /**
     * Reads the channel with ChannelReaderUtil.getChannelByV2. A null or blank result becomes
     * "official", so the returned value is never blank.
     */
    private fun getChannelCode(): String {
        return ChannelReaderUtil.getChannelByV2(BaseApplication.sInstance).let {
            if (!it.isNullOrBlank()) {
                it
            } else {
                "official"
            }
        }
    }

    //屏幕宽度
    var screenWidth = 0

    //屏幕高度
    var screenHeight = 0

    //屏幕密度
    var screenDensity = 0F

    private const val KEY_ENV_SWITCH = "env_switch"

    private fun initScreenInfo() {
        BaseApplication.sInstance.resources.displayMetrics?.apply {
            screenWidth = widthPixels
            screenHeight = heightPixels
            screenDensity = density
        }
    }

    /**
     * Returns 0 for release packages no matter what is stored. Otherwise it returns the value
     * saved under "env_switch" in "APP_ENV", or 1 if nothing has been saved.
     */
    fun getCurrentEnv(): Int {
        return if (isReleasePackage) {
            0
        } else {
            SharedPrefsUtils.getSpInt(KEY_ENV_SWITCH, 1, "APP_ENV")
        }
    }

    fun initConfig(
        release: Boolean,
        appName: String,
        versionName: String,
        userType: String,
        userId: Long = 0L,
        buglyKey: String = "",
        umKey: String = ""
    ) {
        this.isReleasePackage = release
        this.appName = appName
        this.appVersionName = versionName
        this.buglyKey = buglyKey
        this.umKey = umKey
        this.userType = userType
        this.userId = userId
        // Falls back to an empty token when none is stored.
        this.token = AppConfig2.getString("TOKEN", "")
        // Must come after isReleasePackage is assigned above, because getCurrentEnv() branches on
        // it.
        ServerEnv.appEnv = getCurrentEnv()
        this.channel = getChannelCode()
        // Reads BaseApplication.sInstance, which is lateinit and must be assigned before this
        // call.
        initScreenInfo()
        ZyLog.d(
            "------initConfig---release=$release,appName=$appName,versionName=$versionName," +
                    "appEnv=${ServerEnv.appEnv} channel=$channel" +
                    " screenWidth=$screenWidth density=$screenDensity"
        )
    }

    /**
     * True for release packages, or for other builds whose selected environment is 0. For example,
     * a debug build with 1 stored gives false.
     */
    fun isReleaseEnv(): Boolean {
        return (isReleasePackage || getCurrentEnv() == 0)
    }

    /**
     * 切换环境，正式包不生效
     */
    fun setEnvSwitchStatus(env: Int) {
        // Release builds ignore the switch, which keeps getCurrentEnv() consistent at 0.
        if (isReleasePackage) {
            return
        }
        SharedPrefsUtils.putSpInt(KEY_ENV_SWITCH, env, "APP_ENV")
        // The value is saved and also applied to ServerEnv straight away. On a later start,
        // initConfig() restores it through getCurrentEnv().
        ServerEnv.appEnv = env
    }
}
