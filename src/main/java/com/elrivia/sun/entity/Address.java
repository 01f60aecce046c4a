/*
 * Holds one address record that Jackson reads from or writes to JSON, with each private field
 * bound to a snake-case key through @JsonProperty and exposed by plain getters and setters. As a
 * BaseItem it reports the item_address layout through getLayoutId. It is Serializable, so
 * instances can also go through Java serialization.
 */
package com.elrivia.sun.entity;

import com.elrivia.sun.R;
import com.elrivia.sun.vm.BaseItem;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class Address extends BaseItem implements Serializable {
    @JsonProperty("street")
    private String street;
    @JsonProperty("street_code")
    private String street_code;
    @JsonProperty("tel_code")
    private String tel_code;
    @JsonProperty("tel_phone")
    private String tel_phone;
    /**
     * Boolean flag under the key tel, separate from the string fields tel_code and tel_phone. It
     * stays false until JSON or setTel sets it.
     */
    @JsonProperty("tel")
    private boolean tel;

    @JsonProperty("area_code")
    private String area_code;
    @JsonProperty("province")
    private String province;
    @JsonProperty("area")
    private String area;
    @JsonProperty("city")
    private String city;
    @JsonProperty("address")
    private String address;
    /**
     * Kept as a String rather than a boolean, so callers compare its text themselves; it stays
     * null when the JSON omits the key.
     */
    @JsonProperty("defaults")
    private String defaults;
    /**
     * Primitive ints, like user_id below, stay 0 when their key is absent from the JSON, so a 0
     * cannot be told apart from a missing value.
     */
    @JsonProperty("id")
    private int id;
    @JsonProperty("phone")
    private String phone;
    @JsonProperty("to")
    private String to;
    @JsonProperty("user_id")
    private int user_id;

    public String getAddress() {
        return address;
    }

    public String getArea() {
        return area;
    }

    public String getArea_code() {
        return area_code;
    }

    public String getCity() {
        return city;
    }

    public String getDefaults() {
        return defaults;
    }

    public int getId() {
        return id;
    }

    public String getPhone() {
        return phone;
    }

    public String getProvince() {
        return province;
    }

    public String getStreet() {
        return street;
    }

    public String getStreet_code() {
        return street_code;
    }

    public String getTel_code() {
        return tel_code;
    }

    public String getTel_phone() {
        return tel_phone;
    }

    public String getTo() {
        return to;
    }

    public int getUser_id() {
        return user_id;
    }

    public boolean isTel() {
        return tel;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setArea_code(String area_code) {
        this.area_code = area_code;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDefaults(String defaults) {
        this.defaults = defaults;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setStreet_code(String street_code) {
        this.street_code = street_code;
    }

    public void setTel(boolean tel) {
        this.tel = tel;
    }

    public void setTel_code(String tel_code) {
        this.tel_code = tel_code;
    }

    public void setTel_phone(String tel_phone) {
        this.tel_phone = tel_phone;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    /**
     * Builds a debug string of every field except street_code, in an order unlike the
     * declarations. tel prints as true or false inside single quotes, e.g. tel='true'.
     */
    @Override
    public String toString() {
        return "Address{" +
                "address='" + address + '\'' +
                ", defaults='" + defaults + '\'' +
                ", id=" + id +
                ", phone='" + phone + '\'' +
                ", to='" + to + '\'' +
                ", user_id=" + user_id +
                ", city='" + city + '\'' +
                ", area='" + area + '\'' +
                ", province='" + province + '\'' +
                ", area_code='" + area_code + '\'' +
                ", tel_code='" + tel_code + '\'' +
                ", tel_phone='" + tel_phone + '\'' +
                ", tel='" + tel + '\'' +
                ", street='" + street + '\'' +
                '}';
    }

    /**
     * Gives the BaseItem contract the item_address layout resource id; every Address returns this
     * same id whatever its data.
     */
    @Override
    public int getLayoutId() {
        return R.layout.item_address;
    }
}
