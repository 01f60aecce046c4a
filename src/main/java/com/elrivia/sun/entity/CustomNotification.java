package com.elrivia.sun.entity;

import java.util.ArrayList;

public class CustomNotification {
    private String type;
    private ArrayList<String> tid;

    public String getType() {
        return type;
    }

    public ArrayList<String> getTid() {
        return tid;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTid(ArrayList<String> tid) {
        this.tid = tid;
    }
}
