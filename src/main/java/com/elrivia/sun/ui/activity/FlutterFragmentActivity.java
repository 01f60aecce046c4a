/*
 * Hosts a Flutter page inside a native activity and connects it to the app's native screens,
 * payment, uploads and local storage. onCreate registers a broadcast receiver and calls
 * initFlutterPage, which builds a FlutterFragment on a new engine. Its initial route is the
 * intent's route plus "?" and a JSON object holding the session header values and every intent
 * extra. onStart takes the engine from the fragment, registers plugins once and installs a
 * MethodChannel; methodCallHandler dispatches each Dart call by its method name. Native results go
 * back to Dart as plain strings over a BasicMessageChannel with the same channel name, sent from
 * activity results, a Messenger callback, the receiver and event subscribers. Nothing can be sent
 * before onStart has stored the engine, because channelSendMessage returns null until then.
 */
package com.elrivia.sun.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.elrivia.sun.AppContext;
import com.elrivia.sun.R;
import com.elrivia.sun.UserSession;
import com.elrivia.sun.databinding.ActivityFragmentWraperBinding;
import com.elrivia.sun.entity.AppointmentOrderDetail;
import com.elrivia.sun.entity.AppointmentRecord;
import com.elrivia.sun.entity.FlutterEntity.SavePrescriptionsEntity;
import com.elrivia.sun.entity.FlutterEntity.SaveQuestionnaireEntity;
import com.elrivia.sun.entity.JConsulting;
import com.elrivia.sun.entity.QuestionOrderList;
import com.elrivia.sun.entity.Scales;
import com.elrivia.sun.entity.constans.PrimaryBusinessType;
import com.elrivia.sun.entity.constans.SecondaryBusinessType;
import com.elrivia.sun.entity.handler.AppointmentHandler;
import com.elrivia.sun.entity.im.TextMsgFactory;
import com.elrivia.sun.event.PatientIdCardAuthEvent;
import com.elrivia.sun.event.RefreshDoctorPersonHomeListEvent;
import com.elrivia.sun.event.ScanQrEvent;
import com.elrivia.sun.gene.vm.GeneRecommendViewModel;
import com.elrivia.sun.immutables.Prescription;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.live.bean2.ChatMessage;
import com.elrivia.sun.live.bean2.LiveInfo;
import com.elrivia.sun.live.detail.ui.LiveDetailActivity;
import com.elrivia.sun.live.flutter.ui.FlutterLiveActivity;
import com.elrivia.sun.live.preview.widget.PicSelectDialog;
import com.elrivia.sun.live.pull.ui.LivePullActivity;
import com.elrivia.sun.live.pull.ui.LiveScreenDialog;
import com.elrivia.sun.live.pull.ui.LiveShareDialog;
import com.elrivia.sun.live.push.ui.LivePushActivity;
import com.elrivia.sun.live.push.utils.ImageCropper;
import com.elrivia.sun.live.utils.ImagePreviewHelper;
import com.elrivia.sun.module.AppointmentModule;
import com.elrivia.sun.module.ProfileModule;
import com.elrivia.sun.module.QuestionModule;
import com.elrivia.sun.event.EventPoster;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.net.RepositoryKt;
import com.elrivia.sun.ui.activity.doctor.ChattingActivity;
import com.elrivia.sun.ui.activity.doctor.ForumSearchActivity;
import com.elrivia.sun.ui.activity.doctor.medicalRecord.fragment.EditPrescriptionsFragment;
import com.elrivia.sun.ui.activity.doctor.medicalRecord.helper.RdDialogHelper;
import com.elrivia.sun.ui.activity.patient.MedicineStoreActivity;
import com.elrivia.sun.ui.activity.patient.PatientReportActivity;
import com.elrivia.sun.ui.activity.patient.PnewMedicalRecordActivity;
import com.elrivia.sun.ui.activity.patient.QRCodeScanActivity;
import com.selnotor.main.doctor.search.SearchDoctorActivity2;
import com.elrivia.sun.ui.activity.patient.ToDetailActivity;
import com.elrivia.sun.ui.dialog.DoctorTeamTipDialog;
import com.elrivia.sun.ui.dialog.FullEditTextFragmentDialog;
import com.elrivia.sun.ui.fragment.EditDoctorInfoFragment;
import com.elrivia.sun.ui.fragment.PayAppointmentFragment;
import com.elrivia.sun.ui.fragment.QuestionsScaleOnlyReadFragment;
import com.elrivia.sun.ui.handler.SettingHandler;
import com.elrivia.sun.ui.widget.PatientIdCardAuthDialog;
import com.elrivia.sun.ui.widget.PickImageAndWxDialog;
import com.elrivia.sun.ui.widget.PickImageDialog;
import com.elrivia.sun.util.FileChooser;
import com.elrivia.sun.util.JacksonUtils;
import com.elrivia.sun.util.KLog;
import com.elrivia.sun.util.LoadingDialog;
import com.elrivia.sun.util.PayEventHandler;
import com.elrivia.sun.util.ReportDataUtil;
import com.elrivia.sun.util.SensitiveWordsUtils;
import com.elrivia.sun.util.ShareUti;
import com.elrivia.sun.util.StringUtil;
import com.elrivia.sun.util.ToastTips;
import com.elrivia.sun.util.ToastUtils;
import com.elrivia.sun.util.Utils;
import com.elrivia.sun.util.newupload.AppUploadFileHelper;
import com.elrivia.sun.vm.InputLayoutViewModel;
import com.elrivia.sun.web.CommonWebActivity;
import com.elrivia.sun.web.ScaleTestResultWebViewActivity;
import com.google.common.base.Strings;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.yalantis.ucrop.UCrop;
import com.selnotor.appointment.RecordCheckHelper;
import com.selnotor.common.base.AppConfig;
import com.selnotor.common.base.KotlinExtendKt;
import com.selnotor.common.component.ComponentManager;
import com.selnotor.common.log.ZyLog;
import com.selnotor.common.util.PermissionHelper;
import com.selnotor.im.call.CallStateManager;
import com.selnotor.main.MainActivity;
import com.selnotor.main.home.XiaozhaoManager;
import com.selnotor.manager.CommonConfigManager;
import com.selnotor.pay.PayManager;
import com.selnotor.pay.SimplePayFinishCallback;
import com.selnotor.questionnaire.EditQuestionnaireHelper;
import com.selnotor.util.AppUrls;
import com.selnotor.util.CommonEventHandler;
import com.selnotor.util.DataReportHelper;
import com.selnotor.util.WxApiManager;

import io.flutter.embedding.android.FlutterFragment;
import io.flutter.embedding.android.TransparencyMode;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.StandardMessageCodec;
import io.flutter.plugins.GeneratedPluginRegistrant;
import io.ganguo.library.ActivityStack;
import io.ganguo.library.AppConfig2;
import io.ganguo.library.ui.LoadingHelper;
import io.ganguo.library.core.event.EventBus;
import io.ganguo.library.util.ConvertUtils;
import io.ganguo.library.util.Systems;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlinx.coroutines.GlobalScope;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * fragment 作为componet的主页面
 */
public class FlutterFragmentActivity extends BaseFragmentActivity2 {
    /**
     * Default channel name for both the MethodChannel and the BasicMessageChannel. It is used when
     * the intent carries no FRAGMENT_CHANNEL_NATIVE extra, so callers of makeIntent always land on
     * this name.
     */
    public static final String CHANNEL_NATIVE = "com.selnotor120.www";
    /**
     * View binding for activity_fragment_wraper, inflated in onCreate before initFlutterPage adds
     * the fragment into its fragment_wrapper container; getMidTitleString also uses it to hide the
     * header.
     */
    private ActivityFragmentWraperBinding binding;
    /**
     * Engine taken from flutterFragment in onStart. It stays null until then, and every send
     * helper, lifecycle forwarder and channelSendMessage checks or depends on it.
     */
    protected FlutterEngine flutterEngine;
    /**
     * Created by initFlutterPage only when a route is present; onStart returns early while it is
     * null.
     */
    protected FlutterFragment flutterFragment;
    /**
     * MethodChannel on which Dart invokes native methods. It is rebuilt with a fresh handler on
     * every onStart, and the broadcast receiver also uses it in the other direction to call
     * "RefreshPage" in Dart.
     */
    protected MethodChannel nativeChannel;
    /**
     * Flutter sets this with "jump" and clears it with "jumpBack", "cancelJump", "OrderList" and
     * "PayOrder". On the four channels listed in onBackPressed, a true value makes the back key
     * send "jumpBack" to Dart instead of closing the activity.
     */
    protected boolean isJump;
    private ImagePreviewHelper mImageJavascriptInterface;
    /**
     * When non-null, channelSendMessage returns this channel instead of building a new one on the
     * engine's Dart executor.
     */
    private BasicMessageChannel<Object> mMessageChannel;
    /**
     * Index of the drug being edited in the Flutter drug list, or -1 when a drug is being added.
     * PrescriptionMessageCallback puts it in front of "add_edit_drug" so Dart knows which row to
     * replace.
     */
    private int prescription_position = -1;
    private int live_upload_type = 0;//1直播的图片
    /**
     * Ensures GeneratedPluginRegistrant runs only once per activity instance, even though onStart
     * runs on every return to the foreground.
     */
    private boolean hasRegister;
    /**
     * Kept from PayEventHandler.register in onCreate so that onDestroy can pass the same object to
     * EventBus.unregister.
     */
    private PayEventHandler payEventHandler;
    /**
     * Becomes true once Dart sends "onResume"; from then on each native onResume forwards
     * "onResume" to Dart over the message channel.
     */
    private boolean onResumeCall = false;
    /**
     * Doctor id stored by showUploadIdCard while the ID-card dialog is open;
     * patientUploadIdCardEvent needs it to be positive before it sends the refresh message.
     */
    private long applyAuthDoctorId = 0;

    /**
     * Builds the launch intent from the two extras the activity needs: FRAGMENT_TITLE feeds the
     * header through getMidTitleString, and FRAGMENT_ROUTE selects the Flutter page. Because
     * getMap copies every extra into the initial route, both values are also visible to Dart.
     */
    public static Intent makeIntent(Context context, String title, String route) {
        Intent intent = new Intent(context, FlutterFragmentActivity.class);
        intent.putExtra("FRAGMENT_TITLE", title);
        intent.putExtra("FRAGMENT_ROUTE", route);
        return intent;
    }

    /**
     * Same as makeIntent, with a custom channel name. getChannelNative then returns it instead of
     * CHANNEL_NATIVE, so the MethodChannel and the message channel both use this name.
     */
    public static Intent makeIntent2(Context context, String title, String route, String channel) {
        Intent intent = makeIntent(context, title, route);
        intent.putExtra("FRAGMENT_CHANNEL_NATIVE", channel);
        return intent;
    }

