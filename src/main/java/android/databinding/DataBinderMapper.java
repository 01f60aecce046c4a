/*
 * Translates between layout identities and binding objects for Android data binding through three
 * independent lookups. getLayoutId reads a view tag such as "layout/activity_login_0", switches on
 * its String.hashCode and confirms the match with equals, yielding an R.layout id or 0.
 * getDataBinder takes such an id with the inflated root view and passes both, plus the binding
 * component, to the matching binding class's static bind method, or yields null.
 * convertBrIdToString turns a small integer into a property name by indexing a sorted static
 * table. No call order is required, and misses come back as 0 or null rather than as exceptions.
 */
package android.databinding;

import android.view.View;

/**
 * Package-private, so only classes in android.databinding can name it. It has no instance fields,
 * so every instance answers every lookup the same way and one instance can be shared without any
 * per-instance state. The only static data is the key table inside InnerBrLookup, which the
 * methods here read and never write.
 */
class DataBinderMapper {
    /**
     * No method in this class reads this constant. Because it is a static final int initialized
     * with a literal, Java copies its value into any class that references it when that class is
     * compiled, so editing the number here does not reach such callers until they are compiled
     * again.
     */
    final static int TARGET_MIN_SDK = 14;
    /**
     * Creates the object and nothing more. All three lookups depend only on their arguments and on
     * static data, so there is nothing to initialize and no setup call is needed before using an
     * instance.
     */
    public DataBinderMapper() {
    }

