/*
 * Collects doctor details in public fields for Jackson to write as JSON: gender, tags, id card,
 * name, detail, title, avatar, specialist and hospital data.
 */
package com.elrivia.sun.entity.requestEntity;

import com.elrivia.sun.entity.DepartmentTag;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

public class requestDoctor {
    @JsonProperty("gender")
    public String gender = "ALL";//性别
    @JsonProperty("tags")
    public List<DepartmentTag> tags = new ArrayList<>();//医生标签
    @JsonProperty("idcard")
    public String idcard;//身份证
    @JsonProperty("name")
    public String name;
    @JsonProperty(value = "detail")
    public String detail;
    @JsonProperty("title")
    public String titles;
    @JsonProperty("avatar")
    public String avatar;
    @JsonProperty("specialist")
    public DepartmentTag specialist;
    @JsonProperty("hospital_name")
    public String hospital;
    @JsonProperty("hospital_area_code")
    public String hospitalAreaCode;
    @JsonProperty("hospital_phone")
    public String hospitalPhone;
    @JsonProperty("hospital_province")
    public String hospital_province;
    @JsonProperty("hospital_city")
    public String hospital_city;
}
