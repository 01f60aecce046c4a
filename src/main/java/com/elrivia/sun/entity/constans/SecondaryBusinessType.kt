/*
 * Secondary business types, parsed leniently by fromName with NONE as the fallback.
 */
package com.elrivia.sun.entity.constans

enum class SecondaryBusinessType {
    NONE,//无子类型
    IMAGE_TEXT,//图文
    PHONE,//电话
    VIDEO,//视频
    FACE,//面诊
    MEDICINE,//用药
    ADVANCE, //提前
    ;

    companion object {
        fun fromName(name: String?): SecondaryBusinessType {
            if (name.isNullOrBlank()) return NONE
            // valueOf throws on an unmatched or differently cased name such as "phone", and
            // runCatching turns that into NONE.
            return runCatching {
                valueOf(name)
            }.getOrElse { NONE }
        }
    }
}
