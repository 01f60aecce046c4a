/*
 * Stores one chat message in Realm and also acts as the view model that data-binding layouts call
 * to render it and to handle taps. Message-specific data lives in the attachment list as key/value
 * pairs whose keys are the message id followed by a field name. Repeated items put an index before
 * the field, such as msgId + "0title", and keep their count under a key like "info_sum",
 * "topic_sum" or "drug_sum". The attachmentData readers fetch those pairs. getItemLayoutId picks a
 * row layout from the type, the attachment_type value and the direction. The add* and is* helpers
 * inflate child rows or return visibility constants, and the click factories start screens or
 * enqueue API calls whose callbacks update the UI.
 */
package com.elrivia.sun.entity.im;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Messenger;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableArrayList;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.base.ui.dialog.CommonDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.elrivia.sun.R;
import com.elrivia.sun.UserSession;
import com.elrivia.sun.dto.ApiDTO;
import com.elrivia.sun.entity.AppointmentOrderDetail;
import com.elrivia.sun.entity.AppointmentRecord;
import com.elrivia.sun.entity.AutoReplyItemModel;
import com.elrivia.sun.entity.ChatQuestionMsgInfo;
import com.elrivia.sun.entity.DiagnosisInfo;
import com.elrivia.sun.entity.PItemDoctor;
import com.elrivia.sun.entity.handler.AppointmentHandler;
import com.elrivia.sun.entity.handler.PrescriptionHandler;
import com.elrivia.sun.im.AttachmentPair;
import com.elrivia.sun.immutables.Prescription;
import com.elrivia.sun.immutables.Titration;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.net.callback.ApiCallback;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.live.detail.ui.LiveDetailActivity;
import com.elrivia.sun.model.EditPrescriptionModel;
import com.elrivia.sun.module.DrugModule;
import com.elrivia.sun.module.ImModule;
import com.elrivia.sun.module.MsgReplyModule;
import com.elrivia.sun.module.ProfileModule;
import com.elrivia.sun.ui.activity.SingleFragmentActivity;
import com.elrivia.sun.ui.activity.WebBrowserActivity;
import com.elrivia.sun.ui.activity.doctor.MyIncomeActivity;
import com.elrivia.sun.ui.activity.doctor.SettlementActivity;
import com.elrivia.sun.ui.activity.doctor.helper.PatientInfoHelper;
import com.elrivia.sun.ui.activity.doctor.medicalRecord.fragment.EditPrescriptionsFragment;
import com.elrivia.sun.ui.activity.patient.CheckPrescriptionActivity;
import com.elrivia.sun.ui.activity.patient.ToDetailActivity;
import com.elrivia.sun.ui.activity.patient.address.AddressListActivity;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.elrivia.sun.ui.camera.DialogHelper;
import com.elrivia.sun.ui.dialog.AutoReplyChooseItemDialog;
import com.elrivia.sun.ui.fragment.EditDoctorInfoFragment;
import com.elrivia.sun.ui.handler.MedicineStoreAutoCustomerServiceHandle;
import com.elrivia.sun.ui.handler.SettingHandler;
import com.elrivia.sun.ui.widget.PatientIdCardAuthDialog;
import com.elrivia.sun.util.ButtonUtils;
import com.elrivia.sun.util.JacksonUtils;
import com.elrivia.sun.util.KLog;
import com.elrivia.sun.util.LoadingDialog;
import com.elrivia.sun.util.RichTextUtil;
import com.elrivia.sun.util.StringUtil;
import com.elrivia.sun.util.ToastUtils;
import com.elrivia.sun.util.Utils;
import com.elrivia.sun.vm.ItemLayoutProvider;
import com.elrivia.sun.web.CommonWebActivity;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.common.base.Strings;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tendcloud.dot.DotOnclickListener;
import com.selnotor.common.base.KotlinExtendKt;
import com.selnotor.common.log.ZyLog;
import com.selnotor.main.OrderInfo;
import com.selnotor.pay.PayManager;
import com.selnotor.pay.PayMedicalInsuranceRefundManager;
import com.selnotor.prescription.order.PrescriptionOrderDetailActivity;
import com.selnotor.util.AppUrls;
import com.selnotor.util.DataReportHelper;
import com.selnotor.util.WxApiManager;

import app.config.ServerEnv;
import io.ganguo.library.ActivityStack;
import io.ganguo.library.AppConfig2;
import io.ganguo.library.BaseApp;
import io.ganguo.library.ui.LoadingHelper;
import io.ganguo.library.util.BitmapUtils;
import io.ganguo.library.util.ConvertUtils;
import io.ganguo.library.util.StringUtils;
import io.ganguo.library.util.UiThreadUtils;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_elrivia_sun_entity_im_TextMsgRealmProxyInterface;
import io.realm.annotations.Ignore;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import retrofit2.Call;

@SuppressWarnings("unchecked")
public class TextMsg extends RealmObject implements ItemLayoutProvider, com_elrivia_sun_entity_im_TextMsgRealmProxyInterface {

    /**
     * String keys and values for the in-memory extension maps and for string-valued message types.
     * The KEY_LOCAL_EXTENSION_* names are looked up in localExtension by the withdraw,
     * text-conversion, like/dislike and blacklist helpers further down.
     */
    public static final String KEY_PATIENT_SEND_TO_CUSTOMER_ORDER_DETAIL = "PATIENT_SEND_TO_CUSTOMER_ORDER_DETAIL";
    public static final String KEY_LOCAL_EXTENSION_WITH_DRAW_CONTENT = "WITH_DRAW_CONTENT";
    public static final String KEY_LOCAL_EXTENSION_WITH_TEXT_CONVERSION = "WITH_TEXT_CONVERSION";
    public static final String KEY_LOCAL_EXTENSION_DISLIKE = "LOCAL_EXTENSION_DISLIKE";
    public static final String KEY_LOCAL_EXTENSION_LIKE = "LOCAL_EXTENSION_LIKE";
    public static final String KEY_LOCAL_EXTENSION_TOKEN = "LOCAL_EXTENSION_TOKEN";
    public static final String KEY_LOCAL_EXTENSION_BLACK_LIST_MSG = "BALCK_LIST_MSG";
    public static final String ACTIVICE = "activity";
    public static final String TRANSFER_CUSTOMER_SERVICE = "TRANSFER_CUSTOMER_SERVICE";
    public static final String PATIENT_HELPER_AUTO_START_CUSTOMER = "START_CUSTOMER";
    public static final String PATIENT_HELPER_AUTO_REPLY_DOCTOR_DETAIL = "DOCTOR_DETAIL";
    public static final String PATIENT_HELPER_AUTO_REPLY_ORDER_DETAIL = "ORDER_DETAIL";
    public static final String PATIENT_HELPER_AUTO_REPLY_LOGISTICS_DETAIL = "LOGISTICS_DETAIL";
    public static final String PATIENT_HELPER_MIP_AI_INTERCEPT_DRUG_REMARK_ALERT = "MIP_AI_INTERCEPT_DRUG_REMARK_ALERT";
    public static final String PATIENT_HELPER_AUTO_END_CUSTOMER = "END_CUSTOMER";
    public static final String DOCTOR_NO_SENSE_MSG = "DOCTOR_NO_SENSE_MSG";
    /**
     * Numeric message type codes. The type field stores text, so each code is compared as
     * String.valueOf(code); for example, AI_REPLY matches a stored type of "119" and UNKNOWN
     * matches "-1".
     */
    public static final int UNKNOWN = -1;
    public static final int STRING_MSG = -2;
    public static final int Guess = 1;
    public static final int SnapChat = 2;
    public static final int Sticker = 3;
    public static final int RTS = 4;
    public static final int REFRESH_APPOINTMENT = 66;
    public static final int CUSTOM_MESSAGE = 67;
    public static final int IMAGE = 11;
    public static final int AUDIO = 12;
    public static final int VIDEO = 13;
    public static final int FILE = 14;
    public static final int EXTEND_TIME = 98;
    public static final int Drug = 99;
    public static final int DrugV2 = 101;
    public static final int Drug_Order = 102;
    public static final int Smart_Reply = 103;
    public static final int Link = 104;
    public static final int Notice_image = 105;
    public static final int audio_video = 106;
    public static final int Questionnaire = 107;
    public static final int ORDER_LOGISTICS = 108;
    public static final int Appointment_Time = 109;
    public static final int REFERRAL = 110;
    public static final int REFERRAL_ASSISTANT = 111;
    public static final int WAIT_PAY_REMIND = 112;
    public static final int LAST_RECORD = 113;
    public static final int INCREMENT_MSG = 114;
    public static final int SUPPLEMENTAL_RECORD_INFO = 115;
    public static final int MEDICAL_INSURANCE_REFUND = 116;
    public static final int AI_SMAER_REPLY = 118;
    public static final int NEW_SMAER_REPLY = 117;
    public static final int AI_REPLY = 119;
    public static final int PATIENT_REPORT_RECORD = 120;
    public static final int MSG_PRESCRIPTION_APPLY_AUDIT_FAIL = 121;
    public static final int MSG_PRESCRIPTION_APPLY_AUDIT_SUCCESS = 122;
    public static final int MSG_COMPLETE_INFO_CARD = 123;
    public static final int MSG_APPOINTMENT_INFO_CARD = 124;
    public static final int QUERY_LOGISTICS_ORDER = 125;
    public static final int UPDATE_ADDRESS_ORDER = 126;
    public static final int SELECT_ORDER_INFO = 127;
    public static final int SERVICE_ORDER_LOGISTICS = 128;
    public static final int RECOMMENDED_SCALES = 129;
    public static final int RECOMMENDED_DOCTORS = 130;
    public static final int RECOMMENDED_DOCTORS_BTN = 131;
    public static final int QUICK_PRESCRIPTION_BTN = 132;
    public static final int IMAGE_TEXT_QUESTION = 133;
    public static final int DR_PRESCRIPTIONS_UPDATE = 134;
    /**
     * Unlike the numeric codes, this constant is compared against the stored type text exactly as
     * written.
     */
    public static final String CORRECTION_CUSTOMIZE_DRUG = "CORRECTION_CUSTOMIZE_DRUG";
    public static final int RECOMMENDED_CONSULTANTS = 135;
    /**
     * Codes in the thousands are matched by getItemLayoutId like the others.
     * TYPE_CUSTOMER_SERVICE_STATUS_CHANGE maps to the empty msg_none layout, so those messages
     * take up no visible row.
     */
    public static final int TYPE_PATIENT_SEND_TO_CUSTOMER_ORDER_DETAIL = 1001;
    public static final int TYPE_PATIENT_HELPER_AUTO_REPLY_DOCTOR_DETAIL = 1002;
    public static final int TYPE_PATIENT_HELPER_AUTO_REPLY_ORDER_DETAIL = 1003;
    public static final int TYPE_CUSTOMER_SERVICE_STATUS_CHANGE = 1004;
    public static final int TYPE_PATIENT_HELPER_MIP_AI_INTERCEPT_DRUG_REMARK_ALERT = 1005;
    public static final String TAG = "TextMsg";
    /**
     * Account id prefix of assistant senders. getAvatarByService uses it to pick a built-in
     * avatar, and isAiMsg tests the same literal text directly.
     */
    public static final String ASSISTANT_ACCID_PREFIX = "assistant";

    /**
     * One instance shared by all messages and by the binding layouts. The methods here call it for
     * time text, questionnaire titles, scale and appointment checks, mini-program and gene payment
     * jumps, and address-change checks.
     */
    public static final MsgHandler handler = new MsgHandler();
    int _talking_data_codeless_plugin_modified;
    /**
     * Primary key, and the prefix of every attachment key of this message. Changing it after the
     * attachments are stored makes every attachmentData lookup miss and return "".
     */
    @PrimaryKey
    @Required
    private String msgId;
    private Long id;
    @Index
    private String sessionId;
    /**
     * Holds a numeric code as text, "tip", a MsgTypeEnum name or one of the string constants.
     * attachmentData and getItemLayoutId call equals on it, so it must be set before either of
     * them runs.
     */
    private String type;
    /**
     * Either "SEND" or "RECEIVE". getItemLayoutId treats null as "RECEIVE", but isSent and
     * isReceived treat null as neither.
     */
    private String direction;
    private String body;
    private String pushContent;
    private Long time;
    private String nickName;
    private String from;
    private String to;
    /**
     * getItemLayoutId compares this with one exact JSON array literal to choose the order-closed
     * layout.
     */
    private String userData;
    /**
     * Name of a MsgStatusEnum constant, matched as text by isSending and isFailed. Null counts as
     * neither sending nor failed.
     */
    private String messageStatus;
    private int version;
    private boolean finished;
    private boolean isAnonymity;
    private boolean haveRead;
    private boolean haveListen;
    private int imageWidth;
    private int imageHeight;
    private Long duration;
    @Ignore
    private View.OnClickListener clickListener;
    public int fromPage;
    /**
     * Read only by getItemLayoutId, as its very last fallback. It stays -1 unless setItemLayoutId
     * is called.
     */
    @Ignore
    private int itemLayoutId = -1;
    /**
     * Extension flags supplied by the caller through setLocalExtension. The withdraw,
     * text-conversion, like/dislike and blacklist helpers read it, and each treats a null map as
     * having no flags.
     */
    @Ignore
    private Map<String, Object> localExtension;
    /**
     * Remote extension of the message, set from outside. isAiMsg reads its "robot" entry, and
     * getAvatarByService reads both "robot" and "robot_avatar".
     */
    @Ignore
    private Map<String, Object> mRemoteExtension;
    @Ignore
    private String avatar;
    /**
     * When set to non-empty text, getReferral_msg returns it instead of building the referral hint
     * from the attachments.
     */
    @Ignore
    private String referral_msg;
    private String sessionType;
    /**
     * Key/value pairs of the message payload, with keys prefixed by msgId. The list may be managed
     * by Realm or be a plain in-memory list; the readers below handle both, querying the database
     * in the first case and scanning in the second.
     */
    private RealmList<AttachmentPair> attachment;
    /**
     * 单选多选
     */
    private boolean userSelected;
    /**
     * Expanded state of the message. expandClick collapses every other TextMsg in the adapter
     * before expanding this one.
     */
    private boolean multipleSelection;
    /**
     * Image URLs bound to the layout. setImages replaces the contents in place, so observers of
     * this same list object see the change.
     */
    @Ignore
    public ObservableArrayList<String> images = new ObservableArrayList<>();
    @Ignore
    public ChatQuestionMsgInfo mQuestionMsgInfo;
    private String order_id;

    /**
     * Sets both selection flags through the Realm setters, so a new message starts unselected and
     * collapsed.
     */
    public TextMsg() {
        realmSet$userSelected(false);
        realmSet$multipleSelection(false);
    }

