package com.elrivia.sun;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.databinding.ActivityAboutMeBindingImpl;
import com.elrivia.sun.databinding.ActivityAdviceBindingImpl;
import com.elrivia.sun.databinding.ActivityAdviceDetailBindingImpl;
import com.elrivia.sun.databinding.ActivityAutoReplyBindingImpl;
import com.elrivia.sun.databinding.ActivityBrowserHtmlBindingImpl;
import com.elrivia.sun.databinding.ActivityBrowserSaveMailBindingImpl;
import com.elrivia.sun.databinding.ActivityCancelAppointmentBindingImpl;
import com.elrivia.sun.databinding.ActivityChattingBindingImpl;
import com.elrivia.sun.databinding.ActivityCheckPrescriptionBindingImpl;
import com.elrivia.sun.databinding.ActivityChooseDrugBindingImpl;
import com.elrivia.sun.databinding.ActivityConsultEndRemarkBindingImpl;
import com.elrivia.sun.databinding.ActivityConsultationBindingImpl;
import com.elrivia.sun.databinding.ActivityContactBindingImpl;
import com.elrivia.sun.databinding.ActivityCountryPhoneBindingImpl;
import com.elrivia.sun.databinding.ActivityDoctorPersonHomeBindingImpl;
import com.elrivia.sun.databinding.ActivityDrugInvalidBindingImpl;
import com.elrivia.sun.databinding.ActivityEditRecordBindingImpl;
import com.elrivia.sun.databinding.ActivityEditSignInfoBindingImpl;
import com.elrivia.sun.databinding.ActivityFileDetailBindingImpl;
import com.elrivia.sun.databinding.ActivityFillForumBindingImpl;
import com.elrivia.sun.databinding.ActivityFlutterNotitleBindingImpl;
import com.elrivia.sun.databinding.ActivityForumArticleWeb2BindingImpl;
import com.elrivia.sun.databinding.ActivityForumArticleWebBindingImpl;
import com.elrivia.sun.databinding.ActivityForumSearchBindingImpl;
import com.elrivia.sun.databinding.ActivityForumvaBindingImpl;
import com.elrivia.sun.databinding.ActivityFragmentWraperBindingImpl;
import com.elrivia.sun.databinding.ActivityGroupSendMsgBindingImpl;
import com.elrivia.sun.databinding.ActivityHistoryRecordBindingImpl;
import com.elrivia.sun.databinding.ActivityImagePreviewBindingImpl;
import com.elrivia.sun.databinding.ActivityIncomeOverviewBindingImpl;
import com.elrivia.sun.databinding.ActivityInterfaceTestBindingImpl;
import com.elrivia.sun.databinding.ActivityInvitationPatientBindingImpl;
import com.elrivia.sun.databinding.ActivityLectureForumBindingImpl;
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
import com.elrivia.sun.databinding.ActivityMyaccountBindingImpl;
import com.elrivia.sun.databinding.ActivityNoticeOfReservationBindingImpl;
import com.elrivia.sun.databinding.ActivityOrderSurfaceFinishedBindingImpl;
import com.elrivia.sun.databinding.ActivityPasswordBindingImpl;
import com.elrivia.sun.databinding.ActivityPatientRecordDetailBindingImpl;
import com.elrivia.sun.databinding.ActivityPatientReportBindingImpl;

/**
 * Maps layout ids to ViewDataBinding instances. Every layout has an internal int id. The
 * class-level lookup is filled once at class load, and internalGetViewDataBinding0 checks a view's
 * tag before building the binding class for that id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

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
      case  10:
        if ("layout/activity_choose_drug_0".equals(tag)) {
          return new ActivityChooseDrugBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_drug is invalid. Received: " +  tag);
      case  11:
        if ("layout/activity_consult_end_remark_0".equals(tag)) {
          return new ActivityConsultEndRemarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_consult_end_remark is invalid. Received: " +  tag);
      case  12:
        if ("layout/activity_consultation_0".equals(tag)) {
          return new ActivityConsultationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_consultation is invalid. Received: " +  tag);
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
      case  17:
        if ("layout/activity_edit_record_0".equals(tag)) {
          return new ActivityEditRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_record is invalid. Received: " +  tag);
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
      case  20:
        if ("layout/activity_fill_forum_0".equals(tag)) {
          return new ActivityFillForumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fill_forum is invalid. Received: " +  tag);
      case  21:
        if ("layout/activity_flutter_notitle_0".equals(tag)) {
          return new ActivityFlutterNotitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_flutter_notitle is invalid. Received: " +  tag);
      case  22:
        if ("layout/activity_forum_article_web_0".equals(tag)) {
          return new ActivityForumArticleWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forum_article_web is invalid. Received: " +  tag);
      // The trailing 2 belongs to the layout name, so its tag is
      // "layout/activity_forum_article_web2_0". Reusing the tag from case 22 would make this case
      // throw every time.
      case  23:
        if ("layout/activity_forum_article_web2_0".equals(tag)) {
          return new ActivityForumArticleWeb2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forum_article_web2 is invalid. Received: " +  tag);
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
      case  27:
        if ("layout/activity_group_send_msg_0".equals(tag)) {
          return new ActivityGroupSendMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_send_msg is invalid. Received: " +  tag);
      case  28:
        if ("layout/activity_history_record_0".equals(tag)) {
          return new ActivityHistoryRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_history_record is invalid. Received: " +  tag);
      case  29:
        if ("layout/activity_image_preview_0".equals(tag)) {
          return new ActivityImagePreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_preview is invalid. Received: " +  tag);
      case  30:
        if ("layout/activity_income_overview_0".equals(tag)) {
          return new ActivityIncomeOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_income_overview is invalid. Received: " +  tag);
      case  31:
        if ("layout/activity_interface_test_0".equals(tag)) {
          return new ActivityInterfaceTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_interface_test is invalid. Received: " +  tag);
      case  32:
        if ("layout/activity_invitation_patient_0".equals(tag)) {
          return new ActivityInvitationPatientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invitation_patient is invalid. Received: " +  tag);
      case  33:
        if ("layout/activity_lecture_forum_0".equals(tag)) {
          return new ActivityLectureForumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lecture_forum is invalid. Received: " +  tag);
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
      case  45:
        if ("layout/activity_myaccount_0".equals(tag)) {
          return new ActivityMyaccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_myaccount is invalid. Received: " +  tag);
      case  46:
        if ("layout/activity_notice_of_reservation_0".equals(tag)) {
          return new ActivityNoticeOfReservationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notice_of_reservation is invalid. Received: " +  tag);
      case  47:
        if ("layout/activity_order_surface_finished_0".equals(tag)) {
          return new ActivityOrderSurfaceFinishedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_surface_finished is invalid. Received: " +  tag);
      case  48:
        if ("layout/activity_password_0".equals(tag)) {
          return new ActivityPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_password is invalid. Received: " +  tag);
      case  49:
        if ("layout/activity_patient_record_detail_0".equals(tag)) {
          return new ActivityPatientRecordDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_patient_record_detail is invalid. Received: " +  tag);
      case  50:
        if ("layout/activity_patient_report_0".equals(tag)) {
          return new ActivityPatientReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_patient_report is invalid. Received: " +  tag);
    }
    // Reached only when internalId matches no case, which covers anything outside 1 to 50,
    // including 0 and negative values. Callers get null here rather than an exception, so they
    // must check for it.
    return null;
  }

}
