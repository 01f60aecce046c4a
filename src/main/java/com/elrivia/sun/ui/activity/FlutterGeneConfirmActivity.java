/*
 * Hosts the gene-testing Flutter pages inside a native activity. Static factories build intents
 * that carry a route name, a fixed channel name and page-specific extras. initFlutterPage merges
 * those extras into the session header map and appends the map as JSON to the initial route. For
 * the result-tab route it first fetches the doctor's gene result, then shows either a PDF fragment
 * wrapping a Flutter page or a plain Flutter page, and binds the native channel after a delay.
 * Dart calls on the channel reach methodCallHandler, which opens screens, hands a chosen option
 * back to the caller, reports analytics or starts a recommendation check that the ViewModel
 * observers finish.
 */
package com.elrivia.sun.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.base.ui.dialog.CommonDialog;
import com.elrivia.sun.R;
import com.elrivia.sun.UserSession;
import com.elrivia.sun.dto.ApiDTO;
import com.elrivia.sun.entity.AppointmentOrderList;
import com.elrivia.sun.entity.CanCommend;
import com.elrivia.sun.entity.GeneDoctorResult;
import com.elrivia.sun.entity.GeneQuestionOption;
import com.elrivia.sun.entity.GeneRecommendQrcode;
import com.elrivia.sun.gene.GeneRecommendActivity;
import com.elrivia.sun.gene.dialog.GeneRecommendDialog;
import com.elrivia.sun.gene.vm.GeneRecommendViewModel;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.module.GeneModule;
import com.elrivia.sun.ui.activity.doctor.ChattingActivity;
import com.elrivia.sun.ui.dialog.GeneRecommendQRcodeDialog;
import com.elrivia.sun.ui.fragment.GenePDFFragment;
import com.elrivia.sun.util.CkDialogUtils;
import com.elrivia.sun.util.JacksonUtils;
import com.elrivia.sun.util.KLog;
import com.elrivia.sun.util.LoadingDialog;
import com.elrivia.sun.util.NumParseUtils;
import com.elrivia.sun.util.RichTextUtil;
import com.elrivia.sun.util.StringUtil;
import com.elrivia.sun.web.CommonWebActivity;
import com.google.gson.Gson;
import com.selnotor.common.event.MessageEvent;
import com.selnotor.common.route.PageRouteMsg;
import com.selnotor.common.route.PageRouter;
import com.selnotor.util.DataReportHelper;
import com.selnotor.util.AppUrls;

import io.flutter.embedding.android.FlutterFragment;
import io.flutter.embedding.android.TransparencyMode;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugins.GeneratedPluginRegistrant;
import io.ganguo.library.ActivityStack;
import io.ganguo.library.ui.LoadingHelper;
import io.ganguo.library.util.ConvertUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;

public class FlutterGeneConfirmActivity extends FlutterFragmentActivity {
    /**
     * Retrofit-style service proxy for the gene endpoints; it serves both the doctor result
     * request in toGeneResultTapPage and the QR code request in the qrcodeAction call.
     */
    private GeneModule api = ApiClient.of(GeneModule.class);

    /**
     * Assigned in onCreate, before initObserver runs, because the observers attach to this
     * ViewModel's live data and the recommendOnline call reuses the same instance.
     */
    private GeneRecommendViewModel geneRecommendViewModel;


    /**
     * Defaults to false; makeIntentResult2 always sets it to true, so a "save" call from that page
     * closes this screen instead of opening a chat.
     */
    private boolean fromChat() {
        return getIntent().getBooleanExtra("fromChat", false);
    }

    /**
     * A value of -1 means the extra is absent; toGeneResultTapPage only adds appointment_id to the
     * header map when the value differs from -1.
     */
    private long getAppointmentId() {
        return getIntent().getLongExtra("APPOINTMENT_ID", -1);
    }

    /**
     * Carries the parcel set by makeIntent2 and is null for every other factory, so toChat and the
     * confirm-page branch of initFlutterPage check for null first.
     */
    private AppointmentOrderList getAppointmentOrderList() {
        return getIntent().getParcelableExtra("DATA");
    }

