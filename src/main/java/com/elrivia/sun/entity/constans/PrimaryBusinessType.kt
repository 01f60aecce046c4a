package com.elrivia.sun.entity.constans

enum class PrimaryBusinessType {
    RECORD_MANAGE,//档案管理
    REPORT_PAGE,//报告页
    CONSULT_ORDER,//会诊单
    SCALE,//量表
    GENE,//基因
    HOME_SERVICE,//到家服务
    PEIZHEN,//配诊
    PRESCRIPTION,//处方流转平台
    ADMIN_CREATE,//管理员手动建档
    AI_AUTO_CREATE,//AI智能建档


    FAMILY_PHARMACY,//家庭药箱
    PRIVATE_DOCTOR,//私人医生
    ;

    companion object {
        /**
         * Null, blank or unmatched names (valueOf is case-sensitive) fall back to RECORD_MANAGE
         * instead of throwing.
         */
        fun fromName(name: String?): PrimaryBusinessType {
            if (name.isNullOrBlank()) return RECORD_MANAGE
            return runCatching {
                valueOf(name)
            }.getOrElse { RECORD_MANAGE }
        }
    }
}
