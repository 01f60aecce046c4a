/*
 * Carries the server's answer to a QR code scan: whether the scan may be reported and whether it
 * already was, plus the doctor, service and QR code ids and the scene type. Jackson fills the
 * private annotated fields, and callers read them through the getters.
 */
package com.elrivia.sun.entity;

import com.fasterxml.jackson.annotation.JsonProperty;

public class ScanQRCodeResponse {

    /**
     * 是否支持上报
     */
    @JsonProperty("can_report")
    private boolean can_report;

    @JsonProperty("doctor_id")
    private long doctor_id;

    @JsonProperty("service_id")
    private String service_id;


    /**
     * 二维码ID
     */
    @JsonProperty("qrcode_id")
    private String qrcode_id;

    /**
     * Read through isReported alongside isCan_report.
     */
    @JsonProperty("reported")
    private boolean reported;

    /**
     * 上报的类型
     */
    @JsonProperty("scene_type")
    private String scene_type;

    public long getDoctor_id() {
        return doctor_id;
    }

    public String getQrcode_id() {
        return qrcode_id;
    }

    public String getScene_type() {
        return scene_type;
    }

    public String getService_id() {
        return service_id;
    }

    public boolean isCan_report() {
        return can_report;
    }

    public boolean isReported() {
        return reported;
    }

    public void setCan_report(boolean can_report) {
        this.can_report = can_report;
    }

    public void setDoctor_id(long doctor_id) {
        this.doctor_id = doctor_id;
    }

    public void setQrcode_id(String qrcode_id) {
        this.qrcode_id = qrcode_id;
    }

    public void setReported(boolean reported) {
        this.reported = reported;
    }

    public void setScene_type(String scene_type) {
        this.scene_type = scene_type;
    }

    public void setService_id(String service_id) {
        this.service_id = service_id;
    }

    @Override
    public String toString() {
        // Prints only can_report, doctor_id and reported; service_id, qrcode_id and scene_type are
        // left out.
        return "ScanQRCodeResponse{" +
                "can_report=" + can_report +
                ", doctor_id=" + doctor_id +
                ", reported=" + reported +
                '}';
    }
}
