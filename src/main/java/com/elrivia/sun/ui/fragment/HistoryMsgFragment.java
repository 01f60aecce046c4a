/*
 * Searches a consultation's chat history by keyword through the NIM message service and lists
 * matching messages page by page. Typing sets the keyword and schedules a debounced refresh.
 * refreshData resets the list and bumps a generation counter, then loadMore picks the session to
 * query and searchPage fetches pages older than an anchor time. Each page callback ignores itself
 * if the keyword or generation has changed, filters messages by the AI/human scope flags, and may
 * chain into older pages or into the helper team session. It then reports to the adapter's paged
 * loader, which triggers further loadMore calls as the user scrolls.
 */
package com.elrivia.sun.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elrivia.auto.Factory;
import com.elrivia.sun.R;
import com.elrivia.sun.UserSession;
import com.elrivia.sun.databinding.FragmentHistoryMsgBinding;
import com.elrivia.sun.entity.AppointmentOrderDetail;
import com.elrivia.sun.entity.ConfigEntity;
import com.elrivia.sun.entity.JConsulting;
import com.elrivia.sun.entity.im.MsgScopeFilter;
import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.entity.im.TextMsgFactory;
import com.elrivia.sun.ui.activity.SingleFragmentActivity;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.elrivia.sun.ui.adapter.core.ListAdapter;
import com.elrivia.sun.ui.adapter.core.PagedLoader;
import com.google.common.base.Strings;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.tendcloud.dot.DotOnclickListener;
import com.selnotor.util.UserConfigManager;

import io.ganguo.library.ui.LoadingHelper;
import io.ganguo.library.util.Systems;

import java.util.ArrayList;
import java.util.List;

/**
 * Search state is shared by the text watcher, the click handlers and the page callbacks.
 * isLoading, keyword and searchGeneration together decide whether a load may start and whether a
 * page that comes back is still wanted.
 */
@Factory(id = "HistoryMsgFragment", type = BaseFragment.class)
public class HistoryMsgFragment extends BaseFragment implements View.OnClickListener {
    public static final String TAG = HistoryMsgFragment.class.getSimpleName();

    /**
     * Milliseconds after the last keyword change before searchTask runs. Each change cancels and
     * reposts it, so typing again within 300 ms restarts the wait.
     */
    private static final long SEARCH_DEBOUNCE_DELAY = 300L;
    /**
     * Limits the chain of extra pages searchPage fetches when a full page yields nothing after
     * scope filtering. Counts 0, 1 and 2 recurse and count 3 stops, so one load makes at most four
     * requests.
     */
    private static final int MAX_FILTERED_EMPTY_PAGE = 3;

    public FragmentHistoryMsgBinding binding;
    public MessageAdapter adapter;

    protected boolean isLoading = false;
    /**
     * Page size sent to searchMessageHistory. A result at least this long is taken to mean older
     * matches may exist.
     */
    private int size = 36;
    private String keyword;
    /**
     * Oldest time scanned in the main session. It can be older than the last shown message when
     * filtered pages were skipped. refreshData resets it to the current time.
     */
    private long scannedAnchorTime = System.currentTimeMillis();
    /**
     * Scope flags passed to MsgScopeFilter.accept and to the date and media screens; the AI and
     * manual tabs toggle them.
     */
    private boolean searchAi;
    private boolean searchHuman;
    /**
     * Bumped by every refreshData. A page callback holding an older value belongs to a previous
     * search and is ignored, even when the keyword is the same.
     */
    private int searchGeneration;

    private final Handler searchHandler = new Handler(Looper.getMainLooper());
    /**
     * Debounced search posted on the main looper. It does nothing if the keyword was cleared
     * before it ran.
     */
    private final Runnable searchTask = new Runnable() {
        @Override
        public void run() {
            if (!TextUtils.isEmpty(keyword)) {
                refreshData();
            }
        }
    };

    /**
     * True shows the result list and opens the keyboard. False returns to the quick-search panel,
     * hides the empty message and closes the keyboard.
     */
    private void TypeVisible(boolean visible) {
        binding.llQuickSearch.setVisibility(visible ? View.GONE : View.VISIBLE);
        binding.recyclerView.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (visible) {
            binding.etInput.requestFocus();
            Systems.showKeyboard(binding.etInput);
        } else {
            binding.emptyIndicator.setVisibility(View.GONE);
            binding.etInput.clearFocus();
            Systems.hideKeyboard(getContext());
        }
    }

