/*
 * Plain Jackson-bound holder for three strings, appid, extra and url, with no checks or derived
 * state.
 */
package com.elrivia.sun.entity;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * All fields start null and stay null for any key missing from the JSON.
 */
public class MiniUrl {
    @JsonProperty("appid")
    private String appid;
    @JsonProperty("extra")
    private String extra;
    @JsonProperty("url")
    private String url;

    public String getAppid() {
        return appid;
    }

    public String getExtra() {
        return extra;
    }

    public String getUrl() {

        return url;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
