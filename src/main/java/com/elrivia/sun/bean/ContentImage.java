package com.elrivia.sun.bean;

/**
 * An image message of a live chat room: the uploaded URL and the picture's size in pixels. It
 * travels as the message's JSON content.
 */
public class ContentImage {

    private String url;

    private int w;

    private int h;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getW() {
        return w;
    }

    public void setW(int w) {
        this.w = w;
    }

    public int getH() {
        return h;
    }

    public void setH(int h) {
        this.h = h;
    }
}
