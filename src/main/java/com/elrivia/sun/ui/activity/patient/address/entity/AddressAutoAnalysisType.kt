package com.elrivia.sun.ui.activity.patient.address.entity

//添加地址的智能填写的填写类型
enum class AddressAutoAnalysisType {
    byUserName, //用户名称。用于填写到联系人
    byPhone,    //电话。用于填写到联系电话
    byArea,     //区域。用于填写到 省市区
    byAddrssDetail,// 详细.用于填写到详细地址栏
    /**
     * Also the default type of a new AddressAutoAnalysisEntity.
     */
    byNone,     //未找到。用于文本识别后，没有标记出根据文本任何有用信息，准备辅助填写内容
}
