/*
 * A Jackson-mapped record for one drug line: name, count, image, price and specification. It
 * supplies its own row layout through ItemLayoutProvider. The getters return the fields as set,
 * except the count getter, which formats the count for display based on the price.
 */
package com.elrivia.sun.entity.doctor;

import com.elrivia.sun.vm.ItemLayoutProvider;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.elrivia.sun.R;

public class DrugInfo2 implements ItemLayoutProvider {

    @JsonProperty("drug")
    private String drug;
    @JsonProperty("drug_num")
    private String drug_num;
    @JsonProperty("img")
    private String img;
    @JsonProperty("money")
    private double money;
    @JsonProperty("specification")
    private String specification;

    public String getDrug() {
        return drug;
    }

    /**
     * The count gets an "X" prefix only when money is positive; a zero or negative price gives an
     * empty string, so a free item shows no count. Example: drug_num "2" with money 10.5 gives
     * "X2", and with money 0 gives "".
     */
    public String getDrug_num() {
        if (money > 0){
            return "X" + drug_num;
        }else {
            return "";
        }
    }

    public String getImg() {
        return img;
    }

    public double getMoney() {
        return money;
    }

    public String getSpecification() {
        return specification;
    }

    public void setDrug(String drug) {
        this.drug = drug;
    }

    public void setDrug_num(String drug_num) {
        this.drug_num = drug_num;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    @Override
    public String toString() {
        return "DrugInfo2{" +
                "drug='" + drug + '\'' +
                ", drug_num='" + drug_num + '\'' +
                ", img='" + img + '\'' +
                ", money='" + money + '\'' +
                ", specification='" + specification + '\'' +
                '}';
    }

    /**
     * Every instance reports item_drug_info, so all drug rows inflate the same layout.
     */
    @Override
    public int getItemLayoutId() {
        return R.layout.item_drug_info;
    }
}
