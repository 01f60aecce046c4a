/*
 * Holds app-wide state for the xiaozhao entry: a show flag plus a hit stage and description,
 * cached in shared preferences so the values survive restarts. refresh asks the server for a new
 * entry, throttled to once per five seconds unless forced. Each request carries a sequence number
 * that XiaozhaoRefreshCallback checks before calling update, which persists changed values and
 * posts the show flag to LiveData. A set of page tokens separately tracks which xiaozhao pages are
 * open.
 */
package com.selnotor.main.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.elrivia.sun.entity.XiaozhaoEntry
import com.elrivia.sun.network.ApiClient
import com.elrivia.sun.UserSession
import com.elrivia.sun.module.AppointmentModule
import com.selnotor.common.util.SharedPrefsUtils

object XiaozhaoManager {

    private const val KEY_SHOW_XIAOZHAO = "xiaozhao_show_entry"
    private const val KEY_HIT_STAGE = "xiaozhao_hit_stage"
    private const val KEY_HIT_STAGE_DESC = "xiaozhao_hit_stage_desc"

    private const val REFRESH_STALE_MS = 5_000L

    internal var lastRefreshAt = 0L
    internal var requestSeq = 0

    /**
     * update uses postValue, so it may run off the main thread.
     */
    private val _showXiaozhao = MutableLiveData(SharedPrefsUtils.getSpBool(KEY_SHOW_XIAOZHAO, false))

    val showXiaozhaoLiveData: LiveData<Boolean> = _showXiaozhao

    var showXiaozhao: Boolean = SharedPrefsUtils.getSpBool(KEY_SHOW_XIAOZHAO, false)
        private set

    var hitStage: String? = SharedPrefsUtils.getSpString(KEY_HIT_STAGE, "").ifEmpty { null }
        private set

    var hitStageDesc: String? = SharedPrefsUtils.getSpString(KEY_HIT_STAGE_DESC, "").ifEmpty { null }
        private set

    /**
     * isInXiaozhaoToOther stays true until every token added by enterXiaozhaoPage is removed, or
     * until resetFromHome clears it directly.
     */
    private val aliveXiaozhaoPages = mutableSetOf<String>()

    var isInXiaozhaoToOther: Boolean = false
        private set

    fun enterXiaozhaoPage(pageToken: String) {
        aliveXiaozhaoPages.add(pageToken)
        isInXiaozhaoToOther = true
    }

    fun exitXiaozhaoPage(pageToken: String) {
        aliveXiaozhaoPages.remove(pageToken)
        if (aliveXiaozhaoPages.isEmpty()) {
            isInXiaozhaoToOther = false
        }
    }

    internal fun update(entry: XiaozhaoEntry?) {
        entry ?: return
        // An unchanged entry is dropped, so preferences are not rewritten and observers are not
        // notified again.
        if (showXiaozhao == entry.isShow_xiaozhao && hitStage == entry.hit_stage && hitStageDesc == entry.hit_stage_desc) {
            return
        }
        showXiaozhao = entry.isShow_xiaozhao
        hitStage = entry.hit_stage
        hitStageDesc = entry.hit_stage_desc
        SharedPrefsUtils.putSpBool(KEY_SHOW_XIAOZHAO, showXiaozhao)
        SharedPrefsUtils.putSpString(KEY_HIT_STAGE, hitStage)
        SharedPrefsUtils.putSpString(KEY_HIT_STAGE_DESC, hitStageDesc)
        _showXiaozhao.postValue(showXiaozhao)
    }

    @JvmOverloads
    fun refresh(force: Boolean = false, onResult: ((XiaozhaoEntry) -> Unit)? = null) {
        if (!UserSession.isLogin()) return
        val now = System.currentTimeMillis()
        // For example, a call 3000 ms after the last one is skipped unless force is true.
        if (!force && now - lastRefreshAt < REFRESH_STALE_MS) {
            return
        }
        lastRefreshAt = now
        // The incremented counter identifies this request; only a response whose number still
        // matches may change the shared state.
        val seq = ++requestSeq
        ApiClient.of(AppointmentModule::class.java).checkXiaozhaoEntry()
            .enqueue(XiaozhaoRefreshCallback(seq, onResult))
    }

    fun resetFromHome() {
        isInXiaozhaoToOther = false
    }
}
