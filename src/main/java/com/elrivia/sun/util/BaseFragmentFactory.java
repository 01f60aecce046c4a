/*
 * Turns a string key into a new instance of one of the app's BaseFragment subclasses, so a caller
 * holding only a name can build the matching object. The single create method checks the key for
 * null, then matches it exactly against a fixed set of string constants in a switch. A match
 * returns a newly constructed object, and anything else throws IllegalArgumentException. No state
 * is kept between calls, so each call is independent and returns a separate object. Supporting
 * another class means adding both its import and a case here.
 */
package com.elrivia.sun.util;

import com.elrivia.sun.ui.activity.doctor.ForumTabFragment;
import com.elrivia.sun.ui.activity.doctor.medicalRecord.fragment.EditPrescriptionsFragment;
import com.elrivia.sun.ui.activity.doctor.medicalRecord.fragment.FillQuestionnaireFragment;
import com.elrivia.sun.ui.activity.doctor.medicalRecord.fragment.InvitationPatientFragment;
import com.elrivia.sun.ui.activity.doctor.medicalRecord.fragment.RapidFeeFragment;
import com.elrivia.sun.ui.activity.doctor.medicalRecord.fragment.ReadQuestionnaireFragment;
import com.elrivia.sun.ui.fragment.AddChoiceQuestionFragment;
import com.elrivia.sun.ui.fragment.AddQuestionsFragment;
import com.elrivia.sun.ui.fragment.AdviceHistoryActivity;
import com.elrivia.sun.ui.fragment.AllScaleListFragment;
import com.elrivia.sun.ui.fragment.BaseFragment;
import com.elrivia.sun.ui.fragment.BindPhoneFragment;
import com.elrivia.sun.ui.fragment.BindWechatFragment;
import com.elrivia.sun.ui.fragment.ChangeMyPhoneNumFragment;
import com.elrivia.sun.ui.fragment.ChangePasswordFragment;
import com.elrivia.sun.ui.fragment.ClinicalTimeListFragment;
import com.elrivia.sun.ui.fragment.CommentDoctorFragment;
import com.elrivia.sun.ui.fragment.CommonProblemFragment;
import com.elrivia.sun.ui.fragment.CouponsFragment;
import com.elrivia.sun.ui.fragment.DoctorArticleFragment;
import com.elrivia.sun.ui.fragment.DrugListFragment;
import com.elrivia.sun.ui.fragment.DrugPrescriptionDetailFragment;
import com.elrivia.sun.ui.fragment.EditDoctorInfoFragment;
import com.elrivia.sun.ui.fragment.EditPatientInfoFragment;
import com.elrivia.sun.ui.fragment.EditPatientRemarkFragment;
import com.elrivia.sun.ui.fragment.EditTemplateFragment;
import com.elrivia.sun.ui.fragment.HistoryMediaFragment;
import com.elrivia.sun.ui.fragment.HistoryPickDateFragment;
import com.elrivia.sun.ui.fragment.HistoryMsgFragment;
import com.elrivia.sun.ui.fragment.ImageListPreviewFragment;
import com.elrivia.sun.ui.fragment.ImRecordListFragment;
import com.elrivia.sun.ui.fragment.InquiryTemplateFragment;
import com.elrivia.sun.ui.fragment.MaterialFragment;
import com.elrivia.sun.ui.fragment.MaterialRecordFragment;
import com.elrivia.sun.ui.fragment.MsgNotificationFragment;
import com.elrivia.sun.ui.fragment.OfflineTelephoneFragment;
import com.elrivia.sun.ui.fragment.OrderCouponFragment;
import com.elrivia.sun.ui.fragment.PatientFaceInfoFragment;
import com.elrivia.sun.ui.fragment.PayAppointmentFragment;
import com.elrivia.sun.ui.fragment.QuestionFragment;
import com.elrivia.sun.ui.fragment.QuestionnaireCustomListFragment;
import com.elrivia.sun.ui.fragment.QuestionsEditOrderFragment;
import com.elrivia.sun.ui.fragment.QuestionsInventoryFragment;
import com.elrivia.sun.ui.fragment.QuestionsScaleFragment;
import com.elrivia.sun.ui.fragment.QuestionsScaleOnlyReadFragment;
import com.elrivia.sun.ui.fragment.ScaleListFragment;
import com.elrivia.sun.ui.fragment.SetPasswordFragment;
import com.elrivia.sun.ui.fragment.SetVisitingTimeFragment;
import com.elrivia.sun.ui.fragment.SettingsCurrencyFragment;
import com.elrivia.sun.ui.fragment.SystemDrugInfoFragment;
import com.elrivia.sun.ui.fragment.TemplateFragment;
import com.elrivia.sun.ui.fragment.VideoAllFragment;
import com.elrivia.sun.ui.fragment.VideoArticleNoRefreshFragment;
import com.elrivia.sun.ui.fragment.doctor.AppointmentListFragment;
import com.elrivia.sun.ui.fragment.doctor.DTDChattingFragment;
import com.elrivia.sun.ui.fragment.doctor.DoctorRecordsFragment;
import com.elrivia.sun.ui.fragment.doctor.EditClinicalTimeFragment;
import com.elrivia.sun.ui.fragment.doctor.GroupHistoryFragment;
import com.elrivia.sun.ui.fragment.doctor.GroupSendAppointmentLinkFragment;
import com.elrivia.sun.ui.fragment.doctor.GroupSendChooseRecordFragment;
import com.elrivia.sun.ui.fragment.doctor.HistoryRecordDetailFragment;
import com.elrivia.sun.ui.fragment.doctor.InvitationPatientListFragment;
import com.elrivia.sun.ui.fragment.doctor.LogisticsInfoFragment;
import com.elrivia.sun.ui.fragment.doctor.ManageVisitingTimeFragment;
import com.elrivia.sun.ui.fragment.doctor.MaterialOrderFragment;
import com.elrivia.sun.ui.fragment.doctor.MedicalRecordPhotosFragment;
import com.elrivia.sun.ui.fragment.doctor.VisitFeeFragment;
import com.elrivia.sun.ui.fragment.patient.AddressAddFragment;
import com.elrivia.sun.ui.fragment.patient.AppointmentChooseRecordFragment;
import com.elrivia.sun.ui.fragment.patient.AppointmentDetailFragment;
import com.elrivia.sun.ui.fragment.patient.RecordDetailFragment;
import com.selnotor.questionnaire.PatientFillQuestionnaireFragment;
import com.selnotor.questionnaire.PatientReadQuestionnaireFragment;