    /**
     * makeAddTemplate writes "template" here, and initFlutterPage passes the value on only when no
     * earlier route branch matched.
     */
    private String getForm() {
        return getIntent().getStringExtra("form");
    }

    /**
     * Set by makeGeneOrderDetail; the default -1 keeps orderId out of the header map because
     * initFlutterPage requires a value of at least 0.
     */
    private long getGeneOrderId() {
        return getIntent().getLongExtra("geneOrderId", -1);
    }

    /**
     * Filled by makeIntent3 and makeAddTemplate and may be null; the FinishGeneActivity call
     * passes null, and initFlutterPage then sends an empty list.
     */
    private ArrayList<String> getIds() {
        return getIntent().getStringArrayListExtra("DATA_ID");
    }

    /**
     * Set only by makeIntentResult2; a negative value makes the result request use the appointment
     * id instead.
     */
    private long getOrderId() {
        return getIntent().getLongExtra("ORDER_ID", -1);
    }

    /**
     * Sent to Flutter under "index" and defaults to the first position.
     */
    private int getPosition() {
        return getIntent().getIntExtra("POSITION", 0);
    }

    /**
     * Defaults to 0, so the record branch of initFlutterPage is taken whenever no earlier branch
     * matched and the intent holds no negative record id.
     */
    private long getRecordId() {
        return getIntent().getLongExtra("RECORD_ID", 0);
    }

    /**
     * The tab index that the result-tab factories store under TYPE; GenePDFFragment receives it
     * when the PDF view is chosen.
     */
    private int getTab() {
        return getIntent().getIntExtra("TYPE", 0);
    }

    /**
     * Attaches two observers. The first opens a chat for a delivered tid. The second acts on the
     * can-recommend answer that the recommendOnline call requests.
     */
    private void initObserver() {
        geneRecommendViewModel.getTidLiveData1().observe(this, tid -> {
            // Finishes any chat screen still found on the activity stack before a fresh one opens
            // for the new tid.
            Activity activity = ActivityStack.getActivity(ChattingActivity.class);
            if (activity != null) {
                activity.finish();
            }
            ChattingActivity.makeIntent(this, tid, false, false, null);
        });
        geneRecommendViewModel.getCanRecommendLiveData().observe(this, new Observer<CanCommend>() {
            @Override
            public void onChanged(CanCommend canCommend) {
                // A null type means nothing blocks the recommendation, so it is sent through the
                // "IM" channel at once and this screen closes.
                if (canCommend.getType() == null) {
                    geneRecommendViewModel.recommendGene(canCommend.getGeneId(), canCommend.getRecordId(), canCommend.getTid(), "IM");
                    finish();
                } else {
                    switch (canCommend.getType()) {
                        case "REPORT":
                            // Hides the loading indicator that recommendOnline showed, because the
                            // user now has to pick a dialog button.
                            LoadingHelper.hideMaterLoading();
                            final CommonDialog dialog2 = new CommonDialog(FlutterGeneConfirmActivity.this, null);
                            dialog2.setContent("该患者已有基因检测记录,是否要继续推荐？");

                            dialog2.setLeftBtnText("继续推荐");
                            dialog2.setRightBtnText("查看详情");
                            dialog2.setCloseBtn(true);
                            dialog2.setRightBtnTextColor(Color.parseColor("#26BFBF"));
                            dialog2.setLeftBtnClickListener(new Function0<Unit>() {
                                @Override
                                public Unit invoke() {
                                    // Shows the indicator again while the recommendation request
                                    // runs, then closes the dialog and finishes this screen.
                                    LoadingHelper.showSunLoading(FlutterGeneConfirmActivity.this);
                                    geneRecommendViewModel.recommendGene(canCommend.getGeneId(), canCommend.getRecordId(), canCommend.getTid(), "IM");
                                    dialog2.dismiss();
                                    finish();
                                    return null;
                                }
                            });
                            dialog2.setRightBtnClickListener(new Function0<Unit>() {
                                @Override
                                public Unit invoke() {
                                    // Opens the result list for the same record in a new instance
                                    // of this activity; this screen stays open beneath it.
                                    Intent intent = makeIntentResultList(FlutterGeneConfirmActivity.this, canCommend.getRecordId());
                                    startActivity(intent);
                                    dialog2.dismiss();
                                    return null;
                                }
                            });
                            dialog2.show();
                            break;
                        case "ORDER":
                            LoadingHelper.hideMaterLoading();
                            final CommonDialog dialog = new CommonDialog(FlutterGeneConfirmActivity.this, null);
                            dialog.setContent("该咨询者已购买了基因检测套餐,建议您推荐前先进行沟通");

                            dialog.setLeftBtnText("继续推荐");
                            dialog.setRightBtnText("与患者聊天");
                            dialog.setRightBtnTextColor(Color.parseColor("#26BFBF"));
                            dialog.setCloseBtn(true);
                            // In the ORDER case the continue button sends the recommendation but
                            // does not finish the activity, unlike the REPORT branch.
                            dialog.setLeftBtnClickListener(new Function0<Unit>() {
                                @Override
                                public Unit invoke() {
                                    LoadingHelper.showSunLoading(FlutterGeneConfirmActivity.this);
                                    geneRecommendViewModel.recommendGene(canCommend.getGeneId(), canCommend.getRecordId(), canCommend.getTid(), "IM");
                                    dialog.dismiss();
                                    return null;
                                }
                            });
                            dialog.setRightBtnClickListener(new Function0<Unit>() {
                                @Override
                                public Unit invoke() {
                                    // Opens the chat for the patient's tid so the doctor can talk
                                    // before recommending.
                                    ChattingActivity.makeIntent(FlutterGeneConfirmActivity.this, canCommend.getTid());
                                    dialog.dismiss();
                                    return null;
                                }
                            });
                            dialog.show();
                            break;
                        default:
                            // Any other type string is handled the same way as a null type:
                            // recommend through "IM" and close.
                            geneRecommendViewModel.recommendGene(canCommend.getGeneId(), canCommend.getRecordId(), canCommend.getTid(), "IM");
                            finish();
                            break;
                    }
                }
            }
        });
    }

