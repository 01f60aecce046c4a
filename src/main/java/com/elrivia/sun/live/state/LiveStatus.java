/*
 * Pairs a live session id with its status string, with no checking of either value.
 */
package com.elrivia.sun.live.state;

public class LiveStatus {

    private long live_id;

    private String status;

    public long getLive_id() {
        return live_id;
    }

    public String getStatus() {
        return status;
    }

    public void setLive_id(long live_id) {
        this.live_id = live_id;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
