/*
 * Plain holder for one configuration entry: name, type and value, with configInfo as free text
 * beside them. All four fields are Strings with direct accessors and no checks, and they start as
 * null, so each getter returns null until its setter runs.
 */
package com.elrivia.sun.entity;

/**
 * 系统相关简介
 */

public class SysConfig {

    private String configInfo;
    private String configName;
    private String configType;
    private String configValue;

    public String getConfigInfo() {
        return configInfo;
    }

    public void setConfigInfo(String configInfo) {
        this.configInfo = configInfo;
    }

    public String getConfigName() {
        return configName;
    }

    public void setConfigName(String configName) {
        this.configName = configName;
    }

    public String getConfigType() {
        return configType;
    }

    public void setConfigType(String configType) {
        this.configType = configType;
    }

    public String getConfigValue() {
        return configValue;
    }

    public void setConfigValue(String configValue) {
        this.configValue = configValue;
    }
}
