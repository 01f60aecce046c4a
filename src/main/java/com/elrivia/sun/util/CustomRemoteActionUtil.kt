/*
 * Builds the single play or pause action shown on the picture-in-picture window. Each action wraps
 * a broadcast PendingIntent to PiPActionReceiver whose action string comes from its request code,
 * so the receiver can tell the two apart. updatePictureInPictureActions picks play or pause from
 * isPlaying and installs it on the activity. Below Android O no RemoteAction is created and no
 * parameters are set.
 */
package com.elrivia.sun.util

import android.app.Activity
import android.app.PendingIntent
import android.app.PictureInPictureParams
import android.app.RemoteAction
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Icon
import android.os.Build
import com.elrivia.sun.R
import com.elrivia.sun.broadcast.PiPActionReceiver

class CustomRemoteActionUtil {

    companion object {

        /**
         * Distinct request codes keep the play and pause PendingIntents from replacing each other.
         */
        const val PLAY_REQUEST_CODE = 1001
        const val PAUSE_REQUEST_CODE = 1002

        @JvmStatic
        fun createRemoteAction(context: Context, iconResId: Int, title: String, description: String, requestCode: Int): RemoteAction? {

            val intent = Intent(context, PiPActionReceiver::class.java)
            intent.action = getActionString(requestCode)

            // FLAG_IMMUTABLE is passed only from Android M onward, where the constant exists.
            val pendingIntent = PendingIntent.getBroadcast(context, requestCode, intent,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0)

            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                RemoteAction(Icon.createWithResource(context, iconResId), title, description, pendingIntent)
            } else null
        }

        @JvmStatic
        fun updatePictureInPictureActions(context: Context, isPlaying: Boolean) {

            // While playing, the window offers pause; otherwise it offers play.
            val customAction = if (isPlaying) {
                createRemoteAction(context, R.drawable.pause, "Pause", "Pause video", PAUSE_REQUEST_CODE)
            } else {
                createRemoteAction(context, R.drawable.play, "Play", "Play video", PLAY_REQUEST_CODE)
            }

            val actions = ArrayList<RemoteAction>()
            customAction?.let {
                actions.add(it)
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The list holds at most one action and replaces any actions set earlier; nothing
                // is applied when the context is not an Activity.
                val params = PictureInPictureParams.Builder().setActions(actions).build()
                (context as? Activity)?.setPictureInPictureParams(params)
            }
        }

        /**
         * Any code other than the two constants yields an empty action string.
         */
        fun getActionString(requestCode: Int): String {
            return when (requestCode) {
                PLAY_REQUEST_CODE -> "PLAY_ACTION"
                PAUSE_REQUEST_CODE -> "PAUSE_ACTION"
                else -> ""
            }
        }
    }
}