    /**
     * Builds the tap handler for system notice cards. For doctors, app_notice_type routes to the
     * protocol, income, settlement, profile or live pages. For patients, only live types route
     * anywhere. Any notice that produces no intent falls through to the generic web notice page,
     * built from the attachment id, version and title.
     */
    public View.OnClickListener ShowNotice() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserSession.isDoctor()) {
                    String appNoticeType = attachmentData("app_notice_type");
                    if (!TextUtils.isEmpty(appNoticeType)) {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("type", appNoticeType);
                        Intent intent = null;
                        // Each case builds at most one intent. The default case leaves the intent
                        // null, which sends the tap on to the generic page below.
                        switch (appNoticeType) {
                            case "PROTOCOL":
                                // The protocol id is parsed from the attachment text, used to
                                // build the signing detail page, and also added to the report map.
                                Long id = Long.parseLong(String.valueOf(attachmentData("id")));
                                String webUrl1 = AppUrls.getDoctorNotifySignDetail(id);
                                intent = CommonWebActivity.makeIntent(v.getContext(), webUrl1, "", false, false);
                                map.put("id", "" + id);
                                break;
                            case "BILL":
                                intent = MyIncomeActivity.makeIntent(v.getContext());
                                break;
                            case "TRANSFER_RECORD":
                                intent = SettlementActivity.makeIntent(v.getContext());
                                break;
                            case "INFO":
                                intent = EditDoctorInfoFragment.intentFor(v.getContext(), UserSession.getDoctorProfile());
                                break;

                            // All five live notice types share one path: read live_id from the
                            // "ext" JSON and open the live detail page. If parsing fails, the
                            // error is logged, the intent stays null and the click continues to
                            // the generic notice page.
                            case "LIVE_CLOSE":
                            case "LIVE_AUDIENCE_DETAIL":
                            case "LIVE_ASSISTANT_DETAIL":
                            case "LIVE_NOT_PASS":
                            case "LIVE_WILL":
                                try {
                                    String extStr = attachmentData("ext");
                                    JSONObject extJson = JSON.parseObject(extStr);
                                    long live_id = Long.parseLong(String.valueOf(extJson.get("live_id")));
                                    intent = new Intent(Utils.getApplication(), LiveDetailActivity.class);
                                    Bundle mBundle = new Bundle();
                                    mBundle.putLong("live_id", live_id);
                                    intent.putExtras(mBundle);
                                    // The intent is built on the application context; the new-task
                                    // flag lets it start when the context is not an activity.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    map.put("id", "" + live_id);

                                } catch (Exception e) {
                                    KLog.e(e);
                                }
                                break;
                            default:
                                break;
                        }
                        // This report is sent for every non-empty notice type before the intent is
                        // checked. A type that then falls through to the generic page is reported
                        // a second time there with only the id.
                        DataReportHelper.dataReport("XTGG00002", "click", "ggym_001", map);
                        // Returning here skips the generic page; without the return, both the
                        // specific and the generic page would open.
                        if (intent != null) {
                            v.getContext().startActivity(intent);
                            return;
                        }
                    }
                } else {
                    // Patients map only four live types. LIVE_NOT_PASS and every other type leave
                    // liveStatus at -1 and go to the generic page.
                    String appNoticeTypeAs = attachmentData("app_notice_type");
                    if (!TextUtils.isEmpty(appNoticeTypeAs)) {
                        // -1 means no live type matched. The codes 0 to 3 are only tested for
                        // membership below, not used otherwise.
                        int liveStatus = -1;
                        switch (appNoticeTypeAs) {
                            case "LIVE_CLOSE":
                                liveStatus = 0x00;
                                break;
                            case "LIVE_AUDIENCE_DETAIL":
                                liveStatus = 0x01;
                                break;
                            case "LIVE_ASSISTANT_DETAIL":
                                liveStatus = 0x02;
                                break;

                            case "LIVE_WILL":
                                liveStatus = 0x03;
                                break;

                            default:
                                break;
                        }
                        Intent intent = null;
                        // live notices open the live detail page
                        if (liveStatus == 0x00 || liveStatus == 0x01 || liveStatus == 0x02 ||
                                liveStatus == 0x03) {
                            try {
                                String extStr = attachmentData("ext");
                                JSONObject extJson = JSON.parseObject(extStr);
                                long live_id = Long.parseLong(String.valueOf(extJson.get("live_id")));
                                intent = new Intent(Utils.getApplication(), LiveDetailActivity.class);
                                Bundle mBundle = new Bundle();
                                mBundle.putLong("live_id", live_id);
                                intent.putExtras(mBundle);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                            } catch (Exception e) {
                                KLog.e(e);
                            }
                        }
                        if (intent != null) {
                            v.getContext().startActivity(intent);
                            return;
                        }
                    }
                }

                // Version stays 0 when the attachment has none or its text doesn't parse as an
                // int.
                int version = 0;
                if (!TextUtils.isEmpty(attachmentData("version"))) {
                    try {
                        version = Integer.parseInt(attachmentData("version"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Versions above 5231 make the web page receive "Version" as its third argument;
                // all others receive an empty string.
                boolean newVersion = version > 5231;
                // The page address is the HTML host of the current server environment plus the
                // notice id. Environment 1 swaps in a fixed article host, with the same id
                // inserted into the path.
                String webUrl = ServerEnv.INSTANCE.getHtmlBaseHost() + "/#/notice?taskId=" + attachmentData("id");
                if (ServerEnv.INSTANCE.getAppEnv() == 1) {
                    webUrl = "http://api.app.example/v03/push-article/" + attachmentData("id") + "/html";
                }
                HashMap<String, String> map = new HashMap<>();
                map.put("id", attachmentData("id"));
                DataReportHelper.dataReport("XTGG00002", "click", "ggym_001", map);
                Intent intent = WebBrowserActivity.intentFor(v.getContext(), webUrl, attachmentData("title"), newVersion ? "Version" : "");
                v.getContext().startActivity(intent);
            }
        };
    }

    /**
     * Picks the description by role, preferring the _v2 key and falling back to the older key when
     * that is empty. The chosen text is then turned from tag markup into highlighted spans.
     */
    public CharSequence getDescOfAppointmentStart() {
        String s;
        if (UserSession.isDoctor()) {
            s = attachmentData("doctor_desc_v2");
            if (TextUtils.isEmpty(s))
                s = attachmentData("doctor_desc");
        } else {
            s = attachmentData("patient_desc_v2");
            if (TextUtils.isEmpty(s))
                s = attachmentData("patient_desc");
        }
        return StringUtil.tagTextParseHighLightSpannable(s);
    }

    /**
     * When a certificate exists, it is returned; otherwise the doctor title is passed through
     * handler.showCreatedTime. getHospitalNameOrSpecialty tests the same key, so the two lines of
     * the card switch together.
     */
    public String getDoctorTitleOrCertificate() {
        if (TextUtils.isEmpty(attachmentData("certificate"))) {
            return handler.showCreatedTime(attachmentData("doctor_title"));
        } else
            return attachmentData("certificate");
    }

    /**
     * Same switch as the method above: specialty goes with a certificate, and hospital name is
     * shown without one.
     */
    public String getHospitalNameOrSpecialty() {
        if (TextUtils.isEmpty(attachmentData("certificate"))) {
            return attachmentData("hospital_name");
        } else
            return attachmentData("specialty");
    }

    /**
     * Joins drug names stored under "0drug", "1drug" and so on with "/". The count comes from
     * drug_sum, else from sum, else it is 0. Example: drug_sum "2" with values "A" and "B" gives
     * "A/B"; a count of 0 gives "".
     */
    public String getOrderDrugName() {
        int sum = 0;
        if (!TextUtils.isEmpty(attachmentData("drug_sum"))) {
            sum = ConvertUtils.toInt(attachmentData("drug_sum"));
        } else {
            if (!TextUtils.isEmpty(attachmentData("sum"))) {
                sum = ConvertUtils.toInt(attachmentData("sum"));
            }
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < sum; i++) {
            sb.append(attachmentEquiteData(i + "drug")).append("/");
        }
        // Drops the single trailing separator left by the loop.
        if (sb.length() > 0) {
            sb.deleteCharAt(sb.length() - 1);
        }
        return sb.toString();
    }


    /**
     * A failed order id parse leaves 0, which is still passed on. business_type then decides in
     * toAutoReplyOrderPay which page, if any, opens.
     */
    public View.OnClickListener autoReplyOrderPay() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int drug_order_id = 0;
                try {
                    drug_order_id = Integer.parseInt(attachmentData("business_id"));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                String business_type = attachmentData("business_type");
                toAutoReplyOrderPay(v.getContext(), drug_order_id, business_type);
            }
        };
    }

    /**
     * Jumps with the message passed in as the argument, not necessarily this one.
     */
    public View.OnClickListener geneorder(TextMsg textMsg) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handler.jumpMini(v.getContext(), textMsg);
            }
        };
    }

    /**
     * Patient-only flow that completes a record's identity. It loads the record by id, then shows
     * the ID-card dialog with the record name filled in. Doctors get no action, and an empty
     * record id shows the failure toast without sending a request.
     */
    public View.OnClickListener patientCompleteInfo(Context context, String recordId, TextMsg msg, MessageAdapter adapter){
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(UserSession.isDoctor()){
                    return;
                }
                if(StringUtil.isNoEmpty(recordId)){
                    // A non-numeric record id becomes 0 and is still sent to the server.
                    Long rId = ConvertUtils.toLong(recordId, 0);
                    ProfileModule profileModule = ApiClient.of(ProfileModule.class);
                    LoadingHelper.showSunLoading(context);
                    profileModule
                            .getMedicalRecordInfo(rId)
                            .enqueue(
                                    new SimpleApiCallback<AppointmentRecord>() {
                                        @Override
                                        public void onFailureCode(int statusCode, String code_msg) {
                                            super.onFailureCode(statusCode, code_msg);
                                            ToastUtils.showMessageWithCenter("信息获取失败，请稍后再试");
                                        }

                                        @Override
                                        protected void handleResponse(AppointmentRecord appointmentRecord) {
                                            LoadingHelper.hideMaterLoading();
                                            PatientIdCardAuthDialog dialog = new PatientIdCardAuthDialog();
                                            dialog.setId(rId);
                                            if (StringUtil.isNoEmpty(appointmentRecord.getRecord_name())) {
                                                dialog.setUserName("" + appointmentRecord.getRecord_name());
                                            }
                                            dialog.setFinishCallBack(new Function1<Boolean, Unit>() {
                                                @Override
                                                public Unit invoke(Boolean isSuccess) {
                                                    // Only a successful check marks the adapter as
                                                    // verified and redraws this message. That flips the
                                                    // button text and enabled state, which are read by
                                                    // the three methods below.
                                                    if(isSuccess && adapter != null && msg != null) {
                                                        adapter.setRecordVerify(isSuccess);
                                                        adapter.update(msg);
                                                    }
                                                    return null;
                                                }
                                            });
                                            dialog.show();
                                        }
                                    }
                            );
                }else{
                    ToastUtils.showMessageWithCenter("信息获取失败，请稍后再试");
                }
            }
        };
    }

    /**
     * The label follows one adapter-wide verified flag, so every such card in the same adapter
     * shows the same state.
     */
    public String patientRecordVerify(MessageAdapter adapter) {
        if(adapter.isRecordVerify()){
            return "已完善信息";
        }else{
            return "去完善信息";
        }
    }

    /**
     * Visible only for patients, matching the doctor early return in patientCompleteInfo.
     */
    public boolean patientRecordVerifyVisibility() {
        return !UserSession.isDoctor();
    }

    /**
     * The button is disabled once the record is verified, so the dialog can't be opened again from
     * this card.
     */
    public boolean patientRecordVerifyEnable(MessageAdapter adapter){
       return !adapter.isRecordVerify();
    }

    /**
     * Collects the plain fields of one drug, whose keys are msgId + index + field. A field that
     * starts with a digit is skipped, so index 1 never picks up index 12: with prefix "m1", the
     * key "m12name" leaves "2name" and is dropped. The first value seen for a field wins, and a
     * missing list gives an empty map.
     */
    private HashMap<String,String> drPrescriptionsDrugFields(int index){
        HashMap<String,String> map = new HashMap<>();
        if (realmGet$attachment() == null) {
            return map;
        }
        String prefix = Strings.nullToEmpty(realmGet$msgId()) + index;
        for (AttachmentPair attp : (RealmList<AttachmentPair>) realmGet$attachment()) {
            String key = attp.getKey();
            if (key==null || !key.startsWith(prefix)) {
                continue;
            }
            String field = key.substring(prefix.length());
            if (field.isEmpty() || Character.isDigit(field.charAt(0)) || map.containsKey(field)) {
                continue;
            }
            map.put(field, attp.getValue());
        }
        return map;
    }

    /**
     * Groups every indexed attachment into per-drug maps, keyed by the digits right after msgId
     * and returned in ascending index order. Example: "m0name", "m2name" and "m0spec" give two
     * maps, index 0 with name and spec, then index 2 with name; gaps are not filled. Keys with no
     * leading digits, or with nothing after the digits, are skipped.
     */
    public List<Map<String, Object>> buildDrPrescriptionsRawDrugList() {
        Map<Integer, Map<String, Object>> temp = new TreeMap<>();
        if (realmGet$attachment() != null) {
            String prefix = Strings.nullToEmpty(realmGet$msgId());
            for (AttachmentPair attp : (RealmList<AttachmentPair>) realmGet$attachment()) {
                if (attp == null) {
                    continue;
                }
                String key = Strings.nullToEmpty(attp.getKey());
                // Keys that don't start with msgId are still scanned, from their first character.
                if (key.startsWith(prefix)) {
                    key = key.substring(prefix.length());
                }
                int i = 0;
                while (i < key.length() && Character.isDigit(key.charAt(i))) {
                    i++;
                }
                if (i == 0 || i == key.length()) {
                    continue;
                }
                int index;
                try {
                    // A digit run too long for an int fails to parse, and that pair is skipped.
                    index = Integer.parseInt(key.substring(0, i));
                } catch (NumberFormatException ignored) {
                    continue;
                }
                Map<String, Object> drug = temp.get(index);
                if (drug == null) {
                    drug = new LinkedHashMap<>();
                    temp.put(index, drug);
                }
                // Values that look like JSON become maps or lists. A repeated field overwrites the
                // value stored earlier.
                drug.put(key.substring(i), parseDrugValue(attp.getValue()));
            }
        }
        return new ArrayList<>(temp.values());
    }

    /**
     * Turns the fields of one indexed drug into a Prescription. Missing text fields become ""
     * rather than null, so the row renderer and the edit page never see null text.
     */
    private Prescription buildDrPrescriptionsDrug(int index) {
        HashMap<String,String> drug = drPrescriptionsDrugFields(index);
        Prescription p = new Prescription();
        // drug_id is used when it is non-empty; otherwise "id" is used. An unparsable value
        // becomes 0.
        p.id = ConvertUtils.toInt(
                drug.get(!StringUtil.isNoEmpty(drug.get("drug_id")) ? "id" : "drug_id"), 0);
        p.drug_name = Strings.nullToEmpty(drug.get("drug_name"));
        p.scientific_name = Strings.nullToEmpty(drug.get("scientific_name"));
        p.spec = Strings.nullToEmpty(drug.get("spec"));
        p.specification = Strings.nullToEmpty(drug.get("specification"));
        p.drug_unit = Strings.nullToEmpty(drug.get("drug_unit"));
        p.usage = Strings.nullToEmpty(drug.get("usage"));
        p.frequency = formatDrugFrequency(Strings.nullToEmpty(drug.get("frequency")));
        p.setFrequency_type(Strings.nullToEmpty(drug.get("frequency_type")));
        p.setTimes(Strings.nullToEmpty(drug.get("times")));
        p.setDosage(Strings.nullToEmpty(drug.get("dosage")));
        p.morning = Strings.nullToEmpty(drug.get("morning"));
        p.noon = Strings.nullToEmpty(drug.get("noon"));
        p.night = Strings.nullToEmpty(drug.get("night"));
        p.before_sleep = Strings.nullToEmpty(drug.get("before_sleep"));
        String numUnits = Strings.nullToEmpty(drug.get("dose_units_num"));
        p.dose_units_num = numUnits;
        p.setTake_medicine_days(Strings.nullToEmpty(drug.get("take_medicine_days")));
        p.remark = Strings.nullToEmpty(drug.get("remark"));
        p.setDrug_factory(Strings.nullToEmpty(drug.get("drug_factory")));
        // An empty prescription type defaults to days of medication.
        String type = Strings.nullToEmpty(drug.get("prescription_type"));
        if (!StringUtil.isNoEmpty(type)) {
            type = "DAYS_OF_MEDICATION";
        }
        p.prescription_type = type;
        // For amount-based types, dose_units_num is split at the first non-digit. For example,
        // "30box" gives dose_num "30" and dose_units "box"; with no leading digits, dose_num is
        // "".
        if ("AMOUNT_OF_MEDICATION".equals(p.prescription_type) || "NO_MEDICATION".equals(p.prescription_type)) {
            int end = 0;
            while (end < numUnits.length() && Character.isDigit(numUnits.charAt(end))) {
                end++;
            }
            p.dose_num = numUnits.substring(0, end);
            p.setDose_units(numUnits.substring(end));
        }
        // drug_images as a JSON array takes priority over a single drug_img. A parse failure is
        // logged and keeps the fields set so far; titration is not read if the image parse throws
        // first.
        try {
            String drugImages = (String) drug.get("drug_images");
            if (StringUtil.isNoEmpty(drugImages)) {
                p.setDrug_images(new ArrayList<>(JSON.parseArray(drugImages, String.class)));
            } else if (StringUtil.isNoEmpty(drug.get("drug_img"))) {
                ArrayList<String> images2 = new ArrayList<>();
                images2.add((String)drug.get("drug_img"));
                p.setDrug_images(images2);
            }
            String titration = (String) drug.get("titration");
            if (StringUtil.isNoEmpty(titration)) {
                p.titration = new ArrayList<>(JSON.parseArray(titration, Titration.class));
            }
        } catch (Exception e) {
            ZyLog.INSTANCE.e("imInfoLogTag", "buildDrPrescriptionsDrug error: " + e);
        }
        return p;
    }

    /**
     * Builds a fresh list from the attachments on every call, one entry for each index from 0 up
     * to info_sum minus 1.
     */
    private ArrayList<Prescription> buildDrPrescriptionsDrugs() {
        ArrayList<Prescription> drugList = new ArrayList<>();
        int sum = ConvertUtils.toInt(attachmentData("info_sum"));
        for (int i = 0; i < sum; i++) {
            drugList.add(buildDrPrescriptionsDrug(i));
        }
        return drugList;
    }

    /**
     * Maps the stored service value to its display text, keeping the raw value when no mapping
     * exists.
     */
    private String formatDrugFrequency(String frequency) {
        if (TextUtils.isEmpty(frequency)) {
            return "";
        }
        String formatted = EditPrescriptionModel.formatServiceValueToSelectedItemText(frequency);
        return StringUtil.isNoEmpty(formatted) ? formatted : frequency;
    }

    /**
     * Only values that start with "[" or "{" after trimming are parsed. A parse failure, or any
     * other value, returns the untrimmed text, with null returned as "".
     */
    private Object parseDrugValue(String value) {
        String trimmed = Strings.nullToEmpty(value).trim();
        if (trimmed.startsWith("[") || trimmed.startsWith("{")) {
            try {
                return JacksonUtils.getInstance().readValue(trimmed, Object.class);
            } catch (Exception e) {
                ZyLog.INSTANCE.e("imInfoLogTag", "parseDrPrescriptionsDrugValue error: " + e);
            }
        }
        return Strings.nullToEmpty(value);
    }

    /**
     * Handles a patient tap on a drug row. It rejects a missing appointment id or an index outside
     * the list, then fetches the appointment so the edit page gets its id, record id and type.
     */
    private void onDrPrescriptionsDrugEditClick(Context context, int index) {
        long appointmentId = ConvertUtils.toLong(attachmentData("appointment_id"), 0L);
        ArrayList<Prescription> drugList = buildDrPrescriptionsDrugs();
        if (appointmentId <= 0L || index < 0 || index >= drugList.size()) {
            ToastUtils.showMessageWithCenter("暂无可编辑的用药建议。");
            return;
        }
        Prescription p = drugList.get(index);
        LoadingHelper.showSunLoading(context);
        // drugList and p are captured now, so the edit page receives the list built before the
        // request was sent.
        AppointmentHandler.getAppointmentDetail(appointmentId, new SimpleApiCallback<AppointmentOrderDetail>() {
            @Override
            public void onFailureCode(int statusCode, String code_msg) {
                super.onFailureCode(statusCode, code_msg);
                LoadingHelper.hideMaterLoading();
            }

            @Override
            protected void handleResponse(AppointmentOrderDetail appointment) {
                LoadingHelper.hideMaterLoading();
                // A null detail ends the flow silently; loading is already hidden at that point.
                if (appointment == null) {
                    return;
                }
                fillDrPrescriptionsContext(drugList, appointment);
                startDrugEditPage(context, p, drugList, appointment);
            }
        });
    }

    /**
     * Opens the edit fragment for one drug, passing the whole list as context along with the
     * appointment fields.
     */
    private void startDrugEditPage(Context context, Prescription p, ArrayList<Prescription> drugList, AppointmentOrderDetail appointment) {
        Intent intent = SingleFragmentActivity.intentFor(context, "添加/编辑用药",
                EditPrescriptionsFragment.getArgs(p, "DOCTOR_PRESCRIPTION",
                        appointment.getId(), appointment.getRecord_id(), false, p.getTake_medicine_days(),
                        drugList, appointment.getType(), true));
        // the edit page reports the edited drug back through this messenger
        intent.putExtra("HANDLER", new Messenger(new Handler(msg -> {
            // Only what == 1 is handled; other messages return false and are left to the handler's
            // default. The Handler is bound to the calling thread's looper, so this must run on a
            // thread that has one, such as the main-thread response callback.
            if (msg.what == 1) {
                onDrPrescriptionsDrugEdited(context, appointment, msg.getData());
                return true;
            }
            return false;
        })));
        intent.putExtra("slDrugId", p.id);
        intent.putExtra("isDoctorNoRecordShareFilterStint", false);
        context.startActivity(intent);
    }

    /**
     * Handles the edited drug returned by the edit page. The list is rebuilt from the attachments
     * rather than reused. The entry PrescriptionHandler matches is replaced, or the edit is
     * appended when it finds none, and the whole list is submitted.
     */
    private void onDrPrescriptionsDrugEdited(Context context, AppointmentOrderDetail appointment, Bundle bundle) {
        Prescription editP = parseDrPrescriptionsDrugJson(bundle.getString("DATA"));
        // Without DATA there is nothing to save. IMPORT_DATA may be absent, in which case it
        // parses to null.
        if (editP == null) {
            return;
        }
        Prescription importP = parseDrPrescriptionsDrugJson(bundle.getString("IMPORT_DATA"));
        ArrayList<Prescription> drugList = buildDrPrescriptionsDrugs();
        int index = PrescriptionHandler.addOrImportDrugCheckBaseData(editP, importP, drugList);
        if (index > -1) {
            drugList.set(index, editP);
        } else {
            drugList.add(editP);
        }
        fillDrPrescriptionsContext(drugList, appointment);
        submitDrPrescriptionsUpdate(context, appointment, drugList);
    }

    /**
     * Stamps the appointment fields and the question type on every drug. Both the edit page and
     * the update request rely on these fields being present.
     */
    private void fillDrPrescriptionsContext(ArrayList<Prescription> drugList, AppointmentOrderDetail appointment) {
        for (Prescription p : drugList) {
            p.setAppointment_id(appointment.getId());
            p.setRecord_id(appointment.getRecord_id());
            p.setAppointment_type(appointment.getType());
            p.question_type = "DOCTOR_PRESCRIPTION";
        }
    }

    /**
     * Sends the full drug list for the appointment in one request. The message's own attachments
     * are not changed here, so the card keeps showing the old values until a new message arrives.
     */
    private void submitDrPrescriptionsUpdate(Context context, AppointmentOrderDetail appointment, ArrayList<Prescription> drugList) {
        HashMap<String, Object> saveData = new HashMap<>();
        // The appointment id is sent as an int converted from the long id.
        saveData.put("appointment_id", ConvertUtils.toInt(Long.valueOf(appointment.getId()), 0));
        saveData.put("drug_list", drugList);
        LoadingHelper.showSunLoading(context);
        ApiClient.of(MsgReplyModule.class).appointmentDrPrescriptionsUpdate(saveData)
                .enqueue(new SimpleApiCallback<String>() {
                    @Override
                    public void onFailure(Call<ApiDTO<String>> call, Throwable t) {
                        // Loading is hidden on each of the three outcomes: network failure, error
                        // code and success.
                        LoadingHelper.hideMaterLoading();
                        super.onFailure(call, t);
                    }

                    @Override
                    public void onFailureCode(int statusCode, String code_msg) {
                        LoadingHelper.hideMaterLoading();
                        super.onFailureCode(statusCode, code_msg);
                    }

                    @Override
                    protected void handleResponse(String s) {
                        LoadingHelper.hideMaterLoading();
                    }
                });
    }

    /**
     * Empty text returns null without logging; malformed JSON is logged and also returns null.
     */
    private Prescription parseDrPrescriptionsDrugJson(String json) {
        if (!StringUtil.isNoEmpty(json)) {
            return null;
        }
        try {
            return JacksonUtils.fromJson(json, Prescription.class);
        } catch (Exception e) {
            ZyLog.INSTANCE.e("imInfoLogTag", "parseDrPrescriptionsDrugJson error: " + e);
            return null;
        }
    }

    /**
     * The key names the attachment that holds the doctor id, so one builder serves several card
     * layouts. A bad value still opens the detail page, with id 0.
     */
    public View.OnClickListener showDoctorDetail(String key) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long doctor_id = 0;
                try {
                    doctor_id = Long.parseLong(attachmentData(key));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                ToDetailActivity.launchActivity(v.getContext(), doctor_id, false);
            }
        };
    }

    /**
     * Counts the entries of the pic_url JSON array. An empty value gives "病历照片（0）".
     */
    public String getRecordImageCount() {
        String imagesJson = attachmentData("pic_url");
        int sum = 0;
        if (StringUtil.isNoEmpty(imagesJson)) {
            sum = JSON.parseArray(imagesJson).size();
        }
        return "病历照片（" + sum + "）";
    }

    /**
     * Each array element is converted with toString, so non-string elements become their JSON
     * text.
     */
    public List<String> getRecordImage() {
        String imagesJson = attachmentData("pic_url");
        List<String> images = new ArrayList<>();
        if (StringUtil.isNoEmpty(imagesJson)) {
            JSONArray list = JSON.parseArray(imagesJson);
            for (int i = 0; i < list.size(); i++) {
                images.add(list.get(i).toString());
            }
        }
        return images;
    }

    /**
     * Returns null, not an empty list, when imageSum is missing. URLs are read from "0url", "1url"
     * and so on through the prefix-matching lookup.
     */
    public List<String> getImagesUrl(){
        if(TextUtils.isEmpty(attachmentData("imageSum"))) {
            return null;
        }
        int sum = ConvertUtils.toInt(attachmentData("imageSum"));
        List<String> images = new ArrayList<>();
        for (int i = 0; i < sum ; i++) {
            images.add(attachmentData(i + "url"));
        }
        return images;
    }

    /**
     * Example: an age of "35" gives "name（gender/35岁）", while an age of 0 or an unparsable age
     * shows "-".
     */
    public String getScanRecordInfoTitle() {
        String name = attachmentData("record_name");
        int age = ConvertUtils.toInt(attachmentData("age"), 0);
        String gender = PatientInfoHelper.getGenderStr(attachmentData("gender"));
        return name + "（" + gender + "/" + (age > 0 ? age : "-") + "岁）";
    }

    /**
     * Returns a visibility for any attachment key: shown when its value is non-empty, gone
     * otherwise.
     */
    public int isShowDoctorName(String key) {
        return StringUtil.isNoEmpty(attachmentData(key)) ? View.VISIBLE : View.GONE;
    }

    /**
     * Uses the same count as getOrderDrugName. A row is hidden only when its index is greater than
     * the count, so with a count of 2, indexes 0, 1 and 2 are visible and 3 is gone.
     */
    public int isShowDrug(int index) {
        int sum = 0;
        if (!TextUtils.isEmpty(attachmentData("drug_sum"))) {
            sum = ConvertUtils.toInt(attachmentData("drug_sum"));
        } else {
            if (!TextUtils.isEmpty(attachmentData("sum"))) {
                sum = ConvertUtils.toInt(attachmentData("sum"));
            }
        }
        if (index > sum)
            return View.GONE;
        return View.VISIBLE;
    }

    /**
     * 0 and 8 are the values of View.VISIBLE and View.GONE. Only the exact text "true" shows the
     * "more" row.
     */
    public int isShowDrugMore() {
        if (attachmentData("has_more").equals("true")) {
            return 0;
        } else {
            return 8;
        }
    }

    /**
     * applyAuditState is parsed as an int and compared with the two audit codes. Success opens the
     * records list, failure opens that record's detail page, and any other value does nothing.
     */
    public View.OnClickListener patientMedicalRecordHandle(String applyAuditState){
      return new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              if (MSG_PRESCRIPTION_APPLY_AUDIT_SUCCESS == ConvertUtils.toInt(applyAuditState, 0)) {
                  String url = AppUrls.patientMedicalRecordsList();
                  CommonWebActivity.start(v.getContext(), url, "", false, false);
              }else if (MSG_PRESCRIPTION_APPLY_AUDIT_FAIL == ConvertUtils.toInt(applyAuditState, 0)) {
                  long recordId = 0;
                  // A missing record id stays 0 and is still used to build the detail page.
                  if (!TextUtils.isEmpty(attachmentData("record_id"))) {
                      recordId = ConvertUtils.toLong(attachmentData("record_id"), 0);
                  }
                  String url = AppUrls.patientRecordDetail(recordId);
                  CommonWebActivity.start(v.getContext(), url, "", false, false);
              }
          }
      };
    }

    /**
     * The button text pairs with the handler above: failure offers editing, and any other state
     * offers viewing.
     */
    public String  patientMedicalRecordApplyButtonTitle(String applyAuditState){
        if(MSG_PRESCRIPTION_APPLY_AUDIT_FAIL == ConvertUtils.toInt(applyAuditState, 0)){
            return "去修改";
        }
        return "查看处方单";
    }

    /**
     * Asks the server whether the order's address can change. False opens the prescription check
     * page; true opens the order detail page, which needs the view's context to be an Activity.
     */
    public View.OnClickListener drugorder(String key) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long drug_order_id = 0;
                try {
                    drug_order_id = ConvertUtils.toLong(attachmentData(key), 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                final long finalDrug_order_id = drug_order_id;
                ApiClient.of(DrugModule.class)
                        .can_order_modify_address(drug_order_id)
                        .enqueue(new SimpleApiCallback<Boolean>() {
                            @Override
                            protected void handleResponse(final Boolean aBoolean) {
                                if (!aBoolean) {
                                    Intent intent = CheckPrescriptionActivity.makeIntent(v.getContext(), finalDrug_order_id);
                                    v.getContext().startActivity(intent);
                                } else {
                                    PrescriptionOrderDetailActivity.startToPrescriptionOrderDetailActivity((Activity) v.getContext(), finalDrug_order_id);
                                }
                            }
                        });
            }
        };

    }

    /**
     * drugOrderId names the attachment key that holds the order id. If that parse fails, staff_id
     * is never parsed and stays 0.
     */
    public View.OnClickListener medicalInSuranceRefund(String drugOrderId) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int drug_order_id = 0;
                Long staff_id = 0L;
                try {
                    drug_order_id = Integer.parseInt(attachmentData(drugOrderId));
                    staff_id = Long.parseLong(attachmentData("staff_id"));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                final int finalDrug_order_id = drug_order_id;
                PayMedicalInsuranceRefundManager.INSTANCE.drugOrderMedicalInsuranceRefund((Activity) v.getContext(), drug_order_id, staff_id, new Function5<Boolean, Long, Long, Integer, String, Unit>() {
                    @Override
                    public Unit invoke(Boolean success, Long drug_order_id, Long staff_id, Integer statusCode, String msg) {
                        // Success opens the check page with the order id returned in the callback.
                        // Status 20000003 starts a new refund through PayManager with the
                        // originally parsed id; any other failure shows the server message.
                        if (success) {
                            Intent intent = CheckPrescriptionActivity.makeIntent(v.getContext(), drug_order_id);
                            v.getContext().startActivity(intent);
                        } else {
                            if (statusCode == 20000003) {
                                PayManager.INSTANCE.createMedicalInsuranceRefund((Activity) v.getContext(), finalDrug_order_id, staff_id);
                            } else {
                                ToastUtils.showMessage(msg);
                            }
                        }
                        return null;
                    }
                });
            }
        };
    }

    /**
     * Tapping a collapsed message collapses every TextMsg in the adapter and expands this one;
     * tapping an expanded one collapses it. The whole list is redrawn so the other rows pick up
     * the change.
     */
    public View.OnClickListener expandClick(MessageAdapter adapter) {
        return  v -> {
            if(!realmGet$multipleSelection()){
                for(int i = 0; i < adapter.getData().size(); i++){
                    if(adapter.getData().get(i) instanceof TextMsg){
                        ((TextMsg)adapter.getData().get(i)).realmSet$multipleSelection(false);
                    }
                }
                realmSet$multipleSelection(true);
            }else{
                realmSet$multipleSelection(false);
            }
            adapter.notifyDataSetChanged();
        };
    }

    /**
     * Rebuilds the numbered question list ("1.title", "2.title" and so on) from topic_sum. Tapping
     * a question posts its id to the reply endpoint and ignores the response. It returns VISIBLE
     * so the binding shows the container.
     */
    public int addMsg(final LinearLayout view) {
        view.removeAllViews();
        int topic_sum = ConvertUtils.toInt(attachmentData("topic_sum"));
        for (int i = 0; i < topic_sum; i++) {
            final int finalI = i;
            // The row is inflated without a parent, so layout params set on the item's root
            // element are not applied.
            View item = LayoutInflater.from(view.getContext()).inflate(R.layout.im_item_msg, null);
            ((TextView) item.findViewById(R.id.im_item_tv)).setText((i + 1) + "." + attachmentData(i + "title"));
            item.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ApiClient.of(MsgReplyModule.class).getMsg_Reply(attachmentData(finalI + "id"))
                            .enqueue(new SimpleApiCallback<String>() {
                                @Override
                                protected void handleResponse(String DT) {

                                }

                                @Override
                                public void onFailure(Call<ApiDTO<String>> call, Throwable t) {
                                    super.onFailure(call, t);
                                }
                            });
                }
            }));
            view.addView(item);
        }
        return View.VISIBLE;
    }

    /**
     * Rebuilds one row per drug of the update card, and hides the card when info_sum is 0 or less.
     * Usage text swaps "," and "|" for full-width characters, and each optional line is hidden
     * when its text is empty.
     */
    public int addDrPrescriotionsUpdateDrugInfo(LinearLayout llDrugParent) {
        llDrugParent.removeAllViews();
        int infoCount = ConvertUtils.toInt(attachmentData("info_sum"));
        if (infoCount <= 0) {
            return View.GONE;
        }
        for (int i = 0; i < infoCount; i++) {
            final int index = i;
            View item = LayoutInflater.from(llDrugParent.getContext()).inflate(2131559216, llDrugParent, false);
            ImageView ivDrugImage = item.findViewById(2131363273);
            TextView tvDrugName = item.findViewById(2131365593);
            TextView tvDrugUnit = item.findViewById(2131365596);
            TextView tvDrugUsage = item.findViewById(2131365600);
            TextView tvDrugAmount = item.findViewById(2131365594);
            TextView tvDrugDays = item.findViewById(2131365585);
            TextView tvEditBtn = item.findViewById(2131365587);
            Prescription p = buildDrPrescriptionsDrug(index);
            // The image key is read through the prefix-matching lookup, with "" as the fallback.
            String drugImage = attachmentData(index + "drug_img", "");
            if (StringUtil.isNoEmpty(drugImage)) {
                Glide.with(ivDrugImage.getContext())
                        .load(drugImage)
                        .placeholder(R.drawable.ic_default_drug)
                        .error(R.drawable.ic_default_drug)
                        .into(ivDrugImage);
            } else {
                ivDrugImage.setImageResource(R.drawable.ic_default_drug);
            }
            tvDrugName.setText(PrescriptionHandler.getDrugName(p));
            String unit = PrescriptionHandler.getUnit2(p);
            tvDrugUnit.setText(unit);
            tvDrugUnit.setVisibility(StringUtil.isNoEmpty(unit) ? View.VISIBLE : View.GONE);
            String usage = PrescriptionHandler.getLabel2(p).replace(",", "，").replace("|", "丨");
            tvDrugUsage.setText("用法：" + usage);
            tvDrugUsage.setVisibility(StringUtil.isNoEmpty(usage) ? View.VISIBLE : View.GONE);
            String amount = Strings.nullToEmpty(p.getDose_units_num());
            tvDrugAmount.setText("数量：" + amount);
            tvDrugAmount.setVisibility(StringUtil.isNoEmpty(amount) ? View.VISIBLE : View.GONE);
            String days = Strings.nullToEmpty(p.getTake_medicine_days_Info());
            tvDrugDays.setText("（" + days + "）");
            tvDrugDays.setVisibility(StringUtil.isNoEmpty(days) ? View.VISIBLE : View.GONE);
            // The edit button does nothing for doctors, and ignores a fast second tap before
            // opening the edit flow.
            tvEditBtn.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> {
                if (UserSession.isDoctor()) {
                    return;
                }
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                onDrPrescriptionsDrugEditClick(v.getContext(), index);
            }));
            llDrugParent.addView(item);
        }
        return View.VISIBLE;
    }

    /**
     * Shows at most three orders. The attachment "type" 127 (SELECT_ORDER_INFO) hides the button,
     * 126 (UPDATE_ADDRESS_ORDER) offers an address change, and 125 (QUERY_LOGISTICS_ORDER) a
     * logistics query. Any other type shows "选择" with a button that does nothing when tapped.
     */
    public int addDrugSendPostkDrugInfo(final LinearLayout view) {
        view.removeAllViews();
        int topic_sum = ConvertUtils.toInt(attachmentData("info_sum"));
        int type = ConvertUtils.toInt(attachmentData("type"), 0);
        if (topic_sum > 3) {
            topic_sum = 3;
        }
        for (int i = 0; i < topic_sum; i++) {
            View item = LayoutInflater.from(view.getContext()).inflate(R.layout.item_drug_express, view, false);
            TextView express_no = item.findViewById(2131365724);
            TextView order_status = item.findViewById(2131365721);
            ImageView express_drug_image = item.findViewById(2131363273);
            TextView record_name = item.findViewById(2131365937);
            TextView business_context = item.findViewById(2131365597);
            TextView express_drug_price = item.findViewById(2131365720);
            TextView business_time = item.findViewById(2131365723);
            TextView operator_btn = item.findViewById(2131365497);
            if (type == 127) {
                operator_btn.setVisibility(View.GONE);
            }
            long drug_order_id = ConvertUtils.toLong(attachmentEquiteData(i + "business_id"), 0);
            String business_type = attachmentEquiteData(i + "business_type");
            express_no.setText("订单号：" + attachmentEquiteData(i + "no"));
            // Unpaid orders, found either by INIT status or by the unpaid status text, get their
            // own color pair.
            if (TextUtils.equals(attachmentEquiteData(i + "order_status"), "INIT") ||
                    TextUtils.equals(attachmentEquiteData(i + "status_context"), "待支付")) {
                order_status.setBackgroundColor(order_status.getResources().getColor(2131099829));
                order_status.setTextColor(order_status.getResources().getColor(2131099822));
            } else {
                order_status.setTextColor(order_status.getResources().getColor(2131099780));
                order_status.setBackgroundColor(order_status.getResources().getColor(2131099806));
            }
            order_status.setText(attachmentEquiteData(i + "status_context"));
            record_name.setText("患者：" + attachmentEquiteData(i + "record_name"));
            business_context.setText(attachmentEquiteData(i + "business_context"));
            express_drug_price.setText("￥"+attachmentEquiteData(i + "reality_pay"));
            business_time.setText(attachmentEquiteData(i + "business_time"));
            String drugImage = attachmentEquiteData(i + "cover");
            // cover may be a comma-separated list; only the first image is shown.
            if(drugImage != null && drugImage.contains(",")){
                drugImage = drugImage.split(",")[0];
            }
            if (type == 126) {
                operator_btn.setText("修改");
            } else {
                operator_btn.setText("选择");
            }
            Glide.with(express_drug_image.getContext())
                    .load(drugImage)
                    .placeholder(R.drawable.ic_default_drug)
                    .into(express_drug_image);
            // Final copies let the lambda capture this row's values.
            final String finalBusiness_type = business_type;
            final int type_1 = type;
            final long finalDrug_order_id = drug_order_id;
            KotlinExtendKt.onClick(operator_btn, it -> {
                if (type_1 == 126) {
                    // The address list opens only after the server confirms the order allows a
                    // change; otherwise a toast is shown.
                    handler.checkOrderCanAddressChange("" + finalDrug_order_id, finalBusiness_type, new Function1<Boolean, Unit>() {
                        @Override
                        public Unit invoke(Boolean aBoolean) {
                            if (aBoolean) {
                                Intent intent = AddressListActivity.makeIntent(it.getContext(), "" + finalDrug_order_id, finalBusiness_type, null);
                                it.getContext().startActivity(intent);
                            } else {
                                ToastUtils.showMessageWithCenter("订单暂不支持修改。");
                            }
                            return null;
                        }
                    });
                } else if (type_1 == 125) {
                    // The logistics query goes through the handler with the order id, its business
                    // type and a fixed event name.
                    handler.sendAiCustomerSendMsgAndGetToken(it.getContext(), finalDrug_order_id, finalBusiness_type, "SELECT_ORDER_QUERY_LOGISTIC");
                }
                return null;
            });
            view.addView(item);
        }
        return View.VISIBLE;
    }

    /**
     * Matches the three-row cap in addDrugSendPostkDrugInfo: the "more" button appears only when
     * info_sum exceeds 3.
     */
    public int addDrugSendPostkDrugInfoMoreBtn() {
        int topic_sum = ConvertUtils.toInt(attachmentData("info_sum"));
        if (topic_sum > 3) {
            return View.VISIBLE;
        }
        return View.GONE;
    }
    /**
     * One row per drug from drug_sum, showing name, spec and limit rule, each read by exact key.
     */
    public int addInterceptDrugRemarkDrug(final LinearLayout view) {
        view.removeAllViews();
        int topic_sum = ConvertUtils.toInt(attachmentData("drug_sum"));
        for (int i = 0; i < topic_sum; i++) {
            View item = LayoutInflater.from(view.getContext()).inflate(R.layout.item_drug_intercept_drug_info, view, false);
            TextView drug_name = item.findViewById(2131365724);
            TextView drug_spec = item.findViewById(R.id.drug_spec);
            TextView drug_num = item.findViewById(R.id.drug_num);

            drug_name.setText(attachmentEquiteData(i + "drug_name"));
            drug_spec.setText(attachmentEquiteData(i + "spec"));
            drug_num.setText("限制规则：" + attachmentEquiteData(i + "limit_rule"));
            view.addView(item);
        }
        return View.VISIBLE;
    }

    /**
     * Same rows as newAddMsg but with the AI layout and a fixed color resource. STATIC_TEXT rows
     * autolink their body and replace the title with the styled link text when there is any;
     * CLICK_TEXT rows are only recolored. Every row routes taps to newAutoReplyClickEvent.
     */
    public int aiAutoMsg(final LinearLayout view) {
        view.removeAllViews();
        int topic_sum = ConvertUtils.toInt(attachmentData("topic_sum"));
        for (int i = 0; i < topic_sum; i++) {
            final int finalI = i;
            View item = LayoutInflater.from(view.getContext()).inflate(R.layout.item_im_auto_msg_reply, null);
            ((TextView)item.findViewById(R.id.im_item_tv)).setText(attachmentData(i + "title"));
            String text_type = attachmentData(i + "text_type");
            if (StringUtil.isNoEmpty(text_type) && text_type.equals("STATIC_TEXT")) {
                ((TextView)item.findViewById(R.id.im_item_tv)).setTextColor(view.getResources().getColor(2131099655));
                ((TextView)item.findViewById(R.id.im_item_tv)).setAutoLinkMask(Linkify.ALL);
                CharSequence webLinkStyle = MessageAdapter.getWebLinkStyle(((TextView)item.findViewById(R.id.im_item_tv)), attachmentData(i + "body"));
                if (!TextUtils.isEmpty(webLinkStyle)) {
                    ((TextView)item.findViewById(R.id.im_item_tv)).setText(webLinkStyle);
                }
            } else if (StringUtil.isNoEmpty(text_type) && text_type.equals("CLICK_TEXT")) {
                ((TextView)item.findViewById(R.id.im_item_tv)).setTextColor(view.getResources().getColor(2131099655));
            }
            KotlinExtendKt.onClick(item, it -> {
                newAutoReplyClickEvent(finalI, it.getContext());
                return null;
            });
            view.addView(item);
        }
        return View.VISIBLE;
    }

    /**
     * Adds one image row per pic_url entry, each showing the default drug image until its picture
     * loads.
     */
    public int addRecordImg(final LinearLayout view){
        view.removeAllViews();
        List<String> imagesUrl = getRecordImage();
        for (int i = 0; i < imagesUrl.size(); i++) {
            View item = LayoutInflater.from(view.getContext()).inflate(R.layout.chat_msg_replay_info_record_image, null);
            KotlinExtendKt.image((ImageView) item.findViewById(R.id.im_item_tv), imagesUrl.get(i), R.drawable.ic_default_drug);
            view.addView(item);
        }
        return View.VISIBLE;
    }

    /**
     * Sizes the view to 0.6 of the reference drawable's intrinsic size, so 100×80 px becomes
     * 60×48, then loads "cover". getOrderLogisticsImg below does the same with "0img".
     */
    public int getOrderLogisticsImgGene(ImageView itemView) {
        Drawable drawable = itemView.getResources().getDrawable(R.drawable.ic_size_order_logistic);
        ViewGroup.LayoutParams lp = itemView.getLayoutParams();
        double deax = 0.6;
        lp.height = (int) (drawable.getIntrinsicHeight() * deax);
        lp.width = (int) (drawable.getIntrinsicWidth() * deax);
        itemView.setLayoutParams(lp);
        String imgSrc = attachmentData("cover");
        Glide.with(itemView.getContext())
                .load(imgSrc)
                .placeholder(R.drawable.ic_default_drug)
                .into(itemView);
        return View.VISIBLE;
    }

    public int getOrderLogisticsImg(ImageView itemView) {
        Drawable drawable = itemView.getResources().getDrawable(R.drawable.ic_size_order_logistic);
        ViewGroup.LayoutParams lp = itemView.getLayoutParams();
        double deax = 0.6;
        lp.height = (int) (drawable.getIntrinsicHeight() * deax);
        lp.width = (int) (drawable.getIntrinsicWidth() * deax);
        itemView.setLayoutParams(lp);
        String imgSrc = attachmentData("0img");
        Glide.with(itemView.getContext())
                .load(imgSrc)
                .placeholder(R.drawable.ic_default_drug)
                .into(itemView);
        return View.VISIBLE;
    }

    /**
     * Dispatches a tap on an auto-reply row by text_type, jump_type, event_type and
     * sub_event_type. STATIC_TEXT rows do nothing. CLICK_TEXT with a CLICK_TEXT jump either takes
     * the service (NORMAL), opens a doctor or order picker, or opens an order page. A LINK jump of
     * type H5 opens its URL, and the other link types have no action.
     */
    private void newAutoReplyClickEvent(int index, Context context) {
        String text_type = attachmentData( index + "text_type");
        if (StringUtil.isNoEmpty(text_type) && text_type.equals("STATIC_TEXT")) {
            return;
        } else if (StringUtil.isNoEmpty(text_type) && text_type.equals("CLICK_TEXT")) {
            String jump_type = attachmentData( index + "jump_type");
            if (StringUtil.isNoEmpty(jump_type) && jump_type.equals("CLICK_TEXT")) {
                String event_type = attachmentData( index + "event_type");
                if (StringUtil.isNoEmpty(event_type) && event_type.equals("NORMAL")) {
                    //转人机
                    long subEventId = ConvertUtils.toLong( attachmentData( index + "id"));
                    // -1 and null mean that no business id or business type is sent.
                    autoMsgReplyTakeService(subEventId, -1, null, null);
                } else if (StringUtil.isNoEmpty(event_type) && event_type.equals("SELECT")) {
                    String sub_event_type = attachmentData( index + "sub_event_type");
                    // Both pickers open only when the session is not in a customer-service state;
                    // otherwise the state message is shown as a toast.
                    if (StringUtil.isNoEmpty(sub_event_type) && sub_event_type.equals("SHOW_DOCTOR_LIST")) {
                        //关注医生
                        checkCustomerServiceQuerySessionState(new Function2<Boolean, String, Unit>() {
                            @Override
                            public Unit invoke(Boolean openNull, String errorMsg) {
                                if (!openNull) {
                                    String subEventId = attachmentData( index + "id");
                                    getPatientFocusOnDoctorList(context, ConvertUtils.toLong(subEventId), false);
                                } else {
                                    ToastUtils.showMessage(errorMsg);
                                }
                                return null;
                            }
                        });
                    } else if (StringUtil.isNoEmpty(sub_event_type) && sub_event_type.equals("SHOW_ORDER_LIST")) {
                        //订单
                        checkCustomerServiceQuerySessionState(new Function2<Boolean, String, Unit>() {
                            @Override
                            public Unit invoke(Boolean openNull, String errorMsg) {
                                if (!openNull) {
                                    String subEventId = attachmentData( index + "id");
                                    getOrderInfoList(context, ConvertUtils.toLong(subEventId), false);
                                } else {
                                    ToastUtils.showMessage(errorMsg);
                                }
                                return null;
                            }
                        });
                    } else if (StringUtil.isNoEmpty(sub_event_type) && sub_event_type.equals("JUMP_LOGISTICS_DETAIL")) {
                        int drug_order_id1 = 0;
                        try {
                            // A parse failure leaves 0, and the tap is still routed.
                            drug_order_id1 = Integer.parseInt(attachmentData( index + "business_id"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        String business_type = attachmentData( index + "business_type");
                        toAutoReplyOrderPay(context, drug_order_id1, business_type);
                    }
                }
            } else if (StringUtil.isNoEmpty(jump_type) && jump_type.equals("LINK")) {
                String link_type = attachmentData( index + "link_type");
                if (StringUtil.isNoEmpty(link_type) && link_type.equals("DOCTOR_DETAIL")) {
                    //医生详情
                } else if (StringUtil.isNoEmpty(link_type) && link_type.equals("DRUG_DETAIL")) {
                    //药品
                } else if (StringUtil.isNoEmpty(link_type) && link_type.equals("LOGISTICS_DETAIL")) {
                    //物流详情
                } else if (StringUtil.isNoEmpty(link_type) && link_type.equals("H5")) {
                    // The page opens first; tracking follows, and any error in it is only logged.
                    String url = attachmentData( index + "link_url");
                    CommonWebActivity.start(context, url, "", false, false);
                    try {
                        String tag_point_info = attachmentData( index + "tag_point_info");
                        if (tag_point_info != null) {
                            Map tag_point_info_map = JacksonUtils.toMap(tag_point_info);
                            // A report is sent only when both page_id and event_id exist; empty
                            // values are sent as "".
                            if (tag_point_info_map.keySet().contains("page_id") && tag_point_info_map.keySet().contains("event_id")) {
                                String page_id = (String) tag_point_info_map.get("page_id");
                                String event_id = (String) tag_point_info_map.get("event_id");
                                DataReportHelper.dataReport(StringUtil.isNoEmpty(event_id) ? event_id : "", "click", StringUtil.isNoEmpty(page_id) ? page_id : "", null);
                            }
                        }
                    } catch (Exception e) {
                        ZyLog.INSTANCE.d("kTryCatchTag", "msg jump h5 tag_point_info error" + e.toString());
                    }
                } else if (StringUtil.isNoEmpty(link_type) && link_type.equals("MINI")) {
                    //小程序
                } else if (StringUtil.isNoEmpty(link_type) && link_type.equals("NORMAL")) {
                }
            }
        }
    }

    /**
     * Runs after layout via post so the width is known. The expand icon is shown when the text's
     * single-line width is at least twice the view width, e.g. 650 px of text in a 300 px view.
     * VISIBLE is returned at once, and the icon updates later.
     */
    public int showMore(TextView tvContent, ImageView imageView) {
        tvContent.post(() -> {
            double W = (double) tvContent.getWidth();
            float textLength = tvContent.getPaint().measureText(tvContent.getText().toString());
            if (textLength >= W * 2) {
                imageView.setVisibility(View.VISIBLE);
            } else {
                imageView.setVisibility(View.GONE);
            }
        });
        return View.VISIBLE;
    }

    /**
     * New appointments use time_content, scales use scale_title or else title, and anything else
     * gets a title from the questionnaire data. A non-empty result is wrapped in parentheses and
     * the view shown; an empty result hides the view.
     */
    public String getQuestionState(TextView view) {
        String comment = "";
        if (handler.isNewAppointment(this)) {
            comment = attachmentData("time_content");
        } else if (handler.isScale(this)) {
            comment = attachmentData("scale_title");
            if (StringUtil.isNoEmpty(comment)) {
            } else {
                comment = attachmentData("title");
            }
        } else
            comment = handler.getQuestionnaireTitle(attachmentData("data"), attachmentData("title"));

        if (StringUtil.isNoEmpty(comment)) {
            view.setVisibility(View.VISIBLE);
            comment = "(" + comment + ")";
        } else {
            view.setVisibility(View.GONE);
        }

        return comment;
    }

    /**
     * Lists the persisted fields plus the layout id and avatar; the extension maps, listeners and
     * images are left out.
     */
    @Override
    public String toString() {
        return "TextMsg{" +
                "msgId='" + realmGet$msgId() + '\'' +
                ", id=" + realmGet$id() +
                ", sessionId='" + realmGet$sessionId() + '\'' +
                ", type='" + realmGet$type() + '\'' +
                ", direction='" + realmGet$direction() + '\'' +
                ", body='" + realmGet$body() + '\'' +
                ", pushContent='" + realmGet$pushContent() + '\'' +
                ", time=" + realmGet$time() +
                ", nickName='" + realmGet$nickName() + '\'' +
                ", from='" + realmGet$from() + '\'' +
                ", to='" + realmGet$to() + '\'' +
                ", userData='" + realmGet$userData() + '\'' +
                ", messageStatus='" + realmGet$messageStatus() + '\'' +
                ", version=" + realmGet$version() +
                ", finished=" + realmGet$finished() +
                ", isAnonymity=" + realmGet$isAnonymity() +
                ", haveRead=" + realmGet$haveRead() +
                ", haveListen=" + realmGet$haveListen() +
                ", imageWidth=" + realmGet$imageWidth() +
                ", imageHeight=" + realmGet$imageHeight() +
                ", duration=" + realmGet$duration() +
                ", itemLayoutId=" + itemLayoutId +
                ", avatar='" + avatar + '\'' +
                ", sessionType='" + realmGet$sessionType() + '\'' +
                ", attachment=" + realmGet$attachment() +
                '}';
    }

    /**
     * Returns false for an unknown or empty appointment type, because getMsgTypeText maps those to
     * the group message label.
     */
    public boolean isShowAppointmentType() {
        String body = attachmentData("appointment_type");
        if ("群发消息".equals(getMsgTypeText(body))) {
            return false;
        }
        return true;
    }

    /**
     * The title row shows only when the attachment has a body.
     */
    public int isShowAutoReplyTitle() {
        String body = attachmentData("body");
        if (StringUtil.isNoEmpty(body)) {
            return View.VISIBLE;
        }
        return View.GONE;
    }

    /**
     * A null title makes replace throw; the exception is swallowed and the title is returned as
     * read.
     */
    public String getAIAutoMsgTitleChange() {
        String result = attachmentData("title");
        try {
            // one specific patient account sees "智能" instead of "AI"
            if (598L == UserSession.getUserId() && !UserSession.isDoctor()) {
                result = result.replace("AI", "智能");
            }
        } catch (Exception e) {

        }
        return result;
    }

    public boolean isCheckAndShowTv(String text_type_key) {
        return StringUtil.isNoEmpty(attachmentData(text_type_key));
    }

    /**
     * msg_content wins; data is used when msg_content is empty.
     */
    public SpannableString getGiveMsgTip() {
        String msgContent = attachmentData("msg_content");
        return StringUtil.tagTextParseHighLightSpannable(TextUtils.isEmpty(msgContent) ? attachmentData("data") : msgContent);
    }

    /**
     * Same structure as aiAutoMsg, but with im_item_msg rows and theme colors.
     */
    public int newAddMsg(final LinearLayout view) {
        view.removeAllViews();
        int topic_sum = ConvertUtils.toInt(attachmentData("topic_sum"));
        for (int i = 0; i < topic_sum; i++) {
            final int finalI = i;
            View item = LayoutInflater.from(view.getContext()).inflate(R.layout.im_item_msg, null);
            final TextView textView = item.findViewById(R.id.im_item_tv);
            textView.setText(attachmentData(i + "title"));
            String text_type = attachmentData( i + "text_type");
            if (StringUtil.isNoEmpty(text_type) && text_type.equals("STATIC_TEXT")) {
                textView.setTextColor(view.getResources().getColor(R.color.im_msg_tv_blue));
                textView.setAutoLinkMask(Linkify.ALL);
                CharSequence webLinkStyle = MessageAdapter.getWebLinkStyle(textView, attachmentData( i + "body"));
                if (!TextUtils.isEmpty(webLinkStyle)) {
                    textView.setText(webLinkStyle);
                }
            } else if (StringUtil.isNoEmpty(text_type) && text_type.equals("CLICK_TEXT")) {
                textView.setTextColor(view.getResources().getColor(com.elrivia.sun.R.color.colorPrimaryDark));
            }
            KotlinExtendKt.onClick(item, it -> {

                newAutoReplyClickEvent(finalI, it.getContext());

                return null;
            });
            view.addView(item);
        }
        return View.VISIBLE;
    }

    /**
     * Shows loading, fetches the user's orders and turns each one into a picker item. isAutoShow
     * suppresses both the empty-list dialog and the error toast, so automatic calls end silently
     * on no data or on failure.
     */
    private void getOrderInfoList(Context context, long subEventId, boolean isAutoShow) {
        LoadingDialog.getInstance().show(context);
        MedicineStoreAutoCustomerServiceHandle.INSTANCE.getOrderInfoList(context, subEventId, new Function4<Boolean, List<OrderInfo>, Integer, String, Unit>() {
            @Override
            public Unit invoke(Boolean isSuccess, List<OrderInfo> data, Integer errorCode, String error) {
                // Loading closes before any result is handled, on every outcome.
                LoadingDialog.getInstance().close();
                if (isSuccess) {
                    if (data != null && data.isEmpty()) {
                        if (!isAutoShow) {
                            CommonDialog dialog = new CommonDialog(context, null);
                            dialog.setMTitle("暂无订单");
                            dialog.setContent("非常抱歉，系统目前无法找到您的订单。为了不影响您的咨询，您可以自主选择无寄药订单或无基因订单，以便我们更好地为您服务。");
                            dialog.setSingleButton(true);
                            dialog.setSingleText("好的");
                            dialog.show();
                        }
                        return null;
                    }
                    List<AutoReplyItemModel> itemModels = new ArrayList<>();
                    for (int i = 0; i < data.size(); i++) {
                        AutoReplyItemModel autoReplyItemModel = new AutoReplyItemModel();
                        autoReplyItemModel.createOrderInfoAutoReplyItemModel(data.get(i));
                        itemModels.add(autoReplyItemModel);
                    }
                    showAutoReplyChooseItemDialog(context, itemModels, "请选择您的订单", subEventId);
                } else {
                    if (!isAutoShow) {
                        StringUtils.isNotEmpty(error);
                        ToastUtils.showMessage(error);
                    }
                }
                return null;
            }
        });
    }

    /**
     * Like getOrderInfoList, but for the doctors the user follows. A customer-service item is
     * appended after the doctors, and the empty-list dialog offers a transfer to a human agent.
     */
    private void getPatientFocusOnDoctorList(Context context, long subEventId, boolean isAutoShow) {
        LoadingDialog.getInstance().show(context);
        MedicineStoreAutoCustomerServiceHandle.INSTANCE.getPatientFocusOnDoctorList(context, new Function4<Boolean, List<? extends PItemDoctor>, Integer, String, Unit>() {
            @Override
            public Unit invoke(Boolean isSuccess, List<? extends PItemDoctor> data, Integer errorCode, String error) {
                LoadingDialog.getInstance().close();
                if (isSuccess) {
                    if (data != null && data.isEmpty()) {
                        if (!isAutoShow) {
                            CommonDialog dialog = new CommonDialog(context, null);
                            dialog.setMTitle("暂未找到您的专属医生");
                            dialog.setContent("考虑到患者的用药安全，使用寄药服务需要先在平台预约医生进行咨询");
                            dialog.setLeftBtnText("关闭");
                            dialog.setRightBtnText("转人工");
                            dialog.setRightBtnClickListener(new Function0<Unit>() {
                                @Override
                                public Unit invoke() {
                                    ApiClient.of(MsgReplyModule.class).helperTransferCustomer().enqueue(new SimpleApiCallback<String>() {
                                        @Override
                                        protected void handleResponse(String DT) {

                                        }
                                    });
                                    dialog.dismiss();
                                    return null;
                                }
                            });
                            dialog.show();
                        }
                        return null;
                    }
                    List<AutoReplyItemModel> itemModels = new ArrayList<>();
                    for (int i = 0; i < data.size(); i++) {
                        AutoReplyItemModel autoReplyItemModel = new AutoReplyItemModel();
                        autoReplyItemModel.createDoctorInfoAutoReplyItemModel(data.get(i));
                        itemModels.add(autoReplyItemModel);
                    }
                    // Added last, so the customer-service choice appears after every doctor in the
                    // picker.
                    AutoReplyItemModel autoReplyItemModel = new AutoReplyItemModel();
                    autoReplyItemModel.createOrderInfoCustomerServiceItemModel();
                    itemModels.add(autoReplyItemModel);
                    showAutoReplyChooseItemDialog(context, itemModels, "请选择您的主治医生", subEventId);
                } else {
                    if (!isAutoShow) {
                        StringUtils.isNotEmpty(error);
                        ToastUtils.showMessage(error);
                    }
                }
                return null;
            }
        });
    }

    /**
     * Reports true with the server message only when the session state is CUSTOMER_SERVICE or
     * WAIT_TRANSFER_CUSTOMER_SERVICE. Other states, network failures and error codes report false
     * with "". A null response body invokes nothing.
     */
    private void checkCustomerServiceQuerySessionState(Function2<Boolean, String, Unit> finishCallBack) {
        ApiClient.of(MsgReplyModule.class)
                .customerServiceQuerySessionState()
                .enqueue(new SimpleApiCallback<HashMap<String, String>>() {
                    @Override
                    public void onFailure(Call<ApiDTO<HashMap<String, String>>> call, Throwable t) {
                        super.onFailure(call, t);
                        if (finishCallBack != null) {
                            finishCallBack.invoke(false, "");
                        }
                    }

                    @Override
                    public void onFailureCode(int statusCode, String code_msg) {
                        super.onFailureCode(statusCode, code_msg);
                        if (finishCallBack != null) {
                            finishCallBack.invoke(false, "");
                        }
                    }

                    @Override
                    protected void handleResponse(HashMap<String, String> stringStringHashMap) {
                        if (stringStringHashMap != null) {
                            String state = "";
                            if (StringUtil.isNoEmpty(stringStringHashMap.get("state"))) {
                                state = stringStringHashMap.get("state");
                            }
                            String msg = "";
                            if (StringUtil.isNoEmpty(stringStringHashMap.get("msg"))) {
                                msg = stringStringHashMap.get("msg");
                            }
                            // Being in, or waiting for, customer service is what blocks the picker
                            // flows in newAutoReplyClickEvent.
                            if ("CUSTOMER_SERVICE".equals(state) || "WAIT_TRANSFER_CUSTOMER_SERVICE".equals(state)) {
                                if (finishCallBack != null) {
                                    finishCallBack.invoke(true, msg);
                                }
                            } else {
                                if (finishCallBack != null) {
                                    finishCallBack.invoke(false, "");
                                }
                            }
                        }
                    }
                });
    }

    /**
     * The dialog is shown on the top activity's fragment manager. A top activity that isn't a
     * FragmentActivity is logged and the dialog isn't shown, but the click callback is still set.
     */
    private void showAutoReplyChooseItemDialog(Context context, List<AutoReplyItemModel> itemModels, String title, long subEventId) {
        AutoReplyChooseItemDialog dialog = new AutoReplyChooseItemDialog(context);
        if (ActivityStack.getTopActivity() != null) {
            try {
                dialog.showDialog(itemModels, title, ((FragmentActivity) ActivityStack.getTopActivity()).getSupportFragmentManager());
            } catch (Exception e) {
                ZyLog.INSTANCE.e("", e.toString());
            }
        }
        dialog.setClickCallBack(new Function3<Integer, Integer, AutoReplyItemModel, Unit>() {
            @Override
            public Unit invoke(Integer type, Integer operationType, AutoReplyItemModel itemModel) {
                // itemType 0 is a doctor, 1 an order and 2 the transfer item. The dialog closes
                // only after a successful service request.
                int itemType = itemModel.itemType;
                if (itemType == 0) {
                    autoMsgReplyTakeService(subEventId, itemModel.doctorInfo.getId(), null, new Function1<Boolean, Unit>() {
                        @Override
                        public Unit invoke(Boolean isSuccess) {
                            if (isSuccess) {
                                dialog.dismiss();
                            }
                            return null;
                        }
                    });
                } else if (1 == itemType) {
                    autoMsgReplyTakeService(subEventId, itemModel.orderInfo.getBusinessId(), itemModel.orderInfo.getBusinessType(), new Function1<Boolean, Unit>() {
                        @Override
                        public Unit invoke(Boolean isSuccess) {
                            if (isSuccess) {
                                dialog.dismiss();
                            }
                            return null;
                        }
                    });
                } else if (2 == itemType) {
                    // The transfer request's response is ignored, and the dialog stays open.
                    ApiClient.of(MsgReplyModule.class).helperTransferCustomer().enqueue(new SimpleApiCallback<String>() {
                        @Override
                        protected void handleResponse(String DT) {

                        }
                    });
                }
                return null;
            }
        });
    }

    /**
     * Builds the request body, leaving out question_id or business_id when it is -1, and
     * business_type when it is empty. Closes the shared loading dialog on network failure and on
     * success, then reports the result if a callback was given.
     */
    private void autoMsgReplyTakeService(long subEventId, long businessId, String businessType, Function1<Boolean, Unit> finishCallBack) {
        MsgReplyModule chatModule = ApiClient.of(MsgReplyModule.class);
        HashMap<String, Object> map = new HashMap<>();
        if (subEventId != -1) {
            map.put("question_id", subEventId);
        }
        if (businessId != -1) {
            map.put("business_id", businessId);
        }
        if (StringUtil.isNoEmpty(businessType)) {
            map.put("business_type", businessType);
        }
        chatModule
                .newAutoMsgReply(map)
                .enqueue(
                        new SimpleApiCallback<String>() {
                            @Override
                            public void onFailure(Call<ApiDTO<String>> call, Throwable t) {
                                super.onFailure(call, t);
                                LoadingDialog.getInstance().close();
                                if (finishCallBack != null) {
                                    finishCallBack.invoke(false);
                                }
                            }

                            @Override
                            protected void handleResponse(String DT) {
                                LoadingDialog.getInstance().close();
                                if (finishCallBack != null) {
                                    finishCallBack.invoke(true);
                                }
                            }
                        }
                );
    }

    /**
     * ORDER checks whether the address can change and opens the check or detail page, as drugorder
     * does. GENE_SERVICE opens the gene payment web page. Other types do nothing.
     */
    private void toAutoReplyOrderPay(Context context, int drug_order_id1, String business_type) {
        if ("ORDER".equals(business_type)) {
            long finalDrug_order_id = drug_order_id1;
            ApiClient.of(DrugModule.class)
                    .can_order_modify_address(finalDrug_order_id)
                    .enqueue(new SimpleApiCallback<Boolean>() {
                        @Override
                        protected void handleResponse(final Boolean aBoolean) {
                            if (!aBoolean) {
                                Intent intent = CheckPrescriptionActivity.makeIntent(context, finalDrug_order_id);
                                context.startActivity(intent);
                            } else {
                                PrescriptionOrderDetailActivity.startToPrescriptionOrderDetailActivity((Activity) context, finalDrug_order_id);
                            }
                        }
                    });
        } else if ("GENE_SERVICE".equals(business_type)) {
            handler.jumpGeneWebPay(context, (long) drug_order_id1);
        }
    }

    /**
     * Checks whether the activity has been taken down before opening it; if so, a single-button
     * notice is shown. Otherwise a missing webUrl launches the WeChat mini program from miniId and
     * miniUrl, and a webUrl opens in the web page. The patient report is sent right away, not
     * after the check returns.
     */
    public View.OnClickListener onClickActivice() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ApiClient.of(ImModule.class)
                        .checkOff(attachmentData("id"))
                        .enqueue(
                                new ApiCallback<Boolean>() {

                                    @Override
                                    protected void handleResponse(final Boolean value) {
                                        if (value) {
                                            CommonDialog dialog = new CommonDialog(v.getContext(), null);
                                            DialogHelper.showCommonBaseSingleButtonDialog(dialog, v.getContext(), "", "本活动已下架，您可查看其它活动", "好的", null);
                                            dialog.setCanceledOnTouchOutside(false);
                                        } else {
                                            // An empty webUrl marks a mini-program card; a
                                            // non-empty one marks a web card.
                                            if (Strings.isNullOrEmpty(attachmentData("webUrl"))) {
                                                SettingHandler settingHandler = new SettingHandler();
                                                settingHandler.getWxKey(v.getContext());
                                                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                                                req.userName = attachmentData("miniId");
                                                req.path = attachmentData("miniUrl");
                                                Log.d("TextMsg", "miniId==" + req.userName + "----minUrl=" + req.path);
                                                req.miniprogramType = WxApiManager.INSTANCE.getMiniProgramType();
                                                settingHandler.getWxKey(v.getContext()).sendReq(req);
                                            } else {
                                                try {
                                                    String webUrl = attachmentData( "webUrl");
                                                    if (StringUtil.isNoEmpty(webUrl)) {
                                                        CommonWebActivity.start(v.getContext(), webUrl, "", false, false);
                                                    }
                                                } catch (Exception e) {
                                                    ZyLog.INSTANCE.e("活动助手卡片跳转h5错误" + e.toString());
                                                }

                                            }
                                        }
                                    }

                                }
                        );
                // Reported at tap time for patients only, whatever the check returns.
                if (!UserSession.isDoctor()) {
                    DataReportHelper.dataReport(v.getContext(), "Aa22");
                }
            }
        };
    }

    /**
     * Returns the converted text from the local extension, or "" when it is absent, empty or not a
     * String.
     */
    public String getLocalTextConversionText() {
        Map<String, Object> localExtension = getLocalExtension();
        if (localExtension != null) {
            try {
                String text = (String) localExtension.get(KEY_LOCAL_EXTENSION_WITH_TEXT_CONVERSION);
                if (StringUtil.isNoEmpty(text)) {
                    return text;
                }
            } catch (Exception e) {
                ZyLog.INSTANCE.d(TAG, "getLocalTextConversionText" + e.toString());
            }
        }
        return "";
    }

    /**
     * True when withdrawn content exists and the message is less than 7,200,000 ms old. A null
     * time or non-String content throws inside the try and yields false.
     */
    public boolean getShowRevokeMessageToEditText() {
        Map<String, Object> localExtension = getLocalExtension();
        if (localExtension != null) {
            try {
                String content = (String) localExtension.get(KEY_LOCAL_EXTENSION_WITH_DRAW_CONTENT);
                if (StringUtil.isNoEmpty(content)) {
                    long oneHour = 1000 * 60 * 60 * 2;//2小时
                    if (System.currentTimeMillis() - getTime() < oneHour) {
                        return true;
                    }
                }
            } catch (Exception e) {
                ZyLog.INSTANCE.d(TAG, "getShowRevokeMessageToEditText" + e.toString());
            }
        }
        return false;
    }

    /**
     * Only a Boolean TRUE under the blacklist key counts; an absent or false value doesn't.
     * isFailed uses this check.
     */
    private boolean checkMsgIsBlackListMessage() {
        Map<String, Object> localExtension = getLocalExtension();
        if (localExtension == null) {
            return false;
        }
        if ((Boolean) localExtension.get(KEY_LOCAL_EXTENSION_BLACK_LIST_MSG) != null && localExtension.get(KEY_LOCAL_EXTENSION_BLACK_LIST_MSG) instanceof Boolean) {
            Boolean isBlacklist = (Boolean) (localExtension.get(KEY_LOCAL_EXTENSION_BLACK_LIST_MSG));
            if (Boolean.TRUE.equals(isBlacklist)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same rule as above, for an SDK message before it is turned into a TextMsg.
     */
    public static boolean checkMsgIsBlackListMessage(IMMessage imMessage) {
        Map<String, Object> localExtension = imMessage.getLocalExtension();
        if (localExtension == null) {
            return false;
        }
        if ((Boolean) localExtension.get(KEY_LOCAL_EXTENSION_BLACK_LIST_MSG) != null && localExtension.get(KEY_LOCAL_EXTENSION_BLACK_LIST_MSG) instanceof Boolean) {
            Boolean isBlacklist = (Boolean) (localExtension.get(KEY_LOCAL_EXTENSION_BLACK_LIST_MSG));
            if (Boolean.TRUE.equals(isBlacklist)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any one of three signals marks an AI message: a sender id starting with "assistant" (which
     * returns at once), a remote "robot" entry whose text is "true" (Boolean true and the string
     * both match), or type 117, 118 or 119.
     */
    public boolean isAiMsg() {
        boolean result = false;
        if (!TextUtils.isEmpty(realmGet$from()) && realmGet$from().startsWith("assistant")) {
            return true;
        }
        Map<String, Object> ex = mRemoteExtension;
        if (ex != null) {
            if ("true".equals(String.valueOf(ex.get("robot")))) {
                result = true;
            }
        }
        String type = getType();
        if (String.valueOf(NEW_SMAER_REPLY).equals(type) || String.valueOf(AI_SMAER_REPLY).equals(type) || String.valueOf(AI_REPLY).equals(type)) {
            result = true;
        }
        return result;
    }

    /**
     * The filled icon appears only when the like or dislike flag is Boolean TRUE. A missing map,
     * missing key or false value gives the outline icon.
     */
    public int getAiContentLikeIcon(boolean isLike) {
        Map<String, Object> ex = getLocalExtension();
        if (ex == null) {
            ex = new HashMap<>();
        }
        if (isLike) {
            if ((Boolean) ex.get(KEY_LOCAL_EXTENSION_LIKE) != null && ex.get(KEY_LOCAL_EXTENSION_LIKE) instanceof Boolean) {
                Boolean isTrue = (Boolean) (ex.get(KEY_LOCAL_EXTENSION_LIKE));
                if (Boolean.TRUE.equals(isTrue)) {
                    return R.drawable.ic_new_thumbs_up_select;
                } else {
                    return R.drawable.ic_new_thumbs_up;
                }
            }
            return R.drawable.ic_new_thumbs_up;
        } else {
            if ((Boolean) ex.get(KEY_LOCAL_EXTENSION_DISLIKE) != null && ex.get(KEY_LOCAL_EXTENSION_DISLIKE) instanceof Boolean) {
                Boolean isTrue = (Boolean) (ex.get(KEY_LOCAL_EXTENSION_DISLIKE));
                if (Boolean.TRUE.equals(isTrue)) {
                    return R.drawable.ic_new_thumbs_down_select;
                } else {
                    return R.drawable.ic_new_thumbs_down;
                }
            }
            return R.drawable.ic_new_thumbs_down;
        }
    }

    /**
     * Returns the same drawable for every argument. getAvatarByService uses this resource id for
     * assistant senders.
     */
    public int getHelperDrawable(String official) {
        return 2131231126;
    }

    /**
     * "localtype" marks a placeholder AI reply, and any value counts here. "start" and "steaming"
     * are tested by the two methods below.
     */
    public boolean isInLocalAIReplyModel() {
        String object = attachmentData( "localtype");
        if (StringUtil.isNoEmpty(object)) {
            return true;
        }
        return false;
    }

    public boolean isInLocalAIReplyModelStart() {
        String object = attachmentData( "localtype");
        if (StringUtil.isNoEmpty(object) && TextUtils.equals("start", object)) {
            return true;
        }
        return false;
    }

    public boolean isInLocalAIReplyModelSteaming() {
        String object = attachmentData( "localtype");
        if (StringUtil.isNoEmpty(object) && TextUtils.equals("steaming", object)) {
            return true;
        }
        return false;
    }

    public int getAiLoadingImage() {
        return R.drawable.ai_reply_msg_loading;
    }

    /**
     * Chooses the row layout, and the first matching rule wins, so the order of the checks is the
     * rule. The order is: fixed types, attachment types that override the type, the type chain,
     * shared group attachment types, per-type attachment switches, refresh and custom messages,
     * and finally media layouts by direction.
     */
    @Override
    public int getItemLayoutId() {
        String attachmentType = attachmentData("attachment_type");
        String direction = getDirection();

        // 处理 direction 为 null 的情况，避免空指针异常
        if (direction == null) {
            KLog.w(TAG, "Message direction is null, using RECEIVE as default. msgId: " + realmGet$msgId());
            direction = "RECEIVE";
        }

        boolean isSent = "SEND".equals(direction);
        boolean isReceived = "RECEIVE".equals(direction);

        // 通话结束
        if ("CALL_END_REMIND".equals(getType())) {
            return R.layout.msg_none;
        }

        //预约数量
        if ("APPOINTMENT_COUNT".equals(getType())) {
            if (UserSession.isDoctor()) {
                return R.layout.chat_msg_appointment_count;
            } else
                return R.layout.msg_none;
        }

        // These attachment types are tested before the type, so they win whatever the type is.
        if ("REFERRAL_ASSISTANT".equals(attachmentType))
            return isSent?R.layout.chat_msg_referral_created_sent:R.layout.chat_msg_referral_created_send;
        if ("give_chat_num".equals(attachmentType))
            return isSent ? R.layout.msg_sent_text : R.layout.msg_receive_text;
        if ("remind".equals(attachmentType)) {
            return R.layout.chat_msg_template_receive_small_text;
        }
        if ("INCREMENT_MSG".equals(attachmentType))
            return isSent ? R.layout.msg_sent_add_services : R.layout.chat_msg_notice_template;
        //邀请码过期提醒
        if ("REMIND_INVITATION_CODE_EXPIRATION".equals(attachmentType)) {
            return R.layout.chat_msg_invitation_code_expiration_template;
        }
        if ("SUPPLEMENTAL_RECORD_INFO".equals(attachmentType)) {
            return  isSent?R.layout.chat_msg_image_text_template_send_new:R.layout.chat_msg_template_doctor_supplemental_record_info_list;
        } else if (this.getType().equals(String.valueOf(UNKNOWN))) {
            // Type "-1" (UNKNOWN) and the SDK notification type both render as notifications.
            return R.layout.msg_notification;
        } else if (this.getType().equals(String.valueOf(MsgTypeEnum.notification))) {
            return R.layout.msg_notification;
        } else if (String.valueOf(Smart_Reply).equals(this.getType())) {
            return R.layout.chat_msg_text_template_smart_reply;
        } else if (String.valueOf(NEW_SMAER_REPLY).equals(this.getType())) {
            return R.layout.chat_msg_text_template_smart_new_reply;
        } else if (String.valueOf(AI_SMAER_REPLY).equals(this.getType())) {
            return R.layout.im_item_msg_ai_auto_msg;
        } else if (String.valueOf(AI_REPLY).equals(this.getType())) {
            return R.layout.im_item_msg_ai_auto_msg_new;
        } else if (String.valueOf(PATIENT_REPORT_RECORD).equals(this.getType())) {
            return isSent ?
                    R.layout.chat_msg_scan_record_info_template_send
                    : R.layout.chat_msg_scan_record_info_receive;
        } else if (String.valueOf(Link).equals(this.getType())) {
            // Link messages pick a layout by attachment type; any other attachment gets the
            // generic card.
            if (!TextUtils.isEmpty(attachmentType)) {
                if ("jump".equals(attachmentType)) {
                    return R.layout.chat_msg_scan_jump;
                }
                if (ACTIVICE.equals(attachmentType)) {
                    return R.layout.chat_msg_activity_template;
                }
                if (("DOCTOR_AUTO_REPLY").equals(attachmentType)) {
                    return isSent ? R.layout.msg_sent_auto_reply : R.layout.chat_msg_auto_doctor_reply_template;
                }
            }
            return R.layout.chat_msg_card_template;
        } else if (String.valueOf(Notice_image).equals(this.getType())) {
            return R.layout.chat_msg_notice_image_template;
        } else if (String.valueOf(Drug_Order).equals(this.getType())) {
            if (!TextUtils.isEmpty(attachmentType) && ("AssistGene").equals(attachmentType)) {
                return R.layout.chat_msg_gene_template_receive_deprecated;
            }
            return R.layout.chat_msg_gene_template_receive;
        } else if (String.valueOf(MSG_PRESCRIPTION_APPLY_AUDIT_FAIL).equals(this.getType()) ||
                String.valueOf(MSG_PRESCRIPTION_APPLY_AUDIT_SUCCESS).equals(this.getType())) {
            return R.layout.chat_msg_scan_prescription_template;
        } else if (String.valueOf(MSG_COMPLETE_INFO_CARD).equals(this.getType())) {
            return isSent ? R.layout.chat_msg_complete_info_card_send : R.layout.chat_msg_complete_info_card_receive;
        } else if (String.valueOf(MSG_APPOINTMENT_INFO_CARD).equals(this.getType())) {
            return R.layout.chat_msg_complete_receive_information;
        } else if (String.valueOf(QUERY_LOGISTICS_ORDER).equals(this.getType()) ||
                String.valueOf(UPDATE_ADDRESS_ORDER).equals(this.getType())) {
            return R.layout.msg_receive_agent_post_list;
        } else if (String.valueOf(RECOMMENDED_SCALES).equals(this.getType())) {
            return R.layout.chat_msg_recommend_scale_list;
        } else if(String.valueOf(RECOMMENDED_DOCTORS).equals(this.getType())){
            return R.layout.chat_msg_recommend_doctor_list;
        } else if(String.valueOf(RECOMMENDED_CONSULTANTS).equals(this.getType())){
            return R.layout.chat_msg_recommend_consultant_list;
        }  else if(String.valueOf(RECOMMENDED_DOCTORS_BTN).equals(this.getType())){
            return R.layout.chat_msg_recommend_doctor_btn;
        } else if(String.valueOf(QUICK_PRESCRIPTION_BTN).equals(this.getType())){
            return R.layout.chat_msg_quick_prescription_list;
        } else if (String.valueOf(IMAGE_TEXT_QUESTION).equals(this.getType())) {
            return R.layout.msg_receive_agent_assistant_image_text_question;
        } else if (String.valueOf(DR_PRESCRIPTIONS_UPDATE).equals(this.getType())) {
            return R.layout.msg_receive_agent_assistant_dr_prescriptions_update;
        } else if (String.valueOf(SELECT_ORDER_INFO).equals(this.getType())) {
            return isSent ? R.layout.msg_send_agent_post_list : R.layout.msg_receive_agent_post_list;
        } else if (String.valueOf(ORDER_LOGISTICS).equals(this.getType())) {
            return R.layout.chat_msg_order_logistics;
        } else if (String.valueOf(SERVICE_ORDER_LOGISTICS).equals(this.getType())) {
            return R.layout.chat_msg_service_order_logistics;
        } else if ("PRIVATE_DOCTOR".equals(attachmentType)) {
            // PRIVATE_DOCTOR is an attachment type, but it sits inside the type chain, so any type
            // matched above takes precedence.
            return  isSent ? R.layout.msg_sent_appoint_link : R.layout.msg_receive_appoint_link;
        }  else if (String.valueOf(MEDICAL_INSURANCE_REFUND).equals(this.getType())) {
            return R.layout.chat_msg_card_template_start_medical_insurance_refund;
        } else if (String.valueOf(TYPE_PATIENT_SEND_TO_CUSTOMER_ORDER_DETAIL).equals(this.getType())) {
            return R.layout.chat_msg_patient_send_order_detail_to_customer;
        } else if (String.valueOf(TYPE_PATIENT_HELPER_AUTO_REPLY_DOCTOR_DETAIL).equals(this.getType())) {
            return R.layout.chat_msg_auto_patient_helper_doctor_reply_doctor_detail;
        } else if (String.valueOf(TYPE_PATIENT_HELPER_AUTO_REPLY_ORDER_DETAIL).equals(this.getType())) {
            return R.layout.msg_receive_auto_reply_order_detail;
        } else if (String.valueOf(TYPE_CUSTOMER_SERVICE_STATUS_CHANGE).equals(this.getType())) {
            return R.layout.msg_none;
        }

        // private doctor group messages
        switch (attachmentType) {
            // These group attachment types apply regardless of type, but only when no type rule
            // above matched.
            case "NEW_GROUP_IM_MSG_PRIVATE_DOCTOR":
                return isSent ? R.layout.msg_sent_group_appoint_link : R.layout.chat_msg_template_doctor_im_new_group;
            case "GROUP_APPOINTMENT_LINK_PRIVATE_DOCTOR":
                return isSent ? R.layout.msg_sent_appointment : R.layout.msg_receive_appointment;
            case "NEW_GROUP_MSG_PRIVATE_DOCTOR":
                return R.layout.msg_group_appoint_link;
            default:
                break;
        }

        // For questionnaires, FINISH with record change info uses the doctor-side receive layout,
        // while the many fill and commit variants share the scale layout.
        if (String.valueOf(Questionnaire).equals(getType()) && !TextUtils.isEmpty(attachmentType)) {
            switch (attachmentType) {
                case "FINISH":
                    if (!TextUtils.isEmpty(attachmentData("record_change_info"))) {
                        return isSent ? R.layout.msg_sent_scale_question : R.layout.msg_doctor_receive_question;
                    }
                    return isSent ? R.layout.msg_sent_scale_question : R.layout.msg_receive_scale_question;
                case "ServiceGene":
                case "SCALE_COMMIT":
                case "FILL_SCALE":
                case "FILL":
                case "ADD_QUESTION":
                case "REFILL":
                case "SCALE_REMIND":
                case "SCALE_RECOMMEND":
                    return isSent ? R.layout.msg_sent_scale_question : R.layout.msg_receive_scale_question;
                case "APPOINTMENT_EXPLAIN":
                    return isSent ? R.layout.msg_sent_gene_recommend : R.layout.msg_receive_gene_recommend;
                case "APPOINTMENT_LINK":
                    return isSent ? R.layout.msg_sent_appoint_link : R.layout.msg_receive_appoint_link;
                case "GROUP_APPOINTMENT_LINK":
                    return isSent ? R.layout.msg_sent_appointment : R.layout.msg_receive_appointment;
                case "NEW_GROUP_IM_MSG":
                    return isSent ? R.layout.msg_sent_group_appoint_link : R.layout.chat_msg_template_doctor_im_new_group;
                case "GROUP_IMAGE":
                case "GROUP_TEXT":
                case "NEW_GROUP_MSG":
                    return R.layout.msg_group_appoint_link;
                default:
                    break;
            }
        }

        // Referral stages. The two text-only stages share one layout regardless of direction.
        if (String.valueOf(REFERRAL).equals(getType()) && !TextUtils.isEmpty(attachmentType)) {
            switch (attachmentType) {
                case "REFERRAL_CREATE":
                    return isSent ? R.layout.msg_sent_referral : R.layout.msg_receive_referral;
                case "REFERRAL_FINISH_B_A":
                case "REFERRAL_CANCEL":
                    return R.layout.msg_receive_referral_text;
                case "REFERRAL_FINISH_A_C":
                    return isSent ? R.layout.msg_sent_referral_success : R.layout.msg_receive_referral_success;
                case "REFERRAL_FINISH_B_C":
                    return isSent ? R.layout.msg_sent_referral_success_p : R.layout.msg_receive_referral_success_p;
                default:
                    break;
            }
        }

        // Appointment time cards. An unmatched attachment type falls through to the rules below.
        if (String.valueOf(Appointment_Time).equals(getType()) && !TextUtils.isEmpty(attachmentType)) {
            if ("AppointmentTimeDoctor".equals(attachmentType)) {
                return isSent ? R.layout.msg_sent_provide_time : R.layout.msg_receive_provide_time;
            }
            if ("AppointmentTimePatient".equals(attachmentType)) {
                return isSent ? R.layout.msg_sent_select_time : R.layout.msg_receive_select_time;
            }
            if ("AppointmentTime".equals(attachmentType)) {
                return R.layout.msg_change_visiting_time;
            }
            if ("Guide".equals(attachmentType)) {
                return R.layout.msg_time_guide;
            }
        }

        // Refresh-type and custom messages end in this branch, which returns in every case and
        // defaults to the notification layout.
        if (TextMsgFactory.isRefreshMsg(this.getType())
                || this.getType().equals(String.valueOf(CUSTOM_MESSAGE))) {
            if (TextUtils.isEmpty(attachmentType)) {
                // With no attachment type, data text containing the advice phrase is shown as a
                // record card.
                if (attachmentData("data").contains("医生建议/用药建议") && attachmentData( "appointment_id") != null) {
                    return isSent ? R.layout.chat_msg_template_view_for_sender : R.layout.msg_receive_record;
                }
                return R.layout.msg_notification;
            }

            if (attachmentType.equals("doctor_diagnosed")) {
                return isSent ? R.layout.chat_msg_template_view_for_sender : R.layout.msg_receive_record;
            }
            if (attachmentType.equals("follow_up_start") || attachmentType.equals("appointment_start")) {
                return R.layout.chat_msg_start_template;
            }
            if ("APPOINTMENT_START".equals(attachmentType)) {
                return R.layout.chat_msg_start_template_success;
            }
            if ("DOCTOR_GIVE_CHAT".equals(attachmentType)) {
                return R.layout.chat_msg_text_template;
            }
            if ("APPOINTMENT_END".equals(attachmentType)) {
                return R.layout.chat_msg_end_template;
            }

            if ("USED_UP_CHAT_NUM".equals(attachmentType)) {
                return R.layout.chat_msg_used_up_chat_template;
            }
            if ("PHONE_HANGUP_REMIND".equals(attachmentType)
                    || "IM_PHONE_HANGUP_REMIND".equals(attachmentType)
                    || "IM_VIDEO_HANGUP_REMIND".equals(attachmentType)) {
                if (isSent) {
                    return R.layout.chat_msg_talking_started_doctor;
                } else {
                    return R.layout.chat_msg_talking_started_patient;
                }
            }
            if ("AppointmentTimeDoctorSet".equals(attachmentType)) {
                return isSent ? R.layout.chat_msg_appointment_time_receive : R.layout.chat_msg_appointment_time_set_send;
            }
            // 刷新
            if (attachmentType.equals("refurbish")) {
                // A refresh message with empty content renders as an empty item.
                if (TextUtils.isEmpty(attachmentData( "content")))
                    return R.layout.item_empty;
                return R.layout.msg_receive_text;
            }
            //系统主动取消预约
            if ("SYSTEM_CANCEL_APPOINTMENT_ASSISTANT".equals(attachmentType)) {
                // A system cancellation shows as text when assistant content exists, and as a
                // notification otherwise.
                if (!TextUtils.isEmpty(attachmentData( "assistant_content")))
                    return R.layout.msg_receive_text;
                return R.layout.msg_notification;
            }
            if ("GeneExplain".equals(attachmentType)) {
                return isSent ? R.layout.chat_msg_template_view_for_sender : R.layout.msg_receive_record;
            }
            if ("ASSISTANT_EXIT".equals(attachmentType)) {
                return R.layout.chat_msg_assistant_exit_post;
            }
            if ("ASSISTANT_INTERVENTION".equals(attachmentType)) {
                return R.layout.chat_msg_assistant_exit_post_edit;
            }
            if (attachmentType.equals("PRESCRIPTION_PAID")) {
                return R.layout.chat_msg_prescription_paid_nochat;
            }
            return R.layout.msg_notification;
        } else if (getType().equals(String.valueOf(DrugV2)) ||
                getType().equals(String.valueOf(Drug))) {
            return R.layout.chat_msg_order_close;
        } else if ("[\"admin\",\"drug\"]".equals(getUserData())) {
            // Messages whose userData equals this exact JSON array render as order-closed.
            return R.layout.chat_msg_order_close;
        } else if (CORRECTION_CUSTOMIZE_DRUG.equals(getType())) {
            return R.layout.chat_msg_correction_customize_drug;
        } else if (String.valueOf(LAST_RECORD).equals(this.getType())) {
            if (UserSession.isDoctor()) {
                return R.layout.chat_msg_show_followup_decision;
            } else {
                // Patients see nothing when patient_hide is "true"; doctors always get the
                // decision layout above.
                if (com.blankj.utilcode.util.StringUtils.equals("true", attachmentData( "patient_hide"))) {
                    return R.layout.msg_none;
                }
                return R.layout.chat_msg_dismiss;
            }
        } else if (DOCTOR_NO_SENSE_MSG.equals(this.getType())) {
            return R.layout.chat_msg_doctor_no_sense_info;
        } else if (PATIENT_HELPER_AUTO_REPLY_ORDER_DETAIL.equals(this.getType())) {
            return R.layout.msg_receive_auto_reply_order_detail;
        } else if (String.valueOf(TYPE_PATIENT_HELPER_MIP_AI_INTERCEPT_DRUG_REMARK_ALERT).equals(this.getType())) {
            return R.layout.chat_msg_auto_drug_intercept_drug_remark_info;
        } else if ("NEW_GROUP_MSG_SCALE".equals(attachmentType)) {
            return R.layout.msg_group_appoint_link;
        } else if ("NEW_GROUP_IM_MSG_SCALE".equals(attachmentType)) {
            return isSent ? R.layout.msg_sent_group_appoint_link : R.layout.chat_msg_template_doctor_im_new_group;
        } else if (isSent) {
            // Sent media. FILE reuses the video template, and unknown types fall back to sent text
            // with a debug log.
            if (this.getType().equals(String.valueOf(Sticker))) {
                return R.layout.chat_msg_animation_template;
            } else if (this.getType().equals(String.valueOf(IMAGE))) {
                return R.layout.chat_msg_image_template;
            } else if (this.getType().equals(String.valueOf(AUDIO))) {
                return R.layout.chat_msg_audio_template;
            } else if (this.getType().equals(String.valueOf(VIDEO))) {
                return R.layout.chat_msg_video_template;
            } else if (this.getType().equals(String.valueOf(FILE))) {
                return R.layout.chat_msg_video_template;
            } else if (this.getType().equals("tip")) {
                return R.layout.msg_notification;
            } else if (this.getType().equals(String.valueOf(audio_video))) {
                return R.layout.chat_msg_desk_top_template;
            } else {
                KLog.d(TAG, "Using fallback layout for sent message - type: " + this.getType() + ", attachmentType: " + attachmentType);
                return R.layout.msg_sent_text;
            }
        } else if (isReceived) {
            // Received media, following the same pattern. Unknown types fall back to received
            // text.
            if (this.getType().equals(String.valueOf(Sticker))) {
                return R.layout.chat_msg_animation_template_receive;
            } else if (this.getType().equals(String.valueOf(IMAGE))) {
                return R.layout.chat_msg_notice_image_template_receive;
            } else if (this.getType().equals(String.valueOf(VIDEO))) {
                return R.layout.chat_msg_video_template_receive;
            } else if (this.getType().equals(String.valueOf(AUDIO))) {
                return R.layout.chat_msg_audio_template_receive;
            } else if (this.getType().equals(String.valueOf(FILE))) {
                return R.layout.chat_msg_video_template_receive;
            } else if (this.getType().equals(String.valueOf(audio_video))) {
                return R.layout.chat_msg_video_call_template_receive;
            } else {
                ZyLog.INSTANCE.d(TAG, "Using fallback layout for received message - type: " + this.getType() + ", attachmentType: " + attachmentType);
                return R.layout.msg_receive_text;
            }
        }

        // 如果 direction 既不是 SEND 也不是 RECEIVE，记录警告并返回默认布局
        ZyLog.INSTANCE.v(TAG, "Unexpected direction: " + direction + ", type: " + this.getType() + ", attachmentType: " + attachmentType + ", using receive layout as fallback");
        // Reached only for a direction other than SEND or RECEIVE, since null was replaced
        // earlier. Returns itemLayoutId, which is -1 unless it was set.
        return itemLayoutId;
    }

    public void setMessageStatus(String messageStatus) {
        realmSet$messageStatus(messageStatus);
    }

    /**
     * Avatar lookup order: a non-empty string robot_avatar; the built-in official image when robot
     * is the string "true"; the IM SDK's cached user avatar; the assistant image for assistant
     * senders; finally getAvatar with the default. A missing sender skips straight to the default.
     */
    public String getAvatarByService(String defaultAvatar, boolean isZiXue) {
        String url = "";
        if (!TextUtils.isEmpty(realmGet$from())) {
            if (mRemoteExtension != null) {
                Object avatarUrl = mRemoteExtension.get("robot_avatar");
                Object official = mRemoteExtension.get("robot");
                if(avatarUrl != null && avatarUrl instanceof String && StringUtil.isNoEmpty(avatarUrl)) {
                    url = ((String) avatarUrl);
                    return url;
                } else if (official != null && official instanceof String && "true".equals(official)) {
                    int resId = 2131231613;
                    String path = Uri.parse(android.content.ContentResolver.SCHEME_ANDROID_RESOURCE)
                            + "://" + BaseApp.ins().getResources().getResourcePackageName(resId) + '/'
                            + BaseApp.ins().getResources().getResourceTypeName(resId) + '/'
                            + BaseApp.ins().getResources().getResourceEntryName(resId);
                    return path;
                }
            }
            UserInfo userInfo = NIMClient.getService(UserService.class).getUserInfo(realmGet$from());
            if(userInfo != null && userInfo.getAvatar() != null) {
                return userInfo.getAvatar();
            } else {
                if (StringUtil.isNoEmpty(realmGet$from()) && realmGet$from().startsWith(ASSISTANT_ACCID_PREFIX)) {
                    int resId = 2131231126;
                    return Uri.parse(android.content.ContentResolver.SCHEME_ANDROID_RESOURCE)
                            + "://" + BaseApp.ins().getResources().getResourcePackageName(resId) + '/'
                            + BaseApp.ins().getResources().getResourceTypeName(resId) + '/'
                            + BaseApp.ins().getResources().getResourceEntryName(resId);
                }
            }
        }
        return getAvatar(defaultAvatar,isZiXue);
    }

    /**
     * An empty avatar gives a resource URI to the default doctor image, or to the ZiXue logo when
     * isZiXue is set. Any other value is returned unchanged.
     */
    public String getAvatar(String avatarStr,boolean isZiXue){
        String url = "";
        if (TextUtils.isEmpty(avatarStr)) {
            int resId = 2131231750;
            if(isZiXue){
                resId = R.drawable.ic_zixue_doctor_logo;
            }
            url = Uri.parse(android.content.ContentResolver.SCHEME_ANDROID_RESOURCE)
                    + "://" + BaseApp.ins().getResources().getResourcePackageName(resId) + '/'
                    + BaseApp.ins().getResources().getResourceTypeName(resId) + '/'
                    + BaseApp.ins().getResources().getResourceEntryName(resId);
        }else{
            url = avatarStr;
        }
        return url;
    }

    public String getAvatar() {
        return avatar;
    }

    /**
     * The IM SDK's user name replaces the default when the SDK has one for the sender.
     */
    public String getNameByService(String defaultName, boolean isZiXue) {
        if (!TextUtils.isEmpty(realmGet$from())) {
            UserInfo userInfo = NIMClient.getService(UserService.class).getUserInfo(realmGet$from());
            if (userInfo != null && userInfo.getName() != null) {
                defaultName = userInfo.getName();
            }
        }
        return defaultName;
    }

    /**
     * Maps an appointment type to its label. Unknown values, including "", map to the group
     * message label, which isShowAppointmentType relies on. A null argument throws, as a switch on
     * a null String does.
     */
    public String getMsgTypeText(String appointmentType) {
        switch (appointmentType) {
            case "IMAGE_TEXT":
                return "图文咨询";
            case "VIDEO":
                return "视频咨询";
            case "PHONE":
                return "电话咨询";
            case "MEDICINE":
                return "复诊续方";
            case "PRIVATE_DOCTOR":
                return "私人医生";
            case "FACE":
                return "面对面咨询";
            case "SCALE":
                return "量表推荐";
            default:
                return "群发消息";
        }
    }

    /**
     * SCALE has no icon of its own and gets the default, like other unknown types.
     */
    public int getMsgTypeImage(String appointmentType) {
        switch (appointmentType) {
            case "IMAGE_TEXT":
                return R.drawable.ic_msg_type_image;
            case "VIDEO":
                return R.drawable.ic_msg_type_video;
            case "PHONE":
                return R.drawable.ic_msg_type_phone;
            case "MEDICINE":
                return R.drawable.ic_msg_type_dre_follow_up;
            case "PRIVATE_DOCTOR":
                return R.drawable.ic_msg_type_private_doctor;
            case "FACE":
                return R.drawable.ic_chat_info_company_user_icon;
            default:
                return R.drawable.ic_msg_type_graphic_mixing;
        }
    }

    public String getDirection() {
        return realmGet$direction();
    }

    public String getSessionId() {
        return realmGet$sessionId();
    }

    /**
     * Null maps to None. A name that isn't a SessionTypeEnum constant makes valueOf throw
     * IllegalArgumentException.
     */
    public SessionTypeEnum getSessionTypeEnum() {
        if (getSessionType() == null) {
            return SessionTypeEnum.None;
        } else {
            return SessionTypeEnum.valueOf(getSessionType());
        }
    }

    public void setImageWidth(int imageWidth) {
        realmSet$imageWidth(imageWidth);
    }

    public int getImageWidth() {
        return realmGet$imageWidth();
    }

    public void setLocalExtension(Map<String, Object> localExtension) {
        this.localExtension = localExtension;
    }

    /**
     * Downloads the image synchronously, so it must run off the main thread; getHtmlText calls it
     * from a worker thread. Errors are printed and give null.
     */
    public Drawable getImageNetwork(Resources res, String strUrl) {
        BitmapDrawable drawable = null;
        try {
            Bitmap bitmap = BitmapUtils.getbitmap(strUrl);
            drawable = new BitmapDrawable(res, bitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return drawable;
    }

    /**
     * Returns the HTML parsed without images, so the view has text at once. A worker thread then
     * parses it again with a network image getter and posts the result to the TextView. Content is
     * read from the data argument, not from this message.
     */
    public Spanned getHtmlText(Context context, TextView tv_about_content, TextMsg data) {
        final TextView tvContent = tv_about_content;
        String htmlString = data.attachmentData("content");
        // Each image gets a style that limits its width to the container.
        String htmlContent = "<body>" + htmlString.replace("<img", "<img style = \"max-width:100%;height:auto\"") + "</body></html>";
        // images are loaded off the main thread, then the text is replaced
        new Thread(new Runnable() {
            @Override
            public void run() {
                Html.ImageGetter imgGetter = new Html.ImageGetter() {

                    @Override
                    public Drawable getDrawable(String source) {
                        Drawable drawable = getImageNetwork(tvContent.getResources(), source);
                        if (drawable != null) {
                            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                        } else if (drawable == null) {
                            drawable = null;
                        }
                        return drawable;

                    }
                };

                final Spanned spanned = Html.fromHtml(htmlContent, imgGetter, null);

                // Goes through the pool and then through post, so setText finally runs on the
                // view's UI thread.
                UiThreadUtils.runOnThreadPool(new Runnable() {
                    @Override
                    public void run() {
                        tvContent.post(new Runnable() {
                            @Override
                            public void run() {
                                tvContent.invalidate();
                                tvContent.setText(spanned);
                                tvContent.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                });
            }
        }).start();

        return Html.fromHtml(htmlContent);
    }

    /**
     * Looks up one payload value. "tip" messages return the body for every key, and a missing list
     * gives "". For key "content", a non-empty assistant_content takes its place. Managed lists
     * are queried by exact key; plain lists return the first pair whose key contains msgId + key,
     * so "drug" can match "msgIddrug_sum" when that pair comes first.
     */
    public String attachmentData(String key) {
        if (getType().equals("tip")) {
            return getBody();
        }

        if (realmGet$attachment() == null)
            return "";

        if(TextUtils.equals("content", key)) {
            // "none" stands in for an absent or empty assistant_content, so only real text
            // redirects the lookup.
            String assistant_content = attachmentData("assistant_content", "none");
            if(!TextUtils.equals("none", assistant_content)) {
                return assistant_content;
            }
        }

        // Managed lists are queried in the database. A missing pair gives "", but a pair stored
        // with a null value returns null.
        if (realmGet$attachment().isManaged()) {
            AttachmentPair attachmentPair = (AttachmentPair) realmGet$attachment().where()
                    .equalTo("key", realmGet$msgId() + key).findFirst();

            if (attachmentPair == null) {
                return "";
            }

            return attachmentPair.getValue();
        } else {
            for (AttachmentPair attachmentPair : (RealmList<AttachmentPair>) realmGet$attachment()) {
                if (attachmentPair.getKey().contains(realmGet$msgId() + key))
                    return attachmentPair.getValue();
            }
            return "";
        }
    }

    /**
     * Returns the fallback when the value is null or empty.
     */
    public String attachmentData(String key, String none) {
        String value = attachmentData(key);
        if (StringUtil.isNoEmpty(value)) {
            return value;
        }
        return none;
    }

    /**
     * Same lookup as attachmentData, but plain lists require an exact key match and there is no
     * content redirect. That stops "1drug" from matching "msgId1drug_name", which is why the
     * indexed row builders use it.
     */
    public String attachmentEquiteData(String key) {
        if (getType().equals("tip")) {
            return getBody();
        }

        if (realmGet$attachment() == null)
            return "";

        if (realmGet$attachment().isManaged()) {
            AttachmentPair attachmentPair = (AttachmentPair) realmGet$attachment().where()
                    .equalTo("key", realmGet$msgId() + key).findFirst();

            if (attachmentPair == null) {
                return "";
            }

            return attachmentPair.getValue();
        } else {
            for (AttachmentPair attachmentPair : (RealmList<AttachmentPair>) realmGet$attachment()) {
                if (attachmentPair.getKey().equals(realmGet$msgId() + key))
                    return attachmentPair.getValue();
            }
            return "";
        }
    }

    /**
     * Prefixes the key with patient_ or doctor_ according to the current role.
     */
    public String attachmentRoleCustomData(String key) {
        return attachmentData(!UserSession.isDoctor() ? "patient_" + key : "doctor_" + key);
    }

    /**
     * A missing key gives "", which Integer.parseInt rejects with NumberFormatException.
     */
    public int attachmentInt(String key) {
        return Integer.parseInt(attachmentData(key));
    }

    public Long attachmentLong(String key) {
        return ConvertUtils.toLong(attachmentData(key));
    }

    /**
     * For video, a URL on the checked image host gets a first-frame snapshot suffix; otherwise the
     * thumbnail path is used. For other media, the order is: local path if the handler says it
     * exists, then thumbPath, then url. The result is normalized by TextMsgFactory.
     */
    public String getMediaImage() {
        String url;
        if (getType().equals(String.valueOf(VIDEO))) {
            url = attachmentData("url");
            // Only URLs from this host get the snapshot suffix; others fall back to the stored
            // thumbnail.
            if (!TextUtils.isEmpty(url) && url.startsWith("https://images.app.example")) {
                url += "?vframe/png/offset/1";
            } else {
                url = attachmentData("thumbPath");
            }
        } else {
            if (handler.localPathExits(this)) {
                //localpath
                url = attachmentData("path");
            } else if (!TextUtils.isEmpty(attachmentData("thumbPath"))) {
                //thumbPath
                url = attachmentData("thumbPath");
            } else if (!TextUtils.isEmpty(attachmentData("url"))) {
                //url
                url = attachmentData("url");
            } else {
                //thumbPath
                url = attachmentData("thumbPath");
            }
        }

        return TextMsgFactory.normalizeThumbUrl(url);
    }

    /**
     * An empty value gives a resource URI for the built-in service image; anything else is
     * returned unchanged.
     */
    public String getServiceImage(String avatarStr) {
        String url = "";
        if (TextUtils.isEmpty(avatarStr)) {
            int resId = 2131231668;
            url = Uri.parse(android.content.ContentResolver.SCHEME_ANDROID_RESOURCE)
                    + "://" + BaseApp.ins().getResources().getResourcePackageName(resId) + '/'
                    + BaseApp.ins().getResources().getResourceTypeName(resId) + '/'
                    + BaseApp.ins().getResources().getResourceEntryName(resId);
        }else{
            url = avatarStr;
        }
        return url;
    }

    /**
     * Formats a duration in milliseconds as mm:ss; for example, 125000 gives 125 s and "02:05".
     * Less than one second, or a missing value, gives "". Minutes are not capped, so 6000 s shows
     * "100:00".
     */
    public String getVideoTime() {
        if (TextUtils.isEmpty(attachmentData("duration"))) {
            return "";
        }
        Long duration = ConvertUtils.toLong(attachmentData("duration")) / 1000;
        if (duration == 0)
            return "";
        String timeText = "";

        if (duration / 60 < 10) {
            timeText = "0" + duration / 60;
        } else {
            timeText = String.valueOf(duration / 60);
        }
        if (duration % 60 < 10) {
            timeText = timeText + ":" + "0" + duration % 60;
        } else {
            timeText = timeText + ":" + String.valueOf(duration % 60);
        }
        return timeText;
    }

    public boolean isP2p() {
        return SessionTypeEnum.P2P.equals(getSessionTypeEnum());
    }

    public int getVersion() {
        return realmGet$version();
    }

    public void setVersion(int version) {
        realmSet$version(version);
    }

    public String getAppointmentTypeName() {
        String type2 = attachmentData("appointment_type");
        return getMsgTypeText(type2);
    }

    public int getAppointmentTypeDrawable() {
        String type2 = attachmentData("appointment_type");
        return getMsgTypeImage(type2);
    }

    public String getTo() {
        return realmGet$to();
    }

    /**
     * Doctors see the patient's name and patients see the doctor's. The chat suffix is appended
     * only when both the name and the type are present and the type is neither MEDICINE nor
     * SIMPLE.
     */
    public String getStringOfAppointmentStart() {
        String name = attachmentData("doctor_name");
        if (UserSession.isDoctor()) {
            name = attachmentData("patient_name");
        }
        String type = attachmentData("appointment_type");
        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(type)
                && !"MEDICINE".equals(type) && !"SIMPLE".equals(type)) {
            return attachmentData("data")
                    + "，您正在和" + name + "聊天";
        }
        return attachmentData("data");
    }

    /**
     * Both direction checks compare exactly, so a null direction is neither sent nor received
     * here, unlike in getItemLayoutId.
     */
    public boolean isSent() {
        return "SEND".equals(getDirection());
    }

    public String getMessageStatus() {
        return realmGet$messageStatus();
    }

    public void setHaveRead(boolean haveRead) {
        realmSet$haveRead(haveRead);
    }

    public boolean isHaveRead() {
        return realmGet$haveRead();
    }

    public void setHaveListen(boolean haveListen) {
        realmSet$haveListen(haveListen);
    }

    public void setOrder_id(String order_id) {
        realmSet$order_id(order_id);
    }

    public String getOrder_id() {
        return realmGet$order_id();
    }

    /**
     * A null status counts as not sending.
     */
    public boolean isSending() {
        if (realmGet$messageStatus() == null) {
            return false;
        }
        return realmGet$messageStatus().equals(MsgStatusEnum.sending.toString());
    }

    /**
     * A failed send that is flagged as blacklisted is reported as not failed.
     */
    public boolean isFailed() {
        if (realmGet$messageStatus() == null) {
            return false;
        }
        boolean isFail = realmGet$messageStatus().equals(MsgStatusEnum.fail.toString());
        if (isFail && checkMsgIsBlackListMessage()) {
            isFail = false;
        }
        return isFail;
    }

    public Long getTime() {
        return realmGet$time();
    }

    public void setTime(Long time) {
        realmSet$time(time);
    }

    public Long getId() {
        return realmGet$id();
    }

    public void setId(Long id) {
        realmSet$id(id);
    }

    public String getPushContent() {
        return realmGet$pushContent();
    }

    public String getNickName() {
        return realmGet$nickName();
    }

    public boolean isReceived() {
        return "RECEIVE".equals(getDirection());
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getSessionType() {
        return realmGet$sessionType();
    }

    public String getMsgId() {
        return realmGet$msgId();
    }

    public void setMsgId(String uuid) {
        realmSet$msgId(uuid);
    }

    public String getFrom() {
        return realmGet$from();
    }

    public void setFinished(boolean finished) {
        realmSet$finished(finished);
    }

    public boolean isFinished() {
        return realmGet$finished();
    }

    public Long getDuration() {
        return realmGet$duration();
    }

    public boolean isHaveListen() {
        return realmGet$haveListen();
    }

    public int getImageHeight() {
        return realmGet$imageHeight();
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public String getBody() {
        return realmGet$body();
    }

    /**
     * Replaces the items in place, so the list object bound to the layout stays the same.
     */
    public void setImages(List<String> list) {
        this.images.clear();
        this.images.addAll(list);
    }

    public String getUserData() {
        return realmGet$userData();
    }

    public boolean isAnonymity() {
        return realmGet$isAnonymity();
    }

    public void setDirection(String direction) {
        realmSet$direction(direction);
    }

    public void setDuration(Long duration) {
        realmSet$duration(duration);
    }

    public void setUserData(String userData) {
        realmSet$userData(userData);
    }

    public void setAttachment(RealmList<AttachmentPair> attachment) {
        realmSet$attachment(attachment);
    }

    public RealmList<AttachmentPair> getAttachment() {
        return realmGet$attachment();
    }

    public Map<String, Object> getLocalExtension() {
        return localExtension;
    }

    /**
     * Parses diagnosis as a JSON array of objects and joins their diagnosis texts with "、".
     * Entries that fail to parse or have no text are skipped, and a null parse result gives "".
     */
    public String getNoRecordShareDiagnosis() {
        Object json = JSON.parse(attachmentData("diagnosis"));
        if (json != null) {
            JSONArray list = (JSONArray) json;
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < list.size(); i++) {
                String diagnosisJson = list.get(i).toString();
                if (!TextUtils.isEmpty(diagnosisJson)) {
                    try {
                        DiagnosisInfo diagnosisInfo = JSON.parseObject(diagnosisJson, DiagnosisInfo.class);
                        if (!TextUtils.isEmpty(diagnosisInfo.getDiagnosis())) {
                            sb.append(diagnosisInfo.getDiagnosis()).append("、");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            if (sb.length() > 0) {
                sb.deleteCharAt(sb.length() - 1);
            }
            return sb.toString();
        }
        return "";
    }

    /**
     * Joins the elements of the drug_name JSON array with "、", dropping the trailing separator.
     */
    public String getNoRecordShareDrug() {
        Object json = JSON.parse(attachmentData("drug_name"));
        if (json != null) {
            JSONArray list = (JSONArray) json;
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < list.size(); i++) {
                sb.append(list.get(i)).append("、");
            }
            if (sb.length() > 0) {
                sb.deleteCharAt(sb.length() - 1);
            }
            return sb.toString();
        }
        return "";
    }

    /**
     * Binds each group image to the image item layout and passes the adapter, this message and the
     * position as extras under the generated binding ids.
     */
    public ItemBinding<String> getGroupImageItemBinding(MessageAdapter adapter) {
        return ItemBinding.of((itemBinding, position, item) -> {
            itemBinding.set(24, R.layout.msg_doctor_group_image_item);
            itemBinding.bindExtra(3, adapter);
            itemBinding.bindExtra(122, this);
            itemBinding.bindExtra(88, position);
        });
    }

    /**
     * Lays items out in rows that wrap, starting from the leading edge.
     */
    public RecyclerView.LayoutManager getLayoutManager(RecyclerView recyclerView) {
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(recyclerView.getContext(), FlexDirection.ROW);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        return layoutManager;
    }

    public void setIsAnonymity(boolean isAnonymity) {
        realmSet$isAnonymity(isAnonymity);
    }

    /**
     * Video appointments use the video tip text from config, and other types use the phone tip.
     * "5" is substituted into the minute placeholder before highlighting.
     */
    public CharSequence getAddToContactTip() {
        String tip = AppConfig2.getString("VIDEO"
                .equals(attachmentData("appointment_type")) ? "COPYWRITERtip_add_to_contact_video"
                : "COPYWRITERtip_add_to_contact_phone", "");
        return RichTextUtil.parseHighLightOrRich(StringUtil.tagTextPhoneRemindMinuteDataReplace(tip, "5"));
    }

    public boolean isShowAiAnswerControlLine() {
        String controlLine = attachmentData( "ext_data_completed");
        if (StringUtil.isNoEmpty(controlLine) && TextUtils.equals("true", controlLine)) {
            return true;
        }
        return false;
    }

    /**
     * Only the exact text "1" counts as updated.
     */
    public boolean isUpdate() {
        return attachmentData("update").equals("1");
    }

    /**
     * A preset message wins. Otherwise, referral-create messages get a role-specific hint naming
     * doctor_level, and anything else gets "".
     */
    public String getReferral_msg() {
        if(!TextUtils.isEmpty(referral_msg)){
            return referral_msg;
        }
        if(String.valueOf(TextMsg.REFERRAL).equals(realmGet$type())
                && "REFERRAL_CREATE".equals(attachmentData("attachment_type")))
            return UserSession.isDoctor()? "患者还没有预约此" + attachmentData("doctor_level") + "的服务": "暂未预约此" + attachmentData("doctor_level") + "的服务";
        return "";
    }

    public void setReferral_msg(String referral_msg) {
        this.referral_msg = referral_msg;
    }

    public void setSessionId(String sessionId) {
        realmSet$sessionId(sessionId);
    }

    public void setImageHeight(int imageHeight) {
        realmSet$imageHeight(imageHeight);
    }

    public void setSessionType(String sessionType) {
        realmSet$sessionType(sessionType);
    }

    public void setBody(String body) {
        realmSet$body(body);
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    public void setFrom(String from) {
        realmSet$from(from);
    }

    public String getType() {
        return realmGet$type();
    }

    public void setPushContent(String pushContent) {
        realmSet$pushContent(pushContent);
    }

    public void setTo(String to) {
        realmSet$to(to);
    }

    public void setNickName(String tagData) {
        realmSet$nickName(tagData);
    }

    public void setItemLayoutId(int itemLayoutId) {
        this.itemLayoutId = itemLayoutId;
    }

    public void setMultipleSelection(boolean multipleSelection) {
        realmSet$multipleSelection(multipleSelection);
    }

    public boolean isMultipleSelection() {
        return realmGet$multipleSelection();
    }

    public boolean isUserSelected() {
        return realmGet$userSelected();
    }

    /**
     * Writes only when the value changes, so setting the same value doesn't call the Realm setter.
     */
    public void setUserSelected(boolean userSelected) {
        if (userSelected != realmGet$userSelected()) {
            realmSet$userSelected(userSelected);
        }
    }

    public Map<String, Object> getmRemoteExtension() {
        return mRemoteExtension;
    }

    public void setmRemoteExtension(Map<String, Object> ex) {
        this.mRemoteExtension = ex;
    }

    /**
     * Shows up to three recommended doctors. Title and department are joined with a space when
     * both exist; otherwise whichever is present is shown. Both the button and the whole row open
     * the doctor detail, and ids of 0 or less do nothing.
     */
    public int addRecommendDoctorInfo(LinearLayout llRecommendDoctorParent) {
        llRecommendDoctorParent.removeAllViews();
        int infoCount = ConvertUtils.toInt(attachmentData("info_sum"));
        if (infoCount <= 0) {
            return View.GONE;
        }
        int maxCount = infoCount > 3 ? 3 : infoCount;
        for (int i = 0; i < maxCount; i++) {
            final int index = i;
            View item = LayoutInflater.from(llRecommendDoctorParent.getContext()).inflate(R.layout.chat_item_template_recommend_doctor, llRecommendDoctorParent, false);
            ImageView ivDoctorAvatar = item.findViewById(R.id.iv_doctor_avatar);
            TextView tvDoctorName = item.findViewById(R.id.tv_doctor_name);
            TextView tvDoctorTitle = item.findViewById(R.id.tv_doctor_title);
            TextView tvSpecialty = item.findViewById(R.id.tv_specialty);
            FlexboxLayout flexVisits = item.findViewById(R.id.flex_visits);
            TextView tvRecommendDoctorDetailBtn = item.findViewById(R.id.tv_recommend_doctor_detail_btn);
            Glide.with(ivDoctorAvatar.getContext())
                    .load(attachmentEquiteData(index + "avatar"))
                    .circleCrop()
                    .placeholder(R.drawable.icon_default_doctor_avatar)
                    .error(R.drawable.icon_default_doctor_avatar)
                    .into(ivDoctorAvatar);
            String doctorName = Strings.nullToEmpty(attachmentEquiteData(index + "doctorName"));
            tvDoctorName.setText(doctorName);
            String title = Strings.nullToEmpty(attachmentEquiteData(index + "title")).trim();
            String department = Strings.nullToEmpty(attachmentEquiteData(index + "departmentName")).trim();
            // Both values are trimmed first, so whitespace-only text counts as missing.
            if (StringUtil.isNoEmpty(title) && StringUtil.isNoEmpty(department)) {
                tvDoctorTitle.setText(title + " " + department);
            } else if (StringUtil.isNoEmpty(title)) {
                tvDoctorTitle.setText(title);
            } else {
                tvDoctorTitle.setText(department);
            }
            String specialty = attachmentEquiteData(index + "labels");
            if (StringUtil.isNoEmpty(specialty)) {
                tvSpecialty.setVisibility(View.VISIBLE);
                tvSpecialty.setText("擅长：" + specialty);
            } else {
                tvSpecialty.setVisibility(View.GONE);
            }
            fillDoctorVisitViews(flexVisits, attachmentEquiteData(index + "visits"));
            long doctorId = ConvertUtils.toLong(attachmentEquiteData(index + "doctorId"), 0);
            View.OnClickListener detailClickListener = v -> onRecommendDoctorClick(v.getContext(), doctorId);
            tvRecommendDoctorDetailBtn.setOnClickListener(DotOnclickListener.getDotOnclickListener(detailClickListener));
            item.setOnClickListener(DotOnclickListener.getDotOnclickListener(detailClickListener));
            llRecommendDoctorParent.addView(item);
        }
        return View.VISIBLE;
    }

    /**
     * Shows every consultant, with no cap. Corners use 16 dp converted by the display density; for
     * example, density 3 gives 48 px. Taps with an id of 0 or less do nothing.
     */
    public int addRecommendConsultantInfo(LinearLayout llConsultantParent) {
        llConsultantParent.removeAllViews();
        int infoCount = ConvertUtils.toInt(attachmentData("info_sum"));
        if (infoCount <= 0) {
            return View.GONE;
        }
        LayoutInflater inflater = LayoutInflater.from(llConsultantParent.getContext());
        for (int i = 0; i < infoCount; i++) {
            View item = inflater.inflate(2131559218, llConsultantParent, false);
            ImageView ivCover = item.findViewById(2131363265);
            int radius = (int) (ivCover.getResources().getDisplayMetrics().density * 16.0F);
            Glide.with(ivCover.getContext())
                    .load(attachmentEquiteData(i + "cover"))
                    .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(radius)))
                    .placeholder(2131230899)
                    .error(2131230899)
                    .into(ivCover);
            long consultantId = ConvertUtils.toLong(attachmentEquiteData(i + "id"), 0);
            item.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> {
                if (consultantId > 0) {
                    ToDetailActivity.launchActivity(v.getContext(), consultantId, false);
                }
            }));
            llConsultantParent.addView(item);
        }
        return View.VISIBLE;
    }

    /**
     * Clears the container first, so an empty, unparsable or empty-array visits value leaves no
     * chips. Null entries are skipped.
     */
    private void fillDoctorVisitViews(FlexboxLayout flexVisits, String visitsJson) {
        flexVisits.removeAllViews();
        if (!StringUtil.isNoEmpty(visitsJson)) {
            return;
        }
        JSONArray visits;
        try {
            visits = JSON.parseArray(visitsJson);
        } catch (Exception e) {
            ZyLog.INSTANCE.e("imInfoLogTag", "addRecommendDoctorInfo visits parse error: " + e);
            return;
        }
        if (visits == null || visits.size() == 0) {
            return;
        }
        Context context = flexVisits.getContext();
        for (int j = 0; j < visits.size(); j++) {
            JSONObject visit = visits.getJSONObject(j);
            if (visit == null) {
                continue;
            }
            TextView tvVisit = (TextView) LayoutInflater.from(context).inflate(R.layout.chat_item_recommend_doctor_visit, flexVisits, false);
            tvVisit.setText(buildVisitText(visit));
            flexVisits.addView(tvVisit);
        }
    }

    /**
     * Example: displayType "Video", money "50", type VIDEO and chatNum 20 give "Video ¥50元/20条".
     * PHONE with duration 15 ends in "/15分钟起". Other types, or a count of 0, leave out the unit
     * part.
     */
    private String buildVisitText(JSONObject visit) {
        StringBuilder text = new StringBuilder();
        String displayType = visit.getString("displayType");
        if (StringUtil.isNoEmpty(displayType)) {
            text.append(displayType).append(" ");
        }
        text.append("¥").append(Strings.nullToEmpty(visit.getString("money"))).append("元");
        String type = visit.getString("type");
        int unitCount = 0;
        String unitName = "";
        if (TextUtils.equals(type, "IMAGE_TEXT") || TextUtils.equals(type, "VIDEO")) {
            unitCount = visit.getIntValue("chatNum");
            unitName = "条";
        } else if (TextUtils.equals(type, "PHONE") || TextUtils.equals(type, "FACE")) {
            unitCount = visit.getIntValue("duration");
            unitName = "分钟起";
        }
        if (unitCount > 0) {
            text.append("/").append(unitCount).append(unitName);
        }
        return text.toString();
    }

    /**
     * Opens the detail with an extra 0L argument; ids of 0 or less are ignored.
     */
    private void onRecommendDoctorClick(Context context, long doctorId) {
        if (doctorId <= 0) {
            return;
        }
        ToDetailActivity.launchActivity(context, doctorId, false, 0L);
    }

    /**
     * Shows up to three scales, each a "· name" row that opens the scale detail web page with its
     * id and name.
     */
    public int addRecommendScaleInfo(LinearLayout llRecommendScaleParent) {
        llRecommendScaleParent.removeAllViews();
        int infoCount = ConvertUtils.toInt(attachmentData("info_sum"));
        ConvertUtils.toInt(attachmentData("type"), 0);
        if (infoCount > 3) {
            infoCount = 3;
        }
        for (int i = 0; i < infoCount; i++) {
            final int index = i;
            View item = LayoutInflater.from(llRecommendScaleParent.getContext()).inflate(R.layout.chat_item_template_recommend_scale, llRecommendScaleParent, false);
            TextView scaleName = item.findViewById(2131365724);
            String scaleTitle = attachmentEquiteData(index + "scaleName");
            scaleName.setText("· " + scaleTitle);
            String scaleId = attachmentEquiteData(index + "scaleId");
            KotlinExtendKt.onClick(item, view -> {
                String scaleDetialUrl = AppUrls.userShowDetailByScale(scaleId, scaleTitle);
                CommonWebActivity.start(view.getContext(), scaleDetialUrl, "", false, false);
                return null;
            });
            llRecommendScaleParent.addView(item);
        }
        return View.VISIBLE;
    }

    /**
     * Realm's generated proxy overrides these accessors for managed objects. In this class they
     * only read or write the fields, which is why the getters above call them instead of touching
     * the fields directly.
     */
    @Override
    public RealmList realmGet$attachment() {
        return attachment;
    }

    @Override
    public String realmGet$body() {
        return body;
    }

    @Override
    public String realmGet$direction() {
        return direction;
    }

    @Override
    public Long realmGet$duration() {
        return duration;
    }

    @Override
    public boolean realmGet$finished() {
        return finished;
    }

    @Override
    public String realmGet$from() {
        return from;
    }

    @Override
    public int realmGet$fromPage() {
        return fromPage;
    }

    @Override
    public boolean realmGet$haveListen() {
        return haveListen;
    }

    @Override
    public boolean realmGet$haveRead() {
        return haveRead;
    }

    @Override
    public Long realmGet$id() {
        return id;
    }

    @Override
    public int realmGet$imageHeight() {
        return imageHeight;
    }

    @Override
    public int realmGet$imageWidth() {
        return imageWidth;
    }

    @Override
    public boolean realmGet$isAnonymity() {
        return isAnonymity;
    }

    @Override
    public String realmGet$messageStatus() {
        return messageStatus;
    }

    @Override
    public String realmGet$msgId() {
        return msgId;
    }

    @Override
    public boolean realmGet$multipleSelection() {
        return multipleSelection;
    }

    @Override
    public String realmGet$nickName() {
        return nickName;
    }

    @Override
    public String realmGet$order_id() {
        return order_id;
    }

    @Override
    public String realmGet$pushContent() {
        return pushContent;
    }

    @Override
    public String realmGet$sessionId() {
        return sessionId;
    }

    @Override
    public String realmGet$sessionType() {
        return sessionType;
    }

    @Override
    public Long realmGet$time() {
        return time;
    }

    @Override
    public String realmGet$to() {
        return to;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public String realmGet$userData() {
        return userData;
    }

    @Override
    public boolean realmGet$userSelected() {
        return userSelected;
    }

    @Override
    public int realmGet$version() {
        return version;
    }

    @Override
    public void realmSet$attachment(RealmList attachment) {
        this.attachment = attachment;
    }

    @Override
    public void realmSet$body(String body) {
        this.body = body;
    }

    @Override
    public void realmSet$direction(String direction) {
        this.direction = direction;
    }

    @Override
    public void realmSet$duration(Long duration) {
        this.duration = duration;
    }

    @Override
    public void realmSet$finished(boolean finished) {
        this.finished = finished;
    }

    @Override
    public void realmSet$from(String from) {
        this.from = from;
    }

    @Override
    public void realmSet$fromPage(int fromPage) {
        this.fromPage = fromPage;
    }

    @Override
    public void realmSet$haveListen(boolean haveListen) {
        this.haveListen = haveListen;
    }

    @Override
    public void realmSet$haveRead(boolean haveRead) {
        this.haveRead = haveRead;
    }

    @Override
    public void realmSet$id(Long id) {
        this.id = id;
    }

    @Override
    public void realmSet$imageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
    }

    @Override
    public void realmSet$imageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
    }

    @Override
    public void realmSet$isAnonymity(boolean isAnonymity) {
        this.isAnonymity = isAnonymity;
    }

    @Override
    public void realmSet$messageStatus(String messageStatus) {
        this.messageStatus = messageStatus;
    }

    @Override
    public void realmSet$msgId(String msgId) {
        this.msgId = msgId;
    }

    @Override
    public void realmSet$multipleSelection(boolean multipleSelection) {
        this.multipleSelection = multipleSelection;
    }

    @Override
    public void realmSet$nickName(String nickName) {
        this.nickName = nickName;
    }

    @Override
    public void realmSet$order_id(String order_id) {
        this.order_id = order_id;
    }

    @Override
    public void realmSet$pushContent(String pushContent) {
        this.pushContent = pushContent;
    }

    @Override
    public void realmSet$sessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public void realmSet$sessionType(String sessionType) {
        this.sessionType = sessionType;
    }

    @Override
    public void realmSet$time(Long time) {
        this.time = time;
    }

    @Override
    public void realmSet$to(String to) {
        this.to = to;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public void realmSet$userData(String userData) {
        this.userData = userData;
    }

    @Override
    public void realmSet$userSelected(boolean userSelected) {
        this.userSelected = userSelected;
    }

    @Override
    public void realmSet$version(int version) {
        this.version = version;
    }

    /**
     * Source-retained marker annotation, dropped at compile time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface AttachmentType {}

    /**
     * Writes the public field directly, just as realmSet$fromPage does in this class.
     */
    public void setFromPage(int fromPage) {
        this.fromPage = fromPage;
    }
}
