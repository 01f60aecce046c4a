/*
 * Holds one record bound with fastjson, with each field mapped by its @JSONField name. The class
 * implements Serializable without an explicit serialVersionUID, so the JVM computes one from the
 * class shape. Changing the fields therefore changes that id, and previously serialized instances
 * will no longer read back.
 */
package com.elrivia.sun.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class GetByCode implements Serializable {

    @JSONField(name = "code")
    private String code;
    @JSONField(name = "content")
    private String content;
    /**
     * This is a boxed Integer, as is id, so an absent value stays null instead of 0. Unboxing
     * either one into an int throws NullPointerException.
     */
    @JSONField(name = "dataOrder")
    private Integer dataOrder;
    /**
     * This creation time and gmtModified are kept as the Strings received, with no date parsing.
     */
    @JSONField(name = "gmtCreate")
    private String gmtCreate;
    @JSONField(name = "gmtModified")
    private String gmtModified;
    @JSONField(name = "id")
    private Integer id;
    @JSONField(name = "name")
    private String name;
    @JSONField(name = "pCode")
    private String pCode;

    public String getCode() {
        return code;
    }

    public String getContent() {
        return content;
    }

    public Integer getDataOrder() {
        return dataOrder;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public String getGmtModified() {
        return gmtModified;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPCode() {
        return pCode;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDataOrder(Integer dataOrder) {
        this.dataOrder = dataOrder;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setGmtModified(String gmtModified) {
        this.gmtModified = gmtModified;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPCode(String pCode) {
        this.pCode = pCode;
    }
}
