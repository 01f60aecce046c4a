/*
 * Holds the descriptive details of one live session, such as lecturer profile, title, background,
 * price, QR code, start time and status, with plain getters and setters. No field is parsed or
 * validated: price, start time and status stay as the strings that were set.
 */
package com.elrivia.sun.live.bean2;

public class LiveInfo {

    private String background;

    private String custom;

    /**
     * Stored as a primitive, so it reads false until a value is set.
     */
    private boolean free;

    private String lecturer_description;

    private String lecturer_hospital;

    private String lecturer_img;

    private String lecturer_name;

    private String lecturer_title;

    /**
     * Kept as text; no numeric conversion or currency handling happens here.
     */
    private String price;

    private String qrcode;

    /**
     * Kept as an unparsed string; any date handling is left to the caller.
     */
    private String start_time;

    private String status;

    private String title;

    public String getBackground() {
        return background;
    }

    public String getCustom() {
        return custom;
    }

    /**
     * Uses a get prefix instead of is, so code that looks this up by accessor name must use
     * getFree.
     */
    public boolean getFree() {
        return free;
    }

    public String getLecturer_description() {
        return lecturer_description;
    }

    public String getLecturer_hospital() {
        return lecturer_hospital;
    }

    public String getLecturer_img() {
        return lecturer_img;
    }

    public String getLecturer_name() {
        return lecturer_name;
    }

    public String getLecturer_title() {
        return lecturer_title;
    }

    public String getPrice() {
        return price;
    }

    public String getQrcode() {
        return qrcode;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public void setCustom(String custom) {
        this.custom = custom;
    }

    /**
     * Takes a boxed Boolean but stores it into the primitive field, so passing null throws a
     * NullPointerException on unboxing.
     */
    public void setFree(Boolean free) {
        this.free = free;
    }

    public void setLecturer_description(String lecturer_description) {
        this.lecturer_description = lecturer_description;
    }

    public void setLecturer_hospital(String lecturer_hospital) {
        this.lecturer_hospital = lecturer_hospital;
    }

    public void setLecturer_img(String lecturer_img) {
        this.lecturer_img = lecturer_img;
    }

    public void setLecturer_name(String lecturer_name) {
        this.lecturer_name = lecturer_name;
    }

    public void setLecturer_title(String lecturer_title) {
        this.lecturer_title = lecturer_title;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
