/*
 * Plain getter/setter holder for one call invitation's extension; nothing here checks or links the
 * values.
 */
package com.elrivia.sun.entity;

/**
 * Extension carried by a call invitation: the consult it belongs to, the minutes granted and used,
 * the RTC room and the RTC vendor ("agora" or "tencent").
 */
public class AVChatExtentMessage {

    /**
     * The two ids are long while the minute counts are int.
     */
    private long appointment_id;

    /**
     * minute, called_minute and total_minute are stored exactly as given, with no check that used
     * minutes stay within the total; a value never set stays 0.
     */
    private int minute;

    private long record_id;

    private String session_id;

    /**
     * Kept as a free string, so any vendor name passes through unchanged.
     */
    private String sup_type;

    private String room_id;

    private int called_minute;

    private int total_minute;

    public long getAppointment_id() {
        return appointment_id;
    }

    public void setAppointment_id(long appointment_id) {
        this.appointment_id = appointment_id;
    }

    public int getMinute() {
        return minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public long getRecord_id() {
        return record_id;
    }

    public void setRecord_id(long record_id) {
        this.record_id = record_id;
    }

    public String getSession_id() {
        return session_id;
    }

    public void setSession_id(String session_id) {
        this.session_id = session_id;
    }

    public String getSup_type() {
        return sup_type;
    }

    public void setSup_type(String sup_type) {
        this.sup_type = sup_type;
    }

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public int getCalled_minute() {
        return called_minute;
    }

    public void setCalled_minute(int called_minute) {
        this.called_minute = called_minute;
    }

    public int getTotal_minute() {
        return total_minute;
    }

    public void setTotal_minute(int total_minute) {
        this.total_minute = total_minute;
    }
}
