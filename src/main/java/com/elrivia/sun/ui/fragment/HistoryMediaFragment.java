/*
 * Shows the image and video messages of one instant-messaging conversation in a grid, grouped
 * under date headers, and loads them page by page. Each load-more request from the adapter's
 * PagedLoader can first fetch reported photos from the profile API, then calls loadMore, which
 * picks a session and anchor time and passes them to searchPage. searchPage pulls one page of
 * older image and video messages, filters them by the AI/human scope, adds them to the shared
 * datas map and rebuilds the whole adapter from that map. The isLoading and scannedAnchorTime
 * fields carry state from one page to the next, and the pager is told when paging is finished.
 */
package com.elrivia.sun.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;

import com.elrivia.auto.Factory;
import com.elrivia.sun.R;
import com.elrivia.sun.UserSession;
import com.elrivia.sun.databinding.FragmentMediaHistoryBinding;
import com.elrivia.sun.dto.ApiDTO;
import com.elrivia.sun.entity.AppointmentOrderDetail;
import com.elrivia.sun.entity.Description;
import com.elrivia.sun.entity.JConsulting;
import com.elrivia.sun.entity.im.MsgScopeFilter;
import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.entity.im.TextMsgFactory;
import com.elrivia.sun.im.AttachmentPair;
import com.elrivia.sun.module.ProfileModule;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.elrivia.sun.ui.adapter.core.ListAdapter;
import com.elrivia.sun.ui.adapter.core.PagedLoader;
import com.elrivia.sun.util.BasisTimesUtils;
import com.elrivia.sun.util.MD5;
import com.elrivia.sun.vm.BaseItem;
import com.google.common.base.Strings;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

import retrofit2.Call;

/**
 * The factory id matches TAG, which getArgs also stores under FRAGMENT_NAME.
 */
@Factory(id = "HistoryMediaFragment", type = BaseFragment.class)
public class HistoryMediaFragment extends BaseFragment {
    public final static String TAG = HistoryMediaFragment.class.getSimpleName();
    /**
     * How many extra pages searchPage pulls in a row when a full page leaves nothing after
     * filtering; with a page size of 36, one load can scan up to 36 × 4 = 144 messages before it
     * stops.
     */
    private static final int MAX_FILTERED_EMPTY_PAGE = 3;
    public MessageAdapter adapter;
    /**
     * True from the moment onLoadMore sends a request until onFinishLoadMore runs, so load-more
     * triggers in between are ignored.
     */
    protected boolean isLoading = false;
    private FragmentMediaHistoryBinding binding;
    /**
     * Date-group key to messages; LinkedHashMap keeps groups in first-insertion order, which is
     * the order of headers after every rebuild, and it grows across pages because only initView
     * resets it.
     */
    private LinkedHashMap<String, List<TextMsg>> datas;
    /**
     * Page size for the history query; a result with at least this many messages counts as a full
     * page, so older data may remain.
     */
    private int size = 36;
    private ProfileModule api = ApiClient.of(ProfileModule.class);
    /**
     * Time of the oldest message already scanned in the fragment's own conversation, starting at
     * creation time; loadMore never anchors a query later than this, so pages whose messages were
     * all filtered out are not pulled again.
     */
    private long scannedAnchorTime = System.currentTimeMillis();

    /**
     * Builds the arguments that getData, getImId, isTeam (from IS_DONE), isSearchAi and
     * isSearchHuman read back; data must be non-null when isDone is true because initView then
     * reads its doctor and patient.
     */
    public static Bundle getArgs(AppointmentOrderDetail data, String imId, boolean isDone, boolean searchAi, boolean searchHuman) {
        Bundle args = new Bundle();
        args.putString("FRAGMENT_NAME", TAG);
        args.putString("DATA_ID", imId);
        args.putBoolean("IS_DONE", isDone);
        args.putBoolean("SEARCH_SCOPE_AI", searchAi);
        args.putBoolean("SEARCH_SCOPE_HUMAN", searchHuman);
        args.putParcelable("DATA", data);
        return args;
    }

    private AppointmentOrderDetail getData() {
        return getArguments().getParcelable("DATA");
    }

    /**
     * Team id taken from the current user's doctor or patient profile; it is the target of the
     * secondary helper-team search.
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
     * Returns the time of the last adapter item, or the given time when the adapter is empty.
     * Photo entities carry time -1, and a last item that is not a TextMsg throws
     * ClassCastException; both fall back to the current time rather than to the argument.
     */
    private long getRefreshReferenceTime(long referenceTime) {
        if (adapter != null && adapter.size() > 0) {
            try {
                TextMsg textMsg = (TextMsg) adapter.get(adapter.size() - 1);
                referenceTime = textMsg.getTime();
                if (-1 == referenceTime) {
                    referenceTime = System.currentTimeMillis();
                }
            } catch (ClassCastException e) {
                referenceTime = System.currentTimeMillis();
            }
        }
        return referenceTime;
    }

