package com.elrivia.sun;

import androidx.databinding.DataBinderMapper;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elrivia.sun.databinding.DialogFreeMessageTipBindingImpl;
import com.elrivia.sun.databinding.DialogLiveAgreeBindingImpl;
import com.elrivia.sun.databinding.DialogLivePictureBindingImpl;
import com.elrivia.sun.databinding.DialogLivePptHorizontalBindingImpl;
import com.elrivia.sun.databinding.DialogLivePptVerticalBindingImpl;
import com.elrivia.sun.databinding.DialogUserPrivacyBindingImpl;
import com.elrivia.sun.databinding.DialogUserProtocolBindingImpl;
import com.elrivia.sun.databinding.FragmentListBindingImpl;
import com.elrivia.sun.databinding.IncludeSticker2BindingImpl;
import com.elrivia.sun.databinding.ItemForumListEmptyViewBindingImpl;
import com.elrivia.sun.databinding.ItemForumListLivingHorizontalBindingImpl;
import com.elrivia.sun.databinding.ItemForumListLivingVerticleBindingImpl;
import com.elrivia.sun.databinding.ItemForumListNoticeHorizontalBindingImpl;
import com.elrivia.sun.databinding.ItemForumListNoticeVerticleBindingImpl;
import com.elrivia.sun.databinding.ItemForumListTitleBindingImpl;
import com.elrivia.sun.databinding.ItemForumTutorialListBindingImpl;
import com.elrivia.sun.databinding.ItemHelperButtonTextBindingImpl;
import com.elrivia.sun.databinding.ActivityMyaccountBindingImpl;
import com.elrivia.sun.databinding.FragmentAddQuestionsBindingImpl;
import com.elrivia.sun.databinding.FragmentGenePdf3BindingImpl;
import com.elrivia.sun.databinding.ItemMaterialRecordStatusBindingImpl;
import com.elrivia.sun.databinding.ItemMainForumPic4BindingImpl;
import com.elrivia.sun.databinding.PActivityNoticeBindingImpl;
import com.elrivia.sun.databinding.ActivityFillForumBindingImpl;
import com.elrivia.sun.databinding.ActivityGroupSendMsgBindingImpl;
import com.elrivia.sun.databinding.DialogApplyMaterialBindingImpl;
import com.elrivia.sun.databinding.DialogFaceAddressBindingImpl;
import com.elrivia.sun.databinding.DialogRecordNameSameBindingImpl;
import com.elrivia.sun.databinding.FragmentCreateNewRecordBindingImpl;
import com.elrivia.sun.databinding.FragmentLiveConferenceBindingImpl;
import com.elrivia.sun.databinding.FragmentLiveDetailBindingImpl;
import com.elrivia.sun.databinding.FragmentLivePullHasPptBindingImpl;
import com.elrivia.sun.databinding.FragmentLivePullNoPptBindingImpl;
import com.elrivia.sun.databinding.FragmentLivePushHasPptBindingImpl;
import com.elrivia.sun.databinding.FragmentLogisticsInfoBindingImpl;
import com.elrivia.sun.databinding.FragmentOrderNewBindingImpl;
import com.elrivia.sun.databinding.FragmentRapidFeeBindingImpl;
import com.elrivia.sun.databinding.IncludeAppointmentStatusBindingImpl;
import com.elrivia.sun.databinding.ItemChangePhoneEditInfoBindingImpl;
import com.elrivia.sun.databinding.ItemDoctorPersonHomeQaAnswerBindingImpl;
import com.elrivia.sun.databinding.ItemDoctorPersonHomeQaBindingImpl;
import com.elrivia.sun.databinding.ItemDoctorPersonHomeQaTabBindingImpl;
import com.elrivia.sun.databinding.ItemRecordButtonBindingImpl;
import com.elrivia.sun.databinding.ItemSwitchAppointmentTypeBindingImpl;
import com.elrivia.sun.databinding.ItemSystemMsgHelperBindingImpl;
import com.elrivia.sun.databinding.MsgActivityBindingImpl;
import com.elrivia.sun.databinding.MsgCustomDrugBindingImpl;
import com.elrivia.sun.databinding.ViewResourcePayBottomLiveBindingImpl;
import com.elrivia.sun.databinding.IncludeMyRecordBindingImpl;
import com.elrivia.sun.databinding.IncludeOneKeyLoginBindingImpl;
import com.elrivia.sun.databinding.IncludeOthersRecordBindingImpl;
import com.elrivia.sun.databinding.ItemTextInput2BindingImpl;
import com.elrivia.sun.databinding.ItemPasswprdSaveBindingImpl;
import com.elrivia.sun.databinding.ItemPrescriptionSplitLineBindingImpl;
import com.elrivia.sun.databinding.ItemClinicalTimeBindingImpl;
import com.elrivia.sun.databinding.Divider1pxBindingImpl;
import com.elrivia.sun.databinding.ItemTextInputItemDrugNameBindingImpl;
import com.elrivia.sun.databinding.ItemTextInput2AboveBottomTipsCenterBindingImpl;
import com.elrivia.sun.databinding.LayoutTitrationListsBindingImpl;
import com.elrivia.sun.databinding.ActivityConsultEndRemarkBindingImpl;
import com.elrivia.sun.databinding.ActivityEditRecordBindingImpl;
import com.elrivia.sun.databinding.ActivityForumArticleWeb2BindingImpl;
import com.elrivia.sun.databinding.ActivityLectureForumBindingImpl;
import com.elrivia.sun.databinding.ActivityPatientReportBindingImpl;
import com.elrivia.sun.databinding.ActivitySettingBindingImpl;
import com.elrivia.sun.databinding.ActivityWelcomeBindingImpl;
import com.elrivia.sun.databinding.AfterServiceTabBindingImpl;
import com.elrivia.sun.databinding.BaseItemTabLayoutBindingImpl;
import com.elrivia.sun.databinding.DialogChooseAppointmentTypeBindingImpl;
import com.elrivia.sun.databinding.DialogScaleResultBindingImpl;
import com.elrivia.sun.databinding.DialogTransferAgreementBindingImpl;
import com.elrivia.sun.databinding.Divider1pxStart13BindingImpl;
import com.elrivia.sun.databinding.Divider1pxStart13End13BindingImpl;
import com.elrivia.sun.databinding.FootPayPrescriptionBindingImpl;
import com.elrivia.sun.databinding.FragmentAppointmentChooseRecordBindingImpl;
import com.elrivia.sun.databinding.FragmentDoctorPageBindingImpl;
import com.elrivia.sun.databinding.FragmentGenePdfBindingImpl;
import com.elrivia.sun.databinding.FragmentGroupSendAppointmentLinkBindingImpl;
import com.elrivia.sun.databinding.FragmentGroupSendChooseRecordBindingImpl;
import com.elrivia.sun.databinding.FragmentPayAppointmentBindingImpl;
import com.elrivia.sun.databinding.FragmentPickDateBindingImpl;
import com.elrivia.sun.databinding.FragmentQuestionnaireTemplateListBindingImpl;
import com.elrivia.sun.databinding.FragmentRecordDetailInfoBindingImpl;
import com.elrivia.sun.databinding.FragmentRefreshListBindingImpl;
import com.elrivia.sun.databinding.FragmentScaleInventoryBindingImpl;
import com.elrivia.sun.databinding.IncludeDoctorPersonPublishArticleEmptyBindingImpl;
import com.elrivia.sun.databinding.IncludeGeneResultAddToRecordBindingImpl;
import com.elrivia.sun.databinding.IncludeHeader2BindingImpl;
import com.elrivia.sun.databinding.IncludeHeaderBindingImpl;
import com.elrivia.sun.databinding.IncludeQuickReplyBindingImpl;
import com.elrivia.sun.databinding.ItemDiagnbeforeSwitchBindingImpl;
import com.elrivia.sun.databinding.ItemDrugDiscountBindingImpl;
import com.elrivia.sun.databinding.ItemDrugInfoBindingImpl;
import com.elrivia.sun.databinding.ItemFabViewCustomerServiceBindingImpl;
import com.elrivia.sun.databinding.ItemFillCustomSpecBindingImpl;
import com.elrivia.sun.databinding.ItemFootBlacklistBindingImpl;
import com.elrivia.sun.databinding.ItemFootCommentBindingImpl;
import com.elrivia.sun.databinding.ItemPopupWindowBindingImpl;
import com.elrivia.sun.databinding.ItemRLegacyPrescriptionBindingImpl;
import com.elrivia.sun.databinding.ItemSearchQuestionBindingImpl;
import com.elrivia.sun.databinding.ItemSingleChoiceBindingImpl;
import com.elrivia.sun.databinding.PActivityFeedbackBindingImpl;
import com.elrivia.sun.databinding.PActivityPayLiveRecommendScaleFailBindingImpl;
import com.elrivia.sun.databinding.PActivityPayLiveRecommendScaleSuccessBindingImpl;
import com.elrivia.sun.databinding.PActivityPaySuccessBindingImpl;
import com.elrivia.sun.databinding.PActivityRecordListBindingImpl;
import com.elrivia.sun.databinding.Space8dpBindingImpl;
import com.elrivia.sun.databinding.ViewResourcePayMasks2BindingImpl;
import com.elrivia.sun.databinding.ViewResourcePayMasksBindingImpl;
import com.elrivia.sun.databinding.ActivityAboutMeBindingImpl;
import com.elrivia.sun.databinding.ActivityAdviceBindingImpl;
import com.elrivia.sun.databinding.ActivityAdviceDetailBindingImpl;
import com.elrivia.sun.databinding.ActivityAutoReplyBindingImpl;
import com.elrivia.sun.databinding.ActivityBrowserHtmlBindingImpl;
import com.elrivia.sun.databinding.ActivityBrowserSaveMailBindingImpl;
import com.elrivia.sun.databinding.ActivityCancelAppointmentBindingImpl;
import com.elrivia.sun.databinding.ActivityChattingBindingImpl;
import com.elrivia.sun.databinding.ActivityCheckPrescriptionBindingImpl;
import com.elrivia.sun.databinding.ActivityContactBindingImpl;
import com.elrivia.sun.databinding.ActivityCountryPhoneBindingImpl;
import com.elrivia.sun.databinding.ActivityDoctorPersonHomeBindingImpl;
import com.elrivia.sun.databinding.ActivityDrugInvalidBindingImpl;
import com.elrivia.sun.databinding.ActivityEditSignInfoBindingImpl;
import com.elrivia.sun.databinding.ActivityFileDetailBindingImpl;
import com.elrivia.sun.databinding.ActivityForumArticleWebBindingImpl;
import com.elrivia.sun.databinding.ActivityForumSearchBindingImpl;
import com.elrivia.sun.databinding.ActivityForumvaBindingImpl;
import com.elrivia.sun.databinding.ActivityFragmentWraperBindingImpl;
import com.elrivia.sun.databinding.ActivityLeftDrawerWraperBindingImpl;
import com.elrivia.sun.databinding.ActivityListBindingImpl;
import com.elrivia.sun.databinding.ActivityLiveBindingImpl;
import com.elrivia.sun.databinding.ActivityLiveDetailBindingImpl;
import com.elrivia.sun.databinding.ActivityLiveFinishBindingImpl;
import com.elrivia.sun.databinding.ActivityLoginBindingImpl;
import com.elrivia.sun.databinding.ActivityLogisticsInfoBindingImpl;
import com.elrivia.sun.databinding.ActivityMeassageCenterBindingImpl;
import com.elrivia.sun.databinding.ActivityModifyNicknameBindingImpl;
import com.elrivia.sun.databinding.ActivityMyPatientBindingImpl;
import com.elrivia.sun.databinding.ActivityMyQrCodeBindingImpl;
import com.elrivia.sun.databinding.ActivityPatientUploadIdentityBindingImpl;
import com.elrivia.sun.databinding.ActivityPatientinfo2BindingImpl;
import com.elrivia.sun.databinding.ActivityPatientinfoBindingImpl;
import com.elrivia.sun.databinding.ActivityPayprescriptionBindingImpl;
import com.elrivia.sun.databinding.ActivityPersonalKnowledgeBindingImpl;
import com.elrivia.sun.databinding.ActivityQrcodeBindingImpl;
import com.elrivia.sun.databinding.ActivityRecordVodBindingImpl;
import com.elrivia.sun.databinding.ActivitySearchDoctorBindingImpl;
import com.elrivia.sun.databinding.ActivitySearchPatientRecordsBindingImpl;
import com.elrivia.sun.databinding.ActivityTabTwoBindingImpl;
import com.elrivia.sun.databinding.ActivityTimeBindingImpl;
import com.elrivia.sun.databinding.ActivityUpdateCertificateBindingImpl;
import com.elrivia.sun.databinding.ActivityUploadDocumentsBindingImpl;
import com.elrivia.sun.databinding.ActivityVisitFeeImageTextBindingImpl;
import com.elrivia.sun.databinding.ActivityVodBindingImpl;
import com.elrivia.sun.databinding.BottomDialogPickTimeBindingImpl;
import com.elrivia.sun.databinding.DialogAppUpdateBindingImpl;
import com.elrivia.sun.databinding.DialogDoctorDetailBindingImpl;
import com.elrivia.sun.databinding.DialogDoctorInfoBindingImpl;
import com.elrivia.sun.databinding.DialogDoctorPersonHomeAuthBindingImpl;
import com.elrivia.sun.databinding.DialogDoctorPersonHomeAuthErrorBindingImpl;
import com.elrivia.sun.databinding.DialogDoctorPersonHomeAuthingBindingImpl;
import com.elrivia.sun.databinding.DialogDoctorPersonHomeDeleteBindingImpl;
import com.elrivia.sun.databinding.DialogDoctorPersonHomeEditBindingImpl;
import com.elrivia.sun.databinding.DialogDoctorPersonHomeIssueBindingImpl;
import com.elrivia.sun.databinding.DialogDoctorPersonHomeOperationBindingImpl;
import com.elrivia.sun.databinding.DialogDoctorUploadCertSelectBindingImpl;
import com.elrivia.sun.databinding.DialogEditRescriptionDayBindingImpl;
import com.elrivia.sun.databinding.DialogErrorPrescriptionBindingImpl;
import com.elrivia.sun.databinding.DialogLiveBubbleBindingImpl;
import com.elrivia.sun.databinding.DialogLiveClinicHorizontalBindingImpl;
import com.elrivia.sun.databinding.ItemPickCertificateListBindingImpl;
import com.elrivia.sun.databinding.ItemPickCertifyBindingImpl;
import com.elrivia.sun.databinding.ItemPickCityBindingImpl;
import com.elrivia.sun.databinding.ItemPickDate3BindingImpl;
import com.elrivia.sun.databinding.ItemPickDoctorScheduleBindingImpl;
import com.elrivia.sun.databinding.ItemPickGenderBindingImpl;
import com.elrivia.sun.databinding.ItemPickGenderEditInfoBindingImpl;
import com.elrivia.sun.databinding.ItemPickHospitalBindingImpl;
import com.elrivia.sun.databinding.ItemPickImageBindingImpl;
import com.elrivia.sun.databinding.ItemPickPayMethodBindingImpl;
import com.elrivia.sun.databinding.ItemPickQuestionTimeBindingImpl;
import com.elrivia.sun.databinding.ItemPickRecordImgBindingImpl;
import com.elrivia.sun.databinding.ItemPickTimeBindingImpl;
import com.elrivia.sun.databinding.ItemPickTitle2BindingImpl;
import com.elrivia.sun.databinding.ItemPopupWindowPBindingImpl;
import com.elrivia.sun.databinding.ItemPopupWindowPMoveBindingImpl;
import com.elrivia.sun.databinding.ItemPrescription3BindingImpl;
import com.elrivia.sun.databinding.ItemPrescriptionBindingImpl;
import com.elrivia.sun.databinding.ItemProvinceAddressBindingImpl;
import com.elrivia.sun.databinding.ItemQuestionAddBindingImpl;
import com.elrivia.sun.databinding.ItemQuestionAddEditBindingImpl;
import com.elrivia.sun.databinding.ItemQuestionAppointmentDrugTipsBindingImpl;
import com.elrivia.sun.databinding.ItemQuestionHeadRecordInfoBindingImpl;
import com.elrivia.sun.databinding.ItemQuestionInventoryBindingImpl;
import com.elrivia.sun.databinding.ItemQuestionReferralBindingImpl;
import com.elrivia.sun.databinding.ItemQuestionReferralDoctorBindingImpl;
import com.elrivia.sun.databinding.ItemQuestionReferralDoctorOrConsultantBindingImpl;
import com.elrivia.sun.databinding.ItemQuestionStatsBindingImpl;
import com.elrivia.sun.databinding.ItemQuestionUploadImgSampleBindingImpl;
import com.elrivia.sun.databinding.ItemQuestionnaireTemplateBindingImpl;
import com.elrivia.sun.databinding.ItemQuickReplyBindingImpl;
import com.elrivia.sun.databinding.ItemRAddRecordBindingImpl;
import com.elrivia.sun.databinding.ItemRAddReminderBindingImpl;
import com.elrivia.sun.databinding.ItemRAutoRecordBindingImpl;
import com.elrivia.sun.databinding.ItemRAutoSearchFillBindingImpl;
import com.elrivia.sun.databinding.ItemRFurtherConsultationBindingImpl;
import com.elrivia.sun.databinding.ItemROptionsBindingImpl;
import com.elrivia.sun.databinding.ItemROptionsDialogBindingImpl;
import com.elrivia.sun.databinding.ItemROptionsRectBindingImpl;
import com.elrivia.sun.databinding.ItemROptionsRectInputBindingImpl;
import com.elrivia.sun.databinding.ItemROptionsRectTextInputBindingImpl;
import com.elrivia.sun.databinding.ItemROrangeTextBindingImpl;
import com.elrivia.sun.databinding.ItemRPickDate3BindingImpl;
import com.elrivia.sun.databinding.ItemRPickTimeBindingImpl;
import com.elrivia.sun.databinding.ItemRPrescriptionBindingImpl;
import com.elrivia.sun.databinding.ItemRPrescriptionRecordBindingImpl;
import com.elrivia.sun.databinding.ItemRQuestionBindingImpl;
import com.elrivia.sun.databinding.ItemRQuestionNewBindingImpl;
import com.elrivia.sun.databinding.ItemRQuestionReferralBindingImpl;
import com.elrivia.sun.databinding.ItemRRedTextBindingImpl;
import com.elrivia.sun.databinding.ItemRReminder2BindingImpl;
import com.elrivia.sun.databinding.ItemRScaleOptionsBindingImpl;
import com.elrivia.sun.databinding.ItemRScaleQuestionBindingImpl;
import com.elrivia.sun.databinding.ItemRTextDoctorAdviceBindingImpl;
import com.elrivia.sun.databinding.ItemRTextDp200BindingImpl;
import com.elrivia.sun.databinding.ItemRTextInput4BindingImpl;
import com.elrivia.sun.databinding.ItemRTextInput6BindingImpl;
import com.elrivia.sun.databinding.ItemRViewImageBindingImpl;
import com.elrivia.sun.databinding.ItemRecommendGeneBindingImpl;
import com.elrivia.sun.databinding.ItemRecordAppointmentHistoryBindingImpl;
import com.elrivia.sun.databinding.ItemRecordBindingImpl;
import com.elrivia.sun.databinding.ItemRecordVideoBindingImpl;
import com.elrivia.sun.databinding.ItemRegisterPolicyBindingImpl;
import com.elrivia.sun.databinding.ItemReminder2BindingImpl;
import com.elrivia.sun.databinding.ItemReportCheckRecordBindingImpl;
import com.elrivia.sun.databinding.ItemReportViewImageBindingImpl;
import com.elrivia.sun.databinding.ItemResourcesHistoryBindingImpl;
import com.elrivia.sun.databinding.ItemScaleAllBindingImpl;
import com.elrivia.sun.databinding.ItemScalesListDoctorBindingImpl;
import com.elrivia.sun.databinding.ItemScalesListPatientBindingImpl;
import com.elrivia.sun.databinding.ItemScalesResultBindingImpl;
import com.elrivia.sun.databinding.ItemScalesResultListBindingImpl;
import com.elrivia.sun.databinding.ItemSearchAppointmentTypeBindingImpl;
import com.elrivia.sun.databinding.ItemSearchBindingImpl;
import com.elrivia.sun.databinding.ItemSearchNoResultBindingImpl;
import com.elrivia.sun.databinding.ItemSwitchBindingImpl;
import com.elrivia.sun.databinding.ItemSwitchGrayBindingImpl;
import com.elrivia.sun.databinding.ItemSwitchWhiteBindingImpl;
import com.elrivia.sun.databinding.ItemSystemDruginfoBindingImpl;
import com.elrivia.sun.databinding.ItemSystemMsgBindingImpl;
import com.elrivia.sun.databinding.ItemTakeMedicineDaysBoxsBindingImpl;
import com.elrivia.sun.databinding.ItemTakeMedicineDaysRapidBindingImpl;
import com.elrivia.sun.databinding.ItemTemplateScaleBindingImpl;
import com.elrivia.sun.databinding.ItemTextDoctorAdviceBindingImpl;
import com.elrivia.sun.databinding.ItemTextH2BindingImpl;
import com.elrivia.sun.databinding.ItemTextInput3BindingImpl;
import com.elrivia.sun.databinding.ItemTextInput41BindingImpl;
import com.elrivia.sun.databinding.ItemTextInput4BindingImpl;
import com.elrivia.sun.databinding.ItemTextInput5BindingImpl;
import com.elrivia.sun.databinding.ItemTextInput6BindingImpl;
import com.elrivia.sun.databinding.ItemTextInput7BindingImpl;
import com.elrivia.sun.databinding.ItemTextInputBindingImpl;
import com.elrivia.sun.databinding.ItemTextInputDepartmentBindingImpl;
import com.elrivia.sun.databinding.ItemTextInputEditInfoBindingImpl;
import com.elrivia.sun.databinding.ItemTextInputEditInfoSingleBindingImpl;
import com.elrivia.sun.databinding.ItemTextInputIdcardBindingImpl;
import com.elrivia.sun.databinding.ItemTextInputPasswordBindingImpl;
import com.elrivia.sun.databinding.ItemTextInputUserNameBindingImpl;
import com.elrivia.sun.databinding.ItemTextOptionBindingImpl;
import com.elrivia.sun.databinding.ItemTextOptionDisplayBindingImpl;
import com.elrivia.sun.databinding.ItemTextOptionDisplayCancelBindingImpl;
import com.elrivia.sun.databinding.ItemTextOptionMaterBindingImpl;
import com.elrivia.sun.databinding.ItemTitrationTabBindingImpl;
import com.elrivia.sun.databinding.ItemTitrationlistBindingImpl;
import com.elrivia.sun.databinding.ItemTotalMoneyBindingImpl;
import com.elrivia.sun.databinding.ItemTotalPriceInfoBindingImpl;
import com.elrivia.sun.databinding.ItemVisitModifyBindingImpl;
import com.elrivia.sun.databinding.ItemVpIndicatorBindingImpl;
import com.elrivia.sun.databinding.LayoutBaseitemBirthcheckBindingImpl;
import com.elrivia.sun.databinding.LayoutBaseitemCheckinputBindingImpl;
import com.elrivia.sun.databinding.LayoutBaseitemConsultationFeeBindingImpl;
import com.elrivia.sun.databinding.LayoutBaseitemConsultationFeeReadBindingImpl;
import com.elrivia.sun.databinding.LayoutBaseitemDiagnosisBindingImpl;
import com.elrivia.sun.databinding.LayoutBaseitemDiagnosisReadBindingImpl;
import com.elrivia.sun.databinding.LayoutBaseitemDrugEditMarkInputAdviceBindingImpl;
import com.elrivia.sun.databinding.LayoutBaseitemHealthinfoBindingImpl;
import com.elrivia.sun.databinding.LayoutBaseitemHealthinfoReadBindingImpl;
import com.elrivia.sun.databinding.LayoutBaseitemLllnessBindingImpl;
import com.elrivia.sun.databinding.LayoutBaseitemLllnessTipstextBindingImpl;
import com.elrivia.sun.databinding.LayoutBaseitemQuestionInputAdviceBindingImpl;
import com.elrivia.sun.databinding.LayoutBaseitemQuestionInputShortBindingImpl;
import com.elrivia.sun.databinding.LayoutBaseitemQuestionInputShortReadBindingImpl;
import com.elrivia.sun.databinding.LayoutBaseitemQuestionOptionRectBindingImpl;
import com.elrivia.sun.databinding.LayoutBaseitemQuestionOptionRectInputBindingImpl;
import com.elrivia.sun.databinding.LayoutBaseitemQuestionOptionRecttextinputBindingImpl;
import com.elrivia.sun.databinding.LayoutBaseitemQuestionOptionSelectorBindingImpl;
import com.elrivia.sun.databinding.LayoutBaseitemTextRowReadBindingImpl;
import com.elrivia.sun.databinding.LayoutBaseitemWritepicBindingImpl;
import com.elrivia.sun.databinding.LayoutBaseitemWritepicCancelBindingImpl;
import com.elrivia.sun.databinding.LayoutDtTipsrowBindingImpl;
import com.elrivia.sun.databinding.LayoutExpressionInputBindingImpl;
import com.elrivia.sun.databinding.LayoutLiveClinicBindingImpl;
import com.elrivia.sun.databinding.LayoutLiveInteractionHorizontalBindingImpl;
import com.elrivia.sun.databinding.LayoutLiveIntroduceBindingImpl;
import com.elrivia.sun.databinding.LayoutLiveItemVideoBindingImpl;
import com.elrivia.sun.databinding.LayoutLiveQuestionBindingImpl;
import com.elrivia.sun.databinding.LayoutLiveVideoBindingImpl;
import com.elrivia.sun.databinding.LayoutRefreshFooterBindingImpl;
import com.elrivia.sun.databinding.LaytouDtItemQuestionTitleBindingImpl;
import com.elrivia.sun.databinding.LaytouDtItemQuestionTitleNewBindingImpl;
import com.elrivia.sun.databinding.LaytouDtItemQuestionTitleNewReadBindingImpl;
import com.elrivia.sun.databinding.MsgAppointmentCountBindingImpl;
import com.elrivia.sun.databinding.MsgAppointmentEndBindingImpl;
import com.elrivia.sun.databinding.MsgAppointmentFollowBindingImpl;
import com.elrivia.sun.databinding.MsgAppointmentPhoneBindingImpl;
import com.elrivia.sun.databinding.MsgAppointmentStart2BindingImpl;
import com.elrivia.sun.databinding.MsgAppointmentStartBindingImpl;
import com.elrivia.sun.databinding.MsgAssistantInterventionEndBindingImpl;
import com.elrivia.sun.databinding.MsgAssistantStartBindingImpl;
import com.elrivia.sun.databinding.MsgAutoReplyCheckRecipientInfoBindingImpl;
import com.elrivia.sun.databinding.MsgChangeVisitingTimeBindingImpl;
import com.elrivia.sun.databinding.MsgCheckRecipientInfoBindingImpl;
import com.elrivia.sun.databinding.MsgCheckRecipientInfoGeneBindingImpl;
import com.elrivia.sun.databinding.MsgCustomerServiceStatusLineBindingImpl;
import com.elrivia.sun.databinding.MsgDoctorGroupImageBindingImpl;
import com.elrivia.sun.databinding.MsgDoctorGroupImageItemBindingImpl;
import com.elrivia.sun.databinding.MsgDoctorGroupMassBindingImpl;
import com.elrivia.sun.databinding.MsgDoctorGroupTextBindingImpl;
import com.elrivia.sun.databinding.MsgDoctorReceiveQuestionBindingImpl;
import com.elrivia.sun.databinding.MsgDoctorReferralAssistantBindingImpl;
import com.elrivia.sun.databinding.MsgGroupAppointLinkBindingImpl;
import com.elrivia.sun.databinding.MsgHistoryMediaBindingImpl;
import com.elrivia.sun.databinding.MsgJumpActivityBindingImpl;
import com.elrivia.sun.databinding.MsgLinkBindingImpl;
import com.elrivia.sun.databinding.MsgNewGiveMessageBindingImpl;
import com.elrivia.sun.databinding.MsgNoneBindingImpl;
import com.elrivia.sun.databinding.MsgNotificationBindingImpl;
import com.elrivia.sun.databinding.MsgNotificationHighLightBindingImpl;
import com.elrivia.sun.databinding.MsgNotificationPhoneBindingImpl;
import com.elrivia.sun.databinding.MsgPatinentReferralAssistantBindingImpl;
import com.elrivia.sun.databinding.MsgPayFinishTipBindingImpl;
import com.elrivia.sun.databinding.MsgPrescriptionListBindingImpl;
import com.elrivia.sun.databinding.MsgReceiveAddServicesBindingImpl;
import com.elrivia.sun.databinding.MsgReceiveAgentAssistantDrPrescriptionsUpdateBindingImpl;
import com.elrivia.sun.databinding.MsgReceiveAgentAssistantImageTextQuestionBindingImpl;
import com.elrivia.sun.databinding.MsgReceiveAgentAssistantQuickPrescriptionBinBindingImpl;
import com.elrivia.sun.databinding.MsgReceiveAgentAssistantRecommendConsultantsBindingImpl;
import com.elrivia.sun.databinding.MsgReceiveAgentAssistantRecommendDoctorsBinBindingImpl;
import com.elrivia.sun.databinding.MsgReceiveAgentAssistantRecommendDoctorsBindingImpl;
import com.elrivia.sun.databinding.MsgReceiveAgentAssistantRecommendScalesBindingImpl;
import com.elrivia.sun.databinding.MsgReceiveAgentOrderSelectPostBindingImpl;
import com.elrivia.sun.databinding.MsgReceiveAgentPostListBindingImpl;
import com.elrivia.sun.databinding.MsgReceiveAiModuleReplyBindingImpl;
import com.elrivia.sun.databinding.MsgReceiveAiNewSystemReplyBindingImpl;
import com.elrivia.sun.databinding.MsgReceiveAppointLinkBindingImpl;
import com.elrivia.sun.databinding.MsgReceiveAppointmentBindingImpl;
import com.elrivia.sun.databinding.MsgReceiveAppointmentInfoCardBindingImpl;
import com.elrivia.sun.databinding.MsgReceiveAudioBindingImpl;
import com.elrivia.sun.databinding.MsgReceiveAutoReplyBindingImpl;
import com.elrivia.sun.databinding.MsgReceiveAutoReplyDoctorDetailBindingImpl;
import com.elrivia.sun.databinding.MsgReceiveAutoReplyOrderDetailBindingImpl;
import com.elrivia.sun.databinding.MsgReceiveAvchatBindingImpl;
import com.elrivia.sun.databinding.MsgReceiveCompleteInfoCardBindingImpl;
import com.elrivia.sun.databinding.MsgReceiveConsultationReminderBindingImpl;
import com.elrivia.sun.databinding.MsgReceiveDrugorderBindingImpl;
import com.elrivia.sun.databinding.MsgReceiveFileBindingImpl;
import com.elrivia.sun.databinding.MsgReceiveGeneBindingImpl;
import com.elrivia.sun.databinding.MsgReceiveGeneRecommendBindingImpl;
import com.elrivia.sun.databinding.MsgReceiveGroupAppointLinkBindingImpl;
import com.elrivia.sun.databinding.MsgReceiveImageBindingImpl;
import com.elrivia.sun.databinding.MsgReceiveInterceptDrugRemarkAlertBindingImpl;
import com.elrivia.sun.databinding.MsgReceiveLastRecordBindingImpl;
import com.elrivia.sun.databinding.MsgReceiveMassBindingImpl;
import com.elrivia.sun.databinding.MsgReceiveMedicalInsuranceRefundBindingImpl;
import com.elrivia.sun.databinding.MsgReceiveNoRecordShareExpiresBindingImpl;
import com.elrivia.sun.databinding.MsgReceiveNoticeImageBindingImpl;
import com.elrivia.sun.databinding.MsgReceivePatientMedicalRecordApplyBindingImpl;
import com.elrivia.sun.databinding.MsgReceiveProvideTimeBindingImpl;
import com.elrivia.sun.databinding.MsgReceiveQuestionBindingImpl;
import com.elrivia.sun.databinding.MsgReceiveRecordBindingImpl;
import com.elrivia.sun.databinding.MsgReceiveReferralBindingImpl;
import com.elrivia.sun.databinding.MsgReceiveReferralSuccessBindingImpl;
import com.elrivia.sun.databinding.MsgReceiveReferralSuccessPBindingImpl;
import com.elrivia.sun.databinding.MsgReceiveReferralTextBindingImpl;
import com.elrivia.sun.databinding.MsgReceiveReportPInfoBindingImpl;
import com.elrivia.sun.databinding.MsgReceiveScaleQuestionBindingImpl;
import com.elrivia.sun.databinding.MsgReceiveSelectTimeBindingImpl;
import com.elrivia.sun.databinding.MsgReceiveSmartreplyBindingImpl;
import com.elrivia.sun.databinding.MsgReceiveSmartreplyNewSystemBindingImpl;
import com.elrivia.sun.databinding.MsgReceiveStickerBindingImpl;
import com.elrivia.sun.databinding.MsgReceiveSupplementalRecordInfoBindingImpl;
import com.elrivia.sun.databinding.MsgReceiveTextBindingImpl;
import com.elrivia.sun.databinding.MsgReceiveTimeDoctorsetBindingImpl;
import com.elrivia.sun.databinding.MsgReceiveWaitpayOrderBindingImpl;
import com.elrivia.sun.databinding.MsgRecommendPrivateDoctorBindingImpl;
import com.elrivia.sun.databinding.MsgSendAgentPostListBindingImpl;
import com.elrivia.sun.databinding.MsgSendCompleteInfoCardBindingImpl;
import com.elrivia.sun.databinding.MsgSentAddServicesBindingImpl;
import com.elrivia.sun.databinding.MsgSentAppointLinkBindingImpl;
import com.elrivia.sun.databinding.MsgSentAppointmentBindingImpl;
import com.elrivia.sun.databinding.MsgSentAudioBindingImpl;
import com.elrivia.sun.databinding.MsgSentAutoReplyBindingImpl;
import com.elrivia.sun.databinding.MsgSentAvchatBindingImpl;
import com.elrivia.sun.databinding.MsgSentFileBindingImpl;
import com.elrivia.sun.databinding.MsgSentGeneRecommendBindingImpl;
import com.elrivia.sun.databinding.MsgSentGroupAppointLinkBindingImpl;
import com.elrivia.sun.databinding.MsgSentImageBindingImpl;
import com.elrivia.sun.databinding.MsgSentMassBindingImpl;
import com.elrivia.sun.databinding.MsgSentProvideTimeBindingImpl;
import com.elrivia.sun.databinding.MsgSentQuestionBindingImpl;
import com.elrivia.sun.databinding.MsgSentRecordBindingImpl;
import com.elrivia.sun.databinding.MsgSentReferralBindingImpl;
import com.elrivia.sun.databinding.MsgSentReferralSuccessBindingImpl;
import com.elrivia.sun.databinding.MsgSentReferralSuccessPBindingImpl;
import com.elrivia.sun.databinding.MsgSentReportPInfoBindingImpl;
import com.elrivia.sun.databinding.MsgSentScaleQuestionBindingImpl;
import com.elrivia.sun.databinding.MsgSentSelectTimeBindingImpl;
import com.elrivia.sun.databinding.MsgSentStickerBindingImpl;
import com.elrivia.sun.databinding.MsgSentSupplementalRecordInfoBindingImpl;
import com.elrivia.sun.databinding.MsgSentTextBindingImpl;
import com.elrivia.sun.databinding.MsgSentTimeDoctorsetBindingImpl;
import com.elrivia.sun.databinding.MsgTextAutoBindingImpl;
import com.elrivia.sun.databinding.MsgTextHistoryBindingImpl;
import com.elrivia.sun.databinding.MsgTimeGuideBindingImpl;
import com.elrivia.sun.databinding.NewqDialogSelectionListBindingImpl;
import com.elrivia.sun.databinding.NewqItemEditSignOptionsBindingImpl;
import com.elrivia.sun.databinding.NewqItemOptionsBindingImpl;
import com.elrivia.sun.databinding.NewqItemOptionsImgBindingImpl;
import com.elrivia.sun.databinding.NewqItemOptionsRectBindingImpl;
import com.elrivia.sun.databinding.NewqItemOptionsRectInputBindingImpl;
import com.elrivia.sun.databinding.NewqItemOptionsRectTextInputBindingImpl;
import com.elrivia.sun.databinding.NewqItemOptionsSelectionBindingImpl;
import com.elrivia.sun.databinding.NewqItemQuestion2BindingImpl;
import com.elrivia.sun.databinding.NewqItemQuestion3BindingImpl;
import com.elrivia.sun.databinding.NewqItemQuestionBindingImpl;
import com.elrivia.sun.databinding.NewqItemQuestionNewBindingImpl;
import com.elrivia.sun.databinding.NewqItemRemarksBindingImpl;
import com.elrivia.sun.databinding.NewqItemScaleOptionsBindingImpl;
import com.elrivia.sun.databinding.PActivityAddressListBindingImpl;
import com.elrivia.sun.databinding.PActivityMedicineHelperBindingImpl;
import com.elrivia.sun.databinding.PActivityReviewedBindingImpl;
import com.elrivia.sun.databinding.PItemAddresslistBindingImpl;
import com.elrivia.sun.databinding.PItemAddresslistChooseBindingImpl;
import com.elrivia.sun.databinding.PItemAfterServiceDetailBindingImpl;
import com.elrivia.sun.databinding.PItemDoctorBindingImpl;
import com.elrivia.sun.databinding.PItemDoctorInfoBindingImpl;
import com.elrivia.sun.databinding.PItemDoctorInfoBtnBindingImpl;
import com.elrivia.sun.databinding.PItemDocumentBindingImpl;
import com.elrivia.sun.databinding.PItemDrugBindingImpl;
import com.elrivia.sun.databinding.PItemHistoryBindingImpl;
import com.elrivia.sun.databinding.PItemListviewMaterialsLvBindingImpl;
import com.elrivia.sun.databinding.PItemListviewMaterialsLvOfflineTakeBindingImpl;
import com.elrivia.sun.databinding.PItemLogisiticListBindingImpl;
import com.elrivia.sun.databinding.PItemLogisiticListOfflineTakeBindingImpl;
import com.elrivia.sun.databinding.PItemMedicineStoreBindingImpl;
import com.elrivia.sun.databinding.PItemMyDoctorBindingImpl;
import com.elrivia.sun.databinding.PItemRecordlistBindingImpl;
import com.elrivia.sun.databinding.PItemSystemMsgBindingImpl;
import com.elrivia.sun.databinding.PlayerControlLayoutBindingImpl;
import com.elrivia.sun.databinding.ViewHomeDiagnoseToolbarBindingImpl;
import com.elrivia.sun.databinding.ViewHomeMineTopBindingImpl;
import com.elrivia.sun.databinding.ViewHomeTopMyDoctorsBindingImpl;
import com.elrivia.sun.databinding.ViewLivePunchCardEntryBindingImpl;
import com.elrivia.sun.databinding.ViewMainBottomTabBindingImpl;
import com.elrivia.sun.databinding.ViewResetPwdTipBindingImpl;
import com.elrivia.sun.databinding.ViewResourcePayBottomBindingImpl;
import com.elrivia.sun.databinding.ViewScaleQuestionnaireFootBindingImpl;
import com.elrivia.sun.databinding.ListItemAppointmentRecordBindingImpl;
import com.elrivia.sun.databinding.ItemUpdatePrescription2BindingImpl;
import com.elrivia.sun.databinding.ItemAutoInputDiagnosisRecordBindingImpl;
import com.elrivia.sun.databinding.DialogLiveClinicVerticalBindingImpl;
import com.elrivia.sun.databinding.DialogLiveCloseBindingImpl;
import com.elrivia.sun.databinding.DialogLiveCommentBindingImpl;
import com.elrivia.sun.databinding.DialogLiveExitBindingImpl;
import com.elrivia.sun.databinding.DialogLiveFinishBindingImpl;
import com.elrivia.sun.databinding.DialogLiveGiftDialogBindingImpl;
import com.elrivia.sun.databinding.DialogLiveGoToAnchorBindingImpl;
import com.elrivia.sun.databinding.DialogLiveIntroduceBindingImpl;
import com.elrivia.sun.databinding.DialogLiveQuestionHorizontalListBindingImpl;
import com.elrivia.sun.databinding.DialogLiveQuestionListOperationBindingImpl;
import com.elrivia.sun.databinding.DialogLiveQuestionVerticalListBindingImpl;
import com.elrivia.sun.databinding.DialogLiveRecommendGoodsBindingImpl;
import com.elrivia.sun.databinding.DialogLiveScreenBindingImpl;
import com.elrivia.sun.databinding.DialogLiveShareBindingImpl;
import com.elrivia.sun.databinding.DialogLiveSubscribeSuccessBindingImpl;
import com.elrivia.sun.databinding.DialogLiveUnableStartBindingImpl;
import com.elrivia.sun.databinding.DialogLoadingBindingImpl;
import com.elrivia.sun.databinding.DialogPChooseAppointmentTypeBindingImpl;
import com.elrivia.sun.databinding.DialogPassBindingImpl;
import com.elrivia.sun.databinding.DialogPatientIdCardAuthBindingImpl;
import com.elrivia.sun.databinding.DialogPatientIdCardCleanBindingImpl;
import com.elrivia.sun.databinding.DialogPatientIdCardErrorBindingImpl;
import com.elrivia.sun.databinding.DialogPatientIdCardPhotoErrorBindingImpl;
import com.elrivia.sun.databinding.DialogPaysuccessSaveaddrDialogBindingImpl;
import com.elrivia.sun.databinding.DialogPickDoctorImageBindingImpl;
import com.elrivia.sun.databinding.DialogPickImageBindingImpl;
import com.elrivia.sun.databinding.DialogPrivacyTipBindingImpl;
import com.elrivia.sun.databinding.DialogRecordDataImportConfirmBindingImpl;
import com.elrivia.sun.databinding.DrugOrderTabBindingImpl;
import com.elrivia.sun.databinding.FabDebugBindingImpl;
import com.elrivia.sun.databinding.FabImportAnswerBindingImpl;
import com.elrivia.sun.databinding.FootHelperLayout2Font10BindingImpl;
import com.elrivia.sun.databinding.FootHelperLayoutBindingImpl;
import com.elrivia.sun.databinding.FootScaleProgressBindingImpl;
import com.elrivia.sun.databinding.FragmentAddQuestionBindingImpl;
import com.elrivia.sun.databinding.FragmentAppointmentDetailBindingImpl;
import com.elrivia.sun.databinding.FragmentAppointmentViewpagerBindingImpl;
import com.elrivia.sun.databinding.FragmentAppointmentlistSearchTabBindingImpl;
import com.elrivia.sun.databinding.FragmentBindPhoneBindingImpl;
import com.elrivia.sun.databinding.FragmentBindWechatBindingImpl;
import com.elrivia.sun.databinding.FragmentChattingDDBindingImpl;
import com.elrivia.sun.databinding.FragmentConsultingBindingImpl;
import com.elrivia.sun.databinding.FragmentDoctorPersonHomeArticleBindingImpl;
import com.elrivia.sun.databinding.FragmentDoctorPersonHomeLiveBindingImpl;
import com.elrivia.sun.databinding.FragmentDoctorPersonHomeQaBindingImpl;
import com.elrivia.sun.databinding.FragmentDoctorPersonHomeVideoBindingImpl;
import com.elrivia.sun.databinding.FragmentDoctorRecordsBindingImpl;
import com.elrivia.sun.databinding.FragmentDrugPrescriptionDetailBindingImpl;
import com.elrivia.sun.databinding.FragmentEditClinicalTimeBindingImpl;
import com.elrivia.sun.databinding.FragmentEditPatientRemarkBindingImpl;
import com.elrivia.sun.databinding.FragmentEditTemplateBindingImpl;
import com.elrivia.sun.databinding.FragmentFillCustomMedicineBindingImpl;
import com.elrivia.sun.databinding.FragmentForumArticleTabBindingImpl;
import com.elrivia.sun.databinding.FragmentForumBindingImpl;
import com.elrivia.sun.databinding.FragmentForumvaBindingImpl;
import com.elrivia.sun.databinding.FragmentGenePdf2BindingImpl;
import com.elrivia.sun.databinding.FragmentHistoryMsgBindingImpl;
import com.elrivia.sun.databinding.FragmentHistoryRecordDetailBindingImpl;
import com.elrivia.sun.databinding.FragmentHomeBindingImpl;
import com.elrivia.sun.databinding.FragmentImRecordBindingImpl;
import com.elrivia.sun.databinding.FragmentInvitationPatientBindingImpl;
import com.elrivia.sun.databinding.FragmentLiveFinishMessageBindingImpl;
import com.elrivia.sun.databinding.FragmentLiveFinishQuestionBindingImpl;
import com.elrivia.sun.databinding.FragmentLiveHomeBindingImpl;
import com.elrivia.sun.databinding.FragmentLiveInfoBindingImpl;
import com.elrivia.sun.databinding.FragmentLiveIntroduceBindingImpl;
import com.elrivia.sun.databinding.FragmentLivePushNoPptBindingImpl;
import com.elrivia.sun.databinding.FragmentLiveQuestionBindingImpl;
import com.elrivia.sun.databinding.FragmentManageVisitingTimeBindingImpl;
import com.elrivia.sun.databinding.FragmentMaterialOrderBindingImpl;
import com.elrivia.sun.databinding.FragmentMediaHistoryBindingImpl;
import com.elrivia.sun.databinding.FragmentMineBindingImpl;
import com.elrivia.sun.databinding.FragmentMsgNotificationBindingImpl;
import com.elrivia.sun.databinding.FragmentNoscrollListBindingImpl;
import com.elrivia.sun.databinding.FragmentOfflineTelephoneBindingImpl;
import com.elrivia.sun.databinding.FragmentOrderCouponBindingImpl;
import com.elrivia.sun.databinding.FragmentQuestionsDefinedBindingImpl;
import com.elrivia.sun.databinding.FragmentQuestionsInventoryBindingImpl;
import com.elrivia.sun.databinding.FragmentSettingsCurrencyBindingImpl;
import com.elrivia.sun.databinding.FragmentSysSelfQuestionBindingImpl;
import com.elrivia.sun.databinding.FragmentSystemDrugBindingImpl;
import com.elrivia.sun.databinding.FragmentTabBindingImpl;
import com.elrivia.sun.databinding.FragmentTemplateBindingImpl;
import com.elrivia.sun.databinding.FragmentVisitFeeBindingImpl;
import com.elrivia.sun.databinding.HeadQuestionnaireBindingImpl;
import com.elrivia.sun.databinding.HeadQuestionnaireRecordInfoBindingImpl;
import com.elrivia.sun.databinding.HeadQuestionnaireSavebtnBindingImpl;
import com.elrivia.sun.databinding.ImRecordDToDBindingImpl;
import com.elrivia.sun.databinding.ImReferralDoctorInfoBindingImpl;
import com.elrivia.sun.databinding.IncludeAppointmentReminderBindingImpl;
import com.elrivia.sun.databinding.IncludeDoctorPersonPublishLiveEmptyBindingImpl;
import com.elrivia.sun.databinding.IncludeDoctorPersonPublishVideoEmptyBindingImpl;
import com.elrivia.sun.databinding.IncludeEditFragmentTopBindingImpl;
import com.elrivia.sun.databinding.IncludeInputLayoutBindingImpl;
import com.elrivia.sun.databinding.IncludeInputLayoutGroupBindingImpl;
import com.elrivia.sun.databinding.IncludeLoadingBindingImpl;
import com.elrivia.sun.databinding.IncludeMsgTime2BindingImpl;
import com.elrivia.sun.databinding.IncludeMsgTimeBindingImpl;
import com.elrivia.sun.databinding.IncludeMyAvatarBindingImpl;
import com.elrivia.sun.databinding.IncludeStickerBindingImpl;
import com.elrivia.sun.databinding.IncludeSwitchBindingImpl;
import com.elrivia.sun.databinding.IncludeTextDisplay3BindingImpl;
import com.elrivia.sun.databinding.IncludeTextDisplayBindingImpl;
import com.elrivia.sun.databinding.IncludeVcodeLoginBindingImpl;
import com.elrivia.sun.databinding.IncludeYourAvatarBindingImpl;
import com.elrivia.sun.databinding.IncludeYourNameBindingImpl;
import com.elrivia.sun.databinding.ItemAccountBindingImpl;
import com.elrivia.sun.databinding.ItemAddGeneBindingImpl;
import com.elrivia.sun.databinding.ItemAddInlandCellphoneBindingImpl;
import com.elrivia.sun.databinding.ItemAddOptionBtnBindingImpl;
import com.elrivia.sun.databinding.ItemAddOptionCommonBindingImpl;
import com.elrivia.sun.databinding.ItemAddOptionOwnBindingImpl;
import com.elrivia.sun.databinding.ItemAddPrescription3BindingImpl;
import com.elrivia.sun.databinding.ItemAddPrescription3NewBindingImpl;
import com.elrivia.sun.databinding.ItemAddPrescriptionBantipsBindingImpl;
import com.elrivia.sun.databinding.ItemAddPrescriptionBindingImpl;
import com.elrivia.sun.databinding.ItemAddRecordBindingImpl;
import com.elrivia.sun.databinding.ItemAddReminderBindingImpl;
import com.elrivia.sun.databinding.ItemAddTitrationBindingImpl;
import com.elrivia.sun.databinding.ItemAddVisitFeeBindingImpl;
import com.elrivia.sun.databinding.ItemAddress2BindingImpl;
import com.elrivia.sun.databinding.ItemAddressBindingImpl;
import com.elrivia.sun.databinding.ItemAdviceBindingImpl;
import com.elrivia.sun.databinding.ItemAfterServiceDetailBindingImpl;
import com.elrivia.sun.databinding.ItemAnswerControlBindingImpl;
import com.elrivia.sun.databinding.ItemAnswerInputBindingImpl;
import com.elrivia.sun.databinding.ItemApplyMaterialBindingImpl;
import com.elrivia.sun.databinding.ItemAppointmentDetailBindingImpl;
import com.elrivia.sun.databinding.ItemAppointmentHistoryListBindingImpl;
import com.elrivia.sun.databinding.ItemAppointmentInvitationBindingImpl;
import com.elrivia.sun.databinding.ItemAppointmentListBindingImpl;
import com.elrivia.sun.databinding.ItemAppointmentListDBindingImpl;
import com.elrivia.sun.databinding.ItemAppointmentStatusBindingImpl;
import com.elrivia.sun.databinding.ItemAreaBindingImpl;
import com.elrivia.sun.databinding.ItemAreaCityBindingImpl;
import com.elrivia.sun.databinding.ItemAreaProvinceBindingImpl;
import com.elrivia.sun.databinding.ItemArticleBindingImpl;
import com.elrivia.sun.databinding.ItemAuditPrescriptionBindingImpl;
import com.elrivia.sun.databinding.ItemAuditPrescriptionRiskBindingImpl;
import com.elrivia.sun.databinding.ItemAutoCompleteBindingImpl;
import com.elrivia.sun.databinding.ItemAutoCompleteHospitalBindingImpl;
import com.elrivia.sun.databinding.ItemAutoCompleteTextBindingImpl;
import com.elrivia.sun.databinding.ItemAutoRecordBindingImpl;
import com.elrivia.sun.databinding.ItemAutoReplyDoctorBindingImpl;
import com.elrivia.sun.databinding.ItemAutoReplyDoctorCustomerServiceBindingImpl;
import com.elrivia.sun.databinding.ItemAutoReplyOrderBindingImpl;
import com.elrivia.sun.databinding.ItemAutoSearchFillBindingImpl;
import com.elrivia.sun.databinding.ItemBannerImageBindingImpl;
import com.elrivia.sun.databinding.ItemBigButtonBindingImpl;
import com.elrivia.sun.databinding.ItemBlueDescriptionBindingImpl;
import com.elrivia.sun.databinding.ItemBlueTextBindingImpl;
import com.elrivia.sun.databinding.ItemButtonText20BindingImpl;
import com.elrivia.sun.databinding.ItemCategoryExtendBindingImpl;
import com.elrivia.sun.databinding.ItemCellphoneFixedphoneBindingImpl;
import com.elrivia.sun.databinding.ItemChatMenuBindingImpl;
import com.elrivia.sun.databinding.ItemChatMenuReplyBindingImpl;
import com.elrivia.sun.databinding.ItemChooseAppointmentTypeBindingImpl;
import com.elrivia.sun.databinding.ItemChooseRecordBindingImpl;
import com.elrivia.sun.databinding.ItemChooseReferralDoctorBindingImpl;
import com.elrivia.sun.databinding.ItemChoosecityBindingImpl;
import com.elrivia.sun.databinding.ItemChoosecityEditInfoBindingImpl;
import com.elrivia.sun.databinding.ItemDescriptionAddQuestionBindingImpl;
import com.elrivia.sun.databinding.ItemDescriptionBindingImpl;
import com.elrivia.sun.databinding.ItemDescriptionCancelReasonBindingImpl;
import com.elrivia.sun.databinding.ItemDescriptionChooseSpecBindingImpl;
import com.elrivia.sun.databinding.ItemDescriptionEditTopTipBindingImpl;
import com.elrivia.sun.databinding.ItemDescriptionInputBindingImpl;
import com.elrivia.sun.databinding.ItemDoctorBindingImpl;
import com.elrivia.sun.databinding.ItemDoctorChatListBindingImpl;
import com.elrivia.sun.databinding.ItemDoctorDescriptionBindingImpl;
import com.elrivia.sun.databinding.ItemDoctorGroupQrcodeListBindingImpl;
import com.elrivia.sun.databinding.ItemDoctorPersonHomeArticleBindingImpl;
import com.elrivia.sun.databinding.ItemDoctorPersonHomeLiveBindingImpl;
import com.elrivia.sun.databinding.ItemDoctorPersonHomeVideoBindingImpl;
import com.elrivia.sun.databinding.ItemDoctorQuestionHeadRecordInfoBindingImpl;
import com.elrivia.sun.databinding.ItemDoctorVisitFeeBindingImpl;
import com.elrivia.sun.databinding.ItemEditTagBindingImpl;
import com.elrivia.sun.databinding.ItemEmojiBindingImpl;
import com.elrivia.sun.databinding.ItemEmojiCategoryBindingImpl;
import com.elrivia.sun.databinding.ItemEmojiDelBindingImpl;
import com.elrivia.sun.databinding.ItemEmojiLineBindingImpl;
import com.elrivia.sun.databinding.ItemEmptyAddPrescriptionBindingImpl;
import com.elrivia.sun.databinding.ItemEmptyBindingImpl;
import com.elrivia.sun.databinding.ItemForumVideoSpecialBindingImpl;
import com.elrivia.sun.databinding.ItemFrequencyNecessaryBindingImpl;
import com.elrivia.sun.databinding.ItemFunctionLinkBindingImpl;
import com.elrivia.sun.databinding.ItemFurtherConsultationBindingImpl;
import com.elrivia.sun.databinding.ItemGeneTestBindingImpl;
import com.elrivia.sun.databinding.ItemHomeConvesationListBindingImpl;
import com.elrivia.sun.databinding.ItemHomeForumArticleBindingImpl;
import com.elrivia.sun.databinding.ItemHomeHeadLineBindingImpl;
import com.elrivia.sun.databinding.ItemImportDiagnosisRecordBindingImpl;
import com.elrivia.sun.databinding.ItemIncomeMenuBindingImpl;
import com.elrivia.sun.databinding.ItemInputCaptchaBindingImpl;
import com.elrivia.sun.databinding.ItemLiveCommentBindingImpl;
import com.elrivia.sun.databinding.ItemLiveLectureDetailBindingImpl;
import com.elrivia.sun.databinding.ItemLiveLectureLiveBindingImpl;
import com.elrivia.sun.databinding.ItemLivePptAnchorBindingImpl;
import com.elrivia.sun.databinding.ItemLivePptItemBindingImpl;
import com.elrivia.sun.databinding.ItemLivePptListBindingImpl;
import com.elrivia.sun.databinding.ItemLiveQuestionBindingImpl;
import com.elrivia.sun.databinding.ItemLiveQuestionReplyBindingImpl;
import com.elrivia.sun.databinding.ItemLiveSpeedBindingImpl;
import com.elrivia.sun.databinding.ItemLiveVideoBindingImpl;
import com.elrivia.sun.databinding.ItemLoadMoreBindingImpl;
import com.elrivia.sun.databinding.ItemManageVisitingTimeBindingImpl;
import com.elrivia.sun.databinding.ItemMarkBindingImpl;
import com.elrivia.sun.databinding.ItemMaterialBindingImpl;
import com.elrivia.sun.databinding.ItemMaterialHeadBindingImpl;
import com.elrivia.sun.databinding.ItemMaterialRecordBindingImpl;
import com.elrivia.sun.databinding.ItemMaterialRecordListBindingImpl;
import com.elrivia.sun.databinding.ItemMeassageSeeDocotorBindingImpl;
import com.elrivia.sun.databinding.ItemMediaPalyerBindingImpl;
import com.elrivia.sun.databinding.ItemMediaRecordBtnBindingImpl;
import com.elrivia.sun.databinding.ItemMedicalRecordInfoBindingImpl;
import com.elrivia.sun.databinding.ItemMedicalRecordPhotoBindingImpl;
import com.elrivia.sun.databinding.ItemMgPerUnitBindingImpl;
import com.elrivia.sun.databinding.ItemMockaddressBindingImpl;
import com.elrivia.sun.databinding.ItemMsgsBindingImpl;
import com.elrivia.sun.databinding.ItemMyPatientBindingImpl;
import com.elrivia.sun.databinding.ItemNewPatientImgAddBindingImpl;
import com.elrivia.sun.databinding.ItemNewPatientReportViewImageBindingImpl;
import com.elrivia.sun.databinding.ItemNumberDisplayBindingImpl;
import com.elrivia.sun.databinding.ItemNumberInputBindingImpl;
import com.elrivia.sun.databinding.ItemOrderTabBindingImpl;
import com.elrivia.sun.databinding.ItemPageHomeDoctorsAddMoreBindingImpl;
import com.elrivia.sun.databinding.ItemPageHomeDoctorsBindingImpl;
import com.elrivia.sun.databinding.ItemPageHomeDoctorsManagerBindingImpl;
import com.elrivia.sun.databinding.ItemPatientContactBindingImpl;
import com.elrivia.sun.databinding.ItemPatientSafetyTagBindingImpl;
import com.elrivia.sun.databinding.ItemPayMethodBindingImpl;
import com.elrivia.sun.databinding.ItemPayTruthBindingImpl;
import com.elrivia.sun.databinding.ItemPickAvatarBindingImpl;
import com.elrivia.sun.databinding.ItemPickAvatarEditInfoBindingImpl;
import com.elrivia.sun.databinding.ItemPickBirthdayBindingImpl;
import com.elrivia.sun.databinding.ItemPickBirthmonthBindingImpl;
import com.elrivia.sun.databinding.ItemPickCertificateImgBindingImpl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import android.util.SparseArray;

// Integer constants that index the data-bound layouts.
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The values climb by exactly one per layout, from 264 here to 536 at LAYOUT_ITEMRADDREMINDER,
   * so this block covers 536 - 264 + 1 = 273 layouts with no gaps. Each value has to stay
   * distinct, because two layouts sharing a number could not be told apart by it.
   */
  private static final int LAYOUT_INCLUDESKIPSHOWCASE = 264;

  private static final int LAYOUT_INCLUDESTICKER = 265;

  private static final int LAYOUT_INCLUDESTICKER2 = 266;

  private static final int LAYOUT_INCLUDESWITCH = 267;

  private static final int LAYOUT_INCLUDETEXTDISPLAY = 268;

  private static final int LAYOUT_INCLUDETEXTDISPLAY3 = 269;

  private static final int LAYOUT_INCLUDETEXTINPUT = 270;

  private static final int LAYOUT_INCLUDETEXTINPUT2 = 271;

  private static final int LAYOUT_INCLUDETEXTINPUT3 = 272;

  private static final int LAYOUT_INCLUDEVCODELOGIN = 273;

  private static final int LAYOUT_INCLUDEYOURAVATAR = 274;

  private static final int LAYOUT_INCLUDEYOURNAME = 275;

  private static final int LAYOUT_ITEMACCOUNT = 276;

  private static final int LAYOUT_ITEMADDGENE = 277;

  private static final int LAYOUT_ITEMADDINLANDCELLPHONE = 278;

  private static final int LAYOUT_ITEMADDOPTIONBTN = 279;

  private static final int LAYOUT_ITEMADDOPTIONCOMMON = 280;

  private static final int LAYOUT_ITEMADDOPTIONOWN = 281;

  private static final int LAYOUT_ITEMADDPRESCRIPTION = 282;

  private static final int LAYOUT_ITEMADDPRESCRIPTION3 = 283;

  private static final int LAYOUT_ITEMADDPRESCRIPTION3NEW = 284;

  private static final int LAYOUT_ITEMADDPRESCRIPTIONBANTIPS = 285;

  private static final int LAYOUT_ITEMADDRECORD = 286;

  private static final int LAYOUT_ITEMADDREMINDER = 287;

  private static final int LAYOUT_ITEMADDTITRATION = 288;

  private static final int LAYOUT_ITEMADDVISITFEE = 289;

  /**
   * LAYOUT_ITEMADDRESS sits after LAYOUT_ITEMADDVISITFEE rather than before LAYOUT_ITEMADDGENE, so
   * the sequence is not plain alphabetical by constant name. Place a new constant by its position
   * in this sequence, not by sorting the names.
   */
  private static final int LAYOUT_ITEMADDRESS = 290;

  private static final int LAYOUT_ITEMADDRESS2 = 291;

  private static final int LAYOUT_ITEMADVICE = 292;

  private static final int LAYOUT_ITEMAFTERSERVICEDETAIL = 293;

  private static final int LAYOUT_ITEMANSWERCONTROL = 294;

  private static final int LAYOUT_ITEMANSWERINPUT = 295;

  private static final int LAYOUT_ITEMAPPLYMATERIAL = 296;

  private static final int LAYOUT_ITEMAPPOINTMENTDETAIL = 297;

  private static final int LAYOUT_ITEMAPPOINTMENTHISTORYLIST = 298;

  private static final int LAYOUT_ITEMAPPOINTMENTINVITATION = 299;

  /**
   * A value's position in the block is its value minus 264. For example,
   * LAYOUT_ITEMAPPOINTMENTLIST at 300 is 36 steps above LAYOUT_INCLUDESKIPSHOWCASE, which makes it
   * the 37th entry.
   */
  private static final int LAYOUT_ITEMAPPOINTMENTLIST = 300;

  private static final int LAYOUT_ITEMAPPOINTMENTLISTD = 301;

  private static final int LAYOUT_ITEMAPPOINTMENTSTATUS = 302;

  private static final int LAYOUT_ITEMAREA = 303;

  private static final int LAYOUT_ITEMAREACITY = 304;

  private static final int LAYOUT_ITEMAREAPROVINCE = 305;

  private static final int LAYOUT_ITEMARTICLE = 306;

  private static final int LAYOUT_ITEMAUDITPRESCRIPTION = 307;

  private static final int LAYOUT_ITEMAUDITPRESCRIPTIONRISK = 308;

  private static final int LAYOUT_ITEMAUTOCOMPLETE = 309;

  private static final int LAYOUT_ITEMAUTOCOMPLETEHOSPITAL = 310;

  private static final int LAYOUT_ITEMAUTOCOMPLETETEXT = 311;

  private static final int LAYOUT_ITEMAUTORECORD = 312;

  private static final int LAYOUT_ITEMAUTOREPLYDOCTOR = 313;

  private static final int LAYOUT_ITEMAUTOREPLYDOCTORCUSTOMERSERVICE = 314;

  private static final int LAYOUT_ITEMAUTOREPLYORDER = 315;

  private static final int LAYOUT_ITEMAUTOSEARCHFILL = 316;

  private static final int LAYOUT_ITEMBANNERIMAGE = 317;

  private static final int LAYOUT_ITEMBIGBUTTON = 318;

  private static final int LAYOUT_ITEMBLUEDESCRIPTION = 319;

  private static final int LAYOUT_ITEMBLUETEXT = 320;

  private static final int LAYOUT_ITEMBUTTONTEXT20 = 321;

  private static final int LAYOUT_ITEMCATEGORYEXTEND = 322;

  private static final int LAYOUT_ITEMCELLPHONEFIXEDPHONE = 323;

  private static final int LAYOUT_ITEMCHANGEPHONEEDITINFO = 324;

  private static final int LAYOUT_ITEMCHANGEPHONENUM = 325;

  private static final int LAYOUT_ITEMCHAR = 326;

  private static final int LAYOUT_ITEMCHATMENU = 327;

  private static final int LAYOUT_ITEMCHATMENUREPLY = 328;

  private static final int LAYOUT_ITEMCHOOSEAPPOINTMENTTYPE = 329;

  private static final int LAYOUT_ITEMCHOOSENEWDRUG = 330;

  private static final int LAYOUT_ITEMCHOOSERECORD = 331;

  private static final int LAYOUT_ITEMCHOOSEREFERRALDOCTOR = 332;

  /**
   * LAYOUT_ITEMCHOOSECITY follows LAYOUT_ITEMCHOOSEREFERRALDOCTOR, which is another point where
   * the numbering order and the alphabetical order of the names differ.
   */
  private static final int LAYOUT_ITEMCHOOSECITY = 333;

  private static final int LAYOUT_ITEMCHOOSECITYEDITINFO = 334;

  private static final int LAYOUT_ITEMCLASSCHOOSEDRUG = 335;

  private static final int LAYOUT_ITEMCLICKGENERESULTS = 336;

  private static final int LAYOUT_ITEMCLINICPROVINCE = 337;

  private static final int LAYOUT_ITEMCLINICALTIME = 338;

  private static final int LAYOUT_ITEMCLINICALTIMEHEAD = 339;

  private static final int LAYOUT_ITEMCOLLECTIONARTICLE = 340;

  private static final int LAYOUT_ITEMCOLLECTIONVIDEO = 341;

  private static final int LAYOUT_ITEMCOMMENT = 342;

  private static final int LAYOUT_ITEMCONSULTING = 343;

  private static final int LAYOUT_ITEMCONSULTINGDD = 344;

  private static final int LAYOUT_ITEMCONSULTINGNOTIFY = 345;

  private static final int LAYOUT_ITEMCONVERSATION = 346;

  private static final int LAYOUT_ITEMCONVERSATIONACTIVICES = 347;

  private static final int LAYOUT_ITEMCONVERSATIONNOTICE = 348;

  private static final int LAYOUT_ITEMCONVERSATIONSEEDOCTOR = 349;

  private static final int LAYOUT_ITEMCONVERSATIONSERVICESEEDOCTOR = 350;

  private static final int LAYOUT_ITEMCOUNTRYPHONE = 351;

  private static final int LAYOUT_ITEMCOUPON = 352;

  private static final int LAYOUT_ITEMCOUPONMESSAGE = 353;

  private static final int LAYOUT_ITEMDCHOOSEPATIENT = 354;

  private static final int LAYOUT_ITEMDESCRIPTION = 355;

  private static final int LAYOUT_ITEMDESCRIPTIONADDQUESTION = 356;

  private static final int LAYOUT_ITEMDESCRIPTIONCANCELREASON = 357;

  private static final int LAYOUT_ITEMDESCRIPTIONCHOOSESPEC = 358;

  private static final int LAYOUT_ITEMDESCRIPTIONEDITTOPTIP = 359;

  private static final int LAYOUT_ITEMDESCRIPTIONINPUT = 360;

  private static final int LAYOUT_ITEMDESCRIPTIONQUESTIONNAIRE = 361;

  private static final int LAYOUT_ITEMDESCRIPTIONRECORDWARNING = 362;

  private static final int LAYOUT_ITEMDESCRIPTIONSEARCHDOCTOR = 363;

  private static final int LAYOUT_ITEMDESCRIPTIONTIP = 364;

  private static final int LAYOUT_ITEMDESCRIPTIONS = 365;

  private static final int LAYOUT_ITEMDIAGNBEFORESWITCH = 366;

  private static final int LAYOUT_ITEMDIALOGTITLE = 367;

  private static final int LAYOUT_ITEMDOCTOR = 368;

  private static final int LAYOUT_ITEMDOCTORCHATLIST = 369;

  private static final int LAYOUT_ITEMDOCTORDESCRIPTION = 370;

  private static final int LAYOUT_ITEMDOCTORGROUPQRCODELIST = 371;

  private static final int LAYOUT_ITEMDOCTORPERSONHOMEARTICLE = 372;

  private static final int LAYOUT_ITEMDOCTORPERSONHOMELIVE = 373;

  private static final int LAYOUT_ITEMDOCTORPERSONHOMEQA = 374;

  private static final int LAYOUT_ITEMDOCTORPERSONHOMEQAANSWER = 375;

  private static final int LAYOUT_ITEMDOCTORPERSONHOMEQATAB = 376;

  private static final int LAYOUT_ITEMDOCTORPERSONHOMEVIDEO = 377;

  private static final int LAYOUT_ITEMDOCTORQUESTIONHEADRECORDINFO = 378;

  private static final int LAYOUT_ITEMDOCTORVISITFEE = 379;

  private static final int LAYOUT_ITEMDRUGDETAILBTN = 380;

  private static final int LAYOUT_ITEMDRUGDISCOUNT = 381;

  private static final int LAYOUT_ITEMDRUGINFO = 382;

  private static final int LAYOUT_ITEMDRUGPRESCRIPTION = 383;

  private static final int LAYOUT_ITEMDRUGSPEC = 384;

  private static final int LAYOUT_ITEMDRUGSPEC2 = 385;

  private static final int LAYOUT_ITEMDYNAMICURL = 386;

  private static final int LAYOUT_ITEMEDIT = 387;

  private static final int LAYOUT_ITEMEDITDAYS = 388;

  private static final int LAYOUT_ITEMEDITPRESCRIPTION = 389;

  private static final int LAYOUT_ITEMEDITTAG = 390;

  private static final int LAYOUT_ITEMEMOJI = 391;

  private static final int LAYOUT_ITEMEMOJICATEGORY = 392;

  private static final int LAYOUT_ITEMEMOJIDEL = 393;

  private static final int LAYOUT_ITEMEMOJILINE = 394;

  private static final int LAYOUT_ITEMEMPTY = 395;

  private static final int LAYOUT_ITEMEMPTYADDPRESCRIPTION = 396;

  private static final int LAYOUT_ITEMERROR = 397;

  private static final int LAYOUT_ITEMEXPRESSIONITEM = 398;

  private static final int LAYOUT_ITEMEXPRESSIONLIST = 399;

  private static final int LAYOUT_ITEMEXTENDTIME = 400;

  private static final int LAYOUT_ITEMFABVIEWCUSTOMERSERVICE = 401;

  private static final int LAYOUT_ITEMFABVIEWHISTORY = 402;

  private static final int LAYOUT_ITEMFABVIEWRESULT = 403;

  private static final int LAYOUT_ITEMFILLANSWER = 404;

  private static final int LAYOUT_ITEMFILLCUSTOMSPEC = 405;

  private static final int LAYOUT_ITEMFINISHSERVICE = 406;

  private static final int LAYOUT_ITEMFLAMEPRESCRIPT = 407;

  private static final int LAYOUT_ITEMFLIPPERCHATTINGTIP = 408;

  private static final int LAYOUT_ITEMFLIPPERNOTIFYMSG = 409;

  private static final int LAYOUT_ITEMFOOTBLACKLIST = 410;

  private static final int LAYOUT_ITEMFOOTCOMMENT = 411;

  private static final int LAYOUT_ITEMFORUMARTICLE = 412;

  private static final int LAYOUT_ITEMFORUMBACK = 413;

  private static final int LAYOUT_ITEMFORUMLISTEMPTYVIEW = 414;

  private static final int LAYOUT_ITEMFORUMLISTLIVINGHORIZONTAL = 415;

  private static final int LAYOUT_ITEMFORUMLISTLIVINGVERTICLE = 416;

  private static final int LAYOUT_ITEMFORUMLISTNOTICEHORIZONTAL = 417;

  private static final int LAYOUT_ITEMFORUMLISTNOTICEVERTICLE = 418;

  private static final int LAYOUT_ITEMFORUMLISTTITLE = 419;

  private static final int LAYOUT_ITEMFORUMTUTORIALLIST = 420;

  private static final int LAYOUT_ITEMFORUMVIDEOALL = 421;

  private static final int LAYOUT_ITEMFORUMVIDEOLECTURER = 422;

  private static final int LAYOUT_ITEMFORUMVIDEOSPECIAL = 423;

  private static final int LAYOUT_ITEMFREQUENCYNECESSARY = 424;

  private static final int LAYOUT_ITEMFUNCTIONLINK = 425;

  private static final int LAYOUT_ITEMFURTHERCONSULTATION = 426;

  private static final int LAYOUT_ITEMGENETEST = 427;

  private static final int LAYOUT_ITEMGROUPHISTORY = 428;

  private static final int LAYOUT_ITEMHELPERBUTTONTEXT = 429;

  private static final int LAYOUT_ITEMHOMECONVERSATIONTITLE = 430;

  private static final int LAYOUT_ITEMHOMECONVESATIONLIST = 431;

  private static final int LAYOUT_ITEMHOMEFORUMARTICLE = 432;

  private static final int LAYOUT_ITEMHOMEHEADLINE = 433;

  private static final int LAYOUT_ITEMIMLIST = 434;

  /**
   * LAYOUT_ITEMIMLIST is 434 and LAYOUT_ITEMIMAGE is 435, so the name order and the number order
   * do not match here either. Look up a neighbour by its number, not by where its name would sort.
   */
  private static final int LAYOUT_ITEMIMAGE = 435;

  private static final int LAYOUT_ITEMIMAGELIST = 436;

  private static final int LAYOUT_ITEMIMAGEPAGE = 437;

  private static final int LAYOUT_ITEMIMPORTDIAGNOSISRECORD = 438;

  private static final int LAYOUT_ITEMINCOMEMENU = 439;

  private static final int LAYOUT_ITEMINPUTCAPTCHA = 440;

  private static final int LAYOUT_ITEMINPUTCAPTCHANEW = 441;

  private static final int LAYOUT_ITEMINQUIRYTEMPLATE = 442;

  private static final int LAYOUT_ITEMINQUIRYTEMPLATEDELETE = 443;

  private static final int LAYOUT_ITEMLISTADDIMAGE = 444;

  private static final int LAYOUT_ITEMLISTSTRING = 445;

  private static final int LAYOUT_ITEMLISTTEXT = 446;

  private static final int LAYOUT_ITEMLIVEBROADCAST = 447;

  private static final int LAYOUT_ITEMLIVECOMMENT = 448;

  private static final int LAYOUT_ITEMLIVEDIALOGPICTURE = 449;

  private static final int LAYOUT_ITEMLIVEGIFT = 450;

  private static final int LAYOUT_ITEMLIVEINFOPPT = 451;

  private static final int LAYOUT_ITEMLIVELECTUREDETAIL = 452;

  private static final int LAYOUT_ITEMLIVELECTURELIVE = 453;

  private static final int LAYOUT_ITEMLIVEPPTANCHOR = 454;

  private static final int LAYOUT_ITEMLIVEPPTITEM = 455;

  private static final int LAYOUT_ITEMLIVEPPTLIST = 456;

  private static final int LAYOUT_ITEMLIVEQUESTION = 457;

  private static final int LAYOUT_ITEMLIVEQUESTIONREPLY = 458;

  private static final int LAYOUT_ITEMLIVESPEED = 459;

  private static final int LAYOUT_ITEMLIVEVIDEO = 460;

  private static final int LAYOUT_ITEMLOADMORE = 461;

  private static final int LAYOUT_ITEMMANAGEVISITINGTIME = 462;

  private static final int LAYOUT_ITEMMARK = 463;

  private static final int LAYOUT_ITEMMATERIAL = 464;

  private static final int LAYOUT_ITEMMATERIALHEAD = 465;

  private static final int LAYOUT_ITEMMATERIALRECORD = 466;

  private static final int LAYOUT_ITEMMATERIALRECORDLIST = 467;

  private static final int LAYOUT_ITEMMATERIALRECORDSTATUS = 468;

  private static final int LAYOUT_ITEMMEASSAGE = 469;

  private static final int LAYOUT_ITEMMEASSAGEACTIVICES = 470;

  private static final int LAYOUT_ITEMMEASSAGESEEDOCOTOR = 471;

  private static final int LAYOUT_ITEMMEDIAPALYER = 472;

  private static final int LAYOUT_ITEMMEDIARECORDBTN = 473;

  private static final int LAYOUT_ITEMMEDICALRECORDINFO = 474;

  private static final int LAYOUT_ITEMMEDICALRECORDPHOTO = 475;

  private static final int LAYOUT_ITEMMGPERUNIT = 476;

  private static final int LAYOUT_ITEMMOCKADDRESS = 477;

  private static final int LAYOUT_ITEMMSGS = 478;

  private static final int LAYOUT_ITEMMYPATIENT = 479;

  private static final int LAYOUT_ITEMNEWPATIENTIMGADD = 480;

  private static final int LAYOUT_ITEMNEWPATIENTREPORTVIEWIMAGE = 481;

  private static final int LAYOUT_ITEMNUMBERDISPLAY = 482;

  private static final int LAYOUT_ITEMNUMBERINPUT = 483;

  private static final int LAYOUT_ITEMOPTIONANSWER = 484;

  private static final int LAYOUT_ITEMOPTIONSELECT = 485;

  private static final int LAYOUT_ITEMOPTIONSLOADPRESCRIPTION = 486;

  private static final int LAYOUT_ITEMOPTIONSSELECTOR = 487;

  private static final int LAYOUT_ITEMORDERTAB = 488;

  private static final int LAYOUT_ITEMPAGEHOMEDOCTORS = 489;

  private static final int LAYOUT_ITEMPAGEHOMEDOCTORSADDMORE = 490;

  private static final int LAYOUT_ITEMPAGEHOMEDOCTORSMANAGER = 491;

  private static final int LAYOUT_ITEMPATIENTCONTACT = 492;

  private static final int LAYOUT_ITEMPATIENTSAFETYTAG = 493;

  private static final int LAYOUT_ITEMPAYMETHOD = 494;

  private static final int LAYOUT_ITEMPAYTRUTH = 495;

  private static final int LAYOUT_ITEMPICKAVATAR = 496;

  private static final int LAYOUT_ITEMPICKAVATAREDITINFO = 497;

  private static final int LAYOUT_ITEMPICKBIRTHDAY = 498;

  private static final int LAYOUT_ITEMPICKBIRTHMONTH = 499;

  private static final int LAYOUT_ITEMPICKCERTIFICATEIMG = 500;

  private static final int LAYOUT_ITEMPICKCERTIFICATELIST = 501;

  private static final int LAYOUT_ITEMPICKCERTIFY = 502;

  private static final int LAYOUT_ITEMPICKCITY = 503;

  private static final int LAYOUT_ITEMPICKDATE3 = 504;

  private static final int LAYOUT_ITEMPICKDOCTORSCHEDULE = 505;

  private static final int LAYOUT_ITEMPICKGENDER = 506;

  private static final int LAYOUT_ITEMPICKGENDEREDITINFO = 507;

  private static final int LAYOUT_ITEMPICKHOSPITAL = 508;

  private static final int LAYOUT_ITEMPICKIMAGE = 509;

  private static final int LAYOUT_ITEMPICKPAYMETHOD = 510;

  private static final int LAYOUT_ITEMPICKQUESTIONTIME = 511;

  private static final int LAYOUT_ITEMPICKRECORDIMG = 512;

  private static final int LAYOUT_ITEMPICKTIME = 513;

  private static final int LAYOUT_ITEMPICKTITLE = 514;

  private static final int LAYOUT_ITEMPICKTITLE2 = 515;

  private static final int LAYOUT_ITEMPICKTITLESPECIFICATION = 516;

  private static final int LAYOUT_ITEMPOPUPWINDOW = 517;

  private static final int LAYOUT_ITEMPOPUPWINDOWP = 518;

  private static final int LAYOUT_ITEMPOPUPWINDOWPMOVE = 519;

  /**
   * LAYOUT_ITEMPRESCRIPTION and LAYOUT_ITEMPRESCRIPTION3 are separate layouts with separate
   * values, 520 and 521. A digit suffix on a name marks a different entry, not a variant that
   * shares a number.
   */
  private static final int LAYOUT_ITEMPRESCRIPTION = 520;

  private static final int LAYOUT_ITEMPRESCRIPTION3 = 521;

  private static final int LAYOUT_ITEMPROVINCEADDRESS = 522;

  private static final int LAYOUT_ITEMQUESTIONADD = 523;

  private static final int LAYOUT_ITEMQUESTIONADDEDIT = 524;

  private static final int LAYOUT_ITEMQUESTIONAPPOINTMENTDRUGTIPS = 525;

  private static final int LAYOUT_ITEMQUESTIONHEADRECORDINFO = 526;

  private static final int LAYOUT_ITEMQUESTIONINVENTORY = 527;

  private static final int LAYOUT_ITEMQUESTIONREFERRAL = 528;

  private static final int LAYOUT_ITEMQUESTIONREFERRALDOCTOR = 529;

  private static final int LAYOUT_ITEMQUESTIONREFERRALDOCTORORCONSULTANT = 530;

  private static final int LAYOUT_ITEMQUESTIONSTATS = 531;

  private static final int LAYOUT_ITEMQUESTIONUPLOADIMGSAMPLE = 532;

  private static final int LAYOUT_ITEMQUESTIONNAIRETEMPLATE = 533;

  private static final int LAYOUT_ITEMQUICKREPLY = 534;

  private static final int LAYOUT_ITEMRADDRECORD = 535;

  /**
   * This is the highest value in the block. A layout added after it would take 537. Inserting one
   * anywhere earlier shifts every later constant up by one, and this one would become 537.
   */
  private static final int LAYOUT_ITEMRADDREMINDER = 536;


  /**
   * The LAYOUT_ constants run without gaps from 797 up to 856, one per layout. 856 - 797 + 1 = 60
   * constants are listed here. Each value must stay unique, because an id is what selects a single
   * binding class.
   */
  private static final int LAYOUT_NEWQITEMSCALEOPTIONS = 797;

  private static final int LAYOUT_PACTIVITYADDRESSLIST = 798;

  private static final int LAYOUT_PACTIVITYFAVDOCTOR = 799;

  private static final int LAYOUT_PACTIVITYFEEDBACK = 800;

  private static final int LAYOUT_PACTIVITYHISTORY = 801;

  private static final int LAYOUT_PACTIVITYMEDICINEHELPER = 802;

  private static final int LAYOUT_PACTIVITYNOTICE = 803;

  private static final int LAYOUT_PACTIVITYPAYDRUGRECOMMENDSUCCESS = 804;

  private static final int LAYOUT_PACTIVITYPAYFAIL = 805;

  private static final int LAYOUT_PACTIVITYPAYLIVERECOMMENDSCALEFAIL = 806;

  private static final int LAYOUT_PACTIVITYPAYLIVERECOMMENDSCALESUCCESS = 807;

  private static final int LAYOUT_PACTIVITYPAYSUCCESS = 808;

  private static final int LAYOUT_PACTIVITYRECORDLIST = 809;

  private static final int LAYOUT_PACTIVITYREVIEWED = 810;

  private static final int LAYOUT_PITEMADDRESSLIST = 811;

  private static final int LAYOUT_PITEMADDRESSLISTCHOOSE = 812;

  private static final int LAYOUT_PITEMAFTERSERVICEDETAIL = 813;

  private static final int LAYOUT_PITEMCONSULTING = 814;

  private static final int LAYOUT_PITEMDOCTOR = 815;

  private static final int LAYOUT_PITEMDOCTORINFO = 816;

  private static final int LAYOUT_PITEMDOCTORINFOBTN = 817;

  private static final int LAYOUT_PITEMDOCUMENT = 818;

  private static final int LAYOUT_PITEMDRUG = 819;

  private static final int LAYOUT_PITEMHISTORY = 820;

  private static final int LAYOUT_PITEMLISTVIEWMATERIALSLV = 821;

  private static final int LAYOUT_PITEMLISTVIEWMATERIALSLVOFFLINETAKE = 822;

  private static final int LAYOUT_PITEMLOGISITICLIST = 823;

  private static final int LAYOUT_PITEMLOGISITICLISTOFFLINETAKE = 824;

  private static final int LAYOUT_PITEMMEDICINESTORE = 825;

  private static final int LAYOUT_PITEMMYDOCTOR = 826;

  private static final int LAYOUT_PITEMRECORDLIST = 827;

  private static final int LAYOUT_PITEMSYSTEMMSG = 828;

  private static final int LAYOUT_PLAYERCONTROLLAYOUT = 829;

  private static final int LAYOUT_POPUPAUDIO = 830;

  private static final int LAYOUT_REFRESHLISTFOOTER = 831;

  private static final int LAYOUT_SPACE120DP = 832;

  private static final int LAYOUT_SPACE150DP = 833;

  private static final int LAYOUT_SPACE155DP = 834;

  private static final int LAYOUT_SPACE1DP = 835;

  private static final int LAYOUT_SPACE200DP = 836;

  private static final int LAYOUT_SPACE55DP = 837;

  private static final int LAYOUT_SPACE80DP = 838;

  private static final int LAYOUT_SPACE8DP = 839;

  private static final int LAYOUT_SPACEMATCHPARENTGRAY = 840;

  private static final int LAYOUT_SPACEVERTICAL45DP = 841;

  private static final int LAYOUT_SPACEWHITE55 = 842;

  private static final int LAYOUT_TEXTPWDTOPTIPS = 843;

  private static final int LAYOUT_VIEWCUSTOMSNACKBAR = 844;

  private static final int LAYOUT_VIEWHOMECONVERSATIONLIST = 845;

  private static final int LAYOUT_VIEWHOMEDIAGNOSETOOLBAR = 846;

  private static final int LAYOUT_VIEWHOMEMINETOP = 847;

  private static final int LAYOUT_VIEWHOMETOPMYDOCTORS = 848;

  private static final int LAYOUT_VIEWLIVEPUNCHCARDENTRY = 849;

  private static final int LAYOUT_VIEWMAINBOTTOMTAB = 850;

  private static final int LAYOUT_VIEWRESETPWDTIP = 851;

  private static final int LAYOUT_VIEWRESOURCEPAYBOTTOM = 852;

  private static final int LAYOUT_VIEWRESOURCEPAYBOTTOMLIVE = 853;

  private static final int LAYOUT_VIEWRESOURCEPAYMASKS = 854;

  private static final int LAYOUT_VIEWRESOURCEPAYMASKS2 = 855;

  /**
   * This is the highest id and must match the capacity passed to INTERNAL_LAYOUT_ID_LOOKUP below.
   * A new layout added after it would take 857, and the capacity would then be one short, which
   * only costs a resize.
   */
  private static final int LAYOUT_VIEWSCALEQUESTIONNAIREFOOT = 856;
  private static final int LAYOUT_LISTITEMAPPOINTMENTRECORD = 869;
  private static final int LAYOUT_ITEMUPDATEPRESCRIPTION2 = 870;
  private static final int LAYOUT_ITEMAUTOINPUTDIAGNOSISRECORD = 871;
  private static final int LAYOUT_ITEMNORMALIMAGELAYOUT = 880;
  private static final int LAYOUT_ITEMPICKIMAGELAYOUT = 881;
  private static final int LAYOUT_LAYOUT7F0D0313 = 899;
  private static final int LAYOUT_LAYOUT7F0D0314 = 900;
  private static final int LAYOUT_LAYOUT7F0D03F2 = 901;
  private static final int LAYOUT_CELLVIDEOFORUM = 890;
  private static final int LAYOUT_ITEMMAINFORUMPIC4 = 891;
  private static final int LAYOUT_CHATMSGDESKTOPTEMPLATE = 892;
  private static final int LAYOUT_CHATMSGVIDEOCALLTEMPLATERECEIVE = 893;
  private static final int LAYOUT_CHATMSGIMAGETEMPLATE = 894;
  private static final int LAYOUT_CHATMSGNOTICEIMAGETEMPLATERECEIVE = 895;
  private static final int LAYOUT_CHATMSGTALKINGSTARTEDDOCTOR = 946;
  private static final int LAYOUT_CHATMSGTALKINGSTARTEDPATIENT = 947;

  /**
   * Declared above the static block on purpose. Java runs static initializers in source order, so
   * this array exists before the populate calls run. If the block moved above this line, those
   * calls would see null. The capacity of 856 equals the highest internal id,
   * LAYOUT_VIEWSCALEQUESTIONNAIREFOOT. SparseIntArray treats it only as a starting size and grows
   * if more entries are put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(856);

  static {
    // Runs once, when the class is initialised, so the lookup is filled before any instance of
    // this mapper exists. The two populate calls fill the same array, so keep both.
    internalPopulateLayoutIdLookup0();
    internalPopulateLayoutIdLookup1();
  }

  /**
   * Turns an internal id and a view tag into the matching binding object for ids 1 to 50. The id
   * picks the layout. The tag must also name that same layout, or the call fails instead of
   * binding a view to the wrong class.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Case numbering follows the alphabetical order of layout names. Case 22 is
    // activity_forum_article_web and case 23 is activity_forum_article_web2, even though the
    // imports list them the other way round. Inserting a layout into that sequence moves every
    // later id, so the constants, the lookup and these cases must change together.
    switch(internalId) {
      case  45: {
        if ("layout/activity_myaccount_0".equals(tag)) {
          return new ActivityMyaccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_myaccount is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/activity_fill_forum_0".equals(tag)) {
          return new ActivityFillForumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fill_forum is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/activity_group_send_msg_0".equals(tag)) {
          return new ActivityGroupSendMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_send_msg is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/activity_consult_end_remark_0".equals(tag)) {
          return new ActivityConsultEndRemarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_consult_end_remark is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/activity_edit_record_0".equals(tag)) {
          return new ActivityEditRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_record is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/activity_forum_article_web2_0".equals(tag)) {
          return new ActivityForumArticleWeb2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forum_article_web2 is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/activity_lecture_forum_0".equals(tag)) {
          return new ActivityLectureForumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lecture_forum is invalid. Received: " + tag);
      }
      case  50: {
        if ("layout/activity_patient_report_0".equals(tag)) {
          return new ActivityPatientReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_patient_report is invalid. Received: " + tag);
      }
      // Each case checks one tag string and builds one binding class. Case 1 pairs
      // activity_about_me with ActivityAboutMeBindingImpl. Adding a layout needs a case, an import
      // and a matching tag string, all three together.
      case  1:
        // The literal is the receiver of equals, so a null tag gives false instead of a
        // NullPointerException. It then reaches the throw below, and the message reads "Received:
        // null".
        if ("layout/activity_about_me_0".equals(tag)) {
          return new ActivityAboutMeBindingImpl(component, view);
        }
        // A tag that is present but different, for example "layout/activity_advice_0" under case
        // 1, also ends here. Either way the caller gets an exception, not a partly bound view.
        throw new IllegalArgumentException("The tag for activity_about_me is invalid. Received: " +  tag);
      case  2:
        if ("layout/activity_advice_0".equals(tag)) {
          return new ActivityAdviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_advice is invalid. Received: " +  tag);
      case  3:
        if ("layout/activity_advice_detail_0".equals(tag)) {
          return new ActivityAdviceDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_advice_detail is invalid. Received: " +  tag);
      case  4:
        if ("layout/activity_auto_reply_0".equals(tag)) {
          return new ActivityAutoReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auto_reply is invalid. Received: " +  tag);
      case  5:
        if ("layout/activity_browser_html_0".equals(tag)) {
          return new ActivityBrowserHtmlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_browser_html is invalid. Received: " +  tag);
      case  6:
        if ("layout/activity_browser_save_mail_0".equals(tag)) {
          return new ActivityBrowserSaveMailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_browser_save_mail is invalid. Received: " +  tag);
      case  7:
        if ("layout/activity_cancel_appointment_0".equals(tag)) {
          return new ActivityCancelAppointmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cancel_appointment is invalid. Received: " +  tag);
      case  8:
        if ("layout/activity_chatting_0".equals(tag)) {
          return new ActivityChattingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chatting is invalid. Received: " +  tag);
      case  9:
        if ("layout/activity_check_prescription_0".equals(tag)) {
          return new ActivityCheckPrescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_check_prescription is invalid. Received: " +  tag);
      case  13:
        if ("layout/activity_contact_0".equals(tag)) {
          return new ActivityContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact is invalid. Received: " +  tag);
      case  14:
        if ("layout/activity_country_phone_0".equals(tag)) {
          return new ActivityCountryPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_country_phone is invalid. Received: " +  tag);
      case  15:
        if ("layout/activity_doctor_person_home_0".equals(tag)) {
          return new ActivityDoctorPersonHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_doctor_person_home is invalid. Received: " +  tag);
      case  16:
        if ("layout/activity_drug_invalid_0".equals(tag)) {
          return new ActivityDrugInvalidBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_drug_invalid is invalid. Received: " +  tag);
      case  18:
        if ("layout/activity_edit_sign_info_0".equals(tag)) {
          return new ActivityEditSignInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_sign_info is invalid. Received: " +  tag);
      case  19:
        if ("layout/activity_file_detail_0".equals(tag)) {
          return new ActivityFileDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_file_detail is invalid. Received: " +  tag);
      case  22:
        if ("layout/activity_forum_article_web_0".equals(tag)) {
          return new ActivityForumArticleWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forum_article_web is invalid. Received: " +  tag);
      // The trailing 2 belongs to the layout name, so its tag is
      // "layout/activity_forum_article_web2_0". Reusing the tag from case 22 would make this case
      // throw every time.
      case  24:
        if ("layout/activity_forum_search_0".equals(tag)) {
          return new ActivityForumSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forum_search is invalid. Received: " +  tag);
      case  25:
        if ("layout/activity_forumva_0".equals(tag)) {
          return new ActivityForumvaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forumva is invalid. Received: " +  tag);
      case  26:
        if ("layout/activity_fragment_wraper_0".equals(tag)) {
          return new ActivityFragmentWraperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fragment_wraper is invalid. Received: " +  tag);
      case  34:
        if ("layout/activity_left_drawer_wraper_0".equals(tag)) {
          return new ActivityLeftDrawerWraperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_left_drawer_wraper is invalid. Received: " +  tag);
      case  35:
        if ("layout/activity_list_0".equals(tag)) {
          return new ActivityListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_list is invalid. Received: " +  tag);
      case  36:
        if ("layout/activity_live_0".equals(tag)) {
          return new ActivityLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live is invalid. Received: " +  tag);
      case  37:
        if ("layout/activity_live_detail_0".equals(tag)) {
          return new ActivityLiveDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_detail is invalid. Received: " +  tag);
      case  38:
        if ("layout/activity_live_finish_0".equals(tag)) {
          return new ActivityLiveFinishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_finish is invalid. Received: " +  tag);
      case  39:
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " +  tag);
      case  40:
        if ("layout/activity_logistics_info_0".equals(tag)) {
          return new ActivityLogisticsInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_logistics_info is invalid. Received: " +  tag);
      case  41:
        if ("layout/activity_meassage_center_0".equals(tag)) {
          return new ActivityMeassageCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_meassage_center is invalid. Received: " +  tag);
      case  42:
        if ("layout/activity_modify_nickname_0".equals(tag)) {
          return new ActivityModifyNicknameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_nickname is invalid. Received: " +  tag);
      case  43:
        if ("layout/activity_my_patient_0".equals(tag)) {
          return new ActivityMyPatientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_patient is invalid. Received: " +  tag);
      case  44:
        if ("layout/activity_my_qr_code_0".equals(tag)) {
          return new ActivityMyQrCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_qr_code is invalid. Received: " +  tag);
    }
    // Reached only when internalId matches no case, which covers anything outside 1 to 50,
    // including 0 and negative values. Callers get null here rather than an exception, so they
    // must check for it.
    return null;
  }


    // Creates the binding for layout ids 51 to 100 after checking the root view's tag.
    private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
        // The ids are contiguous and follow the alphabetical order of the layout names, so
        // activity_patientinfo is 52 and activity_patientinfo2 is 53. If ids are shifted, the case
        // label, its tag string, the class it constructs and the message text have to move
        // together. A case whose tag names another layout throws for every view of its own layout.
        switch(internalId) {
      case  94: {
        if ("layout/dialog_free_message_tip_0".equals(tag)) {
          return new DialogFreeMessageTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_free_message_tip is invalid. Received: " + tag);
      }
      case  98: {
        if ("layout/dialog_live_agree_0".equals(tag)) {
          return new DialogLiveAgreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_agree is invalid. Received: " + tag);
      }
      case  76: {
        if ("layout/dialog_apply_material_0".equals(tag)) {
          return new DialogApplyMaterialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_apply_material is invalid. Received: " + tag);
      }
      case  92: {
        if ("layout/dialog_face_address_0".equals(tag)) {
          return new DialogFaceAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_face_address is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  70: {
        if ("layout/activity_welcome_0".equals(tag)) {
          return new ActivityWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
      }
      case  71: {
        if ("layout/after_service_tab_0".equals(tag)) {
          return new AfterServiceTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for after_service_tab is invalid. Received: " + tag);
      }
      case  72: {
        if ("layout/base_item_tab_layout_0".equals(tag)) {
          return new BaseItemTabLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_item_tab_layout is invalid. Received: " + tag);
      }
      case  79: {
        if ("layout/dialog_choose_appointment_type_0".equals(tag)) {
          return new DialogChooseAppointmentTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_appointment_type is invalid. Received: " + tag);
      }
                // 51 is the lowest id handled here; id 50 or below returns null from this method.
                case  51: {
                    // The literal is on the left of equals, so a null tag compares false and
                    // reaches the IllegalArgumentException below instead of a
                    // NullPointerException. The comparison is exact and case-sensitive.
                    // "layout/activity_patient_upload_identity_1", or the same name without the
                    // "layout/" prefix, is rejected.
                    if ("layout/activity_patient_upload_identity_0".equals(tag)) {
                        return new ActivityPatientUploadIdentityBindingImpl(component, view);
                    }
                    // A mismatched tag stops here before any binding object is created. The
                    // message appends the tag actually received, which prints as "null" when the
                    // view had none. The same pattern repeats for every case below.
                    throw new IllegalArgumentException("The tag for activity_patient_upload_identity is invalid. Received: " + tag);
                }
                case  52: {
                    if ("layout/activity_patientinfo_0".equals(tag)) {
                        return new ActivityPatientinfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_patientinfo is invalid. Received: " + tag);
                }
                case  53: {
                    // This string differs from case 52's only by the trailing "2". Because the
                    // match is exact, a view tagged "layout/activity_patientinfo2_0" passes here
                    // and fails case 52, and the reverse also holds.
                    if ("layout/activity_patientinfo2_0".equals(tag)) {
                        return new ActivityPatientinfo2BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_patientinfo2 is invalid. Received: " + tag);
                }
                case  54: {
                    if ("layout/activity_payprescription_0".equals(tag)) {
                        return new ActivityPayprescriptionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_payprescription is invalid. Received: " + tag);
                }
                case  55: {
                    if ("layout/activity_personal_knowledge_0".equals(tag)) {
                        return new ActivityPersonalKnowledgeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_personal_knowledge is invalid. Received: " + tag);
                }
                case  56: {
                    if ("layout/activity_qrcode_0".equals(tag)) {
                        return new ActivityQrcodeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_qrcode is invalid. Received: " + tag);
                }
                case  57: {
                    if ("layout/activity_record_vod_0".equals(tag)) {
                        return new ActivityRecordVodBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_record_vod is invalid. Received: " + tag);
                }
                case  58: {
                    if ("layout/activity_search_doctor_0".equals(tag)) {
                        return new ActivitySearchDoctorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_search_doctor is invalid. Received: " + tag);
                }
                case  59: {
                    if ("layout/activity_search_patient_records_0".equals(tag)) {
                        return new ActivitySearchPatientRecordsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_search_patient_records is invalid. Received: " + tag);
                }
                case  63: {
                    if ("layout/activity_tab_two_0".equals(tag)) {
                        return new ActivityTabTwoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_tab_two is invalid. Received: " + tag);
                }
                case  64: {
                    if ("layout/activity_time_0".equals(tag)) {
                        return new ActivityTimeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_time is invalid. Received: " + tag);
                }
                case  65: {
                    if ("layout/activity_update_certificate_0".equals(tag)) {
                        return new ActivityUpdateCertificateBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_update_certificate is invalid. Received: " + tag);
                }
                case  66: {
                    if ("layout/activity_upload_documents_0".equals(tag)) {
                        return new ActivityUploadDocumentsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_upload_documents is invalid. Received: " + tag);
                }
                case  67: {
                    if ("layout/activity_visit_fee_image_text_0".equals(tag)) {
                        return new ActivityVisitFeeImageTextBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_visit_fee_image_text is invalid. Received: " + tag);
                }
                case  68: {
                    if ("layout/activity_vod_0".equals(tag)) {
                        return new ActivityVodBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_vod is invalid. Received: " + tag);
                }
                case  74: {
                    if ("layout/bottom_dialog_pick_time_0".equals(tag)) {
                        return new BottomDialogPickTimeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bottom_dialog_pick_time is invalid. Received: " + tag);
                }
                case  75: {
                    if ("layout/dialog_app_update_0".equals(tag)) {
                        return new DialogAppUpdateBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_app_update is invalid. Received: " + tag);
                }
                case  80: {
                    if ("layout/dialog_doctor_detail_0".equals(tag)) {
                        return new DialogDoctorDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_doctor_detail is invalid. Received: " + tag);
                }
                case  81: {
                    if ("layout/dialog_doctor_info_0".equals(tag)) {
                        return new DialogDoctorInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_doctor_info is invalid. Received: " + tag);
                }
                case  82: {
                    if ("layout/dialog_doctor_person_home_auth_0".equals(tag)) {
                        return new DialogDoctorPersonHomeAuthBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_doctor_person_home_auth is invalid. Received: " + tag);
                }
                case  83: {
                    if ("layout/dialog_doctor_person_home_auth_error_0".equals(tag)) {
                        return new DialogDoctorPersonHomeAuthErrorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_doctor_person_home_auth_error is invalid. Received: " + tag);
                }
                case  84: {
                    if ("layout/dialog_doctor_person_home_authing_0".equals(tag)) {
                        return new DialogDoctorPersonHomeAuthingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_doctor_person_home_authing is invalid. Received: " + tag);
                }
                case  85: {
                    // Cases 82 to 88 share the prefix dialog_doctor_person_home_ and differ only
                    // in the last word. Because each tag is compared in full, a view tagged for
                    // auth_error is not accepted by the auth case at 82.
                    if ("layout/dialog_doctor_person_home_delete_0".equals(tag)) {
                        return new DialogDoctorPersonHomeDeleteBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_doctor_person_home_delete is invalid. Received: " + tag);
                }
                case  86: {
                    if ("layout/dialog_doctor_person_home_edit_0".equals(tag)) {
                        return new DialogDoctorPersonHomeEditBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_doctor_person_home_edit is invalid. Received: " + tag);
                }
                case  87: {
                    if ("layout/dialog_doctor_person_home_issue_0".equals(tag)) {
                        return new DialogDoctorPersonHomeIssueBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_doctor_person_home_issue is invalid. Received: " + tag);
                }
                case  88: {
                    if ("layout/dialog_doctor_person_home_operation_0".equals(tag)) {
                        return new DialogDoctorPersonHomeOperationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_doctor_person_home_operation is invalid. Received: " + tag);
                }
                case  89: {
                    if ("layout/dialog_doctor_upload_cert_select_0".equals(tag)) {
                        return new DialogDoctorUploadCertSelectBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_doctor_upload_cert_select is invalid. Received: " + tag);
                }
                case  90: {
                    if ("layout/dialog_edit_rescription_day_0".equals(tag)) {
                        return new DialogEditRescriptionDayBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_edit_rescription_day is invalid. Received: " + tag);
                }
                case  91: {
                    if ("layout/dialog_error_prescription_0".equals(tag)) {
                        return new DialogErrorPrescriptionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_error_prescription is invalid. Received: " + tag);
                }
                case  99: {
                    if ("layout/dialog_live_bubble_0".equals(tag)) {
                        return new DialogLiveBubbleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_live_bubble is invalid. Received: " + tag);
                }
                // 100 is the highest id handled here; id 101 or above returns null from this
                // method.
                case  100: {
                    // The tag is compared as an Object against a String literal. A tag that is not
                    // a String, such as an Integer, never matches and always produces the
                    // exception below.
                    if ("layout/dialog_live_clinic_horizontal_0".equals(tag)) {
                        return new DialogLiveClinicHorizontalBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_live_clinic_horizontal is invalid. Received: " + tag);
                }
        }
        // Any id outside 51 to 100 matches no case and ends here. Such an id gives null instead of
        // an exception, so a null result means only that this block has no entry for the id. It
        // does not mean the tag was wrong.
        return null;
    }


  /**
   * Ids run contiguously from 501 to 550, one per layout, and serve as the switch case labels
   * below. They must stay distinct, because two equal constants would make duplicate case labels
   * and the class would not compile. A new layout takes the next free number and needs both a
   * constant and a case.
   */
  private static final int LAYOUT_ITEMRAUTORECORD = 537;
  private static final int LAYOUT_ITEMRAUTOSEARCHFILL = 538;
  private static final int LAYOUT_ITEMRFURTHERCONSULTATION = 539;
  private static final int LAYOUT_ITEMRGREYTEXT = 540;
  private static final int LAYOUT_ITEMRHOSPITAL = 541;
  private static final int LAYOUT_ITEMRLEGACYPRESCRIPTION = 542;
  private static final int LAYOUT_ITEMROPTIONS = 543;
  private static final int LAYOUT_ITEMROPTIONSDIALOG = 544;
  private static final int LAYOUT_ITEMROPTIONSRECT = 545;
  private static final int LAYOUT_ITEMROPTIONSRECTINPUT = 546;
  private static final int LAYOUT_ITEMROPTIONSRECTTEXTINPUT = 547;
  private static final int LAYOUT_ITEMRORANGETEXT = 548;
  private static final int LAYOUT_ITEMRPICKDATE3 = 549;
  /**
   * Last id in the range, so the switch below covers 501 through 550 inclusive.
   */
  private static final int LAYOUT_ITEMRPICKTIME = 550;

  /**
   * Builds the binding for one view, given its internal layout id and the tag found on it. It
   * returns null only when the id matches none of the cases, so a caller can treat null as "not
   * handled here" and try elsewhere. A known id with a tag that does not match always throws
   * instead of returning null. The component argument is passed to the binding constructor
   * unchanged and is never examined here.
   */
  private final ViewDataBinding internalGetViewDataBinding10(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case is wrapped in its own braces and ends in either a return or a throw. Control
    // therefore never falls through into the next case, and an unmatched id skips straight to the
    // final return.
    switch(internalId) {
      case  517: {
        if ("layout/item_popup_window_0".equals(tag)) {
          return new ItemPopupWindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_popup_window is invalid. Received: " + tag);
      }
      case  542: {
        if ("layout/item_r_legacy_prescription_0".equals(tag)) {
          return new ItemRLegacyPrescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_r_legacy_prescription is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPICKCERTIFICATELIST : {
        // The comparison is called on the string literal, not on the tag. A null tag makes equals
        // return false and lands on the throw below rather than raising a NullPointerException. A
        // tag that is not a String also never equals the literal and takes the same path. Only the
        // exact string is accepted; no prefix or case-insensitive matching is done.
        if ("layout/item_pick_certificate_list_0".equals(tag)) {
          return new ItemPickCertificateListBindingImpl(component, view);
        }
        // The message includes whatever tag was received, including the text "null", so a mismatch
        // between the layout id and the view's actual tag can be traced. The exception leaves this
        // method before any binding is constructed.
        throw new IllegalArgumentException("The tag for item_pick_certificate_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPICKCERTIFY : {
        if ("layout/item_pick_certify_0".equals(tag)) {
          return new ItemPickCertifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pick_certify is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPICKCITY : {
        if ("layout/item_pick_city_0".equals(tag)) {
          return new ItemPickCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pick_city is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPICKDATE3 : {
        if ("layout/item_pick_date3_0".equals(tag)) {
          return new ItemPickDate3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pick_date3 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPICKDOCTORSCHEDULE : {
        if ("layout/item_pick_doctor_schedule_0".equals(tag)) {
          return new ItemPickDoctorScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pick_doctor_schedule is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPICKGENDER : {
        if ("layout/item_pick_gender_0".equals(tag)) {
          return new ItemPickGenderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pick_gender is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPICKGENDEREDITINFO : {
        if ("layout/item_pick_gender_edit_info_0".equals(tag)) {
          return new ItemPickGenderEditInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pick_gender_edit_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPICKHOSPITAL : {
        if ("layout/item_pick_hospital_0".equals(tag)) {
          return new ItemPickHospitalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pick_hospital is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPICKIMAGE : {
        if ("layout/item_pick_image_0".equals(tag)) {
          return new ItemPickImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pick_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPICKPAYMETHOD : {
        if ("layout/item_pick_pay_method_0".equals(tag)) {
          return new ItemPickPayMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pick_pay_method is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPICKQUESTIONTIME : {
        if ("layout/item_pick_question_time_0".equals(tag)) {
          return new ItemPickQuestionTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pick_question_time is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPICKRECORDIMG : {
        if ("layout/item_pick_record_img_0".equals(tag)) {
          return new ItemPickRecordImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pick_record_img is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPICKTIME : {
        if ("layout/item_pick_time_0".equals(tag)) {
          return new ItemPickTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pick_time is invalid. Received: " + tag);
      }
      // item_pick_title2 is a separate layout from item_pick_title at 514. Because the match is
      // exact, neither tag is ever accepted for the other id.
      case  LAYOUT_ITEMPICKTITLE2 : {
        if ("layout/item_pick_title2_0".equals(tag)) {
          return new ItemPickTitle2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pick_title2 is invalid. Received: " + tag);
      }
      // The exact match keeps item_popup_window, item_popup_window_p and item_popup_window_p_move
      // apart even though their names share a prefix. A view tagged for one of them is rejected
      // under the other two ids.
      case  LAYOUT_ITEMPOPUPWINDOWP : {
        if ("layout/item_popup_window_p_0".equals(tag)) {
          return new ItemPopupWindowPBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_popup_window_p is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOPUPWINDOWPMOVE : {
        if ("layout/item_popup_window_p_move_0".equals(tag)) {
          return new ItemPopupWindowPMoveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_popup_window_p_move is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRESCRIPTION : {
        if ("layout/item_prescription_0".equals(tag)) {
          return new ItemPrescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_prescription is invalid. Received: " + tag);
      }
      // item_prescription3 has its own id and binding class, distinct from item_prescription at
      // 520. Swapping the two constants would route views to the wrong binding type.
      case  LAYOUT_ITEMPRESCRIPTION3 : {
        if ("layout/item_prescription3_0".equals(tag)) {
          return new ItemPrescription3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_prescription3 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROVINCEADDRESS : {
        if ("layout/item_province_address_0".equals(tag)) {
          return new ItemProvinceAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_province_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUESTIONADD : {
        if ("layout/item_question_add_0".equals(tag)) {
          return new ItemQuestionAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_question_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUESTIONADDEDIT : {
        if ("layout/item_question_add_edit_0".equals(tag)) {
          return new ItemQuestionAddEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_question_add_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUESTIONAPPOINTMENTDRUGTIPS : {
        if ("layout/item_question_appointment_drug_tips_0".equals(tag)) {
          return new ItemQuestionAppointmentDrugTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_question_appointment_drug_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUESTIONHEADRECORDINFO : {
        if ("layout/item_question_head_record_info_0".equals(tag)) {
          return new ItemQuestionHeadRecordInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_question_head_record_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUESTIONINVENTORY : {
        if ("layout/item_question_inventory_0".equals(tag)) {
          return new ItemQuestionInventoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_question_inventory is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUESTIONREFERRAL : {
        if ("layout/item_question_referral_0".equals(tag)) {
          return new ItemQuestionReferralBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_question_referral is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUESTIONREFERRALDOCTOR : {
        if ("layout/item_question_referral_doctor_0".equals(tag)) {
          return new ItemQuestionReferralDoctorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_question_referral_doctor is invalid. Received: " + tag);
      }
      // This tag extends the one checked under LAYOUT_ITEMQUESTIONREFERRALDOCTOR. The exact
      // comparison is what stops a view of one layout from being accepted for the other.
      case  LAYOUT_ITEMQUESTIONREFERRALDOCTORORCONSULTANT : {
        if ("layout/item_question_referral_doctor_or_consultant_0".equals(tag)) {
          return new ItemQuestionReferralDoctorOrConsultantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_question_referral_doctor_or_consultant is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUESTIONSTATS : {
        if ("layout/item_question_stats_0".equals(tag)) {
          return new ItemQuestionStatsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_question_stats is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUESTIONUPLOADIMGSAMPLE : {
        if ("layout/item_question_upload_img_sample_0".equals(tag)) {
          return new ItemQuestionUploadImgSampleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_question_upload_img_sample is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUESTIONNAIRETEMPLATE : {
        if ("layout/item_questionnaire_template_0".equals(tag)) {
          return new ItemQuestionnaireTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_questionnaire_template is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUICKREPLY : {
        if ("layout/item_quick_reply_0".equals(tag)) {
          return new ItemQuickReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_quick_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRADDRECORD : {
        if ("layout/item_r_add_record_0".equals(tag)) {
          return new ItemRAddRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_r_add_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRADDREMINDER : {
        if ("layout/item_r_add_reminder_0".equals(tag)) {
          return new ItemRAddReminderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_r_add_reminder is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRAUTORECORD : {
        if ("layout/item_r_auto_record_0".equals(tag)) {
          return new ItemRAutoRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_r_auto_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRAUTOSEARCHFILL : {
        if ("layout/item_r_auto_search_fill_0".equals(tag)) {
          return new ItemRAutoSearchFillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_r_auto_search_fill is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRFURTHERCONSULTATION : {
        if ("layout/item_r_further_consultation_0".equals(tag)) {
          return new ItemRFurtherConsultationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_r_further_consultation is invalid. Received: " + tag);
      }
      // The item_r_options family (options, options_dialog, options_rect, options_rect_input,
      // options_rect_text_input) differs only by suffix. Each id accepts only its own full tag.
      case  LAYOUT_ITEMROPTIONS : {
        if ("layout/item_r_options_0".equals(tag)) {
          return new ItemROptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_r_options is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROPTIONSDIALOG : {
        if ("layout/item_r_options_dialog_0".equals(tag)) {
          return new ItemROptionsDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_r_options_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROPTIONSRECT : {
        if ("layout/item_r_options_rect_0".equals(tag)) {
          return new ItemROptionsRectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_r_options_rect is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROPTIONSRECTINPUT : {
        if ("layout/item_r_options_rect_input_0".equals(tag)) {
          return new ItemROptionsRectInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_r_options_rect_input is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROPTIONSRECTTEXTINPUT : {
        if ("layout/item_r_options_rect_text_input_0".equals(tag)) {
          return new ItemROptionsRectTextInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_r_options_rect_text_input is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRORANGETEXT : {
        if ("layout/item_r_orange_text_0".equals(tag)) {
          return new ItemROrangeTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_r_orange_text is invalid. Received: " + tag);
      }
      // item_r_pick_date3 and item_r_pick_time mirror item_pick_date3 and item_pick_time at 504
      // and 513. They still use separate ids and binding classes and are never interchangeable.
      case  LAYOUT_ITEMRPICKDATE3 : {
        if ("layout/item_r_pick_date3_0".equals(tag)) {
          return new ItemRPickDate3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_r_pick_date3 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRPICKTIME : {
        if ("layout/item_r_pick_time_0".equals(tag)) {
          return new ItemRPickTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_r_pick_time is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 501 to 550. Any id inside the range either returns a binding
    // or throws before getting here.
    return null;
  }

  /**
   * Resolves the ids from 551 to 600 inclusive. A matching id and tag give a new binding built
   * from the given component and view. A matching id with any other tag throws, and any id outside
   * the range falls through to null. The tag is typed Object, so it need not be a String, but for
   * these ids only the exact String literal can match.
   */
  private final ViewDataBinding internalGetViewDataBinding11(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case body either returns or throws, so no case can run into the next one even though
    // none has a break. A new case must keep that shape, or its id would go on into the following
    // layout's check.
    switch(internalId) {
      case  568: {
        if ("layout/item_record_button_0".equals(tag)) {
          return new ItemRecordButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_record_button is invalid. Received: " + tag);
      }
      case  591: {
        if ("layout/item_switch_appointment_type_0".equals(tag)) {
          return new ItemSwitchAppointmentTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_switch_appointment_type is invalid. Received: " + tag);
      }
      case  596: {
        if ("layout/item_system_msg_helper_0".equals(tag)) {
          return new ItemSystemMsgHelperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_system_msg_helper is invalid. Received: " + tag);
      }
      case  583: {
        if ("layout/item_search_question_0".equals(tag)) {
          return new ItemSearchQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_question is invalid. Received: " + tag);
      }
      case  586: {
        if ("layout/item_single_choice_0".equals(tag)) {
          return new ItemSingleChoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_single_choice is invalid. Received: " + tag);
      }
      // 551 is the lowest id handled here, so 550 and below return null.
      case  551: {
        // The literal is the receiver of equals, so a null tag does not raise a
        // NullPointerException. It fails the match and reaches the throw, with "Received: null" in
        // the message. Only the "_0" form of the tag is accepted, and the same layout name with
        // another suffix also throws.
        if ("layout/item_r_prescription_0".equals(tag)) {
          // Each call builds a new binding with new, so two calls for the same view give two
          // distinct instances.
          return new ItemRPrescriptionBindingImpl(component, view);
        }
        // Throwing here instead of returning null keeps two failures apart. Null means no case
        // covers the id, while this exception means the id is covered but the view's tag names
        // some other layout, or is missing.
        throw new IllegalArgumentException("The tag for item_r_prescription is invalid. Received: " + tag);
      }
      case  552: {
        if ("layout/item_r_prescription_record_0".equals(tag)) {
          return new ItemRPrescriptionRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_r_prescription_record is invalid. Received: " + tag);
      }
      case  553: {
        if ("layout/item_r_question_0".equals(tag)) {
          return new ItemRQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_r_question is invalid. Received: " + tag);
      }
      case  554: {
        if ("layout/item_r_question_new_0".equals(tag)) {
          return new ItemRQuestionNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_r_question_new is invalid. Received: " + tag);
      }
      case  555: {
        if ("layout/item_r_question_referral_0".equals(tag)) {
          return new ItemRQuestionReferralBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_r_question_referral is invalid. Received: " + tag);
      }
      case  556: {
        if ("layout/item_r_red_text_0".equals(tag)) {
          return new ItemRRedTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_r_red_text is invalid. Received: " + tag);
      }
      case  557: {
        if ("layout/item_r_reminder2_0".equals(tag)) {
          return new ItemRReminder2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_r_reminder2 is invalid. Received: " + tag);
      }
      case  558: {
        if ("layout/item_r_scale_options_0".equals(tag)) {
          return new ItemRScaleOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_r_scale_options is invalid. Received: " + tag);
      }
      case  559: {
        if ("layout/item_r_scale_question_0".equals(tag)) {
          return new ItemRScaleQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_r_scale_question is invalid. Received: " + tag);
      }
      case  560: {
        if ("layout/item_r_text_doctor_advice_0".equals(tag)) {
          return new ItemRTextDoctorAdviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_r_text_doctor_advice is invalid. Received: " + tag);
      }
      case  561: {
        if ("layout/item_r_text_dp200_0".equals(tag)) {
          return new ItemRTextDp200BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_r_text_dp200 is invalid. Received: " + tag);
      }
      case  562: {
        if ("layout/item_r_text_input4_0".equals(tag)) {
          return new ItemRTextInput4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_r_text_input4 is invalid. Received: " + tag);
      }
      case  563: {
        if ("layout/item_r_text_input6_0".equals(tag)) {
          return new ItemRTextInput6BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_r_text_input6 is invalid. Received: " + tag);
      }
      case  564: {
        if ("layout/item_r_view_image_0".equals(tag)) {
          return new ItemRViewImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_r_view_image is invalid. Received: " + tag);
      }
      case  565: {
        // Ids here rise with the ASCII order of the layout names. item_r_view_image is 564 and
        // item_recommend_gene is 565 because '_' (95) sorts before 'e' (101).
        if ("layout/item_recommend_gene_0".equals(tag)) {
          return new ItemRecommendGeneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_gene is invalid. Received: " + tag);
      }
      case  566: {
        // The whole string must match, not a prefix. A view tagged "layout/item_record_button_0"
        // that is looked up under 566 throws, even though its name starts with item_record.
        // item_record_appointment_history, item_record_button and item_record_video have their own
        // ids, 567 to 569.
        if ("layout/item_record_0".equals(tag)) {
          return new ItemRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_record is invalid. Received: " + tag);
      }
      case  567: {
        if ("layout/item_record_appointment_history_0".equals(tag)) {
          return new ItemRecordAppointmentHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_record_appointment_history is invalid. Received: " + tag);
      }
      case  569: {
        if ("layout/item_record_video_0".equals(tag)) {
          return new ItemRecordVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_record_video is invalid. Received: " + tag);
      }
      case  570: {
        if ("layout/item_register_policy_0".equals(tag)) {
          return new ItemRegisterPolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_register_policy is invalid. Received: " + tag);
      }
      case  571: {
        // item_reminder2 (571) and item_r_reminder2 (557) are separate layouts with separate
        // binding classes. A view tagged with one and looked up under the other's id throws.
        if ("layout/item_reminder2_0".equals(tag)) {
          return new ItemReminder2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reminder2 is invalid. Received: " + tag);
      }
      case  572: {
        if ("layout/item_report_check_record_0".equals(tag)) {
          return new ItemReportCheckRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_check_record is invalid. Received: " + tag);
      }
      case  573: {
        if ("layout/item_report_view_image_0".equals(tag)) {
          return new ItemReportViewImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_view_image is invalid. Received: " + tag);
      }
      case  574: {
        if ("layout/item_resources_history_0".equals(tag)) {
          return new ItemResourcesHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_resources_history is invalid. Received: " + tag);
      }
      case  575: {
        if ("layout/item_scale_all_0".equals(tag)) {
          return new ItemScaleAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_scale_all is invalid. Received: " + tag);
      }
      case  576: {
        if ("layout/item_scales_list_doctor_0".equals(tag)) {
          return new ItemScalesListDoctorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_scales_list_doctor is invalid. Received: " + tag);
      }
      case  577: {
        if ("layout/item_scales_list_patient_0".equals(tag)) {
          return new ItemScalesListPatientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_scales_list_patient is invalid. Received: " + tag);
      }
      case  578: {
        if ("layout/item_scales_result_0".equals(tag)) {
          return new ItemScalesResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_scales_result is invalid. Received: " + tag);
      }
      case  579: {
        if ("layout/item_scales_result_list_0".equals(tag)) {
          return new ItemScalesResultListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_scales_result_list is invalid. Received: " + tag);
      }
      case  580: {
        if ("layout/item_search_0".equals(tag)) {
          return new ItemSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search is invalid. Received: " + tag);
      }
      case  581: {
        if ("layout/item_search_appointment_type_0".equals(tag)) {
          return new ItemSearchAppointmentTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_appointment_type is invalid. Received: " + tag);
      }
      case  582: {
        if ("layout/item_search_no_result_0".equals(tag)) {
          return new ItemSearchNoResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_no_result is invalid. Received: " + tag);
      }
      case  590: {
        if ("layout/item_switch_0".equals(tag)) {
          return new ItemSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_switch is invalid. Received: " + tag);
      }
      case  592: {
        if ("layout/item_switch_gray_0".equals(tag)) {
          return new ItemSwitchGrayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_switch_gray is invalid. Received: " + tag);
      }
      case  593: {
        if ("layout/item_switch_white_0".equals(tag)) {
          return new ItemSwitchWhiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_switch_white is invalid. Received: " + tag);
      }
      case  594: {
        if ("layout/item_system_druginfo_0".equals(tag)) {
          return new ItemSystemDruginfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_system_druginfo is invalid. Received: " + tag);
      }
      case  595: {
        if ("layout/item_system_msg_0".equals(tag)) {
          return new ItemSystemMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_system_msg is invalid. Received: " + tag);
      }
      // 600 is the highest id handled here, so 601 and above return null.
    }
    // Reached only when internalId is outside 551 to 600, since every case above leaves by return
    // or throw. The tag is never examined for such ids, so even a null tag gives null here and not
    // an exception.
    return null;
  }


  // Maps layout IDs in the 601–650 range to their generated view binding implementations,
  // validating the supplied tag for each layout before creating the binding.
  private final ViewDataBinding internalGetViewDataBinding12(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The IDs in this switch follow the sorted order of the layout names. For example,
    // item_text_input (606) comes before item_text_input3 (607), and item_text_input7 (612) comes
    // before item_text_input_department (613), because '_' sorts after the digits. If an ID, its
    // tag string or its binding class is changed, all three must still agree, or inflation of that
    // layout will throw or bind the wrong class.
    switch(internalId) {
      // Every case has the same shape: compare the tag, then either construct the binding or
      // throw. No case falls through, because each block ends in a return or a throw.
      case  601: {
        // The literal is the receiver of equals(), so a null tag does not cause a
        // NullPointerException. It simply fails the check and reaches the throw, giving "Received:
        // null". A tag that is not a String never matches either.
        if ("layout/item_take_medicine_days_boxs_0".equals(tag)) {
          return new ItemTakeMedicineDaysBoxsBindingImpl(component, view);
        }
        // The message gives the layout name without the "layout/" prefix and "_0" suffix, plus the
        // tag actually found, so a stale or mismatched view can be traced to its layout.
        throw new IllegalArgumentException("The tag for item_take_medicine_days_boxs is invalid. Received: " + tag);
      }
      case  602: {
        if ("layout/item_take_medicine_days_rapid_0".equals(tag)) {
          return new ItemTakeMedicineDaysRapidBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_take_medicine_days_rapid is invalid. Received: " + tag);
      }
      case  603: {
        if ("layout/item_template_scale_0".equals(tag)) {
          return new ItemTemplateScaleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_template_scale is invalid. Received: " + tag);
      }
      case  604: {
        if ("layout/item_text_doctor_advice_0".equals(tag)) {
          return new ItemTextDoctorAdviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_text_doctor_advice is invalid. Received: " + tag);
      }
      case  605: {
        if ("layout/item_text_h2_0".equals(tag)) {
          return new ItemTextH2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_text_h2 is invalid. Received: " + tag);
      }
      case  606: {
        if ("layout/item_text_input_0".equals(tag)) {
          return new ItemTextInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_text_input is invalid. Received: " + tag);
      }
      case  607: {
        if ("layout/item_text_input3_0".equals(tag)) {
          return new ItemTextInput3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_text_input3 is invalid. Received: " + tag);
      }
      // item_text_input4 and item_text_input4_1 differ only by the trailing "_1". Their tags
      // ("layout/item_text_input4_0" and "layout/item_text_input4_1_0") are distinct, so each ID
      // accepts only its own view.
      case  608: {
        if ("layout/item_text_input4_0".equals(tag)) {
          return new ItemTextInput4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_text_input4 is invalid. Received: " + tag);
      }
      // The class name ItemTextInput41BindingImpl drops the underscore from item_text_input4_1, so
      // it is easy to confuse with ItemTextInput4BindingImpl at 608. The tag string, not the class
      // name, decides which one is built.
      case  609: {
        if ("layout/item_text_input4_1_0".equals(tag)) {
          return new ItemTextInput41BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_text_input4_1 is invalid. Received: " + tag);
      }
      case  610: {
        if ("layout/item_text_input5_0".equals(tag)) {
          return new ItemTextInput5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_text_input5 is invalid. Received: " + tag);
      }
      case  611: {
        if ("layout/item_text_input6_0".equals(tag)) {
          return new ItemTextInput6BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_text_input6 is invalid. Received: " + tag);
      }
      case  612: {
        if ("layout/item_text_input7_0".equals(tag)) {
          return new ItemTextInput7BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_text_input7 is invalid. Received: " + tag);
      }
      case  613: {
        if ("layout/item_text_input_department_0".equals(tag)) {
          return new ItemTextInputDepartmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_text_input_department is invalid. Received: " + tag);
      }
      case  614: {
        if ("layout/item_text_input_edit_info_0".equals(tag)) {
          return new ItemTextInputEditInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_text_input_edit_info is invalid. Received: " + tag);
      }
      case  615: {
        if ("layout/item_text_input_edit_info_single_0".equals(tag)) {
          return new ItemTextInputEditInfoSingleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_text_input_edit_info_single is invalid. Received: " + tag);
      }
      case  616: {
        if ("layout/item_text_input_idcard_0".equals(tag)) {
          return new ItemTextInputIdcardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_text_input_idcard is invalid. Received: " + tag);
      }
      case  617: {
        if ("layout/item_text_input_password_0".equals(tag)) {
          return new ItemTextInputPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_text_input_password is invalid. Received: " + tag);
      }
      case  618: {
        if ("layout/item_text_input_user_name_0".equals(tag)) {
          return new ItemTextInputUserNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_text_input_user_name is invalid. Received: " + tag);
      }
      case  619: {
        if ("layout/item_text_option_0".equals(tag)) {
          return new ItemTextOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_text_option is invalid. Received: " + tag);
      }
      case  620: {
        if ("layout/item_text_option_display_0".equals(tag)) {
          return new ItemTextOptionDisplayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_text_option_display is invalid. Received: " + tag);
      }
      case  621: {
        if ("layout/item_text_option_display_cancel_0".equals(tag)) {
          return new ItemTextOptionDisplayCancelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_text_option_display_cancel is invalid. Received: " + tag);
      }
      case  622: {
        if ("layout/item_text_option_mater_0".equals(tag)) {
          return new ItemTextOptionMaterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_text_option_mater is invalid. Received: " + tag);
      }
      case  625: {
        if ("layout/item_titration_tab_0".equals(tag)) {
          return new ItemTitrationTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_titration_tab is invalid. Received: " + tag);
      }
      case  626: {
        if ("layout/item_titrationlist_0".equals(tag)) {
          return new ItemTitrationlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_titrationlist is invalid. Received: " + tag);
      }
      case  627: {
        if ("layout/item_total_money_0".equals(tag)) {
          return new ItemTotalMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_total_money is invalid. Received: " + tag);
      }
      case  628: {
        if ("layout/item_total_price_info_0".equals(tag)) {
          return new ItemTotalPriceInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_total_price_info is invalid. Received: " + tag);
      }
      case  633: {
        if ("layout/item_visit_modify_0".equals(tag)) {
          return new ItemVisitModifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_visit_modify is invalid. Received: " + tag);
      }
      case  634: {
        if ("layout/item_vp_indicator_0".equals(tag)) {
          return new ItemVpIndicatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vp_indicator is invalid. Received: " + tag);
      }
      case  635: {
        if ("layout/layout_baseitem_birthcheck_0".equals(tag)) {
          return new LayoutBaseitemBirthcheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_baseitem_birthcheck is invalid. Received: " + tag);
      }
      case  636: {
        if ("layout/layout_baseitem_checkinput_0".equals(tag)) {
          return new LayoutBaseitemCheckinputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_baseitem_checkinput is invalid. Received: " + tag);
      }
      case  637: {
        if ("layout/layout_baseitem_consultation_fee_0".equals(tag)) {
          return new LayoutBaseitemConsultationFeeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_baseitem_consultation_fee is invalid. Received: " + tag);
      }
      // The "_read" layouts are separate entries with their own IDs and tags. A view inflated from
      // layout_baseitem_consultation_fee cannot be bound as the read variant, even though the two
      // names share a prefix.
      case  638: {
        if ("layout/layout_baseitem_consultation_fee_read_0".equals(tag)) {
          return new LayoutBaseitemConsultationFeeReadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_baseitem_consultation_fee_read is invalid. Received: " + tag);
      }
      case  639: {
        if ("layout/layout_baseitem_diagnosis_0".equals(tag)) {
          return new LayoutBaseitemDiagnosisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_baseitem_diagnosis is invalid. Received: " + tag);
      }
      case  640: {
        if ("layout/layout_baseitem_diagnosis_read_0".equals(tag)) {
          return new LayoutBaseitemDiagnosisReadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_baseitem_diagnosis_read is invalid. Received: " + tag);
      }
      case  641: {
        if ("layout/layout_baseitem_drug_edit_mark_input_advice_0".equals(tag)) {
          return new LayoutBaseitemDrugEditMarkInputAdviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_baseitem_drug_edit_mark_input_advice is invalid. Received: " + tag);
      }
      case  642: {
        if ("layout/layout_baseitem_healthinfo_0".equals(tag)) {
          return new LayoutBaseitemHealthinfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_baseitem_healthinfo is invalid. Received: " + tag);
      }
      case  643: {
        if ("layout/layout_baseitem_healthinfo_read_0".equals(tag)) {
          return new LayoutBaseitemHealthinfoReadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_baseitem_healthinfo_read is invalid. Received: " + tag);
      }
      // The "lllness" spelling appears identically in the tag, the error message and the class
      // name. Any rename has to change all three together.
      case  644: {
        if ("layout/layout_baseitem_lllness_0".equals(tag)) {
          return new LayoutBaseitemLllnessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_baseitem_lllness is invalid. Received: " + tag);
      }
      case  645: {
        if ("layout/layout_baseitem_lllness_tipstext_0".equals(tag)) {
          return new LayoutBaseitemLllnessTipstextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_baseitem_lllness_tipstext is invalid. Received: " + tag);
      }
      case  646: {
        if ("layout/layout_baseitem_question_input_advice_0".equals(tag)) {
          return new LayoutBaseitemQuestionInputAdviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_baseitem_question_input_advice is invalid. Received: " + tag);
      }
      case  647: {
        if ("layout/layout_baseitem_question_input_short_0".equals(tag)) {
          return new LayoutBaseitemQuestionInputShortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_baseitem_question_input_short is invalid. Received: " + tag);
      }
      case  648: {
        if ("layout/layout_baseitem_question_input_short_read_0".equals(tag)) {
          return new LayoutBaseitemQuestionInputShortReadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_baseitem_question_input_short_read is invalid. Received: " + tag);
      }
      case  649: {
        if ("layout/layout_baseitem_question_option_rect_0".equals(tag)) {
          return new LayoutBaseitemQuestionOptionRectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_baseitem_question_option_rect is invalid. Received: " + tag);
      }
      case  650: {
        if ("layout/layout_baseitem_question_option_rect_input_0".equals(tag)) {
          return new LayoutBaseitemQuestionOptionRectInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_baseitem_question_option_rect_input is invalid. Received: " + tag);
      }
    }
    // Any internalId outside 601–650 falls out of the switch and yields null instead of throwing.
    // Callers therefore have to treat null as "not handled by this range", which is different from
    // the IllegalArgumentException thrown for a known ID with a bad tag.
    return null;
  }


  /*
   * Picks the binding implementation for a layout id in the range 651 to 700,
   * checking the tag supplied for each one.
   */
  private final ViewDataBinding internalGetViewDataBinding13(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case ends in a return or a throw, so no case can fall through into the next. A new
    // case must keep that shape. A case that could finish normally would run into the following
    // case's tag check and throw with the following layout's name in the message. After case 700
    // it would reach the final return and yield null instead.
    switch(internalId) {
      case  668: {
        if ("layout/msg_activity_0".equals(tag)) {
          return new MsgActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_activity is invalid. Received: " + tag);
      }
      case  681: {
        if ("layout/msg_custom_drug_0".equals(tag)) {
          return new MsgCustomDrugBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_custom_drug is invalid. Received: " + tag);
      }
          // Ids run from 651 through 700 with no gaps, which makes fifty cases. They follow the
          // alphabetical order of the layout names, so "layout_..." entries come before
          // "laytou_...", and those before "msg_...". For example, 673 is msg_appointment_start
          // and 674 is msg_appointment_start2. When an entry is added or moved, its id, its tag
          // literal, the name in its message and its binding class must all refer to the same
          // layout.
          case 651: {
            // The string literal is the receiver of equals, so a null tag compares false and
            // reaches the throw below rather than raising a NullPointerException. The exception
            // message then ends in "Received: null". A tag that is not a String also compares
            // false. Matching is exact and case-sensitive, so the "layout/" prefix and the "_0"
            // suffix must both be present. A tag with any other prefix or suffix is rejected even
            // when the layout name in the middle is right.
            if ("layout/layout_baseitem_question_option_recttextinput_0".equals(tag)) {
              // A new binding object is constructed on every call. Nothing in this method caches
              // or reuses instances, so two calls for the same view produce two distinct bindings.
              return new LayoutBaseitemQuestionOptionRecttextinputBindingImpl(component, view);
            }
            // A known id paired with the wrong tag is treated as an error, unlike an unknown id,
            // which yields null. The received tag is appended so the mismatching value shows up in
            // the stack trace next to the expected layout name.
            throw new IllegalArgumentException("The tag for layout_baseitem_question_option_recttextinput is invalid. Received: " + tag);
          }
          case  652: {
            if ("layout/layout_baseitem_question_option_selector_0".equals(tag)) {
              return new LayoutBaseitemQuestionOptionSelectorBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_baseitem_question_option_selector is invalid. Received: " + tag);
          }
          case  653: {
            if ("layout/layout_baseitem_text_row_read_0".equals(tag)) {
              return new LayoutBaseitemTextRowReadBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_baseitem_text_row_read is invalid. Received: " + tag);
          }
          case  654: {
            if ("layout/layout_baseitem_writepic_0".equals(tag)) {
              return new LayoutBaseitemWritepicBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_baseitem_writepic is invalid. Received: " + tag);
          }
          case  655: {
            if ("layout/layout_baseitem_writepic_cancel_0".equals(tag)) {
              return new LayoutBaseitemWritepicCancelBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_baseitem_writepic_cancel is invalid. Received: " + tag);
          }
          case  656: {
            if ("layout/layout_dt_tipsrow_0".equals(tag)) {
              return new LayoutDtTipsrowBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_dt_tipsrow is invalid. Received: " + tag);
          }
          case  657: {
            if ("layout/layout_expression_input_0".equals(tag)) {
              return new LayoutExpressionInputBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_expression_input is invalid. Received: " + tag);
          }
          case  658: {
            if ("layout/layout_live_clinic_0".equals(tag)) {
              return new LayoutLiveClinicBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_live_clinic is invalid. Received: " + tag);
          }
          case  659: {
            if ("layout/layout_live_interaction_horizontal_0".equals(tag)) {
              return new LayoutLiveInteractionHorizontalBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_live_interaction_horizontal is invalid. Received: " + tag);
          }
          case  660: {
            if ("layout/layout_live_introduce_0".equals(tag)) {
              return new LayoutLiveIntroduceBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_live_introduce is invalid. Received: " + tag);
          }
          case  661: {
            if ("layout/layout_live_item_video_0".equals(tag)) {
              return new LayoutLiveItemVideoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_live_item_video is invalid. Received: " + tag);
          }
          case  662: {
            if ("layout/layout_live_question_0".equals(tag)) {
              return new LayoutLiveQuestionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_live_question is invalid. Received: " + tag);
          }
          case  663: {
            if ("layout/layout_live_video_0".equals(tag)) {
              return new LayoutLiveVideoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_live_video is invalid. Received: " + tag);
          }
          case  664: {
            if ("layout/layout_refresh_footer_0".equals(tag)) {
              return new LayoutRefreshFooterBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_refresh_footer is invalid. Received: " + tag);
          }
          case  665: {
            if ("layout/laytou_dt_item_question_title_0".equals(tag)) {
              return new LaytouDtItemQuestionTitleBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for laytou_dt_item_question_title is invalid. Received: " + tag);
          }
          // The three question-title layouts at 665, 666 and 667 share a long common prefix and
          // differ only in a trailing "_new" or "_new_read". Exact equality keeps them apart:
          // "layout/laytou_dt_item_question_title_0" does not match this case, so a view from the
          // plain layout passed with id 666 throws here instead of getting the "new" binding.
          case  666: {
            if ("layout/laytou_dt_item_question_title_new_0".equals(tag)) {
              return new LaytouDtItemQuestionTitleNewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for laytou_dt_item_question_title_new is invalid. Received: " + tag);
          }
          case  667: {
            if ("layout/laytou_dt_item_question_title_new_read_0".equals(tag)) {
              return new LaytouDtItemQuestionTitleNewReadBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for laytou_dt_item_question_title_new_read is invalid. Received: " + tag);
          }
          case  669: {
            if ("layout/msg_appointment_count_0".equals(tag)) {
              return new MsgAppointmentCountBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for msg_appointment_count is invalid. Received: " + tag);
          }
          case  670: {
            if ("layout/msg_appointment_end_0".equals(tag)) {
              return new MsgAppointmentEndBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for msg_appointment_end is invalid. Received: " + tag);
          }
          case  671: {
            if ("layout/msg_appointment_follow_0".equals(tag)) {
              return new MsgAppointmentFollowBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for msg_appointment_follow is invalid. Received: " + tag);
          }
          case  672: {
            if ("layout/msg_appointment_phone_0".equals(tag)) {
              return new MsgAppointmentPhoneBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for msg_appointment_phone is invalid. Received: " + tag);
          }
          case  673: {
            if ("layout/msg_appointment_start_0".equals(tag)) {
              return new MsgAppointmentStartBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for msg_appointment_start is invalid. Received: " + tag);
          }
          // msg_appointment_start and msg_appointment_start2 are separate layouts with separate
          // tags and binding classes. A view tagged for one cannot be bound through the other's
          // id.
          case  674: {
            if ("layout/msg_appointment_start2_0".equals(tag)) {
              return new MsgAppointmentStart2BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for msg_appointment_start2 is invalid. Received: " + tag);
          }
          case  675: {
            if ("layout/msg_assistant_intervention_end_0".equals(tag)) {
              return new MsgAssistantInterventionEndBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for msg_assistant_intervention_end is invalid. Received: " + tag);
          }
          case  676: {
            if ("layout/msg_assistant_start_0".equals(tag)) {
              return new MsgAssistantStartBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for msg_assistant_start is invalid. Received: " + tag);
          }
          case  677: {
            if ("layout/msg_auto_reply_check_recipient_info_0".equals(tag)) {
              return new MsgAutoReplyCheckRecipientInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for msg_auto_reply_check_recipient_info is invalid. Received: " + tag);
          }
          case  678: {
            if ("layout/msg_change_visiting_time_0".equals(tag)) {
              return new MsgChangeVisitingTimeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for msg_change_visiting_time is invalid. Received: " + tag);
          }
          case  679: {
            if ("layout/msg_check_recipient_info_0".equals(tag)) {
              return new MsgCheckRecipientInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for msg_check_recipient_info is invalid. Received: " + tag);
          }
          case  680: {
            if ("layout/msg_check_recipient_info_gene_0".equals(tag)) {
              return new MsgCheckRecipientInfoGeneBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for msg_check_recipient_info_gene is invalid. Received: " + tag);
          }
          case  683: {
            if ("layout/msg_customer_service_status_line_0".equals(tag)) {
              return new MsgCustomerServiceStatusLineBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for msg_customer_service_status_line is invalid. Received: " + tag);
          }
          case  684: {
            if ("layout/msg_doctor_group_image_0".equals(tag)) {
              return new MsgDoctorGroupImageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for msg_doctor_group_image is invalid. Received: " + tag);
          }
          case  685: {
            if ("layout/msg_doctor_group_image_item_0".equals(tag)) {
              return new MsgDoctorGroupImageItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for msg_doctor_group_image_item is invalid. Received: " + tag);
          }
          case  686: {
            if ("layout/msg_doctor_group_mass_0".equals(tag)) {
              return new MsgDoctorGroupMassBindingImpl(component, view);
            }
            // Each message names the layout without the "layout/" prefix and "_0" suffix that the
            // tag check requires. The text shown in an exception is therefore not the string that
            // would have matched.
            throw new IllegalArgumentException("The tag for msg_doctor_group_mass is invalid. Received: " + tag);
          }
          case  687: {
            if ("layout/msg_doctor_group_text_0".equals(tag)) {
              return new MsgDoctorGroupTextBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for msg_doctor_group_text is invalid. Received: " + tag);
          }
          case  688: {
            if ("layout/msg_doctor_receive_question_0".equals(tag)) {
              return new MsgDoctorReceiveQuestionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for msg_doctor_receive_question is invalid. Received: " + tag);
          }
          case  689: {
            if ("layout/msg_doctor_referral_assistant_0".equals(tag)) {
              return new MsgDoctorReferralAssistantBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for msg_doctor_referral_assistant is invalid. Received: " + tag);
          }
          case  690: {
            if ("layout/msg_group_appoint_link_0".equals(tag)) {
              return new MsgGroupAppointLinkBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for msg_group_appoint_link is invalid. Received: " + tag);
          }
          case  691: {
            if ("layout/msg_history_media_0".equals(tag)) {
              return new MsgHistoryMediaBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for msg_history_media is invalid. Received: " + tag);
          }
          case  692: {
            if ("layout/msg_jump_activity_0".equals(tag)) {
              return new MsgJumpActivityBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for msg_jump_activity is invalid. Received: " + tag);
          }
          case  693: {
            if ("layout/msg_link_0".equals(tag)) {
              return new MsgLinkBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for msg_link is invalid. Received: " + tag);
          }
          case  694: {
            if ("layout/msg_new_give_message_0".equals(tag)) {
              return new MsgNewGiveMessageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for msg_new_give_message is invalid. Received: " + tag);
          }
          case  695: {
            if ("layout/msg_none_0".equals(tag)) {
              return new MsgNoneBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for msg_none is invalid. Received: " + tag);
          }
          case  696: {
            if ("layout/msg_notification_0".equals(tag)) {
              return new MsgNotificationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for msg_notification is invalid. Received: " + tag);
          }
          case  697: {
            if ("layout/msg_notification_high_light_0".equals(tag)) {
              return new MsgNotificationHighLightBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for msg_notification_high_light is invalid. Received: " + tag);
          }
          case  698: {
            if ("layout/msg_notification_phone_0".equals(tag)) {
              return new MsgNotificationPhoneBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for msg_notification_phone is invalid. Received: " + tag);
          }
          case  699: {
            if ("layout/msg_patinent_referral_assistant_0".equals(tag)) {
              return new MsgPatinentReferralAssistantBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for msg_patinent_referral_assistant is invalid. Received: " + tag);
          }
          // This is the highest id handled here. An id of 701 or more, like one below 651, matches
          // no case and leads to the null return at the end of the method.
          case  700: {
            if ("layout/msg_pay_finish_tip_0".equals(tag)) {
              return new MsgPayFinishTipBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for msg_pay_finish_tip is invalid. Received: " + tag);
          }
    }
    // Reached only when internalId lies outside 651 to 700, because every case above returns or
    // throws. So null from this method means the id is not covered here, never that a tag failed
    // to match. Callers cannot use a null result to detect a wrong tag; that case always arrives
    // as an IllegalArgumentException.
    return null;
  }


    /**
     * Handles only the localized layout ids 701 through 750, each mapped to exactly one binding
     * class. component and view are passed unchanged to the binding constructor. tag is compared
     * by string equality against one expected value per id. To add a layout, give it a new case
     * with its own tag string. Switch labels must be distinct, so reusing an id already listed
     * here will not compile.
     */
    private final ViewDataBinding internalGetViewDataBinding14(DataBindingComponent component, View view,
            int localizedLayoutId, Object tag) {
        // The case labels run without gaps from 701 to 750. Each body sits in its own braces and
        // ends in a return or a throw, so no branch falls through into the next one.
        switch (localizedLayoutId) {
        case  701: {
          // equals is called on the string literal, so a null tag just fails the match and reaches
          // the throw below instead of raising a NullPointerException. Only the exact text
          // "layout/msg_prescription_list_0" is accepted. Any other tag is rejected even though
          // the id matched, including one with a different folder prefix, a different number
          // suffix, or a non-String object.
          if ("layout/msg_prescription_list_0".equals(tag)) {
            return new MsgPrescriptionListBindingImpl(component, view);
          }
          // Reaching here means the id and the view disagree: the caller asked for
          // msg_prescription_list but the view's root tag says otherwise. Throwing, rather than
          // returning null, keeps this apart from an unknown id, which returns null at the end.
          // The received tag is added to the message so the log shows what the view carried. Every
          // case below follows the same match-or-throw pattern.
          throw new IllegalArgumentException("The tag for msg_prescription_list is invalid. Received: " + tag);
        }
        case  702: {
          if ("layout/msg_receive_add_services_0".equals(tag)) {
            return new MsgReceiveAddServicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_receive_add_services is invalid. Received: " + tag);
        }
        case  703: {
          if ("layout/msg_receive_agent_assistant_dr_prescriptions_update_0".equals(tag)) {
            return new MsgReceiveAgentAssistantDrPrescriptionsUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_receive_agent_assistant_dr_prescriptions_update is invalid. Received: " + tag);
        }
        case  704: {
          if ("layout/msg_receive_agent_assistant_image_text_question_0".equals(tag)) {
            return new MsgReceiveAgentAssistantImageTextQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_receive_agent_assistant_image_text_question is invalid. Received: " + tag);
        }
        // The "_bin" suffix makes this a layout of its own, matched exactly. It does not share a
        // tag with any other id in this range.
        case  705: {
          if ("layout/msg_receive_agent_assistant_quick_prescription_bin_0".equals(tag)) {
            return new MsgReceiveAgentAssistantQuickPrescriptionBinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_receive_agent_assistant_quick_prescription_bin is invalid. Received: " + tag);
        }
        case  706: {
          if ("layout/msg_receive_agent_assistant_recommend_consultants_0".equals(tag)) {
            return new MsgReceiveAgentAssistantRecommendConsultantsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_receive_agent_assistant_recommend_consultants is invalid. Received: " + tag);
        }
        case  707: {
          if ("layout/msg_receive_agent_assistant_recommend_doctors_0".equals(tag)) {
            return new MsgReceiveAgentAssistantRecommendDoctorsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_receive_agent_assistant_recommend_doctors is invalid. Received: " + tag);
        }
        // This id and 708 differ only by the "_bin" suffix in the tag and the class name. Both
        // strings are checked in full. A view from one layout passed with the other's id therefore
        // throws instead of being bound by the near-namesake class.
        case  708: {
          if ("layout/msg_receive_agent_assistant_recommend_doctors_bin_0".equals(tag)) {
            return new MsgReceiveAgentAssistantRecommendDoctorsBinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_receive_agent_assistant_recommend_doctors_bin is invalid. Received: " + tag);
        }
        case  709: {
          if ("layout/msg_receive_agent_assistant_recommend_scales_0".equals(tag)) {
            return new MsgReceiveAgentAssistantRecommendScalesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_receive_agent_assistant_recommend_scales is invalid. Received: " + tag);
        }
        case  710: {
          if ("layout/msg_receive_agent_order_select_post_0".equals(tag)) {
            return new MsgReceiveAgentOrderSelectPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_receive_agent_order_select_post is invalid. Received: " + tag);
        }
        case  711: {
          if ("layout/msg_receive_agent_post_list_0".equals(tag)) {
            return new MsgReceiveAgentPostListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_receive_agent_post_list is invalid. Received: " + tag);
        }
        case  712: {
          if ("layout/msg_receive_ai_module_reply_0".equals(tag)) {
            return new MsgReceiveAiModuleReplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_receive_ai_module_reply is invalid. Received: " + tag);
        }
        // 713 and 748 both end in "new_system", but their tags and classes are unrelated. Each is
        // matched only against its own full string.
        case  713: {
          if ("layout/msg_receive_ai_new_system_reply_0".equals(tag)) {
            return new MsgReceiveAiNewSystemReplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_receive_ai_new_system_reply is invalid. Received: " + tag);
        }
        case  714: {
          if ("layout/msg_receive_appoint_link_0".equals(tag)) {
            return new MsgReceiveAppointLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_receive_appoint_link is invalid. Received: " + tag);
        }
        case  715: {
          if ("layout/msg_receive_appointment_0".equals(tag)) {
            return new MsgReceiveAppointmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_receive_appointment is invalid. Received: " + tag);
        }
        // The tag for 715 is a prefix of this one apart from the "_0" ending. Because equals
        // compares the whole string, neither id accepts the other's view.
        case  716: {
          if ("layout/msg_receive_appointment_info_card_0".equals(tag)) {
            return new MsgReceiveAppointmentInfoCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_receive_appointment_info_card is invalid. Received: " + tag);
        }
        case  717: {
          if ("layout/msg_receive_audio_0".equals(tag)) {
            return new MsgReceiveAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_receive_audio is invalid. Received: " + tag);
        }
        case  718: {
          if ("layout/msg_receive_auto_reply_0".equals(tag)) {
            return new MsgReceiveAutoReplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_receive_auto_reply is invalid. Received: " + tag);
        }
        case  719: {
          if ("layout/msg_receive_auto_reply_doctor_detail_0".equals(tag)) {
            return new MsgReceiveAutoReplyDoctorDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_receive_auto_reply_doctor_detail is invalid. Received: " + tag);
        }
        case  720: {
          if ("layout/msg_receive_auto_reply_order_detail_0".equals(tag)) {
            return new MsgReceiveAutoReplyOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_receive_auto_reply_order_detail is invalid. Received: " + tag);
        }
        case  721: {
          if ("layout/msg_receive_avchat_0".equals(tag)) {
            return new MsgReceiveAvchatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_receive_avchat is invalid. Received: " + tag);
        }
        case  722: {
          if ("layout/msg_receive_complete_info_card_0".equals(tag)) {
            return new MsgReceiveCompleteInfoCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_receive_complete_info_card is invalid. Received: " + tag);
        }
        case  723: {
          if ("layout/msg_receive_consultation_reminder_0".equals(tag)) {
            return new MsgReceiveConsultationReminderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_receive_consultation_reminder is invalid. Received: " + tag);
        }
        case  724: {
          if ("layout/msg_receive_drugorder_0".equals(tag)) {
            return new MsgReceiveDrugorderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_receive_drugorder is invalid. Received: " + tag);
        }
        case  725: {
          if ("layout/msg_receive_file_0".equals(tag)) {
            return new MsgReceiveFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_receive_file is invalid. Received: " + tag);
        }
        case  726: {
          if ("layout/msg_receive_gene_0".equals(tag)) {
            return new MsgReceiveGeneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_receive_gene is invalid. Received: " + tag);
        }
        case  727: {
          if ("layout/msg_receive_gene_recommend_0".equals(tag)) {
            return new MsgReceiveGeneRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_receive_gene_recommend is invalid. Received: " + tag);
        }
        case  728: {
          if ("layout/msg_receive_group_appoint_link_0".equals(tag)) {
            return new MsgReceiveGroupAppointLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_receive_group_appoint_link is invalid. Received: " + tag);
        }
        case  729: {
          if ("layout/msg_receive_image_0".equals(tag)) {
            return new MsgReceiveImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_receive_image is invalid. Received: " + tag);
        }
        case  730: {
          if ("layout/msg_receive_intercept_drug_remark_alert_0".equals(tag)) {
            return new MsgReceiveInterceptDrugRemarkAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_receive_intercept_drug_remark_alert is invalid. Received: " + tag);
        }
        case  731: {
          if ("layout/msg_receive_last_record_0".equals(tag)) {
            return new MsgReceiveLastRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_receive_last_record is invalid. Received: " + tag);
        }
        case  732: {
          if ("layout/msg_receive_mass_0".equals(tag)) {
            return new MsgReceiveMassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_receive_mass is invalid. Received: " + tag);
        }
        case  733: {
          if ("layout/msg_receive_medical_insurance_refund_0".equals(tag)) {
            return new MsgReceiveMedicalInsuranceRefundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_receive_medical_insurance_refund is invalid. Received: " + tag);
        }
        case  734: {
          if ("layout/msg_receive_no_record_share_expires_0".equals(tag)) {
            return new MsgReceiveNoRecordShareExpiresBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_receive_no_record_share_expires is invalid. Received: " + tag);
        }
        case  735: {
          if ("layout/msg_receive_notice_image_0".equals(tag)) {
            return new MsgReceiveNoticeImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_receive_notice_image is invalid. Received: " + tag);
        }
        case  736: {
          if ("layout/msg_receive_patient_medical_record_apply_0".equals(tag)) {
            return new MsgReceivePatientMedicalRecordApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_receive_patient_medical_record_apply is invalid. Received: " + tag);
        }
        case  737: {
          if ("layout/msg_receive_provide_time_0".equals(tag)) {
            return new MsgReceiveProvideTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_receive_provide_time is invalid. Received: " + tag);
        }
        case  738: {
          if ("layout/msg_receive_question_0".equals(tag)) {
            return new MsgReceiveQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_receive_question is invalid. Received: " + tag);
        }
        case  739: {
          if ("layout/msg_receive_record_0".equals(tag)) {
            return new MsgReceiveRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_receive_record is invalid. Received: " + tag);
        }
        case  740: {
          if ("layout/msg_receive_referral_0".equals(tag)) {
            return new MsgReceiveReferralBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_receive_referral is invalid. Received: " + tag);
        }
        case  741: {
          if ("layout/msg_receive_referral_success_0".equals(tag)) {
            return new MsgReceiveReferralSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_receive_referral_success is invalid. Received: " + tag);
        }
        // This pairs with 741 the same way: the "_p" suffix marks a separate layout with its own
        // binding class. The exact equals check keeps the two from being swapped when an id and a
        // view are mismatched.
        case  742: {
          if ("layout/msg_receive_referral_success_p_0".equals(tag)) {
            return new MsgReceiveReferralSuccessPBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_receive_referral_success_p is invalid. Received: " + tag);
        }
        case  743: {
          if ("layout/msg_receive_referral_text_0".equals(tag)) {
            return new MsgReceiveReferralTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_receive_referral_text is invalid. Received: " + tag);
        }
        case  744: {
          if ("layout/msg_receive_report_p_info_0".equals(tag)) {
            return new MsgReceiveReportPInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_receive_report_p_info is invalid. Received: " + tag);
        }
        case  745: {
          if ("layout/msg_receive_scale_question_0".equals(tag)) {
            return new MsgReceiveScaleQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_receive_scale_question is invalid. Received: " + tag);
        }
        case  746: {
          if ("layout/msg_receive_select_time_0".equals(tag)) {
            return new MsgReceiveSelectTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_receive_select_time is invalid. Received: " + tag);
        }
        case  747: {
          if ("layout/msg_receive_smartreply_0".equals(tag)) {
            return new MsgReceiveSmartreplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_receive_smartreply is invalid. Received: " + tag);
        }
        // This pairs with 747. The whole "_new_system" tag must match, so a view tagged as plain
        // msg_receive_smartreply throws here rather than being accepted.
        case  748: {
          if ("layout/msg_receive_smartreply_new_system_0".equals(tag)) {
            return new MsgReceiveSmartreplyNewSystemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_receive_smartreply_new_system is invalid. Received: " + tag);
        }
        case  749: {
          if ("layout/msg_receive_sticker_0".equals(tag)) {
            return new MsgReceiveStickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_receive_sticker is invalid. Received: " + tag);
        }
        case  750: {
          if ("layout/msg_receive_supplemental_record_info_0".equals(tag)) {
            return new MsgReceiveSupplementalRecordInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_receive_supplemental_record_info is invalid. Received: " + tag);
        }
      }
      // Only ids outside 701 to 750 reach this line, because every id in that range either returns
      // a binding or throws. A null result therefore means this method does not handle the id, not
      // that the tag was wrong. A caller must check for null before using the result.
      return null;
    }


  /*
   * Maps layout ids in the message and questionnaire range to their binding implementations,
   * checking each layout tag before creating the binding.
   */
  private final ViewDataBinding internalGetViewDataBinding15(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Only ids 751 to 800 are handled here, 50 layouts in all. The switch has no breaks because
    // every case either returns or throws, so control never falls into the next case.
    switch(internalId) {
      case  800: {
        if ("layout/p_activity_feedback_0".equals(tag)) {
          return new PActivityFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for p_activity_feedback is invalid. Received: " + tag);
      }
      // Each case uses the same pattern. The tag must equal "layout/" plus the layout name plus
      // "_0" exactly. On a match a new binding is built over the given view, and anything else
      // throws.
      case 751: {
        // The literal is the receiver of equals, so a null tag does not cause a
        // NullPointerException. It fails the match and reaches the throw below, where the message
        // reads "Received: null".
        if ("layout/msg_receive_text_0".equals(tag)) {
          return new MsgReceiveTextBindingImpl(component, view);
        }
        // A mismatched tag here means the view was not inflated from the layout that this id
        // names. Failing loudly avoids building a binding against the wrong view tree, which would
        // otherwise surface later as missing or mis-typed child views.
        throw new IllegalArgumentException("The tag for msg_receive_text is invalid. Received: " + tag);
      }
      case 752: {
        if ("layout/msg_receive_time_doctorset_0".equals(tag)) {
          return new MsgReceiveTimeDoctorsetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_receive_time_doctorset is invalid. Received: " + tag);
      }
      case 753: {
        if ("layout/msg_receive_waitpay_order_0".equals(tag)) {
          return new MsgReceiveWaitpayOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_receive_waitpay_order is invalid. Received: " + tag);
      }
      case 754: {
        if ("layout/msg_recommend_private_doctor_0".equals(tag)) {
          return new MsgRecommendPrivateDoctorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_recommend_private_doctor is invalid. Received: " + tag);
      }
      case 755: {
        if ("layout/msg_send_agent_post_list_0".equals(tag)) {
          return new MsgSendAgentPostListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_send_agent_post_list is invalid. Received: " + tag);
      }
      case 756: {
        if ("layout/msg_send_complete_info_card_0".equals(tag)) {
          return new MsgSendCompleteInfoCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_send_complete_info_card is invalid. Received: " + tag);
      }
      case 757: {
        if ("layout/msg_sent_add_services_0".equals(tag)) {
          return new MsgSentAddServicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_sent_add_services is invalid. Received: " + tag);
      }
      case 758: {
        if ("layout/msg_sent_appoint_link_0".equals(tag)) {
          return new MsgSentAppointLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_sent_appoint_link is invalid. Received: " + tag);
      }
      case 759: {
        if ("layout/msg_sent_appointment_0".equals(tag)) {
          return new MsgSentAppointmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_sent_appointment is invalid. Received: " + tag);
      }
      case 760: {
        if ("layout/msg_sent_audio_0".equals(tag)) {
          return new MsgSentAudioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_sent_audio is invalid. Received: " + tag);
      }
      case 761: {
        if ("layout/msg_sent_auto_reply_0".equals(tag)) {
          return new MsgSentAutoReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_sent_auto_reply is invalid. Received: " + tag);
      }
      case 762: {
        if ("layout/msg_sent_avchat_0".equals(tag)) {
          return new MsgSentAvchatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_sent_avchat is invalid. Received: " + tag);
      }
      case 763: {
        if ("layout/msg_sent_file_0".equals(tag)) {
          return new MsgSentFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_sent_file is invalid. Received: " + tag);
      }
      case 764: {
        if ("layout/msg_sent_gene_recommend_0".equals(tag)) {
          return new MsgSentGeneRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_sent_gene_recommend is invalid. Received: " + tag);
      }
      case 765: {
        if ("layout/msg_sent_group_appoint_link_0".equals(tag)) {
          return new MsgSentGroupAppointLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_sent_group_appoint_link is invalid. Received: " + tag);
      }
      case 766: {
        if ("layout/msg_sent_image_0".equals(tag)) {
          return new MsgSentImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_sent_image is invalid. Received: " + tag);
      }
      case 767: {
        if ("layout/msg_sent_mass_0".equals(tag)) {
          return new MsgSentMassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_sent_mass is invalid. Received: " + tag);
      }
      case 768: {
        if ("layout/msg_sent_provide_time_0".equals(tag)) {
          return new MsgSentProvideTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_sent_provide_time is invalid. Received: " + tag);
      }
      case 769: {
        if ("layout/msg_sent_question_0".equals(tag)) {
          return new MsgSentQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_sent_question is invalid. Received: " + tag);
      }
      case 770: {
        if ("layout/msg_sent_record_0".equals(tag)) {
          return new MsgSentRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_sent_record is invalid. Received: " + tag);
      }
      case 771: {
        if ("layout/msg_sent_referral_0".equals(tag)) {
          return new MsgSentReferralBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_sent_referral is invalid. Received: " + tag);
      }
      // The tags for 772 and 773 differ only by the "_p" suffix. The comparison is exact rather
      // than a prefix match, so a msg_sent_referral_success view given id 773 throws instead of
      // binding as the "_p" variant.
      case 772: {
        if ("layout/msg_sent_referral_success_0".equals(tag)) {
          return new MsgSentReferralSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_sent_referral_success is invalid. Received: " + tag);
      }
      case 773: {
        if ("layout/msg_sent_referral_success_p_0".equals(tag)) {
          return new MsgSentReferralSuccessPBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_sent_referral_success_p is invalid. Received: " + tag);
      }
      case 774: {
        if ("layout/msg_sent_report_p_info_0".equals(tag)) {
          return new MsgSentReportPInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_sent_report_p_info is invalid. Received: " + tag);
      }
      case 775: {
        if ("layout/msg_sent_scale_question_0".equals(tag)) {
          return new MsgSentScaleQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_sent_scale_question is invalid. Received: " + tag);
      }
      case 776: {
        if ("layout/msg_sent_select_time_0".equals(tag)) {
          return new MsgSentSelectTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_sent_select_time is invalid. Received: " + tag);
      }
      case 777: {
        if ("layout/msg_sent_sticker_0".equals(tag)) {
          return new MsgSentStickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_sent_sticker is invalid. Received: " + tag);
      }
      case 778: {
        if ("layout/msg_sent_supplemental_record_info_0".equals(tag)) {
          return new MsgSentSupplementalRecordInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_sent_supplemental_record_info is invalid. Received: " + tag);
      }
      case 779: {
        if ("layout/msg_sent_text_0".equals(tag)) {
          return new MsgSentTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_sent_text is invalid. Received: " + tag);
      }
      case 780: {
        if ("layout/msg_sent_time_doctorset_0".equals(tag)) {
          return new MsgSentTimeDoctorsetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_sent_time_doctorset is invalid. Received: " + tag);
      }
      case 781: {
        if ("layout/msg_text_auto_0".equals(tag)) {
          return new MsgTextAutoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_text_auto is invalid. Received: " + tag);
      }
      case 782: {
        if ("layout/msg_text_history_0".equals(tag)) {
          return new MsgTextHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_text_history is invalid. Received: " + tag);
      }
      case 783: {
        if ("layout/msg_time_guide_0".equals(tag)) {
          return new MsgTimeGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_time_guide is invalid. Received: " + tag);
      }
      case 784: {
        if ("layout/newq_dialog_selection_list_0".equals(tag)) {
          return new NewqDialogSelectionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for newq_dialog_selection_list is invalid. Received: " + tag);
      }
      case 785: {
        if ("layout/newq_item_edit_sign_options_0".equals(tag)) {
          return new NewqItemEditSignOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for newq_item_edit_sign_options is invalid. Received: " + tag);
      }
      case 786: {
        if ("layout/newq_item_options_0".equals(tag)) {
          return new NewqItemOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for newq_item_options is invalid. Received: " + tag);
      }
      case 787: {
        if ("layout/newq_item_options_img_0".equals(tag)) {
          return new NewqItemOptionsImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for newq_item_options_img is invalid. Received: " + tag);
      }
      case 788: {
        if ("layout/newq_item_options_rect_0".equals(tag)) {
          return new NewqItemOptionsRectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for newq_item_options_rect is invalid. Received: " + tag);
      }
      case 789: {
        if ("layout/newq_item_options_rect_input_0".equals(tag)) {
          return new NewqItemOptionsRectInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for newq_item_options_rect_input is invalid. Received: " + tag);
      }
      case 790: {
        if ("layout/newq_item_options_rect_text_input_0".equals(tag)) {
          return new NewqItemOptionsRectTextInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for newq_item_options_rect_text_input is invalid. Received: " + tag);
      }
      case 791: {
        if ("layout/newq_item_options_selection_0".equals(tag)) {
          return new NewqItemOptionsSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for newq_item_options_selection is invalid. Received: " + tag);
      }
      // The ids in this block rise in the same order as the layout names when compared character
      // by character. For example, question is 792, question2 is 793, question3 is 794 and
      // question_new is 795, because digits sort before the underscore. If a layout is inserted or
      // renamed, a case number must still point at the tag and class of the same layout.
      case 792: {
        if ("layout/newq_item_question_0".equals(tag)) {
          return new NewqItemQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for newq_item_question is invalid. Received: " + tag);
      }
      case 793: {
        if ("layout/newq_item_question2_0".equals(tag)) {
          return new NewqItemQuestion2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for newq_item_question2 is invalid. Received: " + tag);
      }
      case 794: {
        if ("layout/newq_item_question3_0".equals(tag)) {
          return new NewqItemQuestion3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for newq_item_question3 is invalid. Received: " + tag);
      }
      case 795: {
        if ("layout/newq_item_question_new_0".equals(tag)) {
          return new NewqItemQuestionNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for newq_item_question_new is invalid. Received: " + tag);
      }
      case 796: {
        if ("layout/newq_item_remarks_0".equals(tag)) {
          return new NewqItemRemarksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for newq_item_remarks is invalid. Received: " + tag);
      }
      case 797: {
        if ("layout/newq_item_scale_options_0".equals(tag)) {
          return new NewqItemScaleOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for newq_item_scale_options is invalid. Received: " + tag);
      }
      case 798: {
        if ("layout/p_activity_address_list_0".equals(tag)) {
          return new PActivityAddressListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for p_activity_address_list is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 751 to 800. A null result means "not handled in this range"
    // rather than an error, so callers must check for null before using the binding, or route the
    // id to the block that covers it.
    return null;
  }

  // Layout ids 801 to 850.
  private final ViewDataBinding internalGetViewDataBinding16(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // Each handled id is paired with exactly one layout name. Ids below 801 or above 850 match no
    // case and reach the null return at the end. Every id from 801 to 850 has its own case, so a
    // new layout id in this range needs a case here and an update to the range note above.
    switch (localizedLayoutId) {
      case  803: {
        if ("layout/p_activity_notice_0".equals(tag)) {
          return new PActivityNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for p_activity_notice is invalid. Received: " + tag);
      }
      case  806: {
        if ("layout/p_activity_pay_live_recommend_scale_fail_0".equals(tag)) {
          return new PActivityPayLiveRecommendScaleFailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for p_activity_pay_live_recommend_scale_fail is invalid. Received: " + tag);
      }
      case  807: {
        if ("layout/p_activity_pay_live_recommend_scale_success_0".equals(tag)) {
          return new PActivityPayLiveRecommendScaleSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for p_activity_pay_live_recommend_scale_success is invalid. Received: " + tag);
      }
      case  808: {
        if ("layout/p_activity_pay_success_0".equals(tag)) {
          return new PActivityPaySuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for p_activity_pay_success is invalid. Received: " + tag);
      }
      case  809: {
        if ("layout/p_activity_record_list_0".equals(tag)) {
          return new PActivityRecordListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for p_activity_record_list is invalid. Received: " + tag);
      }
      case  839: {
        if ("layout/space_8dp_0".equals(tag)) {
          return new Space8dpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for space_8dp is invalid. Received: " + tag);
      }
      case 802: {
        if ("layout/p_activity_medicine_helper_0".equals(tag)) {
          return new PActivityMedicineHelperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for p_activity_medicine_helper is invalid. Received: " + tag);
      }
      case 810: {
        if ("layout/p_activity_reviewed_0".equals(tag)) {
          return new PActivityReviewedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for p_activity_reviewed is invalid. Received: " + tag);
      }
      case 811: {
        if ("layout/p_item_addresslist_0".equals(tag)) {
          return new PItemAddresslistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for p_item_addresslist is invalid. Received: " + tag);
      }
      // This and case 811 are separate layouts. A tag for "p_item_addresslist_0" does not satisfy
      // this case, and "p_item_addresslist_choose_0" does not satisfy 811, even though one name is
      // a prefix of the other.
      case 812: {
        if ("layout/p_item_addresslist_choose_0".equals(tag)) {
          return new PItemAddresslistChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for p_item_addresslist_choose is invalid. Received: " + tag);
      }
      case 813: {
        if ("layout/p_item_after_service_detail_0".equals(tag)) {
          return new PItemAfterServiceDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for p_item_after_service_detail is invalid. Received: " + tag);
      }
      case 815: {
        if ("layout/p_item_doctor_0".equals(tag)) {
          return new PItemDoctorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for p_item_doctor is invalid. Received: " + tag);
      }
      case 816: {
        if ("layout/p_item_doctor_info_0".equals(tag)) {
          return new PItemDoctorInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for p_item_doctor_info is invalid. Received: " + tag);
      }
      case 817: {
        if ("layout/p_item_doctor_info_btn_0".equals(tag)) {
          return new PItemDoctorInfoBtnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for p_item_doctor_info_btn is invalid. Received: " + tag);
      }
      case 818: {
        if ("layout/p_item_document_0".equals(tag)) {
          return new PItemDocumentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for p_item_document is invalid. Received: " + tag);
      }
      case 819: {
        if ("layout/p_item_drug_0".equals(tag)) {
          return new PItemDrugBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for p_item_drug is invalid. Received: " + tag);
      }
      case 820: {
        if ("layout/p_item_history_0".equals(tag)) {
          return new PItemHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for p_item_history is invalid. Received: " + tag);
      }
      case 821: {
        if ("layout/p_item_listview_materials_lv_0".equals(tag)) {
          return new PItemListviewMaterialsLvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for p_item_listview_materials_lv is invalid. Received: " + tag);
      }
      // The offline_take layout gets its own id and tag. Under the exact match in case 821, that
      // tag is not accepted there.
      case 822: {
        if ("layout/p_item_listview_materials_lv_offline_take_0".equals(tag)) {
          return new PItemListviewMaterialsLvOfflineTakeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for p_item_listview_materials_lv_offline_take is invalid. Received: " + tag);
      }
      case 823: {
        if ("layout/p_item_logisitic_list_0".equals(tag)) {
          return new PItemLogisiticListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for p_item_logisitic_list is invalid. Received: " + tag);
      }
      // As with 821 and 822, the plain and offline_take logistic list layouts do not accept each
      // other's tags. The name spelling is part of the tag and must stay exactly as written.
      case 824: {
        if ("layout/p_item_logisitic_list_offline_take_0".equals(tag)) {
          return new PItemLogisiticListOfflineTakeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for p_item_logisitic_list_offline_take is invalid. Received: " + tag);
      }
      case 825: {
        if ("layout/p_item_medicine_store_0".equals(tag)) {
          return new PItemMedicineStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for p_item_medicine_store is invalid. Received: " + tag);
      }
      case 826: {
        if ("layout/p_item_my_doctor_0".equals(tag)) {
          return new PItemMyDoctorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for p_item_my_doctor is invalid. Received: " + tag);
      }
      case 827: {
        if ("layout/p_item_recordlist_0".equals(tag)) {
          return new PItemRecordlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for p_item_recordlist is invalid. Received: " + tag);
      }
      case 828: {
        if ("layout/p_item_system_msg_0".equals(tag)) {
          return new PItemSystemMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for p_item_system_msg is invalid. Received: " + tag);
      }
      case 829: {
        if ("layout/player_control_layout_0".equals(tag)) {
          return new PlayerControlLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for player_control_layout is invalid. Received: " + tag);
      }
      // Cases 832 to 842 each map one fixed spacer layout to its own binding class. The numbers in
      // the names are part of the tag strings, so "space_1dp_0" and "space_120dp_0" are fully
      // distinct.
      case 846: {
        if ("layout/view_home_diagnose_toolbar_0".equals(tag)) {
          return new ViewHomeDiagnoseToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_home_diagnose_toolbar is invalid. Received: " + tag);
      }
      // Here and in cases 848 and 850, the binding constructor is called with a one-element View
      // array holding the single view, not the bare view as in the other cases. That call shape
      // must be kept when editing these cases.
      case 847: {
        if ("layout/view_home_mine_top_0".equals(tag)) {
          return new ViewHomeMineTopBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_home_mine_top is invalid. Received: " + tag);
      }
      case 848: {
        if ("layout/view_home_top_my_doctors_0".equals(tag)) {
          return new ViewHomeTopMyDoctorsBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_home_top_my_doctors is invalid. Received: " + tag);
      }
      case 849: {
        if ("layout/view_live_punch_card_entry_0".equals(tag)) {
          return new ViewLivePunchCardEntryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_live_punch_card_entry is invalid. Received: " + tag);
      }
      case 850: {
        if ("layout/view_main_bottom_tab_0".equals(tag)) {
          return new ViewMainBottomTabBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_main_bottom_tab is invalid. Received: " + tag);
      }
    }
    // Reached only when the id is outside 801 to 850, since every case inside the range either
    // returns a binding or throws. A null result therefore always means "not this range" and never
    // means "bad tag".
    return null;
  }

  // Layout ids 851 to 856.
  private final ViewDataBinding internalGetViewDataBinding17(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // Same contract as the method above, over ids 851 to 856: an exact tag match returns a new
    // binding, a mismatched or null tag throws IllegalArgumentException, and any other id falls
    // through to null.
    switch (localizedLayoutId) {
      case  853: {
        if ("layout/view_resource_pay_bottom_live_0".equals(tag)) {
          return new ViewResourcePayBottomLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_resource_pay_bottom_live is invalid. Received: " + tag);
      }
      case  857: {
        if ("layout/include_my_record_0".equals(tag)) {
          return new IncludeMyRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_my_record is invalid. Received: " + tag);
      }
      case  858: {
        if ("layout/include_others_record_0".equals(tag)) {
          return new IncludeOthersRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_others_record is invalid. Received: " + tag);
      }
      case  859: {
        if ("layout/item_text_input2_0".equals(tag)) {
          return new ItemTextInput2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_text_input2 is invalid. Received: " + tag);
      }
      case  897: {
        if ("layout/item_prescription_split_line_0".equals(tag)) {
          return new ItemPrescriptionSplitLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_prescription_split_line is invalid. Received: " + tag);
      }
      case  898: {
        if ("layout/item_clinical_time_0".equals(tag)) {
          return new ItemClinicalTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_clinical_time is invalid. Received: " + tag);
      }
      case  860: {
        if ("layout/item_passwprd_save_0".equals(tag)) {
          return new ItemPasswprdSaveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_passwprd_save is invalid. Received: " + tag);
      }
      case  861: {
        if ("layout/divider_1px_0".equals(tag)) {
          return new Divider1pxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for divider_1px is invalid. Received: " + tag);
      }
      case  862: {
        if ("layout/item_description_required_0".equals(tag)) {
          return new ItemDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_description_required is invalid. Received: " + tag);
      }
      case  863: {
        if ("layout/item_description_center_0".equals(tag)) {
          return new ItemDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_description_center is invalid. Received: " + tag);
      }
      case  864: {
        if ("layout/item_title_description_0".equals(tag)) {
          return new ItemDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_title_description is invalid. Received: " + tag);
      }
      case  865: {
        if ("layout/item_descriptions_0".equals(tag)) {
          return new ItemDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_descriptions is invalid. Received: " + tag);
      }
      case  866: {
        if ("layout/item_text_input_item_drug_name_0".equals(tag)) {
          return new ItemTextInputItemDrugNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_text_input_item_drug_name is invalid. Received: " + tag);
      }
      case  867: {
        if ("layout/item_text_input_2_above_bottom_tips_center_0".equals(tag)) {
          return new ItemTextInput2AboveBottomTipsCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_text_input_2_above_bottom_tips_center is invalid. Received: " + tag);
      }
      case  868: {
        if ("layout/layout_titration_lists_0".equals(tag)) {
          return new LayoutTitrationListsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_titration_lists is invalid. Received: " + tag);
      }
      case  854: {
        if ("layout/view_resource_pay_masks_0".equals(tag)) {
          return new ViewResourcePayMasksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_resource_pay_masks is invalid. Received: " + tag);
      }
      case  855: {
        if ("layout/view_resource_pay_masks2_0".equals(tag)) {
          return new ViewResourcePayMasks2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_resource_pay_masks2 is invalid. Received: " + tag);
      }
      case 851: {
        if ("layout/view_reset_pwd_tip_0".equals(tag)) {
          return new ViewResetPwdTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_reset_pwd_tip is invalid. Received: " + tag);
      }
      case 852: {
        if ("layout/view_resource_pay_bottom_0".equals(tag)) {
          return new ViewResourcePayBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_resource_pay_bottom is invalid. Received: " + tag);
      }
      // The masks and masks2 layouts are separate ids, 854 and 855. The literal equals check keeps
      // "view_resource_pay_masks_0" from matching "view_resource_pay_masks2_0", and the reverse.
      case 856: {
        if ("layout/view_scale_questionnaire_foot_0".equals(tag)) {
          return new ViewScaleQuestionnaireFootBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_scale_questionnaire_foot is invalid. Received: " + tag);
      }
      case 869: {
        if ("layout/list_item_appointment_record_0".equals(tag)) {
          return new ListItemAppointmentRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_appointment_record is invalid. Received: " + tag);
      }
      case 870: {
        if ("layout/item_update_prescription2_0".equals(tag)) {
          return new ItemUpdatePrescription2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_update_prescription2 is invalid. Received: " + tag);
      }
      case 871: {
        if ("layout/item_auto_input_diagnosis_record_0".equals(tag)) {
          return new ItemAutoInputDiagnosisRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_auto_input_diagnosis_record is invalid. Received: " + tag);
      }
      case 949: {
        if ("layout/item_read_health_info_0".equals(tag)) {
          return new com.elrivia.sun.databinding.LayoutBaseitemHealthinfoReadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_read_health_info is invalid. Received: " + tag);
      }
      case 948: {
        if ("layout/item_patient_scales_0".equals(tag)) {
          return new com.elrivia.sun.databinding.ItemScalesListPatientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_patient_scales is invalid. Received: " + tag);
      }
      case 944: {
        if ("layout/item_questions_new_0".equals(tag)) {
          return new com.elrivia.sun.databinding.NewqItemQuestionNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_questions_new is invalid. Received: " + tag);
      }
      case 942: {
        if ("layout/item_questions_prescription_0".equals(tag)) {
          return new com.elrivia.sun.databinding.NewqItemQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_questions_prescription is invalid. Received: " + tag);
      }
      case 941: {
        if ("layout/item_pick_images_0".equals(tag)) {
          return new com.elrivia.sun.databinding.ItemPickImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pick_images is invalid. Received: " + tag);
      }
      case 938: {
        if ("layout/item_write_pic_0".equals(tag)) {
          return new com.elrivia.sun.databinding.LayoutBaseitemWritepicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_write_pic is invalid. Received: " + tag);
      }
      case 937: {
        if ("layout/item_write_pic_cancel_read_0".equals(tag)) {
          return new com.elrivia.sun.databinding.LayoutBaseitemWritepicCancelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_write_pic_cancel_read is invalid. Received: " + tag);
      }
      case 936: {
        if ("layout/question_item_0".equals(tag)) {
          return new com.elrivia.sun.databinding.LayoutBaseitemLllnessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for question_item is invalid. Received: " + tag);
      }
      case 933: {
        if ("layout/item_update_non_prescription2_0".equals(tag)) {
          return new com.elrivia.sun.databinding.ItemUpdatePrescription2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_update_non_prescription2 is invalid. Received: " + tag);
      }
      case 932: {
        if ("layout/item_titration_text_input_list_0".equals(tag)) {
          return new com.elrivia.sun.databinding.ItemTitrationlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_titration_text_input_list is invalid. Received: " + tag);
      }
      case 931: {
        if ("layout/layout_titration_input_view_0".equals(tag)) {
          return new com.elrivia.sun.databinding.ItemTitrationTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_titration_input_view is invalid. Received: " + tag);
      }
      case 930: {
        if ("layout/item_text_input_2_above_bottom_tips_bottom_0".equals(tag)) {
          return new com.elrivia.sun.databinding.ItemTextInput2AboveBottomTipsCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_text_input_2_above_bottom_tips_bottom is invalid. Received: " + tag);
      }
      case 929: {
        if ("layout/item_text_input_above_bottom_tips_0".equals(tag)) {
          return new com.elrivia.sun.databinding.ItemTextInput2AboveBottomTipsCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_text_input_above_bottom_tips is invalid. Received: " + tag);
      }
      case 928: {
        if ("layout/pmedical_record_header_0".equals(tag)) {
          return new com.elrivia.sun.databinding.ItemNewPatientImgAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pmedical_record_header is invalid. Received: " + tag);
      }
      case 880: {
        if ("layout/item_normal_image_layout_0".equals(tag)) {
          return new ItemReportViewImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_normal_image_layout is invalid. Received: " + tag);
      }
      case 881: {
        if ("layout/item_pick_image_layout_0".equals(tag)) {
          return new ItemNewPatientImgAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pick_image_layout is invalid. Received: " + tag);
      }
      case 899: {
        if ("layout/layout_7f0d0313_0".equals(tag)) {
          return new ItemQuestionnaireTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_7f0d0313 is invalid. Received: " + tag);
      }
      case 900: {
        if ("layout/layout_7f0d0314_0".equals(tag)) {
          return new ItemTemplateScaleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_7f0d0314 is invalid. Received: " + tag);
      }
      case 901: {
        if ("layout/layout_7f0d03f2_0".equals(tag)) {
          return new ItemScaleAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_7f0d03f2 is invalid. Received: " + tag);
      }
      case 882: {
        if ("layout/item_patient_record_0".equals(tag)) {
          return new ItemPatientContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_patient_record is invalid. Received: " + tag);
      }
      case 883: {
        if ("layout/item_group_history_0".equals(tag)) {
          return new com.elrivia.sun.databinding.ItemGroupHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_history is invalid. Received: " + tag);
      }
      case 934: {
        if ("layout/item_order_coupon_0".equals(tag)) {
          return new com.elrivia.sun.databinding.ItemOrderCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_coupon is invalid. Received: " + tag);
      }
      case 950: {
        if ("layout/item_scales_0".equals(tag)) {
          return new ItemScalesListDoctorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_scales is invalid. Received: " + tag);
      }
      case 890: {
        if ("layout/cell_video_forum_0".equals(tag)) {
          return new ItemHomeForumArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_video_forum is invalid. Received: " + tag);
      }
      case 891: {
        if ("layout/item_main_forum_pic4_0".equals(tag)) {
          return new ItemMainForumPic4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_forum_pic4 is invalid. Received: " + tag);
      }
      case 940: {
        if ("layout/app_item_add_follow_patient_0".equals(tag)) {
          return new com.elrivia.sun.databinding.AppItemAddFollowPatientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_item_add_follow_patient is invalid. Received: " + tag);
      }
      case 943: {
        if ("layout/item_doctor_choose_records_0".equals(tag)) {
          return new com.elrivia.sun.databinding.ItemDoctorChooseRecordsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_doctor_choose_records is invalid. Received: " + tag);
      }
      case 892: {
        if ("layout/chat_msg_desk_top_template_0".equals(tag)) {
          return new MsgSentAvchatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_msg_desk_top_template is invalid. Received: " + tag);
      }
      case 893: {
        if ("layout/chat_msg_video_call_template_receive_0".equals(tag)) {
          return new MsgReceiveAvchatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_msg_video_call_template_receive is invalid. Received: " + tag);
      }
      case 894: {
        if ("layout/chat_msg_image_template_0".equals(tag)) {
          return new MsgSentImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_msg_image_template is invalid. Received: " + tag);
      }
      case 895: {
        if ("layout/chat_msg_notice_image_template_receive_0".equals(tag)) {
          return new MsgReceiveImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_msg_notice_image_template_receive is invalid. Received: " + tag);
      }
      case 946: {
        if ("layout/chat_msg_talking_started_doctor_0".equals(tag)) {
          return new MsgAppointmentPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_msg_talking_started_doctor is invalid. Received: " + tag);
      }
      case 947: {
        if ("layout/chat_msg_talking_started_patient_0".equals(tag)) {
          return new MsgAppointmentPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_msg_talking_started_patient is invalid. Received: " + tag);
      }
      case 919: {
        if ("layout/listitem_picture_0".equals(tag)) {
          return new com.elrivia.sun.databinding.ItemMedicalRecordPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_picture is invalid. Received: " + tag);
      }
      case 920: {
        if ("layout/item_auto_input_diagnosis_data_record_0".equals(tag)) {
          return new com.elrivia.sun.databinding.ItemRAutoRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_auto_input_diagnosis_data_record is invalid. Received: " + tag);
      }
      case 923: {
        if ("layout/item_drop_down_0".equals(tag)) {
          return new MsgTextAutoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_drop_down is invalid. Received: " + tag);
      }
    }
    // Only ids outside 851 to 856 get here. Between them, the two methods cover 801 to 856 with no
    // gaps and no overlap, so a given id is handled by at most one of them.
    return null;
  }

  // Creates the binding for layout ids 101 to 150 after checking the view's tag; null for any other id.
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int internalId, Object tag) {
    // Every case ends in either a return or a throw, so no case falls through into the next one. A
    // new case has to keep that shape, or a failed tag check would run the following layout's
    // check and could build the wrong binding.
    switch(internalId) {
      case  109: {
        if ("layout/dialog_live_picture_0".equals(tag)) {
          return new DialogLivePictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_picture is invalid. Received: " + tag);
      }
      case  110: {
        if ("layout/dialog_live_ppt_horizontal_0".equals(tag)) {
          return new DialogLivePptHorizontalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_ppt_horizontal is invalid. Received: " + tag);
      }
      case  111: {
        if ("layout/dialog_live_ppt_vertical_0".equals(tag)) {
          return new DialogLivePptVerticalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_ppt_vertical is invalid. Received: " + tag);
      }
      case  140: {
        if ("layout/dialog_user_privacy_0".equals(tag)) {
          return new DialogUserPrivacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_user_privacy is invalid. Received: " + tag);
      }
      case  141: {
        if ("layout/dialog_user_protocol_0".equals(tag)) {
          return new DialogUserProtocolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_user_protocol is invalid. Received: " + tag);
      }
      case  132: {
        if ("layout/dialog_record_name_same_0".equals(tag)) {
          return new DialogRecordNameSameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_record_name_same is invalid. Received: " + tag);
      }
      case  135: {
        if ("layout/dialog_scale_result_0".equals(tag)) {
          return new DialogScaleResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_scale_result is invalid. Received: " + tag);
      }
      case  138: {
        if ("layout/dialog_transfer_agreement_0".equals(tag)) {
          return new DialogTransferAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_transfer_agreement is invalid. Received: " + tag);
      }
      case  147: {
        if ("layout/divider_1px_start13_0".equals(tag)) {
          return new Divider1pxStart13BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for divider_1px_start13 is invalid. Received: " + tag);
      }
      case  148: {
        if ("layout/divider_1px_start13_end13_0".equals(tag)) {
          return new Divider1pxStart13End13BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for divider_1px_start13_end13 is invalid. Received: " + tag);
      }
      case  101: {
        // The constant string is the receiver of equals, so a null tag does not raise a
        // NullPointerException here. It fails the match and reaches the IllegalArgumentException
        // instead. A tag of any non-String type fails the same way. Matching is exact and
        // case-sensitive, and only the tag ending in "_0" is accepted, so the same layout name
        // with any other suffix is rejected.
        if ("layout/dialog_live_clinic_vertical_0".equals(tag)) {
          // A new binding object is built on every call; this method keeps no cache. Calling twice
          // for the same view yields two distinct bindings.
          return new DialogLiveClinicVerticalBindingImpl(component, view);
        }
        // A known id with a wrong tag is treated as an error, not as "not handled". That differs
        // from an unknown id, which returns null below. The message includes the received tag, so
        // a missing tag shows as "Received: null" and can be told apart from a view tagged for
        // another layout.
        throw new IllegalArgumentException("The tag for dialog_live_clinic_vertical is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/dialog_live_close_0".equals(tag)) {
          return new DialogLiveCloseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_close is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/dialog_live_comment_0".equals(tag)) {
          return new DialogLiveCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_comment is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/dialog_live_exit_0".equals(tag)) {
          return new DialogLiveExitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_exit is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/dialog_live_finish_0".equals(tag)) {
          return new DialogLiveFinishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_finish is invalid. Received: " + tag);
      }
      case  106: {
        if ("layout/dialog_live_gift_dialog_0".equals(tag)) {
          return new DialogLiveGiftDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_gift_dialog is invalid. Received: " + tag);
      }
      case  107: {
        if ("layout/dialog_live_go_to_anchor_0".equals(tag)) {
          return new DialogLiveGoToAnchorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_go_to_anchor is invalid. Received: " + tag);
      }
      case  108: {
        if ("layout/dialog_live_introduce_0".equals(tag)) {
          return new DialogLiveIntroduceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_introduce is invalid. Received: " + tag);
      }
      case  112: {
        if ("layout/dialog_live_question_horizontal_list_0".equals(tag)) {
          return new DialogLiveQuestionHorizontalListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_question_horizontal_list is invalid. Received: " + tag);
      }
      case  113: {
        if ("layout/dialog_live_question_list_operation_0".equals(tag)) {
          return new DialogLiveQuestionListOperationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_question_list_operation is invalid. Received: " + tag);
      }
      case  114: {
        if ("layout/dialog_live_question_vertical_list_0".equals(tag)) {
          return new DialogLiveQuestionVerticalListBindingImpl(component, view);
        }
        // The divider tags share leading text, for example "divider_1px" and
        // "divider_1px_start13_end13". The whole string is compared, not a prefix, so a shorter
        // tag never matches a longer one. Reordering these cases does not change which binding is
        // built.
        throw new IllegalArgumentException("The tag for dialog_live_question_vertical_list is invalid. Received: " + tag);
      }
      case  115: {
        if ("layout/dialog_live_recommend_goods_0".equals(tag)) {
          return new DialogLiveRecommendGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_recommend_goods is invalid. Received: " + tag);
      }
      case  116: {
        if ("layout/dialog_live_screen_0".equals(tag)) {
          return new DialogLiveScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_screen is invalid. Received: " + tag);
      }
      case  117: {
        if ("layout/dialog_live_share_0".equals(tag)) {
          return new DialogLiveShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_share is invalid. Received: " + tag);
      }
      case  118: {
        if ("layout/dialog_live_subscribe_success_0".equals(tag)) {
          return new DialogLiveSubscribeSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_subscribe_success is invalid. Received: " + tag);
      }
      case  119: {
        if ("layout/dialog_live_unable_start_0".equals(tag)) {
          return new DialogLiveUnableStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_unable_start is invalid. Received: " + tag);
      }
      case  120: {
        if ("layout/dialog_loading_0".equals(tag)) {
          return new DialogLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
      }
      case  121: {
        if ("layout/dialog_p_choose_appointment_type_0".equals(tag)) {
          return new DialogPChooseAppointmentTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_p_choose_appointment_type is invalid. Received: " + tag);
      }
      case  122: {
        if ("layout/dialog_pass_0".equals(tag)) {
          return new DialogPassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pass is invalid. Received: " + tag);
      }
      case  123: {
        if ("layout/dialog_patient_id_card_auth_0".equals(tag)) {
          return new DialogPatientIdCardAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_patient_id_card_auth is invalid. Received: " + tag);
      }
      case  124: {
        if ("layout/dialog_patient_id_card_clean_0".equals(tag)) {
          return new DialogPatientIdCardCleanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_patient_id_card_clean is invalid. Received: " + tag);
      }
      case  125: {
        if ("layout/dialog_patient_id_card_error_0".equals(tag)) {
          return new DialogPatientIdCardErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_patient_id_card_error is invalid. Received: " + tag);
      }
      case  126: {
        if ("layout/dialog_patient_id_card_photo_error_0".equals(tag)) {
          return new DialogPatientIdCardPhotoErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_patient_id_card_photo_error is invalid. Received: " + tag);
      }
      case  127: {
        if ("layout/dialog_paysuccess_saveaddr_dialog_0".equals(tag)) {
          return new DialogPaysuccessSaveaddrDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_paysuccess_saveaddr_dialog is invalid. Received: " + tag);
      }
      case  128: {
        if ("layout/dialog_pick_doctor_image_0".equals(tag)) {
          return new DialogPickDoctorImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pick_doctor_image is invalid. Received: " + tag);
      }
      case  129: {
        if ("layout/dialog_pick_image_0".equals(tag)) {
          return new DialogPickImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pick_image is invalid. Received: " + tag);
      }
      case  130: {
        if ("layout/dialog_privacy_tip_0".equals(tag)) {
          return new DialogPrivacyTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_privacy_tip is invalid. Received: " + tag);
      }
      case  131: {
        if ("layout/dialog_record_data_import_confirm_0".equals(tag)) {
          return new DialogRecordDataImportConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_record_data_import_confirm is invalid. Received: " + tag);
      }
    }
    // Reached only when no case matched the id; a matching id never gets here because it either
    // returns or throws. A null result therefore means "id not in this range", never "tag
    // rejected". A caller that can receive ids outside 101 to 150 has to test for null before
    // using the result.
    return null;
  }


  // Maps layout ids 151..200 to their binding classes after checking the root view's tag.
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Every case follows one rule: check the tag, then construct. The tag check has to come first,
    // because the view is handed to a binding constructor only once its tag proves it was inflated
    // from that layout. Each id must stay paired with its own tag string and class. Moving one
    // without the others makes a correctly inflated view throw.
    switch(localizedLayoutId) {
      case  197: {
        if ("layout/fragment_list_0".equals(tag)) {
          return new FragmentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list is invalid. Received: " + tag);
      }
      case  162: {
        if ("layout/fragment_add_questions_0".equals(tag)) {
          return new FragmentAddQuestionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_questions is invalid. Received: " + tag);
      }
      case  189: {
        if ("layout/fragment_gene_pdf3_0".equals(tag)) {
          return new FragmentGenePdf3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gene_pdf3 is invalid. Received: " + tag);
      }
      case  171: {
        if ("layout/fragment_create_new_record_0".equals(tag)) {
          return new FragmentCreateNewRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_new_record is invalid. Received: " + tag);
      }
      case  200: {
        if ("layout/fragment_live_conference_0".equals(tag)) {
          return new FragmentLiveConferenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_conference is invalid. Received: " + tag);
      }
      case  158: {
        if ("layout/foot_pay_prescription_0".equals(tag)) {
          return new FootPayPrescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for foot_pay_prescription is invalid. Received: " + tag);
      }
      case  163: {
        if ("layout/fragment_appointment_choose_record_0".equals(tag)) {
          return new FragmentAppointmentChooseRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_appointment_choose_record is invalid. Received: " + tag);
      }
      case  173: {
        if ("layout/fragment_doctor_page_0".equals(tag)) {
          return new FragmentDoctorPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_doctor_page is invalid. Received: " + tag);
      }
      case  187: {
        if ("layout/fragment_gene_pdf_0".equals(tag)) {
          return new FragmentGenePdfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gene_pdf is invalid. Received: " + tag);
      }
      case  190: {
        if ("layout/fragment_group_send_appointment_link_0".equals(tag)) {
          return new FragmentGroupSendAppointmentLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_send_appointment_link is invalid. Received: " + tag);
      }
      case  191: {
        if ("layout/fragment_group_send_choose_record_0".equals(tag)) {
          return new FragmentGroupSendChooseRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_send_choose_record is invalid. Received: " + tag);
      }
      case 153: {
        if ("layout/drug_order_tab_0".equals(tag)) {
          return new DrugOrderTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drug_order_tab is invalid. Received: " + tag);
      }
      case 154: {
        if ("layout/fab_debug_0".equals(tag)) {
          return new FabDebugBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fab_debug is invalid. Received: " + tag);
      }
      case 155: {
        if ("layout/fab_import_answer_0".equals(tag)) {
          return new FabImportAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fab_import_answer is invalid. Received: " + tag);
      }
      case 156: {
        if ("layout/foot_helper_layout_0".equals(tag)) {
          return new FootHelperLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for foot_helper_layout is invalid. Received: " + tag);
      }
      // Ids run in order of the underscore layout names, not the class names. foot_helper_layout
      // (156) sorts before foot_helper_layout2_font10 (157), even though the imports list the
      // Font10 class first. The same holds for fragment_list (197) before fragment_list2 (198),
      // and for fragment_gene_pdf (187) before fragment_gene_pdf2 (188).
      case 157: {
        if ("layout/foot_helper_layout2_font10_0".equals(tag)) {
          return new FootHelperLayout2Font10BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for foot_helper_layout2_font10 is invalid. Received: " + tag);
      }
      case 160: {
        if ("layout/foot_scale_progress_0".equals(tag)) {
          return new FootScaleProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for foot_scale_progress is invalid. Received: " + tag);
      }
      case 161: {
        if ("layout/fragment_add_question_0".equals(tag)) {
          return new FragmentAddQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_question is invalid. Received: " + tag);
      }
      case 164: {
        if ("layout/fragment_appointment_detail_0".equals(tag)) {
          return new FragmentAppointmentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_appointment_detail is invalid. Received: " + tag);
      }
      case 165: {
        if ("layout/fragment_appointment_viewpager_0".equals(tag)) {
          return new FragmentAppointmentViewpagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_appointment_viewpager is invalid. Received: " + tag);
      }
      case 166: {
        if ("layout/fragment_appointmentlist_search_tab_0".equals(tag)) {
          return new FragmentAppointmentlistSearchTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_appointmentlist_search_tab is invalid. Received: " + tag);
      }
      case 167: {
        if ("layout/fragment_bind_phone_0".equals(tag)) {
          return new FragmentBindPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bind_phone is invalid. Received: " + tag);
      }
      case 168: {
        if ("layout/fragment_bind_wechat_0".equals(tag)) {
          return new FragmentBindWechatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bind_wechat is invalid. Received: " + tag);
      }
      // The tag keeps the layout name's underscores (chatting_d_d) while the class is
      // FragmentChattingDDBindingImpl. Searching for the class name will not find this tag string.
      case 169: {
        if ("layout/fragment_chatting_d_d_0".equals(tag)) {
          return new FragmentChattingDDBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chatting_d_d is invalid. Received: " + tag);
      }
      case 170: {
        if ("layout/fragment_consulting_0".equals(tag)) {
          return new FragmentConsultingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_consulting is invalid. Received: " + tag);
      }
      case 174: {
        if ("layout/fragment_doctor_person_home_article_0".equals(tag)) {
          return new FragmentDoctorPersonHomeArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_doctor_person_home_article is invalid. Received: " + tag);
      }
      case 175: {
        if ("layout/fragment_doctor_person_home_live_0".equals(tag)) {
          return new FragmentDoctorPersonHomeLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_doctor_person_home_live is invalid. Received: " + tag);
      }
      case 176: {
        if ("layout/fragment_doctor_person_home_qa_0".equals(tag)) {
          return new FragmentDoctorPersonHomeQaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_doctor_person_home_qa is invalid. Received: " + tag);
      }
      case 177: {
        if ("layout/fragment_doctor_person_home_video_0".equals(tag)) {
          return new FragmentDoctorPersonHomeVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_doctor_person_home_video is invalid. Received: " + tag);
      }
      case 178: {
        if ("layout/fragment_doctor_records_0".equals(tag)) {
          return new FragmentDoctorRecordsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_doctor_records is invalid. Received: " + tag);
      }
      case 179: {
        if ("layout/fragment_drug_prescription_detail_0".equals(tag)) {
          return new FragmentDrugPrescriptionDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_drug_prescription_detail is invalid. Received: " + tag);
      }
      case 180: {
        if ("layout/fragment_edit_clinical_time_0".equals(tag)) {
          return new FragmentEditClinicalTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_clinical_time is invalid. Received: " + tag);
      }
      case 181: {
        if ("layout/fragment_edit_patient_remark_0".equals(tag)) {
          return new FragmentEditPatientRemarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_patient_remark is invalid. Received: " + tag);
      }
      case 182: {
        if ("layout/fragment_edit_template_0".equals(tag)) {
          return new FragmentEditTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_template is invalid. Received: " + tag);
      }
      case 183: {
        if ("layout/fragment_fill_custom_medicine_0".equals(tag)) {
          return new FragmentFillCustomMedicineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fill_custom_medicine is invalid. Received: " + tag);
      }
      // fragment_forum (184) comes before fragment_forum_article_tab (185) and fragment_forumva
      // (186), because "_" sorts before "v". The imports put ForumArticleTab first, so their order
      // is no guide to these ids.
      case 184: {
        if ("layout/fragment_forum_0".equals(tag)) {
          return new FragmentForumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forum is invalid. Received: " + tag);
      }
      case 185: {
        if ("layout/fragment_forum_article_tab_0".equals(tag)) {
          return new FragmentForumArticleTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forum_article_tab is invalid. Received: " + tag);
      }
      case 186: {
        if ("layout/fragment_forumva_0".equals(tag)) {
          return new FragmentForumvaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forumva is invalid. Received: " + tag);
      }
      case 188: {
        if ("layout/fragment_gene_pdf2_0".equals(tag)) {
          return new FragmentGenePdf2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gene_pdf2 is invalid. Received: " + tag);
      }
      case 192: {
        if ("layout/fragment_history_msg_0".equals(tag)) {
          return new FragmentHistoryMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history_msg is invalid. Received: " + tag);
      }
      case 193: {
        if ("layout/fragment_history_record_detail_0".equals(tag)) {
          return new FragmentHistoryRecordDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history_record_detail is invalid. Received: " + tag);
      }
      case 194: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case 195: {
        if ("layout/fragment_im_record_0".equals(tag)) {
          return new FragmentImRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_im_record is invalid. Received: " + tag);
      }
      case 196: {
        if ("layout/fragment_invitation_patient_0".equals(tag)) {
          return new FragmentInvitationPatientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invitation_patient is invalid. Received: " + tag);
      }
      // 200 is the highest id handled here, and 151 the lowest. Anything past either end skips
      // every case and returns null.
    }
    // Ids outside 151..200 reach this line and get null rather than an exception. A caller can
    // therefore tell "not in this range" apart from "in range but wrong tag". Nothing is built in
    // that case.
    return null;
  }


  /**
   * Maps an internal layout id plus the view's tag to a new binding instance, passing component
   * and view through unchanged. Results are: a binding when id and tag agree, an
   * IllegalArgumentException when the id is in range but the tag differs, and null when the id is
   * outside 201..250.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
        View view, int internalId, Object tag) {
    // internal layout ids 201..250 map to their generated binding classes
    switch (internalId) {
      case  201: {
        if ("layout/fragment_live_detail_0".equals(tag)) {
          return new FragmentLiveDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_detail is invalid. Received: " + tag);
      }
      case  207: {
        if ("layout/fragment_live_pull_has_ppt_0".equals(tag)) {
          return new FragmentLivePullHasPptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_pull_has_ppt is invalid. Received: " + tag);
      }
      case  208: {
        if ("layout/fragment_live_pull_no_ppt_0".equals(tag)) {
          return new FragmentLivePullNoPptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_pull_no_ppt is invalid. Received: " + tag);
      }
      case  209: {
        if ("layout/fragment_live_push_has_ppt_0".equals(tag)) {
          return new FragmentLivePushHasPptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_push_has_ppt is invalid. Received: " + tag);
      }
      case  212: {
        if ("layout/fragment_logistics_info_0".equals(tag)) {
          return new FragmentLogisticsInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_logistics_info is invalid. Received: " + tag);
      }
      case  221: {
        if ("layout/fragment_order_new_0".equals(tag)) {
          return new FragmentOrderNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_new is invalid. Received: " + tag);
      }
      case  228: {
        if ("layout/fragment_rapid_fee_0".equals(tag)) {
          return new FragmentRapidFeeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rapid_fee is invalid. Received: " + tag);
      }
      case  247: {
        if ("layout/include_appointment_status_0".equals(tag)) {
          return new IncludeAppointmentStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_appointment_status is invalid. Received: " + tag);
      }
      case  223: {
        if ("layout/fragment_pay_appointment_0".equals(tag)) {
          return new FragmentPayAppointmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pay_appointment is invalid. Received: " + tag);
      }
      case  224: {
        if ("layout/fragment_pick_date_0".equals(tag)) {
          return new FragmentPickDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pick_date is invalid. Received: " + tag);
      }
      case  225: {
        if ("layout/fragment_questionnaire_template_list_0".equals(tag)) {
          return new FragmentQuestionnaireTemplateListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_questionnaire_template_list is invalid. Received: " + tag);
      }
      case  229: {
        if ("layout/fragment_record_detail_info_0".equals(tag)) {
          return new FragmentRecordDetailInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_record_detail_info is invalid. Received: " + tag);
      }
      case  230: {
        if ("layout/fragment_refresh_list_0".equals(tag)) {
          return new FragmentRefreshListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_refresh_list is invalid. Received: " + tag);
      }
      case  231: {
        if ("layout/fragment_scale_inventory_0".equals(tag)) {
          return new FragmentScaleInventoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scale_inventory is invalid. Received: " + tag);
      }
      case  248: {
        if ("layout/include_doctor_person_publish_article_empty_0".equals(tag)) {
          return new IncludeDoctorPersonPublishArticleEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_doctor_person_publish_article_empty is invalid. Received: " + tag);
      }
        // Each case returns or throws, so no break is needed and control never falls through into
        // the next case. Keep that shape when adding cases, or a mismatched tag could be tested
        // against the next layout's string.
        case  202: {
          if ("layout/fragment_live_finish_message_0".equals(tag)) {
            return new FragmentLiveFinishMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_finish_message is invalid. Received: " + tag);
        }
        case  203: {
          if ("layout/fragment_live_finish_question_0".equals(tag)) {
            return new FragmentLiveFinishQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_finish_question is invalid. Received: " + tag);
        }
        case  204: {
          if ("layout/fragment_live_home_0".equals(tag)) {
            return new FragmentLiveHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_home is invalid. Received: " + tag);
        }
        case  205: {
          if ("layout/fragment_live_info_0".equals(tag)) {
            return new FragmentLiveInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_info is invalid. Received: " + tag);
        }
        case  206: {
          if ("layout/fragment_live_introduce_0".equals(tag)) {
            return new FragmentLiveIntroduceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_introduce is invalid. Received: " + tag);
        }
        case  210: {
          if ("layout/fragment_live_push_no_ppt_0".equals(tag)) {
            return new FragmentLivePushNoPptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_push_no_ppt is invalid. Received: " + tag);
        }
        case  211: {
          if ("layout/fragment_live_question_0".equals(tag)) {
            return new FragmentLiveQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_question is invalid. Received: " + tag);
        }
        case  213: {
          if ("layout/fragment_manage_visiting_time_0".equals(tag)) {
            return new FragmentManageVisitingTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_manage_visiting_time is invalid. Received: " + tag);
        }
        case  214: {
          if ("layout/fragment_material_order_0".equals(tag)) {
            return new FragmentMaterialOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_material_order is invalid. Received: " + tag);
        }
        case  215: {
          if ("layout/fragment_media_history_0".equals(tag)) {
            return new FragmentMediaHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_media_history is invalid. Received: " + tag);
        }
        // For example, id 216 with tag "layout/fragment_mine_0" yields a FragmentMineBindingImpl.
        // The same id with "layout/fragment_tab_0" throws, even though fragment_tab is valid under
        // id 238. The id and tag must name the same layout.
        case  216: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  217: {
          if ("layout/fragment_msg_notification_0".equals(tag)) {
            return new FragmentMsgNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_msg_notification is invalid. Received: " + tag);
        }
        case  218: {
          if ("layout/fragment_noscroll_list_0".equals(tag)) {
            return new FragmentNoscrollListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_noscroll_list is invalid. Received: " + tag);
        }
        case  219: {
          if ("layout/fragment_offline_telephone_0".equals(tag)) {
            return new FragmentOfflineTelephoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_offline_telephone is invalid. Received: " + tag);
        }
        case  220: {
          if ("layout/fragment_order_coupon_0".equals(tag)) {
            return new FragmentOrderCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_coupon is invalid. Received: " + tag);
        }
        case  226: {
          if ("layout/fragment_questions_defined_0".equals(tag)) {
            return new FragmentQuestionsDefinedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_questions_defined is invalid. Received: " + tag);
        }
        case  227: {
          if ("layout/fragment_questions_inventory_0".equals(tag)) {
            return new FragmentQuestionsInventoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_questions_inventory is invalid. Received: " + tag);
        }
        case  235: {
          if ("layout/fragment_settings_currency_0".equals(tag)) {
            return new FragmentSettingsCurrencyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings_currency is invalid. Received: " + tag);
        }
        case  236: {
          if ("layout/fragment_sys_self_question_0".equals(tag)) {
            return new FragmentSysSelfQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sys_self_question is invalid. Received: " + tag);
        }
        case  237: {
          if ("layout/fragment_system_drug_0".equals(tag)) {
            return new FragmentSystemDrugBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_system_drug is invalid. Received: " + tag);
        }
        case  238: {
          if ("layout/fragment_tab_0".equals(tag)) {
            return new FragmentTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab is invalid. Received: " + tag);
        }
        case  239: {
          if ("layout/fragment_template_0".equals(tag)) {
            return new FragmentTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_template is invalid. Received: " + tag);
        }
        case  240: {
          if ("layout/fragment_visit_fee_0".equals(tag)) {
            return new FragmentVisitFeeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_visit_fee is invalid. Received: " + tag);
        }
        // Ids run in the same order as the layout names, so the head_, im_ and include_ layouts
        // follow the fragment_ ones. Inserting a layout in the middle shifts every later id, so
        // each case number must move with its tag.
        case  241: {
          if ("layout/head_questionnaire_0".equals(tag)) {
            return new HeadQuestionnaireBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for head_questionnaire is invalid. Received: " + tag);
        }
        case  242: {
          if ("layout/head_questionnaire_record_info_0".equals(tag)) {
            return new HeadQuestionnaireRecordInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for head_questionnaire_record_info is invalid. Received: " + tag);
        }
        case  243: {
          if ("layout/head_questionnaire_savebtn_0".equals(tag)) {
            return new HeadQuestionnaireSavebtnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for head_questionnaire_savebtn is invalid. Received: " + tag);
        }
        case  244: {
          if ("layout/im_record_d_to_d_0".equals(tag)) {
            return new ImRecordDToDBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_record_d_to_d is invalid. Received: " + tag);
        }
        case  245: {
          if ("layout/im_referral_doctor_info_0".equals(tag)) {
            return new ImReferralDoctorInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_referral_doctor_info is invalid. Received: " + tag);
        }
        case  246: {
          if ("layout/include_appointment_reminder_0".equals(tag)) {
            return new IncludeAppointmentReminderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_appointment_reminder is invalid. Received: " + tag);
        }
        case  249: {
          if ("layout/include_doctor_person_publish_live_empty_0".equals(tag)) {
            return new IncludeDoctorPersonPublishLiveEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_doctor_person_publish_live_empty is invalid. Received: " + tag);
        }
        case  250: {
          if ("layout/include_doctor_person_publish_video_empty_0".equals(tag)) {
            return new IncludeDoctorPersonPublishVideoEmptyBindingImpl(component, view);
          }
          // 250 is the last id in this block. An id of 251 or above, or 200 or below, skips the
          // switch entirely and returns null instead of throwing.
          throw new IllegalArgumentException("The tag for include_doctor_person_publish_video_empty is invalid. Received: " + tag);
        }
    }
    // Only ids outside 201..250 get here, because every case above either returns or throws.
    // Callers must treat null as "not handled by this range", not as a failed inflation.
    return null;
  }


  // Creates the binding for layout ids 251..300 after checking the view's layout tag.
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Only ids 251 to 300 have a case here; any other id, including zero or a negative value,
    // skips the whole switch and reaches the null return at the end.
    switch(internalId) {
      case  266: {
        if ("layout/include_sticker2_0".equals(tag)) {
          return new IncludeSticker2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_sticker2 is invalid. Received: " + tag);
      }
      case  262: {
        if ("layout/include_one_key_login_0".equals(tag)) {
          return new IncludeOneKeyLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_one_key_login is invalid. Received: " + tag);
      }
      case  252: {
        if ("layout/include_gene_result_add_to_record_0".equals(tag)) {
          return new IncludeGeneResultAddToRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_gene_result_add_to_record is invalid. Received: " + tag);
      }
      case  253: {
        if ("layout/include_header_0".equals(tag)) {
          return new IncludeHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_header is invalid. Received: " + tag);
      }
      case  254: {
        if ("layout/include_header2_0".equals(tag)) {
          return new IncludeHeader2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_header2 is invalid. Received: " + tag);
      }
      case  263: {
        if ("layout/include_quick_reply_0".equals(tag)) {
          return new IncludeQuickReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_quick_reply is invalid. Received: " + tag);
      }
      // Id 251 is the lowest id this method handles. Within this range, ids rise with the layout
      // name in plain character order, so the numbers cannot be reordered on their own.
      case  251: {
        // The literal is on the left of equals, so a null tag yields false instead of a
        // NullPointerException and falls through to the throw below. The expected tag is "layout/"
        // plus the layout name plus "_0".
        if ("layout/include_edit_fragment_top_0".equals(tag)) {
          // A new binding object is built on every call with the given component and view; nothing
          // is cached or reused between calls.
          return new IncludeEditFragmentTopBindingImpl(component, view);
        }
        // A known id with the wrong tag throws instead of returning null. Null here would be read
        // the same as an unknown id, and the view's structure would not match what this binding
        // class expects. The message names the layout without the "layout/" prefix and the "_0"
        // suffix, and prints "null" when the view had no tag.
        throw new IllegalArgumentException("The tag for include_edit_fragment_top is invalid. Received: " + tag);
      }
      case  256: {
        if ("layout/include_input_layout_0".equals(tag)) {
          return new IncludeInputLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_input_layout is invalid. Received: " + tag);
      }
      case  257: {
        if ("layout/include_input_layout_group_0".equals(tag)) {
          return new IncludeInputLayoutGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_input_layout_group is invalid. Received: " + tag);
      }
      case  258: {
        if ("layout/include_loading_0".equals(tag)) {
          return new IncludeLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_loading is invalid. Received: " + tag);
      }
      case  259: {
        if ("layout/include_msg_time_0".equals(tag)) {
          return new IncludeMsgTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_msg_time is invalid. Received: " + tag);
      }
      case  260: {
        if ("layout/include_msg_time2_0".equals(tag)) {
          return new IncludeMsgTime2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_msg_time2 is invalid. Received: " + tag);
      }
      case  261: {
        if ("layout/include_my_avatar_0".equals(tag)) {
          return new IncludeMyAvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_my_avatar is invalid. Received: " + tag);
      }
      case  265: {
        if ("layout/include_sticker_0".equals(tag)) {
          return new IncludeStickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_sticker is invalid. Received: " + tag);
      }
      case  267: {
        if ("layout/include_switch_0".equals(tag)) {
          return new IncludeSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_switch is invalid. Received: " + tag);
      }
      case  268: {
        if ("layout/include_text_display_0".equals(tag)) {
          return new IncludeTextDisplayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_text_display is invalid. Received: " + tag);
      }
      case  269: {
        if ("layout/include_text_display3_0".equals(tag)) {
          return new IncludeTextDisplay3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_text_display3 is invalid. Received: " + tag);
      }
      case  273: {
        if ("layout/include_vcode_login_0".equals(tag)) {
          return new IncludeVcodeLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_vcode_login is invalid. Received: " + tag);
      }
      case  274: {
        if ("layout/include_your_avatar_0".equals(tag)) {
          return new IncludeYourAvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_your_avatar is invalid. Received: " + tag);
      }
      case  275: {
        if ("layout/include_your_name_0".equals(tag)) {
          return new IncludeYourNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_your_name is invalid. Received: " + tag);
      }
      // Id 276 is where the names change from the "include_" prefix to "item_", following the same
      // character order.
      case  276: {
        if ("layout/item_account_0".equals(tag)) {
          return new ItemAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_account is invalid. Received: " + tag);
      }
      case  277: {
        if ("layout/item_add_gene_0".equals(tag)) {
          return new ItemAddGeneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_gene is invalid. Received: " + tag);
      }
      case  278: {
        if ("layout/item_add_inland_cellphone_0".equals(tag)) {
          return new ItemAddInlandCellphoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_inland_cellphone is invalid. Received: " + tag);
      }
      case  279: {
        if ("layout/item_add_option_btn_0".equals(tag)) {
          return new ItemAddOptionBtnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_option_btn is invalid. Received: " + tag);
      }
      case  280: {
        if ("layout/item_add_option_common_0".equals(tag)) {
          return new ItemAddOptionCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_option_common is invalid. Received: " + tag);
      }
      case  281: {
        if ("layout/item_add_option_own_0".equals(tag)) {
          return new ItemAddOptionOwnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_option_own is invalid. Received: " + tag);
      }
      case  282: {
        if ("layout/item_add_prescription_0".equals(tag)) {
          return new ItemAddPrescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_prescription is invalid. Received: " + tag);
      }
      // Ids 282 to 285 follow the same rule. "item_add_prescription3" and
      // "item_add_prescription3_new" come before "item_add_prescription_bantips" because '3' sorts
      // before '_'.
      case  283: {
        if ("layout/item_add_prescription3_0".equals(tag)) {
          return new ItemAddPrescription3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_prescription3 is invalid. Received: " + tag);
      }
      case  284: {
        if ("layout/item_add_prescription3_new_0".equals(tag)) {
          return new ItemAddPrescription3NewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_prescription3_new is invalid. Received: " + tag);
      }
      case  285: {
        if ("layout/item_add_prescription_bantips_0".equals(tag)) {
          return new ItemAddPrescriptionBantipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_prescription_bantips is invalid. Received: " + tag);
      }
      case  286: {
        if ("layout/item_add_record_0".equals(tag)) {
          return new ItemAddRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_record is invalid. Received: " + tag);
      }
      case  287: {
        if ("layout/item_add_reminder_0".equals(tag)) {
          return new ItemAddReminderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_reminder is invalid. Received: " + tag);
      }
      case  288: {
        if ("layout/item_add_titration_0".equals(tag)) {
          return new ItemAddTitrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_titration is invalid. Received: " + tag);
      }
      case  289: {
        if ("layout/item_add_visit_fee_0".equals(tag)) {
          return new ItemAddVisitFeeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_visit_fee is invalid. Received: " + tag);
      }
      // At index 8, "item_add_visit_fee" has '_' and "item_address" has 'r', and '_' sorts lower.
      // That is why id 289 belongs to the visit-fee layout and id 290 to item_address.
      case  290: {
        if ("layout/item_address_0".equals(tag)) {
          return new ItemAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_address is invalid. Received: " + tag);
      }
      // The tag for id 291 keeps the name's own "_2" and then adds the usual "_0", giving
      // "layout/item_address_2_0". The match is exact, so dropping either suffix makes the check
      // fail.
      case  291: {
        if ("layout/item_address_2_0".equals(tag)) {
          return new ItemAddress2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_address_2 is invalid. Received: " + tag);
      }
      case  292: {
        if ("layout/item_advice_0".equals(tag)) {
          return new ItemAdviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_advice is invalid. Received: " + tag);
      }
      case  293: {
        if ("layout/item_after_service_detail_0".equals(tag)) {
          return new ItemAfterServiceDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_after_service_detail is invalid. Received: " + tag);
      }
      case  294: {
        if ("layout/item_answer_control_0".equals(tag)) {
          return new ItemAnswerControlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_answer_control is invalid. Received: " + tag);
      }
      case  295: {
        if ("layout/item_answer_input_0".equals(tag)) {
          return new ItemAnswerInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_answer_input is invalid. Received: " + tag);
      }
      case  296: {
        if ("layout/item_apply_material_0".equals(tag)) {
          return new ItemApplyMaterialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_apply_material is invalid. Received: " + tag);
      }
      case  297: {
        if ("layout/item_appointment_detail_0".equals(tag)) {
          return new ItemAppointmentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_appointment_detail is invalid. Received: " + tag);
      }
      case  298: {
        if ("layout/item_appointment_history_list_0".equals(tag)) {
          return new ItemAppointmentHistoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_appointment_history_list is invalid. Received: " + tag);
      }
      case  299: {
        if ("layout/item_appointment_invitation_0".equals(tag)) {
          return new ItemAppointmentInvitationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_appointment_invitation is invalid. Received: " + tag);
      }
      // Id 300 is the highest id this method handles.
      case  300: {
        if ("layout/item_appointment_list_0".equals(tag)) {
          return new ItemAppointmentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_appointment_list is invalid. Received: " + tag);
      }
    }
    // Null means this method has no mapping for the id. It is never returned for an id that has a
    // case, because every case either returns a binding or throws.
    return null;
  }


  /*
   * Maps internal layout IDs 301 to 350 to their binding implementations, checking each tag
   * and returning a new binding, or null for any other ID.
   */
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case ends in either a return or a throw, so no case can fall through into the next.
    // The braces give each case its own scope. An ID from 301 to 350 therefore never reaches the
    // null return after the switch.
    switch(internalId) {
      case  324: {
        if ("layout/item_change_phone_edit_info_0".equals(tag)) {
          return new ItemChangePhoneEditInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_change_phone_edit_info is invalid. Received: " + tag);
      }
      // Each case builds a new binding on every call and nothing is cached, so two calls with the
      // same view yield two distinct objects. The component and view are handed to the constructor
      // as they came in.
      case 301: {
        // The literal is the receiver of equals, so a null tag does not throw NullPointerException
        // here. It simply fails the match and falls to the IllegalArgumentException, whose message
        // then reads "Received: null". The same holds in every case below.
        if ("layout/item_appointment_list_d_0".equals(tag)) {
          return new ItemAppointmentListDBindingImpl(component, view);
        }
        // A known ID with a wrong tag throws instead of returning null. That keeps a mismatch
        // between the layout ID and the view's tag apart from an ID this method does not handle at
        // all, which is the only path to the null return.
        throw new IllegalArgumentException("The tag for item_appointment_list_d is invalid. Received: " + tag);
      }
      case 302: {
        if ("layout/item_appointment_status_0".equals(tag)) {
          return new ItemAppointmentStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_appointment_status is invalid. Received: " + tag);
      }
      case 303: {
        if ("layout/item_area_0".equals(tag)) {
          return new ItemAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_area is invalid. Received: " + tag);
      }
      // The match is exact and case-sensitive, so similar names never collide. For ID 303 only
      // "layout/item_area_0" passes, and "layout/item_area_city_0" fails there and is accepted
      // only under ID 304. A prefix or a near match never counts.
      case 304: {
        if ("layout/item_area_city_0".equals(tag)) {
          return new ItemAreaCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_area_city is invalid. Received: " + tag);
      }
      case 305: {
        if ("layout/item_area_province_0".equals(tag)) {
          return new ItemAreaProvinceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_area_province is invalid. Received: " + tag);
      }
      case 306: {
        if ("layout/item_article_0".equals(tag)) {
          return new ItemArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_article is invalid. Received: " + tag);
      }
      case 307: {
        if ("layout/item_audit_prescription_0".equals(tag)) {
          return new ItemAuditPrescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_audit_prescription is invalid. Received: " + tag);
      }
      case 308: {
        if ("layout/item_audit_prescription_risk_0".equals(tag)) {
          return new ItemAuditPrescriptionRiskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_audit_prescription_risk is invalid. Received: " + tag);
      }
      case 309: {
        if ("layout/item_auto_complete_0".equals(tag)) {
          return new ItemAutoCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_auto_complete is invalid. Received: " + tag);
      }
      case 310: {
        if ("layout/item_auto_complete_hospital_0".equals(tag)) {
          return new ItemAutoCompleteHospitalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_auto_complete_hospital is invalid. Received: " + tag);
      }
      case 311: {
        if ("layout/item_auto_complete_text_0".equals(tag)) {
          return new ItemAutoCompleteTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_auto_complete_text is invalid. Received: " + tag);
      }
      case 312: {
        if ("layout/item_auto_record_0".equals(tag)) {
          return new ItemAutoRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_auto_record is invalid. Received: " + tag);
      }
      case 313: {
        if ("layout/item_auto_reply_doctor_0".equals(tag)) {
          return new ItemAutoReplyDoctorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_auto_reply_doctor is invalid. Received: " + tag);
      }
      case 314: {
        if ("layout/item_auto_reply_doctor_customer_service_0".equals(tag)) {
          return new ItemAutoReplyDoctorCustomerServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_auto_reply_doctor_customer_service is invalid. Received: " + tag);
      }
      case 315: {
        if ("layout/item_auto_reply_order_0".equals(tag)) {
          return new ItemAutoReplyOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_auto_reply_order is invalid. Received: " + tag);
      }
      case 316: {
        if ("layout/item_auto_search_fill_0".equals(tag)) {
          return new ItemAutoSearchFillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_auto_search_fill is invalid. Received: " + tag);
      }
      case 317: {
        if ("layout/item_banner_image_0".equals(tag)) {
          return new ItemBannerImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_banner_image is invalid. Received: " + tag);
      }
      case 318: {
        if ("layout/item_big_button_0".equals(tag)) {
          return new ItemBigButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_big_button is invalid. Received: " + tag);
      }
      case 319: {
        if ("layout/item_blue_description_0".equals(tag)) {
          return new ItemBlueDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_blue_description is invalid. Received: " + tag);
      }
      case 320: {
        if ("layout/item_blue_text_0".equals(tag)) {
          return new ItemBlueTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_blue_text is invalid. Received: " + tag);
      }
      case 321: {
        if ("layout/item_button_text20_0".equals(tag)) {
          return new ItemButtonText20BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_button_text20 is invalid. Received: " + tag);
      }
      case 322: {
        if ("layout/item_category_extend_0".equals(tag)) {
          return new ItemCategoryExtendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_category_extend is invalid. Received: " + tag);
      }
      case 323: {
        if ("layout/item_cellphone_fixedphone_0".equals(tag)) {
          return new ItemCellphoneFixedphoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cellphone_fixedphone is invalid. Received: " + tag);
      }
      case 327: {
        if ("layout/item_chat_menu_0".equals(tag)) {
          return new ItemChatMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_menu is invalid. Received: " + tag);
      }
      case 328: {
        if ("layout/item_chat_menu_reply_0".equals(tag)) {
          return new ItemChatMenuReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_menu_reply is invalid. Received: " + tag);
      }
      case 329: {
        if ("layout/item_choose_appointment_type_0".equals(tag)) {
          return new ItemChooseAppointmentTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_appointment_type is invalid. Received: " + tag);
      }
      case 331: {
        if ("layout/item_choose_record_0".equals(tag)) {
          return new ItemChooseRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_record is invalid. Received: " + tag);
      }
      case 332: {
        if ("layout/item_choose_referral_doctor_0".equals(tag)) {
          return new ItemChooseReferralDoctorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_referral_doctor is invalid. Received: " + tag);
      }
      case 333: {
        if ("layout/item_choosecity_0".equals(tag)) {
          return new ItemChoosecityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choosecity is invalid. Received: " + tag);
      }
      case 334: {
        if ("layout/item_choosecity_edit_info_0".equals(tag)) {
          return new ItemChoosecityEditInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choosecity_edit_info is invalid. Received: " + tag);
      }
      // The tag keeps the digits from the layout name "item_button_text20" and then adds the "_0"
      // suffix. The check needs the whole string, so "layout/item_button_text20" alone would
      // throw.
      // Highest ID handled here. Adding a layout past 350 means adding a case here and widening
      // the range stated in the method comment; otherwise that ID returns null.
    }
    // Reached only when internalId matches no case above, that is, any value below 301 or above
    // 350. Null here means the ID is not handled by this method, as distinct from the exception
    // thrown for a handled ID whose tag does not match.
    return null;
  }


  // Picks the binding implementation for layout ids 351 to 400 after checking the view's tag;
  // returns null for any other id.
  private final ViewDataBinding internalGetViewDataBinding7(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // There is no default branch. An id outside 351 to 400 skips every case and reaches the final
    // return null, so a null result means "not in this range", not "tag rejected".
    switch(internalId) {
      case  375: {
        if ("layout/item_doctor_person_home_qa_answer_0".equals(tag)) {
          return new ItemDoctorPersonHomeQaAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_doctor_person_home_qa_answer is invalid. Received: " + tag);
      }
      case  374: {
        if ("layout/item_doctor_person_home_qa_0".equals(tag)) {
          return new ItemDoctorPersonHomeQaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_doctor_person_home_qa is invalid. Received: " + tag);
      }
      case  376: {
        if ("layout/item_doctor_person_home_qa_tab_0".equals(tag)) {
          return new ItemDoctorPersonHomeQaTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_doctor_person_home_qa_tab is invalid. Received: " + tag);
      }
      case  366: {
        if ("layout/item_diagnbefore_switch_0".equals(tag)) {
          return new ItemDiagnbeforeSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_diagnbefore_switch is invalid. Received: " + tag);
      }
      case  381: {
        if ("layout/item_drug_discount_0".equals(tag)) {
          return new ItemDrugDiscountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_drug_discount is invalid. Received: " + tag);
      }
      case  382: {
        if ("layout/item_drug_info_0".equals(tag)) {
          return new ItemDrugInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_drug_info is invalid. Received: " + tag);
      }
        // Every case either returns a binding or throws, so control never falls through into the
        // next case. A new case must keep that shape, or a mismatched tag would be tried against
        // the following layout.
        case  355: {
          // item_description (355) and item_descriptions (365) differ by one trailing letter. Each
          // tag string must stay paired with its own case number, or the wrong binding class would
          // be built for the view.
          if ("layout/item_description_0".equals(tag)) {
            return new ItemDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_description is invalid. Received: " + tag);
        }
        case  356: {
          if ("layout/item_description_add_question_0".equals(tag)) {
            return new ItemDescriptionAddQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_description_add_question is invalid. Received: " + tag);
        }
        case  357: {
          if ("layout/item_description_cancel_reason_0".equals(tag)) {
            return new ItemDescriptionCancelReasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_description_cancel_reason is invalid. Received: " + tag);
        }
        case  358: {
          if ("layout/item_description_choose_spec_0".equals(tag)) {
            return new ItemDescriptionChooseSpecBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_description_choose_spec is invalid. Received: " + tag);
        }
        case  359: {
          if ("layout/item_description_edit_top_tip_0".equals(tag)) {
            return new ItemDescriptionEditTopTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_description_edit_top_tip is invalid. Received: " + tag);
        }
        case  360: {
          if ("layout/item_description_input_0".equals(tag)) {
            return new ItemDescriptionInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_description_input is invalid. Received: " + tag);
        }
        case  368: {
          // item_doctor is the shortest of several doctor layout names (368 to 379). Because the
          // match is whole-string, none of the longer tags can land in this case.
          if ("layout/item_doctor_0".equals(tag)) {
            return new ItemDoctorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_doctor is invalid. Received: " + tag);
        }
        case  369: {
          if ("layout/item_doctor_chat_list_0".equals(tag)) {
            return new ItemDoctorChatListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_doctor_chat_list is invalid. Received: " + tag);
        }
        case  370: {
          if ("layout/item_doctor_description_0".equals(tag)) {
            return new ItemDoctorDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_doctor_description is invalid. Received: " + tag);
        }
        case  371: {
          if ("layout/item_doctor_group_qrcode_list_0".equals(tag)) {
            return new ItemDoctorGroupQrcodeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_doctor_group_qrcode_list is invalid. Received: " + tag);
        }
        case  372: {
          if ("layout/item_doctor_person_home_article_0".equals(tag)) {
            return new ItemDoctorPersonHomeArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_doctor_person_home_article is invalid. Received: " + tag);
        }
        case  373: {
          if ("layout/item_doctor_person_home_live_0".equals(tag)) {
            return new ItemDoctorPersonHomeLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_doctor_person_home_live is invalid. Received: " + tag);
        }
        case  377: {
          if ("layout/item_doctor_person_home_video_0".equals(tag)) {
            return new ItemDoctorPersonHomeVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_doctor_person_home_video is invalid. Received: " + tag);
        }
        case  378: {
          if ("layout/item_doctor_question_head_record_info_0".equals(tag)) {
            return new ItemDoctorQuestionHeadRecordInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_doctor_question_head_record_info is invalid. Received: " + tag);
        }
        case  379: {
          if ("layout/item_doctor_visit_fee_0".equals(tag)) {
            return new ItemDoctorVisitFeeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_doctor_visit_fee is invalid. Received: " + tag);
        }
        case  390: {
          if ("layout/item_edit_tag_0".equals(tag)) {
            return new ItemEditTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_edit_tag is invalid. Received: " + tag);
        }
        case  391: {
          // item_emoji (391) shares its prefix with item_emoji_category, item_emoji_del and
          // item_emoji_line (392 to 394). Each of those needs its own exact tag.
          if ("layout/item_emoji_0".equals(tag)) {
            return new ItemEmojiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_emoji is invalid. Received: " + tag);
        }
        case  392: {
          if ("layout/item_emoji_category_0".equals(tag)) {
            return new ItemEmojiCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_emoji_category is invalid. Received: " + tag);
        }
        case  393: {
          if ("layout/item_emoji_del_0".equals(tag)) {
            return new ItemEmojiDelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_emoji_del is invalid. Received: " + tag);
        }
        case  394: {
          if ("layout/item_emoji_line_0".equals(tag)) {
            return new ItemEmojiLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_emoji_line is invalid. Received: " + tag);
        }
        case  395: {
          // item_empty (395) and item_empty_add_prescription (396) are distinct layouts. A view
          // carrying either tag is bound only by its own case.
          if ("layout/item_empty_0".equals(tag)) {
            return new ItemEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_empty is invalid. Received: " + tag);
        }
        case  396: {
          if ("layout/item_empty_add_prescription_0".equals(tag)) {
            return new ItemEmptyAddPrescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_empty_add_prescription is invalid. Received: " + tag);
        }
    }
    // This point is reached only when internalId is not one of 351 to 400. An id inside the range
    // never gets here, because its case returns or throws first.
    return null;
  }


  // Maps layout ids 401 to 450 to their binding implementations, checking each view tag.
  private final ViewDataBinding internalGetViewDataBinding8(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // No case falls through, because each block either returns a new binding or throws. A new case
    // must end the same way, or it would run on into the next layout's check.
    switch (internalId) {
      case  414: {
        if ("layout/item_forum_list_empty_view_0".equals(tag)) {
          return new ItemForumListEmptyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_forum_list_empty_view is invalid. Received: " + tag);
      }
      case  415: {
        if ("layout/item_forum_list_living_horizontal_0".equals(tag)) {
          return new ItemForumListLivingHorizontalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_forum_list_living_horizontal is invalid. Received: " + tag);
      }
      case  416: {
        if ("layout/item_forum_list_living_verticle_0".equals(tag)) {
          return new ItemForumListLivingVerticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_forum_list_living_verticle is invalid. Received: " + tag);
      }
      case  417: {
        if ("layout/item_forum_list_notice_horizontal_0".equals(tag)) {
          return new ItemForumListNoticeHorizontalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_forum_list_notice_horizontal is invalid. Received: " + tag);
      }
      case  418: {
        if ("layout/item_forum_list_notice_verticle_0".equals(tag)) {
          return new ItemForumListNoticeVerticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_forum_list_notice_verticle is invalid. Received: " + tag);
      }
      case  419: {
        if ("layout/item_forum_list_title_0".equals(tag)) {
          return new ItemForumListTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_forum_list_title is invalid. Received: " + tag);
      }
      case  420: {
        if ("layout/item_forum_tutorial_list_0".equals(tag)) {
          return new ItemForumTutorialListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_forum_tutorial_list is invalid. Received: " + tag);
      }
      case  429: {
        if ("layout/item_helper_button_text_0".equals(tag)) {
          return new ItemHelperButtonTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_helper_button_text is invalid. Received: " + tag);
      }
      case  401: {
        if ("layout/item_fab_view_customer_service_0".equals(tag)) {
          return new ItemFabViewCustomerServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fab_view_customer_service is invalid. Received: " + tag);
      }
      case  405: {
        if ("layout/item_fill_custom_spec_0".equals(tag)) {
          return new ItemFillCustomSpecBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fill_custom_spec is invalid. Received: " + tag);
      }
      case  410: {
        if ("layout/item_foot_blacklist_0".equals(tag)) {
          return new ItemFootBlacklistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_foot_blacklist is invalid. Received: " + tag);
      }
      case  411: {
        if ("layout/item_foot_comment_0".equals(tag)) {
          return new ItemFootCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_foot_comment is invalid. Received: " + tag);
      }
      // Each case ties one id to one tag string and one binding class, and all three must name the
      // same layout. If the id and tag disagree, every view of that layout fails with the
      // exception below.
      case 423: {
        if ("layout/item_forum_video_special_0".equals(tag)) {
          return new ItemForumVideoSpecialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_forum_video_special is invalid. Received: " + tag);
      }
      case 424: {
        if ("layout/item_frequency_necessary_0".equals(tag)) {
          return new ItemFrequencyNecessaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_frequency_necessary is invalid. Received: " + tag);
      }
      case 425: {
        if ("layout/item_function_link_0".equals(tag)) {
          return new ItemFunctionLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_function_link is invalid. Received: " + tag);
      }
      case 426: {
        if ("layout/item_further_consultation_0".equals(tag)) {
          return new ItemFurtherConsultationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_further_consultation is invalid. Received: " + tag);
      }
      case 427: {
        if ("layout/layout_7f0d02fc_0".equals(tag)) {
          return new ItemGeneTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_7f0d02fc is invalid. Received: " + tag);
      }
      case 431: {
        if ("layout/item_home_convesation_list_0".equals(tag)) {
          return new ItemHomeConvesationListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_convesation_list is invalid. Received: " + tag);
      }
      case 432: {
        if ("layout/item_home_forum_article_0".equals(tag)) {
          return new ItemHomeForumArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_forum_article is invalid. Received: " + tag);
      }
      case 433: {
        if ("layout/item_home_head_line_0".equals(tag)) {
          return new ItemHomeHeadLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_head_line is invalid. Received: " + tag);
      }
      case 438: {
        if ("layout/item_import_diagnosis_record_0".equals(tag)) {
          return new ItemImportDiagnosisRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_import_diagnosis_record is invalid. Received: " + tag);
      }
      case 439: {
        if ("layout/item_income_menu_0".equals(tag)) {
          return new ItemIncomeMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_income_menu is invalid. Received: " + tag);
      }
      case 440: {
        if ("layout/item_input_captcha_0".equals(tag)) {
          return new ItemInputCaptchaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_input_captcha is invalid. Received: " + tag);
      }
      case 448: {
        if ("layout/item_live_comment_0".equals(tag)) {
          return new ItemLiveCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_comment is invalid. Received: " + tag);
      }
    }
    // Ids outside 401 to 450 leave the switch and reach this null, so a null result only means the
    // id is not handled here. A known id with a wrong tag never gets here, since every case ends
    // in a return or a throw.
    return null;
  }


    // Maps layout ids 451 to 500 to their generated bindings, checking each layout tag.
    private final ViewDataBinding internalGetViewDataBinding9(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        // There are 50 contiguous ids here, 451 through 500, with exactly one case each. Every
        // case block ends in a return or a throw, so no case falls through into the next one and
        // none needs a break. A new case must also end in a return or throw. Otherwise control
        // would run into the following case's tag check and fail with the wrong layout's message.
        switch(localizedLayoutId) {
      case  468: {
        if ("layout/item_material_record_status_0".equals(tag)) {
          return new ItemMaterialRecordStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_material_record_status is invalid. Received: " + tag);
      }
                // Each case ties three things together: one id, one tag string and one binding
                // class. Changing any one of them alone breaks the mapping. A mismatched tag makes
                // every view of that layout throw, and a wrong class yields a binding for a
                // different layout. The view and component are passed to the constructor
                // unchanged.
                case 452: {
                    if ("layout/item_live_lecture_detail_0".equals(tag)) {
                        return new ItemLiveLectureDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_live_lecture_detail is invalid. Received: " + tag);
                }
                case 453: {
                    if ("layout/item_live_lecture_live_0".equals(tag)) {
                        return new ItemLiveLectureLiveBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_live_lecture_live is invalid. Received: " + tag);
                }
                case 454: {
                    if ("layout/item_live_ppt_anchor_0".equals(tag)) {
                        return new ItemLivePptAnchorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_live_ppt_anchor is invalid. Received: " + tag);
                }
                case 455: {
                    if ("layout/item_live_ppt_item_0".equals(tag)) {
                        return new ItemLivePptItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_live_ppt_item is invalid. Received: " + tag);
                }
                case 456: {
                    if ("layout/item_live_ppt_list_0".equals(tag)) {
                        return new ItemLivePptListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_live_ppt_list is invalid. Received: " + tag);
                }
                case 457: {
                    if ("layout/item_live_question_0".equals(tag)) {
                        return new ItemLiveQuestionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_live_question is invalid. Received: " + tag);
                }
                case 458: {
                    if ("layout/item_live_question_reply_0".equals(tag)) {
                        return new ItemLiveQuestionReplyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_live_question_reply is invalid. Received: " + tag);
                }
                case 459: {
                    if ("layout/item_live_speed_0".equals(tag)) {
                        return new ItemLiveSpeedBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_live_speed is invalid. Received: " + tag);
                }
                case 460: {
                    if ("layout/item_live_video_0".equals(tag)) {
                        return new ItemLiveVideoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_live_video is invalid. Received: " + tag);
                }
                // item_load_more follows the same rule as the other cases: only
                // "layout/item_load_more_0" is accepted for id 461.
                case 461: {
                    if ("layout/item_load_more_0".equals(tag)) {
                        return new ItemLoadMoreBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_load_more is invalid. Received: " + tag);
                }
                case 462: {
                    if ("layout/item_manage_visiting_time_0".equals(tag)) {
                        return new ItemManageVisitingTimeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_manage_visiting_time is invalid. Received: " + tag);
                }
                case 463: {
                    if ("layout/item_mark_0".equals(tag)) {
                        return new ItemMarkBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_mark is invalid. Received: " + tag);
                }
                case 464: {
                    if ("layout/item_material_0".equals(tag)) {
                        return new ItemMaterialBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_material is invalid. Received: " + tag);
                }
                case 465: {
                    if ("layout/item_material_head_0".equals(tag)) {
                        return new ItemMaterialHeadBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_material_head is invalid. Received: " + tag);
                }
                case 466: {
                    if ("layout/item_material_record_0".equals(tag)) {
                        return new ItemMaterialRecordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_material_record is invalid. Received: " + tag);
                }
                case 467: {
                    if ("layout/item_material_record_list_0".equals(tag)) {
                        return new ItemMaterialRecordListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_material_record_list is invalid. Received: " + tag);
                }
                // Tags are compared letter for letter with the layout file name. item_meassage,
                // item_meassage_activices and item_meassage_see_docotor are matched only by those
                // exact spellings. Any change to a layout file name needs the same change here.
                case 471: {
                    if ("layout/item_meassage_see_docotor_0".equals(tag)) {
                        return new ItemMeassageSeeDocotorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_meassage_see_docotor is invalid. Received: " + tag);
                }
                // item_media_palyer is likewise matched only in this exact spelling, in both the
                // tag and the message.
                case 472: {
                    if ("layout/item_media_palyer_0".equals(tag)) {
                        return new ItemMediaPalyerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_media_palyer is invalid. Received: " + tag);
                }
                case 473: {
                    if ("layout/item_media_record_btn_0".equals(tag)) {
                        return new ItemMediaRecordBtnBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_media_record_btn is invalid. Received: " + tag);
                }
                case 474: {
                    if ("layout/item_medical_record_info_0".equals(tag)) {
                        return new ItemMedicalRecordInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_medical_record_info is invalid. Received: " + tag);
                }
                case 475: {
                    if ("layout/item_medical_record_photo_0".equals(tag)) {
                        return new ItemMedicalRecordPhotoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_medical_record_photo is invalid. Received: " + tag);
                }
                case 476: {
                    if ("layout/item_mg_per_unit_0".equals(tag)) {
                        return new ItemMgPerUnitBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_mg_per_unit is invalid. Received: " + tag);
                }
                case 477: {
                    if ("layout/item_mockaddress_0".equals(tag)) {
                        return new ItemMockaddressBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_mockaddress is invalid. Received: " + tag);
                }
                case 478: {
                    if ("layout/item_msgs_0".equals(tag)) {
                        return new ItemMsgsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_msgs is invalid. Received: " + tag);
                }
                case 479: {
                    if ("layout/item_my_patient_0".equals(tag)) {
                        return new ItemMyPatientBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_my_patient is invalid. Received: " + tag);
                }
                // The two item_new_patient cases, 480 and 481, are separate layouts with separate
                // bindings. A report-image view given id 480 throws.
                case 480: {
                    if ("layout/item_new_patient_img_add_0".equals(tag)) {
                        return new ItemNewPatientImgAddBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_new_patient_img_add is invalid. Received: " + tag);
                }
                case 481: {
                    if ("layout/item_new_patient_report_view_image_0".equals(tag)) {
                        return new ItemNewPatientReportViewImageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_new_patient_report_view_image is invalid. Received: " + tag);
                }
                case 482: {
                    if ("layout/item_number_display_0".equals(tag)) {
                        return new ItemNumberDisplayBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_number_display is invalid. Received: " + tag);
                }
                case 483: {
                    if ("layout/item_number_input_0".equals(tag)) {
                        return new ItemNumberInputBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_number_input is invalid. Received: " + tag);
                }
                // item_option_select and item_options_selector differ only in small details. Each
                // case accepts only its own full tag, so a view from one layout passed with the
                // other's id throws and does not bind silently.
                case 488: {
                    if ("layout/item_order_tab_0".equals(tag)) {
                        // item_page_home_doctors, item_page_home_doctors_add_more and
                        // item_page_home_doctors_manager share a prefix. Because equals compares
                        // whole strings, a tag for one never matches another, and prefix order
                        // between these three cases does not matter.
                        return new ItemOrderTabBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_order_tab is invalid. Received: " + tag);
                }
                case 489: {
                    if ("layout/item_page_home_doctors_0".equals(tag)) {
                        return new ItemPageHomeDoctorsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_page_home_doctors is invalid. Received: " + tag);
                }
                case 490: {
                    if ("layout/item_page_home_doctors_add_more_0".equals(tag)) {
                        return new ItemPageHomeDoctorsAddMoreBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_page_home_doctors_add_more is invalid. Received: " + tag);
                }
                case 491: {
                    if ("layout/item_page_home_doctors_manager_0".equals(tag)) {
                        return new ItemPageHomeDoctorsManagerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_page_home_doctors_manager is invalid. Received: " + tag);
                }
                case 492: {
                    if ("layout/item_patient_contact_0".equals(tag)) {
                        return new ItemPatientContactBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_patient_contact is invalid. Received: " + tag);
                }
                case 493: {
                    if ("layout/item_patient_safety_tag_0".equals(tag)) {
                        return new ItemPatientSafetyTagBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_patient_safety_tag is invalid. Received: " + tag);
                }
                case 494: {
                    if ("layout/item_pay_method_0".equals(tag)) {
                        return new ItemPayMethodBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_pay_method is invalid. Received: " + tag);
                }
                case 495: {
                    if ("layout/item_pay_truth_0".equals(tag)) {
                        return new ItemPayTruthBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_pay_truth is invalid. Received: " + tag);
                }
                // item_pick_avatar (496) and item_pick_avatar_edit_info (497) are distinct. Each
                // id accepts only its own tag, so the two cannot stand in for each other even
                // though one name begins with the other.
                case 496: {
                    if ("layout/item_pick_avatar_0".equals(tag)) {
                        return new ItemPickAvatarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_pick_avatar is invalid. Received: " + tag);
                }
                case 497: {
                    if ("layout/item_pick_avatar_edit_info_0".equals(tag)) {
                        return new ItemPickAvatarEditInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_pick_avatar_edit_info is invalid. Received: " + tag);
                }
                case 498: {
                    if ("layout/item_pick_birthday_0".equals(tag)) {
                        return new ItemPickBirthdayBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_pick_birthday is invalid. Received: " + tag);
                }
                case 499: {
                    if ("layout/item_pick_birthmonth_0".equals(tag)) {
                        return new ItemPickBirthmonthBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_pick_birthmonth is invalid. Received: " + tag);
                }
                // This is the last id in the range. Any id above 500, or below 451, skips every
                // case and reaches the null return.
                case 500: {
                    if ("layout/item_pick_certificate_img_0".equals(tag)) {
                        return new ItemPickCertificateImgBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_pick_certificate_img is invalid. Received: " + tag);
                }
        }
        // Null is returned only when no case matches, which means the id is outside 451 to 500. A
        // known id with a wrong tag never gets here, because it throws first. A null result
        // therefore means "not handled in this range", not "bad view", and those two outcomes must
        // stay apart.
        return null;
    }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three library mappers added below (BRVAH 3.0.14 ships none).
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    return BindingKeys.sKeys.get(id);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray returns 0 for a missing key, so 0 means this mapper has no binding for the
    // layout and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag names the layout variant the view was inflated from, so an untagged view cannot be
      // matched to a binding class.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each helper handles a block of 50 consecutive layout ids.
      switch((localizedLayoutId - 1) / 50) {
        case 0:  {
          return internalGetViewDataBinding0(bindingComponent, view, localizedLayoutId, tag);
        }
        case 1:  {
          return internalGetViewDataBinding1(bindingComponent, view, localizedLayoutId, tag);
        }
        case 2:  {
          return internalGetViewDataBinding2(bindingComponent, view, localizedLayoutId, tag);
        }
        case 3:  {
          return internalGetViewDataBinding3(bindingComponent, view, localizedLayoutId, tag);
        }
        case 4:  {
          return internalGetViewDataBinding4(bindingComponent, view, localizedLayoutId, tag);
        }
        case 5:  {
          return internalGetViewDataBinding5(bindingComponent, view, localizedLayoutId, tag);
        }
        case 6:  {
          return internalGetViewDataBinding6(bindingComponent, view, localizedLayoutId, tag);
        }
        case 7:  {
          return internalGetViewDataBinding7(bindingComponent, view, localizedLayoutId, tag);
        }
        case 8:  {
          return internalGetViewDataBinding8(bindingComponent, view, localizedLayoutId, tag);
        }
        case 9:  {
          return internalGetViewDataBinding9(bindingComponent, view, localizedLayoutId, tag);
        }
        case 10:  {
          return internalGetViewDataBinding10(bindingComponent, view, localizedLayoutId, tag);
        }
        case 11:  {
          return internalGetViewDataBinding11(bindingComponent, view, localizedLayoutId, tag);
        }
        case 12:  {
          return internalGetViewDataBinding12(bindingComponent, view, localizedLayoutId, tag);
        }
        case 13:  {
          return internalGetViewDataBinding13(bindingComponent, view, localizedLayoutId, tag);
        }
        case 14:  {
          return internalGetViewDataBinding14(bindingComponent, view, localizedLayoutId, tag);
        }
        case 15:  {
          return internalGetViewDataBinding15(bindingComponent, view, localizedLayoutId, tag);
        }
        case 16:  {
          return internalGetViewDataBinding16(bindingComponent, view, localizedLayoutId, tag);
        }
        case 17:
        case 18:  {
          return internalGetViewDataBinding17(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both map to 0, the same "no layout" value the id lookup uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the three layouts below have a constructor taking several root views; any other known
    // id falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked; it must equal the exact variant string or the
      // call throws rather than returning null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_VIEWHOMEMINETOP: {
          if("layout/view_home_mine_top_0".equals(tag)) {
            return new ViewHomeMineTopBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_home_mine_top is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOMETOPMYDOCTORS: {
          if("layout/view_home_top_my_doctors_0".equals(tag)) {
            return new ViewHomeTopMyDoctorsBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_home_top_my_doctors is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMAINBOTTOMTAB: {
          if("layout/view_main_bottom_tab_0".equals(tag)) {
            return new ViewMainBottomTabBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_main_bottom_tab is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  // Maps data-binding layout tags to their layout resource ids.
  /**
   * A nested holder is only initialised on first use, so the large map is not filled until
   * getLayoutId first needs it.
   */
  private static class LayoutIdLookup {
    /**
     * The 856 is only the initial capacity. HashMap rounds it up to a table of 1024 buckets, which
     * with the default load factor of 0.75 resizes only after 768 entries. The 500 puts in
     * internalPopulateLayoutIdLookup0 stay below that, so filling the map from this method never
     * triggers a rehash. The final modifier fixes the reference, not the contents. HashMap is
     * unsynchronized and stays mutable, so all puts must finish before another thread reads sKeys.
     * Running them during class initialization gives that ordering; calling the populate method
     * later from arbitrary threads would not.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(856);

    static {
      internalPopulateLayoutIdLookup0();
      internalPopulateLayoutIdLookup1();
    }

    /**
     * Fills sKeys with one entry per data-binding layout, listed in alphabetical order of layout
     * name. The order has no effect on lookups. It would matter only if the same key were put
     * twice: HashMap.put then silently replaces the earlier id with the later one, with no error.
     * Running the method again re-puts identical pairs, so the map's contents do not change.
     * Because the method is private to this nested class, only code inside DataBinderMapperImpl
     * can call it.
     */
    private static void internalPopulateLayoutIdLookup0() {
      // Every key is "layout/" followed by the layout file name and then "_0". Each value is the
      // matching R.layout id, boxed from int to Integer by put. Keys are compared with
      // String.equals, so they are case-sensitive and must match character for character. When a
      // layout file is renamed, its R.layout constant changes and the old reference here stops
      // compiling. The string key, however, must be edited by hand. A stale key still compiles but
      // never matches, and HashMap.get returns null for it.
      sKeys.put("layout/dialog_free_message_tip_0", com.elrivia.sun.R.layout.dialog_free_message_tip);
      sKeys.put("layout/dialog_live_agree_0", com.elrivia.sun.R.layout.dialog_live_agree);
      sKeys.put("layout/dialog_live_picture_0", com.elrivia.sun.R.layout.dialog_live_picture);
      sKeys.put("layout/dialog_live_ppt_horizontal_0", com.elrivia.sun.R.layout.dialog_live_ppt_horizontal);
      sKeys.put("layout/dialog_live_ppt_vertical_0", com.elrivia.sun.R.layout.dialog_live_ppt_vertical);
      sKeys.put("layout/dialog_user_privacy_0", com.elrivia.sun.R.layout.dialog_user_privacy);
      sKeys.put("layout/dialog_user_protocol_0", com.elrivia.sun.R.layout.dialog_user_protocol);
      sKeys.put("layout/fragment_list_0", com.elrivia.sun.R.layout.fragment_list);
      sKeys.put("layout/include_sticker2_0", com.elrivia.sun.R.layout.include_sticker2);
      sKeys.put("layout/item_forum_list_empty_view_0", com.elrivia.sun.R.layout.item_forum_list_empty_view);
      sKeys.put("layout/item_forum_list_living_horizontal_0", com.elrivia.sun.R.layout.item_forum_list_living_horizontal);
      sKeys.put("layout/item_forum_list_living_verticle_0", com.elrivia.sun.R.layout.item_forum_list_living_verticle);
      sKeys.put("layout/item_forum_list_notice_horizontal_0", com.elrivia.sun.R.layout.item_forum_list_notice_horizontal);
      sKeys.put("layout/item_forum_list_notice_verticle_0", com.elrivia.sun.R.layout.item_forum_list_notice_verticle);
      sKeys.put("layout/item_forum_list_title_0", com.elrivia.sun.R.layout.item_forum_list_title);
      sKeys.put("layout/item_forum_tutorial_list_0", com.elrivia.sun.R.layout.item_forum_tutorial_list);
      sKeys.put("layout/item_helper_button_text_0", com.elrivia.sun.R.layout.item_helper_button_text);
      sKeys.put("layout/activity_myaccount_0", com.elrivia.sun.R.layout.activity_myaccount);
      sKeys.put("layout/fragment_add_questions_0", com.elrivia.sun.R.layout.fragment_add_questions);
      sKeys.put("layout/fragment_gene_pdf3_0", com.elrivia.sun.R.layout.fragment_gene_pdf3);
      sKeys.put("layout/item_material_record_status_0", com.elrivia.sun.R.layout.item_material_record_status);
      sKeys.put("layout/p_activity_notice_0", com.elrivia.sun.R.layout.p_activity_notice);
      sKeys.put("layout/activity_fill_forum_0", com.elrivia.sun.R.layout.activity_fill_forum);
      sKeys.put("layout/activity_group_send_msg_0", com.elrivia.sun.R.layout.activity_group_send_msg);
      sKeys.put("layout/dialog_apply_material_0", com.elrivia.sun.R.layout.dialog_apply_material);
      sKeys.put("layout/dialog_face_address_0", com.elrivia.sun.R.layout.dialog_face_address);
      sKeys.put("layout/dialog_record_name_same_0", com.elrivia.sun.R.layout.dialog_record_name_same);
      sKeys.put("layout/fragment_create_new_record_0", com.elrivia.sun.R.layout.fragment_create_new_record);
      sKeys.put("layout/fragment_live_conference_0", com.elrivia.sun.R.layout.fragment_live_conference);
      sKeys.put("layout/fragment_live_detail_0", com.elrivia.sun.R.layout.fragment_live_detail);
      sKeys.put("layout/fragment_live_pull_has_ppt_0", com.elrivia.sun.R.layout.fragment_live_pull_has_ppt);
      sKeys.put("layout/fragment_live_pull_no_ppt_0", com.elrivia.sun.R.layout.fragment_live_pull_no_ppt);
      sKeys.put("layout/fragment_live_push_has_ppt_0", com.elrivia.sun.R.layout.fragment_live_push_has_ppt);
      sKeys.put("layout/fragment_logistics_info_0", com.elrivia.sun.R.layout.fragment_logistics_info);
      sKeys.put("layout/fragment_order_new_0", com.elrivia.sun.R.layout.fragment_order_new);
      sKeys.put("layout/fragment_rapid_fee_0", com.elrivia.sun.R.layout.fragment_rapid_fee);
      sKeys.put("layout/include_appointment_status_0", com.elrivia.sun.R.layout.include_appointment_status);
      sKeys.put("layout/item_change_phone_edit_info_0", com.elrivia.sun.R.layout.item_change_phone_edit_info);
      sKeys.put("layout/item_doctor_person_home_qa_answer_0", com.elrivia.sun.R.layout.item_doctor_person_home_qa_answer);
      sKeys.put("layout/item_doctor_person_home_qa_0", com.elrivia.sun.R.layout.item_doctor_person_home_qa);
      sKeys.put("layout/item_doctor_person_home_qa_tab_0", com.elrivia.sun.R.layout.item_doctor_person_home_qa_tab);
      sKeys.put("layout/item_record_button_0", com.elrivia.sun.R.layout.item_record_button);
      sKeys.put("layout/item_switch_appointment_type_0", com.elrivia.sun.R.layout.item_switch_appointment_type);
      sKeys.put("layout/item_system_msg_helper_0", com.elrivia.sun.R.layout.item_system_msg_helper);
      sKeys.put("layout/msg_activity_0", com.elrivia.sun.R.layout.msg_activity);
      sKeys.put("layout/msg_custom_drug_0", com.elrivia.sun.R.layout.msg_custom_drug);
      sKeys.put("layout/view_resource_pay_bottom_live_0", com.elrivia.sun.R.layout.view_resource_pay_bottom_live);
      sKeys.put("layout/include_one_key_login_0", com.elrivia.sun.R.layout.include_one_key_login);
      sKeys.put("layout/include_my_record_0", com.elrivia.sun.R.layout.include_my_record);
      sKeys.put("layout/include_others_record_0", com.elrivia.sun.R.layout.include_others_record);
      sKeys.put("layout/item_text_input2_0", com.elrivia.sun.R.layout.item_text_input2);
      sKeys.put("layout/item_passwprd_save_0", com.elrivia.sun.R.layout.item_passwprd_save);
      sKeys.put("layout/item_prescription_split_line_0", com.elrivia.sun.R.layout.item_prescription_split_line);
      sKeys.put("layout/item_clinical_time_0", com.elrivia.sun.R.layout.item_clinical_time);
      sKeys.put("layout/divider_1px_0", com.elrivia.sun.R.layout.divider_1px);
      sKeys.put("layout/item_description_required_0", com.elrivia.sun.R.layout.item_description_required);
      sKeys.put("layout/item_description_center_0", com.elrivia.sun.R.layout.item_description_center);
      sKeys.put("layout/item_title_description_0", com.elrivia.sun.R.layout.item_title_description);
      sKeys.put("layout/item_descriptions_0", com.elrivia.sun.R.layout.item_descriptions);
      sKeys.put("layout/item_text_input_item_drug_name_0", com.elrivia.sun.R.layout.item_text_input_item_drug_name);
      sKeys.put("layout/item_text_input_2_above_bottom_tips_center_0", com.elrivia.sun.R.layout.item_text_input_2_above_bottom_tips_center);
      sKeys.put("layout/layout_titration_lists_0", com.elrivia.sun.R.layout.layout_titration_lists);
      sKeys.put("layout/activity_consult_end_remark_0", com.elrivia.sun.R.layout.activity_consult_end_remark);
      sKeys.put("layout/activity_edit_record_0", com.elrivia.sun.R.layout.activity_edit_record);
      sKeys.put("layout/activity_forum_article_web2_0", com.elrivia.sun.R.layout.activity_forum_article_web2);
      sKeys.put("layout/activity_lecture_forum_0", com.elrivia.sun.R.layout.activity_lecture_forum);
      sKeys.put("layout/activity_patient_report_0", com.elrivia.sun.R.layout.activity_patient_report);
      sKeys.put("layout/activity_setting_0", com.elrivia.sun.R.layout.activity_setting);
      sKeys.put("layout/activity_welcome_0", com.elrivia.sun.R.layout.activity_welcome);
      sKeys.put("layout/after_service_tab_0", com.elrivia.sun.R.layout.after_service_tab);
      sKeys.put("layout/base_item_tab_layout_0", com.elrivia.sun.R.layout.base_item_tab_layout);
      sKeys.put("layout/dialog_choose_appointment_type_0", com.elrivia.sun.R.layout.dialog_choose_appointment_type);
      sKeys.put("layout/dialog_scale_result_0", com.elrivia.sun.R.layout.dialog_scale_result);
      sKeys.put("layout/dialog_transfer_agreement_0", com.elrivia.sun.R.layout.dialog_transfer_agreement);
      sKeys.put("layout/divider_1px_start13_0", com.elrivia.sun.R.layout.divider_1px_start13);
      sKeys.put("layout/divider_1px_start13_end13_0", com.elrivia.sun.R.layout.divider_1px_start13_end13);
      sKeys.put("layout/foot_pay_prescription_0", com.elrivia.sun.R.layout.foot_pay_prescription);
      sKeys.put("layout/fragment_appointment_choose_record_0", com.elrivia.sun.R.layout.fragment_appointment_choose_record);
      sKeys.put("layout/fragment_doctor_page_0", com.elrivia.sun.R.layout.fragment_doctor_page);
      sKeys.put("layout/fragment_gene_pdf_0", com.elrivia.sun.R.layout.fragment_gene_pdf);
      sKeys.put("layout/fragment_group_send_appointment_link_0", com.elrivia.sun.R.layout.fragment_group_send_appointment_link);
      sKeys.put("layout/fragment_group_send_choose_record_0", com.elrivia.sun.R.layout.fragment_group_send_choose_record);
      sKeys.put("layout/fragment_pay_appointment_0", com.elrivia.sun.R.layout.fragment_pay_appointment);
      sKeys.put("layout/fragment_pick_date_0", com.elrivia.sun.R.layout.fragment_pick_date);
      sKeys.put("layout/fragment_questionnaire_template_list_0", com.elrivia.sun.R.layout.fragment_questionnaire_template_list);
      sKeys.put("layout/fragment_record_detail_info_0", com.elrivia.sun.R.layout.fragment_record_detail_info);
      sKeys.put("layout/fragment_refresh_list_0", com.elrivia.sun.R.layout.fragment_refresh_list);
      sKeys.put("layout/fragment_scale_inventory_0", com.elrivia.sun.R.layout.fragment_scale_inventory);
      sKeys.put("layout/include_doctor_person_publish_article_empty_0", com.elrivia.sun.R.layout.include_doctor_person_publish_article_empty);
      sKeys.put("layout/include_gene_result_add_to_record_0", com.elrivia.sun.R.layout.include_gene_result_add_to_record);
      sKeys.put("layout/include_header_0", com.elrivia.sun.R.layout.include_header);
      sKeys.put("layout/include_header2_0", com.elrivia.sun.R.layout.include_header2);
      sKeys.put("layout/include_quick_reply_0", com.elrivia.sun.R.layout.include_quick_reply);
      sKeys.put("layout/item_diagnbefore_switch_0", com.elrivia.sun.R.layout.item_diagnbefore_switch);
      sKeys.put("layout/item_drug_discount_0", com.elrivia.sun.R.layout.item_drug_discount);
      sKeys.put("layout/item_drug_info_0", com.elrivia.sun.R.layout.item_drug_info);
      sKeys.put("layout/item_fab_view_customer_service_0", com.elrivia.sun.R.layout.item_fab_view_customer_service);
      sKeys.put("layout/item_fill_custom_spec_0", com.elrivia.sun.R.layout.item_fill_custom_spec);
      sKeys.put("layout/item_foot_blacklist_0", com.elrivia.sun.R.layout.item_foot_blacklist);
      sKeys.put("layout/item_foot_comment_0", com.elrivia.sun.R.layout.item_foot_comment);
      sKeys.put("layout/item_popup_window_0", com.elrivia.sun.R.layout.item_popup_window);
      sKeys.put("layout/item_r_legacy_prescription_0", com.elrivia.sun.R.layout.item_r_legacy_prescription);
      sKeys.put("layout/item_search_question_0", com.elrivia.sun.R.layout.item_search_question);
      sKeys.put("layout/item_single_choice_0", com.elrivia.sun.R.layout.item_single_choice);
      sKeys.put("layout/p_activity_feedback_0", com.elrivia.sun.R.layout.p_activity_feedback);
      sKeys.put("layout/p_activity_pay_live_recommend_scale_fail_0", com.elrivia.sun.R.layout.p_activity_pay_live_recommend_scale_fail);
      sKeys.put("layout/p_activity_pay_live_recommend_scale_success_0", com.elrivia.sun.R.layout.p_activity_pay_live_recommend_scale_success);
      sKeys.put("layout/p_activity_pay_success_0", com.elrivia.sun.R.layout.p_activity_pay_success);
      sKeys.put("layout/p_activity_record_list_0", com.elrivia.sun.R.layout.p_activity_record_list);
      sKeys.put("layout/space_8dp_0", com.elrivia.sun.R.layout.space_8dp);
      sKeys.put("layout/view_resource_pay_masks_0", com.elrivia.sun.R.layout.view_resource_pay_masks);
      sKeys.put("layout/view_resource_pay_masks2_0", com.elrivia.sun.R.layout.view_resource_pay_masks2);
      sKeys.put("layout/activity_about_me_0", com.elrivia.sun.R.layout.activity_about_me);
      sKeys.put("layout/activity_advice_0", com.elrivia.sun.R.layout.activity_advice);
      sKeys.put("layout/activity_advice_detail_0", com.elrivia.sun.R.layout.activity_advice_detail);
      sKeys.put("layout/activity_auto_reply_0", com.elrivia.sun.R.layout.activity_auto_reply);
      sKeys.put("layout/activity_browser_html_0", com.elrivia.sun.R.layout.activity_browser_html);
      sKeys.put("layout/activity_browser_save_mail_0", com.elrivia.sun.R.layout.activity_browser_save_mail);
      sKeys.put("layout/activity_cancel_appointment_0", com.elrivia.sun.R.layout.activity_cancel_appointment);
      sKeys.put("layout/activity_chatting_0", com.elrivia.sun.R.layout.activity_chatting);
      sKeys.put("layout/activity_check_prescription_0", com.elrivia.sun.R.layout.activity_check_prescription);
      sKeys.put("layout/activity_contact_0", com.elrivia.sun.R.layout.activity_contact);
      sKeys.put("layout/activity_country_phone_0", com.elrivia.sun.R.layout.activity_country_phone);
      sKeys.put("layout/activity_doctor_person_home_0", com.elrivia.sun.R.layout.activity_doctor_person_home);
      sKeys.put("layout/activity_drug_invalid_0", com.elrivia.sun.R.layout.activity_drug_invalid);
      sKeys.put("layout/activity_edit_sign_info_0", com.elrivia.sun.R.layout.activity_edit_sign_info);
      sKeys.put("layout/activity_file_detail_0", com.elrivia.sun.R.layout.activity_file_detail);
      sKeys.put("layout/activity_forum_article_web_0", com.elrivia.sun.R.layout.activity_forum_article_web);
      sKeys.put("layout/activity_forum_search_0", com.elrivia.sun.R.layout.activity_forum_search);
      sKeys.put("layout/activity_forumva_0", com.elrivia.sun.R.layout.activity_forumva);
      sKeys.put("layout/activity_fragment_wraper_0", com.elrivia.sun.R.layout.activity_fragment_wraper);
      sKeys.put("layout/activity_left_drawer_wraper_0", com.elrivia.sun.R.layout.activity_left_drawer_wraper);
      sKeys.put("layout/activity_list_0", com.elrivia.sun.R.layout.activity_list);
      sKeys.put("layout/activity_live_0", com.elrivia.sun.R.layout.activity_live);
      sKeys.put("layout/activity_live_detail_0", com.elrivia.sun.R.layout.activity_live_detail);
      sKeys.put("layout/activity_live_finish_0", com.elrivia.sun.R.layout.activity_live_finish);
      sKeys.put("layout/activity_login_0", com.elrivia.sun.R.layout.activity_login);
      sKeys.put("layout/activity_logistics_info_0", com.elrivia.sun.R.layout.activity_logistics_info);
      sKeys.put("layout/activity_meassage_center_0", com.elrivia.sun.R.layout.activity_meassage_center);
      sKeys.put("layout/activity_modify_nickname_0", com.elrivia.sun.R.layout.activity_modify_nickname);
      sKeys.put("layout/activity_my_patient_0", com.elrivia.sun.R.layout.activity_my_patient);
      sKeys.put("layout/activity_my_qr_code_0", com.elrivia.sun.R.layout.activity_my_qr_code);
      sKeys.put("layout/activity_patient_upload_identity_0", com.elrivia.sun.R.layout.activity_patient_upload_identity);
      sKeys.put("layout/activity_patientinfo_0", com.elrivia.sun.R.layout.activity_patientinfo);
      sKeys.put("layout/activity_patientinfo2_0", com.elrivia.sun.R.layout.activity_patientinfo2);
      sKeys.put("layout/activity_payprescription_0", com.elrivia.sun.R.layout.activity_payprescription);
      sKeys.put("layout/activity_personal_knowledge_0", com.elrivia.sun.R.layout.activity_personal_knowledge);
      sKeys.put("layout/activity_qrcode_0", com.elrivia.sun.R.layout.activity_qrcode);
      sKeys.put("layout/activity_record_vod_0", com.elrivia.sun.R.layout.activity_record_vod);
      sKeys.put("layout/activity_search_doctor_0", com.elrivia.sun.R.layout.activity_search_doctor);
      sKeys.put("layout/activity_search_patient_records_0", com.elrivia.sun.R.layout.activity_search_patient_records);
      sKeys.put("layout/activity_tab_two_0", com.elrivia.sun.R.layout.activity_tab_two);
      sKeys.put("layout/activity_time_0", com.elrivia.sun.R.layout.activity_time);
      sKeys.put("layout/activity_update_certificate_0", com.elrivia.sun.R.layout.activity_update_certificate);
      sKeys.put("layout/activity_upload_documents_0", com.elrivia.sun.R.layout.activity_upload_documents);
      sKeys.put("layout/activity_visit_fee_image_text_0", com.elrivia.sun.R.layout.activity_visit_fee_image_text);
      sKeys.put("layout/activity_vod_0", com.elrivia.sun.R.layout.activity_vod);
      sKeys.put("layout/bottom_dialog_pick_time_0", com.elrivia.sun.R.layout.bottom_dialog_pick_time);
      sKeys.put("layout/dialog_app_update_0", com.elrivia.sun.R.layout.dialog_app_update);
      sKeys.put("layout/dialog_doctor_detail_0", com.elrivia.sun.R.layout.dialog_doctor_detail);
      sKeys.put("layout/dialog_doctor_info_0", com.elrivia.sun.R.layout.dialog_doctor_info);
      sKeys.put("layout/dialog_doctor_person_home_auth_0", com.elrivia.sun.R.layout.dialog_doctor_person_home_auth);
      sKeys.put("layout/dialog_doctor_person_home_auth_error_0", com.elrivia.sun.R.layout.dialog_doctor_person_home_auth_error);
      sKeys.put("layout/dialog_doctor_person_home_authing_0", com.elrivia.sun.R.layout.dialog_doctor_person_home_authing);
      sKeys.put("layout/dialog_doctor_person_home_delete_0", com.elrivia.sun.R.layout.dialog_doctor_person_home_delete);
      sKeys.put("layout/dialog_doctor_person_home_edit_0", com.elrivia.sun.R.layout.dialog_doctor_person_home_edit);
      sKeys.put("layout/dialog_doctor_person_home_issue_0", com.elrivia.sun.R.layout.dialog_doctor_person_home_issue);
      sKeys.put("layout/dialog_doctor_person_home_operation_0", com.elrivia.sun.R.layout.dialog_doctor_person_home_operation);
      sKeys.put("layout/dialog_doctor_upload_cert_select_0", com.elrivia.sun.R.layout.dialog_doctor_upload_cert_select);
      sKeys.put("layout/dialog_edit_rescription_day_0", com.elrivia.sun.R.layout.dialog_edit_rescription_day);
      sKeys.put("layout/dialog_error_prescription_0", com.elrivia.sun.R.layout.dialog_error_prescription);
      sKeys.put("layout/dialog_live_bubble_0", com.elrivia.sun.R.layout.dialog_live_bubble);
      sKeys.put("layout/dialog_live_clinic_horizontal_0", com.elrivia.sun.R.layout.dialog_live_clinic_horizontal);
      sKeys.put("layout/dialog_live_clinic_vertical_0", com.elrivia.sun.R.layout.dialog_live_clinic_vertical);
      sKeys.put("layout/dialog_live_close_0", com.elrivia.sun.R.layout.dialog_live_close);
      sKeys.put("layout/dialog_live_comment_0", com.elrivia.sun.R.layout.dialog_live_comment);
      sKeys.put("layout/dialog_live_exit_0", com.elrivia.sun.R.layout.dialog_live_exit);
      sKeys.put("layout/dialog_live_finish_0", com.elrivia.sun.R.layout.dialog_live_finish);
      sKeys.put("layout/dialog_live_gift_dialog_0", com.elrivia.sun.R.layout.dialog_live_gift_dialog);
      sKeys.put("layout/dialog_live_go_to_anchor_0", com.elrivia.sun.R.layout.dialog_live_go_to_anchor);
      sKeys.put("layout/dialog_live_introduce_0", com.elrivia.sun.R.layout.dialog_live_introduce);
      sKeys.put("layout/dialog_live_question_horizontal_list_0", com.elrivia.sun.R.layout.dialog_live_question_horizontal_list);
      sKeys.put("layout/dialog_live_question_list_operation_0", com.elrivia.sun.R.layout.dialog_live_question_list_operation);
      sKeys.put("layout/dialog_live_question_vertical_list_0", com.elrivia.sun.R.layout.dialog_live_question_vertical_list);
      sKeys.put("layout/dialog_live_recommend_goods_0", com.elrivia.sun.R.layout.dialog_live_recommend_goods);
      sKeys.put("layout/dialog_live_screen_0", com.elrivia.sun.R.layout.dialog_live_screen);
      sKeys.put("layout/dialog_live_share_0", com.elrivia.sun.R.layout.dialog_live_share);
      sKeys.put("layout/dialog_live_subscribe_success_0", com.elrivia.sun.R.layout.dialog_live_subscribe_success);
      sKeys.put("layout/dialog_live_unable_start_0", com.elrivia.sun.R.layout.dialog_live_unable_start);
      sKeys.put("layout/dialog_loading_0", com.elrivia.sun.R.layout.dialog_loading);
      sKeys.put("layout/dialog_p_choose_appointment_type_0", com.elrivia.sun.R.layout.dialog_p_choose_appointment_type);
      sKeys.put("layout/dialog_pass_0", com.elrivia.sun.R.layout.dialog_pass);
      sKeys.put("layout/dialog_patient_id_card_auth_0", com.elrivia.sun.R.layout.dialog_patient_id_card_auth);
      sKeys.put("layout/dialog_patient_id_card_clean_0", com.elrivia.sun.R.layout.dialog_patient_id_card_clean);
      sKeys.put("layout/dialog_patient_id_card_error_0", com.elrivia.sun.R.layout.dialog_patient_id_card_error);
      sKeys.put("layout/dialog_patient_id_card_photo_error_0", com.elrivia.sun.R.layout.dialog_patient_id_card_photo_error);
      sKeys.put("layout/dialog_paysuccess_saveaddr_dialog_0", com.elrivia.sun.R.layout.dialog_paysuccess_saveaddr_dialog);
      sKeys.put("layout/dialog_pick_doctor_image_0", com.elrivia.sun.R.layout.dialog_pick_doctor_image);
      sKeys.put("layout/dialog_pick_image_0", com.elrivia.sun.R.layout.dialog_pick_image);
      sKeys.put("layout/dialog_privacy_tip_0", com.elrivia.sun.R.layout.dialog_privacy_tip);
      sKeys.put("layout/dialog_record_data_import_confirm_0", com.elrivia.sun.R.layout.dialog_record_data_import_confirm);
      sKeys.put("layout/drug_order_tab_0", com.elrivia.sun.R.layout.drug_order_tab);
      sKeys.put("layout/fab_debug_0", com.elrivia.sun.R.layout.fab_debug);
      sKeys.put("layout/fab_import_answer_0", com.elrivia.sun.R.layout.fab_import_answer);
      sKeys.put("layout/foot_helper_layout_0", com.elrivia.sun.R.layout.foot_helper_layout);
      sKeys.put("layout/foot_helper_layout2_font10_0", com.elrivia.sun.R.layout.foot_helper_layout2_font10);
      sKeys.put("layout/foot_scale_progress_0", com.elrivia.sun.R.layout.foot_scale_progress);
      sKeys.put("layout/fragment_add_question_0", com.elrivia.sun.R.layout.fragment_add_question);
      sKeys.put("layout/fragment_appointment_detail_0", com.elrivia.sun.R.layout.fragment_appointment_detail);
      sKeys.put("layout/fragment_appointment_viewpager_0", com.elrivia.sun.R.layout.fragment_appointment_viewpager);
      sKeys.put("layout/fragment_appointmentlist_search_tab_0", com.elrivia.sun.R.layout.fragment_appointmentlist_search_tab);
      sKeys.put("layout/fragment_bind_phone_0", com.elrivia.sun.R.layout.fragment_bind_phone);
      sKeys.put("layout/fragment_bind_wechat_0", com.elrivia.sun.R.layout.fragment_bind_wechat);
      sKeys.put("layout/fragment_chatting_d_d_0", com.elrivia.sun.R.layout.fragment_chatting_d_d);
      sKeys.put("layout/fragment_consulting_0", com.elrivia.sun.R.layout.fragment_consulting);
      sKeys.put("layout/fragment_doctor_person_home_article_0", com.elrivia.sun.R.layout.fragment_doctor_person_home_article);
      sKeys.put("layout/fragment_doctor_person_home_live_0", com.elrivia.sun.R.layout.fragment_doctor_person_home_live);
      sKeys.put("layout/fragment_doctor_person_home_qa_0", com.elrivia.sun.R.layout.fragment_doctor_person_home_qa);
      sKeys.put("layout/fragment_doctor_person_home_video_0", com.elrivia.sun.R.layout.fragment_doctor_person_home_video);
      sKeys.put("layout/fragment_doctor_records_0", com.elrivia.sun.R.layout.fragment_doctor_records);
      sKeys.put("layout/fragment_drug_prescription_detail_0", com.elrivia.sun.R.layout.fragment_drug_prescription_detail);
      sKeys.put("layout/fragment_edit_clinical_time_0", com.elrivia.sun.R.layout.fragment_edit_clinical_time);
      sKeys.put("layout/fragment_edit_patient_remark_0", com.elrivia.sun.R.layout.fragment_edit_patient_remark);
      sKeys.put("layout/fragment_edit_template_0", com.elrivia.sun.R.layout.fragment_edit_template);
      sKeys.put("layout/fragment_fill_custom_medicine_0", com.elrivia.sun.R.layout.fragment_fill_custom_medicine);
      sKeys.put("layout/fragment_forum_0", com.elrivia.sun.R.layout.fragment_forum);
      sKeys.put("layout/fragment_forum_article_tab_0", com.elrivia.sun.R.layout.fragment_forum_article_tab);
      sKeys.put("layout/fragment_forumva_0", com.elrivia.sun.R.layout.fragment_forumva);
      sKeys.put("layout/fragment_gene_pdf2_0", com.elrivia.sun.R.layout.fragment_gene_pdf2);
      sKeys.put("layout/fragment_history_msg_0", com.elrivia.sun.R.layout.fragment_history_msg);
      sKeys.put("layout/fragment_history_record_detail_0", com.elrivia.sun.R.layout.fragment_history_record_detail);
      sKeys.put("layout/fragment_home_0", com.elrivia.sun.R.layout.fragment_home);
      sKeys.put("layout/fragment_im_record_0", com.elrivia.sun.R.layout.fragment_im_record);
      sKeys.put("layout/fragment_invitation_patient_0", com.elrivia.sun.R.layout.fragment_invitation_patient);
      sKeys.put("layout/fragment_live_finish_message_0", com.elrivia.sun.R.layout.fragment_live_finish_message);
      sKeys.put("layout/fragment_live_finish_question_0", com.elrivia.sun.R.layout.fragment_live_finish_question);
      sKeys.put("layout/fragment_live_home_0", com.elrivia.sun.R.layout.fragment_live_home);
      sKeys.put("layout/fragment_live_info_0", com.elrivia.sun.R.layout.fragment_live_info);
      sKeys.put("layout/fragment_live_introduce_0", com.elrivia.sun.R.layout.fragment_live_introduce);
      sKeys.put("layout/fragment_live_push_no_ppt_0", com.elrivia.sun.R.layout.fragment_live_push_no_ppt);
      sKeys.put("layout/fragment_live_question_0", com.elrivia.sun.R.layout.fragment_live_question);
      sKeys.put("layout/fragment_manage_visiting_time_0", com.elrivia.sun.R.layout.fragment_manage_visiting_time);
      sKeys.put("layout/fragment_material_order_0", com.elrivia.sun.R.layout.fragment_material_order);
      sKeys.put("layout/fragment_media_history_0", com.elrivia.sun.R.layout.fragment_media_history);
      sKeys.put("layout/fragment_mine_0", com.elrivia.sun.R.layout.fragment_mine);
      sKeys.put("layout/fragment_msg_notification_0", com.elrivia.sun.R.layout.fragment_msg_notification);
      sKeys.put("layout/fragment_noscroll_list_0", com.elrivia.sun.R.layout.fragment_noscroll_list);
      sKeys.put("layout/fragment_offline_telephone_0", com.elrivia.sun.R.layout.fragment_offline_telephone);
      sKeys.put("layout/fragment_order_coupon_0", com.elrivia.sun.R.layout.fragment_order_coupon);
      sKeys.put("layout/fragment_questions_defined_0", com.elrivia.sun.R.layout.fragment_questions_defined);
      sKeys.put("layout/fragment_questions_inventory_0", com.elrivia.sun.R.layout.fragment_questions_inventory);
      sKeys.put("layout/fragment_settings_currency_0", com.elrivia.sun.R.layout.fragment_settings_currency);
      sKeys.put("layout/fragment_sys_self_question_0", com.elrivia.sun.R.layout.fragment_sys_self_question);
      sKeys.put("layout/fragment_system_drug_0", com.elrivia.sun.R.layout.fragment_system_drug);
      sKeys.put("layout/fragment_tab_0", com.elrivia.sun.R.layout.fragment_tab);
      sKeys.put("layout/fragment_template_0", com.elrivia.sun.R.layout.fragment_template);
      sKeys.put("layout/fragment_visit_fee_0", com.elrivia.sun.R.layout.fragment_visit_fee);
      sKeys.put("layout/head_questionnaire_0", com.elrivia.sun.R.layout.head_questionnaire);
      sKeys.put("layout/head_questionnaire_record_info_0", com.elrivia.sun.R.layout.head_questionnaire_record_info);
      sKeys.put("layout/head_questionnaire_savebtn_0", com.elrivia.sun.R.layout.head_questionnaire_savebtn);
      sKeys.put("layout/im_record_d_to_d_0", com.elrivia.sun.R.layout.im_record_d_to_d);
      sKeys.put("layout/im_referral_doctor_info_0", com.elrivia.sun.R.layout.im_referral_doctor_info);
      sKeys.put("layout/include_appointment_reminder_0", com.elrivia.sun.R.layout.include_appointment_reminder);
      sKeys.put("layout/include_doctor_person_publish_live_empty_0", com.elrivia.sun.R.layout.include_doctor_person_publish_live_empty);
      sKeys.put("layout/include_doctor_person_publish_video_empty_0", com.elrivia.sun.R.layout.include_doctor_person_publish_video_empty);
      sKeys.put("layout/include_edit_fragment_top_0", com.elrivia.sun.R.layout.include_edit_fragment_top);
      sKeys.put("layout/include_input_layout_0", com.elrivia.sun.R.layout.include_input_layout);
      sKeys.put("layout/include_input_layout_group_0", com.elrivia.sun.R.layout.include_input_layout_group);
      sKeys.put("layout/include_loading_0", com.elrivia.sun.R.layout.include_loading);
      sKeys.put("layout/include_msg_time_0", com.elrivia.sun.R.layout.include_msg_time);
      sKeys.put("layout/include_msg_time2_0", com.elrivia.sun.R.layout.include_msg_time2);
      sKeys.put("layout/include_my_avatar_0", com.elrivia.sun.R.layout.include_my_avatar);
      sKeys.put("layout/include_sticker_0", com.elrivia.sun.R.layout.include_sticker);
      sKeys.put("layout/include_switch_0", com.elrivia.sun.R.layout.include_switch);
      sKeys.put("layout/include_text_display_0", com.elrivia.sun.R.layout.include_text_display);
      sKeys.put("layout/include_text_display3_0", com.elrivia.sun.R.layout.include_text_display3);
      sKeys.put("layout/include_vcode_login_0", com.elrivia.sun.R.layout.include_vcode_login);
      sKeys.put("layout/include_your_avatar_0", com.elrivia.sun.R.layout.include_your_avatar);
      sKeys.put("layout/include_your_name_0", com.elrivia.sun.R.layout.include_your_name);
      sKeys.put("layout/item_account_0", com.elrivia.sun.R.layout.item_account);
      sKeys.put("layout/item_add_gene_0", com.elrivia.sun.R.layout.item_add_gene);
      sKeys.put("layout/item_add_inland_cellphone_0", com.elrivia.sun.R.layout.item_add_inland_cellphone);
      sKeys.put("layout/item_add_option_btn_0", com.elrivia.sun.R.layout.item_add_option_btn);
      sKeys.put("layout/item_add_option_common_0", com.elrivia.sun.R.layout.item_add_option_common);
      sKeys.put("layout/item_add_option_own_0", com.elrivia.sun.R.layout.item_add_option_own);
      sKeys.put("layout/item_add_prescription_0", com.elrivia.sun.R.layout.item_add_prescription);
      sKeys.put("layout/item_add_prescription3_0", com.elrivia.sun.R.layout.item_add_prescription3);
      sKeys.put("layout/item_add_prescription3_new_0", com.elrivia.sun.R.layout.item_add_prescription3_new);
      sKeys.put("layout/item_add_prescription_bantips_0", com.elrivia.sun.R.layout.item_add_prescription_bantips);
      sKeys.put("layout/item_add_record_0", com.elrivia.sun.R.layout.item_add_record);
      sKeys.put("layout/item_add_reminder_0", com.elrivia.sun.R.layout.item_add_reminder);
      sKeys.put("layout/item_add_titration_0", com.elrivia.sun.R.layout.item_add_titration);
      sKeys.put("layout/item_add_visit_fee_0", com.elrivia.sun.R.layout.item_add_visit_fee);
      sKeys.put("layout/item_address_0", com.elrivia.sun.R.layout.item_address);
      // Worked example of the key rule: the layout name item_address_2 plus the suffix _0 gives
      // "layout/item_address_2_0". Here the _2 belongs to the layout name, and the _0 is the
      // appended suffix. This key is distinct from "layout/item_address_0", so both entries live
      // side by side. The same applies to activity_patientinfo and activity_patientinfo2, and to
      // the numbered include_text_input layouts.
      sKeys.put("layout/item_address_2_0", com.elrivia.sun.R.layout.item_address_2);
      sKeys.put("layout/item_advice_0", com.elrivia.sun.R.layout.item_advice);
      sKeys.put("layout/item_after_service_detail_0", com.elrivia.sun.R.layout.item_after_service_detail);
      sKeys.put("layout/item_answer_control_0", com.elrivia.sun.R.layout.item_answer_control);
      sKeys.put("layout/item_answer_input_0", com.elrivia.sun.R.layout.item_answer_input);
      sKeys.put("layout/item_apply_material_0", com.elrivia.sun.R.layout.item_apply_material);
      sKeys.put("layout/item_appointment_detail_0", com.elrivia.sun.R.layout.item_appointment_detail);
      sKeys.put("layout/item_appointment_history_list_0", com.elrivia.sun.R.layout.item_appointment_history_list);
      sKeys.put("layout/item_appointment_invitation_0", com.elrivia.sun.R.layout.item_appointment_invitation);
      sKeys.put("layout/item_appointment_list_0", com.elrivia.sun.R.layout.item_appointment_list);
      sKeys.put("layout/item_appointment_list_d_0", com.elrivia.sun.R.layout.item_appointment_list_d);
      sKeys.put("layout/item_appointment_status_0", com.elrivia.sun.R.layout.item_appointment_status);
      sKeys.put("layout/item_area_0", com.elrivia.sun.R.layout.item_area);
      sKeys.put("layout/item_area_city_0", com.elrivia.sun.R.layout.item_area_city);
      sKeys.put("layout/item_area_province_0", com.elrivia.sun.R.layout.item_area_province);
      sKeys.put("layout/item_article_0", com.elrivia.sun.R.layout.item_article);
      sKeys.put("layout/item_audit_prescription_0", com.elrivia.sun.R.layout.item_audit_prescription);
      sKeys.put("layout/item_audit_prescription_risk_0", com.elrivia.sun.R.layout.item_audit_prescription_risk);
      sKeys.put("layout/item_auto_complete_0", com.elrivia.sun.R.layout.item_auto_complete);
      sKeys.put("layout/item_auto_complete_hospital_0", com.elrivia.sun.R.layout.item_auto_complete_hospital);
      sKeys.put("layout/item_auto_complete_text_0", com.elrivia.sun.R.layout.item_auto_complete_text);
      sKeys.put("layout/item_auto_record_0", com.elrivia.sun.R.layout.item_auto_record);
      sKeys.put("layout/item_auto_reply_doctor_0", com.elrivia.sun.R.layout.item_auto_reply_doctor);
      sKeys.put("layout/item_auto_reply_doctor_customer_service_0", com.elrivia.sun.R.layout.item_auto_reply_doctor_customer_service);
      sKeys.put("layout/item_auto_reply_order_0", com.elrivia.sun.R.layout.item_auto_reply_order);
      sKeys.put("layout/item_auto_search_fill_0", com.elrivia.sun.R.layout.item_auto_search_fill);
      sKeys.put("layout/item_banner_image_0", com.elrivia.sun.R.layout.item_banner_image);
      sKeys.put("layout/item_big_button_0", com.elrivia.sun.R.layout.item_big_button);
      sKeys.put("layout/item_blue_description_0", com.elrivia.sun.R.layout.item_blue_description);
      sKeys.put("layout/item_blue_text_0", com.elrivia.sun.R.layout.item_blue_text);
      sKeys.put("layout/item_button_text20_0", com.elrivia.sun.R.layout.item_button_text20);
      sKeys.put("layout/item_category_extend_0", com.elrivia.sun.R.layout.item_category_extend);
      sKeys.put("layout/item_cellphone_fixedphone_0", com.elrivia.sun.R.layout.item_cellphone_fixedphone);
      sKeys.put("layout/item_chat_menu_0", com.elrivia.sun.R.layout.item_chat_menu);
      sKeys.put("layout/item_chat_menu_reply_0", com.elrivia.sun.R.layout.item_chat_menu_reply);
      sKeys.put("layout/item_choose_appointment_type_0", com.elrivia.sun.R.layout.item_choose_appointment_type);
      sKeys.put("layout/item_choose_record_0", com.elrivia.sun.R.layout.item_choose_record);
      sKeys.put("layout/item_choose_referral_doctor_0", com.elrivia.sun.R.layout.item_choose_referral_doctor);
      sKeys.put("layout/item_choosecity_0", com.elrivia.sun.R.layout.item_choosecity);
      sKeys.put("layout/item_choosecity_edit_info_0", com.elrivia.sun.R.layout.item_choosecity_edit_info);
      sKeys.put("layout/item_description_0", com.elrivia.sun.R.layout.item_description);
      sKeys.put("layout/item_description_add_question_0", com.elrivia.sun.R.layout.item_description_add_question);
      sKeys.put("layout/item_description_cancel_reason_0", com.elrivia.sun.R.layout.item_description_cancel_reason);
      sKeys.put("layout/item_description_choose_spec_0", com.elrivia.sun.R.layout.item_description_choose_spec);
      sKeys.put("layout/item_description_edit_top_tip_0", com.elrivia.sun.R.layout.item_description_edit_top_tip);
      sKeys.put("layout/item_description_input_0", com.elrivia.sun.R.layout.item_description_input);
      sKeys.put("layout/item_doctor_0", com.elrivia.sun.R.layout.item_doctor);
      sKeys.put("layout/item_doctor_chat_list_0", com.elrivia.sun.R.layout.item_doctor_chat_list);
      sKeys.put("layout/item_doctor_description_0", com.elrivia.sun.R.layout.item_doctor_description);
      sKeys.put("layout/item_doctor_group_qrcode_list_0", com.elrivia.sun.R.layout.item_doctor_group_qrcode_list);
      sKeys.put("layout/item_doctor_person_home_article_0", com.elrivia.sun.R.layout.item_doctor_person_home_article);
      sKeys.put("layout/item_doctor_person_home_live_0", com.elrivia.sun.R.layout.item_doctor_person_home_live);
      sKeys.put("layout/item_doctor_person_home_video_0", com.elrivia.sun.R.layout.item_doctor_person_home_video);
      sKeys.put("layout/item_doctor_question_head_record_info_0", com.elrivia.sun.R.layout.item_doctor_question_head_record_info);
      sKeys.put("layout/item_doctor_visit_fee_0", com.elrivia.sun.R.layout.item_doctor_visit_fee);
      sKeys.put("layout/item_edit_tag_0", com.elrivia.sun.R.layout.item_edit_tag);
      sKeys.put("layout/item_emoji_0", com.elrivia.sun.R.layout.item_emoji);
      sKeys.put("layout/item_emoji_category_0", com.elrivia.sun.R.layout.item_emoji_category);
      sKeys.put("layout/item_emoji_del_0", com.elrivia.sun.R.layout.item_emoji_del);
      sKeys.put("layout/item_emoji_line_0", com.elrivia.sun.R.layout.item_emoji_line);
      sKeys.put("layout/item_empty_0", com.elrivia.sun.R.layout.item_empty);
      sKeys.put("layout/item_empty_add_prescription_0", com.elrivia.sun.R.layout.item_empty_add_prescription);
      sKeys.put("layout/item_forum_video_special_0", com.elrivia.sun.R.layout.item_forum_video_special);
      sKeys.put("layout/item_frequency_necessary_0", com.elrivia.sun.R.layout.item_frequency_necessary);
      sKeys.put("layout/item_function_link_0", com.elrivia.sun.R.layout.item_function_link);
      sKeys.put("layout/item_further_consultation_0", com.elrivia.sun.R.layout.item_further_consultation);
      sKeys.put("layout/item_home_convesation_list_0", com.elrivia.sun.R.layout.item_home_convesation_list);
      sKeys.put("layout/item_home_forum_article_0", com.elrivia.sun.R.layout.item_home_forum_article);
      sKeys.put("layout/item_home_head_line_0", com.elrivia.sun.R.layout.item_home_head_line);
      sKeys.put("layout/item_import_diagnosis_record_0", com.elrivia.sun.R.layout.item_import_diagnosis_record);
      sKeys.put("layout/item_income_menu_0", com.elrivia.sun.R.layout.item_income_menu);
      sKeys.put("layout/item_input_captcha_0", com.elrivia.sun.R.layout.item_input_captcha);
      sKeys.put("layout/item_live_comment_0", com.elrivia.sun.R.layout.item_live_comment);
      sKeys.put("layout/item_live_lecture_detail_0", com.elrivia.sun.R.layout.item_live_lecture_detail);
      sKeys.put("layout/item_live_lecture_live_0", com.elrivia.sun.R.layout.item_live_lecture_live);
      sKeys.put("layout/item_live_ppt_anchor_0", com.elrivia.sun.R.layout.item_live_ppt_anchor);
      sKeys.put("layout/item_live_ppt_item_0", com.elrivia.sun.R.layout.item_live_ppt_item);
      sKeys.put("layout/item_live_ppt_list_0", com.elrivia.sun.R.layout.item_live_ppt_list);
      sKeys.put("layout/item_live_question_0", com.elrivia.sun.R.layout.item_live_question);
      sKeys.put("layout/item_live_question_reply_0", com.elrivia.sun.R.layout.item_live_question_reply);
      sKeys.put("layout/item_live_speed_0", com.elrivia.sun.R.layout.item_live_speed);
      sKeys.put("layout/item_live_video_0", com.elrivia.sun.R.layout.item_live_video);
      sKeys.put("layout/item_load_more_0", com.elrivia.sun.R.layout.item_load_more);
      sKeys.put("layout/item_manage_visiting_time_0", com.elrivia.sun.R.layout.item_manage_visiting_time);
      sKeys.put("layout/item_mark_0", com.elrivia.sun.R.layout.item_mark);
      sKeys.put("layout/item_material_0", com.elrivia.sun.R.layout.item_material);
      sKeys.put("layout/item_material_head_0", com.elrivia.sun.R.layout.item_material_head);
      sKeys.put("layout/item_material_record_0", com.elrivia.sun.R.layout.item_material_record);
      sKeys.put("layout/item_material_record_list_0", com.elrivia.sun.R.layout.item_material_record_list);
      sKeys.put("layout/item_meassage_see_docotor_0", com.elrivia.sun.R.layout.item_meassage_see_docotor);
      sKeys.put("layout/item_media_palyer_0", com.elrivia.sun.R.layout.item_media_palyer);
      sKeys.put("layout/item_media_record_btn_0", com.elrivia.sun.R.layout.item_media_record_btn);
      sKeys.put("layout/item_medical_record_info_0", com.elrivia.sun.R.layout.item_medical_record_info);
      sKeys.put("layout/item_medical_record_photo_0", com.elrivia.sun.R.layout.item_medical_record_photo);
      sKeys.put("layout/item_mg_per_unit_0", com.elrivia.sun.R.layout.item_mg_per_unit);
      sKeys.put("layout/item_mockaddress_0", com.elrivia.sun.R.layout.item_mockaddress);
      sKeys.put("layout/item_msgs_0", com.elrivia.sun.R.layout.item_msgs);
      sKeys.put("layout/item_my_patient_0", com.elrivia.sun.R.layout.item_my_patient);
      sKeys.put("layout/item_new_patient_img_add_0", com.elrivia.sun.R.layout.item_new_patient_img_add);
      sKeys.put("layout/item_new_patient_report_view_image_0", com.elrivia.sun.R.layout.item_new_patient_report_view_image);
      sKeys.put("layout/item_number_display_0", com.elrivia.sun.R.layout.item_number_display);
      sKeys.put("layout/item_number_input_0", com.elrivia.sun.R.layout.item_number_input);
      sKeys.put("layout/item_order_tab_0", com.elrivia.sun.R.layout.item_order_tab);
      sKeys.put("layout/item_page_home_doctors_0", com.elrivia.sun.R.layout.item_page_home_doctors);
      sKeys.put("layout/item_page_home_doctors_add_more_0", com.elrivia.sun.R.layout.item_page_home_doctors_add_more);
      sKeys.put("layout/item_page_home_doctors_manager_0", com.elrivia.sun.R.layout.item_page_home_doctors_manager);
      sKeys.put("layout/item_patient_contact_0", com.elrivia.sun.R.layout.item_patient_contact);
      sKeys.put("layout/item_patient_safety_tag_0", com.elrivia.sun.R.layout.item_patient_safety_tag);
      sKeys.put("layout/item_pay_method_0", com.elrivia.sun.R.layout.item_pay_method);
      sKeys.put("layout/item_pay_truth_0", com.elrivia.sun.R.layout.item_pay_truth);
      sKeys.put("layout/item_pick_avatar_0", com.elrivia.sun.R.layout.item_pick_avatar);
      sKeys.put("layout/item_pick_avatar_edit_info_0", com.elrivia.sun.R.layout.item_pick_avatar_edit_info);
      sKeys.put("layout/item_pick_birthday_0", com.elrivia.sun.R.layout.item_pick_birthday);
      sKeys.put("layout/item_pick_birthmonth_0", com.elrivia.sun.R.layout.item_pick_birthmonth);
      sKeys.put("layout/item_pick_certificate_img_0", com.elrivia.sun.R.layout.item_pick_certificate_img);
    }

    /**
     * Fills sKeys with one fixed set of tag-to-id pairs. Running it again puts the same keys with
     * the same values, so the map's size and contents stay as they were. Each key may appear only
     * once across all populate calls, because a later put with an equal key silently replaces the
     * earlier id.
     */
    private static void internalPopulateLayoutIdLookup1() {
      // Every key follows the same rule: "layout/", then the exact resource name, then "_0". Here
      // "layout/item_pick_certificate_list_0" maps to R.layout.item_pick_certificate_list. A
      // lookup has to build the key the same way. Any other spelling finds nothing, and
      // HashMap.get then returns null. Unboxing that null into an int throws NullPointerException,
      // so callers must check for null first. The entries are listed in resource-name order only
      // to make them easy to read; HashMap ignores insertion order, so moving a line changes
      // nothing.
      sKeys.put("layout/item_pick_certificate_list_0", com.elrivia.sun.R.layout.item_pick_certificate_list);
      sKeys.put("layout/item_pick_certify_0", com.elrivia.sun.R.layout.item_pick_certify);
      sKeys.put("layout/item_pick_city_0", com.elrivia.sun.R.layout.item_pick_city);
      // A resource name that already ends in a digit still gets the "_0" suffix: item_pick_date3
      // becomes "layout/item_pick_date3_0". The trailing "_0" is never part of the resource name,
      // so it must not be stripped from or merged into the digits before it.
      sKeys.put("layout/item_pick_date3_0", com.elrivia.sun.R.layout.item_pick_date3);
      sKeys.put("layout/item_pick_doctor_schedule_0", com.elrivia.sun.R.layout.item_pick_doctor_schedule);
      sKeys.put("layout/item_pick_gender_0", com.elrivia.sun.R.layout.item_pick_gender);
      sKeys.put("layout/item_pick_gender_edit_info_0", com.elrivia.sun.R.layout.item_pick_gender_edit_info);
      sKeys.put("layout/item_pick_hospital_0", com.elrivia.sun.R.layout.item_pick_hospital);
      sKeys.put("layout/item_pick_image_0", com.elrivia.sun.R.layout.item_pick_image);
      sKeys.put("layout/item_pick_pay_method_0", com.elrivia.sun.R.layout.item_pick_pay_method);
      sKeys.put("layout/item_pick_question_time_0", com.elrivia.sun.R.layout.item_pick_question_time);
      sKeys.put("layout/item_pick_record_img_0", com.elrivia.sun.R.layout.item_pick_record_img);
      sKeys.put("layout/item_pick_time_0", com.elrivia.sun.R.layout.item_pick_time);
      sKeys.put("layout/item_pick_title2_0", com.elrivia.sun.R.layout.item_pick_title2);
      sKeys.put("layout/item_popup_window_p_0", com.elrivia.sun.R.layout.item_popup_window_p);
      sKeys.put("layout/item_popup_window_p_move_0", com.elrivia.sun.R.layout.item_popup_window_p_move);
      sKeys.put("layout/item_prescription_0", com.elrivia.sun.R.layout.item_prescription);
      sKeys.put("layout/item_prescription3_0", com.elrivia.sun.R.layout.item_prescription3);
      sKeys.put("layout/item_province_address_0", com.elrivia.sun.R.layout.item_province_address);
      sKeys.put("layout/item_question_add_0", com.elrivia.sun.R.layout.item_question_add);
      sKeys.put("layout/item_question_add_edit_0", com.elrivia.sun.R.layout.item_question_add_edit);
      sKeys.put("layout/item_question_appointment_drug_tips_0", com.elrivia.sun.R.layout.item_question_appointment_drug_tips);
      sKeys.put("layout/item_question_head_record_info_0", com.elrivia.sun.R.layout.item_question_head_record_info);
      sKeys.put("layout/item_question_inventory_0", com.elrivia.sun.R.layout.item_question_inventory);
      sKeys.put("layout/item_question_referral_0", com.elrivia.sun.R.layout.item_question_referral);
      sKeys.put("layout/item_question_referral_doctor_0", com.elrivia.sun.R.layout.item_question_referral_doctor);
      sKeys.put("layout/item_question_referral_doctor_or_consultant_0", com.elrivia.sun.R.layout.item_question_referral_doctor_or_consultant);
      sKeys.put("layout/item_question_stats_0", com.elrivia.sun.R.layout.item_question_stats);
      sKeys.put("layout/item_question_upload_img_sample_0", com.elrivia.sun.R.layout.item_question_upload_img_sample);
      sKeys.put("layout/item_questionnaire_template_0", com.elrivia.sun.R.layout.item_questionnaire_template);
      sKeys.put("layout/item_quick_reply_0", com.elrivia.sun.R.layout.item_quick_reply);
      sKeys.put("layout/item_r_add_record_0", com.elrivia.sun.R.layout.item_r_add_record);
      sKeys.put("layout/item_r_add_reminder_0", com.elrivia.sun.R.layout.item_r_add_reminder);
      sKeys.put("layout/item_r_auto_record_0", com.elrivia.sun.R.layout.item_r_auto_record);
      sKeys.put("layout/item_r_auto_search_fill_0", com.elrivia.sun.R.layout.item_r_auto_search_fill);
      sKeys.put("layout/item_r_further_consultation_0", com.elrivia.sun.R.layout.item_r_further_consultation);
      sKeys.put("layout/item_r_options_0", com.elrivia.sun.R.layout.item_r_options);
      sKeys.put("layout/item_r_options_dialog_0", com.elrivia.sun.R.layout.item_r_options_dialog);
      sKeys.put("layout/item_r_options_rect_0", com.elrivia.sun.R.layout.item_r_options_rect);
      sKeys.put("layout/item_r_options_rect_input_0", com.elrivia.sun.R.layout.item_r_options_rect_input);
      sKeys.put("layout/item_r_options_rect_text_input_0", com.elrivia.sun.R.layout.item_r_options_rect_text_input);
      sKeys.put("layout/item_r_orange_text_0", com.elrivia.sun.R.layout.item_r_orange_text);
      sKeys.put("layout/item_r_pick_date3_0", com.elrivia.sun.R.layout.item_r_pick_date3);
      sKeys.put("layout/item_r_pick_time_0", com.elrivia.sun.R.layout.item_r_pick_time);
      sKeys.put("layout/item_r_prescription_0", com.elrivia.sun.R.layout.item_r_prescription);
      sKeys.put("layout/item_r_prescription_record_0", com.elrivia.sun.R.layout.item_r_prescription_record);
      sKeys.put("layout/item_r_question_0", com.elrivia.sun.R.layout.item_r_question);
      sKeys.put("layout/item_r_question_new_0", com.elrivia.sun.R.layout.item_r_question_new);
      sKeys.put("layout/item_r_question_referral_0", com.elrivia.sun.R.layout.item_r_question_referral);
      sKeys.put("layout/item_r_red_text_0", com.elrivia.sun.R.layout.item_r_red_text);
      sKeys.put("layout/item_r_reminder2_0", com.elrivia.sun.R.layout.item_r_reminder2);
      sKeys.put("layout/item_r_scale_options_0", com.elrivia.sun.R.layout.item_r_scale_options);
      sKeys.put("layout/item_r_scale_question_0", com.elrivia.sun.R.layout.item_r_scale_question);
      sKeys.put("layout/item_r_text_doctor_advice_0", com.elrivia.sun.R.layout.item_r_text_doctor_advice);
      sKeys.put("layout/item_r_text_dp200_0", com.elrivia.sun.R.layout.item_r_text_dp200);
      sKeys.put("layout/item_r_text_input4_0", com.elrivia.sun.R.layout.item_r_text_input4);
      sKeys.put("layout/item_r_text_input6_0", com.elrivia.sun.R.layout.item_r_text_input6);
      sKeys.put("layout/item_r_view_image_0", com.elrivia.sun.R.layout.item_r_view_image);
      sKeys.put("layout/item_recommend_gene_0", com.elrivia.sun.R.layout.item_recommend_gene);
      sKeys.put("layout/item_record_0", com.elrivia.sun.R.layout.item_record);
      sKeys.put("layout/item_record_appointment_history_0", com.elrivia.sun.R.layout.item_record_appointment_history);
      sKeys.put("layout/item_record_video_0", com.elrivia.sun.R.layout.item_record_video);
      sKeys.put("layout/item_register_policy_0", com.elrivia.sun.R.layout.item_register_policy);
      sKeys.put("layout/item_reminder2_0", com.elrivia.sun.R.layout.item_reminder2);
      sKeys.put("layout/item_report_check_record_0", com.elrivia.sun.R.layout.item_report_check_record);
      sKeys.put("layout/item_report_view_image_0", com.elrivia.sun.R.layout.item_report_view_image);
      sKeys.put("layout/item_resources_history_0", com.elrivia.sun.R.layout.item_resources_history);
      sKeys.put("layout/item_scale_all_0", com.elrivia.sun.R.layout.item_scale_all);
      sKeys.put("layout/item_scales_list_doctor_0", com.elrivia.sun.R.layout.item_scales_list_doctor);
      sKeys.put("layout/item_scales_list_patient_0", com.elrivia.sun.R.layout.item_scales_list_patient);
      sKeys.put("layout/item_scales_result_0", com.elrivia.sun.R.layout.item_scales_result);
      sKeys.put("layout/item_scales_result_list_0", com.elrivia.sun.R.layout.item_scales_result_list);
      sKeys.put("layout/item_search_0", com.elrivia.sun.R.layout.item_search);
      sKeys.put("layout/item_search_appointment_type_0", com.elrivia.sun.R.layout.item_search_appointment_type);
      sKeys.put("layout/item_search_no_result_0", com.elrivia.sun.R.layout.item_search_no_result);
      sKeys.put("layout/item_switch_0", com.elrivia.sun.R.layout.item_switch);
      sKeys.put("layout/item_switch_gray_0", com.elrivia.sun.R.layout.item_switch_gray);
      sKeys.put("layout/item_switch_white_0", com.elrivia.sun.R.layout.item_switch_white);
      sKeys.put("layout/item_system_druginfo_0", com.elrivia.sun.R.layout.item_system_druginfo);
      sKeys.put("layout/item_system_msg_0", com.elrivia.sun.R.layout.item_system_msg);
      sKeys.put("layout/item_take_medicine_days_boxs_0", com.elrivia.sun.R.layout.item_take_medicine_days_boxs);
      sKeys.put("layout/item_take_medicine_days_rapid_0", com.elrivia.sun.R.layout.item_take_medicine_days_rapid);
      sKeys.put("layout/item_template_scale_0", com.elrivia.sun.R.layout.item_template_scale);
      sKeys.put("layout/item_text_doctor_advice_0", com.elrivia.sun.R.layout.item_text_doctor_advice);
      sKeys.put("layout/item_text_h2_0", com.elrivia.sun.R.layout.item_text_h2);
      sKeys.put("layout/item_text_input_0", com.elrivia.sun.R.layout.item_text_input);
      sKeys.put("layout/item_text_input3_0", com.elrivia.sun.R.layout.item_text_input3);
      sKeys.put("layout/item_text_input4_0", com.elrivia.sun.R.layout.item_text_input4);
      // The name here is item_text_input4_1, so the key ends in "4_1_0". Only the final "_0" is
      // the suffix. Splitting the key at the first underscore-digit pair would yield the wrong
      // resource, item_text_input4, which has its own entry two lines above.
      sKeys.put("layout/item_text_input4_1_0", com.elrivia.sun.R.layout.item_text_input4_1);
      sKeys.put("layout/item_text_input5_0", com.elrivia.sun.R.layout.item_text_input5);
      sKeys.put("layout/item_text_input6_0", com.elrivia.sun.R.layout.item_text_input6);
      sKeys.put("layout/item_text_input7_0", com.elrivia.sun.R.layout.item_text_input7);
      sKeys.put("layout/item_text_input_department_0", com.elrivia.sun.R.layout.item_text_input_department);
      sKeys.put("layout/item_text_input_edit_info_0", com.elrivia.sun.R.layout.item_text_input_edit_info);
      sKeys.put("layout/item_text_input_edit_info_single_0", com.elrivia.sun.R.layout.item_text_input_edit_info_single);
      sKeys.put("layout/item_text_input_idcard_0", com.elrivia.sun.R.layout.item_text_input_idcard);
      sKeys.put("layout/item_text_input_password_0", com.elrivia.sun.R.layout.item_text_input_password);
      sKeys.put("layout/item_text_input_user_name_0", com.elrivia.sun.R.layout.item_text_input_user_name);
      sKeys.put("layout/item_text_option_0", com.elrivia.sun.R.layout.item_text_option);
      sKeys.put("layout/item_text_option_display_0", com.elrivia.sun.R.layout.item_text_option_display);
      sKeys.put("layout/item_text_option_display_cancel_0", com.elrivia.sun.R.layout.item_text_option_display_cancel);
      sKeys.put("layout/item_text_option_mater_0", com.elrivia.sun.R.layout.item_text_option_mater);
      sKeys.put("layout/item_titration_tab_0", com.elrivia.sun.R.layout.item_titration_tab);
      sKeys.put("layout/item_titrationlist_0", com.elrivia.sun.R.layout.item_titrationlist);
      sKeys.put("layout/item_total_money_0", com.elrivia.sun.R.layout.item_total_money);
      sKeys.put("layout/item_total_price_info_0", com.elrivia.sun.R.layout.item_total_price_info);
      sKeys.put("layout/item_visit_modify_0", com.elrivia.sun.R.layout.item_visit_modify);
      sKeys.put("layout/item_vp_indicator_0", com.elrivia.sun.R.layout.item_vp_indicator);
      // Resource names beginning "layout_" still take the "layout/" prefix, giving
      // "layout/layout_baseitem_birthcheck_0". The prefix and the name are joined as they stand,
      // so the word is not dropped or doubled.
      sKeys.put("layout/layout_baseitem_birthcheck_0", com.elrivia.sun.R.layout.layout_baseitem_birthcheck);
      sKeys.put("layout/layout_baseitem_checkinput_0", com.elrivia.sun.R.layout.layout_baseitem_checkinput);
      sKeys.put("layout/layout_baseitem_consultation_fee_0", com.elrivia.sun.R.layout.layout_baseitem_consultation_fee);
      sKeys.put("layout/layout_baseitem_consultation_fee_read_0", com.elrivia.sun.R.layout.layout_baseitem_consultation_fee_read);
      sKeys.put("layout/layout_baseitem_diagnosis_0", com.elrivia.sun.R.layout.layout_baseitem_diagnosis);
      sKeys.put("layout/layout_baseitem_diagnosis_read_0", com.elrivia.sun.R.layout.layout_baseitem_diagnosis_read);
      sKeys.put("layout/layout_baseitem_drug_edit_mark_input_advice_0", com.elrivia.sun.R.layout.layout_baseitem_drug_edit_mark_input_advice);
      sKeys.put("layout/layout_baseitem_healthinfo_0", com.elrivia.sun.R.layout.layout_baseitem_healthinfo);
      sKeys.put("layout/layout_baseitem_healthinfo_read_0", com.elrivia.sun.R.layout.layout_baseitem_healthinfo_read);
      sKeys.put("layout/layout_baseitem_lllness_0", com.elrivia.sun.R.layout.layout_baseitem_lllness);
      sKeys.put("layout/layout_baseitem_lllness_tipstext_0", com.elrivia.sun.R.layout.layout_baseitem_lllness_tipstext);
      sKeys.put("layout/layout_baseitem_question_input_advice_0", com.elrivia.sun.R.layout.layout_baseitem_question_input_advice);
      sKeys.put("layout/layout_baseitem_question_input_short_0", com.elrivia.sun.R.layout.layout_baseitem_question_input_short);
      sKeys.put("layout/layout_baseitem_question_input_short_read_0", com.elrivia.sun.R.layout.layout_baseitem_question_input_short_read);
      sKeys.put("layout/layout_baseitem_question_option_rect_0", com.elrivia.sun.R.layout.layout_baseitem_question_option_rect);
      sKeys.put("layout/layout_baseitem_question_option_rect_input_0", com.elrivia.sun.R.layout.layout_baseitem_question_option_rect_input);
      sKeys.put("layout/layout_baseitem_question_option_recttextinput_0", com.elrivia.sun.R.layout.layout_baseitem_question_option_recttextinput);
      sKeys.put("layout/layout_baseitem_question_option_selector_0", com.elrivia.sun.R.layout.layout_baseitem_question_option_selector);
      sKeys.put("layout/layout_baseitem_text_row_read_0", com.elrivia.sun.R.layout.layout_baseitem_text_row_read);
      sKeys.put("layout/layout_baseitem_writepic_0", com.elrivia.sun.R.layout.layout_baseitem_writepic);
      sKeys.put("layout/layout_baseitem_writepic_cancel_0", com.elrivia.sun.R.layout.layout_baseitem_writepic_cancel);
      sKeys.put("layout/layout_dt_tipsrow_0", com.elrivia.sun.R.layout.layout_dt_tipsrow);
      sKeys.put("layout/layout_expression_input_0", com.elrivia.sun.R.layout.layout_expression_input);
      sKeys.put("layout/layout_live_clinic_0", com.elrivia.sun.R.layout.layout_live_clinic);
      sKeys.put("layout/layout_live_interaction_horizontal_0", com.elrivia.sun.R.layout.layout_live_interaction_horizontal);
      sKeys.put("layout/layout_live_introduce_0", com.elrivia.sun.R.layout.layout_live_introduce);
      sKeys.put("layout/layout_live_item_video_0", com.elrivia.sun.R.layout.layout_live_item_video);
      sKeys.put("layout/layout_live_question_0", com.elrivia.sun.R.layout.layout_live_question);
      sKeys.put("layout/layout_live_video_0", com.elrivia.sun.R.layout.layout_live_video);
      sKeys.put("layout/layout_refresh_footer_0", com.elrivia.sun.R.layout.layout_refresh_footer);
      // Keys use each resource name exactly as declared, so this key has to keep the same spelling
      // as R.layout.laytou_dt_item_question_title. If the key's spelling drifted from the R
      // field's name, the map would hold a key that no tag ever produces.
      sKeys.put("layout/laytou_dt_item_question_title_0", com.elrivia.sun.R.layout.laytou_dt_item_question_title);
      sKeys.put("layout/laytou_dt_item_question_title_new_0", com.elrivia.sun.R.layout.laytou_dt_item_question_title_new);
      sKeys.put("layout/laytou_dt_item_question_title_new_read_0", com.elrivia.sun.R.layout.laytou_dt_item_question_title_new_read);
      sKeys.put("layout/msg_appointment_count_0", com.elrivia.sun.R.layout.msg_appointment_count);
      sKeys.put("layout/msg_appointment_end_0", com.elrivia.sun.R.layout.msg_appointment_end);
      sKeys.put("layout/msg_appointment_follow_0", com.elrivia.sun.R.layout.msg_appointment_follow);
      sKeys.put("layout/msg_appointment_phone_0", com.elrivia.sun.R.layout.msg_appointment_phone);
      sKeys.put("layout/msg_appointment_start_0", com.elrivia.sun.R.layout.msg_appointment_start);
      sKeys.put("layout/msg_appointment_start2_0", com.elrivia.sun.R.layout.msg_appointment_start2);
      sKeys.put("layout/msg_assistant_intervention_end_0", com.elrivia.sun.R.layout.msg_assistant_intervention_end);
      sKeys.put("layout/msg_assistant_start_0", com.elrivia.sun.R.layout.msg_assistant_start);
      sKeys.put("layout/msg_auto_reply_check_recipient_info_0", com.elrivia.sun.R.layout.msg_auto_reply_check_recipient_info);
      sKeys.put("layout/msg_change_visiting_time_0", com.elrivia.sun.R.layout.msg_change_visiting_time);
      sKeys.put("layout/msg_check_recipient_info_0", com.elrivia.sun.R.layout.msg_check_recipient_info);
      sKeys.put("layout/msg_check_recipient_info_gene_0", com.elrivia.sun.R.layout.msg_check_recipient_info_gene);
      sKeys.put("layout/msg_customer_service_status_line_0", com.elrivia.sun.R.layout.msg_customer_service_status_line);
      sKeys.put("layout/msg_doctor_group_image_0", com.elrivia.sun.R.layout.msg_doctor_group_image);
      sKeys.put("layout/msg_doctor_group_image_item_0", com.elrivia.sun.R.layout.msg_doctor_group_image_item);
      sKeys.put("layout/msg_doctor_group_mass_0", com.elrivia.sun.R.layout.msg_doctor_group_mass);
      sKeys.put("layout/msg_doctor_group_text_0", com.elrivia.sun.R.layout.msg_doctor_group_text);
      sKeys.put("layout/msg_doctor_receive_question_0", com.elrivia.sun.R.layout.msg_doctor_receive_question);
      sKeys.put("layout/msg_doctor_referral_assistant_0", com.elrivia.sun.R.layout.msg_doctor_referral_assistant);
      sKeys.put("layout/msg_group_appoint_link_0", com.elrivia.sun.R.layout.msg_group_appoint_link);
      sKeys.put("layout/msg_history_media_0", com.elrivia.sun.R.layout.msg_history_media);
      sKeys.put("layout/msg_jump_activity_0", com.elrivia.sun.R.layout.msg_jump_activity);
      sKeys.put("layout/msg_link_0", com.elrivia.sun.R.layout.msg_link);
      sKeys.put("layout/msg_new_give_message_0", com.elrivia.sun.R.layout.msg_new_give_message);
      sKeys.put("layout/msg_none_0", com.elrivia.sun.R.layout.msg_none);
      sKeys.put("layout/msg_notification_0", com.elrivia.sun.R.layout.msg_notification);
      sKeys.put("layout/msg_notification_high_light_0", com.elrivia.sun.R.layout.msg_notification_high_light);
      sKeys.put("layout/msg_notification_phone_0", com.elrivia.sun.R.layout.msg_notification_phone);
      sKeys.put("layout/msg_patinent_referral_assistant_0", com.elrivia.sun.R.layout.msg_patinent_referral_assistant);
      sKeys.put("layout/msg_pay_finish_tip_0", com.elrivia.sun.R.layout.msg_pay_finish_tip);
      sKeys.put("layout/msg_prescription_list_0", com.elrivia.sun.R.layout.msg_prescription_list);
      sKeys.put("layout/msg_receive_add_services_0", com.elrivia.sun.R.layout.msg_receive_add_services);
      sKeys.put("layout/msg_receive_agent_assistant_dr_prescriptions_update_0", com.elrivia.sun.R.layout.msg_receive_agent_assistant_dr_prescriptions_update);
      sKeys.put("layout/msg_receive_agent_assistant_image_text_question_0", com.elrivia.sun.R.layout.msg_receive_agent_assistant_image_text_question);
      sKeys.put("layout/msg_receive_agent_assistant_quick_prescription_bin_0", com.elrivia.sun.R.layout.msg_receive_agent_assistant_quick_prescription_bin);
      sKeys.put("layout/msg_receive_agent_assistant_recommend_consultants_0", com.elrivia.sun.R.layout.msg_receive_agent_assistant_recommend_consultants);
      sKeys.put("layout/msg_receive_agent_assistant_recommend_doctors_0", com.elrivia.sun.R.layout.msg_receive_agent_assistant_recommend_doctors);
      sKeys.put("layout/msg_receive_agent_assistant_recommend_doctors_bin_0", com.elrivia.sun.R.layout.msg_receive_agent_assistant_recommend_doctors_bin);
      sKeys.put("layout/msg_receive_agent_assistant_recommend_scales_0", com.elrivia.sun.R.layout.msg_receive_agent_assistant_recommend_scales);
      sKeys.put("layout/msg_receive_agent_order_select_post_0", com.elrivia.sun.R.layout.msg_receive_agent_order_select_post);
      sKeys.put("layout/msg_receive_agent_post_list_0", com.elrivia.sun.R.layout.msg_receive_agent_post_list);
      sKeys.put("layout/msg_receive_ai_module_reply_0", com.elrivia.sun.R.layout.msg_receive_ai_module_reply);
      sKeys.put("layout/msg_receive_ai_new_system_reply_0", com.elrivia.sun.R.layout.msg_receive_ai_new_system_reply);
      sKeys.put("layout/msg_receive_appoint_link_0", com.elrivia.sun.R.layout.msg_receive_appoint_link);
      sKeys.put("layout/msg_receive_appointment_0", com.elrivia.sun.R.layout.msg_receive_appointment);
      sKeys.put("layout/msg_receive_appointment_info_card_0", com.elrivia.sun.R.layout.msg_receive_appointment_info_card);
      sKeys.put("layout/msg_receive_audio_0", com.elrivia.sun.R.layout.msg_receive_audio);
      sKeys.put("layout/msg_receive_auto_reply_0", com.elrivia.sun.R.layout.msg_receive_auto_reply);
      sKeys.put("layout/msg_receive_auto_reply_doctor_detail_0", com.elrivia.sun.R.layout.msg_receive_auto_reply_doctor_detail);
      sKeys.put("layout/msg_receive_auto_reply_order_detail_0", com.elrivia.sun.R.layout.msg_receive_auto_reply_order_detail);
      sKeys.put("layout/msg_receive_avchat_0", com.elrivia.sun.R.layout.msg_receive_avchat);
      sKeys.put("layout/msg_receive_complete_info_card_0", com.elrivia.sun.R.layout.msg_receive_complete_info_card);
      sKeys.put("layout/msg_receive_consultation_reminder_0", com.elrivia.sun.R.layout.msg_receive_consultation_reminder);
      sKeys.put("layout/msg_receive_drugorder_0", com.elrivia.sun.R.layout.msg_receive_drugorder);
      sKeys.put("layout/msg_receive_file_0", com.elrivia.sun.R.layout.msg_receive_file);
      sKeys.put("layout/msg_receive_gene_0", com.elrivia.sun.R.layout.msg_receive_gene);
      sKeys.put("layout/msg_receive_gene_recommend_0", com.elrivia.sun.R.layout.msg_receive_gene_recommend);
      sKeys.put("layout/msg_receive_group_appoint_link_0", com.elrivia.sun.R.layout.msg_receive_group_appoint_link);
      sKeys.put("layout/msg_receive_image_0", com.elrivia.sun.R.layout.msg_receive_image);
      sKeys.put("layout/msg_receive_intercept_drug_remark_alert_0", com.elrivia.sun.R.layout.msg_receive_intercept_drug_remark_alert);
      sKeys.put("layout/msg_receive_last_record_0", com.elrivia.sun.R.layout.msg_receive_last_record);
      sKeys.put("layout/msg_receive_mass_0", com.elrivia.sun.R.layout.msg_receive_mass);
      sKeys.put("layout/msg_receive_medical_insurance_refund_0", com.elrivia.sun.R.layout.msg_receive_medical_insurance_refund);
      sKeys.put("layout/msg_receive_no_record_share_expires_0", com.elrivia.sun.R.layout.msg_receive_no_record_share_expires);
      sKeys.put("layout/msg_receive_notice_image_0", com.elrivia.sun.R.layout.msg_receive_notice_image);
      sKeys.put("layout/msg_receive_patient_medical_record_apply_0", com.elrivia.sun.R.layout.msg_receive_patient_medical_record_apply);
      sKeys.put("layout/msg_receive_provide_time_0", com.elrivia.sun.R.layout.msg_receive_provide_time);
      sKeys.put("layout/msg_receive_question_0", com.elrivia.sun.R.layout.msg_receive_question);
      sKeys.put("layout/msg_receive_record_0", com.elrivia.sun.R.layout.msg_receive_record);
      sKeys.put("layout/msg_receive_referral_0", com.elrivia.sun.R.layout.msg_receive_referral);
      sKeys.put("layout/msg_receive_referral_success_0", com.elrivia.sun.R.layout.msg_receive_referral_success);
      sKeys.put("layout/msg_receive_referral_success_p_0", com.elrivia.sun.R.layout.msg_receive_referral_success_p);
      sKeys.put("layout/msg_receive_referral_text_0", com.elrivia.sun.R.layout.msg_receive_referral_text);
      sKeys.put("layout/msg_receive_report_p_info_0", com.elrivia.sun.R.layout.msg_receive_report_p_info);
      sKeys.put("layout/msg_receive_scale_question_0", com.elrivia.sun.R.layout.msg_receive_scale_question);
      sKeys.put("layout/msg_receive_select_time_0", com.elrivia.sun.R.layout.msg_receive_select_time);
      sKeys.put("layout/msg_receive_smartreply_0", com.elrivia.sun.R.layout.msg_receive_smartreply);
      sKeys.put("layout/msg_receive_smartreply_new_system_0", com.elrivia.sun.R.layout.msg_receive_smartreply_new_system);
      sKeys.put("layout/msg_receive_sticker_0", com.elrivia.sun.R.layout.msg_receive_sticker);
      sKeys.put("layout/msg_receive_supplemental_record_info_0", com.elrivia.sun.R.layout.msg_receive_supplemental_record_info);
      sKeys.put("layout/msg_receive_text_0", com.elrivia.sun.R.layout.msg_receive_text);
      sKeys.put("layout/msg_receive_time_doctorset_0", com.elrivia.sun.R.layout.msg_receive_time_doctorset);
      sKeys.put("layout/msg_receive_waitpay_order_0", com.elrivia.sun.R.layout.msg_receive_waitpay_order);
      sKeys.put("layout/msg_recommend_private_doctor_0", com.elrivia.sun.R.layout.msg_recommend_private_doctor);
      sKeys.put("layout/msg_send_agent_post_list_0", com.elrivia.sun.R.layout.msg_send_agent_post_list);
      sKeys.put("layout/msg_send_complete_info_card_0", com.elrivia.sun.R.layout.msg_send_complete_info_card);
      sKeys.put("layout/msg_sent_add_services_0", com.elrivia.sun.R.layout.msg_sent_add_services);
      sKeys.put("layout/msg_sent_appoint_link_0", com.elrivia.sun.R.layout.msg_sent_appoint_link);
      sKeys.put("layout/msg_sent_appointment_0", com.elrivia.sun.R.layout.msg_sent_appointment);
      sKeys.put("layout/msg_sent_audio_0", com.elrivia.sun.R.layout.msg_sent_audio);
      sKeys.put("layout/msg_sent_auto_reply_0", com.elrivia.sun.R.layout.msg_sent_auto_reply);
      sKeys.put("layout/msg_sent_avchat_0", com.elrivia.sun.R.layout.msg_sent_avchat);
      sKeys.put("layout/msg_sent_file_0", com.elrivia.sun.R.layout.msg_sent_file);
      sKeys.put("layout/msg_sent_gene_recommend_0", com.elrivia.sun.R.layout.msg_sent_gene_recommend);
      sKeys.put("layout/msg_sent_group_appoint_link_0", com.elrivia.sun.R.layout.msg_sent_group_appoint_link);
      sKeys.put("layout/msg_sent_image_0", com.elrivia.sun.R.layout.msg_sent_image);
      sKeys.put("layout/msg_sent_mass_0", com.elrivia.sun.R.layout.msg_sent_mass);
      sKeys.put("layout/msg_sent_provide_time_0", com.elrivia.sun.R.layout.msg_sent_provide_time);
      sKeys.put("layout/msg_sent_question_0", com.elrivia.sun.R.layout.msg_sent_question);
      sKeys.put("layout/msg_sent_record_0", com.elrivia.sun.R.layout.msg_sent_record);
      sKeys.put("layout/msg_sent_referral_0", com.elrivia.sun.R.layout.msg_sent_referral);
      sKeys.put("layout/msg_sent_referral_success_0", com.elrivia.sun.R.layout.msg_sent_referral_success);
      sKeys.put("layout/msg_sent_referral_success_p_0", com.elrivia.sun.R.layout.msg_sent_referral_success_p);
      sKeys.put("layout/msg_sent_report_p_info_0", com.elrivia.sun.R.layout.msg_sent_report_p_info);
      sKeys.put("layout/msg_sent_scale_question_0", com.elrivia.sun.R.layout.msg_sent_scale_question);
      sKeys.put("layout/msg_sent_select_time_0", com.elrivia.sun.R.layout.msg_sent_select_time);
      sKeys.put("layout/msg_sent_sticker_0", com.elrivia.sun.R.layout.msg_sent_sticker);
      sKeys.put("layout/msg_sent_supplemental_record_info_0", com.elrivia.sun.R.layout.msg_sent_supplemental_record_info);
      sKeys.put("layout/msg_sent_text_0", com.elrivia.sun.R.layout.msg_sent_text);
      sKeys.put("layout/msg_sent_time_doctorset_0", com.elrivia.sun.R.layout.msg_sent_time_doctorset);
      sKeys.put("layout/msg_text_auto_0", com.elrivia.sun.R.layout.msg_text_auto);
      sKeys.put("layout/msg_text_history_0", com.elrivia.sun.R.layout.msg_text_history);
      sKeys.put("layout/msg_time_guide_0", com.elrivia.sun.R.layout.msg_time_guide);
      sKeys.put("layout/newq_dialog_selection_list_0", com.elrivia.sun.R.layout.newq_dialog_selection_list);
      sKeys.put("layout/newq_item_edit_sign_options_0", com.elrivia.sun.R.layout.newq_item_edit_sign_options);
      sKeys.put("layout/newq_item_options_0", com.elrivia.sun.R.layout.newq_item_options);
      sKeys.put("layout/newq_item_options_img_0", com.elrivia.sun.R.layout.newq_item_options_img);
      sKeys.put("layout/newq_item_options_rect_0", com.elrivia.sun.R.layout.newq_item_options_rect);
      sKeys.put("layout/newq_item_options_rect_input_0", com.elrivia.sun.R.layout.newq_item_options_rect_input);
      sKeys.put("layout/newq_item_options_rect_text_input_0", com.elrivia.sun.R.layout.newq_item_options_rect_text_input);
      sKeys.put("layout/newq_item_options_selection_0", com.elrivia.sun.R.layout.newq_item_options_selection);
      sKeys.put("layout/newq_item_question_0", com.elrivia.sun.R.layout.newq_item_question);
      sKeys.put("layout/newq_item_question2_0", com.elrivia.sun.R.layout.newq_item_question2);
      sKeys.put("layout/newq_item_question3_0", com.elrivia.sun.R.layout.newq_item_question3);
      sKeys.put("layout/newq_item_question_new_0", com.elrivia.sun.R.layout.newq_item_question_new);
      sKeys.put("layout/newq_item_remarks_0", com.elrivia.sun.R.layout.newq_item_remarks);
      sKeys.put("layout/newq_item_scale_options_0", com.elrivia.sun.R.layout.newq_item_scale_options);
      // These keys pair each string with the R.layout field of the same name. Renaming a layout
      // file therefore means changing both halves of its line here. Otherwise the file no longer
      // compiles, because the R field is gone, or the key no longer matches the tag.
      sKeys.put("layout/p_activity_address_list_0", com.elrivia.sun.R.layout.p_activity_address_list);
      sKeys.put("layout/p_activity_medicine_helper_0", com.elrivia.sun.R.layout.p_activity_medicine_helper);
      sKeys.put("layout/p_activity_reviewed_0", com.elrivia.sun.R.layout.p_activity_reviewed);
      sKeys.put("layout/p_item_addresslist_0", com.elrivia.sun.R.layout.p_item_addresslist);
      sKeys.put("layout/p_item_addresslist_choose_0", com.elrivia.sun.R.layout.p_item_addresslist_choose);
      sKeys.put("layout/p_item_after_service_detail_0", com.elrivia.sun.R.layout.p_item_after_service_detail);
      sKeys.put("layout/p_item_doctor_0", com.elrivia.sun.R.layout.p_item_doctor);
      sKeys.put("layout/p_item_doctor_info_0", com.elrivia.sun.R.layout.p_item_doctor_info);
      sKeys.put("layout/p_item_doctor_info_btn_0", com.elrivia.sun.R.layout.p_item_doctor_info_btn);
      sKeys.put("layout/p_item_document_0", com.elrivia.sun.R.layout.p_item_document);
      sKeys.put("layout/p_item_drug_0", com.elrivia.sun.R.layout.p_item_drug);
      sKeys.put("layout/p_item_history_0", com.elrivia.sun.R.layout.p_item_history);
      sKeys.put("layout/p_item_listview_materials_lv_0", com.elrivia.sun.R.layout.p_item_listview_materials_lv);
      sKeys.put("layout/p_item_listview_materials_lv_offline_take_0", com.elrivia.sun.R.layout.p_item_listview_materials_lv_offline_take);
      sKeys.put("layout/p_item_logisitic_list_0", com.elrivia.sun.R.layout.p_item_logisitic_list);
      sKeys.put("layout/p_item_logisitic_list_offline_take_0", com.elrivia.sun.R.layout.p_item_logisitic_list_offline_take);
      sKeys.put("layout/p_item_medicine_store_0", com.elrivia.sun.R.layout.p_item_medicine_store);
      sKeys.put("layout/p_item_my_doctor_0", com.elrivia.sun.R.layout.p_item_my_doctor);
      sKeys.put("layout/p_item_recordlist_0", com.elrivia.sun.R.layout.p_item_recordlist);
      sKeys.put("layout/p_item_system_msg_0", com.elrivia.sun.R.layout.p_item_system_msg);
      sKeys.put("layout/player_control_layout_0", com.elrivia.sun.R.layout.player_control_layout);
      // Names such as space_120dp and space_1dp are resource names like any other. The numbers in
      // them play no part in the lookup; the whole string, digits included, is the key.
      // The values are int resource constants boxed to Integer on put. Two different keys may hold
      // equal values without conflict, because only the keys must be unique. Comparing two
      // looked-up values with == compares Integer objects, not ints, so use equals or unbox them
      // first.
      sKeys.put("layout/view_home_diagnose_toolbar_0", com.elrivia.sun.R.layout.view_home_diagnose_toolbar);
      sKeys.put("layout/view_home_mine_top_0", com.elrivia.sun.R.layout.view_home_mine_top);
      sKeys.put("layout/view_home_top_my_doctors_0", com.elrivia.sun.R.layout.view_home_top_my_doctors);
      sKeys.put("layout/view_live_punch_card_entry_0", com.elrivia.sun.R.layout.view_live_punch_card_entry);
      sKeys.put("layout/view_main_bottom_tab_0", com.elrivia.sun.R.layout.view_main_bottom_tab);
      sKeys.put("layout/view_reset_pwd_tip_0", com.elrivia.sun.R.layout.view_reset_pwd_tip);
      sKeys.put("layout/view_resource_pay_bottom_0", com.elrivia.sun.R.layout.view_resource_pay_bottom);
      sKeys.put("layout/view_scale_questionnaire_foot_0", com.elrivia.sun.R.layout.view_scale_questionnaire_foot);
      sKeys.put("layout/list_item_appointment_record_0", com.elrivia.sun.R.layout.list_item_appointment_record);
      sKeys.put("layout/item_update_prescription2_0", com.elrivia.sun.R.layout.item_update_prescription2);
      sKeys.put("layout/item_auto_input_diagnosis_record_0", com.elrivia.sun.R.layout.item_auto_input_diagnosis_record);
      sKeys.put("layout/item_normal_image_layout_0", com.elrivia.sun.R.layout.item_normal_image_layout);
      sKeys.put("layout/item_pick_image_layout_0", com.elrivia.sun.R.layout.item_pick_image_layout);
      sKeys.put("layout/layout_7f0d0313_0", com.elrivia.sun.R.layout.layout_7f0d0313);
      sKeys.put("layout/layout_7f0d0314_0", com.elrivia.sun.R.layout.layout_7f0d0314);
      sKeys.put("layout/layout_7f0d03f2_0", com.elrivia.sun.R.layout.layout_7f0d03f2);
      sKeys.put("layout/layout_7f0d02fc_0", com.elrivia.sun.R.layout.layout_7f0d02fc);
      sKeys.put("layout/item_patient_record_0", com.elrivia.sun.R.layout.item_patient_record);
      sKeys.put("layout/item_group_history_0", com.elrivia.sun.R.layout.item_group_history);
      sKeys.put("layout/item_read_health_info_0", com.elrivia.sun.R.layout.item_read_health_info);
      sKeys.put("layout/item_patient_scales_0", com.elrivia.sun.R.layout.item_patient_scales);
      sKeys.put("layout/item_questions_new_0", com.elrivia.sun.R.layout.item_questions_new);
      sKeys.put("layout/item_questions_prescription_0", com.elrivia.sun.R.layout.item_questions_prescription);
      sKeys.put("layout/item_pick_images_0", com.elrivia.sun.R.layout.item_pick_images);
      sKeys.put("layout/item_write_pic_0", com.elrivia.sun.R.layout.item_write_pic);
      sKeys.put("layout/item_write_pic_cancel_read_0", com.elrivia.sun.R.layout.item_write_pic_cancel_read);
      sKeys.put("layout/question_item_0", com.elrivia.sun.R.layout.question_item);
      sKeys.put("layout/item_update_non_prescription2_0", com.elrivia.sun.R.layout.item_update_non_prescription2);
      sKeys.put("layout/item_titration_text_input_list_0", com.elrivia.sun.R.layout.item_titration_text_input_list);
      sKeys.put("layout/layout_titration_input_view_0", com.elrivia.sun.R.layout.layout_titration_input_view);
      sKeys.put("layout/item_text_input_2_above_bottom_tips_bottom_0", com.elrivia.sun.R.layout.item_text_input_2_above_bottom_tips_bottom);
      sKeys.put("layout/item_text_input_above_bottom_tips_0", com.elrivia.sun.R.layout.item_text_input_above_bottom_tips);
      sKeys.put("layout/pmedical_record_header_0", com.elrivia.sun.R.layout.pmedical_record_header);
      sKeys.put("layout/item_scales_0", com.elrivia.sun.R.layout.item_scales);
      sKeys.put("layout/item_order_coupon_0", com.elrivia.sun.R.layout.item_order_coupon);
      sKeys.put("layout/cell_video_forum_0", com.elrivia.sun.R.layout.cell_video_forum);
      sKeys.put("layout/item_main_forum_pic4_0", com.elrivia.sun.R.layout.item_main_forum_pic4);
      sKeys.put("layout/app_item_add_follow_patient_0", com.elrivia.sun.R.layout.app_item_add_follow_patient);
      sKeys.put("layout/item_doctor_choose_records_0", com.elrivia.sun.R.layout.item_doctor_choose_records);
      sKeys.put("layout/chat_msg_desk_top_template_0", com.elrivia.sun.R.layout.chat_msg_desk_top_template);
      sKeys.put("layout/chat_msg_video_call_template_receive_0", com.elrivia.sun.R.layout.chat_msg_video_call_template_receive);
      sKeys.put("layout/chat_msg_image_template_0", com.elrivia.sun.R.layout.chat_msg_image_template);
      sKeys.put("layout/chat_msg_notice_image_template_receive_0", com.elrivia.sun.R.layout.chat_msg_notice_image_template_receive);
      sKeys.put("layout/chat_msg_talking_started_doctor_0", com.elrivia.sun.R.layout.chat_msg_talking_started_doctor);
      sKeys.put("layout/chat_msg_talking_started_patient_0", com.elrivia.sun.R.layout.chat_msg_talking_started_patient);
      sKeys.put("layout/listitem_picture_0", com.elrivia.sun.R.layout.listitem_picture);
      sKeys.put("layout/item_auto_input_diagnosis_data_record_0", com.elrivia.sun.R.layout.item_auto_input_diagnosis_data_record);
      sKeys.put("layout/item_drop_down_0", com.elrivia.sun.R.layout.item_drop_down);
    }
  }

  // Maps binding variable ids to their names.
  private static class BindingKeys {
    /**
     * The capacity of 135 covers exactly the ids 0 through 134 put below, so the backing arrays
     * never grow while the table is filled. Adding ids past 134 still works, with one resize.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(135);

    static {
      // Insertion order does not matter: SparseArray keeps its keys sorted for binary-search
      // lookup, so putting 1 before 0 still gives an ordered table. Each id must appear once,
      // because a second put with the same id replaces the earlier name. Looking up an id that is
      // not here returns null.
      sKeys.put(1, "MsgHandler");
      // Id 0 is "_all", the id data binding uses to signal that every property changed.
      sKeys.put(0, "_all");
      sKeys.put(2, "abbreviation");
      sKeys.put(3, "adapter");
      sKeys.put(4, "allowPatientToView");
      sKeys.put(5, "appointment");
      sKeys.put(6, "audioLengthSecond");
      sKeys.put(7, "audioVM");
      sKeys.put(8, "auto");
      sKeys.put(9, "before_sleep");
      sKeys.put(10, "blacklist");
      sKeys.put(11, "btnFourChecked");
      sKeys.put(12, "btnFourEnabled");
      sKeys.put(13, "btnOneChecked");
      sKeys.put(14, "btnOneEnabled");
      sKeys.put(15, "btnTwoChecked");
      sKeys.put(16, "btnTwoEnabled");
      sKeys.put(17, "btnZeroChecked");
      sKeys.put(18, "btnZeroEnabled");
      sKeys.put(19, "check");
      sKeys.put(20, "checked");
      sKeys.put(21, "common");
      sKeys.put(22, "content");
      sKeys.put(23, "customDiagnosis");
      sKeys.put(24, "data");
      sKeys.put(25, "dayAMContent");
      sKeys.put(26, "dayAMSelected");
      sKeys.put(27, "dayPMContent");
      sKeys.put(28, "dayPMSelected");
      sKeys.put(29, "detail");
      sKeys.put(30, "doctor");
      sKeys.put(31, "doctor_remark");
      sKeys.put(32, "doubtCheck");
      sKeys.put(33, "drawable");
      sKeys.put(34, "enable");
      sKeys.put(35, "error");
      sKeys.put(36, "fabExpended");
      sKeys.put(37, "handler");
      sKeys.put(38, "hasAnswer");
      sKeys.put(39, "height");
      sKeys.put(40, "hideBottomLineStatus");
      sKeys.put(41, "hint");
      sKeys.put(42, "icon");
      sKeys.put(43, "image");
      sKeys.put(44, "imeOptions");
      sKeys.put(45, "input");
      sKeys.put(46, "inputContent");
      sKeys.put(47, "inputLayout");
      sKeys.put(48, "inputType");
      sKeys.put(49, "introduce");
      sKeys.put(50, "isAdd");
      sKeys.put(51, "isArticle");
      sKeys.put(52, "isChecked");
      sKeys.put(53, "isCollection");
      sKeys.put(54, "isDownload");
      sKeys.put(55, "isEditing");
      sKeys.put(56, "isExpanded");
      sKeys.put(57, "isFromLive");
      sKeys.put(58, "isRecordDetail");
      sKeys.put(59, "isReferral");
      sKeys.put(60, "isShowRightSpace");
      sKeys.put(61, "itemSearch");
      sKeys.put(62, "itemSize");
      sKeys.put(63, "itemType");
      sKeys.put(64, "keyboardType");
      sKeys.put(65, "keyword");
      sKeys.put(66, "layout");
      sKeys.put(67, "limitEnterOrControl");
      sKeys.put(68, "listener");
      sKeys.put(69, "localAllDiagnosisCustom");
      sKeys.put(70, "localPath");
      sKeys.put(71, "mainHandler");
      sKeys.put(72, "marginTop");
      sKeys.put(73, "maxLengch");
      sKeys.put(74, "maxLength");
      sKeys.put(75, "morning");
      sKeys.put(76, "msg");
      sKeys.put(77, "multiplayer");
      sKeys.put(78, "nationCode");
      sKeys.put(79, "night");
      sKeys.put(80, "noMessage");
      sKeys.put(81, "noon");
      sKeys.put(82, "notShow");
      sKeys.put(83, "num");
      sKeys.put(84, "onlyRead");
      sKeys.put(85, "operation");
      sKeys.put(86, "pastEnvoy");
      sKeys.put(87, "pastEnvoyText");
      sKeys.put(88, "position");
      sKeys.put(89, "prescription");
      sKeys.put(90, "question");
      sKeys.put(91, "questionContent");
      sKeys.put(92, "questionPosition");
      sKeys.put(93, "questionReportViewModel");
      sKeys.put(94, "recordData");
      sKeys.put(95, "recordMode");
      sKeys.put(96, "removed");
      sKeys.put(97, "result");
      sKeys.put(98, "reviewData");
      sKeys.put(99, "rootVisibility");
      sKeys.put(100, "scale");
      sKeys.put(101, "searchItem");
      sKeys.put(102, "selectFace");
      sKeys.put(103, "selectGene");
      sKeys.put(104, "selectId");
      sKeys.put(105, "selectImageText");
      sKeys.put(106, "selectMedicine");
      sKeys.put(107, "selectPhone");
      sKeys.put(108, "selectType");
      sKeys.put(109, "selectVideo");
      sKeys.put(110, "selectedDay");
      sKeys.put(111, "selectedItem");
      sKeys.put(112, "selectedItem2");
      sKeys.put(113, "showError");
      sKeys.put(114, "size");
      sKeys.put(115, "snData");
      sKeys.put(116, "src");
      sKeys.put(117, "stings");
      sKeys.put(118, "subContent");
      sKeys.put(119, "subTitle");
      sKeys.put(120, "submit");
      sKeys.put(121, "test");
      sKeys.put(122, "textMsg");
      sKeys.put(123, "title");
      sKeys.put(124, "titleGravity");
      sKeys.put(125, "titleText");
      sKeys.put(126, "titrationUnit");
      sKeys.put(127, "totalPrice");
      sKeys.put(128, "type");
      sKeys.put(129, "unKnow");
      sKeys.put(130, "userSelected");
      sKeys.put(131, "values");
      sKeys.put(132, "verify");
      sKeys.put(133, "vh");
      sKeys.put(134, "vm");
    }
  }

  private static void internalPopulateLayoutIdLookup0() {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.dialog_free_message_tip, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.dialog_live_agree, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.dialog_live_picture, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.dialog_live_ppt_horizontal, 110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.dialog_live_ppt_vertical, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.dialog_user_privacy, 140);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.dialog_user_protocol, 141);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.fragment_list, 197);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.include_sticker2, 266);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_forum_list_empty_view, 414);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_forum_list_living_horizontal, 415);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_forum_list_living_verticle, 416);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_forum_list_notice_horizontal, 417);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_forum_list_notice_verticle, 418);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_forum_list_title, 419);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_forum_tutorial_list, 420);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_helper_button_text, 429);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.activity_myaccount, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.fragment_add_questions, 162);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.fragment_gene_pdf3, 189);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_material_record_status, 468);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.p_activity_notice, 803);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.activity_fill_forum, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.activity_group_send_msg, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.dialog_apply_material, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.dialog_face_address, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.dialog_record_name_same, 132);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.fragment_create_new_record, 171);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.fragment_live_conference, 200);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.fragment_live_detail, 201);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.fragment_live_pull_has_ppt, 207);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.fragment_live_pull_no_ppt, 208);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.fragment_live_push_has_ppt, 209);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.fragment_logistics_info, 212);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.fragment_order_new, 221);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.fragment_rapid_fee, 228);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.include_appointment_status, 247);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_change_phone_edit_info, 324);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_doctor_person_home_qa_answer, 375);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_record_button, 568);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_switch_appointment_type, 591);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_system_msg_helper, 596);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.msg_activity, 668);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.msg_custom_drug, 681);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.view_resource_pay_bottom_live, 853);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.include_one_key_login, 262);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.include_my_record, 857);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.include_others_record, 858);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_text_input2, 859);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_passwprd_save, 860);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_prescription_split_line, 897);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_clinical_time, 898);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.divider_1px, 861);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_description_required, 862);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_description_center, 863);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_title_description, 864);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_descriptions, 865);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_text_input_item_drug_name, 866);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_text_input_2_above_bottom_tips_center, 867);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.layout_titration_lists, 868);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.activity_consult_end_remark, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.activity_edit_record, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.activity_forum_article_web2, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.activity_lecture_forum, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.activity_patient_report, 50);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.activity_setting, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.activity_welcome, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.after_service_tab, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.base_item_tab_layout, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.dialog_choose_appointment_type, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.dialog_scale_result, 135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.dialog_transfer_agreement, 138);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.divider_1px_start13, 147);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.divider_1px_start13_end13, 148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.foot_pay_prescription, 158);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.fragment_appointment_choose_record, 163);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.fragment_doctor_page, 173);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.fragment_gene_pdf, 187);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.fragment_group_send_appointment_link, 190);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.fragment_group_send_choose_record, 191);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.fragment_pay_appointment, 223);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.fragment_pick_date, 224);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.fragment_questionnaire_template_list, 225);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.fragment_record_detail_info, 229);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.fragment_refresh_list, 230);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.fragment_scale_inventory, 231);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.include_doctor_person_publish_article_empty, 248);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.include_gene_result_add_to_record, 252);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.include_header, 253);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.include_header2, 254);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.include_quick_reply, 263);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_diagnbefore_switch, 366);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_drug_discount, 381);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_drug_info, 382);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_fab_view_customer_service, 401);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_fill_custom_spec, 405);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_foot_blacklist, 410);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_foot_comment, 411);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_popup_window, 517);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_r_legacy_prescription, 542);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_search_question, 583);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_single_choice, 586);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.p_activity_feedback, 800);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.p_activity_pay_live_recommend_scale_fail, 806);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.p_activity_pay_live_recommend_scale_success, 807);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.p_activity_pay_success, 808);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.p_activity_record_list, 809);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.space_8dp, 839);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.view_resource_pay_masks, 854);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.view_resource_pay_masks2, 855);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.activity_about_me, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.activity_advice, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.activity_advice_detail, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.activity_auto_reply, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.activity_browser_html, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.activity_browser_save_mail, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.activity_cancel_appointment, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.activity_chatting, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.activity_check_prescription, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.activity_contact, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.activity_country_phone, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.activity_doctor_person_home, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.activity_drug_invalid, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.activity_edit_sign_info, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.activity_file_detail, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.activity_forum_article_web, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.activity_forum_search, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.activity_forumva, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.activity_fragment_wraper, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.activity_left_drawer_wraper, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.activity_list, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.activity_live, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.activity_live_detail, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.activity_live_finish, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.activity_login, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.activity_logistics_info, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.activity_meassage_center, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.activity_modify_nickname, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.activity_my_patient, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.activity_my_qr_code, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.activity_patient_upload_identity, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.activity_patientinfo, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.activity_patientinfo2, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.activity_payprescription, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.activity_personal_knowledge, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.activity_qrcode, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.activity_record_vod, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.activity_search_doctor, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.activity_search_patient_records, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.activity_tab_two, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.activity_time, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.activity_update_certificate, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.activity_upload_documents, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.activity_visit_fee_image_text, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.activity_vod, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.bottom_dialog_pick_time, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.dialog_app_update, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.dialog_doctor_detail, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.dialog_doctor_info, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.dialog_doctor_person_home_auth, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.dialog_doctor_person_home_auth_error, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.dialog_doctor_person_home_authing, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.dialog_doctor_person_home_delete, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.dialog_doctor_person_home_edit, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.dialog_doctor_person_home_issue, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.dialog_doctor_person_home_operation, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.dialog_doctor_upload_cert_select, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.dialog_edit_rescription_day, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.dialog_error_prescription, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.dialog_live_bubble, 99);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.dialog_live_clinic_horizontal, 100);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_pick_certificate_list, LAYOUT_ITEMPICKCERTIFICATELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_pick_certify, LAYOUT_ITEMPICKCERTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_pick_city, LAYOUT_ITEMPICKCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_pick_date3, LAYOUT_ITEMPICKDATE3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_pick_doctor_schedule, LAYOUT_ITEMPICKDOCTORSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_pick_gender, LAYOUT_ITEMPICKGENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_pick_gender_edit_info, LAYOUT_ITEMPICKGENDEREDITINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_pick_hospital, LAYOUT_ITEMPICKHOSPITAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_pick_image, LAYOUT_ITEMPICKIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_pick_pay_method, LAYOUT_ITEMPICKPAYMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_pick_question_time, LAYOUT_ITEMPICKQUESTIONTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_pick_record_img, LAYOUT_ITEMPICKRECORDIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_pick_time, LAYOUT_ITEMPICKTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_pick_title2, LAYOUT_ITEMPICKTITLE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_popup_window_p, LAYOUT_ITEMPOPUPWINDOWP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_popup_window_p_move, LAYOUT_ITEMPOPUPWINDOWPMOVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_prescription, LAYOUT_ITEMPRESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_prescription3, LAYOUT_ITEMPRESCRIPTION3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_province_address, LAYOUT_ITEMPROVINCEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_question_add, LAYOUT_ITEMQUESTIONADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_question_add_edit, LAYOUT_ITEMQUESTIONADDEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_question_appointment_drug_tips, LAYOUT_ITEMQUESTIONAPPOINTMENTDRUGTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_question_head_record_info, LAYOUT_ITEMQUESTIONHEADRECORDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_question_inventory, LAYOUT_ITEMQUESTIONINVENTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.layout_7f0d0392, LAYOUT_ITEMQUESTIONINVENTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_question_referral, LAYOUT_ITEMQUESTIONREFERRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_question_referral_doctor, LAYOUT_ITEMQUESTIONREFERRALDOCTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_question_referral_doctor_or_consultant, LAYOUT_ITEMQUESTIONREFERRALDOCTORORCONSULTANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_question_stats, LAYOUT_ITEMQUESTIONSTATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_question_upload_img_sample, LAYOUT_ITEMQUESTIONUPLOADIMGSAMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_questionnaire_template, LAYOUT_ITEMQUESTIONNAIRETEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_quick_reply, LAYOUT_ITEMQUICKREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_r_add_record, LAYOUT_ITEMRADDRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_r_add_reminder, LAYOUT_ITEMRADDREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_r_auto_record, LAYOUT_ITEMRAUTORECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_r_auto_search_fill, LAYOUT_ITEMRAUTOSEARCHFILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_r_further_consultation, LAYOUT_ITEMRFURTHERCONSULTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_r_options, LAYOUT_ITEMROPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_r_options_dialog, LAYOUT_ITEMROPTIONSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_r_options_rect, LAYOUT_ITEMROPTIONSRECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_r_options_rect_input, LAYOUT_ITEMROPTIONSRECTINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_r_options_rect_text_input, LAYOUT_ITEMROPTIONSRECTTEXTINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_r_orange_text, LAYOUT_ITEMRORANGETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_r_pick_date3, LAYOUT_ITEMRPICKDATE3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_r_pick_time, LAYOUT_ITEMRPICKTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_r_prescription, 551);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_r_prescription_record, 552);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_r_question, 553);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_r_question_new, 554);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_r_question_referral, 555);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_r_red_text, 556);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_r_reminder2, 557);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_r_scale_options, 558);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_r_scale_question, 559);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_r_text_doctor_advice, 560);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_r_text_dp200, 561);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_r_text_input4, 562);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_r_text_input6, 563);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_r_view_image, 564);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_recommend_gene, 565);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_record, 566);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_record_appointment_history, 567);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_record_video, 569);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_register_policy, 570);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_reminder2, 571);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_report_check_record, 572);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_report_view_image, 573);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_resources_history, 574);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_scale_all, 575);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_scales_list_doctor, 576);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_scales_list_patient, 577);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_scales_result, 578);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_scales_result_list, 579);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_search, 580);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_search_appointment_type, 581);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_search_no_result, 582);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_switch, 590);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_switch_gray, 592);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_switch_white, 593);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_system_druginfo, 594);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_system_msg, 595);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_take_medicine_days_boxs, 601);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_take_medicine_days_rapid, 602);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_template_scale, 603);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_text_doctor_advice, 604);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_text_h2, 605);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_text_input, 606);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_text_input3, 607);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_text_input4, 608);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_text_input4_1, 609);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_text_input5, 610);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_text_input6, 611);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_text_input7, 612);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_text_input_department, 613);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_text_input_edit_info, 614);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_text_input_edit_info_single, 615);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_text_input_idcard, 616);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_text_input_password, 617);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_text_input_user_name, 618);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_text_option, 619);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_text_option_display, 620);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_text_option_display_cancel, 621);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_text_option_mater, 622);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_titration_tab, 625);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_titrationlist, 626);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_total_money, 627);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_total_price_info, 628);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_visit_modify, 633);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_vp_indicator, 634);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.layout_baseitem_birthcheck, 635);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.layout_baseitem_checkinput, 636);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.layout_baseitem_consultation_fee, 637);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.layout_baseitem_consultation_fee_read, 638);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.layout_baseitem_diagnosis, 639);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.layout_baseitem_diagnosis_read, 640);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.layout_baseitem_drug_edit_mark_input_advice, 641);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.layout_baseitem_healthinfo, 642);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.layout_baseitem_healthinfo_read, 643);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.layout_baseitem_lllness, 644);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.layout_baseitem_lllness_tipstext, 645);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.layout_baseitem_question_input_advice, 646);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.layout_baseitem_question_input_short, 647);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.layout_baseitem_question_input_short_read, 648);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.layout_baseitem_question_option_rect, 649);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.layout_baseitem_question_option_rect_input, 650);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.layout_baseitem_question_option_recttextinput, 651);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.layout_baseitem_question_option_selector, 652);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.layout_baseitem_text_row_read, 653);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.layout_baseitem_writepic, 654);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.layout_baseitem_writepic_cancel, 655);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.layout_dt_tipsrow, 656);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.layout_expression_input, 657);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.layout_live_clinic, 658);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.layout_live_interaction_horizontal, 659);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.layout_live_introduce, 660);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.layout_live_item_video, 661);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.layout_live_question, 662);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.layout_live_video, 663);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.layout_refresh_footer, 664);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.laytou_dt_item_question_title, 665);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.laytou_dt_item_question_title_new, 666);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.laytou_dt_item_question_title_new_read, 667);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.msg_appointment_count, 669);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.msg_appointment_end, 670);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.msg_appointment_follow, 671);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.msg_appointment_phone, 672);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.msg_appointment_start, 673);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.msg_appointment_start2, 674);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.msg_assistant_intervention_end, 675);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.msg_assistant_start, 676);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.msg_auto_reply_check_recipient_info, 677);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.msg_change_visiting_time, 678);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.msg_check_recipient_info, 679);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.msg_check_recipient_info_gene, 680);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.msg_customer_service_status_line, 683);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.msg_doctor_group_image, 684);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.msg_doctor_group_image_item, 685);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.msg_doctor_group_mass, 686);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.msg_doctor_group_text, 687);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.msg_doctor_receive_question, 688);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.msg_doctor_referral_assistant, 689);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.msg_group_appoint_link, 690);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.msg_history_media, 691);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.msg_jump_activity, 692);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.msg_link, 693);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.msg_new_give_message, 694);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.msg_none, 695);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.msg_notification, 696);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.msg_notification_high_light, 697);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.msg_notification_phone, 698);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.msg_patinent_referral_assistant, 699);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.msg_pay_finish_tip, 700);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.msg_prescription_list, 701);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.msg_receive_add_services, 702);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.msg_receive_agent_assistant_dr_prescriptions_update, 703);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.msg_receive_agent_assistant_image_text_question, 704);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.msg_receive_agent_assistant_quick_prescription_bin, 705);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.msg_receive_agent_assistant_recommend_consultants, 706);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.msg_receive_agent_assistant_recommend_doctors, 707);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.msg_receive_agent_assistant_recommend_doctors_bin, 708);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.msg_receive_agent_assistant_recommend_scales, 709);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.msg_receive_agent_order_select_post, 710);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.msg_receive_agent_post_list, 711);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.msg_receive_ai_module_reply, 712);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.msg_receive_ai_new_system_reply, 713);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.msg_receive_appoint_link, 714);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.msg_receive_appointment, 715);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.msg_receive_appointment_info_card, 716);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.msg_receive_audio, 717);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.msg_receive_auto_reply, 718);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.msg_receive_auto_reply_doctor_detail, 719);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.msg_receive_auto_reply_order_detail, 720);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.msg_receive_avchat, 721);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.msg_receive_complete_info_card, 722);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.msg_receive_consultation_reminder, 723);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.msg_receive_drugorder, 724);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.msg_receive_file, 725);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.msg_receive_gene, 726);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.msg_receive_gene_recommend, 727);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.msg_receive_group_appoint_link, 728);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.msg_receive_image, 729);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.msg_receive_intercept_drug_remark_alert, 730);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.msg_receive_last_record, 731);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.msg_receive_mass, 732);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.msg_receive_medical_insurance_refund, 733);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.msg_receive_no_record_share_expires, 734);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.msg_receive_notice_image, 735);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.msg_receive_patient_medical_record_apply, 736);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.msg_receive_provide_time, 737);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.msg_receive_question, 738);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.msg_receive_record, 739);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.msg_receive_referral, 740);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.msg_receive_referral_success, 741);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.msg_receive_referral_success_p, 742);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.msg_receive_referral_text, 743);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.msg_receive_report_p_info, 744);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.msg_receive_scale_question, 745);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.msg_receive_select_time, 746);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.msg_receive_smartreply, 747);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.msg_receive_smartreply_new_system, 748);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.msg_receive_sticker, 749);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.msg_receive_supplemental_record_info, 750);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.msg_receive_text, 751);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.msg_receive_time_doctorset, 752);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.msg_receive_waitpay_order, 753);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.msg_recommend_private_doctor, 754);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.msg_send_agent_post_list, 755);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.msg_send_complete_info_card, 756);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.msg_sent_add_services, 757);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.msg_sent_appoint_link, 758);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.msg_sent_appointment, 759);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.msg_sent_audio, 760);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.msg_sent_auto_reply, 761);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.msg_sent_avchat, 762);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.msg_sent_file, 763);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.msg_sent_gene_recommend, 764);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.msg_sent_group_appoint_link, 765);
  }

  private static void internalPopulateLayoutIdLookup1() {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.msg_sent_image, 766);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.msg_sent_mass, 767);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.msg_sent_provide_time, 768);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.msg_sent_question, 769);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.msg_sent_record, 770);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.msg_sent_referral, 771);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.msg_sent_referral_success, 772);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.msg_sent_referral_success_p, 773);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.msg_sent_report_p_info, 774);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.msg_sent_scale_question, 775);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.msg_sent_select_time, 776);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.msg_sent_sticker, 777);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.msg_sent_supplemental_record_info, 778);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.msg_sent_text, 779);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.msg_sent_time_doctorset, 780);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.msg_text_auto, 781);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.msg_text_history, 782);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.msg_time_guide, 783);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.newq_dialog_selection_list, 784);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.newq_item_edit_sign_options, 785);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.newq_item_options, 786);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.newq_item_options_img, 787);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.newq_item_options_rect, 788);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.newq_item_options_rect_input, 789);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.newq_item_options_rect_text_input, 790);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.newq_item_options_selection, 791);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.newq_item_question, 792);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.newq_item_question2, 793);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.newq_item_question3, 794);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.newq_item_question_new, 795);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.newq_item_remarks, 796);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.newq_item_scale_options, LAYOUT_NEWQITEMSCALEOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.p_activity_address_list, LAYOUT_PACTIVITYADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.p_activity_medicine_helper, LAYOUT_PACTIVITYMEDICINEHELPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.p_activity_reviewed, LAYOUT_PACTIVITYREVIEWED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.p_item_addresslist, LAYOUT_PITEMADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.p_item_addresslist_choose, LAYOUT_PITEMADDRESSLISTCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.p_item_after_service_detail, LAYOUT_PITEMAFTERSERVICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.p_item_doctor, LAYOUT_PITEMDOCTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.p_item_doctor_info, LAYOUT_PITEMDOCTORINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.p_item_doctor_info_btn, LAYOUT_PITEMDOCTORINFOBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.p_item_document, LAYOUT_PITEMDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.p_item_drug, LAYOUT_PITEMDRUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.p_item_history, LAYOUT_PITEMHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.p_item_listview_materials_lv, LAYOUT_PITEMLISTVIEWMATERIALSLV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.p_item_listview_materials_lv_offline_take, LAYOUT_PITEMLISTVIEWMATERIALSLVOFFLINETAKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.p_item_logisitic_list, LAYOUT_PITEMLOGISITICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.p_item_logisitic_list_offline_take, LAYOUT_PITEMLOGISITICLISTOFFLINETAKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.p_item_medicine_store, LAYOUT_PITEMMEDICINESTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.p_item_my_doctor, LAYOUT_PITEMMYDOCTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.p_item_recordlist, LAYOUT_PITEMRECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.p_item_system_msg, LAYOUT_PITEMSYSTEMMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.player_control_layout, LAYOUT_PLAYERCONTROLLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.view_home_diagnose_toolbar, LAYOUT_VIEWHOMEDIAGNOSETOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.view_home_mine_top, LAYOUT_VIEWHOMEMINETOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.view_home_top_my_doctors, LAYOUT_VIEWHOMETOPMYDOCTORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.view_live_punch_card_entry, LAYOUT_VIEWLIVEPUNCHCARDENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.view_main_bottom_tab, LAYOUT_VIEWMAINBOTTOMTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.view_reset_pwd_tip, LAYOUT_VIEWRESETPWDTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.view_resource_pay_bottom, LAYOUT_VIEWRESOURCEPAYBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.view_scale_questionnaire_foot, LAYOUT_VIEWSCALEQUESTIONNAIREFOOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.list_item_appointment_record, LAYOUT_LISTITEMAPPOINTMENTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_update_prescription2, LAYOUT_ITEMUPDATEPRESCRIPTION2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_auto_input_diagnosis_record, LAYOUT_ITEMAUTOINPUTDIAGNOSISRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_normal_image_layout, LAYOUT_ITEMNORMALIMAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_pick_image_layout, LAYOUT_ITEMPICKIMAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.layout_7f0d0313, LAYOUT_LAYOUT7F0D0313);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.layout_7f0d0314, LAYOUT_LAYOUT7F0D0314);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.layout_7f0d03f2, LAYOUT_LAYOUT7F0D03F2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.layout_7f0d02fc, LAYOUT_ITEMGENETEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_patient_record, 882);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_group_history, 883);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_read_health_info, 949);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_patient_scales, 948);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_questions_new, 944);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_questions_prescription, 942);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_pick_images, 941);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_write_pic, 938);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_write_pic_cancel_read, 937);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.question_item, 936);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_update_non_prescription2, 933);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_titration_text_input_list, 932);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.layout_titration_input_view, 931);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_text_input_2_above_bottom_tips_bottom, 930);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_text_input_above_bottom_tips, 929);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.pmedical_record_header, 928);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_scales, 950);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_order_coupon, 934);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.cell_video_forum, LAYOUT_CELLVIDEOFORUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_main_forum_pic4, LAYOUT_ITEMMAINFORUMPIC4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.app_item_add_follow_patient, 940);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_doctor_choose_records, 943);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.chat_msg_desk_top_template, LAYOUT_CHATMSGDESKTOPTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.chat_msg_video_call_template_receive, LAYOUT_CHATMSGVIDEOCALLTEMPLATERECEIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.chat_msg_image_template, LAYOUT_CHATMSGIMAGETEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.chat_msg_notice_image_template_receive, LAYOUT_CHATMSGNOTICEIMAGETEMPLATERECEIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.chat_msg_talking_started_doctor, LAYOUT_CHATMSGTALKINGSTARTEDDOCTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.chat_msg_talking_started_patient, LAYOUT_CHATMSGTALKINGSTARTEDPATIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.list_item_traces, LAYOUT_PITEMLOGISITICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.list_item_traces_custom, LAYOUT_PITEMLOGISITICLISTOFFLINETAKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.listitem_month, 605);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.listitem_picture, 919);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_auto_input_diagnosis_data_record, 920);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.history_msg_item, LAYOUT_ITEMMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.consultation_fee_label, 638);
    // the doctor's editable fee row (ConsultationFee) is the fee row that LayoutBaseitemConsultationFeeBindingImpl binds
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.consultation_fee, 637);
    // the history media page's tile (HistoryMediaFragment) is the tile that MsgHistoryMediaBindingImpl binds
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_patient_reported_image, 691);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_drop_down, 923);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.dialog_live_clinic_vertical, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.dialog_live_close, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.dialog_live_comment, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.dialog_live_exit, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.dialog_live_finish, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.dialog_live_gift_dialog, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.dialog_live_go_to_anchor, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.dialog_live_introduce, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.dialog_live_question_horizontal_list, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.dialog_live_question_list_operation, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.dialog_live_question_vertical_list, 114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.dialog_live_recommend_goods, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.dialog_live_screen, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.dialog_live_share, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.dialog_live_subscribe_success, 118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.dialog_live_unable_start, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.dialog_loading, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.dialog_p_choose_appointment_type, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.dialog_pass, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.dialog_patient_id_card_auth, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.dialog_patient_id_card_clean, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.dialog_patient_id_card_error, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.dialog_patient_id_card_photo_error, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.dialog_paysuccess_saveaddr_dialog, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.dialog_pick_doctor_image, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.dialog_pick_image, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.dialog_privacy_tip, 130);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.dialog_record_data_import_confirm, 131);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.drug_order_tab, 153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.fab_debug, 154);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.fab_import_answer, 155);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.foot_helper_layout, 156);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.foot_helper_layout2_font10, 157);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.foot_scale_progress, 160);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.fragment_add_question, 161);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.fragment_appointment_detail, 164);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.fragment_appointment_viewpager, 165);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.fragment_appointmentlist_search_tab, 166);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.fragment_bind_phone, 167);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.fragment_bind_wechat, 168);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.fragment_chatting_d_d, 169);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.fragment_consulting, 170);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.fragment_doctor_person_home_article, 174);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.fragment_doctor_person_home_live, 175);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.fragment_doctor_person_home_qa, 176);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.fragment_doctor_person_home_video, 177);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.fragment_doctor_records, 178);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.fragment_drug_prescription_detail, 179);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.fragment_edit_clinical_time, 180);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.fragment_edit_patient_remark, 181);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.fragment_edit_template, 182);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.fragment_fill_custom_medicine, 183);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.fragment_forum, 184);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.fragment_forum_article_tab, 185);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.fragment_forumva, 186);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.fragment_gene_pdf2, 188);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.fragment_history_msg, 192);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.fragment_history_record_detail, 193);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.fragment_home, 194);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.fragment_im_record, 195);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.fragment_invitation_patient, 196);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.fragment_live_finish_message, 202);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.fragment_live_finish_question, 203);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.fragment_live_home, 204);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.fragment_live_info, 205);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.fragment_live_introduce, 206);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.fragment_live_push_no_ppt, 210);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.fragment_live_question, 211);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.fragment_manage_visiting_time, 213);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.fragment_material_order, 214);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.fragment_media_history, 215);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.fragment_mine, 216);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.fragment_msg_notification, 217);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.fragment_noscroll_list, 218);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.fragment_offline_telephone, 219);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.fragment_order_coupon, 220);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.fragment_questions_defined, 226);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.fragment_questions_inventory, 227);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.fragment_settings_currency, 235);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.fragment_sys_self_question, 236);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.fragment_system_drug, 237);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.fragment_tab, 238);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.fragment_template, 239);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.fragment_visit_fee, 240);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.head_questionnaire, 241);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.head_questionnaire_record_info, 242);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.head_questionnaire_savebtn, 243);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.im_record_d_to_d, 244);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.im_referral_doctor_info, 245);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.include_appointment_reminder, 246);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.include_doctor_person_publish_live_empty, 249);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.include_doctor_person_publish_video_empty, 250);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.include_edit_fragment_top, 251);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.include_input_layout, 256);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.include_input_layout_group, 257);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.include_loading, 258);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.include_msg_time, 259);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.include_msg_time2, 260);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.include_my_avatar, 261);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.include_sticker, LAYOUT_INCLUDESTICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.include_switch, LAYOUT_INCLUDESWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.include_text_display, LAYOUT_INCLUDETEXTDISPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.include_text_display3, LAYOUT_INCLUDETEXTDISPLAY3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.include_vcode_login, LAYOUT_INCLUDEVCODELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.include_your_avatar, LAYOUT_INCLUDEYOURAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.include_your_name, LAYOUT_INCLUDEYOURNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_account, LAYOUT_ITEMACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_add_gene, LAYOUT_ITEMADDGENE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_add_inland_cellphone, LAYOUT_ITEMADDINLANDCELLPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_add_option_btn, LAYOUT_ITEMADDOPTIONBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_add_option_common, LAYOUT_ITEMADDOPTIONCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_add_option_own, LAYOUT_ITEMADDOPTIONOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_add_prescription, LAYOUT_ITEMADDPRESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_add_prescription3, LAYOUT_ITEMADDPRESCRIPTION3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_add_prescription3_new, LAYOUT_ITEMADDPRESCRIPTION3NEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_add_prescription_bantips, LAYOUT_ITEMADDPRESCRIPTIONBANTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_add_record, LAYOUT_ITEMADDRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_add_reminder, LAYOUT_ITEMADDREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_add_titration, LAYOUT_ITEMADDTITRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_add_visit_fee, LAYOUT_ITEMADDVISITFEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_address, LAYOUT_ITEMADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_address_2, LAYOUT_ITEMADDRESS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_advice, LAYOUT_ITEMADVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_after_service_detail, LAYOUT_ITEMAFTERSERVICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_answer_control, LAYOUT_ITEMANSWERCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_answer_input, LAYOUT_ITEMANSWERINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_apply_material, LAYOUT_ITEMAPPLYMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_appointment_detail, LAYOUT_ITEMAPPOINTMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_appointment_history_list, LAYOUT_ITEMAPPOINTMENTHISTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_appointment_invitation, LAYOUT_ITEMAPPOINTMENTINVITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_appointment_list, LAYOUT_ITEMAPPOINTMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_appointment_list_d, LAYOUT_ITEMAPPOINTMENTLISTD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_appointment_status, LAYOUT_ITEMAPPOINTMENTSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_area, LAYOUT_ITEMAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_area_city, LAYOUT_ITEMAREACITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_area_province, LAYOUT_ITEMAREAPROVINCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_article, LAYOUT_ITEMARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_audit_prescription, LAYOUT_ITEMAUDITPRESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_audit_prescription_risk, LAYOUT_ITEMAUDITPRESCRIPTIONRISK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_auto_complete, LAYOUT_ITEMAUTOCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_auto_complete_hospital, LAYOUT_ITEMAUTOCOMPLETEHOSPITAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_auto_complete_text, LAYOUT_ITEMAUTOCOMPLETETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_auto_record, LAYOUT_ITEMAUTORECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_auto_reply_doctor, LAYOUT_ITEMAUTOREPLYDOCTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_auto_reply_doctor_customer_service, LAYOUT_ITEMAUTOREPLYDOCTORCUSTOMERSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_auto_reply_order, LAYOUT_ITEMAUTOREPLYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_auto_search_fill, LAYOUT_ITEMAUTOSEARCHFILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_banner_image, LAYOUT_ITEMBANNERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_big_button, LAYOUT_ITEMBIGBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_blue_description, LAYOUT_ITEMBLUEDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_blue_text, LAYOUT_ITEMBLUETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_button_text20, LAYOUT_ITEMBUTTONTEXT20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_category_extend, LAYOUT_ITEMCATEGORYEXTEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_cellphone_fixedphone, LAYOUT_ITEMCELLPHONEFIXEDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_chat_menu, LAYOUT_ITEMCHATMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_chat_menu_reply, LAYOUT_ITEMCHATMENUREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_choose_appointment_type, LAYOUT_ITEMCHOOSEAPPOINTMENTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_choose_record, LAYOUT_ITEMCHOOSERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_choose_referral_doctor, LAYOUT_ITEMCHOOSEREFERRALDOCTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_choosecity, LAYOUT_ITEMCHOOSECITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_choosecity_edit_info, LAYOUT_ITEMCHOOSECITYEDITINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_description, LAYOUT_ITEMDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_description_add_question, LAYOUT_ITEMDESCRIPTIONADDQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_description_cancel_reason, LAYOUT_ITEMDESCRIPTIONCANCELREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_description_choose_spec, LAYOUT_ITEMDESCRIPTIONCHOOSESPEC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_description_edit_top_tip, LAYOUT_ITEMDESCRIPTIONEDITTOPTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_description_input, LAYOUT_ITEMDESCRIPTIONINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_doctor, LAYOUT_ITEMDOCTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_doctor_chat_list, LAYOUT_ITEMDOCTORCHATLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_doctor_description, LAYOUT_ITEMDOCTORDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_doctor_group_qrcode_list, LAYOUT_ITEMDOCTORGROUPQRCODELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_doctor_person_home_article, LAYOUT_ITEMDOCTORPERSONHOMEARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_doctor_person_home_live, LAYOUT_ITEMDOCTORPERSONHOMELIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_doctor_person_home_video, LAYOUT_ITEMDOCTORPERSONHOMEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_doctor_person_home_qa, LAYOUT_ITEMDOCTORPERSONHOMEQA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_doctor_person_home_qa_tab, LAYOUT_ITEMDOCTORPERSONHOMEQATAB);
    // the publish-empty sample rows are the tabs' own rows (same view models, same variable)
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.doctor_person_home_live_item, LAYOUT_ITEMDOCTORPERSONHOMELIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.doctor_person_home_video_item, LAYOUT_ITEMDOCTORPERSONHOMEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_doctor_question_head_record_info, LAYOUT_ITEMDOCTORQUESTIONHEADRECORDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_doctor_visit_fee, LAYOUT_ITEMDOCTORVISITFEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_edit_tag, LAYOUT_ITEMEDITTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_emoji, LAYOUT_ITEMEMOJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_emoji_category, LAYOUT_ITEMEMOJICATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_emoji_del, LAYOUT_ITEMEMOJIDEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_emoji_line, LAYOUT_ITEMEMOJILINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_empty, LAYOUT_ITEMEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_empty_add_prescription, LAYOUT_ITEMEMPTYADDPRESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_forum_video_special, LAYOUT_ITEMFORUMVIDEOSPECIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_frequency_necessary, LAYOUT_ITEMFREQUENCYNECESSARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_function_link, LAYOUT_ITEMFUNCTIONLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_further_consultation, LAYOUT_ITEMFURTHERCONSULTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_home_convesation_list, LAYOUT_ITEMHOMECONVESATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_home_forum_article, LAYOUT_ITEMHOMEFORUMARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_home_head_line, LAYOUT_ITEMHOMEHEADLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_import_diagnosis_record, LAYOUT_ITEMIMPORTDIAGNOSISRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_income_menu, LAYOUT_ITEMINCOMEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_input_captcha, LAYOUT_ITEMINPUTCAPTCHA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_live_comment, LAYOUT_ITEMLIVECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_live_lecture_detail, LAYOUT_ITEMLIVELECTUREDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_live_lecture_live, LAYOUT_ITEMLIVELECTURELIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_live_ppt_anchor, LAYOUT_ITEMLIVEPPTANCHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_live_ppt_item, LAYOUT_ITEMLIVEPPTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_live_ppt_list, LAYOUT_ITEMLIVEPPTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_live_question, LAYOUT_ITEMLIVEQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_live_question_reply, LAYOUT_ITEMLIVEQUESTIONREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_live_speed, LAYOUT_ITEMLIVESPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_live_video, LAYOUT_ITEMLIVEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_load_more, LAYOUT_ITEMLOADMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_manage_visiting_time, LAYOUT_ITEMMANAGEVISITINGTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_mark, LAYOUT_ITEMMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_material, LAYOUT_ITEMMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_material_head, LAYOUT_ITEMMATERIALHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_material_record, LAYOUT_ITEMMATERIALRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_material_record_list, LAYOUT_ITEMMATERIALRECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_meassage_see_docotor, LAYOUT_ITEMMEASSAGESEEDOCOTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_media_palyer, LAYOUT_ITEMMEDIAPALYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_media_record_btn, LAYOUT_ITEMMEDIARECORDBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_medical_record_info, LAYOUT_ITEMMEDICALRECORDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_medical_record_photo, LAYOUT_ITEMMEDICALRECORDPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_mg_per_unit, LAYOUT_ITEMMGPERUNIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_mockaddress, LAYOUT_ITEMMOCKADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_msgs, LAYOUT_ITEMMSGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_my_patient, LAYOUT_ITEMMYPATIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_new_patient_img_add, LAYOUT_ITEMNEWPATIENTIMGADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_new_patient_report_view_image, LAYOUT_ITEMNEWPATIENTREPORTVIEWIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_number_display, LAYOUT_ITEMNUMBERDISPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_number_input, LAYOUT_ITEMNUMBERINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_order_tab, LAYOUT_ITEMORDERTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_page_home_doctors, LAYOUT_ITEMPAGEHOMEDOCTORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_page_home_doctors_add_more, LAYOUT_ITEMPAGEHOMEDOCTORSADDMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_page_home_doctors_manager, LAYOUT_ITEMPAGEHOMEDOCTORSMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_patient_contact, LAYOUT_ITEMPATIENTCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_patient_safety_tag, LAYOUT_ITEMPATIENTSAFETYTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_pay_method, LAYOUT_ITEMPAYMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_pay_truth, LAYOUT_ITEMPAYTRUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_pick_avatar, LAYOUT_ITEMPICKAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_pick_avatar_edit_info, LAYOUT_ITEMPICKAVATAREDITINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_pick_birthday, LAYOUT_ITEMPICKBIRTHDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_pick_birthmonth, LAYOUT_ITEMPICKBIRTHMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.item_pick_certificate_img, LAYOUT_ITEMPICKCERTIFICATEIMG);
  }
}
