/*
 * Shows a gene test result screen with two tabs that share one container: a native fragment built
 * from the result data, and a Flutter fragment that the host supplies through setFlutterFragment.
 * The host passes the result as a JSON string and the starting tab as an int in the arguments.
 * onViewCreated adds both children and binds the Flutter engine and a method channel, and onResume
 * picks the first visible tab once. When the engine is not ready yet, a loading indicator shows
 * and binding is retried every second. Calls from Dart arrive in methodCallHandler, which opens
 * other screens, forwards loading state, and keeps questionnaire and prescription drafts per
 * record in key-value storage, answering read requests with JSON or "-1".
 */
package com.elrivia.sun.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson.JSON;
import com.elrivia.sun.R;
import com.elrivia.sun.UserSession;
import com.elrivia.sun.databinding.FragmentGenePdfBinding;
import com.elrivia.sun.entity.FlutterEntity.SavePrescriptionsEntity;
import com.elrivia.sun.entity.FlutterEntity.SaveQuestionnaireEntity;
import com.elrivia.sun.entity.GeneDoctorResult;
import com.elrivia.sun.entity.GeneQuestionOption;
import com.elrivia.sun.entity.QuestionOrderList;
import com.elrivia.sun.entity.WatermarkPdfUrls;
import com.elrivia.sun.ui.activity.BrowserHtmlActivity;
import com.elrivia.sun.ui.activity.ImagePreviewActivity;
import com.elrivia.sun.ui.activity.doctor.ChattingActivity;
import com.elrivia.sun.ui.activity.patient.QRCodeScanActivity;
import com.selnotor.main.doctor.search.SearchDoctorActivity2;
import com.elrivia.sun.ui.activity.patient.ToDetailActivity;
import com.elrivia.sun.ui.dialog.PDFDownloadDialog;
import com.elrivia.sun.util.JacksonUtils;
import com.elrivia.sun.util.KLog;
import com.elrivia.sun.util.LoadingDialog;
import com.elrivia.sun.util.StringUtil;
import com.google.common.base.Strings;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.tendcloud.dot.DotOnclickListener;
import com.selnotor.main.MainActivity;

