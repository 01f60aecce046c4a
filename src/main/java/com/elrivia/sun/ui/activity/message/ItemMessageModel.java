package com.elrivia.sun.ui.activity.message;

import android.content.Context;

import androidx.databinding.BaseObservable;

import com.selnotor.main.MainActivity;

/**
 * 消息中心里的看诊消息一行，点击进入消息页
 */
public class ItemMessageModel extends BaseObservable {

    private long time;
    private int seeDoctorUnreadNum;

    public long getTime() {
        return time;
    }

    public String getSeeDoctorShowTime() {
        return MessageModel.showTime(time);
    }

    public int getSeeDoctorUnreadNum() {
        return seeDoctorUnreadNum;
    }

    public void setSeeDoctor(long time, int unreadNum) {
        this.time = time;
        this.seeDoctorUnreadNum = unreadNum;
        notifyChange();
    }

    public void seeDoctorClick(Context context) {
        MainActivity.start(context, 22, 0);
    }
}
