/*
 * Describes one drug line as Jackson binds it from JSON, with Lombok generating a getter and
 * setter for each field. Amounts, counts and prices arrive as text, only inj is a boolean, and
 * notes is a nested JDrugDetailEntityNotes.
 */
package com.elrivia.sun.entity;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Getter;
import lombok.Setter;

public class JDrugDetailEntity {

    @Getter	@Setter	@JsonProperty("drug") private String drug;
    @Getter	@Setter	@JsonProperty("drug_num") private String drug_num;
    @Getter 	@Setter 	@JsonProperty("money") private String money;
    @Getter 	@Setter 	@JsonProperty("price_and_num") private String price_and_num;
    @Getter 	@Setter 	@JsonProperty("specification") private String specification;
    @Getter 	@Setter 	@JsonProperty("img") private String img;
    @Getter 	@Setter 	@JsonProperty("type") private String type;
    /**
     * Lombok names the getter for this boolean isInj rather than getInj.
     */
    @Getter 	@Setter 	@JsonProperty("inj") private boolean inj;
    @Getter 	@Setter   @JsonProperty("notes") private JDrugDetailEntityNotes notes;

    public JDrugDetailEntity() {
    }

    /**
     * notes is not included in the output, and inj is printed inside quotes even though it is a
     * boolean, for example inj='true'.
     */
    @Override
    public String toString() {
        return "JDrugDetailEntity{" +
                "drug='" + drug + '\'' +
                ", drug_num='" + drug_num + '\'' +
                ", money='" + money + '\'' +
                ", price_and_num='" + price_and_num + '\'' +
                ", specification='" + specification + '\'' +
                ", img='" + img + '\'' +
                ", type='" + type + '\'' +
                ", inj='" + inj + '\'' +
                '}';
    }
}
