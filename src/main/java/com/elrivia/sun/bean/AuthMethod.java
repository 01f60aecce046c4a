/*
 * String constants for doctor and consultant authentication states. They cover ordinary doctors
 * with no record, in review, approved or rejected, an old-version doctor approval, old consultant
 * review or rejection, and five numbered newAuth values. Each value is spelled exactly like its
 * constant name.
 */
package com.elrivia.sun.bean;

public class AuthMethod {
    //普通医生
    public static final String notAuth = "notAuth";                                //没有认证信息
    public static final String doctor_authed = "doctor_authed";            //普通医生认证通过
    public static final String doctor_authing = "doctor_authing";        //普通医生认证中
    public static final String doctorAuth_reject = "doctorAuth_reject";    //普通医生认证拒绝信息

    /**
     * Five numbered states whose meaning this class does not give.
     */
    public static final String newAuth_0 = "newAuth_0";
    public static final String newAuth_1 = "newAuth_1";
    public static final String newAuth_2 = "newAuth_2";
    public static final String newAuth_3 = "newAuth_3";
    public static final String newAuth_4 = "newAuth_4";

    public static final String oldAuthed = "oldAuthed";    //旧版医生认证通过

    //原（老）顾问认证
    public static final String old_consultant_auth_reject = "old_consultant_auth_reject";        //原（老）顾问认证拒绝信息
    public static final String old_consultant_authing = "old_consultant_authing";                //原（老）顾问认证中

}
