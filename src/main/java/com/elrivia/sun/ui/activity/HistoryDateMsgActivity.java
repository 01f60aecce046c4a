/*
 * Shows one chat session's message history from a given date, paging it in from the NetEase IM
 * MsgService. Loading more at the bottom fetches newer messages, anchored at the intent's date or
 * just after the last shown message. Pull-to-refresh at the top fetches older ones, anchored at
 * the first shown message or at the current time. Each page is converted to TextMsg, filtered by
 * the AI/human scope flags, and merged into the adapter by rebuilding its list. The adapter's
 * paging callback, the refresh listener and the request callback share the isLoading and isFinish
 * flags.
 */
package com.elrivia.sun.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elrivia.sun.R;
import com.elrivia.sun.databinding.PActivityNoticeBinding;
import com.elrivia.sun.entity.AppointmentOrderDetail;
import com.elrivia.sun.entity.JConsulting;
import com.elrivia.sun.entity.handler.AppointmentHandler;
import com.elrivia.sun.entity.im.MsgScopeFilter;
import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.entity.im.TextMsgFactory;
import com.elrivia.sun.im.ChatSessionInfo;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.elrivia.sun.ui.adapter.core.PagedLoader;
import com.elrivia.sun.util.HistoryEventHandler;
import com.elrivia.sun.vm.ItemLayoutProvider;
import com.google.common.base.Strings;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.tendcloud.dot.DotOnclickListener;

import java.util.ArrayList;
import java.util.List;

public class HistoryDateMsgActivity extends BaseFragmentActivity2 implements ChatSessionInfo, SwipeRefreshLayout.OnRefreshListener {
    public PActivityNoticeBinding binding;

    private HistoryEventHandler eventHandler;

    private MessageAdapter mChatAdapter;
    /**
     * Set when a fetch starts, so onLoadMore does not start another one. It is cleared only in the
     * PagedLoader's onFinishLoadMore.
     */
    private boolean isLoading = false;
    /**
     * Once true it stays true, because the success callback only recomputes it while it is still
     * false.
     */
    private boolean isFinish = false;

    /**
     * Sets the page size for both queries. A downward page shorter than this marks the history as
     * finished.
     */
    private int size = 36;

    private long getDate() {
        return getIntent().getLongExtra("DATE", 0);
    }

    private String getImId() {
        return getIntent().getStringExtra("DATA_ID");
    }

    /**
     * Going down, the anchor is the DATE extra, or the last message's time plus one millisecond so
     * the query starts after it. For example, a last message at 1000 gives an anchor of 1001.
     * Going up, the anchor is now, or the first message's time. A non-TextMsg item throws
     * ClassCastException, which keeps the default.
     */
    private long getReferenceTime(boolean isUp) {
        long referenceTime = !isUp ? getDate() : System.currentTimeMillis();
        if (mChatAdapter != null && mChatAdapter.size() > 0) {
            try {
                referenceTime = !isUp ? ((TextMsg) mChatAdapter.get(mChatAdapter.size() - 1)).getTime() + 1 : ((TextMsg) mChatAdapter.get(0)).getTime();
            } catch (ClassCastException e) {
                e.printStackTrace();
            }
        }
        return referenceTime;
    }