    /**
     * Builds the arguments this fragment reads back: DATA_ID is the session id, IS_DONE is the
     * flag isTeam returns, and DATA is the order used for the team adapter and the picker screens.
     */
    public static Bundle getArgs(AppointmentOrderDetail order, String id, boolean isDone) {
        Bundle args = new Bundle();
        args.putString("FRAGMENT_NAME", TAG);
        args.putString("DATA_ID", id);
        args.putBoolean("IS_DONE", isDone);
        args.putParcelable("DATA", order);
        return args;
    }

    private AppointmentOrderDetail getData() {
        return getArguments().getParcelable("DATA");
    }

    /**
     * Team id of the helper group, read from whichever profile the signed-in user has. P2P
     * searches move on to this team once the main session runs out.
     */
    private String getHelperTeamId() {
        return UserSession.isDoctor()
                ? UserSession.getDoctorProfile().getHelper_tid()
                : UserSession.getPatientProfile().getHelper_tid();
    }

    private String getImId() {
        return getArguments().getString("DATA_ID");
    }

    /**
     * Returns the time of the last listed message, used as the anchor for older pages. It falls
     * back to the current time if that row is not a TextMsg, and to defaultTime when the list is
     * empty.
     */
    private long getRefreshReferenceTime(long defaultTime) {
        if (adapter != null && adapter.size() > 0) {
            try {
                return ((TextMsg) adapter.get(adapter.size() - 1)).getTime();
            } catch (ClassCastException e) {
                return System.currentTimeMillis();
            }
        }
        return defaultTime;
    }

