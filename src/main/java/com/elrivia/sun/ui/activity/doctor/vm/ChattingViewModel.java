package com.elrivia.sun.ui.activity.doctor.vm;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.elrivia.sun.module.AppointmentModule;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.util.ToastUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;

import java.util.HashMap;

/**
 * 聊天页的云信在线状态：连接状态每次变化都交给页面（用来显示断网/连接中的横条）。
 */
public class ChattingViewModel extends ViewModel {

    private final MutableLiveData<StatusCode> nimOnlineStateChanged = new MutableLiveData<>();

    private final Observer<StatusCode> observer = nimOnlineStateChanged::postValue;

    public ChattingViewModel() {
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(observer, true);
    }

    public LiveData<StatusCode> getNimOnlineStateChanged() {
        return nimOnlineStateChanged;
    }

    @Override
    protected void onCleared() {
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(observer, false);
    }

    /**
     * Asks the patient of the chat to complete the record (doctor side).
     */
    public void remindSupplementalRecordInfo(Context context, String tid) {
        HashMap<String, String> params = new HashMap<>();
        params.put("tid", tid == null ? "" : tid);
        ApiClient.of(AppointmentModule.class).remindSupplementalRecordInfo(params).enqueue(new SimpleApiCallback<Object>() {
            @Override
            protected void handleResponse(Object response) {
                ToastUtils.showMessageWithCenter("已提醒患者补充病历信息");
            }
        });
    }
}
