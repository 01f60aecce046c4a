/*
 * Holds the result of a rapid-medicine request, bound by Jackson under the JsonProperty names;
 * booleans left out of the JSON stay false and strings stay null.
 */
package com.elrivia.sun.entity;

import com.fasterxml.jackson.annotation.JsonProperty;

public class RapidMedicineSuccess {
     @JsonProperty(value = "has_self_record")
     private boolean has_self_record;
     @JsonProperty(value = "msg")
     private String msg;
     @JsonProperty(value = "success")
     private boolean success;
     @JsonProperty(value = "type")
     private String type;

     /**
      * Jackson creates instances through this no-argument constructor and then fills the annotated
      * fields.
      */
     public RapidMedicineSuccess() {
     }

     public String getMsg() {
          return msg;
     }

     public String getType() {
          return type;
     }

     public boolean isHas_self_record() {
          return has_self_record;
     }

     public boolean isSuccess() {
          return success;
     }

     public void setHas_self_record(boolean has_self_record) {
          this.has_self_record = has_self_record;
     }

     public void setMsg(String msg) {
          this.msg = msg;
     }

     public void setSuccess(boolean success) {
          this.success = success;
     }

     public void setType(String type) {
          this.type = type;
     }
}
