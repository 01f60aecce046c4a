package com.elrivia.sun.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * 病历的历史开票信息（java/order/query_invoice_history 的结果）
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class InvoiceAndMedical {
}
