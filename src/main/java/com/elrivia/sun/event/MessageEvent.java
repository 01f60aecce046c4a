/*
 * Carries a message string and an int that tells events apart, plus a hash code attached after
 * construction.
 */
package com.elrivia.sun.event;

public class MessageEvent implements io.ganguo.library.core.event.Event {

    private final String msg;
    private int what; //分辨事件
    private int evHashCode = 0;//事件的hashCode

    public MessageEvent(String msg, int what) {
        this.msg = msg;
        this.what = what;
    }

    public int getEvHashCode() {
        return evHashCode;
    }

    public String getMsg() {
        return msg;
    }

    public int getWhat() {
        return what;
    }

    /**
     * Until this is called the hash code stays 0.
     */
    public void setEvHashCode(int evHashCode) {
        this.evHashCode = evHashCode;
    }
}
