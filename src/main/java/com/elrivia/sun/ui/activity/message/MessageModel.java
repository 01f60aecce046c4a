package com.elrivia.sun.ui.activity.message;

import androidx.databinding.BaseObservable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 消息中心：看诊消息加上按类型（activity 活动、notify 通知）分的未读数和最新时间
 */
public class MessageModel extends BaseObservable {

    public String activity = "ACTIVITY";
    public String notify = "NOTIFY";

    private String seeDoctorTime = "0";
    private int seeDoctorUnreadNum;
    private final Map<String, Long> msgTimes = new HashMap<>();
    private final Map<String, Long> unreadCounts = new HashMap<>();

    static String showTime(long time) {
        if (time <= 0) return "";
        return new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date(time));
    }

    public String getSeeDoctorTime() {
        return seeDoctorTime;
    }

    public String getSeeDoctorShowTime() {
        try {
            return showTime(Long.parseLong(seeDoctorTime));
        } catch (NumberFormatException e) {
            return "";
        }
    }

    public int getSeeDoctorUnreadNum() {
        return seeDoctorUnreadNum;
    }

    public void setSeeDoctor(long time, int unreadNum) {
        seeDoctorTime = String.valueOf(time);
        seeDoctorUnreadNum = unreadNum;
        notifyChange();
    }

    public long getMsgTime(String type) {
        Long time = msgTimes.get(type);
        return time == null ? 0 : time;
    }

    public String getMsgShowTime(String type) {
        return showTime(getMsgTime(type));
    }

    public long getUnreadMsgCount(String type) {
        Long count = unreadCounts.get(type);
        return count == null ? 0 : count;
    }

    public void setMsg(String type, long time, long unreadCount) {
        msgTimes.put(type, time);
        unreadCounts.put(type, unreadCount);
        notifyChange();
    }
}
