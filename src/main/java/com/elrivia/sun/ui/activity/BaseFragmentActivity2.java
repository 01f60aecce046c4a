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

    public Context mContext;

    /**
     * The permission requests PermissionHelper posts (RequestPermissionEvent: H5 callTelePhone, the share dialog)
     * are asked by the screen in front.
     */
    private PermissionHelper permissionHelper;
    private final PermissionRequests permissionRequests = new PermissionRequests(this);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        mContext = this;
        super.onCreate(savedInstanceState);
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
        return getMidTitle() != 0 ? getString(getMidTitle()) : null;
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        CharSequence title = resolveMidTitle();
        if (title != null) setTitle(title);
    }

    @Override
    protected void onResume() {
        super.onResume();
        EventBus.getDefault().register(permissionRequests);
    }

    @Override
    protected void onPause() {
        EventBus.getDefault().unregister(permissionRequests);
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (permissionHelper != null) {
            permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    public static class PermissionRequests {

        private final BaseFragmentActivity2 activity;

        PermissionRequests(BaseFragmentActivity2 activity) {
            this.activity = activity;
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onRequestPermissionEvent(RequestPermissionEvent event) {
            if (activity.permissionHelper == null) {
                activity.permissionHelper = new PermissionHelper(activity);
            }
            activity.permissionHelper.requestPermissions(event.getCode(), event.getCallBack());
        }
    }
}
