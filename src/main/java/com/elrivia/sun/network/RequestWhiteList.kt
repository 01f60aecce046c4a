/*
 * Fixed list of request paths, written without a leading slash. @JvmField exposes it to Java as a
 * plain static field.
 */
package com.elrivia.sun.network

object RequestWhiteList {
    @JvmField
    val whiteList = listOf(
            "java/test",
            "java/academic_station_drug/search_drug",
            "java/drug/drug_calculation_price_and_num",
            "java/order/query_invoice_history",
            "java/user/update_in_app",
            "java/user/application_permission",
            "java/im/doctor/list/v2",
            "java/im/list",
            "java/appointment/patient/check"
    )

}
