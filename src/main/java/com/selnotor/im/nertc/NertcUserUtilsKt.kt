/*
 * A uid counts as the current user only when it equals CallStateManager.currentUserId and that id
 * is nonzero.
 */
package com.selnotor.im.nertc

import com.netease.yunxin.nertc.nertcvideocall.model.impl.NERTCVideoCallImpl
import com.selnotor.im.call.CallStateManager

fun NERTCVideoCallImpl.isCurrentUser(user: Long): Boolean {
  val uid = CallStateManager.currentUserId
  return uid != 0L && uid == user
}
