/*
 * Base activity that, between onCreate and onDestroy, listens for system-message, dot and
 * account-specific chat-receive broadcasts and passes each one to the subclass's refreshSystem.
 * For doctor users every broadcast goes straight to refreshSystem. For other users, a received
 * chat message that TextMsgFactory marks as refreshing the chat list first goes through
 * refreshNum, which reloads order counts or doctor index data into UserSession and then calls
 * refreshSystem. refreshNum throttles itself and cancels older requests, so only the latest
 * response updates the session.
 */
package com.elrivia.sun.ui.activity.doctor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import com.elrivia.sun.UserSession;
import com.elrivia.sun.dto.ApiDTO;
import com.elrivia.sun.entity.OrderNum;
import com.elrivia.sun.entity.doctor.DoctorIndex;
import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.entity.im.TextMsgFactory;
import com.elrivia.sun.module.AppointmentModule;
import com.elrivia.sun.module.ProfileModule;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.net.callback.ApiCallback;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.ui.activity.BaseFragmentActivity2;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.selnotor.common.log.ZyLog;
import com.selnotor.common.manager.AppStateManager;

import io.ganguo.library.AppConfig2;

import retrofit2.Call;

public abstract class BaseDoctorPatientActivity extends BaseFragmentActivity2 {
    private static final String TAG = "BaseDoctorPatientActivity";
    private Call<ApiDTO<OrderNum>> callOrderNum;
    private Call<ApiDTO<DoctorIndex>> callDoctorIndex;
    protected IntentFilter filter;

    protected BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            ZyLog.INSTANCE.d(TAG, "broadcast receive action=" + intent.getAction());

            if (UserSession.isDoctor()) {
                refreshSystem(intent);

                return;
            }

            boolean needRefreshDot;
            // The action includes the current voip account, matching the action registered in
            // onCreate, so only that account's chat broadcasts take this path.
            if (("RECEIVE_MSG" + UserSession.getVoipAccount()).equals(intent.getAction())) {
                TextMsg message = TextMsgFactory.fromYXMessage((IMMessage) intent.getSerializableExtra("DATA"));

                if (message != null && TextMsgFactory.isRefreshChatting(message)) {
                    needRefreshDot = true;
                } else {
                    needRefreshDot = false;
                }
            } else {
                needRefreshDot = false;
            }

            if (needRefreshDot) {
                refreshNum(intent);
            } else {
                refreshSystem(intent);
            }
        }
    };

    /**
     * Skips the call when the last request started less than 1000 ms ago and a request is still
     * pending. For example, if the last start was at 5000 ms and one call is unfinished, a
     * broadcast at 5600 ms is dropped but one at 6100 ms proceeds.
     */
    private void refreshNum(Intent intent) {
        if (System.currentTimeMillis() - lastRefreshNum < 1000 && (callOrderNum != null || callDoctorIndex != null)) {
            return;
        }

        // Any earlier outstanding calls are cancelled before a new one starts, so a stale response
        // cannot overwrite newer counts.
        if (callOrderNum != null && !callOrderNum.isCanceled()) {
            callOrderNum.cancel();
        }

        if (callDoctorIndex != null && !callDoctorIndex.isCanceled()) {
            callDoctorIndex.cancel();
        }

        // Non-doctor users in the foreground fetch order counts, and every other case fetches the
        // doctor index.
        if (!UserSession.isDoctor() && AppStateManager.INSTANCE.isAppForeground()) {
            AppointmentModule module = ApiClient.of(AppointmentModule.class);
            callOrderNum = module.getOrderNum();
            callOrderNum.enqueue(new SimpleApiCallback<OrderNum>() {
                @Override
                protected void handleResponse(OrderNum response) {
                    String update_key = response.getUpdate_key();

                    // Stores the update key and the counts in the session before refreshSystem, so
                    // the subclass reads fresh values. Clearing the field afterwards tells the
                    // throttle that nothing is pending.
                    AppConfig2.putString("ORDER_TIME", update_key);
                    UserSession.setOrderNum(response);

                    refreshSystem(intent);
                    callOrderNum = null;
                }
            });
        } else {
            ProfileModule module = ApiClient.of(ProfileModule.class);
            callDoctorIndex = module.doctorIndex();
            callDoctorIndex.enqueue(new ApiCallback<DoctorIndex>() {
                @Override
                protected void handleResponse(DoctorIndex response) {
                    UserSession.setDOrderNum(response);
                    refreshSystem(intent);
                    ZyLog.INSTANCE.d(TAG, "DoctorIndex :" + response.toString());
                    callDoctorIndex = null;
                }
            });
        }

        // The timestamp marks when requests were started, not when they finished.
        lastRefreshNum = System.currentTimeMillis();
    }

    private long lastRefreshNum;

    protected boolean isResume;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registration here is paired with unregistration in onDestroy, so the receiver is live
        // only for the activity's lifetime.
        filter = new IntentFilter();
        filter.addAction("SYSTEM_MSG");
        filter.addAction("STICKY_DOTS_ALL");
        filter.addAction("RECEIVE_MSG" + UserSession.getVoipAccount());
        filter.addAction("STICKY_DOTS");
        registerReceiver(receiver, filter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
    }

    /**
     * Receives the broadcast intent, either directly or after refreshNum has updated the session
     * counts.
     */
    public abstract void refreshSystem(Intent intent);
}
