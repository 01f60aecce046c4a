/*
 * Drives a team chat for one tid. onCreate resolves the tid, registers a receiver for message
 * actions suffixed with the current account, marks the team as the open session in the IM SDK,
 * shows any consulting data that came with the Intent and then loads history. Each history page is
 * read from local storage first; once a local page comes back short, paging switches to server
 * pulls. PageCallback appends every page to the adapter and rebuilds results, the list that putMsg
 * and removeMsg search by uuid. Public action methods start follow-ups, invitations, message gifts
 * and web pages based on data or current_appointment.
 */
package com.elrivia.sun.ui.activity.doctor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elrivia.sun.R;
import com.elrivia.sun.UserSession;
import com.elrivia.sun.databinding.ActivityChattingBinding;
import com.elrivia.sun.dto.ApiDTO;
import com.elrivia.sun.emoticon.KeyboardWatcher;
import com.elrivia.sun.entity.AppointmentOrderDetail;
import com.elrivia.sun.entity.AppointmentTypeOpen;
import com.elrivia.sun.entity.ImGiveMsgResult;
import com.elrivia.sun.entity.ImRecordIndex;
import com.elrivia.sun.entity.JConsulting;
import com.elrivia.sun.entity.im.MsgHandler;
import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.entity.im.TextMsgFactory;
import com.elrivia.sun.im.ChatSessionInfo;
import com.elrivia.sun.im.IMManager;
import com.elrivia.sun.im.ImConnection;
import com.elrivia.sun.module.AfterServiceModule;
import com.elrivia.sun.module.AppointmentModule;
import com.elrivia.sun.module.ImModule;
import com.elrivia.sun.module.TimeModule;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.ui.activity.BaseFragmentActivity2;
import com.elrivia.sun.ui.activity.doctor.medicalRecord.activity.AppointmentDetailActivity;
import com.elrivia.sun.ui.activity.doctor.vm.ChattingViewModel;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.elrivia.sun.ui.widget.PickImageDialog;
import com.elrivia.sun.util.PermissionUtil;
import com.elrivia.sun.util.ToastUtils;
import com.elrivia.sun.vm.CustomActionViewModel;
import com.elrivia.sun.vm.InputLayoutViewModel;
import com.elrivia.sun.vm.RecordAudioViewModel;
import com.elrivia.sun.vm.StickerViewModel;
import com.elrivia.sun.web.CommonWebActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.selnotor.medication.vm.MedicationViewModel;
import com.selnotor.util.AppUrls;
import com.tendcloud.dot.DotOnclickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.ganguo.library.ui.LoadingHelper;
import io.ganguo.library.util.Systems;
import retrofit2.Call;

/**
 * 问诊聊天页：一个群会话（tid），医生和患者两端共用。会话信息（JConsulting）随 Intent 传入或按 tid 向服务器取；
 * 消息先读本地再拉服务器，收发通过 RECEIVE_MSG / SEND_MSG / DELETE_MSG 广播刷新。
 */
