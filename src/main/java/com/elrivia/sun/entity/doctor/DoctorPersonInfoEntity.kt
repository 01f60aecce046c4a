/*
 * Profile data for a doctor's personal page. Its strings default to null, while video_size, the
 * pricing ratio and label_list default to zero or empty.
 */
package com.elrivia.sun.entity.doctor

class DoctorPersonInfoEntity {
    var head_image: String? = null
    var doctor_name: String? = null //医生姓名
    var title: String? = null //职称
    var doctor_level: String? = null //主任医生
    var hospital: String? = null //第一人民医院
    var introduce: String? = null //医生简介
    var video_size = 0
    var hfive_video: String? = null //视频地址
    var resources_default_ratio = 0.0 //资源定价
    var label_list: List<String> = ArrayList() //标签列表

    var hfive_article: String? = null
}
