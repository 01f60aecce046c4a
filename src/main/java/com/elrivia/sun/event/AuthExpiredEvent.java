/*
 * Logs the user out when an auth-expired event reaches this Otto subscriber: it clears user data,
 * starts the login screen with a "kick" extra, finishes the tracked activities and calls
 * PushUtils.setAlias with an empty string. The static timestamp is shared by all instances.
 */
package com.elrivia.sun.event;

import android.content.Intent;

import com.elrivia.sun.AppContext;
import com.elrivia.sun.ui.activity.LoginActivity;
import com.elrivia.sun.ui.handler.SettingHandler;
import com.squareup.otto.Subscribe;

import app.push.PushUtils;

public class AuthExpiredEvent implements io.ganguo.library.core.event.Event {

    public static final int ONE_MINUTES = 5000;

    private static long lastEventTime;

    @Subscribe
    public void onAuthEvent(AuthExpiredEvent event) {
        // lastEventTime starts at 0, so the first event always passes; one arriving 3000 ms after
        // a handled one is dropped because 3000 is not over 5000.
        if (System.currentTimeMillis() - lastEventTime > ONE_MINUTES) {

            SettingHandler.clearUserData();
            Intent intent = LoginActivity.makeIntent(AppContext.me());
            intent.putExtra("kick", true);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            AppContext.me().startActivity(intent);
            io.ganguo.library.ActivityStack.finishAllActivity();
            lastEventTime = System.currentTimeMillis();
            PushUtils.setAlias("");
        }
    }
}
