package com.elrivia.sun.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * 身份证号与姓名核验的结果：是否通过，以及证件上的性别、生日和地址
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class IdCardInfoEntity {
    private boolean pass;
    private String gender;
    private String birthday;
    private String address;

    public boolean isPass() {
        return pass;
    }

    public void setPass(boolean pass) {
        this.pass = pass;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
