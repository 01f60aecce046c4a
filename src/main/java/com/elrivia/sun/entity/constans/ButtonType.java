/*
 * String constants for the actions a follow-up step can bring along, each value spelled the same
 * as its field. They are compile-time constants, so callers get the literal inlined, and a changed
 * value needs every caller rebuilt. Several values, such as CANCEL and GENE_EXPLAIN, also appear
 * in other constant types in this package. An equal string from another type compares equal to
 * these, so context, not content, must tell which type a value belongs to.
 */
package com.elrivia.sun.entity.constans;

/**
 * 订单跟进问题带入标识
 */

public @interface ButtonType {

    /**
     * 发起诊单
     */
    String NEW_PRESCRIPTION = "NEW_PRESCRIPTION";


    /**
     * Carries no description, so only its string identifies it. It is a separate value from
     * END_FOLLOW and FINISH_SERVICE.
     */
    String END_APPOINTMENT = "END_APPOINTMENT";

    /**
     * 预约
     */
    String APPOINTMENT = "APPOINTMENT";

    /**
     * 医嘱
     */
    String DOCTOR_ADVICE = "DOCTOR_ADVICE";

    /**
     * 审方
     */
    String DOCTOR_VOID = "DOCTOR_VOID";

    /**
     * 补充领药方式
     */
    String FILL_ADVICE = "FILL_ADVICE";

    /**
     * 基因问题医嘱
     */
    String GENE_DOCTOR_ADVICE = "GENE_DOCTOR_ADVICE";

    /**
     * 跟进预约
     */
    String FOLLOW_APPOINTMENT = "FOLLOW_APPOINTMENT";

    /**
     * 跟进
     */
    String FOLLOW = "FOLLOW";

    /**
     * 结束服务
     */
    String FINISH_SERVICE = "FINISH_SERVICE";

    /**
     * 基因问题功能界面
     */
    String GENE = "GENE";

    /**
     * 基因提交跳转至记录界面
     */
    String GENE_COMMEND = "GENE_COMMEND";

    /**
     * 基因解读
     */
    String GENE_EXPLAIN = "GENE_EXPLAIN";

    /**
     * 结束基因解读
     */
    String GENE_FINISH = "GENE_FINISH";

    /**
     * 填写基因解读报告
     */
    String FILL_GENE_EXPLAIN = "FILL_GENE_EXPLAIN";

    /**
     * 转诊
     */
    String REFERRAL = "REFERRAL";

    /**
     * 转诊列表
     */
    String MEDICAL_LOGISTICS = "MEDICAL_LOGISTICS";

    /**
     * 结束跟进
     */
    String END_FOLLOW = "END_FOLLOW";

    /**
     * 赠送评估
     */
    String GIVEAWAY = "GIVEAWAY";

    /**
     * 邀约预约处方为完成
     */
    String EVALUATE = "EVALUATE";

    /**
     * 量表
     */
    String SCALE = "SCALE";

    /**
     * 选择预约时间
     */
    String SELECT_TIME = "SELECT_TIME";

    /**
     * 结束基因
     */
    String GENE_END = "GENE_END";

    /**
     * 问卷
     */
    String QUESTIONNAIRE = "QUESTIONNAIRE";

    /**
     * 邀约线下
     */
    String INVITE_APPOINTMENT = "INVITE_APPOINTMENT";

    /**
     * Undocumented like END_APPOINTMENT, and a separate value from QUESTIONNAIRE, so a check for
     * one does not match the other.
     */
    String QUESTIONNAIRE_ANCHOR_POINT = "QUESTIONNAIRE_ANCHOR_POINT";

    /**
     * 查看病历
     */
    String RECORD_HISTORY = "RECORD_HISTORY";

    /**
     * 当面进位
     */
    String FACE_ADDRESS = "FACE_ADDRESS";

    /**
     * 通知用户提供化验单
     */
    String NOTIFY_COMPLETE_REPORT = "NOTIFY_COMPLETE_REPORT";

    /**
     * 取消
     */
    String CANCEL = "CANCEL";

    /**
     * 分享邀约
     */
    String SHARE_APPOINTMENT = "SHARE_APPOINTMENT";
}
