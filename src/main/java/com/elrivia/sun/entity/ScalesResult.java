/*
 * One scored row of a scale result (type, name, score, result) filled from JSON and drawn with the
 * item_scale_result layout; position is not read from JSON and must be set by the caller to number
 * the name.
 */
package com.elrivia.sun.entity;

import com.elrivia.sun.R;
import com.elrivia.sun.vm.ItemLayoutProvider;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

public class ScalesResult implements ItemLayoutProvider {

    /**
     * 类型
     */
    @JsonProperty("type")
    public String type;

    /**
     * 名称
     */
    @JsonProperty("name")
    public String name;

    /**
     * 分数
     */
    @JsonProperty("score")
    public String score;

    /**
     * 结果
     */
    @JsonProperty("result")
    public String result = "";

    /**
     * Stays 0 unless the caller sets it, and then prefixes the name.
     */
    @JsonIgnore
    public int position;

    public String getName() {
        // Position 2 with name "X" gives "2.X"; a null or empty name gives "".
        if (name != null && !name.equals("")) {
            return position + "." + name;
        }
        return "";
    }

    public String getResults() {
        // result starts as "", so only an explicit JSON null reaches this branch, which leaves the
        // label alone.
        if (null == result) {
            return "结果:";
        }
        return "结果:" + result;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_scale_result;
    }
}
