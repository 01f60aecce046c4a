/*
 * Maps Chinese document-type names to stored type codes, and picks the labels and values shown for
 * a scanned identity document. A display name goes through getTypeValueByKey to get a code. The
 * title and text getters take that code, and most of them branch through isTypeByIdCard. The
 * identity-card code gets name, ID-number and birthday wording. Any other code gets Chinese-name,
 * document-number and validity-period wording. The text getters fall back to empty strings when
 * the IdCardInfo or its field is null.
 */
package com.elrivia.sun.util

import com.elrivia.sun.ui.activity.doctor.helper.PatientInfoHelper
import com.elrivia.sun.util.newupload.IdCardInfo

class UserIDCardUtil {

    companion object {
        // 证件类型
        const val KEY_IDENTITY_CARD = "身份证"
        const val KEY_HONGKONG_MACAO_INTERCOURSE_PASSPORT = "港澳居民往来内地通行证"
        const val KEY_TAIWAN_INTERCOURSE_PASSPORT = "台湾居民往来大陆通行证"

        const val VALUE_IDENTITY_CARD = "IDENTITY_CARD"
        const val VALUE_HONGKONG_MACAO_INTERCOURSE_PASSPORT = "HONGKONG_MACAO_INTERCOURSE_PASSPORT"
        const val VALUE_TAIWAN_INTERCOURSE_PASSPORT = "TAIWAN_INTERCOURSE_PASSPORT"

        /**
         * The argument is compared with the code, not the Chinese name, so passing
         * KEY_IDENTITY_CARD returns false. Blank input returns false, as does any other value
         * besides VALUE_IDENTITY_CARD.
         */
        fun isTypeByIdCard(idCard: String):Boolean{
            return if (idCard.isBlank()) false else idCard == VALUE_IDENTITY_CARD
        }

        /**
         * 根据证件类型名称获取对应的value，未知类型按身份证处理
         */
        fun getTypeValueByKey(key: String): String {
            // Example: KEY_TAIWAN_INTERCOURSE_PASSPORT gives TAIWAN_INTERCOURSE_PASSPORT, while an
            // unmatched name such as "passport" gives IDENTITY_CARD.
            return when (key) {
                KEY_IDENTITY_CARD -> VALUE_IDENTITY_CARD
                KEY_HONGKONG_MACAO_INTERCOURSE_PASSPORT -> VALUE_HONGKONG_MACAO_INTERCOURSE_PASSPORT
                KEY_TAIWAN_INTERCOURSE_PASSPORT -> VALUE_TAIWAN_INTERCOURSE_PASSPORT
                else -> VALUE_IDENTITY_CARD
            }
        }

        @JvmStatic
        fun getNameTitleText(idCardType:String):String{
            return if (isTypeByIdCard(idCardType)) "姓名：" else "中文姓名："
        }

        // 卡号
        @JvmStatic
        fun getIdCardTitleText(idCardType:String):String{
            return if(isTypeByIdCard(idCardType)) "身份证号：" else "证件号："
        }
        // 性别
        @JvmStatic
        fun getGenderTitleText(idCardType: String):String{
            return "性别："
        }

        // 出生年月 / 有效期限
        @JvmStatic
        fun getBirthdayTitleText(idCardType:String):String{
            return if(isTypeByIdCard(idCardType)) "出生年月：" else "有效期限："
        }

        // 姓名
        @JvmStatic
        fun getNameText(idCardInfo: IdCardInfo?,idCardType:String):String{
            return idCardInfo?.name ?: ""
        }

        // 卡号
        @JvmStatic
        fun getIdCardText(idCardInfo: IdCardInfo?,idCardType:String):String{
            return idCardInfo?.idCard ?: ""
        }

        // 性别
        @JvmStatic
        fun getGenderText(idCardInfo: IdCardInfo?,idCardType:String):String{
            // Formatting of the gender value, including a null one, is left to PatientInfoHelper.
            return PatientInfoHelper.getGenderStr(idCardInfo?.gender)
        }

        // 出生年月 / 有效期限
        @JvmStatic
        fun getBirthdayText(idCardInfo: IdCardInfo?,idCardType:String):String{
            // One slot shows the birthday for identity cards but validDate for both travel
            // permits, matching getBirthdayTitleText.
            return if (isTypeByIdCard(idCardType)){
                idCardInfo?.birthday ?: ""
            }else{
                idCardInfo?.validDate ?: ""
            }
        }

    }

}
