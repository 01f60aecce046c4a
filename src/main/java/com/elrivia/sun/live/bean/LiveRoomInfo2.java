/*
 * Carries the details of one live room as a mutable bean, with scalar fields, a list of
 * LiveDocument entries and a list of LiveStatusMsg entries. Every getter returns its field as
 * stored and every setter replaces it, so lists are shared by reference with the caller and not
 * copied. No field is validated: unset strings and lists stay null, booleans false and the id 0.
 */
package com.elrivia.sun.live.bean;

import java.util.List;
import java.util.Map;

public class LiveRoomInfo2 {
    private String status;
    private String title;
    /**
     * Numeric id kept as a long, 0 until set.
     */
    private long id;
    private String image;
    /**
     * Price is held as text, so no arithmetic or formatting happens in this class.
     */
    private String price;
    /**
     * Both live_status and live_status_txt are free strings, and nothing here keeps them
     * consistent or maps one to the other.
     */
    private String live_status;
    private String info;
    /**
     * Predicted time and duration are stored as strings and are never parsed here.
     */
    private String predict_time;
    private String predict_duration_time;
    private boolean background;
    private boolean free;
    private boolean give_message;
    private boolean pay_record;
    private String lecturer_info;
    /**
     * Despite the _list suffix, this field and user_type_list are single strings, not collections.
     */
    private String live_label_list;
    private String live_status_txt;
    private String user_type_list;
    /**
     * Each entry is a string-to-string map, and this class defines no keys for it.
     */
    private List<Map<String, String>> live_scale_list;
    private boolean recommend_open;
    private String playback;
    /**
     * Documents of the room as LiveDocument beans, null until set.
     */
    private List<LiveDocument> live_document_bo_list;
    /**
     * Status messages, each pairing a text with a code string.
     */
    private List<LiveStatusMsg> live_client_status_msg_list;

    public long getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getInfo() {
        return info;
    }

    public String getLecturer_info() {
        return lecturer_info;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it show up in this object.
     */
    public List<LiveStatusMsg> getLive_client_status_msg_list() {
        return live_client_status_msg_list;
    }

    public List<LiveDocument> getLive_document_bo_list() {
        return live_document_bo_list;
    }

    public String getLive_label_list() {
        return live_label_list;
    }

    public List<Map<String, String>> getLive_scale_list() {
        return live_scale_list;
    }

    public String getLive_status() {
        return live_status;
    }

    public String getLive_status_txt() {
        return live_status_txt;
    }

    public String getPlayback() {
        return playback;
    }

    public String getPredict_duration_time() {
        return predict_duration_time;
    }

    public String getPredict_time() {
        return predict_time;
    }

    public String getPrice() {
        return price;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getUser_type_list() {
        return user_type_list;
    }

    public boolean isBackground() {
        return background;
    }

    public boolean isFree() {
        return free;
    }

    public boolean isGive_message() {
        return give_message;
    }

    public boolean isPay_record() {
        return pay_record;
    }

    public boolean isRecommend_open() {
        return recommend_open;
    }

    public void setBackground(boolean background) {
        this.background = background;
    }

    public void setFree(boolean free) {
        this.free = free;
    }

    public void setGive_message(boolean give_message) {
        this.give_message = give_message;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setLecturer_info(String lecturer_info) {
        this.lecturer_info = lecturer_info;
    }

    /**
     * Keeps the caller's list by reference, so later changes to that list are visible here.
     */
    public void setLive_client_status_msg_list(List<LiveStatusMsg> live_client_status_msg_list) {
        this.live_client_status_msg_list = live_client_status_msg_list;
    }

    public void setLive_document_bo_list(List<LiveDocument> live_document_bo_list) {
        this.live_document_bo_list = live_document_bo_list;
    }

    public void setLive_label_list(String live_label_list) {
        this.live_label_list = live_label_list;
    }

    public void setLive_scale_list(List<Map<String, String>> live_scale_list) {
        this.live_scale_list = live_scale_list;
    }

    public void setLive_status(String live_status) {
        this.live_status = live_status;
    }

    public void setLive_status_txt(String live_status_txt) {
        this.live_status_txt = live_status_txt;
    }

    public void setPay_record(boolean pay_record) {
        this.pay_record = pay_record;
    }

    public void setPlayback(String playback) {
        this.playback = playback;
    }

    public void setPredict_duration_time(String predict_duration_time) {
        this.predict_duration_time = predict_duration_time;
    }

    public void setPredict_time(String predict_time) {
        this.predict_time = predict_time;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRecommend_open(boolean recommend_open) {
        this.recommend_open = recommend_open;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUser_type_list(String user_type_list) {
        this.user_type_list = user_type_list;
    }
}
