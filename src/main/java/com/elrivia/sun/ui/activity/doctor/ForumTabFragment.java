/*
 * Hosts a Flutter page inside a native fragment and connects it to Android screens, local storage
 * and payment. The fragment adds a FlutterFragment with a new engine when its view is created. In
 * onStart it takes that engine, registers plugins once and routes Dart method calls on
 * CHANNEL_NATIVE to methodCallHandler, which dispatches on the method name. Traffic toward Dart
 * goes as plain string messages on a BasicMessageChannel of the same name, sent from the broadcast
 * receiver, the ID-card dialog, image uploads and the public refresh methods. Those sends depend
 * on the engine captured in onStart. Other lifecycle callbacks forward resume, inactive and paused
 * states to the engine and pair up receiver and event-bus registration.
 */
package com.elrivia.sun.ui.activity.doctor;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.elrivia.auto.Factory;
import com.elrivia.sun.AppContext;
import com.elrivia.sun.R;
import com.elrivia.sun.UserSession;
import com.elrivia.sun.databinding.FragmentLiveHomeBinding;
import com.elrivia.sun.entity.FlutterEntity.SavePrescriptionsEntity;
import com.elrivia.sun.entity.FlutterEntity.SaveQuestionnaireEntity;
import com.elrivia.sun.entity.QuestionOrderList;
import com.elrivia.sun.entity.Scales;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.live.bean2.LiveInfo;
import com.elrivia.sun.live.detail.ui.LiveDetailActivity;
import com.elrivia.sun.live.flutter.ui.FlutterLiveActivity;
import com.elrivia.sun.live.pull.ui.LiveShareDialog;
import com.elrivia.sun.module.AppointmentModule;
import com.elrivia.sun.module.QuestionModule;
import com.elrivia.sun.event.EventPoster;
import com.elrivia.sun.net.RepositoryKt;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.ui.activity.ImagePreviewActivity;
import com.elrivia.sun.ui.activity.SingleFragmentActivity;
import com.elrivia.sun.ui.activity.doctor.vm.LiveHomeViewModel;
import com.elrivia.sun.ui.activity.patient.MedicineStoreActivity;
import com.elrivia.sun.ui.activity.patient.QRCodeScanActivity;
import com.selnotor.main.doctor.search.SearchDoctorActivity2;
import com.elrivia.sun.ui.activity.patient.ToDetailActivity;
import com.elrivia.sun.ui.camera.DialogHelper;
import com.elrivia.sun.ui.fragment.BaseFragment;
import com.elrivia.sun.ui.fragment.PayAppointmentFragment;
import com.elrivia.sun.ui.fragment.QuestionsScaleOnlyReadFragment;
import com.elrivia.sun.ui.widget.PickImageDialog;
import com.elrivia.sun.util.AuthUtils;
import com.elrivia.sun.util.JacksonUtils;
import com.elrivia.sun.util.KLog;
import com.elrivia.sun.util.LoadingDialog;
import com.elrivia.sun.util.PayEventHandler;
import com.elrivia.sun.util.ShareUti;
import com.elrivia.sun.util.StringUtil;
import com.elrivia.sun.util.ToastUtils;
import com.elrivia.sun.util.Utils;
import com.elrivia.sun.util.newupload.AppUploadFileHelper;
import com.elrivia.sun.web.CommonWebActivity;
import com.google.common.base.Strings;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.tendcloud.dot.DotOnclickListener;
import com.selnotor.common.log.ZyLog;
import com.selnotor.common.util.PermissionHelper;
import com.selnotor.main.MainActivity;
import com.selnotor.pay.PayManager;
import com.selnotor.pay.SimplePayFinishCallback;

import io.flutter.embedding.android.FlutterFragment;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlinx.coroutines.GlobalScope;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

/**
 * Carries the Factory annotation with id ForumTabFragment and type BaseFragment; the Flutter
 * content depends on the FRAGMENT_ROUTE argument that newInstance supplies.
 */
@Factory(id = "ForumTabFragment", type = BaseFragment.class)
public class ForumTabFragment extends BaseFragment {

    /**
     * Channel name shared by the MethodChannel that receives Dart calls and the
     * BasicMessageChannel that sends strings to Dart; it is also the default channel handed to a
     * new FlutterLiveActivity in start_new_flutter.
     */
    public static final String CHANNEL_NATIVE = "selnotor120.doctor.live";
    private int prescription_position = -1;
    /**
     * Stores the route under FRAGMENT_ROUTE, the key initFlutterPage reads when composing the
     * Flutter initial route.
     */
    public static ForumTabFragment newInstance(String route) {
        Bundle args = new Bundle();
        args.putString("FRAGMENT_ROUTE", route);
        ForumTabFragment forumTabFragment = new ForumTabFragment();
        forumTabFragment.setArguments(args);
        return forumTabFragment;
    }