/**
 * Has no fields and only the implicit no-argument constructor, so one instance can be shared by
 * any number of callers or a new one made per use; results never depend on which instance is used.
 */
public class BaseFragmentFactory {
    /**
     * Returns a newly constructed object on every successful call, never a cached one, so two
     * calls with the same id give two distinct instances. Keys are compared with String.equals, so
     * matching is exact and case-sensitive: create("ScaleListFragment") returns a
     * ScaleListFragment, while create("scaleListFragment") or a key with a trailing space reaches
     * the default branch and throws.
     */
    public BaseFragment create(String id) {
        // Needed before the switch because switching on a null String throws NullPointerException;
        // this check turns that case into the same IllegalArgumentException type used for unknown
        // keys, with its own message.
        if (id == null) {
            throw new IllegalArgumentException("id is null!");
        }

        // The order of cases has no effect on the result, since each label is a distinct constant
        // and the compiler rejects duplicates; a new case can go anywhere before default.
        switch (id) {
            // Every key but one equals the simple name of the class it constructs, so a caller can
            // usually pass that class name as the id; the one exception is the
            // AppointmentListActivity key below.
            case "QuestionsScaleOnlyReadFragment":
                return new QuestionsScaleOnlyReadFragment();
            case "DoctorArticleFragment":
                return new DoctorArticleFragment();
            case "EditPatientRemarkFragment":
                return new EditPatientRemarkFragment();
            case "InquiryTemplateFragment":
                return new InquiryTemplateFragment();
            case "ImRecordListFragment":
                return new ImRecordListFragment();
            case "ScaleListFragment":
                return new ScaleListFragment();
            // The key and class are both named AdviceHistoryActivity, but the class is imported
            // from the fragment package and returned as a BaseFragment, so it has to be a
            // BaseFragment subtype for this line to compile.
            case "AdviceHistoryActivity":
                return new AdviceHistoryActivity();
            // EditPrescriptionsFragment, InvitationPatientFragment, ReadQuestionnaireFragment,
            // FillQuestionnaireFragment and RapidFeeFragment come from the medicalRecord.fragment
            // package, yet callers pass only the simple name, so two classes sharing a simple name
            // in different packages could not share a key here.
            case "EditPrescriptionsFragment":
                return new EditPrescriptionsFragment();
            case "MaterialRecordFragment":
                return new MaterialRecordFragment();
            case "OfflineTelephoneFragment":
                return new OfflineTelephoneFragment();
            case "AddQuestionsFragment":
                return new AddQuestionsFragment();
            case "EditClinicalTimeFragment":
                return new EditClinicalTimeFragment();
            case "ManageVisitingTimeFragment":
                return new ManageVisitingTimeFragment();
            case "AddChoiceQuestionFragment":
                return new AddChoiceQuestionFragment();
            case "MsgNotificationFragment":
                return new MsgNotificationFragment();
            case "QuestionnaireCustomListFragment":
                return new QuestionnaireCustomListFragment();
            case "QuestionsEditOrderFragment":
                return new QuestionsEditOrderFragment();
            case "SetVisitingTimeFragment":
                return new SetVisitingTimeFragment();
            case "AllScaleListFragment":
                return new AllScaleListFragment();
            case "InvitationPatientListFragment":
                return new InvitationPatientListFragment();
            case "EditDoctorInfoFragment":
                return new EditDoctorInfoFragment();
            case "InvitationPatientFragment":
                return new InvitationPatientFragment();
            case "MaterialOrderFragment":
                return new MaterialOrderFragment();
            case "DrugListFragment":
                return new DrugListFragment();
            case "ClinicalTimeListFragment":
                return new ClinicalTimeListFragment();
            case "SystemDrugInfoFragment":
                return new SystemDrugInfoFragment();
            case "EditPatientInfoFragment":
                return new EditPatientInfoFragment();
            case "AddressAddFragment":
                return new AddressAddFragment();
            case "OrderCouponFragment":
                return new OrderCouponFragment();
            case "PayAppointmentFragment":
                return new PayAppointmentFragment();
            case "QuestionFragment":
                return new QuestionFragment();
            case "CommentDoctorFragment":
                return new CommentDoctorFragment();
            case "AppointmentDetailFragment":
                return new AppointmentDetailFragment();
            case "DoctorRecordsFragment":
                return new DoctorRecordsFragment();
            case "RecordDetailFragment":
                return new RecordDetailFragment();
            case "HistoryRecordDetailFragment":
                return new HistoryRecordDetailFragment();
            // Every class here is built with its no-argument constructor and create passes nothing
            // to it, so anything an object needs beyond its defaults has to be given to it after
            // create returns.
            case "DTDChattingFragment":
                return new DTDChattingFragment();
            case "HistoryMediaFragment":
                return new HistoryMediaFragment();
            case "HistoryPickDateFragment":
                return new HistoryPickDateFragment();
            case "MedicalRecordPhotosFragment":
                return new MedicalRecordPhotosFragment();
            case "HistoryMsgFragment":
                return new HistoryMsgFragment();
            case "ImageListPreviewFragment":
                return new ImageListPreviewFragment();
            case "MaterialFragment":
                return new MaterialFragment();
            case "QuestionsScaleFragment":
                return new QuestionsScaleFragment();
            case "LogisticsInfoFragment":
                return new LogisticsInfoFragment();
            case "AppointmentChooseRecordFragment":
                return new AppointmentChooseRecordFragment();
            case "GroupSendAppointmentLinkFragment":
                return new GroupSendAppointmentLinkFragment();
            case "GroupSendChooseRecordFragment":
                return new GroupSendChooseRecordFragment();
            case "GroupHistoryFragment":
                return new GroupHistoryFragment();
            // ReadQuestionnaireFragment here and PatientReadQuestionnaireFragment further down are
            // different classes with different keys; passing one name never yields the other.
            case "ReadQuestionnaireFragment":
                return new ReadQuestionnaireFragment();
            case "CommonProblemFragment":
                return new CommonProblemFragment();
            case "VideoArticleNoRefreshFragment":
                return new VideoArticleNoRefreshFragment();
            case "VideoAllFragment":
                return new VideoAllFragment();
            case "FillQuestionnaireFragment":
                return new FillQuestionnaireFragment();
            // This key ends in Activity while the object built is an AppointmentListFragment, so
            // callers must pass the string "AppointmentListActivity"; passing
            // "AppointmentListFragment" falls through to default and throws.
            case "AppointmentListActivity":
                return new AppointmentListFragment();
            case "PatientFaceInfoFragment":
                return new PatientFaceInfoFragment();
            case "CouponsFragment":
                return new CouponsFragment();
            case "SettingsCurrencyFragment":
                return new SettingsCurrencyFragment();
            case "BindPhoneFragment":
                return new BindPhoneFragment();
            case "ChangeMyPhoneNumFragment":
                return new ChangeMyPhoneNumFragment();
            case "SetPasswordFragment":
                return new SetPasswordFragment();
            case "ChangePasswordFragment":
                return new ChangePasswordFragment();
            case "BindWechatFragment":
                return new BindWechatFragment();
            case "VisitFeeFragment":
                return new VisitFeeFragment();
            case "DrugPrescriptionDetailFragment":
                return new DrugPrescriptionDetailFragment();
            // ForumTabFragment is imported from the ui.activity.doctor package rather than a
            // fragment package, yet it is returned through the same BaseFragment type as the rest.
            case "ForumTabFragment":
                return new ForumTabFragment();
            case "QuestionsInventoryFragment":
                return new QuestionsInventoryFragment();
            case "RapidFeeFragment":
                return new RapidFeeFragment();
            case "EditTemplateFragment":
                return new EditTemplateFragment();
            case "TemplateFragment":
                return new TemplateFragment();
            // The two questionnaire fragments come from the com.selnotor.questionnaire package but
            // are keyed by simple name like every other entry.
            case "PatientFillQuestionnaireFragment":
                return new PatientFillQuestionnaireFragment();
            case "PatientReadQuestionnaireFragment":
                return new PatientReadQuestionnaireFragment();
            // Reached for any non-null key not listed above, including the empty string.
            default:
                // The message appends the rejected id directly after "=", so create("Foo") fails
                // with "Unknown id =Foo", which shows the exact string that was passed, including
                // any stray whitespace.
                throw new IllegalArgumentException("Unknown id =" + id);
        }
    }
}