    /**
     * Handler callback behind the Messenger given to the drug editing screen. When that screen
     * posts a message with what == 1 and a Prescription JSON under "DATA", the callback finds the
     * drug's row in the list it was built with and sends the result to Dart.
     */
    private class PrescriptionMessageCallback implements Handler.Callback {
        private ArrayList<Prescription> prescriptionList = null;

        PrescriptionMessageCallback(ArrayList<Prescription> list) {
            prescriptionList = list;
        }

        @Override
        public boolean handleMessage(Message message) {
            if (message.what == 1) {
                Bundle bundle = message.getData();
                String data = bundle.getString("DATA");
                // Returning early leaves the Dart page unchanged when the editor reports nothing.
                if (TextUtils.isEmpty(data)) {
                    return false;
                }
                BasicMessageChannel channel = channelSendMessage();

                if (channel != null) {
                    Prescription prescription = JacksonUtils.fromJson(data, Prescription.class);
                    // The match is by id only. If no drug in the list has that id,
                    // prescription_position keeps the value set by the editDrug or addDrug branch,
                    // which is -1 for a newly added drug.
                    if (prescriptionList != null && prescription != null) {
                        for (int i = 0; i < prescriptionList.size(); i++) {
                            if (prescriptionList.get(i).id == prescription.id) {
                                prescription_position = i;
                                break;
                            }
                        }
                    }
                    // 编辑药品后 原生发送给flutter刷新页面
                    channel.send(prescription_position + "add_edit_drug" + data);
                }
            }

            // Returning false tells the Handler that the message was not fully consumed, so the
            // Handler's own handleMessage also runs.
            return false;
        }
    }

    /**
     * Returns null before onStart has copied the engine from the fragment, which is why most
     * callers check for null first. The channel uses StandardMessageCodec on the same name as the
     * MethodChannel, so Dart receives each String sent here as a string message.
     */
    protected BasicMessageChannel<Object> channelSendMessage() {
        if (flutterEngine == null) return null;
        BasicMessageChannel<Object> channel = mMessageChannel == null ? new BasicMessageChannel<Object>(flutterEngine.getDartExecutor(), getChannelNative(), StandardMessageCodec.INSTANCE) : mMessageChannel;
        return channel;
    }

    /**
     * Convenience overload that flattens Dart call arguments into a fresh Bundle.
     */
    protected Bundle getBundle(Object object) {
        return getBundle(object, new Bundle());
    }

    /**
     * Flattens a Dart argument map into the given Bundle. Integers stay ints; every other Number
     * becomes a double, Booleans stay booleans and anything else is stored through toString. A
     * nested HashMap is written into the same Bundle, so its keys sit beside the outer ones. For
     * {"a":1,"inner":{"a":2}}, the later key "a" replaces the earlier one, depending on iteration
     * order. A bad entry is logged and skipped without stopping the loop.
     */
    protected Bundle getBundle(Object object, Bundle bundle) {
        try {
            if (object instanceof HashMap) {
                HashMap<String, Object> hashMap = (HashMap<String, Object>) object;
                for (String key : hashMap.keySet()) {
                    try {
                        Object o = hashMap.get(key);
                        // Values that StringUtil.isNoEmpty rejects are skipped, so the Bundle has
                        // no key for them and getters return their defaults.
                        if (!StringUtil.isNoEmpty(o)) {
                            continue;
                        }
                        // Because only Integer keeps its type, a Long or Double argument can only
                        // be read back with getDouble. Bundle.getInt and getLong return their
                        // default value when the stored type differs.
                        if (o instanceof Number) {
                            if (o instanceof Integer) {
                                bundle.putInt(key, (int) o);
                            } else {
                                bundle.putDouble(key, ((Number) o).doubleValue());
                            }
                        } else if (o instanceof Boolean) {
                            bundle.putBoolean(key, (boolean) o);
                        } else if (o instanceof HashMap) {
                            // The recursion passes the same bundle, flattening one level of
                            // nesting per call; deeper maps are flattened the same way.
                            getBundle(o, bundle);
                        } else {
                            bundle.putString(key, o.toString());
                        }
                    } catch (Exception e) {
                        KLog.e(e);
                    }
                }
            }

        } catch (Exception e) {
            KLog.e(e);
        }
        return bundle;
    }

    /**
     * Prefers the FRAGMENT_CHANNEL_NATIVE extra and falls back to CHANNEL_NATIVE when it is
     * missing or empty. Every channel built by this class gets its name here, so Dart must listen
     * on the same name.
     */
    public String getChannelNative() {
        String channel = getIntent().getStringExtra("FRAGMENT_CHANNEL_NATIVE");
        if (TextUtils.isEmpty(channel)) {
            return CHANNEL_NATIVE;
        } else {
            return channel;
        }
    }

    /**
     * Returns null for a missing or nonexistent file. Otherwise it builds a FileProvider content
     * URI under a fixed authority and grants read access on it to the package com.tencent.mm
     * before returning the URI as a string.
     */
    public String getFileUri(Context context, File file) {
        if (file == null || !file.exists()) return null;
        Uri photoUri = FileProvider.getUriForFile(context, "com.example.app.fileprovider", file);
        context.grantUriPermission("com.tencent.mm", photoUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return photoUri.toString();
    }

    /**
     * Copies every intent extra into the given map and returns that same map, which
     * initFlutterPage serialises to JSON for the initial route. Integer, Long and Float keep their
     * types, other Numbers become doubles, Booleans and ArrayLists pass through, and all remaining
     * values are cast to String. An extra of any other type fails that cast and is logged and
     * skipped by the per-key catch.
     */
    protected Map<String, Object> getMap(Map<String, Object> map) {
        Bundle bundle = getIntent().getExtras();
        Set<String> keys = bundle.keySet();
        for (String key : keys) {
            try {
                Object value = bundle.get(key);
                if (value instanceof Number) {
                    if (value instanceof Integer) {
                        map.put(key, (Integer) value);
                    } else if (value instanceof Long) {
                        map.put(key, (Long) value);
                    } else if (value instanceof Float) {
                        map.put(key, (Float) value);
                    } else {
                        map.put(key, ((Number) value).doubleValue());
                    }
                } else if (value instanceof Boolean) {

                    map.put(key, (Boolean) value);
                } else if (value instanceof ArrayList) {
                    map.put(key, value);
                } else {
                    map.put(key, (String) value);
                }

            } catch (Exception e) {
                KLog.e(e);
            }
        }
        return map;
    }

    /**
     * Apart from returning the title, this hides the whole header bar when the title extra is
     * empty, so a Flutter page with no title draws its own top area.
     */
    @Override
    public String getMidTitleString() {
        String title = getIntent().getStringExtra("FRAGMENT_TITLE");
        if (TextUtils.isEmpty(title)) {
            binding.head.setVisibility(View.GONE);
        }
        return title;
    }

    protected String getRoute() {
        return getIntent().getStringExtra("FRAGMENT_ROUTE");
    }

    /**
     * Without a route, no fragment is created, flutterFragment stays null and onStart never wires
     * any channel. withNewEngine gives each activity its own engine, which only exists once the
     * fragment has been attached; that is why onStart, not this method, reads it.
     */
    public void initFlutterPage() {
        if (TextUtils.isEmpty(getRoute())) return;
        //去上传图片页 带的数据
        if (getReviewAppointmentId() > 0 && isUploadPics()) {
            Map<String, Object> map = UserSession.getFlutterHeaderMap();
            map.put("id", getReviewAppointmentId());
            flutterFragment =
                    FlutterFragment.withNewEngine()
                            .transparencyMode(TransparencyMode.opaque)
                            .initialRoute(getRoute() + "?" + JacksonUtils.toJson(getMap(map)))
                            .build();
        } else {
            flutterFragment =
                    FlutterFragment.withNewEngine()
                            .transparencyMode(TransparencyMode.opaque)
                            .initialRoute(getRoute() + "?" + JacksonUtils.toJson(getMap(UserSession.getFlutterHeaderMap())))
                            .build();
            // Logs the same route string the fragment was built with, rebuilding it from a fresh
            // header map and the intent extras.
            KLog.i("原生传给flutter的原始数据" + getRoute() + "?" + JacksonUtils.toJson(getMap(UserSession.getFlutterHeaderMap())));
        }

        // Places the fragment in the fragment_wrapper container of the bound layout. commit() is
        // asynchronous, so the engine is only available later, in onStart.
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_wrapper, flutterFragment).commit();
    }

