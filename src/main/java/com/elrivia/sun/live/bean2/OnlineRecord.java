/*
 * Records an online count taken at one moment, kept both as an absolute Date and as a long
 * relative time.
 */
package com.elrivia.sun.live.bean2;

import java.util.Date;

public class OnlineRecord {

    private int count;

    /**
     * Date is mutable and is stored and returned by reference.
     */
    private Date record_time;

    private long relative_time;


    public int getCount() {
        return count;
    }

    public Date getRecord_time() {
        return record_time;
    }

    public long getRelative_time() {
        return relative_time;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setRecord_time(Date record_time) {
        this.record_time = record_time;
    }

    public void setRelative_time(long relative_time) {
        this.relative_time = relative_time;
    }
}