    /**
     * Never assigned within this class, so while it stays null channelSendMessage builds a new
     * wrapper on each call.
     */
    private BasicMessageChannel<Object> mMessageChannel;
    /**
     * Listens for the six actions registered in onCreate and turns each into a string message for
     * the Flutter side, or finishes the host activity. It is registered on the activity in
     * onCreate and unregistered in onDestroy.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // Returns early for intents whose action StringUtil.isNoEmpty rejects, so the
                // switch below only runs on an action that passed this check.
                if (!StringUtil.isNoEmpty(intent.getAction())) {
                    return;
                }
                // Both the if-chain and the switch below see every action: the first three actions
                // are handled here and match no switch case, and the last three pass through this
                // chain untouched.
                if ("REFRESH_MY_DOCTOR".equals(intent.getAction())) {
                    BasicMessageChannel<Object> channel = channelSendMessage();
                    if (channel != null) {
                        channel.send("refresh");
                    }
                } else if ("CREATE_SUCCESS".equals(intent.getAction())) {
                    // A missing or non-positive DATA_ID (default 0) sends nothing; an id of 7
                    // sends create_record7.
                    long id = intent.getLongExtra("DATA_ID", 0L);
                    if (id > 0) {
                        BasicMessageChannel<Object> channel = channelSendMessage();
                        if (channel != null) {
                            channel.send("create_record" + id);
                        }
                    }
                } else if ("FLUTTER_SCAN".equals(intent.getAction())) {
                    // Same id rule as CREATE_SUCCESS; an id of 7 sends scan?doctor_id=7.
                    long id = intent.getLongExtra("DATA_ID", 0L);
                    if (id > 0) {
                        BasicMessageChannel<Object> channel = channelSendMessage();
                        if (channel != null) {
                            channel.send("scan?doctor_id=" + id);
                        }
                    }
                }
                switch (intent.getAction()) {
                    case "SELECT_SCALE":
                        // Builds a query-style message, e.g. questionnaireId 3 selected gives
                        // reloadListData?questionnaireId=3&isSelected=true, and a missing id
                        // becomes -1. Without an engine channelSendMessage returns null and the
                        // exception lands in the catch below, so the message is dropped.
                        channelSendMessage().send("reloadListData?questionnaireId=" + intent.getIntExtra("questionnaireId", -1) + "&isSelected=" + intent.getBooleanExtra("isSelected", false));
                        break;
                    case "UPDATE_SCALE":
                        BasicMessageChannel<Object> channel = channelSendMessage();
                        // Doctors get updateData with the isChanged flag; every other user gets a
                        // plain refresh.
                        if (UserSession.isDoctor()) {
                            channel.send("updateData?isChanged=" + intent.getBooleanExtra("isChanged", false));
                        } else {
                            channel.send("refresh");
                        }
                        break;
                    case "FINISH_SCALE":
                        // Ends whatever activity hosts this fragment.
                        getActivity().finish();
                        break;
                }

            } catch (Exception e) {
                KLog.e(e);
            }
        }
    };


    /**
     * Guards GeneratedPluginRegistrant in onStart so plugins are registered once for this fragment
     * instance, even though onStart runs on each return to the foreground.
     */
    private boolean hasRegister;
    /**
     * Raised by the Dart jump call and lowered by the OrderList, PayOrder and jumpBack calls.
     */
    protected boolean isJump;
    protected MethodChannel nativeChannel;
    /**
     * Created in initFlutterPage; onStart copies its engine into flutterEngine, which every
     * message send and lifecycle forward depends on.
     */
    protected FlutterFragment flutterFragment;
    protected FlutterEngine flutterEngine;

    /**
     * Registered for the host activity in onCreate and unregistered from the library event bus in
     * onDestroy.
     */
    private PayEventHandler payEventHandler;

    private FragmentLiveHomeBinding mBinding;

    /**
     * Shows a full-screen dialog asking for the patient's real name and ID number, then posts
     * idcard, record_id and record_name to verify_idcard. Success closes the dialog and, for a
     * positive record_id, tells Dart to refresh that record. Error code 1801005 opens a second
     * dialog on top of the first. Reached through the applyMedicine Dart call.
     */
    private void showUploadIdCard(String name, long record_id, long doctor_id) {
        final Dialog dialog = new Dialog(getContext(), R.style.dialog_fullscreen);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_id_card_dialog, null);
        dialog.setContentView(view);
        DialogHelper.setWindowDegree(dialog, getContext(), 0.8, -1.0);
        dialog.show();
        // Taps outside the dialog do not dismiss it; the buttons wired below close it.
        dialog.setCanceledOnTouchOutside(false);

        EditText et_name = view.findViewById(R.id.et_name);
        EditText et_idcard = view.findViewById(R.id.et_idcard);
        TextView tv_record_name = view.findViewById(R.id.tv_record_name);
        TextView dialog_cancel = view.findViewById(R.id.dialog_cancel);
        TextView dialog_confirm = view.findViewById(R.id.dialog_confirm);
        et_name.setText(name);
        tv_record_name.setText(name);

