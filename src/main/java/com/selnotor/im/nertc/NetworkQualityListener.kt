/*
 * Receives the other user's uplink quality value, which NERtcStateManager delivers on the main
 * thread.
 */
package com.selnotor.im.nertc

fun interface NetworkQualityListener {
  fun onGetNetworkQuality(quality: Int)
}
