/*
 * Maps a server response about a doctor's gene result for an order. It holds an edit flag, the
 * doctor's explanation, content lines, plain and watermarked PDF links and the record name.
 * Jackson binds each field through its JsonProperty key, so those keys must match the server's
 * names. toString prints every field for logging.
 */
package com.elrivia.sun.entity;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class GeneDoctorResult {

    @JsonProperty("can_edit")
    private boolean can_edit;
    /**
     * Nested explanation object that holds the doctor's name, time, content and remark.
     */
    @JsonProperty("doctor_explain")
    private GeneDoctorResultExplain doctor_explain;
    @JsonProperty("first")
    private boolean first;
    /**
     * Kept as the received String; nothing here parses it.
     */
    @JsonProperty("length")
    private String length;
    @JsonProperty("order_id")
    private int order_id;
    @JsonProperty("content")
    private List<String> content;
    @JsonProperty("pdf_url")
    private List<String> pdf_url;
    @JsonProperty("record_name")
    private String record_name;
    /**
     * Watermarked PDF entries, held separately from the plain pdf_url strings.
     */
    @JsonProperty("watermark_pdf_urls")
    private List<WatermarkPdfUrls> watermark_pdf_urls;

    public boolean isCan_edit() {
        return can_edit;
    }

    public GeneDoctorResultExplain getDoctor_explain() {
        return doctor_explain;
    }

    public boolean isFirst() {
        return first;
    }

    public String getLength() {
        return length;
    }

    public int getOrder_id() {
        return order_id;
    }

    public List<String> getPdf_url() {
        return pdf_url;
    }


    public String getRecord_name() {
        return record_name;
    }

    public List<WatermarkPdfUrls> getWatermark_pdf_urls() {
        return watermark_pdf_urls;
    }


    public void setCan_edit(boolean can_edit) {
        this.can_edit = can_edit;
    }

    public void setDoctor_explain(GeneDoctorResultExplain doctor_explain) {
        this.doctor_explain = doctor_explain;
    }

    public void setFirst(boolean first) {
        this.first = first;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public void setPdf_url(List<String> pdf_url) {
        this.pdf_url = pdf_url;
    }

    public void setRecord_name(String record_name) {
        this.record_name = record_name;
    }

    public void setWatermark_pdf_urls(List<WatermarkPdfUrls> watermark_pdf_urls) {
        this.watermark_pdf_urls = watermark_pdf_urls;
    }
    

    public List<String> getContent() {
        return content;
    }

    public void setContent(List<String> content) {
        this.content = content;
    }

    @Override
    public String toString() {
        // Lists and the nested explanation print through their own toString, and null values print
        // as null.
        return "GeneDoctorResult{" +
                "can_edit=" + can_edit +
                ", content=" + content +
                ", doctor_explain=" + doctor_explain +
                ", first=" + first +
                ", length='" + length + '\'' +
                ", order_id=" + order_id +
                ", pdf_url=" + pdf_url +
                ", record_name='" + record_name + '\'' +
                ", watermark_pdf_urls=" + watermark_pdf_urls +
                '}';
    }
}
