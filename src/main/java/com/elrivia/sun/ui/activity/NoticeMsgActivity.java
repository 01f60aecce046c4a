/*
 * Shows one notice-style IM session in a list and fills it with pages of history. The session is
 * named by sendTo, which is "notify" or a stored group id. Pages come from the local message store
 * first and from the server when a local page comes back short. A pull-to-refresh calls onRefresh,
 * which uses hasLocal to pick the source, and each page is anchored at the time of the oldest item
 * shown, found by getReferenceTime. A receiver that lives from onCreate to onDestroy applies
 * deletions and incoming messages for this session to the adapter. After every change,
 * refreshDeleteMsg rebuilds the results mirror from the adapter and shows or hides the empty-page
 * view.
 */
package com.elrivia.sun.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elrivia.sun.R;
import com.elrivia.sun.databinding.PActivityNoticeBinding;
import com.elrivia.sun.entity.im.MsgHandler;
import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.entity.im.TextMsgFactory;
import com.elrivia.sun.UserSession;
import com.elrivia.sun.im.ChatSessionInfo;
import com.elrivia.sun.ui.activity.patient.MedicineStoreActivity;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.elrivia.sun.ui.handler.HomeEntryHandler;
import com.elrivia.sun.web.CommonWebActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.tendcloud.dot.DotOnclickListener;
import com.selnotor.util.DataReportHelper;

