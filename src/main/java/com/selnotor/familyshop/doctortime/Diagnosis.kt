package com.selnotor.familyshop.doctortime

//病症；level 为 1 的是分组
class Diagnosis {
    var id: Int = 0
    var name: String? = null
    var level: Int = 0
}
