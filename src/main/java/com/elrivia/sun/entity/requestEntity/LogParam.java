package com.elrivia.sun.entity.requestEntity;

/**
 * Body of java/action: what was done (message) on which page (url).
 */
public class LogParam {

    private String message;
    private String url;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