    /**
     * Resolves a layout id to a live binding by delegation: the switch picks the one binding class
     * tied to that layout, calls its static bind with the root view and the component, and returns
     * whatever that call returns. An id with no case, including the 0 that getLayoutId returns for
     * an unknown tag, skips the switch and yields null, so callers must handle null. The view is
     * expected to be the root inflated from the same layout as layoutId; a mismatched pair is not
     * detected here and is left to the bind call.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Java requires every case label to be a distinct constant expression, so the R.layout
        // fields named below must be static final ints with different values, and two layouts
        // sharing one id would stop this method from compiling. Because labels are exact int
        // matches, the position of a case in the list has no effect on which case runs.
        switch(layoutId) {
                // Every case follows one naming rule: the layout file name, split at underscores
                // and written in upper camel case with Binding appended, names the class whose
                // bind is called. Tracing one: activity_add_break_time splits into activity, add,
                // break, time, which gives ActivityAddBreakTimeBinding. A layout added here also
                // needs a tag case in getLayoutId; otherwise a tag for it resolves to 0 and this
                // method then returns null for it.
                case com.elrivia.sun.R.layout.activity_add_break_time:
                    // bind takes the view first and the component second, the reverse of this
                    // method's parameter order, so the arguments are swapped on every case line.
                    // Whatever bind returns is handed back unchanged, with no wrapping or check.
                    return com.elrivia.sun.databinding.ActivityAddBreakTimeBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.activity_add_medical_record:
                    return com.elrivia.sun.databinding.ActivityAddMedicalRecordBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.activity_add_question:
                    return com.elrivia.sun.databinding.ActivityAddQuestionBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.activity_add_template:
                    return com.elrivia.sun.databinding.ActivityAddTemplateBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.activity_add_time:
                    return com.elrivia.sun.databinding.ActivityAddTimeBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.activity_advice:
                    return com.elrivia.sun.databinding.ActivityAdviceBinding.bind(view, bindingComponent);
                // activity_appointment_list here and fragment_appointment_list further down share
                // a stem but are separate ids with separate classes. Nothing matches on part of a
                // name, so a fragment root passed with the activity's id goes to the activity's
                // bind call.
                case com.elrivia.sun.R.layout.activity_appointment_list:
                    return com.elrivia.sun.databinding.ActivityAppointmentListBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.activity_assign_question:
                    return com.elrivia.sun.databinding.ActivityAssignQuestionBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.activity_break_time:
                    return com.elrivia.sun.databinding.ActivityBreakTimeBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.activity_cancel_appointment:
                    return com.elrivia.sun.databinding.ActivityCancelAppointmentBinding.bind(view, bindingComponent);
                // activity_chatting and activity_chatting_record below it are unrelated cases even
                // though one name begins with the other; each id reaches only its own class,
                // ActivityChattingBinding or ActivityChattingRecordBinding.
                case com.elrivia.sun.R.layout.activity_chatting:
                    return com.elrivia.sun.databinding.ActivityChattingBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.activity_chatting_record:
                    return com.elrivia.sun.databinding.ActivityChattingRecordBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.activity_consultation:
                    return com.elrivia.sun.databinding.ActivityConsultationBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.activity_consulting_detail:
                    return com.elrivia.sun.databinding.ActivityConsultingDetailBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.activity_contact:
                    return com.elrivia.sun.databinding.ActivityContactBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.activity_custom_detail:
                    return com.elrivia.sun.databinding.ActivityCustomDetailBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.activity_doctor_detail:
                    return com.elrivia.sun.databinding.ActivityDoctorDetailBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.activity_doctor_info:
                    return com.elrivia.sun.databinding.ActivityDoctorInfoBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.activity_edit_doctor_info:
                    return com.elrivia.sun.databinding.ActivityEditDoctorInfoBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.activity_edit_prescription:
                    return com.elrivia.sun.databinding.ActivityEditPrescriptionBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.activity_fee:
                    return com.elrivia.sun.databinding.ActivityFeeBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.activity_feedback:
                    return com.elrivia.sun.databinding.ActivityFeedbackBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.activity_fill_forum:
                    return com.elrivia.sun.databinding.ActivityFillForumBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.activity_help:
                    return com.elrivia.sun.databinding.ActivityHelpBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.activity_history_record:
                    return com.elrivia.sun.databinding.ActivityHistoryRecordBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.activity_image_preview:
                    return com.elrivia.sun.databinding.ActivityImagePreviewBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.activity_list:
                    return com.elrivia.sun.databinding.ActivityListBinding.bind(view, bindingComponent);
                // Traced end to end: getLayoutId("layout/activity_login_0") returns
                // R.layout.activity_login, and passing that id here with the root view calls
                // ActivityLoginBinding.bind, whose result is returned as is. The bindingComponent
                // argument is forwarded as given and never inspected, so whether null is
                // acceptable for it is decided by the bind call.
                case com.elrivia.sun.R.layout.activity_login:
                    return com.elrivia.sun.databinding.ActivityLoginBinding.bind(view, bindingComponent);
                // activity_main here and p_activity_main further down are separate layouts with
                // separate ids and classes, ActivityMainBinding and PActivityMainBinding. The
                // prefix is part of the name, so the two never share a case and each root needs
                // its own id.
                case com.elrivia.sun.R.layout.activity_main:
                    return com.elrivia.sun.databinding.ActivityMainBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.activity_me:
                    return com.elrivia.sun.databinding.ActivityMeBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.activity_modify_nickname:
                    return com.elrivia.sun.databinding.ActivityModifyNicknameBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.activity_password:
                    return com.elrivia.sun.databinding.ActivityPasswordBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.activity_patient_detail:
                    return com.elrivia.sun.databinding.ActivityPatientDetailBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.activity_patient_info:
                    return com.elrivia.sun.databinding.ActivityPatientInfoBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.activity_pick_date:
                    return com.elrivia.sun.databinding.ActivityPickDateBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.activity_pick_time:
                    return com.elrivia.sun.databinding.ActivityPickTimeBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.activity_question_bank:
                    return com.elrivia.sun.databinding.ActivityQuestionBankBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.activity_register:
                    return com.elrivia.sun.databinding.ActivityRegisterBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.activity_review_result:
                    return com.elrivia.sun.databinding.ActivityReviewResultBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.activity_search_doctor:
                    return com.elrivia.sun.databinding.ActivitySearchDoctorBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.activity_setting:
                    return com.elrivia.sun.databinding.ActivitySettingBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.activity_tab_two:
                    return com.elrivia.sun.databinding.ActivityTabTwoBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.activity_template:
                    return com.elrivia.sun.databinding.ActivityTemplateBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.activity_time:
                    return com.elrivia.sun.databinding.ActivityTimeBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.activity_voip_call:
                    return com.elrivia.sun.databinding.ActivityVoipCallBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.activity_welcome:
                    return com.elrivia.sun.databinding.ActivityWelcomeBinding.bind(view, bindingComponent);
                // Dialog layouts are matched exactly like activity layouts. Nothing in this method
                // tells kinds of layout apart, so a dialog's root view goes through the same
                // id-to-class step and gets the same null result on a miss. Renaming a layout
                // renames both its R.layout field and its binding class, so this case and the
                // matching tag case in getLayoutId change together.
                case com.elrivia.sun.R.layout.dialog_avater:
                    return com.elrivia.sun.databinding.DialogAvaterBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.dialog_cancel_history:
                    return com.elrivia.sun.databinding.DialogCancelHistoryBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.dialog_delete:
                    return com.elrivia.sun.databinding.DialogDeleteBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.dialog_list:
                    return com.elrivia.sun.databinding.DialogListBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.dialog_pass:
                    return com.elrivia.sun.databinding.DialogPassBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.dialog_pick_date:
                    return com.elrivia.sun.databinding.DialogPickDateBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.dialog_pick_duration:
                    return com.elrivia.sun.databinding.DialogPickDurationBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.dialog_pick_time:
                    return com.elrivia.sun.databinding.DialogPickTimeBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.dialog_record_type:
                    return com.elrivia.sun.databinding.DialogRecordTypeBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.dialog_select:
                    return com.elrivia.sun.databinding.DialogSelectBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.dialog_select_record:
                    return com.elrivia.sun.databinding.DialogSelectRecordBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.dialog_share:
                    return com.elrivia.sun.databinding.DialogShareBinding.bind(view, bindingComponent);
                // Digits stay as they are when the class name is formed: divider_1px becomes
                // Divider1pxBinding, with px left in lowercase because only the letter right after
                // an underscore, or the first letter, is capitalized. space_30dp at the end of the
                // switch follows the same rule and becomes Space30dpBinding.
                case com.elrivia.sun.R.layout.divider_1px:
                    return com.elrivia.sun.databinding.Divider1pxBinding.bind(view, bindingComponent);
                // Fragment layouts resolve the same way. fragment_diagnosis and
                // fragment_diagnosis_readonly are different ids, so which of the two bindings
                // comes back is decided by which layout id the caller passes, not by any flag
                // handed to this method.
                case com.elrivia.sun.R.layout.fragment_apply:
                    return com.elrivia.sun.databinding.FragmentApplyBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.fragment_appointment_list:
                    return com.elrivia.sun.databinding.FragmentAppointmentListBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.fragment_diagnosis:
                    return com.elrivia.sun.databinding.FragmentDiagnosisBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.fragment_diagnosis_readonly:
                    return com.elrivia.sun.databinding.FragmentDiagnosisReadonlyBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.fragment_help:
                    return com.elrivia.sun.databinding.FragmentHelpBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.fragment_list:
                    return com.elrivia.sun.databinding.FragmentListBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.fragment_pick_date:
                    return com.elrivia.sun.databinding.FragmentPickDateBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.fragment_questiones:
                    return com.elrivia.sun.databinding.FragmentQuestionesBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.fragment_refresh_list:
                    return com.elrivia.sun.databinding.FragmentRefreshListBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.header_appointment_type:
                    return com.elrivia.sun.databinding.HeaderAppointmentTypeBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.header_recommand_doctor:
                    return com.elrivia.sun.databinding.HeaderRecommandDoctorBinding.bind(view, bindingComponent);
                // Layouts named include_ go through the same single-view call as full screens. The
                // switch keys on the id alone, so an include binding is returned only when this
                // method receives the include layout's own id together with that layout's root
                // view.
                case com.elrivia.sun.R.layout.include_comment_doctor:
                    return com.elrivia.sun.databinding.IncludeCommentDoctorBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.include_diagnosis_detail:
                    return com.elrivia.sun.databinding.IncludeDiagnosisDetailBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.include_diagnosis_result:
                    return com.elrivia.sun.databinding.IncludeDiagnosisResultBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.include_footer:
                    return com.elrivia.sun.databinding.IncludeFooterBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.include_header:
                    return com.elrivia.sun.databinding.IncludeHeaderBinding.bind(view, bindingComponent);
                // Numbered variants such as include_header, include_header2 and
                // include_header_edit are three separate ids with three separate classes. The
                // digit joins the word before it in the class name, which gives
                // IncludeHeader2Binding, while the underscore before edit starts a new word and
                // gives IncludeHeaderEditBinding.
                case com.elrivia.sun.R.layout.include_header2:
                    return com.elrivia.sun.databinding.IncludeHeader2Binding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.include_header_edit:
                    return com.elrivia.sun.databinding.IncludeHeaderEditBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.include_loading:
                    return com.elrivia.sun.databinding.IncludeLoadingBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.include_message_count:
                    return com.elrivia.sun.databinding.IncludeMessageCountBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.include_my_record:
                    return com.elrivia.sun.databinding.IncludeMyRecordBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.include_others_record:
                    return com.elrivia.sun.databinding.IncludeOthersRecordBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.include_patient_detail:
                    return com.elrivia.sun.databinding.IncludePatientDetailBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.include_patient_detail2:
                    return com.elrivia.sun.databinding.IncludePatientDetail2Binding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.include_patient_detail3:
                    return com.elrivia.sun.databinding.IncludePatientDetail3Binding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.include_pay:
                    return com.elrivia.sun.databinding.IncludePayBinding.bind(view, bindingComponent);
                // The item_ layouts make up the largest run of cases. They work like every other
                // case, and matching depends only on the id value, so adding another item case
                // changes nothing for the cases already listed, apart from the id values having to
                // stay distinct.
                case com.elrivia.sun.R.layout.item_add_prescription:
                    return com.elrivia.sun.databinding.ItemAddPrescriptionBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.item_answer:
                    return com.elrivia.sun.databinding.ItemAnswerBinding.bind(view, bindingComponent);
                // item_answer and item_answer2 map to ItemAnswerBinding and ItemAnswer2Binding.
                // Choosing between them is up to the caller that inflated the view; passing one id
                // together with the other layout's root is not checked here.
                case com.elrivia.sun.R.layout.item_answer2:
                    return com.elrivia.sun.databinding.ItemAnswer2Binding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.item_appointment:
                    return com.elrivia.sun.databinding.ItemAppointmentBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.item_article:
                    return com.elrivia.sun.databinding.ItemArticleBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.item_big_button:
                    return com.elrivia.sun.databinding.ItemBigButtonBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.item_blue_text:
                    return com.elrivia.sun.databinding.ItemBlueTextBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.item_break_time:
                    return com.elrivia.sun.databinding.ItemBreakTimeBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.item_cancel:
                    return com.elrivia.sun.databinding.ItemCancelBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.item_category_extend:
                    return com.elrivia.sun.databinding.ItemCategoryExtendBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.item_city_picker:
                    return com.elrivia.sun.databinding.ItemCityPickerBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.item_comment:
                    return com.elrivia.sun.databinding.ItemCommentBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.item_consultation:
                    return com.elrivia.sun.databinding.ItemConsultationBinding.bind(view, bindingComponent);
                // item_consultation and item_consultation_readonly, like item_symptom and
                // item_symptom_readonly further down, are pairs of distinct layouts. The readonly
                // suffix becomes Readonly with one capital R in the class name, because readonly
                // has no inner underscore.
                case com.elrivia.sun.R.layout.item_consultation_readonly:
                    return com.elrivia.sun.databinding.ItemConsultationReadonlyBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.item_consulted:
                    return com.elrivia.sun.databinding.ItemConsultedBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.item_consulting:
                    return com.elrivia.sun.databinding.ItemConsultingBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.item_contact:
                    return com.elrivia.sun.databinding.ItemContactBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.item_conversation:
                    return com.elrivia.sun.databinding.ItemConversationBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.item_description_input:
                    return com.elrivia.sun.databinding.ItemDescriptionInputBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.item_diagnosis:
                    return com.elrivia.sun.databinding.ItemDiagnosisBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.item_divider:
                    return com.elrivia.sun.databinding.ItemDividerBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.item_doctor:
                    return com.elrivia.sun.databinding.ItemDoctorBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.item_doctor_dates:
                    return com.elrivia.sun.databinding.ItemDoctorDatesBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.item_doctor_description:
                    return com.elrivia.sun.databinding.ItemDoctorDescriptionBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.item_edit:
                    return com.elrivia.sun.databinding.ItemEditBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.item_edit_prescription:
                    return com.elrivia.sun.databinding.ItemEditPrescriptionBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.item_empty:
                    return com.elrivia.sun.databinding.ItemEmptyBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.item_enter_bank:
                    return com.elrivia.sun.databinding.ItemEnterBankBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.item_fill_answer:
                    return com.elrivia.sun.databinding.ItemFillAnswerBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.item_forum_back:
                    return com.elrivia.sun.databinding.ItemForumBackBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.item_forum_bar:
                    return com.elrivia.sun.databinding.ItemForumBarBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.item_forums:
                    return com.elrivia.sun.databinding.ItemForumsBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.item_image:
                    return com.elrivia.sun.databinding.ItemImageBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.item_medical_record:
                    return com.elrivia.sun.databinding.ItemMedicalRecordBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.item_medicine_helper:
                    return com.elrivia.sun.databinding.ItemMedicineHelperBinding.bind(view, bindingComponent);
                // item_message_receive and item_message_send are separate layouts, each with its
                // own class. Whichever layout the caller inflated decides the id it must pass, and
                // the switch returns a binding of that class only.
                case com.elrivia.sun.R.layout.item_message_receive:
                    return com.elrivia.sun.databinding.ItemMessageReceiveBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.item_message_send:
                    return com.elrivia.sun.databinding.ItemMessageSendBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.item_msgs:
                    return com.elrivia.sun.databinding.ItemMsgsBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.item_new:
                    return com.elrivia.sun.databinding.ItemNewBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.item_number_input:
                    return com.elrivia.sun.databinding.ItemNumberInputBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.item_option_answer:
                    return com.elrivia.sun.databinding.ItemOptionAnswerBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.item_option_select:
                    return com.elrivia.sun.databinding.ItemOptionSelectBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.item_options:
                    return com.elrivia.sun.databinding.ItemOptionsBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.item_pay_method:
                    return com.elrivia.sun.databinding.ItemPayMethodBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.item_pick_date:
                    return com.elrivia.sun.databinding.ItemPickDateBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.item_pick_date2:
                    return com.elrivia.sun.databinding.ItemPickDate2Binding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.item_pick_time:
                    return com.elrivia.sun.databinding.ItemPickTimeBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.item_pick_time2:
                    return com.elrivia.sun.databinding.ItemPickTime2Binding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.item_pills:
                    return com.elrivia.sun.databinding.ItemPillsBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.item_prescription:
                    return com.elrivia.sun.databinding.ItemPrescriptionBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.item_prescription2:
                    return com.elrivia.sun.databinding.ItemPrescription2Binding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.item_prescription_list:
                    return com.elrivia.sun.databinding.ItemPrescriptionListBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.item_question:
                    return com.elrivia.sun.databinding.ItemQuestionBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.item_question_answer:
                    return com.elrivia.sun.databinding.ItemQuestionAnswerBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.item_question_bank:
                    return com.elrivia.sun.databinding.ItemQuestionBankBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.item_question_category:
                    return com.elrivia.sun.databinding.ItemQuestionCategoryBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.item_question_category2:
                    return com.elrivia.sun.databinding.ItemQuestionCategory2Binding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.item_question_extend:
                    return com.elrivia.sun.databinding.ItemQuestionExtendBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.item_question_stats:
                    return com.elrivia.sun.databinding.ItemQuestionStatsBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.item_question_template:
                    return com.elrivia.sun.databinding.ItemQuestionTemplateBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.item_radio:
                    return com.elrivia.sun.databinding.ItemRadioBinding.bind(view, bindingComponent);
                // item_recommand_doctor and header_recommand_doctor share everything after the
                // prefix but are separate ids, giving ItemRecommandDoctorBinding and
                // HeaderRecommandDoctorBinding. The spelling is carried unchanged from the layout
                // name into the class name, as every case here does.
                case com.elrivia.sun.R.layout.item_recommand_doctor:
                    return com.elrivia.sun.databinding.ItemRecommandDoctorBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.item_record:
                    return com.elrivia.sun.databinding.ItemRecordBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.item_return_type:
                    return com.elrivia.sun.databinding.ItemReturnTypeBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.item_search_doctor:
                    return com.elrivia.sun.databinding.ItemSearchDoctorBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.item_single_choice:
                    return com.elrivia.sun.databinding.ItemSingleChoiceBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.item_switch:
                    return com.elrivia.sun.databinding.ItemSwitchBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.item_symptom:
                    return com.elrivia.sun.databinding.ItemSymptomBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.item_symptom_divider:
                    return com.elrivia.sun.databinding.ItemSymptomDividerBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.item_symptom_readonly:
                    return com.elrivia.sun.databinding.ItemSymptomReadonlyBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.item_system_tip:
                    return com.elrivia.sun.databinding.ItemSystemTipBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.item_tag:
                    return com.elrivia.sun.databinding.ItemTagBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.item_template:
                    return com.elrivia.sun.databinding.ItemTemplateBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.item_text:
                    return com.elrivia.sun.databinding.ItemTextBinding.bind(view, bindingComponent);
                // Five text input layouts, item_text_input through item_text_input5, each have
                // their own case. The first has no digit, so its class is ItemTextInputBinding,
                // and the rest end in 2 to 5 before Binding.
                case com.elrivia.sun.R.layout.item_text_input:
                    return com.elrivia.sun.databinding.ItemTextInputBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.item_text_input2:
                    return com.elrivia.sun.databinding.ItemTextInput2Binding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.item_text_input3:
                    return com.elrivia.sun.databinding.ItemTextInput3Binding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.item_text_input4:
                    return com.elrivia.sun.databinding.ItemTextInput4Binding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.item_text_input5:
                    return com.elrivia.sun.databinding.ItemTextInput5Binding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.item_tick:
                    return com.elrivia.sun.databinding.ItemTickBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.item_time:
                    return com.elrivia.sun.databinding.ItemTimeBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.item_time_category:
                    return com.elrivia.sun.databinding.ItemTimeCategoryBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.item_transfer_doctor:
                    return com.elrivia.sun.databinding.ItemTransferDoctorBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.item_transfer_to:
                    return com.elrivia.sun.databinding.ItemTransferToBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.item_urgent_call:
                    return com.elrivia.sun.databinding.ItemUrgentCallBinding.bind(view, bindingComponent);
                // Layout names beginning with p_ give class names beginning with P, as in
                // p_activity_add_fee to PActivityAddFeeBinding, because the single letter before
                // the first underscore is capitalized like any other word. These cases sit beside
                // unprefixed ones with similar names, such as activity_add_time and
                // p_activity_add_time, which are distinct ids with distinct classes.
                case com.elrivia.sun.R.layout.p_activity_add_fee:
                    return com.elrivia.sun.databinding.PActivityAddFeeBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.p_activity_add_time:
                    return com.elrivia.sun.databinding.PActivityAddTimeBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.p_activity_apply_appointment:
                    return com.elrivia.sun.databinding.PActivityApplyAppointmentBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.p_activity_document:
                    return com.elrivia.sun.databinding.PActivityDocumentBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.p_activity_feedback:
                    return com.elrivia.sun.databinding.PActivityFeedbackBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.p_activity_history:
                    return com.elrivia.sun.databinding.PActivityHistoryBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.p_activity_hospital:
                    return com.elrivia.sun.databinding.PActivityHospitalBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.p_activity_info:
                    return com.elrivia.sun.databinding.PActivityInfoBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.p_activity_main:
                    return com.elrivia.sun.databinding.PActivityMainBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.p_activity_me:
                    return com.elrivia.sun.databinding.PActivityMeBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.p_activity_medical_record:
                    return com.elrivia.sun.databinding.PActivityMedicalRecordBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.p_activity_medicine_helper:
                    return com.elrivia.sun.databinding.PActivityMedicineHelperBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.p_activity_pay_fail:
                    return com.elrivia.sun.databinding.PActivityPayFailBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.p_activity_pay_success:
                    return com.elrivia.sun.databinding.PActivityPaySuccessBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.p_activity_recharge:
                    return com.elrivia.sun.databinding.PActivityRechargeBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.p_activity_record_list:
                    return com.elrivia.sun.databinding.PActivityRecordListBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.p_activity_urgent_call:
                    return com.elrivia.sun.databinding.PActivityUrgentCallBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.p_fragment_medicine:
                    return com.elrivia.sun.databinding.PFragmentMedicineBinding.bind(view, bindingComponent);
                // p_include_main_activity and p_include_main_activity2 follow the digit rule seen
                // earlier, giving PIncludeMainActivityBinding and PIncludeMainActivity2Binding;
                // each needs its own tag case in getLayoutId.
                case com.elrivia.sun.R.layout.p_include_main_activity:
                    return com.elrivia.sun.databinding.PIncludeMainActivityBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.p_include_main_activity2:
                    return com.elrivia.sun.databinding.PIncludeMainActivity2Binding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.p_item_appointment:
                    return com.elrivia.sun.databinding.PItemAppointmentBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.p_item_consulted:
                    return com.elrivia.sun.databinding.PItemConsultedBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.p_item_consulting:
                    return com.elrivia.sun.databinding.PItemConsultingBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.p_item_document:
                    return com.elrivia.sun.databinding.PItemDocumentBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.p_item_drug:
                    return com.elrivia.sun.databinding.PItemDrugBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.p_item_forum_bar:
                    return com.elrivia.sun.databinding.PItemForumBarBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.p_item_history:
                    return com.elrivia.sun.databinding.PItemHistoryBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.p_item_medicine_helper:
                    return com.elrivia.sun.databinding.PItemMedicineHelperBinding.bind(view, bindingComponent);
                // p_item_recordlist has no underscore between record and list, so its class is
                // PItemRecordlistBinding with a lowercase l, unlike p_activity_record_list above,
                // which becomes PActivityRecordListBinding. Underscores in the layout name alone
                // decide where capitals fall.
                case com.elrivia.sun.R.layout.p_item_recordlist:
                    return com.elrivia.sun.databinding.PItemRecordlistBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.p_item_system_tip:
                    return com.elrivia.sun.databinding.PItemSystemTipBinding.bind(view, bindingComponent);
                case com.elrivia.sun.R.layout.p_item_urgent_call:
                    return com.elrivia.sun.databinding.PItemUrgentCallBinding.bind(view, bindingComponent);
                // reserve_time has none of the activity, dialog, fragment, include, item or p_
                // prefixes, and the switch handles it exactly like the rest; prefixes carry no
                // meaning to this method.
                case com.elrivia.sun.R.layout.reserve_time:
                    return com.elrivia.sun.databinding.ReserveTimeBinding.bind(view, bindingComponent);
                // Last case in the switch. Its place at the end has no effect on matching, so a
                // new case can go anywhere in the list as long as its id differs from every other
                // label.
                case com.elrivia.sun.R.layout.space_30dp:
                    return com.elrivia.sun.databinding.Space30dpBinding.bind(view, bindingComponent);
        }
        // Reached only when layoutId equals none of the case constants, for instance 0 from a
        // failed getLayoutId or the id of a layout with no binding listed here. null is the only
        // failure signal; no exception is thrown for unknown ids.
        return null;
    }

    /**
     * Overload for a layout given as several views. No layout is handled through it, so it returns
     * null for any array, any id and any component, including an empty or null array; only the
     * single-view overload above ever returns a binding.
     */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    /**
     * Maps a view tag string to a layout id. Only tags of the exact form layout/ plus the layout
     * name plus _0 match; for instance "layout/item_tag_0" gives R.layout.item_tag. Any other
     * suffix, a missing layout/ prefix, a change of case or extra whitespace returns 0, and so
     * does null. Callers must treat 0 as not found; it is not a valid Android resource id, so it
     * cannot be confused with a real result.
     */
    int getLayoutId(String tag) {
        // Guards the hashCode call below, which would throw NullPointerException on null; a null
        // tag therefore yields 0 instead of an exception.
        if (tag == null) {
            return 0;
        }
        // String.hashCode folds the characters as h = 31 * h + c with int overflow wrapping, so
        // long tags like these land anywhere in the int range and many of them are negative. The
        // hash is kept in the final local code and serves only as the switch key; equality is
        // decided by equals inside each case.
        final int code = tag.hashCode();
        // Switching on the int hash instead of comparing the tag against every known string means
        // at most one equals call per lookup: only the case whose constant equals the hash runs
        // its comparison. The cases are listed in ascending numeric order of their constants,
        // which aids reading but does not affect which case matches.
        switch(code) {
            // Each case constant is the String.hashCode of the literal tested inside it. Distinct
            // strings can share a hash, so the equals check is what makes the result correct: a
            // different tag that also hashes to -2121997067 fails equals, reaches break and ends
            // at return 0 instead of being taken for fragment_apply.
            case -2121997067: {
                // equals is exact and case-sensitive, so "layout/fragment_apply_0" matches while
                // "layout/Fragment_apply_0" or "layout/fragment_apply_1" does not, and both of
                // those end at the final return 0.
                if(tag.equals("layout/fragment_apply_0")) {
                    return com.elrivia.sun.R.layout.fragment_apply;
                }
                // Leaves the switch when the hash matched but the text did not. Without it,
                // control would fall into the next case and run that case's equals as well; the
                // guards would still prevent a wrong return, but the lookup would go on testing
                // strings unrelated to the hash.
                break;
            }
            case -2119805979: {
                if(tag.equals("layout/item_image_0")) {
                    return com.elrivia.sun.R.layout.item_image;
                }
                break;
            }
            case -2113410029: {
                if(tag.equals("layout/fragment_pick_date_0")) {
                    return com.elrivia.sun.R.layout.fragment_pick_date;
                }
                break;
            }
            case -2087267930: {
                if(tag.equals("layout/reserve_time_0")) {
                    return com.elrivia.sun.R.layout.reserve_time;
                }
                break;
            }
            case -2070350763: {
                if(tag.equals("layout/activity_edit_doctor_info_0")) {
                    return com.elrivia.sun.R.layout.activity_edit_doctor_info;
                }
                break;
            }
            case -2055249348: {
                if(tag.equals("layout/item_blue_text_0")) {
                    return com.elrivia.sun.R.layout.item_blue_text;
                }
                break;
            }
            // p_item_urgent_call here, item_urgent_call and p_activity_urgent_call lie far apart
            // in this list even though their names overlap. Adding or changing a prefix alters the
            // hash completely, so related layouts never sit together and a search by eye has to go
            // by the exact string.
            case -2049496299: {
                if(tag.equals("layout/p_item_urgent_call_0")) {
                    return com.elrivia.sun.R.layout.p_item_urgent_call;
                }
                break;
            }
            case -2033695773: {
                if(tag.equals("layout/item_divider_0")) {
                    return com.elrivia.sun.R.layout.item_divider;
                }
                break;
            }
            case -1986330549: {
                if(tag.equals("layout/dialog_pick_date_0")) {
                    return com.elrivia.sun.R.layout.dialog_pick_date;
                }
                break;
            }
            case -1959175188: {
                if(tag.equals("layout/item_city_picker_0")) {
                    return com.elrivia.sun.R.layout.item_city_picker;
                }
                break;
            }
            case -1951366435: {
                if(tag.equals("layout/item_question_extend_0")) {
                    return com.elrivia.sun.R.layout.item_question_extend;
                }
                break;
            }
            case -1944719951: {
                if(tag.equals("layout/activity_pick_time_0")) {
                    return com.elrivia.sun.R.layout.activity_pick_time;
                }
                break;
            }
            case -1940624120: {
                if(tag.equals("layout/p_activity_medicine_helper_0")) {
                    return com.elrivia.sun.R.layout.p_activity_medicine_helper;
                }
                break;
            }
            case -1936169559: {
                if(tag.equals("layout/item_comment_0")) {
                    return com.elrivia.sun.R.layout.item_comment;
                }
                break;
            }
            case -1915373632: {
                if(tag.equals("layout/activity_add_question_0")) {
                    return com.elrivia.sun.R.layout.activity_add_question;
                }
                break;
            }
            case -1897884148: {
                if(tag.equals("layout/p_item_medicine_helper_0")) {
                    return com.elrivia.sun.R.layout.p_item_medicine_helper;
                }
                break;
            }
            case -1870876889: {
                if(tag.equals("layout/p_activity_hospital_0")) {
                    return com.elrivia.sun.R.layout.p_activity_hospital;
                }
                break;
            }
            case -1859155903: {
                if(tag.equals("layout/item_consultation_0")) {
                    return com.elrivia.sun.R.layout.item_consultation;
                }
                break;
            }
            // Short tags such as layout/activity_me_0 and layout/p_activity_me_0 differ only by an
            // inserted prefix, yet their constants, -1854302124 and -541991931, are far apart,
            // because every character placed earlier is multiplied by a higher power of 31; nearby
            // names do not cluster in this list.
            case -1854302124: {
                if(tag.equals("layout/activity_me_0")) {
                    return com.elrivia.sun.R.layout.activity_me;
                }
                break;
            }
            case -1730698163: {
                if(tag.equals("layout/item_symptom_divider_0")) {
                    return com.elrivia.sun.R.layout.item_symptom_divider;
                }
                break;
            }
            case -1714979198: {
                if(tag.equals("layout/item_edit_0")) {
                    return com.elrivia.sun.R.layout.item_edit;
                }
                break;
            }
            case -1705139623: {
                if(tag.equals("layout/fragment_appointment_list_0")) {
                    return com.elrivia.sun.R.layout.fragment_appointment_list;
                }
                break;
            }
            case -1687840620: {
                if(tag.equals("layout/item_doctor_description_0")) {
                    return com.elrivia.sun.R.layout.item_doctor_description;
                }
                break;
            }
            case -1674839484: {
                if(tag.equals("layout/p_item_consulted_0")) {
                    return com.elrivia.sun.R.layout.p_item_consulted;
                }
                break;
            }
            case -1655248372: {
                if(tag.equals("layout/activity_fee_0")) {
                    return com.elrivia.sun.R.layout.activity_fee;
                }
                break;
            }
            case -1592494984: {
                if(tag.equals("layout/dialog_avater_0")) {
                    return com.elrivia.sun.R.layout.dialog_avater;
                }
                break;
            }
            case -1572193150: {
                if(tag.equals("layout/item_consultation_readonly_0")) {
                    return com.elrivia.sun.R.layout.item_consultation_readonly;
                }
                break;
            }
            case -1565712067: {
                if(tag.equals("layout/item_transfer_doctor_0")) {
                    return com.elrivia.sun.R.layout.item_transfer_doctor;
                }
                break;
            }
            case -1521084502: {
                if(tag.equals("layout/dialog_pick_time_0")) {
                    return com.elrivia.sun.R.layout.dialog_pick_time;
                }
                break;
            }
            case -1510719335: {
                if(tag.equals("layout/activity_add_medical_record_0")) {
                    return com.elrivia.sun.R.layout.activity_add_medical_record;
                }
                break;
            }
            case -1498795468: {
                if(tag.equals("layout/activity_advice_0")) {
                    return com.elrivia.sun.R.layout.activity_advice;
                }
                break;
            }
            case -1490717262: {
                if(tag.equals("layout/p_activity_feedback_0")) {
                    return com.elrivia.sun.R.layout.p_activity_feedback;
                }
                break;
            }
            case -1472153718: {
                if(tag.equals("layout/item_msgs_0")) {
                    return com.elrivia.sun.R.layout.item_msgs;
                }
                break;
            }
            case -1430879580: {
                if(tag.equals("layout/activity_patient_info_0")) {
                    return com.elrivia.sun.R.layout.activity_patient_info;
                }
                break;
            }
            case -1398886442: {
                if(tag.equals("layout/activity_setting_0")) {
                    return com.elrivia.sun.R.layout.activity_setting;
                }
                break;
            }
            case -1390030224: {
                if(tag.equals("layout/activity_chatting_record_0")) {
                    return com.elrivia.sun.R.layout.activity_chatting_record;
                }
                break;
            }
            case -1389921485: {
                if(tag.equals("layout/dialog_select_record_0")) {
                    return com.elrivia.sun.R.layout.dialog_select_record;
                }
                break;
            }
            case -1376033732: {
                if(tag.equals("layout/activity_assign_question_0")) {
                    return com.elrivia.sun.R.layout.activity_assign_question;
                }
                break;
            }
            case -1364225704: {
                if(tag.equals("layout/p_item_appointment_0")) {
                    return com.elrivia.sun.R.layout.p_item_appointment;
                }
                break;
            }
            case -1360594089: {
                if(tag.equals("layout/item_empty_0")) {
                    return com.elrivia.sun.R.layout.item_empty;
                }
                break;
            }
            case -1355185350: {
                if(tag.equals("layout/activity_appointment_list_0")) {
                    return com.elrivia.sun.R.layout.activity_appointment_list;
                }
                break;
            }
            case -1299331963: {
                if(tag.equals("layout/item_break_time_0")) {
                    return com.elrivia.sun.R.layout.item_break_time;
                }
                break;
            }
            case -1284171547: {
                if(tag.equals("layout/item_text_0")) {
                    return com.elrivia.sun.R.layout.item_text;
                }
                break;
            }
            case -1281111723: {
                if(tag.equals("layout/item_tick_0")) {
                    return com.elrivia.sun.R.layout.item_tick;
                }
                break;
            }
            case -1280819579: {
                if(tag.equals("layout/item_time_0")) {
                    return com.elrivia.sun.R.layout.item_time;
                }
                break;
            }
            case -1273748778: {
                if(tag.equals("layout/item_pick_date_0")) {
                    return com.elrivia.sun.R.layout.item_pick_date;
                }
                break;
            }
            case -1271056564: {
                if(tag.equals("layout/include_message_count_0")) {
                    return com.elrivia.sun.R.layout.include_message_count;
                }
                break;
            }
            case -1269135717: {
                if(tag.equals("layout/p_activity_info_0")) {
                    return com.elrivia.sun.R.layout.p_activity_info;
                }
                break;
            }
            case -1264328637: {
                if(tag.equals("layout/p_activity_apply_appointment_0")) {
                    return com.elrivia.sun.R.layout.p_activity_apply_appointment;
                }
                break;
            }
            case -1230274777: {
                if(tag.equals("layout/dialog_record_type_0")) {
                    return com.elrivia.sun.R.layout.dialog_record_type;
                }
                break;
            }
            case -1229106871: {
                if(tag.equals("layout/item_record_0")) {
                    return com.elrivia.sun.R.layout.item_record;
                }
                break;
            }
            case -1196657836: {
                if(tag.equals("layout/activity_add_template_0")) {
                    return com.elrivia.sun.R.layout.activity_add_template;
                }
                break;
            }
            case -1176288201: {
                if(tag.equals("layout/item_medical_record_0")) {
                    return com.elrivia.sun.R.layout.item_medical_record;
                }
                break;
            }
            case -1166536474: {
                if(tag.equals("layout/p_activity_main_0")) {
                    return com.elrivia.sun.R.layout.p_activity_main;
                }
                break;
            }
            case -1139557179: {
                if(tag.equals("layout/item_category_extend_0")) {
                    return com.elrivia.sun.R.layout.item_category_extend;
                }
                break;
            }
            case -1137411912: {
                if(tag.equals("layout/item_message_send_0")) {
                    return com.elrivia.sun.R.layout.item_message_send;
                }
                break;
            }
            case -1137091262: {
                if(tag.equals("layout/activity_chatting_0")) {
                    return com.elrivia.sun.R.layout.activity_chatting;
                }
                break;
            }
            case -1125248356: {
                if(tag.equals("layout/fragment_help_0")) {
                    return com.elrivia.sun.R.layout.fragment_help;
                }
                break;
            }
            case -1123468963: {
                if(tag.equals("layout/p_activity_add_fee_0")) {
                    return com.elrivia.sun.R.layout.p_activity_add_fee;
                }
                break;
            }
            case -1118959058: {
                if(tag.equals("layout/p_item_forum_bar_0")) {
                    return com.elrivia.sun.R.layout.p_item_forum_bar;
                }
                break;
            }
            case -1116514130: {
                if(tag.equals("layout/item_consulting_0")) {
                    return com.elrivia.sun.R.layout.item_consulting;
                }
                break;
            }
            case -1112204162: {
                if(tag.equals("layout/item_recommand_doctor_0")) {
                    return com.elrivia.sun.R.layout.item_recommand_doctor;
                }
                break;
            }
            case -1069966823: {
                if(tag.equals("layout/activity_modify_nickname_0")) {
                    return com.elrivia.sun.R.layout.activity_modify_nickname;
                }
                break;
            }
            case -1068525123: {
                if(tag.equals("layout/item_forum_back_0")) {
                    return com.elrivia.sun.R.layout.item_forum_back;
                }
                break;
            }
            case -1006825287: {
                if(tag.equals("layout/fragment_list_0")) {
                    return com.elrivia.sun.R.layout.fragment_list;
                }
                break;
            }
            case -983706355: {
                if(tag.equals("layout/p_item_history_0")) {
                    return com.elrivia.sun.R.layout.p_item_history;
                }
                break;
            }
            case -973622360: {
                if(tag.equals("layout/activity_tab_two_0")) {
                    return com.elrivia.sun.R.layout.activity_tab_two;
                }
                break;
            }
            case -966373899: {
                if(tag.equals("layout/item_message_receive_0")) {
                    return com.elrivia.sun.R.layout.item_message_receive;
                }
                break;
            }
            case -929432202: {
                if(tag.equals("layout/item_answer_0")) {
                    return com.elrivia.sun.R.layout.item_answer;
                }
                break;
            }
            case -852283606: {
                if(tag.equals("layout/item_contact_0")) {
                    return com.elrivia.sun.R.layout.item_contact;
                }
                break;
            }
            case -842162040: {
                if(tag.equals("layout/include_footer_0")) {
                    return com.elrivia.sun.R.layout.include_footer;
                }
                break;
            }
            case -831548194: {
                if(tag.equals("layout/item_pick_date2_0")) {
                    return com.elrivia.sun.R.layout.item_pick_date2;
                }
                break;
            }
            case -816395880: {
                if(tag.equals("layout/p_item_recordlist_0")) {
                    return com.elrivia.sun.R.layout.p_item_recordlist;
                }
                break;
            }
            case -814738373: {
                if(tag.equals("layout/item_enter_bank_0")) {
                    return com.elrivia.sun.R.layout.item_enter_bank;
                }
                break;
            }
            case -808502731: {
                if(tag.equals("layout/item_pick_time_0")) {
                    return com.elrivia.sun.R.layout.item_pick_time;
                }
                break;
            }
            case -769544364: {
                if(tag.equals("layout/activity_doctor_info_0")) {
                    return com.elrivia.sun.R.layout.activity_doctor_info;
                }
                break;
            }
            case -754667895: {
                if(tag.equals("layout/p_item_drug_0")) {
                    return com.elrivia.sun.R.layout.p_item_drug;
                }
                break;
            }
            case -753241805: {
                if(tag.equals("layout/item_return_type_0")) {
                    return com.elrivia.sun.R.layout.item_return_type;
                }
                break;
            }
            case -702323774: {
                if(tag.equals("layout/item_single_choice_0")) {
                    return com.elrivia.sun.R.layout.item_single_choice;
                }
                break;
            }
            case -687460970: {
                if(tag.equals("layout/activity_cancel_appointment_0")) {
                    return com.elrivia.sun.R.layout.activity_cancel_appointment;
                }
                break;
            }
            // A tag is the layout name placed between layout/ and _0 with nothing changed, so
            // underscores and digits inside the name, as in space_30dp, stay in place. The lookup
            // never parses the tag; it only compares whole strings.
            case -674375368: {
                if(tag.equals("layout/space_30dp_0")) {
                    return com.elrivia.sun.R.layout.space_30dp;
                }
                break;
            }
            case -645832531: {
                if(tag.equals("layout/item_prescription_list_0")) {
                    return com.elrivia.sun.R.layout.item_prescription_list;
                }
                break;
            }
            case -630035839: {
                if(tag.equals("layout/item_question_answer_0")) {
                    return com.elrivia.sun.R.layout.item_question_answer;
                }
                break;
            }
            case -553046734: {
                if(tag.equals("layout/item_cancel_0")) {
                    return com.elrivia.sun.R.layout.item_cancel;
                }
                break;
            }
            case -541991931: {
                if(tag.equals("layout/p_activity_me_0")) {
                    return com.elrivia.sun.R.layout.p_activity_me;
                }
                break;
            }
            case -531183710: {
                if(tag.equals("layout/include_others_record_0")) {
                    return com.elrivia.sun.R.layout.include_others_record;
                }
                break;
            }
            case -515149972: {
                if(tag.equals("layout/item_switch_0")) {
                    return com.elrivia.sun.R.layout.item_switch;
                }
                break;
            }
            case -442672397: {
                if(tag.equals("layout/item_symptom_0")) {
                    return com.elrivia.sun.R.layout.item_symptom;
                }
                break;
            }
            case -420162023: {
                if(tag.equals("layout/item_transfer_to_0")) {
                    return com.elrivia.sun.R.layout.item_transfer_to;
                }
                break;
            }
            case -376415265: {
                if(tag.equals("layout/p_item_consulting_0")) {
                    return com.elrivia.sun.R.layout.p_item_consulting;
                }
                break;
            }
            case -327312200: {
                if(tag.equals("layout/fragment_diagnosis_0")) {
                    return com.elrivia.sun.R.layout.fragment_diagnosis;
                }
                break;
            }
            case -306442972: {
                if(tag.equals("layout/item_pills_0")) {
                    return com.elrivia.sun.R.layout.item_pills;
                }
                break;
            }
            case -305374624: {
                if(tag.equals("layout/item_search_doctor_0")) {
                    return com.elrivia.sun.R.layout.item_search_doctor;
                }
                break;
            }
            case -302997396: {
                if(tag.equals("layout/p_activity_medical_record_0")) {
                    return com.elrivia.sun.R.layout.p_activity_medical_record;
                }
                break;
            }
            case -241341905: {
                if(tag.equals("layout/fragment_questiones_0")) {
                    return com.elrivia.sun.R.layout.fragment_questiones;
                }
                break;
            }
            case -237999630: {
                if(tag.equals("layout/dialog_cancel_history_0")) {
                    return com.elrivia.sun.R.layout.dialog_cancel_history;
                }
                break;
            }
            // Adding a tag means computing its String.hashCode, writing a case with that constant
            // holding an equals check, a return and a break, and keeping the ascending order for
            // readability. Java rejects duplicate case labels, so if a new tag ever hashed to a
            // constant already present, both equals checks would have to sit inside that single
            // case.
            case -237232145: {
                if(tag.equals("layout/activity_login_0")) {
                    return com.elrivia.sun.R.layout.activity_login;
                }
                break;
            }
            case -216594945: {
                if(tag.equals("layout/item_question_bank_0")) {
                    return com.elrivia.sun.R.layout.item_question_bank;
                }
                break;
            }
            case -205567522: {
                if(tag.equals("layout/item_question_0")) {
                    return com.elrivia.sun.R.layout.item_question;
                }
                break;
            }
            case -154741373: {
                if(tag.equals("layout/item_system_tip_0")) {
                    return com.elrivia.sun.R.layout.item_system_tip;
                }
                break;
            }
            case -135095583: {
                if(tag.equals("layout/p_activity_pay_success_0")) {
                    return com.elrivia.sun.R.layout.p_activity_pay_success;
                }
                break;
            }
            case -128651300: {
                if(tag.equals("layout/activity_search_doctor_0")) {
                    return com.elrivia.sun.R.layout.activity_search_doctor;
                }
                break;
            }
            case -124807696: {
                if(tag.equals("layout/item_text_input_0")) {
                    return com.elrivia.sun.R.layout.item_text_input;
                }
                break;
            }
            case -91977759: {
                if(tag.equals("layout/activity_fill_forum_0")) {
                    return com.elrivia.sun.R.layout.activity_fill_forum;
                }
                break;
            }
            case -67758824: {
                if(tag.equals("layout/include_diagnosis_result_0")) {
                    return com.elrivia.sun.R.layout.include_diagnosis_result;
                }
                break;
            }
            case -63051688: {
                if(tag.equals("layout/p_activity_add_time_0")) {
                    return com.elrivia.sun.R.layout.p_activity_add_time;
                }
                break;
            }
            case -58031751: {
                if(tag.equals("layout/include_my_record_0")) {
                    return com.elrivia.sun.R.layout.include_my_record;
                }
                break;
            }
            case -52388222: {
                if(tag.equals("layout/p_activity_pay_fail_0")) {
                    return com.elrivia.sun.R.layout.p_activity_pay_fail;
                }
                break;
            }
            case -39871621: {
                if(tag.equals("layout/activity_question_bank_0")) {
                    return com.elrivia.sun.R.layout.activity_question_bank;
                }
                break;
            }
            // The constants turn non-negative from here on. The sign carries no meaning; it is
            // whatever the wrapped int arithmetic leaves in the top bit, so a tag's position in
            // this ordered list says nothing about its layout.
            case 26088605: {
                if(tag.equals("layout/fragment_refresh_list_0")) {
                    return com.elrivia.sun.R.layout.fragment_refresh_list;
                }
                break;
            }
            case 50356149: {
                if(tag.equals("layout/activity_edit_prescription_0")) {
                    return com.elrivia.sun.R.layout.activity_edit_prescription;
                }
                break;
            }
            case 51951658: {
                if(tag.equals("layout/item_forums_0")) {
                    return com.elrivia.sun.R.layout.item_forums;
                }
                break;
            }
            case 68762871: {
                if(tag.equals("layout/activity_doctor_detail_0")) {
                    return com.elrivia.sun.R.layout.activity_doctor_detail;
                }
                break;
            }
            case 94168068: {
                if(tag.equals("layout/header_recommand_doctor_0")) {
                    return com.elrivia.sun.R.layout.header_recommand_doctor;
                }
                break;
            }
            case 96346938: {
                if(tag.equals("layout/include_header2_0")) {
                    return com.elrivia.sun.R.layout.include_header2;
                }
                break;
            }
            case 118356608: {
                if(tag.equals("layout/item_article_0")) {
                    return com.elrivia.sun.R.layout.item_article;
                }
                break;
            }
            case 180780103: {
                if(tag.equals("layout/activity_patient_detail_0")) {
                    return com.elrivia.sun.R.layout.activity_patient_detail;
                }
                break;
            }
            case 213618962: {
                if(tag.equals("layout/item_option_answer_0")) {
                    return com.elrivia.sun.R.layout.item_option_answer;
                }
                break;
            }
            case 238844609: {
                if(tag.equals("layout/activity_feedback_0")) {
                    return com.elrivia.sun.R.layout.activity_feedback;
                }
                break;
            }
            case 267412639: {
                if(tag.equals("layout/divider_1px_0")) {
                    return com.elrivia.sun.R.layout.divider_1px;
                }
                break;
            }
            case 270952457: {
                if(tag.equals("layout/p_activity_history_0")) {
                    return com.elrivia.sun.R.layout.p_activity_history;
                }
                break;
            }
            case 283916673: {
                if(tag.equals("layout/dialog_list_0")) {
                    return com.elrivia.sun.R.layout.dialog_list;
                }
                break;
            }
            case 284392701: {
                if(tag.equals("layout/activity_help_0")) {
                    return com.elrivia.sun.R.layout.activity_help;
                }
                break;
            }
            case 307843600: {
                if(tag.equals("layout/item_symptom_readonly_0")) {
                    return com.elrivia.sun.R.layout.item_symptom_readonly;
                }
                break;
            }
            case 315421630: {
                if(tag.equals("layout/item_question_stats_0")) {
                    return com.elrivia.sun.R.layout.item_question_stats;
                }
                break;
            }
            case 379496341: {
                if(tag.equals("layout/item_consulted_0")) {
                    return com.elrivia.sun.R.layout.item_consulted;
                }
                break;
            }
            case 391044148: {
                if(tag.equals("layout/dialog_pass_0")) {
                    return com.elrivia.sun.R.layout.dialog_pass;
                }
                break;
            }
            case 402815770: {
                if(tag.equals("layout/activity_list_0")) {
                    return com.elrivia.sun.R.layout.activity_list;
                }
                break;
            }
            case 405913317: {
                if(tag.equals("layout/activity_custom_detail_0")) {
                    return com.elrivia.sun.R.layout.activity_custom_detail;
                }
                break;
            }
            case 423753077: {
                if(tag.equals("layout/activity_main_0")) {
                    return com.elrivia.sun.R.layout.activity_main;
                }
                break;
            }
            // The four constants in this run step by exactly 961: the tags differ only in the
            // digit, which rises by one each time and is followed by two characters, "_0", so
            // under h = 31 * h + c the hash grows by 1 * 31 * 31 = 961. For example 425886980 +
            // 961 = 425887941, the case for item_text_input3. Near-identical tags thus land in
            // adjacent but distinct cases rather than colliding.
            case 425886980: {
                if(tag.equals("layout/item_text_input2_0")) {
                    return com.elrivia.sun.R.layout.item_text_input2;
                }
                break;
            }
            case 425887941: {
                if(tag.equals("layout/item_text_input3_0")) {
                    return com.elrivia.sun.R.layout.item_text_input3;
                }
                break;
            }
            case 425888902: {
                if(tag.equals("layout/item_text_input4_0")) {
                    return com.elrivia.sun.R.layout.item_text_input4;
                }
                break;
            }
            case 425889863: {
                if(tag.equals("layout/item_text_input5_0")) {
                    return com.elrivia.sun.R.layout.item_text_input5;
                }
                break;
            }
            case 430996119: {
                if(tag.equals("layout/item_doctor_0")) {
                    return com.elrivia.sun.R.layout.item_doctor;
                }
                break;
            }
            case 462764865: {
                if(tag.equals("layout/item_question_category_0")) {
                    return com.elrivia.sun.R.layout.item_question_category;
                }
                break;
            }
            case 470244285: {
                if(tag.equals("layout/item_question_template_0")) {
                    return com.elrivia.sun.R.layout.item_question_template;
                }
                break;
            }
            // item_big_button's constant sits just above item_question_template's, 470290633
            // against 470244285, although the tags share nothing beyond layout/item_. Close
            // constants imply no link between layouts, and the ordering offers no grouping by
            // name.
            case 470290633: {
                if(tag.equals("layout/item_big_button_0")) {
                    return com.elrivia.sun.R.layout.item_big_button;
                }
                break;
            }
            case 476549754: {
                if(tag.equals("layout/item_time_category_0")) {
                    return com.elrivia.sun.R.layout.item_time_category;
                }
                break;
            }
            case 482194346: {
                if(tag.equals("layout/activity_review_result_0")) {
                    return com.elrivia.sun.R.layout.activity_review_result;
                }
                break;
            }
            case 486538171: {
                if(tag.equals("layout/item_conversation_0")) {
                    return com.elrivia.sun.R.layout.item_conversation;
                }
                break;
            }
            case 497666132: {
                if(tag.equals("layout/p_activity_recharge_0")) {
                    return com.elrivia.sun.R.layout.p_activity_recharge;
                }
                break;
            }
            case 512349051: {
                if(tag.equals("layout/item_diagnosis_0")) {
                    return com.elrivia.sun.R.layout.item_diagnosis;
                }
                break;
            }
            case 513148274: {
                if(tag.equals("layout/item_template_0")) {
                    return com.elrivia.sun.R.layout.item_template;
                }
                break;
            }
            case 549470695: {
                if(tag.equals("layout/activity_add_break_time_0")) {
                    return com.elrivia.sun.R.layout.activity_add_break_time;
                }
                break;
            }
            case 585115544: {
                if(tag.equals("layout/activity_history_record_0")) {
                    return com.elrivia.sun.R.layout.activity_history_record;
                }
                break;
            }
            case 585357492: {
                if(tag.equals("layout/p_item_system_tip_0")) {
                    return com.elrivia.sun.R.layout.p_item_system_tip;
                }
                break;
            }
            case 631655817: {
                if(tag.equals("layout/activity_time_0")) {
                    return com.elrivia.sun.R.layout.activity_time;
                }
                break;
            }
            case 649578147: {
                if(tag.equals("layout/activity_voip_call_0")) {
                    return com.elrivia.sun.R.layout.activity_voip_call;
                }
                break;
            }
            case 706177375: {
                if(tag.equals("layout/item_pick_time2_0")) {
                    return com.elrivia.sun.R.layout.item_pick_time2;
                }
                break;
            }
            case 745436731: {
                if(tag.equals("layout/p_include_main_activity_0")) {
                    return com.elrivia.sun.R.layout.p_include_main_activity;
                }
                break;
            }
            case 777242662: {
                if(tag.equals("layout/item_urgent_call_0")) {
                    return com.elrivia.sun.R.layout.item_urgent_call;
                }
                break;
            }
            case 779197249: {
                if(tag.equals("layout/p_activity_record_list_0")) {
                    return com.elrivia.sun.R.layout.p_activity_record_list;
                }
                break;
            }
            case 880335959: {
                if(tag.equals("layout/activity_password_0")) {
                    return com.elrivia.sun.R.layout.activity_password;
                }
                break;
            }
            case 892138102: {
                if(tag.equals("layout/activity_template_0")) {
                    return com.elrivia.sun.R.layout.activity_template;
                }
                break;
            }
            case 895710224: {
                if(tag.equals("layout/item_pay_method_0")) {
                    return com.elrivia.sun.R.layout.item_pay_method;
                }
                break;
            }
            case 935376767: {
                if(tag.equals("layout/item_forum_bar_0")) {
                    return com.elrivia.sun.R.layout.item_forum_bar;
                }
                break;
            }
            case 960252248: {
                if(tag.equals("layout/header_appointment_type_0")) {
                    return com.elrivia.sun.R.layout.header_appointment_type;
                }
                break;
            }
            case 961057190: {
                if(tag.equals("layout/activity_contact_0")) {
                    return com.elrivia.sun.R.layout.activity_contact;
                }
                break;
            }
            case 969949288: {
                if(tag.equals("layout/activity_welcome_0")) {
                    return com.elrivia.sun.R.layout.activity_welcome;
                }
                break;
            }
            case 1052131997: {
                if(tag.equals("layout/item_medicine_helper_0")) {
                    return com.elrivia.sun.R.layout.item_medicine_helper;
                }
                break;
            }
            case 1053616716: {
                if(tag.equals("layout/item_number_input_0")) {
                    return com.elrivia.sun.R.layout.item_number_input;
                }
                break;
            }
            case 1072559057: {
                if(tag.equals("layout/item_description_input_0")) {
                    return com.elrivia.sun.R.layout.item_description_input;
                }
                break;
            }
            case 1089057969: {
                if(tag.equals("layout/include_header_edit_0")) {
                    return com.elrivia.sun.R.layout.include_header_edit;
                }
                break;
            }
            case 1098875204: {
                if(tag.equals("layout/p_item_document_0")) {
                    return com.elrivia.sun.R.layout.p_item_document;
                }
                break;
            }
            case 1106700345: {
                if(tag.equals("layout/item_edit_prescription_0")) {
                    return com.elrivia.sun.R.layout.item_edit_prescription;
                }
                break;
            }
            case 1139138577: {
                if(tag.equals("layout/p_activity_urgent_call_0")) {
                    return com.elrivia.sun.R.layout.p_activity_urgent_call;
                }
                break;
            }
            case 1199958314: {
                if(tag.equals("layout/item_new_0")) {
                    return com.elrivia.sun.R.layout.item_new;
                }
                break;
            }
            case 1205364900: {
                if(tag.equals("layout/item_tag_0")) {
                    return com.elrivia.sun.R.layout.item_tag;
                }
                break;
            }
            case 1232049797: {
                if(tag.equals("layout/item_radio_0")) {
                    return com.elrivia.sun.R.layout.item_radio;
                }
                break;
            }
            case 1252331070: {
                if(tag.equals("layout/item_answer2_0")) {
                    return com.elrivia.sun.R.layout.item_answer2;
                }
                break;
            }
            case 1312761932: {
                if(tag.equals("layout/include_diagnosis_detail_0")) {
                    return com.elrivia.sun.R.layout.include_diagnosis_detail;
                }
                break;
            }
            case 1338592712: {
                if(tag.equals("layout/p_activity_document_0")) {
                    return com.elrivia.sun.R.layout.p_activity_document;
                }
                break;
            }
            case 1388087552: {
                if(tag.equals("layout/activity_consulting_detail_0")) {
                    return com.elrivia.sun.R.layout.activity_consulting_detail;
                }
                break;
            }
            case 1398322502: {
                if(tag.equals("layout/p_fragment_medicine_0")) {
                    return com.elrivia.sun.R.layout.p_fragment_medicine;
                }
                break;
            }
            case 1404299816: {
                if(tag.equals("layout/item_options_0")) {
                    return com.elrivia.sun.R.layout.item_options;
                }
                break;
            }
            case 1445348868: {
                if(tag.equals("layout/item_fill_answer_0")) {
                    return com.elrivia.sun.R.layout.item_fill_answer;
                }
                break;
            }
            case 1460767187: {
                if(tag.equals("layout/item_question_category2_0")) {
                    return com.elrivia.sun.R.layout.item_question_category2;
                }
                break;
            }
            case 1462513257: {
                if(tag.equals("layout/item_appointment_0")) {
                    return com.elrivia.sun.R.layout.item_appointment;
                }
                break;
            }
            case 1491960234: {
                if(tag.equals("layout/activity_image_preview_0")) {
                    return com.elrivia.sun.R.layout.activity_image_preview;
                }
                break;
            }
            case 1578843504: {
                if(tag.equals("layout/item_add_prescription_0")) {
                    return com.elrivia.sun.R.layout.item_add_prescription;
                }
                break;
            }
            case 1623741858: {
                if(tag.equals("layout/item_prescription2_0")) {
                    return com.elrivia.sun.R.layout.item_prescription2;
                }
                break;
            }
            case 1633660441: {
                if(tag.equals("layout/p_include_main_activity2_0")) {
                    return com.elrivia.sun.R.layout.p_include_main_activity2;
                }
                break;
            }
            case 1634100913: {
                if(tag.equals("layout/dialog_pick_duration_0")) {
                    return com.elrivia.sun.R.layout.dialog_pick_duration;
                }
                break;
            }
            case 1666510183: {
                if(tag.equals("layout/activity_add_time_0")) {
                    return com.elrivia.sun.R.layout.activity_add_time;
                }
                break;
            }
            case 1708323697: {
                if(tag.equals("layout/include_loading_0")) {
                    return com.elrivia.sun.R.layout.include_loading;
                }
                break;
            }
            case 1734777550: {
                if(tag.equals("layout/dialog_delete_0")) {
                    return com.elrivia.sun.R.layout.dialog_delete;
                }
                break;
            }
            case 1773551083: {
                if(tag.equals("layout/fragment_diagnosis_readonly_0")) {
                    return com.elrivia.sun.R.layout.fragment_diagnosis_readonly;
                }
                break;
            }
            case 1821791773: {
                if(tag.equals("layout/item_doctor_dates_0")) {
                    return com.elrivia.sun.R.layout.item_doctor_dates;
                }
                break;
            }
            case 1859513580: {
                if(tag.equals("layout/include_comment_doctor_0")) {
                    return com.elrivia.sun.R.layout.include_comment_doctor;
                }
                break;
            }
            // Same pattern as the item_text_input cases: include_patient_detail2 and
            // include_patient_detail3 differ by one in a digit with two characters after it, so
            // their constants differ by 961, 1875953212 + 961 = 1875954173. include_patient_detail
            // with no digit is a shorter string, and its constant, 2000178616, bears no such
            // simple relation.
            case 1875953212: {
                if(tag.equals("layout/include_patient_detail2_0")) {
                    return com.elrivia.sun.R.layout.include_patient_detail2;
                }
                break;
            }
            case 1875954173: {
                if(tag.equals("layout/include_patient_detail3_0")) {
                    return com.elrivia.sun.R.layout.include_patient_detail3;
                }
                break;
            }
            case 1885001298: {
                if(tag.equals("layout/activity_pick_date_0")) {
                    return com.elrivia.sun.R.layout.activity_pick_date;
                }
                break;
            }
            case 1904750288: {
                if(tag.equals("layout/item_option_select_0")) {
                    return com.elrivia.sun.R.layout.item_option_select;
                }
                break;
            }
            case 1933900253: {
                if(tag.equals("layout/include_pay_0")) {
                    return com.elrivia.sun.R.layout.include_pay;
                }
                break;
            }
            case 1942771962: {
                if(tag.equals("layout/include_header_0")) {
                    return com.elrivia.sun.R.layout.include_header;
                }
                break;
            }
            case 2000178616: {
                if(tag.equals("layout/include_patient_detail_0")) {
                    return com.elrivia.sun.R.layout.include_patient_detail;
                }
                break;
            }
            case 2013163103: {
                if(tag.equals("layout/activity_register_0")) {
                    return com.elrivia.sun.R.layout.activity_register;
                }
                break;
            }
            case 2025870149: {
                if(tag.equals("layout/activity_consultation_0")) {
                    return com.elrivia.sun.R.layout.activity_consultation;
                }
                break;
            }
            case 2083735902: {
                if(tag.equals("layout/dialog_share_0")) {
                    return com.elrivia.sun.R.layout.dialog_share;
                }
                break;
            }
            case 2106636767: {
                if(tag.equals("layout/dialog_select_0")) {
                    return com.elrivia.sun.R.layout.dialog_select;
                }
                break;
            }
            case 2130590098: {
                if(tag.equals("layout/item_prescription_0")) {
                    return com.elrivia.sun.R.layout.item_prescription;
                }
                break;
            }
            // Last of the ascending constants. Its tag names a layout that also has a case in
            // getDataBinder, so the id returned here, R.layout.activity_break_time, resolves there
            // to ActivityBreakTimeBinding.
            case 2132639881: {
                if(tag.equals("layout/activity_break_time_0")) {
                    return com.elrivia.sun.R.layout.activity_break_time;
                }
                break;
            }
        }
        // Reached for a tag whose hash matches no case, or whose text failed the equals check in
        // its case. A 0 passed on to getDataBinder matches none of its cases and gives null, so a
        // miss here turns into a miss there.
        return 0;
    }