        // Mirrors the name field into the record-name label as the user types; an emptied field
        // shows a fixed placeholder label instead of a blank.
        et_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().equals("")) {
                    tv_record_name.setText("患者");
                } else {
                    tv_record_name.setText(s.toString());
                }
            }
        });

        dialog_cancel.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> {
            dialog.dismiss();
        }));
        dialog_confirm.setOnClickListener(DotOnclickListener.getDotOnclickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        String name = et_name.getText().toString();
                        String dialog_idcard = et_idcard.getText().toString();
                        // Both fields must be non-empty before any request is made; each missing
                        // one stops with a long toast and leaves the dialog open.
                        if (TextUtils.isEmpty(name)) {
                            ToastUtils.makeText(getContext(), "请填写患者真实名字", Toast.LENGTH_LONG).show();
                            return;
                        }
                        if (TextUtils.isEmpty(dialog_idcard)) {
                            ToastUtils.makeText(getContext(), "请填写患者身份证号", Toast.LENGTH_LONG).show();
                            return;
                        }

                        // record_name is taken from the edited field, not the original argument,
                        // so a corrected name is what gets checked against the ID number.
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("idcard", dialog_idcard);
                        map.put("record_id", record_id);
                        map.put("record_name", name);

                        ApiClient.of(AppointmentModule.class).verify_idcard(map)
                                .enqueue(new SimpleApiCallback<String>() {
                                    @Override
                                    public void onFailureCode(int errorCode, String msg) {
                                        // The base callback handles the failure first; the extra
                                        // dialog appears only for code 1801005, and other codes
                                        // get nothing more here.
                                        super.onFailureCode(errorCode, msg);
                                        if (errorCode == 1801005) {
                                            final Dialog dialog2 = new Dialog(getContext(), R.style.dialog_fullscreen);
                                            View view2 = LayoutInflater.from(getContext()).inflate(R.layout.layout_id_card_dialog_wrong, null);

                                            dialog2.setContentView(view2);
                                            DialogHelper.setWindowDegree(dialog2, getContext(), 0.8, -1.0);
                                            dialog2.show();
                                            dialog2.setCanceledOnTouchOutside(false);

                                            TextView tv_card_wrong = view2.findViewById(R.id.tv_card_wrong);
                                            TextView dialog_cancel = view2.findViewById(R.id.dialog_cancel);
                                            TextView dialog_confirm = view2.findViewById(R.id.dialog_confirm);
                                            TextView jump_tv = view2.findViewById(R.id.jump_tv);
                                            // The mismatch message embeds the entered ID number
                                            // and name so the user sees which pair failed.
                                            tv_card_wrong.setText("检测到身份证号【" + dialog_idcard + "】与患者【" + name + "】信息不符");
                                            // Cancel closes both dialogs, confirm closes only the
                                            // mismatch dialog so the fields can be corrected, and
                                            // the jump link opens the medicine store and closes
                                            // both.
                                            dialog_cancel.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> {
                                                dialog2.dismiss();
                                                dialog.dismiss();
                                            }));
                                            dialog_confirm.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> {
                                                dialog2.dismiss();
                                            }));
                                            jump_tv.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> {
                                                toMedicine();
                                                dialog2.dismiss();
                                                dialog.dismiss();
                                            }));
                                        }
                                    }

                                    @Override
                                    protected void handleResponse(String aVoid) {
                                        // On success the input dialog closes; the refresh message
                                        // concatenates the two ids, e.g. doctor 5 and record 9
                                        // give 5refresh_record9.
                                        dialog.dismiss();
                                        if (record_id > 0) {
                                            BasicMessageChannel<Object> channel = channelSendMessage();
                                            if (channel != null) {
                                                channel.send(doctor_id + "refresh_record" + record_id);
                                            }
                                        }
                                    }
                                });
                    }
                }));
    }

    /**
     * 跳转到商城界面
     */
    private void toMedicine() {
        // Opens MedicineStoreActivity through its customer-service intent; used by the mismatch
        // dialog's jump link.
        startActivity(MedicineStoreActivity.intentForCustomerService(getContext()));
    }

    public ForumTabFragment() {

    }

    /**
     * Returns null until onStart has stored an engine, and callers without a null check end in
     * their catch blocks. Otherwise it wraps the engine's Dart executor in a channel named
     * CHANNEL_NATIVE with the standard message codec.
     */
    protected BasicMessageChannel<Object> channelSendMessage() {
        if (flutterEngine == null) {
            return null;
        }
        return mMessageChannel == null ? new BasicMessageChannel<Object>(flutterEngine.getDartExecutor(), CHANNEL_NATIVE, StandardMessageCodec.INSTANCE) : mMessageChannel;
    }

    /**
     * Flattens Dart call arguments into a fresh Bundle; see the two-argument form for the type
     * rules.
     */
    protected Bundle getBundle(Object object) {
        Bundle bundle = new Bundle();
        return getBundle(object, bundle);
    }

    /**
     * Copies a HashMap into the bundle. Integer stays int, any other Number becomes double,
     * Boolean stays boolean, and anything else is stored as its toString. A nested HashMap is
     * flattened into the same bundle, so its keys can overwrite outer keys depending on iteration
     * order. Values StringUtil.isNoEmpty rejects are skipped, a non-HashMap argument leaves the
     * bundle unchanged, and a failure on one key is logged without stopping the others. Example: a
     * Long 7 is stored as double 7.0, so getInt on that key returns its default.
     */
    protected Bundle getBundle(Object object, Bundle bundle) {
        try {
            if (object instanceof HashMap) {
                Set<String> set = ((HashMap) object).keySet();
                for (String key : set) {
                    try {
                        Object value = ((HashMap) object).get(key);
                        if (StringUtil.isNoEmpty(value)) {
                            if (value instanceof Number) {
                                if (value instanceof Integer) {
                                    bundle.putInt(key, (Integer) value);
                                } else {
                                    bundle.putDouble(key, ((Number) value).doubleValue());
                                }
                            } else if (value instanceof Boolean) {
                                bundle.putBoolean(key, (Boolean) value);
                            } else if (value instanceof HashMap) {
                                getBundle(value, bundle);
                            } else {
                                bundle.putString(key, value.toString());
                            }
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
     * Copies the fragment arguments into the given map and returns it; when StringUtil.isNoEmpty
     * rejects the arguments, a new empty map is returned and the given one is untouched. Integer,
     * Long and Float keep their boxed type, other numbers become Double, Booleans stay Boolean,
     * and every other value is cast to String. A value of another type throws ClassCastException,
     * which is logged and skips only that key.
     */
    protected Map<String, Object> getMap(Map<String, Object> map) {
        if (!StringUtil.isNoEmpty(getArguments())) {
            return new HashMap<>();
        }
        Bundle bundle = getArguments();
        Set<String> set = bundle.keySet();
        for (String key : set) {
            try {
                Object object = bundle.get(key);
                if (object instanceof Number) {
                    if (object instanceof Integer) {
                        map.put(key, (Integer) object);
                    } else if (object instanceof Long) {
                        map.put(key, (Long) object);
                    } else if (object instanceof Float) {
                        map.put(key, (Float) object);
                    } else {
                        map.put(key, ((Number) object).doubleValue());
                    }
                } else if (object instanceof Boolean) {
                    map.put(key, (boolean) object);
                } else {
                    map.put(key, (String) object);
                }

            } catch (Exception e) {
                KLog.e(e);
            }
        }
        return map;
    }

    /**
     * Adds a FlutterFragment with its own new engine to contentFrame. It starts at the stored
     * route plus ? plus the session's Flutter header, e.g. route home gives home? followed by the
     * header. The commit is asynchronous, and the engine is only picked up later, in onStart.
     */
    public void initFlutterPage() {
        try {
            if (!StringUtil.isNoEmpty(getArguments())) {
                return;
            }
            flutterFragment = FlutterFragment.withNewEngine().initialRoute(getArguments().getString("FRAGMENT_ROUTE") + "?" + UserSession.getFlutterHeader()).build();
            getChildFragmentManager()
                    .beginTransaction().add(R.id.contentFrame, flutterFragment)
                    .commit();
        } catch (Exception e) {
            KLog.e(e);
        }
    }

    /**
     * Sends the message liveApproved to Dart; with no engine yet the null channel throws, and the
     * catch logs it, so the message is lost.
     */
    public void liveApproved() {
        try {
            ZyLog.INSTANCE.d(TAG, "liveApproved");
            channelSendMessage()
                    .send("liveApproved");
        } catch (Exception e) {
            ZyLog.INSTANCE.e(TAG, "liveApproved exception:" + e.getMessage());
        }
    }

    /**
     * Dispatches each Dart call on CHANNEL_NATIVE by method name. Only getQuestionnaire and
     * getPrescriptions reply through result; the other cases act on the native side by starting
     * screens, sending broadcasts, storing drafts or starting payment. The Gson instance parses
     * JSON strings from Dart, and channel is fetched once for cases that message Dart back. Any
     * exception is logged here and goes no further.
     */
    protected void methodCallHandler(@NonNull MethodCall methodCall, @NonNull MethodChannel.Result result) {
        try {

            Gson gson = new GsonBuilder().create();
            BasicMessageChannel<Object> channel = channelSendMessage();
            Map<String, Object> map = new HashMap<>();
            KLog.v("methodCall.method：" + methodCall.method + "\tmethodCall.arguments：" + methodCall.arguments);
            switch (methodCall.method) {
                case "didSelect":
                    long id;
                    // Opens the detail screen only when id arrives as an Integer; an id of any
                    // other type is ignored.
                    if ((methodCall.argument("id") instanceof Integer)) {
                        id = ConvertUtils.toLong(methodCall.argument("id"));
                        ToDetailActivity.launchActivity(getContext(), id, false);
                    }
                    break;
                case "removeBlackList":
                    // The two blacklist calls only broadcast REFRESH_ITEMblackListRemove or
                    // REFRESH_ITEMblackList through the activity.
                    Intent removeBlackListIntent = new Intent("REFRESH_ITEMblackListRemove");
                    getActivity().sendBroadcast(removeBlackListIntent);
                    break;
                case "addBlackList":
                    Intent blackListIntent = new Intent("REFRESH_ITEMblackList");
                    getActivity().sendBroadcast(blackListIntent);
                    break;
                case "lookCover":
                    // A missing or non-string cover becomes an empty string before the preview
                    // opens.
                    String cover = methodCall.argument("cover") instanceof String ? (String) methodCall.argument("cover") : "";
                    startActivity(ImagePreviewActivity.makeIntent(getContext(), cover));
                    break;
                case "hideLoading":
                    LoadingHelper.hideMaterLoading();
                    break;
                case "showLoading":
                    LoadingHelper.showSunLoading(getContext());
                    break;
                case "savePrescriptions":
                    // Drafts are keyed per record, e.g. record_id 42 gives
                    // RAPID_MEDICINE_PRESCRIPTION42; a missing record_id yields the suffix null
                    // through string concatenation.
                    String prescriptionKey = "RAPID_MEDICINE_PRESCRIPTION" + methodCall.argument("record_id");
                    // prescription is a JSON array of JSON strings; a missing value parses from an
                    // empty string, for which Gson returns null, so no new entries are merged.
                    Set<String> newPrescriptions = gson.fromJson(Strings.nullToEmpty((String) methodCall.argument("prescription")), new TypeToken<Set<String>>() {
                    }.getType());
                    // Saved entries go into both lists: savedList to look up replacements, and
                    // resultList as the set to write back. Saved entries that fail to parse are
                    // left out of the rewrite.
                    Set<String> savedPrescriptions = AppConfig2.getStringSet(prescriptionKey, null);
                    List<SavePrescriptionsEntity> savedList = new ArrayList<>();
                    List<SavePrescriptionsEntity> resultList = new ArrayList<>();
                    if (savedPrescriptions != null) {
                        for (String item : savedPrescriptions) {
                            SavePrescriptionsEntity entity = JacksonUtils.fromJson(item, SavePrescriptionsEntity.class);
                            if (entity != null) {
                                savedList.add(entity);
                                resultList.add(entity);
                            }
                        }
                    }
                    if (newPrescriptions != null) {
                        for (String item : newPrescriptions) {
                            SavePrescriptionsEntity entity = JacksonUtils.fromJson(item, SavePrescriptionsEntity.class);
                            if (entity != null) {
                                // Each incoming entry is stamped with the current time, which
                                // getPrescriptions later compares against the expiry limit.
                                entity.setUpdate_time(String.valueOf(System.currentTimeMillis()));
                                // a new prescription replaces the saved one of the same appointment
                                for (SavePrescriptionsEntity saved : savedList) {
                                    if (saved.getAppointment_id() == entity.getAppointment_id()) {
                                        resultList.remove(saved);
                                        break;
                                    }
                                }
                                // Saved A for appointment 1 and B for appointment 2, plus new A2
                                // for appointment 1, leaves B and A2. Two new entries for one
                                // appointment are both kept, because only saved entries are
                                // removed.
                                resultList.add(entity);
                            }
                        }
                    }
                    // Writes only when something parsed; an empty result leaves the stored set as
                    // it was. Entries are stored as JSON strings in a Set, so their order is not
                    // kept.
                    if (!resultList.isEmpty()) {
                        Set<String> saveSet = new HashSet<>();
                        for (SavePrescriptionsEntity entity : resultList) {
                            saveSet.add(JacksonUtils.toJson(entity));
                            KLog.v("flutter", "saveData" + JacksonUtils.toJson(entity));
                        }
                        if (!saveSet.isEmpty()) {
                            AppConfig2.putStringSet(prescriptionKey, saveSet);
                            KLog.v("flutter", "saveDataSize:" + saveSet.size() + "recordId: " + prescriptionKey);
                        }
                    }
                    break;
                case "saveQuestionnaire":
                    // Unlike prescriptions, a record's questionnaire draft is replaced whole,
                    // wrapped with its appointment id and the current time as update_time.
                    String questionnaireKey = "RAPID_MEDICINE_QUESTIONNAIRE" + methodCall.argument("record_id");
                    String questionnaire = methodCall.argument("questionnaire");
                    long appointmentId = ConvertUtils.toLong(methodCall.argument("appointment_id"));
                    List<QuestionOrderList> questionOrderList = gson.fromJson(Strings.nullToEmpty(questionnaire), new TypeToken<List<QuestionOrderList>>() {
                    }.getType());
                    SaveQuestionnaireEntity questionnaireEntity = new SaveQuestionnaireEntity();
                    questionnaireEntity.setAppointment_id(appointmentId);
                    questionnaireEntity.setQuestionOrderList(questionOrderList);
                    questionnaireEntity.setUpdate_time(String.valueOf(System.currentTimeMillis()));
                    AppConfig2.putString(questionnaireKey, JacksonUtils.toJson(questionnaireEntity));
                    KLog.d("flutter", "saveQuestionData" + JacksonUtils.toJson(questionnaireEntity));
                    break;
                case "getQuestionnaire":
                    String questionnaireCacheKey = "RAPID_MEDICINE_QUESTIONNAIRE" + methodCall.argument("record_id");
                    String cachedQuestionnaire = AppConfig2.getString(questionnaireCacheKey, "");
                    // Replies -1 when nothing is stored, when the stored text does not parse, or
                    // when the draft is more than 259200000 ms old; an expired draft is also
                    // overwritten with an empty string. Otherwise the stored JSON is returned
                    // exactly as saved.
                    if (TextUtils.isEmpty(cachedQuestionnaire)) {
                        result.success("-1");
                    } else {
                        SaveQuestionnaireEntity cachedEntity = JacksonUtils.fromJson(cachedQuestionnaire, SaveQuestionnaireEntity.class);
                        if (cachedEntity == null) {
                            result.success("-1");
                        } else {
                            // An update_time of 1000 counts as expired once the clock passes
                            // 259201000.
                            long questionnaireTime = ConvertUtils.toLong(cachedEntity.getUpdate_time());
                            // cached data expires after three days
                            if (System.currentTimeMillis() - questionnaireTime > 259200000L) {
                                AppConfig2.putString(questionnaireCacheKey, "");
                                result.success("-1");
                            } else {
                                result.success(cachedQuestionnaire);
                            }
                        }
                    }
                    break;
                case "getPrescriptions":
                    // Replies -1 only when no set was ever stored for the record.
                    Set<String> cachedPrescriptions = AppConfig2.getStringSet("RAPID_MEDICINE_PRESCRIPTION" + methodCall.argument("record_id"), null);
                    if (cachedPrescriptions == null) {
                        result.success("-1");
                    } else {
                        // Filters a copy: expired entries are left out of the reply but stay in
                        // storage, and entries that fail to parse pass through. The reply is a
                        // JSON array of the remaining JSON strings and may be empty.
                        Set<String> validPrescriptions = new HashSet<>(cachedPrescriptions);
                        for (String item : cachedPrescriptions) {
                            SavePrescriptionsEntity prescription = JacksonUtils.fromJson(item, SavePrescriptionsEntity.class);
                            if (prescription != null) {
                                long prescriptionTime = ConvertUtils.toLong(prescription.getUpdate_time());
                                // cached data expires after three days
                                if (System.currentTimeMillis() - prescriptionTime > 259200000L) {
                                    validPrescriptions.remove(item);
                                }
                            }
                        }
                        result.success(JacksonUtils.toJson(validPrescriptions));
                    }
                    break;
                case "clearQuestionnaire":
                    // Removes both the prescription set and the questionnaire draft stored for the
                    // record.
                    String clearQuestionnaireKey = "RAPID_MEDICINE_QUESTIONNAIRE" + methodCall.argument("record_id");
                    AppConfig2.remove("RAPID_MEDICINE_PRESCRIPTION" + methodCall.argument("record_id"));
                    AppConfig2.remove(clearQuestionnaireKey);
                    break;
                case "chooseHistoryPic":
                    if (UserSession.isDoctor()) {
                    } else {
                    }
                    break;
                case "chooseHistoryPicConfirm":
                    if (UserSession.isDoctor()) {
                    } else {
                    }

                    break;
                case "historyPicBig":
                    if (UserSession.isDoctor()) {
                    } else {
                    }
                    break;
                case "switchDoctor":
                    if (UserSession.isDoctor()) {
                    } else {
                    }
                    break;
                case "deleteDrug":
                    if (UserSession.isDoctor()) {
                    } else {
                    }
                    break;
                case "nextOne":
                    if (UserSession.isDoctor()) {
                    } else {
                    }
                    break;
                case "previousOne":
                    if (UserSession.isDoctor()) {
                    } else {
                    }
                    break;
                case "selectRecord":
                    if (UserSession.isDoctor()) {
                    } else {
                    }
                    break;
                case "expandMore":
                    if (UserSession.isDoctor()) {
                    } else {
                    }
                    break;
                case "historyPic":
                    if (UserSession.isDoctor()) {
                    } else {
                    }
                    break;
                case "applyAction":
                    if (!UserSession.isDoctor()) {
                        new HashMap<>(map).put("医生ID", methodCall.argument("doctor_id"));
                    }
                    break;
                case "searchDoctor":
                    UserSession.isDoctor();
                    break;
                case "recommendDoctor":
                    UserSession.isDoctor();
                    break;
                case "applyMedicine":
                    // Record name and ids come from the call; ConvertUtils turns the numeric
                    // arguments into longs for the ID-card dialog.
                    showUploadIdCard(methodCall.argument("record_name"), ConvertUtils.toLong(methodCall.argument("record_id")), ConvertUtils.toLong(methodCall.argument("doctor_id")));
                    break;
                case "jump":
                    isJump = true;
                    break;
                case "OrderList":
                    int position = ConvertUtils.toInt(methodCall.argument("position"));
                    MainActivity.start(getContext(), 11, position);
                    isJump = false;
                    break;
                case "PayOrder":
                    isJump = false;
                    long orderId = ConvertUtils.toLong(methodCall.argument("id"));
                    // Opens the order page built from PayAppointmentFragment arguments only for a
                    // positive order id.
                    if (orderId > 0) {
                        Bundle bundle = PayAppointmentFragment.getArgs(orderId);
                        startActivity(SingleFragmentActivity.intentFor(getContext(), "咨询订单详情", bundle));
                    }
                    break;
                case "jumpBack":
                    isJump = false;
                    break;
                case "scan":
                    // Starts QRCodeScanActivity with the extra flutter set to true.
                    Intent scanIntent = new Intent(getContext(), QRCodeScanActivity.class);
                    scanIntent.putExtra("flutter", true);
                    startActivity(scanIntent);
                    break;
                case "appointmentFirst":
                    // Asks Dart to save_data before opening the doctor search in FIRST mode;
                    // without an engine the message is skipped but the screen still opens.
                    if (channel != null) {
                        channel.send("save_data");
                    }
                    startActivity(SearchDoctorActivity2.Companion.makeIntent(getContext(), "FIRST", ""));
                    break;
                case "appointment":
                    if (channel != null) {
                        channel.send("save_data");
                    }
                    // This call uses the camelCase keys doctorId and recordId, unlike the
                    // snake_case keys of other calls; both are converted to long for the detail
                    // screen.
                    long doctor_id = ConvertUtils.toLong(methodCall.argument("doctorId"));
                    long recordId = ConvertUtils.toLong(methodCall.argument("recordId"));
                    ToDetailActivity.launchActivity(requireContext(), doctor_id, false, recordId);
                    break;
                case "back":
                    getActivity().finish();
                    break;
                case "applySuccess":
                    MainActivity.start(getContext(), 11, 0);
                    break;

                // Broadcasts UPDATE_APPOINTMENT_LIST through the host activity.
                case "saveSuccess":
                    Intent intent = new Intent();
                    intent.setAction("UPDATE_APPOINTMENT_LIST");
                    getActivity().sendBroadcast(intent);
                    break;
                case "remove":
                    if (UserSession.isDoctor()) {
                    } else {

                    }
                    break;
                case "enlarge":
                    if (UserSession.isDoctor()) {
                    } else {
                    }
                    break;
                case "example":
                    String url = (String) methodCall.argument("name");
                    if (UserSession.isDoctor()) {
                    } else {
                        if (!TextUtils.isEmpty(url)) {
                        } else {
                        }
                    }
                    break;
                case "save":
                    Boolean first = methodCall.argument("first");
                    String tid = methodCall.argument("tid");
                    ChattingActivity.makeIntent(getContext(), tid);
                    break;
                case "session":
                case "enterTheSessionPage":
                    // session and enterTheSessionPage share one path: flatten the arguments, then
                    // open the chat for tid only when both the bundle and tid pass
                    // StringUtil.isNoEmpty.
                    Bundle bundle = getBundle(methodCall.arguments);
                    if (StringUtil.isNoEmpty(bundle) && StringUtil.isNoEmpty(bundle.getString("tid"))) {
                        String tid1 = bundle.getString("tid");
                        ChattingActivity.makeIntent(getActivity(), tid1);
                    }
                    break;
                case "clickSave":
                    if (UserSession.isDoctor()) {
                    } else {
                    }
                    break;
                case "shareScale":
                    String imagPath = methodCall.argument("image");
                    ShareUti.shareWeChatImageData(imagPath, 0, getContext());
                    break;
                case "checkPhotoLibraryAuthorizationStatus":
                    PermissionHelper.Companion.requestPermissions(getActivity(), 1106, null);
                    break;
                case "pay":
                    // Flattens the payment arguments. A type equal to ALIPAY picks Alipay and any
                    // other value picks WeChat app pay. An empty money becomes 0, and
                    // questionnaireId goes into the extras as scale_id.
                    Bundle args2 = getBundle(methodCall.arguments);
                    String channel1 = args2.getString("type");
                    String money = args2.getString("money");
                    String scale_id = String.valueOf(args2.getInt("questionnaireId", 0));
                    String order_id = "";
                    // Each typed Bundle getter returns its default when the key holds another
                    // type, so the first branch whose type matches and is non-zero wins; otherwise
                    // the string value is used, and a null or empty result becomes 0 below.
                    try {
                        if (args2.getInt("orderId", 0) != 0) {
                            order_id = String.valueOf(args2.getInt("orderId", 0));
                        } else if (args2.getFloat("orderId", 0f) != 0) {
                            order_id = String.valueOf(args2.getFloat("orderId", 0));
                        } else if (args2.getLong("orderId", 0) != 0) {
                            order_id = String.valueOf(args2.getLong("orderId", 0));
                        } else {
                            order_id = args2.getString("orderId");
                        }
                    } catch (Exception e) {
                        KLog.e(e);
                    }
                    PayManager.PayInfo payInfo = new PayManager.PayInfo();
                    // The same order id fills both orderId and orderNum.
                    payInfo.setOrderId(StringUtil.isNoEmpty(order_id) ? order_id : "0");
                    payInfo.setOrderNum(StringUtil.isNoEmpty(order_id) ? order_id : "0");
                    payInfo.setOrderType("scale");
                    payInfo.setMoney(StringUtil.isNoEmpty(money) ? money : "0");
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("scale_id", scale_id);
                    payInfo.setExtra(params);
                    // Falls back to the top activity from ActivityStack when the fragment has no
                    // activity; if neither exists, no payment starts.
                    FragmentActivity ac = getActivity();
                    if (ac == null) {
                        ac = (FragmentActivity) ActivityStack.currentActivity();
                    }
                    if (ac != null) {
                        PayManager.INSTANCE.pay(ac, payInfo, "ALIPAY".equals(channel1) ? "ALIPAY" : "WECHAT_APP", new SimplePayFinishCallback() {
                            @Override
                            public void onFinishAction(boolean isOk, @NonNull PayManager.PayInfo orderInfo) {
                                // The loading indicator is hidden whether or not the payment
                                // succeeded.
                                LoadingHelper.hideMaterLoading();
                            }
                        });
                    }
                    break;
                case "enterTheScaleDetailsPage":
                    Bundle args = getBundle(methodCall.arguments);
                    // Opens the read-only scale page for scaleId with the SCALE type and the
                    // isSelected flag, titled by the title argument.
                    Bundle params2 = QuestionsScaleOnlyReadFragment.getArgs(args.getInt("scaleId", 0), "SCALE", "", args.getBoolean("isSelected", false));
                    Intent intent2 = SingleFragmentActivity.intentFor(getContext(), args.getString("title"), params2);
                    getContext().startActivity(intent2);
                    break;
                case "enterTheScaleDetailsPageFilling":
                    Bundle args1 = getBundle(methodCall.arguments);
                    // scale arrives as a JSON string parsed by fastjson; if it parses to null, the
                    // call below throws and the outer catch logs it.
                    Scales scales = JSON.parseObject(args1.getString("scale"), Scales.class);
                    scales.ScalesQuestion(getContext());
                    break;
                case "write":
                    Bundle args3 = getBundle(methodCall.arguments);
                    int questionnaireId = args3.getInt("questionnaireId", 0);
                    // Loads the scale for questionnaireId, with 0L as the second argument, and
                    // opens it once the response arrives, using whatever activity the fragment has
                    // at that moment.
                    ApiClient.of(QuestionModule.class).abstract_client_scale(questionnaireId, 0L)
                            .enqueue(new SimpleApiCallback<Scales>() {
                                @Override
                                protected void handleResponse(Scales scales) {
                                    scales.ScalesQuestion(getActivity());
                                }
                            });
                    break;
                case "finishData":
                    break;
                case "start_new_flutter":
                    Bundle args_n = getBundle(methodCall.arguments);
                    // LiveDetail goes to the native LiveDetailActivity with liveId copied into the
                    // long live_id. Any other route opens FlutterLiveActivity with the title, the
                    // route, a channel name defaulting to CHANNEL_NATIVE, and all flattened
                    // arguments. Both intents are built on the application context with
                    // FLAG_ACTIVITY_NEW_TASK.
                    if ("LiveDetail".equals(args_n.getString("route"))) {//原生页面
                        Intent live_intent = new Intent(Utils.getApplication(), LiveDetailActivity.class);
                        args_n.putLong("live_id", args_n.getInt("liveId"));
                        live_intent.putExtras(args_n);
                        live_intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(live_intent);
                    } else {//flutter页面
                        Intent start_new_flutter_intent = new Intent(Utils.getApplication(), FlutterLiveActivity.class);
                        start_new_flutter_intent.putExtra("FRAGMENT_TITLE", args_n.getString("title"));
                        start_new_flutter_intent.putExtra("FRAGMENT_ROUTE", args_n.getString("route"));
                        start_new_flutter_intent.putExtra("FRAGMENT_CHANNEL_NATIVE", StringUtil.isNoEmpty(args_n.getString("channel")) ? args_n.getString("channel") : CHANNEL_NATIVE);
                        start_new_flutter_intent.putExtras(args_n);
                        start_new_flutter_intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(start_new_flutter_intent);
                    }
                    break;
                case "live_share":
                    // Shows the loading dialog first. A live_id of 0, which includes a missing one
                    // or one flattened to double, closes the dialog and returns from the whole
                    // handler.
                    LoadingDialog.getInstance().show(this);
                    Bundle live_share_args = getBundle(methodCall.arguments);
                    Map map_live = new HashMap<>();
                    if (live_share_args.getInt("live_id") == 0) {
                        LoadingDialog.getInstance().close();
                        return;
                    }
                    map_live.put("live_id", (long) live_share_args.getInt("live_id"));
                    // Fetches share data on GlobalScope. The success callback parses it into
                    // LiveInfo and shows LiveShareDialog; the error callback only closes the
                    // loading dialog.
                    RepositoryKt.requestNet(RepositoryKt.getApiService().getMap("java/live/client/get_share", map_live),
                            response -> {
                                LoadingDialog.getInstance().close();
                                new LiveShareDialog()
                                        .setData(JSON.parseObject(response, LiveInfo.class))
                                        .show(getContext());
                                return null;
                            }, error -> {
                                LoadingDialog.getInstance().close();
                                return null;
                            }, GlobalScope.INSTANCE
                    );

                    break;
                case "vertifyAction":
                    AuthUtils.INSTANCE.toDoctorAuthPage(getContext(), UserSession.getDoctorProfile(), false);
                    break;
                case "live_home_list_refresh":
                    // Posts the ids argument, appended as text after refresh?ids=, through
                    // EventPoster under live_home_list_refresh_flutter.
                    EventPoster.getInstance().post("live_home_list_refresh_flutter", "refresh?ids=" + methodCall.argument("ids"));
                    break;
                case "live_start_video":
                    Bundle live_start_video_args = getBundle(methodCall.arguments);
                    // Opens VodActivity for the integer id; a missing id is read as 0.
                    if (live_start_video_args != null) {
                        startActivity(VodActivity.makeIntent(getActivity(), live_start_video_args.getInt("id")));
                    }
                    break;
                case "didSelectBanner":
                    Bundle bundle_banner = getBundle(methodCall.arguments);
                    // Only WEB_VIEW banners open CommonWebActivity with the url, the title and the
                    // navigation flag; other types do nothing.
                    if ("WEB_VIEW".equals(bundle_banner.getString("type"))) {
                        CommonWebActivity.start(getActivity(), bundle_banner.getString("url"), bundle_banner.getString("title"), bundle_banner.getBoolean("navigation", false), false);
                    }
                default:
                    break;
            }
        } catch (Exception e) {
            KLog.e(e);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code that comes back with RESULT_OK is treated as an image pick. The image
        // is uploaded uncompressed, and its URL is sent to Dart as pick_picture followed by the
        // URL. An upload error only hides the loading indicator.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        LoadingHelper.showMaterLoading(getContext(), "正在上传图片");
        AppUploadFileHelper.uploadPhoto(PickImageDialog.handleRequestNotCompressImage(getContext(), data, requestCode), null, (imageUrl) -> {
            LoadingHelper.hideMaterLoading();
            BasicMessageChannel<Object> channel = channelSendMessage();
            if (channel != null) {
                channel.send("pick_picture" + imageUrl);
            }
            return null;
        }, error -> {
            LoadingHelper.hideMaterLoading();
            return null;
        }, false, null, null);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The pay handler and the receiver are tied to the host activity here and released in
        // onDestroy.
        payEventHandler = PayEventHandler.register(getActivity());
        IntentFilter filter = new IntentFilter();
        filter.addAction("REFRESH_MY_DOCTOR");
        filter.addAction("CREATE_SUCCESS");
        filter.addAction("FLUTTER_SCAN");
        filter.addAction("SELECT_SCALE");
        filter.addAction("UPDATE_SCALE");
        filter.addAction("FINISH_SCALE");
        getActivity().registerReceiver(receiver, filter);
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates the layout holding contentFrame before initFlutterPage adds the Flutter
        // fragment into it, then registers for greenrobot events until onDestroyView.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_live_home, container, false);
        mBinding.setVm(new LiveHomeViewModel(AppContext.getInstance()));
        initFlutterPage();
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // A failure to unregister is only logged, so the pay handler below is still released.
            getActivity().unregisterReceiver(receiver);
        } catch (Exception e) {
            KLog.v(e);
        }
        EventBus.unregister(payEventHandler);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            if (null != flutterEngine) {
                // onPause, onResume and onStop forward the inactive, resumed and paused states to
                // the engine, and do nothing before onStart has captured it.
                flutterEngine.getLifecycleChannel().appIsInactive();
            }
        } catch (Exception e) {
            KLog.e(e);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveRefreshEvent(String event) {
        ZyLog.INSTANCE.d("onReceiveRefreshEvent");
        if ("refresh".equals(event)) {
            refreshList();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            if (null != flutterEngine) {
                flutterEngine.getLifecycleChannel().appIsResumed();
            }

        } catch (Exception e) {
            KLog.e(e);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            if (null == flutterFragment) {
                return;
            }
            // If the fragment or its engine is not available yet, the method handler is not
            // installed until a later onStart.
            flutterEngine = flutterFragment.getFlutterEngine();
            if (null == flutterEngine) {
                return;
            }
            if (!hasRegister) {
                GeneratedPluginRegistrant.registerWith(flutterEngine);
                hasRegister = true;
            }
            // A new MethodChannel is made on each onStart, replacing the handler for
            // CHANNEL_NATIVE on the same engine.
            nativeChannel = new MethodChannel(flutterEngine.getDartExecutor(), CHANNEL_NATIVE);
            nativeChannel.setMethodCallHandler(this::methodCallHandler);
        } catch (Exception e) {
            KLog.e(e);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        try {
            if (null != flutterEngine) {
                flutterEngine.getLifecycleChannel().appIsPaused();
            }
        } catch (Exception e) {
            KLog.e(e);
        }
    }

    /**
     * Sends any string to Dart; before onStart captures an engine, the null channel throws and the
     * catch only logs it.
     */
    public void refreshFlutter(String msg) {
        try {
            ZyLog.INSTANCE.d(TAG, "refreshFlutter " + msg);
            channelSendMessage()
                    .send(msg);
        } catch (Exception e) {
            ZyLog.INSTANCE.e(TAG, "refreshFlutter " + e.getMessage());
        }
    }

    /**
     * Sends refresh, the same message the receiver sends for REFRESH_MY_DOCTOR; also called by
     * onReceiveRefreshEvent.
     */
    public void refreshList() {
        try {
            ZyLog.INSTANCE.d(TAG, "refreshList ");
            channelSendMessage()
                    .send("refresh");
        } catch (Exception e) {
            ZyLog.INSTANCE.e(TAG, "refreshList " + e.getMessage());
        }
    }

    /**
     * Sends the search text to Dart as the whole message, with no prefix; a failure is only
     * logged.
     */
    public void search(String searchText) {
        try {
            channelSendMessage()
                    .send(searchText);
        } catch (Exception e) {
            KLog.e(e);
        }
    }

}
