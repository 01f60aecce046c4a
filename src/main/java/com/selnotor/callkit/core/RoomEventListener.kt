package com.selnotor.callkit.core

import android.annotation.SuppressLint
import android.os.Bundle
import com.tencent.trtc.TRTCCloudDef
import com.tencent.trtc.TRTCStatistics

/**
 * Callbacks carrying TRTC room events. Most user IDs arrive nullable, so implementations must
 * handle null; only onFirstAudioFrame gets a non-null ID. onStatistics fires about once per
 * second, so keep its work light. onExitRoom reason: 0 means own exitRoom call, 1 kicked by the
 * server, 2 room dissolved.
 */
@SuppressLint("PointLog")
interface RoomEventListener {
    /**
     * 进房事件回调
     *
     * @param roomId 房间ID
     */
    fun onEnterRoom(roomId: Long)

    /**
     * 统计回调 【1s 回调 1 次】
     *
     * @param statistics 统计数据
     */
    fun onStatistics(statistics: TRTCStatistics?)

    /**
     * 在 enterRoom 之前，不能显示本地/远端视频画面。
     *
     * 当您的 App 收到 onRemoteUserEnterRoom 事件后，说明已经有其它的用户进入了当前的房间，
     * 对方会不断将自己本地的画面以数据包的形式发送出来（如果对方没有发送画面，说明暂时还没有开启摄像头）。
     *
     * 此时，您可以调用 startRemoteView 显示这个用户的画面。
     *
     * @param userId 用户ID
     */
    fun onRemoteUserEnterRoom(userId: String?)

    /**
     * 用户退出房间
     *
     * @param userId 用户ID
     */
    fun onRemoteUserLeaveRoom(userId: String?, reason: Int)

    /**
     * 收到用户是否开启摄像头的事件通知
     *
     * @param available 画面是否开启
     */
    fun onUserVideoAvailable(userId: String?, available: Boolean)

    /**
     * 收到用户是否开启麦克风的事件通知
     *
     * @param available 声音是否开启
     */
    fun onUserAudioAvailable(userId: String?, available: Boolean)

    /**
     * 收到自定义消息回调
     *
     * @param userId 用户ID
     * @param cmdID  业务数据ID
     * @param seq    包序号
     * @param message 消息内容
     */
    fun onRecvCustomCmdMsg(userId: String?, cmdID: Int, seq: Int, message: ByteArray?)

    /**
     * 退出房间 【回调】
     *
     * @param reason 退出房间原因 0：主动调用 exitRoom 退出房间  1：被服务器踢出当前房间  2：当前房间整个被解散
     */
    fun onExitRoom(reason: Int)

    /**
     * 首帧到达 【Video】
     *
     * @param userId 用户ID
     */
    fun onFirstVideoFrame(userId: String?, streamType: Int, width: Int, height: Int)

    /**
     * 首帧到达 【Audio】
     *
     * @param userId 用户ID
     */
    fun onFirstAudioFrame(userId: String)

    /**
     * 网络质量
     */
    fun onNetworkQuality(localQuality: TRTCCloudDef.TRTCQuality?, remoteQuality: ArrayList<TRTCCloudDef.TRTCQuality>?)

    /**
     * 错误回调
     * @param errCode 错误码
     * @param errMsg 错误信息
     * @param extraInfo 扩展信息字段（个别错误码可能会带额外的信息帮助定位问题）
     */
    fun onError(errCode: Int, errMsg: String?, extraInfo: Bundle?)
}