    /**
     * Dispatches every call Dart makes on the native MethodChannel. The message channel is looked
     * up once at the start and captured by several callbacks below. Only getQuestionnaire,
     * getPrescriptions and isInXiaozhaoToOther answer through result.success. All other branches
     * act only through navigation, broadcasts, storage or later messages on the message channel.
     * Any exception from a branch is caught at the end and logged.
     */
    protected void methodCallHandler(MethodCall call, MethodChannel.Result result) {
        BasicMessageChannel<Object> channel = channelSendMessage();
        try {
            if (!TextUtils.isEmpty(getType())) {
                Map<String, Object> map = new HashMap<>();
                try {
                    switch (getType()) {
                        case "APPOINT_DOCTOR":
                            map.put("开药类型", "有用药建议");
                            break;
                        case "DOCTOR_NO_MEDICINE":
                            map.put("开药类型", "咨询过");
                            break;
                        case "NO_RECORD":
                            map.put("开药类型", "新用户");
                            break;
                    }
                } catch (Exception e) {
                    KLog.v(e);
                }
            }


            KLog.v("methodCall.method：" + call.method + "\t" + "methodCall.arguments：" + call.arguments);
            // Only the "pay" branch fills this in; it is declared here because that branch is a
            // case of the same switch.
            String orderId = "";
            switch (call.method) {
                case "addBlackList":
                    // Other screens listening for these actions refresh their lists; blocking and
                    // unblocking differ only in the action name.
                    sendBroadcast(new Intent().setAction("REFRESH_ITEMblackList"));
                    break;

                case "removeBlackList":
                    sendBroadcast(new Intent().setAction("REFRESH_ITEMblackListRemove"));
                    break;

                //跳转 医生详情
                case "didSelect":
                    // The doctor detail screen opens only when Dart sends the id as an Integer. A
                    // value that Dart sends as a long or a string is ignored.
                    if (call.argument("id") instanceof Integer) {
                        long doctorId = ConvertUtils.toLong(call.argument("id"));
                        ToDetailActivity.launchActivity(mContext, doctorId, false);
                    }
                    break;

                case "lookCover":
                    String kUrl = "";
                    // A missing or non-String cover still opens the preview, with an empty URL.
                    if (call.argument("cover") instanceof String) {
                        kUrl = (String) call.argument("cover");
                    }
                    startActivity(ImagePreviewActivity.makeIntent(mContext, kUrl));
                    break;


                // These two let Dart close the loading dialog that onCreate shows for most routes,
                // and reopen it.
                case "hideLoading":
                    LoadingDialog.getInstance().close();
                    break;
                case "showLoading":
                    LoadingDialog.getInstance().show(mContext);
                    break;

                case "addRecord": {
                    // The record screen receives 1 or 0 depending on the has_self_record extra,
                    // read by has_self_record(). This happens together with the fixed
                    // consult-order and medicine business types.
                    startActivity(PnewMedicalRecordActivity.intentFor(mContext, false, has_self_record() ? 1 : 0, "COMMON_APPOINTMENT", PrimaryBusinessType.CONSULT_ORDER, SecondaryBusinessType.MEDICINE));

                }
                break;
                case "editDrug":
                case "addDrug": {
                    // editDrug and addDrug share this block. Editing stores the row index and
                    // parses the drug being edited, while adding resets the index to -1 and passes
                    // a null drug. The index is kept for PrescriptionMessageCallback, which may
                    // update it again.
                    Prescription editPrescription = null;

                    if ("editDrug".equals(call.method)) {
                        prescription_position = ConvertUtils.toInt(call.argument("position"));
                        String prescription_str = (String) call.argument("prescription"); //正在编辑的  医生选中的  用药

                        editPrescription = TextUtils.isEmpty(prescription_str) ? null : JacksonUtils.fromJson(prescription_str, Prescription.class);
                    } else {
                        prescription_position = -1;
                    }

                    // Rebuilds the current drug list from the maps Dart sent. Entries that
                    // JacksonUtils cannot map are dropped, so indexes here can differ from Dart's
                    // list when some entries fail.
                    ArrayList<Prescription> prescriptionList = new ArrayList<Prescription>();
                    List<Map<String, Object>> list_new = (List<Map<String, Object>>) call.argument("drug_list");

                    if (list_new != null) {
                        for (Map<String, Object> m : list_new) {
                            Prescription p = JacksonUtils.fromMap(m, Prescription.class);
                            if (p != null) prescriptionList.add(p);
                        }
                    }

                    // The previous days, dose count and prescription type come from Dart as
                    // strings and are passed to the editor unchanged as its defaults.
                    String previousTakeMedicineDays = (String) call.argument("previous_take_medicine_days");
                    String try_add_dose_num = (String) call.argument("previous_dose_num");
                    String try_add_prescription_type = (String) call.argument("previous_prescription_type");


                    Bundle args = EditPrescriptionsFragment.getArgs(
                            editPrescription,
                            "PRESCRIPTION",
                            0,
                            ConvertUtils.toLong(call.argument("record_id")),
                            false,
                            previousTakeMedicineDays,
                            prescriptionList,//药方数据
                            "MEDICINE",
                            try_add_dose_num,
                            try_add_prescription_type);

                    // 编辑和用药
                    Intent it = SingleFragmentActivity.intentFor(mContext, "添加/编辑用药", args);
                    //传递消息
                    Messenger msg = new Messenger(new Handler(new PrescriptionMessageCallback(prescriptionList)));
                    it.putExtra("HANDLER", msg);
                    startActivity(it);
                }

                break;
                case "replaceDrug": {//替换用药
                    // Replacing works like editing, except that the drug being replaced is taken
                    // out of the list before the editor sees it. That way the editor does not
                    // count it as already prescribed.
                    prescription_position = ConvertUtils.toInt(call.argument("position"));
                    String prescription_str = (String) call.argument("prescription");//正在替换的  医生选中的  用药
                    Prescription editPrescription = !TextUtils.isEmpty(prescription_str) ? JacksonUtils.fromJson(prescription_str, Prescription.class) : null;
                    ArrayList<Prescription> prescriptionList = new ArrayList<Prescription>();
                    List<Map<String, Object>> list_new = (List<Map<String, Object>>) call.argument("drug_list");

                    if (list_new != null) {
                        for (Map<String, Object> m : list_new) {
                            Prescription p = JacksonUtils.fromMap(m, Prescription.class);
                            if (p != null) prescriptionList.add(p);
                        }
                    }
                    //移除药方 正在替换的  (原先的药)
                    if (editPrescription != null) {
                        // The scan runs from the end and removes only the first match found by id,
                        // so a list holding the same id twice keeps one copy.
                        for (int i = (prescriptionList.size() - 1); i >= 0; i--) {
                            Prescription p = prescriptionList.get(i);
                            if (p.id == editPrescription.id) {
                                prescriptionList.remove(i);
                                break;
                            }
                        }
                    }


                    String previousTakeMedicineDays = (String) call.argument("previous_take_medicine_days");
                    String try_add_dose_num = (String) call.argument("previous_dose_num");
                    String try_add_prescription_type = (String) call.argument("previous_prescription_type");


                    Bundle args = EditPrescriptionsFragment.getArgs(
                            editPrescription,
                            "PRESCRIPTION",
                            0,
                            ConvertUtils.toLong(call.argument("record_id")),
                            false,
                            previousTakeMedicineDays,
                            prescriptionList,//药方数据
                            "MEDICINE",
                            try_add_dose_num,
                            try_add_prescription_type);


                    Intent it = SingleFragmentActivity.intentFor(mContext, "选择药品", args);
                    //传递消息
                    Messenger msg = new Messenger(new Handler(new PrescriptionMessageCallback(prescriptionList)));
                    it.putExtra("HANDLER", msg);

                    // These flags put the editor into the patient-side same-drug replacement mode;
                    // the id, name and spec of the old drug are attached only when it was parsed.
                    it.putExtra("replaceDrug", true);
                    //处方编辑界面是否是患者端替换药品场景
                    it.putExtra("patientReplaceSameDrug", true);
                    //需要被替换的药品id，name，spec
                    if (editPrescription != null) {
                        it.putExtra("replaceDrugId", editPrescription.id);
                        it.putExtra("replaceDrugName", editPrescription.getDrug_name());
                        it.putExtra("replaceDrugSpec", editPrescription.spec);
                    }
                    startActivity(it);


                }
                break;
                case "savePrescriptions": {
                    // Merges draft prescriptions into local storage under a key per record.
                    // Example: record_id 9 gives "RAPID_MEDICINE_PRESCRIPTION9". Dart sends a JSON
                    // array whose elements are themselves JSON strings, which Gson reads as a Set
                    // of Strings.
                    String key = "RAPID_MEDICINE_PRESCRIPTION" + call.argument("record_id");
                    Set<String> flutterData = new Gson().fromJson(Strings.nullToEmpty((String) call.argument("prescription")), new TypeToken<Set<String>>() {
                    }.getType());
                    Set<String> localData = AppConfig2.getStringSet(key, null);
                    List<SavePrescriptionsEntity> localDataList = new ArrayList<>();
                    List<SavePrescriptionsEntity> resultDataList = new ArrayList<>();
                    // Existing drafts go into two lists. localDataList is only used to find
                    // matches, and resultDataList is what gets written back.
                    if (localData != null) {
                        Iterator iterator = localData.iterator();
                        String entity;
                        SavePrescriptionsEntity item;
                        while (iterator.hasNext()) {
                            entity = (String) iterator.next();
                            item = JacksonUtils.fromJson(entity, SavePrescriptionsEntity.class);
                            if (item != null) {
                                localDataList.add(item);
                                resultDataList.add(item);
                            }
                        }
                    }
                    if (flutterData != null) {
                        Iterator<String> iterator = flutterData.iterator();
                        String entity;
                        SavePrescriptionsEntity item;
                        SavePrescriptionsEntity removeItem = null;
                        while (iterator.hasNext()) {
                            entity = iterator.next();
                            item = JacksonUtils.fromJson(entity, SavePrescriptionsEntity.class);
                            if (item == null) continue;
                            // Each incoming draft is stamped with the current time in
                            // milliseconds; getPrescriptions later uses this stamp for its 72 hour
                            // expiry.
                            item.setUpdate_time(String.valueOf(System.currentTimeMillis()));
                            // A stored draft with the same appointment_id is removed before the
                            // new one is added. Only drafts loaded from storage are compared, not
                            // earlier items from this same call.
                            if (!localDataList.isEmpty())
                                for (SavePrescriptionsEntity prescriptionData : localDataList)
                                    if (prescriptionData.getAppointment_id() == item.getAppointment_id()) {
                                        removeItem = prescriptionData;
                                        break;
                                    }
                            if (removeItem != null) resultDataList.remove(removeItem);
                            resultDataList.add(item);
                        }
                    }
                    // Drafts are stored as a string set of their JSON, so two drafts that
                    // serialise identically collapse into one entry. Nothing is written when there
                    // is nothing to keep.
                    if (!resultDataList.isEmpty()) {
                        Set<String> saveData = new HashSet<>();
                        for (SavePrescriptionsEntity data : resultDataList) {
                            saveData.add(JacksonUtils.toJson(data));
                            Log.e("flutter", "saveData" + JacksonUtils.toJson(data));
                        }
                        if (!saveData.isEmpty()) {
                            AppConfig2.putStringSet(key, saveData);
                            Log.e("flutter", "saveDataSize:" + saveData.size() + "recordId: " + key);
                        }
                    }
                }
                break;
                case "saveQuestionnaire": {
                    // Unlike prescriptions, the questionnaire draft for a record is one JSON
                    // string, overwritten on every save along with the appointment id and a fresh
                    // millisecond timestamp.
                    String key = "RAPID_MEDICINE_QUESTIONNAIRE" + call.argument("record_id");
                    String data = (String) call.argument("questionnaire");
                    long appointmentId = ConvertUtils.toLong(call.argument("appointment_id"));
                    List<QuestionOrderList> list = new Gson().fromJson(Strings.nullToEmpty(data), new TypeToken<List<QuestionOrderList>>() {
                    }.getType());
                    SaveQuestionnaireEntity saveQuestionnaireEntity = new SaveQuestionnaireEntity();
                    saveQuestionnaireEntity.setAppointment_id(appointmentId);
                    saveQuestionnaireEntity.setQuestionOrderList(list);
                    saveQuestionnaireEntity.setUpdate_time(String.valueOf(System.currentTimeMillis()));
                    AppConfig2.putString(key, JacksonUtils.toJson(saveQuestionnaireEntity));
                    Log.e("flutter", "saveQuestionData" + JacksonUtils.toJson(saveQuestionnaireEntity));
                }
                break;
                case "getQuestionnaire": {
                    String key = "RAPID_MEDICINE_QUESTIONNAIRE" + call.argument("record_id");
                    // Answers "-1" when no draft exists, when it cannot be parsed, or when it is
                    // older than 72 hours. Otherwise it answers the stored JSON unchanged.
                    String originalData = AppConfig2.getString(key, "");
                    if (TextUtils.isEmpty(originalData)) {
                        result.success(String.valueOf(-1));
                        break;
                    }
                    SaveQuestionnaireEntity entity = JacksonUtils.fromJson(originalData, SaveQuestionnaireEntity.class);
                    if (entity != null) {
                        long updateTime = ConvertUtils.toLong(entity.getUpdate_time());
                        // 72 * 60 * 60 * 1000 is 259,200,000 ms, which fits in an int. Example: a
                        // draft stamped 73 hours ago is cleared by writing an empty string, and
                        // Dart gets "-1".
                        if ((System.currentTimeMillis() - updateTime) > (72 * 60 * 60 * 1000)) {
                            AppConfig2.putString(key, "");
                            result.success("-1");
                        } else result.success(originalData);

                    } else result.success("-1");
                }
                break;
                case "getPrescriptions": {
                    String key = "RAPID_MEDICINE_PRESCRIPTION" + call.argument("record_id");
                    // A missing set answers "-1". Otherwise the answer is the stored set, minus
                    // entries older than 72 hours, as a JSON array of JSON strings.
                    Set<String> data = AppConfig2.getStringSet(key, null);
                    if (data == null) {
                        result.success(String.valueOf(-1));
                        break;
                    }
                    // Expired entries are removed only from this copy; the stored set keeps them
                    // until the next savePrescriptions or clearQuestionnaire. Entries that fail to
                    // parse are kept in the answer.
                    HashSet<String> submitData = new HashSet<>(data);
                    for (String originalData : data) {
                        SavePrescriptionsEntity entity = JacksonUtils.fromJson(originalData, SavePrescriptionsEntity.class);
                        if (entity == null) continue;
                        long updateTime = ConvertUtils.toLong(entity.getUpdate_time());
                        if ((System.currentTimeMillis() - updateTime) > (72 * 60 * 60 * 1000))
                            submitData.remove(originalData);

                    }
                    result.success(JacksonUtils.toJson(submitData));

                }
                break;
                case "clearQuestionnaire": {
                    // Clears both draft kinds for the record at once; no answer is sent back.
                    String prescriptionKey = "RAPID_MEDICINE_PRESCRIPTION" + call.argument("record_id");
                    String questionnaireKey = "RAPID_MEDICINE_QUESTIONNAIRE" + call.argument("record_id");
                    AppConfig2.remove(prescriptionKey);
                    AppConfig2.remove(questionnaireKey);
                }
                break;

                case "appointment":
                case "scan":
                case "appointmentFirst": {

                    // "scan" only opens the scanner in Flutter mode and leaves the block early,
                    // before Dart is asked to save.
                    if ("scan".equals(call.method)) {
                        Intent it = new Intent(mContext, QRCodeScanActivity.class);
                        it.putExtra("flutter", true);
                        startActivity(it);
                        break;
                    }

                    if (channel != null) {
                        // Before leaving for the doctor screens, Dart is told to save its current
                        // data.
                        channel.send("save_data");
                    }

                    if ("appointment".equals(call.method)) {
                        // Both snake_case and camelCase argument names are accepted; 0 from
                        // ConvertUtils is treated as missing and the other spelling is tried.
                        long doctor_id = ConvertUtils.toLong(call.argument("doctor_id"));
                        long record_id = ConvertUtils.toLong(call.argument("record_id"));
                        if (doctor_id == 0) {
                            doctor_id = ConvertUtils.toLong(call.argument("doctorId"));
                        }
                        if (record_id == 0) {
                            record_id = ConvertUtils.toLong(call.argument("recordId"));
                        }

                        ToDetailActivity.launchActivity(mContext, doctor_id, false, record_id);
                        break;
                    }
                    // Only appointmentFirst reaches this line: it opens doctor search in its FIRST
                    // mode.
                    startActivity(SearchDoctorActivity2.Companion.makeIntent(mContext, "FIRST", ""));


                }
                break;

                case "back":
                    this.onBackPressed();
                    break;
                case "applySuccess":
                    // Loads the appointment's detail first. If the doctor has the patient
                    // assistant turned on, the chat info for the appointment's tid is fetched, the
                    // main screen opens on tab 11 and the chat opens over it. Otherwise only the
                    // main screen on tab 11 opens.
                    long appointment_id = ConvertUtils.toLong(call.argument("id"));
                    AppointmentHandler.getAppointmentDetail(appointment_id, new SimpleApiCallback<AppointmentOrderDetail>() {
                        @Override
                        protected void handleResponse(AppointmentOrderDetail detail) {
                            if (detail.getDoctor() != null && detail.getDoctor().open_doctor_assistant_for_patient) { // 跳转到对话框
                                AppointmentModule module = ApiClient.of(AppointmentModule.class);
                                LoadingHelper.showSunLoading(mContext);
                                module.getPatientAllChatInfo(detail.getTid()).enqueue(new SimpleApiCallback<JConsulting>() {
                                    @Override
                                    protected void handleResponse(JConsulting jConsulting) {
                                        LoadingHelper.hideMaterLoading();
                                        MainActivity.start(mContext, 11, 0);
                                        ChattingActivity.makeIntent(mContext, jConsulting);
                                    }
                                });
                            } else
                                MainActivity.start(mContext, 11, 0);


                        }
                    });
                    break;
                case "jump":
                    isJump = true;
                    break;
                case "jumpBack":
                case "cancelJump":
                    isJump = false;
                    break;
                case "pick_picture":
                    // Request code 100 is not matched by any specific branch of onActivityResult.
                    // Its result goes through the general gallery or camera path and is uploaded,
                    // and the URL reaches Dart as "pick_picture" followed by the URL.
                    new PickImageDialog(mContext, 100).show();
                    break;
                case "OrderList":
                    // The main screen opens on tab 11 at the sub-position Dart sent; clearing
                    // isJump means a later back press no longer sends "jumpBack".
                    int index = ConvertUtils.toInt(call.argument("position"));
                    MainActivity.start(mContext, 11, index);
                    isJump = false;
                    break;
                case "PayOrder":
                    isJump = false;
                    long order_id = ConvertUtils.toLong(call.argument("id"));
                    // Only a positive order id opens the order detail screen; 0 from a missing or
                    // unparsable id does nothing beyond clearing isJump.
                    if (order_id > 0) {
                        Bundle args = PayAppointmentFragment.getArgs(order_id);
                        Intent it = SingleFragmentActivity.intentFor(mContext, "咨询订单详情", args);
                        startActivity(it);
                    }

                    break;
                case "selectRecord":
                    UserSession.isDoctor();
                    break;
                case "expandMore":
                    UserSession.isDoctor();
                    break;
                case "nextOne":
                    UserSession.isDoctor();
                    break;
                case "previousOne":
                    UserSession.isDoctor();
                    break;
                case "deleteDrug":
                    UserSession.isDoctor();
                    break;
                case "switchDoctor":
                    UserSession.isDoctor();
                    break;
                case "historyPic":
                    UserSession.isDoctor();
                    break;
                case "historyPicBig":
                    UserSession.isDoctor();
                    break;
                case "chooseHistoryPic":
                    UserSession.isDoctor();
                    break;
                case "chooseHistoryPicConfirm":
                    UserSession.isDoctor();
                    break;
                case "applyAction":
                case "searchDoctor":
                case "recommendDoctor":
                    UserSession.isDoctor();
                    break;
                case "applyMedicine": {
                    // Stores the doctor id and opens the ID-card dialog. Once authentication
                    // completes, patientUploadIdCardEvent sends the refresh message back to Dart.
                    showUploadIdCard(
                            (String) call.argument("record_name"),
                            ConvertUtils.toLong(call.argument("record_id")),
                            ConvertUtils.toLong(call.argument("doctor_id"))
                    );
                }
                break;
                case "saveSuccess": {
                    // Broadcasts UPDATE_APPOINTMENT_LIST so that appointment lists elsewhere in
                    // the app reload.
                    Intent intent = new Intent();
                    intent.setAction("UPDATE_APPOINTMENT_LIST");
                    sendBroadcast(intent);
                }
                break;
                case "remove":
                    UserSession.isDoctor();
                    break;
                case "enlarge":
                    UserSession.isDoctor();
                    break;
                case "example": {
                    String type = (String) call.argument("name");
                    UserSession.isDoctor();
                }
                break;
                case "save":
                    final Boolean result1 = (Boolean) call.argument("first");
                    String tid = (String) call.argument("tid");
                    // With a session tid the chat opens directly. Otherwise the activity finishes
                    // after 1000 ms on the UI thread, which leaves time for Dart to finish its own
                    // work.
                    if (StringUtil.isNoEmpty(tid)) {
                        ChattingActivity.makeIntent(mContext, tid);
                    } else {
                        KotlinExtendKt.workOnUIDelay(GlobalScope.INSTANCE, 1000, () -> {
                            finish();
                            return null;
                        });
                    }
                    break;
                case "clickSave":
                    UserSession.isDoctor();
                    break;
                case "session":
                case "enterTheSessionPage": {
                    // Arguments are flattened first, and the chat opens only when a non-empty tid
                    // is present.
                    Bundle bundle = getBundle(call.arguments);
                    if (StringUtil.isNoEmpty(bundle) && StringUtil.isNoEmpty(bundle.getString("tid"))) {
                        ChattingActivity.makeIntent(this, bundle.getString("tid"));
                    }
                }
                break;
                case "shareScale":
                    ShareUti.shareWeChatImageData((String) call.argument("image"), 0, this);
                    break;
                case "checkPhotoLibraryAuthorizationStatus":
                    // Asks for the permission group under request code 1106 with no callback, so
                    // the outcome is not reported back to Dart here.
                    PermissionHelper.Companion.requestPermissions(this, 1106, null);
                    break;
                case "scanPicture":
                    //相机扫码
                    if (CallStateManager.INSTANCE.showCallingToast(this)) {
                        break;
                    }
                    startActivity(QRCodeScanActivity.makeIntent(this, 1));


                    break;
                case "scanPictureAgain":
                    //相机扫码
                    if (CallStateManager.INSTANCE.showCallingToast(this)) {
                        break;
                    }
                    startActivity(QRCodeScanActivity.makeIntent(this, 2));
                    break;

                case "pay": {
                    Bundle bundle = getBundle(call.arguments);
                    // Builds the scale payment from flattened arguments. "ALIPAY" selects Alipay
                    // and any other value selects WeChat app pay, in both the report and the pay
                    // call. A missing questionnaireId becomes "0" because getInt defaults to 0.
                    String type = bundle.getString("type");
                    String money = bundle.getString("money");
                    String scaleId = String.valueOf(bundle.getInt("questionnaireId"));
                    try {
                        // The order id is tried as int, then float, then long, then string. The
                        // first non-zero numeric read wins, so an orderId sent as the Integer 123
                        // gives "123". If every read fails, orderId keeps its empty value, and the
                        // PayInfo below gets "0".
                        if (bundle.getInt("orderId") != 0) {
                            orderId = String.valueOf(bundle.getInt("orderId"));
                        } else if (bundle.getFloat("orderId") != 0.0f) {
                            orderId = String.valueOf(bundle.getFloat("orderId"));
                        } else if (bundle.getLong("orderId") != 0L) {
                            orderId = String.valueOf(bundle.getLong("orderId"));
                        } else
                            orderId = bundle.getString("orderId");
                    } catch (Exception e) {
                        KLog.e(e);
                    }
                    HashMap<String, String> params = new HashMap<>();
                    params.put("order_id", orderId);
                    params.put("pay_type", "ALIPAY".equals(type) ? "alipay" : "wechat");
                    DataReportHelper.dataReport("DJ00056", "click", "xlzf_002", params);
                    PayManager.PayInfo info = new PayManager.PayInfo();
                    info.setOrderId(StringUtil.isNoEmpty(orderId) ? orderId : "0");
                    info.setOrderNum(StringUtil.isNoEmpty(orderId) ? orderId : "0");
                    info.setOrderType("scale");
                    info.setMoney(StringUtil.isNoEmpty(money) ? money : "0");
                    HashMap<String, Object> extra = new HashMap<>();
                    extra.put("scale_id", scaleId);
                    info.setExtra(extra);
                    PayManager.INSTANCE.pay(FlutterFragmentActivity.this, info,
                            "ALIPAY".equals(type) ? "ALIPAY" : "WECHAT_APP",
                            new SimplePayFinishCallback() {

                                @Override
                                public void onFinishAction(boolean isSuccess, @NonNull PayManager.PayInfo payInfo) {
                                    // The finish callback hides the loading view whether or not
                                    // payment succeeded, and reports nothing back to Dart.
                                    LoadingHelper.hideMaterLoading();
                                }
                            });
                }
                break;
                case "finishData":
                    break;
                case "scale":
                    // A missing scaleId opens the result page for id 0, with the scale name taken
                    // from a second flattening of the same arguments.
                    ScaleTestResultWebViewActivity.start(this, getBundle(call.arguments).getInt("scaleId", 0), getBundle(call.arguments).getString("scaleName"), "");
                    break;
                case "enterTheScaleDetailsPage": {
                    Bundle bundle = getBundle(call.arguments);
                    // Opens the read-only scale screen; isSelected defaults to false when absent,
                    // and the header shows the title argument.
                    Bundle args = QuestionsScaleOnlyReadFragment.getArgs(bundle.getInt("scaleId"), "SCALE", "", bundle.getBoolean("isSelected"));
                    Intent it = SingleFragmentActivity.intentFor(mContext, bundle.getString("title"), args);
                    mContext.startActivity(it);
                }
                break;
                case "enterTheScaleDetailsPageFilling": {
                    Bundle bundle = getBundle(call.arguments);
                    // The scale arrives as a JSON string and goes straight to ScalesQuestion; a
                    // missing string makes parseObject return null and the call throw, which the
                    // outer catch logs.
                    Scales scales = JSON.parseObject(bundle.getString("scale"), Scales.class);

                    scales.ScalesQuestion(this);
                }
                break;
                case "write": {
                    Bundle bundle = getBundle(call.arguments);
                    // Unlike the previous branch, the scale is loaded from the server by
                    // questionnaireId before ScalesQuestion is called on the response.
                    ApiClient.of(QuestionModule.class).abstract_client_scale(bundle.getInt("questionnaireId"), 0).enqueue(new SimpleApiCallback<Scales>() {
                        @Override
                        protected void handleResponse(Scales response) {
                            response.ScalesQuestion(FlutterFragmentActivity.this);
                        }

                    });
                }
                break;

                case "live_upload_cover": {
                    // Cover upload chain: request code 444 comes back in onActivityResult, the
                    // image is cropped 1:1, the crop result is uploaded, and Dart receives
                    // "live_upload_cover_success?url=" plus the URL. The static flag tells
                    // PickImageDialog that a Flutter page opened it.
                    live_upload_type = 1;

                    PickImageDialog.setIs_flutter(true);
                    new PickImageDialog(mContext, 444).show();
                }
                break;
                case "live_upload_ppt": {

                    // Slides can be picked as images (request code 4444, uploaded in
                    // onActivityResult) or sent through a WeChat mini program. For the latter, the
                    // server returns the program's appid and url, and the launch path adds client,
                    // version, user id, token, route tag, device id and the channelName argument
                    // as query parameters.
                    PickImageAndWxDialog dialog = new PickImageAndWxDialog(mContext, 4444);
                    dialog.setSelectWxListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Map<String, Object> map = new HashMap<>();
                            map.put("type", "LIVE_UPLOAD_DOCUMENT");
                            RepositoryKt.requestNet(RepositoryKt.getApiService().postBody("java/common/mini_url", map), s -> {
                                KLog.d(s);
                                JSONObject jsonObject = JSON.parseObject(s);
                                IWXAPI api = new SettingHandler().getWxKey(FlutterFragmentActivity.this);
                                Bundle arg = getBundle(call.arguments);
                                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                                req.userName = jsonObject.getString("appid");
                                req.path = jsonObject.getString("url") + "?client=android&type=patient&version=" + UserSession.getVersionName() + "&userId=" + AppConfig2.getString("USERID", "") + "&token=" + AppConfig2.getString("TOKEN", "") + "&tag=" + CommonConfigManager.INSTANCE.getAppRouteTag() + "&deviceId=" + AppConfig.INSTANCE.getDeviceId() + "&channelName=" + arg.getString("channelName");
                                KLog.i("path = " + jsonObject.getString("url"));
                                req.miniprogramType = WxApiManager.INSTANCE.getMiniProgramType();
                                api.sendReq(req);
                                return null;
                            }, throwable -> {
                                return null;
                            }, GlobalScope.INSTANCE);
                        }
                    });
                    dialog.show();

                }
                break;
                case "live_share":
                    // Loads the live share data and shows the share dialog. The loading dialog is
                    // closed on both success and failure, and a failure shows a network error
                    // toast.
                    LoadingDialog.getInstance().show(this);
                    Bundle bundle = getBundle(call.arguments);
                    Map<String, Object> params = new HashMap<>();
                    // live_id is read as an int and widened to long; an id that getBundle stored
                    // as a double reads as 0.
                    params.put("live_id", (long) bundle.getInt("live_id"));

