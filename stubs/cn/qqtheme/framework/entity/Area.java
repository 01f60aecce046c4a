// Stand-in for cn.qqtheme.framework.entity.Area (AndroidPicker's address entity): an area's id and name.
package cn.qqtheme.framework.entity;

import java.io.Serializable;

public class Area implements Serializable {
    private String areaId;
    private String areaName;

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    @Override
    public String toString() {
        return areaName;
    }
}
