/*
 * Pairs type and tid, which Jackson maps by field name, with recordId and geneId, which
 * @JsonIgnore keeps out of JSON so they can only be set in code.
 */
package com.elrivia.sun.entity;

import com.fasterxml.jackson.annotation.JsonIgnore;

public class CanCommend {
    private String type;
    private String tid;

    /**
     * recordId is skipped both when reading and writing JSON, so it stays 0 until setRecordId is
     * called.
     */
    @JsonIgnore
    private long recordId;
    @JsonIgnore
    private long geneId;

    public long getGeneId() {
        return geneId;
    }

    public long getRecordId() {
        return recordId;
    }

    public String getTid() {
        return tid;
    }

    public String getType() {
        return type;
    }

    public void setGeneId(long geneId) {
        this.geneId = geneId;
    }

    public void setRecordId(long recordId) {
        this.recordId = recordId;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public void setType(String type) {
        this.type = type;
    }
}