import io.ganguo.library.AppConfig2;
import io.ganguo.library.util.UiThreadUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class NoticeMsgActivity extends BaseFragmentActivity2 implements ChatSessionInfo, SwipeRefreshLayout.OnRefreshListener {

    public PActivityNoticeBinding binding;

    private MessageAdapter mChatAdapter;
    /**
     * Session id. initView replaces the "notify" default with the "sendTo" extra, and with the
     * stored group id for group intents. The title, the right button and the empty-page text all
     * branch on whether it equals "notify".
     */
    private String sendTo = "notify";
    /**
     * Set while a paging load runs, by onRefresh and by the local-to-server fallback.
     * ObserveReceiveMsg uses it once to skip the scroll to the newest item, then clears it.
     */
    private boolean isLoadMore = false;
    /**
     * Page size for both local and server queries. A source that returns fewer than 36 messages is
     * treated as having no more for now.
     */
    private int size = 36;
    /**
     * Mirror of the TextMsg items in the adapter, in adapter order, rebuilt by refreshDeleteMsg.
     * It is created in initChat, and every loaded page is passed along with it to
     * MsgHandler.saveHistoryMsgList.
     */
    private List<TextMsg> results;
    /**
     * True only after an initial local page came back full, meaning older local history may
     * remain. onRefresh then keeps paging locally instead of asking the server.
     */
    private boolean hasLocal = false;
    private Context context;
    /**
     * Both action names end with the current VoIP account, so broadcasts meant for another account
     * don't match. onCreate registers the same two strings. A missing "HEAD_READ" extra counts as
     * true.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (("DELETE_MSG" + UserSession.getVoipAccount()).equals(intent.getAction())) {
                IMMessage serializableExtra = (IMMessage) intent.getSerializableExtra("DATA");
                ObserveDeleteMsg(serializableExtra);
            } else if (("RECEIVE_MSG" + UserSession.getVoipAccount()).equals(intent.getAction())) {
                boolean head = intent.getBooleanExtra("HEAD_READ", true);
                IMMessage serializableExtra = (IMMessage) intent.getSerializableExtra("DATA");
                ObserveReceiveMsg(serializableExtra, head);
            }
        }
    };

    /**
     * Removes the shown item whose message id equals the deleted message's uuid, but only for this
     * session. The loop breaks right after removing from results, so it never keeps iterating a
     * list it has just changed.
     */
    private void ObserveDeleteMsg(IMMessage message) {
        if (message == null || !message.getSessionId().equals(getTargetP2PId())) {
            return;
        }
        if (results == null || results.size() <= 0) {
            return;
        }
        for (TextMsg textMsg : results) {
            if (textMsg.getMsgId().equals(message.getUuid())) {
                mChatAdapter.remove(textMsg);
                results.remove(textMsg);
                mChatAdapter.notifyDataSetChanged();
                refreshDeleteMsg();
                break;
            }
        }
    }

    /**
     * Inserts or updates the message, then scrolls to position 0, the newest item in the reversed
     * list. The scroll is skipped once while a paging load is running.
     */
    private void ObserveReceiveMsg(IMMessage message, boolean head) {
        if (message != null && message.getSessionId().equals(getTargetP2PId())) {
            ObserveSendMsg(message, head);
            if (isLoadMore) {
                isLoadMore = false;
            } else {
                binding.rvChat.scrollToPosition(0);
            }
        }
    }

    /**
     * Finds the message's slot by scanning results from newest to oldest. A matching id gives an
     * index that is updated in place, and an id match still wins when it comes after an older
     * entry. Otherwise the message goes at the index of the first entry older than it, or at 0
     * when none is older. For example, with shown times 300, 200, 100 and a new message at 250,
     * the first older entry is 200 at index 1, so it is inserted at 1.
     */
    private void ObserveSendMsg(IMMessage message, boolean head) {
        if (message == null || !message.getSessionId().equals(getTargetP2PId())) {
            return;
        }
        int index = -1;
        boolean puted = false;
        if (results != null && results.size() > 0) {
            for (TextMsg textMsg : results) {
                if (textMsg.getMsgId().equals(message.getUuid())) {
                    index = mChatAdapter.indexOfImpl(textMsg);
                    puted = true;
                    break;
                } else {
                    if (index == -1) {
                        if (message.getTime() > textMsg.getTime()) {
                            index = mChatAdapter.indexOfImpl(textMsg);
                        }
                    }
                }
            }
        }
        TextMsg textMessage = TextMsgFactory.fromYXMessage(message);
        // Marked with page 1, the same mark that setMsgFromPage puts on loaded history.
        textMessage.setFromPage(1);
        // Audio messages also carry a listened flag, which MsgHandler works out from the message.
        if (message.getMsgType() == MsgTypeEnum.audio) {
            textMessage.setHaveListen(MsgHandler.setMsgHaveListen(message));
        }
        if (puted) {
            mChatAdapter.update(index, textMessage);
        } else {
            if (index == -1) {
                mChatAdapter.add(0, textMessage);
            } else {
                mChatAdapter.add(index, textMessage);
            }
        }
        refreshDeleteMsg();
        mChatAdapter.notifyDataSetChanged();
    }

    /**
     * The P2P and team ids both return sendTo, and getType reports P2P, so ChatSessionInfo callers
     * see one one-to-one session.
     */
    @Override
    public String getTargetP2PId() {
        return sendTo;
    }

    @Override
    public String getTeamId() {
        return sendTo;
    }

    @Override
    public int getDuration() {
        return 0;
    }

    @Override
    public boolean enablePush() {
        return true;
    }

    @Override
    public SessionTypeEnum getType() {
        return SessionTypeEnum.P2P;
    }

    public long appointmentId() {
        return -1;
    }

    @Override
    public boolean shouldAskServer() {
        return false;
    }

    /**
     * initView runs before the receiver is registered, because the receiver's handlers need the
     * binding, adapter and results that initView and initChat create.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        initView();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("DELETE_MSG" + UserSession.getVoipAccount());
        intentFilter.addAction("RECEIVE_MSG" + UserSession.getVoipAccount());
        registerReceiver(receiver, intentFilter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in onCreate, so the receiver stops when the activity does.
        unregisterReceiver(receiver);
    }

    /**
     * initView reads the "sendTo" extra and uses it as the session id.
     */
    public static Intent makeIntent(Context context, String sendTo) {
        Intent intent = new Intent(context, NoticeMsgActivity.class);
        intent.putExtra("sendTo", sendTo);
        return intent;
    }

    /**
     * The "notify" extra first picks the notice title and hides the right button. initView then
     * sees GROUP_TID, swaps sendTo for the stored group id and overrides the title.
     */
    public static Intent makeIntentGroup(Context context) {
        Intent intent = new Intent(context, NoticeMsgActivity.class);
        intent.putExtra("GROUP_TID", true);
        intent.putExtra("sendTo", "notify");
        return intent;
    }

    private void setMsgFromPage(List<TextMsg> msglist) {
        for (TextMsg item : msglist) {
            item.setFromPage(1);
        }
    }

    /**
     * The more button shows only for doctors outside the notify session. INVISIBLE keeps its space
     * in the layout.
     */
    private void setRight() {
        if (!"notify".equals(sendTo) && UserSession.isDoctor()) {
            binding.tvMore.setVisibility(View.VISIBLE);
        } else {
            binding.tvMore.setVisibility(View.INVISIBLE);
        }
    }

    private void initChat(String account) {
        // The reversed layout draws adapter index 0 at the bottom. The adapter holds newest-first
        // items, so the newest sits at the bottom and position 0 means newest.
        binding.rvChat.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, true));
        mChatAdapter = new MessageAdapter();
        binding.rvChat.setAdapter(mChatAdapter);
        binding.refreshLayout.setOnRefreshListener(this);
        // Returning true while refreshing consumes touches, so the list can't be dragged during a
        // load.
        binding.rvChat.setOnTouchListener((v, event) -> binding.refreshLayout.isRefreshing());
        binding.refreshLayout.setColorSchemeColors(this.getResources().getColor(R.color.colorPrimaryDark));
        // Marks this account as the active chat in the NIM SDK. finish resets it to none.
        NIMClient.getService(MsgService.class).setChattingAccount(account, SessionTypeEnum.P2P);
        Intent dotIntent = new Intent("STICKY_DOTS");
        dotIntent.putExtra("DATA", account);
        context.sendBroadcast(dotIntent);
        // results must exist before loadFirstPageLocal, because its callback passes it on and
        // refreshDeleteMsg clears it.
        results = new ArrayList<>();
        // false marks the initial load, where a short local page falls through to the server.
        loadFirstPageLocal(false);
        // Scrolls to the newest item after 1000 ms, whether or not the asynchronous load has
        // finished by then.
        UiThreadUtils.runOnUiThread(() -> binding.rvChat.scrollToPosition(0), 1000);
    }

    private void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.p_activity_notice);
        if(UserSession.isDoctor()){
            binding.askService.setText("咨询客服助手");
        }else{
            binding.askService.setText("咨询客服助手");
        }
        binding.askService.setOnClickListener(DotOnclickListener.getDotOnclickListener(v->startActivity(MedicineStoreActivity.intentForCustomerService(context))));
        // Read before setMidTitle and setRight, which branch on sendTo. The group override comes
        // before initChat, so the chat opens the group id.
        sendTo = getIntent().getStringExtra("sendTo");
        setMidTitle();
        setRight();
        binding.tvBack.setOnClickListener(DotOnclickListener.getDotOnclickListener((View v) -> finish()));
        if (isGroup()) {
            sendTo = AppConfig2.getString("GROUP_TID", "group");
            Intent intent = new Intent("STICKY_DOTS");
            intent.putExtra("DATA", sendTo);
            context.sendBroadcast(intent);
            binding.setTitle("医生消息通知");
        }
        binding.tvMore.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Set<String> forbidSet = AppConfig2.getStringSet("FORBID_ME", null);
                // && binds tighter than ||. The welfare page opens when the FORBID_ME set holds
                // "welfare_activities", or when showForbidDoctorDialog returns false.
                if (forbidSet != null && forbidSet.contains("welfare_activities")
                        || !HomeEntryHandler.showForbidDoctorDialog(context)) {
                    String url = UserSession.getHtmlHeadHasOnLine("activity", "101");
                    CommonWebActivity.start(
                            context,
                            url,
                            "福利活动",
                            false,
                            false,
                            0,
                            "#/activity"
                    );
                }
            }
        }));
        initChat(sendTo);
    }

    private boolean isGroup() {
        return getIntent().getBooleanExtra("GROUP_TID", false);
    }

    /**
     * Pulls server history older than the anchor. The third argument, true, asks the SDK to keep
     * the pulled messages locally.
     */
    private void loadFirstPage() {
        final long time = System.currentTimeMillis();
        // The empty anchor carries the reference time: now when nothing is shown, otherwise the
        // time of the oldest shown item.
        IMMessage anchor = MessageBuilder.createEmptyMessage(sendTo, SessionTypeEnum.P2P, getReferenceTime(time));
        NIMClient.getService(MsgService.class).pullMessageHistory(anchor, size, true)
                .setCallback(new RequestCallback<List<IMMessage>>() {
                    @Override
                    public void onSuccess(List<IMMessage> msgTempList) {
                        if (!msgTempList.isEmpty()) {
                            // Returns the items to add, or null, in which case nothing is added.
                            List<TextMsg> messages = MsgHandler.saveHistoryMsgList(msgTempList, results);
                            if (messages != null) {
                                setMsgFromPage(messages);
                                mChatAdapter.addAll(messages); //添加加载的数据
                                mChatAdapter.notifyDataSetChanged();
                            }
                        }
                        refreshDeleteMsg();
                        if (!msgTempList.isEmpty()) {
                            // Marks the end of history when the page is shorter than size. An
                            // empty page leaves the load-more state unchanged.
                            mChatAdapter.onFinishLoadMore(msgTempList != null && msgTempList.size() < size);
                        }
                        // Every callback path stops the spinner, so a failed load doesn't leave it
                        // spinning.
                        binding.refreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onFailed(int i) {
                        refreshDeleteMsg();
                        binding.refreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        refreshDeleteMsg();
                        binding.refreshLayout.setRefreshing(false);
                    }
                });
    }

    private void loadFirstPageLocal(boolean needLoadData) {
        final long time = System.currentTimeMillis();
        IMMessage anchor = MessageBuilder.createEmptyMessage(sendTo, SessionTypeEnum.P2P, getReferenceTime(time));
        // Local query for messages older than the anchor. false asks for descending order, newest
        // first, which matches the adapter's order.
        NIMClient.getService(MsgService.class)
                .queryMessageListEx(anchor, QueryDirectionEnum.QUERY_OLD, size, false)
                .setCallback(new RequestCallback<List<IMMessage>>() {
                    @Override
                    public void onSuccess(List<IMMessage> msgTempList) {
                        if (!msgTempList.isEmpty()) {
                            //先将历史数据存入所有消息的List缓存
                            List<TextMsg> testMsgLIst = MsgHandler.saveHistoryMsgList(msgTempList, results);
                            Log.d("notice", "testMsgLIst==" + testMsgLIst);
                            if (testMsgLIst != null) {
                                setMsgFromPage(testMsgLIst);
                                mChatAdapter.addAll(testMsgLIst);
                                mChatAdapter.notifyDataSetChanged();
                            }
                        }

                        // The initial load treats a short page as local exhaustion: it continues
                        // from the server, anchored at the oldest shown item. A full page sets
                        // hasLocal. During paging, a short page switches to the server and sets
                        // isLoadMore, and a full page just stops the spinner. For example, 36
                        // results stay local while 20 move on to the server for older messages.
                        if (!needLoadData) {
                            if (msgTempList.size() < size) {
                                hasLocal = false;
                                loadFirstPage();
                            } else {
                                binding.refreshLayout.setRefreshing(false);
                                hasLocal = true;
                                mChatAdapter.onFinishLoadMore(false);
                            }
                        } else {
                            if (msgTempList.size() < size) {
                                hasLocal = false;
                                isLoadMore = true;
                                loadFirstPage();
                            } else {
                                binding.refreshLayout.setRefreshing(false);
                                mChatAdapter.onFinishLoadMore(false);
                            }

                        }
                        refreshDeleteMsg();
                    }

                    @Override
                    public void onFailed(int i) {
                        refreshDeleteMsg();
                        binding.refreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        refreshDeleteMsg();
                        binding.refreshLayout.setRefreshing(false);
                    }
                });
    }

    private void refreshDeleteMsg() {
        // Copies only the TextMsg items, so results keeps adapter order, which ObserveSendMsg's
        // newest-first scan relies on. An empty adapter shows the blank page with text picked by
        // sendTo.
        if (mChatAdapter != null && mChatAdapter.size() > 0) {
            results.clear();
            for (int i = 0; i < mChatAdapter.size(); i++) {
                if (mChatAdapter.get(i) instanceof TextMsg) {
                    TextMsg textMessage = (TextMsg) mChatAdapter.get(i);
                    results.add(textMessage);
                }
            }
            if (results.size() > 0) {
                binding.llBlankpage.setVisibility(View.GONE);
            } else {
                binding.llBlankpage.setVisibility(View.VISIBLE);
                binding.tvBlankpage.setText("notify".equals(sendTo) ? "暂无公告通知" : "暂无活动消息");
            }
        } else {
            binding.llBlankpage.setVisibility(View.VISIBLE);
            binding.tvBlankpage.setText("notify".equals(sendTo) ? "暂无公告通知" : "暂无活动消息");
        }
    }

    /**
     * The last adapter item is the oldest, so its time anchors the next older page. When there are
     * no items, or the last item isn't a TextMsg, the given timestamp is used instead.
     */
    private long getReferenceTime(long timestamp) {
        if (mChatAdapter != null && mChatAdapter.size() > 0) {
            try {
                timestamp = ((TextMsg) mChatAdapter.get(mChatAdapter.size() - 1)).getTime();
            } catch (ClassCastException e) {
                e.printStackTrace();
            }
        }
        return timestamp;
    }

    @Override
    public void onRefresh() {
        // Set before the load starts, so a message arriving during it doesn't jump the list to the
        // newest item.
        isLoadMore = true;
        if (hasLocal) {
            loadFirstPageLocal(true);
        } else {
            loadFirstPage();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Cleared in finish, pairing with the setChattingAccount call in initChat.
        NIMClient.getService(MsgService.class).setChattingAccount(
                MsgService.MSG_CHATTING_ACCOUNT_NONE,
                SessionTypeEnum.None
        );
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports page_start on resume, and onStop reports the matching page_end.
        DataReportHelper.dataReport("YM00011", "page_start", "ggym_001", null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        DataReportHelper.dataReport("YM00011", "page_end", "ggym_001", null);
    }

    private void setMidTitle() {
        // Picks the title and empty text for the notify session or for any other session.
        if ("notify".equals(sendTo)) {
            binding.setTitle("公告通知");
            binding.setNoMessage("暂无公告消息");
        } else {
            binding.setTitle("活动助手");
            binding.setNoMessage("暂无活动消息");
        }
    }
}