    /**
     * Turns a numeric property id into its name by indexing InnerBrLookup.sKeys directly, so the
     * id is simply the name's position in that table. Ids 0 through 26 map to names, for example 3
     * gives "count" and 26 gives "vh"; anything else gives null.
     */
    String convertBrIdToString(int id) {
        // Both bounds are needed: without the first, -1 would throw
        // ArrayIndexOutOfBoundsException, and without the second, 27, one past the last index of
        // the 27-entry table, would throw as well. Both now return null, the same miss signal
        // getDataBinder uses.
        if (id < 0 || id >= InnerBrLookup.sKeys.length) {
            return null;
        }
        // Index 0 returns "_all", the first entry; each id from 1 to 26 returns the name at that
        // position, for instance 13 gives "isChecked" and 19 gives "stopTakingMedicine".
        return InnerBrLookup.sKeys[id];
    }

    /**
     * Nested holder class whose static initializer builds the key table. Java initializes a class
     * on its first active use, so the array is created the first time convertBrIdToString reads
     * sKeys, not when DataBinderMapper is loaded, and that initialization runs once even if
     * several threads make the first call at the same time.
     */
    private static class InnerBrLookup {
        /**
         * 27 names in ascending character order, with "_all" first because the underscore sorts
         * before every lowercase letter, and a name sorts before any longer name it begins, so
         * "type" precedes "typeLabel". A name's index is its id, so inserting a name shifts every
         * later id by one: adding one between "count" and "data" would move "data" from 4 to 5,
         * and ids produced against the old order would then name the wrong property.
         */
        static String[] sKeys = {
            "_all"
            ,"adapter"
            ,"appointment"
            ,"count"
            ,"data"
            ,"date"
            ,"description"
            ,"footer"
            ,"handler"
            ,"header"
            ,"height"
            ,"hint"
            ,"input"
            ,"isChecked"
            ,"label"
            ,"money"
            ,"patient"
            ,"position"
            ,"selectedItem"
            ,"stopTakingMedicine"
            ,"time"
            ,"title"
            ,"total"
            ,"type"
            ,"typeLabel"
            ,"values"
            ,"vh"};
    }
}
