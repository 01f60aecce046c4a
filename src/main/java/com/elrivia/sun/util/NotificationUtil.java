/*
 * Posts the app's notifications on channels whose ids are the package name plus a short suffix,
 * creating the channel just before each post. Chat messages use one fixed id, so a newer message
 * replaces the previous one, and a tap opens MainActivity on the messages tab. Upload progress
 * uses another id that repeated calls update in place until cancelUploadMsg removes it.
 */
package com.elrivia.sun.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.elrivia.sun.AppContext;
import com.elrivia.sun.R;
import com.elrivia.sun.entity.im.TextMsg;
import com.selnotor.main.MainActivity;

/**
 * The app's notifications: incoming chat messages (opening the Messages tab) and the progress of
 * a large attachment upload.
 */
public class NotificationUtil {

    /**
     * Notification ids; ID_MESSAGE also serves as the PendingIntent request code.
     */
    private static final int ID_UPLOAD = 1001;
    private static final int ID_MESSAGE = 1002;
    private static final int TAB_MESSAGES = 22;

    public static String getCustomChannelId(String channelId) {
        // For example, "IM" becomes the package name followed by ".IM".
        return AppContext.me().getPackageName() + "." + channelId;
    }

    public static void createNotificationChannel(Context context, String channelId) {
        // Channels exist only from Android O onward; creating an existing channel again does not
        // reset settings the user has changed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(getCustomChannelId(channelId), channelId,
                    NotificationManager.IMPORTANCE_HIGH);
            manager(context).createNotificationChannel(channel);
        }
    }

    public static void showNotification(TextMsg msg) {
        Context context = AppContext.me();
        createNotificationChannel(context, "IM");
        String title = TextUtils.isEmpty(msg.getNickName()) ? "新消息" : msg.getNickName();
        String content = TextUtils.isEmpty(msg.getPushContent()) ? "您收到一条新消息" : msg.getPushContent();
        // FLAG_UPDATE_CURRENT refreshes the extras of an existing pending intent with the same
        // request code, and FLAG_IMMUTABLE is required on newer Android versions.
        PendingIntent intent = PendingIntent.getActivity(context, ID_MESSAGE,
                MainActivity.makeIntent(context, TAB_MESSAGES, -1),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification notification = builder(context)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(title)
                .setContentText(content)
                .setContentIntent(intent)
                .setAutoCancel(true)
                .build();
        manager(context).notify(ID_MESSAGE, notification);
    }

    public static void showUploadProgress(int progress, int max) {
        Context context = AppContext.me();
        createNotificationChannel(context, "UPLOAD");
        // Shows determinate progress of progress out of max. The notification is ongoing, so the
        // user cannot swipe it away and only cancelUploadMsg clears it.
        Notification notification = new Notification.Builder(context, getCustomChannelId("UPLOAD"))
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle("文件上传中")
                .setProgress(max, progress, false)
                .setOngoing(true)
                .build();
        manager(context).notify(ID_UPLOAD, notification);
    }

    public static void cancelUploadMsg() {
        manager(AppContext.me()).cancel(ID_UPLOAD);
    }

    private static Notification.Builder builder(Context context) {
        return new Notification.Builder(context, getCustomChannelId("IM"));
    }

    private static NotificationManager manager(Context context) {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
