/*
 * Completes the save of a toggle in SettingActivity: selected holds the state before the request,
 * and on success the inverse goes to both switchStatus and refreshBaseInfo.
 */
package com.elrivia.sun.ui.activity.doctor;

import com.elrivia.sun.net.callback.SimpleApiCallback;

import io.ganguo.library.ui.LoadingHelper;

/**
 * The chat-recording switch saved: the setting becomes the opposite of the old value.
 */
class SwitchStatusCallback extends SimpleApiCallback<String> {
    final SettingActivity settingActivity;
    /**
     * State before saving; e.g. true means both SettingActivity calls receive false on success.
     */
    final boolean selected;

    SwitchStatusCallback(SettingActivity settingActivity, boolean selected) {
        this.settingActivity = settingActivity;
        this.selected = selected;
    }

    @Override
    protected void handleResponse(String response) {
        LoadingHelper.hideMaterLoading();
        settingActivity.switchStatus(!selected);
        settingActivity.refreshBaseInfo(!selected);
    }

    @Override
    public void onFailureCode(int code, String msg) {
        // On a failure code neither SettingActivity method runs, so the old setting is kept.
        LoadingHelper.hideMaterLoading();
        super.onFailureCode(code, msg);
    }
}
