/*
 * Pairs two lists read from JSON: the "list" key as MaterialEntity items and the "record" key as
 * MaterialRecord items, with plain accessors. Either list stays null when its key is absent.
 */
package com.elrivia.sun.entity;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class MaterialMoudle {
    @JsonProperty(value = "list")
    private List<MaterialEntity> list;
    @JsonProperty(value = "record")
    private List<MaterialRecord> record;

    public List<MaterialEntity> getList() {
        return list;
    }

    public List<MaterialRecord> getRecord() {
        return record;
    }

    public void setList(List<MaterialEntity> list) {
        this.list = list;
    }

    public void setRecord(List<MaterialRecord> record) {
        this.record = record;
    }

    @Override
    public String toString() {
        return "MaterialMoudle{" +
                "list=" + list +
                ", record=" + record +
                '}';
    }
}