    /**
     * Read only by toGeneResultTapPage, which adds history=true to the header map when the flag is
     * set.
     */
    private boolean isHistory() {
        return getIntent().getBooleanExtra("history", false);
    }

    /**
     * Builds the same list-page intent as makeIntent3 and adds a button label under
     * select_btn_text plus form "template"; the record branch of initFlutterPage copies both into
     * the header map.
     */
    public static Intent makeAddTemplate(Context context, long recordId, ArrayList<String> geneId, String form) {
        Intent intent = makeIntentGene(context, "GeneRecommendListPage");
        intent.putExtra("DATA_ID", geneId);
        intent.putExtra("RECORD_ID", recordId);
        intent.putExtra("select_btn_text", form);
        intent.putExtra("form", "template");
        return intent;
    }

    /**
     * The order id is read back by getGeneOrderId and sent to Flutter under orderId.
     */
    public static Intent makeGeneOrderDetail(Context context, long orderId) {
        Intent intent = makeIntentGene(context, "GeneOrderDetailPage");
        intent.putExtra("geneOrderId", orderId);
        return intent;
    }

    /**
     * The base factory stores the Flutter route name and the native channel name as extras; every
     * other factory reaches it through makeIntentGene.
     */
    public static Intent makeIntent(Context context, String route, String channelNative) {
        Intent intent = new Intent(context, FlutterGeneConfirmActivity.class);
        intent.putExtra("FRAGMENT_ROUTE", route);
        intent.putExtra("FRAGMENT_CHANNEL_NATIVE", channelNative);
        return intent;
    }

    public static Intent makeIntent2(Context context, AppointmentOrderList data) {
        Intent intent = makeIntentGene(context, "GeneConfirmPage");
        intent.putExtra("DATA", data);
        return intent;
    }

    public static Intent makeIntent3(Context context, long recordId, ArrayList<String> geneId) {
        Intent intent = makeIntentGene(context, "GeneRecommendListPage");
        intent.putExtra("DATA_ID", geneId);
        intent.putExtra("RECORD_ID", recordId);
        return intent;
    }

    /**
     * Every gene page shares this one fixed channel name, so the same methodCallHandler serves all
     * of them.
     */
    public static Intent makeIntentGene(Context context, String route) {
        return makeIntent(context, route, "selnotor120.doctor.gene");
    }

