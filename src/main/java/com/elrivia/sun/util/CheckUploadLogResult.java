/*
 * A Jackson data holder; the JSON keys "type" and "user_id" bind to type and userId.
 */
package com.elrivia.sun.util;

import com.fasterxml.jackson.annotation.JsonProperty;

public class CheckUploadLogResult {
    public String callbackUrl;
    public int id;
    public String token;

    @JsonProperty("type")
    public int type;
    @JsonProperty("user_id")
    public Long userId;
}
