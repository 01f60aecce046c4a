/*
 * A plain data holder with public fields and no methods: one order's ids and package totals, plus
 * a nested list of detail rows with prices, counts, durations and time strings.
 */
package com.elrivia.sun.entity;

import java.util.List;

public class PatientPrivateDoctorInfo
{
    public long id;
    public String order_no;
    public long record_id;
    public String patient_record_name;
    public long patient_id;
    public float package_total_price; // 整个套餐的总价
    public int package_total_duration; // 整个套餐的总时长
    /**
     * Null until assigned. Each element is a row of the nested class below.
     */
    public List<OrderPrivateDoctorOrderDetailList> order_private_doctor_order_detail_list;

    /**
     * Static, so rows can be created without an instance of the outer class.
     */
    public static class OrderPrivateDoctorOrderDetailList {
        public float package_total_price; // 套餐总价
        public float real_unit_price; // 申请单的单价（当前价格）
        public float original_unit_price; // 申请单的原单价
        public int chat_num; // 服务次数
        public int surplus_count; // 剩余服务次数
        public int package_total_duration; // 套餐总时长
        public int service_duration; // 每次服务时长
        public String type_desc;
        public String appointment_type; // 服务类型
        public String service_time;
        public String order_status;  //订单状态
        public String create_time; //创建时间
        public String pay_time; //支付时间
        public String complete_time; //完成时间
        public int service_count;//可服务次数
    }
}