    /**
     * Keys the result tab by appointment id and lets the caller choose fromChat. For example,
     * (ctx, 42, 1, false, 0) stores APPOINTMENT_ID 42, POSITION 1 and TYPE 0.
     */
    public static Intent makeIntentResult(Context context, long orderId, int position, boolean fromChat, int tab) {
        Intent intent = makeIntentGene(context, "GeneResultTapPage");
        intent.putExtra("APPOINTMENT_ID", orderId);
        intent.putExtra("TYPE", tab);
        intent.putExtra("POSITION", position);
        intent.putExtra("fromChat", fromChat);
        return intent;
    }

    /**
     * Keys the result tab by order id instead and always marks it as opened from chat.
     */
    public static Intent makeIntentResult2(Context context, long orderId, int position, int tab) {
        Intent intent = makeIntentGene(context, "GeneResultTapPage");
        intent.putExtra("ORDER_ID", orderId);
        intent.putExtra("POSITION", position);
        intent.putExtra("TYPE", tab);
        intent.putExtra("fromChat", true);
        return intent;
    }

    public static Intent makeIntentResultList(Context context, long recordId) {
        Intent intent = makeIntentGene(context, "GeneResultListPage");
        intent.putExtra("RECORD_ID", recordId);
        return intent;
    }

    /**
     * Does nothing without the DATA parcel. The appointment_id prefers the business id and falls
     * back to the id when the business id is 0; for example, business id 0 and id 42 give "42".
     * The message is routed to the Chat page of the IM component.
     */
    private void toChat() {
        AppointmentOrderList entity = getAppointmentOrderList();
        if (entity != null) {
            Bundle bundle = new Bundle();
            bundle.putString("tid", entity.getTid());
            bundle.putInt("type", 1);
            bundle.putString("appointment_id", String.valueOf(entity.getBusiness_id() == 0 ? entity.getId() : entity.getBusiness_id()));
            PageRouter.INSTANCE.sendRouteMsg(new PageRouteMsg("component_im", "Chat", bundle, null));
        }
    }

