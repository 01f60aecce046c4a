/*
 * Base activity that sets the window title after creation and answers permission requests posted
 * on EventBus. onCreate registers a PermissionRequests subscriber and onDestroy unregisters it.
 * onResume and onPause flip isFront so that only the visible screen asks. Permission results are
 * forwarded to the same PermissionHelper that made the request.
 */
package com.elrivia.sun.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.selnotor.common.event.RequestPermissionEvent;
import com.selnotor.common.util.PermissionHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of the screens that name their title: getMidTitleString, or else the string resource
 * getMidTitle.
 */
public class BaseFragmentActivity2 extends AppCompatActivity {

    protected int midTitleMaxWidthPx;

    /**
     * Set to this in onCreate and null before that.
     */
    public Context mContext;

    private PermissionHelper permissionHelper;
    /**
     * EventBus registers this separate object rather than the activity. It is built in the field
     * initializer, before permissionHelper exists.
     */
    private final PermissionRequests permissionRequests = new PermissionRequests(this);
    private boolean isFront;

    /** Asks, while this screen is in front, for the permissions that PermissionHelper.requestPermissions posts. */
    public static class PermissionRequests {
        private final BaseFragmentActivity2 activity;

        PermissionRequests(BaseFragmentActivity2 activity) {
            this.activity = activity;
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onRequestPermissionEvent(RequestPermissionEvent event) {
            // Every created activity of this type is subscribed, so this check keeps background
            // screens from asking as well.
            if (activity.isFront) {
                activity.permissionHelper.requestPermissions(event.getCode(), event.getCallBack());
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        mContext = this;
        // Built before registration because the subscriber calls it as soon as an event arrives.
        permissionHelper = new PermissionHelper(this);
        isFront = true;
        EventBus.getDefault().register(permissionRequests);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        isFront = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isFront = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate. Without it, EventBus would keep delivering to, and
        // holding, a destroyed activity.
        EventBus.getDefault().unregister(permissionRequests);
        permissionHelper.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards every result to the helper that started the request.
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public int getMidTitle() {
        return 0;
    }

    public String getMidTitleString() {
        return null;
    }

    public void setMidTitleMaxWidthPx(int midTitleMaxWidthPx) {
        this.midTitleMaxWidthPx = midTitleMaxWidthPx;
    }

    protected CharSequence resolveMidTitle() {
        String title = getMidTitleString();
        if (!TextUtils.isEmpty(title)) return title;
        // A non-empty string wins. Otherwise a nonzero resource id is looked up, and an id of 0
        // yields null.
        return getMidTitle() != 0 ? getString(getMidTitle()) : null;
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        CharSequence title = resolveMidTitle();
        // Runs after a subclass's onCreate has finished. A null title leaves the default title in
        // place.
        if (title != null) setTitle(title);
    }
}
