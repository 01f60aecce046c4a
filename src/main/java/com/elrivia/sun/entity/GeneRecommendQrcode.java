package com.elrivia.sun.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 基因检测推荐二维码（GeneModule.getGeneRecommendQRCode 的结果，交给推荐二维码弹窗显示）
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GeneRecommendQrcode {

    @JsonProperty("qr_code")
    public String qrCode;
}
