/*
 * Holds an upload token and the URL to upload to, read by Jackson from upload_token and
 * upload_url; both stay null if the response leaves them out.
 */
package com.elrivia.sun.entity;

import com.fasterxml.jackson.annotation.JsonProperty;

public class UploadQiNiu {
    @JsonProperty("upload_token")
    private String upload_token;
    @JsonProperty("upload_url")
    private String upload_url;

    public String getUpload_token() {
        return upload_token;
    }

    public String getUpload_url() {
        return upload_url;
    }

    public void setUpload_token(String upload_token) {
        this.upload_token = upload_token;
    }

    public void setUpload_url(String upload_url) {
        this.upload_url = upload_url;
    }
}
