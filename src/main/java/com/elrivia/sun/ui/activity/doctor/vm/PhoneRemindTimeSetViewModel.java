package com.elrivia.sun.ui.activity.doctor.vm;

import androidx.lifecycle.ViewModel;

import com.elrivia.sun.module.TimeModule;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.network.ApiClient;

import java.util.HashMap;

/**
 * The minutes before an appointment when the doctor is called: the value on the seek bar
 * (phoneTimeData) and the value last saved (mLocalPhoneTimeData).
 */
public class PhoneRemindTimeSetViewModel extends ViewModel {
    public int phoneTimeData;
    public int mLocalPhoneTimeData;

    public void setRemindTime(int minute, Runnable onSaved) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("phone_remind_minute", minute);
        ApiClient.of(TimeModule.class).update_phone_remind_minute(map).enqueue(new SimpleApiCallback<String>() {
            @Override
            protected void handleResponse(String response) {
                if (onSaved != null) onSaved.run();
            }
        });
    }
}
