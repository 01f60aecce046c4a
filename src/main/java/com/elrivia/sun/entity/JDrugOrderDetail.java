/*
 * Holds one drug order's detail as bound by Jackson, where each @JsonProperty value names the JSON
 * key for its field. It carries ids, status codes with their display text, money amounts kept as
 * strings, nested patient, invoice and logistics objects, and several charge lists. Almost every
 * method is a plain getter or setter that stores values without checks. A few helpers derive
 * answers from the stored strings: logistics-mode flags compare logistics_pay_way with fixed
 * codes, isCloseOrder checks order_status, getMoney parses a number, and getPaymentInstructions
 * blanks its text when drawback is set.
 */
package com.elrivia.sun.entity;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.TextView;

import com.elrivia.sun.entity.requestEntity.PaymentRequest;
import com.elrivia.sun.util.StringUtil;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.ganguo.library.AppConfig2;

import java.util.List;

/**
 * Declares no constructor, so the implicit no-argument one is the only way to create an instance;
 * every field starts at its Java default (null, 0 or false) until set by a setter or by binding.
 */
public class JDrugOrderDetail {

    /**
     * Primitive fields such as this int keep 0 (or false for booleans) when their key is missing
     * from the JSON, so a caller cannot tell a missing value from a real zero.
     */
    @JsonProperty("id")
    private int id;
    @JsonProperty("payment_id")
    private int payment_id;
    @JsonProperty("no")
    private String no;
    @JsonProperty("pay_type")
    private String pay_type;
    /**
     * Compared with the exact code "CLOSE" in isCloseOrder; order_status_content below is a
     * separate string and is never derived from this code here.
     */
    @JsonProperty("order_status")
    private String order_status;
    @JsonProperty("order_status_content")
    private String order_status_content;
    @JsonProperty("pay_status")
    private String pay_status;
    @JsonProperty("pay_status_content")
    private String pay_status_content;
    /**
     * Money amounts stay as the strings they arrived in; use getMoney when a number is needed,
     * because no field in this class is parsed on its own.
     */
    @JsonProperty("order_money")
    private String order_money;
    @JsonProperty("coupon_money")
    private String coupon_money;
    /**
     * Kept apart from coupon_money: nothing in this class converts one amount into the other, so
     * each must be read from its own key.
     */
    @JsonProperty("coupon_money_for_yuan")
    private String coupon_money_for_yuan;
    @JsonProperty("consultation_fee_for_yuan")
    private String consultation_fee_for_yuan;
    @JsonProperty("drug_money_for_yuan")
    private String drug_money_for_yuan;
    /**
     * Read by getMailMoney, which puts "￥" in front of this raw string and also changes the given
     * view's paint.
     */
    @JsonProperty("mail_money")
    private String mail_money;
    @JsonProperty("total_money")
    private String total_money;
    @JsonProperty("total_money_for_yuan")
    private String total_money_for_yuan;
    @JsonProperty("medical_insurance_money")
    private String medical_insurance_money;

    //应付金额
    @JsonProperty("self_pay_money")
    private String self_pay_money;

    public String getSelf_pay_money() {
        return self_pay_money;
    }

    public void setSelf_pay_money(String self_pay_money) {
        this.self_pay_money = self_pay_money;
    }

    public String getMedical_insurance_money() {
        return medical_insurance_money;
    }

    public void setMedical_insurance_money(String medical_insurance_money) {
        this.medical_insurance_money = medical_insurance_money;
    }

