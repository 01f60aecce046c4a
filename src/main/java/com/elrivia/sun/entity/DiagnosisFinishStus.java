/*
 * Plain holder of a record id and its finish status, both as strings, with a getter and setter for
 * each.
 */
package com.elrivia.sun.entity;

public class DiagnosisFinishStus {
    /**
     * id : xxx
     * finish_status : xxx
     */

    private String id;
    private String finish_status;

    public String getFinish_status() {
        return finish_status;
    }

    public String getId() {
        return id;
    }

    public void setFinish_status(String finish_status) {
        this.finish_status = finish_status;
    }

    public void setId(String id) {
        this.id = id;
    }
}