    /**
     * Adds the ids that are present to the caller's header map, then waits for the doctor result
     * to decide which fragment to show. initFlutterPage therefore skips its own fragment setup for
     * this route.
     */
    private void toGeneResultTapPage(Map<String, Object> headParams) {
        if (getAppointmentId() != -1) {
            headParams.put("appointment_id", getAppointmentId());
        }
        if (getOrderId() != -1) {
            headParams.put("order_id", getOrderId());
        }
        if (isHistory()) {
            headParams.put("history", true);
        }
        headParams.put("index", getPosition());
        // When an order id exists it is sent with appointment 0; otherwise order 0 is sent with
        // the appointment id. For example, ORDER_ID 7 gives (7, 0, false), and a missing order id
        // with appointment 42 gives (0, 42, false).
        api.result_doctor_gene(getOrderId() < 0 ? 0 : getOrderId(), getOrderId() < 0 ? getAppointmentId() : 0, false)
                .enqueue(new SimpleApiCallback<GeneDoctorResult>() {
                    @Override
                    public void onFailure(Call<ApiDTO<GeneDoctorResult>> call, Throwable t) {
                        super.onFailure(call, t);
                        try {
                            flutterFragment = FlutterFragment
                                    .withNewEngine()
                                    .initialRoute(getRoute() + "?" + JacksonUtils.toJson(headParams))
                                    .build();
                            getSupportFragmentManager().beginTransaction().replace(R.id.container, flutterFragment)
                                    .show(flutterFragment)
                                    .commit();
                            // Runs the channel-binding runnable three seconds later, which gives
                            // the new fragment time to create its engine before the runnable reads
                            // it.
                            handler.postDelayed(runnable, 3000);
                            LoadingDialog.getInstance().close();
                        } catch (Exception e) {
                            KLog.e(e);
                        }
                    }

                    @Override
                    protected void handleResponse(GeneDoctorResult response) {
                        try {
                            // A PDF view is chosen when there are two or more URLs, or exactly one
                            // non-empty URL. For example, [""] falls through to the Flutter page,
                            // while ["a.pdf"] shows the PDF fragment.
                            if (StringUtil.isNoEmpty(response) && StringUtil.isNoEmpty(response.getPdf_url()) &&
                                    (response.getPdf_url().size() > 1 ||
                                            (response.getPdf_url().size() == 1 && StringUtil.isNoEmpty(response.getPdf_url().get(0))))) {
                                GenePDFFragment fragment = GenePDFFragment.newInstance(response, getTab());
                                // An opaque engine with the fixed record route is built and handed
                                // to the PDF fragment, which embeds it instead of this activity
                                // attaching it directly.
                                flutterFragment = FlutterFragment
                                        .withNewEngine()
                                        .transparencyMode(TransparencyMode.opaque)
                                        .initialRoute("GeneDoctorRecordPage?" + JacksonUtils.toJson(headParams))
                                        .build();
                                // Rewrites the route extra so that later reads of the route in
                                // this activity see the record page and not the tab page.
                                getIntent().putExtra("FRAGMENT_ROUTE", "GeneDoctorRecordPage");
                                fragment.setFlutterFragment(flutterFragment);
                                getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment)
                                        .show(fragment)
                                        .commit();
                            } else {
                                flutterFragment = FlutterFragment
                                        .withNewEngine()
                                        .initialRoute(getRoute() + "?" + JacksonUtils.toJson(headParams))
                                        .build();
                                getSupportFragmentManager().beginTransaction().replace(R.id.container, flutterFragment)
                                        .show(flutterFragment)
                                        .commit();
                                handler.postDelayed(runnable, 3000);
                                LoadingDialog.getInstance().close();
                            }
                        } catch (Exception e) {
                            KLog.e(e);
                        }
                    }
                });
    }

    /**
     * Closes this screen when a FinishGeneActivity event arrives; the "FinishGeneActivity" channel
     * call posts that event, so the posting instance closes too.
     */
    @Subscribe
    public void finishAllGeneActivity(MessageEvent event) {
        if ("FinishGeneActivity".equals(event.getAction())) {
            finish();
        }
    }

    /**
     * Returns early when there is no route. Otherwise it starts from the session header map and
     * adds keys for the matching route. Routes are checked in order: result tab, result list,
     * order detail, scan result, confirm parcel, record id, then form.
     */
    @Override
    public void initFlutterPage() {
        if (TextUtils.isEmpty(getRoute())) {
            return;
        }
        Map<String, Object> flutterHeaderMap = UserSession.getFlutterHeaderMap();
        // This route builds its fragment asynchronously inside toGeneResultTapPage, which is why
        // the closing block below excludes it.
        if ("GeneResultTapPage".equals(getRoute())) {
            toGeneResultTapPage(flutterHeaderMap);
        } else if ("GeneResultListPage".equals(getRoute())) {
            if (getRecordId() >= 0) {
                flutterHeaderMap.put("record_id", getRecordId());
            }
        } else if ("GeneOrderDetailPage".equals(getRoute())) {
            if (getGeneOrderId() >= 0) {
                flutterHeaderMap.put("orderId", getGeneOrderId());
            }
        } else if ("GeneScanResultPage".equals(getRoute())) {
            String code = getIntent().getStringExtra("code");
            String geneData = getIntent().getStringExtra("geneData");

            flutterHeaderMap.put("code", code);
            flutterHeaderMap.put("geneData", geneData);
        } else if (getAppointmentOrderList() != null && (getAppointmentOrderList().getId() > 0 || getAppointmentOrderList().getBusiness_id() > 0)) {
            String tip = RichTextUtil.getPlainText("COPYWRITERgene_confirm_tip", "");
            flutterHeaderMap.put("id", getAppointmentOrderList().getId() == 0 ? getAppointmentOrderList().getBusiness_id() : getAppointmentOrderList().getId());
            flutterHeaderMap.put("tip", tip);
        } else if (getRecordId() >= 0) {
            flutterHeaderMap.put("record_id", getRecordId());
            if (getIds() != null && getIds().size() > 0) {
                flutterHeaderMap.put("ids", getIds());
            } else {
                flutterHeaderMap.put("ids", new ArrayList<>());
            }

            // Reads the template extras from the raw bundle with empty-string defaults, so pages
            // opened through makeIntent3 receive empty select_btn_text and form.
            try {
                Bundle bundle = getIntent().getExtras();
                if (bundle != null) {
                    String select_btn_text = bundle.getString("select_btn_text", "");
                    String form = bundle.getString("form", "");
                    flutterHeaderMap.put("select_btn_text", select_btn_text);
                    flutterHeaderMap.put("form", form);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (!TextUtils.isEmpty(getForm())) {
            flutterHeaderMap.put("form", getForm());
        }

        if (!"GeneResultTapPage".equals(getRoute())) {
            // The header map becomes the route query. For example, a result list with record 5
            // starts at "GeneResultListPage?{...,\"record_id\":5}".
            flutterFragment = FlutterFragment
                    .withNewEngine()
                    .initialRoute(getRoute() + "?" + JacksonUtils.toJson(flutterHeaderMap))
                    .build();
            getSupportFragmentManager().beginTransaction().replace(R.id.container, flutterFragment)
                    .commit();
        }
    }

    @Override
    protected void methodCallHandler(MethodCall methodCall, MethodChannel.Result result) {
        super.methodCallHandler(methodCall, result);
        KLog.v("methodCall.method：" + methodCall.method + "\t" + "methodCall.arguments：" + methodCall.arguments);
        switch (methodCall.method) {
            case "chatToPatient":
                toChat();
                break;
            case "notAccept":
                // Both buttons go to the appointment parcel's handler, which gets the accept flag
                // and the activity context.
                getAppointmentOrderList().handler.acceptExplain(false, mContext, false);
                break;
            case "accept":
                getAppointmentOrderList().handler.acceptExplain(true, mContext, false);
                break;
            case "chooseGene":
                {
                    // Converts the id argument from a string. A missing or empty price becomes
                    // "0", so the returned option always holds a price string.
                    int serviceId = NumParseUtils.parseInt((String) methodCall.argument("id"));
                    String serviceName = methodCall.argument("name");
                    Boolean details = methodCall.argument("details");
                    String priceArg = methodCall.argument("price");
                    String price = !StringUtil.isNoEmpty(priceArg) ? "0" : priceArg;
                    String cover = methodCall.argument("cover");
                    GeneQuestionOption option = new GeneQuestionOption();
                    option.setService_id(serviceId);
                    option.setService_name(serviceName);
                    option.setImage_url(cover);
                    option.setPrice(price);
                    String optionJson = JacksonUtils.toJson(option);
                    // Hands the chosen option back to a caller that passed a Messenger
                    Messenger messenger = getIntent().getParcelableExtra("HANDLER");
                    if (messenger != null) {
                        try {
                            Message message = new Message();
                            Bundle messageData = new Bundle();
                            messageData.putString("DATA", optionJson);
                            message.setData(messageData);
                            // what is set to 1 and the option JSON goes under DATA, the same key
                            // the activity result uses below.
                            message.what = 1;
                            messenger.send(message);
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                    }
                    // Also returns the JSON as the activity result and then finishes, so a caller
                    // waiting for a result gets the option just as a caller that passed a
                    // Messenger does.
                    Intent resultIntent = getIntent();
                    Bundle resultData = new Bundle();
                    resultData.putString("DATA", optionJson);
                    resultIntent.putExtras(resultData);
                    setResult(RESULT_OK, resultIntent);
                    finish();
                }
                break;
            case "medicalService":
                {
                    String htmlHead = UserSession.getHtmlHead("recordList");
                    // Opens the web record page built from the session's HTML head for the
                    // "recordList" key.
                    startActivity(BrowserHtmlActivity.intentFor(mContext, htmlHead, "用药建议记录", "DOCTOR_BILL"));
                }
                break;
            case "gene":
                {
                    String htmlHead = UserSession.getHtmlHead("geneBill");
                    startActivity(BrowserHtmlActivity.intentFor(mContext, htmlHead, "基因检测记录", "DOCTOR_BILL"));
                }
                break;
            case "scale":
                {
                    String htmlHead = UserSession.getHtmlHead("recommendedRecords");
                    startActivity(BrowserHtmlActivity.intentFor(mContext, htmlHead, "基因检测记录", "DOCTOR_BILL"));
                    // The analytics event is reported only for doctor sessions, after the page has
                    // been opened.
                    if (UserSession.isDoctor()) {
                        DataReportHelper.dataReport(this, "Ea19");
                    }
                }
                break;
            case "save":
                {
                    // When the page came from chat, it finishes instead of opening a new chat for
                    // the tid argument.
                    if (fromChat()) {
                        finish();
                        break;
                    }
                    String tid = methodCall.argument("tid");
                    ChattingActivity.makeIntent(mContext, tid);
                }
                break;
            case "recordDetails":
                UserSession.isDoctor();
                break;
            case "geneDetails":
                UserSession.isDoctor();
                break;
            case "selectTab":
                {
                    String title = methodCall.argument("title");
                    if (UserSession.isDoctor()) {
                        TextUtils.isEmpty(title);
                    }
                }
                break;
            case "clickPic":
                UserSession.isDoctor();
                break;
            case "clickSave":
                UserSession.isDoctor();
                break;
            case "complete":
                UserSession.isDoctor();
                break;
            case "jumpBack":
                onBackPressed();
                break;
            // Reports the event only when an id is present. Parameters are attached only when they
            // are present and non-empty; otherwise the event is reported by id alone.
            case "trackEvent":
                String eventId = methodCall.argument("eventId");
                if (StringUtil.isNoEmpty(eventId)) {
                    if (methodCall.hasArgument("parameters")) {
                        HashMap<String, Object> parameters = methodCall.argument("parameters");
                        if (StringUtil.isNoEmpty(parameters)) {
                            DataReportHelper.dataReport(this, eventId, parameters);
                        } else {
                            DataReportHelper.dataReport(this, eventId);
                        }
                    } else {
                        DataReportHelper.dataReport(this, eventId);
                    }
                }

                break;
            case "geneResult":
                // The order id arrives as an int and is widened to long for the result-detail URL,
                // with 0 as the fallback.
                int orderId = methodCall.argument("order_id");
                CommonWebActivity.start(
                        FlutterGeneConfirmActivity.this,
                        AppUrls.showGeneResultDetailUrl(ConvertUtils.toLong(orderId, 0),
                                null, 0), "",
                        false,
                        false
                );
                break;
            case "geneLogistics":
                {
                    int orderId2 = methodCall.argument("order_id");
                    String no = methodCall.argument("no");
                    // Shows the logistics popup for the given order and tracking number.
                    new CkDialogUtils(true).showPop(this, orderId2, no, 0);
                }
                break;
            case "GeneScanResultPage":
                String code = methodCall.argument("code");
                String geneData = methodCall.argument("geneData");
                // Opens a new instance of this activity on the scan result route, and
                // initFlutterPage copies code and geneData into the header map there.
                Intent geneIntent = makeIntentGene(this, "GeneScanResultPage");
                geneIntent.putExtra("code", code);
                geneIntent.putExtra("geneData", geneData);
                startActivity(geneIntent);
                break;
            case "recommendOnline":
                String record_id = methodCall.argument("record_id");
                String id;
                // The id may arrive as a number or a string and is turned into a string before
                // parsing; for example, 12 becomes "12".
                if (methodCall.argument("id") instanceof String) {
                    id = methodCall.argument("id");
                } else {
                    id = "" + methodCall.argument("id");
                }
                // With a non-zero record id, the ViewModel is asked whether the recommendation is
                // allowed, and the can-recommend observer in initObserver handles the answer.
                // Otherwise the recommend screen opens directly for the id.
                if (!TextUtils.isEmpty(record_id) && NumParseUtils.parseLong(record_id) != 0) {
                    LoadingHelper.showSunLoading(this);
                    geneRecommendViewModel.canRecommendGene(NumParseUtils.parseLong(id), NumParseUtils.parseLong(record_id));
                    break;
                }
                GeneRecommendActivity.Companion.launchActivity(this, NumParseUtils.parseLong(id));
                break;
            case "GeneOrderDetailPage":
                int orderId3 = methodCall.argument("orderId");
                // The int order id is widened to long for geneOrderId and is also added under
                // "orderId".
                Intent intent = makeGeneOrderDetail(this, orderId3);
                intent.putExtra("orderId", orderId3);
                startActivity(intent);
                break;
            case "GeneRecommendDialog":
                Map<String, Object> data = methodCall.argument("data");
                String form = methodCall.argument("form");
                // A "detail" form reports click point Nb03; any other form, including null,
                // reports Na07.
                String clickPoint = "detail".equals(form) ? "Nb03" : "Na07";
                GeneRecommendDialog geneRecommendDialog = new GeneRecommendDialog();
                geneRecommendDialog.show(getSupportFragmentManager(), "");
                String json = new Gson().toJson(data);
                /// 数据上报
                HashMap<String, Object> params = new HashMap<>();
                geneRecommendDialog.setOfflineRecommendClickListener(view -> {
                    params.put("推荐方式", "现场");
                    DataReportHelper.dataReport(view.getContext(), clickPoint, params);
                    // Offline recommendation is sent back to Flutter as a message whose query
                    // carries the page data as JSON.
                    channelSendMessage().send("offlineRecommend?data=" + json);
                });
                geneRecommendDialog.setOnLineRecommendClickListener(view -> {
                    params.put("推荐方式", "线上");
                    DataReportHelper.dataReport(view.getContext(), clickPoint, params);
                    // Online recommendation expects the data map's "id" to be an Integer, which is
                    // unboxed before the recommend screen launches.
                    GeneRecommendActivity.Companion.launchActivity(view.getContext(), ((Integer) data.get("id")).intValue());
                });
                break;
            case "FinishGeneActivity":
                // Posting the event closes every subscribed gene screen. A fresh recommendation
                // list then opens with record 0 and no ids.
                EventBus.getDefault().post(new MessageEvent("FinishGeneActivity", null));
                startActivity(makeIntent3(this, 0, null));
                break;
            case "qrcodeAction":
                Map<String, Object> map = methodCall.argument("data");
                if (map != null) {
                    // The id is stringified and parsed back to long with 0 as the fallback; the
                    // loading indicator is hidden on both a failure code and a response.
                    String id1 = "" + map.get("id");
                    LoadingHelper.showSunLoading(mContext);
                    api.getGeneRecommendQRCode(ConvertUtils.toLong(id1, 0)).enqueue(new SimpleApiCallback<GeneRecommendQrcode>() {
                        @Override
                        public void onFailureCode(int code, String message) {
                            super.onFailureCode(code, message);
                            LoadingHelper.hideMaterLoading();
                        }

                        @Override
                        protected void handleResponse(GeneRecommendQrcode response) {
                            LoadingHelper.hideMaterLoading();
                            if (response != null) {
                                GeneRecommendQRcodeDialog geneRecommendQRcodeDialog = new GeneRecommendQRcodeDialog();
                                geneRecommendQRcodeDialog.setGeneRecommendModel(response);
                                geneRecommendQRcodeDialog.show(getSupportFragmentManager());
                            }
                        }
                    });
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ViewModel is scoped to this activity and must exist before initObserver subscribes
        // to its live data.
        geneRecommendViewModel = new ViewModelProvider(this).get(GeneRecommendViewModel.class);
        initObserver();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes a pending channel-binding run so it cannot fire after the activity is destroyed.
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Closes any loading dialog left open when the user returns to this screen, for example
        // after a started page finishes.
        LoadingDialog.getInstance().close();
    }

    /**
     * Created on the main thread when the activity is built, so the delayed runnable runs on the
     * UI thread.
     */
    private final Handler handler = new Handler();

    // Binds the native method channel once the Flutter engine is available
    private final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            try {
                // Takes the engine from the fragment most recently built by toGeneResultTapPage,
                // then opens the native channel on its Dart executor.
                flutterEngine = flutterFragment.getFlutterEngine();
                if (flutterFragment == null || flutterEngine == null) return;
                nativeChannel = new MethodChannel(flutterEngine.getDartExecutor(), getChannelNative());
                // Incoming Dart calls go to methodCallHandler; the generated plugins are then
                // registered on the same engine.
                nativeChannel.setMethodCallHandler((methodCall, result) -> methodCallHandler(methodCall, result));
                GeneratedPluginRegistrant.registerWith(flutterEngine);
            } catch (Exception e) {
                KLog.e(e);
            }
        }
    };
}