    /**
     * Has a side effect: it adds the strike-through flag to the given view's paint. The view keeps
     * this look after the call and must not be null. A null mail_money gives "￥null", because string concatenation prints null as
     * that word.
     */
    public String getMailMoney(TextView view) {
        // The bitwise OR keeps every flag the paint already has and only adds strike-through.
        // Calling this again on the same view changes nothing, because the bit is already set.
        view.getPaint().setFlags(view.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        return "￥" + mail_money;
    }

    public List<JDrugOrderCharges> getCharge_list() {
        return charge_list;
    }

    public void setCharge_list(List<JDrugOrderCharges> charge_list) {
        this.charge_list = charge_list;
    }

    /**
     * List fields are left null, not empty, when their key is missing, so callers must check for
     * null before iterating.
     */
    @JsonProperty("charge_list")
    private List<JDrugOrderCharges> charge_list;

    public String getDrug_money_detail() {
        return drug_money_detail;
    }

    public void setDrug_money_detail(String drug_money_detail) {
        this.drug_money_detail = drug_money_detail;
    }

    @JsonProperty("drug_money_detail")
    private String drug_money_detail;

    @JsonProperty("patient")
    private JPatient patient;
    @JsonProperty("order_invoice")
    private OrderInvoice order_invoice;
    @JsonProperty("order_remark")
    private String order_remark;
    @JsonProperty("user_remark")
    private String user_remark;
    /**
     * Held as a long, while id, payment_id and relation_order_id are ints.
     */
    @JsonProperty("doctor_id")
    private long doctor_id;
    @JsonProperty("create_time")
    private String create_time;
    @JsonProperty("pay_time")
    private String pay_time;
    @JsonProperty("update_time")
    private String update_time;
    @JsonProperty("pay_way")
    private String pay_way;
    @JsonProperty("order_logistics")
    private JDrugOrderLogistics order_logistics;
    /**
     * Read by both isIs_chronic_disease and is_chronic_disease; both return this same field.
     */
    @JsonProperty("is_chronic_disease")
    private boolean is_chronic_disease;

    @JsonProperty("drug_detail")
    private List<JDrugDetailEntity> drug_detail;

    @JsonProperty("favourable_list")
    private List<JDrugOrderCharges> favourable_list;

    @JsonProperty("order_charges")
    private List<JDrugOrderCharges> order_charges;

    @JsonProperty("out_trade_no")
    private String out_trade_no;

    @JsonProperty("appointment_id")
    private long appointment_id;

    @JsonProperty("relation_order_id")
    private int relation_order_id;

    @JsonProperty("need_verify")
    private boolean need_verify;

    @JsonProperty("prescription_watermark")
    private boolean prescription_watermark;

    @JsonProperty("drawback")
    private boolean drawback;

    @JsonProperty("patient_display")
    private boolean patient_display;

    @JsonProperty("logistics_company")
    private String logistics_company;

    @JsonProperty("logistics_send")
    private boolean logistics_send;

    @JsonProperty("has_drawback_order")
    private boolean has_drawback_order;

    @JsonProperty("need_drug_list")
    private boolean need_drug_list;

    @JsonProperty("multi_order")
    private boolean multi_order;

    /**
     * Holds the code tested by isOnLineLogistics ("ONLINE"), isAfterMailLogistics ("AFTER_MAIL"),
     * isNoLogistics ("POSTAGE_INCLUDED") and isAddressNeedOfflineTakeOrder ("SELF_PICKUP"). Each
     * test is case-sensitive.
     */
    @JsonProperty("logistics_pay_way")
    private String logistics_pay_way;

    @JsonProperty("save_mail")
    private boolean save_mail;

    @JsonProperty("save_mail_money")
    private String save_mail_money;

    @JsonProperty("reality_mail_money")
    private String reality_mail_money;

    /**
     * Its Java name differs from the JSON key, so the key "pay_way_name" comes only from the
     * annotation; renaming the field leaves the binding as it is.
     */
    @JsonProperty("pay_way_name")
    private String payWayName;

    @JsonProperty("need_pay_for_yuan")
    private String need_pay_for_yuan;

    public String getAppointment_refund_status() {
        return appointment_refund_status;
    }

    public void setAppointment_refund_status(String appointment_refund_status) {
        this.appointment_refund_status = appointment_refund_status;
    }

    @JsonProperty("appointment_refund_status")
    private String appointment_refund_status;

    public boolean isIs_chronic_disease() {
        return is_chronic_disease;
    }

    public List<JDrugDetailEntity> getDrug_detail() {
        return drug_detail;
    }

    public void setDrug_detail(List<JDrugDetailEntity> drug_detail) {
        this.drug_detail = drug_detail;
    }

    public String getTotal_money() {
        return total_money;
    }

    public void setTotal_money(String total_money) {
        this.total_money = total_money;
    }

    public String getTotal_money_for_yuan() {
        return total_money_for_yuan;
    }

    public void setTotal_money_for_yuan(String total_money_for_yuan) {
        this.total_money_for_yuan = total_money_for_yuan;
    }

    public int getPayment_id() {
        return payment_id;
    }

    public void setPayment_id(int payment_id) {
        this.payment_id = payment_id;
    }

    public String getCoupon_money_for_yuan() {
        return coupon_money_for_yuan;
    }

    public void setCoupon_money_for_yuan(String coupon_money_for_yuan) {
        this.coupon_money_for_yuan = coupon_money_for_yuan;
    }

    public String getConsultation_fee_for_yuan() {
        return consultation_fee_for_yuan;
    }

    public void setConsultation_fee_for_yuan(String consultation_fee_for_yuan) {
        this.consultation_fee_for_yuan = consultation_fee_for_yuan;
    }

    public String getDrug_money_for_yuan() {
        return drug_money_for_yuan;
    }

    public void setDrug_money_for_yuan(String drug_money_for_yuan) {
        this.drug_money_for_yuan = drug_money_for_yuan;
    }

    public String getCoupon_money() {
        return coupon_money;
    }

    public void setCoupon_money(String coupon_money) {
        this.coupon_money = coupon_money;
    }

    /**
     * The blank line does not separate this annotation from its target: it still applies to
     * coupon_id on the next line.
     */
    @JsonProperty("coupon_id")

    private int coupon_id;
    /**
     * The only fee stored as a double; the other consultation amounts here are strings.
     */
    @JsonProperty("consultation_fee")
    private double consultation_fee;
    @JsonProperty("consultation_fee_by_coupon")
    private String consultation_fee_by_coupon;
    @JsonProperty("show_cancel_button")
    private boolean show_cancel_button;
    @JsonProperty("postage_by_coupon")
    private String postage_by_coupon;

    public String getLogistics_company() {
        return logistics_company;
    }

    public void setLogistics_company(String logistics_company) {
        this.logistics_company = logistics_company;
    }

    public boolean isLogistics_send() {
        return logistics_send;
    }

    public void setLogistics_send(boolean logistics_send) {
        this.logistics_send = logistics_send;
    }

    public boolean isDisplay_logistics() {
        return display_logistics;
    }

    public void setDisplay_logistics(boolean display_logistics) {
        this.display_logistics = display_logistics;
    }

    @JsonProperty("display_logistics")
    private boolean display_logistics;

    public long getAppointment_id() {
        return appointment_id;
    }

    public void setAppointment_id(long appointment_id) {
        this.appointment_id = appointment_id;
    }

    public int getRelation_order_id() {
        return relation_order_id;
    }

    public void setRelation_order_id(int relation_order_id) {
        this.relation_order_id = relation_order_id;
    }

    public List<JDrugOrderCharges> getFavourable_list() {
        return favourable_list;
    }

    public void setFavourable_list(List<JDrugOrderCharges> favourable_list) {
        this.favourable_list = favourable_list;
    }

    public List<JDrugOrderCharges> getOrder_charges() {
        return order_charges;
    }

    public void setOrder_charges(List<JDrugOrderCharges> order_charges) {
        this.order_charges = order_charges;
    }

    public double getConsultation_fee() {
        return consultation_fee;
    }

    public void setConsultation_fee(double consultation_fee) {
        this.consultation_fee = consultation_fee;
    }

    public String getConsultation_fee_by_coupon() {
        return consultation_fee_by_coupon;
    }

    public void setConsultation_fee_by_coupon(String consultation_fee_by_coupon) {
        this.consultation_fee_by_coupon = consultation_fee_by_coupon;
    }

    public boolean isShow_cancel_button() {
        return show_cancel_button;
    }

    public void setShow_cancel_button(boolean show_cancel_button) {
        this.show_cancel_button = show_cancel_button;
    }

    public String getPostage_by_coupon() {
        return postage_by_coupon;
    }

    public void setPostage_by_coupon(String postage_by_coupon) {
        this.postage_by_coupon = postage_by_coupon;
    }

    public int getCoupon_id() {
        return coupon_id;
    }

    public void setCoupon_id(int coupon_id) {
        this.coupon_id = coupon_id;
    }

    /**
     * Reads the same field as isIs_chronic_disease, so both getters always agree.
     */
    public boolean is_chronic_disease() {
        return is_chronic_disease;

    }

    public void setIs_chronic_disease(boolean is_chronic_disease) {
        this.is_chronic_disease = is_chronic_disease;
    }

    public JDrugOrderLogistics getOrder_logistics() {
        return order_logistics;
    }

    public void setOrder_logistics(JDrugOrderLogistics order_logistics) {
        this.order_logistics = order_logistics;
    }

    public long getDoctor_id() {
        return doctor_id;
    }

    public void setDoctor_id(long doctor_id) {
        this.doctor_id = doctor_id;
    }

    public JPatient getPatient() {
        return patient;
    }

    public void setPatient(JPatient patient) {
        this.patient = patient;
    }

    public OrderInvoice getOrder_invoice() {
        return order_invoice;
    }

    public void setOrder_invoice(OrderInvoice order_invoice) {
        this.order_invoice = order_invoice;
    }

    public String getOrder_remark() {
        return order_remark;
    }

    public void setOrder_remark(String order_remark) {
        this.order_remark = order_remark;
    }

    public String getUser_remark() {
        return user_remark;
    }

    public void setUser_remark(String user_remark) {
        this.user_remark = user_remark;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getPay_time() {
        return pay_time;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    /**
     * Parses any string passed in, not only this object's fields. "12.50" gives 12.5; null ends in
     * a NullPointerException and "abc" in a NumberFormatException. Both are caught, the stack
     * trace is printed and the method returns 0. A result of 0 therefore does not tell a real zero
     * apart from bad input.
     */
    public double getMoney(String money) {
        double totalMoney = 0;
        try {
            totalMoney = Double.parseDouble(money);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return totalMoney;
    }

    public String getOrder_status() {
        return order_status;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public String getOrder_status_content() {
        return order_status_content;
    }

    public void setOrder_status_content(String order_status_content) {
        this.order_status_content = order_status_content;
    }

    public String getPay_status() {
        return pay_status;
    }

    public void setPay_status(String pay_status) {
        this.pay_status = pay_status;
    }

    public String getPay_status_content() {
        return pay_status_content;
    }

    public void setPay_status_content(String pay_status_content) {
        this.pay_status_content = pay_status_content;
    }

    public String getPay_type() {
        return pay_type;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public String getOrder_money() {
        return order_money;
    }

    public void setOrder_money(String order_money) {
        this.order_money = order_money;
    }

    public String getMail_money() {
        return mail_money;
    }

    public void setMail_money(String mail_money) {
        this.mail_money = mail_money;
    }

    @Deprecated
    public void confirmPay(Context context, int fromWhere, PaymentRequest request) {
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }

    public boolean isPatient_display() {
        return patient_display;
    }

    public void setPatient_display(boolean patient_display) {
        this.patient_display = patient_display;
    }

    public boolean isOnLineLogistics() {
        // TextUtils.equals returns false when only one side is null, and the constant is never
        // null, so a missing logistics_pay_way gives false here rather than throwing.
        return TextUtils.equals("ONLINE", getLogistics_pay_way());
    }

    /**
     * Matches only the exact upper-case code "AFTER_MAIL"; "after_mail" gives false.
     */
    public boolean isAfterMailLogistics() {
        return TextUtils.equals("AFTER_MAIL", getLogistics_pay_way());
    }

    public boolean isNeed_verify() {
        return need_verify;
    }

    public void setNeed_verify(boolean need_verify) {
        this.need_verify = need_verify;
    }

    public boolean isDrawback() {
        return drawback;
    }

    public void setDrawback(boolean drawback) {
        this.drawback = drawback;
    }

    public boolean isPrescription_watermark() {
        return prescription_watermark;
    }

    public void setPrescription_watermark(boolean prescription_watermark) {
        this.prescription_watermark = prescription_watermark;
    }

    @JsonProperty("drawback_order_list")
    private List<Integer> drawback_order_list;

    public List<Integer> getDrawback_order_list() {
        return drawback_order_list;
    }

    public void setDrawback_order_list(List<Integer> drawback_order_list) {
        this.drawback_order_list = drawback_order_list;
    }

    public boolean isHas_drawback_order() {
        return has_drawback_order;
    }

    public void setHas_drawback_order(boolean has_drawback_order) {
        this.has_drawback_order = has_drawback_order;
    }

    public boolean isNoLogistics() {
        // True only for the code "POSTAGE_INCLUDED", so for "ONLINE", "AFTER_MAIL", "SELF_PICKUP"
        // or null it gives false.
        return TextUtils.equals("POSTAGE_INCLUDED", getLogistics_pay_way());
    }

    public boolean isNeed_drug_list() {
        return need_drug_list;
    }

    public void setNeed_drug_list(boolean need_drug_list) {
        this.need_drug_list = need_drug_list;
    }

    public boolean isMulti_order() {
        return multi_order;
    }

    public void setMulti_order(boolean multi_order) {
        this.multi_order = multi_order;
    }

    public boolean isSave_mail() {
        return save_mail;
    }

    public void setSave_mail(boolean save_mail) {
        this.save_mail = save_mail;
    }

    public String getSave_mail_money() {
        return save_mail_money;
    }

    public void setSave_mail_money(String save_mail_money) {
        this.save_mail_money = save_mail_money;
    }

    public String getReality_mail_money() {
        return reality_mail_money;
    }

    public void setReality_mail_money(String reality_mail_money) {
        this.reality_mail_money = reality_mail_money;
    }

    public String getLogistics_pay_way() {
        return logistics_pay_way;
    }

    public void setLogistics_pay_way(String logistics_pay_way) {
        this.logistics_pay_way = logistics_pay_way;
    }

    public boolean isCan_save_mail() {
        return can_save_mail;
    }

    public void setCan_save_mail(boolean can_save_mail) {
        this.can_save_mail = can_save_mail;
    }

    @JsonProperty("can_save_mail")
    private boolean can_save_mail;


    public boolean isCloseOrder() {
        // Reads the field directly rather than through getOrder_status, with the same
        // null-tolerant comparison as the logistics checks.
        return TextUtils.equals("CLOSE", order_status);
    }

    /**
     * Missing logistics data means false, even when logistics_pay_way is "SELF_PICKUP".
     */
    public boolean isAddressNeedOfflineTakeOrder() {
        if (order_logistics == null) {
            return false;
        } else {
            // The OR stops at isGatAddress() when that returns true, so the pay-way check runs
            // only when it returns false. Example: with order_logistics set, isGatAddress() false
            // and logistics_pay_way "SELF_PICKUP", the non-empty check and the equals check both
            // pass, so the result is true.
            return order_logistics.isGatAddress() || (StringUtil.isNoEmpty(logistics_pay_way)
                    && TextUtils.equals(logistics_pay_way, "SELF_PICKUP"));
        }
    }

    public String getPayWayName() {
        return payWayName;
    }

    public void setPayWayName(String payWayName) {
        this.payWayName = payWayName;
    }

    /**
     * 获取支付说明
     */
    public String getPaymentInstructions() {
        //退款状态下去掉
        if (drawback) {
            // An empty string, not null, is returned here, so callers can use the result without a
            // null check.
            return "";
        }
        // Otherwise the text comes from AppConfig2 under the fixed key
        // "COPYWRITERpayment_instructions", with an empty string passed as the second argument.
        // Nothing else in this object changes the result.
        return AppConfig2.getString("COPYWRITERpayment_instructions", "");
    }

    /**
     * Kept as the raw string from "need_pay_for_yuan"; it is not checked against
     * total_money_for_yuan or any other amount.
     */
    public String getNeed_pay_for_yuan() {
        return need_pay_for_yuan;
    }

    public void setNeed_pay_for_yuan(String need_pay_for_yuan) {
        this.need_pay_for_yuan = need_pay_for_yuan;
    }
}
