/*
 * Carries one drug entry from the system catalogue as Jackson maps it, with JSON keys fixed by
 * @JsonProperty, and supplies the list row layout through ItemLayoutProvider. Beyond the plain
 * accessors, detailDrugInfo converts a given entry into a DrugPrescriptions object by a fastjson
 * round trip. It then opens the drug detail fragment inside SingleFragmentActivity in look mode.
 */
package com.elrivia.sun.entity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.elrivia.sun.immutables.DrugPrescriptions;
import com.elrivia.sun.ui.activity.SingleFragmentActivity;
import com.elrivia.sun.ui.fragment.DrugPrescriptionDetailFragment;
import com.elrivia.sun.vm.ItemLayoutProvider;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.elrivia.sun.R;

public class SysDruginfo implements ItemLayoutProvider {
    @JsonProperty("id")
    private long id;
    @JsonProperty("img")
    private String img;
    @JsonProperty("drug_name")
    private String drug_name;
    /**
     * The JSON key is spec_en while the Java property is spec, so getSpec returns the spec_en
     * value; specification below is a separate key.
     */
    @JsonProperty("spec_en")
    private String spec;
    @JsonProperty("price")
    private String price;
    @JsonProperty("level")
    private String level;
    /**
     * classId is a primitive int, so a payload without class_id leaves it at 0.
     */
    @JsonProperty("class_id")
    private int classId;
    @JsonProperty("colour")
    private String colour;
    @JsonProperty("old_drug_name")
    private String old_drug_name;//商品名
    /**
     * multi_img is kept as one String, like img, and is not split here.
     */
    @JsonProperty("multi_img")
    private String multiImg;
    //被掩盖的品牌名称	没有为空值
    @JsonProperty("display")
    private String display;
    //处方注意事项	没有为空值
    @JsonProperty("remark")
    private String remark;
    //用法用量	没有为空值
    @JsonProperty("instruction")
    private String instruction;
    //药品详情备注	没有为空值
    @JsonProperty("detail_remark")
    private String detail_remark;
    //类型
    @JsonProperty("type")
    private String type;
    //是否是特价
    @JsonProperty("special_offer")
    private boolean special_offer;
    //单位
    @JsonProperty("units")
    private String units;
    //规格
    @JsonProperty("specification")
    private String specification;

    @JsonIgnore
    public boolean isDetail;


    public String getUnits() {
        return units;
    }

    public void setUnits(String units) {
        this.units = units;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isSpecial_offer() {
        return special_offer;
    }

    public void setSpecial_offer(boolean special_offer) {
        this.special_offer = special_offer;
    }

    public String getDisplay() {
        return display;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getInstruction() {
        return instruction;
    }

    public void setInstruction(String instruction) {
        this.instruction = instruction;
    }

    public String getDetail_remark() {
        return detail_remark;
    }

    public void setDetail_remark(String detail_remark) {
        this.detail_remark = detail_remark;
    }

    public String getOld_drug_name() {
        return old_drug_name;
    }

    public void setOld_drug_name(String old_drug_name) {
        this.old_drug_name = old_drug_name;
    }

    public String getColour() {
        return colour;
    }

    public void setColour(String colour) {
        this.colour = colour;
    }

    public int getClassId() {
        return classId;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public String getLevel() {
        return level;
    }


    public void setLevel(String level) {
        this.level = level;
    }


    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }


    public String getDrug_name() {
        return drug_name;
    }

    public void setDrug_name(String drug_name) {
        this.drug_name = drug_name;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getMultiImg() {
        return multiImg;
    }

    public void setMultiImg(String multiImg) {
        this.multiImg = multiImg;
    }

    @Override
    public String toString() {
        // Only img, drug_name, spec and price appear in the text; id and the other fields are left
        // out.
        return "SysDruginfo{" +
                "img='" + img + '\'' +
                ", drug_name='" + drug_name + '\'' +
                ", spec='" + spec + '\'' +
                ", price='" + price + '\'' +
                '}';
    }

    @Override
    public int getItemLayoutId() {
        // Every instance reports the same item_system_druginfo layout, whatever its field values.
        return R.layout.item_system_druginfo;
    }

    public String getSpecification() {
        return specification;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    @JsonIgnore
    public void detailDrugInfo(Context context, SysDruginfo entity) {
        // Copies the entity into a DrugPrescriptions by serializing it with fastjson and parsing
        // that JSON back, so the result holds whatever DrugPrescriptions reads from the keys
        // fastjson writes.
        String jsonEntity = JSON.toJSONString(entity);
        DrugPrescriptions drugPrescriptions = null;
        if (!TextUtils.isEmpty(jsonEntity)) {
            try {
                drugPrescriptions = JSON.parseObject(jsonEntity, DrugPrescriptions.class);
            } catch (Exception e) {
                // A parse failure is printed and swallowed, which leaves drugPrescriptions null,
                // so the method returns without opening any screen.
                e.printStackTrace();
            }
        }
        if (drugPrescriptions == null) {
            return;
        }
        Bundle bundle = DrugPrescriptionDetailFragment.getArgs(drugPrescriptions);
        // inType is put after getArgs builds the bundle, so the value look replaces any inType
        // that getArgs may have stored.
        bundle.putString("inType", "look");
        // The screen title is the fixed text 药品详情, passed with the bundle to
        // SingleFragmentActivity.intentFor and started from the given context.
        context.startActivity(SingleFragmentActivity.intentFor(context, "药品详情", bundle));
    }

}