    /**
     * Must run after binding is inflated. In team mode the adapter gets a consulting record built
     * from the order's doctor and patient; otherwise a plain adapter is used.
     */
    private void initView() {
        datas = new LinkedHashMap<>();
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
            protected void onFinishLoadMore() {
                super.onFinishLoadMore();
                isLoading = false;
                refreshEmptyIndicator();
            }

            @Override
            protected void onLoadMore() {
                // A request already in flight makes further load-more triggers do nothing.
                if (!isLoading) {
                    boolean isTeam;
                    // The local isTeam is false only when AI scope is on and human scope is off;
                    // together with isTeam() and a doctor session it decides whether reported
                    // photos are fetched before history.
                    if (!isSearchHuman() && isSearchAi()) {
                        isTeam = false;
                    } else {
                        isTeam = true;
                    }
                    boolean shouldRequestPhotosFromApiServer = isTeam()
                            && UserSession.isDoctor()
                            && isTeam;

                    if (shouldRequestPhotosFromApiServer) {
                        api.imRecordPhotos(getImId())
                                .enqueue(new SimpleApiCallback<List<String>>() {
                                    @Override
                                    public void onFailure(Call<ApiDTO<List<String>>> call, Throwable t) {
                                        // On failure the photo step is skipped and history loading
                                        // still goes ahead.
                                        super.onFailure(call, t);
                                        loadMore(false);
                                    }

                                    @Override
                                    protected void handleResponse(List<String> response) {
                                        if (!response.isEmpty()) {
                                            List<TextMsg> imgEntities = new ArrayList<>();
                                            for (String photoUrl : response) {
                                                // Each URL becomes a synthetic TextMsg whose id is
                                                // the MD5 of the URL, so one photo always gets the
                                                // same id; time -1 makes getRefreshReferenceTime use
                                                // the current time if such an item ends up last.
                                                TextMsg imgEntity = new TextMsg();
                                                imgEntity.setType(String.valueOf(11));
                                                imgEntity.setMsgId(MD5.getMessageDigest(photoUrl.getBytes()));
                                                imgEntity.setSessionType(SessionTypeEnum.Team.toString());
                                                imgEntity.setTime(-1L);
                                                imgEntity.setItemLayoutId(R.layout.item_patient_reported_image);
                                                imgEntity.setAttachment(parseImageAttachment(imgEntity.getMsgId(), photoUrl));
                                                // Photos pass through the same scope filter as
                                                // history messages.
                                                if (MsgScopeFilter.accept(imgEntity, isSearchAi(), isSearchHuman())) {
                                                    imgEntities.add(imgEntity);
                                                }
                                            }
                                            if (!imgEntities.isEmpty()) {
                                                // Putting this key again on a later page replaces
                                                // its list but keeps the group's original position
                                                // in the map.
                                                datas.put("患者报到的图片", imgEntities);
                                            }

                                            // The adapter is rebuilt from datas: one header item
                                            // per key followed by that key's messages.
                                            adapter.clear();
                                            for (String timeKey : datas.keySet()) {
                                                BaseItem description = new Description(R.layout.history_msg_item, timeKey);
                                                description.setTitleColor(R.color.font_Gray);
                                                adapter.add(description);
                                                adapter.addAll(datas.get(timeKey));
                                            }
                                            adapter.notifyDataSetChanged();
                                        }
                                        // History loading follows the photo step whether or not
                                        // any photos came back.
                                        loadMore(false);
                                    }
                                });


                    } else {
                        loadMore(false);
                    }

                    // Set after the request is sent; onFinishLoadMore clears it again.
                    isLoading = true;
                }
            }
        });
        // Each chat image, video and notice layout is mapped to item_patient_reported_image, the
        // same tile layout the synthetic photo entities use.
        adapter.mapLayout(R.layout.item_chat_image_out_scroll, R.layout.item_patient_reported_image);
        adapter.mapLayout(R.layout.item_chat_image_out, R.layout.item_patient_reported_image);
        adapter.mapLayout(R.layout.item_chat_image_in, R.layout.item_patient_reported_image);
        adapter.mapLayout(R.layout.item_chat_notice, R.layout.item_patient_reported_image);
        // the layouts TextMsg.getItemLayoutId gives pictures and videos by direction
        adapter.mapLayout(R.layout.chat_msg_image_template, R.layout.item_patient_reported_image);
        adapter.mapLayout(R.layout.chat_msg_notice_image_template_receive, R.layout.item_patient_reported_image);
        adapter.mapLayout(R.layout.chat_msg_video_template, R.layout.item_patient_reported_image);
        adapter.mapLayout(R.layout.chat_msg_video_template_receive, R.layout.item_patient_reported_image);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(createLayoutManager());
    }

    private boolean isSearchAi() {
        return getArguments().getBoolean("SEARCH_SCOPE_AI");
    }

    private boolean isSearchHuman() {
        return getArguments().getBoolean("SEARCH_SCOPE_HUMAN");
    }

    private boolean isTeam() {
        return getArguments().getBoolean("IS_DONE");
    }

    /**
     * The session type comes from the last shown item when there is one, otherwise from team mode,
     * and it selects one of three search targets.
     */
    private void loadMore(boolean searchHelperTeam) {
        SessionTypeEnum type = isTeam() ? SessionTypeEnum.Team : SessionTypeEnum.P2P;
        if (adapter != null && adapter.size() > 0) {
            try {
                TextMsg textMsg = (TextMsg) adapter.get(adapter.size() - 1);
                type = textMsg.getSessionTypeEnum() == SessionTypeEnum.Team ? SessionTypeEnum.Team : SessionTypeEnum.P2P;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The anchor is the older of the last shown item's time and scannedAnchorTime; for example
        // 1000 and 800 give 800, so messages between 800 and 1000 that were filtered out are not
        // fetched again.
        long referenceTime = getRefreshReferenceTime(System.currentTimeMillis());
        referenceTime = Math.min(referenceTime, scannedAnchorTime);
        // With searchHelperTeam set, a P2P conversation searches the helper team instead of
        // itself.
        if (type == SessionTypeEnum.P2P && searchHelperTeam) {
            searchPage(getHelperTeamId(), SessionTypeEnum.Team, referenceTime, false, 0);
        } else if (type == SessionTypeEnum.Team && !isTeam()) {
            searchPage(getHelperTeamId(), type, getRefreshReferenceTime(System.currentTimeMillis()), false, 0);
        } else {
            // Otherwise the own conversation is searched; for P2P, searchHelperAfter is true so
            // the helper team follows once P2P history runs out.
            searchPage(getImId(), type, referenceTime, type == SessionTypeEnum.P2P, 0);
        }
    }

    /**
     * Three attachment pairs keyed by msgId plus a suffix, holding the type, the photo URL and a
     * fixed body label.
     */
    private static RealmList<AttachmentPair> parseImageAttachment(String msgId, String photo) {
        RealmList<AttachmentPair> attachmentPairs = new RealmList<>();

        attachmentPairs.add(TextMsgFactory.createAttachmentPair(msgId + "type", String.valueOf(11)));
        attachmentPairs.add(TextMsgFactory.createAttachmentPair(msgId + "url", photo));
        attachmentPairs.add(TextMsgFactory.createAttachmentPair(msgId + "body", "照片"));

        return attachmentPairs;
    }

    /**
     * Pulls at most size image and video messages older than referenceTime and chains into further
     * pages or the helper team; emptyPageCount counts consecutive full pages that were filtered to
     * nothing.
     */
    private void searchPage(final String imId, final SessionTypeEnum type, final long referenceTime,
                            final boolean searchHelperAfter, final int emptyPageCount) {
        long begin_time = BasisTimesUtils.getLongTimeOfYMD("2015-11-01");
        MsgTypeEnum[] msgTypeEnums = new MsgTypeEnum[]{MsgTypeEnum.image, MsgTypeEnum.video};
        // An empty message carries the session and the time to search backwards from.
        IMMessage anchor = MessageBuilder.createEmptyMessage(imId, type, referenceTime);
        NIMClient.getService(MsgService.class).pullMessageHistoryExType(anchor, begin_time, size, QueryDirectionEnum.QUERY_OLD, msgTypeEnums)
                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int i, List<IMMessage> imMessages, Throwable throwable) {
                        // Any code other than 200 ends this load without marking the end of data.
                        if (i != 200) {
                            adapter.onFinishLoadMore(false);
                            return;
                        }

                        int filteredHistoryMessageSize = 0;
                        // anchorTime follows the oldest time among all returned messages,
                        // including filtered ones, so the next page starts beyond them.
                        long anchorTime = referenceTime;
                        if (null != imMessages && imMessages.size() > 0) {
                            for (IMMessage yixin : imMessages) {
                                anchorTime = Math.min(anchorTime, yixin.getTime());
                                TextMsg textMsg = TextMsgFactory.fromYXMessage(yixin);
                                // Messages that cannot be converted or lack an id are skipped and
                                // not counted.
                                if (null == textMsg || Strings.isNullOrEmpty(textMsg.getMsgId())) {
                                    continue;
                                }
                                if (!MsgScopeFilter.accept(textMsg, isSearchAi(), isSearchHuman())) {
                                    continue;
                                }
                                filteredHistoryMessageSize++;
                                Date time = new Date(textMsg.getTime());
                                List<TextMsg> contants;
                                // A message goes to the current-week group, else to the
                                // current-month group, else to a group keyed by its own yyyy-MM;
                                // one from this month but an earlier week lands in the month
                                // group.
                                if (io.ganguo.library.util.date.DateUtils.isSameWeekWithToday(time)) {
                                    if (datas.containsKey("本周")) {
                                        contants = datas.get("本周");
                                    } else {
                                        contants = new ArrayList<>();
                                        datas.put("本周", contants);
                                    }
                                } else if (io.ganguo.library.util.date.DateUtils.isSameMonthWithToday(time)) {
                                    if (datas.containsKey("这个月")) {
                                        contants = datas.get("这个月");
                                    } else {
                                        contants = new ArrayList<>();
                                        datas.put("这个月", contants);
                                    }
                                } else {
                                    String key = io.ganguo.library.util.date.DateUtils.format("yyyy-MM", time);
                                    if (datas.containsKey(key)) {
                                        contants = datas.get(key);
                                    } else {
                                        contants = new ArrayList<>();
                                        datas.put(key, contants);
                                    }
                                }
                                contants.add(textMsg);
                            }

                            // The adapter is rebuilt only when this page added at least one
                            // message.
                            if (filteredHistoryMessageSize > 0 && !datas.isEmpty()) {
                                adapter.clear();
                                for (String timeKey : datas.keySet()) {
                                    BaseItem description = new Description(R.layout.history_msg_item, timeKey);
                                    description.setTitleColor(R.color.font_Gray);
                                    adapter.add(description);
                                    adapter.addAll(datas.get(timeKey));
                                }
                                adapter.notifyDataSetChanged();
                            }
                        }

                        // Only pages of the own conversation move scannedAnchorTime; helper-team
                        // pages run on a separate timeline.
                        if (TextUtils.equals(imId, getImId())) {
                            // 记录扫描到的最旧数据的游标，表示未被检查过的数据的上限
                            scannedAnchorTime = anchorTime;
                        }

                        // A page shorter than size means no older messages remain in this session.
                        boolean fullPage = null != imMessages && imMessages.size() >= size;
                        // A full page with nothing left after filtering is followed at once by the
                        // next older page, up to MAX_FILTERED_EMPTY_PAGE times; counts 0, 1, 2 and
                        // 3 give four pages at most.
                        if (filteredHistoryMessageSize == 0
                                && fullPage
                                && emptyPageCount < MAX_FILTERED_EMPTY_PAGE) {
                            searchPage(imId, type, anchorTime, searchHelperAfter, emptyPageCount + 1);
                            return;
                        }

                        // Once P2P history is exhausted, the search moves to the helper team from
                        // the last shown item with the empty-page count reset.
                        if (!fullPage && searchHelperAfter) {
                            searchPage(getHelperTeamId(), SessionTypeEnum.Team, getRefreshReferenceTime(System.currentTimeMillis()), false, 0);
                            return;
                        }
                        // A short page tells the pager there is no more data; a full page leaves
                        // paging open.
                        adapter.onFinishLoadMore(!fullPage);
                    }
                });
    }

    @NonNull
    public GridLayoutManager createLayoutManager() {

        // Twelve spans per row; TextMsg tiles take 3, giving four per row, while headers and any
        // other item take the full row.
        int spanCount = 12;
        GridLayoutManager layout = new GridLayoutManager(getContext(), spanCount, OrientationHelper.VERTICAL, false);
        layout.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The size check guards positions the adapter does not hold yet.
                if (adapter != null && adapter.size() > position && adapter.get(position) instanceof TextMsg) {
                    return 3;
                } else {
                    return 12;
                }
            }
        });
        return layout;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // binding must be assigned before initView, which reads binding.recyclerView.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_media_history, container, false);
        initView();
        return binding.getRoot();
    }

    /**
     * Runs after every finished load and swaps the list for a placeholder text whenever the
     * adapter holds no items.
     */
    protected void refreshEmptyIndicator() {
        if (adapter == null || adapter.isEmpty()) {
            binding.emptyIndicator.setText("暂无历史记录");
            binding.emptyIndicator.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        } else {
            binding.emptyIndicator.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
        }
    }
}
