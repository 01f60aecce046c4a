package com.elrivia.sun.im.observer;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.auth.constant.LoginSyncStatus;

/**
 * Observes login data sync status. Neither reported state currently triggers any action.
 */
public class LoginSyncStatusObserver implements Observer<LoginSyncStatus> {
    @Override
    public void onEvent(LoginSyncStatus status){
        if (status == LoginSyncStatus.BEGIN_SYNC){
        }else if(status == LoginSyncStatus.SYNC_COMPLETED){
        }
    }
}