                    RepositoryKt.requestNet(RepositoryKt.getApiService().getMap("java/live/client/get_share", params), s -> {
                        LoadingDialog.getInstance().close();
                        LiveShareDialog shareDialog = new LiveShareDialog();


                        shareDialog.setData(JSON.parseObject(s, LiveInfo.class)).show(FlutterFragmentActivity.this);
                        return null;
                    }, throwable -> {
                        LoadingDialog.getInstance().close();
                        ToastTips.show("网络异常，请稍后再试");
                        return null;
                    }, GlobalScope.INSTANCE);


                    break;
                case "start_new_flutter":
                    bundle = getBundle(call.arguments);
                    // LiveDetail opens the native detail screen, with liveId copied to a long
                    // live_id. Any other route opens a new Flutter page, whose channel defaults to
                    // selnotor120.doctor.live when none is given.
                    if ("LiveDetail".equals(bundle.getString("route"))) {
                        Intent liveDetailActivity = new Intent(ActivityStack.currentActivity(), LiveDetailActivity.class);
                        bundle.putLong("live_id", bundle.getInt("liveId"));
                        liveDetailActivity.putExtras(bundle);
                        startActivity(liveDetailActivity);
                    } else {
                        Intent flutterLiveIntent = new Intent(this, FlutterLiveActivity.class);
                        flutterLiveIntent.putExtra("FRAGMENT_TITLE", bundle.getString("title"));
                        flutterLiveIntent.putExtra("FRAGMENT_ROUTE", bundle.getString("route"));
                        flutterLiveIntent.putExtra("FRAGMENT_CHANNEL_NATIVE", StringUtil.isNoEmpty(bundle.getString("channel")) ? bundle.getString("channel") : "selnotor120.doctor.live");
                        flutterLiveIntent.putExtras(bundle);
                        flutterLiveIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                        startActivity(flutterLiveIntent);
                    }
                    break;
                case "start_live_push":
                    bundle = getBundle(call.arguments);

