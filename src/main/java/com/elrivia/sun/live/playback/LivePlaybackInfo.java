/*
 * Describes one past live session for a playback listing as a plain bean: an id, a title, a
 * duration, counts, a playback flag and a status, with one getter and one setter per field and no
 * checks.
 */
package com.elrivia.sun.live.playback;

public class LivePlaybackInfo {
    private long id;
    private String title;
    private String live_duration;
    /**
     * Comment and view counts are strings, so they are kept as given and never summed or compared
     * here.
     */
    private String comment_num;
    private String view_num;
    private boolean playback;
    private String status;

    public String getComment_num() {
        return comment_num;
    }

    public long getId() {
        return id;
    }

    public String getLive_duration() {
        return live_duration;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getView_num() {
        return view_num;
    }

    public boolean isPlayback() {
        return playback;
    }

    public void setComment_num(String comment_num) {
        this.comment_num = comment_num;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLive_duration(String live_duration) {
        this.live_duration = live_duration;
    }

    public void setPlayback(boolean playback) {
        this.playback = playback;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setView_num(String view_num) {
        this.view_num = view_num;
    }
}
