package com.elrivia.sun.ui.activity.doctor.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;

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
}