import io.flutter.embedding.android.FlutterFragment;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.StandardMessageCodec;
import io.flutter.plugins.GeneratedPluginRegistrant;
import io.ganguo.library.AppConfig2;
import io.ganguo.library.ui.LoadingHelper;
import io.ganguo.library.util.ConvertUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GenePDFFragment extends BaseFragment {

    private FragmentGenePdfBinding binding;
    private GenePDFFragment2 genePDFFragment2;
    private FragmentManager fragmentManager;
    protected FlutterFragment flutterFragment;
    private FlutterEngine flutterEngine;
    private MethodChannel nativeChannel;

    /**
     * Makes onResume choose the initial tab only on the first resume, so coming back to the screen
     * keeps the tab the user last chose.
     */
    private boolean isFirst = true;
    /**
     * Guards plugin registration so that plugins are registered on the engine only once, even
     * though initToFlutter can run from onViewCreated and again from delayedToRun.
     */
    private boolean flutterIsRegist;

    private GeneDoctorResult geneDoctorResult;
    private GenePDFFragment3 genePDFFragment3;

    /**
     * Reads the tab chosen in newInstance: 0 starts on the native tab, and any other value starts
     * on the Flutter tab.
     */
    private int getDefaultTab() {
        return getArguments().getInt("TYPE");
    }

    /**
     * Retries engine binding one second after posting to a view in this layout. initToFlutter
     * swallows its own failures, so success is judged by the second getFlutterEngine call. If that
     * call throws, another retry is scheduled, and this repeats every second until it returns.
     * Only then is the loading indicator hidden.
     */
    private void delayedToRun() {
        binding.tvDownloadPDF.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    initToFlutter();
                    try {
                        flutterEngine = flutterFragment.getFlutterEngine();
                        LoadingHelper.hideMaterLoading();
                    } catch (Exception e) {
                        e.printStackTrace();
                        delayedToRun();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 1000);
    }

    /**
     * Both tab buttons are wrapped by DotOnclickListener; the switching itself happens in
     * initLeftButton and initRightButton.
     */
    private void initClick() {
        try {
            binding.leftButton.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> {
                initLeftButton();
            }));
            binding.rightButton.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> {
                initRightButton();
            }));
        } catch (Exception e) {
            KLog.e(e);
        }
    }


    /**
     * Selects the native tab: highlights the left label and underline, dims the right ones, and
     * hides the Flutter fragment behind the native one. Both children were added to the same
     * container in onViewCreated, so switching only toggles visibility and each child keeps its
     * state.
     */
    private void initLeftButton() {
        try {
            if (fragmentManager == null) {
                fragmentManager = getChildFragmentManager();
            }
            binding.leftButton.setTextColor(getResources().getColor(R.color.has_text_blue));
            binding.rightButton.setTextColor(getResources().getColor(R.color.color_666666));
            binding.leftLine.setVisibility(View.VISIBLE);
            binding.rightLine.setVisibility(View.GONE);
            fragmentManager.beginTransaction()
                    .hide(flutterFragment)
                    .show(genePDFFragment3)
                    .commit();
        } catch (Exception e) {
            KLog.e(e);
        }
    }

    /**
     * Mirror of initLeftButton for the Flutter tab; the colours, underlines and hide/show pair
     * must stay opposite so that one underline and one child are visible.
     */
    private void initRightButton() {
        try {
            if (fragmentManager == null) {
                fragmentManager = getChildFragmentManager();
            }
            binding.leftButton.setTextColor(getResources().getColor(R.color.color_666666));
            binding.rightButton.setTextColor(getResources().getColor(R.color.has_text_blue));
            binding.leftLine.setVisibility(View.GONE);
            binding.rightLine.setVisibility(View.VISIBLE);
            fragmentManager.beginTransaction()
                    .hide(genePDFFragment3)
                    .show(flutterFragment)
                    .commit();
        } catch (Exception e) {
            KLog.e(e);
        }
    }

    /**
     * Binds native code to the Flutter engine: takes the engine from the fragment, installs the
     * method handler on the channel name that channelSendMessage also uses, then registers
     * plugins. It does nothing while the fragment is null, and returns quietly if the engine
     * lookup throws, leaving retries to the caller.
     */
    private void initToFlutter() {
        try {
            if (flutterFragment != null) {
                try {
                    flutterEngine = flutterFragment.getFlutterEngine();
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                // Each run creates a new channel object and sets its handler on this name, so
                // repeated calls leave one handler routing to methodCallHandler.
                nativeChannel = new MethodChannel(flutterEngine.getDartExecutor(), "selnotor120.doctor.gene");
                nativeChannel.setMethodCallHandler((methodCall, result) -> {
                    methodCallHandler(methodCall, result);
                });
                if (!flutterIsRegist) {
                    GeneratedPluginRegistrant.registerWith(flutterEngine);
                    flutterIsRegist = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the result as a fastjson string rather than a Parcelable; onCreateView parses it back
     * into GeneDoctorResult.
     */
    public static GenePDFFragment newInstance(GeneDoctorResult geneDoctorResult, int defaultTab) {
        Bundle args = new Bundle();
        args.putString("DATA", JSON.toJSONString(geneDoctorResult));
        args.putInt("TYPE", defaultTab);
        GenePDFFragment fragment = new GenePDFFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Keeps the first binding when the view is recreated, so the same view tree is returned
        // again.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_gene_pdf,
                    container, false);
        }
        try {
            // geneDoctorResult stays null when there are no arguments; both the download click and
            // the native tab read it.
            if (StringUtil.isNoEmpty(getArguments())) {
                geneDoctorResult = JSON.parseObject(getArguments().getString("DATA"), GeneDoctorResult.class);
            }
            binding.title.setText("基因检测结果");
            binding.back.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> getActivity().finish()));
            binding.tvDownloadPDF.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> {
                // With exactly one watermarked PDF, it opens straight in an external viewer. With
                // two or more, a picker dialog opens and the chosen file is opened the same way. A
                // null or empty list does nothing.
                List<WatermarkPdfUrls> watermark_pdf_urls = geneDoctorResult.getWatermark_pdf_urls();
                if (watermark_pdf_urls != null && watermark_pdf_urls.size() > 0) {
                    if (watermark_pdf_urls.size() == 1) {
                        Uri url = Uri.parse(watermark_pdf_urls.get(0).getFileUrl());
                        Intent intent = new Intent(Intent.ACTION_VIEW, url);
                        startActivity(intent);
                    } else {
                        PDFDownloadDialog.Builder builder = new PDFDownloadDialog.Builder(getActivity(), watermark_pdf_urls);
                        builder.setDownloadListener(watermarkPdfUrls -> {
                            Uri url = Uri.parse(watermarkPdfUrls.getFileUrl());
                            Intent intent = new Intent(Intent.ACTION_VIEW, url);
                            startActivity(intent);
                            return null;
                        });
                        PDFDownloadDialog dialog = builder.create();
                        dialog.show();
                    }
                }
            }));
        } catch (Exception e) {
            KLog.e(e);
        }
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Chooses the initial tab once; later resumes leave the current tab alone.
            if (isFirst) {
                if (getDefaultTab() == 0) {
                    initLeftButton();
                } else {
                    initRightButton();
                }
                isFirst = false;
            }
        } catch (Exception e) {
            KLog.e(e);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        try {
            super.onViewCreated(view, savedInstanceState);
            // The child manager ties both tabs to this fragment's lifecycle.
            if (fragmentManager == null) {
                fragmentManager = getChildFragmentManager();
            }
            initClick();
            // Both children are added together only when neither is attached yet, so a recreated
            // view does not add duplicates. Both start visible, and onResume then hides one.
            if (genePDFFragment3 == null) {
                genePDFFragment3 = GenePDFFragment3.newInstance(geneDoctorResult);
            }
            if (!this.flutterFragment.isAdded() && !genePDFFragment3.isAdded()) {
                fragmentManager.beginTransaction()
                        .add(R.id.fl_layout, this.flutterFragment)
                        .add(R.id.fl_layout, genePDFFragment3)
                        .commit();
            }
            // If the engine is not available yet, the lookup throws; a loading indicator then
            // stays up until delayedToRun succeeds.
            try {
                flutterEngine = flutterFragment.getFlutterEngine();
                initToFlutter();
            } catch (Exception exception) {
                exception.printStackTrace();
                LoadingHelper.showSunLoading(getActivity());
                delayedToRun();
            }
        } catch (Exception e) {
            KLog.e(e);
        }
    }

    /**
     * Created lazily by channelSendMessage and then kept, so it stays bound to the engine that was
     * present at its first use.
     */
    private BasicMessageChannel<Object> mMessageChannel;

    /**
     * Returns null until an engine has been bound; callers check for null before sending.
     */
    protected BasicMessageChannel<Object> channelSendMessage() {

        if (flutterEngine == null) {
            return null;
        }

        if (mMessageChannel == null) {
            mMessageChannel = new BasicMessageChannel<Object>(flutterEngine.getDartExecutor(),
                    "selnotor120.doctor.gene", StandardMessageCodec.INSTANCE);
        }
        return mMessageChannel;
    }

    /**
     * Dispatches calls from Dart by method name. Only getQuestionnaire and getPrescriptions reply
     * through result, with a JSON string, or the string "-1" when nothing usable is stored. Any
     * exception thrown inside a case is caught and logged.
     */
    protected void methodCallHandler(final MethodCall methodCall, MethodChannel.Result result) {
        try {
            Gson gson = new GsonBuilder().create();
            // Fetched before the switch so the appointment cases can tell Dart to save its data
            // before leaving; it is null while no engine is bound.
            BasicMessageChannel basicMessageChannel = channelSendMessage();
            Map<String, Object> map = new HashMap<String, Object>();
            KLog.v("methodCall.method：" + methodCall.method + "\t" + "methodCall.arguments：" + methodCall.arguments);
            switch (methodCall.method) {
                case "didSelect"://点击指定病历
                    // Only an Integer id opens the record; an id that arrives as another boxed
                    // type, such as a Long, is ignored.
                    if (methodCall.argument("id") instanceof Integer) {
                        long record_id = ConvertUtils.toLong(methodCall.argument("id"));
                        ToDetailActivity.launchActivity(requireContext(), record_id, false);
                    }
                    break;
                case "clickSave":
                    break;
                case "selectTab":
                    boolean usersession = UserSession.isDoctor();
                    final String title = methodCall.argument("title");
                    if (usersession) {
                        if (!TextUtils.isEmpty(title)) {
                        }
                    }
                    break;
                case "lookCover":
                    String cover2 = "";
                    // A missing or non-string cover falls back to an empty string, and the preview
                    // still opens.
                    if (methodCall.argument("cover") instanceof String) {
                        cover2 = (String) methodCall.argument("cover");
                    }
                    Intent intent = ImagePreviewActivity.makeIntent(getContext(), cover2);
                    startActivity(intent);
                    break;
                case "hideLoading":
                    LoadingDialog.getInstance().close();
                    break;
                case "showLoading":
                    LoadingDialog.getInstance().show(this);
                    break;
                // Closes the same shared dialog as hideLoading.
                case "finishData":
                    LoadingDialog.getInstance().close();
                    break;
                case "enlarge":
                    break;
                case "example":
                    String keywords = methodCall.argument("name");
                    boolean isDoctor = UserSession.isDoctor();
                    if (isDoctor) {
                        if (TextUtils.isEmpty(keywords)) {
                            return;
                        }
                    } else {
                        if (TextUtils.isEmpty(keywords)) {
                            return;
                        }
                    }
                    break;
                case "medicalService":
                    // This case and the next two each open a web page whose address comes from
                    // UserSession.getHtmlHead with a page key.
                    String medicalService = UserSession.getHtmlHead("recordList");
                    Intent medicalServiceIntent = BrowserHtmlActivity.intentFor(getContext(), medicalService, "用药建议记录", "DOCTOR_BILL");
                    startActivity(medicalServiceIntent);

                    break;
                case "gene":
                    String geneUrl = UserSession.getHtmlHead("geneBill");
                    Intent geneIntent = BrowserHtmlActivity.intentFor(getContext(), geneUrl, "基因检测记录", "DOCTOR_BILL");

                    startActivity(geneIntent);
                    break;
                case "scale":
                    String scaleUrl = UserSession.getHtmlHead("recommendedRecords");
                    Intent scaleIntent = BrowserHtmlActivity.intentFor(getContext(), scaleUrl, "基因检测记录", "DOCTOR_BILL");

                    startActivity(scaleIntent);
                    break;
                case "remove":
                    break;
                case "save":
                    Boolean first = (Boolean) methodCall.argument("first");
                    getActivity().finish();
                    Object tid = methodCall.argument("tid");
                    ChattingActivity.makeIntent(getContext(), tid.toString());
                    break;
                case "searchDoctor":
                    break;
                case "recommendDoctor":
                    break;
                case "recordDetails":
                    UserSession.isDoctor();
                    break;
                case "geneDetails":
                    break;
                case "complete":
                    break;
                case "appointment":
                    // Sends save_data to Dart over the message channel before opening the detail
                    // screen. With no engine bound, the send is skipped and navigation still
                    // happens.
                    if (basicMessageChannel != null)
                        basicMessageChannel.send("save_data");
                    long doctor_id = ConvertUtils.toLong(methodCall.argument("doctor_id"));
                    long record_id = ConvertUtils.toLong(methodCall.argument("record_id"));
                    ToDetailActivity.launchActivity(requireContext(), doctor_id, true, record_id);
                    break;
                case "appointmentFirst":
                    if (basicMessageChannel != null) {
                        basicMessageChannel.send("save_data");
                    }
                    startActivity(SearchDoctorActivity2.Companion.makeIntent(getContext(), "FIRST", ""));
                    break;
                case "previousOne":
                    break;
                case "nextOne":
                    break;
                case "applyAction":
                    UserSession.isDoctor();
                    break;
                case "historyPic":
                    break;
                case "historyPicBig":
                    break;
                case "chooseHistoryPic":
                    break;
                case "chooseHistoryPicConfirm":
                    break;
                case "back":
                    String status = (String) methodCall.argument("status");
                    if (!TextUtils.isEmpty(status)) {
                        if ("1".equals(status)) {

                        } else if ("2".equals(status)) {

                        } else {

                        }
                    }
                    break;
                case "OrderList":
                    int position = ConvertUtils.toInt(methodCall.argument("position"));
                    MainActivity.start(getContext(), 11, position);
                    break;
                case "selectRecord":
                    break;
                case "expandMore":
                    break;
                case "deleteDrug":
                    break;
                case "switchDoctor":
                    break;
                case "scan":
                    Intent handnIntent = new Intent(getContext(), QRCodeScanActivity.class);
                    handnIntent.putExtra("flutter", true);
                    startActivity(handnIntent);
                    break;
                case "applySuccess":
                    MainActivity.start(getContext(), 11, 0);
                    break;
                case "getQuestionnaire":
                    // The cast selects String.valueOf(Object), so a missing record_id puts the
                    // text null into the key instead of throwing, and a number becomes its decimal
                    // text, e.g. 42 gives RAPID_MEDICINE_QUESTIONNAIRE42.
                    String argument = String.valueOf((Object) methodCall.argument("record_id"));
                    String saveKey = "RAPID_MEDICINE_QUESTIONNAIRE" + argument;
                    String s = AppConfig2.getString(saveKey, "");
                    // An empty stored string means there is no draft, including a draft blanked on
                    // expiry below.
                    if (TextUtils.isEmpty(s)) {
                        result.success("-1");
                        return;
                    }
                    SaveQuestionnaireEntity fromJson = JacksonUtils.fromJson(s, SaveQuestionnaireEntity.class);
                    if (fromJson != null) {
                        // Example: a draft saved with update_time 1,000,000,000,000 counts as
                        // expired once the current time passes 1,000,259,200,000, which is
                        // 259,200,000 ms (3 × 24 × 3600 × 1000) later. It is then blanked, so
                        // later reads also return -1.
                        long time = ConvertUtils.toLong(fromJson.getUpdate_time());
                        long currentTimeMillis = System.currentTimeMillis();
                        // 超过三天的缓存视为过期
                        if (currentTimeMillis - time > 259200000L) {
                            AppConfig2.putString(saveKey, "");
                            result.success("-1");
                            return;
                        }
                        // Replies with the stored JSON exactly as saved, not re-serialized from
                        // the parsed entity.
                        result.success(s);
                    } else {
                        result.success("-1");
                    }
                    break;
                case "getPrescriptions":
                    // Prescriptions are stored as a set of JSON strings, one per entity, under a
                    // key built the same way as the questionnaire key.
                    String prescriptionArgument = String.valueOf((Object) methodCall.argument("record_id"));
                    String prescriptionKey = "RAPID_MEDICINE_PRESCRIPTION" + prescriptionArgument;
                    Set<String> previousSet = AppConfig2.getStringSet(prescriptionKey, null);

                    if (previousSet == null) {
                        result.success("-1");
                        return;
                    }

                    // 创建一个新的可修改的集合
                    Set<String> modifiableSet = new HashSet<>(previousSet);

                    // 从原始集合中遍历元素
                    for (String previousStr : previousSet) {
                        // Iterates the original set while removing from the copy, so the set being
                        // looped over is never modified. Expired entries are dropped only from the
                        // reply, not from storage, and entries that fail to parse are kept.
                        SavePrescriptionsEntity previousEntity = (SavePrescriptionsEntity) JacksonUtils.fromJson(previousStr, SavePrescriptionsEntity.class);
                        if (previousEntity != null) {
                            long previousUpdateTime = ConvertUtils.toLong(previousEntity.getUpdate_time());
                            long currentTimeMillis = System.currentTimeMillis();
                            // 超过三天的缓存视为过期
                            if (currentTimeMillis - previousUpdateTime > 259200000L) {
                                // 从可修改的集合中移除过期数据
                                modifiableSet.remove(previousStr);
                            }
                        }
                    }

                    // The reply is a JSON array of the remaining entity strings; if every entry
                    // expired, it is an empty array rather than -1.
                    String successValue = JacksonUtils.toJson(modifiableSet);
                    result.success(successValue);
                    break;
                case "clearQuestionnaire":
                    // Removes both drafts for the record, and sends no reply.
                    String clear_record_id = String.valueOf((Object) methodCall.argument("record_id"));
                    String questionnaire_key = "RAPID_MEDICINE_QUESTIONNAIRE" + clear_record_id;
                    String prescription_key = "RAPID_MEDICINE_PRESCRIPTION" + clear_record_id;
                    AppConfig2.remove(prescription_key);
                    AppConfig2.remove(questionnaire_key);
                    break;
                case "saveQuestionnaire":
                    String questionnaire_record_id = String.valueOf((Object) methodCall.argument("record_id"));
                    String questionnaire = (String) methodCall.argument("questionnaire");
                    // Kept as one entity per record key, so a second save for the same record
                    // replaces the first one, whatever its appointment_id.
                    long appointment_id = ConvertUtils.toLong(methodCall.argument("appointment_id"));
                    String questionnaireKey = "RAPID_MEDICINE_QUESTIONNAIRE" + questionnaire_record_id;
                    // A null questionnaire becomes an empty string, and Gson returns null for
                    // empty input, so the entity is then saved with a null list.
                    List<QuestionOrderList> questionnaireEntityList = gson.fromJson(Strings.nullToEmpty(questionnaire), new TypeToken<List<QuestionOrderList>>() {
                    }.getType());
                    SaveQuestionnaireEntity questionnaireEntity = new SaveQuestionnaireEntity();
                    questionnaireEntity.setAppointment_id(appointment_id);
                    questionnaireEntity.setQuestionOrderList(questionnaireEntityList);
                    // This save time starts the three-day window that getQuestionnaire checks.
                    questionnaireEntity.setUpdate_time(String.valueOf(System.currentTimeMillis()));
                    AppConfig2.putString(questionnaireKey, JacksonUtils.toJson(questionnaireEntity));
                    Log.e("flutter", "saveQuestionData" + JacksonUtils.toJson(questionnaireEntity));
                    break;
                case "savePrescriptions":
                    String recordId = String.valueOf((Object) methodCall.argument("record_id"));
                    String prescription = (String) methodCall.argument("prescription");
                    String prescriptionRecordKey = "RAPID_MEDICINE_PRESCRIPTION" + recordId;
                    // The incoming prescription is itself a JSON array of strings, and each string
                    // holds one SavePrescriptionsEntity.
                    Set<String> prescriptionsEntityList = gson.fromJson(Strings.nullToEmpty(prescription), new TypeToken<Set<String>>() {
                    }.getType());
                    Set<String> allData = AppConfig2.getStringSet(prescriptionRecordKey, null);
                    List<SavePrescriptionsEntity> parsedDataList = new ArrayList<>(); // 用于存储解析后的对象
                    List<SavePrescriptionsEntity> newData = new ArrayList<>();
                    // Stored entries go into two lists: parsedDataList is the fixed list to match
                    // against, and newData is the result being built. Stored strings that fail to
                    // parse go into neither, so they are lost whenever the set is rewritten.
                    if (allData != null) {
                        for (String value : allData) {
                            SavePrescriptionsEntity tempList = JacksonUtils.fromJson(value, SavePrescriptionsEntity.class);
                            if (tempList != null) {
                                parsedDataList.add(tempList);
                                newData.add(tempList);
                            }
                        }
                    }

                    if (prescriptionsEntityList != null) {
                        for (String prescription2 : prescriptionsEntityList) {
                            SavePrescriptionsEntity savePrescriptionsEntity = JacksonUtils.fromJson(prescription2, SavePrescriptionsEntity.class);
                            if (savePrescriptionsEntity != null) {
                                // Each incoming entry gets a fresh save time, which restarts its
                                // expiry window.
                                savePrescriptionsEntity.setUpdate_time(String.valueOf(System.currentTimeMillis()));
                                // 检查是否存在匹配的 appointment_id，存在则替换旧数据
                                if (!parsedDataList.isEmpty()) {
                                    for (SavePrescriptionsEntity tempList : parsedDataList) {
                                        if (tempList.getAppointment_id() == savePrescriptionsEntity.getAppointment_id()) {
                                            newData.remove(tempList);
                                            break;
                                        }
                                    }
                                }
                                // 添加到 newData 集合
                                newData.add(savePrescriptionsEntity);
                            }
                        }
                    }

                    // When the merged list is empty, storage is not touched.
                    if (!newData.isEmpty()) {
                        // Entries whose JSON text is identical collapse into one in this set.
                        Set<String> saveData = new HashSet();
                        for (SavePrescriptionsEntity savePrescription : newData) {
                            saveData.add(JacksonUtils.toJson(savePrescription));
                            Log.e("flutter", "saveData" + JacksonUtils.toJson(savePrescription));
                        }

                        if (!saveData.isEmpty()) {
                            AppConfig2.putStringSet(prescriptionRecordKey, saveData);
                            Log.e("flutter", "saveDataSize:" + saveData.size() + "recordId: " + prescriptionRecordKey);
                        }
                    }
                    break;
                case "clickPic":
                    break;
                case "chooseGene":
                    // Hands the chosen gene service back to the caller in two ways, then closes
                    // the activity. First, through the Messenger passed in the activity's HANDLER
                    // extra, as message 1 with the JSON under DATA. Second, as the activity
                    // result. A null id becomes service id 0.
                    Integer id = (Integer) methodCall.argument("id");
                    String name = (String) methodCall.argument("name");
                    GeneQuestionOption option = new GeneQuestionOption();
                    option.setService_id((id == null ? 0 : id.intValue()));
                    option.setService_name(name);
                    String json = JacksonUtils.toJson(option);
                    Messenger messenger = getActivity().getIntent().getParcelableExtra("HANDLER");
                    if (messenger != null) {
                        Message message;
                        try {
                            message = new Message();
                            Bundle bundle = new Bundle();
                            bundle.putString("DATA", json);
                            message.setData(bundle);
                            message.what = 1;
                            // A RemoteException from the receiver is only printed; the activity
                            // result below is still set.
                            messenger.send(message);
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                    }
                    Intent intent2 = getActivity().getIntent();
                    Bundle bundle = new Bundle();
                    bundle.putString("DATA", json);
                    intent2.putExtras(bundle);
                    getActivity().setResult(Activity.RESULT_OK, intent2);
                    getActivity().finish();
                    break;
            }
        } catch (Exception e) {
            KLog.e(e);
        }
    }

    /**
     * Must be called before the view is created, because onViewCreated adds this fragment and
     * reads its engine, and both tab switches hide or show it.
     */
    public void setFlutterFragment(FlutterFragment flutterFragment) {
        this.flutterFragment = flutterFragment;
    }
}
