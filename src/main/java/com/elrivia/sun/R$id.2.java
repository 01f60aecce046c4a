package com.elrivia.sun;

/**
 * Holds only int constants that identify views by id. Each value pairs a view id declared in the
 * app's layouts with its slot in the packaged resource table, so a value here only stays valid if
 * it keeps matching that table. Because every field is static final, the numbers are compile-time
 * constants. They are copied into each class that reads them and can serve as switch case labels.
 * Changing a number here therefore does not reach classes already compiled against the old one.
 */
public final class R$id {
    /**
     * The value splits into three parts: high byte, type byte and entry index. Here 0x7f0a0c31
     * gives package 0x7f, type 0x0a and entry 0x0c31, which is 3121. Every constant in this class
     * shares the 0x7f0a prefix and only the low 16 bits differ. The high byte 0x7f is below 0x80,
     * so every value is a positive int and none can equal View.NO_ID (-1) or 0.
     */
    public static final int tvAppointmentType = 0x7f0a0c31;
    /**
     * Entries run without gaps, each one the previous plus one. Here 0x0c31 becomes 0x0c32. From
     * 0x0c31 to 0x0db4 that makes 388 consecutive ids in this class. Inserting or removing a name
     * shifts the number of every name that sorts after it.
     */
    public static final int tvAppointmentTypeValue = 0x7f0a0c32;
    public static final int tvAppointmentUnit = 0x7f0a0c33;
    public static final int tvArticleAuthor = 0x7f0a0c34;
    public static final int tvArticleTitle = 0x7f0a0c35;
    public static final int tvAskService = 0x7f0a0c36;
    public static final int tvAudioTime = 0x7f0a0c37;
    public static final int tvAuthed = 0x7f0a0c38;
    public static final int tvAvatar = 0x7f0a0c39;
    public static final int tvBack = 0x7f0a0c3a;
    public static final int tvBaseEmpty = 0x7f0a0c3b;
    public static final int tvBasicSign = 0x7f0a0c3c;
    public static final int tvBasicSignTitle = 0x7f0a0c3d;
    public static final int tvBirthFunction = 0x7f0a0c3e;
    public static final int tvBirthday = 0x7f0a0c3f;
    public static final int tvBirthdayTitle = 0x7f0a0c40;
    public static final int tvBottomBtn = 0x7f0a0c41;
    public static final int tvBottomLeftButton = 0x7f0a0c42;
    public static final int tvBottomRightButton = 0x7f0a0c43;
    public static final int tvBottomTip = 0x7f0a0c44;
    public static final int tvCallText = 0x7f0a0c45;
    /**
     * Names are ordered by plain string comparison. A name that is a prefix of another comes
     * first, so tvCallText (0x0c45) precedes tvCallText1 (0x0c46) and tvCallText2 (0x0c47).
     */
    public static final int tvCallText1 = 0x7f0a0c46;
    public static final int tvCallText2 = 0x7f0a0c47;
    public static final int tvCamera = 0x7f0a0c48;
    public static final int tvCancel = 0x7f0a0c49;
    public static final int tvCancel2 = 0x7f0a0c4a;
    public static final int tvCancelAppointment = 0x7f0a0c4b;
    public static final int tvCancelOrder = 0x7f0a0c4c;
    public static final int tvCancelText = 0x7f0a0c4d;
    public static final int tvCaseCancelCauseContent = 0x7f0a0c4e;
    public static final int tvCaseCreateTime = 0x7f0a0c4f;
    public static final int tvCaseDoctorType = 0x7f0a0c50;
    public static final int tvCaseDrugCount = 0x7f0a0c51;
    public static final int tvCaseQACount = 0x7f0a0c52;
    public static final int tvCaseRecordStatusTip = 0x7f0a0c53;
    public static final int tvCaseTypeStatus = 0x7f0a0c54;
    public static final int tvCenterBtn = 0x7f0a0c55;
    public static final int tvCenterImg = 0x7f0a0c56;
    public static final int tvCenterLine = 0x7f0a0c57;
    public static final int tvCenterText = 0x7f0a0c58;
    public static final int tvChange = 0x7f0a0c59;
    public static final int tvChatList = 0x7f0a0c5a;
    public static final int tvCheck = 0x7f0a0c5b;
    public static final int tvChooseBirthday = 0x7f0a0c5c;
    public static final int tvChooseBirthdayText = 0x7f0a0c5d;
    public static final int tvClassNum = 0x7f0a0c5e;
    public static final int tvClassResourcePrice = 0x7f0a0c5f;
    public static final int tvClose = 0x7f0a0c60;
    public static final int tvCloseBtn = 0x7f0a0c61;
    public static final int tvCollectNum = 0x7f0a0c62;
    /**
     * The constant name must equal the view id in the layout XML character for character, spelling
     * included. Renaming tvComfirmReceipt here without renaming the id in the layouts breaks
     * findViewById and binding lookups for it.
     */
    public static final int tvComfirmReceipt = 0x7f0a0c63;
    public static final int tvConfirm = 0x7f0a0c64;
    public static final int tvConfirmPay = 0x7f0a0c65;
    public static final int tvConsultNow = 0x7f0a0c66;
    public static final int tvConsultantChooseText = 0x7f0a0c67;
    public static final int tvConsultantType = 0x7f0a0c68;
    public static final int tvContent = 0x7f0a0c69;
    public static final int tvContentTitle = 0x7f0a0c6a;
    public static final int tvConversationNotifyCount = 0x7f0a0c6b;
    public static final int tvConversationTitle = 0x7f0a0c6c;
    public static final int tvCopy = 0x7f0a0c6d;
    public static final int tvCostPrice = 0x7f0a0c6e;
    public static final int tvCostTip = 0x7f0a0c6f;
    public static final int tvCostTitle = 0x7f0a0c70;
    public static final int tvCouponPriceAndTip = 0x7f0a0c71;
    public static final int tvCouponRecommendRightIcon = 0x7f0a0c72;
    public static final int tvCouponRecommendTip = 0x7f0a0c73;
    public static final int tvCouponRecommendTitle = 0x7f0a0c74;
    public static final int tvCouponSelectTag = 0x7f0a0c75;
    public static final int tvCouponTitle = 0x7f0a0c76;
    public static final int tvCreateLive = 0x7f0a0c77;
    public static final int tvCumulativeCallTime = 0x7f0a0c78;
    public static final int tvCustom = 0x7f0a0c79;
    public static final int tvCustomDiagnosis = 0x7f0a0c7a;
    public static final int tvDelete = 0x7f0a0c7b;
    public static final int tvDesc = 0x7f0a0c7c;
    public static final int tvDetail = 0x7f0a0c7d;
    public static final int tvDiagnoseContent = 0x7f0a0c7e;
    public static final int tvDiagnoseFirst = 0x7f0a0c7f;
    public static final int tvDiagnoseRepeat = 0x7f0a0c80;
    public static final int tvDiagnoseResult = 0x7f0a0c81;
    public static final int tvDiagnoseTime = 0x7f0a0c82;
    public static final int tvDiagnoseTitle = 0x7f0a0c83;
    public static final int tvDiagnosisBaseContent = 0x7f0a0c84;
    public static final int tvDiagnosisInfoContent = 0x7f0a0c85;
    public static final int tvDialogBtnLeft = 0x7f0a0c86;
    public static final int tvDialogBtnRight = 0x7f0a0c87;
    public static final int tvDialogClose = 0x7f0a0c88;
    public static final int tvDialogLineMultipleBtnLeft = 0x7f0a0c89;
    public static final int tvDialogLineMultipleBtnRight = 0x7f0a0c8a;
    public static final int tvDialogSingleBtn = 0x7f0a0c8b;
    public static final int tvDialogSingleLineBtn = 0x7f0a0c8c;
    public static final int tvDialogSubmit = 0x7f0a0c8d;
    public static final int tvDialogTitle = 0x7f0a0c8e;
    public static final int tvDialogTitleSecond = 0x7f0a0c8f;
    public static final int tvDialogTopTip = 0x7f0a0c90;
    public static final int tvDirection = 0x7f0a0c91;
    public static final int tvDiscountCouponCount = 0x7f0a0c92;
    public static final int tvDiscountMoney = 0x7f0a0c93;
    public static final int tvDiscountTag = 0x7f0a0c94;
    public static final int tvDiscountTitle = 0x7f0a0c95;
    public static final int tvDoctor = 0x7f0a0c96;
    public static final int tvDoctorBillOpenStatus = 0x7f0a0c97;
    public static final int tvDoctorCheckDrugAdd = 0x7f0a0c98;
    public static final int tvDoctorCheckDrugCancel = 0x7f0a0c99;
    public static final int tvDoctorCheckDrugEdit = 0x7f0a0c9a;
    public static final int tvDoctorChooseText = 0x7f0a0c9b;
    public static final int tvDoctorEmploymentHospital = 0x7f0a0c9c;
    public static final int tvDoctorJobTitle = 0x7f0a0c9d;
    public static final int tvDoctorName = 0x7f0a0c9e;
    public static final int tvDoctorProfession = 0x7f0a0c9f;
    public static final int tvDoctorSignature = 0x7f0a0ca0;
    public static final int tvDoctorTeamTip = 0x7f0a0ca1;
    public static final int tvDoctorTitle = 0x7f0a0ca2;
    public static final int tvDoctorType = 0x7f0a0ca3;
    public static final int tvDownloadPDF = 0x7f0a0ca4;
    public static final int tvDownloadReport = 0x7f0a0ca5;
    public static final int tvDownloadTitle = 0x7f0a0ca6;
    public static final int tvDrugActivityRemark = 0x7f0a0ca7;
    public static final int tvDrugCount = 0x7f0a0ca8;
    public static final int tvDrugLabel = 0x7f0a0ca9;
    public static final int tvDrugLogistics = 0x7f0a0caa;
    public static final int tvDrugName = 0x7f0a0cab;
    public static final int tvDrugNum = 0x7f0a0cac;
    public static final int tvDrugPrice = 0x7f0a0cad;
    public static final int tvDrugRecommend = 0x7f0a0cae;
    public static final int tvDrugRemark = 0x7f0a0caf;
    public static final int tvDrugSpec = 0x7f0a0cb0;
    public static final int tvDrugTakeMedicineDays = 0x7f0a0cb1;
    public static final int tvDrugTitle = 0x7f0a0cb2;
    public static final int tvDrugTotalPrice = 0x7f0a0cb3;
    public static final int tvDrugTotalPriceDetail = 0x7f0a0cb4;
    public static final int tvDrugTotalPriceTitle = 0x7f0a0cb5;
    public static final int tvDrugUnit = 0x7f0a0cb6;
    public static final int tvDurationLabel = 0x7f0a0cb7;
    public static final int tvEdit = 0x7f0a0cb8;
    public static final int tvEditProfile = 0x7f0a0cb9;
    public static final int tvEmpty = 0x7f0a0cba;
    public static final int tvEmptyDes = 0x7f0a0cbb;
    public static final int tvEstate = 0x7f0a0cbc;
    public static final int tvEvaluate = 0x7f0a0cbd;
    public static final int tvExpectedTimeRemind = 0x7f0a0cbe;
    public static final int tvExtraTips = 0x7f0a0cbf;
    /**
     * The ordering is case-sensitive by character code, and uppercase sorts before lowercase. That
     * is why tvFaPiaoContentDesc through tvFaPiaoType (0x0cc0 to 0x0cc4) come before
     * tvFaceAddressName (0x0cc5), which comes before tvFapiaoName (0x0ccb). The comparison is 'P'
     * (0x50) before 'c' (0x63) before 'p' (0x70).
     */
    public static final int tvFaPiaoContentDesc = 0x7f0a0cc0;
    public static final int tvFaPiaoHead = 0x7f0a0cc1;
    public static final int tvFaPiaoHeadDesc = 0x7f0a0cc2;
    public static final int tvFaPiaoTips = 0x7f0a0cc3;
    public static final int tvFaPiaoType = 0x7f0a0cc4;
    public static final int tvFaceAddressName = 0x7f0a0cc5;
    public static final int tvFaceAddressTimeName = 0x7f0a0cc6;
    public static final int tvFaceAddressTimeValue = 0x7f0a0cc7;
    public static final int tvFaceAddressValue = 0x7f0a0cc8;
    public static final int tvFailIcon = 0x7f0a0cc9;
    public static final int tvFailText = 0x7f0a0cca;
    /**
     * tvFapiaoName and tvFaPiaoType differ only in the case of one letter. They are separate ids
     * with different numbers (0x0ccb and 0x0cc4), so one cannot stand in for the other.
     */
    public static final int tvFapiaoName = 0x7f0a0ccb;
    public static final int tvFapiaoTitle = 0x7f0a0ccc;
    public static final int tvFeeForYuan = 0x7f0a0ccd;
    public static final int tvFemale = 0x7f0a0cce;
    public static final int tvFillDetail = 0x7f0a0ccf;
    public static final int tvFillInfo = 0x7f0a0cd0;
    public static final int tvFillQuestionnaire = 0x7f0a0cd1;
    public static final int tvFinishTime = 0x7f0a0cd2;
    public static final int tvFirstOperation = 0x7f0a0cd3;
    public static final int tvFiveTab = 0x7f0a0cd4;
    public static final int tvFiveTabCount = 0x7f0a0cd5;
    public static final int tvFloatHelper = 0x7f0a0cd6;
    public static final int tvFloatHelperUnread = 0x7f0a0cd7;
    public static final int tvFootAddRecord = 0x7f0a0cd8;
    public static final int tvForceUpdate = 0x7f0a0cd9;
    public static final int tvFourTab = 0x7f0a0cda;
    public static final int tvFourTabCount = 0x7f0a0cdb;
    public static final int tvFriend = 0x7f0a0cdc;
    public static final int tvGenderAndAge = 0x7f0a0cdd;
    public static final int tvGenderTag = 0x7f0a0cde;
    public static final int tvGenderTitle = 0x7f0a0cdf;
    public static final int tvGeneRecord = 0x7f0a0ce0;
    public static final int tvGiftCouponCount = 0x7f0a0ce1;
    public static final int tvGiftCouponTitle = 0x7f0a0ce2;
    public static final int tvGoodsBuy = 0x7f0a0ce3;
    public static final int tvGoodsCardControl = 0x7f0a0ce4;
    public static final int tvGoodsInfoDetail = 0x7f0a0ce5;
    public static final int tvGoodsInfoTitle = 0x7f0a0ce6;
    public static final int tvGoodsLeftBottomTip = 0x7f0a0ce7;
    public static final int tvGoodsPrice = 0x7f0a0ce8;
    public static final int tvGoodsTopIndex = 0x7f0a0ce9;
    public static final int tvGroup = 0x7f0a0cea;
    public static final int tvGroupName = 0x7f0a0ceb;
    public static final int tvGroupNo = 0x7f0a0cec;
    public static final int tvGroupTitle = 0x7f0a0ced;
    public static final int tvHasUnreadTag = 0x7f0a0cee;
    public static final int tvHeadTitle = 0x7f0a0cef;
    public static final int tvHelper = 0x7f0a0cf0;
    public static final int tvHelperTip = 0x7f0a0cf1;
    public static final int tvHelperUnread = 0x7f0a0cf2;
    public static final int tvHistory = 0x7f0a0cf3;
    public static final int tvHomeCredentialTitle = 0x7f0a0cf4;
    /**
     * By the same case rule, tvIKnow (0x0cf5) sorts ahead of tvIcon (0x0cf6), because 'K' comes
     * before 'c'.
     */
    public static final int tvIKnow = 0x7f0a0cf5;
    public static final int tvIcon = 0x7f0a0cf6;
    public static final int tvIdCardMustPoint = 0x7f0a0cf7;
    public static final int tvIdentityAuthTitle = 0x7f0a0cf8;
    public static final int tvIdentityAuthUpload = 0x7f0a0cf9;
    public static final int tvIncomplete = 0x7f0a0cfa;
    public static final int tvInvoiceTitle = 0x7f0a0cfb;
    public static final int tvInvoiceType = 0x7f0a0cfc;
    public static final int tvItemDetail = 0x7f0a0cfd;
    public static final int tvItemTitle = 0x7f0a0cfe;
    /**
     * The entry index carries across a byte boundary between this constant and the next.
     * tvLeftCount is 0x0cff and tvLegsNumName is 0x0d00. Only the entry part changes, while the
     * 0x7f0a prefix stays the same.
     */
    public static final int tvLeftCount = 0x7f0a0cff;
    public static final int tvLegsNumName = 0x7f0a0d00;
    public static final int tvLegsNumValue = 0x7f0a0d01;
    public static final int tvLikeNum = 0x7f0a0d02;
    public static final int tvLiveCreateTime = 0x7f0a0d03;
    public static final int tvLiveDes = 0x7f0a0d04;
    public static final int tvLivePayStatusTitle = 0x7f0a0d05;
    public static final int tvLivePayTips = 0x7f0a0d06;
    public static final int tvLivePayTitle = 0x7f0a0d07;
    public static final int tvLiveRecommendGoodsDetail = 0x7f0a0d08;
    public static final int tvLiveRecommendGoodsTitle = 0x7f0a0d09;
    public static final int tvLiveShowTime = 0x7f0a0d0a;
    public static final int tvLiveStartTime = 0x7f0a0d0b;
    public static final int tvLiveStatus = 0x7f0a0d0c;
    public static final int tvLiveTitle = 0x7f0a0d0d;
    public static final int tvLiverFunction = 0x7f0a0d0e;
    public static final int tvLoadMore = 0x7f0a0d0f;
    public static final int tvLoadingDes = 0x7f0a0d10;
    public static final int tvLoginEntry = 0x7f0a0d11;
    public static final int tvLogisticsContent = 0x7f0a0d12;
    public static final int tvLogisticsError = 0x7f0a0d13;
    public static final int tvLogisticsInfoTip = 0x7f0a0d14;
    public static final int tvLogisticsTip = 0x7f0a0d15;
    public static final int tvLogisticsTitle = 0x7f0a0d16;
    public static final int tvMale = 0x7f0a0d17;
    public static final int tvMedicalRecordCount = 0x7f0a0d18;
    public static final int tvMedicalRecordName = 0x7f0a0d19;
    public static final int tvMedicalRecordTitle = 0x7f0a0d1a;
    public static final int tvMessage = 0x7f0a0d1b;
    public static final int tvMessageCount = 0x7f0a0d1c;
    public static final int tvMessageHandleResultDetail = 0x7f0a0d1d;
    public static final int tvMessageHandleResultTitle = 0x7f0a0d1e;
    public static final int tvMessageHandleStepCancel = 0x7f0a0d1f;
    public static final int tvMessageHandleStepDetail = 0x7f0a0d20;
    public static final int tvMessageHandleStepProgressDetail = 0x7f0a0d21;
    public static final int tvMessageHandleStepProgressTitle = 0x7f0a0d22;
    public static final int tvMessageHandleStepTitle = 0x7f0a0d23;
    public static final int tvMessageHandleStepToStart = 0x7f0a0d24;
    public static final int tvMessageSize = 0x7f0a0d25;
    public static final int tvMore = 0x7f0a0d26;
    public static final int tvMoreConversationUnreadNum = 0x7f0a0d27;
    public static final int tvMsgGuide = 0x7f0a0d28;
    public static final int tvMsgTime = 0x7f0a0d29;
    public static final int tvMsgType = 0x7f0a0d2a;
    public static final int tvMustFill = 0x7f0a0d2b;
    public static final int tvMute = 0x7f0a0d2c;
    public static final int tvName = 0x7f0a0d2d;
    public static final int tvNeedPayPrice = 0x7f0a0d2e;
    public static final int tvNeedPayPriceSymbol = 0x7f0a0d2f;
    public static final int tvNeedPayPriceTitle = 0x7f0a0d30;
    /**
     * tvNetunstable (0x0d31) precedes tvNewVersionTitle (0x0d32) because 't' sorts before 'w'. The
     * lowercase 'u' in the name has no effect on that position.
     */
    public static final int tvNetunstable = 0x7f0a0d31;
    public static final int tvNewVersionTitle = 0x7f0a0d32;
    public static final int tvNickName = 0x7f0a0d33;
    public static final int tvNoNetRemind = 0x7f0a0d34;
    public static final int tvNoticeContent = 0x7f0a0d35;
    public static final int tvNoticeHorizontal = 0x7f0a0d36;
    public static final int tvNoticeTitle = 0x7f0a0d37;
    public static final int tvNoticeVertical = 0x7f0a0d38;
    public static final int tvNumber = 0x7f0a0d39;
    public static final int tvOffersCount = 0x7f0a0d3a;
    public static final int tvOffersTitle = 0x7f0a0d3b;
    public static final int tvOk = 0x7f0a0d3c;
    public static final int tvOncePrice = 0x7f0a0d3d;
    public static final int tvOnceValue = 0x7f0a0d3e;
    public static final int tvOneTab = 0x7f0a0d3f;
    public static final int tvOrderAffirmPay = 0x7f0a0d40;
    public static final int tvOrderCancel = 0x7f0a0d41;
    public static final int tvOrderDesc = 0x7f0a0d42;
    public static final int tvOrderDetail = 0x7f0a0d43;
    public static final int tvOrderMarkContent = 0x7f0a0d44;
    public static final int tvOrderMarkTitle = 0x7f0a0d45;
    public static final int tvOrderNo = 0x7f0a0d46;
    public static final int tvOrderNum = 0x7f0a0d47;
    public static final int tvOrderNumCopy = 0x7f0a0d48;
    public static final int tvOrderNumTitle = 0x7f0a0d49;
    public static final int tvOrderPrice = 0x7f0a0d4a;
    public static final int tvOrderStatus = 0x7f0a0d4b;
    public static final int tvOrderTime = 0x7f0a0d4c;
    public static final int tvOrderTitle = 0x7f0a0d4d;
    public static final int tvOrderTotalPrice = 0x7f0a0d4e;
    public static final int tvOrderTotalPriceTitle = 0x7f0a0d4f;
    public static final int tvOrderUserName = 0x7f0a0d50;
    public static final int tvOther = 0x7f0a0d51;
    public static final int tvOtherInfo = 0x7f0a0d52;
    public static final int tvOtherLogin = 0x7f0a0d53;
    public static final int tvPackageDetailTitle = 0x7f0a0d54;
    public static final int tvPackageDuration = 0x7f0a0d55;
    public static final int tvPackageDurationTitle = 0x7f0a0d56;
    public static final int tvPackagePrice = 0x7f0a0d57;
    public static final int tvPastHistory = 0x7f0a0d58;
    public static final int tvPastLength = 0x7f0a0d59;
    public static final int tvPatientCondition = 0x7f0a0d5a;
    public static final int tvPatientContact = 0x7f0a0d5b;
    public static final int tvPatientDes = 0x7f0a0d5c;
    public static final int tvPatientDrugApply = 0x7f0a0d5d;
    public static final int tvPatientEdit = 0x7f0a0d5e;
    public static final int tvPatientGene = 0x7f0a0d5f;
    public static final int tvPatientInfo = 0x7f0a0d60;
    public static final int tvPatientName = 0x7f0a0d61;
    public static final int tvPatientTitle = 0x7f0a0d62;
    public static final int tvPatientWeekDrug = 0x7f0a0d63;
    public static final int tvPay = 0x7f0a0d64;
    public static final int tvPayResult = 0x7f0a0d65;
    public static final int tvPayStatus = 0x7f0a0d66;
    public static final int tvPayTime = 0x7f0a0d67;
    public static final int tvPaymentInstructions = 0x7f0a0d68;
    public static final int tvPdfTitle = 0x7f0a0d69;
    public static final int tvPeriod = 0x7f0a0d6a;
    public static final int tvPersonType = 0x7f0a0d6b;
    public static final int tvPersonalDoctorTips = 0x7f0a0d6c;
    public static final int tvPhone = 0x7f0a0d6d;
    public static final int tvPicDate = 0x7f0a0d6e;
    public static final int tvPickerDesc = 0x7f0a0d6f;
    public static final int tvPickerTitle = 0x7f0a0d70;
    public static final int tvPostage = 0x7f0a0d71;
    public static final int tvPostageGetDiscounts = 0x7f0a0d72;
    public static final int tvPostageNoSetDetail = 0x7f0a0d73;
    public static final int tvPostageNotOnLinePayWay = 0x7f0a0d74;
    public static final int tvPostageNotOnLinePredictPrice = 0x7f0a0d75;
    public static final int tvPostageNotOnLinePredictPriceTitle = 0x7f0a0d76;
    public static final int tvPostageNotOnLinePriceTip = 0x7f0a0d77;
    public static final int tvPostageNotOnLineTip = 0x7f0a0d78;
    public static final int tvPostageNotOnLineTitle = 0x7f0a0d79;
    public static final int tvPostageOnLinePay = 0x7f0a0d7a;
    public static final int tvPostageOnLinePrice = 0x7f0a0d7b;
    public static final int tvPostageOnLineTip = 0x7f0a0d7c;
    public static final int tvPostageOnLineTitle = 0x7f0a0d7d;
    public static final int tvPostageSaveMailDiscount = 0x7f0a0d7e;
    public static final int tvPostageSaveMailPay = 0x7f0a0d7f;
    public static final int tvPostageSaveMailPrice = 0x7f0a0d80;
    public static final int tvPostageSaveMailRealityPrice = 0x7f0a0d81;
    public static final int tvPostageSaveMailRealityPriceRightIcon = 0x7f0a0d82;
    public static final int tvPostageSaveMailTip = 0x7f0a0d83;
    public static final int tvPostageSaveMailTitle = 0x7f0a0d84;
    public static final int tvPreview = 0x7f0a0d85;
    public static final int tvPrice = 0x7f0a0d86;
    public static final int tvPriceExtra = 0x7f0a0d87;
    public static final int tvPriceInfoTitle = 0x7f0a0d88;
    public static final int tvPriceValue = 0x7f0a0d89;
    public static final int tvPrivateCall = 0x7f0a0d8a;
    public static final int tvPrivateCallTrip = 0x7f0a0d8b;
    public static final int tvPrivateDoctorDes = 0x7f0a0d8c;
    public static final int tvPunchCardDes = 0x7f0a0d8d;
    public static final int tvPunchCardTitle = 0x7f0a0d8e;
    public static final int tvQrcodeGroupTitle = 0x7f0a0d8f;
    public static final int tvQuestion = 0x7f0a0d90;
    /**
     * Digit suffixes sort as characters, not as numbers. This is why tvQuestion1, tvQuestion2 and
     * tvQuestion3 (0x0d91 to 0x0d93) fall between tvQuestion and tvQuestionCount.
     */
    public static final int tvQuestion1 = 0x7f0a0d91;
    public static final int tvQuestion2 = 0x7f0a0d92;
    public static final int tvQuestion3 = 0x7f0a0d93;
    public static final int tvQuestionCount = 0x7f0a0d94;
    /**
     * Here the digits are again compared character by character. tvQuick10, tvQuick20 and
     * tvQuick30 take 0x0d95, 0x0d96 and 0x0d97, in the order of their first digit.
     */
    public static final int tvQuick10 = 0x7f0a0d95;
    public static final int tvQuick20 = 0x7f0a0d96;
    public static final int tvQuick30 = 0x7f0a0d97;
    public static final int tvQuicklyMedicine = 0x7f0a0d98;
    public static final int tvReceiverAddress = 0x7f0a0d99;
    public static final int tvReceiverName = 0x7f0a0d9a;
    public static final int tvReceiverPhone = 0x7f0a0d9b;
    public static final int tvRecipientsAddress = 0x7f0a0d9c;
    public static final int tvRecipientsName = 0x7f0a0d9d;
    public static final int tvRecipientsPhone = 0x7f0a0d9e;
    public static final int tvRecommendFooterPrice = 0x7f0a0d9f;
    public static final int tvRecommendFooterPriceTitle = 0x7f0a0da0;
    public static final int tvRecommendFooterSelected = 0x7f0a0da1;
    public static final int tvRecommendFooterSelectedCount = 0x7f0a0da2;
    public static final int tvRecommendFooterToPay = 0x7f0a0da3;
    public static final int tvRecommendTip = 0x7f0a0da4;
    public static final int tvRecommendTitle = 0x7f0a0da5;
    /**
     * tvRecommondDrugAdd sorts after every tvRecommend name because 'o' follows 'e'. Its id must
     * stay spelled exactly as in the layout that declares it.
     */
    public static final int tvRecommondDrugAdd = 0x7f0a0da6;
    public static final int tvRecord = 0x7f0a0da7;
    public static final int tvRecordInfo = 0x7f0a0da8;
    public static final int tvRecordInfoRelation = 0x7f0a0da9;
    public static final int tvRecordInfoStart = 0x7f0a0daa;
    public static final int tvRecordInfoTitle = 0x7f0a0dab;
    public static final int tvRecordListTitle = 0x7f0a0dac;
    public static final int tvRecordMoreShow = 0x7f0a0dad;
    public static final int tvRecordName = 0x7f0a0dae;
    public static final int tvRecordType = 0x7f0a0daf;
    public static final int tvRedTip = 0x7f0a0db0;
    public static final int tvRefreshBtn = 0x7f0a0db1;
    public static final int tvRefuse = 0x7f0a0db2;
    public static final int tvRemainingCallDurationAudio = 0x7f0a0db3;
    /**
     * This is the last id in the class, entry 0x0db4, which is 3508. 3508 minus 3121 plus one
     * gives the 388 constants held here. A new id that sorts after this name would take 0x0db5.
     */
    public static final int tvRemainingCallDurationVideo = 0x7f0a0db4;
}
