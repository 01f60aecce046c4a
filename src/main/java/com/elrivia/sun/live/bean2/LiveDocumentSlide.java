/*
 * Plain holder pairing a live id and document id with a file URL, a target page and two time
 * values, one a Date and one a long; the fields are only stored and read back, with no checks.
 */
package com.elrivia.sun.live.bean2;

import java.util.Date;

public class LiveDocumentSlide {

    private long live_id;
    private Date action_time;
    private long document_id;
    private String file_url;
    private long relative_time;
    private int to_page;

    /**
     * Returns the stored Date object itself, so changes a caller makes to it show up here too.
     */
    public Date getAction_time() {
        return action_time;
    }

    public long getDocument_id() {
        return document_id;
    }

    public String getFile_url() {
        return file_url;
    }

    public long getLive_id() {
        return live_id;
    }

    public long getRelative_time() {
        return relative_time;
    }

    public int getTo_page() {
        return to_page;
    }

    public void setAction_time(Date action_time) {
        this.action_time = action_time;
    }

    public void setDocument_id(long document_id) {
        this.document_id = document_id;
    }

    public void setFile_url(String file_url) {
        this.file_url = file_url;
    }

    public void setLive_id(long live_id) {
        this.live_id = live_id;
    }

    public void setRelative_time(long relative_time) {
        this.relative_time = relative_time;
    }

    public void setTo_page(int to_page) {
        this.to_page = to_page;
    }
}
