/*
 * Builds and posts two status-bar notifications for a call: an ongoing one that reopens
 * TxRtcCallActivity and a missed-call one that opens WelcomeActivity. init must run first, because
 * it stores the account, starts an asynchronous lookup of the display name and obtains the
 * NotificationManager; until then both activate methods do nothing. Each notification is built on
 * its first activation, cached, and then posted or cancelled under its own fixed id.
 * makeNotification uses the platform builder on the "IM" channel on Android O and later, and the
 * compat builder with priority and defaults below that.
 */
package com.selnotor.txvideo;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.elrivia.sun.AppContext;
import com.elrivia.sun.im.cache.NimUserInfoCache;
import com.elrivia.sun.ui.activity.WelcomeActivity;
import com.elrivia.sun.util.NotificationUtil;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

public class CallNotificationHelper {

    /**
     * The two ids differ, so the ongoing and missed-call notices can be shown and cancelled
     * independently.
     */
    private static final int CALLING_NOTIFY_ID = 111;
    private static final int MISS_CALL_NOTIFY_ID = 112;

    private Context context;
    private String account;
    private String displayName;
    /**
     * Both notifications are cached by the build methods and stay null until their first
     * activation.
     */
    private Notification callingNotification;
    private Notification missCallNotification;
    private NotificationManager notificationManager;

    public CallNotificationHelper(Context context) {
        this.context = context;
    }
    
    /**
     * 当前正在通话时，状态栏提示
     */
    private void buildCallingNotification() {
        // Built only once, so later activations reuse the same text, including whatever
        // displayName held at the first build (null if the lookup in init had not yet succeeded).
        if (callingNotification == null) {
            Intent intent = new Intent();
            intent.setClass(context, TxRtcCallActivity.class);
            // SINGLE_TOP reuses a TxRtcCallActivity already at the top instead of stacking a new
            // one.
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            String content = String.format(context.getString(2131886222), displayName);
            // FLAG_IMMUTABLE is added only from API 23, where it exists; FLAG_UPDATE_CURRENT
            // updates a matching existing PendingIntent instead of creating another.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, CALLING_NOTIFY_ID, intent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
            // Both flags are false, so below O the ongoing notice requests lights only, with no
            // sound or vibration.
            callingNotification = makeNotification(pendingIntent, context.getString(2131886199), content,
                    content, 2131231879, false, false);
        }
    }

    /**
     * 未接来电状态栏提示
     */
    private void buildMissCallNotification() {
        if (missCallNotification == null) {
            Intent intent = new Intent(context, WelcomeActivity.class);
            // CLEAR_TOP with SINGLE_TOP reuses an existing WelcomeActivity and drops the
            // activities above it; NEW_TASK allows the start from a non-Activity context.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.setAction(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            PendingIntent pendingIntent = PendingIntent.getActivity(context, CALLING_NOTIFY_ID, intent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);

            String content = "【网络通话】";

            missCallNotification = makeNotification(pendingIntent, context.getString(2131886221), content, content,
                    2131230868, true, true);
        }
    }


    private Notification makeNotification(PendingIntent pendingIntent, String title, String content, String ticker,
                                          int smallIcon, boolean lightEnable, boolean vibration) {
        // The channel is created before either branch runs, because from Android O a notification
        // needs a channel id.
        NotificationUtil.createNotificationChannel(AppContext.me(), "IM");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Notification.Builder builder =
                    new Notification.Builder(AppContext.me(), NotificationUtil.getCustomChannelId("IM"));
            // setOngoing(true) stops the notice from being swiped away, while setAutoCancel(true)
            // removes it when it is tapped.
            builder.setContentTitle(title)
                    .setContentText(content)
                    .setAutoCancel(true)
                    .setOngoing(true)
                    .setContentIntent(pendingIntent)
                    .setTicker(ticker)
                    .setSmallIcon(smallIcon);
            return builder.build();
        } else {
            // This constructor takes no channel, which is enough here because this branch runs
            // only below O.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
            builder.setContentTitle(title)
                    .setContentText(content)
                    .setAutoCancel(true)
                    .setOngoing(true)
                    .setContentIntent(pendingIntent)
                    .setTicker(ticker)
                    .setSmallIcon(smallIcon);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                builder.setCategory(Notification.CATEGORY_REMINDER);
            }
            builder.setPriority(Notification.PRIORITY_HIGH);

            // Defaults start with lights, vibration adds DEFAULT_VIBRATE and lightEnable adds
            // DEFAULT_SOUND; so (true, true) for a missed call gives lights, vibrate and sound,
            // and (false, false) for an ongoing call gives lights only.
            int defaultVal = Notification.DEFAULT_LIGHTS;
            if (vibration) {
                defaultVal |= Notification.DEFAULT_VIBRATE;
            }
            builder.setDefaults(lightEnable ? defaultVal | Notification.DEFAULT_SOUND : defaultVal);

            return builder.build();
        }
    }


    /**
     * Does nothing until init sets notificationManager; true builds the ongoing notice if needed
     * and posts it, and false cancels it.
     */
    public void activeCallingNotification(boolean active) {
        if (notificationManager != null) {
            if (active) {
                buildCallingNotification();
                notificationManager.notify(CALLING_NOTIFY_ID, callingNotification);
            } else {
                notificationManager.cancel(CALLING_NOTIFY_ID);
            }
        }
    }

    /**
     * Same pattern as activeCallingNotification, but for the missed-call notice under its own id.
     */
    public void activeMissCallNotification(boolean active) {
        if (notificationManager != null) {
            if (active) {
                buildMissCallNotification();
                notificationManager.notify(MISS_CALL_NOTIFY_ID, missCallNotification);
            } else {
                notificationManager.cancel(MISS_CALL_NOTIFY_ID);
            }
        }
    }


    public void init(String account) {
        this.account = account;
        // The name arrives asynchronously; on failure or exception the callback does nothing, so
        // displayName keeps its previous value.
        NimUserInfoCache.getInstance().getUserInfoFromRemote(account, new RequestCallback<NimUserInfo>() {
            @Override
            public void onSuccess(NimUserInfo param) {
                displayName = param.getName();
            }

            @Override
            public void onFailed(int code) {}

            @Override
            public void onException(Throwable exception) {}
        });

        // Once this is set, the activate methods stop returning early.
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