    /**
     * Needs binding already inflated. In team mode the adapter gets a JConsulting built from the
     * order's doctor, patient and doctor remark.
     */
    private void initView() {
        TypeVisible(false);
        if (!isTeam()) {
            adapter = new MessageAdapter();
        } else {
            JConsulting consulting = new JConsulting();
            consulting.setDoctor(getData().getDoctor());
            consulting.setPatient(getData().getPatient());
            consulting.setDoctor_remark(getData().getPatient().getDoctor_remark());
            adapter = new MessageAdapter(consulting);
        }

        adapter.setLoadMoreListener(new PagedLoader() {
            @Override
            protected void onLoadMore() {
                // loadMore is asynchronous, so isLoading is set after the request is sent and
                // cleared again in onFinishLoadMore.
                binding.emptyIndicator.setVisibility(View.GONE);
                // a pending debounced search will reload from scratch anyway
                if (isLoading || TextUtils.isEmpty(keyword) || searchHandler.hasCallbacks(searchTask)) {
                    return;
                }
                loadMore(false);
                isLoading = true;
            }

            @Override
            protected void onFinishLoadMore() {
                super.onFinishLoadMore();
                isLoading = false;
                refreshEmptyIndicator();
            }
        });

        adapter.mapLayout(R.layout.row_fee_msg, R.layout.row_empty_msg);
        adapter.mapLayout(R.layout.row_text_message, R.layout.row_empty_msg);
        adapter.mapLayout(R.layout.row_text_time_msg, R.layout.row_empty_msg);
        adapter.mapLayout(R.layout.row_notice_msg, R.layout.row_empty_msg);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        binding.llSearch.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        binding.tvCancel.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        binding.tvSearchTime.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        binding.tvSearchMedia.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        binding.tvSearchAi.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        binding.tvSearchManual.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        binding.ivClear.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        updateSearchScopeVisibility();
        binding.tvSearchAi.setSelected(searchAi);
        binding.tvSearchManual.setSelected(searchHuman);
        // The search key only closes the keyboard; searching is driven by text changes alone.
        binding.etInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                Systems.hideKeyboard(v.getContext());
                return true;
            }
            return false;
        });
        binding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString();
                if (!TextUtils.isEmpty(content)) {
                    // Entering the same text again does not restart the search; it only shows the
                    // result list.
                    if (!content.equals(keyword)) {
                        keyword = content;
                        searchHandler.removeCallbacks(searchTask);
                        searchHandler.postDelayed(searchTask, SEARCH_DEBOUNCE_DELAY);
                    }
                    TypeVisible(true);
                } else {
                    // Clearing the box cancels the pending search, empties the list and resets
                    // isLoading so the next keyword can load. Pages still in flight are dropped in
                    // searchPage because their keyword no longer matches.
                    searchHandler.removeCallbacks(searchTask);
                    keyword = "";
                    isLoading = false;
                    TypeVisible(false);
                    adapter.clear();
                    adapter.setKeyword(keyword);
                    adapter.notifyDataSetChanged();
                }
                binding.ivClear.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
            }
        });
    }

    /**
     * Reads IS_DONE. When true, the main session is queried as a team session, the adapter gets
     * consultation details, and the scope row can appear.
     */
    private boolean isTeam() {
        return getArguments().getBoolean("IS_DONE");
    }

    /**
     * Chooses the session for the next page from the last listed message. In P2P mode, a list
     * ending in a Team message means the helper team is being searched, so paging continues there
     * from that message's time. Otherwise the main session is searched, and for P2P searchPage is
     * told to move on to the helper team when the main session runs dry.
     */
    private void loadMore(boolean searchHelper) {
        boolean isTeam = isTeam();
        boolean inHelper = false;
        if (adapter != null && adapter.size() > 0) {
            try {
                TextMsg msg = (TextMsg) adapter.get(adapter.size() - 1);
                isTeam = msg.getSessionTypeEnum() == SessionTypeEnum.Team;
                inHelper = isTeam && !isTeam();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Takes the older of the last message time and scannedAnchorTime. If the last shown
        // message is at 1000 but pages were scanned down to 700, the next page starts at 700, so
        // the filtered pages are not fetched again.
        long refreshReferenceTime = Math.min(
                getRefreshReferenceTime(System.currentTimeMillis()),
                scannedAnchorTime);
        if (inHelper) {
            searchPage(getHelperTeamId(), SessionTypeEnum.Team,
                    getRefreshReferenceTime(System.currentTimeMillis()), false, 0);
        } else if (!isTeam && searchHelper) {
            searchPage(getHelperTeamId(), SessionTypeEnum.Team, refreshReferenceTime, false, 0);
        } else {
            searchPage(getImId(), isTeam ? SessionTypeEnum.Team : SessionTypeEnum.P2P,
                    refreshReferenceTime, !isTeam, 0);
        }
    }

    /**
     * Starts a new search from the current time. The generation bump comes before loadMore so that
     * pages still in flight from the old search become stale.
     */
    private void refreshData() {
        searchGeneration++;
        isLoading = true;
        scannedAnchorTime = System.currentTimeMillis();
        adapter.clear();
        adapter.setKeyword(keyword);
        adapter.notifyDataSetChanged();
        loadMore(false);
    }

    /**
     * Used by the scope toggles: it runs the search at once instead of waiting for the debounce,
     * and does nothing without a keyword.
     */
    private void refreshSearchResult() {
        searchHandler.removeCallbacks(searchTask);
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        refreshData();
    }

    private void searchPage(String sessionId, SessionTypeEnum sessionType,
                            long anchorTime, boolean searchHelperAfter, int filteredEmptyPageCount) {
        // Keyword and generation are captured when the request is sent and compared when the
        // result arrives.
        String searchKeyword = keyword;
        int generation = searchGeneration;
        // An empty message at anchorTime in the given session marks where the history search
        // starts.
        IMMessage anchor = MessageBuilder.createEmptyMessage(sessionId, sessionType, anchorTime);
        NIMClient.getService(MsgService.class)
                .searchMessageHistory(searchKeyword, null, anchor, size)
                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> result, Throwable exception) {
                        // drop results of a keyword that has since changed
                        if (!TextUtils.equals(searchKeyword, keyword) || generation != searchGeneration) {
                            return;
                        }
                        // A failure finishes the load with false, so the list is not marked as
                        // ended and scrolling can try again.
                        if (code != 200 || exception != null) {
                            adapter.onFinishLoadMore(false);
                            return;
                        }

                        List<TextMsg> msgs = new ArrayList<>();
                        long nextAnchorTime = anchorTime;
                        if (result != null) {
                            for (IMMessage notifyMsg : result) {
                                // Tracks the oldest time in the raw page, before filtering, so the
                                // next request continues past messages that were filtered out.
                                nextAnchorTime = Math.min(nextAnchorTime, notifyMsg.getTime());
                                TextMsg msg = TextMsgFactory.fromYXMessage(notifyMsg);
                                // Keeps only converted messages that have an id and pass the
                                // AI/human scope filter.
                                if (msg != null && !Strings.isNullOrEmpty(msg.getMsgId())
                                        && MsgScopeFilter.accept(msg, searchAi, searchHuman)) {
                                    msgs.add(msg);
                                }
                            }
                        }

                        // Only main-session pages move scannedAnchorTime. Helper team pages resume
                        // from the last listed message instead.
                        if (TextUtils.equals(sessionId, getImId())) {
                            scannedAnchorTime = nextAnchorTime;
                        }

                        if (!msgs.isEmpty()) {
                            adapter.addAll(msgs);
                            adapter.notifyDataSetChanged();
                        }

                        // A page shorter than size means the session has no older matches.
                        boolean hasMore = result != null && result.size() >= size;
                        // a full page filtered out entirely: keep scanning older pages, up to a limit
                        if (msgs.isEmpty() && hasMore && filteredEmptyPageCount < MAX_FILTERED_EMPTY_PAGE) {
                            searchPage(sessionId, sessionType, nextAnchorTime,
                                    searchHelperAfter, filteredEmptyPageCount + 1);
                            return;
                        }

                        // A P2P search continues into the helper team once the main session runs
                        // out. It starts from the last listed message, or from the current time if
                        // the list is empty.
                        if (!hasMore && searchHelperAfter) {
                            searchPage(getHelperTeamId(), SessionTypeEnum.Team,
                                    getRefreshReferenceTime(System.currentTimeMillis()),
                                    false, 0);
                            return;
                        }

                        // Passes true when no older pages remain.
                        adapter.onFinishLoadMore(!hasMore);
                    }
                });
    }

    /**
     * Shows the AI/manual scope row only when the user is a doctor, the fragment is in team mode,
     * and the loaded config enables AI chat queries.
     */
    private void updateSearchScopeVisibility() {
        ConfigEntity config = UserConfigManager.INSTANCE.getConfigInfo();
        boolean visible = UserSession.isDoctor()
                && config != null
                && config.isAi_chat_query_open()
                && isTeam();
        binding.llSearchType.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                if (getActivity() != null) {
                    getActivity().finish();
                }
                break;
            case R.id.ll_search:
                binding.etInput.requestFocus();
                Systems.showKeyboard(binding.etInput);
                break;
            case R.id.tv_search_time:
                // Shows a loading view, then opens the date-pick history screen with the same
                // order, session and scope flags.
                LoadingHelper.showSunLoading(getActivity());
                Bundle args = HistoryPickDateFragment.getArgs(
                        getData(), getImId(), isTeam(), searchAi, searchHuman);
                Intent intent = SingleFragmentActivity.intentFor(getActivity(),
                        "历史记录", args);
                getActivity().startActivity(intent);
                break;
            case R.id.tv_search_media:
                Bundle mediaArgs = HistoryMediaFragment.getArgs(
                        getData(), getImId(), isTeam(), searchAi, searchHuman);
                Intent mediaIntent = SingleFragmentActivity.intentFor(getActivity(),
                        "图片及视频", mediaArgs);
                getActivity().startActivity(mediaIntent);
                break;
            // Each scope toggle flips its flag, updates the tab's selected state and reruns the
            // current search at once.
            case R.id.tv_search_ai:
                searchAi = !searchAi;
                binding.tvSearchAi.setSelected(searchAi);
                refreshSearchResult();
                break;
            case R.id.tv_search_manual:
                searchHuman = !searchHuman;
                binding.tvSearchManual.setSelected(searchHuman);
                refreshSearchResult();
                break;
            case R.id.iv_clear:
                // Setting empty text runs the text watcher's reset branch.
                binding.etInput.setText("");
                break;
            default:
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_history_msg, container, false);
        initView();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Config may arrive after the view is built, so the scope row is checked again on each
        // config success value while the view exists.
        UserConfigManager.INSTANCE.getUserConfigSuccess().observe(
                getViewLifecycleOwner(),
                success -> updateSearchScopeVisibility());
    }

    @Override
    public void onStop() {
        super.onStop();
        // Hides LoadingHelper's loading view whenever the fragment stops.
        LoadingHelper.hideMaterLoading();
    }

    /**
     * Shows the no-results text only when the list is empty and a keyword is set. With no keyword,
     * the quick-search panel is shown instead.
     */
    protected void refreshEmptyIndicator() {
        if (adapter != null && !adapter.isEmpty()) {
            binding.emptyIndicator.setVisibility(View.GONE);
            return;
        }
        if (TextUtils.isEmpty(keyword)) {
            binding.emptyIndicator.setVisibility(View.GONE);
        } else {
            binding.emptyIndicator.setText("暂无搜索结果");
            binding.emptyIndicator.setVisibility(View.VISIBLE);
        }
    }
}
