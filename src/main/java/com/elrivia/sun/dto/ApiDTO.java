/*
 * Generic Jackson wrapper for a reply: status and message are read as strings, and the payload is
 * typed by T. Unknown keys are skipped instead of failing.
 */
package com.elrivia.sun.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Body of every api reply: {"status": "200", "message": "...", "data": ...}.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ApiDTO<T> {

    private String status;
    private String message;
    /**
     * Without a full generic target type, Jackson fills this with maps and lists instead of T.
     */
    private T data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "ApiDTO{status='" + status + "', message='" + message + "', data=" + data + "}";
    }
}
