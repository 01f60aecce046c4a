/*
 * Plain bean holding one int and one String with their getters and setters. The fields keep
 * snake_case names, so the accessor names do too.
 */
package com.elrivia.sun.module.data.bean;

/**
 * 直播回放的课件翻页记录：播放到 relative_time 时显示 file_url 这一页
 */
public class LiveHistoryEntity {
    private int relative_time;
    private String file_url;

    public int getRelative_time() {
        return relative_time;
    }

    public void setRelative_time(int relative_time) {
        this.relative_time = relative_time;
    }

    public String getFile_url() {
        return file_url;
    }

    public void setFile_url(String file_url) {
        this.file_url = file_url;
    }
}
