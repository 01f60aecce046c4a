/*
 * Jackson maps the single field to the JSON key id.
 */
package com.elrivia.sun.entity.patient;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 药品订单操作的请求体（确认收货等），id 为订单 id
 */
public class RqOrderParams {

    @JsonProperty("id")
    public long id;
}
