/*
 * One charge entry of a drug order, with the charge type, item and price kept as strings. Jackson
 * creates it through the implicit no-argument constructor, and Lombok supplies the accessors.
 */
package com.elrivia.sun.entity;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Getter;
import lombok.Setter;

public class JDrugOrderCharges {

	@Getter	@Setter	@JsonProperty("charge_type") private String charge_type;
	@Getter	@Setter	@JsonProperty("item") private String item;
	@Getter	@Setter	@JsonProperty("price") private String price;

	@Override
	public String toString() {
		return "JDrugOrderCharges{" +
				"charge_type='" + charge_type + '\'' +
				", item='" + item + '\'' +
				", price='" + price + '\'' +
				'}';
	}
}
