// Stand-in for cn.qqtheme.framework.entity.County (AndroidPicker's address entity): a county of a city.
package cn.qqtheme.framework.entity;

public class County extends Area {
    private String cityId;

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }
}