                    // Doctors open the push screen and all other users the pull screen, both with
                    // the same long live_id.
                    Intent liveRoomIntent = new Intent(this, UserSession.isDoctor() ? LivePushActivity.class : LivePullActivity.class);
                    liveRoomIntent.putExtra("live_id", (long) bundle.getInt("live_id"));

                    startActivity(liveRoomIntent);
                    break;
                case "start_live_pull":
                    bundle = getBundle(call.arguments);
                    Intent livePullIntent = new Intent(this, LivePullActivity.class);
                    livePullIntent.putExtra("live_id", (long) bundle.getInt("live_id"));
                    startActivity(livePullIntent);
                    break;
                case "live_doctor":
                    bundle = getBundle(call.arguments);
                    // 医生详情
                    long doctor_id = bundle.getInt("doctor_id");
                    // The doctor screen is started from the application context, and the click is
                    // reported with the live id, doctor id and status.
                    ToDetailActivity.launchActivity(Utils.getApplication(), doctor_id, true);
                    ReportDataUtil.INSTANCE.reportClickAppointFromLive(bundle.getInt("live_id"), doctor_id, bundle.getString("status"));

                    break;
                case "vertifyAction":
                    // Opens the doctor info editor for the current profile; it is started from
                    // ActivityStack's current activity with FLAG_ACTIVITY_NEW_TASK.
                    Intent intent = com.elrivia.sun.ui.fragment.EditDoctorInfoFragment.intentFor(this, UserSession.getDoctorProfile());
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ActivityStack.currentActivity().startActivity(intent);
                    break;
                case "live_search":
                    startActivity(ForumSearchActivity.makeIntent(this));
                    break;
                case "sensitive_words":
                    bundle = getBundle(call.arguments);
                    // Replies on the message channel with pass=1 only when the content is
                    // non-empty and contains no sensitive word. Example: type "title" with a
                    // blocked word gives "sensitive_words?type=title&pass=0", and empty content
                    // also gives pass=0.
                    if (StringUtil.isNoEmpty(bundle.getString("content"))) {
                        channelSendMessage().send("sensitive_words?type=" + bundle.getString("type") + "&pass=" + (SensitiveWordsUtils.contains(bundle.getString("content")) ? 0 : 1));
                    } else {
                        channelSendMessage().send("sensitive_words?type=" + bundle.getString("type") + "&pass=0");

                    }
                    break;
                case "live_home_list_refresh":
                    // The ids argument is forwarded through EventPoster for the live home list; a
                    // missing argument becomes the text "null" in the string.
                    EventPoster.getInstance().post("live_home_list_refresh_flutter", "refresh?ids=" + call.argument("ids"));
                    break;
                case "previewImg":
                    try {
                        String urlStr = (String) call.argument("url");
                        // The preview helper is created on first use and reused for later previews
                        // on this activity.
                        if (mImageJavascriptInterface == null) {
                            mImageJavascriptInterface = new ImagePreviewHelper(this);
                        }
                        mImageJavascriptInterface.openImage(urlStr);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case "to_upload_img":
                    try {
                        new PicSelectDialog(mContext, 211).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case "to_live_home":
                    MainActivity.start(mContext, 33, 0);
                    // Opens the main screen on tab 33 and posts "refresh" on the default
                    // greenrobot bus.
                    org.greenrobot.eventbus.EventBus.getDefault().post("refresh");
                    break;
                case "live_screen_dialog": {
                    Bundle arguments1 = getBundle(call.arguments);
                    ChatMessage msg = new ChatMessage();
                    // The same content string fills both the message body and its quote before the
                    // screen dialog shows it.
                    msg.setOperation_type(arguments1.getInt("operation_type"));
                    msg.setContent(arguments1.getString("content"));
                    msg.setQuote_content(arguments1.getString("content"));
                    LiveScreenDialog dialog = new LiveScreenDialog();
                    dialog.setLiveMessageEntity(msg).show(mContext);
                }

                break;
                case "didSelectBanner":
                    Bundle arguments = getBundle(call.arguments);
                    // Only WEB_VIEW banners are handled; navigation defaults to false when Dart
                    // omits it.
                    if ("WEB_VIEW".equals(arguments.getString("type"))) {
                        CommonWebActivity.start(this, arguments.getString("url"), arguments.getString("title"), arguments.getBoolean("navigation", false), false);
                    }
                    break;
                case "cancelScaleSuccess":
                case "recommendScaleSuccess":
                    // Both scale outcomes send the same CANCEL_ORDER_ITEM broadcast to refresh
                    // order items elsewhere.
                    sendBroadcast(new Intent("CANCEL_ORDER_ITEM"));
                    break;
                case "postException":
                    Bundle exception_bundle = getBundle(call.arguments);
                    // Flutter-side crash text is passed to ComponentManager, with empty strings
                    // for any missing field.
                    ComponentManager.INSTANCE.reportFlutterException(exception_bundle.getString("crash_message", ""), exception_bundle.getString("crash_detail", ""));
                    break;
                case "requestLivePermission":
                    // Request code 1103. When the permissions are granted, Dart is told through
                    // the channel captured at the top of methodCallHandler; a refusal sends
                    // nothing.
                    PermissionHelper.Companion.requestPermissions(this, 1103, (integer, aBoolean) -> {
                        if (aBoolean) {
                            channel.send("live_permission_granted");
                        }
                        return null;
                    });
                    break;
                case "toScaleTestResult"://问诊量表跳转到量表测试结果页面
                    ScaleTestResultWebViewActivity.start(this, getBundle(call.arguments).getInt("scaleId"), getBundle(call.arguments).getString("scaleName"), "");
                    break;
                case "trackEvent":
                    String eventId = (String) call.argument("eventId");
                    // Calls without an eventId are ignored. Non-empty parameters are reported with
                    // the event. A missing or empty parameters map reports the event alone, and
                    // the early return skips only the break.
                    if (StringUtil.isNoEmpty(eventId)) {
                        if (call.hasArgument("parameters")) {
                            //有额外的参数需要上报
                            HashMap<String, Object> parameters = (HashMap<String, Object>) call.argument("parameters");
                            if (StringUtil.isNoEmpty(parameters)) {
                                DataReportHelper.dataReport(this, eventId, parameters);
                                return;
                            }
                            DataReportHelper.dataReport(this, eventId);
                        } else {
                            DataReportHelper.dataReport(this, eventId);
                        }
                    }
                    break;
                case "doctorListTypeAgain":
                    startActivity(SearchDoctorActivity2.Companion.makeIntent(this, "RETURN", ""));
                    break;
                case "scaleOrderList":
                    CommonWebActivity.start(this, AppUrls.getScaleOrderList(), "", false, false);
                    break;
                case "geneOrderList":
                    CommonWebActivity.start(this, AppUrls.getGeneOrderList(0, ""), "", false, false);
                    break;
                case "recommendScaleSuccessToast":
                    // A recommendation confirmed from a web page closes any open CommonWebActivity
                    // before the toast.
                    if (ActivityStack.getActivity(CommonWebActivity.class) != null) {
                        ActivityStack.finishActivity(CommonWebActivity.class);
                    }
                    ToastTips.show("量表已推荐");
                    break;
                case "customerService":
                    startActivity(MedicineStoreActivity.intentForCustomerService(this));
                    break;
                case "onResume":
                    onResumeCall = true;
                    break;
                case "checkMedicalReport": {
                    long recordId = ConvertUtils.toLong(call.argument("record_id"));
                    // Checks the record for missing data. When the callback gives both a birthday
                    // and a sex, Dart first receives recordSuccessToComplete with record id, sex,
                    // birthday and age; "recordSuccessToSubmit" is always sent afterwards. The
                    // Test variant below differs only in that final message.
                    RecordCheckHelper.checkLackRecord(this, recordId, (aLong, s, s2, integer) -> {
                        BasicMessageChannel channel1 = channelSendMessage();
                        if (channel1 != null) {
                            if (!TextUtils.isEmpty(s) && !TextUtils.isEmpty(s2)) {
                                channel1.send("recordSuccessToComplete?recordId=" + aLong + "&patientSex=" + s2 + "&patietnBirthday=" + s + "&age=" + integer);
                            }
                            channel1.send("recordSuccessToSubmit");
                        }
                        return null;
                    });
                }
                break;
                case "checkMedicalReportTest": {
                    long recordId = ConvertUtils.toLong(call.argument("record_id"));
                    RecordCheckHelper.checkLackRecord(this, recordId, (aLong, s, s2, integer) -> {
                        BasicMessageChannel channel1 = channelSendMessage();
                        if (channel1 != null) {
                            if (!TextUtils.isEmpty(s) && !TextUtils.isEmpty(s2)) {
                                channel1.send("recordSuccessToComplete?recordId=" + aLong + "&patientSex=" + s2 + "&patietnBirthday=" + s + "&age=" + integer);
                            }
                            channel1.send("recordSuccessToSubmitTest");
                        }
                        return null;
                    });
                }
                break;
                case "showScalePackageDeclare":
                    startActivity(NoticeOfReservationActivity.intentFor(this, AppUrls.getGetPhysicalPackageExplain(), "", "我已阅读"));
                    break;
                case "createScalePackageSuccess":
                case "changeScalePackageSuccess":
                    int packageId = ConvertUtils.toInt(call.argument("packageId"));
                    // The package page opens only for a positive packageId, but the activity
                    // finishes in every case.
                    if (packageId > 0) {
                        CommonWebActivity.start(this, AppUrls.scalePaclageUrlHTML(), "", false, false);
                    }
                    finish();
                    break;
                case "reportPatientNeedRemindUploadPic":
                    long recordId = ConvertUtils.toLong(call.argument("record_id"));
                    // The reminder is shown only to non-doctors on the ApplyPrescriptionPage
                    // route.
                    if (!UserSession.isDoctor()) {
                        if ("ApplyPrescriptionPage".equals(getRoute())) {
                            applyPrescriptionShowRemindUploadPic(recordId);
                        }
                    }
                    break;
                case "visitDoctorList":
                    startActivity(SearchDoctorActivity2.Companion.makeIntent(this, "RETURN", ""));
                    break;
                case "showDoctorTeamRemindAlert":
                    //医生团队添加成员提示
                    DoctorTeamTipDialog.showDoctorTeamTipDialog(this);
                    break;
                case "httpError":
                    // status must arrive as an Integer, since getBundle stores other numbers as
                    // doubles, which getInt reads as 0. The two codes below get dialogs; every
                    // other status shows the message as a toast.
                    long code = ConvertUtils.toLong(getBundle(call.arguments).getInt("status", 0));
                    String msg = getBundle(call.arguments).getString("message", "");
                    if (code == 2802010L) {
                        CommonEventHandler.Companion.showCreateAppointmentDrugLimitDialog(this, msg);
                    } else if (code == 2801012L) {
                        java.util.ArrayList<com.elrivia.sun.immutables.Prescription> prescriptions =
                                new java.util.ArrayList<>();
                        // Each map's answer_content is parsed as a Prescription; maps without it,
                        // or that fail to parse, are left out of the list the dialog receives.
                        java.util.List<java.util.Map<String, Object>> preList =
                                (java.util.List<java.util.Map<String, Object>>) call.argument("prescription");
                        if (preList != null) {
                            for (java.util.Map<String, Object> m : preList) {
                                Object answer = m == null ? null : m.get("answer_content");
                                if (answer == null) continue;
                                try {
                                    com.elrivia.sun.immutables.Prescription p =
                                            com.elrivia.sun.util.JacksonUtils.fromJson(String.valueOf(answer),
                                                    com.elrivia.sun.immutables.Prescription.class);
                                    if (p != null) prescriptions.add(p);
                                } catch (Exception ignored) {
                                }
                            }
                        }
                        long flutterRecordId = ConvertUtils.toLong(call.argument("record_id"));

                        ZyLog.INSTANCE.d("kDrugShortageTag",
                                "drugShortage flutterTrigger, source=httpError, isDoctor=" +
                                UserSession.isDoctor() +
                                ", preListSize=" + (preList == null ? -1 : preList.size()) +
                                ", parseSize=" + prescriptions.size() +
                                ", recordId=" + flutterRecordId);

                        // The shortage dialog has two callbacks. The first applies the user's
                        // chosen replacements to the list and, only when something changed, sends
                        // the whole list as URL-encoded JSON under shortageReplaced. The second
                        // sends a single drug to adjust under shortageAdjust. A missing channel is
                        // logged instead of sent.
                        EditQuestionnaireHelper.INSTANCE.showShortageAlternativesDialog(
                                this,
                                msg,
                                prescriptions,
                                flutterRecordId,
                                UserSession.getUserId(),
                                selected -> {
                                    ZyLog.INSTANCE.d("kDrugShortageTag",
                                            "drugShortage flutterConfirm, selectSize=" + selected.size());
                                    boolean changed = EditQuestionnaireHelper.INSTANCE.applyShortageReplacements(prescriptions,
                                            selected);
                                    ZyLog.INSTANCE.d("kDrugShortageTag", "drugShortage flutterReplace, changed=" +
                                            changed + ", prescriptionSize=" + prescriptions.size());
                                    if (changed) {
                                        BasicMessageChannel<?> ch = channelSendMessage();
                                        if (ch != null) {
                                            String json = com.elrivia.sun.util.JacksonUtils.toJson(prescriptions);
                                            ZyLog.INSTANCE.d("kDrugShortageTag",
                                                    "drugShortage flutterSend, type=shortageReplaced, jsonSize=" +
                                                    json.length());

                                            @SuppressWarnings("unchecked")
                                            BasicMessageChannel<Object> objChannel =
                                                    (BasicMessageChannel<Object>) ch;
                                            objChannel.send("shortageReplaced?prescription=" +
                                                    android.net.Uri.encode(json));
                                        } else {
                                            ZyLog.INSTANCE.e("kDrugShortageTag",
                                                    "drugShortage flutterSendFail, reason=channelNull, type=shortageReplaced");
                                        }
                                    }
                                },
                                p -> {
                                    BasicMessageChannel<?> ch = channelSendMessage();
                                    if (ch != null) {
                                        ZyLog.INSTANCE.d("kDrugShortageTag",
                                                "drugShortage flutterSend, type=shortageAdjust, drugId=" + p.id);
                                        @SuppressWarnings("unchecked")
                                        BasicMessageChannel<Object> objChannel = (BasicMessageChannel<Object>) ch;
                                        objChannel.send("shortageAdjust?prescription=" +
                                                android.net.Uri.encode(com.elrivia.sun.util.JacksonUtils.toJson(p)));
                                    } else {
                                        ZyLog.INSTANCE.e("kDrugShortageTag",
                                                "drugShortage flutterSendFail, reason=channelNull, type=shortageAdjust");
                                    }
                                },
                                true);
                    } else
                        ToastUtils.showMessage(msg);
                    break;
                case "moreInput":
                    // Opens a full-screen editor prefilled with text and placeholder, and with the
                    // maxLength argument, which defaults to 0 when absent. The keyboard is hidden
                    // first. A confirmed entry reaches Dart as "more_input" followed by the text.
                    final String text = (String) call.argument("text");
                    final String hint = (String) call.argument("placeholder");//占位文字
                    Bundle arguments2 = getBundle(call.arguments);
                    final int maxLength = arguments2.getInt("maxLength", 0);
                    Systems.hideKeyboard(mContext);
                    FullEditTextFragmentDialog fullEditTextFragmentDialog = new FullEditTextFragmentDialog();
                    fullEditTextFragmentDialog.setBaseTextInfo(text == null ? "" : text);
                    fullEditTextFragmentDialog.setChatSendStype(false);
                    fullEditTextFragmentDialog.setMaxLength(maxLength);
                    fullEditTextFragmentDialog.setShowEmoji(false);
                    fullEditTextFragmentDialog.setBaseHint(hint != null ? hint : "");
                    fullEditTextFragmentDialog.setEnterCallBack(s -> {
                        if (s != null && channel != null) {
                            channel.send("more_input" + s);
                        }
                        return null;
                    });

                    // A weak reference lets InputLayoutViewModel see the open dialog without
                    // keeping it alive after it closes.
                    InputLayoutViewModel.setWeakShowingInputTextDialog(new WeakReference<>(fullEditTextFragmentDialog));

                    // The dialog is shown on the fragment manager of whichever FragmentActivity is
                    // on top, which may not be this one; with no such activity it is not shown.
                    if (ActivityStack.getTopActivity() != null && ActivityStack.getTopActivity() instanceof FragmentActivity) {
                        fullEditTextFragmentDialog.showDialog(((FragmentActivity) ActivityStack.getTopActivity()).getSupportFragmentManager());
                    }
                    break;
                case "isInXiaozhaoToOther":
                    // Answers "AI_XIAOZHAO" or an empty string, so Dart gets a plain string either
                    // way.
                    result.success(XiaozhaoManager.INSTANCE.isInXiaozhaoToOther() ? "AI_XIAOZHAO" : "");
                    break;
                default:
                    break;
            }


        } catch (Exception e) {
            e.printStackTrace();
            KLog.e(e);

        }

    }


    /**
     * Stores the doctor id for patientUploadIdCardEvent, then opens the ID-card dialog for the
     * record and patient name.
     */
    private void showUploadIdCard(String patientName, long recordId, long doctorId) {
        applyAuthDoctorId = doctorId;
        PatientIdCardAuthDialog patientIdCardAuthDialog = new PatientIdCardAuthDialog();
        patientIdCardAuthDialog.setId(recordId).setUserName(patientName).show();
    }

    private void toMedicine() {
        startActivity(MedicineStoreActivity.intentForCustomerService(mContext));
    }

    /**
     * After the patient confirms the reminder, the record is loaded. On success the report screen
     * opens with the photo tip text stored under COPYWRITERnew_record_add_photo_tip; on failure
     * the server message is shown.
     */
    private void applyPrescriptionShowRemindUploadPic(long recordId) {
        RdDialogHelper.showPatientNeedRemindUploadPicDialog(mContext, null, () -> {
            ApiClient.of(ProfileModule.class).getMedicalRecordInfo(recordId)
                    .enqueue(new SimpleApiCallback<AppointmentRecord>() {
                        @Override
                        public void onFailureCode(int code, String msg) {
                            super.onFailureCode(code, msg);
                            ToastUtils.showMessage(msg);
                        }

                        @Override
                        protected void handleResponse(AppointmentRecord appointmentRecord) {
                            String msg = AppConfig2.getString("COPYWRITERnew_record_add_photo_tip", "");
                            Intent it = PatientReportActivity.makeIntent(mContext, appointmentRecord, -1L, msg);
                            startActivity(it);
                        }
                    });
            return null;
        });
    }

    /**
     * Specific request codes are checked first and each returns. Any other code with RESULT_OK
     * falls through to the general image upload at the end, so a new code must be added above to
     * avoid being treated as an image pick.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);

            // Cover pick (444): the image comes from the result's URI when present, otherwise from
            // the camera file PickImageDialog wrote, and is handed to a 1:1 crop.
            if (requestCode == 444 && resultCode == RESULT_OK) {
                KLog.v(data);
                ImageCropper cropper = new ImageCropper(this, null);
                cropper.setX(1);
                cropper.setY(1);
                cropper.initUCrop(StringUtil.isNoEmpty(data) ? data.getData() : Uri.fromFile(PickImageDialog.photo_file_path));
                return;
            }

            // Slide pick (4444) is handled whatever the result code, but returns when no data
            // comes back. On success Dart receives a JSON map with a generated tmp<millis>.jpg
            // name, the URL as both url and surface_plot, and type JPG.
            if (requestCode == 4444) {
                if (!StringUtil.isNoEmpty(data)) {
                    return;
                }
                File file = PickImageDialog.handleRequestNotCompressImage(this, data, requestCode);


                LoadingDialog.getInstance().setLoading_text("正在上传，请勿关闭页面").show(this);
                AppUploadFileHelper.uploadPhoto(file, "LIVE", s -> {

                    if (!StringUtil.isNoEmpty(s)) {
                        ToastTips.show("上传失败，请稍后再试");
                        channelSendMessage().send("live_upload_ppt_success?success=false}");
                        LoadingDialog.getInstance().close();

                        return null;
                    }


                    BasicMessageChannel channel = channelSendMessage();
                    Map<String, String> map = new HashMap<>();
                    map.put("file_name", "tmp" + System.currentTimeMillis() + ".jpg");
                    map.put("surface_plot", s);
                    map.put("type", "JPG");
                    map.put("url", s);
                    channel.send("live_upload_ppt_success?success=true&data=" + JSON.toJSONString(map));
                    LoadingDialog.getInstance().close();

                    return null;
                }, s -> {
                    channelSendMessage().send("live_upload_ppt_success?success=false}");
                    LoadingDialog.getInstance().close();
                    ToastUtils.makeText(Utils.getApplication(), s, Toast.LENGTH_LONG).show();
                    return null;
                }, false, null, null);

                return;
            }

            // Crop result, read with UCrop.getOutput. The cropped file is uploaded to LIVE storage
            // and its URL sent as "live_upload_cover_success?url=" plus the URL; a failure shows
            // only a toast.
            if (requestCode == 69 && resultCode == RESULT_OK) {

                if (!StringUtil.isNoEmpty(data)) {
                    return;
                }

                Uri resultUri = UCrop.getOutput(data);
                String path = FileChooser.getFilePath(this, resultUri);
                KLog.v(path);
                AppUploadFileHelper.uploadPhoto(path, "LIVE", s -> {
                    KLog.v(s);
                    channelSendMessage().send("live_upload_cover_success?url=" + s);
                    return null;
                }, s -> {
                    ToastUtils.makeText(Utils.getApplication(), s, Toast.LENGTH_LONG).show();
                    return null;
                }, false, null, null);
                return;
            }


            if (resultCode == RESULT_OK) {
                // 188 and 909 differ only in the image helper used (handleImageUrl or
                // handleImageUrlRote). Only the first selected item is used, and it goes through
                // checkImgQrcode before upload.
                if (requestCode == 188) {//相册
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList != null && selectList.size() > 0) {
                        Uri uri = Uri.parse(selectList.get(0).getPath());
                        File file2 = PicSelectDialog.handleImageUrl(mContext, uri);
                        checkImgQrcode(file2);
                    }
                    return;
                }
                if (requestCode == 909) {
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList != null && selectList.size() > 0) {
                        Uri uri = Uri.parse(selectList.get(0).getPath());
                        File file2 = PicSelectDialog.handleImageUrlRote(mContext, uri);
                        checkImgQrcode(file2);
                    }
                    return;
                }


                // Gallery picks are rejected with a toast when the file is not an image type;
                // camera results skip this check.
                if (PickImageDialog.isCameraRequest(requestCode) == false) {
                    File f = PickImageDialog.handleGalleryRequest(this, data);

                    if (f != null && !PickImageDialog.isImageFileType(f.getPath())) {
                        Toast.makeText(AppContext.getInstance(), "您选择的为非图片格式,请重新选择!", Toast.LENGTH_SHORT).show();
                        return;
                    }

                }

                // The uploaded URL goes straight after "pick_picture" with no separator, unlike
                // toSendImg, which sends "pick_picture?url=...". A failed upload only closes the
                // dialog, and Dart hears nothing.
                File file = PickImageDialog.handleRequestNotCompressImage(mContext, data, requestCode);
                LoadingDialog.getInstance().setLoading_text("正在上传图片").show(mContext);
                AppUploadFileHelper.uploadPhoto(file, null, s -> {
                    BasicMessageChannel channel = channelSendMessage();
                    if (channel != null) {
                        channel.send("pick_picture" + s);
                    }
                    LoadingDialog.getInstance().close();

                    return null;

                }, s -> {
                    LoadingDialog.getInstance().close();
                    return null;
                }, false, null, null);
                return;

            }
        } catch (Exception e) {
            KLog.e(e);
        }
    }

    /**
     * Compresses the image for the QR check only, falling back to the original when compression
     * returns null. The original is what gets uploaded afterwards. A failed check closes the
     * dialog and uploads nothing.
     */
    private void checkImgQrcode(File origin) {
        LoadingDialog.getInstance().setLoading_text("数据加载中...").show(mContext);

        File file = PickImageDialog.compressImage(origin);
        if (file == null) file = origin;
        AppUploadFileHelper.checkQrcode(file, flag -> {
            LoadingDialog.getInstance().close();
            Log.e("上传检测图片", flag.toString());
            //flag为true表示图片合格
            toSendImg(origin, flag);
            return null;
        }, throwable -> {
            LoadingDialog.getInstance().close();
            return null;
        }, false, null, null);


    }

    private void toSendImg(File origin, boolean flag) {
        // The check's true result means the image passed, so it maps to isSensitive "0". Example:
        // a failed check with URL u gives "pick_picture?url=u&isSensitive=1".
        String isSensitive = flag ? "0" : "1";
        LoadingDialog.getInstance().setLoading_text("正在上传图片").show(mContext);
        AppUploadFileHelper.uploadPhoto(origin, null, s -> {
            BasicMessageChannel channel = channelSendMessage();
            if (channel != null) {
                channel.send("pick_picture?url=" + s + "&isSensitive=" + isSensitive);
            }
            LoadingDialog.getInstance().close();
            return null;
        }, s -> {
            LoadingDialog.getInstance().close();
            return null;
        }, false, null, null);
    }

    /**
     * Dart is always told "popfinish" first; a null channel throws inside the try and is only
     * printed. The LiveDetail route also broadcasts REFRESH_MY_DOCTOR, which this activity's own
     * receiver turns into a "refresh" message.
     */
    @Override
    public void onBackPressed() {
        try {
            BasicMessageChannel channel = channelSendMessage();
            channel.send("popfinish");
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if ("LiveDetail".equals(getRoute())) {
                Intent intent = new Intent();
                intent.setAction("REFRESH_MY_DOCTOR");
                sendBroadcast(intent);
            }
        } catch (Exception e) {
            KLog.e(e);
        }

        // On these four channels, a back press while isJump is set is consumed: the flag is
        // cleared and "jumpBack" is sent, so Dart can step back within its own pages. Otherwise
        // the activity closes normally.
        if ("selnotor120.patient.apply.medicine".equals(getChannelNative())
                || "selnotor120.doctor.gene".equals(getChannelNative())
                || "selnotor120.doctor.live".equals(getChannelNative())
                || "selnotor120.doctor.scale".equals(getChannelNative())) {
            BasicMessageChannel channel = channelSendMessage();
            if (StringUtil.isNoEmpty(channel)) {
                if (isJump) {
                    isJump = false;
                    channel.send("jumpBack");
                } else {
                    super.onBackPressed();
                }

            } else {
                super.onBackPressed();
            }
            return;
        }
        super.onBackPressed();
    }

    private boolean has_self_record() {
        return getIntent().getBooleanExtra("has_self_record", false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The receiver is registered before the Flutter page is created so no broadcast is missed.
        // On API 33 and later it is flagged not exported; older versions instead require the
        // app-private permission.
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fragment_wraper);

        IntentFilter filter = new IntentFilter();
        filter.addAction("REFRESH_MY_DOCTOR");
        filter.addAction("FLUTTER_SCAN");
        filter.addAction("CREATE_SUCCESS");
        filter.addAction("SELECT_SCALE");
        filter.addAction("UPDATE_SCALE");
        filter.addAction("FINISH_SCALE");
        filter.addAction("REFRESH_LIVE_ROOM");
        // The IM action includes the VoIP account, so only messages for the signed-in account
        // reach this receiver.
        filter.addAction("RECEIVE_MSG" + UserSession.getVoipAccount());
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter, getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null);
        }

        initFlutterPage();
        // Every route except the prescription application and picture upload pages starts behind a
        // loading dialog, which Dart closes with "hideLoading".
        if (!"ApplyPrescriptionPage".equals(getRoute()) && !isUploadPics()) {
            LoadingDialog.getInstance().show(mContext);
        }
        payEventHandler = PayEventHandler.register(this);

        ViewModelProvider provider = new ViewModelProvider(this);
        // Creates the gene recommendation ViewModel scoped to this activity so it exists before
        // any screen in the activity asks for it.
        provider.get(GeneRecommendViewModel.class);
    }

    private boolean isUploadPics() {
        return "UploadRecordPicturesPage".equals(getRoute());
    }

    @Override
    protected void onDestroy() {
        try {
            // Leaving the LiveCreate route posts a refresh for the doctor's home list on the
            // default greenrobot bus.
            if ("LiveCreate".equals(getRoute())) {
                org.greenrobot.eventbus.EventBus.getDefault().post(new RefreshDoctorPersonHomeListEvent(0));
            }
        } catch (Exception e) {
            KLog.e(e);
        }

        try {
            unregisterReceiver(receiver);
            EventBus.unregister(payEventHandler);
            super.onDestroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Forwards scan results to Dart as gene messages: scanQRCode becomes type=scan and
     * scanQRCodeAgain becomes type=scanAgain, each with the scanned data appended; other actions
     * and a missing engine are ignored.
     */
    @Subscribe
    public void onEventMainThread(ScanQrEvent event) {
        if (channelSendMessage() == null) {
            return;
        }
        switch (event.action) {
            case "scanQRCode":
                channelSendMessage().send("gene?type=scan&data=" + event.data);
                break;
            case "scanQRCodeAgain":
                channelSendMessage().send("gene?type=scanAgain&data=" + event.data);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Native lifecycle is mirrored to Flutter: pause reports inactive, stop reports paused and
        // resume reports resumed, each only once the engine is known.
        if (flutterEngine != null) {
            flutterEngine.getLifecycleChannel().appIsInactive();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (flutterEngine != null) {
            flutterEngine.getLifecycleChannel().appIsResumed();
        }
        try {
            // The three live routes are told to reload their materials on every resume, for
            // example after returning from a slide upload or a live room.
            if ("LiveRoom".equals(getRoute()) || "LiveCreate".equals(getRoute()) || "LiveDetail".equals(getRoute())) {
                KLog.d("发送刷新直播资料消息");
                channelSendMessage().send("live_upload_ppt_refresh");
            }

            if (onResumeCall) {
                channelSendMessage().send("onResume");
            }


        } catch (Exception e) {
            KLog.e(e);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        try {
            // The engine exists only after the fragment attached. On each start the MethodChannel
            // is rebuilt with methodCallHandler, while plugin registration is guarded so it
            // happens once.
            if (flutterFragment == null) return;
            flutterEngine = flutterFragment.getFlutterEngine();
            if (flutterEngine == null) return;

            if (!hasRegister) {
                GeneratedPluginRegistrant.registerWith(flutterEngine);
                hasRegister = true;
            }
            nativeChannel = new MethodChannel(this.flutterEngine.getDartExecutor(), getChannelNative());
            nativeChannel.setMethodCallHandler((call, result) -> methodCallHandler(call, result));

        } catch (Exception e) {
            KLog.e(e);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (flutterEngine != null) {
            flutterEngine.getLifecycleChannel().appIsPaused();
        }
    }

    /**
     * Returns early for an event that reports failed authentication. Otherwise, with a positive
     * record id and a stored doctor id, it sends them joined around "refresh_record"; for example
     * doctor 12 and record 34 give "12refresh_record34".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void patientUploadIdCardEvent(PatientIdCardAuthEvent event) {
        try {
            if (event != null && !event.getAuth()) {
                return;
            }
            if (event.getRecordId() > 0 && applyAuthDoctorId > 0) {
                BasicMessageChannel<Object> channel = channelSendMessage();
                if (channel != null) {
                    channel.send(applyAuthDoctorId + "refresh_record" + event.getRecordId());
                }
            }
        } catch (Exception e) {
            KLog.w(e);
        }
    }

    /**
     * Appointment id for the picture upload page, 0 when absent; initFlutterPage adds it to the
     * route only when positive.
     */
    private long getReviewAppointmentId() {
        return getIntent().getLongExtra("DATA_IDAPPOINTMENT", 0L);
    }

    private String getType() {
        return getIntent().getStringExtra("TYPE");
    }

    /**
     * Translates app broadcasts into Dart messages. REFRESH_MY_DOCTOR sends "refresh",
     * FLUTTER_SCAN sends the scanned doctor id and CREATE_SUCCESS sends the new record id, the
     * last two only when the id is positive. The scale actions send reload or update messages,
     * doctors and patients getting different ones. FINISH_SCALE closes the activity, and
     * REFRESH_LIVE_ROOM sends "refresh?change=1".
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if (!StringUtil.isNoEmpty(intent.getAction())) return;
                switch (intent.getAction()) {
                    case "REFRESH_MY_DOCTOR":
                        BasicMessageChannel<Object> channel = channelSendMessage();
                        if (channel != null) {
                            channel.send("refresh");
                        }

                        break;
                    case "FLUTTER_SCAN": {
                        long doctor_id = intent.getLongExtra("DATA_ID", 0);
                        if (doctor_id > 0) {
                            BasicMessageChannel<Object> channel1 = channelSendMessage();
                            if (channel1 != null) {
                                channel1.send("scan?doctor_id=" + doctor_id);
                            }
                        }
                    }
                    break;
                    case "CREATE_SUCCESS": {
                        long record_id = intent.getLongExtra("DATA_ID", 0);
                        if (record_id > 0) {
                            BasicMessageChannel channel1 = channelSendMessage();
                            if (channel1 != null) {
                                channel1.send("create_record" + record_id);
                            }
                        }
                    }
                    break;
                    case "SELECT_SCALE":
                        BasicMessageChannel channel1 = channelSendMessage();
                        // Missing extras send questionnaireId=-1 and isSelected=false.
                        channel1.send("reloadListData?questionnaireId=" + intent.getIntExtra("questionnaireId", -1) + "&isSelected=" + intent.getBooleanExtra("isSelected", false));
                        break;
                    case "UPDATE_SCALE":
                        BasicMessageChannel channel2 = channelSendMessage();
                        if (UserSession.isDoctor()) {
                            channel2.send("updateData?isChanged=" + intent.getBooleanExtra("isChanged", false));
                        } else {
                            channel2.send("refresh");
                        }
                        break;
                    case "FINISH_SCALE":
                        finish();
                        break;
                    case "REFRESH_LIVE_ROOM":
                        channelSendMessage().send("refresh?change=1");
                        break;
                }

                // The IM action is compared outside the switch because its name depends on the
                // account. Only doctors react, and only to SCALE_COMMIT attachments, by calling
                // "RefreshPage" on the MethodChannel.
                String action = "RECEIVE_MSG" + UserSession.getVoipAccount();
                if (action.equals(intent.getAction())) {
                    IMMessage me = (IMMessage) intent.getSerializableExtra("DATA");
                    if ("SCALE_COMMIT".equals(TextMsgFactory.fromYXMessage(me).attachmentData("attachment_type")) && UserSession.isDoctor()) {
                        nativeChannel.invokeMethod("RefreshPage", "");
                    }
                }

            } catch (Exception e) {
                KLog.e(e);
            }
        }

    };
}