public class ChattingActivity extends BaseFragmentActivity2 implements ChatSessionInfo,
        SwipeRefreshLayout.OnRefreshListener, KeyboardWatcher.KeyboardListener {

    /**
     * A tid is required. Without one, either directly or from DATA, onCreate finishes at once.
     */
    private static final String EXTRA_TID = "tid";
    private static final String EXTRA_DATA = "DATA";
    private static final String EXTRA_FROM = "FROM";

    /**
     * 每页条数；少于一页说明该来源没有更早的消息。
     */
    private static final int SIZE = 36;

    public ActivityChattingBinding binding;
    private InputLayoutViewModel inputLayoutViewModel;
    private CustomActionViewModel customActionViewModel;
    private KeyboardWatcher keyboardWatcher;
    private MessageAdapter adapter;
    /**
     * Mirrors the TextMsg entries of the adapter in adapter order, newest first. refreshResults
     * rebuilds it after each change so that uuid lookups and insert positions match the list on
     * screen.
     */
    private final List<TextMsg> results = new ArrayList<>();
    private String tid;
    JConsulting data;
    AppointmentOrderDetail appointment;
    /**
     * Read by the gene, referral and scale actions, which do nothing while it is null, and by
     * clickGiveMsg, which sends 0 in that case.
     */
    public AppointmentOrderDetail current_appointment;
    public ChattingViewModel mChattingViewModel;
    public MedicationViewModel medicationViewModel;
    final Context context = this;
    /**
     * True while the last local query returned a full page. Pull-to-refresh then keeps reading
     * local storage; false sends it to server history instead.
     */
    private boolean hasLocal;

    public static void makeIntent(Context context, String tid) {
        makeIntent(context, tid, false, false, null);
    }

    public static void makeIntent(Context context, String tid, String from) {
        makeIntent(context, tid, false, false, from);
    }

    /**
     * clearTop：关掉栈中已有的聊天页；newTask：从非 Activity 的 context 打开。
     */
    public static void makeIntent(Context context, String tid, boolean clearTop, boolean newTask, String from) {
        // A null context or an empty tid is ignored silently, and no screen opens.
        if (context == null || TextUtils.isEmpty(tid)) {
            return;
        }
        Intent intent = new Intent(context, ChattingActivity.class);
        intent.putExtra(EXTRA_TID, tid);
        intent.putExtra(EXTRA_FROM, from);
        if (clearTop) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Passes the consulting object so the header and buttons can render before the server reply
     * arrives. The consulting object must have a non-empty tid.
     */
    public static void makeIntent(Context context, JConsulting consulting) {
        if (context == null || consulting == null || TextUtils.isEmpty(consulting.getTid())) {
            return;
        }
        Intent intent = new Intent(context, ChattingActivity.class);
        intent.putExtra(EXTRA_TID, consulting.getTid());
        intent.putExtra(EXTRA_DATA, consulting);
        context.startActivity(intent);
    }

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            IMMessage message = (IMMessage) intent.getSerializableExtra("DATA");
            // Messages from other sessions are ignored. tid is set here because the receiver is
            // registered only after onCreate has checked it.
            if (message == null || !tid.equals(message.getSessionId())) {
                return;
            }
            // Action names end with the current VoIP account, as in the filter built in onCreate,
            // so broadcasts meant for another account do not match.
            if (("DELETE_MSG" + UserSession.getVoipAccount()).equals(intent.getAction())) {
                removeMsg(message);
            } else if (("RECEIVE_MSG" + UserSession.getVoipAccount()).equals(intent.getAction())
                    || ("SEND_MSG" + UserSession.getVoipAccount()).equals(intent.getAction())) {
                putMsg(message);
                // Position 0 is the newest message, because the list is laid out in reverse.
                binding.recyclerView.scrollToPosition(0);
                // Some message kinds change the consultation state, so the session info is fetched
                // again to refresh the header and buttons.
                if (TextMsgFactory.isRefreshChatting(TextMsgFactory.fromYXMessage(message))) {
                    loadConsulting();
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chatting);
        tid = getIntent().getStringExtra(EXTRA_TID);
        data = getIntent().getParcelableExtra(EXTRA_DATA);
        if (TextUtils.isEmpty(tid) && data != null) {
            tid = data.getTid();
        }
        // The activity returns before registering or loading anything; onDestroy checks tid for
        // the same reason.
        if (TextUtils.isEmpty(tid)) {
            finish();
            return;
        }
        initView();
        IntentFilter filter = new IntentFilter();
        filter.addAction("RECEIVE_MSG" + UserSession.getVoipAccount());
        filter.addAction("DELETE_MSG" + UserSession.getVoipAccount());
        filter.addAction("SEND_MSG" + UserSession.getVoipAccount());
        registerReceiver(receiver, filter);
        // Tells the SDK that this team session is open and clears its unread count; finish resets
        // the open session to none.
        NIMClient.getService(MsgService.class).setChattingAccount(tid, SessionTypeEnum.Team);
        NIMClient.getService(MsgService.class).clearUnreadCount(tid, SessionTypeEnum.Team);
        // The Intent's data is shown immediately so the screen is not empty while loadConsulting
        // runs; the server reply then replaces it.
        if (data != null) {
            showConsulting(data);
        }
        loadConsulting();
        // false marks the first load, which scrolls to the newest message.
        loadFirstPageLocal(false);
    }

    private void initView() {
        // reverseLayout puts index 0 at the bottom, so the adapter holds messages from newest to
        // oldest.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, true));
        adapter = data != null ? new MessageAdapter(data) : new MessageAdapter();
        binding.recyclerView.setAdapter(adapter);
        // Returning true consumes touches while a refresh runs, which blocks scrolling during a
        // page load.
        binding.recyclerView.setOnTouchListener((v, event) -> binding.refreshLayout.isRefreshing());
        binding.refreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimaryDark));
        binding.refreshLayout.setOnRefreshListener(this);

        inputLayoutViewModel = new InputLayoutViewModel(binding.input, this);
        binding.setInputLayout(inputLayoutViewModel);
        binding.input.setAudioVM(new RecordAudioViewModel(this, this));
        binding.sticker.setData(new StickerViewModel(this, binding.sticker));
        ImRecordIndex session = new ImRecordIndex();
        session.setTid(tid);
        customActionViewModel = new CustomActionViewModel(this, null, session, inputLayoutViewModel, binding.quickReply, binding.input);
        binding.customAction.setLayoutManager(new GridLayoutManager(this, 4));
        binding.customAction.setAdapter(customActionViewModel.getSimpleAdapter(0));
        keyboardWatcher = new KeyboardWatcher(this);
        keyboardWatcher.setListener(this);
        // Touching the message area closes any input panel and the soft keyboard. Returning false
        // lets the touch still reach the views below.
        binding.flContainer.setOnTouchListener((v, event) -> {
            inputLayoutViewModel.setKeyboardType(InputLayoutViewModel.TYPE_NONE);
            Systems.hideKeyboard(this);
            return false;
        });
        // Tapping the "broken" banner forces a fresh IM login.
        binding.tvBroken.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> IMManager.getInstance().login(true)));

        ChattingViewModel vm = new ViewModelProvider(this).get(ChattingViewModel.class);
        mChattingViewModel = vm;
        // The banner is re-evaluated on every IM online-state change, and once right away for the
        // current state.
        vm.getNimOnlineStateChanged().observe(this, status -> showLoginState());
        showLoginState();

        medicationViewModel = new ViewModelProvider(this).get(MedicationViewModel.class);
        // Opens the appointment detail screen for each detail the medication view model emits;
        // null values are skipped.
        medicationViewModel.getBindToWriteFillPage().observe(this, detail -> {
            if (detail != null) {
                startActivity(AppointmentDetailActivity.makeIntent(this, detail, 2, true));
            }
        });
    }

    /**
     * 未登录云信时显示横条：断开（可点击重连）或连接中，并发起登录。
     */
    private void showLoginState() {
        if (NIMClient.getStatus() == StatusCode.LOGINED) {
            binding.llNetwork.setVisibility(View.GONE);
            return;
        }
        // When not logged in, a broken state shows only the tap-to-retry text; otherwise the
        // spinner and loading text are shown. A login starts in either case.
        boolean broken = ImConnection.getInstance().isNotLogin();
        binding.llNetwork.setVisibility(View.VISIBLE);
        binding.tvBroken.setVisibility(broken ? View.VISIBLE : View.GONE);
        binding.progress.setVisibility(broken ? View.GONE : View.VISIBLE);
        binding.tvLoading.setVisibility(broken ? View.GONE : View.VISIBLE);
        IMManager.getInstance().login();
    }

    private void loadConsulting() {
        AppointmentModule module = ApiClient.of(AppointmentModule.class);
        // Both endpoints take the same tid; the role picks which one is called.
        Call<ApiDTO<JConsulting>> call = UserSession.isDoctor() ? module.getDoctorAllChatInfo(tid) : module.getPatientAllChatInfo(tid);
        call.enqueue(new SimpleApiCallback<JConsulting>() {
            @Override
            protected void handleResponse(JConsulting response) {
                // A reply that arrives while the screen is finishing is dropped, so it never
                // touches a closing activity.
                if (response != null && !isFinishing()) {
                    showConsulting(response);
                }
            }
        });
    }

    private void showConsulting(JConsulting consulting) {
        // The latest consulting replaces data, which getTargetP2PId, follow and invitatPatient
        // read.
        data = consulting;
        binding.setData(consulting);
        binding.bottomButton.setButtons(consulting);
        // Picks the other party's name: a doctor sees the patient's name, a patient sees the
        // doctor's. A missing party gives an empty name.
        String name = UserSession.isDoctor()
                ? (consulting.getPatient() == null ? null : consulting.getPatient().getName())
                : (consulting.getDoctor() == null ? null : consulting.getDoctor().getName());
        binding.tvName.setText(name == null ? "" : name);
        adapter.setYourName(name == null ? "" : name);
        adapter.notifyDataSetChanged();
    }

    private void loadFirstPageLocal(boolean refresh) {
        // The anchor is an empty message stamped with the oldest shown time, or now, so QUERY_OLD
        // returns up to SIZE messages older than those already shown.
        IMMessage anchor = MessageBuilder.createEmptyMessage(tid, SessionTypeEnum.Team, getReferenceTime());
        NIMClient.getService(MsgService.class)
                .queryMessageListEx(anchor, QueryDirectionEnum.QUERY_OLD, SIZE, false)
                .setCallback(new PageCallback() {
                    @Override
                    void onPage(List<IMMessage> list) {
                        // A short local page means local storage is used up, so the server is
                        // asked next and later refreshes go there. For example, 20 local results
                        // (fewer than 36) call loadFirstPage, and the spinner stays on until that
                        // pull ends.
                        if (list.size() < SIZE) {
                            hasLocal = false;
                            loadFirstPage();
                        } else {
                            hasLocal = true;
                            binding.refreshLayout.setRefreshing(false);
                        }
                        if (!refresh) {
                            binding.recyclerView.scrollToPosition(0);
                        }
                    }
                });
    }

    private void loadFirstPage() {
        IMMessage anchor = MessageBuilder.createEmptyMessage(tid, SessionTypeEnum.Team, getReferenceTime());
        // Uses the same anchor rule as the local query; true asks the SDK to persist the pulled
        // messages locally.
        NIMClient.getService(MsgService.class).pullMessageHistory(anchor, SIZE, true)
                .setCallback(new PageCallback() {
                    @Override
                    void onPage(List<IMMessage> list) {
                        // A page shorter than SIZE tells the adapter that no older server history
                        // remains.
                        adapter.onFinishLoadMore(list.size() < SIZE);
                        binding.refreshLayout.setRefreshing(false);
                    }
                });
    }

    /**
     * 一页历史消息：存入本地缓存后追加在列表末尾（更早的一端）。
     */
    private abstract class PageCallback implements RequestCallback<List<IMMessage>> {
        abstract void onPage(List<IMMessage> list);

        @Override
        public void onSuccess(List<IMMessage> list) {
            // A null result is treated as an empty page, so onPage still runs and stops the
            // refresh indicator.
            if (list == null) {
                list = new ArrayList<>();
            }
            if (!list.isEmpty()) {
                // The page is converted against the current results, and whatever is returned is
                // appended at the oldest end; a null return adds nothing.
                List<TextMsg> messages = MsgHandler.saveHistoryMsgList(list, results);
                if (messages != null) {
                    adapter.addAll(new ArrayList<>(messages));
                    adapter.notifyDataSetChanged();
                }
            }
            // Rebuilt before onPage so the next anchor time and uuid lookups see the new page.
            refreshResults();
            onPage(list);
        }

        @Override
        public void onFailed(int code) {
            // On failure or exception only the spinner stops; hasLocal and the list stay
            // unchanged.
            binding.refreshLayout.setRefreshing(false);
        }

        @Override
        public void onException(Throwable exception) {
            binding.refreshLayout.setRefreshing(false);
        }
    }

    /**
     * 最早一条消息的时间；列表为空时为现在。
     */
    private long getReferenceTime() {
        // Scans from the end, because the oldest message is last, and skips items that are not
        // TextMsg. For [msg at 300, msg at 200, header], the result is 200.
        for (int i = adapter.size() - 1; i >= 0; i--) {
            if (adapter.get(i) instanceof TextMsg) {
                return ((TextMsg) adapter.get(i)).getTime();
            }
        }
        return System.currentTimeMillis();
    }

    private void refreshResults() {
        // Rebuilt from scratch rather than patched, so its order always follows the adapter.
        results.clear();
        for (int i = 0; i < adapter.size(); i++) {
            if (adapter.get(i) instanceof TextMsg) {
                results.add((TextMsg) adapter.get(i));
            }
        }
    }

    /**
     * 已在列表中的消息（同一 uuid）原位更新，否则按时间插入（列表从新到旧）。
     */
    private void putMsg(IMMessage message) {
        TextMsg textMsg = TextMsgFactory.fromYXMessage(message);
        int index = -1;
        // Because results is newest first, index ends up at the first entry older than the
        // incoming message, which is the slot the new message takes.
        for (TextMsg item : results) {
            // A message that is already shown is replaced in place instead of being added twice.
            if (item.getMsgId().equals(message.getUuid())) {
                adapter.update(adapter.indexOf(item), textMsg);
                refreshResults();
                adapter.notifyDataSetChanged();
                return;
            }
            if (index == -1 && message.getTime() > item.getTime()) {
                index = adapter.indexOf(item);
            }
        }
        // Given results at [500, 400], an incoming 450 lands at the index of 400, giving [500,
        // 450, 400]. An incoming 300 finds no older entry and goes just after 400. An empty list
        // inserts at 0.
        adapter.add(index == -1 ? (results.isEmpty() ? 0 : adapter.indexOf(results.get(results.size() - 1)) + 1) : index, textMsg);
        refreshResults();
        adapter.notifyDataSetChanged();
    }

    private void removeMsg(IMMessage message) {
        for (TextMsg item : results) {
            // Matches by uuid; an unknown message changes nothing.
            if (item.getMsgId().equals(message.getUuid())) {
                adapter.remove(item);
                results.remove(item);
                adapter.notifyDataSetChanged();
                return;
            }
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh loads the next older page from whichever source supplied the last one.
        if (hasLocal) {
            loadFirstPageLocal(true);
        } else {
            loadFirstPage();
        }
    }

    @Override
    public void onKeyboardShown(int height) {
        inputLayoutViewModel.setKeyboardType(InputLayoutViewModel.TYPE_KEYBOARD);
        binding.recyclerView.scrollToPosition(0);
    }

    @Override
    public void onKeyboardClosed() {
        // Closing the keyboard only normalises a state at or below TYPE_NONE; a higher type, such
        // as a panel opened in place of the keyboard, is left as it is.
        if (inputLayoutViewModel.getKeyboardType() <= InputLayoutViewModel.TYPE_NONE) {
            inputLayoutViewModel.setKeyboardType(InputLayoutViewModel.TYPE_NONE);
        }
    }

    /**
     * 更多面板的结果：100 选的图片、101 录的视频发到本会话；权限 40/50 通过后发起语音/视频通话。
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A cancelled picker or recording sends nothing.
        if (resultCode != RESULT_OK) {
            return;
        }
        // The image branch compares PickImageDialog's mapping of the code, while the video branch
        // compares the raw code.
        if (PickImageDialog.getRequestCode(requestCode) == 100) {
            File file = PickImageDialog.handleRequest(this, intent, requestCode);
            if (file != null) {
                IMManager.getInstance().sentImage(tid, SessionTypeEnum.Team, file, enablePush());
            }
        } else if (requestCode == 101) {
            // The video is read from the fixed temp file that CustomActionViewModel provides.
            IMManager.getInstance().sentVideo(this, tid, SessionTypeEnum.Team, CustomActionViewModel.getVideoTempFile(), enablePush());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if ((requestCode == 40 || requestCode == 50) && PermissionUtil.verifyPermissions(grantResults)) {
            customActionViewModel.makePhoneCall(requestCode == 50);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open input panel; the next back leaves the screen.
        if (inputLayoutViewModel != null && inputLayoutViewModel.getKeyboardType() > InputLayoutViewModel.TYPE_NONE) {
            inputLayoutViewModel.setKeyboardType(InputLayoutViewModel.TYPE_NONE);
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void finish() {
        super.finish();
        // After this, the SDK no longer treats any session as open.
        NIMClient.getService(MsgService.class).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Mirrors onCreate's early return: in that case nothing was registered, and
        // unregisterReceiver rejects a receiver that was never registered.
        if (binding == null || TextUtils.isEmpty(tid)) {
            return;
        }
        unregisterReceiver(receiver);
        keyboardWatcher.destroy();
        InputLayoutViewModel.release();
    }

    @Override
    public String getTargetP2PId() {
        // Returns an empty string until consulting data arrives; after that, the other party's
        // numeric id as text. A doctor, for example, gets the patient's id.
        if (data == null) {
            return "";
        }
        if (UserSession.isDoctor()) {
            return data.getPatient() == null ? "" : String.valueOf(data.getPatient().getId());
        }
        return data.getDoctor() == null ? "" : String.valueOf(data.getDoctor().getId());
    }

    @Override
    public String getTeamId() {
        return tid;
    }

    @Override
    public SessionTypeEnum getType() {
        return SessionTypeEnum.Team;
    }

    /**
     * Fixed answers for this team chat: sends use push, the server is asked, and the duration is
     * 0.
     */
    @Override
    public boolean enablePush() {
        return true;
    }

    @Override
    public boolean shouldAskServer() {
        return true;
    }

    @Override
    public int getDuration() {
        return 0;
    }

    /**
     * Opens the detail of one of the patient's earlier appointments.
     */
    void toAppointmentListDetail(long appointmentId, long recordId) {
        AppointmentDetailActivity.startActivity(appointmentId, 0, true, false, false, 0);
    }

    /**
     * Gives the patient free messages in this consultation (the "赠送" tip and button).
     */
    public void clickGiveMsg() {
        HashMap<String, Object> map = new HashMap<>();
        // A missing tid is sent as empty, and a missing current appointment as id 0.
        map.put("tid", tid == null ? "" : tid);
        map.put("appointment_id", current_appointment == null ? 0L : current_appointment.getId());
        ApiClient.of(ImModule.class).increaseMsg(map).enqueue(new SimpleApiCallback<ImGiveMsgResult>() {
            @Override
            protected void handleResponse(ImGiveMsgResult response) {
                // A toast appears only when the server reports that the gift happened, and it
                // shows the number of messages given.
                if (response != null && response.isGive_result()) {
                    ToastUtils.showMessageWithCenter("已赠送" + response.getGive_num() + "条消息");
                }
            }
        });
    }

    /**
     * Opens the record's gene tests.
     */
    public void onClickGeneCheck() {
        if (current_appointment == null) return;
        // Each record page opens in CommonWebActivity with an empty title and the same false
        // flags.
        CommonWebActivity.start(this, AppUrls.geneDoctorHistoryDetectionHTML(current_appointment.getRecord_id()), "", false, false);
    }

    /**
     * Refers the patient to another doctor (the referral page of this record).
     */
    public void onClickReferral() {
        if (current_appointment == null) return;
        CommonWebActivity.start(this, AppUrls.getReferralSelectPageUrl(current_appointment.getRecord_id(), current_appointment.getId()), "", false, false);
    }

    /**
     * Recommends scales to the patient of this record.
     */
    public void onClickScale() {
        if (current_appointment == null) return;
        CommonWebActivity.start(this, AppUrls.getDoctorScaleRecommendHtmlUrl(current_appointment.getRecord_id()), "", false, false);
    }

    /**
     * 发起随访：detail 为空时按本会话的病历，否则按该次问诊的病历并关联它。成功后重新拉取会话以刷新按钮。
     */
    public void follow(AppointmentOrderDetail detail) {
        // With neither a detail nor a loaded record there is no record_id, so nothing is sent and
        // no loading indicator appears.
        HashMap<String, Long> params = new HashMap<>();
        if (detail != null) {
            params.put("record_id", detail.getRecord_id());
            params.put("relation_appointment_id", detail.getId());
        } else if (data != null && data.getRecord() != null) {
            params.put("record_id", data.getRecord().getId());
        } else {
            return;
        }
        LoadingHelper.showSunLoading(this);
        ApiClient.of(AfterServiceModule.class).requestService(params).enqueue(new SimpleApiCallback<Long>() {
            @Override
            public void onFailureCode(int code, String message) {
                super.onFailureCode(code, message);
                LoadingHelper.hideMaterLoading();
                // One server code is mapped to a fixed message about an existing appointment
                // relationship. Any other failure shows the server's message, or a generic retry
                // text that includes the code when the message is empty.
                if (code == 1101009) {
                    message = "患者与您存在预约关系，不能发起随访。";
                } else if (TextUtils.isEmpty(message)) {
                    message = "发起随访失败(" + code + ")，请重试!";
                }
                ToastUtils.showMessage(message);
            }

            @Override
            protected void handleResponse(Long appointmentId) {
                LoadingHelper.hideMaterLoading();
                loadConsulting();
            }
        });
    }

    /**
     * 邀请患者预约：从已开通的问诊类型中选一种，把预约链接发到本会话。
     */
    public void invitatPatient() {
        // A loaded record is required because sendAppointmentLink sends its id with the chosen
        // link type.
        if (data == null || data.getRecord() == null) {
            return;
        }
        LoadingHelper.showSunLoading(this);
        ApiClient.of(TimeModule.class).set_doctor_visit(1, true).enqueue(new SimpleApiCallback<List<AppointmentTypeOpen>>() {
            @Override
            protected void handleResponse(List<AppointmentTypeOpen> response) {
                LoadingHelper.hideMaterLoading();
                // The loading indicator is hidden first; then an empty list, or a screen that is
                // finishing, shows no dialog.
                if (response == null || response.isEmpty() || isFinishing()) {
                    return;
                }
                String[] names = new String[response.size()];
                for (int i = 0; i < names.length; i++) {
                    names[i] = response.get(i).getDisplay_type();
                }
                new AlertDialog.Builder(context)
                        .setTitle("请选择您要发送的预约链接类型")
                        .setItems(names, (dialog, which) -> sendAppointmentLink(response.get(which).getType()))
                        .show();
            }
        });
    }

    private void sendAppointmentLink(String type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        // The record id is read from data again at tap time, so it uses whichever consulting was
        // loaded last.
        map.put("record_id", data.getRecord().getId());
        map.put("tid", tid);
        LoadingHelper.showSunLoading(this);
        ApiClient.of(ImModule.class).sendAppointmentLink(map).enqueue(new SimpleApiCallback<String>() {
            @Override
            public void onFailureCode(int code, String message) {
                super.onFailureCode(code, message);
                // Only the loading indicator is cleared on either outcome; nothing else is shown
                // here.
                LoadingHelper.hideMaterLoading();
            }

            @Override
            protected void handleResponse(String response) {
                LoadingHelper.hideMaterLoading();
            }
        });
    }

    /**
     * 按钮状态变了（如改为免费）：重新拉取会话，底部按钮随之刷新。
     */
    public void refreshButton() {
        loadConsulting();
    }
}
