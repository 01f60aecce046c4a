/*
 * Lists what a payment is for, with the same value-string pairing as PayWay, but fromValue here
 * rejects anything it does not know instead of substituting a default. "PRIVATE_DOCTOR" exists in
 * both enums, so which constant it becomes depends on which fromValue is called.
 */
package com.selnotor.pay

// 支付类型
enum class Type(var value: String) {
    Appointment("APPOINTMENT"),
    CouponPackage("COUPON_PACKAGE"),
    Course("COURSE"),
    CoursePackage("COURSE_PACKAGE"),
    Gene("GENE"),
    GiftOrder("GIFT_ORDER"),
    HomeService("HOME_SERVICE"),
    Increment("INCREMENT"),
    Injection("INJECTION"),
    MultipleOrders("MULTIPLE_ORDERS"),
    Order("ORDER"),
    PrivateDoctor("PRIVATE_DOCTOR"),
    Resources("RESOURCES"),
    Scale("SCALE"),
    ServiceOrder("SERVICE_ORDER");

    companion object {
        // 未知或为空时抛出 IllegalArgumentException
        fun fromValue(value: String?): Type {
           // Exact and case-sensitive: "ORDER" gives Order, while "order" and null fall through.
           when(value) {
               "APPOINTMENT" -> return Appointment
               "COUPON_PACKAGE" -> return CouponPackage
               "COURSE" -> return Course
               "COURSE_PACKAGE" -> return CoursePackage
               "GENE" -> return Gene
               "GIFT_ORDER" -> return GiftOrder
               "HOME_SERVICE" -> return HomeService
               "INCREMENT" -> return Increment
               "INJECTION" -> return Injection
               "MULTIPLE_ORDERS" -> return MultipleOrders
               "ORDER" -> return Order
               "PRIVATE_DOCTOR" -> return PrivateDoctor
               "RESOURCES" -> return Resources
               "SCALE" -> return Scale
               "SERVICE_ORDER" -> return ServiceOrder
           }
            // The exception carries no message, so the offending input is not reported in it.
            throw IllegalArgumentException()
        }
    }
}