    private void getRefreshMsg(final boolean isUp) {
        // 拉取历史消息接口
        MsgService msgService = NIMClient.getService(MsgService.class);
        long referenceTime = getReferenceTime(isUp);
        // The empty message only carries the session id, the session type and the anchor time for
        // the query.
        IMMessage anchor = MessageBuilder.createEmptyMessage(getImId(), getType(), referenceTime);
        QueryDirectionEnum queryDir = isUp ?

                QueryDirectionEnum.QUERY_OLD : QueryDirectionEnum.QUERY_NEW;
        // Downward pages query newer messages between the anchor and now with QUERY_NEW. Upward
        // pages use the plain call, which takes no direction or end time.
        InvocationFuture<List<IMMessage>> result = !isUp ?
                msgService.pullMessageHistoryEx(anchor, System.currentTimeMillis(), size, queryDir, true) :
                msgService.pullMessageHistory(anchor, size, true);
        result.setCallback(new RequestCallback<List<IMMessage>>() {
            @Override
            public void onSuccess(List<IMMessage> param) {
                boolean isJump = false;
                List<ItemLayoutProvider> msg = new ArrayList<>();


                // Older pages are added in reverse of the returned order before being placed above
                // the existing items. Newer pages keep their order and go below.
                if (isUp) {
                    for (int i = param.size() - 1; i >= 0; i--) {
                        TextMsg textMsg = TextMsgFactory.fromYXMessage(param.get(i));
                        // Results the factory cannot convert, or that have no message id, are
                        // dropped before the scope filter is applied.
                        if (textMsg != null && !Strings.isNullOrEmpty(textMsg.getMsgId())) {
                            if (MsgScopeFilter.accept(textMsg, isSearchAi(), isSearchHuman())) {
                                msg.add(textMsg);
                            }
                        }
                    }
                } else {
                    for (IMMessage item : param) {
                        TextMsg textMsg = TextMsgFactory.fromYXMessage(item);
                        if (textMsg != null && !Strings.isNullOrEmpty(textMsg.getMsgId())) {
                            if (MsgScopeFilter.accept(textMsg, isSearchAi(), isSearchHuman())) {
                                msg.add(textMsg);
                            }
                        }
                    }
                }

                // When nothing passes the filter, the list is left as it is, but the loading state
                // below is still updated.
                if (!msg.isEmpty()) {
                    List<ItemLayoutProvider> list = new ArrayList<>();

                    // The whole list is rebuilt and redrawn. Older messages go in front of the
                    // current items and newer ones after them.
                    if (mChatAdapter.size() > 0) {
                        List<ItemLayoutProvider> old = mChatAdapter.getData();
                        if (isUp) {
                            list.addAll(msg);
                            list.addAll(old);
                            isJump = !msg.isEmpty();
                        } else {
                            list.addAll(old);
                            list.addAll(msg);
                        }
                    } else {
                        list.addAll(msg);
                    }

                    mChatAdapter.clear();
                    mChatAdapter.addAll(list);
                    mChatAdapter.notifyDataSetChanged();

                    // Scrolling to msg.size() keeps the previous top item in view. For example, if
                    // 5 older messages are prepended, the old first item moves from position 0 to
                    // 5.
                    if (isJump) {
                        LinearLayoutManager manager = (LinearLayoutManager) binding.rvChat.getLayoutManager();
                        manager.scrollToPositionWithOffset(msg.size(), 0);
                    }
                }

                // Only a downward page ends paging. For example, 20 results out of 36 sets
                // isFinish, while upward refreshes never set it.
                if (!isFinish) {
                    isFinish = !isUp && param.size() < size;
                }
                mChatAdapter.onFinishLoadMore(isFinish);
                binding.refreshLayout.setRefreshing(false);
            }

            @Override
            public void onFailed(int code) {
                // Failures and exceptions leave isFinish unchanged but still end the load and stop
                // the spinner, the same as on success.
                mChatAdapter.onFinishLoadMore(isFinish);
                binding.refreshLayout.setRefreshing(false);
            }

            @Override
            public void onException(Throwable exception) {
                mChatAdapter.onFinishLoadMore(isFinish);
                binding.refreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Team sessions need the DATA extra, because the adapter's JConsulting is filled from the
     * appointment's doctor and patient.
     */
    private void initChat() {
        binding.rvChat.setLayoutManager(new LinearLayoutManager(this));
        if (!isTeam()) {
            mChatAdapter = new MessageAdapter();
        } else {
            JConsulting consulting = new JConsulting();
            consulting.setDoctor(getData().getDoctor());
            consulting.setPatient(getData().getPatient());
            consulting.setDoctor_remark(getData().getPatient().getDoctor_remark());
            mChatAdapter = new MessageAdapter(consulting);

        }
        mChatAdapter.setHistory(true);
        // The blank page is hidden while loading. Once a load finishes, isLoading is reset and the
        // empty indicator is re-evaluated.
        mChatAdapter.setLoadMoreListener(new PagedLoader() {
            @Override
            protected void onFinishLoadMore() {
                super.onFinishLoadMore();
                isLoading = false;
                refreshEmptyIndicator();
            }

            @Override
            protected void onLoadMore() {

                binding.llBlankpage.setVisibility(View.GONE);

                // The flag is set right after the request is issued, so repeated load-more events
                // start only one fetch until the load finishes.
                if (!isLoading) {
                    getRefreshMsg(false);
                    isLoading = true;
                }
            }
        });
        binding.rvChat.setAdapter(mChatAdapter);

        // The touch listener returns true during a refresh, so the list swallows touches while
        // older messages are being merged.
        binding.rvChat.setOnTouchListener((v, event) -> binding.refreshLayout.isRefreshing());
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setColorSchemeColors(getResources().getColor(com.elrivia.sun.R.color.colorPrimaryDark));
    }

    private void initView() {
        binding.askService.setVisibility(View.GONE);
        binding.setTitle("历史记录");
        binding.tvMore.setVisibility(View.INVISIBLE);
        binding.ivBlankpage.setImageResource(R.mipmap.meiyouxiaoxi);
        binding.tvBlankpage.setText("暂无历史记录");
        binding.tvBack.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> finish()));
        initChat();
    }

    private boolean isSearchAi() {
        return getIntent().getBooleanExtra("SEARCH_SCOPE_AI", false);
    }

    private boolean isSearchHuman() {
        return getIntent().getBooleanExtra("SEARCH_SCOPE_HUMAN", false);
    }

    /**
     * The IS_DONE extra holds the isTeam flag passed to makeIntent. If it is missing, the session
     * is treated as a team.
     */
    private boolean isTeam() {
        return getIntent().getBooleanExtra("IS_DONE", true);
    }

    /**
     * The extra keys written here must match the ones each getter reads.
     */
    public static Intent makeIntent(Context context, AppointmentOrderDetail data, String dataId, boolean isTeam, long date, boolean searchAi, boolean searchHuman) {
        Intent intent = new Intent(context, HistoryDateMsgActivity.class);
        intent.putExtra("DATA", data);
        intent.putExtra("DATA_ID", dataId);
        intent.putExtra("IS_DONE", isTeam);
        intent.putExtra("DATE", date);
        intent.putExtra("SEARCH_SCOPE_AI", searchAi);
        intent.putExtra("SEARCH_SCOPE_HUMAN", searchHuman);
        return intent;
    }


    @Override
    public int getDuration() {
        return 0;
    }

    /**
     * Returns -1 when there is no DATA extra. Otherwise the id is narrowed to int before being
     * returned as a long.
     */
    public long appointmentId() {
        return getData() == null ? -1 : (int) getData().getId();
    }


    @Override
    public boolean enablePush() {
        return true;
    }

    public AppointmentOrderDetail getData() {
        return getIntent().getParcelableExtra("DATA");
    }

    @Override
    public String getTargetP2PId() {
        // Team sessions take the peer id from the appointment. P2P sessions use the DATA_ID
        // itself, which getTeamId returns as well.
        return isTeam() ? AppointmentHandler.getTargetP2PId(getData()) : getImId();
    }

    @Override
    public String getTeamId() {
        return getImId();
    }

    @Override
    public SessionTypeEnum getType() {
        return isTeam() ? SessionTypeEnum.Team : SessionTypeEnum.P2P;
    }

    @Override
    public boolean shouldAskServer() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.p_activity_notice);
        initView();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Registration in onResume and removal here keep the history event handler active only
        // while the screen is in the foreground.
        HistoryEventHandler.unregister(eventHandler);
    }

    @Override
    public void onRefresh() {
        // Marking a load in progress stops the bottom loader from starting a second request while
        // this one runs.
        isLoading = true;
        getRefreshMsg(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        eventHandler = HistoryEventHandler.register(getSupportFragmentManager(), "FROM_CHAT");
    }

    protected void refreshEmptyIndicator() {
        // The blank page also shows before the adapter exists.
        if (mChatAdapter == null || mChatAdapter.isEmpty()) {
            //empty
            binding.llBlankpage.setVisibility(View.VISIBLE);
        } else {
            binding.llBlankpage.setVisibility(View.GONE);
        }

    }
}
